/*
 * Lists the user's question banks page by page through InformationPlanPresenter and lets one be
 * picked to create a plan. initViews wires the adapter, load-more and row clicks, then resets the
 * page counter and requests page 1. Results come back through appendData or onLoadMoreEnd. The
 * cached instance from getInstance is cleared in onDestroy, so the next call builds a new
 * fragment.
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

import com.app.shikeweilai.view.InformationPlanView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.presenter.InformationPlanPresenterImpl;
import com.app.shikeweilai.presenter.InformationPlanPresenter;
import com.app.shikeweilai.ui.activity.AddPlanActivity;
import com.app.shikeweilai.ui.adapter.MyInformationPlanAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 资料库
 */
public class MyInformationPlanFragment extends BaseFragment implements InformationPlanView {

    Unbinder unbinder;
    @BindView(R.id.rv_Plan)
    RecyclerView rvPlan;

    private static MyInformationPlanFragment instance;
    private MyInformationPlanAdapter adapter;
    private InformationPlanPresenter presenter;
    /**
     * Page last requested from the presenter; raised by one for each load-more.
     */
    private int page = 1;

    /**
     * Returns one shared fragment; the page counter restarts whenever its views are created.
     */
    public static MyInformationPlanFragment getInstance() {
        if (instance == null) instance = new MyInformationPlanFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Detached here because initViews creates a new presenter each time the view is rebuilt.
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only while the cache still points at this object, so destroying an older
        // fragment leaves a newer cached one in place.
        if (instance == this) instance = null;
    }

    @Override
    protected void initViews() {
        presenter = new InformationPlanPresenterImpl(this);
        adapter = new MyInformationPlanAdapter(R.layout.my_information_plan_item, null);
        rvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvPlan);
        rvPlan.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page follows the last requested one: after page 2 this asks for page 3.
                page++;
                adapter.setEnableLoadMore(true);
                presenter.loadMyQuestionBanks(page, getActivity());
            }
        }, rvPlan);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_Select) {
                    // Mark the tapped row selected and every other row unselected, then refresh
                    // the whole list so the checkboxes match.
                    for (int i = 0; i < MyInformationPlanFragment.this.adapter.getData().size(); i++) {
                        MyQuestionBankBean.DataBean.ListBean itemBean = MyInformationPlanFragment.this.adapter.getData().get(i);
                        if (i == position) itemBean.setSelect(true);
                        else itemBean.setSelect(false);
                    }
                    MyInformationPlanFragment.this.adapter.notifyDataSetChanged();
                    Intent intent = new Intent(getActivity(), AddPlanActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an AddPlanActivity already in the task and
                    // closes whatever sits above it, instead of stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("name", MyInformationPlanFragment.this.adapter.getData().get(position).getClassroom_name());
                    // Type 1 marks a question bank; the courses list sends 0 under the same keys.
                    intent.putExtra("extra_type", 1);
                    intent.putExtra("extra_id", MyInformationPlanFragment.this.adapter.getData().get(position).getClassroom_id());
                    startActivity(intent);
                }
            }
        });
        // Set just before the first request so loading always starts at page 1, whatever value the
        // reused fragment held.
        page = 1;
        presenter.loadMyQuestionBanks(page, getActivity());
    }

    @Override
    public void onLoadMoreEnd() {
        // Switches the footer to its end state only while load-more is enabled.
        if (adapter.isLoadMoreEnable()) adapter.loadMoreEnd();
    }

    @Override
    public void appendData(List<MyQuestionBankBean.DataBean.ListBean> list) {
        // Ends a pending load-more before adding rows, so the footer can request the following
        // page.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(list);
    }
}
