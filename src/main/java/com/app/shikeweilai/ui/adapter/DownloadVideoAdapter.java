/*
 * Lists the videos of one chapter and shows each one's download state, taken from the stored
 * OkDownload tasks. The constructor and reloadTasks load every stored task into the tasks field.
 * convert resets a row to the not-downloaded look, then DownloadVideoViewHolder.attachToTasks
 * finds the task whose saved ListBean has the same classroom id and video id, registers listeners
 * on it and paints its status. Progress callbacks repaint a row only while its holder still
 * carries that task's key, and a finished download reloads all tasks and rebinds the list. Tapping
 * the status icon either asks VideoActionListener for a new download or pauses or resumes the
 * row's task.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.utils.DownloadListener;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.shikeweilai.utils.SingleClickListener;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

/**
 * The second type argument makes every row a DownloadVideoViewHolder, which carries the row's
 * matched task and key.
 */
public class DownloadVideoAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, DownloadVideoAdapter.DownloadVideoViewHolder> {

    private VideoActionListener listener;

    public interface VideoActionListener {
        void onDownloadRequested(int courseId, int chapterId, int videoId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean);
    }

    public void setListener(VideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Snapshot of all stored download tasks. reloadTasks replaces it as a whole, and convert and
     * attachToTasks read it.
     */
    private List<DownloadTask> tasks;

    /**
     * Formats a fraction as a percentage with at least two decimals, so 0.1234 becomes 12.34% in
     * an English locale.
     */
    private NumberFormat percentFormat;

    public DownloadVideoAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);

        // 加载所有下载任务
        reloadTasks();

