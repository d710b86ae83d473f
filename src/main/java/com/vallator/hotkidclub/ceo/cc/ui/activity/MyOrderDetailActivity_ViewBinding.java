/*
 * Fills the order detail activity's fields with 42 views found by id. These cover the scroll
 * container, the logistics, product and give-away lists, a button group, status and warning views,
 * and the order code and time rows. They also cover the payment, address, receiver, remark,
 * invoice, price and coupon rows, the toolbar, and the contact-service controls. No click
 * listeners are attached here, so the binding keeps no private view references, and unbind only
 * nulls the same 42 fields.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.MyOrderDetailButtonGroup;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value afterwards marks the binding as spent.
   */
  private MyOrderDetailActivity target;

  /**
   * This convenience form searches the activity's window decor view, so the content view must
   * already be set or the first required lookup throws.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call searches source for the id and throws IllegalStateException,
   * naming the quoted field, if the view is absent or of another type. The first failure stops
   * binding, and the fields after it stay unset.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    target.llMyOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_my_order_detail, "field 'llMyOrderDetail'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mLogisticsRView = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'mLogisticsRView'", RecyclerView.class);
    target.mProductsRView = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mProductsRView'", RecyclerView.class);
    target.rvProductsGiveAway = Utils.findRequiredViewAsType(source, R.id.rv_products_give_away, "field 'rvProductsGiveAway'", RecyclerView.class);
    // The cast target is the activity's own button-group class, so the view at this id must be
    // that class or a subclass.
    target.mButtonGroup = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'mButtonGroup'", MyOrderDetailButtonGroup.class);
    target.tvPreviewAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_review_after_sale, "field 'tvPreviewAfterSale'", TextView.class);
    target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivHidePayWarning = Utils.findRequiredViewAsType(source, R.id.iv_hide_pay_warning, "field 'ivHidePayWarning'", ImageView.class);
    target.llPaymentWarning = Utils.findRequiredViewAsType(source, R.id.ll_payment_warning, "field 'llPaymentWarning'", LinearLayout.class);
    target.ivStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_state_icon, "field 'ivStateIcon'", ImageView.class);
    target.tvCopyOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_copy_order_code, "field 'tvCopyOrderCode'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvPlaceAt = Utils.findRequiredViewAsType(source, R.id.tv_place_at, "field 'tvPlaceAt'", TextView.class);
    target.tvRequestAt = Utils.findRequiredViewAsType(source, R.id.tv_request_at, "field 'tvRequestAt'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.adderTag = Utils.findRequiredViewAsType(source, R.id.adderTag, "field 'adderTag'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // These two are ConstraintLayout Group objects, which set visibility for all the views they
    // reference, so one call on the field shows or hides a whole block.
    target.llPaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_payment_info, "field 'llPaymentInfo'", Group.class);
    target.invoiceGroup = Utils.findRequiredViewAsType(source, R.id.invoiceGroup, "field 'invoiceGroup'", Group.class);
    // Field names need not match ids, as with checkInvoice and noInvoice here and
    // tvPreviewAfterSale above. The quoted string names the field, so a lookup error points at the
    // activity member, not the layout id.
    target.checkInvoice = Utils.findRequiredViewAsType(source, R.id.btnCheckInvoice, "field 'checkInvoice'", TextView.class);
    target.noInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'noInvoice'", TextView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_total, "field 'tvItemTotal'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContactService = Utils.findRequiredViewAsType(source, R.id.ll_contact_service, "field 'llContactService'", LinearLayout.class);
    // The contact-service button is bound separately from its LinearLayout container, so the
    // layout must contain both ids even if only one is used.
    target.btnContactService = Utils.findRequiredViewAsType(source, R.id.btn_contact_service, "field 'btnContactService'", Button.class);
    target.tvRefundProgress = Utils.findRequiredViewAsType(source, R.id.tv_refund_progress, "field 'tvRefundProgress'", TextView.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    // The coupon and subtract rows each bind a LinearLayout and a TextView, looked up by ids that
    // match their field names.
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.ll_subtract = Utils.findRequiredViewAsType(source, R.id.ll_subtract, "field 'll_subtract'", LinearLayout.class);
    target.tv_subtract = Utils.findRequiredViewAsType(source, R.id.tv_subtract, "field 'tv_subtract'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any second unbind call throw
    // here.
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the same order they were bound, dropping the activity's references to
    // the views. No listeners were set, so nothing else needs detaching.
    target.llMyOrderDetail = null;
    target.scrollView = null;
    target.mLogisticsRView = null;
    target.mProductsRView = null;
    target.rvProductsGiveAway = null;
    target.mButtonGroup = null;
    target.tvPreviewAfterSale = null;
    target.tvStateTip = null;
    target.tvStatus = null;
    target.ivHidePayWarning = null;
    target.llPaymentWarning = null;
    target.ivStateIcon = null;
    target.tvCopyOrderCode = null;
    target.tvOrderCode = null;
    target.tvPlaceAt = null;
    target.tvRequestAt = null;
    target.tvPayWay = null;
    target.tvAddress = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.adderTag = null;
    target.tvRemark = null;
    target.llPaymentInfo = null;
    target.invoiceGroup = null;
    target.checkInvoice = null;
    target.noInvoice = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceType = null;
    target.tvDeliveryFee = null;
    target.tvTotalPrice = null;
    target.tvStoreName = null;
    target.tvItemTotal = null;
    target.centerTitle = null;
    target.toolbar = null;
    target.llContactService = null;
    target.btnContactService = null;
    target.tvRefundProgress = null;
    target.ivQuestion = null;
    target.ll_coupon = null;
    target.tvCouponAmount = null;
    target.ll_subtract = null;
    target.tv_subtract = null;
  }
}
