/*
 * Shows search results for a single category in one RecyclerView. The category comes from the
 * "type" extra, the search box is prefilled from the "keyword" extra, and every request is scoped
 * by "subject_id". initViews maps the type to a code, builds only that category's BaseQuickAdapter
 * and asks the presenter for page 1. Scrolling to the end raises the shared pageIndex and requests
 * the next page, while the keyboard's search action resets pageIndex to 1, clears the list and
 * searches again. The presenter answers through the SearchListView callbacks: the showXxxList
 * methods append a page, showEmpty clears the list and showNoMoreData ends paging.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.SearchListView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;
import com.app.shikeweilai.presenter.SearchListPresenter;
import com.app.shikeweilai.presenter.ISearchListPresenter;
import com.app.shikeweilai.ui.adapter.SearchCurriculumAdapter;
import com.app.shikeweilai.ui.adapter.SearchGoodsAdapter;
import com.app.shikeweilai.ui.adapter.SearchInformationAdapter;
import com.app.shikeweilai.ui.adapter.SearchNewAdapter;
import com.app.shikeweilai.ui.adapter.SearchTeacherAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 单个搜索结果
 */
public class SingleSearchResultActivity extends BaseActivity implements SearchListView {

    /**
     * Bound by ButterKnife; tapping it runs onViewClicked, which finishes the screen.
     */
    @BindView(R.id.tv_Cancel)
    TextView tvCancel;
    /**
     * Holds the query text. Every request, load-more pages included, reads it afresh, so text
     * edited but not yet submitted is used for the next page.
     */
    @BindView(R.id.et_Search_Content)
    EditText etSearchContent;
    //搜索数据展示
    @BindView(R.id.rv_Search_Result)
    RecyclerView rvSearchResult;
    //课程
    private SearchCurriculumAdapter courseAdapter;
    //考试
    private SearchInformationAdapter examAdapter;
    // 文章
    private SearchNewAdapter articleAdapter;
    //老师
    private SearchTeacherAdapter teacherAdapter;
    //教材
    private SearchGoodsAdapter goodsAdapter;
    //页码
    private int pageIndex = 1;

    /**
     * Created at the start of initViews, before any request is sent, and released in onDestroy.
     * Each search call also passes this activity as its last argument.
     */
    private ISearchListPresenter presenter;

