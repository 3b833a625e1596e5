/*
 * Shows the user's invite code, how many invitees registered and bought, and a paged list of
 * invitees. initViews sets up the list and asks the model for the totals and for page 1. The model
 * answers through showInviteTotal, showInvitations and showNoMore. Scrolling near the end raises
 * page and requests the next page, whose rows are appended.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.CourseService;
import com.app.shikeweilai.api.InviteApi;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.InvitationBean;
import com.app.shikeweilai.bean.InviteTotalBean;
import com.app.shikeweilai.presenter.CourseView;
import com.app.shikeweilai.ui.adapter.InvitationAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.wkzx.R;

import java.util.List;

/** 推荐有礼: the user's invite code, how many it brought to register and to buy, and the people invited, paged. */
public class InvitationActivity extends BaseActivity implements CourseView {
    private final CourseService model = new InviteApi();
    private InvitationAdapter adapter;
    /**
     * The last page requested. It starts at 1 and only grows, by one on each load-more.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("推荐有礼");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv_Invitation);
        // The adapter starts with no data, so the empty layout shows until rows arrive.
        adapter = new InvitationAdapter(R.layout.invitation_item, null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout, rv);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(() -> {
            // page is raised before the request, so the first load-more asks for page 2.
            page++;
            model.loadInvitations(this, page, this);
        }, rv);
        model.loadInviteTotal(this, this);
        model.loadInvitations(this, page, this);
    }

    @Override
    public void showInvitations(List<InvitationBean.DataBean.ListBean> list) {
        // After a load-more, this ends the footer's loading state. The first page arrives while
        // nothing is loading, so the check skips it then.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(list);
    }

    @Override
    public void showNoMore() {
        // Shows the footer's end state once the model reports there are no more invitees.
        adapter.loadMoreEnd();
    }

    @Override
    public void showInviteTotal(InviteTotalBean.DataBean data) {
        ((TextView) findViewById(R.id.tv_Invite_Code)).setText("我的邀请码：" + data.getInvite_code());
        ((TextView) findViewById(R.id.tv_Invite_Total)).setText("已邀请注册 " + data.getRegister_num() + " 人，购课 " + data.getBuy_num() + " 人");
    }
}
