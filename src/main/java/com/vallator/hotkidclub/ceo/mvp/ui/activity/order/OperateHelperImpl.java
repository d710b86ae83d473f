/*
 * Implements the order row actions for OrderBean. Each action either forwards a click to its
 * registered listener or calls the order service and reports the result through that listener.
 * Delete, cancel, confirm receipt and buy again send a request body built from the order and
 * finish asynchronously in subscriber callbacks. Payment is handed to a PaymentManager built with
 * the same context and agency flag. Buy again chains two requests: a checkout that checks the
 * items, then a batch add to cart that opens the matching cart screen.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order;

import android.content.Context;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillBuyAgainDialogActivity;
import com.vallator.hotkidclub.ceo.cp.bean.GroupActiveBean;
import com.vallator.hotkidclub.ceo.cp.bean.GroupBatchBean;
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.CancelOrderParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.DeleteOrderParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.CheckoutData;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class OperateHelperImpl implements OperateHelper<OrderBean> {

    /**
     * Passed to every subscriber, and used to open the cart and dialog screens.
     */
    private Context mContext;
    /**
     * True sends order type 2 and false sends order type 1 in delete, cancel and checkout
     * requests; confirm receipt always sends 2.
     */
    private boolean mIsAgency;

    /**
     * Owns the whole payment flow; payForOrder and setPaymentListener only delegate to it.
     */
    private PaymentManager mPaymentManager;

    /**
     * Each listener is optional, and a null one just skips its callback. The delete, cancel and
     * receive requests are still sent without a listener. Most callbacks read these fields when
     * the response arrives, so replacing a listener redirects requests that are still in flight.
     */
    private CancelListener mCancelListener;
    private DeleteListener mDeleteListener;
    private ContactServiceListener<OrderBean> mContactServiceListener;
    private ShopAgainListener<OrderBean> mShopAgainListener;
    private DoReceivedListener mDoReceivedListener;
    private ApplyAfterListener<OrderBean> mApplyAfterListener;
    private OnShareClickListener mShareListener;
    private OnLogisticsEvaluateClickListener mLogisticsClick;
    private OnCompanyPayClickListener mCompanyPayClick;
    private ViewLogisticsListener<OrderBean> mViewLogisticsListener;
    /**
     * Captured once at construction, then passed with every tracking record this helper writes,
     * however long the helper lives.
     */
    private String beginTime = "";

    public OperateHelperImpl(Context context, boolean isAgency) {
        this.mContext = context;
        mPaymentManager = new PaymentManager(context, isAgency);
        this.mIsAgency = isAgency;
        beginTime = BuryingPointUtils.getTime();
    }

    @Override
    public void orderDelete(OrderBean orderInfo) {
        DeleteOrderParams orderParams = new DeleteOrderParams();
        orderParams.setOrderCode(orderInfo.getCode());
        // Agency orders are sent as type 2; all others are sent as type 1.
        orderParams.setOrderType(mIsAgency ? 2 : 1);

        Api.getWantWantService()
                .deleteOrder(OkhttpUtils.objToRequestBody(orderParams))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderDeleteResult>(mContext, true) {

                    @Override
                    protected void onFail(NetError e) {
                        if (mDeleteListener != null) {
                            mDeleteListener.onDeleteFail(e);
                        }
                    }

                    @Override
                    public void on_Next(IResponse.OrderDeleteResult response) {
                        // Success needs both a true status and a listener. A response with a false
                        // status calls neither onDeleteSuccess nor onDeleteFail, so the listener
                        // hears nothing.
                        if (response.getData().isStatus() && mDeleteListener != null) {
                            mDeleteListener.onDeleteSuccess();
                        }
                    }
                });
    }


    @Override
    public void payForOrder(String orderCode, TransactionMethod method) {
        mPaymentManager.paymentSetUp(orderCode, method);
    }

    @Override
    public void setPaymentListener(PaymentListener listener) {
        mPaymentManager.setPaymentListener(listener);
    }


    @Override
    public void cancelOrder(OrderBean orderInfo, String cancelReason) {
        if (mCancelListener != null) {
            // Start fires before the request is sent. A response with a false status later
            // produces no further callback, so the caller receives the start and nothing after it.
            mCancelListener.onOrderCancelStart();
        }

        CancelOrderParams orderParams = new CancelOrderParams();
        orderParams.setCancelReason(cancelReason);
        orderParams.setCode(orderInfo.getCode());
        // The order's current status is sent along with its code.
        orderParams.setStatus(orderInfo.getStatus());
        orderParams.setOrderType(mIsAgency ? 2 : 1);

        Api.getWantWantService()
                .cancelOrder(OkhttpUtils.objToRequestBody(orderParams))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderCancelResult>(mContext, true) {

                    @Override
                    protected void onFail(NetError e) {
                        if (mCancelListener != null) {
                            mCancelListener.onOrderCancelFail(e);
                        }
                    }

                    @Override
                    protected void on_Next(IResponse.OrderCancelResult response) {
                        // As with delete, a false status in the response reaches neither callback.
                        if (response.getData().isStatus() && mCancelListener != null) {
                            mCancelListener.onOrderCancelSuccess();
                        }
                    }
                });
    }

    @Override
    public void setCancelListener(CancelListener listener) {
        this.mCancelListener = listener;
    }

    /**
     * 再次购买
     */
    @Override
    public void shopAgain(OrderBean orderInfo) {
        // Without a buy-again listener, the whole action is skipped, including the checkout
        // request and the tracking record.
        if (mShopAgainListener != null) {
            List<ProductBean> list = orderInfo.getItems();
            // A null item list is treated as empty; if no group items are added below either, the
            // checkout is sent with an empty item list.
            int length = list == null ? 0 : list.size();
            List<ItemsBean> checkList = new ArrayList<>(length);
            for (int j = 0; j < length; j++) {
                ProductBean p = list.get(j);
                // Only items whose giveaway value is 0, 2 or 4 are bought again. For example, an
                // item with value 1 or 3 is dropped from the checkout.
                if (p.getIsGiveaway() == 0 || p.getIsGiveaway() == 2 || p.getIsGiveaway() == 4) {
                    checkList.add(new ItemsBean(p.getProductTemplateCode(), p.getQuantity(), p.getActId(), p.getIsGiveaway(), p.getRepeatFlag(), p.getIsOnlyNewMember(), p.getCartType()));
                }
            }
            // Group products sit three levels deep (group, batch, product list). A null list at
            // any level counts as empty.
            List<GroupActiveBean> groupItems = orderInfo.getGroupItems();
            int groupSize = groupItems == null ? 0 : groupItems.size();
            for (int i = 0; i < groupSize; i++) {
                List<GroupBatchBean> cartIdList = groupItems.get(i).getCartIdList();
                int cartIdSize = cartIdList == null ? 0 : cartIdList.size();
                for (int j = 0; j < cartIdSize; j++) {
                    List<ProductBean> groupPtList = cartIdList.get(j).getGroupPtList();
                    int groupPt = groupPtList == null ? 0 : groupPtList.size();
                    for (int k = 0; k < groupPt; k++) {
                        ProductBean item = groupPtList.get(k);
                        // Only group products with group flag 1 are added, and they always get
                        // cart type 4 instead of their own cart type.
                        if (1 == item.getGroupFlag()) {
                            checkList.add(new ItemsBean(item.getProductTemplateCode(), item.getQuantity(), item.getActId(), item.getIsGiveaway(), item.getRepeatFlag(), item.getIsOnlyNewMember(), 4));
                        }
                    }
                }
            }
            // The order code is sent as the checkout key. The request is asynchronous, so the
            // tracking record below is written before its result is known.
            checkAndShopAgain(mShopAgainListener, checkList, orderInfo.getCode());
            GreenDaoUtils.insertDataStart("101", "订单列表页-再次购买-" + orderInfo.getCode(), 3, beginTime, 0, 0, "");
        }
    }

    @Override
    public void applyAfterSale(OrderBean orderInfo) {
        // The tracking record is written only when a listener took the click.
        if (mApplyAfterListener != null) {
            mApplyAfterListener.onApplyAfter(orderInfo);
            GreenDaoUtils.insertDataStart("101", "订单列表页-申请售后-" + orderInfo.getCode(), 3, beginTime, 0, 0, "");
        }

    }

    @Override
    public void contactService(OrderBean orderInfo) {
        if (mContactServiceListener != null) {
            mContactServiceListener.onContactService(orderInfo);
        }

    }

    @Override
    public void doCompanyPayClick(OrderBean orderInfo) {
        if (mCompanyPayClick != null) {
            mCompanyPayClick.onCompanyPayClick(orderInfo);
        }
    }

    @Override
    public void viewLogistics(OrderBean orderInfo) {
        // As with after-sale, nothing is recorded when no listener is set.
        if (mViewLogisticsListener != null) {
            mViewLogisticsListener.onViewLogistics(orderInfo);
            GreenDaoUtils.insertDataStart("101", "订单列表页-查看物流-" + orderInfo.getCode(), 3, beginTime, 0, 0, "");
        }
    }

    /**
     * 确认收货
     */
    @Override
    public void doReceived(OrderBean orderInfo) {
        if (mDoReceivedListener != null) {
            // Start fires only when a listener is set, but the request is sent either way.
            mDoReceivedListener.onReceivedStart();
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderCode", orderInfo.getCode());
        // Order type is fixed at 2 here, whatever the agency flag.
        params.put("orderType", "2");
        Api.getWantWantService()
                .receivedOrder(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderReceiveResult>(mContext) {
                    @Override
                    public void on_Next(IResponse.OrderReceiveResult result) {
                        // A null data payload counts as failure and passes the response message to
                        // onReceivedFail; any non-null data counts as success.
                        if (result.getData() != null) {
                            if (mDoReceivedListener != null) {
                                mDoReceivedListener.onReceivedSuccess(orderInfo.getCode());
                            }
                        } else {
                            if (mDoReceivedListener != null) {
                                mDoReceivedListener.onReceivedFail(result.getMSG());
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        if (mDoReceivedListener != null) {
                            mDoReceivedListener.onReceivedFail(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setContactServiceListener(ContactServiceListener listener) {
        this.mContactServiceListener = listener;
    }

    @Override
    public void setShopAgainListener(ShopAgainListener<OrderBean> listener) {
        this.mShopAgainListener = listener;
    }

    @Override
    public void setViewLogisticsListener(ViewLogisticsListener<OrderBean> listener) {
        this.mViewLogisticsListener = listener;
    }

    @Override
    public void setDoReceivedListener(DoReceivedListener listener) {
        this.mDoReceivedListener = listener;
    }

    @Override
    public void setApplyAfterListener(ApplyAfterListener listener) {
        this.mApplyAfterListener = listener;
    }

    @Override
    public void setDeleteListener(DeleteListener listener) {
        this.mDeleteListener = listener;
    }

    @Override
    public void setShareListener(OnShareClickListener listener) {
        this.mShareListener = listener;
    }

    @Override
    public void doShare() {
        // A share click with no listener is silently ignored.
        if (mShareListener == null) {
            return;
        }
        mShareListener.onShareClick();
    }

    /**
     * 检查并再次购买
     */
    private void checkAndShopAgain(ShopAgainListener<OrderBean> shopAgainListener, List<ItemsBean> items, String key) {
        // Builds the checkout request from the collected items; the key is the source order code.
        OrderCheckoutParams checkoutParams = new OrderCheckoutParams();
        checkoutParams.setItems(items);
        // Channel, type, content type, source, platform and share mode are fixed values. Role key
        // and channel id come from the stored user info.
        checkoutParams.setChannel("ANDROID");
        checkoutParams.setType("3");
        checkoutParams.setOrderType(mIsAgency ? 2 : 1);
        checkoutParams.setAdid(PApplication.channelName);
        checkoutParams.setContentType(1);
        checkoutParams.setApplicationSource("WP_MP");
        checkoutParams.setPlatform("ANDROID");
        checkoutParams.setShareMode("0");
        checkoutParams.setRoleKey(LocalUserInfoManager.getAreaCode());
        checkoutParams.setKey(key);
        checkoutParams.setChannelId(LocalUserInfoManager.getChannelId());
        Api.getWantWantService()
                .checkoutOrder(OkhttpUtils.objToRequestBody(checkoutParams))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(new MyApiSubscriber<IResponse.CheckoutResult>(mContext, true) {

                    @Override
                    protected void onFail(NetError e) {
                        // This uses the listener passed in, not the field, so replacing the field
                        // does not redirect this request's failure. Failure is the only callback
                        // this method sends to it.
                        if (shopAgainListener != null) {
                            shopAgainListener.onShopAgainFail(e);
                        }
                    }

                    @Override
                    public void on_Next(IResponse.CheckoutResult response) {
                        CheckoutData data = response.getData();
                        // Counts the checkout order items whose isGive is not 1; a null item list
                        // counts as 0.
                        int enable_size = CollectionsKt.filter(data.getOrder().getItems() == null ? Collections.emptyList() : data.getOrder().getItems(), new Function1<ProductBean, Boolean>() {
                            @Override
                            public Boolean invoke(ProductBean productBean) {
                                return productBean.getIsGive() != 1;
                            }
                        }).size();
                        int disable_size = data.getInvalid() == null ? 0 : data.getInvalid().size();
                        // Counts the items the checkout returned as valid; a null list counts as
                        // 0.
                        int order_size = data.getValid() == null ? 0 : data.getValid().size();
                        // When fewer items are valid than were eligible, a dialog shows the valid
                        // and invalid lists and nothing is added to the cart. For example, 3
                        // eligible items and 2 valid open the dialog, while 3 valid go on to the
                        // batch add.
                        if (order_size < enable_size) {
                            //存在失效的商品
                            SeckillBuyAgainDialogActivity.Companion.open(mContext, (ArrayList<ProductBean>) (data.getValid()), (ArrayList<ProductBean>) data.getInvalid());
                        } else {
                            List<ProductBean> buyList = data.getValid() == null ? Collections.<ProductBean>emptyList() : data.getValid();
                            // The negation of isCC() decides the cart: true opens BShopCarActivity
                            // and false opens CShopCarActivity. The same value goes into every add
                            // entry and the local quantity update.
                            boolean oCartType = !LocalUserInfoManager.isCC();
                            List<Add2ShopParams> list = new ArrayList<>();
                            for (int j = 0; j < buyList.size(); j++) {
                                ProductBean item = buyList.get(j);
                                // The product code and quantity are sent as strings, together with
                                // a fixed third value of "1" and the item's own cart type.
                                list.add(new Add2ShopParams(item.getProductTemplateCode() + "", item.getQuantity() + "", "1", oCartType, item.getCartType()));
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("cartJsonInfo", list);
                            map.put("roleKey", LocalUserInfoManager.getAreaCode());
                            map.put("channelId", LocalUserInfoManager.getChannelId());
                            Api.getWantWantService()
                                    .batchAddGood2Car(OkhttpUtils.objToRequestBody(map))
                                    .compose(XApi.getScheduler())
                                    .compose(XApi.getApiTransformer())
                                    .safeSubscribe(new MyApiSubscriber<IResponse.BatchAdd2ShipCarResult>(mContext, true) {
                                        @Override
                                        protected void onFail(NetError netError) {
                                            // Failure of the batch add only shows a toast; the
                                            // buy-again listener is not told.
                                            ToastUtil.showShort(netError.getMessage());
                                        }

                                        @Override
                                        public void on_Next(IResponse.BatchAdd2ShipCarResult response) {
                                            // A null count from the server is treated as 0, so the
                                            // local cart total stays the same.
                                            Integer quantiy = response.getData();
                                            if (quantiy == null) {
                                                quantiy = 0;
                                            }
                                            ToastUtil.showShort("加入购物车成功!");
                                            //启动购物车刷新
                                            ShopCarEvent.UpdateShopCar();
                                            // Adds the returned count to the locally stored
                                            // quantity for the chosen cart. For example, 5 already
                                            // in the cart plus 3 returned stores 8.
                                            ShopCarManager.getInstance().updateValidQuality(oCartType, ShopCarManager.getInstance().getQuality(oCartType) + quantiy);
                                            if (oCartType) {
                                                BShopCarActivity.open(mContext);
                                            } else {
                                                CShopCarActivity.open(mContext);
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    @Override
    public void setOnCompanyPayClickListener(OnCompanyPayClickListener listener) {
        this.mCompanyPayClick = listener;
    }

    @Override
    public void setOnLogisticsEvaluateClickListener(OnLogisticsEvaluateClickListener listener) {
        this.mLogisticsClick = listener;
    }

    @Override
    public void doLogisticsEvaluate(OrderBean orderInfo) {
        if (mLogisticsClick != null) {
            mLogisticsClick.onLogisticsEvaluateClick(orderInfo);
        }
    }
}
