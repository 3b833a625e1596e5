package com.app.shikeweilai.ui.custom_view;

import com.app.wkzx.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * Footer of the paged lists: a loading text, a failure text, and fl_Load_End_View once the last
 * page has arrived (screens hide that one when their rows do not fill the screen).
 */
public class LoadMoreFooterView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.load_more_footer;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.tv_Loading_View;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_Load_Fail_View;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.fl_Load_End_View;
    }
}
