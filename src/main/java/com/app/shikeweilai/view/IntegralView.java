/*
 * Screen callbacks to append a page of integral entries or end the list.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.IntegralBean;

import java.util.List;

public interface IntegralView {
    void appendIntegrals(List<IntegralBean.DataBean.ListBean> integrals);

    void showLoadEnd();
}
