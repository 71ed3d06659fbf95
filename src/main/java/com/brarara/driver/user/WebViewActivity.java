/*
 * Shows a web page named in the launching intent inside a WebView and watches its navigations for
 * callback URLs that carry driver identity-verification and auto-signing results. Each result is
 * stored in the "Login" preferences (auto-signing also in Util.isAutoSign), a numbered event is
 * posted, and the screen closes. onBindCreate reads the intent extras, onBindData sets the title
 * and configures the WebView, and onBindListener wires the back button. Web file inputs that ask
 * for video or image capture open the camera; the pending file-chooser callback waits in a field
 * until onActivityResult or a permission refusal answers it. intentToType records which capture to
 * retry once camera permission arrives.
 */
package com.brarara.driver.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.master.permissionhelper.PermissionHelper;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.modal.WaitModal;
import com.brarara.driver.util.T;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields below hold the page parameters, the pending file-chooser callback and the capture
 * target URIs that the capture methods, the permission flow and onActivityResult share.
 */
@ID(R.layout.activity_webview)
public class WebViewActivity extends Activity implements Binder {
    /**
     * Matched in onActivityResult to tell a video capture result from an image capture result
     * (REQUEST_CODE_RECORDER_IMAGE).
     */
    private static final int REQUEST_CODE_RECORDER_VIDEO = 120;
    /**
     * Filled from the "title" extra; a null value is turned into "" in onBindData before it is
     * shown.
     */
    private String title = "";
    @ID(R.id.titleXt)
    private TextView titleXt;
    @ID(R.id.backBn)
    private TouchableOpacity backBt;
    @ID(R.id.webView)
    private WebView webView;
    /**
     * Loaded once in initWebView and compared in onKeyDown with the previous history entry, so the
     * back key does not step back onto the start page.
     */
    protected String webUrl = "";
    /**
     * Holds a fully qualified class name that intentFinish and onKeyDown pass to Class.forName;
     * empty means the activity only finishes.
     */
    private String finishToAty;//关闭登录，返回到的页面
    /**
     * When it equals "idCardExpired", a successful identity result finishes this screen instead of
     * opening CertifySignActivity.
     */
    private String expired = "";
    /**
     * The same value 100 is also the request code given to PermissionHelper, but permission
     * results and activity results arrive through separate callbacks.
     */
    private static final int REQUEST_CODE_RECORDER_IMAGE = 100;

    //用于拍照时存放图片的Uri（调用系统相机后的图片）
    private Uri imageUri;
    /**
     * Set by captureVideoFromCamera to the output file URI; used when the camera result carries no
     * data URI.
     */
    private Uri videoUri;

    //适配android 5.0
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * Shown on every page start and closed on page finish, SSL error or main-frame load error.
     */
    private WaitModal waitDialog;
    private PermissionHelper permissionHelper;
    /**
     * Backed by the private "Login" preferences file; all writes use commit, which writes
     * synchronously before the next step runs.
     */
    private SharedPreferences sharedPreferences;


    @Override
    public void onBindCreate() {
        waitDialog = new WaitModal(this);
        sharedPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        // Paired with the unregister call in onDestroy.
        EventBusUtil.register(WebViewActivity.this);
        Intent intent = getIntent();
        if (intent == null) {
            T.show("请传递网页的链接地址");
            finish();
        }
        // "authUrl" is the page to open; the other extras steer where the screen goes when it
        // closes.
        webUrl = intent.getStringExtra("authUrl");
        title = intent.getStringExtra("title");
        finishToAty = intent.getStringExtra("finishToAty");
        expired = intent.getStringExtra("expiredTag");
        // An empty or missing URL closes the screen after a message, since there is nothing to
        // load.
        if (TextUtils.isEmpty(webUrl)) {
            T.show("网页链接地址为空");
            finish();
        }
    }

    @Override
    public void onBindData() {
        // Guards against a missing "title" extra so setText gets an empty string.
        if (title == null)
            title = "";
        titleXt.setText(title);
        initWebView();
    }

