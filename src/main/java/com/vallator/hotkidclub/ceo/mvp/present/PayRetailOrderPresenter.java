/*
 * Builds order-related requests from the cart's ProductBean list, posts them to the order,
 * address, postage and coupon endpoints, and hands each reply to the attached
 * PayRetailOrderActivity through getV(). Each public method works the same way. It maps products
 * to request items and fills fixed channel and platform fields, plus the area code and channel id
 * read from LocalUserInfoManager. It then serializes the object with OkhttpUtils.objToRequestBody
 * and subscribes on a chain that applies the scheduler and API transformers and binds to the
 * view's lifecycle. Success reaches on_Next and failure reaches onFail, and each calls one view
 * method. The presenter keeps no fields between calls, but getV() is used both while building each
 * chain and inside the callbacks.
 */
package com.vallator.hotkidclub.ceo.mvp.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.AvailableProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.request.CouponAvailableParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderPlaceParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AvailableCouponData;
import com.vallator.hotkidclub.ceo.mvp.model.response.PostageData;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayRetailOrderActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PayRetailOrderPresenter extends BasePager<PayRetailOrderActivity> {


    /**
     * Places the final order. A null product list gives an empty item list rather than an
     * exception. The invoice code and member note are passed through unchanged, and needInvoice is
     * always "1". The result goes to onGetPayOrderInfoSuccess, and the error text goes to
     * onGetPayOrderInfoFail.
     */
    public void orderPlace(boolean isPreOrder, String address, String couponCode, String invoiceCode, String noteMember, int orderSource, List<ProductBean> data) {

        int len = (data != null) ? data.size() : 0;
        List<ItemsBean> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            ProductBean bean = data.get(i);
            // Keeps a product when isGive is 0 or 2, or when isOptional is 1. For example, isGive
            // 1 with isOptional 0 is dropped, while isGive 1 with isOptional 1 is kept. The filter
            // reads isGive, unlike the checkout methods, which send every product with isGiveaway.
            if (bean.getIsGive() == 0 || bean.getIsOptional() == 1 || bean.getIsGive() == 2) {
                ItemsBean item = new ItemsBean();
                item.setProductTemplateKey(bean.getProductTemplateCode());
                item.setQuantity(bean.getQuantity());
                item.setActId(bean.getActId());
                item.setIsGive(bean.getIsGive());
                item.setRepeatFlag(bean.getRepeatFlag());
                item.setIsOnlyNewMember(bean.getIsOnlyNewMember());
                items.add(item);
            }
        }

        OrderPlaceParams params = new OrderPlaceParams();
        params.setPlaceType(orderSource);
        params.setCouponCode(couponCode);
        params.setItems(items);
        params.setChannel("ANDROID");
        params.setType("3");
        params.setAddressCode(address);
        // Pre-orders are sent as orderType 2 and all others as 1; the same mapping is used in
        // orderCheckout and orderPreview.
        params.setOrderType(isPreOrder ? 2 : 1);
        params.setAdid(PApplication.channelName);
        params.setContentType(1);
        params.setApplicationSource("WP_MP");
        params.setPlatform("ANDROID");
        params.setShareMode("0");
        params.setNoteMember(noteMember);
        params.setInvoiceCode(invoiceCode);
        params.setNeedInvoice("1");
        params.setRoleKey(LocalUserInfoManager.getAreaCode());
        params.setChannelId(LocalUserInfoManager.getChannelId());

        RequestBody body = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService().orderPlace(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderPlaceResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.OrderPlaceResult response) {
                        // Only the order object inside the reply's data reaches the view.
                        getV().onGetPayOrderInfoSuccess(response.getData().getOrder());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onGetPayOrderInfoFail(error.getMessage());
                    }
                });

    }

    /**
     * Sends every product, with no filtering, to the checkout endpoint. It uses the six-argument
     * ItemsBean constructor, with isGiveaway as the give flag. The fixed fields match orderPlace,
     * except that no note, invoice or place type is set. The order goes to checkOrderSuccess, and
     * the error text goes to checkOrderError.
     */
    public void orderCheckout(boolean isPreOrder, List<ProductBean> data, String address, String couponCode) {
        OrderCheckoutParams params = new OrderCheckoutParams();
        // The default-coupon flag is true only when couponCode is null. An empty string still
        // counts as a given code, so the flag is false and the empty code is sent as is.
        params.useDefaultCoupon(couponCode == null);
        params.setCouponCode(couponCode);


        int len = (data != null) ? data.size() : 0;
        List<ItemsBean> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            ProductBean bean = data.get(i);
            ItemsBean item = new ItemsBean(bean.getProductTemplateCode(), bean.getQuantity(), bean.getActId(), bean.getIsGiveaway(), bean.getRepeatFlag(), bean.getIsOnlyNewMember());
            items.add(item);
        }

        params.setItems(items);

        params.setChannel("ANDROID");
        params.setType("3");
        params.setAddressCode(address);
        params.setOrderType(isPreOrder ? 2 : 1);
        params.setAdid(PApplication.channelName);
        params.setContentType(1);
        params.setApplicationSource("WP_MP");
        params.setPlatform("ANDROID");
        params.setShareMode("0");
        params.setRoleKey(LocalUserInfoManager.getAreaCode());
        params.setChannelId(LocalUserInfoManager.getChannelId());


        // Here the API transformer is applied before the scheduler, the reverse of the order used
        // in orderPlace, getDefaultAddress and getPostageInfo.
        Api.getWantWantService().checkoutOrder(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CheckoutResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.CheckoutResult response) {
                        getV().checkOrderSuccess(response.getData().getOrder());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().checkOrderError(error.getMessage());
                    }
                });

    }

    /**
     * Builds exactly the same request as orderCheckout and posts it to the same checkoutOrder
     * endpoint. Only the receiving view callbacks differ: onOrderPreviewSuccess and
     * onOrderPreviewFail. A change to the request fields must therefore be made in both methods to
     * keep them aligned.
     */
    public void orderPreview(boolean isPreOrder, List<ProductBean> data, String address, String couponCode) {
        OrderCheckoutParams params = new OrderCheckoutParams();
        // Same rule as in orderCheckout: only a null code turns on the default-coupon flag.
        params.useDefaultCoupon(couponCode == null);
        params.setCouponCode(couponCode);


        int len = (data != null) ? data.size() : 0;
        List<ItemsBean> items = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            ProductBean bean = data.get(i);
            ItemsBean item = new ItemsBean(bean.getProductTemplateCode(), bean.getQuantity(), bean.getActId(), bean.getIsGiveaway(), bean.getRepeatFlag(), bean.getIsOnlyNewMember());
            items.add(item);
        }

        params.setItems(items);

        params.setChannel("ANDROID");
        params.setType("3");
        params.setAddressCode(address);
        params.setOrderType(isPreOrder ? 2 : 1);
        params.setAdid(PApplication.channelName);
        params.setContentType(1);
        params.setApplicationSource("WP_MP");
        params.setPlatform("ANDROID");
        params.setShareMode("0");
        params.setRoleKey(LocalUserInfoManager.getAreaCode());
        params.setChannelId(LocalUserInfoManager.getChannelId());


        Api.getWantWantService().checkoutOrder(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CheckoutResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.CheckoutResult response) {
                        getV().onOrderPreviewSuccess(response.getData().getOrder());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onOrderPreviewFail(error.getMessage());
                    }
                });

    }


    /**
     * Requests the current member's default address, identified by the member key and
     * addressSource 1.
     */
    public void getDefaultAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberKey", LocalUserInfoManager.getMemberKey());
        params.put("addressSource", 1);

        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getDefaultAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.DefaultAddressResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.DefaultAddressResult response) {
                        // The data is forwarded even when null, so the view receives null both
                        // here and on failure.
                        AddressBean addressBean = response.getData();
                        getV().onAddressUpdate(addressBean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed request is reported the same way as an empty result, so the
                        // view must treat null as having no default address.
                        getV().onAddressUpdate(null);
                    }
                });
    }

    /**
     * Requests postage information for orderType 1 and the current channel id. The LinkedHashMap
     * keeps the two keys in insertion order.
     */
    public void getPostageInfo() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("orderType", 1);
        params.put("channelId", LocalUserInfoManager.getChannelId());
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getPostageInfo(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.PostageInfoResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.PostageInfoResult response) {
                        PostageData postageData = response.getData();
                        // When the data is null or the discount value is empty, the method returns
                        // without calling the view, so the view keeps whatever it showed before.
                        // getLstDiscount() is dereferenced without a null check.
                        if (postageData == null||TextUtils.isEmpty(postageData.getLstDiscount().getValue()))
                            return;
                        // Parses the string value. For example, "88" gives 88.0 and "12.5" gives
                        // 12.5. A non-numeric value throws NumberFormatException inside on_Next,
                        // before the view is updated.
                        double lstDiscount = Double.valueOf(postageData.getLstDiscount().getValue());
                        getV().onPostageInfoUpdate(lstDiscount);

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // On failure the view receives the literal 999 instead of a parsed
                        // discount.
                        getV().onPostageInfoUpdate(999);
                    }
                });
    }


    /**
     * Asks which coupons apply to the given products, sending prices along with codes and
     * quantities. Only products with isGive 0 or 2 are included. Unlike orderPlace, a product with
     * isOptional 1 and another isGive value is left out. products must not be null, and an empty
     * list still sends a request with no items. orderType is fixed at 1.
     */
    public void getAvailableCoupons(List<ProductBean> products) {

        List<AvailableProductBean> items = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            ProductBean temp = products.get(i);
            // Of the give flag values, only 0 and 2 are sent for coupon matching.
            if (temp.getIsGive() == 0 || temp.getIsGive() == 2) {
                AvailableProductBean bean = new AvailableProductBean();
                bean.setOrigPrice(temp.getOrigPrice());
                bean.setRetailPrice(temp.getRetailPrice());
                bean.setSupplyPrice(temp.getSupplyPrice());
                bean.setProductTemplateCode(temp.getProductTemplateCode());
                bean.setQuantity(temp.getQuantity());
                bean.setActId(temp.getActId());
                bean.setIsGive(temp.getIsGive());
                items.add(bean);
            }
        }

        CouponAvailableParams params = new CouponAvailableParams();
        params.setOrderType(1);
        params.setItems(items);
        params.setChannelId(LocalUserInfoManager.getChannelId());
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().availableCoupon(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CouponAvailableResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.CouponAvailableResult response) {
                        AvailableCouponData data = response.getData();
                        getV().onLoadCouponSuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Passes the whole NetError, not just its message, so the view can inspect
                        // the error type.
                        getV().onLoadCouponFail(error);
                    }
                });

    }
}
