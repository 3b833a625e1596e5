/*
 * Shows search results in four tabs, with one SearchResultListFragment for each entry of
 * tabTitles, for the keyword and subject_id received in the intent. Each fragment starts with its
 * tab title as the type, plus the same keyword and subject id. A later search from the keyboard
 * calls search on every fragment with that fragment's own type code. The order of the fragments
 * list must match tabTitles, because the listener reaches the fragments by index 0 to 3.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.fragment.SearchResultListFragment;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 搜索结果页面
 */
public class SearchResultActivity extends BaseActivity {

    /**
     * The order of these titles sets both the tab order and the index each fragment gets in the
     * list below.
     */
    private String[] tabTitles = {"资讯", "课程", "题库", "老师"};

    @BindView(R.id.et_Search_Content)
    EditText etSearchContent;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Search_Result)
    ViewPager vpSearchResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_result;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        String keyword = intent.getStringExtra("keyword");
        String subjectId = intent.getStringExtra("subject_id");

        etSearchContent.setText(keyword);
        // Moves the cursor after the prefilled keyword so editing continues at its end.
        etSearchContent.setSelection(etSearchContent.getText().length());

        final ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            SearchResultListFragment fragment = new SearchResultListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", tabTitles[i]);
            bundle.putString("subject_id", subjectId);
            bundle.putString("keyword", keyword);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tablayout.setViewPager(vpSearchResult, tabTitles, this, fragments);
        // With a limit equal to the tab count, the pager keeps every page's fragment instead of
        // releasing the ones off screen.
        vpSearchResult.setOffscreenPageLimit(tabTitles.length);

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Each tab is reloaded with the new text, following the tabTitles order: index 0
                // with "article", 1 with "course", 2 with "exam" and 3 with "teacher". Any other
                // editor action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((SearchResultListFragment) fragments.get(0)).search("article", etSearchContent.getText().toString());
                    ((SearchResultListFragment) fragments.get(1)).search("course", etSearchContent.getText().toString());
                    ((SearchResultListFragment) fragments.get(2)).search("exam", etSearchContent.getText().toString());
                    ((SearchResultListFragment) fragments.get(3)).search("teacher", etSearchContent.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_Cancel)
    public void onViewClicked() {
        finish();
    }
}
