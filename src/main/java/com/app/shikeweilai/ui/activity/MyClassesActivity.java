/*
 * Lists the user's classes for one subject, either effective or expired, and opens a class's
 * details when tapped. initViews reads the starting subject from the "subject_id" extra, then asks
 * the api for the subjects and for the class list. showSubjects fills the spinner and only then
 * installs its selection listener. Changing the subject or the expired box reloads through load,
 * and showCurriculumList replaces the list with each result.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.CourseDetailApi;
import com.app.shikeweilai.api.SubjectLoader;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.presenter.CourseView2;
import com.app.shikeweilai.ui.adapter.MyClassesAdapter;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes the user has, of the subject MineFragment passes ("subject_id", or another picked
 * here), valid or expired (SubjectLoader). A class opens its details.
 */
public class MyClassesActivity extends BaseActivity implements CourseView2 {
    private final CourseDetailApi api = new SubjectLoader();
    /**
     * Runs parallel to the spinner entries: index 0 is null for all subjects, then one id per
     * subject in spinner order.
     */
    private final List<String> subjectIds = new ArrayList<>();
    private MyClassesAdapter adapter;
    private Spinner spSubject;
    private CheckBox cbExpired;
    /**
     * The current subject filter; null means all subjects.
     */
    private String subjectId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_classes;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的班级");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        subjectId = getIntent().getStringExtra("subject_id");
        spSubject = findViewById(R.id.sp_Subject);
        cbExpired = findViewById(R.id.cb_Expired);
        RecyclerView rv = findViewById(R.id.rv_Classes);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyClassesAdapter(R.layout.item_my_classes);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, CourseDetailsActivity.class);
            // The classroom id is parsed as a decimal number; a non-numeric value makes parseInt
            // throw NumberFormatException.
            intent.putExtra("id", Integer.parseInt(adapter.getItem(position).getClassroom_id()));
            startActivity(intent);
        });
        // Any toggle reloads with the new state.
        cbExpired.setOnCheckedChangeListener((v, checked) -> load());
        api.loadSubjects(this, this);
        load();
    }

    private void load() {
        // Always requests page 1, with status "expired" when the box is checked and "effective"
        // otherwise.
        api.loadMyCurriculums(this, 1, subjectId, cbExpired.isChecked() ? "expired" : "effective", this);
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> list) {
        List<String> names = new ArrayList<>();
        names.add("全部科目");
        subjectIds.clear();
        // The null at index 0 matches a null subjectId when no extra was passed, so indexOf finds
        // entry 0, all subjects.
        subjectIds.add(null);
        for (SubjectBean.DataBean category : list) {
            // A category without a list adds no entries.
            if (category.getList() == null) continue;
            for (SubjectBean.DataBean.ListBean subject : category.getList()) {
                names.add(subject.getName());
                subjectIds.add(String.valueOf(subject.getId()));
            }
        }
        spSubject.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        int at = subjectIds.indexOf(subjectId);
        // An id not in the list gives indexOf -1, so the spinner falls back to entry 0. subjectId
        // itself is left unchanged here.
        spSubject.setSelection(Math.max(at, 0));
        spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String picked = subjectIds.get(position);
                // This comparison is null-safe. It reloads only when the pick differs from
                // subjectId, so reporting the entry already chosen sends no second request.
                if (picked == null ? subjectId != null : !picked.equals(subjectId)) {
                    subjectId = picked;
                    load();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showCurriculumList(List<MyCurriculumBean.DataBean.ListBean> list) {
        // Replaces rather than appends, since every load is a fresh page-1 request.
        adapter.setNewData(list);
        // An empty result shows tv_Empty; any rows hide it.
        findViewById(R.id.tv_Empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void noMoreData() {
    }
}