    /**
     * Layout resource for this screen; it must contain the three views bound above, or ButterKnife
     * binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.single_search_result;
    }

    @Override
    public void initViews() {
        // Built with this activity as its SearchListView, so results come back through the show
        // methods below.
        presenter = new SearchListPresenter(this);
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String keyword = intent.getStringExtra("keyword");
        final String subjectId = intent.getStringExtra("subject_id");
        // Prefills the box with the keyword that opened this screen; that same text becomes the
        // query of the first request.
        etSearchContent.setText(keyword);
        // Puts the cursor after the prefilled keyword, so typing continues the text instead of
        // inserting before it.
        etSearchContent.setSelection(etSearchContent.getText().length());
        // Stays -1 when the type matches none of the cases below, so the second switch falls
        // through without building anything.
        int code = -1;
        // The "type" extra is required, since switching on a null String throws
        // NullPointerException. Any value other than the six listed leaves code at -1, so no adapter,
        // layout manager or request is set up.
        switch (type) {
            case "资讯":
                code = 0;
                break;
            case "课程":
                code = 1;
                break;
            case "题库":
                code = 2;
                break;
            case "直播":
                code = 3;
                break;
            case "老师":
                code = 4;
                break;
            case "教材":
                code = 5;
                break;
        }
        // Only one branch runs, so at most one adapter field is non-null, and none for "直播".
        // showEmpty and showNoMoreData check every adapter for null; the showXxxList methods do not
        // and use their own adapter directly.
        switch (code) {
            // Information articles: a vertical list whose rows open the article detail screen.
            case 0:
                //资讯信息
                articleAdapter = new SearchNewAdapter(R.layout.item_new_type, null);
                // Set before the adapter, so the empty view and rows are measured by a linear
                // vertical layout.
                rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
                //设置空置视图动态加载
                articleAdapter.setEmptyView(R.layout.default_layout, rvSearchResult);
                //加载布局绑定recyclerview
                rvSearchResult.setAdapter(articleAdapter);
                //请求更多数据
                articleAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多
                articleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        //加载更多
                        pageIndex++;
                        // Keeps paging switched on while the next page is requested, in case an
                        // earlier call turned it off.
                        articleAdapter.setEnableLoadMore(true);
                        // Sends the raised pageIndex with the "article" category; the reply
                        // reaches showArticleList, which appends it.
                        presenter.search(subjectId, "article", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                    }
                }, rvSearchResult);
                //条目的点击事件
                articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //详情
                        Intent intent = new Intent(SingleSearchResultActivity.this, NewDetailsActivity.class);
                        // The listener receives the raw adapter, so the row item is cast to the
                        // article bean to read its id.
                        intent.putExtra("article_id", ((SearchArticleListBean.DataBean.ArticleListBean.ListBean) adapter.getData().get(position)).getId());
                        startActivity(intent);
                    }
                });
                // The listener is never removed, so it runs after every layout pass, including
                // each one caused by a newly appended page.
                rvSearchResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // A second laid-out child must exist; its height is taken as the height of
                        // every row.
                        if (rvSearchResult.getChildAt(1) != null) {
                            //一个Item的高度
                            int itemHeights = rvSearchResult.getChildAt(1).getHeight();
                            //所有Item的高度总和
                            int itemsTotal = itemHeights * articleAdapter.getItemCount();
                            // With 200 px rows and 4 items, itemsTotal is 800; in a 1920 px list
                            // that is below the list's height, so load-more is ended with its
                            // footer gone and no further page is requested.
                            if (articleAdapter.getItemCount() > 1) {
                                //判断出所有条目的高度未超过屏幕的高
                                if (itemsTotal < rvSearchResult.getHeight()) {
                                    //需求条目未超过屏幕的高，则手动控制没有更多数据，将"- 没有更多 -"隐藏掉
                                    articleAdapter.loadMoreEnd(true);
                                }
                            }
                        }
                    }
                });
                //网络请求
                presenter.search(subjectId, "article", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                // The first page is requested only after the adapter, footer and listeners are in
                // place, so the reply has somewhere to go.
                break;
            // Courses: a vertical list whose rows open the course playing screen.
            case 1:
                //课程
                courseAdapter = new SearchCurriculumAdapter(R.layout.recommended_item, null);
                rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
                //设置空置视图动态加载
                courseAdapter.setEmptyView(R.layout.default_layout, rvSearchResult);
                //加载布局绑定recyclerview
                rvSearchResult.setAdapter(courseAdapter);
                //请求更多数据
                courseAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多
                courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        //加载更多
                        pageIndex++;
                        // Same paging step as for articles, here with the "course" category.
                        courseAdapter.setEnableLoadMore(true);
                        presenter.search(subjectId, "course", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                    }
                }, rvSearchResult);
                //条目的点击事件
                courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //跳转到课程播放详情页
                        Intent intent = new Intent(SingleSearchResultActivity.this, CurriculumVideoPlaying.class);
                        // With both flags, an existing course screen in the task is brought to the
                        // top and gets the new intent, instead of a second copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Reads the typed course list directly from courseAdapter, so no cast is
                        // needed.
                        intent.putExtra("classroom_id", courseAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                });
                // Same check as for articles: compared with the list's own height, and paging is
                // ended with its footer hidden.
                rvSearchResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (rvSearchResult.getChildAt(1) != null) {
                            //一个Item的高度
                            int itemHeights = rvSearchResult.getChildAt(1).getHeight();
                            //所有Item的高度总和
                            int itemsTotal = itemHeights * courseAdapter.getItemCount();
                            if (courseAdapter.getItemCount() > 1) {
                                //判断出所有条目的高度未超过屏幕的高
                                if (itemsTotal < rvSearchResult.getHeight()) {
                                    //需求条目未超过屏幕的高，则手动控制没有更多数据，将"- 没有更多 -"隐藏掉
                                    courseAdapter.loadMoreEnd(true);
                                }
                            }
                        }
                    }
                });
                //网络请求
                presenter.search(subjectId, "course", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                break;
            // Question bank: a vertical list whose rows open the question bank detail screen.
            case 2:
                //题库
                examAdapter = new SearchInformationAdapter(R.layout.information_item, null);
                rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
                //设置空置视图动态加载
                examAdapter.setEmptyView(R.layout.default_layout, rvSearchResult);
                //加载布局绑定recyclerview
                rvSearchResult.setAdapter(examAdapter);
                //请求更多数据
                examAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多
                examAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        //加载更多
                        pageIndex++;
                        // Same paging step, with the "exam" category.
                        examAdapter.setEnableLoadMore(true);
                        presenter.search(subjectId, "exam", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                    }
                }, rvSearchResult);
                //条目的点击事件
                examAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //题库详情
                        Intent intent = new Intent(SingleSearchResultActivity.this, QuestionBankDetailsActivity.class);
                        // The exam's own id goes out as "classroom_id", and its own subject id
                        // goes out as "subject_id", not the subject this search was scoped to.
                        intent.putExtra("classroom_id", examAdapter.getData().get(position).getId());
                        intent.putExtra("subject_id", examAdapter.getData().get(position).getSubject_id());
                        startActivity(intent);
                    }
                });
                // Unlike the article and course lists, this one compares against the device screen
                // height and hides only the end view inside the footer, leaving paging itself
                // enabled.
                rvSearchResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (rvSearchResult.getChildAt(1) != null) {
                            //一个Item的高度
                            int itemHeights = rvSearchResult.getChildAt(1).getHeight();
                            //所有Item的高度总和
                            int itemsTotal = itemHeights * examAdapter.getItemCount();
                            if (examAdapter.getItemCount() > 1) {
                                //判断出所有条目的高度未超过屏幕的高
                                if (itemsTotal < ScreenUtils.getScreenHeight(SingleSearchResultActivity.this)) {
                                    //需求条目未超过屏幕的高，则将"- 没有更多 -"隐藏掉
                                    View viewByPosition = rvSearchResult.getChildAt(examAdapter.getLoadMoreViewPosition());
                                    if (viewByPosition != null) {
                                        // The footer layout may lack this view, so it is looked up
                                        // first and only hidden when found.
                                        View view = viewByPosition.findViewById(R.id.fl_Load_End_View);
                                        if (view != null) {
                                            // Looks up the same footer child again and hides its
                                            // end view, so the "no more" text is not shown under a
                                            // short list.
                                            rvSearchResult.getChildAt(examAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
                //网络请求
                presenter.search(subjectId, "exam", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                break;
            // Live results get no adapter, layout manager or request, so the list stays blank.
            case 3:
                //直播不做处理
                break;
            // Teachers: a grid whose cells open the teacher introduction screen.
            case 4:
                //老师
                teacherAdapter = new SearchTeacherAdapter(R.layout.teacher_item, null);
                // Two columns, so each row holds two teachers.
                rvSearchResult.setLayoutManager(new GridLayoutManager(this, 2));
                //设置空置视图动态加载
                teacherAdapter.setEmptyView(R.layout.default_layout, rvSearchResult);
                //加载布局绑定recyclerview
                rvSearchResult.setAdapter(teacherAdapter);
                //请求更多数据
                teacherAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多
                teacherAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        //加载更多
                        pageIndex++;
                        // Same paging step, with the "teacher" category.
                        teacherAdapter.setEnableLoadMore(true);
                        presenter.search(subjectId, "teacher", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                    }
                }, rvSearchResult);
                //点击条目事件
                teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(SingleSearchResultActivity.this, TeacherIntroduceActivity.class);
                        // Cast as for articles, to read the teacher id from the raw adapter data.
                        intent.putExtra("teacher_id", ((SearchTeacherBean.DataBean.TeacherListBean.ListBean) adapter.getData().get(position)).getId());
                        startActivity(intent);
                    }
                });
                // Same screen-height check as the exam list. With 400 px cells and 4 items,
                // itemsTotal is 1600, which is below a 1920 px screen, so the end view is hidden.
                rvSearchResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (rvSearchResult.getChildAt(1) != null) {
                            //一个Item的高度
                            int itemHeights = rvSearchResult.getChildAt(1).getHeight();
                            //所有Item的高度总和
                            int itemsTotal = itemHeights * teacherAdapter.getItemCount();
                            if (teacherAdapter.getItemCount() > 1) {
                                //判断出所有条目的高度未超过屏幕的高
                                if (itemsTotal < ScreenUtils.getScreenHeight(SingleSearchResultActivity.this)) {
                                    //需求条目未超过屏幕的高，则将"- 没有更多 -"隐藏掉
                                    View viewByPosition = rvSearchResult.getChildAt(teacherAdapter.getLoadMoreViewPosition());
                                    if (viewByPosition != null) {
                                        View view = viewByPosition.findViewById(R.id.fl_Load_End_View);
                                        if (view != null) {
                                            rvSearchResult.getChildAt(teacherAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
                //请求网络
                presenter.search(subjectId, "teacher", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                break;
            // Textbooks: a vertical list with paging but no action on tap.
            case 5:
                //教材
                goodsAdapter = new SearchGoodsAdapter(R.layout.book_store_item, null);
                rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
                //设置空置视图动态加载
                goodsAdapter.setEmptyView(R.layout.default_layout, rvSearchResult);
                //加载布局绑定recyclerview
                rvSearchResult.setAdapter(goodsAdapter);
                //请求更多数据
                goodsAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多
                goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        //加载更多
                        pageIndex++;
                        // Same paging step, with the "goods" category.
                        goodsAdapter.setEnableLoadMore(true);
                        presenter.search(subjectId, "goods", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                    }
                }, rvSearchResult);
                //条目的点击事件
                goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    // Taps on a textbook row do nothing.
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
                // Same screen-height check as the exam list, hiding the footer's end view when the
                // rows are shorter than the screen.
                rvSearchResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (rvSearchResult.getChildAt(1) != null) {
                            //一个Item的高度
                            int itemHeights = rvSearchResult.getChildAt(1).getHeight();
                            //所有Item的高度总和
                            int itemsTotal = itemHeights * goodsAdapter.getItemCount();
                            if (goodsAdapter.getItemCount() > 1) {
                                //判断出所有条目的高度未超过屏幕的高
                                if (itemsTotal < ScreenUtils.getScreenHeight(SingleSearchResultActivity.this)) {
                                    //需求条目未超过屏幕的高，则将"- 没有更多 -"隐藏掉
                                    View viewByPosition = rvSearchResult.getChildAt(goodsAdapter.getLoadMoreViewPosition());
                                    if (viewByPosition != null) {
                                        View view = viewByPosition.findViewById(R.id.fl_Load_End_View);
                                        if (view != null) {
                                            rvSearchResult.getChildAt(goodsAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
                //网络请求
                presenter.search(subjectId, "goods", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                break;
        }
        //搜索框的一些监听
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the search action is handled here.
                    case EditorInfo.IME_ACTION_SEARCH:
                        //重新从第一页搜索
                        pageIndex = 1;
                        // This dispatches on the original type string, not on i. For "直播" or an
                        // unknown type no adapter exists and nothing is requested. Every list is
                        // emptied with setNewData(null), so the new results are appended to an
                        // empty list, because the show methods only add.
                        switch (type) {
                            case "资讯":
                                //文章
                                articleAdapter.setNewData(null);
                                presenter.search(subjectId, "article", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                                break;
                            case "课程":
                                //课程
                                courseAdapter.setNewData(null);
                                presenter.search(subjectId, "course", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                                break;
                            case "题库":
                                //考试
                                examAdapter.setNewData(null);
                                presenter.search(subjectId, "exam", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                                break;
                            case "直播":
                                //直播不做处理
                                break;
                            case "老师":
                                //老师
                                teacherAdapter.setNewData(null);
                                presenter.search(subjectId, "teacher", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                                break;
                            case "教材":
                                //教材
                                goodsAdapter.setNewData(null);
                                presenter.search(subjectId, "goods", pageIndex, etSearchContent.getText().toString(), SingleSearchResultActivity.this);
                                break;
                        }
                        // Returning true marks the action as handled, so the default handling for
                        // it does not run.
                        return true;
                    default:
                        break;
                }

                // Any other action is reported as not handled and follows the default behaviour.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this call the bound view fields are null.
        ButterKnife.bind(this);
    }

    /**
     * The cancel label closes this screen and returns to the previous one.
     */
    @OnClick(R.id.tv_Cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is torn down.
        presenter.release();
        super.onDestroy();
    }

