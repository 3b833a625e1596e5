package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.LiveUrlBean;

/**
 * The live outline: a live's stream, to play or to buy.
 */
public interface OutLineView {
    void onLiveUrlLoaded(LiveUrlBean.DataBean data);
}
