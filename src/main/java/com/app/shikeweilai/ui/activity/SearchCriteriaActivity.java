/*
 * Collects a search phrase and an optional single category, then opens the matching results
 * screen. Six check boxes act as an exclusive choice through onViewClicked and uncheckAll. When
 * the keyboard's search action fires, the first checked box sends its own label as the type to
 * SingleSearchResultActivity. With no box checked, the phrase goes to SearchResultActivity
 * instead. Both paths pass on the subject_id extra received from the caller.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/**
 * 点击搜索框之后
 */
public class SearchCriteriaActivity extends BaseActivity {

    @BindView(R.id.et_Search_Content)
    EditText etSearchContent;
    @BindView(R.id.cb_News)
    CheckBox cbNews;
    @BindView(R.id.cb_Curriculum)
    CheckBox cbCurriculum;
    @BindView(R.id.cb_Question_Bank)
    CheckBox cbQuestionBank;
    @BindView(R.id.cb_Live)
    CheckBox cbLive;
    @BindView(R.id.cb_Teacher)
    CheckBox cbTeacher;
    @BindView(R.id.cb_TextBook)
    CheckBox cbTextBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_criteria;
    }

    @Override
    public void initViews() {
        // Read once here and captured by the listener, so every later search uses the id the
        // screen was opened with. It is null if the caller passed none.
        String subjectId = getIntent().getStringExtra("subject_id");

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. Any other editor action returns
                // false and keeps its default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The boxes are checked in a fixed order, from news to textbook, and the first
                    // checked box wins. Clicks handled in onViewClicked leave at most one box
                    // checked.
                    if (cbNews.isChecked()) {
                        openSingleSearchResult(cbNews.getText().toString(), subjectId);
                        return true;
                    } else if (cbCurriculum.isChecked()) {
                        openSingleSearchResult(cbCurriculum.getText().toString(), subjectId);
                        return true;
                    } else if (cbQuestionBank.isChecked()) {
                        openSingleSearchResult(cbQuestionBank.getText().toString(), subjectId);
                        return true;
                    } else if (cbLive.isChecked()) {
                        openSingleSearchResult(cbLive.getText().toString(), subjectId);
                        return true;
                    } else if (cbTeacher.isChecked()) {
                        openSingleSearchResult(cbTeacher.getText().toString(), subjectId);
                        return true;
                    } else if (cbTextBook.isChecked()) {
                        openSingleSearchResult(cbTextBook.getText().toString(), subjectId);
                        return true;
                    } else {
                        // With no category chosen, the plain results screen receives the phrase,
                        // even when it is empty, together with the subject id.
                        Intent intent = new Intent(SearchCriteriaActivity.this, SearchResultActivity.class);
                        intent.putExtra("keyword", etSearchContent.getText().toString());
                        intent.putExtra("subject_id", subjectId);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_Cancel, R.id.cb_News, R.id.cb_Curriculum, R.id.cb_Question_Bank, R.id.cb_Live, R.id.cb_Teacher, R.id.cb_TextBook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Cancel:
                finish();
                break;
            // A CheckBox toggles itself before its click handler runs, so isChecked here is the
            // new state. Turning a box on clears the others and re-checks it. Turning it off
            // leaves no box checked, which sends later searches to the plain results screen.
            case R.id.cb_News:
                if (cbNews.isChecked()) {
                    uncheckAll();
                    cbNews.setChecked(true);
                }
                break;
            case R.id.cb_Curriculum:
                if (cbCurriculum.isChecked()) {
                    uncheckAll();
                    cbCurriculum.setChecked(true);
                }
                break;
            case R.id.cb_Question_Bank:
                if (cbQuestionBank.isChecked()) {
                    uncheckAll();
                    cbQuestionBank.setChecked(true);
                }
                break;
            case R.id.cb_Live:
                if (cbLive.isChecked()) {
                    uncheckAll();
                    cbLive.setChecked(true);
                }
                break;
            case R.id.cb_Teacher:
                if (cbTeacher.isChecked()) {
                    uncheckAll();
                    cbTeacher.setChecked(true);
                }
                break;
            case R.id.cb_TextBook:
                if (cbTextBook.isChecked()) {
                    uncheckAll();
                    cbTextBook.setChecked(true);
                }
                break;
        }
    }

    //设置CheckBox都反选
    public void uncheckAll() {
        // Unchecks all six boxes; each caller re-checks the chosen box right after.
        cbNews.setChecked(false);
        cbCurriculum.setChecked(false);
        cbQuestionBank.setChecked(false);
        cbLive.setChecked(false);
        cbTeacher.setChecked(false);
        cbTextBook.setChecked(false);
    }

    //打开SingleSearchResult界面
    public void openSingleSearchResult(String keyword, String subjectId) {
        Intent intent = new Intent(this, SingleSearchResultActivity.class);
        // The chosen box's visible label is sent as the type, and the text typed in the search
        // field travels separately as the keyword.
        intent.putExtra("type", keyword);
        intent.putExtra("subject_id", subjectId);
        intent.putExtra("keyword", etSearchContent.getText().toString());
        startActivity(intent);
    }
}
