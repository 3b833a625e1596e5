/*
 * Shows a paged list of live classes that can be narrowed by price type and by subject. initViews
 * reads the starting filters from the launching Intent, sets up the list adapter, and asks the
 * presenter for page 1 and for the subject catalogue. The presenter answers through
 * appendLiveList, showSubjects and finishLoadMore. The fields page, isFree and subjectId hold the
 * shared query state: scrolling to the end raises page, while a pick from either dropdown resets
 * page to 1, empties the list and reloads with the new filter. Tapping a row's study button opens
 * LiveActivity for that classroom.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.LiveListView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.presenter.LiveListPresenter;
import com.app.shikeweilai.presenter.LiveListPresenterImpl;
import com.app.shikeweilai.ui.adapter.DropDownListAdapter;
import com.app.shikeweilai.ui.adapter.LiveListActivityAdapter;
import com.app.shikeweilai.ui.adapter.showSubjectListAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity implements LiveListView {

    @BindView(R.id.rv_Live)
    RecyclerView rvLive;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;       //科目名称
    @BindView(R.id.tv_Type)
    TextView tvType;                //全部，免费，付费

    /**
     * Next page to request, starting at 1. It is incremented before each load-more request and
     * reset to 1 whenever a filter changes.
     */
    private int page = 1;
    /**
     * Price filter sent to the presenter: 1 for free, 0 for paid and -1 for all. It is also -1
     * when the Intent carries no "is_free" extra.
     */
    private int isFree;
    /**
     * Selected subject id as a string, taken from the Intent at start and replaced by the subject
     * dropdown; it can be null if the Intent has no "subject_id".
     */
    private String subjectId;
    private LiveListActivityAdapter adapter;
    private LiveListPresenter presenter;
    /**
     * Flattened subject choices for the dropdown, filled by showSubjects; until that callback
     * arrives the dropdown opens empty.
     */
    private List<CourseSubjectBean> subjectList = new ArrayList<>();


    @OnClick({R.id.img_Back, R.id.tv_Subject_Name, R.id.tv_Type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Subject_Name:
                showSubjectDropDown(subjectList);
                break;
            // These labels must match the strings compared in showTypeDropDown, which maps them
            // back to isFree values.
            case R.id.tv_Type:
                List<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("免费");
                strings.add("付费");
                showTypeDropDown(strings);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_list;
    }

    @Override
    public void initViews() {
        presenter = new LiveListPresenterImpl(this);
        Intent intent = getIntent();
        isFree = intent.getIntExtra("is_free", -1);
        subjectId = intent.getStringExtra("subject_id");
        // Mirrors the isFree mapping so the label matches the filter the first request uses; any
        // value other than 0 or 1 shows the "all" label.
        if (isFree == 1) {
            tvType.setText("免费");
        } else if (isFree == 0) {
            tvType.setText("付费");
        } else {
            tvType.setText("全部");
        }
        // Starts with no data; rows arrive through appendLiveList.
        adapter = new LiveListActivityAdapter(R.layout.my_live_item, null);
        rvLive.setLayoutManager(new LinearLayoutManager(this));
        rvLive.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_Study:
                        Intent intent = new Intent(LiveListActivity.this, LiveActivity.class);
                        // The row is read from the activity's list adapter by position, and its id
                        // is passed as "classroom_id".
                        intent.putExtra("classroom_id", LiveListActivity.this.adapter.getData().get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is raised before the request so the presenter fetches the next page: after
                // page 1 is loaded, the first scroll to the end asks for page 2.
                page++;
                adapter.setEnableLoadMore(true);
                presenter.getLiveList(page, isFree, subjectId, LiveListActivity.this);
            }
        }, rvLive);
        // Hide the "no more data" footer when the list does not fill the screen
        rvLive.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Estimates the full list height as the first child's height times the item count.
                // For example, 200 px children and 4 items give 800, which is below a 1920 px
                // screen, so the end footer is hidden. This runs only when a first child is laid
                // out and there is more than one item.
                if (rvLive.getChildAt(0) != null) {
                    int height = rvLive.getChildAt(0).getHeight();
                    int itemCount = adapter.getItemCount();
                    int now = height * itemCount;
                    if (itemCount > 1) {
                        if (now < ScreenUtils.getScreenHeight(LiveListActivity.this)) {
                            // The footer view may not be laid out yet, so each lookup is checked
                            // before hiding it.
                            if (rvLive.getChildAt(adapter.getLoadMoreViewPosition()) != null) {
                                if (rvLive.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                                    rvLive.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });

        // The first load uses the filters from the Intent; subjects are fetched separately to fill
        // the dropdown and the label.
        presenter.getLiveList(page, isFree, subjectId, this);
        presenter.getSubjects(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and hooks onViewClicked to the three views through the
        // generated binding class.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void showSubjectDropDown(final List<CourseSubjectBean> subjectList) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        // The popup is a third of the screen wide and as tall as its content, anchored directly
        // below the subject label.
        final PopupWindow popup = new PopupWindow(view,
                ScreenUtils.getScreenWidth(this) / 3
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Focusable so the popup receives key events, which lets Back dismiss it.
        popup.setFocusable(true);
        popup.showAsDropDown(tvSubjectName, 0, 0);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_droplist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<CourseSubjectBean, BaseViewHolder> adapter = new showSubjectListAdapter(R.layout.item_dropdown_list, subjectList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label, subjectId and page change together. The list is emptied before the
                // request so the new subject's first page is not appended to the old rows.
                tvSubjectName.setText(subjectList.get(position).getName());
                subjectId = String.valueOf(subjectList.get(position).getId());
                page = 1;
                LiveListActivity.this.adapter.setNewData(null);
                presenter.getLiveList(page, isFree, subjectId, LiveListActivity.this);
                popup.dismiss();
            }
        });
    }

    private void showTypeDropDown(final List<String> strings) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        // The width is twice the label's measured width, so it relies on tvType having already
        // been laid out.
        final PopupWindow popup = new PopupWindow(view,
                tvType.getMeasuredWidth() * 2
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup.setFocusable(true);
        popup.showAsDropDown(tvType, 0, 0);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_droplist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new DropDownListAdapter(R.layout.item_dropdown_list, strings);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvType.setText(strings.get(position));
                // Maps the chosen label back to isFree: "免费" gives 1, "付费" gives 0, and anything
                // else ("全部") gives -1.
                if (strings.get(position).equals("免费")) {
                    isFree = 1;
                } else {
                    isFree = strings.get(position).equals("付费") ? 0 : -1;
                }
                page = 1;
                LiveListActivity.this.adapter.setNewData(null);
                presenter.getLiveList(page, isFree, subjectId, LiveListActivity.this);
                popup.dismiss();
            }
        });
    }

    @Override
    public void appendLiveList(List<LiveListBean.DataBean.ListBean> list) {
        // Closes an in-progress load-more before adding rows, so the footer returns to idle and
        // the next scroll can trigger another page. For page 1 nothing is loading, so rows are
        // simply added.
        if (adapter.isLoading())
            adapter.loadMoreComplete();
        adapter.addData(list);
    }

    /** The subjects (each category's second level) fill the subject dropdown; the chosen one names it. */
    @Override
    public void showSubjects(List<SubjectBean.DataBean> subjects) {
        for (SubjectBean.DataBean category : subjects) {
            for (SubjectBean.DataBean.ListBean item : category.getList()) {
                CourseSubjectBean bean = new CourseSubjectBean();
                bean.setId(item.getId());
                bean.setName(item.getName());
                subjectList.add(bean);
                // Ids are compared as strings because subjectId arrives from the Intent as a
                // String. If no entry matches, the label keeps its layout text.
                if (String.valueOf(item.getId()).equals(subjectId)) {
                    tvSubjectName.setText(item.getName());
                }
            }
        }
    }

    @Override
    public void finishLoadMore() {
        // Marks the end only while load-more is enabled. This switches the footer to its "no more
        // data" state and stops further scroll-end requests.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }
}
