/*
 * Shows a full-screen pay method picker over a given view and reports the choice through
 * PayPopCallback. A single shared instance keeps the chosen method between showings, while each
 * show inflates fresh views and a new PopupWindow. Tapping a method row or its checkbox updates
 * both checkboxes and the pay button text. The pay button calls payWay with WEIXIN_MOBILE or
 * ALIPAY_MOBILE and dismisses; the cancel icon or the empty area calls payCancel and dismisses.
 * Every dismissal drops the window, the root view and the callback, so setPayPopCallback must be
 * called again before the next show.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.ui.common.platform.WechatPlatform;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;

import java.lang.ref.WeakReference;

public class PayPop implements View.OnClickListener {

    /**
     * The nested class is loaded on the first getInstance call, and JVM class initialization
     * builds the instance exactly once.
     */
    private static class Holder {
        public static PayPop INSTANCE = new PayPop();
    }

    public static PayPop getInstance() {
        return Holder.INSTANCE;
    }

    public PopupWindow mPopupWindow;
    /**
     * Held weakly so the shared instance does not keep an Activity alive after the picker closes.
     * Each use checks whether the reference has been cleared.
     */
    private WeakReference<Context> mContext;
    public OnBackGroundAlphaCallback mAlphaCallback;
    private View rootView;
    /**
     * 微信
     */
    private FrameLayout llWechat;
    /**
     * 支付宝
     */
    private FrameLayout llAli;
    /**
     * 微信check
     */
    private CheckBox cbWechat;
    /**
     * 支付宝check
     */
    private CheckBox cbAli;
    /**
     * 取消按钮
     */
    private ImageView ivCancel;
    /**
     * 确认支付按钮
     */
    private Button btnPay;
    private View v_empty;
    /**
     * 显示金额
     */
    private String mPrince = null;

    private final int PAY_TYPE_WECHAT = 1;
    private final int PAY_TYPE_ALI = 2;
    /**
     * 默认微信支付
     */
    private int PAY_TYPE = PAY_TYPE_WECHAT;    //默认为微信支付

    /**
     * Keeps any price set by an earlier three-argument show, because mPrince is not cleared here
     * or on dismissal.
     */
    public void show(Context context, View parent) {
        mContext = new WeakReference<>(context);
        if (mContext.get() == null) {
            return;
        }
        createPop(mContext.get());
        mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    public void show(Context context, View parent, String prince) {
        mPrince = prince;
        mContext = new WeakReference<>(context);
        if (mContext.get() == null) {
            return;
        }
        createPop(mContext.get());
        mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dissmis() {
        if (mPopupWindow != null && mPopupWindow.isShowing())
            mPopupWindow.dismiss();
    }

    //创建弹出框内容
    private void createPop(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pay_pop, null, false);
        llWechat = rootView.findViewById(R.id.ll_wechat);
        llAli = rootView.findViewById(R.id.ll_ali);
        cbWechat = rootView.findViewById(R.id.cb_wechat);
        cbAli = rootView.findViewById(R.id.cb_ali);
        ivCancel = rootView.findViewById(R.id.iv_cancel);
        btnPay = rootView.findViewById(R.id.btn_pay);
        v_empty = rootView.findViewById(R.id.v_empty);
        llWechat.setOnClickListener(this);
        llAli.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        v_empty.setOnClickListener(this);
        cbWechat.setOnClickListener(this);
        cbAli.setOnClickListener(this);
        //初始化数据
        if (PAY_TYPE == PAY_TYPE_WECHAT)
            checkState(PAY_TYPE_WECHAT);
        else
            checkState(PAY_TYPE_ALI);
        initData(context);
        // Full screen in both directions so that the empty area around the panel catches taps that
        // cancel. Because the window is not focusable, key events stay with the window underneath.
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        // Runs on every dismissal, whether it comes from cancel, pay or dissmis, which is why the
        // callback must be set anew for each showing.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rootView = null;
                mPopupWindow = null;
                mPayPopCallback = null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat:
            case R.id.cb_wechat:
                checkState(PAY_TYPE_WECHAT);
                break;
            case R.id.ll_ali:
            case R.id.cb_ali:
                checkState(PAY_TYPE_ALI);
                break;
            case R.id.iv_cancel:
            case R.id.v_empty:
                cancel();
                break;
            case R.id.btn_pay:
                // WeChat is the only method that needs the context, to check that its client is
                // installed. If the client is missing, a toast is shown and the picker stays open.
                if (PAY_TYPE == PAY_TYPE_WECHAT) {
                    if (mContext.get() == null) {
                        return;
                    }
                    WechatPlatform wechatPlatform = new WechatPlatform(mContext.get());
                    if (!wechatPlatform.isInstalled()) {
                        Toast.makeText(mContext.get(), "请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Without a callback, the choice is not reported and the picker stays open.
                    if (mPayPopCallback != null) {
                        mPayPopCallback.payWay(TransactionMethod.WEIXIN_MOBILE);
                        mPopupWindow.dismiss();
                    }
                } else {
                    if (mPayPopCallback != null) {
                        mPayPopCallback.payWay(TransactionMethod.ALIPAY_MOBILE);
                        mPopupWindow.dismiss();
                    }
                }

                break;
        }
    }

    //选择支付方式
    private void checkState(int state) {
        // Both checkboxes are set from one value, so exactly one is checked. Example: state 2
        // checks Alipay and sets the button to the Alipay label, followed by ¥ and the price if a
        // price was given.
        PAY_TYPE = state;
        cbWechat.setChecked(PAY_TYPE == PAY_TYPE_WECHAT);
        cbAli.setChecked(PAY_TYPE == PAY_TYPE_ALI);
        if (PAY_TYPE == PAY_TYPE_WECHAT) {
            if (mPrince != null) {
                btnPay.setText("微信支付¥" + mPrince);
            } else {
                btnPay.setText("微信支付");
            }
        } else {
            if (mPrince != null) {
                btnPay.setText("支付宝支付¥" + mPrince);
            } else {
                btnPay.setText("支付宝支付");
            }
        }

    }

    private PayPopCallback mPayPopCallback;

    //关闭弹窗
    private void cancel() {
        // payCancel is sent before the dismissal, while the callback is still set, because the
        // dismiss listener clears it.
        if (mPayPopCallback != null) {
            mPayPopCallback.payCancel();
        }
        if (mPopupWindow != null && mPopupWindow.isShowing())
            mPopupWindow.dismiss();
    }

    private float[] animatorProperty;

    private int bottom;

    //初始化展示动画数据
    private void initData(Context context) {
        // Computed once for the shared instance: bottom is 210dp converted to pixels using the
        // first context seen, and the array runs from that offset to 0.
        if (animatorProperty == null) {
            bottom = DisplayUtil.dip2px(context, 210.0F);
            animatorProperty = new float[]{bottom, 0};
        }
    }

    public void setPayPopCallback(PayPopCallback mPayPopCallback) {
        this.mPayPopCallback = mPayPopCallback;
    }

    public void setAlphaCallback(OnBackGroundAlphaCallback alphaCallback) {
        mAlphaCallback = alphaCallback;
    }

    public interface OnBackGroundAlphaCallback {

        void setShow();
    }


    /**
     * payWay receives the chosen method and is followed by dismissal; payCancel is sent when the
     * cancel icon or the empty area is tapped.
     */
    public interface PayPopCallback {
        //支付方式
        void payWay(TransactionMethod transactionMethod);

        void payCancel();

        void close();
    }
}
