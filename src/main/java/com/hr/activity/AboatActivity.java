/*
 * Shows an about page with a title, an optional logo and HTML content. onCreate sets the layout,
 * registers the activity with AppManager and calls initViews. initViews binds the views, builds an
 * image loader and calls requestData. requestData posts a what=0 message straight to the handler
 * when there is no network. Otherwise it sends an HTTP request carrying that message to a
 * ResponseHandler. loadData renders the titleText, logoUrl and htmlContent fields into the title
 * view, the logo and the web view.
 */
package com.hr.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.util.SdCardHelper;
import com.zby.zhengzhou.R;

import net.tsz.afinal.FinalBitmap;
import org.apache.commons.lang3.StringUtils;

public class AboatActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private ImageView backButton;
    private ImageView logoView;
    private TextView contentView;

    private SdCardHelper imageHelper;
    private FinalBitmap bitmapLoader;

    LinearLayout loadingLayout;

    /**
     * Gets this activity at construction. It receives the what=0 message requestData sends when
     * offline.
     */
    Handler handler = new AboatHandler(this);

    private WebView webView;

    protected String titleText = "";
    protected String logoUrl = "";
    protected String htmlContent = "";
    /**
     * Passed to CommonUtil.formatHtml as the size used when the HTML content is formatted.
     */
    private int fontSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_aboat);
        AppManager.getInstance().addActivity(this);
        initViews();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        bindViews();
        imageHelper = new SdCardHelper();
        bitmapLoader = imageHelper.getFinalBitmap(this);
        loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
        contentView = (TextView) findViewById(R.id.content);
        logoView = (ImageView) findViewById(R.id.logo_img);
        webView = (WebView) findViewById(R.id.webView1);

        // The request starts before the base hook runs, and the base initViews does nothing.
        requestData();
        super.initViews();
    }

    void setupWebView() {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setAllowFileAccess(true);
        s.setBuiltInZoomControls(false);

        // setLayerType exists from API 11. The strict check applies the software layer from API 12
        // on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.setBackgroundColor(getResources().getColor(R.color.color_background));
    }

    /**
     * 装载数据
     */
    @Override
    public void loadData() {
        titleView.setText(titleText);
        // A null, empty or whitespace-only URL skips loading, so the logo view keeps whatever it
        // already shows.
        if (StringUtils.isNotBlank(logoUrl)) {
            bitmapLoader.display(logoView, logoUrl);
        }
        // The page is loaded with a null base URL and UTF-8 encoding.
        webView.loadDataWithBaseURL(null, CommonUtil.formatHtml(0, fontSize, htmlContent),"text/html", "utf-8", null);
        super.loadData();
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.gohome_btn);
        // Made visible here, and in onClick a tap on it finishes the activity.
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.title_name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.gohome_btn:
            finish();
            break;
        default:
            break;
        }

    }

    /**
     * 装载内容
     */

    public void requestData() {
        CommonUtil.prepareRequest();
        final Message message = new Message();
        // Stays 1 when a request is sent and is changed to 0 only in the offline branch, so the
        // receiving code can tell the two cases apart.
        message.what = 1;
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            // no network
            message.what = 0;
            handler.sendMessage(message);
        } else {
            RequestParams params1 = new RequestParams();
            // When no agentid preference is saved, "102" is sent.
            params1.put("agentid", PrefUtil.getString("agentid", "102"));
            HttpClient.request(ApiUrls.ABOUT_URL,params1,new ResponseHandler(this,message));
        }
    }
}
