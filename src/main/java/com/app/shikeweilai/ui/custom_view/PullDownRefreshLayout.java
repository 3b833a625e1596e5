package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Pull-down refresh of the main tabs: ultra-ptr's layout with its classic header.
 */
public class PullDownRefreshLayout extends PtrClassicFrameLayout {

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableWhenHorizontalMove(true);
    }
}
