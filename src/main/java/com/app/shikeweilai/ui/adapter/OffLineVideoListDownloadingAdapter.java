/*
 * Lists the downloads that DownloadManager.getDownloading() returns and keeps each row's status
 * icon and progress bar in step with its DownloadTask. reloadDownloads restores those tasks, drops
 * any whose partial file has vanished, and replaces the list data with the beans stored in each
 * task's progress.extra1. When a row binds, its holder finds the task matching the item's
 * classroom id and video id, registers listeners under the key from getTaskKey, and shows the
 * current state. Progress callbacks repaint a holder only while its key still matches. Tapping the
 * status icon starts or pauses the attached task, or asks the host to start a new download; a
 * finished task reloads the list and notifies the host.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.utils.DownloadListener;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.SingleClickListener;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class OffLineVideoListDownloadingAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, OffLineVideoListDownloadingAdapter.DownloadVideoViewHolder> {

    /**
     * Replaced on every reload; holders search this list to find their task.
     */
    private List<DownloadTask> downloadTasks;
    private DownloadActionListener listener;
    /**
     * A fraction of 0.4567 formats as 45.67%; the symbol and separators follow the default locale.
     */
    private NumberFormat percentFormat;

    public OffLineVideoListDownloadingAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
        reloadDownloads();
        percentFormat = NumberFormat.getPercentInstance();
        // 保留2位小数点
        percentFormat.setMinimumFractionDigits(2);
    }

    private String getTaskKey(DownloadTask task) {
        // Precondition: extra1 holds a ListBean, as stored when the download was created; a null
        // extra1 throws here.
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean info = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) task.progress.extra1;
        // The key joins the classroom id, the video id and task.progress.tag as strings with no
        // separator.
        return info.getClassroom_id() + info.getId() + task.progress.tag;
    }

    @Override
    protected void convert(DownloadVideoViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        helper.addOnClickListener(R.id.img_Download_Status_Icon);

        helper.setText(R.id.tv_Title, item.getName());
        // Fields are reset first, so a recycled row shows no stale progress when no task matches
        // the new item.
        helper.setText(R.id.tv_Name, "");
        ((ProgressBar) helper.getView(R.id.pb_Video)).setProgress(0);
        helper.setText(R.id.tv_Progress, "");
        if (item.isSelect()) {
            helper.setVisible(R.id.img_Select_Icon, true);
        } else {
            helper.setVisible(R.id.img_Select_Icon, false);
        }
        // 找到当前条目对应的下载数据
        if (downloadTasks != null && downloadTasks.size() > 0) {
            helper.attachTask(item);
        }
        helper.getView(R.id.img_Download_Status_Icon).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // If the holder's task carries a bean, the click ends here whether or not the ids
                // match. On a match, statuses 0, 3 and 4 start the task, 2 pauses it, and any
                // other status leaves it alone. Only with no task or no bean does the host get
                // asked to start a new download.
                if (helper.task != null) {
                    Progress info = helper.task.progress;
                    CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) info.extra1;
                    if (bean != null) {
                        if (bean.getClassroom_id().equals(item.getClassroom_id()) && bean.getId().equals(item.getId())) {
                            switch (info.status) {
                                case 0:
                                case 3:
                                case 4:
                                    helper.task.start();
                                    break;
                                case 2:
                                    helper.task.pause();
                                    break;
                            }
                            helper.refreshState(info);
                        }
                        return;
                    }
                }
                // Ids are parsed with Integer.parseInt; parent_id is passed as the chapter id.
                OffLineVideoListDownloadingAdapter.this.listener.startDownload(Integer.parseInt(item.getCourse_id()), Integer.parseInt(item.getParent_id()), Integer.parseInt(item.getId()), item);
            }
        });
    }

    public void setListener(DownloadActionListener listener) {
        this.listener = listener;
    }

    /**
     * For every task known to OkDownload, removes the listener registered under that task's key,
     * which is the HolderDownloadListener added by attachTask.
     */
    public void updateTaskKeys() {
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(getTaskKey(task));
        }
    }

    public void reloadDownloads() {
        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> newList = new ArrayList<>();
        // Rebuilds DownloadTask objects from the saved progress records.
        downloadTasks = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        for (int i = 0; i < downloadTasks.size(); i++) {
            DownloadTask task = downloadTasks.get(i);
            Progress info = task.progress;
            // Tasks whose file is gone after bytes came are removed and have their saved value
            // reset to "". Tasks with a file, or with no bytes yet, appear in the list.
            File file = new File(info.filePath);
            // A task with no file and 0 bytes has not started writing yet, so it is kept.
            if (!file.exists() && info.currentSize > 0) {
                task.remove(true);
                ScreenUtils.putString(info.filePath, "");
            } else {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) info.extra1;
                newList.add(bean);
            }
        }
        // The rows become the beans saved in the tasks, so the list handed to the constructor is
        // replaced right away.
        setNewData(newList);
    }

    public interface DownloadActionListener {

        void startDownload(int courseId, int videoZhangId, int srcId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean);

        void onDataChanged();
    }

    /**
     * Per-holder listener tagged with the task key; only the progress and finish callbacks change
     * anything in the list.
     */
    private class HolderDownloadListener extends com.lzy.okserver.download.DownloadListener {

        private DownloadVideoViewHolder holder;

        HolderDownloadListener(Object tag, DownloadVideoViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onRemove(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // A recycled holder that now shows another task has a different key, so late callbacks
            // from its old task are ignored.
            if (tag.equals(holder.getTaskKey())) {
                holder.refreshState(progress);
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {

            // Reloads before notifying the host, so the host sees the rebuilt list.
            OffLineVideoListDownloadingAdapter.this.reloadDownloads();
            OffLineVideoListDownloadingAdapter.this.listener.onDataChanged();
        }
    }

    public class DownloadVideoViewHolder extends BaseViewHolder {

        private String taskKey;
        private DownloadTask task;

        public DownloadVideoViewHolder(View view) {
            super(view);
        }

        /**
         * Statuses 1 and 2 show the pause icon, 0, 3 and 4 the start icon, and 5 the complete
         * icon; any other status leaves the icon as it is. A fraction of 0.5 shows 50.00% and a
         * bar value of 50.
         */
        private void refreshState(Progress info) {
            switch (info.status) {
                case 1:
                case 2:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_pause);
                    break;
                case 0:
                case 3:
                case 4:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_start);
                    break;
                case 5:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_complete);
                    // Only an existing entry is rewritten, to "1"; a path that was never stored
                    // gets no entry.
                    if (ScreenUtils.contains(info.filePath)) {
                        ScreenUtils.remove(info.filePath);
                        ScreenUtils.putString(info.filePath, "1");
                    }
                    break;
            }
            setText(R.id.tv_Progress, percentFormat.format(info.fraction));
            ((ProgressBar) getView(R.id.pb_Video)).setProgress((int) (info.fraction * 100));
        }

        private void setTask(DownloadTask task) {
            this.task = task;
        }

        public void attachTask(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
            // Every task is checked. If several match, each gets listeners registered, but the
            // last match decides taskKey and task.
            for (int i = 0; i < downloadTasks.size(); i++) {
                DownloadTask task = downloadTasks.get(i);
                Progress info = task.progress;
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) info.extra1;
                if (bean != null) {
                    if (bean.getClassroom_id().equals(item.getClassroom_id()) && bean.getId().equals(item.getId())) {
                        String taskKey = OffLineVideoListDownloadingAdapter.this.getTaskKey(task);
                        task.register(new HolderDownloadListener(taskKey, this));
                        task.register(new DownloadListener());
                        setTaskKey(taskKey);
                        setTask(task);
                        refreshState(info);
                    }
                }
            }
        }

        public String getTaskKey() {
            return taskKey;
        }

        public void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }
    }
}
