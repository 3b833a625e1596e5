/*
 * Shows a subject's question banks as a banner, a three-column grid of types and a paged list of
 * banks that supports pull-to-refresh and load-more. initViews builds the presenter and both
 * adapters, then fires the type, banner and first-page requests. The presenter answers through
 * showBanner, showTypes, showQuestionBanks, onLoadMoreEnd and stopRefresh. The page field is
 * shared by the refresh handler, reloadQuestions and the load-more listener: a reset sets it to 1
 * and clears the list, load-more increments it, and showQuestionBanks appends each result. Subject
 * id and name come from the MainActivity captured in onAttach, and onHiddenChanged reloads the
 * screen each time the fragment is shown again.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.view.QuestionBankView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.presenter.QuestionBankPresenterImpl;
import com.app.shikeweilai.presenter.QuestionBankPresenter;
import com.app.shikeweilai.ui.activity.QuestionBankDetailsActivity;
import com.app.shikeweilai.ui.activity.QuestionListActivity;
import com.app.shikeweilai.ui.activity.SearchCriteriaActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.ui.adapter.QuestionBankAdapter;
import com.app.shikeweilai.ui.adapter.QuestionBankTypeAdapter;
import com.app.shikeweilai.ui.custom_view.DampScrollView;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.SingleClickListener;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class MyQuestionBankFragment extends BaseFragment implements QuestionBankView {

    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tv_Search)
    TextView tvSearch;
    @BindView(R.id.tv_Service)
    TextView tvService;
    @BindView(R.id.ll_Title)
    LinearLayout llTitle;
    @BindView(R.id.img_Banner)
    ImageView imgBanner;
    @BindView(R.id.ll_Subject_Name)
    LinearLayout llSubjectName;
    @BindView(R.id.img_Expand)
    ImageView imgExpand;
    @BindView(R.id.rv_Question_Bank_Type)
    RecyclerView rvQuestionBankType;
    @BindView(R.id.rv_Question_Bank)
    RecyclerView rvQuestionBank;
    @BindView(R.id.n_ScrollView)
    DampScrollView nScrollView;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;
    Unbinder unbinder;
    /**
     * Host captured in onAttach; every request reads the current subject id from it, and the
     * subject-name click asks it to show the subject choice.
     */
    private MainActivity activity;
    private QuestionBankPresenter presenter;
    private QuestionBankTypeAdapter typeAdapter;
    private QuestionBankAdapter bankAdapter;
    /**
     * Next 1-based page to request. Refresh and reloadQuestions set it to 1, and each load-more
     * adds one before requesting, so after two load-mores the request is for page 3.
     */
    private int page = 1;
    private static MyQuestionBankFragment instance;

    public MyQuestionBankFragment() {

    }

    /**
     * Creates the fragment on the first call and returns that same object on every later call, so
     * its fields and state carry across uses.
     */
    public static MyQuestionBankFragment getInstance() {
        if (instance == null) {
            instance = new MyQuestionBankFragment();
        }
        return instance;
    }

    /**
     * Restarts paging for a subject. The page goes back to 1 and the list is emptied before the
     * request, because showQuestionBanks appends rather than replaces. Requires initViews to have run,
     * since bankAdapter and presenter are set there.
     */
    public void reloadQuestions(String id) {
        page = 1;
        bankAdapter.setNewData(null);
        presenter.requestQuestionBanks(id, page, getActivity());
    }

    /**
     * Works only while views are bound, from onCreateView until onDestroyView; outside that window
     * tvSubjectName is null.
     */
    public void setSubjectName(String subjectName) {
        tvSubjectName.setText(subjectName);
    }

    @Override
    public void onLoadMoreEnd() {
        // The null check covers a callback arriving before initViews has created the adapter.
        // Ending load-more puts the footer in its end state, so onLoadMoreRequested stops firing
        // until load-more is enabled again.
        if (bankAdapter != null) {
            if (bankAdapter.isLoadMoreEnable()) {
                bankAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showBanner(String img, final String url) {
        // Center-crop runs before rounding, so the corners are cut from the cropped image;
        // RoundedCorners takes its radius in pixels.
        ImageLoader.with(this)
                .load(img)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(9)
                        )).into(imgBanner);
        // The listener is replaced on each banner result; a null url leaves the tap with no
        // effect.
        imgBanner.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (url != null) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showQuestionBanks(List<InformationBean.DataBean.ListBean> banks) {
        // Whichever indicator started the request is finished here, either the refresh header or
        // the load-more footer, before the rows are added.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
        if (bankAdapter.isLoading()) {
            bankAdapter.loadMoreComplete();
        }
        // Rows are appended, never replaced, so any reset must clear the adapter before requesting
        // page 1.
        bankAdapter.addData(banks);
    }

    @Override
    public void showTypes(List<TypeListBean.DataBean> types) {
        typeAdapter.setNewData(types);
    }

    @Override
    public void stopRefresh() {
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_question_bank;
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) context;
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the returned Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is created in initViews, so this relies on initViews having run.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, every bound view field is null.
        unbinder.unbind();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment becomes visible. It refreshes the subject name and banner
        // and restarts paging for the activity's current subject; types are not re-requested here.
        if (!hidden) {
            tvSubjectName.setText(activity.getSubjectName());
            presenter.requestBanner(42, getActivity());
            reloadQuestions(activity.getSubjectId());
        }
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.ll_Subject_Name, R.id.tv_More, R.id.tv_Search, R.id.tv_Service})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view id. More opens the full list with a fixed topic id,
        // search carries the subject id, and service opens a web page with a title.
        switch (view.getId()) {
            case R.id.ll_Subject_Name:
                activity.requestSubjects();
                break;
            case R.id.tv_More:
                Intent intent = new Intent(getActivity(), QuestionListActivity.class);
                intent.putExtra("subject_id", activity.getSubjectId());
                intent.putExtra("topic_id", "666");
                startActivity(intent);
                break;
            case R.id.tv_Search:
                Intent searchIntent = new Intent(getActivity(), SearchCriteriaActivity.class);
                searchIntent.putExtra("subject_id", activity.getSubjectId());
                startActivity(searchIntent);
                break;
            case R.id.tv_Service:
                Intent serviceIntent = new Intent(getActivity(), WebActivity.class);
                serviceIntent.putExtra("url", "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SERVICE_SIGN");
                serviceIntent.putExtra("title", "客服");
                startActivity(serviceIntent);
                break;
        }
    }

    @Override
    protected void initViews() {
        presenter = new QuestionBankPresenterImpl(this);
        tvSubjectName.setText(activity.getSubjectName());

        // The adapter starts with null data, which shows an empty grid until showTypes supplies a
        // list.
        typeAdapter = new QuestionBankTypeAdapter(R.layout.question_bank_type_item, null);
        rvQuestionBankType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvQuestionBankType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), QuestionListActivity.class);
                intent.putExtra("subject_id", activity.getSubjectId());
                // The position indexes the adapter's current data, so the topic id comes from the
                // tapped type.
                intent.putExtra("topic_id", typeAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        bankAdapter = new QuestionBankAdapter(R.layout.question_bank_item, null);
        rvQuestionBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQuestionBank.setAdapter(bankAdapter);
        bankAdapter.setLoadMoreView(new LoadMoreFooterView());
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), QuestionBankDetailsActivity.class);
                // Both extras are read from the tapped bank row.
                intent.putExtra("classroom_id", bankAdapter.getData().get(position).getId());
                intent.putExtra("subject_id", bankAdapter.getData().get(position).getSubject_id());
                startActivity(intent);
            }
        });
        bankAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incrementing before the request makes it fetch the following page: after the
                // initial page 1, the first load-more asks for page 2.
                page++;
                bankAdapter.setEnableLoadMore(true);
                presenter.requestQuestionBanks(activity.getSubjectId(), page, getActivity());
            }
        }, rvQuestionBank);
        // Hide the "no more data" footer when the whole list fits on the screen
        rvQuestionBank.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Estimates content height as the height of child 1 times the item count, which
                // includes the footer. With 200px rows and 4 items, 800 is less than a 1920px
                // screen, so the end view is hidden. getChildAt indexes laid-out children rather
                // than adapter positions, so the footer lookup matches only while the list is laid
                // out from its first item.
                if (rvQuestionBank.getChildAt(1) != null) {
                    int height = rvQuestionBank.getChildAt(1).getHeight();
                    int realCount = bankAdapter.getItemCount();
                    if (realCount > 1) {
                        if (height * realCount < ScreenUtils.getScreenHeight(getActivity())) {
                            if (rvQuestionBank.getChildAt(bankAdapter.getLoadMoreViewPosition()) != null) {
                                if (rvQuestionBank.getChildAt(bankAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                                    rvQuestionBank.getChildAt(bankAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                }
            }
        });

        pullDownRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Pull-to-refresh resets to page 1 and clears the list, the same steps as
                // reloadQuestions, so the page-1 result is appended to an empty adapter.
                page = 1;
                bankAdapter.setNewData(null);
                presenter.requestQuestionBanks(activity.getSubjectId(), page, getActivity());
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // A pull is allowed only when the outer nScrollView is at its top, not when the
                // RecyclerView content is.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, nScrollView, header);

            }
        });

        // The three requests run independently; each result arrives through its own view callback.
        presenter.requestTypes(0, getActivity());
        presenter.requestBanner(42, getActivity());
        presenter.requestQuestionBanks(activity.getSubjectId(), page, getActivity());
    }
}
