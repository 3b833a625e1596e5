package com.app.shikeweilai.base;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tab host: home, courses, question bank, news and mine. It keeps the chosen subject that
 * the tabs read.
 */
public class MainActivity extends BaseActivity {
    RadioButton rbHomePage;
    RadioButton rbCurriculum;
    RadioButton rbInformation;
    RadioButton rbNews;
    RadioButton rbMy;
    RelativeLayout rlRoot;
    private final Fragment[] tabs = new Fragment[5];
    private int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        showTab(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePage(ChangePageEvent event) {
        showTab(event.getPage());
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        showTab(id == R.id.rb_Home_Page ? 0 : id == R.id.rb_Curriculum ? 1 : id == R.id.rb_Information ? 2 : id == R.id.rb_News ? 3 : 4);
    }

    /** Shows tab index (0 to 4), creating its fragment the first time. */
    public void showTab(int index) {
        RadioButton[] buttons = {rbHomePage, rbCurriculum, rbInformation, rbNews, rbMy};
        buttons[index].setChecked(true);
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) transaction.hide(tabs[current]);
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(R.id.fl_Content, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commitAllowingStateLoss();
        current = index;
    }

    private Fragment createTab(int index) {
        switch (index) {
            default:
                return new Fragment();
        }
    }

    public String getSubjectId() {
        return ScreenUtils.getString("defaultSubjectId");
    }

    public String getSubjectName() {
        return ScreenUtils.getString("defaultSubjectName");
    }

    public void requestSubjects() {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
