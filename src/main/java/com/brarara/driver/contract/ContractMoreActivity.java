/*
 * Detail screen for one contract, marked @Deprecated, whose text views declare through @Value the
 * record keys they show: label prefixes for the code and the parties, date formatting for the load
 * and sign dates, and two decimals for the money fields. onBindData reads an int id from the
 * launching Intent, creates the wait dialog and passes the id to getData, which puts it in a JSON
 * object and shows the dialog. onBindCreate sets up a Check for this activity, and the back button
 * finishes the screen.
 */
package com.brarara.driver.contract;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.modal.WaitModal;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.activity_contract_more)
@Deprecated
public class ContractMoreActivity extends Activity implements Binder {


    @ID(R.id.codeTx)
    @Value(value = "contractCode",before = "合同编号：")
    private TextView codeTx;
    /**
     * partyA and partyB are each bound twice, to name1Tx and partyA and to name2Tx and partyB, and
     * each copy has its own label prefix.
     */
    @ID(R.id.name1Tx)
    @Value(value = "partyA", before = "甲方(平台方)：")
    private TextView name1Tx;
    @ID(R.id.name2Tx)
    @Value(value = "partyB", before = "乙方(承运方)：")
    private TextView name2Tx;
    @ID(R.id.driverName)
    @Value("driverName")
    private TextView driverName;
    @ID(R.id.driverPhone)
    @Value( "driverPhone")
    private TextView driverPhone;
    @ID(R.id.loadGoodsDate)
    @Value(value = "loadGoodsDate",formatDate = true)
    private TextView loadGoodsDate;
    @ID(R.id.partyA)
    @Value(value = "partyA",before = "甲方：")
    private TextView partyA;
    @ID(R.id.partyB)
    @Value(value = "partyB",before = "乙方：")
    private TextView partyB;
    @ID(R.id.startAddress)
    @Value("startAddress")
    private TextView startAddress;
    @ID(R.id.startPeople)
    @Value("startPeople")
    private TextView startPeople;
    @ID(R.id.startPeoplePhone)
    @Value( "startPeoplePhone")
    private TextView startPeoplePhone;
    @ID(R.id.endAddress)
    @Value( "endAddress")
    private TextView endAddress;
    @ID(R.id.endPeople)
    @Value("endPeople")
    private TextView endPeople;
    @ID(R.id.endPeoplePhone)
    @Value("endPeoplePhone")
    private TextView endPeoplePhone;
    @ID(R.id.goodsName)
    @Value("goodsName")
    private TextView goodsName;
    @ID(R.id.goodsTypeName)
    @Value("goodsTypeName")
    private TextView goodsTypeName;
    @ID(R.id.planeNumber)
    @Value("planeNumber")
    private TextView planeNumber;
    @ID(R.id.goodsDesc)
    @Value("goodsDesc")
    private TextView goodsDesc;
    @ID(R.id.goodsMoney)
    @Value(value = "goodsMoney",decimal = 2)
    private TextView goodsMoney;
    /**
     * This view shows the freightMoney key, not transportCostMoney, even though
     * ContractResponseBean has both fields.
     */
    @ID(R.id.transportCostMoney)
    @Value(value = "freightMoney",decimal = 2)
    private TextView transportCostMoney;
    @ID(R.id.signDate)
    @Value(value = "signDate",formatDate = true)
    private TextView signDate;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    private Check check;
    private WaitModal loadingDialog;

    @Override
    public void onBindCreate() {
        check = new Check(this);
    }

    @Override
    public void onBindData() {
        loadingDialog = new WaitModal(this);
        // A missing id extra yields 0, so a launch without it still reaches getData with id 0.
        int id = getIntent().getIntExtra("id", 0);
        getData(id);
    }

    private void getData(int id) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        loadingDialog.show();
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(view -> {
            finish();
        });
    }

}
