/*
 * Drives the driver app's identity and certification screens end to end under Robolectric, against
 * a backend reached over HTTP. Each test logs in a new driver, writes that driver's record through
 * infoDriverInfo/updateSelective, walks screens from the user tab, then checks both the UI and the
 * record read back through infoDriverInfo/select. Pictures come from catching the camera intent,
 * writing a small JPEG followed by text lines to ImagePickUtil.image and returning RESULT_OK.
 * Sign-service pages are finished by fetching the page at the authUrl extra and handing one of its
 * links to the WebViewClient. login() rebuilds the static CARD and FRONT, so it must run before
 * seed, photo with FRONT, or licence.
 */
package com.brarara.driver;

import static com.brarara.driver.AppRun.click;
import static com.brarara.driver.AppRun.fromUserTab;
import static com.brarara.driver.AppRun.idle;
import static com.brarara.driver.AppRun.next;
import static com.brarara.driver.AppRun.post;
import static com.brarara.driver.AppRun.prefs;
import static com.brarara.driver.AppRun.press;
import static com.brarara.driver.AppRun.text;
import static com.brarara.driver.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.activity.UserFragment;
import com.brarara.driver.app.activity.UpdateUserCardImgActivity;
import com.brarara.driver.app.user.IdentityCardExpiredActivity;
import com.brarara.driver.app.user.UserExpiredActivity;
import com.brarara.driver.user.AudoSignManageActivity;
import com.brarara.driver.user.BindInfoActivity;
import com.brarara.driver.user.CertifyDriverActivity;
import com.brarara.driver.user.CertifySignActivity;
import com.brarara.driver.user.CompanyInfoActivity;
import com.brarara.driver.user.IdentityCardAuthActivity;
import com.brarara.driver.user.WebViewActivity;
import com.brarara.driver.util.ImagePickUtil;
import com.brarara.driver.widget.FormItem;
import com.brarara.driver.widget.FormItemText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    /**
     * NAME is the ID card name that every seeded record and every OCR text in this class uses. The
     * three other constants are opaque checkState values: tests write PASSED or REJECTED through
     * seed and expect CHECKING after a submission, without reading anything into them.
     */
    static final String NAME = "张三", PASSED = "ab9d7a24c6794424865901b983ac280a",
            REJECTED = "e817ad35f5ac424fa2089b5f3115e639", CHECKING = "ea131ff4637e4e9db4a8572ed0b412a7";
    /**
     * CARD is 18 characters: "110101" followed by the platform id zero-padded to 12 digits, so id
     * 42 gives 110101000000000042. FRONT is the OCR text of an ID card front, with a name line and
     * a number line. login() sets both, so a different id per driver gives a different number.
     */
    static String CARD, FRONT;

    @Before
    public void reset() {
        // The flag is static and outlives a test, so it is cleared first. That way
        // assertTrue(UserFragment.flash) proves the current test set it.
        UserFragment.flash = false;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void personalDataShowsStatusNameMaskedNumberAndExpiryAndOpensCertifiedData() {
        MainActivity main = login();
        // The record is written before the screen opens, so the screen's first load already sees
        // the certified state and the validity date.
        seed("\"checkState\":\"" + PASSED + "\",\"driverCardValidityPeriod\":\"2035-06-01\"");
        CompanyInfoActivity info = fromUserTab(main, R.id.companyInfoItem, CompanyInfoActivity.class);
        // The screen loads its data asynchronously, so the test waits for the name before reading
        // the other views.
        until(() -> text(info, R.id.tv_username_text).equals(NAME));
        assertEquals("已认证", text(info, R.id.statusXt));
        // The masked number keeps the first 6 and the last 4 of the 18 characters, with eight
        // stars between them: 110101000000000042 becomes 110101********0042.
        assertEquals(CARD.substring(0, 6) + "********" + CARD.substring(14), text(info, R.id.tv_card_num));
        assertEquals("2035-06-01", text(info, R.id.tv_card_end_time));
        click(info, R.id.companyLy);
        // In the certified state the status row leads to BindInfoActivity. Compare refusedDriver,
        // where the same row leads to CertifyDriverActivity.
        next(info, BindInfoActivity.class);
    }

    @Test
    public void replaceIdCardPicturesChecksOcrAndSubmits() throws Exception {
        MainActivity main = login();
        seed("\"checkState\":\"" + PASSED + "\",\"driverCardValidityPeriod\":\"2031-01-01\"");
        CompanyInfoActivity info = fromUserTab(main, R.id.companyInfoItem, CompanyInfoActivity.class);
        // Waiting for the seeded 2031-01-01 makes sure the later change to 2035-06-01 comes from
        // the replacement and not from the first load.
        until(() -> text(info, R.id.tv_card_end_time).equals("2031-01-01"));
        click(info, R.id.re_modify_card_img);
        UpdateUserCardImgActivity update = next(info, UpdateUserCardImgActivity.class);
        photo(update, R.id.re_card1, FRONT);
        // The back side carries only an end date. The screen must show it as 2035-06-01, which is
        // the date checked after submitting.
        photo(update, R.id.re_card2, "end_date=20350601");
        // The submit button is enabled only once both sides are uploaded and read, so the click
        // waits for it.
        until(() -> update.findViewById(R.id.botXt).isEnabled());
        click(update, R.id.botXt);
        until(update::isFinishing);
        // After the update screen closes, the info screen underneath has to reload and show the
        // new end date.
        until(() -> text(info, R.id.tv_card_end_time).equals("2035-06-01"));
        JSONObject d = driver();
        // The front picture's stored address is the uploaded file's URL, which contains "/files/".
        assertTrue(d.getString("driverCardPositiveAddress").contains("/files/"));
        assertEquals("2", d.getString("isUploadFile"));
    }

    @Test
    public void certificationStep1ReadsIdCardAndSignServiceCallbackOpensStep2() throws Exception {
        IdentityCardAuthActivity auth = step1();
        WebViewActivity web = nextWeb(auth);
        // Agreeing on the sign-service page stores authStatus "2" and the person's name in
        // preferences. It also closes both the web page and step 1, and step 2 is started from the
        // web activity.
        callback(web, true);
        assertEquals("2", prefs().getString("authStatus", ""));
        assertFalse(prefs().getString("persion_auth_personName", "").isEmpty());
        assertTrue(web.isFinishing());
        assertTrue(auth.isFinishing());
        next(web, CertifySignActivity.class);
    }

    @Test
    public void certificationStep2SwitchesAutoSignThroughTheSignService() throws Exception {
        WebViewActivity step1 = nextWeb(step1());
        callback(step1, true);
        CertifySignActivity sign = next(step1, CertifySignActivity.class);
        Switch sw = sign.findViewById(R.id.switch1);
        // Each switch change goes through its own sign-service page. The switch shows the new
        // state only after the callback.
        toggle(sw);
        WebViewActivity web = nextWeb(sign);
        callback(web, true);
        assertTrue(sw.isChecked());
        // Turning the switch on is checked in preferences here; turning it off is checked in the
        // server record below.
        assertEquals("1", prefs().getString("isAutoSign", ""));
        toggle(sw);
        callback(nextWeb(sign), true);
        assertFalse(sw.isChecked());
        assertEquals("0", driver().getString("isAutoSign"));
        click(sign, R.id.botXt);
        // With auto-sign off, the next button shows a toast and does not leave the screen.
        assertEquals("请先授权自动签约", ShadowToast.getTextOfLatestToast());
        toggle(sw);
        callback(nextWeb(sign), true);
        click(sign, R.id.botXt);
        // Only after auto-sign is switched on again does the button open step 3.
        next(sign, CertifyDriverActivity.class);
    }

    @Test
    public void certificationStep3UploadsLicenceAndQualificationAndSubmits() throws Exception {
        CertifyDriverActivity cert = refusedDriver();
        // A licence number equal to the ID number passes the consistency check that
        // step3RefusesLicenceNumberOtherThanIdNumber shows failing.
        licence(cert, CARD);
        click(cert, R.id.submitTv);
        until(cert::isFinishing);
        // A submitted step 3 stores isChecked 2 and raises the user tab's refresh flag.
        assertEquals(2, prefs().getInt("isChecked", 0));
        assertTrue(UserFragment.flash);
        JSONObject d = driver();
        assertEquals(CHECKING, d.getString("checkState"));
        // The driver model comes from the vehicle_type line of the licence OCR text, not from a
        // typed field.
        assertEquals("A2", d.getString("driverModel"));
        assertEquals("Q123", d.getString("driverQualificationNumber"));
    }

    @Test
    public void certifiedDataShowsLicenceAndPicturesInViewer() throws Exception {
        MainActivity main = login();
        // The file body is just the bytes of "jpeg". The returned URL serves as both the licence
        // picture and the qualification picture.
        String pic = upload("jpeg");
        seed("\"checkState\":\"" + PASSED + "\",\"driverLicenseCode\":\"" + CARD + "\",\"driverValidityPeriod\":\"2030-05-01\","
                + "\"driverModel\":\"A2\",\"driverLicensePositiveAddress\":\"" + pic + "\",\"driverQualificationAddress\":\"" + pic + "\","
                + "\"driverQualificationNumber\":\"Q9\",\"driverQualificationDate\":\"2020-01-02\"");
        CompanyInfoActivity info = fromUserTab(main, R.id.companyInfoItem, CompanyInfoActivity.class);
        until(() -> text(info, R.id.statusXt).equals("已认证"));
        click(info, R.id.companyLy);
        BindInfoActivity bind = next(info, BindInfoActivity.class);
        // The licence number field is filled asynchronously from the seeded driverLicenseCode, so
        // the test waits for it.
        until(() -> CARD.equals(((FormItemText) bind.findViewById(R.id.cardNumberTx)).getValue()));
        assertEquals("2030-05-01", text(bind, R.id.cardTimeEndTx));
        assertEquals("Q9", ((FormItemText) bind.findViewById(R.id.qualificationNumberTx)).getValue());
        ViewGroup decor = (ViewGroup) bind.getWindow().getDecorView();
        int before = decor.getChildCount();
        click(bind, R.id.driverMainIm);
        // Tapping a picture attaches exactly one new view, the picture viewer, to the window's
        // decor view, which is counted before and after.
        assertEquals(before + 1, decor.getChildCount());
    }

    @Test
    public void autoSignManagementSwitchesAndShowsAgreement() throws Exception {
        MainActivity main = login();
        AudoSignManageActivity manage = fromUserTab(main, R.id.autoSignItem, AudoSignManageActivity.class);
        Switch sw = manage.findViewById(R.id.switch1);
        // A newly logged-in driver starts with auto-sign off.
        assertFalse(sw.isChecked());
        toggle(sw);
        callback(nextWeb(manage), true);
        // The switch is asserted only after a pause and resume, as happens when the screen shows
        // again after the web page closes.
        resume(manage);
        assertTrue(sw.isChecked());
        assertEquals("1", driver().getString("isAutoSign"));
        click(manage, R.id.tv_check_auto_agreement);
        WebViewActivity web = nextWeb(manage);
        assertEquals("自动签约授权协议", text(web, R.id.titleXt));
        // The agreement page at authUrl is fetched directly and must contain the agreement's title
        // text.
        assertTrue(get(web.getIntent().getStringExtra("authUrl")).contains("自动签约授权协议"));
        toggle(sw);
        callback(nextWeb(manage), true);
        resume(manage);
        assertFalse(sw.isChecked());
    }

    @Test
    public void expiredIdCardIsRenewedThroughSignService() throws Exception {
        MainActivity main = login();
        // A validity date already in the past makes the expiry screen show its tip.
        seed("\"checkState\":\"" + PASSED + "\",\"driverCardValidityPeriod\":\"2020-01-01\"");
        IdentityCardExpiredActivity exp = fromUserTab(main, R.id.idExpiredItem, IdentityCardExpiredActivity.class);
        until(() -> exp.findViewById(R.id.tipsTx).getVisibility() == View.VISIBLE);
        photo(exp, R.id.uploadX1, FRONT);
        photo(exp, R.id.uploadX2, "end_date=20400101");
        // The new end date is read from the back side's OCR, 20400101 shown as 2040-01-01.
        until(() -> "2040-01-01".equals(((FormItemText) exp.findViewById(R.id.cardDateEt)).getValue()));
        press(exp, R.id.commitBn);
        WebViewActivity web = nextWeb(exp);
        callback(web, true);
        assertTrue(web.isFinishing());
        assertTrue(exp.isFinishing());
        assertTrue(UserFragment.flash);
        // The renewed ID card waits for review: driverCardCheckState becomes CHECKING, while
        // checkState is left as tested elsewhere.
        assertEquals(CHECKING, driver().getString("driverCardCheckState"));
    }

    @Test
    public void expiredLicenceIsRenewed() throws Exception {
        MainActivity main = login();
        // The licence was valid until 2020-05-01, so the licence expiry screen shows its
        // replacement tip.
        seed("\"checkState\":\"" + PASSED + "\",\"driverLicenseCode\":\"" + CARD + "\",\"driverValidityPeriod\":\"2020-05-01\","
                + "\"driverBeginPeriod\":\"2014-05-01\",\"driverModel\":\"A2\",\"certificationAuthority\":\"北京交管\","
                + "\"driverQualificationNumber\":\"Q9\",\"driverQualificationDate\":\"2020-01-02\"");
        UserExpiredActivity exp = fromUserTab(main, R.id.userExpiredItem, UserExpiredActivity.class);
        until(() -> text(exp, R.id.tipsTx).equals("您的驾驶证已到期，请更换！"));
        // The new licence's OCR gives the start date, the end date 2034-01-01 and model B2, which
        // replaces the seeded A2.
        photo(exp, R.id.uploadX3, "start_date=20240101\nend_date=20340101\nvehicle_type=B2");
        until(() -> text(exp, R.id.cardTimeEndTx).equals("2034-01-01"));
        // The other two picture slots need an upload but no recognised text.
        photo(exp, R.id.uploadX4, "");
        photo(exp, R.id.uploadX5, "");
        press(exp, R.id.commitBn);
        until(exp::isFinishing);
        assertTrue(UserFragment.flash);
        JSONObject d = driver();
        assertEquals(CHECKING, d.getString("driverValidityCheckState"));
        assertEquals("B2", d.getString("driverModel"));
    }

    @Test
    public void webPageShowsTitleAndTakesPictureForFileInput() throws Exception {
        MainActivity main = login();
        AudoSignManageActivity manage = fromUserTab(main, R.id.autoSignItem, AudoSignManageActivity.class);
        toggle(manage.findViewById(R.id.switch1));
        WebViewActivity web = nextWeb(manage);
        assertEquals("自动签约授权", text(web, R.id.titleXt));
        WebView view = web.findViewById(R.id.webView);
        // The page loads exactly the authUrl extra, and mixed content is refused.
        assertEquals(web.getIntent().getStringExtra("authUrl"), shadowOf(view).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        // A camera activity is registered so the capture intent resolves to something that can be
        // started.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // The parameters ask for images with capture enabled. The methods returning null are not
        // needed by this path.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return true; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        // A one-slot array lets the lambda store the Uri array passed back by the file chooser.
        Uri[][] got = new Uri[1][];
        // With camera permission denied, the first chooser call asks for it instead of starting
        // the camera.
        shadowOf(web.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        assertTrue(chrome.onShowFileChooser(view, v -> got[0] = v, params));
        assertEquals(Manifest.permission.CAMERA, shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Request code 100 with a granted result makes the page start the capture intent that was
        // held back.
        web.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(web).getNextStartedActivityForResult().intent.getAction());

        // With permission now granted, a second chooser call starts the capture right away.
        assertTrue(chrome.onShowFileChooser(view, v -> got[0] = v, params));
        ShadowActivity.IntentForResult shot = shadowOf(web).getNextStartedActivityForResult();
        shadowOf(web).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // The Uri handed to the page is the EXTRA_OUTPUT of the capture intent, even though the
        // result Intent is null.
        assertEquals(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), got[0][0]);
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void signServiceRefusalMarksStep1ForRetry() throws Exception {
        IdentityCardAuthActivity auth = step1();
        // Passing false follows the page's second link, the refusal.
        callback(nextWeb(auth), false);
        assertEquals("4", prefs().getString("authStatus", ""));
        // A refusal stores authStatus "4", relabels the button for a retry and keeps step 1 open.
        assertEquals("重新认证", text(auth, R.id.botXt));
        assertFalse(auth.isFinishing());
    }

    @Test
    public void unreadableIdCardIsTypedInByHand() throws Exception {
        IdentityCardAuthActivity auth = fromUserTab(login(), R.id.certifyItem, IdentityCardAuthActivity.class);
        // Unreadable text makes the front-side read fail, which shows a toast asking for manual
        // input.
        photo(auth, R.id.frontIm, "blurred");
        assertEquals("自动识别失败，请手动填写", ShadowToast.getTextOfLatestToast());
        photo(auth, R.id.behindIm, "blurred");
        String[] typed = {NAME, CARD, "2035-06-01"};
        int[] items = {R.id.nameEt, R.id.cardIDEt, R.id.cardDateEt};
        for (int i = 0; i < items.length; i++) {
            // MessageTest.editor takes the EditText inside each form item. Each one must be
            // editable once OCR has failed.
            EditText box = MessageTest.editor(auth.findViewById(items[i]));
            assertTrue(box.isEnabled());
            box.setText(typed[i]);
        }
        click(auth, R.id.botXt);
        nextWeb(auth);
        // Submitting the typed values writes the typed ID number into the record before the
        // sign-service page opens.
        assertEquals(CARD, driver().getString("driverCard"));
    }

    @Test
    public void replaceIdCardRefusesExpiredCardAndOtherName() throws Exception {
        MainActivity main = login();
        seed("\"checkState\":\"" + PASSED + "\",\"driverCardValidityPeriod\":\"2031-01-01\"");
        CompanyInfoActivity info = fromUserTab(main, R.id.companyInfoItem, CompanyInfoActivity.class);
        until(() -> text(info, R.id.tv_username_text).equals(NAME));
        click(info, R.id.re_modify_card_img);
        UpdateUserCardImgActivity update = next(info, UpdateUserCardImgActivity.class);
        photo(update, R.id.re_card1, FRONT);
        photo(update, R.id.re_card2, "end_date=20200101");
        until(() -> update.findViewById(R.id.botXt).isEnabled());
        click(update, R.id.botXt);
        // An end date of 2020-01-01 is already past. The update screen shows the
        // update_card_time_fail text and stays open.
        assertTrue(shows(update, RuntimeEnvironment.getApplication().getString(R.string.update_card_time_fail)));
        assertFalse(update.isFinishing());

        // The refused update screen is still open, but the info screen's button is clicked again
        // and a new update screen is taken.
        click(info, R.id.re_modify_card_img);
        UpdateUserCardImgActivity other = next(info, UpdateUserCardImgActivity.class);
        // Same number under a different name is refused with update_card_name_fail.
        photo(other, R.id.re_card1, "name=李四\nnum=" + CARD);
        photo(other, R.id.re_card2, "end_date=20350601");
        until(() -> other.findViewById(R.id.botXt).isEnabled());
        click(other, R.id.botXt);
        assertTrue(shows(other, RuntimeEnvironment.getApplication().getString(R.string.update_card_name_fail)));
        // Neither refused attempt changed the stored end date.
        assertEquals("2031-01-01", text(info, R.id.tv_card_end_time));
    }

    @Test
    public void step3RefusesLicenceNumberOtherThanIdNumber() throws Exception {
        CertifyDriverActivity cert = refusedDriver();
        // The licence number differs from CARD, so step 3 must refuse it.
        licence(cert, "220101199001015678");
        click(cert, R.id.submitTv);
        assertEquals("驾驶证号与身份证号不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(cert.isFinishing());
        // A refused submit leaves the record's state at REJECTED.
        assertEquals(REJECTED, driver().getString("checkState"));
    }

    // ---------------------------------------------------------------- helpers

    /** A new driver logged in, with an ID card number of its own. */
    private static MainActivity login() {
        MainActivity main = AppRun.login();
        // The platform id is parsed as a long and zero-padded, so it must be numeric and fit in 12
        // digits for CARD to stay 18 characters.
        CARD = "110101" + String.format("%012d", Long.parseLong(Util.platformId));
        FRONT = "name=" + NAME + "\nnum=" + CARD;
        return main;
    }

    /** A driver whose certification was refused, from personal data's status row into step 3. */
    private CertifyDriverActivity refusedDriver() {
        MainActivity main = login();
        // returnReasons is the refusal text that step 3 has to show to the driver.
        seed("\"checkState\":\"" + REJECTED + "\",\"returnReasons\":\"驾驶证模糊\"");
        CompanyInfoActivity info = fromUserTab(main, R.id.companyInfoItem, CompanyInfoActivity.class);
        // The status row shows the failed-certification text for the REJECTED state.
        until(() -> text(info, R.id.statusXt).equals("认证失败"));
        click(info, R.id.companyLy);
        CertifyDriverActivity cert = next(info, CertifyDriverActivity.class);
        // Step 3 fills in the ID name asynchronously from the record. Waiting for it means the
        // screen has loaded.
        until(() -> NAME.equals(((FormItemText) cert.findViewById(R.id.cardCodeTx)).getValue()));
        // The refusal reason can sit in a popup, so it is looked for across the whole window.
        assertTrue(shows(cert, "驾驶证模糊"));
        return cert;
    }

    private void licence(CertifyDriverActivity cert, String number) throws Exception {
        // The licence OCR text gives name, number, start and end dates and model. The number
        // argument is what the consistency check compares with CARD.
        photo(cert, R.id.driverMainIm, "name=" + NAME + "\nnum=" + number + "\nstart_date=20200101\nend_date=20320101\nvehicle_type=A2");
        // The end date 20320101 is shown as 2032-01-01 once the read has arrived.
        until(() -> text(cert, R.id.cardTimeEndTx).equals("2032-01-01"));
        photo(cert, R.id.driverViceIm, "");
        photo(cert, R.id.businessIm, "");
        ((FormItemText) cert.findViewById(R.id.cardDepartmentTx)).setValue("北京交管");
        ((FormItemText) cert.findViewById(R.id.qualificationNumberTx)).setValue("Q123");
        ((FormItemText) cert.findViewById(R.id.qualificationTimeTx)).setValue("2021-03-04");
    }

    /** A new driver from the user tab into step 1, both ID card sides read, submitted to the sign service. */
    private static IdentityCardAuthActivity step1() throws Exception {
        IdentityCardAuthActivity auth = fromUserTab(login(), R.id.certifyItem, IdentityCardAuthActivity.class);
        photo(auth, R.id.frontIm, FRONT);
        // The number is read from the front side before the back is taken, so the two reads do not
        // overlap.
        until(() -> CARD.equals(((FormItem) auth.findViewById(R.id.cardIDEt)).getValue()));
        photo(auth, R.id.behindIm, "end_date=20350601");
        until(() -> "2035-06-01".equals(((FormItem) auth.findViewById(R.id.cardDateEt)).getValue()));
        // Clicking submit starts the sign-service page; callers take it with nextWeb.
        click(auth, R.id.botXt);
        return auth;
    }

    /** Takes a picture with the camera for the slot; the picture carries the lines the stand-in's OCR reads. */
    private static void photo(Activity a, int slot, String ocr) throws Exception {
        // Tapping the slot opens a chooser whose takePhoto button starts the capture for a result.
        click(a, slot);
        click(a, R.id.takePhoto);
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // If the capture intent was also queued as a plain start, it is removed so that nextWeb
        // does not take it for the web page.
        if (shot.intent.equals(shadowOf(a).peekNextStartedActivity())) shadowOf(a).getNextStartedActivity();
        File f = new File(ImagePickUtil.image);
        // The picture's folder may not exist in a fresh test run.
        f.getParentFile().mkdirs();
        try (OutputStream o = new FileOutputStream(f)) {
            o.write(jpeg());
            // The OCR text follows the JPEG bytes, wrapped in newlines so its lines do not join
            // the image data.
            o.write(("\n" + ocr + "\n").getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // The upload and OCR replies come back asynchronously, so the main looper is run for a
        // while.
        settle();
    }

    private static byte[] jpeg() {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // An 8×8 bitmap at quality 90 is enough to give valid JPEG bytes.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        return o.toByteArray();
    }

    /** Lets the upload and OCR answers of the local stand-in arrive on the main looper. */
    private static void settle() throws InterruptedException {
        // Twelve rounds of 50 ms give replies about 600 ms of real time. The looper is idled after
        // each sleep so that work they posted runs. Waits with until() cover anything slower.
        for (int i = 0; i < 12; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static WebViewActivity nextWeb(Activity from) {
        // The web screen may be started only after a server reply, so the test waits until an
        // Activity start is queued.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, WebViewActivity.class);
    }

    /** Hands the WebViewClient the callback URL that the sign service's page links to, as the page would. */
    private static void callback(WebViewActivity web, boolean agree) {
        // The page at authUrl holds two links: the first for agreeing and the second for refusing.
        Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(get(web.getIntent().getStringExtra("authUrl")));
        assertTrue(m.find());
        String yes = m.group(1);
        assertTrue(m.find());
        WebView view = web.findViewById(R.id.webView);
        // The link comes from an HTML attribute, so &amp; is turned back into & before the client
        // sees it as a URL.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, (agree ? yes : m.group(1)).replace("&amp;", "&"));
        idle();
    }

    /** The screen under a finished web page shows again. */
    private static void resume(Activity a) {
        // Pausing and then resuming runs the same lifecycle calls as returning to the screen from
        // the web page.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    private static void toggle(Switch sw) {
        // The switch is marked pressed during the click, so a listener that checks isPressed
        // treats it as a user change.
        sw.setPressed(true);
        sw.performClick();
        sw.setPressed(false);
    }

    /** Whether a shown view of the Activity's window (popups included) has the text. */
    private static boolean shows(Activity a, String text) {
        // Searching from the decor view also covers dialogs and popups attached to the Activity's
        // window.
        return has(a.getWindow().getDecorView(), text);
    }

    private static boolean has(View v, String text) {
        // A view that is not VISIBLE is skipped together with all of its children, so hidden text
        // never counts.
        if (v.getVisibility() != View.VISIBLE) return false;
        // This is a substring match: "驾驶证模糊" is also found inside a longer message.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Gives the logged-in driver an ID card name and number (and more fields) through the app's own route. */
    private static void seed(String fields) {
        // fields is added as raw JSON members after driverCard, so it must be complete
        // "key":"value" pairs without a leading or trailing comma.
        post("infoDriverInfo/updateSelective", "{\"id\":\"" + Util.platformId + "\",\"driverName\":\"" + NAME
                + "\",\"driverCard\":\"" + CARD + "\"," + fields + "}");
    }

    private static JSONObject driver() {
        // The select reply wraps the driver record in its data member.
        return post("infoDriverInfo/select", "{\"id\":\"" + Util.platformId + "\"}").getJSONObject("data");
    }

    private static String upload(String content) throws Exception {
        // The upload posts one multipart part named file with boundary b0 and returns the reply's
        // data string, which is the stored picture URL.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.HEAD + "alioss/action/upload").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--b0\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.jpg\"\r\n\r\n" + content
                    + "\r\n--b0--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("data");
    }

    private static String get(String url) {
        try {
            // Any failure becomes an AssertionError, so callers in lambdas and asserts need no
            // checked exceptions.
            return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
