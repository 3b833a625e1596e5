/*
 * Plays a live stream or replay in an AliyunVodPlayerView and, for live sessions, runs a chat over
 * a WebSocket whose messages feed a single-tab ViewPager. initViews reads the intent extras and
 * calls setupPlayer. In replay mode (tag "回放") it then switches the player to full screen;
 * otherwise it builds the socket client and schedules heartBeatRunnable. Each heartbeat pings,
 * reconnects a closed client or creates a missing one, then reposts itself after pingInterval,
 * while onMessage reacts to server events by changing pingInterval, logging in, updating the
 * online count and feeding the LiveChatFragment singleton. Lifecycle callbacks pause, resume and
 * stop the player, and onDestroy removes the heartbeat, closes the socket and destroys the player.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import com.aliyun.player.source.UrlSource;
import com.app.shikeweilai.view.LivePlayView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.HeartBeatBean;
import com.app.shikeweilai.bean.LiveChatBean;
import com.app.shikeweilai.bean.LiveSendBean;
import com.app.shikeweilai.presenter.LivePlayPresenter;
import com.app.shikeweilai.presenter.LivePlayPresenterImpl;
import com.app.shikeweilai.ui.fragment.LiveChatFragment;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.ControlView;
import com.app.shikeweilai.video.ShowMoreView;
import com.app.shikeweilai.video.MoreSettingsDialog;
import com.app.shikeweilai.video.ScreenMode;
import com.app.shikeweilai.video.BrightnessUtils;
import com.app.shikeweilai.video.ShowMoreValue;
import com.app.shikeweilai.video.DisplayUtils;
import com.app.shikeweilai.video.SpeedType;
import com.app.shikeweilai.websocket.ChatWebSocketClient;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类名：LivePlayActivity
 * @描述：直播播放页面
 */
public class LivePlayActivity extends BaseActivity implements LivePlayView {

