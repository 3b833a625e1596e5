/*
 * Shows the user's courses as a paged list with load-more. initViews requests page 1 with the
 * "effective" filter, and the presenter answers with onCoursesLoaded, which appends each page, or
 * with onNoMoreData, which ends load-more. Tapping a row opens CourseDetailsActivity with the
 * row's classroom id. Tapping a row's start-learning control asks the presenter to start learning,
 * and its openCurriculumVideo callback then opens the player for the remembered row.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.presenter.MineCoursePresenter;
import com.app.shikeweilai.presenter.MineCoursePresenterImpl;
import com.app.shikeweilai.ui.adapter.MyCurriculumAdapter;
import com.app.shikeweilai.utils.Navigator;
import com.app.shikeweilai.view.MineCourseView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
public class MineCourseActivity extends BaseActivity implements MineCourseView {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.title_toolbar)
    RelativeLayout titleToolbar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private MyCurriculumAdapter courseAdapter;
    /**
     * pageNo is the last page requested, starting at 1; clickedPosition is the row whose
     * start-learning control was tapped last, and openCurriculumVideo reads it.
     */
    private int pageNo = 1, clickedPosition;
    private MineCoursePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_course;
    }

    @Override
    public void initViews() {
        presenter = new MineCoursePresenterImpl(this);
        // This request is made before initRecyclerView creates the adapter; onCoursesLoaded needs
        // courseAdapter, so it relies on the presenter answering after initViews returns.
        presenter.loadCourses(pageNo, "effective", this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starting with null data gives an empty adapter, which shows default_layout as its empty
        // view until a page arrives.
        courseAdapter = new MyCurriculumAdapter(R.layout.item_rlv_mine_course, null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter.setEmptyView(R.layout.default_layout, recycleView);

        //分割线
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycleView.setAdapter(courseAdapter);

        //上拉加载
        courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request: the first scroll to the end asks for
                // page 2, the next for page 3.
                pageNo++;
                courseAdapter.setEnableLoadMore(true);
                presenter.loadCourses(pageNo, "effective", MineCourseActivity.this);
            }
        }, recycleView);

        //条目点击
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // classroom_id is a string; parseInt throws NumberFormatException if it is not a
                // decimal integer.
                bundle.putInt("id", Integer.parseInt(((MyCurriculumBean.DataBean.ListBean) adapter.getData().get(position)).getClassroom_id()));
                Navigator.navigateTo(MineCourseActivity.this, CourseDetailsActivity.class, bundle);
            }
        });

        //子控件点击
        courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_Start_Learning:
                        clickedPosition = position;
                        // The course to open is the course_id of the first logCourse entry when
                        // logCourse has any entry, else first_course_id; the course ids and the
                        // classroom id are all parsed from strings. For example, a row with an
                        // empty logCourse and first_course_id "12" starts course 12.
                        presenter.startLearning(((MyCurriculumBean.DataBean.ListBean) adapter.getData().get(position)).getLogCourse().size() > 0 ? Integer.parseInt(((MyCurriculumBean.DataBean.ListBean) adapter.getData().get(position)).getLogCourse().get(0).getCourse_id())
                                : Integer.parseInt(((MyCurriculumBean.DataBean.ListBean) adapter.getData().get(position)).getFirst_course_id()), Integer.parseInt(((MyCurriculumBean.DataBean.ListBean) adapter.getData().get(position)).getClassroom_id()), MineCourseActivity.this);
                        break;
                }
            }
        });
    }

    @Override
    public void onNoMoreData() {
        // The check skips loadMoreEnd when load-more has been switched off on the adapter.
        if (courseAdapter.isLoadMoreEnable())
            courseAdapter.loadMoreEnd(); //显示 “没有更多数据”的提示 隐藏加载更多项。
    }

    @Override
    public void onCoursesLoaded(List<MyCurriculumBean.DataBean.ListBean> listBeans) {
        // loadMoreComplete is needed only when this page answers a load-more request, since the
        // first page, requested from initViews, arrives while the adapter is not loading. Each
        // page is appended after the earlier rows.
        if (courseAdapter.isLoading())
            courseAdapter.loadMoreComplete(); //恢复初始化的加载更多项
        courseAdapter.addData(listBeans);
    }

    @Override
    public void openCurriculumVideo(ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean> chapter) {
        Intent intent = new Intent(MineCourseActivity.this, CurriculumVideoPlaying.class);
        // CLEAR_TOP with SINGLE_TOP reuses a player already on the stack and closes the activities
        // above it instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("chapter", chapter);
        // The player loads its classroom by this id: the one of the row tapped.
        intent.putExtra("classroom_id", courseAdapter.getData().get(clickedPosition).getClassroom_id());
        // buyStatus 1 and QuickPlay true are the same for every course opened from this list.
        intent.putExtra("buyStatus", 1);
        intent.putExtra("QuickPlay", true);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields, such as recycleView.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching keeps late page or start-learning responses from calling into this destroyed
        // activity.
        presenter.detachView();
        super.onDestroy();
    }
}
