package com.app.shikeweilai.base;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.shikeweilai.api.SubjectRequest2;
import com.app.shikeweilai.api.UserApi2;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.presenter.HomeView;
import com.app.shikeweilai.presenter.OrderView3;
import com.app.shikeweilai.ui.fragment.CourseFragment;
import com.app.shikeweilai.ui.fragment.HomePageFragment;
import com.app.shikeweilai.ui.fragment.MineFragment;
import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab host: home, courses, question bank, news and mine. It keeps the chosen subject that
 * the tabs read.
 */
public class MainActivity extends BaseActivity implements HomeView, OrderView3 {
    RadioButton rbHomePage;
    RadioButton rbCurriculum;
    RadioButton rbInformation;
    RadioButton rbNews;
    RadioButton rbMy;
    RelativeLayout rlRoot;
    private final Fragment[] tabs = new Fragment[5];
    private int current = -1;
    /** True while the user asked to pick a subject; false for the first start's default. */
    private boolean pickSubject;
    /** The token the tabs were made with; a login since (or a log-out) has them load afresh. */
    private String tabsToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        tabsToken = ScreenUtils.getToken();
        for (int i = 0; i < tabs.length; i++) tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        showTab(0);
        if (!ScreenUtils.contains("defaultSubjectId")) {
            // First start: the server's first subject becomes the default until the user picks one.
            new SubjectRequest2().loadSubjects(this, this);
        }
    }

    /**
     * Back from a login, whether it brought this screen back (CLEAR_TOP, then onNewIntent) or only
     * closed over it: the shown tab loads afresh for the user, as the hidden ones do when shown.
     * The 我的 tab does so whenever it is shown again, so a profile or points changed on its
     * screens appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (tabsToken.equals(ScreenUtils.getToken()) && !(tabs[current] instanceof MineFragment)) return;
        tabsToken = ScreenUtils.getToken();
        if (tabs[current].isAdded()) tabs[current].onHiddenChanged(false);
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
        for (Fragment tab : tabs) if (tab != null && tab != tabs[index]) transaction.hide(tab);
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(R.id.fl_Content, tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commitAllowingStateLoss();
        current = index;
        // The tab shown loads for the user now: a resume after a login need not load it again.
        tabsToken = ScreenUtils.getToken();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new HomePageFragment();
            case 1:
                return new CourseFragment();
            case 2:
                return new com.app.shikeweilai.ui.fragment.MyQuestionBankFragment();
            case 3:
                return new com.app.shikeweilai.ui.fragment.NewsFragment();
            case 4:
                return new MineFragment();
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

    /** Fetches the subjects and lets the user pick one; the pick becomes the default subject. */
    public void requestSubjects() {
        pickSubject = true;
        new SubjectRequest2().loadSubjects(this, this);
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> subjects) {
        final List<SubjectBean.DataBean.ListBean> items = new ArrayList<>();
        for (SubjectBean.DataBean category : subjects) items.addAll(category.getList());
        if (items.isEmpty() || isFinishing()) return;
        if (!pickSubject) {
            // A logged-in user's home shows the subject kept on the server (user info), so the
            // default is only stored for the other tabs.
            if (!ScreenUtils.contains("defaultSubjectId")) chooseSubject(items.get(0), ScreenUtils.notLoggedIn);
            return;
        }
        pickSubject = false;
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).getName();
        new AlertDialog.Builder(this).setTitle("选择科目")
                .setItems(names, (dialog, which) -> chooseSubject(items.get(which), true)).show();
    }

    /** Stores the subject and, if refresh, shows the current tab's lists for it. */
    private void chooseSubject(SubjectBean.DataBean.ListBean subject, boolean refresh) {
        String id = String.valueOf(subject.getId());
        ScreenUtils.putString("defaultSubjectId", id);
        ScreenUtils.putString("defaultSubjectName", subject.getName());
        if (!refresh) return;
        // A logged-in user's pick is kept on the server, where the home reads it back.
        if (!ScreenUtils.notLoggedIn) new UserApi2().updateSubject(this, id, this);
        Fragment tab = tabs[current];
        if (tab instanceof HomePageFragment) {
            ((HomePageFragment) tab).setSubjectName(subject.getName());
            ((HomePageFragment) tab).refreshData(id);
        } else if (tab instanceof CourseFragment) {
            ((CourseFragment) tab).setSubjectName(subject.getName());
            ((CourseFragment) tab).refreshSubject(id);
        } else if (tab != null && tab.isAdded()) {
            tab.onHiddenChanged(false);
        }
    }

    @Override
    public void setUserSubject(UserBean.DataBean.SubjectBean subject) {
    }

    @Override
    public void setSubjects(List<SubjectBean.DataBean> list) {
    }

    @Override
    public void onUserUpdated(UserBean.DataBean user) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
