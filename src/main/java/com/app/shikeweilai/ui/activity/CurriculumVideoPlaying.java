/*
 * Shows a course's details, with a video player above three tabbed fragments, and drives playback
 * through a chain of presenter callbacks. initViews reads the classroom_id and QuickPlay intent
 * extras, builds the presenter and asks for course details. onCourseDetailLoaded then either
 * requests the first video at once (logged out) or asks for watch records. onWatchRecordsLoaded
 * merges those records into the stored course tree and picks the last-watched video or the first
 * one. onVideoLoaded prefers a finished local download over the streamed URL, then starts playback
 * or fetches saved progress for onSeekPosition. classroomId, the three current ids, courseDetail,
 * quickPlay and buyStatus are shared across these callbacks, and lifecycle methods forward to the
 * player.
 */
package com.app.shikeweilai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.download.DownloadTask;

import com.aliyun.player.source.UrlSource;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoRecordBean;
import com.app.shikeweilai.presenter.VideoPresenter;
import com.app.shikeweilai.presenter.VideoPresenter3;
import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.shikeweilai.ui.fragment.CourseCatalogueFragment;
import com.app.shikeweilai.ui.fragment.CourseDescriptionFragment;
import com.app.shikeweilai.ui.fragment.CourseTeacherFragment;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.shikeweilai.video.AliyunVodPlayerView;
import com.app.shikeweilai.video.BrightnessUtils;
import com.app.shikeweilai.video.ControlView;
import com.app.shikeweilai.video.DisplayUtils;
import com.app.shikeweilai.video.MoreSettingsDialog;
import com.app.shikeweilai.video.ScreenMode;
import com.app.shikeweilai.video.ShowMoreValue;
import com.app.shikeweilai.video.ShowMoreView;
import com.app.shikeweilai.video.SpeedType;
import com.app.shikeweilai.view.PlayVideoView;
import com.app.wkzx.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CurriculumVideoPlaying extends BaseActivity implements PlayVideoView {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.img_Share)
    ImageView imgShare;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Introduce)
    TextView tvIntroduce;
    @BindView(R.id.ll_Tag)
    LinearLayout llTag;
    @BindView(R.id.tv_Class_Hour)
    TextView tvClassHour;
    @BindView(R.id.tv_InDate)
    TextView tvInDate;
    @BindView(R.id.tv_Number_Of_Students)
    TextView tvNumberOfStudents;
    @BindView(R.id.ll_Price)
    LinearLayout llPrice;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Course_Details)
    MyViewPager vpCourseDetails;
    @BindView(R.id.tv_VideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.tv_Customer_Service)
    TextView tvCustomerService;
    @BindView(R.id.tv_Download)
    TextView tvDownload;
    @BindView(R.id.tv_Pay)
    TextView tvPay;
    @BindView(R.id.tv_Old_Price)
    TextView tvOldPrice;
    @BindView(R.id.tv_Price)
    TextView tvPrice;

    /**
     * Starts from the classroom_id intent extra and is replaced by the id parsed from each loaded
     * course. Every presenter request in this class is keyed on it.
     */
    public int classroomId;
    private AliyunVodPlayerView videoPlayer;
    /**
     * videoId, chapterId and courseId name the current video. They are always passed together to
     * getVideoInfo and getPlayProgress, so all three must be updated together.
     */
    private int videoId;
    private int chapterId;
    private int courseId;
    private String videoUrl;
    /**
     * Read from the QuickPlay extra and set to true by playVideo. When true, onWatchRecordsLoaded
     * looks up the last-watched video, and onSeekPosition seeks to the saved progress instead of
     * just starting.
     */
    private boolean quickPlay;
    /**
     * Only values other than 1 are stored, because status 1 leaves this page in onBuyStatusLoaded.
     */
    private int buyStatus;
    /**
     * The order must match the order in which initViews adds fragments. The length sets the
     * pager's offscreen limit and the bound of selectTab's loop.
     */
    private String[] tabTitles = {"课程介绍", "课纲目录", "课程老师"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Null until onCourseDetailLoaded runs. onWatchRecordsLoaded and onLastWatchLoaded read and
     * mutate this tree.
     */
    private CourseDetailsBean.DataBean courseDetail;
    private VideoPresenter presenter;
    /**
     * Holds the most recently created settings dialog so the orientation listener can dismiss it.
     */
    private MoreSettingsDialog showMoreDialog;

    @OnClick({R.id.img_Back,R.id.tv_Download,R.id.tv_Customer_Service,R.id.tv_Pay,R.id.img_Share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                onBackPressed();
                break;
            case R.id.tv_Pay:
            case R.id.tv_Customer_Service:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SIGN");
                intent.putExtra("title", view.getId() == R.id.tv_Pay ? "联系客服" : "客服");
                startActivity(intent);
                break;
            case R.id.tv_Download:
                // buyStatus stays 0 until onBuyStatusLoaded stores a value, so downloads are
                // refused until buy status has loaded.
                if (buyStatus == 0) {
                    showToast("请先购买课程套餐");
                    return;
                }
                if (courseDetail != null) {
                    Intent downLoadIntent = new Intent(this, DownloadVideoActivity.class);
                    // Hands the whole course list to the download screen, along with the classroom
                    // id.
                    downLoadIntent.putExtra("chapter", courseDetail.getCourse());
                    downLoadIntent.putExtra("classroom_id", classroomId);
                    startActivity(downLoadIntent);
                }
                break;
        }
    }

    /***
     * 显示选中的栏目
     **/
    private void selectTab(int index) {
        // Restyles every title on each call: the selected index gets 18sp, bold, subject colour,
        // and every other index gets 16sp, normal, black. Both the tab listener and the pager
        // listener call this, so swiping and tapping keep the styles in step.
        for (int i = 0; i < tabTitles.length; i++) {
            if (index == i) {
                tablayout.getTitleView(index).setTextSize(18);
                tablayout.getTitleView(index).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
                tablayout.getTitleView(index).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(i).setTextSize(16);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(this, R.color.black));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void playVideo(int courseId, int chapterId, int videoId) {
        quickPlay = true;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.videoId = videoId;
        presenter.getVideoInfo(classroomId, courseId, chapterId, videoId, this);
    }

    /**
     * Plays a given URL directly, without asking the presenter for video info. No progress lookup
     * follows from this path.
     */
    public void playUrl(String title, String videoUrl, int courseId, int chapterId, int videoId) {
        this.videoUrl = videoUrl;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.videoId = videoId;
        // Makes sure ScreenUtils holds an entry keyed by this URL, stored with an empty value,
        // when none exists yet.
        if (!ScreenUtils.contains(videoUrl)) {
            ScreenUtils.remove(videoUrl);
            ScreenUtils.putString(videoUrl, "");
        }
        tvVideoTitle.setText(title);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        videoPlayer.setLocalSource(urlSource);
    }

    /***
     * 更新视屏的布局
     **/
    private void updateVideoLayout(){
        if (videoPlayer != null) {
            // In portrait, this leaves fullscreen and sizes the player to 16:9 from the screen
            // width. For example, a width of 1080 px gives 1080 * 9 / 16 = 607.5, truncated to
            // 607. In landscape the player fills its parent. The casts assume the player sits in a
            // LinearLayout.
            int mCurrentOrientation = getResources().getConfiguration().orientation;
            if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoPlayer.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) (DisplayUtils.getScreenWidth(this) * 9.0f / 16.0f);
            } else if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoPlayer.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCourseDetailLoaded(CourseDetailsBean.DataBean mData) {
        // Kept for the later watch-record, last-watch and download steps, which all read this
        // tree.
        courseDetail = mData;
        loadCover(mData.getImg());
        // Replaces the intent's id with the server's id. parseInt throws NumberFormatException on
        // a non-numeric id.
        classroomId = Integer.parseInt(mData.getId());
        tvTitle.setText(mData.getName());
        tvIntroduce.setText(mData.getIntro());
        tvClassHour.setText("课时：" + mData.getClass_hour() + "课时");
        tvInDate.setText("有效期：" + mData.getValid_day() + "天");
        tvNumberOfStudents.setText(mData.getNumber() + "人已学习");
        tvPrice.setText("￥" + mData.getNow_price() + "元");
        tvOldPrice.setText("￥" + mData.getPrice() + "元");
        // ORs in the strike-through flag so the existing paint flags are kept.
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A course opened on this page (onNewIntent) shows its own tags, not the last one's too.
        llTag.removeAllViews();
        for (int i = 0; i < mData.getTag().size(); i++) {
            TextView textView = new TextView(this);
            textView.setPadding(ScreenUtils.dp2px(4.0f), ScreenUtils.dp2px(2.0f), ScreenUtils.dp2px(4.0f), ScreenUtils.dp2px(2.0f));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only tags after the first get a 9dp left margin, so the row starts flush.
            if (i != 0) layoutParams.setMargins(ScreenUtils.dp2px(9.0f), 0, 0, 0);
            textView.setLayoutParams(layoutParams);
            textView.setText(mData.getTag().get(i).getTag_name());
            textView.setTextSize(10);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#2B4A65"));
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.tag_style));
            llTag.addView(textView);
        }
        CourseDescriptionFragment.getInstance().loadHtml(mData.getDesc());
        // Logged out, this plays the first video of the first chapter of the first course straight
        // away and fills the catalogue. Each of those lists must be non-empty, or get(0) throws.
        // Logged in, watch records are fetched first.
        if (ScreenUtils.notLoggedIn) {
            presenter.getVideoInfo(classroomId, Integer.parseInt(mData.getCourse().get(0).getId()),
                    Integer.parseInt(mData.getCourse().get(0).getChapter().get(0).getId()),
                    Integer.parseInt(mData.getCourse().get(0).getChapter().get(0).getList().get(0).getId()), this);
            CourseCatalogueFragment.getInstance().setCourses(mData.getCourse());
        } else {
            presenter.getVideoRecords(classroomId, this);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBuyStatusLoaded(int buyStatus) {
        // Status 1 opens MyVideoPlayActivity with the id as a string and finishes this page. Any
        // other value is kept and passed to the catalogue fragment.
        if (buyStatus == 1) {
            Intent intent = new Intent(this, MyVideoPlayActivity.class);
            intent.putExtra("classroom_id", String.valueOf(classroomId));
            startActivity(intent);
            finish();
        } else {
            this.buyStatus = buyStatus;
            CourseCatalogueFragment.getInstance().setSelectedChapter(buyStatus);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPartCourseLoaded(PartCourseDetailsBean.DataBean mData) {
        // Fills the same header fields from a part-course bean, with no price fields. Its tags get
        // wider padding, 12sp text and subject-coloured text. Only a logged-in user triggers a
        // further request, the watch records; no video is requested here.
        loadCover(mData.getImg());
        classroomId = Integer.parseInt(mData.getId());
        tvTitle.setText(mData.getName());
        tvIntroduce.setText(mData.getIntro());
        tvClassHour.setText("课时：" + mData.getClass_hour() + "课时");
        tvInDate.setText("有效期：" + mData.getValid_day() + "天");
        tvNumberOfStudents.setText(mData.getNumber() + "人已学习");
        for (int i = 0; i < mData.getTag().size(); i++) {
            TextView textView = new TextView(this);
            textView.setPadding(ScreenUtils.dp2px(15f), ScreenUtils.dp2px(2f), ScreenUtils.dp2px(15f), ScreenUtils.dp2px(2f));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != 0) layoutParams.setMargins(ScreenUtils.dp2px(9f), 0, 0, 0);
            textView.setLayoutParams(layoutParams);
            textView.setText(mData.getTag().get(i).getTag_name());
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.tag_style));
            llTag.addView(textView);
        }
        CourseDescriptionFragment.getInstance().loadHtml(mData.getDesc());
        if (!ScreenUtils.notLoggedIn) presenter.getVideoRecords(classroomId, this);
    }

    @Override
    public void onVideoLoaded(VideoBean videoBean) {
        // A finished local download for this classroom and video takes precedence over streaming.
        videoUrl = getLocalVideoPath();
        if (videoUrl != null) {
            if (!ScreenUtils.contains(videoUrl)) {
                ScreenUtils.remove(videoUrl);
                ScreenUtils.putString(videoUrl, "");
            }
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            videoPlayer.setLocalSource(urlSource);
        } else {
            // Network type 0 with the WIFIPlay setting "1" makes this path set no network source
            // and show a toast instead.
            if (ScreenUtils.networkType == 0 && ScreenUtils.getString("WIFIPlay").equals("1")) {
                showToast("请在设置中允许流量播放");
            } else {
                tvVideoTitle.setText(videoBean.getData().getName());
                UrlSource urlSource = new UrlSource();
                urlSource.setTitle(videoBean.getData().getName());
                // Trims the URL and percent-encodes the spaces left inside it. For example, " a
                // b.mp4 " becomes "a%20b.mp4".
                urlSource.setUri(videoBean.getData().getVideo().trim().replace(" ", "%20"));
                videoPlayer.setLocalSource(urlSource);
            }
        }
        // Logged-in playback starts later, in onSeekPosition, after the saved progress arrives.
        if (ScreenUtils.notLoggedIn) {
            //打开视频录播
            videoPlayer.start();
        } else {
            presenter.getPlayProgress(classroomId, courseId, chapterId, videoId, this);
        }
    }

    private String getLocalVideoPath() {
        // This scans every download task for one whose bean matches both classroomId and videoId,
        // and returns the first match. Each task's extra1 must be a ListBean or null; any other type
        // throws ClassCastException here. A null result makes onVideoLoaded stream from the
        // network.
        List<DownloadTask> tasks = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getFinished());
        for (int i = 0; i < tasks.size(); i++) {
            com.lzy.okgo.model.Progress task = tasks.get(i).progress;
            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = (CourseDetailsBean.DataBean.CourseBean.
                    ChapterBean.ListBean) task.extra1;
            if (bean != null) {
                // Both ids are compared as strings, so the int fields are converted with
                // String.valueOf first.
                if (bean.getClassroom_id().equals(String.valueOf(classroomId)) && bean.getId().equals(String.valueOf(videoId))) {
                    return task.filePath;
                }
            }
        }
        return null;
    }

    @Override
    public void onWatchRecordsLoaded(List<VideoRecordBean.DataBean> mData) {
        // For each item in every course and chapter, this copies chapter_time from the first
        // record whose item_id equals the item id into the item's duration. Items with no matching
        // record keep their duration. The cost is items × records comparisons.
        for (int i = 0; i < courseDetail.getCourse().size(); i++) {
            for (int j = 0; j < courseDetail.getCourse().get(i).getChapter().size(); j++) {
                for (int k = 0; k < courseDetail.getCourse().get(i).getChapter().get(j).getList().size(); k++) {
                    for (int l = 0; l < mData.size(); l++) {
                        if (mData.get(l).getItem_id().equals(courseDetail.getCourse().get(i).getChapter().get(j).getList().
                                get(k).getId())) {
                            courseDetail.getCourse().get(i).getChapter().get(j).getList().get(k).setDuration(mData.get(l).
                                    getChapter_time());
                            break;
                        }
                    }
                }
            }
        }
        // On the quick-play path, the video is chosen in onLastWatchLoaded. Otherwise the first
        // item of the first chapter of the first course is loaded, and the catalogue is filled
        // here.
        if (quickPlay) {
            presenter.getLastWatchVideo(classroomId, this);
        } else {
            courseId = Integer.parseInt(courseDetail.getCourse().get(0).getId());
            chapterId = Integer.parseInt(courseDetail.getCourse().get(0).getChapter().get(0).getId());
            videoId = Integer.parseInt(courseDetail.getCourse().get(0).getChapter().get(0).getList().get(0).getId());
            presenter.getVideoInfo(classroomId, courseId, chapterId, videoId, this);
            CourseCatalogueFragment.getInstance().setCourses(courseDetail.getCourse());
        }
        // Buy status is requested on both paths, and its result arrives in onBuyStatusLoaded.
        presenter.getBuyStatus(classroomId, this);
    }

    @Override
    public void onLastWatchLoaded(LastWatchVideoBean.DataBean mData) {
        // Switches to tab 1, the catalogue, then expands the course and chapter whose ids match
        // the last-watched record. The catalogue is refreshed only when a chapter matches. The
        // video request goes out either way.
        tablayout.setCurrentTab(1);
        courseId = Integer.parseInt(mData.getCourse_id());
        chapterId = Integer.parseInt(mData.getChapter_id());
        videoId = Integer.parseInt(mData.getItem_id());
        for (int i = 0; i < courseDetail.getCourse().size(); i++) {
            if (mData.getCourse_id().equals(courseDetail.getCourse().get(i).getId())) {
                courseDetail.getCourse().get(i).setUnfold(true);
                for (int j = 0; j < courseDetail.getCourse().get(i).getChapter().size(); j++) {
                    if (mData.getChapter_id().equals(courseDetail.getCourse().get(i).getChapter().get(j).getId())) {
                        courseDetail.getCourse().get(i).getChapter().get(j).setUnfold(true);
                        CourseCatalogueFragment.getInstance().setCourses(courseDetail.getCourse());
                        break;
                    }
                }
            }
        }
        presenter.getVideoInfo(classroomId, courseId, chapterId, videoId, this);
    }

    @Override
    public void onSeekPosition(String seekPosition) {
        if (quickPlay) {
            // seekPosition is parsed as seconds. One second is subtracted and the result is
            // converted to milliseconds. For example, "125.5" becomes (125.5 - 1) * 1000 = 124500.
            long position = (long) ((Double.parseDouble(seekPosition) - 1) * 1000);
            videoPlayer.seekTo(position);
        }
        videoPlayer.start();
    }

    @Override
    public void onNetworkChanged(int network) {
        super.onNetworkChanged(network);
        // Only warns about mobile data when WIFIPlay is "0". The "1" case is handled in
        // onVideoLoaded, which refuses to stream.
        if (network == 0 && ScreenUtils.getString("WIFIPlay").equals("0")) {
            ToastUtils2.show("当前正在使用手机移动网络流量");
        }
    }

    @Override
    public void resumePlayback() {
        videoPlayer.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        classroomId = Integer.parseInt(intent.getStringExtra("classroom_id"));
        presenter.getCourseDetails(classroomId, this);
        if (!ScreenUtils.notLoggedIn) CourseTeacherFragment.getInstance().showMessage(String.valueOf(classroomId));
    }

    @Override
    public void onBackPressed() {
        if (videoPlayer.getScreenMode() == ScreenMode.Full) {
            videoPlayer.changeScreenMode(ScreenMode.Small, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateVideoLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVideoLayout();
        if (videoPlayer != null) videoPlayer.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) videoPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.pause();
            videoPlayer.onDestroy();
            videoPlayer.removeAllViews();
            videoPlayer = null;
        }
        presenter.detachView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoPlayer != null) videoPlayer.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.curriculum_video_playing;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        Intent intent = getIntent();
        videoPlayer = findViewById(R.id.ali_PlayVideo);
        quickPlay = intent.getBooleanExtra("QuickPlay", false);
        classroomId = Integer.parseInt(intent.getStringExtra("classroom_id"));
        presenter = new VideoPresenter3(this);
        fragments.add(CourseDescriptionFragment.getInstance());
        fragments.add(CourseCatalogueFragment.getInstance());
        fragments.add(CourseTeacherFragment.getInstance());
        tablayout.setViewPager(vpCourseDetails, tabTitles, this, fragments);
        // Keeps all three pages alive at once.
        vpCourseDetails.setOffscreenPageLimit(tabTitles.length);
        videoPlayer.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override
            public void orientationChange(boolean isFullScreen, ScreenMode screenMode) {
                // Returning to small mode closes any open settings dialog.
                if (showMoreDialog != null && screenMode==ScreenMode.Small) {
                    showMoreDialog.dismiss();
                }
            }
        });
        /*
         * TabLayout标签切换监听
         * */
        tablayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }
        });
        /*
         * vpCourseDetails切换监听
         * */
        vpCourseDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Styles the first tab before any select event has fired.
        selectTab(0);
        presenter.getCourseDetails(classroomId, this);
    }

    @Override
    public void setStatusBarTransparent() {
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void showToast(String toastText) {
        ToastUtils2.show(toastText);
    }

    private void loadCover(String url) {
        // Besides the cover, this turns on keep-screen-on, seeds the player's brightness from the
        // system and registers the more-settings listener, on every course load. The cover is
        // fetched asynchronously only for a non-null URL, and clearing the load does nothing.
        videoPlayer.setKeepScreenOn(true);
        videoPlayer.setScreenBrightness(BrightnessUtils.getScreenBrightness(this));
        videoPlayer.setOnShowMoreClickListener(new ControlView.OnShowMoreClickListener() {

            @Override
            public void showMore() {
                showMoreSettings();
            }
        });
        if (url != null) {
            ImageLoader.with(this).load(url).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    videoPlayer.setCoverResource(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    private void showMoreSettings() {
        // Builds a new dialog on each call, seeded with the current speed and with the volume
        // truncated to int.
        showMoreDialog = new MoreSettingsDialog(this);
        ShowMoreValue settingModel = new ShowMoreValue();
        settingModel.setSpeed(videoPlayer.getCurrentSpeed());
        settingModel.setVolume((int) videoPlayer.getCurrentVolume());
        ShowMoreView moreSettingView = new ShowMoreView(this, settingModel);
        showMoreDialog.setContentView(moreSettingView);
        showMoreDialog.show();
        moreSettingView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup rg, int checkId) {
                SpeedType currentSpeed;
                // Maps each radio id to a speed. An unrecognized id returns without changing the
                // speed.
                if (checkId == R.id.rb_speed_normal) {
                    currentSpeed = SpeedType.One;
                } else if (checkId == R.id.rb_speed_onequartern) {
                    currentSpeed = SpeedType.OneQuartern;
                } else if (checkId == R.id.rb_speed_onehalf) {
                    currentSpeed = SpeedType.OneHalf;
                } else if (checkId == R.id.rb_speed_twice) {
                    currentSpeed = SpeedType.Twice;
                } else {
                    return;
                }
                videoPlayer.changeSpeed(currentSpeed);
            }
        });
        if (videoPlayer != null) {
            moreSettingView.setBrightness(videoPlayer.getScreenBrightness());
        }
        moreSettingView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes both the window's brightness and the player's stored brightness. For
                // example, a progress of 128 sets the window to 128 / 255 ≈ 0.50.
                setWindowBrightness(progress);
                if (videoPlayer != null) {
                    videoPlayer.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        if (videoPlayer != null) {
            moreSettingView.setVoiceVolume(videoPlayer.getCurrentVolume());
        }
        moreSettingView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Scales the progress to a 0–1 volume. For example, 50 becomes 0.5.
                videoPlayer.setCurrentVolume((float) progress / 100);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * 设置窗口亮度
     *
     */
    private void setWindowBrightness(int brightness) {
        // Changes the brightness of this window only, by dividing the level by 255.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }
}
