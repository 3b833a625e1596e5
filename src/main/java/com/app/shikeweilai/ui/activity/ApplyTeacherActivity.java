/*
 * Collects a teacher application and sends it only once every local check passes. initViews wires
 * the toolbar and the submit button, then asks the service for subjects. showSubjects fills the
 * spinner and the parallel subjectIds list, and the submit handler maps the selected spinner
 * position back through that list. onApplyResult shows the server's message and closes the screen.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.shikeweilai.api.TeacherApplyRequest;
import com.app.shikeweilai.api.TeacherApplyService;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.presenter.TeacherApplyView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Applying to teach: contact, the subject, education and work (TeacherApplyRequest).
 */
public class ApplyTeacherActivity extends BaseActivity implements TeacherApplyView {
    private final TeacherApplyService api = new TeacherApplyRequest();
    /**
     * Holds subject ids in the same order as the spinner's names, so spinner position i maps to
     * subjectIds.get(i). It stays empty until showSubjects has run, which the submit handler
     * checks.
     */
    private final List<Integer> subjectIds = new ArrayList<>();
    private Spinner spSubject;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_teacher;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("申请成为讲师");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        spSubject = findViewById(R.id.sp_Subject);
        findViewById(R.id.txt_button).setOnClickListener(v -> {
            String phone = text(R.id.edt_phone);
            // Fixed order: index 0 is the name and 1 to 4 are education, school, major and work
            // unit, matching the argument order passed to applyForTeacher below.
            String[] fields = {text(R.id.edt_Name), text(R.id.edt_Education), text(R.id.edt_School), text(R.id.edt_Major), text(R.id.edt_Work_Unit)};
            for (String f : fields) {
                if (f.isEmpty()) {
                    ToastUtils2.show("请填写完整信息");
                    return;
                }
            }
            // Checks run in order: a blank field, then the phone format, then whether subjects
            // have loaded. Only the first failure is reported.
            if (!ScreenUtils.isPhoneNumber(phone)) {
                ToastUtils2.show("请输入正确的手机号码");
            } else if (subjectIds.isEmpty()) {
                ToastUtils2.show("请选择科目");
            } else {
                api.applyForTeacher(this, phone, fields[0], subjectIds.get(spSubject.getSelectedItemPosition()), fields[1], fields[2], fields[3], fields[4], this);
            }
        });
        api.loadSubjectsForApply(this, this);
    }

    /**
     * Trims the input, so a field holding only spaces counts as empty.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> list) {
        List<String> names = new ArrayList<>();
        // Cleared first so a repeated load replaces the ids instead of appending and shifting the
        // position mapping. Categories with a null sublist are skipped, and each subject adds one
        // name and one id together, keeping both lists aligned.
        subjectIds.clear();
        for (SubjectBean.DataBean category : list) {
            if (category.getList() == null) continue;
            for (SubjectBean.DataBean.ListBean subject : category.getList()) {
                names.add(subject.getName());
                subjectIds.add(subject.getId());
            }
        }
        spSubject.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void onApplyResult(String msg) {
        ToastUtils2.show(msg);
        finish();
    }
}
