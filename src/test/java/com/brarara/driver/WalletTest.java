/*
 * Drives the wallet screens of the driver app under Robolectric, seeding each case over the server
 * routes the app itself uses. Every test first calls setUp, which creates a driver, optionally
 * certifies him, sets a balance, a pay password and bank cards, then logs in through the app. It
 * opens the wallet from the user tab and walks withdrawal, pay-password, card binding, card
 * reading and bill flows, checking both the screens and the records call() reads back. setUp fills
 * the phone, userId and driverId fields that later calls and assertions depend on, so it must come
 * before anything else in a test.
 */
package com.brarara.driver;

import static com.brarara.driver.AppRun.idle;
import static com.brarara.driver.AppRun.prefs;
import static com.brarara.driver.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.app.activity.ForgetPayPassWordActivity;
import com.brarara.driver.app.activity.MyWalletActivity;
import com.brarara.driver.app.activity.PassWordModifyActivity;
import com.brarara.driver.app.activity.SetPayPassWordActivity;
import com.brarara.driver.card.CardActivity;
import com.brarara.driver.card.CardAllActivity;
import com.brarara.driver.card.CardEditActivity;
import com.brarara.driver.cash.CashActivity;
import com.brarara.driver.cash.CashCardActivity;
import com.brarara.driver.user.TransactionActivity;
import com.brarara.driver.user.TransactionDetailActivity;
import com.brarara.driver.widget.WheelView;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Each test method builds its own driver through setUp, so tests share no server-side state
 * through the instance fields.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * PASSED is written into checkState to mark a driver certified; NAME is the driver name every
     * certified driver and every seeded card carries, and the assertions compare screens against
     * it.
     */
    static final String PASSED = "ab9d7a24c6794424865901b983ac280a", NAME = "张三丰";
    /**
     * Two card numbers whose last four digits (0123 and 7890) show up in bank labels; setUp gives
     * ICBC the first bank name and any other number the second.
     */
    static final String ICBC = "6222021234567890123", CCB = "6217001234567890";

    /**
     * Filled by setUp for the current test's driver; call() requests and assertions use userId and
     * driverId as record keys.
     */
    String phone, userId, driverId;

    // ------------------------------------------------------------ jobs

    @Test
    public void walletShowsBalanceAndAsksForPayPasswordFirst() {
        // Uncertified driver with balance "12.345" and no pay password; the label must read
        // "12.35", so the balance is shown rounded to two decimals.
        MyWalletActivity wallet = wallet(setUp(false, "12.345", null));
        // The condition is rechecked here, since the balance label is filled after the screen
        // opens.
        AppRun.until(() -> "12.35".equals(text(wallet, R.id.tv_money)));
        wallet.findViewById(R.id.re_ext_money).performClick();
        // With no pay password set, withdrawal only shows the set-password prompt.
        assertTrue(shows(wallet, "请设置支付密码"));
        wallet.findViewById(R.id.mybank).performClick();
        // Uncertified and without cards, the bank-card entry starts nothing.
        assertEquals(null, shadowOf(wallet).peekNextStartedActivity());
        wallet.findViewById(R.id.re_my_bill).performClick();
        AppRun.next(wallet, TransactionActivity.class);
        wallet.findViewById(R.id.passMannge).performClick();
        // TYPE 0 is the extra the wallet sends when no pay password exists yet.
        assertEquals(0, AppRun.next(wallet, SetPayPassWordActivity.class).getIntent().getIntExtra("TYPE", -1));
    }

    /**
     * Certified driver with balance 100, pay password 123456 and two cards.
     */
    @Test
    public void withdrawsToChosenCardAfterSmsCheck() {
        // The main activity is kept because the user tab's wallet row is checked after the
        // withdrawal.
        MainActivity main = setUp(true, "100", "123456", ICBC, CCB);
        MyWalletActivity wallet = wallet(main);
        AppRun.until(() -> "100.00".equals(text(wallet, R.id.tv_money)));
        // The click sits inside the condition, so each evaluation retries it until the wallet has
        // recorded a started activity, which covers the window where the wallet data is still
        // loading.
        AppRun.until(() -> {
            wallet.findViewById(R.id.re_ext_money).performClick();
            return shadowOf(wallet).peekNextStartedActivity() != null;
        });
        // start consumes that recorded intent, so it is no longer pending for later checks.
        ActivityController<CashActivity> ctl = start(wallet, CashActivity.class);
        CashActivity cash = ctl.get();
        assertEquals("当前余额：100.00", text(cash, R.id.moneyTx));
        // The first seeded card is preselected and shown as bank name plus the last four digits,
        // ICBC ending in 0123.
        AppRun.until(() -> text(cash, R.id.nameTx).equals("中国工商银行（0123）"));
        tap(cash, R.id.cardLy);
        CashCardActivity cards = AppRun.next(cash, CashCardActivity.class);
        ListView list = cards.findViewById(R.id.listLy);
        AppRun.until(() -> list.getCount() == 2);
        // The check mark sits on the first row, matching the card CashActivity picked.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.select).getVisibility());
        tap(row(list, 1));
        // Picking the second row closes the card list.
        AppRun.until(cards::isFinishing);
        // Pausing and resuming makes CashActivity read the choice again; without it the label
        // would keep the first card.
        ctl.pause().resume();
        AppRun.until(() -> text(cash, R.id.nameTx).equals("中国建设银行（7890）"));

        TextInput amount = cash.findViewById(R.id.inputTx);
        // The amount field keeps at most two decimals and truncates rather than rounds: "30.456"
        // becomes "30.45".
        amount.setText("30.456");
        assertEquals("30.45", amount.getText());
        // The all button fills in the whole balance, 100 formatted as "100.00".
        tap(cash, R.id.allBn);
        assertEquals("100.00", amount.getText());
        amount.setText("30");
        tap(cash, R.id.commitBn);
        com.brarara.driver.cash.SmsActivity sms = AppRun.next(cash, com.brarara.driver.cash.SmsActivity.class);
        // The SMS code the server sends to the phone is captured while the send button is tapped.
        String code = AppRun.sms(phone, () -> tap(sms, R.id.codeBn));
        AppRun.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((TextInput) sms.findViewById(R.id.codeTx)).setText(code);
        tap(sms, R.id.commitBn);
        AppRun.until(() -> "申请提现成功".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.until(cash::isFinishing);
        // 100 minus the 30 withdrawn leaves "70.00" on the user tab's wallet row.
        AppRun.until(() -> "70.00".equals(text(main.findViewById(R.id.walletItem), R.id.valueTx)));
        // compareTo ignores scale, so a stored 70.00 still equals 70.
        assertEquals(0, call("infoWalletInfo/select", "userId", userId).getJSONObject("data")
                .getBigDecimal("walletAmt").compareTo(new java.math.BigDecimal("70")));
        // The withdrawal leaves one balance-flow record for the amount taken out.
        assertEquals("30", call("balanceFlowInfo/select/list/page", "userId", userId)
                .getJSONArray("data").getJSONObject(0).getString("changeAmt"));
    }

    @Test
    public void setsThenChangesPayPassword() {
        // Certified driver without a pay password, so the password entry opens the set screen.
        MyWalletActivity wallet = wallet(setUp(true, null, null));
        wallet.findViewById(R.id.passMannge).performClick();
        SetPayPassWordActivity set = AppRun.next(wallet, SetPayPassWordActivity.class);
        // Each enter sets six digits at once and lets the main looper run; the first entry
        // switches the title to the confirm prompt.
        enter(set, "123456");
        assertEquals("请再次确认密码", text(set, R.id.tv_title1));
        enter(set, "123456");
        set.findViewById(R.id.btn_submit).performClick();
        AppRun.until(() -> shows(set, "密码修改成功"));
        // After success the app stores "2" under isSetPayPassWord.
        assertEquals("2", prefs().getString("isSetPayPassWord", ""));

        // With a password now set, the same entry opens the modify menu instead of the set screen.
        wallet.findViewById(R.id.passMannge).performClick();
        PassWordModifyActivity modify = AppRun.next(wallet, PassWordModifyActivity.class);
        modify.findViewById(R.id.modify_pass).findViewById(R.id.mainLy).performClick();
        SetPayPassWordActivity change = AppRun.next(modify, SetPayPassWordActivity.class);
        assertEquals("修改支付密码", text(change, R.id.tv_title1));
        // Change mode asks for the old password first and moves on to the new-password title only
        // once the server accepts it.
        enter(change, "123456");
        AppRun.until(() -> "设置新的支付密码".equals(text(change, R.id.tv_title1)));
        enter(change, "654321");
        enter(change, "654321");
        change.findViewById(R.id.btn_submit).performClick();
        AppRun.until(() -> shows(change, "密码修改成功"));
        // Code 200 from the password check confirms the server holds the new password 654321.
        assertEquals(200, call("user/checkPayPassWord", "id", userId, "payPassWord", "654321").getIntValue("code"));

        modify.findViewById(R.id.forget_pass).findViewById(R.id.mainLy).performClick();
        ForgetPayPassWordActivity forget = AppRun.next(modify, ForgetPayPassWordActivity.class);
        // The forget screen hints the name with all but the last character masked: the
        // three-character NAME gives two stars followed by its last character.
        assertEquals("**丰（请输入完整姓名）", ((EditText) forget.findViewById(R.id.et_name)).getHint().toString());
    }

    @Test
    public void makesCardDefaultAndUnbindsAllButTheLast() {
        // Two cards are seeded; ICBC is added first and starts as the default at the top of the
        // list.
        MyWalletActivity wallet = wallet(setUp(true, null, "123456", ICBC, CCB));
        wallet.findViewById(R.id.mybank).performClick();
        CardActivity cards = AppRun.next(wallet, CardActivity.class);
        ListView list = cards.findViewById(R.id.listLy);
        AppRun.until(() -> list.getCount() == 2);
        assertEquals(ICBC, text(row(list, 0), R.id.numberTx));
        // Tapping a row selects it and shows the controller bar with the default and unbind
        // buttons.
        tap(row(list, 1));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.controller).getVisibility());
        tap(cards, R.id.defaultBn);
        // Making CCB the default moves it to the top and marks only that row.
        AppRun.until(() -> list.getCount() == 2 && text(row(list, 0), R.id.numberTx).equals(CCB));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.defaultTx).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.defaultTx).getVisibility());

        tap(row(list, 1));
        // Unbinding asks for confirmation before the card is removed.
        tap(cards, R.id.unbindBn);
        tap(cards, R.id.confirmBn);
        AppRun.until(() -> list.getCount() == 1);
        assertEquals(CCB, text(row(list, 0), R.id.numberTx));
        // With a single card left, selecting it does not show the controller, so the last card
        // cannot be unbound.
        tap(row(list, 0));
        assertEquals(View.GONE, cards.findViewById(R.id.controller).getVisibility());
        tap(cards, R.id.addBn);
        AppRun.next(cards, CardEditActivity.class);
    }

    @Test
    public void bindsCardFromBankListAfterSmsCheck() {
        // Certified driver with a pay password but no cards.
        MyWalletActivity wallet = wallet(setUp(true, null, "123456"));
        wallet.findViewById(R.id.mybank).performClick();
        CardActivity cards = AppRun.next(wallet, CardActivity.class);
        // An empty card list leaves refreshLy hidden; it is shown again once a card exists.
        AppRun.until(() -> cards.findViewById(R.id.refreshLy).getVisibility() == View.GONE);
        tap(cards, R.id.addBn);
        CardEditActivity edit = AppRun.next(cards, CardEditActivity.class);
        assertEquals(NAME, ((TextInput) edit.findViewById(R.id.nameTx)).getText());
        // The ID number is prefilled from the certification data and locked: for an 11-digit
        // phone, substring(4) adds seven digits, giving 10 + 7 + 1 = 18 characters.
        assertEquals("1101011990" + phone.substring(4) + "X", ((TextInput) edit.findViewById(R.id.userCodeTx)).getText());
        assertFalse(edit.findViewById(R.id.userCodeTx).findViewById(R.id.editText).isEnabled());

        edit.findViewById(R.id.bankTx).performClick();
        CardAllActivity banks = AppRun.next(edit, CardAllActivity.class);
        ListView list = banks.findViewById(R.id.listLy);
        AppRun.until(() -> list.getCount() > 0);
        // The bank list starts with two fixed entries; the third row is some other bank, so only
        // its naming is checked.
        assertEquals("交通银行", text(row(list, 0), R.id.nameTx));
        assertEquals("邮政储蓄银行", text(row(list, 1), R.id.nameTx));
        tap(row(list, 2));
        // Choosing a bank closes the list at once and idle lets the edit screen take the result.
        assertTrue(banks.isFinishing());
        idle();
        String bank = text(edit, R.id.bankTx);
        assertTrue(bank, bank.startsWith("中国") || bank.equals("招商银行"));

        ((TextInput) edit.findViewById(R.id.cardTx)).setText(ICBC);
        AppRun.until(() -> "中国工商银行".equals(text(edit, R.id.bankTx)));
        ((TextInput) edit.findViewById(R.id.phoneTx)).setText(phone);
        tap(edit, R.id.commitBn);
        // Commit starts the SMS screen only after a server round trip, hence the wait.
        AppRun.until(() -> shadowOf(edit).peekNextStartedActivity() != null);
        com.brarara.driver.card.SmsActivity sms = AppRun.next(edit, com.brarara.driver.card.SmsActivity.class);
        String code = AppRun.sms(phone, () -> tap(sms, R.id.codeBn));
        AppRun.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((TextInput) sms.findViewById(R.id.codeTx)).setText(code);
        tap(sms, R.id.commitBn);
        // A verified code closes both the SMS screen and the edit screen.
        AppRun.until(edit::isFinishing);
        assertTrue(sms.isFinishing());
        // Pausing and resuming the card list makes it load again and show the new card.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(cards);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cards);
        ListView cardList = cards.findViewById(R.id.listLy);
        AppRun.until(() -> cardList.getCount() == 1);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.refreshLy).getVisibility());
        assertEquals("中国工商银行", text(row(cardList, 0), R.id.nameTx));
        assertEquals(ICBC, text(row(cardList, 0), R.id.numberTx));
        // The server keeps the certified driver name as the card's account name.
        assertEquals(NAME, call("infoBankCard/query/list", "userCode", userId).getJSONArray("data").getJSONObject(0).getString("accountName"));

        // The wallet is resumed so it sees the new card; withdrawal then opens CashActivity
        // instead of the bind prompt.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(wallet);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(wallet);
        AppRun.until(() -> {
            wallet.findViewById(R.id.re_ext_money).performClick();
            return shadowOf(wallet).peekNextStartedActivity() != null;
        });
        AppRun.next(wallet, CashActivity.class);
    }

    @Test
    public void readsCardNumberFromPicture() throws Exception {
        MyWalletActivity wallet = wallet(setUp(true, null, "123456"));
        wallet.findViewById(R.id.mybank).performClick();
        CardActivity cards = AppRun.next(wallet, CardActivity.class);
        tap(cards, R.id.addBn);
        CardEditActivity edit = AppRun.next(cards, CardEditActivity.class);
        tap(edit, R.id.orcBn);
        edit.findViewById(R.id.openAlbum).performClick();
        // Takes the album intent the edit screen started so the result can be delivered to it.
        android.content.Intent pick = shadowOf(edit).getNextStartedActivity();
        java.io.File picture = java.io.File.createTempFile("card", ".jpg");
        java.nio.file.Files.writeString(picture.toPath(), "card_num=" + CCB + "\n");
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        // Reading the picture happens asynchronously before the confirm screen starts.
        AppRun.until(() -> shadowOf(edit).peekNextStartedActivity() != null);
        com.brarara.driver.card.CardConfirmActivity confirm = AppRun.next(edit, com.brarara.driver.card.CardConfirmActivity.class);
        // The confirm field groups the 16 digits in fours.
        assertEquals("6217 0012 3456 7890", text(confirm, R.id.cardTx));
        EditText number = confirm.findViewById(R.id.cardTx);
        // Typing "1234" digit by digit keeps only "123": the field stops at 19 digits.
        for (String digit : "1234".split("")) number.append(digit);
        assertEquals("6217 0012 3456 7890123", number.getText().toString());
        number.setText("6217 0012 3456 7890");
        tap(confirm, R.id.commitBn);
        assertTrue(confirm.isFinishing());
        AppRun.until(() -> "中国建设银行".equals(text(edit, R.id.bankTx)));
        // The number handed back to the edit screen has the spaces removed.
        assertEquals(CCB, ((TextInput) edit.findViewById(R.id.cardTx)).getText());
    }

    @Test
    public void billsByMonthOpenAndDelete() {
        // Two flow records: a 50 one dated now with bank details and a 20 one dated the first day
        // of the current month a year ago.
        MainActivity main = setUp(true, null, null);
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        call("balanceFlowInfo/add", "userId", userId, "changeAmt", "50", "bankName", "中国工商银行", "bankAccount", ICBC);
        call("balanceFlowInfo/add", "userId", userId, "changeAmt", "20",
                "createTime", new SimpleDateFormat("yyyy-MM-01").format(yearAgo.getTime()));
        MyWalletActivity wallet = wallet(main);
        wallet.findViewById(R.id.re_my_bill).performClick();
        TransactionActivity bills = AppRun.next(wallet, TransactionActivity.class);
        ListView list = bills.findViewById(R.id.listLy);
        // The bill list opens on the current month, labelled as such, so only the 50 record shows.
        AppRun.until(() -> list.getCount() == 1);
        assertEquals("本月", text(bills, R.id.monthXt));
        View row = row(list, 0);
        // The row reads as a transfer to the first bank with the last four digits of ICBC, 0123.
        assertEquals("到中国工商银行（0123）", text(row, R.id.typeXt));
        assertEquals("50 元", text(row, R.id.amountXt));
        row.findViewById(R.id.itemLy).performClick();
        TransactionDetailActivity detail = AppRun.next(bills, TransactionDetailActivity.class);
        AppRun.until(() -> "50元".equals(text(detail, R.id.amountXt)));
        // Deleting through the row's swipe button hides the swipe item once the server confirms.
        tap(row.findViewById(R.id.btnDelete));
        AppRun.until(() -> row.findViewById(R.id.swip_item).getVisibility() == View.GONE);
        // Code 400 when listing the 50 record confirms the server no longer has it.
        assertEquals(400, call("balanceFlowInfo/select/list/page", "userId", userId, "changeAmt", "50").getIntValue("code"));

        bills.findViewById(R.id.monthLy).performClick();
        // Dragging the year wheel back by one item picks last year while the month stays, so the
        // label becomes the same yyyy-MM as the old record's date.
        drag(bills.findViewById(R.id.year_wheel_v));
        bills.findViewById(R.id.ok_xt).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(yearAgo.getTime()), text(bills, R.id.monthXt));
        AppRun.until(() -> list.getCount() == 1 && "20 元".equals(text(row(list, 0), R.id.amountXt)));
    }

    // ------------------------------------------------------------ refusals

    @Test
    public void payPasswordMismatchAndWrongOldOneAreRefused() {
        // Certified driver without a pay password, used for both refusals.
        MyWalletActivity wallet = wallet(setUp(true, null, null));
        wallet.findViewById(R.id.passMannge).performClick();
        SetPayPassWordActivity set = AppRun.next(wallet, SetPayPassWordActivity.class);
        enter(set, "123456");
        // A differing second entry is refused on screen, and the check returns code 500 because
        // nothing was stored.
        enter(set, "123457");
        assertTrue(shows(set, "两次密码输入不一致"));
        assertEquals(500, call("user/checkPayPassWord", "id", userId, "payPassWord", "123456").getIntValue("code"));

        // A password is then set directly on the server, and the set screen is opened in change
        // mode with TYPE 1.
        call("user/updatePayPassWord", "id", userId, "payPassWord", "123456");
        SetPayPassWordActivity change = Robolectric.buildActivity(SetPayPassWordActivity.class,
                new android.content.Intent(wallet, SetPayPassWordActivity.class).putExtra("TYPE", 1)).setup().get();
        enter(change, "111111");
        AppRun.until(() -> shows(change, "支付密码错误，请重试"));
        // A wrong old password keeps the screen on its first step, still titled for the change.
        assertEquals("修改支付密码", text(change, R.id.tv_title1));
    }

    @Test
    public void withdrawalOverBalanceAndWrongSmsCodeAreRefused() {
        // Balance 10 and one card, so the only card is preselected.
        MyWalletActivity wallet = wallet(setUp(true, "10", "123456", ICBC));
        AppRun.until(() -> {
            wallet.findViewById(R.id.re_ext_money).performClick();
            return shadowOf(wallet).peekNextStartedActivity() != null;
        });
        CashActivity cash = start(wallet, CashActivity.class).get();
        AppRun.until(() -> text(cash, R.id.nameTx).startsWith("中国工商银行"));
        TextInput amount = cash.findViewById(R.id.inputTx);
        // 10.01 exceeds the balance of 10 and is refused with a toast before any screen starts.
        amount.setText("10.01");
        tap(cash, R.id.commitBn);
        assertEquals("提现金额不能大于余额", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(cash).peekNextStartedActivity());
        amount.setText("5");
        tap(cash, R.id.commitBn);
        com.brarara.driver.cash.SmsActivity sms = AppRun.next(cash, com.brarara.driver.cash.SmsActivity.class);
        String code = AppRun.sms(phone, () -> tap(sms, R.id.codeBn));
        AppRun.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((TextInput) sms.findViewById(R.id.codeTx)).setText(code.equals("000000") ? "000001" : "000000");
        tap(sms, R.id.commitBn);
        AppRun.until(() -> "验证失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed check the withdrawal screen stays open and the balance is unchanged.
        assertFalse(cash.isFinishing());
        // stripTrailingZeros makes a stored 10.00 read as "10".
        assertEquals("10", call("infoWalletInfo/select", "userId", userId).getJSONObject("data")
                .getBigDecimal("walletAmt").stripTrailingZeros().toPlainString());
    }

    @Test
    public void uncertifiedDriverCannotAddCardAndWalletWithoutCardAsksForOne() {
        // Uncertified driver with a balance and a pay password but no cards.
        MyWalletActivity wallet = wallet(setUp(false, "10", "123456"));
        AppRun.until(() -> "10.00".equals(text(wallet, R.id.tv_money)));
        wallet.findViewById(R.id.re_ext_money).performClick();
        // With a pay password set, withdrawal without a card asks for a card first.
        assertTrue(shows(wallet, "请先绑定银行卡"));
        wallet.findViewById(R.id.mybank).performClick();
        CardActivity cards = AppRun.next(wallet, CardActivity.class);
        tap(cards, R.id.addBn);
        // Adding a card is refused for an uncertified driver, and nothing is started.
        assertTrue(shows(cards, "认证成功后方可操作"));
        assertEquals(null, shadowOf(cards).peekNextStartedActivity());
    }

    // ------------------------------------------------------------ helpers

    /** A new driver set up through the app's own routes (with his token), then logged in through the app. */
    MainActivity setUp(boolean certified, String money, String payPassWord, String... cards) {
        // Each call registers a new driver, so every test works on its own phone number and
        // records.
        phone = AppRun.driver();
        JSONObject me = AppRun.post("sys/login",
                "{\"phone\":\"" + phone + "\",\"passWord\":\"" + AppRun.PASSWORD + "\"}").getJSONObject("data");
        // The login token is stored for the seeding calls below and removed before the app logs
        // in, so the app starts from its own login.
        prefs().edit().putString("token", me.getString("token")).commit();
        userId = me.getString("id");
        driverId = me.getString("plformId");
        if (certified) {
            // The ID number is built from the phone as CardEditActivity later shows it.
            call("infoDriverInfo/updateSelective", "id", driverId, "driverName", NAME,
                    "driverCard", "1101011990" + phone.substring(4) + "X", "checkState", PASSED, "authStatus", "2");
        }
        if (money != null) {
            // The wallet record is looked up by user id, then its amount is set from the money
            // string as given.
            String wallet = call("infoWalletInfo/select", "userId", userId).getJSONObject("data").getString("id");
            call("infoWalletInfo/updateSelective", "id", wallet, "walletAmt", money);
        }
        // A null payPassWord leaves the driver without a pay password, which several tests rely
        // on.
        if (payPassWord != null) call("user/updatePayPassWord", "id", userId, "payPassWord", payPassWord);
        // Cards are added in argument order, so the first card is the one the screens treat as the
        // default.
        for (String card : cards) {
            call("infoBankCard/add/selective", "userCode", userId, "driverId", driverId, "cardNumber", card,
                    "openBankName", card.equals(ICBC) ? "中国工商银行" : "中国建设银行", "accountName", NAME, "cellphone", phone);
        }
        prefs().edit().remove("token").commit();
        return AppRun.login(phone);
    }

    /** The wallet from the user tab, once the tab has its driver (which sets Util.isChecked). */
    MyWalletActivity wallet(MainActivity main) {
        // Waiting for either the name or the phone lets certified and uncertified drivers both
        // pass before the wallet row is used.
        AppRun.click(main, R.id.userBn);
        AppRun.until(() -> text(main, R.id.userNameTx).equals(NAME) || text(main, R.id.userNameTx).equals(phone));
        main.findViewById(R.id.walletItem).findViewById(R.id.mainLy).performClick();
        return AppRun.next(main, MyWalletActivity.class);
    }

    static <T extends Activity> ActivityController<T> start(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the recorded queue, and the same intent
        // is used to build the activity, so its extras reach it.
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test if the last started screen is not the expected class.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** An authenticated post of a route the app itself calls, with the driver's token; kv: field names and values. */
    JSONObject call(String api, Object... kv) {
        JSONObject body = new JSONObject();
        // kv holds name, value pairs in turn; an odd count throws on kv[i + 1] and a non-String
        // name throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        return AppRun.post(api, body.toJSONString());
    }

    static void enter(SetPayPassWordActivity activity, String digits) {
        ((EditText) activity.findViewById(R.id.et_num)).setText(digits);
        // Lets the activity react to the six digits before the next entry or check.
        idle();
    }

    static View row(ListView list, int i) {
        // Passing no recycled view asks the adapter for a row view for that position, so the
        // returned view need not be the one the list has on screen.
        return list.getAdapter().getView(i, null, list);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The framework's pressable widgets answer touches, not clicks. */
    static void tap(View view) {
        // Widget views go through AppRun.press; other views must accept the click, otherwise the
        // assertion fails.
        if (view instanceof Widget) {
            AppRun.press(view);
        } else {
            assertTrue(view.performClick());
            idle();
        }
    }

    /** Drags a wheel down by one item, bringing the previous one to the middle. */
    static void drag(WheelView wheel) {
        // One item is taken as a fifth of the wheel height, at least one pixel so an unmeasured
        // wheel still gets a move: a height of 250 drags by 50.
        float h = Math.max(1f, wheel.getHeight() / 5f);
        long t = SystemClock.uptimeMillis();
        // DOWN, MOVE and UP share one timestamp and x, moving only downward by h.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + h, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + h, 0));
    }

    /** Whether a visible text on the Activity's window (popups included) reads so. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        // A hidden view hides its whole subtree, so its texts never count.
        if (view.getVisibility() != View.VISIBLE) return false;
        // The match is exact on the whole text; a partial text does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
