/*
 * Shows a list of followed plans that stays empty. initViews builds the adapter with no data,
 * gives the RecyclerView a vertical linear layout and attaches the default empty layout, so only
 * the empty view appears. No loading or click handling is wired here, and getInstance hands out
 * one cached fragment.
 */
package com.app.shikeweilai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.ui.adapter.MyConcernPlanAdapter;
import com.app.wkzx.R;

/**
 * 我的关注
 */
public class MyConcernPlanFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_Plan)
    RecyclerView rvPlan;

    private static MyConcernPlanFragment instance;
    private MyConcernPlanAdapter adapter;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static MyConcernPlanFragment getInstance() {
        if (instance == null) instance = new MyConcernPlanFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release the bound view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initViews() {
        adapter = new MyConcernPlanAdapter(R.layout.my_concern_plan_item, null);
        rvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Because the adapter starts with null data, this empty layout is what the list shows.
        adapter.setEmptyView(R.layout.default_layout, rvPlan);
        rvPlan.setAdapter(adapter);
    }

}
