/*
 * Lists the videos whose OkDownload downloads have finished, plays one locally, and in edit mode
 * lets the user select and delete them. Each row is the course item bean stored in a finished
 * task's progress extra1, with a formatted size and a local file path added. Tasks whose file has
 * vanished from disk are removed while the list is built. Selection state lives on the beans
 * themselves, so select-all, item taps, leaving edit mode and delete all work on
 * adapter.getData(). getInstance shares one fragment until its view is destroyed.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.ui.activity.MyVideoPlayActivity;
import com.app.shikeweilai.ui.adapter.OffLineVideoListDownloadAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 描述:离线缓存列表
 */
public class OffLineVideoListDownloadFragment extends BaseFragment {
    /**
     * Created lazily by getInstance and reset in onDestroyView, so the next getInstance call after
     * the view is torn down builds a new fragment.
     */
    private static OffLineVideoListDownloadFragment instance = null;
    @BindView(R.id.rv_Video_List)
    RecyclerView rvVideoList;
    @BindView(R.id.tv_All_Select)
    TextView tvAllSelect;
    @BindView(R.id.tv_Delete)
    TextView tvDelete;
    @BindView(R.id.ll_Editor)
    LinearLayout llEditor;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    private OffLineVideoListDownloadAdapter adapter;
    /**
     * This flag is true while the editor bar is shown, and item taps toggle selection only when it
     * is true.
     */
    private boolean isEditMote;

    public static OffLineVideoListDownloadFragment getInstance() {
        if (instance == null) {
            instance = new OffLineVideoListDownloadFragment();
        }
        return instance;
    }

    /**
     * Rebuilds the rows from every finished download record, restored as tasks. For example, three
     * finished tasks where one file was deleted from disk give a two-row list, and the third task
     * is removed along the way.
     */
    private List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> getDownloadedVideo() {
        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> beanList = new ArrayList<>();
        List<DownloadTask> downloadList = OkDownload.restore(DownloadManager.getInstance().getFinished());
        for (int p = 0; p < downloadList.size(); p++) {
            DownloadTask task = downloadList.get(p);
            Progress videoInfo = task.progress;
            if (!new File(videoInfo.filePath).exists()) {
                // Removing the task (asking it to delete its file too) keeps the stale record from
                // showing up again in the next scan.
                task.remove(true);
                //磁盘文件已经被清空
                ScreenUtils.putString(videoInfo.filePath, "");
                continue;
            }
            // extra1 is cast to the row bean, so a task saved with another extra1 type would throw
            // here. The same bean object is updated and shown.
            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) videoInfo.extra1;
            // Turns the byte count into a readable size string for the row.
            bean.setVideoSize(Formatter.formatFileSize(getActivity(), videoInfo.totalSize));
            // The local path is what the player later receives inside the bean passed as
            // localVideoBean.
            bean.setLocalVideo(videoInfo.filePath);
            beanList.add(bean);
        }
        return beanList;
    }

    /*删除已选中的视频*/
    private void deleteSelectVideo() {
        // A selected row is matched to a finished task by both classroom id and id. The task and
        // its file are removed, and the row is dropped from the adapter's own list through the
        // iterator, which keeps the iteration valid while the list shrinks.
        List<DownloadTask> downloadList = OkDownload.restore(DownloadManager.getInstance().getFinished());
        Iterator<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> videoIterator = adapter.getData().iterator();
        while (videoIterator.hasNext()) {
            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean videoBean = videoIterator.next();
            if (videoBean.isSelect()) {
                for (int p = 0; p < downloadList.size(); p++) {
                    DownloadTask task = downloadList.get(p);
                    CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) task.progress.extra1;
                    if (videoBean.getClassroom_id().equals(bean.getClassroom_id()) && videoBean.getId().equals(bean.getId())) {
                        task.remove(true);
                        videoIterator.remove();
                        ScreenUtils.putString(task.progress.filePath, "");
                    }
                }
            }
        }
        // A single full refresh after all removals, since rows were removed directly from the
        // adapter's list.
        adapter.notifyDataSetChanged();
    }

    /*更新适配器*/
    public void refreshData() {
        // Replaces the adapter's list with a fresh disk-checked scan.
        adapter.setNewData(getDownloadedVideo());
    }

    /*切换编辑模式*/
    public void setEditMode(boolean editMode) {
        // The flag is stored first because the item click listener reads it on every tap.
        isEditMote = editMode;
        if (editMode) {
            llEditor.setVisibility(View.VISIBLE);
        } else {
            llEditor.setVisibility(View.GONE);
            //取消之前的选中状态
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.off_line_video_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields and wires the @OnClick handler; the returned Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the views; clearing instance then makes getInstance build a fresh
        // fragment next time.
        unbinder.unbind();
        instance = null;
    }

    @OnClick({R.id.tv_All_Select, R.id.tv_Delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Marks every current row as selected, so a following delete removes them all.
            case R.id.tv_All_Select://全选
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelect(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_Delete://删除已经选中的视频
                deleteSelectVideo();
                break;
        }
    }

    @Override
    protected void initViews() {
        // The first scan of finished downloads happens here, when the adapter is created.
        adapter = new OffLineVideoListDownloadAdapter(R.layout.offline_video_list_download_item, getDownloadedVideo());
        rvVideoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shows this placeholder layout whenever the list has no rows.
        View default_layout = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = default_layout.findViewById(R.id.img_Icon);
        TextView tvTip = default_layout.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.video_default_icon);
        tvTip.setText("还没有相关视频哦，快去下载吧~");
        adapter.setEmptyView(default_layout);
        rvVideoList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the status icon starts playback, so tapping the rest of a row never
                    // plays a video.
                    case R.id.img_Download_Status_Icon:
                        //播放本地视频
                        Intent localVideoIntent = new Intent(getActivity(), MyVideoPlayActivity.class);
                        localVideoIntent.putExtra("classroom_id", OffLineVideoListDownloadFragment.this.adapter.getData().get(position).getClassroom_id());
                        localVideoIntent.putExtra("tag", "离线视频");
                        // The bean travels through the Intent as Serializable, so the row bean
                        // type must implement Serializable or this cast fails.
                        localVideoIntent.putExtra("localVideoBean", (Serializable) OffLineVideoListDownloadFragment.this.adapter.getData().get(position));
                        startActivity(localVideoIntent);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside edit mode, a row tap does nothing.
                if (isEditMote) {
                    if (OffLineVideoListDownloadFragment.this.adapter.getData().get(position).isSelect()) {
                        OffLineVideoListDownloadFragment.this.adapter.getData().get(position).setSelect(false);
                    } else {
                        OffLineVideoListDownloadFragment.this.adapter.getData().get(position).setSelect(true);
                    }
                    // The full refresh redraws the row with its new selection state.
                    OffLineVideoListDownloadFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
