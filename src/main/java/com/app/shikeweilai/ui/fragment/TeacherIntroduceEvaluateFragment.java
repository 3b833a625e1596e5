/*
 * Shows a teacher's evaluations in a list that starts empty. The adapter is created with no data
 * and the default empty layout, and nothing in this class loads or adds items.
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
import com.app.shikeweilai.ui.adapter.TeacherIntroduceEvaluateAdapter;
import com.app.wkzx.R;

public class TeacherIntroduceEvaluateFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.rv_Teacher_Introduce_List)
    RecyclerView rvTeacherIntroduceList;

    private TeacherIntroduceEvaluateAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.teacher_introduce_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView field to the inflated view. The Unbinder is released in
        // onDestroyView.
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
        // Null data leaves the adapter with no rows, so the empty view set two lines below is what
        // the user sees.
        adapter = new TeacherIntroduceEvaluateAdapter(R.layout.teacher_introduce_evaluate_item, null);
        rvTeacherIntroduceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvTeacherIntroduceList);
        rvTeacherIntroduceList.setAdapter(adapter);
    }
}
