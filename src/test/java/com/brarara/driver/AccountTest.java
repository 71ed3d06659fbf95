/*
 * Robolectric tests that drive the app's account flows through its real screens: the first-launch
 * privacy prompt, the token check at launch, password and SMS login, registration, password reset
 * and change, phone change, the main tabs, the user tab and the relogin popup, plus the refusals
 * for bad input. Each test prepares accounts and platform state through AppRun helpers, types into
 * fields, clicks, then waits with AppRun.until for the asynchronous outcome. Started activities
 * are checked through Robolectric shadows and stored values through prefs(), while sms() hands
 * back a code for a phone after running the action that requests it.
 */
package com.brarara.driver;

import static com.brarara.driver.AppRun.idle;
import static com.brarara.driver.AppRun.prefs;
import static com.brarara.driver.AppRun.sms;
import static com.brarara.driver.AppRun.tab;
import static com.brarara.driver.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.brarara.driver.activity.FreightFragment;
import com.brarara.driver.activity.HomeFragment;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.activity.OrderFragment;
import com.brarara.driver.activity.UserFragment;
import com.brarara.driver.app.activity.LoginNewActivity;
import com.brarara.driver.app.activity.MyWalletActivity;
import com.brarara.driver.app.activity.RegistNewActivity;
import com.brarara.driver.app.assign.AssignFragment;
import com.brarara.driver.app.popup.TipsPopupView;
import com.brarara.driver.app.user.IdentityCardExpiredActivity;
import com.brarara.driver.car.CarActivity;
import com.brarara.driver.complaints.ComplainsActivity;
import com.brarara.driver.contract.ContractActivity;
import com.brarara.driver.login.AgreementsActivity;
import com.brarara.driver.score.ScoreActivity;
import com.brarara.driver.team.TruckTeamActivity;
import com.brarara.driver.user.AboutUsActivity;
import com.brarara.driver.user.AudoSignManageActivity;
import com.brarara.driver.user.ChangePhoneActivity;
import com.brarara.driver.user.CompanyInfoActivity;
import com.brarara.driver.user.IdentityCardAuthActivity;
import com.brarara.driver.user.PublicityActivity;
import com.brarara.driver.user.SettingActivity;
import com.brarara.driver.util.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    // ---------------------------------------------------------------- helpers

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Resolves the string against the test application, so assertions compare with the same text
     * the screens show.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Taps an item of a UserItem list (its inner row takes the click). */
    private static void item(View root, int id) {
        // idle() lets the work posted by the click run before a caller looks for the activity it
        // starts.
        root.findViewById(id).findViewById(R.id.mainLy).performClick();
        idle();
    }

    private static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // check successive starts in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // The intent names its target by ComponentName, so the expected class is compared by its
        // fully qualified name.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Step 1 with the SMS code, step 2 with the password twice, then the main tabs. */
    private static void codeThenPassword(RegistNewActivity regist, String code, String password) {
        // Unlike codeThenPasswordOnly, this waits for the next start and requires it to be the
        // main tabs.
        codeThenPasswordOnly(regist, code, password);
        untilStarted(regist);
        AppRun.next(regist, MainActivity.class);
    }

    private static void codeThenPasswordOnly(RegistNewActivity regist, String code, String password) {
        type(regist, R.id.codeEt, code);
        AppRun.click(regist, R.id.botXt);
        // The same botXt button submits both steps; step 2 becomes visible only once the code has
        // been accepted.
        AppRun.until(() -> regist.findViewById(R.id.step2Ly).getVisibility() == View.VISIBLE);
        type(regist, R.id.passwordEt, password);
        type(regist, R.id.confirmPasswordEt, password);
        AppRun.click(regist, R.id.botXt);
    }

    /** Runs the main looper, advancing the clock, until an Activity is started from the given one. */
    private static void untilStarted(Activity from) {
        AppRun.until(() -> {
            idle(100);
            // peek leaves the intent queued, so the caller's following AppRun.next can still take
            // it.
            return shadowOf(from).peekNextStartedActivity() != null;
        });
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void firstLaunchLinksOpenAgreementsAndCancelCloses() {
        Activity launcher = AppRun.launch();
        TextView content = launcher.findViewById(R.id.tvContent);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Exactly two links are expected; the loop relies on link i opening the agreements screen
        // with TYPE i, and the default of -1 makes a missing extra fail.
        assertEquals(2, links.length);
        for (int type = 0; type < 2; type++) {
            links[type].onClick(content);
            assertEquals(type, started(launcher, AgreementsActivity.class).getIntExtra("TYPE", -1));
        }
        // Cancel still finishes the launcher, and the privacy flag is then stored as non-zero.
        AppRun.click(launcher, R.id.tvCancel);
        assertTrue(launcher.isFinishing());
        assertTrue(DataHelper.getIntergerSF(launcher, "SHOW_PRIVACY_POLICY_FLAG") != 0);
    }

    @Test
    public void storedTokenOpensMainTabsAndRefusedTokenTheLoginScreen() {
        String phone = AppRun.driver();
        AppRun.login(phone);
        Activity launcher = AppRun.launch();
        // With a stored token the privacy panel stays hidden.
        assertEquals(View.GONE, launcher.findViewById(R.id.flPrivacy).getVisibility());
        untilStarted(launcher);
        AppRun.next(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());

        // A fresh login on the platform side ends the session whose token is stored on the device,
        // so the next launch is refused and goes to the login screen.
        AppRun.post("sys/login", "{\"phone\":\"" + phone + "\",\"passWord\":\"" + AppRun.PASSWORD + "\"}");
        launcher = AppRun.launch();
        untilStarted(launcher);
        AppRun.next(launcher, LoginNewActivity.class);
    }

    @Test
    public void smsLoginStoresTheAccountAndOpensMainTabs() {
        String phone = AppRun.driver();
        LoginNewActivity login = AppRun.loginScreen();
        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // Page 1 of the pager holds the SMS login; it is shown without animation and then taken by
        // child index.
        View page = ((ViewGroup) login.findViewById(R.id.viewpager)).getChildAt(1);
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        String code = sms(phone, () -> page.findViewById(R.id.sendCodeXt).performClick());
        // Waits for the send button's countdown label, so the code request has been accepted
        // before the login click.
        AppRun.until(() -> text(page, R.id.sendCodeXt).endsWith("秒后重新获取"));
        ((EditText) page.findViewById(R.id.et_login_password)).setText(code);
        AppRun.click(login, R.id.loginXt);
        untilStarted(login);
        AppRun.next(login, MainActivity.class);
        // A successful login stores the phone, a non-empty token and the user id; Util.userId must
        // match it, and the default "-" makes a missing id fail.
        assertEquals(phone, prefs().getString("phone", ""));
        assertFalse(prefs().getString("token", "").isEmpty());
        assertEquals(prefs().getString("userid", "-"), Util.userId);
    }

    @Test
    public void registerWithSmsCodeThenPasswordOpensMainTabs() {
        LoginNewActivity login = AppRun.loginScreen();
        AppRun.click(login, R.id.re_registerXt);
        RegistNewActivity regist = AppRun.next(login, RegistNewActivity.class);
        // A fresh number from the low eight digits of nanoTime, zero-padded: nanoTime 123456789012
        // gives 56789012, so the phone is 13756789012.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        type(regist, R.id.mobileEt, phone);
        String code = sms(phone, () -> AppRun.click(regist, R.id.sendCodeXt));
        AppRun.until(() -> text(regist.getWindow().getDecorView(), R.id.sendCodeXt).endsWith("秒后重新获取"));
        codeThenPassword(regist, code, "newpass1");
        // Registration finishes the login screen that opened it, and the platform's login reply
        // for the new password carries a token.
        assertTrue(login.isFinishing());
        assertTrue(AppRun.post("sys/login", "{\"phone\":\"" + phone + "\",\"passWord\":\"newpass1\"}").toString().contains("\"token\""));
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndLogsIn() {
        String phone = AppRun.driver();
        LoginNewActivity login = AppRun.loginScreen();
        AppRun.click(login, R.id.re_forgetXt);
        RegistNewActivity regist = AppRun.next(login, RegistNewActivity.class);
        // The same activity serves password reset, told apart by its title.
        assertEquals("忘记密码", text(regist.getWindow().getDecorView(), R.id.titleXt));
        // The same digits under a 135 prefix give a number the reset flow refuses with
        // phone_not_live.
        type(regist, R.id.mobileEt, "135" + phone.substring(3));
        AppRun.click(regist, R.id.sendCodeXt);
        AppRun.until(() -> text(regist.getWindow().getDecorView(), R.id.tv_al_phone).equals(string(R.string.phone_not_live)));
        type(regist, R.id.mobileEt, phone);
        String code = sms(phone, () -> AppRun.click(regist, R.id.sendCodeXt));
        codeThenPassword(regist, code, "reset123");
        assertTrue(AppRun.post("sys/login", "{\"phone\":\"" + phone + "\",\"passWord\":\"reset123\"}").toString().contains("\"token\""));
    }

    @Test
    public void mainTabsSwitchFragmentsAndFollowBroadcasts() {
        MainActivity main = AppRun.login();
        assertEquals(HomeFragment.class, tab(main).getClass());
        // Parallel arrays: clicking bns[i] must show tabs[i], and ending on homeBn returns to the
        // first tab.
        int[] bns = {R.id.unReleaseBn, R.id.freightBn, R.id.orderBn, R.id.userBn, R.id.homeBn};
        Class<?>[] tabs = {AssignFragment.class, FreightFragment.class, OrderFragment.class, UserFragment.class, HomeFragment.class};
        for (int i = 0; i < bns.length; i++) {
            AppRun.click(main, bns[i]);
            assertEquals(tabs[i], tab(main).getClass());
        }
        // The activity reacts to broadcasts whose action is its own class name, choosing the tab
        // by the method extra; the assert follows with no wait.
        main.sendBroadcast(new Intent(MainActivity.class.getName()).putExtra("method", "forwardUnRelease"));
        assertEquals(AssignFragment.class, tab(main).getClass());
        main.sendBroadcast(new Intent(MainActivity.class.getName()).putExtra("method", "forwardOrderShipping"));
        assertEquals(OrderFragment.class, tab(main).getClass());
        // The first back press only shows the exit toast; the second one finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals("再点击一次退出应用！", ShadowToast.getTextOfLatestToast());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void userTabOpensItsScreensAndReloadsOnFlash() {
        MainActivity main = AppRun.login();
        AppRun.click(main, R.id.userBn);
        View root = main.findViewById(R.id.contentLy);
        // Waits until the user tab has loaded its phone and status; with no driver name on record
        // the name row shows the phone.
        AppRun.until(() -> text(root, R.id.phoneTx).equals(Util.userPhone) && !text(root, R.id.statusTx).isEmpty());
        assertEquals(Util.userPhone, text(root, R.id.userNameTx));
        // Parallel arrays: each item must open its screen, and the order matters because started()
        // takes the intents one by one.
        int[] items = {R.id.companyInfoItem, R.id.walletItem, R.id.carItem, R.id.teamItem, R.id.contractItem, R.id.scoreItem,
                R.id.complainItem, R.id.autoSignItem, R.id.publicityItem, R.id.settingItem, R.id.certifyItem};
        Class<?>[] screens = {CompanyInfoActivity.class, MyWalletActivity.class, CarActivity.class, TruckTeamActivity.class,
                ContractActivity.class, ScoreActivity.class, ComplainsActivity.class, AudoSignManageActivity.class,
                PublicityActivity.class, SettingActivity.class, IdentityCardAuthActivity.class};
        for (int i = 0; i < items.length; i++) {
            item(root, items[i]);
            started(main, screens[i]);
        }
        // The expired-ID row stays hidden until the platform marks the card expired.
        assertEquals(View.GONE, root.findViewById(R.id.idExpiredItem).getVisibility());
        // Gives the driver a new name and the STATUS_EXPIRED card state on the platform, which the
        // tab can show only after it reloads.
        AppRun.post("infoDriverInfo/updateSelective", "{\"id\":\"" + Util.platformId + "\",\"driverName\":\"张三\","
                + "\"driverCardCheckState\":\"" + IdentityCardExpiredActivity.STATUS_EXPIRED + "\"}");
        // With flash set, stepping the tab's max lifecycle down to STARTED and back to RESUMED
        // pauses and resumes it, which reloads the user data and clears the flag.
        UserFragment.flash = true;
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.contentLy);
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow();
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow();
        AppRun.until(() -> text(root, R.id.userNameTx).equals("张三"));
        assertFalse(UserFragment.flash);
        item(root, R.id.idExpiredItem);
        started(main, IdentityCardExpiredActivity.class);
    }

    @Test
    public void settingsChangePasswordSwitchMessagesAndLogOut() {
        MainActivity main = AppRun.login();
        String phone = Util.userPhone;
        AppRun.click(main, R.id.userBn);
        item(main.findViewById(R.id.contentLy), R.id.settingItem);
        SettingActivity setting = AppRun.next(main, SettingActivity.class);

        assertTrue(Util.newMsgAlert);
        // Tapping the switch turns new-message alerts off and stores newMsg as false.
        AppRun.click(setting, R.id.switchIm);
        assertFalse(prefs().getBoolean("newMsg", true));
        item(setting.getWindow().getDecorView(), R.id.usItem);
        AppRun.next(setting, AboutUsActivity.class);
        item(setting.getWindow().getDecorView(), R.id.updateItem);

        item(setting.getWindow().getDecorView(), R.id.passwordItem);
        RegistNewActivity regist = AppRun.next(setting, RegistNewActivity.class);
        assertEquals("修改密码", text(regist.getWindow().getDecorView(), R.id.titleXt));
        // In change-password mode the phone is fixed to the logged-in account.
        assertFalse(regist.findViewById(R.id.mobileEt).isEnabled());
        String code = sms(phone, () -> AppRun.click(regist, R.id.sendCodeXt));
        codeThenPasswordOnly(regist, code, "change12");
        // A successful change finishes the screen without starting another, and the stored phone
        // is kept.
        AppRun.until(regist::isFinishing);
        assertNull(shadowOf(regist).peekNextStartedActivity());
        assertEquals(phone, prefs().getString("phone", ""));
        assertTrue(AppRun.post("sys/login", "{\"phone\":\"" + phone + "\",\"passWord\":\"change12\"}").toString().contains("\"token\""));

        // Logging out starts the login screen with CLEAR_TASK and empties every stored preference.
        AppRun.click(setting, R.id.loginoutXt);
        Intent out = started(setting, LoginNewActivity.class);
        assertTrue((out.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void changePhoneVerifiesOldThenNewNumber() {
        MainActivity main = AppRun.login();
        String old = Util.userPhone;
        // A fresh 138 number, made the same way as the registration numbers.
        String phone = "138" + String.format("%08d", System.nanoTime() % 100000000);
        AppRun.click(main, R.id.userBn);
        item(main.findViewById(R.id.contentLy), R.id.settingItem);
        SettingActivity setting = AppRun.next(main, SettingActivity.class);
        item(setting.getWindow().getDecorView(), R.id.modifyPhoneItem);
        ChangePhoneActivity change = AppRun.next(setting, ChangePhoneActivity.class);
        // Step 1 is prefilled with the current phone, and its code is typed into codeEt.
        assertEquals(old, text(change.getWindow().getDecorView(), R.id.mobileEt));
        type(change, R.id.codeEt, sms(old, () -> AppRun.click(change, R.id.sendCodeXt)));
        AppRun.click(change, R.id.botXt);
        AppRun.until(() -> change.findViewById(R.id.step2Ly).getVisibility() == View.VISIBLE);
        type(change, R.id.mobileNewEt, phone);
        type(change, R.id.codeNewEt, sms(phone, () -> AppRun.click(change, R.id.sendNewCodeXt)));
        AppRun.click(change, R.id.botXt);
        untilStarted(change);
        // After the change the app sends the user back to log in, and the new number then logs in
        // with the unchanged AppRun.PASSWORD.
        AppRun.next(change, LoginNewActivity.class);
        assertTrue(AppRun.post("sys/login", "{\"phone\":\"" + phone + "\",\"passWord\":\"" + AppRun.PASSWORD + "\"}").toString().contains("\"token\""));
    }

    @Test
    public void expiredTokenOrStoppedAccountShowsReloginPopupKeepingThePhone() {
        // Two ways the platform ends a session: a fresh login elsewhere and a stopped account,
        // each with its own popup title.
        relogin(() -> AppRun.post("sys/login", "{\"phone\":\"" + Util.userPhone + "\",\"passWord\":\"" + AppRun.PASSWORD + "\"}"),
                "您的登录状态已过期，请重新登录");
        relogin(() -> AppRun.post("user/updateSelective", "{\"id\":\"" + Util.userId + "\",\"isStop\":1}"), "您的账号已禁用，请重新登录");
    }

    /** Logs in, lets the platform end the session, and takes the popup's way back to the login screen. */
    private static void relogin(Runnable platform, String title) {
        MainActivity main = AppRun.login();
        String phone = Util.userPhone;
        platform.run();
        AppRun.click(main, R.id.userBn);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The popup is added as the decor view's last child, so the wait watches that slot.
        AppRun.until(() -> decor.getChildAt(decor.getChildCount() - 1) instanceof TipsPopupView);
        assertEquals(title, text(decor, R.id.tv_title));
        decor.findViewById(R.id.tv_back).performClick();
        idle();
        started(main, LoginNewActivity.class);
        // Going back to login keeps the phone for the form but clears the token.
        assertEquals(phone, prefs().getString("phone", ""));
        assertEquals("", prefs().getString("token", ""));
    }

    // ---------------------------------------------------------------- rules and refusals

    @Test
    public void loginRefusesEmptyOrMalformedInputAndWrongPasswordOrCode() {
        String phone = AppRun.driver();
        LoginNewActivity login = AppRun.loginScreen();
        // Local checks run in order: empty phone, malformed phone, empty password; each shows its
        // message at once, with no wait.
        type(login, R.id.et_phone, "");
        AppRun.click(login, R.id.loginXt);
        assertEquals(string(R.string.phone_empty_fail), text(login.getWindow().getDecorView(), R.id.tv_al_phone));
        type(login, R.id.et_phone, "12345");
        AppRun.click(login, R.id.loginXt);
        assertEquals(string(R.string.mobile_fail), text(login.getWindow().getDecorView(), R.id.tv_al_phone));
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_login_password, "");
        AppRun.click(login, R.id.loginXt);
        assertEquals(string(R.string.pass_empty_fail), text(login.getWindow().getDecorView(), R.id.tv_al_pass));
        type(login, R.id.et_login_password, "wrong999");
        AppRun.click(login, R.id.loginXt);
        // A wrong password is refused by the platform, so its toast has to be waited for.
        AppRun.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        View page = ((ViewGroup) login.findViewById(R.id.viewpager)).getChildAt(1);
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        // The code is requested straight from the platform endpoint rather than through the page's
        // button.
        String code = sms(phone, () -> AppRun.post("mo/action/smsSend", "{\"PhoneNumbers\":\"" + phone + "\"}"));
        ((EditText) page.findViewById(R.id.et_login_password)).setText(code.equals("000000") ? "111111" : "000000");
        AppRun.click(login, R.id.loginXt);
        AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("验证码"));
        // No activity may start after a refused code.
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }

    @Test
    public void registerRefusesTakenPhoneWrongCodeAndUnequalPasswords() {
        String taken = AppRun.driver();
        LoginNewActivity login = AppRun.loginScreen();
        AppRun.click(login, R.id.re_registerXt);
        RegistNewActivity regist = AppRun.next(login, RegistNewActivity.class);
        View screen = regist.getWindow().getDecorView();
        type(regist, R.id.mobileEt, taken);
        AppRun.click(regist, R.id.sendCodeXt);
        // An already registered number is refused at the send step, before any code is asked for.
        AppRun.until(() -> text(screen, R.id.tv_al_phone).equals("该手机号已注册"));

        String phone = "136" + String.format("%08d", System.nanoTime() % 100000000);
        type(regist, R.id.mobileEt, phone);
        String code = sms(phone, () -> AppRun.click(regist, R.id.sendCodeXt));
        // The same trick yields a wrong code, which is refused with the message shown in
        // tv_al_pass.
        type(regist, R.id.codeEt, code.equals("000000") ? "111111" : "000000");
        AppRun.click(regist, R.id.botXt);
        AppRun.until(() -> !text(screen, R.id.tv_al_pass).isEmpty());
        // Step 2 stays hidden while the code is wrong.
        assertEquals(View.GONE, regist.findViewById(R.id.step2Ly).getVisibility());

        type(regist, R.id.codeEt, code);
        AppRun.click(regist, R.id.botXt);
        AppRun.until(() -> regist.findViewById(R.id.step2Ly).getVisibility() == View.VISIBLE);
        type(regist, R.id.passwordEt, "abc12345");
        type(regist, R.id.confirmPasswordEt, "abc12346");
        // Unequal passwords are refused locally, so the assert follows the click directly.
        AppRun.click(regist, R.id.botXt);
        assertEquals(string(R.string.pass_not_eq), text(screen, R.id.tv_re_pass2));
        type(regist, R.id.passwordEt, "abc");
        type(regist, R.id.confirmPasswordEt, "abc");
        // A three-character password is refused with pass_fail in the first password's error row.
        AppRun.click(regist, R.id.botXt);
        assertEquals(string(R.string.pass_fail), text(screen, R.id.tv_re_pass1));
        // None of the refusals starts another activity.
        assertTrue(shadowOf(regist).peekNextStartedActivity() == null);
    }
}
