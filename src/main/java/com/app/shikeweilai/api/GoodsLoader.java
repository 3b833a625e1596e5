/*
 * Contract implemented by ClassroomGoodsLoader: paged goods for a subject and the subject list,
 * both delivered to a GoodsView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.GoodsView;

public interface GoodsLoader {
    // 加载商品数据
    void loadGoods(GoodsView view, String subjectId, int page, Context context);
    // 加载科目数据
    void loadSubjects(GoodsView view, Context context);
}