    @Override
    public void onBindListener() {
        // The on-screen back button leaves the same way the callback URLs do, honouring
        // finishToAty.
        backBt.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentFinish();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {

    }

    /**
     * Hook for subclasses to adjust the WebView; it runs before the first loadUrl, so its changes
     * apply to the first page too.
     */
    protected void initJavaScriptSetting(WebView webView){

    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");//设置字符编码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks HTTP sub-resources on HTTPS pages from API 21 on.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        initJavaScriptSetting(webView);

        webView.loadUrl(webUrl);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the page on any certificate problem; the wait dialog is closed
                // here so the spinner does not stay on screen.
                handler.cancel();
                waitDialog.close();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    //司机身份认证完成
                    if (url.contains("DRIVER_IDENTITYCARD_AUTH") & !TextUtils.isEmpty(getValueByName(url, "status"))) {
                        // Status "2" means success; any other non-empty status is treated as
                        // failure and stored as authStatus "4".
                        if (TextUtils.equals("2", getValueByName(url, "status"))) {
                            //授权成功
                            //存储身份姓名
                            String personName = getValueByName(url, "personName");
                            if (!TextUtils.isEmpty(personName)) {
                                try {
                                    // The raw query value is URL-encoded before storing, so a name
                                    // "A B" is saved as "A+B" and readers must decode it.
                                    String personUtf8Name = URLEncoder.encode(personName, "utf-8");
                                    sharedPreferences.edit().putString("persion_auth_personName", personUtf8Name).commit();
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            sharedPreferences.edit().putString("authStatus", "2").commit();
                            // For an expired-card renewal the screen just closes; otherwise the
                            // driver goes on to CertifySignActivity.
                            if (TextUtils.equals(expired, "idCardExpired")) {
                                finish();
                            } else {
                                Intent intent = new Intent(WebViewActivity.this, CertifySignActivity.class);
                                startActivity(intent);
                            }

                            EventBusUtil.sendEvent(new Event<>(4));
                        } else {
                            //授权失败
                            EventBusUtil.sendEvent(new Event<>(5));
                            sharedPreferences.edit().putString("authStatus", "4").commit();
                        }
                        // Runs after success or failure, so this screen also closes (or opens
                        // finishToAty) after CertifySignActivity is started.
                        intentFinish();
                    } else if (url.contains("OPEN_DRIVER_AUDO_SIGN_AUTH") & !TextUtils.isEmpty(getValueByName(url, "result_code"))) {
                        //自动签约
                        if (TextUtils.equals("3000", getValueByName(url, "result_code"))) {
                            //签约成功
                            EventBusUtil.sendEvent(new Event<>(1));
                            // A result_code of "3000" counts as a successful signing (event 1,
                            // stored "1"); any other non-empty code counts as a cancellation
                            // (event 2, stored "0").
                            sharedPreferences.edit().putString("isAutoSign", "1").commit();
                            Util.isAutoSign = "1";
                        } else {
                            //取消签约
                            EventBusUtil.sendEvent(new Event<>(2));
                            sharedPreferences.edit().putString("isAutoSign", "0").commit();
                            Util.isAutoSign = "0";
                        }
                        intentFinish();
                    } else if (url.contains("CLOSE_AUDO_SIGN_AUTH")) {
                        //关闭自动签约
                        EventBusUtil.sendEvent(new Event<>(3));
                        // The close marker needs no parameter: it always posts event 3 and stores
                        // "0" in both preferences and Util.isAutoSign.
                        sharedPreferences.edit().putString("isAutoSign", "0").commit();
                        Util.isAutoSign = "0";
                        intentFinish();
                    } else {
                        // Ordinary links keep loading inside this WebView rather than in an
                        // external browser.
                        view.loadUrl(url);
                    }
                }
                // An empty URL also returns true, so it is silently dropped.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap facicon) {
                super.onPageStarted(view, url, facicon);
                waitDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                waitDialog.close();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // From API 23 the request-based overload below closes the dialog, so this legacy
                // path only acts on older versions.
                if (Build.VERSION.SDK_INT >= 23) {
                    return;
                }
                waitDialog.close();
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure closes the dialog; a failed image or script leaves it
                // until onPageFinished.
                if (request.isForMainFrame()) {
                    waitDialog.close();
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                boolean capture = fileChooserParams.isCaptureEnabled();
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0) {
                    boolean isMedia = false;
                    for (String acceptType : acceptTypes) {
                        if (acceptType.contains("video")) {
                            isMedia = true;
                            break;
                        }
                    }
                    if (isMedia) {
                        if (capture) {
                            mFilePathCallback = filePathCallback;
                            // True is returned when the camera started or when permission is
                            // missing, because the permission flow will retry the capture or
                            // cancel the callback; otherwise the callback is dropped and the next
                            // check runs.
                            if (captureVideoFromCamera() || ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                return true;
                            }
                            mFilePathCallback = null;
                        }
                    }

                    boolean isImage = false;
                    for (String acceptType : acceptTypes) {
                        if (acceptType.contains("image")) {
                            isImage = true;
                            break;
                        }
                    }
                    if (isImage) {
                        if (capture) {
                            mFilePathCallback = filePathCallback;
                            // Same rule as the video branch: keep the callback while the camera
                            // runs or permission is pending.
                            if (captureImageFromCamera() || ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                return true;
                            }
                            mFilePathCallback = null;
                        }
                    }
                }
                // Reached when no capture was started, including inputs without capture or with
                // other types; the default WebChromeClient returns false, so the WebView treats
                // the chooser as not shown.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
    }

    /**
     * Returns true only when a camera activity was started. The output file goes under the
     * external cache "video" folder when storage is mounted, else under the internal cache, with a
     * millisecond timestamp name such as "1700000000000.mp4".
     */
    private boolean captureVideoFromCamera() {
        File videoStorageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            videoStorageDir = new File(getExternalCacheDir(), "video");
        }
        if (videoStorageDir == null) {
            videoStorageDir = new File(getCacheDir(), "video");
        }
        if (!videoStorageDir.exists()) {
            videoStorageDir.mkdirs();
        }

        File videoFile = new File(videoStorageDir, System.currentTimeMillis() + ".mp4");
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Above API 23 a FileProvider content URI is used; its authority, package name plus
        // ".provider", must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri imageFileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile);//android 7.0系统开始 使用本地真实的Uri路径不安全,使用FileProvider封装共享Uri
            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
            videoUri = imageFileUri;
            videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri fileUri = Uri.fromFile(videoFile);
            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            videoUri = fileUri;
            videoIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }

        // Without camera permission the type is remembered as 2 and checkPermission retries this
        // method after the grant; false tells onShowFileChooser to keep the callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            intentToType = 2;
            checkPermission();
            return false;
        }
        // resolveActivity is null when no app handles video capture, and then false is returned.
        if (videoIntent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivityForResult(videoIntent, REQUEST_CODE_RECORDER_VIDEO);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Mirrors captureVideoFromCamera for photos: a timestamped ".jpg" in an "images" cache folder,
     * REQUEST_CODE_RECORDER_IMAGE, and intentToType 1 for the permission retry.
     */
    private boolean captureImageFromCamera() {
        File imageStorageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            imageStorageDir = new File(getExternalCacheDir(), "images");
        }
        if (imageStorageDir == null) {
            imageStorageDir = new File(getCacheDir(), "images");
        }
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }

