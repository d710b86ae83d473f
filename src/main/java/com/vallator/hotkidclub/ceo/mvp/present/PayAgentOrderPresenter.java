/*
 * Builds order, checkout, address, postage and coupon requests for PayAgentOrderActivity and hands
 * each server answer back to that activity through a view callback. Each method turns its
 * arguments and the cart's ProductBean list into a request object or map. It fills fixed channel,
 * platform and source fields plus the area code and channel id read from LocalUserInfoManager,
 * serializes the result with OkhttpUtils.objToRequestBody and sends it through
 * Api.getWantWantService(). Every call is composed with the XApi scheduler and API transformer and
 * bound to the view's lifecycle, so callbacks reach getV() only while the activity is alive.
 * getDefaultAddress and getPostageInfo report failure through the same view method used for
 * success, passing a null address or the fixed value 9999. The class declares no fields, so
 * nothing is carried between calls.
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
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayAgentOrderActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PayAgentOrderPresenter extends BasePager<PayAgentOrderActivity> {

    /**
     * Submits the final order and passes only the order object inside the response data to
     * onGetPayOrderInfoSuccess; a failure passes just the error message to onGetPayOrderInfoFail.
     */
    public void orderPlace(boolean pickOrder, String addressCode, String couponCode,
                           String invoiceCode, String noteMember,
                           List<ProductBean> lstData, boolean agentUsePoint, int agentPoint,
                           int placeType) {
        // A null list is treated as empty, so the order goes out with no items instead of
        // throwing; the capacity only presizes for the whole cart.
        List<ItemsBean> items = new ArrayList<>(lstData == null ? 0 : lstData.size());
        int size = lstData == null ? 0 : lstData.size();
        for (int index = 0; index < size; index++) {
            ProductBean product = lstData.get(index);
            // Keeps ordinary lines and isGive 2 lines, plus any line flagged optional whatever its
            // isGive. For example, isGive 1 with isOptional 0 is left out, while isGive 1 with
            // isOptional 1 is sent. orderCheckout sends every line, and getAvailableCoupons has no
            // optional exception.
            if (product.getIsGive() == 0 || product.getIsOptional() == 1 || product.getIsGive() == 2) {
                ItemsBean itemsBean = new ItemsBean();
                itemsBean.setProductTemplateKey(product.getProductTemplateCode());
                itemsBean.setQuantity(product.getQuantity());
                itemsBean.setActId(product.getActId());
                itemsBean.setIsGive(product.getIsGive());
                itemsBean.setRepeatFlag(product.getRepeatFlag());
                itemsBean.setIsOnlyNewMember(product.getIsOnlyNewMember());
                items.add(itemsBean);
            }
        }
        OrderPlaceParams orderPlaceParams = new OrderPlaceParams();
        orderPlaceParams.setPlaceType(placeType);
        orderPlaceParams.setCouponCode(couponCode);
        orderPlaceParams.setItems(items);
        orderPlaceParams.setChannel("ANDROID");
        orderPlaceParams.setType("3");
        orderPlaceParams.setAddressCode(addressCode);
        // pickOrder maps to order type 2, otherwise 1, the same mapping orderCheckout and
        // orderPreview use for the same cart.
        orderPlaceParams.setOrderType(pickOrder ? 2 : 1);
        orderPlaceParams.setAdid(PApplication.channelName);
        orderPlaceParams.setContentType(1);
        orderPlaceParams.setApplicationSource("WP_MP");
        orderPlaceParams.setPlatform("ANDROID");
        orderPlaceParams.setShareMode("0");
        orderPlaceParams.setNoteMember(noteMember);
        orderPlaceParams.setInvoiceCode(invoiceCode);
        orderPlaceParams.setIsPoint(agentUsePoint ? 1 : 0);
        orderPlaceParams.setNeedInvoice("1");
        orderPlaceParams.setRoleKey(LocalUserInfoManager.getAreaCode());
        // The point amount is sent only when points are used. Otherwise 0 goes out even if
        // agentPoint is nonzero, which keeps pointAmount in line with the isPoint value set above.
        if (agentUsePoint) {
            orderPlaceParams.setPointAmount(agentPoint);
        } else {
            orderPlaceParams.setPointAmount(0);
        }
        orderPlaceParams.setRoleKey(LocalUserInfoManager.getAreaCode());
        orderPlaceParams.setChannelId(LocalUserInfoManager.getChannelId());
        Api.getWantWantService().orderPlace(OkhttpUtils.objToRequestBody(orderPlaceParams))
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderPlaceResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.OrderPlaceResult orderPlaceResult) {
                        getV().onGetPayOrderInfoSuccess(orderPlaceResult.getData().getOrder());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onGetPayOrderInfoFail(error.getMessage());
                    }
                });
    }

    /**
     * Asks the server to price the cart for checkout. Unlike orderPlace, it sends every product
     * unfiltered and reads the gift flag from getIsGiveaway rather than getIsGive. The priced
     * order goes to checkOrderSuccess, and failures reach checkOrderError as a message.
     */
    public void orderCheckout(boolean pickOrder, List<ProductBean> lstData, String addressCode,
                              String couponCode, boolean agentUsePoint, int agentPoint) {
        OrderCheckoutParams params = new OrderCheckoutParams();
        // A null couponCode asks the server to apply its default coupon; any other value is sent
        // as the chosen coupon with the default turned off.
        params.useDefaultCoupon(couponCode == null);
        if (couponCode != null) {
            params.setCouponCode(couponCode);
        }
        List<ItemsBean> items = new ArrayList<>(lstData == null ? 0 : lstData.size());
        int size = lstData == null ? 0 : lstData.size();
        for (int j = 0; j < size; j++) {
            ProductBean productBean = lstData.get(j);
            items.add(new ItemsBean(productBean.getProductTemplateCode(), productBean.getQuantity(),
                    productBean.getActId(), productBean.getIsGiveaway(),
                    productBean.getRepeatFlag(), productBean.getIsOnlyNewMember()));
        }
        params.setItems(items);
        params.setChannel("ANDROID");
        params.setType("3");
        params.setAddressCode(addressCode);
        params.setOrderType(pickOrder ? 2 : 1);
        params.setAdid(PApplication.channelName);
        params.setContentType(1);
        params.setApplicationSource("WP_MP");
        params.setPlatform("ANDROID");
        params.setShareMode("0");
        params.setIsPoint(agentUsePoint ? 1 : 0);
        if (agentUsePoint) {
            params.setPointAmount(agentPoint);
        } else {
            params.setPointAmount(0);
        }
        params.setRoleKey(LocalUserInfoManager.getAreaCode());
        params.setChannelId(LocalUserInfoManager.getChannelId());
        Api.getWantWantService().checkoutOrder(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CheckoutResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.CheckoutResult checkoutResult) {
                        getV().checkOrderSuccess(checkoutResult.getData().getOrder());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().checkOrderError(error.getMessage());
                    }
                });
    }

    /**
     * 订单预览
     */
    public void orderPreview(boolean pickOrder, List<ProductBean> productList, String mAddressCode, String couponCode, int flag, int point) {
        // Builds the same checkout request as orderCheckout and calls the same endpoint, but takes
        // the point switch as an int flag and reports to onOrderPreviewSuccess and
        // onOrderPreviewFail instead.
        OrderCheckoutParams params = new OrderCheckoutParams();
        params.useDefaultCoupon(couponCode == null);
        if (couponCode != null) {
            params.setCouponCode(couponCode);
        }
        List<ItemsBean> items = new ArrayList<>(productList == null ? 0 : productList.size());
        int size = productList == null ? 0 : productList.size();
        for (int j = 0; j < size; j++) {
            ProductBean productBean = productList.get(j);
            items.add(new ItemsBean(productBean.getProductTemplateCode(), productBean.getQuantity(),
                    productBean.getActId(), productBean.getIsGiveaway(), productBean.getRepeatFlag(), productBean.getIsOnlyNewMember()));
        }
        params.setItems(items);
        params.setChannel("ANDROID");
        params.setType("3");
        params.setAddressCode(mAddressCode);
        params.setOrderType(pickOrder ? 2 : 1);
        params.setAdid(PApplication.channelName);
        params.setContentType(1);
        params.setApplicationSource("WP_MP");
        params.setPlatform("ANDROID");
        params.setShareMode("0");
        // flag is sent unchanged as isPoint, but only flag 1 carries the point amount. For
        // example, flag 1 with point 50 sends 50, while flag 0 or any other value sends 0.
        params.setIsPoint(flag);
        if (flag == 1) {
            params.setPointAmount(point);
        } else {
            params.setPointAmount(0);
        }
        params.setRoleKey(LocalUserInfoManager.getAreaCode());
        params.setChannelId(LocalUserInfoManager.getChannelId());
        Api.getWantWantService().checkoutOrder(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CheckoutResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.CheckoutResult checkoutResult) {
                        getV().onOrderPreviewSuccess(checkoutResult.getData().getOrder());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onOrderPreviewFail(error.getMessage());
                    }
                });
    }

    /**
     * Fetches the member's default address using the stored member key and a fixed addressSource
     * of 2. pickOrder is not sent: the subscriber captures it and echoes it to onAddressUpdate, so
     * the view knows which order mode the answer belongs to.
     */
    public void getDefaultAddress(boolean pickOrder) {
        Map map = new HashMap();
        map.put("memberKey", LocalUserInfoManager.getMemberKey());
        map.put("addressSource", 2);
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().getDefaultAddress(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.DefaultAddressResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.DefaultAddressResult defaultAddressResult) {
                        AddressBean addressBean = defaultAddressResult.getData();
                        getV().onAddressUpdate(addressBean, pickOrder);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure still goes to onAddressUpdate, with a null address, instead of
                        // to a separate error callback.
                        getV().onAddressUpdate(null, pickOrder);
                    }
                });
    }

    /**
     * Requests postage settings for order type 2 in the current channel; the LinkedHashMap keeps
     * the two keys in insertion order in the serialized body.
     */
    public void getPostageInfo() {
        Map map = new LinkedHashMap();
        map.put("orderType", 2);
        map.put("channelId", LocalUserInfoManager.getChannelId());
        Api.getWantWantService().getPostageInfo(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.PostageInfoResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.PostageInfoResult postageInfoResult) {
                        PostageData data = postageInfoResult.getData();
                        // The view is updated only when data exists and the discount value string
                        // is non-empty; otherwise a successful response passes nothing to the
                        // view.
                        if (data != null && !TextUtils.isEmpty(data.getLstDiscount().getValue())) {
                            // The string is parsed as a double, so "99" becomes 99.0.
                            double orderAmount = Double.valueOf(data.getLstDiscount().getValue());
                            getV().onPostageInfoUpdate(orderAmount);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onPostageInfoUpdate(9999);
                    }
                });
    }

    /**
     * Asks which coupons apply to the cart, sending the original, retail and supply prices of each
     * kept product. Unlike the other methods it calls productBeanList.size() without a null check,
     * so the list must not be null.
     */
    public void getAvailableCoupons(List<ProductBean> productBeanList) {
        List<AvailableProductBean> couponProductBeans = new ArrayList<>();
        for (int index = 0; index < productBeanList.size(); index++) {
            ProductBean bean = productBeanList.get(index);
            // Only isGive 0 and 2 lines are sent; isGive 1 lines are dropped even when optional,
            // unlike in orderPlace.
            if (bean.getIsGive() == 0 || bean.getIsGive() == 2) {
                AvailableProductBean availableProductBean = new AvailableProductBean();
                availableProductBean.setOrigPrice(bean.getOrigPrice());
                availableProductBean.setRetailPrice(bean.getRetailPrice());
                availableProductBean.setSupplyPrice(bean.getSupplyPrice());
                availableProductBean.setProductTemplateCode(bean.getProductTemplateCode());
                availableProductBean.setQuantity(bean.getQuantity());
                availableProductBean.setActId(bean.getActId());
                availableProductBean.setIsGive(bean.getIsGive());
                couponProductBeans.add(availableProductBean);
            }
        }

        CouponAvailableParams params = new CouponAvailableParams();
        // Order type is fixed at 2 here, whatever pickOrder choice the other requests carried.
        params.setOrderType(2);
        params.setItems(couponProductBeans);
        params.setChannelId(LocalUserInfoManager.getChannelId());
        Api.getWantWantService().availableCoupon(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CouponAvailableResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.CouponAvailableResult couponAvailableResult) {
                        AvailableCouponData data = couponAvailableResult.getData();
                        getV().onLoadCouponSuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The whole NetError, not just its message, is handed to the view.
                        getV().onLoadCouponFail(error);
                    }
                });
    }
}
