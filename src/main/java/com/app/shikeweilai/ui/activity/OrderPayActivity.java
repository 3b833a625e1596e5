/*
 * 订单支付页面. It loads either an existing order (tag "立即支付" with an order_id extra) or a new one built
 * from the goods_list extra through OrderPayPresenter, then shows the address, the goods and the
 * total. The user chooses Alipay, WeChat Pay or a third option. Paying either reuses the existing
 * order id or first serialises the listed goods into a create-order request, and the payment call
 * itself runs only after runtime permissions are granted. The OrderPayView methods receive the
 * presenter's results: they show the order, start payment, launch the Alipay or WeChat SDK and
 * open the completion page. Alipay results come back from a worker thread through payHandler, and
 * ScreenUtils.currentOrderId carries the order id across the permission-settings round trip.
 */
package com.app.shikeweilai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import com.alipay.sdk.app.PayTask;
import com.app.shikeweilai.view.OrderPayView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.bean.PayOrderBean;
import com.app.shikeweilai.bean.PayResult;
import com.app.shikeweilai.bean.WXPayBean;
import com.app.shikeweilai.presenter.OrderPayPresenter;
import com.app.shikeweilai.presenter.OrderPayPresenterImpl;
import com.app.shikeweilai.ui.adapter.OrderPayActivityAdapter;
import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.shikeweilai.utils.ToastUtils;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
  订单支付页面
 */
public class OrderPayActivity extends BaseActivity implements OrderPayView {

