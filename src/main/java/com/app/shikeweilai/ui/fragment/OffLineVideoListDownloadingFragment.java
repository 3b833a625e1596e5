/*
 * Lists the course videos that are still downloading, lets the user start a download for a row,
 * and lets the user select and delete rows together with their download tasks. The rows come from
 * the download records that OkDownload restores, and each record carries its row bean in
 * progress.extra1. A download runs as a chain: the adapter calls startDownload, which stores the
 * bean in currentBean and asks the presenter for the video URL. onVideoUrlLoaded then sets the URL
 * and requests storage permissions, and a grant hands the bean to presenter.downloadVideo. Edit
 * mode pauses all downloads, and a row tap then toggles that row's selection. One shared instance
 * is kept until its view is destroyed.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.presenter.OffLineVideoListDownloadingPresenter;
import com.app.shikeweilai.presenter.OffLineVideoListDownloadingPresenterImpl;
import com.app.shikeweilai.ui.adapter.OffLineVideoListDownloadingAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.OffLineVideoListDownloadingView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * 已缓存视频fragment【离线下载 正在下载】
 */
public class OffLineVideoListDownloadingFragment extends BaseFragment implements OffLineVideoListDownloadingView, OffLineVideoListDownloadingAdapter.DownloadActionListener {
    /**
     * Holds the instance that getInstance hands out; onDestroyView sets it to null, so the next
     * getInstance call builds a new fragment.
     */
    private static OffLineVideoListDownloadingFragment instance;
    @BindView(R.id.rv_Video_List)
    RecyclerView rvVideoList;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_All_Select)
    TextView tvAllSelect;
    @BindView(R.id.tv_Delete)
    TextView tvDelete;
    @BindView(R.id.ll_Editor)
    LinearLayout llEditor;
    /**
     * While true, a row tap toggles that row's selection instead of doing nothing.
     */
    private boolean isEditing;
    private OffLineVideoListDownloadingAdapter adapter;
    private OffLineVideoListDownloadingPresenter presenter;
    /**
     * Holds the one row whose download is waiting for its URL and for the permission result. If
     * startDownload is called again before the URL arrives, the earlier row is replaced.
     */
    private CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean currentBean;


    // 删除选中的条目及其对应的下载任务
    private void deleteSelected(){
        // The tasks are restored fresh from the download records, not taken from the adapter. A
        // row matches a task only when both its classroom_id and its id equal those of the bean
        // stored in that task.
        List<DownloadTask> downloadTaskList =  OkDownload.restore(DownloadManager.getInstance().getDownloading());
        Iterator<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> iterator = adapter.getData().iterator();
        while (iterator.hasNext()){
            while (iterator.hasNext()){
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean data = iterator.next();
                if (data.isSelect()){
                    for (int i=0;i<downloadTaskList.size();i++){
                        DownloadTask downloadTask = downloadTaskList.get(i);
                        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean downloadBean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) downloadTask.progress.extra1;
                        if (data.getClassroom_id().equals(downloadBean.getClassroom_id()) && data.getId().equals(downloadBean.getId())){
                            // The true argument also deletes the partly downloaded file.
                            downloadTask.remove(true);
                            iterator.remove();
                            // Clears the value saved under this file path, as loadDownloadedVideos
                            // does for tasks whose file is gone.
                            ScreenUtils.putString(downloadTask.progress.filePath,"");
                        }
                    }
                }
            }
        }
        // The list is redrawn once, after all matching rows have been removed.
        adapter.notifyDataSetChanged();
    }


    public static OffLineVideoListDownloadingFragment getInstance() {
        if (instance == null) {
            instance = new OffLineVideoListDownloadingFragment();
        }
        return instance;
    }

    /**
     * Lists the tasks whose file still exists at info.filePath, and those that have no bytes yet.
     * For a task whose file is gone after bytes came, the task is dropped and the value saved under
     * that path is overwritten.
     */
    private List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> loadDownloadedVideos(){
        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> mList = new ArrayList<>();
        List<DownloadTask> downloadTaskList = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        for (int i = 0; i< downloadTaskList.size(); i++){
            DownloadTask downloadTask = downloadTaskList.get(i);
            Progress info = downloadTask.progress;
            File file = new File(info.filePath);
            if (file.exists() || info.currentSize == 0){
                // The cast expects every download record to have been created with a ListBean in
                // extra1.
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean downloadBean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) info.extra1;
                mList.add(downloadBean);
            }else {
                // 本地文件已不存在，移除该下载任务
                downloadTask.remove(true);
                ScreenUtils.putString(info.filePath,"");
            }
        }
        return mList;
    }

    private void checkPermissionAndDownload() {
        // Asks at runtime for read and write access to external storage; the callbacks must be
        // registered before start runs.
        PermissionRequest request = com.yanzhenjie.permission.AndPermission.with(OffLineVideoListDownloadingFragment.this).runtime().permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        request.rationale(new Rationale<List<String>>() {
            @Override
            public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                // Joins the readable names of the requested permissions with newlines and puts
                // them into the rationale message.
                String content = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", com.yanzhenjie.permission.runtime.Permission.transformText(context, data)));
                // The dialog cannot be dismissed, so the user must either agree, which continues
                // the request, or refuse, which cancels it.
                new AlertDialog.Builder(context, R.style.dialogTheme).setCancelable(false).setTitle("提示").setMessage(content)
                        .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                executor.execute();
                            }
                        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                }).create().show();
            }
        });
        request.onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> permission) {
                // By now currentBean has its URL from onVideoUrlLoaded, so the presenter can queue
                // it; the redraw shows the new state.
                presenter.downloadVideo(currentBean);
                adapter.notifyDataSetChanged();
            }
        });
        // On denial nothing is downloaded, and currentBean keeps the URL it was given.
        request.onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
            }
        });
        request.start();
    }

    /**
     * Turning edit mode on pauses every OkDownload task, not only the ones in this list, and
     * leaving edit mode does not resume them. Leaving also clears every selection, so a later
     * delete removes nothing.
     */
    public void setEditMode(boolean isEditing){
        this.isEditing = isEditing;
        if (isEditing){
            OkDownload.getInstance().pauseAll();
            llEditor.setVisibility(View.VISIBLE);
        }else {
            llEditor.setVisibility(View.GONE);
            for (int i=0;i<adapter.getData().size();i++){
                adapter.getData().get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void startDownload(int chapterPosition, int videoPosition, int chapterId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        currentBean = item;
        // Throws NumberFormatException if the classroom id is not numeric; the positions and the
        // chapter id are passed through to the presenter unchanged.
        presenter.getVideoUrl(Integer.parseInt(item.getClassroom_id()),chapterPosition,videoPosition,chapterId,getActivity());
    }

    @Override
    public void onVideoUrlLoaded(VideoBean data) {
        // The URL is trimmed first and its inner spaces are then encoded; for example " a b.mp4 "
        // becomes "a%20b.mp4".
        currentBean.setUrl(data.getData().getVideo().trim().replace(" ","%20"));
        checkPermissionAndDownload();
    }

    @Override
    public void onDataChanged() {
        // Tells the sibling list fragment to reload its data.
        OffLineVideoListDownloadFragment.getInstance().refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.off_line_video_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields and wires the @OnClick handler through the
        // generated binding class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; clearing instance afterwards keeps getInstance from
        // returning this fragment once its view is gone.
        unbinder.unbind();
        presenter.detachView();
        adapter.updateTaskKeys();
        instance = null;
    }

    @Override
    protected void initViews() {
        presenter = new OffLineVideoListDownloadingPresenterImpl(this);
        // Building the row list can also remove stale tasks, because loadDownloadedVideos drops
        // any task whose file has disappeared.
        adapter = new OffLineVideoListDownloadingAdapter(R.layout.offline_video_list_downloading_item,loadDownloadedVideos());
        adapter.setListener(this);
        rvVideoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This view is shown in place of the list while the adapter has no rows.
        View defaultView = getLayoutInflater().inflate(R.layout.default_layout,null);
        ImageView imgIcon = defaultView.findViewById(R.id.img_Icon);
        TextView tvTip = defaultView.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.video_default_icon);
        tvTip.setText("还没有相关视频哦，快去下载吧~");
        adapter.setEmptyView(defaultView);
        rvVideoList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isEditing) {
                    // The fragment's adapter is named through the outer class because the
                    // listener's own adapter parameter hides the field.
                    if (OffLineVideoListDownloadingFragment.this.adapter.getData().get(position).isSelect()) {
                        OffLineVideoListDownloadingFragment.this.adapter.getData().get(position).setSelect(false);
                    } else {
                        OffLineVideoListDownloadingFragment.this.adapter.getData().get(position).setSelect(true);
                    }
                    OffLineVideoListDownloadingFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.tv_All_Select, R.id.tv_Delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_All_Select:
                // Marks every row as selected even outside edit mode; the selections stay until
                // edit mode is turned off.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelect(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_Delete:
                deleteSelected();
                break;
        }
    }
}
