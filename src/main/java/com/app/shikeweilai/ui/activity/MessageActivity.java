/*
 * Shows a message list. It creates a MessagePresenter, fills a list with five new TestBean
 * objects, and displays them in the RecyclerView through a MessageAdapter using the
 * item_rlv_message row layout. The presenter is detached when the activity is destroyed.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.TestBean;
import com.app.shikeweilai.presenter.MessagePresenter;
import com.app.shikeweilai.presenter.MessagePresenterImpl;
import com.app.shikeweilai.ui.adapter.MessageAdapter;
import com.app.shikeweilai.view.MessageView;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity implements MessageView {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.title_toolbar)
    RelativeLayout titleToolbar;
    @BindView(R.id.rlv)
    RecyclerView recyclerView;

    private List<TestBean> messages;
    private MessageAdapter messageAdapter;

    private MessagePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initViews() {
        // The presenter is created first, because onDestroy calls detachView on it.
        presenter = new MessagePresenterImpl(this);
        initData();
        initAdapter();
    }


    private void initData() {
        messages = new ArrayList<>();
        // Each entry is a default TestBean with no fields set.
        for (int i = 0; i < 5; i++) {
            TestBean testBean = new TestBean();
            messages.add(testBean);
        }
    }

    private void initAdapter() {
        // initData must run first, since the adapter is given the messages list that it builds.
        messageAdapter = new MessageAdapter(R.layout.item_rlv_message, messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(messageAdapter);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling back into this
        // destroyed view.
        presenter.detachView();
        super.onDestroy();
    }
}
