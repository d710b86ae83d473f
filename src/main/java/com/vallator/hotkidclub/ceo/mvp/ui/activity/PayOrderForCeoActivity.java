/*
 * Confirms and pays a CEO order, taking the order code and total from the intent. Tapping a WeChat
 * or Alipay row sets transactionMethod, and submit sends it to the presenter's setUpPayment. Its
 * callback either logs in a member who is already CEO and closes, or calls goPay to fetch pay
 * parameters for the chosen platform. WeChat is paid through a PaymentAgent listener. Alipay runs
 * PayTask on a worker thread and posts the result to mHandler. Both paths end in checkPayResult,
 * whose server answer opens BuyMemberResultActivity when the store may be opened.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alipay.sdk.app.PayTask;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.activity.BuyMemberResultActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.request.BPaymentCompleteParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.BPaymentPayParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.model.response.WxPayReqInfo;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.present.PayOrderForCeoPresenter;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.payment.alipay.Result;
import com.vallator.hotkidclub.ceo.payment.core.OnPaymentListener;
import com.vallator.hotkidclub.ceo.payment.core.PaymentAgent;
import com.vallator.hotkidclub.ceo.payment.core.PaymentException;
import com.vallator.hotkidclub.ceo.payment.core.PaymentParams;
import com.vallator.hotkidclub.ceo.wxapi.wxpay.WXPay;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

/**
 * Describe: 确认订单
 */
public class PayOrderForCeoActivity extends BaseActivity<PayOrderForCeoPresenter> implements View.OnClickListener {
    /**
     * Used when the user submits without tapping either payment row.
     */
    TransactionMethod transactionMethod = TransactionMethod.WEIXIN_MOBILE;
    /**
     * 标题
     **/
    TextView mCenterTitle;
    /**
     * 微信
     **/
    ImageView mIvIconWechat;
    /**
     * 微信
     **/
    RelativeLayout mRlWechat;
    /**
     * 支付宝
     **/
    ImageView mIvIconAlipay;
    /**
     * 支付宝
     **/
    RelativeLayout mRlAlipay;
    /**
     * 按钮
     **/
    Button mBtnSubmit;
    /**
     * 总价钱
     **/
    TextView mTvMoneyAmount;

    /**
     * The total kept as the intent's text; it is shown as-is and parsed back to a double in goPay.
     */
    private String mAllPrice;
    /**
     * Sent as the code of the pay-parameter request; the payment check later uses the server's
     * payment code instead.
     */
    private String mOrderCode;


    /**
     * Assigned in initData; the Alipay worker thread posts its result here.
     */
    private Handler mHandler;

    /**
     * Key for the raw Alipay result string in the Bundle handed from the worker thread to
     * mHandler.
     */
    private static final String ALI_PARAMS = "ali_params";
    /**
     * Key for the payment code carried with that result, so the handler can check the right
     * payment.
     */
    private static final String PAYMENT_CODE = "payment_code";
    private static final String GRAND_TOTAL = "grand_total";



    /**
     * Intent extra key for the order code; GRAND_TOTAL is the key for the total.
     */
    private static final String ORDER_CODE = "order_code";

    /***
     * 标记是否已是店主（非店主返回时要刷新用户信息）
     */
    private  boolean isMember=false;
    /**
     * @param context
     * @param orderCode
     * @param grandTotal

     */
    public static void start(Context context,String orderCode,double grandTotal) {

        // The total travels as text, e.g. 99.5 becomes "99.5", which goPay parses back to 99.5.
        Intent intent=new Intent();
        intent.putExtra(ORDER_CODE,orderCode);
        intent.putExtra(GRAND_TOTAL,grandTotal+"");
        intent.setClass(context,PayOrderForCeoActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar,false);
        mCenterTitle.setText("确认支付");

        mOrderCode = getIntent().getStringExtra(ORDER_CODE);
        mAllPrice = getIntent().getStringExtra(GRAND_TOTAL);
        mHandler = handler();
        //设置总价钱
        mTvMoneyAmount.setText(mAllPrice);
        // Taken once when the page opens; onKeyDown uses it to decide whether user info needs
        // refreshing.
        isMember=LocalUserInfoManager.isCEO();

    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mCenterTitle = (TextView) findViewById(R.id.center_title);
        mIvIconWechat = (ImageView) findViewById(R.id.iv_icon_wechat);
        mRlWechat = (RelativeLayout) findViewById(R.id.rl_wechat);
        mIvIconAlipay = (ImageView) findViewById(R.id.iv_icon_alipay);
        mRlAlipay = (RelativeLayout) findViewById(R.id.rl_alipay);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        mTvMoneyAmount = (TextView) findViewById(R.id.tvMoneyAmount);

        mIvIconWechat.setOnClickListener(this);
        mRlWechat.setOnClickListener(this);
        mIvIconAlipay.setOnClickListener(this);
        mRlAlipay.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
    }


