/*
 * Lists public class courses for one subject, with two dropdowns for choosing a top-level subject
 * and one of its sub-items. initViews reads subject_id from the intent and asks the presenter for
 * the subject tree. showSubjects starts the first course request, flattens the tree into subjects
 * and subjectItems, and finds the parent of the starting item. addCourses appends each page of
 * results, and load-more requests the next page. Either dropdown changes subjectId, resets pageNum
 * to 1, empties the list and reloads, so subjectId, parentSubjectId and pageNum are the state
 * shared by every path.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.presenter.PublicClassPresenter;
import com.app.shikeweilai.presenter.PublicClassPresenterImpl;
import com.app.shikeweilai.ui.adapter.PublicClassAdapter;
import com.app.shikeweilai.ui.adapter.showSubjectListAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.PublicClassView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 公开课
 */
public class PublicClassActivity extends BaseActivity implements PublicClassView {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tv_Subject_Item_Name)
    TextView tvSubjectItemName;
    @BindView(R.id.rv_Public_Class)
    RecyclerView rvPublicClass;

    /**
     * The id sent with every course request; it starts from the intent and is replaced by either
     * dropdown.
     */
    private String subjectId;
    /**
     * Id of the top-level subject that the current item belongs to, kept as a string; it filters
     * the item dropdown and is the fallback for its "all" entry.
     */
    private String parentSubjectId;
    /**
     * One-based page number for course requests; load-more increments it and each dropdown
     * selection resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Flattened top-level subjects and their sub-items, appended on each showSubjects call; items
     * keep parent_id so they can be matched back to a subject.
     */
    private List<CourseSubjectBean> subjects = new ArrayList<>();
    private List<CourseSubjectBean> subjectItems = new ArrayList<>();
    private PublicClassPresenter presenter;
    private PublicClassAdapter adapter;

    @Override
    public void addCourses(List<AuditionCourseBean.DataBean.ListBeanX> data) {
        // Closes the adapter's load-more state before appending, so a load-more page does not
        // leave the footer spinning; for the first page nothing is loading and the data is simply
        // added.
        if (adapter.isLoading()) { adapter.loadMoreComplete(); }
        adapter.addData(data);
    }

    @Override
    public void showLoadEnd() {
        // Marks the list as fully loaded, but only while load-more is enabled.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> data) {
        // The first course request goes out with the starting subjectId before the subject lists
        // are built.
        presenter.loadCourses(pageNum, subjectId, this);
        for (int i = 0; i < data.size(); i++) {
            CourseSubjectBean subjectBean = new CourseSubjectBean();
            subjectBean.setId(data.get(i).getId());
            subjectBean.setName(data.get(i).getName());
            subjects.add(subjectBean);
            for (int j = 0; j < data.get(i).getList().size(); j++) {
                CourseSubjectBean subjectItemBean = new CourseSubjectBean();
                subjectItemBean.setId(data.get(i).getList().get(j).getId());
                subjectItemBean.setName(data.get(i).getList().get(j).getName());
                subjectItemBean.setParent_id(data.get(i).getList().get(j).getParent_id());
                subjectItems.add(subjectItemBean);
                // Ids are compared as strings; for example, subjectId "12" matches the item with
                // id 12, which sets parentSubjectId to that item's parent id and shows its name.
                if (subjectId.equals(String.valueOf(data.get(i).getList().get(j).getId()))) {
                    parentSubjectId = String.valueOf(data.get(i).getList().get(j).getParent_id());
                    tvSubjectItemName.setText(data.get(i).getList().get(j).getName());
                }
            }
        }
        // A second pass is needed because parentSubjectId is only known after the first loop; the
        // first top-level subject with that id names the left label.
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(data.get(i).getId()).equals(parentSubjectId)) {
                tvSubjectName.setText(data.get(i).getName());
                break;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.public_class;
    }

    @Override
    public void initViews() {
        subjectId=getIntent().getStringExtra("subject_id");
        presenter = new PublicClassPresenterImpl(this);
        presenter.loadSubjects(this);
        // Starts with no data, so the empty view shows until the first page arrives.
        adapter = new PublicClassAdapter(R.layout.public_class_item, null);
        rvPublicClass.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout,rvPublicClass);
        rvPublicClass.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request, so the first load-more asks for page 2.
                pageNum++;
                adapter.setEnableLoadMore(true);
                presenter.loadCourses(pageNum, subjectId, PublicClassActivity.this);
            }
        }, rvPublicClass);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_Entrance:
                        Intent intent = new Intent(PublicClassActivity.this, CurriculumVideoPlaying.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing player instance and closes
                        // anything above it, instead of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Reads from the activity's course adapter through the outer class,
                        // because the parameter named adapter shadows the field.
                        intent.putExtra("classroom_id", PublicClassActivity.this.adapter.getData().get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        // Hide the "load end" footer when all items fit on one screen
        rvPublicClass.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Works only once at least one row is laid out; its height is used as the height
                // of every row.
                if (rvPublicClass.getChildAt(0) != null) {
                    int oneDataHeight = rvPublicClass.getChildAt(0).getHeight();
                    int dataCount = adapter.getItemCount();
                    // For example, 5 rows of 200 px give 1000 px, which is below a 1920 px screen,
                    // so the "load end" view is hidden.
                    if (dataCount > 1 && (oneDataHeight * dataCount) < ScreenUtils.getScreenHeight(PublicClassActivity.this)) {
                        // Each lookup is null-checked because the footer child, or its end view,
                        // may not exist in the current layout pass.
                        if (rvPublicClass.getChildAt(adapter.getLoadMoreViewPosition()) != null) {
                            if (rvPublicClass.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                                rvPublicClass.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    /**
     * One handler for the back button and the two dropdown labels, which are told apart by view
     * id.
     */
    @OnClick({R.id.img_Back, R.id.tv_Subject_Name, R.id.tv_Subject_Item_Name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Subject_Name:
                showSubjectDropdown(subjects);
                break;
            case R.id.tv_Subject_Item_Name:
                // The item list is rebuilt on each click: an "all" entry with id 0 comes first,
                // followed by the items whose parent_id, as a string, equals parentSubjectId.
                List<CourseSubjectBean> subjectItemList = new ArrayList<>();
                CourseSubjectBean addedSubjectItem = new CourseSubjectBean();
                addedSubjectItem.setId(0);
                addedSubjectItem.setName("全部");
                addedSubjectItem.setParent_id(0);
                subjectItemList.add(addedSubjectItem);
                for (int i = 0; i < subjectItems.size(); i++) {
                    if (String.valueOf(subjectItems.get(i).getParent_id()).equals(parentSubjectId)) {
                        subjectItemList.add(subjectItems.get(i));
                    }
                }
                showSubjectItemDropdown(subjectItemList);
                break;
            default:
                break;
        }
    }

    /**
     * The popup is one third of the screen wide and anchored under the subject label; being
     * focusable lets it take input ahead of the activity while it is open.
     */
    private void showSubjectDropdown(List<CourseSubjectBean> list) {
        View contentView = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        PopupWindow subjectPopWindow = new PopupWindow(contentView, ScreenUtils.getScreenWidth(this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        subjectPopWindow.getContentView().measure(0, 0);
        subjectPopWindow.setFocusable(true);
        subjectPopWindow.showAsDropDown(tvSubjectName, 0, 0);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_droplist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<CourseSubjectBean, BaseViewHolder> adapter = new showSubjectListAdapter(R.layout.item_dropdown_list, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvSubjectName.setText(list.get(position).getName());
                // A chosen top-level subject becomes both the query id and the parent used to
                // filter the item dropdown.
                subjectId = String.valueOf(list.get(position).getId());
                parentSubjectId = subjectId;
                for (int i = 0; i < subjectItems.size(); i++) {
                    if (subjectId.equals(String.valueOf(subjectItems.get(i).getParent_id()))) {
                        tvSubjectItemName.setText(subjectItems.get(i).getName());
                        break;
                    } else {
                        tvSubjectItemName.setText("暂无");
                    }
                }
                // Resets to page 1 and clears the list, so results for the new subject replace the
                // old ones instead of being appended to them.
                pageNum=1;
                PublicClassActivity.this.adapter.setNewData(null);
                // The item label shows "all", because the query now covers the whole subject.
                tvSubjectItemName.setText("全部");
                presenter.loadCourses(pageNum, subjectId, PublicClassActivity.this);
                subjectPopWindow.dismiss();
            }
        });
    }

    private void showSubjectItemDropdown(List<CourseSubjectBean> list) {
        View contentView = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        // Same popup setup as the subject dropdown, but anchored under the item label.
        PopupWindow subjectItemPopWindow = new PopupWindow(contentView, ScreenUtils.getScreenWidth(this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        subjectItemPopWindow.getContentView().measure(0, 0);
        subjectItemPopWindow.setFocusable(true);
        subjectItemPopWindow.showAsDropDown(tvSubjectItemName, 0, 0);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_droplist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<CourseSubjectBean, BaseViewHolder> adapter = new showSubjectListAdapter(R.layout.item_dropdown_list, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvSubjectItemName.setText(list.get(position).getName());
                subjectId = String.valueOf(list.get(position).getId());
                // "0" is the "all" entry: fall back to the parent subject
                if (subjectId.equals("0")) {
                    subjectId = parentSubjectId;
                }
                // As in the subject dropdown, the list restarts at page 1 with no data before the
                // new request is sent.
                pageNum=1;
                PublicClassActivity.this.adapter.setNewData(null);
                presenter.loadCourses(pageNum, subjectId, PublicClassActivity.this);
                subjectItemPopWindow.dismiss();
            }
        });
    }
}
