/*
 * Shows one article. initViews reads the "article_id" extra and asks the presenter for the article
 * body and for its status. showNewsDetail fills in the title, date, icon and a WebView holding the
 * body wrapped by buildHtml, and showArticleStatus shows the like count. A reading-list adapter is
 * attached to rvRead but starts empty. onDestroy detaches the presenter and destroys the WebView.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.NewsDetailView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.ArticleStatusBean;
import com.app.shikeweilai.bean.NewsDetailsBean;
import com.app.shikeweilai.presenter.ArticlePresenter;
import com.app.shikeweilai.presenter.NewDetailsPresenter;
import com.app.shikeweilai.ui.adapter.ReadAdapter;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class NewDetailsActivity extends BaseActivity implements NewsDetailView {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Author)
    TextView tvAuthor;
    @BindView(R.id.tv_Date)
    TextView tvDate;
    @BindView(R.id.img_Share)
    ImageView imgShare;
    @BindView(R.id.img_Icon)
    ImageView imgIcon;
    @BindView(R.id.web_Content)
    WebView webContent;
    @BindView(R.id.tv_Look_All)
    TextView tvLookAll;
    @BindView(R.id.tv_Comment_Name)
    TextView tvCommentName;
    @BindView(R.id.tv_Comment_Time)
    TextView tvCommentTime;
    @BindView(R.id.tv_Comment)
    TextView tvComment;
    @BindView(R.id.tv_Comment_Number)
    TextView tvCommentNumber;
    @BindView(R.id.tv_Like_Number)
    TextView tvLikeNumber;
    @BindView(R.id.rv_Read)
    RecyclerView rvRead;

    /**
     * Created with no data; nothing in this class adds rows to it.
     */
    private ReadAdapter readAdapter;
    private NewDetailsPresenter presenter;

    /**
     * Null if the intent lacks the extra; it is passed unchanged to both presenter calls.
     */
    private String articleId;

    @Override
    public int getLayoutId() {
        return R.layout.new_details;
    }

    @Override
    public void initViews() {
        articleId = getIntent().getStringExtra("article_id");
        presenter = new ArticlePresenter(this);
        // Two separate requests, each filling a different part of the screen through its own
        // callback.
        presenter.loadNewsDetail(articleId, this);
        presenter.loadArticleStatus(articleId, this);

        readAdapter = new ReadAdapter(R.layout.reading_item, null);
        rvRead.setLayoutManager(new LinearLayoutManager(this));
        rvRead.setAdapter(readAdapter);

        WebSettings mWebSetting = webContent.getSettings();
        // Wide viewport together with overview mode lets the WebView honour the page's viewport
        // meta tag and fit the content to the screen width.
        mWebSetting.setUseWideViewPort(true);
        mWebSetting.setLoadWithOverviewMode(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The null check and the reset below make any later pass skip the WebView; an exception
        // from destroy is ignored so that teardown carries on.
        if (webContent != null) {
            webContent.removeAllViews();
            try {
                webContent.destroy();
            } catch (Exception e) {
            }
            webContent = null;
        }
    }

    public String buildHtml(String content) {
        // Wraps the body fragment in a full page: the viewport is set to device width with zoom
        // disabled, and every img is scaled to the container width with its aspect ratio kept.
        return "<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}</style> </head><body>" + content + "</body></html>";
    }

    @Override
    public void showNewsDetail(NewsDetailsBean.DataBean dataBean) {
        tvTitle.setText(dataBean.getName());
        tvDate.setText(dataBean.getCreated_at());
        webContent.loadDataWithBaseURL(null, buildHtml(dataBean.getContent()), "text/html", "utf-8", null);
        // Shows a placeholder while loading, cross-fades the image in, then crops it to the centre
        // and to a circle to make a round icon.
        ImageLoader.with(this)
                .load(dataBean.getImg())
                .placeholder(R.drawable.default_news_img)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .circleCrop()
                .into(imgIcon);
    }

    @OnClick({R.id.img_Back, R.id.img_Share, R.id.tv_Look_All})
    public void onViewClicked(View view) {
        // Of the three bound ids, only back has an action here: it closes the screen.
        if (view.getId() == R.id.img_Back) {
            finish();
        }
    }

    @Override
    public void showArticleStatus(ArticleStatusBean.DataBean statusBean) {
        // The like count is the number of entries in the up list; for example, three entries show
        // "3".
        tvLikeNumber.setText(String.valueOf(statusBean.getUp().size()));
        statusBean.getDown().size();
    }
}
