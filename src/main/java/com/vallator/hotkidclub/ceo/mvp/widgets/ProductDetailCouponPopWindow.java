/*
 * A popup 460dp tall, anchored at the bottom of the screen, for claiming coupons on the product
 * detail page. show stores the given coupons and the activity, builds the list and popup in
 * createPop, anchors the popup to the bottom of the decor view and dims the activity window to
 * half opacity. Dismissing the popup restores full opacity. Tapping a coupon's claim button either
 * opens login or sends a claim request, and on success marks that coupon collected. getCouponList
 * reloads the list from the server using cart items; it relies on activity, adater and emptyView,
 * which are set during show, so it must be called after show.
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
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.adapter.CouponPopAdater;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;
import com.vallator.hotkidclub.ceo.mvp.model.response.GetCouponData;
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 商品详情页面-优惠券领取弹窗
 */
public class ProductDetailCouponPopWindow implements View.OnClickListener {

    private TextView ivClose;
    private TextView emptyView;
    private RecyclerView rvCoupon;
    private View rootView;
    private PopupWindow mPopupWindow;
    private CouponPopAdater adater;
    /**
     * Set in show. It serves as the anchor, the target of the dimming, the origin for login, and
     * the context for both network calls.
     */
    private Activity activity;

    /**
     * The initial data handed to the adapter in createPop. getCouponList replaces the adapter's
     * data without touching this field.
     */
    private List<CouponBean> couponBeans = null;

    public void show(Context context, List<CouponBean> couponBeans) {
        if (!(context instanceof Activity)) {
            Log.e("DiscountDetailPopWindow", "context must be activity");
            return;
        }
        this.couponBeans = couponBeans;
        activity = (Activity) context;
        createPop(activity);
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
    }

    private void createPop(Activity context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.coupon_pop_view, null, false);
        ivClose = findViewById(R.id.tv_close);
        emptyView = findViewById(R.id.empty_view);
        rvCoupon = findViewById(R.id.rv_coupon);

        // A new adapter is created on every show, so a collected state survives only inside the
        // coupon beans themselves.
        adater = new CouponPopAdater();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvCoupon.setLayoutManager(linearLayoutManager);
        rvCoupon.setAdapter(adater);
        adater.setNewData(couponBeans);

        // Only taps on the claim button are handled. A user who is not logged in is sent to login
        // with the source label "商品详情" instead of claiming.
        adater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_soon_get) {
                    if (LocalUserInfoManager.isLogin()) {
                        CouponBean couponBean = (CouponBean) adapter.getItem(position);
                        List<CouponBean> data = adapter.getData();
                        receiveCoupon(position, data);
                    } else {
                        LoginActivity.start(activity, "商品详情");
                    }
                }
            }
        });

        // Focusable, so the popup takes key input and the back key dismisses it. Outside touches
        // also dismiss it. Both routes go through the dismiss listener, which restores the window
        // alpha.
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(activity, 460));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        ivClose.setOnClickListener(this);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon(int positon, List<CouponBean> couponBeans) {
        // Sends the member key, the channel id and the coupon's list key to getOneCoupon. The
        // LinkedHashMap keeps the keys in insertion order.
        CouponBean couponBean = couponBeans.get(positon);
        HashMap<String, Object> hashMap = new LinkedHashMap<>();
        hashMap.put("accountId", LocalUserInfoManager.getMemberKey());
        hashMap.put("channel", "STORE");
        hashMap.put("key", couponBean.getCouponListKey());
        hashMap.put("showPlatform", "MP_STORE");
        hashMap.put("channelId", LocalUserInfoManager.getChannelId());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(hashMap);
        Api.getWantWantService().getOneCoupon(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.GetCouponDataResult>(activity, true) {
                    @Override
                    public void on_Next(IResponse.GetCouponDataResult t) {
                        GetCouponData data = t.getData();
                        // Success requires a non-null data object whose status equals "success".
                        // Anything else, including null data, shows the response message instead.
                        if (data != null && data.getStatus() != null && data.getStatus().equals("success")) {
                            // Sets isCollected to 1 on the same bean, writes it back at its
                            // position and rebinds the adapter's list, so the row redraws as
                            // collected.
                            couponBean.isCollected = 1;
                            ToastUtil.showShort("领取成功");
                            couponBeans.set(positon, couponBean);
                            adater.setNewData(couponBeans);
                        } else {
                            Toast.makeText(activity, t.getMSG(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure shows a toast only when both the error and its message are
                        // non-null; otherwise nothing is shown.
                        if (error != null) {
                            if (error.getMessage() != null) {
                                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    private <T extends View> T findViewById(int viewId) {
        return (T) rootView.findViewById(viewId);
    }

    @Override
    public void onClick(View v) {
        if (v == ivClose) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Writes the alpha into the activity window's attributes, so it needs the activity set in
     * show. show passes 0.5 and the dismiss listener passes 1.
     */
    public void backgroundAlpha(float alpha) {
        // 通过修改窗口透明度改变背景明暗
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Builds a checkout-style request from the cart. Each cart item becomes an ItemsBean holding
     * the template key, quantity, activity id and gift flag. A null cart sends an empty item list
     * instead of failing.
     */
    public void getCouponList(List<ShopCarItem> shopCarItemList) {
        OrderCheckoutParams params = new OrderCheckoutParams();
        int size = shopCarItemList == null ? 0 : shopCarItemList.size();
        List<ItemsBean> itemsBeans = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ShopCarItem shopCarItem = shopCarItemList.get(i);
            ItemsBean itemsBean = new ItemsBean(shopCarItem.getProductTemplateKey(), shopCarItem.getQuantity(),
                    shopCarItem.getActivityId(), shopCarItem.getIsGive());
            itemsBeans.add(itemsBean);
        }
        params.setItems(itemsBeans);
        params.setChannel("ANDROID");
        params.setType("3");
        // The order type is 1 when isCC() is true, and 2 otherwise.
        params.setOrderType(LocalUserInfoManager.isCC() ? 1 : 2);
        params.setAdid(PApplication.channelName);
        params.setContentType(1);
        params.setApplicationSource("WP_MP");
        params.setPlatform("ANDROID");
        params.setShareMode("0");
        params.setRoleKey(LocalUserInfoManager.getAreaCode());
        params.setChannelId(LocalUserInfoManager.getChannelId());
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().couponList(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<CouponList>>(activity, true) {
                    @Override
                    public void on_Next(BaseIModel<CouponList> result) {
                        // Only the unclaimed coupons are shown. The empty view is made visible
                        // when that list is null or empty. When data is null, the adapter's list
                        // is left as it was.
                        if (result.getData() != null) {
                            List<CouponBean> unclaimedCoupon = result.getData().getUnclaimedCoupon();
                            adater.setNewData(unclaimedCoupon);

                            if (unclaimedCoupon == null || unclaimedCoupon.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.showShort(error.getMessage());
                    }
                });
    }
}
