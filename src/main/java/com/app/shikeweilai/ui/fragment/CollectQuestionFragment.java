/*
 * Lists the user's collected questions one page at a time. initViews creates a
 * CollectPresenterImpl with this fragment as its CollectQuestionView and requests page 1. The
 * presenter answers through addData, which appends rows, and through showLoadEnd, which ends the
 * load-more footer. Scrolling to the bottom raises pageIndex and requests the next page. Tapping a
 * row's review button opens ExamTopicsActivity for that row's exam, and onDestroyView unbinds the
 * views and detaches the presenter.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.view.CollectQuestionView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.presenter.CollectPresenter;
import com.app.shikeweilai.presenter.CollectPresenterImpl;
import com.app.shikeweilai.ui.activity.ExamTopicsActivity;
import com.app.shikeweilai.ui.adapter.CollectQuestionAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CollectQuestionFragment extends BaseFragment implements CollectQuestionView {

    @BindView(R.id.rv_Collect)
    RecyclerView rvCollect;
    Unbinder binder;

    private CollectPresenter presenter;
    private CollectQuestionAdapter adapter;
    /**
     * Page number of the latest request, starting at 1; only the load-more listener changes it,
     * and it is never reset, so the list only grows.
     */
    private int pageIndex = 1;

    @Override
    public void showLoadEnd() {
        // loadMoreEnd is called only while load-more is enabled on the adapter.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.collect;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // presenter is only assigned in initViews, so this relies on initViews having run before
        // the view is destroyed.
        presenter.detach();
    }

    @Override
    protected void initViews() {
        presenter = new CollectPresenterImpl(this);
        presenter.loadPage(pageIndex, "", getActivity());

        adapter = new CollectQuestionAdapter(R.layout.collect_question_item, null);

        rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The empty layout is inflated by hand rather than passed by id, so its icon and tip text
        // can be replaced for this screen before it is attached.
        View emptyView = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = emptyView.findViewById(R.id.img_Icon);
        TextView  tvTip = emptyView.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.collect_default_icon);
        tvTip.setText("还没有相关收藏哦，快去看看吧~");

        adapter.setEmptyView(emptyView);
        rvCollect.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 1 arrives, reaching the bottom requests page 2, then page 3,
                // and so on until showLoadEnd ends the footer.
                pageIndex++;
                adapter.setEnableLoadMore(true);
                presenter.loadPage(pageIndex, "", getActivity());
            }
        }, rvCollect);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_Review:
                        Intent intent = new Intent(getActivity(), ExamTopicsActivity.class);
                        intent.putExtra("tag", "复习");
                        // position indexes the adapter's own data list, so the exam id comes from
                        // the row whose review button was tapped; it is sent along with the tag
                        // extra.
                        intent.putExtra("exam_id", ((CollectQuestionAdapter) adapter).getData().get(position).getExam_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void addData(List<CollectingBean.DataBean.ListBean> listBeans) {
        // A page brought in by load-more first clears the footer's loading state; page 1 arrives
        // while nothing is loading and is simply appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(listBeans);
    }
}
