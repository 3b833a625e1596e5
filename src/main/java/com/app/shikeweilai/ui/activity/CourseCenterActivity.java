/*
 * Shows a paged course list filtered by a first-level subject, an optional second-level category
 * and a class type (1 or 2), each chosen from a drop-down. initViews reads the starting subject id
 * and type from the Intent, sets up the list and asks the presenter for subjects. showSubjects
 * then builds the two subject lists, resolves the parent of the starting id and requests page 1.
 * Every filter pick resets pageNum to 1, empties the adapter and requests again, while scrolling
 * to the end requests the next page with the same filters. Results come back through appendCourses
 * and showNoMoreData.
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

import com.app.shikeweilai.view.CourseCenterView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.presenter.CourseCenterPresenter;
import com.app.shikeweilai.presenter.CourseCenterPresenterImpl;
import com.app.shikeweilai.ui.adapter.CourseCenterAdapter;
import com.app.shikeweilai.ui.adapter.DropDownListAdapter;
import com.app.shikeweilai.ui.adapter.showSubjectListAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程中心
 */
public class CourseCenterActivity extends BaseActivity implements CourseCenterView{
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Service)
    TextView tvService;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tv_Subject_Item_Name)
    TextView tvSubjectItemName;
    @BindView(R.id.tv_Year)
    TextView tvYear;
    @BindView(R.id.rv_Courses)
    RecyclerView rvCourses;

    /**
     * 1-based page of the next request: reset to 1 on each filter change and raised by one per
     * load-more under the current filters.
     */
    private int pageNum = 1;

    /**
     * Id sent to the presenter as a string; it may be a first-level id, a second-level id or,
     * after picking 全部, the parent id.
     */
    private String subjectId;//id
    /**
     * First-level id whose children fill the second-level drop-down; stays null if showSubjects
     * finds no second-level match for the starting id and no first-level subject has been picked
     * yet.
     */
    private String parentSubjectId;//父级id

    private CourseCenterAdapter courseAdapter;

    private CourseCenterPresenter presenter;

    /**
     * Defaults to 2 when the Intent carries no classroom_type; any value other than 1 is labelled
     * 套餐.
     */
    private int classroomType;//1单科 2套餐

    /**
     * Both lists are filled by showSubjects: first-level entries get no parent id set here, while
     * second-level entries carry theirs so the drop-downs can filter them.
     */
    private List<CourseSubjectBean> subjectList = new ArrayList<>();//科目list
    private List<CourseSubjectBean> subjectItemList = new ArrayList<>();//科目二级分类list

    @Override
    public int getLayoutId() {
        return R.layout.course_center;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subject_id");//科目id
        classroomType = intent.getIntExtra("classroom_type",2);
        if(classroomType == 1){
            tvYear.setText("单科");
        }else {
            tvYear.setText("套餐");
        }

        // The first course page is requested only inside showSubjects, so the list stays empty
        // until the subject reply arrives.
        presenter = new CourseCenterPresenterImpl(this);
        presenter.getSubjectList(this);


        // Starts with no data; pages are appended by appendCourses, and the empty view shows while
        // the list has no rows.
        courseAdapter = new CourseCenterAdapter(R.layout.recommended_item, null);

        rvCourses.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = getLayoutInflater().inflate(R.layout.default_layout,null);
        ImageView imgIcon = emptyView.findViewById(R.id.img_Icon);
        TextView tvTip = emptyView.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.curriculum_default_icon);
        tvTip.setText("还没有相关课程哦~");
        courseAdapter.setEmptyView(emptyView);
        rvCourses.setAdapter(courseAdapter);

        courseAdapter.setLoadMoreView(new LoadMoreFooterView());
        courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {//加载更多
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before the request, so the nth load-more asks for page n+1
                // with the current type and subject id.
                pageNum++;
                courseAdapter.setEnableLoadMore(true);
                presenter.getCourseList(pageNum,classroomType,subjectId,0,CourseCenterActivity.this);

            }
        }, rvCourses);

        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//item点击事件
                Intent intent = new Intent(CourseCenterActivity.this,CurriculumVideoPlaying.class);
                intent.putExtra("classroom_id",courseAdapter.getData().get(position).getId());
                // With both flags, an existing CurriculumVideoPlaying in the task is brought to
                // the front with the activities above it cleared, and it receives the new
                // classroom_id through onNewIntent instead of a second copy starting.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        // Runs after every layout pass. Child 1 supplies a sample row height: rows of 200 px times
        // 5 items gives 1000, below a 1920 px screen, so the end-of-list footer is hidden. The
        // footer's adapter position is used as a child index, which holds when all rows are laid
        // out from the top, as they are when content is shorter than the screen.
        rvCourses.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //条目总高度不足一屏时隐藏加载完毕视图
                if (rvCourses.getChildAt(1) != null) {
                    int itemHeight = rvCourses.getChildAt(1).getHeight();
                    int itemCount =  courseAdapter.getItemCount();
                    if (itemCount > 1 && (itemHeight * itemCount) < ScreenUtils.getScreenHeight(CourseCenterActivity.this)) {
                        if (rvCourses.getChildAt(courseAdapter.getLoadMoreViewPosition()) != null && rvCourses.getChildAt(courseAdapter.getLoadMoreViewPosition())
                                .findViewById(R.id.fl_Load_End_View) != null) {
                            rvCourses.getChildAt(courseAdapter.getLoadMoreViewPosition())
                                    .findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and routes the five clickable views to
        // onViewClicked through CourseCenterActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.img_Back, R.id.tv_Service, R.id.tv_Subject_Name, R.id.tv_Subject_Item_Name, R.id.tv_Year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back://返回
                finish();
                break;
            case R.id.tv_Service://客服
                Intent webIntent = new Intent(this,WebActivity.class);
                webIntent.putExtra("url","https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN");
                webIntent.putExtra("title","客服");
                startActivity(webIntent);
                break;
            case R.id.tv_Subject_Name://一级科目
                showSubjectPopup(subjectList);
                break;
            case R.id.tv_Subject_Item_Name://二级分类
                // Index 0 is a synthetic "全部" entry with id 0. The rows after it are only those
                // whose parent_id equals parentSubjectId.
                List<CourseSubjectBean> courseSubjectBeanList = new ArrayList<>();

                CourseSubjectBean courseSubjectBean = new CourseSubjectBean();
                courseSubjectBean.setId(0);
                courseSubjectBean.setName("全部");
                courseSubjectBean.setParent_id(0);
                courseSubjectBeanList.add(courseSubjectBean);

                for (int i = 0; i < subjectItemList.size(); i++) {
                    // parent_id is compared as text because parentSubjectId is a String; when
                    // parentSubjectId is null no row matches and the popup offers only 全部.
                    if(String.valueOf(subjectItemList.get(i).getParent_id()).equals(parentSubjectId)){
                        courseSubjectBeanList.add(subjectItemList.get(i));
                    }
                }
                showSubjectItemPopup(courseSubjectBeanList);

                break;
            case R.id.tv_Year://班型
                // Labels must match the literal 单科 that showYearPopup compares against; any other
                // label maps to type 2.
                List<String> yearList = new ArrayList<>();
                yearList.add("单科");
                yearList.add("套餐");

                showYearPopup(yearList);

                break;
        }
    }

    //显示科目下拉
    private void showSubjectPopup(List<CourseSubjectBean> subjectBeans) {
        View popView = getLayoutInflater().inflate(R.layout.layout_dropdown_list,null);
        //宽  高
        PopupWindow popWindow = new PopupWindow(popView,tvSubjectName.getMeasuredWidth(),ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.getContentView().measure(0,0);
        popWindow.setFocusable(true);
        popWindow.showAsDropDown(tvSubjectName,0,0);



        RecyclerView recyclerDropList = popView.findViewById(R.id.recycle_droplist);
        recyclerDropList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<CourseSubjectBean,BaseViewHolder> dropDownListAdapter = new showSubjectListAdapter(R.layout.item_dropdown_list,subjectBeans);
        recyclerDropList.setAdapter(dropDownListAdapter);

        dropDownListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvSubjectName.setText(subjectBeans.get(position).getName());
                // Picking a first-level subject makes it both the query id and the parent for the
                // second-level list, so that list then offers 全部 plus this subject's children.
                subjectId = String.valueOf(subjectBeans.get(position).getId());
                parentSubjectId = subjectId;

                for (int i = 0; i < subjectItemList.size(); i++) {
                    if(subjectId.equals(String.valueOf(subjectItemList.get(i).getParent_id()))){
                        tvSubjectItemName.setText(subjectItemList.get(i).getName());
                        break;
                    }else {
                        tvSubjectItemName.setText("暂无");
                    }
                }


                // Resets paging and empties the adapter before the request, so the first page of
                // the new filter replaces the old rows instead of joining them; the second-level
                // label reads 全部 to match a query on the whole subject.
                pageNum = 1;
                courseAdapter.setNewData(null);
                tvSubjectItemName.setText("全部");
                presenter.getCourseList(pageNum,classroomType,subjectId,0,CourseCenterActivity.this);
                popWindow.dismiss();
            }
        });
    }

    //二级分类下拉
    private void showSubjectItemPopup(List<CourseSubjectBean> courseSubjectBeans) {
        View popView = getLayoutInflater().inflate(R.layout.layout_dropdown_list,null);
        //宽  高
        PopupWindow popWindow = new PopupWindow(popView,ScreenUtils.getScreenWidth(this)/3,ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.getContentView().measure(0,0);
        popWindow.setFocusable(true);
        popWindow.showAsDropDown(tvSubjectItemName,0,0);

        RecyclerView recyclerDropList = popView.findViewById(R.id.recycle_droplist);
        recyclerDropList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<CourseSubjectBean,BaseViewHolder> dropDownListAdapter = new showSubjectListAdapter(R.layout.item_dropdown_list,courseSubjectBeans);
        recyclerDropList.setAdapter(dropDownListAdapter);

        dropDownListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvSubjectItemName.setText(courseSubjectBeans.get(position).getName());
                subjectId = String.valueOf(courseSubjectBeans.get(position).getId());

                // Id 0 is the 全部 row, so the query falls back to the parent: with parentSubjectId
                // "3", picking 全部 sends "3".
                if(subjectId.equals("0")){
                    subjectId = parentSubjectId;
                }
                pageNum = 1;
                courseAdapter.setNewData(null);
                presenter.getCourseList(pageNum,classroomType,subjectId,0,CourseCenterActivity.this);
                popWindow.dismiss();
            }
        });
    }

    //班型下拉
    private void showYearPopup(List<String> yearList) {
        View popView = getLayoutInflater().inflate(R.layout.layout_dropdown_list,null);
        //宽  高
        PopupWindow popWindow = new PopupWindow(popView,tvYear.getMeasuredWidth(),ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.getContentView().measure(0,0);
        popWindow.setFocusable(true);
        popWindow.showAsDropDown(tvYear,0,0);



        RecyclerView recyclerDropList = popView.findViewById(R.id.recycle_droplist);
        recyclerDropList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<String,BaseViewHolder> dropDownListAdapter = new DropDownListAdapter(R.layout.item_dropdown_list,yearList);
        recyclerDropList.setAdapter(dropDownListAdapter);

        dropDownListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the type changes; subjectId keeps its last value, so the subject filters
                // stay in force for the new request.
                tvYear.setText(yearList.get(position));
                if(yearList.get(position).equals("单科")){
                    classroomType = 1;
                }else {
                    classroomType = 2;
                }
                pageNum = 1;
                courseAdapter.setNewData(null);
                presenter.getCourseList(pageNum,classroomType,subjectId,0,CourseCenterActivity.this);
                popWindow.dismiss();
            }
        });

        // Re-enables tvYear whenever the popup closes, whether by a pick or otherwise.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvYear.setEnabled(true);
            }
        });
    }



    @Override
    public void showSubjects(List<SubjectBean.DataBean> subjectList) {
        // Requests page 1 with the starting subjectId and type before the lists below are built,
        // so the course request does not wait on this loop.
        presenter.getCourseList(pageNum,classroomType,subjectId,0,this);
        // Appends to the existing lists without clearing them, so a second call would add every
        // subject again.
        for (int i = 0; i < subjectList.size(); i++) {
            CourseSubjectBean courseSubjectBean = new CourseSubjectBean();
            courseSubjectBean.setId(subjectList.get(i).getId());
            courseSubjectBean.setName(subjectList.get(i).getName());
            this.subjectList.add(courseSubjectBean);

            //二级
            for (int j = 0; j < subjectList.get(i).getList().size(); j++) {
                courseSubjectBean = new CourseSubjectBean();
                courseSubjectBean.setId(subjectList.get(i).getList().get(j).getId());
                courseSubjectBean.setName(subjectList.get(i).getList().get(j).getName());
                courseSubjectBean.setParent_id(subjectList.get(i).getList().get(j).getParent_id());
                this.subjectItemList.add(courseSubjectBean);

                // Matches the starting id against second-level ids: subject_id "12" with a child
                // of id 12 under parent 3 sets parentSubjectId to "3" and shows the child's name.
                // A starting id found only among first-level entries leaves parentSubjectId null.
                if(subjectId.equals(String.valueOf(subjectList.get(i).getList().get(j).getId()))){
                    parentSubjectId = String.valueOf(subjectList.get(i).getList().get(j).getParent_id());
                    tvSubjectItemName.setText(subjectList.get(i).getList().get(j).getName());
                }

            }

        }
        // Second pass names the first-level subject once parentSubjectId is known; with
        // parentSubjectId null no name matches and tvSubjectName keeps its layout text.
        for (int i = 0; i < subjectList.size(); i++) {
            if(String.valueOf(subjectList.get(i).getId()).equals(parentSubjectId)){//parentSubjectId找到对应的科目名字
                tvSubjectName.setText(subjectList.get(i).getName());
                break;
            }
        }
    }

    @Override
    public void showNoMoreData() {
        // Marks the list ended only while load-more is enabled, so the footer switches to its end
        // state.
        if(courseAdapter.isLoadMoreEnable()){
            courseAdapter.loadMoreEnd();
        }
    }

    @Override
    public void appendCourses(List<CurriculumBean.DataBean.ListBean> courseList) {
        // Ends the loading footer for a load-more reply; a reply to a filter change arrives while
        // nothing is loading and simply fills the emptied adapter.
        if (courseAdapter.isLoading()) {
            courseAdapter.loadMoreComplete();
        }
        courseAdapter.addData(courseList);
    }
}