        // 获取百分比的格式化器
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(2);
    }

    @Override
    protected void convert(@Nullable DownloadVideoViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        // 标题
        helper.setText(R.id.tv_Title, item.getName());
        // 图标
        helper.setVisible(R.id.img_Download_Status_Icon, true);
        // Every field is reset before matching because holders are reused; without this a recycled
        // row would keep the previous video's look.
        helper.setImageDrawable(R.id.img_Download_Status_Icon, ContextCompat.getDrawable(mContext, R.drawable.download_start));
        // 状态
        helper.setVisible(R.id.tv_Video_Type, true);
        helper.setText(R.id.tv_Video_Type, "下载");
        helper.setTextColor(R.id.tv_Video_Type, ContextCompat.getColor(mContext, R.color.subjectColor));
        // 百分比
        helper.setText(R.id.tv_Progress, "");
        ((ProgressBar)helper.getView(R.id.pb_Video)).setProgress(0);
        // Clearing the task and key also stops listeners from the previous video from repainting
        // this row, because onProgress compares against the key.
        helper.setTask(null);
        helper.setTaskKey(null);

        // 任务是否为空或 任务数为0则跳过
        if (this.tasks == null || this.tasks.size() <= 0) {
        } else {
            helper.attachToTasks(item); // 设置任务
        }


        // 时长
        String duration = "00:00:00";
        // The duration is a decimal count of seconds, so "90.5" becomes 90500 ms before
        // formatting, and a non-numeric string throws. The captured original colors are restored
        // because a reused row may still be grey from a video with no duration.
        if (item.getDuration() != null) {
            duration = ScreenUtils.formatDuration(((long) (Double.parseDouble(item.getDuration()) * 1000)));
            ((TextView) helper.getView(R.id.tv_Video_Duration)).setTextColor(helper.durationColors);
        } else {
            helper.setTextColor(R.id.tv_Video_Duration, Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv_Video_Duration, duration);

        helper.getView(R.id.img_Download_Status_Icon).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // 当没有下载任务时，请求下载
                if (helper.task == null) {
                    // With no matched task the listener is asked to start a download; the three
                    // ids are parsed from strings and throw if they are not numeric.
                    listener.onDownloadRequested(Integer.parseInt(item.getCourse_id()), Integer.parseInt(item.getParent_id()), Integer.parseInt(item.getId()), item);
                    return;
                }
                Progress t = helper.task.progress;

                // A task with no saved ListBean is handled like no task at all.
                if (t.extra1 == null) {
                    listener.onDownloadRequested(Integer.parseInt(item.getCourse_id()), Integer.parseInt(item.getParent_id()), Integer.parseInt(item.getId()), item);
                    return;
                }

                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) t.extra1;

                // 任务属于其他视频时不做处理
                if (!listBean.getClassroom_id().equals(item.getClassroom_id()) || !listBean.getId().equals(item.getId())) {
                    return;
                }

                // Waiting (1) and finished (5) fall through with no action, so for those the tap
                // only repaints the row.
                switch (t.status) {
                    case 2:// 下载中
                        helper.task.pause();
                        break;
                    case 0:// 下载
                    case 3:// 暂停
                    case 4:// 出错
                        // Resuming is refused with a toast when ScreenUtils.networkType is 0 and
                        // the stored WIFIDown setting is "1"; otherwise the task starts.
                        if (ScreenUtils.networkType == 0 && ScreenUtils.getString("WIFIDown").equals("1")) {
                            ToastUtils2.show("请在设置中允许流量下载");
                        } else {
                            helper.task.start();
                        }
                        break;
                }
                // Repaints straight away from the same Progress object, so the row shows whatever
                // status pause or start has set by this point; later changes arrive through
                // onProgress.
                helper.updateStatus(t);
            }
        });
    }

    /**
     * Classroom id, video id and the task's tag are joined with no separator, so "12", "7"
     * and "x" give "127x". Throws unless the task's extra1 is a ListBean.
     */
    private String buildTaskKey(DownloadTask t) {
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) t.progress.extra1;
        return bean.getClassroom_id() + bean.getId() + t.progress.tag;
    }

    /**
     * For each task in OkDownload's task map, removes the listener registered under the key
     * buildTaskKey gives for that task, which is the tag attachToTasks uses for its
     * DownloadTaskListener.
     */
    public void updateTaskKeys() {
        Map<String, DownloadTask> allTasks = OkDownload.getInstance().getTaskMap();
        for (DownloadTask task : allTasks.values()) {
            task.unRegister(buildTaskKey(task));
        }
    }

    /**
     * Tagged with the task key, so updateTaskKeys can find it and onProgress can compare it with
     * the holder's current key.
     */
    private class DownloadTaskListener extends com.lzy.okserver.download.DownloadListener {
        private DownloadVideoViewHolder holder;

        DownloadTaskListener(Object tag, DownloadVideoViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress task) {
        }

        @Override
        public void onFinish(File file, Progress task) {
            // Reloading replaces tasks and calls notifyDataSetChanged, so every row rebinds,
            // re-matches its task and shows the finished state.
            reloadTasks();
        }

        @Override
        public void onError(Progress task) {
            Throwable t = task.exception;
            if (t != null) {
                t.printStackTrace();
            }
        }

        @Override
        public void onRemove(Progress task) {
        }

        @Override
        public void onProgress(Progress task) {
            // The holder may have been rebound to another video since this listener was
            // registered; comparing the tag with its current key stops a stale listener from
            // painting the wrong row.
            if (this.tag.equals(holder.getTaskKey())) {
                holder.updateStatus(task);
            }
        }
    }

    /**
     * Keeps the task and key matched to the bound video, plus the duration text's colors, captured
     * once when the holder is created.
     */
    public class DownloadVideoViewHolder extends BaseViewHolder {
        private DownloadTask task;
        private String taskKey;
        private final ColorStateList durationColors;

        public DownloadVideoViewHolder(View view) {
            super(view);
            // Read before any convert changes the color, so this is the layout's own color list
            // and convert can restore it.
            durationColors = ((TextView) view.findViewById(R.id.tv_Video_Duration)).getTextColors();
        }

        /**
         * Each known status sets its icon and label; any other status only updates the percentage
         * and the bar below.
         */
        private void updateStatus(Progress t) {
            switch (t.status) {
                case 1:// 等待中
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_pause);
                    setVisible(R.id.tv_Video_Type, true);
                    setText(R.id.tv_Video_Type, "等待中");
                    break;
                case 2:// 下载中
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_pause);
                    setVisible(R.id.tv_Video_Type, true);
                    setText(R.id.tv_Video_Type, "下载中");
                    break;
                case 3:// 暂停
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_pause);
                    setVisible(R.id.tv_Video_Type, true);
                    setText(R.id.tv_Video_Type, "暂停");
                    break;
                case 0:// 下载
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_start);
                    setVisible(R.id.tv_Video_Type, true);
                    setText(R.id.tv_Video_Type, "下载");
                    break;
                case 5:// 完成
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_complete);
                    setVisible(R.id.tv_Video_Type, true);
                    setText(R.id.tv_Video_Type, "下载完成");
                    setTextColor(R.id.tv_Video_Type, Color.parseColor("#2B4A65"));

                    // An existing entry keyed by t.filePath is overwritten with "1". Nothing is added
                    // when the key is absent.
                    if (ScreenUtils.contains(t.filePath)) {
                        ScreenUtils.remove(t.filePath);
                        ScreenUtils.putString(t.filePath, "1");
                    }
                    break;
                case 4:// 下载出错
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.drawable.download_start);
                    setVisible(R.id.tv_Video_Type, true);
                    setText(R.id.tv_Video_Type, "下载出错");
                    break;
            }

            // A fraction of 0.5 shows 50.00% and sets the bar to (int)(0.5 * 100) = 50.
            setText(R.id.tv_Progress, percentFormat.format(t.fraction));
            ((ProgressBar)getView(R.id.pb_Video)).setProgress((int) (t.fraction * 100));
        }

        public void attachToTasks(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean) {

            // Scans every task. When several match the same video, the last one decides the task,
            // key and shown status, though listeners stay registered on each match.
            for (int i = 0; i < tasks.size(); i++) {

                DownloadTask t = tasks.get(i);
                Progress task = t.progress;

                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean tListBean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) task.extra1;

                if (tListBean == null) continue;

                if (!tListBean.getClassroom_id().equals(listBean.getClassroom_id()) || !tListBean.getId().equals(listBean.getId()))
                    continue;

                String k = buildTaskKey(t);

                // Each bind registers a new pair of listeners: one that repaints this holder and
                // one from the app's utils package.
                t.register(new DownloadTaskListener(k, this));

                t.register(new DownloadListener());

                // The key and task are set before updateStatus, so the click handler and
                // onProgress see this task at once.
                setTaskKey(k);

                setTask(t);

                updateStatus(task);
            }
        }

        public String getTaskKey() {
            return this.taskKey;
        }

        public void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }

        private void setTask(DownloadTask task) {
            this.task = task;
        }
    }

    /**
     * Restores task objects for every download record DownloadManager holds, then rebinds all rows
     * so they re-match against the new list.
     */
    public void reloadTasks() {
        this.tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
        notifyDataSetChanged();
    }
}
