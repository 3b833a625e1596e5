/*
 * Shows the collected-live list screen: it inflates the shared collect layout, binds its
 * RecyclerView and installs a CollectLiveAdapter that starts with no data, so the list shows only
 * the default empty layout; nothing in this class loads or adds items.
 */
package com.app.shikeweilai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.ui.adapter.CollectLiveAdapter;
import com.app.wkzx.R;

/**
 * 收藏直播
 */

public class CollectLiveFragment extends BaseFragment {
    Unbinder binder;
    @BindView(R.id.rv_Collect)
    RecyclerView rvCollect;

    private CollectLiveAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.collect;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views; binding uses the root
        // view returned by super.onCreateView.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    protected void initViews() {
        adapter = new CollectLiveAdapter(R.layout.collect_question_item,null);

        rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The empty layout is given rvCollect as its parent and appears while the adapter has no
        // rows.
        adapter.setEmptyView(R.layout.default_layout,rvCollect);

        rvCollect.setAdapter(adapter);
    }
}
