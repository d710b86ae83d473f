/*
 * Looks up each view of the order detail screen by resource id and stores it in the matching
 * ShopOrderDetailActivity field, then clears all of those fields again on unbind. Construction
 * does every lookup in one pass. Unbind may run only once, and afterwards the activity's view
 * fields are null and must not be read. No click listeners are attached here, so unbinding only
 * drops references.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

/**
 * Unbinder tied to one ShopOrderDetailActivity instance, which it holds only until unbind.
 */
public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; null means the bindings were
     * already released.
     */
    private ShopOrderDetailActivity target;

    /**
     * Searches the window's decor view, which holds the whole view tree, so this must run after
     * the activity's content view is set; called earlier, the first required lookup throws.
     */
    public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Butter Knife throws IllegalStateException if an id is absent from
     * source or the view is not of the given class, naming the field from the description string.
     * A layout edit that drops or retypes any of these views therefore fails here at bind time
     * rather than later with a NullPointerException.
     */
    public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.mLogisticsRView = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'mLogisticsRView'", RecyclerView.class);
        target.mProductsRView = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mProductsRView'", RecyclerView.class);
        target.rvProductsGiveAway = Utils.findRequiredViewAsType(source, R.id.rv_products_give_away, "field 'rvProductsGiveAway'", RecyclerView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'tvStatusTip'", TextView.class);
        target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", ImageView.class);
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvPlaceAt = Utils.findRequiredViewAsType(source, R.id.tv_place_at, "field 'tvPlaceAt'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // These two Group fields hold no children of their own; a ConstraintLayout Group applies
        // its visibility to the ids it references, so hiding one hides that whole block.
        target.llPaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_payment_info, "field 'llPaymentInfo'", Group.class);
        target.invoiceGroup = Utils.findRequiredViewAsType(source, R.id.invoiceGroup, "field 'invoiceGroup'", Group.class);
        // From here the field and id names differ for several views: checkInvoice is
        // btnCheckInvoice, noInvoice is tv_invoice_info, tvPayTime is tv_request_at, and
        // tvCouponDiscount is tv_coupon_amount. Renaming either side means updating this mapping
        // too.
        target.checkInvoice = Utils.findRequiredViewAsType(source, R.id.btnCheckInvoice, "field 'checkInvoice'", TextView.class);
        target.noInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'noInvoice'", TextView.class);
        target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_request_at, "field 'tvPayTime'", TextView.class);
        target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_total, "field 'tvItemTotal'", TextView.class);
        target.tvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponDiscount'", TextView.class);
        target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a second unbind finds null and throws instead of clearing twice.
        ShopOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected even if the activity object outlives its
        // view tree; code that reads these fields after unbind gets null.
        target.scrollView = null;
        target.mLogisticsRView = null;
        target.mProductsRView = null;
        target.rvProductsGiveAway = null;
        target.tvStatus = null;
        target.tvStatusTip = null;
        target.ivStatusIcon = null;
        target.tvReceiverName = null;
        target.tvReceiverPhone = null;
        target.tvAddress = null;
        target.tvOrderCode = null;
        target.tvCopy = null;
        target.tvPlaceAt = null;
        target.tvShopName = null;
        target.tvRemark = null;
        target.llPaymentInfo = null;
        target.invoiceGroup = null;
        target.checkInvoice = null;
        target.noInvoice = null;
        target.tvInvoiceTitle = null;
        target.tvInvoiceType = null;
        target.tvPayWay = null;
        target.tvPayTime = null;
        target.tvItemTotal = null;
        target.tvCouponDiscount = null;
        target.tvDeliveryFee = null;
        target.tvTotalPrice = null;
        target.centerTitle = null;
        target.toolbar = null;
    }
}
