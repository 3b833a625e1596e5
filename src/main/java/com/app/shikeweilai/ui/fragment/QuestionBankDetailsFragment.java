/*
 * Shows a paged list of exam papers for one classroom and type, optionally filtered by a keyword,
 * and opens the exam screen for the paper whose start button is tapped. initViews reads the
 * arguments, builds the presenter and adapter, and requests page 1. The presenter answers through
 * onDataLoaded, which appends rows, or through onLoadEnd, which marks the list finished. Scrolling
 * to the footer raises page and asks for the next page, while refreshWithKeyword resets page to 1
 * and clears the rows before asking again.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.presenter.QuestionBankDetailsPresenterImpl;
import com.app.shikeweilai.presenter.QuestionBankDetailsPresenter;
import com.app.shikeweilai.ui.activity.ExamTopicsActivity;
import com.app.shikeweilai.ui.adapter.QuestionBankDetailsAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.QuestionBankDetailsView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class QuestionBankDetailsFragment extends BaseFragment implements QuestionBankDetailsView {
    @BindView(R.id.rv_QuestionBankDetails)
    RecyclerView rvQuestionBankDetails;
    Unbinder binder;

    /**
     * Next page to request; it starts at 1 and is raised before each load-more request, so the
     * first scroll to the footer asks for page 2.
     */
    private int page = 1;
    private String title;
    private String classroomId;
    private String typeId;
    /**
     * Search filter sent with every request; it stays null until refreshWithKeyword sets it.
     */
    private String keyword;
    private QuestionBankDetailsPresenter presenter;
    private QuestionBankDetailsAdapter adapter;

    /**
     * Empties the list and requests papers again with the new keyword, starting again from page
     * 1.
     */
    public void refreshWithKeyword(String keyword) {
        // Must be called after initViews, since the adapter and presenter are created there.
        this.keyword = keyword;
        page = 1;
        // Clearing the rows first keeps the page-1 result from being appended after the old list.
        adapter.setNewData(null);
        presenter.loadExaminationPapers(page, keyword, classroomId, typeId, getActivity());
    }

    @Override
    public void onLoadEnd() {
        // Marks the end only when load-more is on, so the adapter shows its end footer and stops
        // asking for pages.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onDataLoaded(List<ExaminationPaperBean.DataBean.ListBean> list) {
        // Ends the load-more spinner before appending; for page 1 nothing is loading, so the rows
        // are only added.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.question_bank_details_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class; the Unbinder kept here is
        // released in onDestroyView.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // Assumes initViews has run, since the presenter is created there.
        presenter.detachView();
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // title and classroomId are forwarded to the exam screen; classroomId and typeId also go
        // with every page request.
        title = bundle.getString("title");
        classroomId = bundle.getString("classroom_id");
        typeId = bundle.getString("type_id");
        presenter = new QuestionBankDetailsPresenterImpl(this);
        adapter = new QuestionBankDetailsAdapter(R.layout.question_bank_details_item, null);
        rvQuestionBankDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvQuestionBankDetails);
        rvQuestionBankDetails.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Keeps load-more on so the footer can trigger the page after this one.
                adapter.setEnableLoadMore(true);
                presenter.loadExaminationPapers(page, keyword, classroomId, typeId, getActivity());
            }
        }, rvQuestionBankDetails);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the start button reacts; other child clicks are ignored.
                if (view.getId() == R.id.tv_Begin) {
                    Intent intent = new Intent(getActivity(), ExamTopicsActivity.class);
                    // Uses the fragment's typed adapter, because the listener's parameter of the
                    // same name is the raw BaseQuickAdapter.
                    intent.putExtra("exam_id", QuestionBankDetailsFragment.this.adapter.getData().get(position).getId());
                    intent.putExtra("title", title);
                    intent.putExtra("classroom_id", classroomId);
                    startActivity(intent);
                }
            }
        });

        // Hide the load-end footer when the items don't fill the screen
        rvQuestionBankDetails.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rvQuestionBankDetails.getChildAt(1) != null) {
                    // Estimates content height as the second child's height times the item count,
                    // footer included; for example 200 px rows and a count of 5 give 1000, below a
                    // 1920 px screen, so the end view is hidden.
                    int childViewHeight = rvQuestionBankDetails.getChildAt(1).getHeight();
                    int dataLength = adapter.getItemCount();
                    if (dataLength > 1 && childViewHeight * dataLength < ScreenUtils.getScreenHeight(getActivity()))
                        if (rvQuestionBankDetails.getChildAt(adapter.getLoadMoreViewPosition()) != null && rvQuestionBankDetails.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                            rvQuestionBankDetails.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                        }
                }
            }
        });
        // First request, for page 1 with no keyword.
        presenter.loadExaminationPapers(page, keyword, classroomId, typeId, getActivity());
    }
}
