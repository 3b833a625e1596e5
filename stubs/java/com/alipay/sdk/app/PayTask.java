// Stand-in for Alipay's PayTask (com.alipay.sdk.app, not served). It is billing: there is no Alipay
// here, so payV2 answers 6001 (the user left the payment) unless a test's own call to answerPaid()
// says that the next payment goes through.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paidNext;

    public PayTask(Activity activity) {
    }

    /** Tests only: the next payV2 answers 9000 with the order's trade number and amount. */
    public static synchronized void answerPaid() {
        paidNext = true;
    }

    private static synchronized boolean takePaid() {
        boolean paid = paidNext;
        paidNext = false;
        return paid;
    }

    /**
     * Pays the order that orderInfo describes (key=value pairs, biz_content a JSON object with
     * out_trade_no and total_amount). Answers resultStatus, result and memo as Alipay does.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        if (!takePaid()) {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "用户中途取消");
            return answer;
        }
        try {
            JSONObject biz = new JSONObject(Uri.parse("alipay://pay?" + orderInfo).getQueryParameter("biz_content"));
            JSONObject response = new JSONObject()
                    .put("code", "10000")
                    .put("msg", "Success")
                    .put("out_trade_no", biz.getString("out_trade_no"))
                    .put("total_amount", biz.getString("total_amount"));
            answer.put("resultStatus", "9000");
            answer.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
            answer.put("memo", "");
        } catch (JSONException | RuntimeException e) {
            answer.put("resultStatus", "4000");
            answer.put("result", "");
            answer.put("memo", "订单信息有误");
        }
        return answer;
    }
}
