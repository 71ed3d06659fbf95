/*
 * A screen that shows one page in a WebView, chosen by the TYPE intent extra: the service
 * agreement, the privacy agreement, or a caller-supplied URL with its own title. onBindData sets
 * up the WebView, picks the page and loads it, and sends event 17 through EventBusUtil before
 * loading. HelloWebViewClient sends event 18 each time a page finishes loading. The back button
 * finishes the activity.
 */
package com.brarara.driver.login;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brarara.driver.BuildConfig;
import com.brarara.driver.R;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.util.CommonUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.activity_agreements)
public class AgreementsActivity extends MyBaseActivity implements Binder {

    /**
     * TYPE is the intent extra key, and the three int constants below are the values it may hold.
     */
    public static final String TYPE = "TYPE";
    public static final int TYPE_PLATFROM = 0;
    public static final int TYPE_PRIVATE = 1;
    public static final int TYPE_IMG = 2;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.titleXt)
    private TextView titleXt;
    @ID(R.id.webView)
    private WebView webView;

    @Override
    public void onBindCreate() {
        super.onBindCreate();
    }

    @Override
    public void onBindData() {
        // Event code 17 is sent once per binding, before any page is requested; code 18 follows
        // from onPageFinished.
        EventBusUtil.sendEvent(new Event<>(17));
        webView.getSettings().setJavaScriptEnabled(true);

        //设置是否从网络获取图片
        webView.getSettings().setBlockNetworkImage(false);

        // 设置是否支持多窗体
        webView.getSettings().setSupportMultipleWindows(false);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        // LOAD_NO_CACHE makes each visit fetch the page from the network rather than a cached
        // copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new HelloWebViewClient());

        // A missing extra defaults to TYPE_PLATFROM (0); the later branches re-read the extra with
        // default 0, which gives the same value. Any other value, such as 3, matches no branch, so
        // nothing is loaded and the title stays unset.
        int type = getIntent().getIntExtra(TYPE, TYPE_PLATFROM);
        if (type == TYPE_PLATFROM) {
            titleXt.setText(CommonUtil.getString(R.string.type_register));
            // The agreement URLs are built by appending a relative path to BuildConfig.HEAD.
            String path = BuildConfig.HEAD + "policy/service_agreement.html";
            webView.loadUrl(path);
        } else if (getIntent().getIntExtra(TYPE, 0) == TYPE_PRIVATE) {
            titleXt.setText("隐私协议");
            String path = BuildConfig.HEAD + "policy/privacy_agreement.html";
            webView.loadUrl(path);
        } else if (getIntent().getIntExtra(TYPE, 0) == TYPE_IMG) {
            // Wide viewport plus overview mode make the loaded image scale down to fit the screen
            // width.
            webView.getSettings().setUseWideViewPort(true); // 将图片调整到适合webview的大小
            webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

            // The image case depends on the caller passing both PAGE_NAME for the title and
            // IMG_URL for the address.
            titleXt.setText(getIntent().getStringExtra("PAGE_NAME"));
            String path = getIntent().getStringExtra("IMG_URL");
            webView.loadUrl(path);
        }
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * It keeps link navigation inside this WebView: it loads each requested URL itself and returns
     * true, so no external browser is opened.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This fires for every finished page, including pages reached by links, so event 18
            // can be sent more than once per screen.
            EventBusUtil.sendEvent(new Event<>(18));
        }
    }
}
