/*
 * Shows the list of live sessions inside LiveActivity and turns a tap on a session into playback
 * or a purchase. A tap sets the teacher's channel id and asks the presenter for the session's
 * URLs. onLiveUrlLoaded then opens the live stream or the replay, or opens the order page when the
 * course is paid and not yet bought. updateLiveList fills the list and starts a Timer that moves
 * each session's current_time forward one minute every minute, on the UI thread. The fragment
 * reads data, classroomId and isFree from its LiveActivity host.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.GoodListBean;
import com.app.shikeweilai.bean.LiveDetailBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.presenter.OutLinePresenter;
import com.app.shikeweilai.presenter.OutLinePresenterImpl;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.LivePlayActivity;
import com.app.shikeweilai.ui.activity.LoginActivity;
import com.app.shikeweilai.ui.activity.OrderPayActivity;
import com.app.shikeweilai.ui.adapter.OutLineAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.OutLineView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OutLineFragment extends BaseFragment implements OutLineView {
    /**
     * Reused by getInstance until onDestroyView sets it to null.
     */
    private static OutLineFragment instance;
    Unbinder unbinder;
    @BindView(R.id.rv_OutLine)
    RecyclerView rvOutLine;
    private OutLineAdapter adapter;
    private OutLinePresenter presenter;
    /**
     * Set by a cast in onAttach, so a host that is not a LiveActivity throws ClassCastException.
     */
    private LiveActivity activity;
    /**
     * Set before each URL request and used as the player title in onLiveUrlLoaded.
     */
    private String liveName;
    private Timer timer;


    public static OutLineFragment getInstance() {
        if (instance == null) {
            instance = new OutLineFragment();
        }
        return instance;
    }


    /**
     * Follows the same path as a row tap, but skips the token check and the session-status check.
     */
    public void playLive(int position) {
        liveName = adapter.getData().get(position).getLive_name();
        // Uses the first teacher whose id equals the session's teacher_id and stores that
        // teacher's frequency_no in the shared userInfo. If no teacher matches, the channel id
        // stays as it was.
        for (int i=0; i<activity.data.getTeacherLive().size(); i++){
            if (adapter.getData().get(position).getTeacher_id().equals(activity.data.getTeacherLive().get(i).getId())){
                ScreenUtils.userInfo.setChannelId(activity.data.getTeacherLive().get(i).getFrequency_no());
                break;
            }
        }
        presenter.getLiveUrl(adapter.getData().get(position).getLive_id(), activity.classroomId,getActivity());
    }

    public void updateLiveList(List<LiveDetailBean.DataBean.LiveBean> lives){
        adapter.setNewData(lives);
        //更新时间
        if (timer != null){
            timer.cancel();
        }
        timer = new Timer();
        // The first tick comes after 60 s and the later ones every 60 s. The ticks run on the
        // Timer thread, so the work is posted to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Edits the same list the adapter shows, so it runs on the UI thread.
                        for (int i=0;i<lives.size();i++){
                            // Each tick parses the stored time, adds 60000 ms and formats it
                            // again, so a time of 10:00 would become 10:01 after one tick.
                            lives.get(i).setCurrent_time(ScreenUtils.formatTime(ScreenUtils.parseTime(lives.get(i).getCurrent_time())+60*1000L));
                        }
                        adapter.setNewData(lives);
                    }
                });
            }
        },60 * 1000, 60 * 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.outline;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (LiveActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The timer is stopped here, so no tick runs after the view is gone.
        presenter.onDestroy();
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        instance = null;
    }

    @Override
    protected void initViews() {
        presenter = new OutLinePresenterImpl(this);
        // Starts with no rows; updateLiveList fills it.
        adapter = new OutLineAdapter(R.layout.out_line_item, null);
        rvOutLine.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOutLine.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An expired token sends the user to login, with the tokenExpire flag set, before
                // any session is looked at.
                if (ScreenUtils.tokenExpired) {
                    Intent it = new Intent(getActivity(), LoginActivity.class);
                    it.putExtra("tokenExpire", true);
                    startActivity(it);
                } else if (OutLineFragment.this.adapter.getData().get(position).getLiveStatus().equals("未开始")||OutLineFragment.this.adapter.getData().get(position).getLiveStatus().equals("已结束")) {
                } else {
                    liveName = OutLineFragment.this.adapter.getData().get(position).getLive_name();
                    for (int i=0; i<activity.data.getTeacherLive().size(); i++){
                        if (OutLineFragment.this.adapter.getData().get(position).getTeacher_id().equals(activity.data.getTeacherLive().get(i).getId())){
                            ScreenUtils.userInfo.setChannelId(activity.data.getTeacherLive().get(i).getFrequency_no());
                            break;
                        }
                    }
                    presenter.getLiveUrl(OutLineFragment.this.adapter.getData().get(position).getLive_id(), activity.classroomId,getActivity());
                }
            }
        });
    }


    @Override
    public void onLiveUrlLoaded(LiveUrlBean.DataBean data) {
        Intent it;
        // For a free course ("1"), a non-zero live_status opens the live stream. Otherwise it
        // opens the replay when there is a non-empty replay URL, or else the live URL with the
        // course image as its cover.
        if (activity.isFree.equals("1")){
            if (data.getLive_status()!=0){
                it = new Intent(getActivity(), LivePlayActivity.class);
                it.putExtra("play_url", data.getPlay_flv_url());
                it.putExtra("title", liveName);
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }else {
                if (data.getPlay_back_url()!=null&&!data.getPlay_back_url().equals("")){
                    it = new Intent(getActivity(), LivePlayActivity.class);
                    it.putExtra("play_url", data.getPlay_back_url());
                    it.putExtra("tag", "回放");
                    it.putExtra("title", liveName);
                    it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }else {
                    it = new Intent(getActivity(), LivePlayActivity.class);
                    it.putExtra("play_url", data.getPlay_flv_url());
                    it.putExtra("title", liveName);
                    it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    it.putExtra("coverUrl", activity.data.getImg());
                }
            }
        }else {
            // For a paid course the user has bought, an ended session with no replay URL returns
            // without opening anything.
            if (data.getIs_buy()!=0){
                if (data.getLive_status()==0){
                    if (data.getPlay_back_url()!=null&&!data.getPlay_back_url().equals("")){
                        it = new Intent(getActivity(), LivePlayActivity.class);
                        it.putExtra("play_url", data.getPlay_back_url());
                        it.putExtra("tag", "回放");
                    }else {
                        return;
                    }
                }else {
                    it = new Intent(getActivity(), LivePlayActivity.class);
                    it.putExtra("play_url", data.getPlay_flv_url());
                }
                it.putExtra("title", liveName);
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }else {
                // For a paid course that is not bought, the order page gets a JSON goods list
                // holding one item that carries only the classroom id, parsed with
                // Integer.parseInt.
                GoodListBean bean = new GoodListBean();
                List<GoodListBean.GoodsListBean> goodsList = new ArrayList<>();
                GoodListBean.GoodsListBean goodsListBean = new GoodListBean.GoodsListBean();
                goodsListBean.setClassroom_id(Integer.parseInt(activity.classroomId));
                goodsList.add(goodsListBean);
                bean.setGoods_list(goodsList);
                it = new Intent(getActivity(), OrderPayActivity.class);
                it.putExtra("goods_list", new Gson().toJson(bean));
            }
        }
        startActivity(it);
    }

}
