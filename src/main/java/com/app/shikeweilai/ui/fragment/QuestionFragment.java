/*
 * Shows a paged list of questions for one id taken from the arguments, and opens a web screen with
 * a question's content when it is tapped. initViews builds the presenter and adapter and requests
 * page 1. The presenter replies through onDataLoaded, which appends rows, or through onLoadEnd,
 * which marks the end. Each load-more request raises page and asks for the next page with the same
 * id.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.presenter.QuestionPresenter;
import com.app.shikeweilai.presenter.QuestionPresenterImpl;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.ui.adapter.QuestionAdapter;
import com.app.shikeweilai.view.QuestionView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class QuestionFragment extends BaseFragment implements QuestionView {
    @BindView(R.id.rv_Question)
    RecyclerView rvQuestion;

    Unbinder binder;

    private QuestionAdapter adapter;
    /**
     * Next page to request; it is raised before each load-more request, so the first scroll to the
     * footer asks for page 2.
     */
    private int page = 1;
    private QuestionPresenter presenter;

    public void onLoadEnd() {
        // Marks the end only when load-more is on, so the adapter shows its end footer and stops
        // requesting.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    public void onDataLoaded(List<QuestionListBean.DataBean.ListBean> list) {
        // Stops the load-more spinner before appending; for page 1 nothing is loading, so the rows
        // are only added.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.question;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        presenter = new QuestionPresenterImpl(this);
        Bundle bundle = getArguments();
        // Captured by the load-more listener, so every later page uses the same id.
        String id = bundle.getString("id");
        adapter = new QuestionAdapter(R.layout.question_item, null);
        rvQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQuestion.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("tag", "问题与反馈");
                // Passes the tapped row's content to the web screen; the typed adapter field is
                // used because the listener parameter shadows it.
                intent.putExtra("content", QuestionFragment.this.adapter.getData().get(position).getContent());
                startActivity(intent);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Keeps load-more on so the next scroll to the footer fires again.
                adapter.setEnableLoadMore(true);
                presenter.loadQuestions(page, id, getActivity());
            }
        }, rvQuestion);
        presenter.loadQuestions(page, id, getActivity());
    }
}
