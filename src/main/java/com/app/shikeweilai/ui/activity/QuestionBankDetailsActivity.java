/*
 * Shows one question bank's papers, split into tabs by paper type. initViews reads classroom_id,
 * wires back, search and buy, then asks the requester for the bank's paper types and its buy
 * status. setTypeList builds one QuestionBankDetailsFragment per type and hands the titles and
 * fragments to the SlidingTabLayout together with the pager. setBuyStatus shows or hides the buy
 * bar, and search sends the trimmed keyword to the fragment on screen. The collect, details and
 * subject callbacks of AnswerRecordView do nothing here.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.api.AnswerRecordApi;
import com.app.shikeweilai.api.ExamRequester;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.QuestionBankDetailsBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.presenter.AnswerRecordView;
import com.app.shikeweilai.ui.fragment.QuestionBankDetailsFragment;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A question bank ("classroom_id"): one QuestionBankDetailsFragment tab per paper type it holds, a
 * keyword search over the shown tab, and a buy bar while the bank is not bought.
 */
public class QuestionBankDetailsActivity extends BaseActivity implements AnswerRecordView {
    private final AnswerRecordApi requester = new ExamRequester();
    /**
     * Filled by setTypeList in the same order as the tab titles, so a pager index picks that tab's
     * fragment.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private String classroomId;
    private ViewPager vpPapers;
    private TextView tvBuy;
    private EditText etSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_bank_details;
    }

    @Override
    public void initViews() {
        classroomId = getIntent().getStringExtra("classroom_id");
        vpPapers = findViewById(R.id.vp_Papers);
        tvBuy = findViewById(R.id.tv_Buy);
        etSearch = findViewById(R.id.et_Search);
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Search).setOnClickListener(v -> {
            // Before the types arrive the list is empty, so a search tap does nothing.
            if (!fragments.isEmpty()) {
                ((QuestionBankDetailsFragment) fragments.get(vpPapers.getCurrentItem())).refreshWithKeyword(etSearch.getText().toString().trim());
            }
        });
        // Buying goes through the order screen with a goods list holding this bank only.
        tvBuy.setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderPayActivity.class);
            // classroomId is spliced in without quotes, so the JSON holds it as a bare value; for
            // example, id 12 gives {"goods_list":[{"classroom_id":12}]}.
            intent.putExtra("goods_list", "{\"goods_list\":[{\"classroom_id\":" + classroomId + "}]}");
            startActivity(intent);
        });
        requester.loadExamTypes(this, classroomId, this);
        requester.loadBuyStatus(this, classroomId, 2, this);
    }

    @Override
    public void setTypeList(List<TypeListBean.DataBean> list) {
        // Each type yields one tab title and one fragment whose arguments carry the type name, the
        // bank id and the type id. An empty list gives no tabs.
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getName();
            Bundle bundle = new Bundle();
            bundle.putString("title", list.get(i).getName());
            bundle.putString("classroom_id", classroomId);
            bundle.putString("type_id", list.get(i).getId());
            QuestionBankDetailsFragment fragment = new QuestionBankDetailsFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        ((SlidingTabLayout) findViewById(R.id.stl_Type)).setViewPager(vpPapers, titles, this, fragments);
    }

    @Override
    public void setBuyStatus(int status) {
        // Only status 1 hides the buy bar; any other value, such as 0, leaves it shown.
        tvBuy.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCollectStatus(boolean collected) {
    }

    @Override
    public void setQuestionBankDetails(QuestionBankDetailsBean.DataBean data) {
    }

    @Override
    public void setSubjectList(List<SubjectBean.DataBean> list) {
    }
}
