/*
 * Plays course lessons in an Aliyun-based player view and shows the course catalogue as an
 * expandable list whose top-level rows are courses. Loading is a callback chain: initViews asks
 * for course details, onCourseDetailsLoaded sets up the player and asks for watch records, and
 * onVideoRecordsLoaded fills in lesson durations. For an offline entry it then marks the offline
 * lesson; otherwise it unfolds everything and asks for the last-watched lesson, which leads to
 * getVideoInfo and onVideoInfoLoaded. courseId, chapterId and itemId name the current lesson and
 * are shared by every progress save and load call. videoUrl is also used as a key in ScreenUtils
 * storage: resume writes "" when the key is absent and pause writes "1" when it is present.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.download.DownloadTask;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.app.shikeweilai.view.PlayVideoView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoRecordBean;
import com.app.shikeweilai.presenter.VideoPresenter;
import com.app.shikeweilai.presenter.VideoPresenter3;
import com.app.shikeweilai.ui.adapter.MyVideoPlayAdapter;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.BrightnessUtils;
import com.app.shikeweilai.video.ControlView;
import com.app.shikeweilai.video.DisplayUtils;
import com.app.shikeweilai.video.MoreSettingsDialog;
import com.app.shikeweilai.video.PlaySettings;
import com.app.shikeweilai.video.ScreenMode;
import com.app.shikeweilai.video.ShowMoreView;
import com.app.shikeweilai.video.SpeedType;
import com.app.wkzx.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 我的视频播放Activity
 */
