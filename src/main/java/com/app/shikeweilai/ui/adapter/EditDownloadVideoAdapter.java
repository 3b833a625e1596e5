/*
 * Shows a chapter's lessons in an edit list: each row has a title, a selected or unselected dot, a
 * duration, and the progress of a matching saved download task. The constructor loads tasks from
 * OkDownload's stored records, and loadDownloadTasks reloads them and rebinds every row. For each
 * row, convert clears the holder's key and progress views. bindDownloadTask then looks for a task
 * whose stored item has the same classroom id and id, registers a listener tagged with
 * buildTaskKey, and puts that key on the holder. DownloadTaskListener updates its holder only
 * while the holder's key still equals its tag, so a recycled holder ignores tasks of rows it no
 * longer shows.
 */
package com.app.shikeweilai.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.utils.DownloadListener;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

/**
 * 编辑状态下载视频列表适配器
 */

public class EditDownloadVideoAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, EditDownloadVideoAdapter.DownloadVideoViewHolder> {

    /**
     * Tasks restored from the download records. convert searches them only when the list is
     * non-null and non-empty.
     */
    private List<DownloadTask> downloadTasks;
    private NumberFormat percentFormat;

    public EditDownloadVideoAdapter(@LayoutRes int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);

        loadDownloadTasks();
        // Percent format in the default locale with at least two fraction digits, so
        // updateProgress shows a fraction of 0.4567 as "45.67%".
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(2);
    }

    /**
     * Joins classroom id, item id and task.progress.tag into one string. Holders and their listeners
     * are matched by this key.
     */
    private String buildTaskKey(DownloadTask task) {
        // Assumes extra1 holds the lesson item saved with the task. bindDownloadTask calls this
        // only after checking that extra1 is not null.
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean itemData = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) task.progress.extra1;
        return itemData.getClassroom_id() + itemData.getId() + task.progress.tag;
    }

    @Override
    protected void convert(@NonNull DownloadVideoViewHolder viewHolder, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean itemData) {


        // In edit mode the status icon and the video-type label are always hidden; only the
        // selection dot is shown.
        viewHolder.setText(R.id.tv_Title, itemData.getName());

        viewHolder.setVisible(R.id.img_Download_Status_Icon, false);
        viewHolder.setVisible(R.id.tv_Video_Type, false);
        viewHolder.setVisible(R.id.img_Icon, true);

        if (itemData.isSelect())
            ((ImageView) viewHolder.getView(R.id.img_Icon)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.edit_select_dot_style));
        else
            ((ImageView) viewHolder.getView(R.id.img_Icon)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.edit_default_dot_style));

        // Holders are recycled, so the key and progress views are cleared first. A listener still
        // registered for the previous row's task then stops updating this holder, and a row with
        // no matching task shows empty text and a zero bar.
        viewHolder.setVideoKey(null);
        viewHolder.setText(R.id.tv_Progress, "");
        ((ProgressBar) viewHolder.getView(R.id.pb_Video)).setProgress(0);
        if (downloadTasks != null && downloadTasks.size() > 0)
            viewHolder.bindDownloadTask(itemData);

        // Duration is a string of seconds, possibly fractional, turned into milliseconds for
        // formatDuration: "90.5" becomes 90500. A non-numeric string throws NumberFormatException.
        if (itemData.getDuration() != null) {
            ((TextView) viewHolder.getView(R.id.tv_Video_Duration)).setTextColor(viewHolder.durationTextColors);
            viewHolder.setText(R.id.tv_Video_Duration, ScreenUtils.formatDuration((long) (Double.parseDouble(itemData.getDuration()) * 1000)));
        } else {
            // Without a duration the row shows a zero time in a fixed color.
            viewHolder.setTextColor(R.id.tv_Video_Duration, Color.parseColor("#999999"));
            viewHolder.setText(R.id.tv_Video_Duration, "00:00:00");
        }

    }

    public void loadDownloadTasks() {
        // Rebuilds the task list from every record in the download database, then rebinds all rows
        // so each can find its task again.
        downloadTasks = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getAll());
        notifyDataSetChanged();
    }

    /**
     * Non-static so it can read the adapter's task list, formatter and key builder. videoKey names
     * the task whose progress the holder shows, or is null when there is none.
     */
    public class DownloadVideoViewHolder extends BaseViewHolder {

        private String videoKey;
        /**
         * Read once from the inflated layout, before any binding changes the color.
         */
        private final ColorStateList durationTextColors;

        public DownloadVideoViewHolder(View itemView) {
            super(itemView);
            durationTextColors = ((TextView) itemView.findViewById(R.id.tv_Video_Duration)).getTextColors();
        }


        private void onTaskBound(DownloadTask task) {

        }

        /**
         * Writes the fraction both as text and as bar progress. The cast truncates, so a fraction
         * of 0.4567 gives a bar value of 45.
         */
        private void updateProgress(Progress taskInfo) {
            int status = taskInfo.status;

            setText(R.id.tv_Progress, percentFormat.format(taskInfo.fraction));
            ((ProgressBar) getView(R.id.pb_Video)).setProgress((int) (taskInfo.fraction * 100.0F));


        }

        /**
         * Checks every task. On a match it registers a keyed listener for this holder, sets the
         * key and shows the saved progress at once, without waiting for a callback. If several
         * tasks match, the last one's key is kept.
         */
        public void bindDownloadTask(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {

            for (int i = 0; i < downloadTasks.size(); i++) {
                DownloadTask task = downloadTasks.get(i);
                Progress taskInfo = task.progress;
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean itemData = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) taskInfo.extra1;
                if (itemData != null && itemData.getClassroom_id().equals(item.getClassroom_id()) && itemData.getId().equals(item.getId())) {
                    String key = buildTaskKey(task);
                    task.register(new DownloadTaskListener(key, this));
                    task.register(new DownloadListener());
                    // The key has to be set here, or the new listener's tag check would reject
                    // every progress callback.
                    setVideoKey(key);
                    onTaskBound(task);
                    updateProgress(taskInfo);
                }
            }

        }

        public String getVideoKey() {
            return videoKey;
        }

        public void setVideoKey(String videoKey) {
            this.videoKey = videoKey;
        }
    }

    /**
     * Hands the key to the library listener as its tag, which onProgress compares with the
     * holder's current key.
     */
    private class DownloadTaskListener extends com.lzy.okserver.download.DownloadListener {
        private DownloadVideoViewHolder viewHolder;

        DownloadTaskListener(Object key, DownloadVideoViewHolder holder) {
            super(key);
            viewHolder = holder;
        }

        @Override
        public void onStart(Progress taskInfo) {

        }

        @Override
        public void onError(Progress taskInfo) {
            // Errors only print the stack trace; the row's progress views stay as they are.
            if (taskInfo.exception != null) {
                taskInfo.exception.printStackTrace();
            }

        }

        @Override
        public void onRemove(Progress taskInfo) {

        }

        @Override
        public void onProgress(Progress taskInfo) {
            //只更新当前绑定到此条目的任务进度
            if (tag.equals(viewHolder.getVideoKey())) {
                // After a rebind, convert has set the holder's key to null or to another task's
                // key, so listeners from earlier bindings stop here.
                viewHolder.updateProgress(taskInfo);
            }
        }

        @Override
        public void onFinish(File file, Progress taskInfo) {

        }
    }

}
