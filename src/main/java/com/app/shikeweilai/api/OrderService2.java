/*
 * Contract for reading user info and subjects, and for changing the user's subject, with the
 * results delivered to an OrderView3.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.OrderView3;

public interface OrderService2 {
    void loadUserInfo(OrderView3 orderListLoader, Context context);

    void loadSubjects(OrderView3 orderListLoader, Context context);

    void updateSubject(OrderView3 orderListLoader, String subjectId, Context context);
}
