/*
 * Chat panel of the live-play screen. It lists incoming chat messages, sends what the user types
 * back through LivePlayActivity, and turns typing on or off when speaking is muted. The host
 * activity pushes messages and the speak permission through addChatList and setSwitch, which may
 * be called off the main thread and hop onto it. A global layout listener on the window's decor
 * view tracks the visible height, so the newest message scrolls into view when the keyboard opens.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lib.serial.core.ObjectSerializer;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.LiveChatBean;
import com.app.shikeweilai.bean.UserSendBean;
import com.app.shikeweilai.ui.activity.LivePlayActivity;
import com.app.shikeweilai.ui.adapter.LiveChatFragmentAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.SingleClickListener;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

public class LiveChatFragment extends BaseFragment {
    @BindView(R.id.rv_Chat)
    RecyclerView rvChat;
    @BindView(R.id.et_Chat)
    EditText etChat;
    @BindView(R.id.tv_Send)
    TextView tvSend;
    @BindView(R.id.ll_Send)
    LinearLayout llSend;
    @BindView(R.id.img_Collect)
    ImageView imgCollect;

    Unbinder unbinder;
    private LiveChatFragmentAdapter chatAdapter;
    /**
     * The shared instance handed out by getInstance; onDestroyView clears it, so the next
     * getInstance call after the view is destroyed builds a new fragment.
     */
    private static LiveChatFragment instance;
    private LivePlayActivity livePlayActivity;
    /**
     * Last recorded visible window height in pixels, despite the name; 0 means no height has been
     * recorded yet.
     */
    private int keyboardHeight;
    /**
     * Kept so onDestroyView can remove the same listener it added to the decor view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public static LiveChatFragment getInstance() {
        if (instance == null)
            instance = new LiveChatFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_chat;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host has to be a LivePlayActivity; any other activity makes this cast throw
        // ClassCastException.
        livePlayActivity = (LivePlayActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
        // The listener sits on the activity's decor view, which outlives this fragment's view, and
        // it refers to rvChat and the adapter, so it is removed here before the views are unbound.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        unbinder.unbind();
    }

    @Override
    protected void initViews() {
        chatAdapter = new LiveChatFragmentAdapter(R.layout.live_chat_item, null);
        rvChat.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChat.setAdapter(chatAdapter);

        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send stays enabled only while the box holds text, and the cursor is moved to the
                // end after every change.
                tvSend.setEnabled(etChat.getText().length() > 0 ? true : false);
                etChat.setSelection(etChat.getText().length());
            }
        });
        tvSend.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Sends a "speak" event whose only value is the typed text, tagged with the
                // channel and sid from ScreenUtils.userInfo, which must already be set. The
                // activity receives it serialized.
                UserSendBean userSendBean = new UserSendBean();
                List<String> strings = new ArrayList<>();
                strings.add(etChat.getText().toString());
                userSendBean.setEvent("speak");
                userSendBean.setChannelId(ScreenUtils.userInfo.getChannelId());
                userSendBean.setValues(strings);
                userSendBean.setSid(ScreenUtils.userInfo.getSid());
                livePlayActivity.sendMessage(new ObjectSerializer().serialize(userSendBean));

                // Clearing the box fires afterTextChanged, which disables Send again until new
                // text is typed.
                etChat.setText("");
            }
        });

        String tag = livePlayActivity.tag;
        // When the host's tag is "回放", the list and the send bar are hidden; INVISIBLE keeps their
        // space in the layout.
        if (tag != null && tag.equals("回放")) {
            rvChat.setVisibility(View.INVISIBLE);
            llSend.setVisibility(View.INVISIBLE);
        }

        // 监听软键盘的弹起与收起
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Compares the visible display height with the last recorded one. A drop of more
                // than 200 px counts as the keyboard opening, so the list scrolls to the last
                // message; a rise of more than 200 px counts as it closing. Smaller changes are
                // ignored and not recorded. Example: recorded 1800, now 1000, a drop of 800, so
                // scroll and record 1000; back at 1800, a rise of 800, so record 1800.
                Rect rect = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.height();
                // On the first layout only the baseline height is recorded.
                if (keyboardHeight != 0) {
                    if (keyboardHeight != displayHeight) {
                        if (keyboardHeight - displayHeight > 200) {
                            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                            keyboardHeight = displayHeight;
                        } else if (displayHeight - keyboardHeight > 200) {
                            keyboardHeight = displayHeight;
                        }
                    }
                } else
                    keyboardHeight = displayHeight;
            }
        };
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * May be called from any thread; the adapter update runs on the UI thread. After appending,
     * the list scrolls to the newest message only if it cannot scroll further down, so a user
     * reading older messages is left where they are.
     */
    public void addChatList(List<LiveChatBean> list) {
        livePlayActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatAdapter.addData(list);
                if (!rvChat.canScrollVertically(1))
                    rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * speakAble 0 mutes the chat: the input shows the muted hint and is made unfocusable, so it
     * cannot be typed in. Any other value restores the normal hint and focus.
     */
    public void setSwitch(int speakAble) {
        livePlayActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (speakAble == 0) {
                    etChat.setHint("禁言中");
                    etChat.setFocusable(false);
                    etChat.setFocusableInTouchMode(false);
                } else {
                    etChat.setHint("把你的疑问告诉老师吧~");
                    etChat.setFocusable(true);
                    etChat.setFocusableInTouchMode(true);
                }
            }
        });
    }
}
