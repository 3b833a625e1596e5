/*
 * Shows one of two stored agreement texts under a title taken from the tag extra.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.TextView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/**
 * Shows the agreement the "tag" extra names: "服务协议" or "隐私协议".
 */
public class ServiceAgreementActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public void initViews() {
        // Any tag other than 隐私协议, including null, shows the service agreement, while the title
        // shows the tag as given.
        String tag = getIntent().getStringExtra("tag");
        ((TextView) findViewById(R.id.toolbar_title)).setText(tag);
        ((TextView) findViewById(R.id.tv_Content)).setText("隐私协议".equals(tag) ? R.string.privacy_agreement : R.string.service_agreement);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
    }
}