    /**
     * Called by the presenter with one page of exam results.
     */
    @Override
    public void showExamList(List<SearchExamBean.DataBean.ExamListBean.ListBean> data) {
        // A page that answers a load-more request first returns the footer to its idle state, so
        // reaching the end again can trigger the next page.
        if (examAdapter.isLoading()) {
            examAdapter.loadMoreComplete();
        }
        // Appends the page. The first page, or the first page after a new search, lands in a list
        // that is empty because initViews or the search action cleared it.
        examAdapter.addData(data);
    }

    @Override
    public void showArticleList(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> data) {
        if (articleAdapter.isLoading()) {
            articleAdapter.loadMoreComplete();
        }
        articleAdapter.addData(data);
    }

    @Override
    public void showCourseList(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> data) {
        if (courseAdapter.isLoading()) {
            courseAdapter.loadMoreComplete();
        }
        courseAdapter.addData(data);
    }

    @Override
    public void showGoodsList(List<GoodsBean.DataBean.ListBean> data) {
        if (goodsAdapter.isLoading()) {
            goodsAdapter.loadMoreComplete();
        }
        goodsAdapter.addData(data);
    }

    @Override
    public void showTeacherList(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> data) {
        if (teacherAdapter.isLoading()) {
            teacherAdapter.loadMoreComplete();
        }
        teacherAdapter.addData(data);
    }