    @Override
    public PayOrderForCeoPresenter newP() {
        return new PayOrderForCeoPresenter();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed here. When a refresh is needed the page closes once the user
        // info refresh succeeds or fails; otherwise it closes at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //非店主 要去刷新用户信息 否则不用
            if (LocalUserInfoManager.isLogin()&&!isMember) {
                // The answer comes back in goUserSuccess, which stores the fresh member and then
                // closes the page.
                getP().goUser();
            } else {
                finish();
            }
            return true;
        }

        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否为店主 获取用户信息
     * @param memberInfoResult
     */
    public void goUserSuccess(IResponse.MemberInfoResult memberInfoResult) {
        // The member is stored only when the response has one; the page closes in both cases.
        Member member = memberInfoResult.getData().getMember();
        if (member!=null) {
            LocalUserInfoManager.login(member);
        }
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order_for_ceo;
    }

    @Override
    public void onClick(View v) {
        // A tap that DoubleCLickUtils reports as a fast double click is dropped, so one quick
        // double tap on submit does not start the flow twice.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_icon_wechat:
            case R.id.rl_wechat:
                // The two icons are always set together, so only the chosen method shows as
                // selected.
                mIvIconWechat.setImageResource(R.mipmap.pay_image_selected);
                mIvIconAlipay.setImageResource(R.mipmap.pay_image_select);
                transactionMethod=TransactionMethod.WEIXIN_MOBILE;

                break;//微信支付
            case R.id.iv_icon_alipay:
            case R.id.rl_alipay:
                mIvIconAlipay.setImageResource(R.mipmap.pay_image_selected);
                mIvIconWechat.setImageResource(R.mipmap.pay_image_select);
                transactionMethod=TransactionMethod.ALIPAY_MOBILE;

                break;//支付宝支付
            // Only submit contacts the server; the row taps change local state only.
            case R.id.btn_submit:
                //提交的时候 再去 设置

                getP().setUpPayment(transactionMethod);

                break;//提交按钮
            default:
                break;
        }
    }

    /***
     * 设置交易方式成功
     * @param memberInfoResult
     */
    public void setUpPaymentSuccess(IResponse.MemberInfoResult memberInfoResult, TransactionMethod method) {
        Member member = memberInfoResult.getData().getMember();
       //已是店长 直接登录
        if (member!=null&&member.getIsCEO()==1){
            LocalUserInfoManager.login(member);
            finish();
        }else {
            goPay(method);
        }
    }

    public void goPay( TransactionMethod method) {
        BPaymentPayParams bPaymentPayParams = new BPaymentPayParams();
        bPaymentPayParams.setCode(mOrderCode);
        // This is the reverse of the text conversion in start, so the amount sent is the total the
        // page displays.
        bPaymentPayParams.setMoney(Double.parseDouble(mAllPrice));
        bPaymentPayParams.setPayMethod(method.getValue());

        // Only these two methods send a request; any other value does nothing.
        if (method==TransactionMethod.ALIPAY_MOBILE){
            getP().getAliPayInfo(bPaymentPayParams);
        }else if (method==TransactionMethod.WEIXIN_MOBILE){
            getP().getWxPayInfo(bPaymentPayParams);
        }
    }

    /***
     * 获取到 订单信息 和支付参数
     * @param ali
     */
    public void getAliPayInfoSuccess(IResponse.BPayment.Ali ali) {
        // The server's payment code, not the order code, is what checkPayResult later confirms.
        String paymentCode =ali.getData().getBCompletePaymentBean().getPaymentCode();
        payByAli(ali.getData().getAliPayInfo(),paymentCode);
    }

    /***
     * 获取 aliPayinfo 失败
     */
    public void  getAliPayInfoError(NetError s){

        // The page stays open, so the user can submit again after an error.
        Toast.makeText(context, s.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void getWxPayInfoSuccess(IResponse.BPayment.WeChat weChat) {

        String paymentCode = weChat.getData().getBCompletePaymentBean().getPaymentCode();
        payByWeiXin(weChat.getData().getWxPayReqInfo(),paymentCode);
    }

    public void  getWxPayInfoError(NetError s){

        Toast.makeText(context, s.getMessage(), Toast.LENGTH_SHORT).show();
    }
    /***
     * weChat支付
     * @param wechat
     */
    private void payByWeiXin(WxPayReqInfo wechat,String paymentCode) {

        // Builds a one-off agent: a WXPay for the app id the server returned, the request plus
        // payment code as parameters, and a listener for the outcome.
        PaymentAgent agent = PaymentAgent.newInstance();
        agent.setPayable(new WXPay(this,wechat.getAppid()));
        agent.setParams(new PaymentParams(wechat,paymentCode));
        agent.setPaymentListener(new OnPaymentListener() {
            @Override
            public void onPaySuccess(String msg) {


                // Even a client-side success is confirmed with the server before the result page
                // opens.
                checkPayResult(paymentCode);
            }

            @Override
            public void onPayError(PaymentException e, String msg) {
               // Error and cancel are handled the same way: a retry toast, with the page left
               // open.
               goDefeatResult();
            }

            @Override
            public void onPayCancel(String msg) {
                goDefeatResult();

            }

            @Override
            public void onPayProcess(String msg) {
                LogHelper.e(TAG,"onPayProcess--->");

            }
        });
        agent.pay();
    }
    /***
     * 支付宝去支付
     * @param aliaParamsStr

     */
    private void payByAli(String aliaParamsStr,String paymentCode) {
        // 新建任务
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(context);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(aliaParamsStr, true);
                Bundle bundle = new Bundle();
                bundle.putString(ALI_PARAMS, result);
                bundle.putString(PAYMENT_CODE, paymentCode);
                Message msg = new Message();
                // 1 is the only value the handler acts on; any other message is ignored.
                msg.what = 1;
                msg.obj = bundle;
                // mHandler is bound to the main looper, so the result is handled and the UI
                // touched on the main thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    public void goDefeatResult(){

        Toast.makeText(context, "支付失败,请重试", Toast.LENGTH_SHORT).show();
    }

    private void checkPayResult(String paymentCode) {
        BPaymentCompleteParams params = new BPaymentCompleteParams();
        // The check sends the payment code together with the local member key.
        params.setCode(paymentCode);
        params.setSenderKey(LocalUserInfoManager.getMemberKey());
        getP().checkPayResult(params);
    }

    public void checkPayResultSuccess(IResponse.BPaymentCompleteResult completeResult){

        PayCompleteInfo data = completeResult.getData();
        if(data!=null){
            // Only a status of exactly "SUCCESS" counts as paid; any other status shows the retry
            // toast, and null data does nothing.
            if (TextUtils.equals("SUCCESS", data.getStatus())) {
                //是否成功打开CEO店（true：可以打开CEO店，false：无法打开）
                if (data.isAllowOpenStore()){
                    Intent intent = new Intent();
                    intent.setClass(context, BuyMemberResultActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
               goDefeatResult();
            }
        }
    }

    /**
     * 处理回调消息
     */
    private Handler handler() {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle bundle = (Bundle) msg.obj;
                    // Result parses the raw Alipay string; its status text is turned into an int
                    // for the switch.
                    Result aliPayResult=  new Result(bundle.getString(ALI_PARAMS));
                    String paymentCode = bundle.getString(PAYMENT_CODE);
                    int resultStatus = Integer.valueOf(aliPayResult.getResultStatus());
                    // The three listed codes are not taken as final but are confirmed with the
                    // server through checkPayResult; every other code is treated as a failure at
                    // once.
                    switch (resultStatus) {
                        case 6004://正在处理中 ，支付结果未知
                        case 8000://正在处理中，支付结果未知
                        case 9000: {//支付订单成功
                            checkPayResult(paymentCode);
                            break;
                        }
                        default:{
                            //其他支付失败
                            goDefeatResult();
                            break;
                        }
                    }

                }
            }
        };
    }

}
