/*
 * Collects a personal bank card for binding: name and ID code come locked from Util, the bank from
 * a list pick or a card-number lookup, and the card number is typed or read from a photo.
 * onBindData builds the field Check and starts the async bank-list load. Typing 16 or more
 * characters asks the server which bank issued the card. Commit runs the local checks, then
 * identity authentication, then card verification, and only then opens SmsActivity with the form
 * as JSON.
 */
package com.brarara.driver.card;

import android.os.Looper;
import android.os.Handler;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.cash.BankCardResponseBean;
import com.brarara.driver.modal.CameraGalleryInterface;
import com.brarara.driver.modal.CameraGalleryModel;
import com.brarara.driver.modal.CameraGalleryOnAvtivityResult;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.network.response.OcrImgResponse;
import com.brarara.driver.network.response.SelectNodeResponse;
import com.brarara.driver.util.T;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.check.CheckText;
import com.ralsafen.android.check.Checked;
import com.ralsafen.android.check.NotNull;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Commit;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.util.console;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.TouchableOpacity;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

@ID(R.layout.activity_card_edit) public class CardEditActivity extends MyBaseActivity implements Binder, Commit {

  @ID(R.id.commitBn) private TouchableOpacity commitBn;
  @ID(R.id.orcBn) private TouchableOpacity orcBn;
  @ID(R.id.backBn) private TouchableOpacity backBn;

  /**
   * Must be non-empty together with bankId before commit; setBankNameId and selectSystemCard
   * always set both at once.
   */
  @ID(R.id.bankTx) @CheckText("银行不能为空") @NotNull @Value("openBankName") private TextView bankTx;
  @ID(R.id.nameTx) @Value("accountName") private TextInput nameXt;
  @ID(R.id.userCodeTx) private TextInput userCodeTx;

  @ID(R.id.cardTx) @CheckText("银行卡号不能为空") @NotNull @Value("cardNumber") private TextInput cardTx;
  @ID(R.id.phoneTx) @CheckText("手机号不能为空") @NotNull @Value("cellphone") private TextInput phoneTx;


  /**
   * Dictionary id of the chosen bank, sent under openBank; stays null until a list pick or a
   * matching card lookup sets it.
   */
  @Value("openBank") private String bankId;
  @Value("accountType") private int accountType = 1;//账户类型，1 对私
  @Value("accountTypeName") private String accountTypeName = "个人账户";
  /**
   * Overwritten by every checkBankName reply, so the last reply to arrive wins; picking a bank
   * from the list leaves it unchanged.
   */
  @Value("cardType") private String cardType;
  private Check check;
  /**
   * selectNodeList stays null until this request succeeds, so card lookups made before then find
   * no bank.
   */
  private Call<BaseResponse<List<SelectNodeResponse>>> mCallType;
  private List<SelectNodeResponse> selectNodeList;
  private CameraGalleryModel cameraGalleryModel;

  @Override public void onBindCreate() {
    nameXt.setText(Util.userName);
    userCodeTx.setText(Util.userCode);
    nameXt.setEnabled(false);
    userCodeTx.setEnabled(false);
    cameraGalleryModel = new CameraGalleryModel(this);
  }

  @Override public void onBindData() {
    // The Check is only created here, so authBankPersion relies on onBindData having run first.
    check = new Check(this);
    getBanckList();
  }


  @Override public void onBindListener() {
    backBn.setOnPress(v -> {
      finish();
    });
    orcBn.setOnPress(v -> {
      //识别银行卡
      cameraGalleryModel.show();
    });
    commitBn.setOnPress(v -> {
      //从本页进入跳转下一页
      authBankPersion();
    });

    bankTx.setOnClickListener(v -> {
      startActivity(new Intent(CardEditActivity.this, CardAllActivity.class));
    });

    cardTx.setOnTextChanged(s -> {
      // Fires on each change at or past 16 characters, so typing a 19-digit number sends four
      // lookups, at 16, 17, 18 and 19.
      if (s.length() >= 16) {
        checkCardBankName(s);
      }
    });
  }