    @Override
    public void showEmpty() {
        if (articleAdapter != null) {
            articleAdapter.setNewData(null);
        }
        if (courseAdapter != null) {
            courseAdapter.setNewData(null);
        }
        if (examAdapter != null) {
            examAdapter.setNewData(null);
        }
        if (teacherAdapter != null) {
            teacherAdapter.setNewData(null);
        }
        if (goodsAdapter != null) {
            goodsAdapter.setNewData(null);
        }
    }

    @Override
    public void showNoMoreData() {
        if (articleAdapter != null) {
            if (articleAdapter.isLoadMoreEnable()) {
                articleAdapter.loadMoreEnd();
            }
        }
        if (courseAdapter != null) {
            if (courseAdapter.isLoadMoreEnable()) {
                courseAdapter.loadMoreEnd();
            }
        }
        if (examAdapter != null) {
            if (examAdapter.isLoadMoreEnable()) {
                examAdapter.loadMoreEnd();
            }
        }
        if (teacherAdapter != null) {
            if (teacherAdapter.isLoadMoreEnable()) {
                teacherAdapter.loadMoreEnd();
            }
        }
        if (goodsAdapter != null) {
            if (goodsAdapter.isLoadMoreEnable()) {
                goodsAdapter.loadMoreEnd();
            }
        }

    }
}
