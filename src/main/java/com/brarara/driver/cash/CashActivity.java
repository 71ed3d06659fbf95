/*
 * Lets the user withdraw part of the balance to a bank card. The balance comes from the "money"
 * intent extra, and on every resume the first bank card is fetched and copied into the card
 * fields. The input is cut to two decimals and stripped of leading zeros. commit() checks the
 * amount against the balance and a loaded card, then passes a parameter map to SmsActivity, which
 * sends the withdrawal only after an SMS code has been verified.
 */
package com.brarara.driver.cash;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.card.CardEditActivity;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;
import java.util.List;

@ID(R.layout.activity_cash)
public class CashActivity extends Activity implements Binder {

    @ID(R.id.backBn)
    private TouchableOpacity backBn;

    @ID(R.id.moneyTx)
    private TextView moneyTx;

    @ID(R.id.inputTx)
    private TextInput inputTx;

    /**
     * Balance text from the "money" extra, or "0" when that is missing or empty; the all button
     * copies it into the input, and commit compares the amount against it.
     */
    private String money;

    private int id;

    @ID(R.id.allBn)
    private TouchableOpacity allBn;

    @ID(R.id.commitBn)
    private TouchableOpacity commitBn;

    @ID(R.id.typeTx)
    private TextView typeTx;

    @ID(R.id.nameTx)
    private TextView nameTx;

    /**
     * Maximum decimal places the input keeps.
     */
    private int digits = 2;

    /**
     * Bank name of the loaded card, set by search and sent as withdrawalBankName.
     */
    private String openBankName;

    @ID(R.id.icon)
    private ImageView icon;

    @ID(R.id.cardLy)
    private View cardLy;

    @ID(R.id.cardNoneLy)
    private View cardNoneLy;

    /**
     * Copied from the first card by search and forwarded by commit; cardNumber stays null until a
     * card loads, which is how commit requires a card.
     */
    private String accountName;
    private String userCode;
    private String cellphone;
    private String accountType;
    private String cardNumber;
    private String cardType;

    @Override
    public void onBindCreate() {
        // The amount is normalised in three steps on each change: extra decimals are dropped, a
        // lone dot gets a leading zero, and a zero followed by anything but a dot is cut to "0".
        inputTx.setOnTextChanged(input -> {
            if (input.contains(".")) {
                // Digits after the dot are length - 1 - dotIndex; for "3.456" that is 5 - 1 - 1 =
                // 3 > 2, so it keeps subSequence(0, 1 + 2 + 1) = "3.45" and moves the cursor to
                // the end.
                if (input.length() - 1 - input.indexOf(".") > digits) {
                    input = input.subSequence(0,
                            input.indexOf(".") + digits + 1).toString();
                    inputTx.setText(input);
                    inputTx.setSelection(input.length());
                }
            }

            // "." becomes "0." with the cursor after both characters.
            if (input.trim().equals(".")) {
                input = "0" + input;
                inputTx.setText(input);
                inputTx.setSelection(2);
            }

            // "05" is reduced to "0", while "0.5" passes because its second character is the dot.
            if (input.startsWith("0") && input.trim().length() > 1) {
                if (!input.substring(1, 2).equals(".")) {
                    inputTx.setText(input.subSequence(0, 1).toString());
                    inputTx.setSelection(1);
                    return;
                }
            }
        });
    }

    @Override
    public void onBindData() {
        money = getIntent().getStringExtra("money");
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        moneyTx.setText("当前余额：" + money);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume rather than once, so the card shown reflects changes made in the
        // card list or card edit screen opened from here.
        search();
    }

    @Override
    public void onBindListener() {
        cardLy.setOnClickListener(view -> {
            startActivity(new Intent(CashActivity.this, CashCardActivity.class));
        });
        allBn.setOnPress(view -> {
            inputTx.setText(money);
        });
        commitBn.setOnPress(view -> {
            commit();
        });
        backBn.setOnPress(view -> {
            finish();
        });
        cardNoneLy.setOnClickListener(view -> {
            // The add-card screen opens only when Util.authStatus is "2"; otherwise a toast asks
            // the user to complete identity verification first.
            if (!TextUtils.equals(Util.authStatus, "2")) {
                Toast.makeText(CashActivity.this, "请先进行实名认证", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(CashActivity.this, CardEditActivity.class));
            }
        });
    }

    /**
     * Checks run in order, and the first one to fail shows a toast and stops: empty input, empty
     * balance, amount not above 0, amount above balance, no card loaded. With balance "100" and
     * input "100.5", Float 100.5 > 100 fails the fourth check.
     */
    private void commit() {
        String text = inputTx.getText();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(money)) {
            Toast.makeText(this, "余额为0", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Float.parseFloat(text) <= 0f) {
            Toast.makeText(this, "提现金额需大于0", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Float.valueOf(text) > Float.valueOf(money)) {
            Toast.makeText(this, "提现金额不能大于余额", Toast.LENGTH_SHORT).show();
            return;
        }

        if (cardNumber == null) {
            Toast.makeText(this, "请选择提现银行卡", Toast.LENGTH_SHORT).show();
            return;
        }

        // The card number is sent both as cardNumber and as withdrawalAccountCode; SmsActivity
        // reads this map back from the "params" extra.
        HashMap<String, String> map = new HashMap<>();
        map.put("withdrawalTransAmt", text);
        map.put("userId", Util.userId);
        map.put("cardNumber", cardNumber);
        map.put("withdrawalName", accountName);
        map.put("withdrawalCard", userCode);
        map.put("withdrawalPhone", cellphone);
        map.put("withdrawalBankName", openBankName);
        map.put("withdrawalAccountCode", cardNumber);
        map.put("cardType", cardType);
        Intent intent = new Intent(CashActivity.this, SmsActivity.class);
        intent.putExtra("params", map);
        startActivity(intent);
    }

    /**
     * Asks for page 1 with page size 1, so only the first card in the user's list is used. A
     * non-empty result fills the card view and fields and shows cardLy; an empty one shows
     * cardNoneLy instead.
     */
    public void search() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "1");
        map.put("userCode", Util.userId);

        NetworkUtil.getNetworkAPI().selectBankCardList(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new BaseBack<List<BankCardResponseBean>>() {
            @Override
            protected void onSuccess(List<BankCardResponseBean> list) {
                if (list.size() > 0) {
                    BankCardResponseBean bean = list.get(0);
                    typeTx.setText(bean.getCardType());
                    String number = bean.getCardNumber();
                    cardNumber = bean.getCardNumber();
                    // Only the last four digits are shown, so a number ending in 1234 shows as the
                    // bank name followed by "（1234）".
                    String last = number.substring(number.length() - 4);
                    nameTx.setText(bean.getOpenBankName() + "（" + last + "）");
                    openBankName = bean.getOpenBankName();
                    String logo = bean.getLogo();
                    if (!TextUtils.isEmpty(logo)) {
                        Glide.with(CashActivity.this).load(logo).into(icon);
                    }
                    id = bean.getId();
                    accountName = bean.getAccountName();
                    userCode = bean.getUserCode();
                    cellphone = bean.getCellphone();
                    accountType = bean.getAccountType();
                    cardType = bean.getCardType();

                    cardNoneLy.setVisibility(View.GONE);
                    cardLy.setVisibility(View.VISIBLE);
                } else {
                    cardNoneLy.setVisibility(View.VISIBLE);
                    cardLy.setVisibility(View.GONE);
                }
            }
        });
    }

    @Receiver
    public void finish() {
        super.finish();
    }


}
