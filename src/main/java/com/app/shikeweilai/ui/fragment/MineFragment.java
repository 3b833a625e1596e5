/*
 * Shows the user's profile page: name, avatar, points and daily sign-in state, plus entries that
 * open other screens. initViews creates the presenter and requests user info and sign-in state.
 * The answers land in showUserInfo, showSignInState and showSignInSuccess, which update the bound
 * views, and onHiddenChanged repeats both requests each time the page is shown again. The coin
 * value stored by showUserInfo gates the points entry. The subject id for the course and live
 * screens is read from the host MainActivity at click time.
 */
package com.app.shikeweilai.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.view.MineView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.presenter.MinePresenter;
import com.app.shikeweilai.presenter.MinePresenterImpl;
import com.app.shikeweilai.ui.activity.ApplyTeacherActivity;
import com.app.shikeweilai.ui.activity.HelpFeedbackActivity;
import com.app.shikeweilai.ui.activity.IntegralActivity;
import com.app.shikeweilai.ui.activity.InvitationActivity;
import com.app.shikeweilai.ui.activity.MessageActivity;
import com.app.shikeweilai.ui.activity.MineCourseActivity;
import com.app.shikeweilai.ui.activity.MyClassesActivity;
import com.app.shikeweilai.ui.activity.MyCollectionActivity;
import com.app.shikeweilai.ui.activity.MyLiveActivity;
import com.app.shikeweilai.ui.activity.MyOrderActivity;
import com.app.shikeweilai.ui.activity.MyQuestionActivity;
import com.app.shikeweilai.ui.activity.OffLineVideoActivity;
import com.app.shikeweilai.ui.activity.PersonaInfoActivity;
import com.app.shikeweilai.ui.activity.ReadingRecordActivity;
import com.app.shikeweilai.ui.activity.SettingActivity;
import com.app.shikeweilai.ui.activity.StewardActivity;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;