    /**
     * These views are filled by OrderPayActivity_ViewBinding when ButterKnife.bind runs, and are
     * null until then.
     */
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.img_wxpay)
    ImageView imgWxpay;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.txt_topay)
    TextView txtTopay;
    @BindView(R.id.ll_Address)
    LinearLayout llAddress;//收货地址部分
    @BindView(R.id.rv_Goods)
    RecyclerView rvGoods;//商品列表控件
    @BindView(R.id.img_UnionPay)
    ImageView imgUnionPay;//银联支付图片
    @BindView(R.id.tv_Add_Address)
    TextView tvAddAddress;//添加收货地址

    /**
     * Starts as ALI_PAY to match imgAlipay being selected in initViews, and onViewClicked keeps
     * the two in step. The value goes unchanged to createOrder and payOrder, including the empty
     * string set for the union-pay option.
     */
    private String payType = "ALI_PAY"; //支付渠道
    /**
     * Set only on the "立即支付" path in initViews. submitOrder parses it with Integer.parseInt, so
     * there it must be a decimal integer string.
     */
    private String orderId; //订单id
    private OrderPayActivityAdapter orderAdapter;
    private OrderPayPresenter orderPresenter;
    /**
     * 0 means no address: the initial value, or showOrderInfo found none. -1 means onNewIntent
     * received no address_id extra. submitOrder rejects both.
     */
    private int addressId;
    /**
     * Compared with the literal "立即支付" in initViews, submitOrder and onNewIntent. Any other value,
     * including null, takes the new-order path.
     */
    private String tag;//用于标记是否于立即支付
    /**
     * Kept so that onNewIntent can reload the same new order when it is asked to refresh the
     * address.
     */
    private String goodsList; //订单中的商品列表
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // what 1 is the only code posted, by payByAlipay, with the Map returned by
                // PayTask.payV2 as obj.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    orderPresenter.onAlipayResult(resultInfo, OrderPayActivity.this);
                } else {
                    // Every status other than 9000 leads to the order list: an event with value 4
                    // is posted, a toast is shown, and MainActivity and MyOrderActivity are
                    // started together.
                    EventBus.getDefault().post(new ChangePageEvent(4));
                    ToastUtils.show("订单支付取消");
                    Intent[] intents = {
                            new Intent(OrderPayActivity.this, MainActivity.class),
                            new Intent(OrderPayActivity.this, MyOrderActivity.class)
                    };
                    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and closes what
                    // sits above it. startActivities puts the last intent on top, so
                    // MyOrderActivity ends up visible over MainActivity, and finish then removes
                    // this screen.
                    intents[0].addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivities(intents);
                    finish();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initViews() {
        // The extras are read once. On the "立即支付" branch, the order id is also stored in
        // ScreenUtils.currentOrderId so that onActivityResult can pay it after a settings round
        // trip. The other branch passes the raw goods_list string to the presenter.
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");//标记位
        goodsList = intent.getStringExtra("goods_list");//商品列表
        // The presenter is created with this activity as its OrderPayView, and it must exist
        // before either load call below.
        orderPresenter = new OrderPayPresenterImpl(this);
        if (tag != null && tag.equals("立即支付")) {
            orderId = intent.getStringExtra("order_id");//订单编号
            ScreenUtils.currentOrderId = orderId;
            orderPresenter.loadOrderDetail(orderId, this);
        } else {
            orderPresenter.loadGoodsOrder(goodsList, this);
        }
        /**
         * 默认选择支付宝支付
         */
        imgAlipay.setSelected(true);

        // The adapter starts with no data. showOrderInfo fills it with setNewData, and submitOrder
        // later reads its rows back as the goods to order.
        orderAdapter = new OrderPayActivityAdapter(R.layout.order_pay_item, null);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(orderAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderInfo(OrderBean.DataBean data) {
        //显示地址
        if (data.getAddress() != null) {
            llAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
            // Integer.parseInt throws NumberFormatException if the address id is not a plain
            // integer string.
            addressId = Integer.parseInt(data.getAddress().getId());
            txtName.setText(data.getAddress().getReceiver());
            txtPhone.setText(data.getAddress().getMobile());
            // A non-null site string takes priority. Otherwise the address is built by joining
            // province, city, region and name with no separator between them.
            if(data.getSite() != null){
                txtAddress.setText(data.getSite());
            }else {
                txtAddress.setText(data.getAddress().getProvince_name() + data.getAddress().getCity_name() + data.getAddress().getRegion_name() + data.getAddress().getName());
            }
        } else {
            // addressId is reset to 0 on this path, so submitOrder asks for an address.
            addressId = 0;
            llAddress.setVisibility(View.GONE);
            tvAddAddress.setVisibility(View.VISIBLE);
        }

        //显示商品
        orderAdapter.setNewData(data.getGoods_list());
        //合计价格
        double totalDp = 0;
        // total_fee wins when present. Otherwise each item's price is added once as a BigDecimal,
        // without multiplying by its num, so "0.1" and "0.2" give 0.3 rather than
        // 0.30000000000000004.
        if(data.getTotal_fee() != null){
            totalDp = Double.parseDouble(data.getTotal_fee());
        }else {
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < data.getGoods_list().size(); i++) {
                sum = sum.add(BigDecimal.valueOf(Double.parseDouble(data.getGoods_list().get(i).getPrice())));
            }
            totalDp = sum.doubleValue();
        }
        // String.valueOf on a double always keeps a decimal part, so a total of 30 is shown as
        // 30.0.
        showTotalPrice(String.valueOf(totalDp));
    }

    @Override
    public void startPayWithOrderId(int orderId) {
        // The new order id is stored before payment starts, so that if the user is sent to the
        // permission settings page, onActivityResult can resume payment for this order.
        ScreenUtils.currentOrderId = String.valueOf(orderId);
        // 权限检测与申请
        requestPermissionAndPay(orderId); //付款
    }

    @Override
    public void payByAlipay(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and only its
        // result map is handed back through payHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /***
     * 进入到支付完成页面
     */
    @Override
    public void openPayComplete(String out_trade_no, String total_amount) {
        // finish removes the payment screen, so Back from the completion page does not return to
        // it.
        Intent intent = new Intent(OrderPayActivity.this, PayComplete.class);
        intent.putExtra("out_trade_no", out_trade_no);
        intent.putExtra("total_amount", total_amount);
        startActivity(intent);
        finish();
    }

    /***
     * 吊起微信支付
     */
    @Override
    public void payByWeChat(WXPayBean.DataBean dataBean) {
        // The SDK handle is created and registered with ScreenUtils.wxAppId, while the request's
        // appId comes from the server data. Payment is attempted only when the installed client
        // reports a support API level at or above the fixed threshold; otherwise the user just
        // sees a toast.
        IWXAPI api = WXAPIFactory.createWXAPI(OrderPayActivity.this, ScreenUtils.wxAppId);
        //判断微信版本是否支持：
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        //用户未安装最新版本微信
        if (!isPaySupported) {
            ToastUtils.show("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
        } else {
            api.registerApp(ScreenUtils.wxAppId);
            // Every PayReq field, including the signature, is copied verbatim from the WXPayBean
            // data, so nothing is signed on the device.
            PayReq request = new PayReq();
            request.appId = dataBean.getAppid();
            request.timeStamp = dataBean.getTimestamp();
            request.nonceStr = dataBean.getNoncestr();
            request.prepayId = dataBean.getPrepayid();
            request.partnerId = dataBean.getPartnerid();
            request.packageValue = dataBean.getPackageX();
            request.sign = dataBean.getSign();
            api.sendReq(request);
        }
    }

    @OnClick({R.id.ll_aliPay, R.id.ll_WxPay, R.id.ll_UnionPay, R.id.txt_topay, R.id.img_Back
            , R.id.tv_Change_Address, R.id.tv_Add_Address})
    public void onViewClicked(View view) {
        Intent intent;
        // Each payment row selects its own image and clears the other two, so exactly one option
        // appears selected. The union-pay row sets payType to an empty string.
        switch (view.getId()) {
            case R.id.ll_aliPay:
                imgAlipay.setSelected(true);
                imgWxpay.setSelected(false);
                imgUnionPay.setSelected(false);
                payType = "ALI_PAY";
                break;
            case R.id.ll_WxPay:
                imgAlipay.setSelected(false);
                imgWxpay.setSelected(true);
                imgUnionPay.setSelected(false);
                payType = "WECHAT_PAY";
                break;
            case R.id.ll_UnionPay:
                imgUnionPay.setSelected(true);
                imgAlipay.setSelected(false);
                imgWxpay.setSelected(false);
                payType = "";
                break;
            case R.id.txt_topay://支付
                submitOrder();
                break;
            case R.id.img_Back://返回按钮
                finish();
                break;
            case R.id.tv_Change_Address://更换地址
                // Both address buttons open AddressActivity with the same tag. onNewIntent handles
                // the address_id or isRefreshAddress extras when this activity receives a new
                // intent.
                intent = new Intent(OrderPayActivity.this, AddressActivity.class);
                intent.putExtra("tag","订单结算");
                startActivity(intent);
                break;
            case R.id.tv_Add_Address:
                intent = new Intent(OrderPayActivity.this, AddressActivity.class);
                intent.putExtra("tag","订单结算");
                startActivity(intent);
                break;
        }
    }

    /***
     * 提交订单
     */
    private void submitOrder() {
        // An existing order skips the address check and order creation and goes straight to
        // payment with its id. Integer.parseInt throws if orderId is null or not numeric.
        if(tag != null){
            if(tag.equals("立即支付")){
                requestPermissionAndPay(Integer.parseInt(orderId)); //立即支付
                return;
            }
        }

        // 0 (no address loaded) and -1 (onNewIntent without address_id) both count as a missing
        // address.
        if (addressId == 0 || addressId == -1) {
            ToastUtils.show("请先添加收货地址");
            return;
        }
        PayOrderBean payOrderBean = new PayOrderBean();
        List<PayOrderBean.GoodsListBean> listBeans = new ArrayList<>();
        // Only classroom_id, price and num are copied from each adapter row, and the row's price
        // is sent as now_price.
        for (int i = 0; i < orderAdapter.getData().size(); i++) {
            PayOrderBean.GoodsListBean listBean = new PayOrderBean.GoodsListBean();
            listBean.setClassroom_id(orderAdapter.getData().get(i).getClassroom_id());
            listBean.setNow_price(orderAdapter.getData().get(i).getPrice());
            listBean.setNum(orderAdapter.getData().get(i).getNum());
            listBeans.add(listBean);
        }
        payOrderBean.setGoods_list(listBeans);
        payOrderBean.setPay_type(payType);
        payOrderBean.setAddress_id(addressId);
        // The PayOrderBean, holding the goods list, pay type and address id, is turned into one
        // JSON string for the presenter.
        String jsonStr = new Gson().toJson(payOrderBean);
        orderPresenter.createOrder(jsonStr, this);
    }

    //支付方法
    private void requestPermissionAndPay(int orderId) {
        // 申请支付所需的权限。
        PermissionRequest goPermissionSettings = AndPermission.with(this).runtime()
                .permission("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The rationale dialog cannot be cancelled by tapping outside it. 同意 resumes the request
        // through executor.execute, and 拒绝 cancels it.
        goPermissionSettings.rationale(new Rationale<List<String>>() {
            @Override
            public void showRationale(final Context context, final List<String> permissions, final com.yanzhenjie.permission.RequestExecutor executor) {
                String message = context.getString(R.string.message_permission_rationale,
                        TextUtils.join("\n", Permission.transformText(context, permissions)));

                new androidx.appcompat.app.AlertDialog.Builder(context, R.style.dialogTheme)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                executor.execute();// 继续申请权限
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                executor.cancel();// 取消申请
                            }
                        })
                        .create().show();
            }
        });
        // Payment starts only here, once READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are granted,
        // and it uses whichever payType is selected at that moment.
        goPermissionSettings.onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // 权限申请成功回调。

                // 发起支付。
                orderPresenter.payOrder(orderId, payType, OrderPayActivity.this);
            }
        });
        // If a permission is denied but not permanently, nothing is shown and no payment starts,
        // so the user must tap pay again. A permanent denial offers the settings page instead.
        goPermissionSettings.onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // 权限申请失败回调。
                if (AndPermission.hasAlwaysDeniedPermission(OrderPayActivity.this, permissions)) { // 是否有不再提示并拒绝的权限。
                    // 用自定义的提示语。
                    showPermissionDeniedDialog(OrderPayActivity.this, permissions);
                }
            }
        });

        // start has to come after the rationale, granted and denied callbacks are attached,
        // because it begins the request that invokes them.
        goPermissionSettings.start();
    }

    /**
     * 打开权限设置页。
     */
    private void openPermissionSettings() {
        // 666 is the request code that onActivityResult matches.
        AndPermission.with(this).runtime().setting().start(666);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, the permissions are checked again. Payment resumes for
        // ScreenUtils.currentOrderId only if both are now granted; otherwise nothing happens.
        if (requestCode == 666) {
            if (AndPermission.hasPermissions(this, "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")) { // 跳回后依然有权限。
                orderPresenter.payOrder(Integer.parseInt(ScreenUtils.currentOrderId), payType, this);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // isRefreshAddress reloads the whole order the same way initViews did. Otherwise the
        // intent carries a picked address. A missing address_id leaves addressId at -1 with the
        // views unchanged, so submitOrder will ask for an address.
        if(intent.getBooleanExtra("isRefreshAddress", false)){
            if(tag != null && tag.equals("立即支付")){
                orderPresenter.loadOrderDetail(orderId, this);
            }else {
                orderPresenter.loadGoodsOrder(goodsList, this);
            }
        }else {
            addressId = intent.getIntExtra("address_id",-1);
            if (addressId != -1) {
                tvAddAddress.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                txtName.setText(intent.getStringExtra("receiver"));
                txtPhone.setText(intent.getStringExtra("phone"));
                // The parts are joined with no separator, and a missing extra appears as the text
                // null.
                txtAddress.setText(intent.getStringExtra("province") + intent.getStringExtra("city") + intent.getStringExtra("region") + intent.getStringExtra("name"));
            }
        }
    }

    /**
     * Shown only for permanently denied permissions. Its settings button goes through
     * openPermissionSettings, whose result comes back to onActivityResult; cancel just closes the
     * dialog.
     */
    public void showPermissionDeniedDialog(final Context context, final List<String> permissions) {
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, permissions)));

        new androidx.appcompat.app.AlertDialog.Builder(context, R.style.dialogTheme)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPermissionSettings();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through OrderPayActivity_ViewBinding
        // after super.onCreate.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy, while the activity is still intact.
        orderPresenter.releasePresenter();
        super.onDestroy();
    }

    /***
     * 合计价格
     */
    private void showTotalPrice(String totalPrice) {
        String price = "合计: \uffe5" + totalPrice;
        SpannableString spannableString = new SpannableString(price);
        ForegroundColorSpan firstCornSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.subjectColor));
        spannableString.setSpan(firstCornSpan, 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTotalPrice.setText(spannableString);
    }
}