    /**
     * The bound views below are assigned by LivePlayActivity_ViewBinding when
     * ButterKnife.bind(this) runs in onCreate.
     */
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Chat)
    ViewPager vpChat;
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.img_Share)
    ImageView imgShare;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Online_Number)
    TextView tvOnlineNumber;
    /**
     * The single title fixes the tab count: updateTabStyle loops over it and setupPlayer uses its
     * length as the ViewPager's offscreen limit.
     */
    private String[] titles = {"聊天"};
    /**
     * Filled by setupPlayer with the LiveChatFragment singleton, which is the same instance the
     * socket handler pushes chat data into.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private LivePlayPresenter presenter;
    /**
     * Looked up in initViews and set to null in onDestroy, which is why the lifecycle callbacks
     * check for null.
     */
    AliyunVodPlayerView playerView;
    /**
     * Replaced on every showMoreDialog call, so the orientation listener can dismiss only the most
     * recent dialog.
     */
    private MoreSettingsDialog moreDialog;
    /**
     * Null until initWebSocket runs and again after releaseWebSocket. It is read from the main
     * thread and from background connect and reconnect threads, so readers copy it into a local
     * first.
     */
    private ChatWebSocketClient webSocketClient;
    /**
     * Holds the "tag" extra; the value "回放" selects replay mode, which has no socket or heartbeat,
     * starts full screen and finishes when the player returns to Small mode.
     */
    public String tag;
    /**
     * Starts at 10000 ms and is overwritten by the server's "init" event. Because it is static,
     * the value carries over to later instances of this activity.
     */
    private static long pingInterval = 10000;
    /**
     * Created on the main thread while the activity is constructed, so heartBeatRunnable runs
     * there too.
     */
    private Handler handler = new Handler();
    /**
     * Keeps itself alive by reposting at the end of every run; only the removeCallbacks calls in
     * onDestroy and reconnectWebSocket stop queued runs.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");
            if (webSocketClient != null) {
                // When isClosed() is true the client is reconnected instead of pinged. Nothing else is
                // sent this round.
                if (webSocketClient.isClosed()) {
                    reconnectWebSocket();
                } else {
                    // The ping is serialized with Gson; sendMessage drops it with a toast if the
                    // socket is not OPEN.
                    HeartBeatBean heartBeatBean = new HeartBeatBean();
                    heartBeatBean.setCode("ping");
                    heartBeatBean.setEvent("heartbeat");
                    String jsonString = new Gson().toJson(heartBeatBean);
                    sendMessage(jsonString);
                }
            } else {
                // A null client, for example after releaseWebSocket, is rebuilt and connected by
                // initWebSocket.
                initWebSocket();
            }
            // pingInterval is read again on each run, so an interval set by the server applies
            // from the next post onward.
            handler.postDelayed(this, pingInterval);
        }
    };

    /**
     * 更新Tab布局样式
     *
     * @param position 要设置样式的位置
     */
    private void updateTabStyle(int position) {
        // The selected tab gets 18sp bold text in subjectColor and every other tab gets 16sp
        // normal black; with the single title and position 0, only the first branch runs.
        for (int i = 0; i < titles.length; i++) {
            if (position == i) {
                tablayout.getTitleView(position)
                        .setTextSize(18.0f);
                tablayout.getTitleView(position).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
                tablayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(i).setTextSize(16.0f);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(this, R.color.black));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * 设置页面亮度
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps a 0–255 level onto the window's 0.0–1.0 scale; for example, 128 / 255.0f gives
        // about 0.50.
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    /**
     * 显示设置的 Dialog
     */
    private void showMoreDialog() {
        // Each call builds a new dialog and ShowMoreView seeded with the player's current speed
        // and volume (the volume truncated to int).
        moreDialog = new MoreSettingsDialog(this);
        ShowMoreValue parameter = new ShowMoreValue();
        parameter.setSpeed(playerView.getCurrentSpeed());
        parameter.setVolume((int) playerView.getCurrentVolume());
        ShowMoreView moreView = new ShowMoreView(this, parameter);
        moreDialog.setContentView(moreView);
        moreDialog.show();
        moreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to one SpeedType; any other id leaves the speed unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    playerView.changeSpeed(SpeedType.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    playerView.changeSpeed(SpeedType.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    playerView.changeSpeed(SpeedType.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    playerView.changeSpeed(SpeedType.Twice);
                }
            }
        });
        if (playerView != null) {
            moreView.setBrightness(playerView.getScreenBrightness());
        }
        moreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // One seek value drives both the window brightness and the player's stored
                // brightness, keeping the two in step.
                setWindowBrightness(progress);
                if (playerView != null) {
                    playerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {
            }
        });
        if (playerView != null) {
            moreView.setVoiceVolume(playerView.getCurrentVolume());
        }
        moreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is scaled by 1/100, so a value of 50 sets the volume to 0.5f.
                playerView.setCurrentVolume(progress / 100f);
            }

            @Override
            public void onStop(SeekBar seekBar) {
            }
        });
    }

    /**
     * 更新播放器布局（宽高比）
     */
    private void updateVideoLayout() {
        // Called from onResume and onConfigurationChanged. The casts require playerView's parent
        // to be a LinearLayout.
        if (playerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏模式下显示状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                playerView.setSystemUiVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) playerView.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // Portrait keeps a 16:9 box over the full width; a 1080 px wide screen gives
                // (int)(1080 * 9 / 16) = 607 px.
                layoutParams.height = (int) (DisplayUtils.getScreenWidth(this) * 9.0f / 16.0f);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) playerView.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // Landscape lets the player fill the whole parent.
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * Called from onDestroy after the heartbeat is removed, so no queued run can recreate the
     * client afterwards.
     */
    private void releaseWebSocket() {
        try {
            if (null != webSocketClient) {
                webSocketClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even when close() throws, so the next heartbeat sees null and builds a fresh
            // client.
            webSocketClient = null;
        }
    }

    private void connectWebSocketInBackground() {
        // connectBlocking() runs on a new thread rather than the UI thread. Only InterruptedException is caught.
        new Thread() {
            @Override
            public void run() {
                try {
                    // Blocks this thread until the handshake succeeds or fails; the boolean it
                    // returns is ignored, and later callers read getReadyState() or isClosed()
                    // instead.
                    webSocketClient.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void setupPlayer(String playUrl, String coverUrl) {
        UrlSource source = new UrlSource();
        source.setUri(playUrl);


        // With a cover URL only the cover is set. Without one, the source is loaded unless
        // ScreenUtils.networkType is 0 and "WIFIPlay" is "1", in which case only a toast appears.
        if (coverUrl != null) {
            playerView.setCoverUri(coverUrl);
        } else if (ScreenUtils.networkType == 0) {
            if (ScreenUtils.getString("WIFIPlay").equals("1")) {
                ToastUtils2.show("请在设置中允许流量播放");
            } else {
                playerView.setLocalSource(source);
            }
        } else {
            playerView.setLocalSource(source);
        }

        // Created here, and onDestroy calls presenter.destroy(), so this method must run before
        // the activity is destroyed.
        presenter = new LivePlayPresenterImpl(this);
        fragments.add(LiveChatFragment.getInstance());
        tablayout.setViewPager(vpChat, titles, this, fragments);
        vpChat.setOffscreenPageLimit(titles.length);
        // 保持屏幕常亮
        playerView.setKeepScreenOn(true);
        //使用系统亮度
        playerView.setScreenBrightness(BrightnessUtils.getScreenBrightness(this));
        // The control bar's "more" button opens the settings dialog.
        playerView.setOnShowMoreClickListener(new ControlView.OnShowMoreClickListener() {
            @Override
            public void showMore() {
                showMoreDialog();
            }
        });

        playerView.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override
            public void orientationChange(boolean fromPortrait, ScreenMode currentMode) {
                if (null != moreDialog) {
                    // Leaving full screen for Small mode dismisses any open settings dialog.
                    if (currentMode == ScreenMode.Small) {
                        moreDialog.dismiss();
                    }
                }
            }
        });
        // Tab taps and page swipes both restyle through updateTabStyle, so the highlight follows
        // either input.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                updateTabStyle(position);
            }
        });
        vpChat.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Each call assigns a new client to webSocketClient and starts connecting it off the UI
     * thread. Its callbacks run on the socket's own thread, which is why view updates below go
     * through runOnUiThread.
     */
    private void initWebSocket() {
        URI url = URI.create("wss://chat.example/");
        webSocketClient = new ChatWebSocketClient(url) {
            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);

            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // Only a toast is shown here; recovery is left to the heartbeat, which reconnects
                // once isClosed() is true.
                ToastUtils2.show("服务器连接错误");
            }

            @Override
            public void onMessage(String message) {
                Log.e("JWebSocketClientService", "收到的消息：" + message);
                try {
                    // The "event" field picks the branch, unknown events are ignored, and
                    // malformed JSON is printed and dropped.
                    JSONObject jsonObject = new JSONObject(message);
                    String eventType = jsonObject.optString("event");
                    switch (eventType) {
                        case "init":
                            // 处理连接网关
                            pingInterval = jsonObject.optLong("pingInterval");
                            String sid = jsonObject.optString("sid");
                            ScreenUtils.userInfo.setSid(sid);
                            //发送用户登录消息
                            LiveSendBean liveSendBean = new LiveSendBean();
                            LiveSendBean.ValuesBean valuesBean = new LiveSendBean.ValuesBean();
                            liveSendBean.setAuthorization("");
                            liveSendBean.setEvent("login");
                            liveSendBean.setChannelId(ScreenUtils.userInfo.getChannelId());
                            liveSendBean.setType("student");
                            valuesBean.setNick(ScreenUtils.userInfo.getNickname());
                            valuesBean.setAvatar(ScreenUtils.userInfo.getAvatar());
                            valuesBean.setUserId(ScreenUtils.userInfo.getUser_id());
                            liveSendBean.setValues(valuesBean);
                            String string = new Gson().toJson(liveSendBean);
                            sendMessage(string);
                            break;
                        case "login":
                            // The room's switch value goes to the chat fragment, and the count is
                            // shown as "（N人）"; for example, onlineUserNumber 25 gives "（25人）", and
                            // 0 is shown if the key is missing.
                            LiveChatFragment.getInstance().setSwitch(jsonObject.optInt("switch"));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvOnlineNumber.setText("（" + jsonObject.optInt("onlineUserNumber") + "人）");
                                }
                            });
                            break;
                        case "speak":
                            List<LiveChatBean> mChatBeans = new ArrayList<>();
                            // The whole raw message is deserialized as one LiveChatBean and passed
                            // on as a one-item list.
                            LiveChatBean liveChatBean = new Gson().fromJson(message, LiveChatBean.class);
                            mChatBeans.add(liveChatBean);
                            LiveChatFragment.getInstance().addChatList(mChatBeans);
                            break;
                        case "logout":
                            // A user leaving refreshes the online count the same way as the login
                            // branch.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvOnlineNumber.setText("（" + jsonObject.optInt("onlineUserNumber") + "人）");
                                }
                            });
                            break;
                        case "closeRoom":
                            // Closing the room only forwards the switch value; the socket stays
                            // open.
                            int switchX = jsonObject.optInt("switch");
                            LiveChatFragment.getInstance().setSwitch(switchX);
                            break;
                        case "error":
                            // The server's msg text is shown as is.
                            ToastUtils2.show(jsonObject.optString("msg"));
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                super.onOpen(serverHandshake);
                Log.e("JWebSocketClientService", "websocket连接成功");
            }
        };
        //开线程去连接
        connectWebSocketInBackground();
    }

    private void reconnectWebSocket() {
        // Pending heartbeats are removed before reconnectBlocking() runs on its own thread. A heartbeat that is
        // currently running still reposts itself afterwards.
        handler.removeCallbacks(heartBeatRunnable);
        //开线程去重连
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    // The field is copied into a local so that a concurrent releaseWebSocket
                    // setting it to null cannot strike between the check and the call.
                    ChatWebSocketClient client = webSocketClient;
                    if (client != null) {
                        // Reconnects the existing client object rather than building a new one, so
                        // the overridden callbacks stay in place.
                        client.reconnectBlocking();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    //发送消息
    public void sendMessage(String msg) {
        // Sends only when getReadyState() equals ReadyState.OPEN. Otherwise a disconnected toast is shown and the
        // message is dropped.
        ChatWebSocketClient client = webSocketClient;
        // A null client returns without a toast, unlike a client that exists but is not open.
        if (null == client) {
            return;
        }
        if (!client.getReadyState().equals(ReadyState.OPEN)) {
            ToastUtils2.show("服务器已断开，请稍后再试");
        } else {
            Log.e("JWebSocketClientService", "发送的消息：" + msg);
            client.send(msg);
        }
    }

    @Override
    public void onNetworkChanged(int networkType) {
        super.onNetworkChanged(networkType);
        // On network type 0 with "WIFIPlay" set to "0" this only shows a warning; playback is not
        // paused.
        if (networkType == 0) {
            if (ScreenUtils.getString("WIFIPlay").equals("0")) {
                ToastUtils2.show("当前正在使用手机移动网络流量");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_play;
    }

    @Override
    public void initViews() {
        // Reads the tag, play_url, coverUrl and title extras; setupPlayer must run before
        // updateTabStyle(0) because the tab title views exist only after setViewPager.
        Intent intent = getIntent();
        playerView = findViewById(R.id.ali_PlayVideo);
        tag = intent.getStringExtra("tag");
        String videoUrl = intent.getStringExtra("play_url");
        String img = intent.getStringExtra("coverUrl");
        String title = intent.getStringExtra("title");
        tvTitle.setText(title);
        //初始化播放器
        setupPlayer(videoUrl, img);
        updateTabStyle(0);
        // Replay mode hides the tabs and forces full screen. Live mode starts the socket and posts
        // the first heartbeat after the current static pingInterval.
        if (tag != null && tag.equals("回放")) {
            // 隐藏相关 UI 控件
            tablayout.setVisibility(View.INVISIBLE);
            playerView.changeScreenMode(ScreenMode.Full, false);
        } else {
            //初始化WebSocket
            initWebSocket();
            //启动WebSocket心跳包检测
            handler.postDelayed(heartBeatRunnable, pingInterval);
        }
    }

    @Override
    public void setStatusBarTransparent() {
        // Paints the status bar black and clears the fullscreen flag so the bar stays visible.
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only returns to Small mode; in replay mode, onConfigurationChanged
        // then finishes the activity once the mode is Small.
        if (playerView.getScreenMode() == ScreenMode.Full) {
            playerView.changeScreenMode(ScreenMode.Small, false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is recomputed on every configuration change, and replay mode closes as soon
        // as the player is back in Small mode.
        updateVideoLayout();
        if (tag != null && tag.equals("回放")) {
            if (playerView.getScreenMode() == ScreenMode.Small) {
                finish();
            }
        }
    }

    /**
     * 重写Activity生命周期
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields through LivePlayActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The heartbeat is removed before the socket is released so that no run can rebuild the
        // client. The player is then paused, destroyed and set to null, so later null checks skip
        // it.
        presenter.destroy();
        handler.removeCallbacks(heartBeatRunnable);
        releaseWebSocket();
        if (null != playerView) {
            playerView.pausePlayer();
            playerView.destroyPlayer();
            playerView.removeAllViews();
            playerView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停播放器
        if (playerView != null) {
            // Pausing here pairs with resumePlayer in onResume.
            playerView.pausePlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout is refreshed before playback resumes, in case the orientation changed while
        // paused.
        updateVideoLayout();
        //恢复播放器
        if (playerView != null) {
            playerView.resumePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.stopPlayer();
        }
    }

    @OnClick({R.id.img_Back, R.id.img_Share})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Routing through onBackPressed makes the back icon leave full screen first, as the
        // hardware key does.
        if (id == R.id.img_Back) {
            onBackPressed();
        }
    }
}
