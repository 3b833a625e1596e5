/*
 * Loads one news item by the numeric "article_id" extra and shows its title, short name, time and
 * HTML body in a WebView; the presenter returns the data through showNews. onDestroy detaches the
 * presenter and then destroys the WebView.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.NewsView2;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.NewsDetailsBean;
import com.app.shikeweilai.presenter.NewsDetailPresenter;
import com.app.shikeweilai.presenter.NewsDetailsPresenter;
import com.app.wkzx.R;

/**
 * 新闻详情
 */

public class NewsDetailsActivity extends BaseActivity implements NewsView2 {

    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.web_Content)
    WebView webContent;

    /**
     * Declared as NewsDetailsPresenter but built as a NewsDetailPresenter in initViews.
     */
    private NewsDetailsPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initViews() {
        WebSettings mWebSetting = webContent.getSettings();
        mWebSetting.setUseWideViewPort(true);
        mWebSetting.setLoadWithOverviewMode(true);
        String articleId = getIntent().getStringExtra("article_id");
        presenter = new NewsDetailPresenter(this);
        // With no extra, no request is made and the screen stays empty; a non-numeric id makes
        // Integer.parseInt throw NumberFormatException.
        if (articleId != null) {
            presenter.loadNewsDetails(Integer.parseInt(articleId), this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showNews(NewsDetailsBean.DataBean dataBean) {
        tvTitle.setText(dataBean.getName());
        tvName.setText(dataBean.getShort_name());
        tvTime.setText(dataBean.getCreated_at());
        // buildHtml wraps the fragment so the page fits the device width and its images scale to
        // that width.
        webContent.loadDataWithBaseURL(null, buildHtml(dataBean.getContent()), "text/html", "utf-8", null);
    }

    public String buildHtml(String content) {
        return "<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}</style> </head><body>" + content + "</body></html>";
    }


    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
        // Runs after super.onDestroy; the field is nulled so this block cannot destroy the WebView
        // twice, and errors from destroy are ignored.
        if (webContent != null) {
            webContent.removeAllViews();
            try {
                webContent.destroy();
            } catch (Exception e) {
            }
            webContent = null;
        }
    }
}
