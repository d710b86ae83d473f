/*
 * Bottom sheet dialog that lists coupons in a ListView through CouponAdapter, with a close icon
 * and an optional click listener handed to the adapter. The window height is set once, in the
 * constructor: 345dp normally, or 270dp when the initial list holds two or fewer coupons.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.adapter.CouponAdapter;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;

import java.util.List;

public class CouponWindowBottomDialog extends BottomSheetDialog {
    private List<CouponBean> couponBeans = null;
    /**
     * Field initializers run after the superclass constructor returns, so getContext already
     * returns the dialog's themed context here.
     */
    private View mView = LayoutInflater.from(getContext()).inflate(R.layout.product_detail_dialog_coupn, null, false);
    private CouponAdapter mCouponAdapter;

    public CouponWindowBottomDialog(@NonNull Context context, List<CouponBean> couponBeans) {
        super(context, R.style.DialogNoWhiteEdge);
        this.couponBeans = couponBeans;
        setContentView(mView);
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ListView lvCoupon = mView.findViewById(R.id.list_view);
        mCouponAdapter = new CouponAdapter(context, couponBeans, "商品详情优惠券弹窗");
        lvCoupon.setAdapter(mCouponAdapter);
        refreshWindow(context);


    }

    /**
     * Returns this so the listener can be chained onto the constructor call.
     */
    public CouponWindowBottomDialog setCouponClickListener(CouponAdapter.OnClickListener clickListener) {
        mCouponAdapter.setClickListener(clickListener);
        return this;
    }

    /**
     * Only swaps the adapter's data; the window height chosen from the first list is not
     * recalculated.
     */
    public void refreshCoupon(List<CouponBean> list) {
        mCouponAdapter.setData(list);
    }

    private void refreshWindow(Context context) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = DisplayUtil.dip2px(context, 345);
        lp.width = width;
        lp.height = height;

        // A null list keeps 345dp; an empty list or a list of 2 coupons shrinks both the content
        // view and the window to 270dp, while 3 coupons keeps 345dp.
        if (couponBeans != null && couponBeans.size() <= 2) {
            ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
            layoutParams.height = DisplayUtil.dip2px(context, 270);
            mView.setLayoutParams(layoutParams);
            height = DisplayUtil.dip2px(context, 270);
            lp.height = height;
        }

        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }
}