        File imageFile = new File(imageStorageDir, System.currentTimeMillis() + ".jpg");
        Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // The authority here must also match a provider declared in the manifest.
            imageUri = FileProvider.getUriForFile(this, "com.brarara.driver.provider", imageFile);//android 7.0系统开始 使用本地真实的Uri路径不安全,使用FileProvider封装共享Uri
            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Write permission lets the camera app save into the provider-backed file.
            imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(imageFile);
            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            imageIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }

        // Same permission path as video, recording type 1 so the image capture is retried.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            intentToType = 1;
            checkPermission();
            return false;
        }
        if (imageIntent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivityForResult(imageIntent, REQUEST_CODE_RECORDER_IMAGE);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Opens the activity named by finishToAty and finishes; if Class.forName cannot find the
     * class, the exception is printed and this screen stays open. With no name it only finishes.
     */
    private void intentFinish() {
        if (!TextUtils.isEmpty(finishToAty)) {
            Class<?> myClass;
            try {
                myClass = Class.forName(finishToAty);
                Intent intent = new Intent(WebViewActivity.this, myClass);
                startActivity(intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri obtainUri = null;
        if (requestCode == REQUEST_CODE_RECORDER_VIDEO && resultCode == RESULT_OK) {
            // Video prefers the URI the camera returns and falls back to the file URI passed as
            // EXTRA_OUTPUT.
            obtainUri = (data != null && data.getData() != null) ? data.getData() : videoUri;
        }
        if (requestCode == REQUEST_CODE_RECORDER_IMAGE && resultCode == RESULT_OK) {
            // Image capture always uses imageUri, because the camera writes to the EXTRA_OUTPUT
            // file.
            obtainUri = imageUri;
        }
        // Any other request code, a cancelled capture or a failed result delivers null, and the
        // callback is cleared so it is never answered twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mFilePathCallback != null) {
                if (obtainUri != null) {
                    mFilePathCallback.onReceiveValue(new Uri[]{obtainUri});
                } else {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = null;
            }
        }
    }

    public static String getValueByName(String url, String name) {
        String value = "";
        String params = url.substring(url.indexOf("?") + 1);
        String[] datas = params.split("&");
        for (String data : datas) {
            if (data.startsWith(name + "=")) {
                value = data.replace(name + "=", "");
                break;
            }
        }
        return value;
    }

    /**
     * 1 means retry image capture and 2 means retry video capture; it is set just before
     * checkPermission and read in its callbacks.
     */
    private int intentToType = 1;

    /**
     * Answers the page with null so its file input resets and a later chooser can open.
     */
    private void cancelFileChooser() {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }


    /**
     * On API 23+ PermissionHelper requests CAMERA and retries the remembered capture on grant; if
     * permission is already granted, or below API 23, the capture is retried at once.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.CAMERA};
            permissionHelper = new PermissionHelper(this, permissions, 100);
            if (!permissionHelper.checkSelfPermission(permissions)) {
                permissionHelper.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        if (intentToType == 1) {
                            captureImageFromCamera();
                        } else if (intentToType == 2) {
                            captureVideoFromCamera();
                        }
                    }

                    @Override
                    public void onIndividualPermissionGranted(String[] strings) {
                        if (intentToType == 1) {
                            captureImageFromCamera();
                        } else if (intentToType == 2) {
                            captureVideoFromCamera();
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        cancelFileChooser();
                    }

                    @Override
                    public void onPermissionDeniedBySystem() {
                        cancelFileChooser();
                        // A refusal that the system will no longer prompt for cancels the upload
                        // and opens this app's settings screen.
                        permissionHelper.openAppDetailsActivity();
                    }
                });
            } else {
                if (intentToType == 1) {
                    captureImageFromCamera();
                } else if (intentToType == 2) {
                    captureVideoFromCamera();
                }
            }
        } else {
            if (intentToType == 1) {
                captureImageFromCamera();
            } else if (intentToType == 2) {
                captureVideoFromCamera();
            }
        }
    }

    //防止每次点击‘返回’按钮都刷新webview

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Example: with history [webUrl, page2] at index 1, the previous entry equals webUrl, so
        // no goBack happens and super handles the key, leaving the screen instead of reloading the
        // start page.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {

                WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                if (webBackForwardList.getCurrentIndex() > 0) {

                    String historyUrl = webBackForwardList
                            .getItemAtIndex(webBackForwardList.getCurrentIndex() - 1)
                            .getUrl();

                    if (!historyUrl.equals(webUrl)) {
                        webView.goBack();
                        return true;
                    }
                }
            } else {
                // With no web history, back opens finishToAty when it is set; if the name is empty
                // or cannot be resolved, super handles the key.
                if (!TextUtils.isEmpty(finishToAty)) {
                    Class<?> myClass;
                    try {
                        myClass = Class.forName(finishToAty);
                        Intent intent = new Intent(WebViewActivity.this, myClass);
                        startActivity(intent);
                        finish();
                        return true;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        // Default key handling; for the back key this finishes the activity.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the PermissionHelper callback set up in checkPermission fires.
        if (permissionHelper != null)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        if (webView != null) {
            // The WebView is detached from its parent before teardown, then loading, JavaScript
            // and history are stopped and cleared before destroy.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            // destroy runs last; the WebView must not be used after this call.
            webView.destroy();
        }
        super.onDestroy();
    }
}
