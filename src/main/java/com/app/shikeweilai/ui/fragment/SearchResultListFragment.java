/*
 * Shows paged search results for one result category in a RecyclerView, and serves as the view
 * that SearchPresenter reports back to. initViews reads the category label, subject id and keyword
 * from the fragment arguments. It builds only the matching adapter, with its empty view, load-more
 * footer, item clicks and a layout check, then asks the presenter for the first page. The
 * presenter answers through the show* callbacks, which append rows, clear the list or end paging
 * on that adapter. The page counter is shared by the load-more callbacks and by search, which
 * resets it before a new query.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.view.SearchResultView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;
import com.app.shikeweilai.presenter.SearchPresenter;
import com.app.shikeweilai.presenter.KeywordSearchView;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.NewDetailsActivity;
import com.app.shikeweilai.ui.activity.QuestionBankDetailsActivity;
import com.app.shikeweilai.ui.activity.TeacherIntroduceActivity;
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
 * 类描述：搜索 -- 结果展示
 */
//subjectId 科目ID  type 搜索类型 page 页码  keyword 搜索关键词
public class SearchResultListFragment extends BaseFragment implements SearchResultView{

    /**
     * Only one of the five adapters is created per fragment, chosen by the type argument. The
     * others stay null, which is why showEmpty, showNoMoreData and search null-check each one.
     */
    @BindView(R.id.rv_Result)
    RecyclerView rvResult;
    //课程的适配器
    private SearchCurriculumAdapter curriculumAdapter;
    //去刷题的适配器
    private SearchInformationAdapter informationAdapter;
    //资讯的适配器
    private SearchNewAdapter newAdapter;
    //老师的适配器
    private SearchTeacherAdapter teacherAdapter;
    /**
     * Adapter for the 教材 category; its rows are GoodsBean list items appended by showGoodsResults.
     */
    private SearchGoodsAdapter goodsAdapter;

    /**
     * Created by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it to clear the
     * field bindings made there.
     */
    Unbinder unbinder;//黄油刀框架的解绑对象

    //请求的页码
    private int page = 1;
    //用于标记是哪一门科目
    private String subjectId;
    //用于记录搜索的关键字
    private String keyword;

    //搜索的presenter
    private KeywordSearchView presenter;

