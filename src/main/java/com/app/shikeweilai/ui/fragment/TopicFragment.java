/*
 * Shows one question page inside a ViewPager of quiz pages. newInstance stores the pager, the page
 * list and the mode in static fields shared by every instance, and only the question type in the
 * arguments. initViews binds the views, registers as a page listener, styles the bottom bar
 * according to the mode and fills a RecyclerView with MultipleItem rows chosen by the type. The
 * bottom bar moves the shared pager back and forward, opens the answer-sheet and result screens,
 * and toggles the parsing and collect buttons. In mode 0, the submit button takes the place of
 * next on the last page.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.MultipleItem;
import com.app.shikeweilai.ui.activity.SheetActivity;
import com.app.shikeweilai.ui.activity.TestResultActivity;
import com.app.shikeweilai.ui.adapter.TopicItemAdapter;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

public class TopicFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.linear_material)
    LinearLayout linearMaterial;
    @BindView(R.id.txt_sheet)
    TextView txtSheet;
    @BindView(R.id.txt_parsing)
    TextView txtParsing;
    @BindView(R.id.txt_collect)
    TextView txtCollect;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.btn_submit_paper)
    TextView btnSubmitPaper;
    @BindView(R.id.txt_material_type)
    TextView txtMaterialType;
    @BindView(R.id.txt_material_remark)
    TextView txtMaterialRemark;
    @BindView(R.id.txt_material_content)
    TextView txtMaterialContent;

    /**
     * Question type taken from the arguments. buildItems uses it to pick the rows, and 5 marks a
     * material question.
     */
    private int type;
    /**
     * Pager position read at each click. Back and next move relative to it.
     */
    private int currentPosition;

    private TopicItemAdapter adapter;
    /**
     * Untyped list of MultipleItem rows that the adapter receives. buildItems rebuilds it.
     */
    private List items = new ArrayList<>();
    /**
     * Static, so every TopicFragment shares the last page list, pager and mode passed to
     * newInstance.
     */
    private static List<Fragment> fragments;
    private static ViewPager viewPager;
    private static int mode;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    public static TopicFragment newInstance(int type, int mode, ViewPager vp, List<Fragment> fragments) {
        TopicFragment fragment = new TopicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        viewPager = vp;
        TopicFragment.fragments = fragments;
        TopicFragment.mode = mode;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_topic;
    }

    @OnClick({R.id.txt_sheet, R.id.txt_parsing, R.id.txt_collect, R.id.txt_back, R.id.txt_next, R.id.btn_submit_paper})
    public void onViewClicked(View view) {
        // Read on every click because the user may also have swiped the pager.
        currentPosition = viewPager.getCurrentItem();
        switch (view.getId()) {
            case R.id.txt_sheet://答题卡
                startActivity(new Intent(getActivity(), SheetActivity.class));
                break;
            case R.id.txt_parsing:
                view.setSelected(!view.isSelected());
                //显示解析
                refreshParsing(view);
                break;
            case R.id.txt_collect:
                view.setSelected(!view.isSelected());
                break;
            case R.id.txt_back:
                // At position 0 back does nothing; at position 3 it moves to 2.
                if (currentPosition != 0)
                    viewPager.setCurrentItem(currentPosition - 1);
                break;
            case R.id.txt_next:
                // Compared against the page count. ViewPager keeps setCurrentItem within its
                // adapter's range.
                if (currentPosition != fragments.size())
                    viewPager.setCurrentItem(currentPosition + 1);
                break;
            case R.id.btn_submit_paper:
                startActivity(new Intent(getActivity(), TestResultActivity.class));
                break;
        }
    }

    private void refreshParsing(View view) {
        boolean selected = view.isSelected();
        if (selected) {
            for (int i = 0; i < items.size(); i++) {
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With 10 pages, position 9 shows submit and hides next. INVISIBLE keeps the space, so the
        // bar does not shift.
        if (mode == 0) {
            if (position == fragments.size() - 1) {
                //若当前是最后一个position
                btnSubmitPaper.setVisibility(View.VISIBLE);
                txtNext.setVisibility(View.INVISIBLE);
            } else {
                btnSubmitPaper.setVisibility(View.INVISIBLE);
                txtNext.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        // Removes the listener added in initViews, so the shared pager stops calling into this
        // page once its views are gone.
        viewPager.removeOnPageChangeListener(this);
        super.onDestroyView();
    }


    @Override
    protected void initViews() {
        // Binds from getView(), so the view must already exist when initViews runs.
        ButterKnife.bind(this, getView());
        type = getArguments().getInt("type");
        // Every page registers itself, so each live page reacts to page changes on the shared
        // pager.
        viewPager.addOnPageChangeListener(this);
        Drawable sheetDrawable = getResources().getDrawable(R.drawable.sheet_black);
        Drawable parsingDrawable = getResources().getDrawable(R.drawable.selector_parsing);
        Drawable collectDrawable = getResources().getDrawable(R.drawable.selector_collect);
        // setCompoundDrawables uses each drawable's bounds as they are, so every icon is sized to
        // 80 by 80 px before it is placed above its text.
        sheetDrawable.setBounds(0, 0, 80, 80);
        parsingDrawable.setBounds(0, 0, 80, 80);
        collectDrawable.setBounds(0, 0, 80, 80);
        txtSheet.setCompoundDrawables(null, sheetDrawable, null, null);
        txtParsing.setCompoundDrawables(null, parsingDrawable, null, null);
        txtCollect.setCompoundDrawables(null, collectDrawable, null, null);

        // Mode 1 starts with parsing selected, mode 2 hides the parsing button and mode 3 starts
        // with collect selected. Other modes leave the bar unchanged.
        switch (mode) {
            case 1:
                txtParsing.setSelected(true);
                break;
            case 2:
                txtParsing.setVisibility(View.GONE);
                break;
            case 3:
                txtCollect.setSelected(true);
                break;
        }
        buildItems();
    }

    private void buildItems() {
        // Cleared first so a rebuilt view does not add rows on top of an earlier build.
        items.clear();
        // Types 0 to 4 each add one row of the same number. Type 5 also shows the material header
        // and adds four rows. Any other type leaves the list empty.
        switch (type) {
            case 0:
                items.add(new MultipleItem(0));
                break;
            case 1:
                items.add(new MultipleItem(1));
                break;
            case 2:
                items.add(new MultipleItem(2));
                break;
            case 3:
                items.add(new MultipleItem(3));
                break;
            case 4:
                items.add(new MultipleItem(4));
                break;
            case 5://材料题
                linearMaterial.setVisibility(View.VISIBLE);
                items.add(new MultipleItem(0));
                items.add(new MultipleItem(2));
                items.add(new MultipleItem(3));
                items.add(new MultipleItem(4));
                break;
        }
        // Only material questions get row dividers, since they are the only type with several
        // rows.
        if (type == 5) {
            initAdapter(true);
            recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        } else initAdapter(false);
    }

    private void initAdapter(boolean isMaterial) {
        // The adapter gets the items list together with the shared static mode.
        adapter = new TopicItemAdapter(items, isMaterial, mode);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycleView.setAdapter(adapter);
    }
}