public class MyVideoPlayActivity extends BaseActivity implements PlayVideoView, MyVideoPlayAdapter.OnVideoActionListener {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_VideoTitle)
    TextView tvVideoTitle;
    /**
     * Not bound by ButterKnife but looked up in initViews. onDestroy sets it to null, which is why
     * the lifecycle and layout methods check it first.
     */
    AliyunVodPlayerView playerView;
    @BindView(R.id.tv_Off_Line_Video)
    TextView tvOffLineVideo;
    @BindView(R.id.img_Share)
    ImageView imgShare;
    @BindView(R.id.rv_Video_List)
    RecyclerView rvVideoList;

    // 视频播放地址
    private String videoUrl;
    // 播放器设置弹窗
    private MoreSettingsDialog showMoreDialog;

    // 课程ID
    private int courseId;
    // 章ID
    private int chapterId;
    // 课时ID
    private int itemId;
    // 课程详情数据
    private CourseDetailsBean.DataBean courseDetails;
    private MyVideoPlayAdapter adapter;
    /**
     * Declared as VideoPresenter but created as VideoPresenter3 in initViews, and detached in
     * onDestroy.
     */
    private VideoPresenter presenter;
    /**
     * Parsed from the "classroom_id" string extra. It is passed to every presenter call and
     * compared as a string against downloaded lessons.
     */
    private int classroomId;

    /**
     * The value "离线视频" selects the offline path both in initViews and in onVideoRecordsLoaded.
     */
    private String tag;

    /**
     * Index into the top-level course list of the row holding the last-played lesson, used by
     * scrollBy. It stays 0 until a match is found.
     */
    private int playingIndex;

    @Override
    public int getLayoutId() {
        return R.layout.my_video_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onNetworkChanged(int status) {
        super.onNetworkChanged(status);
        // Status 0 with the "WIFIPlay" setting at "0" only warns. With "1", onVideoInfoLoaded
        // refuses to stream instead.
        if (status == 0 && ScreenUtils.getString("WIFIPlay").equals("0")) {
            ToastUtils2.show("当前正在使用手机移动网络流量");
        }
    }

    @Override
    public void initViews() {
        // Creates the presenter, reads the launch extras, wires the list and player listeners, and
        // starts the load chain at the end.
        presenter = new VideoPresenter3(this);
        //查找控件
        playerView = findViewById(R.id.ali_PlayVideo);

        //获取课程ID
        Intent intent = getIntent();
        // The extra must be a decimal string. A missing or non-numeric value makes parseInt throw
        // NumberFormatException.
        classroomId = Integer.parseInt(intent.getStringExtra("classroom_id"));
        tag = intent.getStringExtra("tag");
        // Offline entry: the serialized lesson carries its ids as strings plus the local file
        // path, so playback starts before the course details arrive.
        if (tag!=null && tag.equals("离线视频")) {
            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean localVideoBean =
                    (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) intent.getSerializableExtra("localVideoBean");

            //播放离线视频
            courseId = Integer.parseInt(localVideoBean.getCourse_id());
            chapterId = Integer.parseInt(localVideoBean.getParent_id());
            itemId = Integer.parseInt(localVideoBean.getId());

            tvVideoTitle.setText(localVideoBean.getName());

            videoUrl = localVideoBean.getLocalVideo();
            // The file path is the storage key. A key that does not exist yet is created with an
            // empty value, the same step onResume performs.
            if (!ScreenUtils.contains(videoUrl)) {
                ScreenUtils.remove(videoUrl);
                ScreenUtils.putString(videoUrl, "");
            }
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            playerView.setLocalSource(urlSource);
        }

        // 适配器
        adapter = new MyVideoPlayAdapter(R.layout.course_catalogue_item, null);
        ((SimpleItemAnimator) rvVideoList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        rvVideoList.setAdapter(adapter);
        // Lets the adapter call back into the OnVideoActionListener methods this class implements,
        // such as the play and seek callbacks below.
        adapter.setListener(this);

        // 条目点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the course title child toggles folding; clicks on any other child id are
                // ignored.
                switch (view.getId()) {
                    case R.id.tv_Title:
                        // 课程展开/折叠
                        if (MyVideoPlayActivity.this.adapter.getData().get(position).isUnfold()) {
                            MyVideoPlayActivity.this.adapter.getData().get(position).setUnfold(false);
                        } else {
                            MyVideoPlayActivity.this.adapter.getData().get(position).setUnfold(true);
                        }
                        // Rebinds just that course row. Change animations were turned off above,
                        // so the row redraws without a cross-fade.
                        MyVideoPlayActivity.this.adapter.notifyItemChanged(position);
                        break;
                }
            }
        });

        //设置横竖屏切换监听，切换为小屏时关闭设置弹窗
        playerView.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override
            public void onOrientationChanged(boolean isLandscape, ScreenMode currentMode) {
                //关闭设置界面
                if (showMoreDialog != null && currentMode == ScreenMode.Small) {
                    showMoreDialog.dismiss();
                }
            }
        });

        //第一帧开始渲染回调
        playerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // Uses the current ids, so they must already name the lesson whose first frame
                // just rendered.
                presenter.getPlayProgress(classroomId, courseId, chapterId, itemId, MyVideoPlayActivity.this);
            }
        });

        // Start of the load chain: details, then onCourseDetailsLoaded, getVideoRecords and
        // onVideoRecordsLoaded. Methods that read courseDetails rely on it having arrived.
        presenter.getCourseDetails(classroomId, this);
    }

    /**
     * 视频信息加载完成，优先播放已下载的本地文件
     */
    @Override
    public void onVideoInfoLoaded(VideoBean data) {
        // A downloaded file always wins over the server URL. data is used only when no finished
        // download matches this classroom and itemId.
        String videoPath = findDownloadedVideoPath();
        // videoUrl becomes null when streaming, so onResume and onPause then skip the ScreenUtils
        // flag.
        videoUrl = videoPath;
        if (videoPath!=null) {
            if (!ScreenUtils.contains(videoPath)) {
                ScreenUtils.remove(videoUrl);
                ScreenUtils.putString(videoUrl, "");
            }
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            playerView.setLocalSource(urlSource);
        } else {
            // Mobile network (type 0) with "WIFIPlay" at "1" blocks streaming with a toast; in
            // that case the title is not updated and nothing is loaded.
            if (ScreenUtils.networkType == 0 && ScreenUtils.getString("WIFIPlay").equals("1")) {
                ToastUtils2.show("请在设置中允许流量播放");
            } else {
                tvVideoTitle.setText(data.getData().getName());

                UrlSource urlSource = new UrlSource();
                urlSource.setTitle(data.getData().getName());
                // Trims, then encodes the remaining spaces: " a b.mp4 " becomes "a%20b.mp4".
                urlSource.setUri(data.getData().getVideo().trim().replace(" ", "%20"));
                playerView.setLocalSource(urlSource);
            }
        }
    }

    @Override
    public void onCourseDetailsLoaded(CourseDetailsBean.DataBean data) {
        // Stored first because onVideoRecordsLoaded, onLastWatchVideoLoaded, playFirstVideo,
        // onNewIntent and the download button all read it.
        this.courseDetails = data;

        //初始化播放器
        initPlayer(data.getImg());

        //显示课程名称
        tvTitle.setText(data.getName());

        presenter.getVideoRecords(classroomId, this);
    }

    /**
     * 初始化播放器
     */
    private void initPlayer(String img) {
        //保持屏幕常亮
        playerView.setKeepScreenOn(true);

        //设置当前亮度
        int currentBright = BrightnessUtils.getBrightness(MyVideoPlayActivity.this);
        // Starts the player at the brightness that BrightnessUtils reports for this activity.
        playerView.setScreenBrightness(currentBright);

        //更多按钮点击
        playerView.setOnShowMoreClickListener(new ControlView.OnShowMoreClickListener() {
            @Override
            public void onShowMoreClick() {
                //弹出更多设置弹窗
                showMoreSettings();
            }
        });

        //设置封面
        if (img != null) {
            // The cover arrives asynchronously. onLoadCleared does nothing, so a cover already set
            // stays on the player.
            ImageLoader.with(this).load(img).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    playerView.setCoverResource(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    /**
     * 判断是否在已下载列表中，如果已下载，返回下载列表该课程的videoPath；否则返回null。
     */
    private String findDownloadedVideoPath() {
        // Each finished task's progress.extra1 holds the lesson bean saved at download time. The
        // first one whose classroom id and lesson id match (for example "12" and "345" when
        // classroomId is 12 and itemId is 345) gives its filePath; otherwise null.
        List< DownloadTask > downloadedVideos = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getFinished());
        for (int i = 0; i < downloadedVideos.size(); i++) {
            com.lzy.okgo.model.Progress item = downloadedVideos.get(i).progress;
            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean localVideoBean =
                    (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) item.extra1;
            if (localVideoBean!=null &&
                    localVideoBean.getClassroom_id().equals(String.valueOf(classroomId)) &&
                    localVideoBean.getId().equals(String.valueOf(itemId))) {
                return item.filePath;
            }
        }
        return null;
    }

    @Override
    public void scrollBy(int offset) {
        // playingIndex counts course rows, so the offset positions that course row, not the lesson
        // inside it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvVideoList.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(playingIndex, offset);
        }
    }

    /**
     * 从第一个课时开始播放
     */
    @Override
    public void playFirstVideo() {
        // Always picks the first lesson of the first chapter of the first course. It needs
        // courseDetails loaded and each of these lists non-empty, or get(0) throws.
        courseId = Integer.parseInt(courseDetails.getCourse().get(0).getId());
        chapterId = Integer.parseInt(courseDetails.getCourse().get(0).getChapter().get(0).getId());
        itemId = Integer.parseInt(courseDetails.getCourse().get(0).getChapter().get(0).getList().get(0).getId());
        presenter.getVideoInfo(classroomId, courseId, chapterId, itemId, this);
        // Playback itself begins once onVideoInfoLoaded supplies a source.
        playerView.setAutoPlay(true);
        playerView.start();
    }

    @Override
    public void playLocalVideo(String name, String localVideo, int courseId, int chapterId, int itemId) {
        //保存上一个课时的播放进度
        recordPlayProgress();

        // Progress was saved above while the old ids were still set. Overwriting them first would
        // store the old position under the new lesson.
        this.videoUrl = localVideo;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.itemId = itemId;

        if (!ScreenUtils.contains(localVideo)) {
            ScreenUtils.remove(localVideo);
            ScreenUtils.putString(localVideo, "");
        }
        tvVideoTitle.setText(name);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(localVideo);
        playerView.setLocalSource(urlSource);
    }

    @Override
    public void playOnlineVideo(int courseId, int chapterId, int itemId) {
        //保存上一个课时的播放进度
        recordPlayProgress();

        // The new ids must be set before getVideoInfo, because onVideoInfoLoaded matches downloads
        // by itemId and the first-frame callback loads progress with them.
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.itemId = itemId;

        // 加载
        presenter.getVideoInfo(classroomId, courseId, chapterId, itemId, this);
    }

    @Override
    public void seekToTime(String time) {
        // Converts seconds to milliseconds one second early: "125.5" seeks to 124500 ms.
        playerView.seekTo((long) ((Double.parseDouble(time) - 1) * 1000));
    }

    /**
     * 展示更多弹窗
     */
    private void showMoreSettings() {
        // A fresh dialog is built on each press. The field keeps the latest one so the orientation
        // listener can dismiss it.
        showMoreDialog = new MoreSettingsDialog(MyVideoPlayActivity.this);
        PlaySettings playSettings = new PlaySettings();
        playSettings.setSpeed(playerView.getCurrentSpeed());
        playSettings.setVolume((int) playerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(MyVideoPlayActivity.this, playSettings);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();

        //倍速设置
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to one SpeedType; an unmatched id leaves the speed unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    //Normal
                    playerView.setPlaySpeed(SpeedType.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    //OneQuartern
                    playerView.setPlaySpeed(SpeedType.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    //OneHalf
                    playerView.setPlaySpeed(SpeedType.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    //Twice
                    playerView.setPlaySpeed(SpeedType.Twice);
                }
            }
        });

        //亮度调节
        if (playerView != null) {
            showMoreView.setBrightness(playerView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //亮度调节
                setWindowBrightness(progress);
                if (playerView != null) {
                    playerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //声音调节
        if (playerView != null) {
            showMoreView.setVoiceVolume(playerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //音量调节
                playerView.setCurrentVolume((float) progress / 100);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 手动设置亮度
     *
     * @param progress 亮度值，按255换算为窗口亮度
     */
    private void setWindowBrightness(int progress) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Scales the value by 255: a progress of 128 gives about 0.502.
        lp.screenBrightness = progress / 255.0f;
        window.setAttributes(lp);
    }

    /**
     * Saves the current position in seconds as a double (90500 ms becomes 90.5) under the current
     * ids. It does nothing after onDestroy has cleared the player.
     */
    private void recordPlayProgress() {
        if (playerView != null) {
            //当前播放进度
            long position = playerView.getCurrentPosition();
            //保存播放进度
            presenter.savePlayProgress(classroomId, courseId, chapterId, itemId, position / (double) 1000, this);
        }
    }

    /**
     * 视图点击事件
     *
     * @param view
     */
    @OnClick({R.id.img_Back, R.id.tv_Off_Line_Video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                onBackPressed();
                break;
            case R.id.tv_Off_Line_Video:
                // The download page needs the course list, so the button does nothing until
                // details have loaded.
                if (courseDetails != null) {
                    //跳转至下载页面
                    Intent intent = new Intent(MyVideoPlayActivity.this, DownloadVideoActivity.class);
                    intent.putExtra("classroom_id", classroomId);
                    intent.putExtra("chapter", courseDetails.getCourse());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onPartCourseLoaded(PartCourseDetailsBean.DataBean data) {

    }

    /**
     * Each lesson takes the chapter_time of the first record with the same item id. Lessons with
     * no record keep their current duration.
     */
    @Override
    public void onVideoRecordsLoaded(List<VideoRecordBean.DataBean> data) {
        // 将所有小节的播放时长与播放记录对应上，更新UI

        for (int i = 0; i < courseDetails.getCourse().size(); i++) {
            for (int j = 0; j < courseDetails.getCourse().get(i).getChapter().size(); j++) {
                for (int k = 0; k < courseDetails.getCourse().get(i).getChapter().get(j).getList().size(); k++) {
                    for (int l = 0; l < data.size(); l++) {
                        if (data.get(l).getItem_id().equals(courseDetails.getCourse().get(i).getChapter().get(j).getList().get(k).getId())) {
                            courseDetails.getCourse().get(i).getChapter().get(j).getList().get(k).setDuration(data.get(l).getChapter_time());
                            break;
                        }
                    }
                }
            }
        }

        // 从离线视频进入时，展开并定位到该视频
        if (tag!=null && tag.equals("离线视频")) {
            //已观看的，展开
            for (int i = 0; i < courseDetails.getCourse().size(); i++) {
                // Only the course and chapter holding the offline lesson unfold. The break leaves
                // just the lesson loop, so the outer loops keep scanning.
                if (String.valueOf(courseId).equals(courseDetails.getCourse().get(i).getId())) {
                    courseDetails.getCourse().get(i).setUnfold(true);
                    for (int j = 0; j < courseDetails.getCourse().get(i).getChapter().size(); j++) {
                        if (String.valueOf(chapterId).equals(courseDetails.getCourse().get(i).getChapter().get(j).getId())) {
                            courseDetails.getCourse().get(i).getChapter().get(j).setUnfold(true);
                            courseDetails.getCourse().get(i).getChapter().get(j).setLastPlayVideo(true);
                            for (int k = 0; k < courseDetails.getCourse().get(i).getChapter().get(j).getList().size(); k++) {
                                if (String.valueOf(itemId).equals(courseDetails.getCourse().get(i).getChapter().get(j).getList().get(k).getId())) {
                                    courseDetails.getCourse().get(i).getChapter().get(j).getList().get(k).setLastPlayVideo(true);
                                    // Scrolls to course row i, the row that contains the matched
                                    // lesson.
                                    rvVideoList.scrollToPosition(i);
                                    playingIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // The offline branch shows the list as is and asks the play progress of the offline
            // lesson. The other branch unfolds every course and chapter and re-matches downloads
            // first.
            adapter.setNewData(courseDetails.getCourse());

            // Asks for this lesson's saved progress here as well as in the first-frame callback.
            presenter.getPlayProgress(classroomId, courseId, chapterId, itemId, this);
        } else {
            // Online entry: every course and chapter is unfolded before the last-watched lesson is
            // looked up.
            for (int i = 0; i < courseDetails.getCourse().size(); i++) {

                //全部展开
                courseDetails.getCourse().get(i).setUnfold(true);
                for (int j = 0; j < courseDetails.getCourse().get(i).getChapter().size(); j++) {
                    courseDetails.getCourse().get(i).getChapter().get(j).setUnfold(true);
                }
            }
            refreshCourseList(courseDetails.getCourse());

            // Continues the chain in onLastWatchVideoLoaded.
            presenter.getLastWatchVideo(classroomId, this);
        }
    }

    /**
     * 为每个课时匹配已下载的本地视频路径，并刷新列表
     *
     * @param dataBean 课程列表
     */
    public void refreshCourseList(List< CourseDetailsBean.DataBean.CourseBean > dataBean) {
        // Every lesson's local path is cleared first, so a download that no longer appears among
        // finished tasks stops showing. When several tasks match, the last one wins because the
        // loop never breaks.
        List< DownloadTask > downloadedVideos = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getFinished());
        for (int i = 0; i < dataBean.size(); i++) {
            for (int j = 0; j < dataBean.get(i).getChapter().size(); j++) {
                for (int k = 0; k < dataBean.get(i).getChapter().get(j).getList().size(); k++) {
                    //获取本地视频路径
                    dataBean.get(i).getChapter().get(j).getList().get(k).setLocalVideo(null);

                    for (int l = 0; l < downloadedVideos.size(); l++) {
                        com.lzy.okgo.model.Progress item = downloadedVideos.get(l).progress;
                        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean localVideoBean =
                                (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) item.extra1;
                        if (localVideoBean!=null &&
                                localVideoBean.getClassroom_id().equals(String.valueOf(classroomId)) &&
                                localVideoBean.getId().equals(dataBean.get(i).getChapter().get(j).getList().get(k).getId())) {
                            dataBean.get(i).getChapter().get(j).getList().get(k).setLocalVideo(item.filePath);
                        }
                    }
                }
            }
        }
        adapter.setNewData(dataBean);
    }

    /**
     * The record's ids must be numeric strings. If no lesson in the list matches them, nothing is
     * marked and playingIndex keeps its old value, but getVideoInfo still runs with these ids.
     */
    @Override
    public void onLastWatchVideoLoaded(LastWatchVideoBean.DataBean data) {
        // The current ids are taken from the last-watched record before marking, and getVideoInfo
        // below uses them.
        courseId = Integer.parseInt(data.getCourse_id());
        chapterId = Integer.parseInt(data.getChapter_id());
        itemId = Integer.parseInt(data.getItem_id());

        //标记上次观看的位置
        for (int i = 0; i < courseDetails.getCourse().size(); i++) {
            if (data.getCourse_id().equals(courseDetails.getCourse().get(i).getId())) {
                for (int j = 0; j < courseDetails.getCourse().get(i).getChapter().size(); j++) {
                    if (data.getChapter_id().equals(courseDetails.getCourse().get(i).getChapter().get(j).getId())) {
                        //更新列表
                        courseDetails.getCourse().get(i).getChapter().get(j).setLastPlayVideo(true);
                        for (int k = 0; k < courseDetails.getCourse().get(i).getChapter().get(j).getList().size(); k++) {
                            if (data.getItem_id().equals(courseDetails.getCourse().get(i).getChapter().get(j).getList().get(k).getId())) {
                                //更新列表
                                courseDetails.getCourse().get(i).getChapter().get(j).getList().get(k).setLastPlayVideo(true);
                                rvVideoList.scrollToPosition(i);
                                playingIndex = i;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Downloads are re-matched before the video is asked for.
        refreshCourseList(courseDetails.getCourse());
        // Leads to onVideoInfoLoaded, which plays the downloaded file if one matches itemId,
        // otherwise the server URL.
        presenter.getVideoInfo(classroomId, courseId, chapterId, itemId, this);
    }

    @Override
    public void onMessage(String s) {

    }

    @Override
    public void onBackPressed() {
        // In full screen, the first back press only returns to the small player; the next one
        // leaves the activity.
        if (playerView.getScreenMode() == ScreenMode.Full) {
            playerView.setScreenMode(ScreenMode.Small, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the player size for the new orientation.
        updatePlayerLayout();
    }

    /**
     * 更新视频布局参数
     * 高宽比例9：16
     */
    private void updatePlayerLayout() {
        //已经销毁
        if (playerView == null) {
            return;
        }
        int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                //竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ((LinearLayout.LayoutParams) playerView.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
                //画布大小按9:16比例缩放
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playerView.getLayoutParams();
                // Sizes the player at 9:16 of the screen width: 1080 px wide gives 607.5, which is
                // truncated to 607.
                params.height = (int) (DisplayUtils.getScreenWidth(this) * 9.0f / 16);
                //显示系统栏
                playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
            break;
            // Landscape fills the parent in both directions; the fullscreen window flag is not set
            // here.
            case Configuration.ORIENTATION_LANDSCAPE: {
                //横屏
                ((LinearLayout.LayoutParams) playerView.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((LinearLayout.LayoutParams) playerView.getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The layout is corrected before playback resumes.
        updatePlayerLayout();

        if (playerView != null) {
            playerView.resume();
        }

        // The current file's key is recreated with an empty value if it has gone missing.
        if (videoUrl != null && !ScreenUtils.contains(videoUrl)) {
            ScreenUtils.remove(videoUrl);
            ScreenUtils.putString(videoUrl, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (playerView != null) {
            //停止并清除播放
            playerView.pause();
            playerView.destroy();
            playerView.removeAllViews();
            // Clearing the field makes the null checks in onResume, onPause, updatePlayerLayout
            // and recordPlayProgress skip the released player.
            playerView = null;
        }

        // Detaches the view from the presenter so later results are not delivered to this finished
        // activity.
        presenter.detachView();
    }

    @Override
    public void setStatusBarTransparent() {
        // Despite the method's name, this sets a black status bar and clears fullscreen so the
        // system UI shows.
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses first, then saves, so the saved position is where playback stopped.
        if (playerView != null) {
            playerView.pause();
        }

        //保存当前课时的播放进度
        recordPlayProgress();

        // Only an existing key is rewritten, here to "1". onResume does not turn it back to "".
        if (videoUrl != null && ScreenUtils.contains(videoUrl)) {
            ScreenUtils.remove(videoUrl);
            ScreenUtils.putString(videoUrl, "1");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Matches finished downloads against the lessons again, so files downloaded since the last
        // match show their local path.
        refreshCourseList(courseDetails.getCourse());
    }

    @Override
    public void onBuyStatusChanged(int buyStatus) {

    }
}