  /**
   * 检查卡属于哪家银行
   */
  private void checkCardBankName(String number) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("kahao", number);
    NetworkUtil.getNetworkAPI()
        .checkBankName(NetworkHelper.getInstance().getRequestBodyObject(map))
        .enqueue(new BaseBack<BankCardResponseBean>() {
          @Override protected void onSuccess(BankCardResponseBean data) {
            cardType = data.getCardType();
            String bankName = data.getFormatBankName();
            if (!TextUtils.isEmpty(bankName)) {
              setBankNameId(bankName);
            }
          }
        });
  }

  /**
   * 从字典数据中查找对应银行数据
   *
   * @param bankName 识别的银行名称
   */
  private void setBankNameId(String bankName) {
    // Scans the whole list without stopping, so if several nodes share the name the last one's id
    // is kept; no match leaves the previous selection as it was.
    if (selectNodeList != null && checkList(selectNodeList)) {
      for (SelectNodeResponse node : selectNodeList) {
        if (TextUtils.equals(node.getName(), bankName)) {
          bankId = node.getId();
          bankTx.setText(bankName);
        }
      }
    }
  }

  /**
   * 对私实名认证
   */
  private void authBankPersion() {
    Checked checked = check.check();
    if (!checked.checked) {
      Toast.makeText(this, checked.getCheckText(), Toast.LENGTH_SHORT).show();
      return;
    }
    // Both the id and the shown name are needed; either one empty stops the commit here.
    if (TextUtils.isEmpty(bankId) == true | TextUtils.isEmpty(bankTx.getText()) == true) {
      T.show("请选择银行卡所属银行");
      return;
    }

    HashMap<String, Object> map = new HashMap<>();
    map.put("name", nameXt.getText());
    map.put("idcard", userCodeTx.getText());
    map.put("bankcard", cardTx.getText());
    map.put("mobile", phoneTx.getText());
    NetworkUtil.getNetworkAPI()
        .authenTication(NetworkHelper.getInstance().getRequestBodyObject(map))
        .enqueue(new ResponseBack<BaseResponse>() {
          @Override protected void onSuccess(BaseResponse data) {
            // Card verification is tried only after identity authentication succeeds.
            bankCardVerify();
          }
        });
  }

  /**
   * 银行卡校验，通过后进入短信确认页
   */

  private void bankCardVerify() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("bankName", bankTx.getText());
    map.put("kahao", cardTx.getText());
    NetworkUtil.getNetworkAPI()
        .bankCardVerify(NetworkHelper.getInstance().getRequestBodyObject(map))
        .enqueue(new ResponseBack<Boolean>() {
          @Override protected void onSuccess(Boolean data) {
            Intent intent = new Intent(CardEditActivity.this, SmsActivity.class);
            // SmsActivity reads cellphone from this JSON, the key phoneTx is bound to, and later
            // adds driver fields before submitting it.
            intent.putExtra("data", param(CardEditActivity.this).toJSONString());
            startActivity(intent);
          }
        });
  }


  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Camera and gallery results both go to upload and then OCR; crop results are ignored.
    CameraGalleryOnAvtivityResult.onResult(this, requestCode, resultCode, data,
        new CameraGalleryInterface() {
          @Override public void onCamera(File file) {
            upLoadImageToOss(file);
          }

          @Override public void onGallery(File file) {
            upLoadImageToOss(file);
          }

          @Override public void onCrop(File file) {
          }
        }, new Handler(Looper.getMainLooper()));
  }

  /**
   * 上传银行卡照片，获取上传成功后的url
   */
  private void upLoadImageToOss(File mFile) {
    NetworkUtil.getNetworkAPI()
        .uploadImage(NetworkHelper.getInstance().getUploadBody(mFile))
        .enqueue(new BaseBack<String>() {
          @Override protected void onSuccess(String data) {
            // The string returned by the upload is the image path that OCR is asked to read.
            orcImg(data);
          }

          // Failure and no-data replies show the same upload error text.
          @Override protected void onFailed(int code, String errorMsg) {
            T.show(getString(R.string.imgUploasFail));
          }

          @Override protected void onNoData(int code, String errorMsg) {
            T.show(getString(R.string.imgUploasFail));
          }
        });
  }

  // ocr识别
  private void orcImg(String aliOspath) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("url", aliOspath);
    // type and side are the same fixed values for every card photo.
    map.put("type", 6);
    map.put("side", 1);
    NetworkUtil.getNetworkAPI()
        .ocrImg(NetworkHelper.getInstance().getRequestBodyObject(map))
        .enqueue(new BaseBack<OcrImgResponse>() {
          @Override protected void onSuccess(OcrImgResponse data) {
            // The recognised card number and the uploaded path are handed to CardConfirmActivity.
            Intent intent = new Intent(CardEditActivity.this, CardConfirmActivity.class);
            intent.putExtra("card", data.getCard_num());
            intent.putExtra("path", aliOspath);
            startActivity(intent);
          }
        });
  }

  @Receiver public void setCard(String card) {
    cardTx.setText(card);
  }

  /**
   * Takes the row a SystemCardItem broadcasts under the selectSystemCard name, using its id and
   * name; cardType is not touched on this path.
   */
  @Receiver public void selectSystemCard(JSONObject jsonObject) {
    console.log(jsonObject);
    bankId = jsonObject.getString("id");
    String name = jsonObject.getString("name");
    bankTx.setText(name);
  }


  /**
   * 获取银行列表
   */
  private void getBanckList() {
    HashMap<String, Object> map = new HashMap<>();
    // Asks for the first page of up to 200 banks under a fixed parent id; only banks returned here
    // can be matched by setBankNameId.
    map.put("pageNum", "1");
    map.put("pageSize", 200);
    map.put("pid", "ddaa37f1b23f42419b0063b8e2e36df3");
    map.put("delFlag", 0);
    map.put("prohibit", 0);
    mCallType = NetworkUtil.getNetworkAPI()
        .getSelectNode(NetworkHelper.getInstance().getRequestBodyObject(map));
    mCallType.enqueue(new BaseBack<List<SelectNodeResponse>>() {
      @Override protected void onSuccess(List<SelectNodeResponse> data) {
        selectNodeList = data;
      }
    });
  }

  @Receiver @Override public void finish() {
    super.finish();
  }

  protected boolean checkList(Collection collection) {
    // True only for a non-null, non-empty collection.
    return collection != null && collection.size() > 0;
  }
}
