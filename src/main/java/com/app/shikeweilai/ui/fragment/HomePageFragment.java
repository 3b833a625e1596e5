/*
 * Runs the home tab: a promotion image, an auto-playing banner with dot indicators, a paged list
 * of recommended courses, a horizontal row of trial classes and a list of today's lives. The
 * presenter is built with this fragment as its view, and the overridden CourseView methods put its
 * results on screen. The same reload sequence runs on pull-to-refresh, when the fragment is shown
 * again, and from refreshData or showSubject. Each reload resets pageIndex to 1 and clears the
 * course adapter, because showCurriculums appends. livePosition links a tapped live row to the
 * later showBuyStatus and showLiveUrl callbacks. liveTimer advances the live rows' clocks until a
 * new list, an empty list or onDestroyView cancels it.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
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

import com.app.shikeweilai.view.CourseView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.presenter.HomeDataApi;
import com.app.shikeweilai.presenter.HomeDataPresenter;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.CourseListActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.LiveListActivity;
import com.app.shikeweilai.ui.activity.LivePlayActivity;
import com.app.shikeweilai.ui.activity.LoGoSignInActivity;
import com.app.shikeweilai.ui.activity.PublicClassActivity;
import com.app.shikeweilai.ui.activity.RankingTeacherActivity;
import com.app.shikeweilai.ui.activity.SearchCriteriaActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.ui.adapter.BannerAdapter;
import com.app.shikeweilai.ui.adapter.CurriculumAdapter;
import com.app.shikeweilai.ui.adapter.HomePagePublicClassAdapter;
import com.app.shikeweilai.ui.adapter.LiveNoticeAdapter;
import com.app.shikeweilai.ui.custom_view.AutoRecyclerViewPager;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.shikeweilai.utils.SingleClickListener;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements CourseView so that HomeDataPresenter can push its loaded data, empty states and
 * end-of-paging signals back into these views.
 */
public class HomePageFragment extends BaseFragment implements CourseView {

