// Stand-in for WeChat (not on this machine; a sign-in and billing service), as the launcher and the
// tests play it. Its answers reach the app as WeChat's do: an intent to the app's callback activity
// (<package>.wxapi.WXEntryActivity or WXPayEntryActivity) with the answer's extras and the marks that
// the served SDK's IWXAPI.handleIntent checks (WeChat's token and the message checksum). WeChat Pay
// tells the backend (order/wx-return) that a payment went through only after a test's own answerPaid().
package stubserver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WeChat {
    /** Tests only: WeChat Pay says the next reported WeChat payment was paid. */
    public static void answerPaid() {
        OrderRoutes.WX_PAID.set(true);
    }

    /** The login answer after the user agreed, with this code. */
    public static Intent login(Context app, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "none";
        return answer(app, "WXEntryActivity", resp);
    }

    /** The pay answer with this errCode (BaseResp.ErrCode) for the payment of this prepay id. */
    public static Intent pay(Context app, int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        return answer(app, "WXPayEntryActivity", resp);
    }

    private static Intent answer(Context app, String activity, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        return new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi." + activity)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, wechat));
    }
}