public class MineFragment extends BaseFragment implements MineView {
    /**
     * Shared fragment handed out by getInstance; once it exists, every call returns the same
     * object.
     */
    private static MineFragment instance;
    @BindView(R.id.tv_Integral)
    TextView tvIntegral;
    @BindView(R.id.tv_Study)
    TextView tvStudy;
    @BindView(R.id.tv_Steward)
    TextView tvSteward;
    @BindView(R.id.tv_My_Order)
    TextView tvMyOrder;
    @BindView(R.id.tv_Apply)
    TextView tvApply;
    @BindView(R.id.img_User_Head)
    ImageView imgUserHead;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_Sign_In_Type)
    TextView tvSignInType;
    Unbinder unbinder;
    private MinePresenter presenter;
    /**
     * Points value from the last user-info answer. It stays null until an answer arrives, and
     * until then the points entry does nothing.
     */
    private String coin;
    /**
     * Host cast in onAttach; used only to read the subject id when a click needs it.
     */
    private MainActivity activity;
    /**
     * Text colors from the layout, captured before any sign-in update changes them, so the
     * not-signed-in state can restore them.
     */
    private ColorStateList signInDefaultColor;

    public static MineFragment getInstance() {
        if (instance == null) {
            instance = new MineFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_main_mine;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other context throws ClassCastException here.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Read right after binding, while the color is still the layout's own.
        signInDefaultColor = tvSignInType.getTextColors();
        return view;
    }


    @Override
    public void onDestroy() {
        // The presenter is created in initViews, so this relies on initViews having run before the
        // fragment is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.tv_Unpaid, R.id.ll_Reading_Record, R.id.ll_Sign_In, R.id.tv_Message, R.id.tv_Recommend, R.id.tv_Coin, R.id.ll_My_Curriculum, R.id.ll_My_Information,
            R.id.tv_My_Order, R.id.img_User_Head, R.id.tv_Apply, R.id.tv_Set, R.id.tv_My_Collect, R.id.tv_Help, R.id.tv_Steward, R.id.tv_Order})
    public void onViewClicked(View view) {
        // Each case either assigns intent or returns, so startActivity below always receives a
        // non-null intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_Unpaid:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                // Opens the same order screen as tv_My_Order and tv_Order, but adds a tag extra.
                intent.putExtra("tag", "待支付");
                break;
            case R.id.ll_Reading_Record:
                intent = new Intent(getActivity(), ReadingRecordActivity.class);
                break;
            case R.id.tv_Coin:
                // A tap does nothing until showUserInfo has stored coin.
                if (coin != null) {
                    intent = new Intent(getActivity(), IntegralActivity.class);
                    intent.putExtra("coin", coin);
                } else {
                    return;
                }
                break;
            case R.id.ll_My_Curriculum:
                intent = new Intent(getActivity(), MyClassesActivity.class);
                // The subject id is taken from the host at tap time, so it reflects the host's
                // value at that moment.
                intent.putExtra("subject_id", activity.getSubjectId());
                break;
            case R.id.ll_My_Information:
                intent = new Intent(getActivity(), MyQuestionActivity.class);
                break;
            case R.id.tv_Apply:
                intent = new Intent(getActivity(), ApplyTeacherActivity.class);
                break;
            case R.id.tv_Help:
                intent = new Intent(getActivity(), HelpFeedbackActivity.class);
                break;
            case R.id.img_User_Head:
                intent = new Intent(getActivity(), PersonaInfoActivity.class);
                break;
            case R.id.tv_My_Order:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                break;
            case R.id.tv_Steward:
                intent = new Intent(getActivity(), StewardActivity.class);
                break;
            case R.id.ll_Sign_In:
                // Sign-in stays on this page: the result comes back through showSignInSuccess, so
                // no screen is started.
                presenter.signIn(getActivity());
                return;
            case R.id.tv_My_Collect:
                intent = new Intent(getActivity(), MyCollectionActivity.class);
                break;
            case R.id.tv_Set:
                intent = new Intent(getActivity(), SettingActivity.class);
                break;
            case R.id.tv_Message:
                intent = new Intent(getActivity(), MessageActivity.class);
                break;
            case R.id.tv_Order:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                break;
            case R.id.tv_Recommend:
                intent = new Intent(getActivity(), InvitationActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // The presenter gets this fragment as its view, and both requests run on every initViews
        // call.
        presenter = new MinePresenterImpl(this);
        presenter.getUserInfo(getActivity());
        presenter.getSignInState(getActivity());
        // tv_Study (我的课程), 离线视频 and 我的直播 have no case in onViewClicked: their screens start here.
        tvStudy.setOnClickListener(v -> startActivity(new Intent(getActivity(), MineCourseActivity.class)));
        // These two views have no bound field and are found through getView, so the fragment's
        // view must already exist.
        getView().findViewById(R.id.tv_Offline_Video).setOnClickListener(v -> startActivity(new Intent(getActivity(), OffLineVideoActivity.class)));
        // My lives of the chosen subject, read from the host at click time as 我的班级 does.
        getView().findViewById(R.id.tv_My_Live).setOnClickListener(v -> startActivity(new Intent(getActivity(), MyLiveActivity.class)
                .putExtra("subject_id", activity.getSubjectId())));
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // A null field means the bindings have been cleared, so a late answer is dropped without
        // touching the views or coin.
        if (tvIntegral == null) return;
        coin = userBean.getData().getVirtual_coin();
        tvIntegral.setText("当前积分：" + coin);
        // The avatar is center-cropped, then cut to a circle, and faded in.
        ImageLoader.with(this)
                .load(userBean.getData().getAvatar())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop()))
                .into(imgUserHead);
        tvName.setText(userBean.getData().getRealname());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view refreshes points, name, avatar and sign-in state; becoming hidden
        // does nothing.
        if (!hidden) {
            presenter.getUserInfo(getActivity());
            presenter.getSignInState(getActivity());
        }
    }

    @Override
    public void showSignInSuccess(int virtual_coin) {
        // The toast and the user-info request come before the null check, so both still happen
        // when the views are already unbound.
        ToastUtils.show("签到成功,增加" + virtual_coin + "个时刻币");
        // The awarded coins count in the points shown (and passed on to IntegralActivity).
        presenter.getUserInfo(getActivity());
        if (tvSignInType == null) return;
        tvSignInType.setText("已签到");
        tvSignInType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    @Override
    public void showSignInState(int isSignIn) {
        if (tvSignInType == null) return;
        // 0 means not signed in and restores the layout's color. Any other value, for example 1,
        // shows the signed-in state in black.
        if (isSignIn == 0) {
            tvSignInType.setText("签到");
            tvSignInType.setTextColor(signInDefaultColor);
        } else {
            tvSignInType.setText("已签到");
            tvSignInType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }

    }
}
