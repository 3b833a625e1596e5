/*
 * Hosts a WebView that shows either an HTML fragment passed in the launching intent or a remote
 * page at a passed URL, and the choice depends on whether the "tag" extra is present. initViews
 * reads the extras and picks one of the two paths. The fragment path wraps the content with
 * buildHtml. The URL path turns on JavaScript and DOM storage, keeps link navigation inside the
 * view and exposes a JsInterface to page scripts. Views are bound in onCreate, and onDestroy tears
 * the WebView down.
 */
package com.app.shikeweilai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.utils.JsInterface;
import com.app.wkzx.R;

public class WebActivity extends BaseActivity {


    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.img_Back)
    ImageView imgBack;


    @BindView(R.id.tv_Title)
    TextView tvTitle;


    @Override
    public int getLayoutId() {
        return R.layout.web_activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        Intent intent = getIntent();

        String tag = intent.getStringExtra("tag");
        String title = intent.getStringExtra("title");

        // A non-null tag selects the inline-content path, but only the three listed tags load
        // anything; any other tag leaves the view empty and the title untouched.
        if (tag != null){
            if (tag.equals("问题与反馈") || tag.equals("报考指南") || tag.equals("广告")){

                if (title != null){
                    tvTitle.setText(title);
                }

                String content = intent.getStringExtra("content");

                // With a null base URL the content loads as about:blank, so relative links and
                // image paths inside it do not resolve.
                web.loadDataWithBaseURL(null,buildHtml(content),"text/html","utf-8",null);

            }
        }else {

            if (title != null){
                tvTitle.setText(title);
            }

            String url = intent.getStringExtra("url");

            WebSettings settings = web.getSettings();
            settings.setJavaScriptEnabled(true);//如果访问的页面中有JavaScript，则webView必须设置支持JavaScript
            settings.setDomStorageEnabled(true);//设置适应Html5的一些方法
            // Mixed content is blocked, so an HTTPS page cannot pull in HTTP resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            web.loadUrl(url);
            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Every link the page follows is loaded in this same WebView, and returning
                    // true tells WebView the app has handled it, so it is not passed to another
                    // app.
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
            });

            // Page scripts reach the JsInterface object as the global "android"; on API 17 and
            // later only its @JavascriptInterface methods are callable.
            web.addJavascriptInterface(new JsInterface(this), "android");

        }



    }



    /**
     * Wraps the fragment in a minimal document whose viewport matches the device width with zoom
     * disabled, and whose style stretches each image to full width while keeping its aspect ratio;
     * the fragment goes into the body verbatim.
     */
    public String buildHtml(String html){
        return "<html><head> "
                +"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                +"<style>img{max-width: 100%; width:100%; height:auto;}</style> "
                +"</head><body>"+html+"</body></html>";
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (web != null){
            // Child views are removed before destroy, any exception from destroy is ignored, and
            // the field is nulled so the destroyed WebView is not reached again.
            web.removeAllViews();

            try {
                web.destroy();
            }catch (Exception e){

            }
            web=null;
        }
    }



    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
