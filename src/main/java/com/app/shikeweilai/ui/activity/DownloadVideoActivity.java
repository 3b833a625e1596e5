/*
 * Shows a course's chapters and lessons so single lessons can be downloaded, and offers an edit
 * mode that lists already-downloaded lessons for deletion. initViews reads the classroom id and
 * the chapter tree from the Intent, and initCatalogue sets up the OkDownload folder and thread
 * pool, prunes broken tasks and shows the tree. A download request from the catalogue adapter goes
 * through onDownloadRequested, then the presenter's video-info call, then onVideoInfoLoaded, then
 * requestPermission, and on grant presenter.addDownloadTask; selectedLesson carries the lesson
 * across these asynchronous steps. Edit mode rebuilds a separate tree from the stored download
 * tasks, and delete removes both tasks and tree entries.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import com.app.shikeweilai.view.VideoView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.presenter.VideoPresenter2;
import com.app.shikeweilai.presenter.VideoPresenterImpl;
import com.app.shikeweilai.ui.adapter.DownloadCourseCatalogueAdapter;
import com.app.shikeweilai.ui.adapter.DownloadVideoAdapter;
import com.app.shikeweilai.ui.adapter.EditDownloadCourseCatalogueAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DownloadVideoActivity extends BaseActivity implements VideoView, DownloadCourseCatalogueAdapter.CatalogueListener {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.rv_Chapter)
    RecyclerView rvChapter;
    @BindView(R.id.tv_Edit)
    TextView tvEdit;
    @BindView(R.id.ll_Editor)
    LinearLayout llEditor;
    @BindView(R.id.rv_DownVideo)
    RecyclerView rvDownVideo;
    private DownloadCourseCatalogueAdapter downloadCatalogueAdapter;
    private EditDownloadCourseCatalogueAdapter editCatalogueAdapter;
    private VideoPresenter2 presenter;
    private DownloadVideoAdapter videoAdapter;
    /**
     * Set by onDownloadRequested and read later by onVideoInfoLoaded and the permission-granted
     * callback; a second request before the first completes replaces it, so only the latest lesson
     * gets queued.
     */
    private CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean selectedLesson;
    /**
     * Defaults to 0 when the extra is absent; its string form is stamped onto every lesson and
     * later compared against the lesson beans stored with download tasks.
     */
    private int classroomId;
    /**
     * The catalogue's own tree; edit mode works on a deep copy of it, because refreshEditCatalogue
     * clears and refills lesson lists in place.
     */
    private List<CourseDetailsBean.DataBean.CourseBean> chapters;
    /**
     * Toggled only by the tv_Edit button; while true, item taps flip a lesson's selection instead
     * of doing nothing.
     */
    private boolean editMode;

    @Override
    public int getLayoutId() {
        return R.layout.download_video;
    }

    @Override
    public void initViews() {
        // The presenter holds this activity as its view and is detached in onDestroy.
        presenter = new VideoPresenterImpl(this);
        Intent intent = getIntent();
        classroomId = intent.getIntExtra("classroom_id", 0);
        chapters = (List<CourseDetailsBean.DataBean.CourseBean>) intent.getSerializableExtra("chapter");
        initCatalogue(chapters);
    }

    @Override
    public void onAdapterAttached(DownloadVideoAdapter adapter) {
        this.videoAdapter = adapter;
        // Outside edit mode the listener does nothing; in edit mode the loop stops at the tapped
        // index, so exactly the tapped lesson flips isSelect, and the whole list is rebound.
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (editMode) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (i == position) {
                            if (((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) adapter.getData().get(position)).isSelect()) {
                                ((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) adapter.getData().get(position)).setSelect(false);
                            } else {
                                ((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) adapter.getData().get(position)).setSelect(true);
                            }
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        });
    }

    @Override
    public void onNetworkChanged(int type) {
        super.onNetworkChanged(type);
    }

    /**
     * 开始下载;
     */
    @Override
    public void onDownloadRequested(int courseId, int chapterId, int itemId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lessonBean) {
        // When ScreenUtils.networkType is 0 and the stored "WIFIDown" setting is "1", the request
        // ends with a toast and selectedLesson keeps its previous value.
        if (ScreenUtils.networkType == 0 && ScreenUtils.getString("WIFIDown").equals("1")) {
            ToastUtils2.show("请在设置中允许流量下载");
            return;
        }
        this.selectedLesson = lessonBean;
        // The result comes back asynchronously through onVideoInfoLoaded, with this activity
        // passed as the callback view.
        presenter.loadVideoInfo(classroomId, courseId, chapterId, itemId, this);
    }

    @Override
    public void onVideoInfoLoaded(VideoBean videoBean) {
        // Trims the URL and percent-encodes inner spaces, e.g. " a b.mp4 " becomes "a%20b.mp4";
        // the URL is written onto the same bean that is later handed to the download task.
        selectedLesson.setUrl(videoBean.getData().getVideo().trim().replace(" ", "%20"));
        // Permission is requested only after the URL is set, because the grant callback queues
        // selectedLesson as it is at that moment.
        requestPermission();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and fills the @BindView fields and click handler
        // through DownloadVideoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * 删除下载中,下载完成的视频;
     */
    private void deleteSelectedVideos() {
        // Rebuilds DownloadTask objects from every progress record stored by the DownloadManager,
        // so tasks from earlier sessions are included.
        List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
        for (Iterator<CourseDetailsBean.DataBean.CourseBean> i1 = editCatalogueAdapter.getData().iterator();
             i1.hasNext(); ) {
            CourseDetailsBean.DataBean.CourseBean courseBean = i1.next();
            for (Iterator<CourseDetailsBean.DataBean.CourseBean.ChapterBean> i2 = courseBean.getChapter().iterator(); i2.hasNext(); ) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean chapterBean = i2.next();
                for (Iterator<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> i3 = chapterBean.getList().iterator();
                     i3.hasNext(); ) {
                    CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lessonBean = i3.next();
                    if (lessonBean.isSelect()) {
                        for (int i4 = 0; i4 < tasks.size(); i4++) {
                            DownloadTask task = tasks.get(i4);
                            // Each task's progress.extra1 is read back as the lesson bean saved
                            // with that task.
                            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) task.progress.extra1;
                            if (lessonBean.getClassroom_id().equals(bean.getClassroom_id()) && lessonBean.getId().equals(bean.getId())) {
                                // remove(true) drops the task together with its downloaded file.
                                task.remove(true);
                                i3.remove();
                                // Clears the ScreenUtils entry keyed by the file path, the same
                                // key reset in removeMissingDownloads.
                                ScreenUtils.putString(task.progress.filePath, "");
                            }
                        }
                    }
                }
                // A chapter left with no lessons is removed, and then a course left with no
                // chapters.
                if (chapterBean.getList().size() == 0) {
                    i2.remove();
                }
            }
            if (courseBean.getChapter().size() == 0) {
                i1.remove();
            }
        }
        // Only the edit tree is refreshed here; the main catalogue is refreshed when edit mode is
        // left.
        editCatalogueAdapter.notifyDataSetChanged();
    }

    /**
     * Asks at runtime for the two external-storage permissions through AndPermission; when a
     * rationale is needed a dialog explains it first, and the download is queued only in the
     * granted callback.
     */
    private void requestPermission() {
        PermissionRequest permissions = com.yanzhenjie.permission.AndPermission.with(this).runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        permissions.rationale(new Rationale<List<String>>() {
            @Override
            public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", com.yanzhenjie.permission.runtime.Permission.transformText(context, data)));
                // The dialog cannot be dismissed, so the request always ends with either execute
                // or cancel on the executor.
                new AlertDialog.Builder(context, R.style.dialogTheme).setCancelable(false)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                executor.execute();
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                executor.cancel();
                            }
                        })
                        .create().show();
            }
        });
        permissions.onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // Queues the lesson whose URL was set in onVideoInfoLoaded, then rebinds the
                // catalogue so its rows reflect the new task.
                presenter.addDownloadTask(selectedLesson);
                downloadCatalogueAdapter.notifyDataSetChanged();
            }
        });
        // A refusal leaves the lesson unqueued with no message.
        permissions.onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {

            }
        });
        permissions.start();
    }

    @OnClick({R.id.img_Back, R.id.tv_Edit, R.id.tv_All_Select, R.id.tv_Delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                openVideoPlayer();
                break;
            case R.id.tv_Edit:
                // Leaving edit mode prunes tasks whose files vanished and refreshes the catalogue;
                // entering it rebuilds the edit tree from a fresh copy and pauses every running
                // download.
                if (editMode) {
                    editMode = false;
                    tvEdit.setText("编辑");
                    llEditor.setVisibility(View.GONE);
                    rvChapter.setVisibility(View.VISIBLE);
                    rvDownVideo.setVisibility(View.GONE);
                    removeMissingDownloads();
                    downloadCatalogueAdapter.notifyDataSetChanged();
                } else {
                    editMode = true;
                    tvEdit.setText("完成");
                    llEditor.setVisibility(View.VISIBLE);
                    rvChapter.setVisibility(View.GONE);
                    rvDownVideo.setVisibility(View.VISIBLE);
                    // The copy keeps refreshEditCatalogue's in-place clearing and pruning away
                    // from the catalogue's tree.
                    List<CourseDetailsBean.DataBean.CourseBean> data = deepCopyList(chapters);
                    refreshEditCatalogue(data);
                    OkDownload.getInstance().pauseAll();
                }
                break;
            case R.id.tv_All_Select:
                // Marks every lesson in the edit tree as selected; the next tv_Delete press then
                // deletes all of them.
                for (int i1 = 0; i1 < editCatalogueAdapter.getData().size(); i1++) {
                    for (int i2 = 0; i2 < editCatalogueAdapter.getData().get(i1).getChapter().size(); i2++) {
                        for (int i3 = 0; i3 < editCatalogueAdapter.getData().get(i1).getChapter().get(i2).getList().size(); i3++) {
                            editCatalogueAdapter.getData().get(i1).getChapter().get(i2).getList().get(i3).setSelect(true);
                        }
                    }
                }
                editCatalogueAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_Delete:
                // Acts on lessons marked by item taps or by select-all.
                deleteSelectedVideos();
                break;
        }
    }

    private void openVideoPlayer() {
        Intent intent = new Intent(this, MyVideoPlayActivity.class);
        // With CLEAR_TOP and SINGLE_TOP an existing MyVideoPlayActivity in the task is brought to
        // the front and the activities above it are cleared, and finish closes this screen; both
        // the back arrow and the system back key take this path.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 删除该下载任务;
     */
    private void removeMissingDownloads() {
        // Called on start-up and when edit mode is left, so broken tasks are gone before either
        // list is shown.
        List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
        for (int i1 = 0; i1 < tasks.size(); i1++) {
            DownloadTask task = tasks.get(i1);
            // A task whose file is gone after bytes came (deleted from disk) is removed and its
            // stored value cleared; a queued task that has no file yet stays.
            boolean isCompleted = new File(task.progress.filePath).exists();
            if (!isCompleted && task.progress.currentSize > 0) {
                task.remove(true);
                ScreenUtils.putString(task.progress.filePath, "");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the presenter created in initViews.
        presenter.detachView();
        // videoAdapter is only set through onAdapterAttached, so it may still be null here.
        if (videoAdapter != null) {
            videoAdapter.updateTaskKeys();
        }
    }

    @Override
    public void onBackPressed() {
        openVideoPlayer();
    }

    private void initCatalogue(List<CourseDetailsBean.DataBean.CourseBean> chapters) {
        // Downloads go to a wkzx_video folder under the app's external Movies directory, and at
        // most three downloads run at once.
        OkDownload.getInstance().setFolder(getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/wkzx_video/");
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
        // Pruning before the adapter is built keeps tasks with vanished files out of the first
        // display.
        removeMissingDownloads();

        // Expands every course and chapter and stamps the classroom id on each lesson, so later
        // matching of tasks by classroom id works.
        for (int i1 = 0; i1 < chapters.size(); i1++) {
            chapters.get(i1).setUnfold(true);
            for (int i2 = 0; i2 < chapters.get(i1).getChapter().size(); i2++) {
                chapters.get(i1).getChapter().get(i2).setUnfold(true);
                for (int i3 = 0; i3 < chapters.get(i1).getChapter().get(i2).getList().size(); i3++) {
                    chapters.get(i1).getChapter().get(i2).getList().get(i3).setClassroom_id(String.valueOf(classroomId));
                }
            }
        }
        downloadCatalogueAdapter = new DownloadCourseCatalogueAdapter(R.layout.course_catalogue_item, chapters);
        ((SimpleItemAnimator) rvChapter.getItemAnimator()).setSupportsChangeAnimations(false);
        rvChapter.setLayoutManager(new LinearLayoutManager(this));
        rvChapter.setAdapter(downloadCatalogueAdapter);
        // Gives the adapter this activity as its CatalogueListener, which is how
        // onDownloadRequested gets called.
        downloadCatalogueAdapter.setListener(this);
        downloadCatalogueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a course title flips its unfold flag and rebinds only that row.
                if (view.getId() == R.id.tv_Title) {
                    if (downloadCatalogueAdapter.getData()
                            .get(position).isUnfold()) {
                        downloadCatalogueAdapter.getData()
                                .get(position).setUnfold(false);
                    } else {
                        downloadCatalogueAdapter.getData()
                                .get(position).setUnfold(true);
                    }
                    downloadCatalogueAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Rebuilds the given tree in place from the stored tasks. Every chapter's lesson list is
     * cleared and refilled with task beans of this classroom whose parent id equals the chapter
     * id, then sorted. Empty chapters and courses are dropped, and a new edit adapter is built,
     * with an empty view for when nothing remains.
     */
    public void refreshEditCatalogue(List<CourseDetailsBean.DataBean.CourseBean> chapters) {
        List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> lessons = new ArrayList<>();
        for (int i1 = 0; i1 < tasks.size(); i1++) {
            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lessonBean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) tasks.get(i1).progress.extra1;
            lessons.add(lessonBean);
        }
        for (Iterator<CourseDetailsBean.DataBean.CourseBean> i1 = chapters.iterator(); i1.hasNext(); ) {
            CourseDetailsBean.DataBean.CourseBean courseBean = i1.next();
            for (Iterator<CourseDetailsBean.DataBean.CourseBean.ChapterBean> i2 = courseBean.getChapter().iterator(); i2.hasNext(); ) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean chapterBean = i2.next();
                chapterBean.getList().clear();

                // Example: with classroomId 12, a bean with classroom "12" and parent "5" goes
                // into chapter "5", while a bean with classroom "7" is skipped.
                for (int i3 = 0; i3 < lessons.size(); i3++) {
                    if (String.valueOf(classroomId).equals(lessons.get(i3).getClassroom_id())) {
                        if (chapterBean.getId().equals(lessons.get(i3).getParent_id())) {
                            // The edit tree holds the task beans themselves, so isSelect set by
                            // taps lands on those objects.
                            chapterBean.getList().add(lessons.get(i3));
                        }
                    }
                }
                if (chapterBean.getList().size() > 0) {
                    Collections.sort(chapterBean.getList(), new Comparator<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean>() {
                        @Override
                        public int compare(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean o1, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean o2) {
                            // Sorts ascending by the numeric sort value, and the reverse makes it
                            // descending: "3","1","2" becomes 1,2,3 and then 3,2,1.
                            return Integer.parseInt(o1.getSort()) - Integer.parseInt(o2.getSort());
                        }
                    });
                    Collections.reverse(chapterBean.getList());
                }
                if (chapterBean.getList().size() == 0) {
                    i2.remove();
                }
            }
            if (courseBean.getChapter().size() == 0) {
                i1.remove();
            }
        }
        editCatalogueAdapter = new EditDownloadCourseCatalogueAdapter(R.layout.course_catalogue_item, chapters);
        ((SimpleItemAnimator) rvDownVideo.getItemAnimator()).setSupportsChangeAnimations(false);
        rvDownVideo.setLayoutManager(new LinearLayoutManager(this));
        editCatalogueAdapter.setEmptyView(R.layout.default_layout, rvDownVideo);
        rvDownVideo.setAdapter(editCatalogueAdapter);

        editCatalogueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_Title) {
                    if (editCatalogueAdapter.getData()
                            .get(position).isUnfold()) {
                        editCatalogueAdapter.getData()
                                .get(position).setUnfold(false);
                    } else {
                        editCatalogueAdapter.getData()
                                .get(position).setUnfold(true);
                    }
                    editCatalogueAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    //List深复制;
    public static <T> List<T> deepCopyList(List<T> src) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);

            return (List) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
