// Stand-in for BaseRecyclerViewAdapterHelper 2.x's loadmore.SimpleLoadMoreView (not served): the
// default footer, three centred texts built in code.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private static final int[] IDS = {View.generateViewId(), View.generateViewId(), View.generateViewId()};
    private static final String[] TEXTS = {"正在加载中...", "加载失败，请点我重试", "没有更多数据"};

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * parent.getResources().getDisplayMetrics().density)));
        for (int i = 0; i < IDS.length; i++) {
            TextView text = new TextView(parent.getContext());
            text.setId(IDS[i]);
            text.setText(TEXTS[i]);
            text.setGravity(Gravity.CENTER);
            text.setVisibility(View.GONE);
            root.addView(text, new FrameLayout.LayoutParams(-1, -1));
        }
        return root;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because createView builds the footer in code, while the library's
        // SimpleLoadMoreView returns its own layout resource and inflates it.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return IDS[0];
    }

    @Override
    protected int getLoadFailViewId() {
        return IDS[1];
    }

    @Override
    protected int getLoadEndViewId() {
        return IDS[2];
    }
}
