/*
 * Shows a fixed-height bottom popup that lists the coupons not yet claimed for a set of cart
 * products, and lets the user claim each one. show stores the products and the activity; createPop
 * then builds fresh views and calls getCouponList. getCouponList turns the products into checkout
 * items and fills the adapter from the response. Tapping a row's claim button runs receiveCoupon
 * for that row. While the popup is open, backgroundAlpha dims the activity window, and the dismiss
 * listener restores full opacity.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CouponPopWindow implements View.OnClickListener {
    private View rootView;
    private PopupWindow mPopupWindow;

    private FrameLayout rootViewWrapper;
    private RecyclerView rvCoupon;
    private CouponPopAdater adater;
    private TextView ivClose;
    private TextView emptyView;
    private List<CouponBean> couponBeans = null;
    private List<ShopCarItem> selectedProducts = null;
    private Activity activity;


    /**
     * Each call rebuilds the popup from scratch, so no list carries over from an earlier show.
     */
    public void show(Context context,List<ShopCarItem> selectedProducts) {
        if (!(context instanceof Activity)) {
            Log.e("DiscountDetailPopWindow", "context must be activity");
            return;
        }
        // Both fields must be set before createPop, which reads activity for the popup height and
        // passes selectedProducts to getCouponList.
        this.selectedProducts = selectedProducts;
        activity = (Activity) context;

        createPop(activity);

        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Dims the activity window to half opacity; the dismiss listener set in createPop brings
        // it back to 1.
        backgroundAlpha(0.5f);
    }

    private void createPop(Activity context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.coupon_pop_view, null, false);

        ivClose = (TextView) findViewById(R.id.tv_close);
        emptyView = (TextView) findViewById(R.id.empty_view);
        rvCoupon = (RecyclerView) findViewById(R.id.rv_coupon);
        adater = new CouponPopAdater();
        couponBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvCoupon.setLayoutManager(linearLayoutManager);
        rvCoupon.setAdapter(adater);

        adater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the claim button inside a row is acted on; any other child click does
                // nothing.
                if (id == R.id.tv_soon_get) {
                    CouponBean couponBean = (CouponBean) adapter.getItem(position);
                    List<CouponBean> data = adapter.getData();
                    receiveCoupon(position, data);
                }
            }
        });

        // Fills the screen's width, with the height fixed at 460dp converted to pixels through the
        // activity field set in show.
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(activity, 460));

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        getCouponList(selectedProducts);
        ivClose.setOnClickListener(this);
        // Any dismissal, from the close button or otherwise, restores the window opacity that show
        // lowered.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * Claims the coupon at position by its list key, sent with the member key, the channel id and
     * fixed channel and platform values. Success is judged only by the returned status equalling
     * "success". Any other result, including a null data object, shows the server's message
     * instead. The coupon list is not reloaded afterwards.
     */
    private void receiveCoupon(int position, List<CouponBean> data) {
        CouponBean couponBean = data.get(position);
        Map<String, Object> objectMap = new LinkedHashMap<>();
        objectMap.put("accountId", LocalUserInfoManager.getMemberKey());
        objectMap.put("channel", "STORE");
        objectMap.put("key", couponBean.getCouponListKey());
        objectMap.put("showPlatform", "MP_STORE");
        objectMap.put("channelId", LocalUserInfoManager.getChannelId());
        RequestBody objectRequestBody = OkhttpUtils.objToRequestBody(objectMap);
        Api.getWantWantService().getOneCoupon(objectRequestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.GetCouponDataResult>(activity, true) {
                    @Override
                    public void on_Next(IResponse.GetCouponDataResult result) {
                        GetCouponData data1 = result.getData();
                        if (data1 != null && data1.getStatus() != null && data1.getStatus().equals("success")) {
                            ToastUtil.showShort("领取成功");
                        } else {
                            Toast.makeText(activity, result.getMSG(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Shows the error text only when both the error and its message are
                        // present; otherwise the failure passes silently.
                        if (error != null) {
                            if (error.getMessage() != null) {
                                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    @SuppressWarnings("unchecked")
    private <T extends View> T findViewById(int id) {
        return (T) rootView.findViewById(id);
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
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Writes the alpha into the activity window's attributes, so it affects everything behind
        // the popup, on a scale from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Builds checkout parameters from the cart items and requests their coupon list. A null list
     * is treated as size 0 and gives a request with no items. Each cart item adds its template
     * key, quantity, activity id and give flag, in that order.
     */
    public void getCouponList(List<ShopCarItem> dataBeans) {
        OrderCheckoutParams orderCheckoutParams = new OrderCheckoutParams();
        int size = dataBeans == null ? 0 : dataBeans.size();

        List<ItemsBean> itemsBeanList = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            ShopCarItem productListBean = dataBeans.get(i);
            ItemsBean itemsBean = new ItemsBean(
                    productListBean.getProductTemplateKey()
                    , productListBean.getQuantity()
                    , productListBean.getActivityId()
                    , productListBean.getIsGive()
            );
            itemsBeanList.add(itemsBean);
        }

        orderCheckoutParams.setItems(itemsBeanList);
        orderCheckoutParams.setChannel("ANDROID");
        orderCheckoutParams.setType("3");
        // Order type is 1 when LocalUserInfoManager.isCC is true and 2 otherwise.
        orderCheckoutParams.setOrderType(LocalUserInfoManager.isCC() ? 1 : 2);
        orderCheckoutParams.setAdid(PApplication.channelName);
        orderCheckoutParams.setContentType(1);
        orderCheckoutParams.setApplicationSource("WP_MP");
        orderCheckoutParams.setPlatform("ANDROID");
        orderCheckoutParams.setShareMode("0");
        orderCheckoutParams.setRoleKey(LocalUserInfoManager.getAreaCode());
        orderCheckoutParams.setChannelId(LocalUserInfoManager.getChannelId());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(orderCheckoutParams);
        Api.getWantWantService().couponList(requestBody)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<CouponList>>(activity, true) {
                    @Override
                    public void on_Next(BaseIModel<CouponList> boxBaseIModel) {
                        // With no data object, the adapter and the empty view stay as they were.
                        if (boxBaseIModel.getData() == null) {
                            return;
                        }
                        List<CouponBean> unclaimedCoupon = boxBaseIModel.getData().getUnclaimedCoupon();
                        adater.setNewData(unclaimedCoupon);
                        // The empty view is shown for an empty list and hidden otherwise.
                        if (unclaimedCoupon == null || unclaimedCoupon.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.showShort(error.getMessage());
                    }
                });
    }
}
