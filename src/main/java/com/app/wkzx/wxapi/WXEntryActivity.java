/*
 * This activity has no UI of its own: onCreate hands WeChat's launching intent to the WeChat SDK
 * and finishes, and the result arrives through the IWXAPIEventHandler callbacks.
 */
package com.app.wkzx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.shikeweilai.ui.activity.LoginActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's login answer, which WeChat starts after the user's choice: a granted login hands its
 * code to LoginActivity (onNewIntent); a refused or cancelled one just closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK parses the launching intent and calls back onReq or onResp on this activity.
        WXAPIFactory.createWXAPI(this, ScreenUtils.wxAppId).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an auth response with ERR_OK forwards a code; any other response type or error
        // code, cancel and denial included, starts nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent(this, LoginActivity.class);
            // The extra name "code" must match the key LoginActivity reads.
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
            // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity: the screens above it
            // close and the intent goes to its onNewIntent instead of a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }
}