    @BindView(R.id.rv_Recommended)
    RecyclerView rvRecommended;
    @BindView(R.id.rv_Class)
    RecyclerView rvClass;
    @BindView(R.id.rv_Live)
    RecyclerView rvLive;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.ll_Subject_Name)
    LinearLayout llSubjectName;
    @BindView(R.id.tv_More_Recommended_Class)
    TextView tvMoreRecommendedClass;
    @BindView(R.id.tv_More_Class)
    TextView tvMoreClass;
    @BindView(R.id.tv_More_Live)
    TextView tvMoreLive;
    @BindView(R.id.img_Single_Banner)
    ImageView imgSingleBanner;
    @BindView(R.id.rv_Banner)
    AutoRecyclerViewPager rvBanner;
    @BindView(R.id.ll_Dot)
    LinearLayout llDot;
    @BindView(R.id.tv_Search)
    TextView tvSearch;
    @BindView(R.id.ll_Live)
    LinearLayout llLive;
    @BindView(R.id.ll_Title)
    LinearLayout llTitle;
    @BindView(R.id.ll_Class)
    LinearLayout llClass;
    @BindView(R.id.ll_Recommended)
    LinearLayout llRecommended;
    @BindView(R.id.img_Expand)
    ImageView imgExpand;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;
    @BindView(R.id.ns_Home_Page)
    NestedScrollView nsHomePage;
    @BindView(R.id.tv_Service)
    TextView tvService;
    /**
     * Kept from onCreateView so that onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;
    /**
     * Holds the one fragment that getInstance hands out, so every caller shares the same object
     * and its state.
     */
    private static HomePageFragment instance;
    /**
     * Index into liveNoticeAdapter's data of the last tapped live row; showBuyStatus and
     * showLiveUrl read it after their requests return.
     */
    private int livePosition;
    /**
     * Page number of the last recommended-course request: set to 1 by every full reload and raised
     * by one on each load-more.
     */
    private int pageIndex = 1;
    private CurriculumAdapter curriculumAdapter;
    private HomePagePublicClassAdapter publicClassAdapter;
    private LiveNoticeAdapter liveNoticeAdapter;
    private MainActivity mainActivity;
    private HomeDataApi presenter;
    /**
     * At most one timer is kept here; every path that sets a new one or stops the lives cancels
     * and purges the old one first.
     */
    private Timer liveTimer;
    /**
     * Kept so that a later showAdvertises can remove the previous listener before adding its own,
     * leaving only one listener to update the dots.
     */
    private RecyclerView.OnScrollListener bannerScrollListener;

    /**
     * Creates the fragment on the first call and returns that same instance on every later call.
     */
    public static HomePageFragment getInstance() {
        if (instance == null) {
            instance = new HomePageFragment();
        }
        return instance;
    }

    @Override
    public void showPromotion(String img, final String url) {
        // The view is hidden for a null image. The click does nothing unless url is non-empty.
        imgSingleBanner.setVisibility(img != null ? View.VISIBLE : View.GONE);
        // The image cross-fades in and is clipped by Glide's RoundedCorners, whose radius of 9 is
        // in pixels, not dp.
        ImageLoader.with(this).load(img).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new RoundedCorners(9))).into(imgSingleBanner);
        imgSingleBanner.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (url != null && !url.equals("")) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("content",url);
                    intent.putExtra("tag","广告");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showTodayLives(final List<ToDayLiveBean.DataBean.ListBean> lives) {

        // An empty list hides the live section and stops the timer. A non-empty list fills the
        // adapter and starts a fresh timer.
        if (lives.size()>0){
            llLive.setVisibility(View.VISIBLE);
            liveNoticeAdapter.setNewData(lives);
            // Cancel the timer set by an earlier call, so ticks from the old list do not keep
            // running next to the new one.
            if (liveTimer != null) {
                liveTimer.cancel();
                liveTimer.purge();
                liveTimer = null;
            }
            liveTimer = new Timer();
            // Advance each live's current time by one minute every minute
            liveTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so the adapter is only
                    // touched inside runOnUiThread.
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          // The row objects handed to the adapter are changed in place. A parsed
                          // time t becomes t + 60000 ms and is formatted back, so the isInLiveTime
                          // checks in the click handlers see the advanced clock.
                          for (int i= 0;i<lives.size();i++){
                             lives.get(i).setCurrent_time(ScreenUtils.formatTime(ScreenUtils.parseTime(lives.get(i).getCurrent_time())+60*1000));
                          }
                          // Setting the same list again makes the adapter redraw the rows with the
                          // new times.
                          liveNoticeAdapter.setNewData(lives);
                        }
                    });
                }
            },60*1000,60*1000);
        }else {
            llLive.setVisibility(View.GONE);
            if (liveTimer != null) {
                liveTimer.cancel();
                liveTimer.purge();
                liveTimer = null;
            }
        }
    }

    @Override
    public void showCurriculums(List<CurriculumBean.DataBean.ListBean> curriculums) {
        // The section is shown again here because hideCurriculums may have hidden it on an earlier
        // load.
        llRecommended.setVisibility(View.VISIBLE);
        // Ends the load-more footer's loading state when this page answers a load-more request.
        if (curriculumAdapter.isLoading()) {
            curriculumAdapter.loadMoreComplete();
        }
        // Ends the pull-down spinner when this page answers a pull-to-refresh.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
        // addData appends, so a load-more page extends the list; full reloads call
        // setNewData(null) first so the list starts empty.
        curriculumAdapter.addData(curriculums);
    }

    @Override
    public void hideTrialVideos() {
        llClass.setVisibility(View.GONE);
        // The adapter is emptied as well, so old classes cannot show again when showTrialVideos
        // next makes the section visible.
        publicClassAdapter.setNewData(null);
    }

    @Override
    public void hideCurriculums() {
        llRecommended.setVisibility(View.GONE);
    }

    @Override
    public void showAdvertises(final List<AdvertiseBean.DataBean.ListBean> advertises) {
        // An empty list leaves the previous dots, banner adapter and scroll listener in place.
        if (advertises.size() > 0) {
            // One dot is rebuilt per advertisement. The first starts as the wide 10x5 dp oval that
            // marks the current banner, and the others are 5x5 dp dots with a 3 dp left margin.
            llDot.removeAllViews();
            for (int i = 0; i < advertises.size(); i++) {
               View dotView = new View(getActivity());
                if (i == 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ScreenUtils.dp(10), ScreenUtils.dp(5));
                    layoutParams.setMargins(ScreenUtils.dp(3.0f), 0, 0, 0);
                    dotView.setLayoutParams(layoutParams);
                    dotView.setBackground(ContextCompat.getDrawable(getActivity(),
                            R.drawable.white_oval_style));
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ScreenUtils.dp((5)), ScreenUtils.dp(5));
                    layoutParams.setMargins(ScreenUtils.dp(3.0f), 0, 0, 0);
                    dotView.setLayoutParams(layoutParams);
                    dotView.setBackground(ContextCompat.getDrawable(getActivity(),
                            R.drawable.white_dot_style));
                }
                llDot.addView(dotView);
            }
            // A new adapter with the current list replaces the old one on each non-empty call.
            BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), advertises);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rvBanner.setLayoutManager(linearLayoutManager);
            rvBanner.setHasFixedSize(true);
            rvBanner.setAdapter(bannerAdapter);
            if (advertises.size() == 0) {
                rvBanner.setAutoPlaying(false);
            } else {
                rvBanner.setAutoPlaying(true);
            }
            // The scroll listener from an earlier call is replaced by a new one.
            if (bannerScrollListener != null) {
                rvBanner.removeOnScrollListener(bannerScrollListener);
            }
            bannerScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                    // Dots update only once a scroll has settled.
                    if (state == RecyclerView.SCROLL_STATE_IDLE) {
                        // Highlight the dot of the banner that is now shown
                        int current = rvBanner.getCurrentPosition() % advertises.size();
                        // Every dot is reset on each settle, so exactly one is wide. With 3 dots
                        // and current 1, dot 1 gets the 10 dp oval and dots 0 and 2 the 5 dp dot.
                        for (int j = 0; j < llDot.getChildCount(); j++) {
                            if (j == current) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ScreenUtils.dp(10), ScreenUtils.dp(5));
                                layoutParams.setMargins(ScreenUtils.dp(3.0f), 0, 0, 0);
                                llDot.getChildAt(j).setLayoutParams(layoutParams);
                                llDot.getChildAt(j).setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.white_oval_style));
                            } else {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ScreenUtils.dp((5)), ScreenUtils.dp(5));
                                layoutParams.setMargins(ScreenUtils.dp(3.0f), 0, 0, 0);
                                llDot.getChildAt(j).setLayoutParams(layoutParams);
                                llDot.getChildAt(j).setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.white_dot_style));
                            }
                        }
                    }
                    super.onScrollStateChanged(recyclerView, state);
                }
            };
            rvBanner.addOnScrollListener(bannerScrollListener);
        }
    }

    @Override
    public void showTrialVideos(List<TrialVideoBean.DataBean.ListBean> trialVideos) {
        llClass.setVisibility(View.VISIBLE);
        publicClassAdapter.setNewData(trialVideos);
    }

    /**
     * Public entry for a full content reload with a given subject id. The course list is cleared
     * first because showCurriculums appends to it, then courses from page 1, public classes and
     * today's lives are requested.
     */
    public void refreshData(String subjectId) {
        pageIndex = 1;
        curriculumAdapter.setNewData(null);
        presenter.loadRecommendedCourses(pageIndex, 2, subjectId, getActivity());
        presenter.loadPublicClasses(1, subjectId, 1, getActivity());
        presenter.loadTodayLives(subjectId, getActivity());
    }

    public void setSubjectName(String name) {
        // Only the label changes; no data is reloaded.
        tvSubjectName.setText(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page;
    }

    @Override
    public void onAttach(Context context) {
        // The host must be MainActivity, or this cast throws ClassCastException. It is stored
        // before super so that later callbacks can read the subject id and name from it.
        mainActivity = ((MainActivity) context);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view. Views must not be used before this
        // point or after unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and the live timer cancelled before unbind releases the bound
        // views, so later ticks have no timer to run on.
        presenter.detachView();
        if (liveTimer != null) {
            liveTimer.cancel();
            liveTimer.purge();
            liveTimer = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the host shows or hides this fragment. Showing resyncs the subject label and
        // resumes autoplay only if the banner holds items. It then reloads the promotion and
        // banner, then either the content lists (not logged in) or the user info (logged in).
        if (!hidden) {
            tvSubjectName.setText(mainActivity.getSubjectName());
            if (rvBanner.getChildCount() > 0) {
                rvBanner.setAutoPlaying(true);
            }
            presenter.loadPromotion(40, getActivity());
            presenter.loadAdvertises("3", "1", getActivity());
            if (ScreenUtils.notLoggedIn) {
                pageIndex = 1;
                curriculumAdapter.setNewData(null);
                presenter.loadRecommendedCourses(pageIndex, 2, mainActivity.getSubjectId(), getActivity());
                presenter.loadPublicClasses(1, mainActivity.getSubjectId(), 1, getActivity());
                presenter.loadTodayLives(mainActivity.getSubjectId(), getActivity());
            } else {
                presenter.loadUserInfo(getActivity());
            }
        } else {
            // Autoplay stops while the tab is hidden.
            rvBanner.setAutoPlaying(false);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showSubject(UserBean.DataBean.SubjectBean selectedSubject) {
        // A non-null subject restarts the content lists from page 1 for that subject and updates
        // the label. A null subject asks MainActivity to let the user pick one.
        if (selectedSubject != null) {
            pageIndex = 1;
            curriculumAdapter.setNewData(null);
            presenter.loadRecommendedCourses(pageIndex, 2, selectedSubject.getId(), getActivity());
            presenter.loadPublicClasses(1, selectedSubject.getId(), 1, getActivity());
            presenter.loadTodayLives(selectedSubject.getId(), getActivity());
            tvSubjectName.setText(selectedSubject.getName());
        } else {
            mainActivity.requestSubjects();
        }
    }

    @Override
    public void showNoMoreData() {
        // The footer switches to its end state only while load-more is enabled.
        if (curriculumAdapter.isLoadMoreEnable()) {
            curriculumAdapter.loadMoreEnd();
        }
    }

    @Override
    public void hideRefresh() {
        // Stops the pull-down spinner for results that do not pass through showCurriculums.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
    }

    /**
     * The channel id is stored in the shared live config before the player is started; the tapped
     * row (livePosition) names the live.
     */
    @Override
    public void showLiveUrl(LiveUrlBean.DataBean liveUrlInfo) {
        ScreenUtils.userInfo.setChannelId(liveUrlInfo.getFrequency_no());
        Intent intent = new Intent(getActivity(), LivePlayActivity.class);
        intent.putExtra("play_url", liveUrlInfo.getPlay_flv_url());
        // The title comes from the row at livePosition, which the click handler set before this
        // request was sent.
        intent.putExtra("title", liveNoticeAdapter.getData().get(livePosition).getLive_name());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showBuyStatus(int buyStatus) {
        Intent intent;
        // A buyStatus of 0 opens the live detail page whatever the time. Other values follow the
        // same time and login checks as a free live in the row click handler.
        if (buyStatus == 0) {
            intent = new Intent(getActivity(), LiveActivity.class);
            intent.putExtra("live_id", liveNoticeAdapter.getData().get(livePosition).getLive_id());
            intent.putExtra("classroom_id", liveNoticeAdapter.getData().get(livePosition).getClassroom_id());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            // Inside the live window a logged-in user gets the stream address requested, and a
            // user who is not logged in is sent to sign in. Outside the window the detail page
            // opens.
            if (ScreenUtils.isInLiveTime(liveNoticeAdapter.getData().get(livePosition).getCurrent_time()
                    , liveNoticeAdapter.getData().get(livePosition).getMin_time()
                    , liveNoticeAdapter.getData().get(livePosition).getMax_time())) {
                if (!ScreenUtils.notLoggedIn) { //如果登录就发起网络请求
                    presenter.loadLiveUrl(liveNoticeAdapter.getData().get(livePosition).getLive_id()
                            , liveNoticeAdapter.getData().get(livePosition).getClassroom_id(), getActivity());
                    // Returning skips startActivity; showLiveUrl starts the player once the
                    // address arrives.
                    return;
                }
                intent = new Intent(getActivity(), LoGoSignInActivity.class);
            } else {
                intent = new Intent(getActivity(), LiveActivity.class);
                intent.putExtra("live_id", liveNoticeAdapter.getData().get(livePosition).getLive_id());
                intent.putExtra("classroom_id", liveNoticeAdapter.getData().get(livePosition).getClassroom_id());
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
        }
        startActivity(intent);
    }

    @OnClick({R.id.tv_Exercise, R.id.tv_Personal_Center, R.id.ll_Subject_Name, R.id.tv_More_Recommended_Class, R.id.tv_More_Class,
            R.id.tv_More_Live, R.id.tv_Live, R.id.tv_Audition, R.id.tv_Search,R.id.tv_Service})
    public void onViewClicked(View view) {
        // intent is declared in the tv_More_Recommended_Class case, and the later cases reuse it
        // because all cases share one switch scope. Each case assigns it before use.
        switch (view.getId()) {
            case R.id.tv_Exercise:
                // These two clicks post a ChangePageEvent with page 2 or 4 on the default EventBus
                // instead of starting an activity.
                EventBus.getDefault().post(new ChangePageEvent(2));
                break;
            case R.id.tv_Personal_Center:
                EventBus.getDefault().post(new ChangePageEvent(4));
                break;
            case R.id.ll_Subject_Name:
                mainActivity.requestSubjects();
                break;
            case R.id.tv_More_Recommended_Class:
                Intent intent = new Intent(getActivity(), CourseCenterActivity.class);
                intent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_More_Class:
                intent = new Intent(getActivity(), PublicClassActivity.class);
                intent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_More_Live:
            // Both the "more" link and the live entry open the same live list for the current
            // subject.
            case R.id.tv_Live:
                intent = new Intent(getActivity(), LiveListActivity.class);
                intent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_Audition:
                // The audition entry opens the same public-class screen as tv_More_Class.
                intent = new Intent(getActivity(), PublicClassActivity.class);
                intent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_Search:
                intent = new Intent(getActivity(), SearchCriteriaActivity.class);
                intent.putExtra("subject_id", mainActivity.getSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_Service:
                // Opens the service chat page in WebActivity with a fixed address and title.
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url","https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SIGN");
                intent.putExtra("title","客服");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initViews() {
        // The presenter is created first because the listeners below and the loads at the end call
        // it.
        presenter = new HomeDataPresenter(this);
        tvSubjectName.setText(mainActivity.getSubjectName());
        // No line of the app started the course list by type or the teacher ranking: they start here.
        getView().findViewById(R.id.tv_Course_List).setOnClickListener(v -> startActivity(new Intent(getActivity(), CourseListActivity.class)));
        getView().findViewById(R.id.tv_Teacher).setOnClickListener(v -> startActivity(new Intent(getActivity(), RankingTeacherActivity.class)));
        // Starts with no data; the first showCurriculums after a reload fills it.
        curriculumAdapter = new CurriculumAdapter(R.layout.recommended_item, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRecommended.setLayoutManager(linearLayoutManager);
        rvRecommended.setAdapter(curriculumAdapter);
        curriculumAdapter.setLoadMoreView(new LoadMoreFooterView());

        publicClassAdapter = new HomePagePublicClassAdapter(R.layout.home_page_public_class_item, null);
        rvClass.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvClass.setHasFixedSize(true);
        rvClass.setAdapter(publicClassAdapter);
        curriculumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CurriculumVideoPlaying.class);
                // SINGLE_TOP with CLEAR_TOP reuses a player already on the back stack, dropping
                // any screens above it, instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("classroom_id", curriculumAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        curriculumAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is raised before the request, so after page 1 the next scroll to the
                // end asks for page 2. showCurriculums appends the result and showNoMoreData ends
                // paging.
                pageIndex++;
                curriculumAdapter.setEnableLoadMore(true);
                presenter.loadRecommendedCourses(pageIndex, 2, mainActivity.getSubjectId(), getActivity());
            }
        }, rvRecommended);
        // Hide the "load end" footer when the list is shorter than the screen
        rvRecommended.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The child at index 1 is taken as one row's height. With 3 items of 200
                        // px on a 1920 px screen, 600 < 1920, so the load-end view is hidden. This
                        // listener runs on every layout pass.
                        if (rvRecommended.getChildAt(1) != null) {
                            int height = rvRecommended.getChildAt(1).getHeight();
                            int itemCount = curriculumAdapter.getItemCount();
                            if (itemCount > 1 && height * itemCount < ScreenUtils.getScreenHeight(getActivity())) {
                                // The load-more position is used as a child index, and each lookup
                                // is null-checked because that row may not be laid out.
                                if (rvRecommended.getChildAt(curriculumAdapter.getLoadMoreViewPosition()) != null) {
                                    if (rvRecommended.getChildAt(curriculumAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                                        rvRecommended.getChildAt(curriculumAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                });
        publicClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CurriculumVideoPlaying.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Trial classes open the same player screen, keyed by the class's id.
                intent.putExtra("classroom_id", publicClassAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        liveNoticeAdapter = new LiveNoticeAdapter(R.layout.live_notice_item, null);
        rvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLive.setAdapter(liveNoticeAdapter);
        liveNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the request so that showBuyStatus can find the same row when the
                // sign-up result arrives.
                livePosition = position;
                // A value of "0" sends a sign-up check whose answer arrives in showBuyStatus.
                // Integer.parseInt throws NumberFormatException if the classroom id is not a plain
                // integer.
                if (liveNoticeAdapter.getData().get(position).getIs_free().equals("0")) {
                    presenter.checkSignUp(Integer.parseInt(liveNoticeAdapter.getData().get(position).getClassroom_id()), getActivity());
                } else {
                    Intent intent;
                    if (ScreenUtils.isInLiveTime(liveNoticeAdapter.getData().get(position).getCurrent_time()
                            , liveNoticeAdapter.getData().get(position).getMin_time()
                            , liveNoticeAdapter.getData().get(position).getMax_time())) {
                        if (!ScreenUtils.notLoggedIn) { //如果登陆就发起网络请求
                            presenter.loadLiveUrl(liveNoticeAdapter.getData().get(position).getLive_id()
                                    , liveNoticeAdapter.getData().get(position).getClassroom_id(), getActivity());
                            // As in showBuyStatus, the player starts later from showLiveUrl, so no
                            // intent is started here.
                            return;
                        }
                        intent = new Intent(getActivity(), LoGoSignInActivity.class);
                    } else {
                        intent = new Intent(getActivity(), LiveActivity.class);
                        intent.putExtra("live_id", liveNoticeAdapter.getData().get(position).getLive_id());
                        intent.putExtra("classroom_id", liveNoticeAdapter.getData().get(position).getClassroom_id());
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                    startActivity(intent);
                }
            }
        });
        pullDownRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // Checks nsHomePage rather than the content view passed in, so a pull only starts
                // a refresh when the scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, nsHomePage, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Same reload as onHiddenChanged. The spinner is stopped by showCurriculums or
                // hideRefresh when results come back.
                presenter.loadPromotion(40, getActivity());
                presenter.loadAdvertises("3", "1", getActivity());
                if (ScreenUtils.notLoggedIn) {
                    pageIndex = 1;
                    curriculumAdapter.setNewData(null);
                    presenter.loadRecommendedCourses(pageIndex, 2, mainActivity.getSubjectId(), getActivity());
                    presenter.loadPublicClasses(1, mainActivity.getSubjectId(), 1, getActivity());
                    presenter.loadTodayLives(mainActivity.getSubjectId(), getActivity());
                } else {
                    presenter.loadUserInfo(getActivity());
                }
            }
        });
        // First load on view creation: promotion and banner, plus user info when logged in. When
        // not logged in, the content lists are first loaded by onHiddenChanged, a refresh or
        // refreshData, not here.
        presenter.loadPromotion(40, getActivity());
        presenter.loadAdvertises("3", "1", getActivity());
        if (!ScreenUtils.notLoggedIn) {
            presenter.loadUserInfo(getActivity());
        }
    }

}
