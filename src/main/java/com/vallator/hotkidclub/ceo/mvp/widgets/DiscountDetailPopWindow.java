/*
 * Shows a popup at the bottom of the screen that breaks down a cart's price, all read from a
 * CartDiscountInfoBean. It lists the total amount, the coupon discount, the points deduction, the
 * full-reduction discount and the sum of the discounts. show checks the context and the bean,
 * stores them, and calls createPop. createPop inflates the layout, fills it through initView and
 * wraps it in a new PopupWindow, which show then places over the activity's decor view. Each show
 * call builds a new view tree and window. Taps on the close icon, the empty area and the bottom
 * strip all dismiss the popup through onClick.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CartDiscountInfoBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

public class DiscountDetailPopWindow implements View.OnClickListener {


    /**
     * Set only in show. backgroundAlpha and the 48dp conversion in createPop both read it, so both
     * need show to have run first.
     */
    private Activity activity;
    private View rootView;
    private ImageView ivClose;
    private PopupWindow mPopupWindow;
    private View emptyView;
    private View bottomView;
    private CartDiscountInfoBean wpCartDiscountInfo;
    private double totalPrice;
    private FrameLayout rootViewWrapper;
    /**
     * When true, createPop raises the bottom strip to 48dp, converted to pixels for the activity,
     * before the window is built.
     */
    private boolean mShowBackNav=false;


    /**
     * Needs an Activity so the popup can attach to its decor view. A non-Activity context logs an
     * error and a null bean returns silently; in both cases nothing is shown. The fields are
     * assigned before createPop because initView reads wpCartDiscountInfo and createPop reads
     * mShowBackNav and activity.
     */
    public void show(Context context, CartDiscountInfoBean wpCartDiscountInfo, double totalPrice,boolean showBackNav) {
        if (!(context instanceof Activity)) {
            Log.e("DiscountDetailPopWindow", "context must be activity");
            return;
        }
        if (wpCartDiscountInfo == null) return;
        this.activity = (Activity) context;

        this.wpCartDiscountInfo = wpCartDiscountInfo;
        this.totalPrice = totalPrice;
        mShowBackNav=showBackNav;
        createPop(this.activity);

        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    private void createPop(Activity context) {
        // Inflated without a parent, so the layout root's own size params are not applied; the
        // PopupWindow's MATCH_PARENT width and WRAP_CONTENT height size it instead.
        rootView = LayoutInflater.from(context).inflate(R.layout.discount_detail_pop_view, null, false);
        initView();
        if(mShowBackNav){
            // Changes the existing params object in place, then sets it back so the new height is
            // applied at the next layout.
            ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
            layoutParams.height= DisplayUtil.dip2px(activity, 48);
            bottomView.setLayoutParams(layoutParams);
        }



        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // onClick dismisses mPopupWindow, which is assigned just above.
        ivClose.setOnClickListener(this);
        bottomView.setOnClickListener(this);
        emptyView.setOnClickListener(this);
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        emptyView = findViewById(R.id.view_empty);
        bottomView = findViewById(R.id.view_bottom);

        TextView tvTotalPrice = findViewById(R.id.tv_total_price);
        LinearLayout llCouponDiscountAmount = findViewById(R.id.ll_couponDiscountAmount);
        LinearLayout llCouponDes = findViewById(R.id.ll_coupont_des);
        TextView tvCouponDiscountAmount = findViewById(R.id.tv_couponDiscountAmount);
        TextView tvDiscountDes = findViewById(R.id.tv_discount_des);
        TextView tvCouponAmount = findViewById(R.id.tv_coupon_amount);


        LinearLayout llPoint = findViewById(R.id.ll_point);
        LinearLayout llPointDes = findViewById(R.id.ll_point_des);
        TextView tvPointDeductionRmbAmount = findViewById(R.id.tv_pointDeductionRmbAmount);
        TextView tvUsedPoint = findViewById(R.id.tv_used_point);
        TextView tvPointAmount = findViewById(R.id.tv_point_amount);


        TextView tvTotalDiscount = findViewById(R.id.tv_total_discount);

        LinearLayout llSubtract = findViewById(R.id.ll_subtract);
        TextView tvSubtract = findViewById(R.id.tv_subtract);


        // The header total comes from the bean's cart amount, not from the totalPrice passed to
        // show.
        tvTotalPrice.setText("¥" + DoubleMathUtils.formatDouble2(wpCartDiscountInfo.getCartAllAmount()));
        tvCouponDiscountAmount.setText("-¥" + DoubleMathUtils.formatDouble2(wpCartDiscountInfo.getCouponDiscountAmount()));
        // The coupon and points deductions each appear twice: once in the summary row and once in
        // their detail row.
        tvCouponAmount.setText("-¥" + DoubleMathUtils.formatDouble2(wpCartDiscountInfo.getCouponDiscountAmount()));
        tvPointDeductionRmbAmount.setText("-¥" + DoubleMathUtils.formatDouble2(wpCartDiscountInfo.getPointDeductionRmbAmount()));
        tvPointAmount.setText("¥" + DoubleMathUtils.formatDouble2(wpCartDiscountInfo.getPointDeductionRmbAmount()));
        // The point count uses the same formatDouble2 helper as the money amounts.
        tvUsedPoint.setText("" + DoubleMathUtils.formatDouble2(wpCartDiscountInfo.getPointAmount()));
        // The total discount adds the three deductions before formatting. For example, points 2.0,
        // coupon 5.0 and full reduction 10.0 show as 17.0 with a "-¥" prefix.
        tvTotalDiscount.setText("-¥" + DoubleMathUtils.formatDouble2(
                wpCartDiscountInfo.getPointDeductionRmbAmount() +
                        wpCartDiscountInfo.getCouponDiscountAmount() +
                        wpCartDiscountInfo.getFullReductionAmount()
        ));
        tvSubtract.setText("-¥" + DoubleMathUtils.formatDouble2(wpCartDiscountInfo.getFullReductionAmount()));
        // Only statuses -1 and 0 set a description. Any other value leaves whatever text the
        // layout supplies.
        if (wpCartDiscountInfo.getUsedCouponStatus() == -1) {
            tvDiscountDes.setText("预计本次帮您领券");
        } else if (wpCartDiscountInfo.getUsedCouponStatus() == 0) {
            tvDiscountDes.setText("已领券");
        }
        // Each section is shown only for a strictly positive amount, so a zero or negative amount
        // hides it.
        if (wpCartDiscountInfo.getFullReductionAmount() > 0) {
            llSubtract.setVisibility(View.VISIBLE);
        } else {
            llSubtract.setVisibility(View.GONE);
        }
        if (wpCartDiscountInfo.getCouponDiscountAmount() > 0) {
            llCouponDiscountAmount.setVisibility(View.VISIBLE);
            llCouponDes.setVisibility(View.VISIBLE);
        } else {
            llCouponDiscountAmount.setVisibility(View.GONE);
            llCouponDes.setVisibility(View.GONE);
        }
        // The points rows depend on the number of points used, not on their money value.
        if (wpCartDiscountInfo.getPointAmount() > 0) {
            llPoint.setVisibility(View.VISIBLE);
            llPointDes.setVisibility(View.VISIBLE);
        } else {
            llPoint.setVisibility(View.GONE);
            llPointDes.setVisibility(View.GONE);
        }

        // When LocalUserInfoManager.isCC() is true, the points rows stay hidden even when points
        // were used. This check comes last so that it overrides the one above.
        if (LocalUserInfoManager.isCC()) {
            llPointDes.setVisibility(View.GONE);
            llPoint.setVisibility(View.GONE);
        }


    }

    /**
     * Generic lookup inside rootView. The result is cast to whatever type the caller assigns it
     * to, so a mismatched id fails there with a ClassCastException. rootView must be inflated
     * first, as createPop does before initView.
     */
    private final <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
        // Each of the three views closes the popup; any other view passed in is ignored.
        if (v == emptyView||v==ivClose||v==bottomView) {
            if (mPopupWindow != null)
                mPopupWindow.dismiss();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, where 1.0 restores it. activity is only
        // assigned in show, so calling this earlier throws a NullPointerException.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
