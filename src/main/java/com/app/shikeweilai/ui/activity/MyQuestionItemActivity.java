/*
 * Shows one of three paged, searchable lists chosen by the intent's "type" extra: 0 for exam
 * records, 1 for wrong questions and 2 for collected questions. initViews builds the matching
 * adapter on the shared RecyclerView and asks the presenter for page 1. The presenter reports back
 * through the NoteCollectView methods, which append each page or mark the end of the data.
 * pageIndex and keyword are shared by the first load, the search box and the load-more listeners,
 * so a search resets the page to 1 and empties the list before reloading. Row taps open
 * WebActivity with a URL that carries the row's ids and the user token.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.shikeweilai.view.NoteCollectView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.bean.TakeNotesBean;
import com.app.shikeweilai.bean.WrongTopicBean;
import com.app.shikeweilai.presenter.CollectionPresenter;
import com.app.shikeweilai.presenter.MyQuestionPresenter;
import com.app.shikeweilai.ui.adapter.CollectingAdapter;
import com.app.shikeweilai.ui.adapter.DoRecordItemAdapter;
import com.app.shikeweilai.ui.adapter.WrongQuestionAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MyQuestionItemActivity extends BaseActivity implements NoteCollectView {

    @BindView(R.id.btn_title)
    Button btnTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_view)
    View toolbarView;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.title_toolbar)
    RelativeLayout titleToolbar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_Search)
    EditText etSearch;

    /**
     * Only the adapter that matches questionType is created; the other two stay null for the life
     * of the screen.
     */
    private DoRecordItemAdapter doRecordAdapter;
    private WrongQuestionAdapter wrongQuestionAdapter;
    private CollectingAdapter collectingAdapter;
    private MyQuestionPresenter presenter;
    /**
     * Search text sent with every load request; it is null until the first search, then whatever
     * the box held, possibly an empty string.
     */
    private String keyword;

    /**
     * 1-based page number for the next request; load-more increments it and a search resets it to
     * 1.
     */
    private int pageIndex = 1;

    private int questionType; //0做题记录,1错题重做,2我的收藏

    @Override
    public int getLayoutId() {
        return R.layout.activity_myquestion_item;
    }

    @Override
    public void initViews() {
        // The field is declared as MyQuestionPresenter but holds a CollectionPresenter built with
        // this view; it is detached in onDestroy.
        presenter = new CollectionPresenter(this);
        Intent intent = getIntent();
        // A missing extra falls back to 0, the exam-record list; values outside 0–2 set up no
        // adapter and start no load.
        questionType = intent.getIntExtra("type", 0);
        toolbarView.setVisibility(View.GONE);
        switch (questionType) {
            case 0:
                setupDoRecordList();
                presenter.loadDoRecords(pageIndex, keyword, this);
                break;
            case 1:
                setupWrongQuestionList();
                presenter.loadWrongTopics(pageIndex, keyword, this);
                break;
            case 2:
                setupCollectingList();
                presenter.loadCollections(pageIndex, keyword, this);
                break;
            default:
                break;
        }
        // Added once after the switch, so the divider applies to whichever adapter was installed.
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Example: after scrolling to page 3, a search sets pageIndex back to 1 and
                    // clears the rows, so the show callback appends page 1 of the filtered results
                    // to an empty list instead of after stale rows.
                    pageIndex = 1;
                    keyword = etSearch.getText().toString();
                    switch (questionType) {
                        case 0://做题记录
                            doRecordAdapter.setNewData(null);
                            presenter.loadDoRecords(pageIndex, keyword, MyQuestionItemActivity.this);
                            break;
                        case 1://我的错题
                            wrongQuestionAdapter.setNewData(null);
                            presenter.loadWrongTopics(pageIndex, keyword, MyQuestionItemActivity.this);
                            break;
                        case 2://我的收藏
                            collectingAdapter.setNewData(null);
                            presenter.loadCollections(pageIndex, keyword, MyQuestionItemActivity.this);
                            break;
                        default:
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 做题记录列表
     */
    private void setupDoRecordList() {
        // Starts with no rows; showDoRecords fills it.
        doRecordAdapter = new DoRecordItemAdapter(R.layout.item_do_record, null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(doRecordAdapter);
        doRecordAdapter.setEmptyView(R.layout.default_layout, recycleView);
        doRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.txt_btn_a:
                        // Button A restarts the exam of the tapped record by its exam id, passing
                        // this activity to the presenter as the view.
                        presenter.restartExam(((TakeNotesBean.DataBean.ListBean) adapter.getData().get(position)).getExam_id(), MyQuestionItemActivity.this);
                        break;
                    case R.id.txt_btn_b:
                        //跳转网页解析
                        Intent intent = new Intent(MyQuestionItemActivity.this, WebActivity.class);
                        // The analysis URL carries the record's exam id as q, the record id as c,
                        // the current token as tk and isnalysis=true; the row is read back from
                        // the adapter's data by its position.
                        intent.putExtra("url", "https://m.learning.example/pages/children/question/children/Select?q=" + ((TakeNotesBean.DataBean.ListBean) adapter.getData().get(position)).getExam().getId() + "&c=" +
                                ((TakeNotesBean.DataBean.ListBean) adapter.getData().get(position)).getId() + "&tk=" + ScreenUtils.getToken() + "&device=Android&isnalysis=true");
                        startActivity(intent);
                        break;
                }
            }
        });
        doRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page with the current keyword; for example, after page 1 this
                // asks for page 2.
                pageIndex++;
                doRecordAdapter.setEnableLoadMore(true);
                presenter.loadDoRecords(pageIndex, keyword, MyQuestionItemActivity.this);
            }
        }, recycleView);
    }

    /**
     * 我得错题列表
     */
    private void setupWrongQuestionList() {
        // Same set-up as the record list, but whole-row clicks open the page and there are no
        // child buttons.
        wrongQuestionAdapter = new WrongQuestionAdapter(R.layout.item_errors_and_collect, null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(wrongQuestionAdapter);
        wrongQuestionAdapter.setEmptyView(R.layout.default_layout, recycleView);
        wrongQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyQuestionItemActivity.this, WebActivity.class);
                // q carries the wrong topic's exam id and c carries the topic's own id.
                intent.putExtra("url", "https://m.learning.example/pages/children/question/children/SelectError?q=" + ((WrongTopicBean.DataBean.ListBean) adapter.getData().get(position)).getExam_id() + "&c=" +
                        ((WrongTopicBean.DataBean.ListBean) adapter.getData().get(position)).getId() + "&tk=" + ScreenUtils.getToken() + "&device=Android");
                startActivity(intent);
            }
        });
        wrongQuestionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                wrongQuestionAdapter.setEnableLoadMore(true);
                presenter.loadWrongTopics(pageIndex, keyword, MyQuestionItemActivity.this);
            }
        }, recycleView);
    }

    /**
     * 我的收藏列表
     */
    private void setupCollectingList() {
        collectingAdapter = new CollectingAdapter(R.layout.item_errors_and_collect, null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(collectingAdapter);
        collectingAdapter.setEmptyView(R.layout.default_layout, recycleView);
        collectingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyQuestionItemActivity.this, WebActivity.class);
                // Unlike the other two lists, the collection URL carries only the exam id, with no
                // c parameter.
                intent.putExtra("url", "https://m.learning.example/pages/children/question/children/SelectCollect?q=" + ((CollectingBean.DataBean.ListBean) adapter.getData().get(position)).getExam_id() +
                        "&tk=" + ScreenUtils.getToken() + "&device=Android");
                startActivity(intent);
            }
        });
        collectingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                collectingAdapter.setEnableLoadMore(true);
                presenter.loadCollections(pageIndex, keyword, MyQuestionItemActivity.this);
            }
        }, recycleView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter before the activity itself is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void openExam(String logExamId, String examId) {
        // Opens the exam page with examId as q and logExamId as c, without the analysis flag that
        // button B adds.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "https://m.learning.example/pages/children/question/children/Select?q=" + examId + "&c=" +
                logExamId + "&tk=" + ScreenUtils.getToken() + "&device=Android");
        startActivity(intent);
    }

    @Override
    public void showCollections(List<CollectingBean.DataBean.ListBean> collections) {
        // If this page came from a load-more request, the footer's loading state is ended first;
        // for a first page or a search, the adapter is not loading and only the append runs.
        if (collectingAdapter.isLoading()) {
            collectingAdapter.loadMoreComplete();
        }
        // Appends rather than replaces, which is why a search clears the list with
        // setNewData(null) first.
        collectingAdapter.addData(collections);
    }

    @Override
    public void showWrongTopics(List<WrongTopicBean.DataBean.ListBean> wrongTopicBeans) {
        if (wrongQuestionAdapter.isLoading()) {
            wrongQuestionAdapter.loadMoreComplete();
        }
        wrongQuestionAdapter.addData(wrongTopicBeans);
    }

    @Override
    public void showDoRecords(List<TakeNotesBean.DataBean.ListBean> notesBeans) {
        if (doRecordAdapter.isLoading()) {
            doRecordAdapter.loadMoreComplete();
        }
        doRecordAdapter.addData(notesBeans);
    }

    @Override
    public void showNoMoreData() {
        // Called when there are no further pages: it ends load-more on the current list only while
        // load-more is enabled, so a repeated call does nothing.
        switch (questionType) {
            case 0:
                if (doRecordAdapter.isLoadMoreEnable()) {
                    doRecordAdapter.loadMoreEnd();
                }
                break;
            case 1:
                if (wrongQuestionAdapter.isLoadMoreEnable()) {
                    wrongQuestionAdapter.loadMoreEnd();
                }
                break;
            case 2:
                if (collectingAdapter.isLoadMoreEnable()) {
                    collectingAdapter.loadMoreEnd();
                }
                break;
            default:
                break;
        }
    }

}
