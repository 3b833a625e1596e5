/*
 * Lists the user's wrong-answer records in a paged, searchable RecyclerView and opens a chosen
 * record for review. A presenter fetches pages by index and optional keyword, then calls
 * showWrongTopics to append rows or showLoadEnd when no more exist. pageIndex is the shared
 * cursor: scrolling to the footer increments it, while a search or cancel resets it to 1, clears
 * the adapter and requests page 1 again. A layout listener hides the end-of-list footer when the
 * rows do not fill the screen.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.WrongTopicBean;
import com.app.shikeweilai.presenter.FavoriteActionView;
import com.app.shikeweilai.presenter.WrongTopicPresenterImpl;
import com.app.shikeweilai.ui.adapter.WrongTopicAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.WrongTopicView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class WrongTopicActivity extends BaseActivity implements WrongTopicView {

    @BindView(R.id.img_Back)
    ImageView imgBack;

    @BindView(R.id.et_Search)
    EditText etSearch;

    @BindView(R.id.tv_Cancel)
    TextView tvCancel;

    @BindView(R.id.rv_WrongTopic)
    RecyclerView rvWrongTopic;

    private FavoriteActionView presenter;
    private WrongTopicAdapter adapter;
    /**
     * One-based number of the last page requested; every request path sends it together with the
     * current keyword.
     */
    private int pageIndex = 1;

    /**
     * The end state is set only while load-more is enabled, so the footer switches to it once the
     * presenter reports no further pages.
     */
    @Override
    public void showLoadEnd() {
        if (adapter.isLoadMoreEnable()){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showWrongTopics(List<WrongTopicBean.DataBean.ListBean> listBeans) {
        // A page that arrives from a scroll-triggered load closes that load state, and its rows
        // are then appended after any rows already shown.
        if (adapter.isLoading()){
            adapter.loadMoreComplete();
        }
        adapter.addData(listBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wrong_topic;
    }

    @Override
    public void initViews() {
        presenter = new WrongTopicPresenterImpl(this);
        // The first page is requested with no keyword.
        presenter.loadWrongTopics(pageIndex,null,this);

        adapter = new WrongTopicAdapter(R.layout.my_wrong_topic_item,null);
        rvWrongTopic.setLayoutManager(new LinearLayoutManager(this));


        View view = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView img_Icon = (ImageView) view.findViewById(R.id.img_Icon);
        TextView tv_Tip = (TextView) view.findViewById(R.id.tv_Tip);
        img_Icon.setImageResource(R.drawable.topic_default_icon);
        tv_Tip.setText("还没有相关题库哦，快去逛逛吧~");
        // The adapter shows the inflated placeholder, with its icon and tip text, whenever its
        // data list is empty.
        adapter.setEmptyView(view);
        rvWrongTopic.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ( actionId == EditorInfo.IME_ACTION_SEARCH){

                    // A new search starts from page 1 with the list cleared, so results for the
                    // old keyword are not mixed with the new ones; other editor actions return
                    // false and keep their default handling.
                    pageIndex = 1;
                    adapter.setNewData(null);
                    presenter.loadWrongTopics(pageIndex,etSearch.getText().toString(),WrongTopicActivity.this);
                    return true;
                }else {
                    return false;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is advanced before the request, so the presenter receives the next
                // page with the keyword currently in the search box; for example, the first scroll
                // to the bottom moves it from 1 to 2.
                pageIndex++;

                adapter.setEnableLoadMore(true);//重新启用加载更多。
                presenter.loadWrongTopics(pageIndex,etSearch.getText().toString(),WrongTopicActivity.this);

            }
        },rvWrongTopic);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads from the activity's adapter field because the parameter of the same
                // name shadows it; the opened screen gets a fixed tag, the record's exam id and
                // the record's own id.
                Intent intent = new Intent(WrongTopicActivity.this, ExamTopicsActivity.class);
                intent.putExtra("tag","错题解析");
                intent.putExtra("exam_id",WrongTopicActivity.this.adapter.getData().get(position).getExam_id());
                intent.putExtra("log_exam_id",WrongTopicActivity.this.adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // 监听列表是否填充完毕，即列表是否将父布局填充了。
        rvWrongTopic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Child index 1 serves as a sample row, so the check runs only once at least two
                // children are laid out.
                if (rvWrongTopic.getChildAt(1)!=null){

                    int heigh = rvWrongTopic.getChildAt(1).getHeight(); // 获取子项视图的高度
                    int num = adapter.getItemCount();

                    // 如果子项高度乘以条目数小于屏幕高度，则隐藏结束加载的视图。
                    if (num>1 && heigh*num<ScreenUtils.getScreenHeight(WrongTopicActivity.this)){

                        // rvWrongTopic.getChildAt(adapter.getLoadMoreViewPosition()) 获取的是结束加载的布局
                        if (rvWrongTopic.getChildAt(adapter.getLoadMoreViewPosition())!= null &&
                                rvWrongTopic.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View)!=null){

                            rvWrongTopic.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                        }

                    }

                }
            }
        });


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

    }

    @OnClick({R.id.img_Back, R.id.tv_Cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Cancel:
                // Cancel clears the keyword and reloads page 1 with no filter, which is the same
                // state as the first load.
                etSearch.setText("");
                pageIndex = 1;
                adapter.setNewData(null);
                presenter.loadWrongTopics(pageIndex,null,WrongTopicActivity.this);
                break;
        }
    }
}
