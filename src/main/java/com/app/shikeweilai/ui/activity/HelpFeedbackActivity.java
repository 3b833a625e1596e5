/*
 * Runs the help and feedback screen. initViews creates the presenter and both lists, then requests
 * the question types and the question list, passing this activity as the QuestionView2 that
 * receives the results. showQuestionTypes turns each type into a QuestionFragment page in vpHelp
 * with a matching tab title, and showQuestions fills a four-column grid whose items open
 * WebActivity. The fragments list is filled by showQuestionTypes and read by selectTab. presenter
 * is created in initViews and detached in onDestroy.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.QuestionView2;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.bean.QuestionTypeBean;
import com.app.shikeweilai.presenter.HelpFeedbackPresenter;
import com.app.shikeweilai.presenter.HelpFeedbackPresenterImpl;
import com.app.shikeweilai.ui.adapter.IssueMenuAdapter;
import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.shikeweilai.ui.fragment.QuestionFragment;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HelpFeedbackActivity extends BaseActivity implements QuestionView2 {
    private HelpFeedbackPresenter presenter;
    private IssueMenuAdapter issueAdapter;
    /**
     * Holds one QuestionFragment per question type, in tab order. It is only ever appended to, and
     * its size bounds the loop in selectTab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Help)
    MyViewPager vpHelp;
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.rv_Issue_Menu)
    RecyclerView rvIssueMenu;
    @BindView(R.id.ll_Consult)
    LinearLayout llConsult;
    @BindView(R.id.ll_Feedback)
    LinearLayout llFeedback;

    @Override
    public int getLayoutId() {
        return R.layout.help_feedback;
    }

    @Override
    public void initViews() {
        presenter = new HelpFeedbackPresenterImpl(this);

        // The adapter starts with null data and receives its list later through showQuestions.
        issueAdapter = new IssueMenuAdapter(R.layout.issue_menu_item, null);
        rvIssueMenu.setLayoutManager(new GridLayoutManager(this, 4));
        rvIssueMenu.setAdapter(issueAdapter);
        issueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens WebActivity for the tapped entry with a fixed tag, the entry's problem
                // name as title and its content. position indexes adapter.getData(), so it refers
                // to the list last set by showQuestions.
                Intent intent = new Intent(HelpFeedbackActivity.this, WebActivity.class);
                intent.putExtra("tag", "问题与反馈");
                intent.putExtra("title", issueAdapter.getData().get(position).getProblem_name());
                intent.putExtra("content", issueAdapter.getData().get(position).getContent());
                startActivity(intent);
            }
        });

        // Only the onTabSelect callback restyles tabs; onTabReselect is left empty.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }
        });
        // Swiping pages also calls selectTab, so the highlighted title follows the visible page
        // whether the user taps a tab or swipes.
        vpHelp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both requests are started here; their results come back through showQuestionTypes and
        // showQuestions.
        presenter.getQuestionType(this);

        presenter.getQuestionList(this);
    }

    // Highlights the selected tab title and resets the others
    private void selectTab(int position) {
        // The selected title gets 18 sp bold subjectColor and every other title gets 16 sp normal
        // black. For example, with four fragments and position 2, titles 0, 1 and 3 are reset and
        // title 2 is highlighted.
        for (int index = 0; index < fragments.size(); index++) {
            if (position == index) {
                tablayout.getTitleView(position).setTextSize(18);
                tablayout.getTitleView(position).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
                tablayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(index).setTextSize(16);
                tablayout.getTitleView(index).setTextColor(ContextCompat.getColor(this, R.color.black));
                tablayout.getTitleView(index).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showQuestionTypes(List<QuestionTypeBean.DataBean> questionTypeList) {
        // tabPosition is the number of question types; it sizes both the tab title array and the
        // off-screen page limit.
        int tabPosition = questionTypeList.size();
        String[] tabTexts = new String[tabPosition];
        for (int i = 0; i < questionTypeList.size(); i++) {
            tabTexts[i] = questionTypeList.get(i).getName();
            // Each fragment receives its type's id as the "id" argument, so tab i and page i come
            // from the same list entry.
            QuestionFragment fragment = new QuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", questionTypeList.get(i).getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tablayout.setViewPager(vpHelp, tabTexts, this, fragments);
        // An off-screen limit equal to the page count keeps every question page alive while the
        // user switches tabs; for example, 5 types keep all 5 fragments.
        vpHelp.setOffscreenPageLimit(tabPosition);
        // Tab 0 starts highlighted with the same size, colour and typeface that selectTab applies.
        tablayout.getTitleView(0).setTextSize(18);
        tablayout.getTitleView(0).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
        tablayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void showQuestions(List<QuestionListBean.DataBean.ListBean> questionList) {
        issueAdapter.setNewData(questionList);
    }

    @OnClick({R.id.img_Back, R.id.ll_Consult, R.id.ll_Feedback})
    public void onViewClicked(View view) {
        // Back closes the screen. Consult opens WebActivity with only title and url extras, unlike
        // the tag, title and content extras sent for issue items. Feedback opens OpinionActivity.
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.ll_Consult:
                Intent it = new Intent(this, WebActivity.class);
                it.putExtra("title", "客服");
                it.putExtra("url", "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN");
                startActivity(it);
                break;
            case R.id.ll_Feedback:
                startActivity(new Intent(this, OpinionActivity.class));
                break;
            default:
        }
    }
}
