/*
 * Looks up each view of the agent order detail screen under a root view and stores it in the
 * matching activity field. The fields cover the status header, order code, invoice, receiver,
 * price breakdown, logistics and product lists, and the discount rows. All lookups run in the
 * constructor, one after another, so the layout must be in place before this object is built. A
 * missing id or a view of the wrong class stops binding with an exception. Unlike the address
 * screens, no click listeners are attached here, so unbind only has to null the same fields again.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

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
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail.AgentOrderDetailButtonGroup;

public class AgentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; its being null afterwards is how a repeated unbind is
   * detected.
   */
  private AgentOrderDetailActivity target;

  public AgentOrderDetailActivity_ViewBinding(AgentOrderDetailActivity target) {
    // Takes the decor view as the root, so setContentView must have run first; otherwise none of
    // the required ids are found and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains every id below, which lets the same binding run
   * against a view other than the decor view.
   */
  public AgentOrderDetailActivity_ViewBinding(AgentOrderDetailActivity target, View source) {
    this.target = target;
    // Each call finds the id under source and casts it to the given class. The quoted text only
    // names the field in the exception message when the view is absent or of another type.
    target.llAgentOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_agent_order_detail, "field 'llAgentOrderDetail'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.ivHidePayWarning = Utils.findRequiredViewAsType(source, R.id.iv_hide_pay_warning, "field 'ivHidePayWarning'", ImageView.class);
    target.llPaymentWarning = Utils.findRequiredViewAsType(source, R.id.ll_payment_warning, "field 'llPaymentWarning'", LinearLayout.class);
    // The button group is the app's own view class, so the cast also checks that the layout really
    // places that class at this id.
    target.mButtonGroup = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'mButtonGroup'", AgentOrderDetailButtonGroup.class);
    target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_state_icon, "field 'ivStateIcon'", ImageView.class);
    target.tvCopyOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_copy_order_code, "field 'tvCopyOrderCode'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvPlaceAt = Utils.findRequiredViewAsType(source, R.id.tv_place_at, "field 'tvPlaceAt'", TextView.class);
    // Payment info and invoice are bound as ConstraintLayout Groups, which toggle the visibility
    // of several referenced views at once rather than holding children.
    target.llPaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_payment_info, "field 'llPaymentInfo'", Group.class);
    target.invoiceGroup = Utils.findRequiredViewAsType(source, R.id.invoiceGroup, "field 'invoiceGroup'", Group.class);
    // Field and id names differ here and in the next line (checkInvoice/btnCheckInvoice,
    // noInvoice/tv_invoice_info). Error messages quote the field name, so search by field when
    // tracing a failed lookup.
    target.checkInvoice = Utils.findRequiredViewAsType(source, R.id.btnCheckInvoice, "field 'checkInvoice'", TextView.class);
    target.noInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'noInvoice'", TextView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvRequestAt = Utils.findRequiredViewAsType(source, R.id.tv_request_at, "field 'tvRequestAt'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.adderTag = Utils.findRequiredViewAsType(source, R.id.adderTag, "field 'adderTag'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_total, "field 'tvItemTotal'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.tvTipPayment = Utils.findRequiredViewAsType(source, R.id.tv_tip_payment, "field 'tvTipPayment'", TextView.class);
    // Another mismatch: the field tvReceivedReward is bound to the id tv_reward.
    target.tvReceivedReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReceivedReward'", TextView.class);
    // Logistics, products and give-away products are bound as plain RecyclerViews; no adapter or
    // layout manager is set in this class.
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.llContactService = Utils.findRequiredViewAsType(source, R.id.ll_contact_service, "field 'llContactService'", LinearLayout.class);
    target.btnContactService = Utils.findRequiredViewAsType(source, R.id.btn_contact_service, "field 'btnContactService'", Button.class);
    target.tvRefundProgress = Utils.findRequiredViewAsType(source, R.id.tv_refund_progress, "field 'tvRefundProgress'", TextView.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    target.tvProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_profit_price, "field 'tvProfitPrice'", TextView.class);
    target.llProfitEarn = Utils.findRequiredViewAsType(source, R.id.ll_profit_earn, "field 'llProfitEarn'", LinearLayout.class);
    target.rvProductsGiveAway = Utils.findRequiredViewAsType(source, R.id.rv_products_give_away, "field 'rvProductsGiveAway'", RecyclerView.class);
    target.llSubtract = Utils.findRequiredViewAsType(source, R.id.ll_subtract, "field 'llSubtract'", LinearLayout.class);
    target.tvSubtract = Utils.findRequiredViewAsType(source, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvIntegralAmount = Utils.findRequiredViewAsType(source, R.id.tv_integral_amount, "field 'tvIntegralAmount'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the local still reaches every
    // view field below.
    AgentOrderDetailActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset here so the activity stops holding view
    // references after teardown. A field added to the constructor must also be cleared here, or it
    // keeps its view alive.
    target.llAgentOrderDetail = null;
    target.scrollView = null;
    target.toolbar = null;
    target.centerTitle = null;
    target.ivHidePayWarning = null;
    target.llPaymentWarning = null;
    target.mButtonGroup = null;
    target.tvStateTip = null;
    target.tvStatus = null;
    target.ivStateIcon = null;
    target.tvCopyOrderCode = null;
    target.tvOrderCode = null;
    target.tvPlaceAt = null;
    target.llPaymentInfo = null;
    target.invoiceGroup = null;
    target.checkInvoice = null;
    target.noInvoice = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceType = null;
    target.tvRequestAt = null;
    target.tvPayWay = null;
    target.tvAddress = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.adderTag = null;
    target.tvRemark = null;
    target.tvDeliveryFee = null;
    target.tvTotalPrice = null;
    target.tvStoreName = null;
    target.tvItemTotal = null;
    target.tvDiscountAmount = null;
    target.tvTipPayment = null;
    target.tvReceivedReward = null;
    target.rvLogistics = null;
    target.rvProducts = null;
    target.llContactService = null;
    target.btnContactService = null;
    target.tvRefundProgress = null;
    target.ivQuestion = null;
    target.tvProfitPrice = null;
    target.llProfitEarn = null;
    target.rvProductsGiveAway = null;
    target.llSubtract = null;
    target.tvSubtract = null;
    target.llIntegral = null;
    target.tvIntegralAmount = null;
    target.llCoupon = null;
    target.tvCouponAmount = null;
  }
}
