/*
 * Shows the news for one subject and category in a paged list, with pull-to-refresh and a
 * load-more footer that request pages through the presenter. Category 0 also gets a header
 * carousel. Its first request (flag 0) is grouped into carousel pages of two items with dot
 * indicators, and that triggers a second request (flag 1) for the list itself. The fields page,
 * loadingFirstPage, subjectId and categoryId are shared by refresh, reloadSubject, load-more and
 * showNewsList, and they decide which branch a response takes. initViews must run before
 * reloadSubject, because it creates the presenter and both adapters.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.view.NewsTypeView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.ChoicenessNewBean;
import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.presenter.NewsTypePresenter;
import com.app.shikeweilai.presenter.NewsTypePresenterImpl;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.ExamCalendarActivity;
import com.app.shikeweilai.ui.activity.NewDetailsActivity;
import com.app.shikeweilai.ui.activity.QuestionListActivity;
import com.app.shikeweilai.ui.adapter.ChoicenessAdapter;
import com.app.shikeweilai.ui.adapter.NewsTypeAdapter;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.shikeweilai.utils.SingleClickListener;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsTypeFragment extends BaseFragment implements NewsTypeView{


    /**
     * Horizontal carousel of grouped news; its idle scroll position drives tvCurrentPage and the
     * dot row.
     */
    @BindView(R.id.rv_Choieness)
    RecyclerViewPager rvChoieness;
    /**
     * Holds one dot view per carousel page; it is rebuilt on each first-page response.
     */
    @BindView(R.id.ll_Dot)
    LinearLayout llDot;
    @BindView(R.id.sl_Test_Questions)
    ShadowLayout slTestQuestions;
    @BindView(R.id.sl_Exam_Calendar)
    ShadowLayout slExamCalendar;

    private Unbinder unbinder;

    /**
     * Created in initViews; detached in onDestroy.
     */
    private NewsTypePresenter presenter;
    private String subjectId;
    /**
     * A missing argument gives -1. Only 0 turns on the carousel path.
     */
    private int categoryId;
    @BindView(R.id.ll_Head_Menu)
    LinearLayout llHeadMenu;
    @BindView(R.id.news_type_recycle)
    RecyclerView newsTypeRecycle;
    @BindView(R.id.n_ScrollView)
    NestedScrollView nScrollView;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;
    @BindView(R.id.ll_Choiceness_News)
    LinearLayout llChoicenessNews;
    private ChoicenessAdapter choicenessAdapter;
    @BindView(R.id.tv_CurrentPage)
    TextView tvCurrentPage;
    @BindView(R.id.tv_SumPage)
    TextView tvSumPage;

    private NewsTypeAdapter newsTypeAdapter;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * 1-based page index for the list. Load-more raises it, and refresh or reloadSubject set it
     * back to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True while a category-0 carousel response is pending. During that time showNewsList treats
     * the response as carousel data, and the list's vertical scrolling is blocked.
     */
    private boolean loadingFirstPage;
    /**
     * Stores the subject and category in the arguments Bundle, so initViews can read them back
     * after the fragment is recreated.
     */
    public static NewsTypeFragment newInstance(String subjectId, int categoryId) {
        NewsTypeFragment fragment=new NewsTypeFragment();
        Bundle bundle=new Bundle();
        bundle.putString("subject_id",subjectId);
        bundle.putInt("category_id",categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Switches to another subject without recreating the fragment. It clears both lists and starts
     * again from page 1, the same way a pull-to-refresh does. For category 0 the request carries
     * flag 0, so the response rebuilds the carousel.
     */
    public void reloadSubject(String subjectId){

        this.subjectId=subjectId;
        newsTypeAdapter.setNewData(null);
      choicenessAdapter.setNewData(null);
      page=1;
      loadingFirstPage=categoryId==0;
      presenter.getNewsList(page,pageSize,subjectId, categoryId,categoryId==0?0:1,getActivity());
    }


    /**
     * Sets up both adapters and their listeners. It runs from initViews before the first request,
     * so the adapters exist when any response arrives.
     */
    private void initViews2() {

        choicenessAdapter=new ChoicenessAdapter(R.layout.choiceness_item,null);
        rvChoieness.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvChoieness.setAdapter(choicenessAdapter);

        newsTypeAdapter=new NewsTypeAdapter(R.layout.item_new_type,null);
        newsTypeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                // Blocking vertical scroll while the carousel is loading keeps the user from
                // pulling load-more before the list's first page has been requested.
                if (loadingFirstPage){
                    return false;
                }
                return super.canScrollVertically();
            }
        });

        // Shown by the adapter when the list has no items. Its button posts ChangePageEvent(0) on
        // the default EventBus.
        View emptyView = getLayoutInflater().inflate(R.layout.default_layout, null);

       ImageView imgIcon=emptyView.findViewById(R.id.img_Icon);
       TextView tvTip=emptyView.findViewById(R.id.tv_Tip);
       TextView tvButton=emptyView.findViewById(R.id.tv_Button);

       tvButton.setVisibility(View.VISIBLE);

       imgIcon.setImageResource(R.drawable.new_default_icon);
       tvTip.setText("暂无相关资讯哦~");
       tvButton.setText("去首页看看");

       newsTypeAdapter.setEmptyView(emptyView);

        newsTypeRecycle.setAdapter(newsTypeAdapter);


        // Replaces the adapter's default footer; the global layout listener below looks up this
        // footer's fl_Load_End_View.
        newsTypeAdapter.setLoadMoreView(new LoadMoreFooterView());

        tvButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                EventBus.getDefault().post(new ChangePageEvent(0));
            }
        });

        newsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each list item is a NewsListBean.DataBean.ListBean, and its id goes to the
                // details screen as "article_id".
                Intent intent=new Intent(getActivity(), NewDetailsActivity.class);
                intent.putExtra("article_id",((NewsListBean.DataBean.ListBean)adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });

        newsTypeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Moves on to the next page and always requests it with flag 1, so the response is
                // appended in showNewsList's else branch. The presenter ends paging by calling
                // onLoadMoreEnd.
                page += 1;
                newsTypeAdapter.setEnableLoadMore(true);

                presenter.getNewsList(page,pageSize,subjectId, categoryId,1,getActivity());


            }
        },newsTypeRecycle);


        rvChoieness.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the indicator updates only after a
                // swipe settles.
                if (newState==0){
                    // The modulo maps the pager's position onto a page index. For example,
                    // position 4 with 3 pages gives 1, and the label shows "2".
                    int position=rvChoieness.getCurrentPosition()% choicenessAdapter.getData().size();
                    tvCurrentPage.setText(""+(position+1));
                    for (int i=0;i<llDot.getChildCount();i++){
                        if (position==i){
                            // The current page's dot is drawn as a 10x5dp red oval, and the others
                            // as 5x5dp gray dots, each with a 3dp left margin; these sizes match
                            // the ones used when the dots are built in showNewsList.
                            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ScreenUtils.dp2px(10), ScreenUtils.dp2px(5));
                            layoutParams.setMargins(ScreenUtils.dp2px(3),0,0,0);
                            llDot.getChildAt(i).setLayoutParams(layoutParams);
                            llDot.getChildAt(i).setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.red_oval_style));
                        }else {
                            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ScreenUtils.dp2px(5), ScreenUtils.dp2px(5));
                            layoutParams.setMargins(ScreenUtils.dp2px(3),0,0,0);
                            llDot.getChildAt(i).setLayoutParams(layoutParams);
                            llDot.getChildAt(i).setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_dot_style));
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // This listener runs on every layout pass until onDestroyView removes it, and checks for
        // a null view after unbind.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Hide the "load end" footer when all items fit on one screen
                if (newsTypeRecycle != null && newsTypeRecycle.getChildAt(1) != null) {
                    // Uses the height of the second child as the height of every row. heightPager
                    // is the adapter's item count, not a height.
                    int heightItem = newsTypeRecycle.getChildAt(1).getHeight();
                    int heightPager = newsTypeAdapter.getItemCount();
                    // For example, 150px rows and 8 items give 1200px. That is less than a 1920px
                    // screen, so the load-end footer is hidden.
                    if (heightPager>1&&heightItem*heightPager<ScreenUtils.getScreenHeight(getActivity())) {
                       if ( newsTypeRecycle.getChildAt(newsTypeAdapter.getLoadMoreViewPosition())!=null){
                           if (newsTypeRecycle.getChildAt(newsTypeAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null){
                               newsTypeRecycle.getChildAt(newsTypeAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                           }
                       }
                    }
                }
            }
        };
        newsTypeRecycle.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected int getLayoutId() {
        // Layout that BaseFragment inflates for this fragment.
        return R.layout.frg_news_type;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Binding follows super.onCreateView, because the @BindView fields can only be resolved
       // once the layout has been inflated.
       View view=super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onDestroy() {
       // Runs in onDestroy, not onDestroyView, so a response can still arrive after unbind.
       // showNewsList and hideRefresh check pullDownRefreshLayout for null to cope with that case.
       presenter.detachView();
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        // The list has already left the window here, so the window's observer holds the listener.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        // The Unbinder from onCreateView is used here, so onCreateView must have run first.
        super.onDestroyView();
        // Nulls every @BindView field; the view-tree listener above was removed first.
        unbinder.unbind();
    }
    @Override
    public void onLoadMoreEnd() {
        // Called by the presenter when no more pages remain; the footer switches to its end state.
        newsTypeAdapter.loadMoreEnd();
    }

    @Override
    public void showNewsList(List<NewsListBean.DataBean.ListBean> data) {
       // A null field means the view was unbound after onDestroyView, so a late response is
       // dropped.
       if (pullDownRefreshLayout == null) {
           return;
       }
       // Taken only for the first response after initViews, reloadSubject or a refresh in category
       // 0. It clears loadingFirstPage, which sends later responses to the list branch.
       if (categoryId==0&&loadingFirstPage){
           llHeadMenu.setVisibility(View.VISIBLE);
           loadingFirstPage=false;
           llDot.removeAllViews();
           List<ChoicenessNewBean> chioceness = new ArrayList<>();
           List<ChoicenessNewBean.ChoicenessNewsBean> choicenessNewsBeanList1 = new ArrayList<>();
           ChoicenessNewBean choicenessNewBean1 = new ChoicenessNewBean();

           List<ChoicenessNewBean.ChoicenessNewsBean> choicenessNewsBeanList2 = new ArrayList<>();
           ChoicenessNewBean choicenessNewBean2 = new ChoicenessNewBean();

           List<ChoicenessNewBean.ChoicenessNewsBean> choicenessNewsBeanList3 = new ArrayList<>();
           ChoicenessNewBean choicenessNewBean3 = new ChoicenessNewBean();
           // Groups the items into pages of two. 1–2 items give one page, 3–4 give two, and 5–10
           // give three. Items after the sixth are dropped, so 7 items become pages [0,1], [2,3],
           // [4,5]. With 0 or more than 10 items the default case builds no page and leaves
           // tvSumPage unchanged.
           switch (data.size()) {
               case 1:
               case 2:
                   tvSumPage.setText("/1");
                   for (int i = 0; i < data.size(); i++) {
                       ChoicenessNewBean.ChoicenessNewsBean choicenessNewsBean = new ChoicenessNewBean.ChoicenessNewsBean();
                       choicenessNewsBean.setId(data.get(i).getId());
                       choicenessNewsBean.setName(data.get(i).getName());
                       choicenessNewsBean.setCategory_id(data.get(i).getCategory_id());
                       choicenessNewsBean.setImg(data.get(i).getImg());
                       choicenessNewsBean.setCreated_at(data.get(i).getCreated_at());
                       choicenessNewsBean.setView_count(data.get(i).getView_count());
                       choicenessNewsBean.setShort_name(data.get(i).getShort_name());
                       choicenessNewsBeanList1.add(choicenessNewsBean);
                       // Setting the list on every pass is redundant but harmless, because the
                       // same list object is set each time.
                       choicenessNewBean1.setChoiceness_news(choicenessNewsBeanList1);
                   }
                   chioceness.add(choicenessNewBean1);
                   break;
               case 3:
               case 4:
                   tvSumPage.setText("/2");
                   for (int i = 0; i < data.size(); i++) {
                       if (i < 2) {
                           ChoicenessNewBean.ChoicenessNewsBean choicenessNewsBean = new ChoicenessNewBean.ChoicenessNewsBean();
                           choicenessNewsBean.setId(data.get(i).getId());
                           choicenessNewsBean.setName(data.get(i).getName());
                           choicenessNewsBean.setCategory_id(data.get(i).getCategory_id());
                           choicenessNewsBean.setImg(data.get(i).getImg());
                           choicenessNewsBean.setCreated_at(data.get(i).getCreated_at());
                           choicenessNewsBean.setView_count(data.get(i).getView_count());
                           choicenessNewsBean.setShort_name(data.get(i).getShort_name());
                           choicenessNewsBeanList1.add(choicenessNewsBean);
                           choicenessNewBean1.setChoiceness_news(choicenessNewsBeanList1);
                       } else {
                           ChoicenessNewBean.ChoicenessNewsBean choicenessNewsBean = new ChoicenessNewBean.ChoicenessNewsBean();
                           choicenessNewsBean.setId(data.get(i).getId());
                           choicenessNewsBean.setName(data.get(i).getName());
                           choicenessNewsBean.setCategory_id(data.get(i).getCategory_id());
                           choicenessNewsBean.setImg(data.get(i).getImg());
                           choicenessNewsBean.setCreated_at(data.get(i).getCreated_at());
                           choicenessNewsBean.setView_count(data.get(i).getView_count());
                           choicenessNewsBean.setShort_name(data.get(i).getShort_name());
                           choicenessNewsBeanList2.add(choicenessNewsBean);
                           choicenessNewBean2.setChoiceness_news(choicenessNewsBeanList2);
                       }
                   }
                   chioceness.add(choicenessNewBean1);
                   chioceness.add(choicenessNewBean2);
                   break;
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
                   tvSumPage.setText("/3");
                   for (int i = 0; i < data.size(); i++) {
                       if (i < 2) {
                           ChoicenessNewBean.ChoicenessNewsBean choicenessNewsBean = new ChoicenessNewBean.ChoicenessNewsBean();
                           choicenessNewsBean.setId(data.get(i).getId());
                           choicenessNewsBean.setName(data.get(i).getName());
                           choicenessNewsBean.setCategory_id(data.get(i).getCategory_id());
                           choicenessNewsBean.setImg(data.get(i).getImg());
                           choicenessNewsBean.setCreated_at(data.get(i).getCreated_at());
                           choicenessNewsBean.setView_count(data.get(i).getView_count());
                           choicenessNewsBean.setShort_name(data.get(i).getShort_name());
                           choicenessNewsBeanList1.add(choicenessNewsBean);
                           choicenessNewBean1.setChoiceness_news(choicenessNewsBeanList1);
                       } else if (i < 4) {
                           ChoicenessNewBean.ChoicenessNewsBean choicenessNewsBean = new ChoicenessNewBean.ChoicenessNewsBean();
                           choicenessNewsBean.setId(data.get(i).getId());
                           choicenessNewsBean.setName(data.get(i).getName());
                           choicenessNewsBean.setCategory_id(data.get(i).getCategory_id());
                           choicenessNewsBean.setImg(data.get(i).getImg());
                           choicenessNewsBean.setCreated_at(data.get(i).getCreated_at());
                           choicenessNewsBean.setView_count(data.get(i).getView_count());
                           choicenessNewsBean.setShort_name(data.get(i).getShort_name());
                           choicenessNewsBeanList2.add(choicenessNewsBean);
                           choicenessNewBean2.setChoiceness_news(choicenessNewsBeanList2);
                       } else if (i < 6) {
                           ChoicenessNewBean.ChoicenessNewsBean choicenessNewsBean = new ChoicenessNewBean.ChoicenessNewsBean();
                           choicenessNewsBean.setId(data.get(i).getId());
                           choicenessNewsBean.setName(data.get(i).getName());
                           choicenessNewsBean.setCategory_id(data.get(i).getCategory_id());
                           choicenessNewsBean.setImg(data.get(i).getImg());
                           choicenessNewsBean.setCreated_at(data.get(i).getCreated_at());
                           choicenessNewsBean.setView_count(data.get(i).getView_count());
                           choicenessNewsBean.setShort_name(data.get(i).getShort_name());
                           choicenessNewsBeanList3.add(choicenessNewsBean);
                           choicenessNewBean3.setChoiceness_news(choicenessNewsBeanList3);
                       }
                   }
                   chioceness.add(choicenessNewBean1);
                   chioceness.add(choicenessNewBean2);
                   chioceness.add(choicenessNewBean3);
                   break;
               default:
                   break;
           }
           // The carousel is filled before the dots are built, because the loop below counts its
           // pages.
           choicenessAdapter.setNewData(chioceness);
           // Requests the same page again, now with flag 1, so the list gets its own data. That
           // response lands in the else branch, because loadingFirstPage is already false.
           presenter.getNewsList(page,pageSize,subjectId, categoryId,1,getActivity());
           // One dot per page; the first starts in the selected red style to match the pager's
           // first position.
           for (int i=0;i<choicenessAdapter.getData().size();i++){
               View view=new View(getActivity());

               if (i==0){
                   LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ScreenUtils.dp2px(10), ScreenUtils.dp2px(5));
                   layoutParams.setMargins(ScreenUtils.dp2px(3),0,0,0);
                   view.setLayoutParams(layoutParams);
                   view.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.red_oval_style));
               }else {
                   LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ScreenUtils.dp2px(5), ScreenUtils.dp2px(5));
                   layoutParams.setMargins(ScreenUtils.dp2px(3), 0, 0, 0);
                   view.setLayoutParams(layoutParams);
                   view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gray_dot_style));
               }
               llDot.addView(view);
           }
       }else {
           // A load-more response has to close the footer's loading state before its items are
           // appended. Otherwise the adapter would not fire the next load-more request.
           if (newsTypeAdapter.isLoading()) {
               newsTypeAdapter.loadMoreComplete();
           }
           // Appends the items, so page-1 data on an empty adapter and later pages both follow the
           // same path.
           newsTypeAdapter.addData(data);
       }
       // Ends a pull-to-refresh that this response answered; an ordinary load-more leaves the
       // header untouched.
       if (pullDownRefreshLayout.isRefreshing()){
           pullDownRefreshLayout.refreshComplete();
       }
    }

    @Override
    public void hideRefresh() {
       // Lets the presenter stop the refresh header without any data, and it is skipped once the
       // view is unbound.
       if (pullDownRefreshLayout != null && pullDownRefreshLayout.isRefreshing()){
           pullDownRefreshLayout.refreshComplete();
       }
    }

    @Override
    protected void initViews() {

        // The presenter is created before the arguments are read and the adapters built, and the
        // first request is sent at the end of this method, after every listener is in place.
        presenter=new NewsTypePresenterImpl(this);
         Bundle arguments=getArguments();
        if (arguments!=null){
            subjectId=arguments.getString("subject_id");
            categoryId=arguments.getInt("category_id",-1);
            // Category 0 starts in carousel-loading mode, so the first response fills the
            // carousel.
            loadingFirstPage=categoryId==0;
        }

        initViews2();

        pullDownRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Both adapters are cleared, so the next responses rebuild the carousel and list
                // from page 1 instead of appending to the old data.
                newsTypeAdapter.setNewData(null);
                choicenessAdapter.setNewData(null);
                page=1;
                loadingFirstPage=categoryId==0;
                presenter.getNewsList(page,pageSize,subjectId, categoryId,categoryId==0?0:1,getActivity());
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // Checks the NestedScrollView rather than the content view passed in, so a pull
                // only refreshes when the outer scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, nScrollView, header);
            }
        });

        // Initial request. Category 0 sends flag 0, and showNewsList handles that response as
        // carousel data.
        presenter.getNewsList(page,pageSize,subjectId, categoryId,categoryId==0?0:1,getActivity());

    }

    @OnClick({R.id.sl_Curriculum_Choiceness, R.id.sl_Test_Questions, R.id.sl_Exam_Calendar})
    public void onViewClicked(View view) {
        Intent intent;
        // All three targets are started with the current subjectId. The question list also
        // receives a fixed topic_id string.
        switch (view.getId()) {
            case R.id.sl_Curriculum_Choiceness:
                intent=new Intent(getActivity(), CourseCenterActivity.class);
                intent.putExtra("subject_id", subjectId);
                startActivity(intent);
                break;
            case R.id.sl_Test_Questions:
                intent=new Intent(getActivity(), QuestionListActivity.class);
                intent.putExtra("subject_id", subjectId);
                intent.putExtra("topic_id","666");
                startActivity(intent);
                break;
            case R.id.sl_Exam_Calendar:

                intent=new Intent(getActivity(), ExamCalendarActivity.class);
                intent.putExtra("subject_id", subjectId);
                startActivity(intent);
                break;
        }
    }
}
