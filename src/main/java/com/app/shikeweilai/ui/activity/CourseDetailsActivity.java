/*
 * Shows one course's details and purchase state, then sends the user to ordering, the phone dialer
 * or the video player. initViews creates the presenter and requests the course whose id came in
 * the "id" extra; the loaded data comes back through the CourseDetailsView methods below.
 * showCourseDetail stores the course and requests its buy status, and updateBuyStatus then fills
 * either the price layout or the purchased layout, plus the chapter list. courseDetail,
 * partCourseDetail and buyStatus are shared state read later by the click handlers, which use the
 * package course's id and image whenever partCourseDetail is set.
 */
package com.app.shikeweilai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.CourseDetailsView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.presenter.CourseDetailsPresenter;
import com.app.shikeweilai.presenter.CourseDetailsPresenterImpl;
import com.app.shikeweilai.ui.adapter.CourseSetmealAdapter;
import com.app.shikeweilai.utils.Constant;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CourseDetailsActivity extends BaseActivity implements CourseDetailsView {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_title)
    Button btnTitle;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.title_toolbar)
    RelativeLayout titleToolbar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.txt_button_a)
    TextView txtButtonA;
    @BindView(R.id.txt_button_b)
    TextView txtButtonB;
    @BindView(R.id.txt_now_price)
    TextView txtNowPrice;
    @BindView(R.id.txt_original_price)
    TextView txtOriginalPrice;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.txt_deadline_time)
    TextView txtDeadlineTime;
    @BindView(R.id.txt_class)
    TextView txtClass;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.toolbar_exit)
    TextView toolbarExit;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.video_Icon)
    ImageView videoIcon;

    /**
     * Created in initViews and detached in onDestroy.
     */
    private CourseDetailsPresenter presenter;
    //课程购买状态 0为未购买 非0为已购买
    private int buyStatus;
    // 课程详情
    private CourseDetailsBean.DataBean courseDetail;
    // 套餐课程详情
    private PartCourseDetailsBean.DataBean partCourseDetail;
    // 课程套餐列表适配器
    private CourseSetmealAdapter setmealAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the content view from getLayoutId can be searched for
        // the bound ids.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter created in initViews before the activity itself is
        // torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void initViews() {

        // 绑定presenter
        presenter = new CourseDetailsPresenterImpl(this);
        // Falls back to -1 when the launching intent has no "id" extra, and passes that value to
        // the presenter unchanged.
        int id = getIntent().getIntExtra("id", -1);
        presenter.getCourseDetails(id, this);
        // OR-ing in the strike-through flag keeps the view's other paint flags and draws the
        // original price crossed out.
        txtOriginalPrice.setPaintFlags(txtOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 课程服务套餐适配器
        setmealAdapter = new CourseSetmealAdapter(R.layout.item_rlv_course_setmeal, null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycleView.setAdapter(setmealAdapter);
        // 点击跳转到课程视频播放页面
        setmealAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String img = null;
                // Only clicks on the child view txt_button open the player; clicks on any other
                // child id do nothing.
                if (view.getId() == R.id.txt_button) {
                    Intent intent = new Intent(CourseDetailsActivity.this, CurriculumVideoPlaying.class);
                    // With SINGLE_TOP and CLEAR_TOP, a player already in the task is reused and
                    // the activities above it are cleared instead of stacking a second player.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("chapter", ((CourseDetailsBean.DataBean.CourseBean) adapter.getData().get(position)).getChapter());
                    intent.putExtra("name", ((CourseDetailsBean.DataBean.CourseBean) adapter.getData().get(position)).getName());
                    intent.putExtra("buyStatus", buyStatus);
                    // The package course wins: if partCourseDetail is set, its id and image are
                    // sent; otherwise courseDetail's are, so a plain course sends
                    // courseDetail.getId() as classroom_id.
                    if (partCourseDetail != null) {
                        intent.putExtra("classroom_id", partCourseDetail.getId());
                        img = partCourseDetail.getImg();
                    } else {
                        intent.putExtra("classroom_id", courseDetail.getId());
                        img = courseDetail.getImg();
                    }
                    intent.putExtra("img", img);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.txt_share, R.id.txt_button_a, R.id.txt_button_b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_share:
                break;
            case R.id.txt_button_a:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with Constant.phone filled in and does not place
                // the call itself.
                intent.setData(Uri.parse(Constant.phone));
                startActivity(intent);
                break;
            case R.id.txt_button_b:
                // 0 means not bought and leads to ordering; any other value means bought and
                // resumes the last watched video.
                if (buyStatus == 0) {
                    if (partCourseDetail != null) {//套餐课程

                    } else { //非套餐课程
                        // The course id is held as a string in the bean and is parsed to int for
                        // the presenter.
                        presenter.prepareOrder(Integer.parseInt(courseDetail.getId()), this);
                    }
                } else {
                    //继续学习
                    if (partCourseDetail != null) {//套餐课程
                    } else { //非套餐课程
                        // The result comes back through playLastWatchedVideo.
                        presenter.getLastWatchVideo(Integer.parseInt(courseDetail.getId()), this);
                    }
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateBuyStatus(int buyStatus) {
        // Stored first so that later list clicks and player intents carry the latest status.
        this.buyStatus = buyStatus;
        if (buyStatus == 0) {
            // 0 没有购买该课程
            if (partCourseDetail == null) {
                // 非套餐课程
                txtNowPrice.setText("￥" + courseDetail.getNow_price());
                txtOriginalPrice.setText("￥" + courseDetail.getPrice());
                txtRemark.setText(courseDetail.getIntro());
                txtDeadlineTime.setText("有效期：" + courseDetail.getValid_day() + "天");
                txtClass.setText("课时：" + courseDetail.getClass_hour());
                ImageLoader.with(this).load(courseDetail.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into(videoIcon);
            } else {
                // 套餐课程
                txtNowPrice.setText("￥" + partCourseDetail.getNow_price());
                txtOriginalPrice.setText("￥" + partCourseDetail.getPrice());
                txtRemark.setText(partCourseDetail.getIntro());
                txtDeadlineTime.setText("有效期：" + partCourseDetail.getValid_day() + "天");
                txtClass.setText("课时：" + partCourseDetail.getClass_hour());
                ImageLoader.with(this).load(partCourseDetail.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into(videoIcon);
            }
        } else {
            // 已经购买了该课程
            txtName.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            txtButtonB.setText("继续学习");
            if (partCourseDetail == null) {
                // 非套餐课程
                txtName.setText(courseDetail.getName());
                txtRemark.setText(courseDetail.getIntro());
                txtDeadlineTime.setText("有效期：" + courseDetail.getValid_day() + "天");
                txtClass.setText("课时：" + courseDetail.getClass_hour());
                ImageLoader.with(this).load(courseDetail.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into(videoIcon);
            } else {
                // 套餐课程
                txtName.setText(partCourseDetail.getName());
                txtRemark.setText(partCourseDetail.getIntro());
                txtDeadlineTime.setText("有效期：" + partCourseDetail.getValid_day() + "天");
                txtClass.setText("课时：" + partCourseDetail.getClass_hour());
                ImageLoader.with(this).load(partCourseDetail.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into(videoIcon);
            }
        }
        // The chapter list comes only from courseDetail; if only a package course is loaded, the
        // list keeps whatever data it already had.
        if (courseDetail != null) {
            setmealAdapter.setNewData(courseDetail.getCourse());
        }
    }

    @Override
    public void navigateToEditOrder() {
        // Opens the order screen without extras.
        startActivity(new Intent(this, EditOrderActivity.class));
    }

    @Override
    public void showCourseDetail(CourseDetailsBean.DataBean dataBean) {
        this.courseDetail = dataBean;
        toolbarTitle.setText(dataBean.getName());
        // The buy status is requested only after the course detail is stored, so updateBuyStatus
        // can read courseDetail.
        presenter.getBuyStatus(Integer.parseInt(dataBean.getId()), this);
    }

    @Override
    public void showPartCourseDetail(PartCourseDetailsBean.DataBean dataBean) {
        // Unlike showCourseDetail, this does not request the buy status.
        this.partCourseDetail = dataBean;
        //整套套餐名
        toolbarTitle.setText(dataBean.getName());
    }

    @Override
    public void playLastWatchedVideo(LastWatchVideoBean.DataBean dataBean) {
        Intent intent = new Intent(this, CurriculumVideoPlaying.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Linear scan for the adapter item whose id equals the last watched course_id; the first
        // match supplies chapter and name, and if none match those two extras are left out.
        for (int i = 0; i < setmealAdapter.getData().size(); i++) {
            if (dataBean.getCourse_id().equals(setmealAdapter.getData().get(i).getId())) {
                intent.putExtra("chapter", setmealAdapter.getData().get(i).getChapter());
                intent.putExtra("name", setmealAdapter.getData().get(i).getName());
                break;
            }
        }
        intent.putExtra("buyStatus", buyStatus);
        // The ids arrive as strings; a non-numeric value throws NumberFormatException. The player
        // reads classroom_id as a string.
        intent.putExtra("classroom_id", dataBean.getClassroom_id());
        // QuickPlay and the course, chapter and item ids are added only on this resume path; the
        // list-click path sends none of them.
        intent.putExtra("QuickPlay", true);
        intent.putExtra("course_id", Integer.parseInt(dataBean.getCourse_id()));
        intent.putExtra("chapter_id", Integer.parseInt(dataBean.getChapter_id()));
        intent.putExtra("item_id", Integer.parseInt(dataBean.getItem_id()));
        startActivity(intent);

    }

}
