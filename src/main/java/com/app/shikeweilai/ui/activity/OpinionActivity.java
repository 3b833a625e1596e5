/*
 * Feedback form: the user types a description, may attach up to five gallery pictures, and submits
 * it with the stored phone number. Picking a picture triggers takeSuccess, which asks the
 * presenter to upload the file. The view callback onPictureAdded then receives a picture URL and
 * updates both the grid and the image list sent on submit. Submitting validates the text, fills
 * feedbackBean, serializes it to JSON with Gson and passes it to the presenter; the success
 * callback closes the screen.
 */
package com.app.shikeweilai.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import com.app.shikeweilai.presenter.OpinionPresenter;
import com.app.shikeweilai.presenter.OpinionPresenterImpl;
import com.app.shikeweilai.view.OpinionView;
import com.app.shikeweilai.bean.FeedbackImgBean;
import com.app.shikeweilai.ui.adapter.OpinionPictureAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.wkzx.R;
import com.hjq.toast.ToastUtils;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面
 */
public class OpinionActivity extends TakePhotoActivity implements OpinionView {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Words)
    TextView tvWords;
    @BindView(R.id.tv_Picture_Number)
    TextView tvPictureNumber;
    @BindView(R.id.rv_Picture)
    RecyclerView rvPicture;
    @BindView(R.id.rl_Add_Picture)
    RelativeLayout rlAddPicture;
    @BindView(R.id.tv_Phone)
    TextView tvPhone;
    @BindView(R.id.tv_Submit)
    TextView tvSubmit;
    @BindView(R.id.et_Describe)
    EditText etDescribe;

    private OpinionPictureAdapter pictureAdapter;
    private OpinionPresenter presenter;

    /**
     * Holds the URLs shown in the grid; its size is the count checked against the five-picture
     * limit.
     */
    private List<String> pictures = new ArrayList<>();

    private FeedbackImgBean feedbackBean = new FeedbackImgBean();

    /**
     * Grows in step with pictures, one entry per URL, and becomes the image list of the submitted
     * feedback.
     */
    private List<FeedbackImgBean.FeedbackImgUrlBean> feedbackImgUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opinion);
        ButterKnife.bind(this);
        presenter = new OpinionPresenterImpl(this);
        initStatusBar();

        // The phone shown here, and later submitted, comes from
        // ScreenUtils.getString("userPhone"), not from user input.
        tvPhone.setText(ScreenUtils.getString("userPhone"));
        pictureAdapter = new OpinionPictureAdapter(R.layout.opinion_picture_item, null);
        rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        rvPicture.setAdapter(pictureAdapter);

        etDescribe.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 500, for example "12/500" after twelve
                // characters.
                tvWords.setText(etDescribe.getText().length() + "/500");
            }
        });
    }

    private void initStatusBar() {
        Window window = getWindow();
        // Clears the translucent bars and lets the window draw the status bar background itself,
        // so the transparent color set next takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The light-status-bar flag exists only from API 23; it makes the status bar icons dark,
        // and LAYOUT_FULLSCREEN lets the content extend under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onFeedbackSuccess() {
        ToastUtils.show("反馈提交成功");
        finish();
    }

    @Override
    public void onPictureAdded(String url) {
        pictures.add(url);
        pictureAdapter.setNewData(pictures);
        // The counter uses the adapter's data size, for example "3/5" after three pictures.
        tvPictureNumber.setText(pictureAdapter.getData().size() + "/5");

        FeedbackImgBean.FeedbackImgUrlBean imgUrlBean = new FeedbackImgBean.FeedbackImgUrlBean();
        imgUrlBean.setImg(url);
        feedbackImgUrls.add(imgUrlBean);
    }

    @OnClick({R.id.img_Back, R.id.tv_Submit, R.id.rl_Add_Picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.rl_Add_Picture:
                // Opens the gallery only while fewer than five pictures are attached; at five, the
                // tap does nothing.
                if (pictures.size() < 5){
                    getTakePhoto().onPickFromGallery();
                }
                break;
            case R.id.tv_Submit:
                // Rejects empty text first, then text shorter than five characters; for example,
                // "abcd" gets the second message. Only text of five or more characters reaches
                // submit.
                if (etDescribe.getText() == null || etDescribe.getText().toString().equals("")) {
                    ToastUtils2.show("请输入问题描述");
                } else if (etDescribe.getText() != null && etDescribe.getText().length() < 5) {
                    ToastUtils2.show("请输入5个字以上的描述");
                } else {
                    feedbackBean.setPhone(tvPhone.getText().toString());
                    feedbackBean.setFeedback_content(etDescribe.getText().toString());
                    feedbackBean.setFeedback_img_url(feedbackImgUrls);

                    // The feedback is sent as one JSON string built from feedbackBean, with the
                    // phone, the content and the image list.
                    presenter.submitFeedback(new Gson().toJson(feedbackBean), this);
                }
                break;
        }
    }

    /**
     * 选图成功后上传所选图片
     *
     * @param result 选图结果
     */
    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);
        // Posts the upload to the UI thread; runOnUiThread runs it at once if it is already on
        // that thread. The original path of the picked image is used as the file.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.uploadPicture(new File(result.getImage().getOriginalPath()), OpinionActivity.this);
            }
        });
    }
}
