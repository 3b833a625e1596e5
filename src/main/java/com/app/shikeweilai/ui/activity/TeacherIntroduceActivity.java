/*
 * Builds a teacher's page around teacherId, which is read once from the intent. initViews wires
 * the follow button and four tabs, then issues the first requests to model. A follow tap sends 1
 * or 0 depending on the cached followed flag. onFollowChanged asks again for both the status and
 * the details, and the replies land in showFollowStatus and showTeacherDetails. A user who is not
 * logged in is sent to LoginActivity instead and never gets a status request.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.api.ExamActionCallback;
import com.app.shikeweilai.api.TeacherRequest;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.TeacherDetailsBean;
import com.app.shikeweilai.presenter.TeacherView2;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceCurriculumFragment;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceEvaluateFragment;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceListenFragment;
import com.app.shikeweilai.ui.fragment.TeacherIntroduceLiveFragment;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * A teacher's page (extra "teacher_id"): details and fans from teacher/new-view, follow and
 * unfollow for a logged-in user, and tabs of the teacher's courses, auditions, lives and
 * evaluations.
 */
public class TeacherIntroduceActivity extends BaseActivity implements TeacherView2 {
    private final ExamActionCallback model = new TeacherRequest();
    private String teacherId;
    /**
     * Local copy of the follow state. It stays false until showFollowStatus runs, so a tap made
     * before that reply sends 1.
     */
    private boolean followed;
    private TextView tvFollow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_introduce;
    }

    @Override
    public void initViews() {
        teacherId = getIntent().getStringExtra("teacher_id");
        tvFollow = findViewById(R.id.tv_Follow);
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        tvFollow.setOnClickListener(v -> {
            // notLoggedIn is a static field read at each tap, so a login made elsewhere takes
            // effect without recreating this screen.
            if (ScreenUtils.notLoggedIn) {
                startActivity(new android.content.Intent(this, LoginActivity.class));
                return;
            }
            // For example, when followed is true this sends 0. The button text changes only after
            // onFollowChanged brings back the new status.
            model.followTeacher(this, teacherId, followed ? 0 : 1, this);
        });
        String[] titles = {"课程", "试听", "直播", "评价"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(TeacherIntroduceCurriculumFragment.newInstance(teacherId));
        fragments.add(TeacherIntroduceListenFragment.newInstance(teacherId));
        fragments.add(TeacherIntroduceLiveFragment.newInstance(teacherId));
        // The evaluation tab is the only one built without the teacher id.
        fragments.add(new TeacherIntroduceEvaluateFragment());
        ViewPager pager = findViewById(R.id.vp_Teacher);
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager(pager, titles, this, fragments);
        // The limit equals the tab count (4), so all four fragments stay alive and switching tabs
        // does not rebuild them.
        pager.setOffscreenPageLimit(titles.length);
        model.loadTeacherDetails(this, teacherId, this);
        // Guests skip the status call. The follow button then keeps whatever text the layout gives
        // it, even after showTeacherDetails makes it visible.
        if (!ScreenUtils.notLoggedIn) model.loadFollowStatus(this, teacherId, this);
    }

    @Override
    public void onFollowChanged() {
        // The answer carries no state: ask again, which also refreshes the fans.
        model.loadFollowStatus(this, teacherId, this);
        model.loadTeacherDetails(this, teacherId, this);
    }

    @Override
    public void showFollowStatus(boolean status) {
        followed = status;
        tvFollow.setText(status ? "已关注" : "+关注");
    }

    @Override
    public void showTeacherDetails(TeacherDetailsBean.DataBean data) {
        ((TextView) findViewById(R.id.tv_Name)).setText(data.getName());
        ((TextView) findViewById(R.id.tv_Academic_Title)).setText(data.getSocial_title());
        ((TextView) findViewById(R.id.tv_Fans)).setText(data.getFans() + "人关注");
        ((TextView) findViewById(R.id.tv_Desc)).setText(data.getDesc());
        ImageLoader.with(this).load(data.getImg()).placeholder(R.drawable.default_teacher_head).into((ImageView) findViewById(R.id.img_Head));
        // The button is made visible here, after the details reply arrives.
        tvFollow.setVisibility(View.VISIBLE);
    }
}