    /**
     * Layout resource handed to BaseFragment; ButterKnife looks up rv_Result in the view built
     * from it, so that id has to exist in this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.search_result_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Releases the ButterKnife binding so rvResult no longer refers to the view being torn down,
     * then detaches the presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        //解绑定
        presenter.detachView();
    }

    /**
     * The presenter is created before anything else because every branch of the second switch ends
     * with a request through it.
     */
    @Override
    protected void initViews() {
        //逻辑处理
        presenter = new SearchPresenter(this);
        Bundle arguments = getArguments();
        // The empty default keeps the string switch below from throwing on a missing argument; a
        // label that matches no case leaves code at -1, so no adapter is built and no request is
        // sent.
        final String type = arguments.getString("type","");
        //记录科目的ID   和当前搜索的关键字
        subjectId = arguments.getString("subject_id");
        keyword = arguments.getString("keyword");

        // Maps the category label to a branch number; the numbers do not follow the order of the
        // cases, for example 老师 maps to 4.
        int code = -1;
        switch (type){
            case "资讯":
                code = 0;
                break;
            case "课程":
                code = 1;
                break;
            case "题库":
                code = 2;
                break;
            case "老师":
                code = 4;
                break;
            case "直播":
                code = 3;
                break;
            case "教材":
                code = 5;
                break;
        }
        // Every branch repeats one pattern on its own adapter: layout manager, empty view,
        // adapter, footer view, load-more listener, click listener and layout check, then a first
        // request with the API type article, course, exam, teacher or goods.
        switch (code){
            case 0:
                // Passing null as data gives the adapter an empty list to start with; rows arrive
                // later through showArticleResults.
                newAdapter = new SearchNewAdapter(R.layout.item_new_type, null);
                rvResult.setLayoutManager(new LinearLayoutManager(getActivity()));
                //当没有数据的时候展示的页面   这个是当什么数据都没有的时候展示图片样式
                newAdapter.setEmptyView(R.layout.default_layout,rvResult);
                //设置适配器
                rvResult.setAdapter(newAdapter);
                //设置加载更多的样式
                newAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多时请求的方法
                newAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    // Fired by the adapter when the footer scrolls into view. page is bumped
                    // before the request, so the first load-more asks for page 2, the next for
                    // page 3.
                    @Override
                    public void onLoadMoreRequested() {
                        //开启了加载更多
                        page++;
                        newAdapter.setEnableLoadMore(true);  // 开启加载更多功能
                        // Same subject and keyword as the first request; only the page number
                        // differs.
                        presenter.loadSearchResults(subjectId, "article", page, keyword,getActivity());
                    }
                },rvResult);
                newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
                        // The listener receives the raw BaseQuickAdapter, so the item must be cast
                        // to the article bean before its id can be read for NewDetailsActivity.
                        intent.putExtra("article_id",((SearchArticleListBean.DataBean.ArticleListBean.ListBean)adapter.getData().get(position)).getId());
                        startActivity(intent);
                    }
                });
                //为了防止界面上只有两条数据 但是显示加载更多让其消失掉
                rvResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on every layout pass, not just once. The second child's height
                        // stands in for the row height, so at least two children must be laid out.
                        // That height times the adapter's item count estimates the list height. It
                        // is compared with the RecyclerView's height.
                        // For example, 200 px times 4 items is 800, which is below a 1920 px
                        // list, so loadMoreEnd(true) ends paging and hides the end footer.
                        if (rvResult.getChildAt(1) != null){
                            int childHeight = rvResult.getChildAt(1).getHeight();
                            int count = newAdapter.getItemCount();
                            if (count > 1){
                                // Compares against the RecyclerView's own height, unlike the exam,
                                // teacher and goods branches, which compare against the screen
                                // height.
                                if (childHeight * count < rvResult.getHeight()){
                                    newAdapter.loadMoreEnd(true);
                                }
                            }
                        }
                    }
                });
                //获取资讯列表数据
                presenter.loadSearchResults(subjectId, "article", page, keyword,getActivity());
                break;
            case 1:
                // Course rows; this branch uses the same layout check as the article branch,
                // ending paging with loadMoreEnd(true) when the estimated content is shorter than
                // the list.
                curriculumAdapter = new SearchCurriculumAdapter(R.layout.recommended_item, null);
                rvResult.setLayoutManager(new LinearLayoutManager(getActivity()));
                //当没有数据的时候展示的页面   这个是当什么数据都没有的时候展示图片样式
                curriculumAdapter.setEmptyView(R.layout.default_layout,rvResult);
                //设置适配器
                rvResult.setAdapter(curriculumAdapter);
                //设置加载更多的样式
                curriculumAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多时请求的方法
                curriculumAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        //开启了加载更多
                        page++;
                        curriculumAdapter.setEnableLoadMore(true);  // 开启加载更多功能
                        // Pages of courses are requested with the type course; the page counter is
                        // the same field used by every branch and by search.
                        presenter.loadSearchResults(subjectId, "course", page, keyword,getActivity());
                    }
                },rvResult);
                //为了防止界面上只有两条数据 但是显示加载更多让其消失掉
                rvResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Needs a laid-out second child to measure. For example, 250 px times 3
                        // items is 750, below a 1600 px list, so paging is ended here.
                        if (rvResult.getChildAt(1) != null){
                            int childHeight = rvResult.getChildAt(1).getHeight();
                            int count = curriculumAdapter.getItemCount();
                            if (count > 1){
                                if (childHeight * count < rvResult.getHeight()){
                                    curriculumAdapter.loadMoreEnd(true);
                                }
                            }
                        }
                    }
                });
                //条目点击
                curriculumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), CurriculumVideoPlaying.class);
                        // CLEAR_TOP with SINGLE_TOP reuses a CurriculumVideoPlaying already in the
                        // task instead of stacking another one, and finishes the activities above
                        // it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Reads the clicked course from the typed adapter field, so no cast is
                        // needed here, unlike the article and teacher branches.
                        intent.putExtra("classroom_id",curriculumAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                });
                //获取数据
                presenter.loadSearchResults(subjectId, "course", page, keyword,getActivity());
                break;
            case 2:
                // Exam (题库) rows, requested with the type exam.
                informationAdapter = new SearchInformationAdapter(R.layout.information_item, null);
                rvResult.setLayoutManager(new LinearLayoutManager(getActivity()));
                //当没有数据的时候展示的页面   这个是当什么数据都没有的时候展示图片样式
                informationAdapter.setEmptyView(R.layout.default_layout,rvResult);
                //设置适配器
                rvResult.setAdapter(informationAdapter);
                //设置加载更多的样式
                informationAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多时请求的方法
                informationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        //开启了加载更多
                        page++;
                        informationAdapter.setEnableLoadMore(true);  // 开启加载更多功能
                        presenter.loadSearchResults(subjectId, "exam", page, keyword,getActivity());
                    }
                },rvResult);
                informationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), QuestionBankDetailsActivity.class);
                        //携带过去题库的ID
                        intent.putExtra("classroom_id",informationAdapter.getData().get(position).getId());
                        // Both the exam id, under the key classroom_id, and the item's own subject
                        // id are passed on to the details screen.
                        intent.putExtra("subject_id",informationAdapter.getData().get(position).getSubject_id());
                        startActivity(intent);
                    }
                });
                //为了防止界面上只有两条数据 但是显示加载更多让其消失掉
                rvResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (rvResult.getChildAt(1) != null){
                            int childHeight = rvResult.getChildAt(1).getHeight();
                            int count = informationAdapter.getItemCount();
                            if (count > 1){
                                // Compares against the screen height rather than the list height.
                                // Instead of ending paging it only hides the fl_Load_End_View
                                // inside the footer, so load more stays enabled.
                                if (childHeight * count < ScreenUtils.getScreenHeight(getActivity())){
                                    // The footer is looked up as the RecyclerView child whose
                                    // index equals the footer's adapter position. Each step is
                                    // null-checked because that child, or the view inside it, may
                                    // not be present on this layout pass.
                                    if(rvResult.getChildAt(informationAdapter.getLoadMoreViewPosition())!=null)
                                        if(rvResult.getChildAt(informationAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View)!=null)
                                            rvResult.getChildAt(informationAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
                //获取数据
                presenter.loadSearchResults(subjectId, "exam", page, keyword,getActivity());
                break;
            case 4:
                teacherAdapter = new SearchTeacherAdapter(R.layout.teacher_item, null);
                // Two columns, so each laid-out row holds two teacher cells.
                rvResult.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                //当没有数据的时候展示的页面   这个是当什么数据都没有的时候展示图片样式
                teacherAdapter.setEmptyView(R.layout.default_layout,rvResult);
                //设置适配器
                rvResult.setAdapter(teacherAdapter);
                //设置加载更多的样式
                teacherAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多时请求的方法
                teacherAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        //开启了加载更多
                        page++;
                        teacherAdapter.setEnableLoadMore(true);  // 开启加载更多功能
                        presenter.loadSearchResults(subjectId, "teacher", page, keyword,getActivity());
                    }
                },rvResult);
                //条目点击
                teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), TeacherIntroduceActivity.class);
                        // As in the article branch, the raw adapter item is cast to the teacher
                        // bean to read the id passed to TeacherIntroduceActivity.
                        intent.putExtra("teacher_id",((SearchTeacherBean.DataBean.TeacherListBean.ListBean)adapter.getData().get(position)).getId());
                        startActivity(intent);
                    }
                });
                //为了防止界面上只有两条数据 但是显示加载更多让其消失掉
                rvResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (rvResult.getChildAt(1) != null){
                            int childHeight = rvResult.getChildAt(1).getHeight();
                            int count = teacherAdapter.getItemCount();
                            if (count > 1){
                                // Same footer-hiding check as the exam branch; count is the
                                // adapter's item count and childHeight is the height of one cell.
                                if (childHeight * count < ScreenUtils.getScreenHeight(getActivity())){
                                    if(rvResult.getChildAt(teacherAdapter.getLoadMoreViewPosition())!=null)
                                        if(rvResult.getChildAt(teacherAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View)!=null)
                                            rvResult.getChildAt(teacherAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
                //获取数据
                presenter.loadSearchResults(subjectId, "teacher", page, keyword,getActivity());
                break;
            case 5:
                // Goods (教材) rows in a single-column list, requested with the type goods.
                goodsAdapter = new SearchGoodsAdapter(R.layout.book_store_item, null);
                rvResult.setLayoutManager(new LinearLayoutManager(getActivity()));
                //当没有数据的时候展示的页面   这个是当什么数据都没有的时候展示图片样式
                goodsAdapter.setEmptyView(R.layout.default_layout,rvResult);
                //设置适配器
                rvResult.setAdapter(goodsAdapter);
                //设置加载更多的样式
                goodsAdapter.setLoadMoreView(new LoadMoreFooterView());
                //加载更多时请求的方法
                goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        //开启了加载更多
                        page++;
                        goodsAdapter.setEnableLoadMore(true);  // 开启加载更多功能
                        presenter.loadSearchResults(subjectId, "goods", page, keyword,getActivity());
                    }
                },rvResult);
                goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
                //为了防止界面上只有两条数据 但是显示加载更多让其消失掉
                rvResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (rvResult.getChildAt(1) != null){
                            int childHeight = rvResult.getChildAt(1).getHeight();
                            int count = goodsAdapter.getItemCount();
                            if (count > 1){
                                // Same screen-height test and footer hiding as the exam and
                                // teacher branches.
                                if (childHeight * count < ScreenUtils.getScreenHeight(getActivity())){
                                    if(rvResult.getChildAt(goodsAdapter.getLoadMoreViewPosition())!=null)
                                        if(rvResult.getChildAt(goodsAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View)!=null)
                                            rvResult.getChildAt(goodsAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
                //获取数据
                presenter.loadSearchResults(subjectId, "goods", page, keyword,getActivity());
                break;
        }
    }

    //加载文章列表数据
    @Override
    public void showArticleResults(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> listBeans) {
        // When this reply answers a load-more, the footer is first returned to its idle state so
        // the next scroll to the bottom can fire another request. The new rows are then appended
        // after the existing ones.
        if(newAdapter.isLoading()){
            newAdapter.loadMoreComplete();
        }
        newAdapter.addData(listBeans);
    }

    //显示课程结果
    @Override
    public void showCourseResults(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> listBeans) {
        // Same completion-then-append order; curriculumAdapter is only non-null when the fragment
        // was created for 课程, so this callback relies on the presenter answering with the type
        // that was requested.
        if(curriculumAdapter.isLoading()){
            curriculumAdapter.loadMoreComplete();
        }
        curriculumAdapter.addData(listBeans);
    }

    //显示考试结果
    @Override
    public void showExamResults(List<SearchExamBean.DataBean.ExamListBean.ListBean> listBeans) {
        // Exam results follow the same order: finish the pending load-more, then append.
        if(informationAdapter.isLoading()){
            informationAdapter.loadMoreComplete();
        }
        informationAdapter.addData(listBeans);
    }

    //显示老师结果
    @Override
    public void showTeacherResults(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> listBeans) {
        // Teacher results are appended to the two-column grid after any pending load-more is
        // completed.
        if(teacherAdapter.isLoading()){
            teacherAdapter.loadMoreComplete();
        }
        teacherAdapter.addData(listBeans);
    }

    /**
     * Goods results: finish a pending load-more, then append the new page.
     */
    @Override
    public void showGoodsResults(List<GoodsBean.DataBean.ListBean> listBeans){
        if(goodsAdapter.isLoading()){
            goodsAdapter.loadMoreComplete();
        }
        goodsAdapter.addData(listBeans);
    }

    /**
     * Replaces the data of whichever adapter was built with an empty list; the default_layout
     * empty view set in initViews then shows.
     */
    @Override
    public void showEmpty() {
        if (newAdapter != null)
            newAdapter.setNewData(null);
        if (curriculumAdapter != null)
            curriculumAdapter.setNewData(null);
        if (informationAdapter != null)
            informationAdapter.setNewData(null);
        if (teacherAdapter != null)
            teacherAdapter.setNewData(null);
        if (goodsAdapter != null)
            goodsAdapter.setNewData(null);
    }

    @Override
    public void showNoMoreData() {
        // Marks the end of paging on whichever adapter has load more
        // enabled, so no further pages are requested.
        if (newAdapter != null && newAdapter.isLoadMoreEnable())
            newAdapter.loadMoreEnd();
        if (curriculumAdapter != null && curriculumAdapter.isLoadMoreEnable())
            curriculumAdapter.loadMoreEnd();
        if (informationAdapter != null && informationAdapter.isLoadMoreEnable())
            informationAdapter.loadMoreEnd();
        if (teacherAdapter != null && teacherAdapter.isLoadMoreEnable())
            teacherAdapter.loadMoreEnd();
        if (goodsAdapter!=null&&goodsAdapter.isLoadMoreEnable())
            goodsAdapter.loadMoreEnd();

    }

    //相应页面的入口
    public void search(String type, String keyword) {
        //清空之前的数据
        if (newAdapter != null)
            newAdapter.setNewData(null);
        if (curriculumAdapter != null)
            curriculumAdapter.setNewData(null);
        if (informationAdapter != null)
            informationAdapter.setNewData(null);
        if (teacherAdapter != null)
            teacherAdapter.setNewData(null);
        if(goodsAdapter != null)
            goodsAdapter.setNewData(null);
        //重新从第一页开始
        page = 1;
        // Only the keyword changes. subjectId and the adapter chosen in initViews stay as they
        // were, so type is the API string passed straight to the presenter (article, course, exam,
        // teacher or goods), not the category label.
        this.keyword = keyword;
        // Asks for page 1 directly; page was just reset to 1, so the first load-more after a new
        // search asks for page 2.
        presenter.loadSearchResults(subjectId, type, 1,keyword,getActivity());
    }
}
