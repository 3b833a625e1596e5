/*
 * Shows one page of a three-page introductory guide: an image, two lines of text, and an enter
 * button that appears only on the last page. showGuidePage fills the bound views, so it must be
 * called while the view exists. Tapping enter marks the guide as seen, posts a page change event,
 * and moves to the main screen while closing the host activity.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.greenrobot.eventbus.EventBus;

public class GuideFragment extends BaseFragment {

    @BindView(R.id.img_Guide)
    ImageView imgGuide;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Title02)
    TextView tvTitle02;
    @BindView(R.id.tv_Enter)
    TextView tvEnter;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.guide_item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.tv_Enter)
    public void onViewClicked() {
        // CourseTeacherFragment reads this flag in showTeachers. It decides between showing
        // teachers directly and querying follow status first.
        ScreenUtils.guideShown = true;
        // Subscribers registered for ChangePageEvent receive page 0.
        EventBus.getDefault().post(new ChangePageEvent(0));
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Reuses an existing main screen by clearing the activities above it rather than stacking
        // a new one. finish then closes the guide's host.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    public void showGuidePage(int page) {
        // Pages 0 and 1 hide enter while keeping its space (INVISIBLE), and page 2 shows it. Any
        // other number leaves the views unchanged.
        switch (page) {
            case 0:
                imgGuide.setImageResource(R.drawable.guide01);
                tvTitle.setText("免费课程辅导");
                tvTitle02.setText("公开课与免费题库，你想了解的应有尽有");
                tvEnter.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imgGuide.setImageResource(R.drawable.guide02);
                tvTitle.setText("实时了解资讯");
                tvTitle02.setText("第一时间更新考试动态，掌握一手资讯");
                tvEnter.setVisibility(View.INVISIBLE);
                break;
            case 2:
                imgGuide.setImageResource(R.drawable.guide03);
                tvTitle.setText("海量精品好课");
                tvTitle02.setText("更多精品课程，为你的未来保驾护航");
                tvEnter.setVisibility(View.VISIBLE);
                break;
        }
    }
}
