/*
 * Binds the order-payment screen of PayAgentOrderActivity: 41 layout views are assigned to the
 * activity's fields, and six views forward their clicks to the activity's single onClick method.
 * Five of the clicked views are also stored as fields. The row with id rl_address_enter only
 * receives a listener and is never stored on the activity. The constructor must run after the
 * content view is set. unbind may run once; it nulls all 41 fields and then detaches the six
 * listeners through references kept in this class.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.vallator.hotkidclub.ceo.R;

public class PayAgentOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind and checked there to reject a repeat call.
   */
  private PayAgentOrderActivity target;

  /**
   * One kept reference per clicked view, including rlAddressEnterView, which has no matching
   * activity field. Without these, unbind could not remove that row's listener.
   */
  private View llChooseCouponView;
  private View ivTipsRemoveLayoutView;
  private View llChooseInvoiceView;
  private View llIntegralView;
  private View tvPostOrderView;
  private View rlAddressEnterView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated.
   */
  public PayAgentOrderActivity_ViewBinding(PayAgentOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listeners capture it. The first absent or mistyped view throws,
   * and fields bound before it remain assigned.
   */
  public PayAgentOrderActivity_ViewBinding(final PayAgentOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    // A clickable view is looked up once, cast for the activity's field, and stored here. The
    // shared local variable view is then reused for the next clickable view.
    view = Utils.findRequiredView(source, R.id.ll_choose_coupon, "field 'llChooseCoupon' and method 'onClick'");
    target.llChooseCoupon = Utils.castView(view, R.id.ll_choose_coupon, "field 'llChooseCoupon'", LinearLayout.class);
    llChooseCouponView = view;
    // Every listener here sends the clicked view to target.onClick, so that method must
    // distinguish the six sources by the view it gets. Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity field is mIvTipsRemoveLayout, while the reference kept here is
    // ivTipsRemoveLayoutView. Both point at the same ImageView.
    view = Utils.findRequiredView(source, R.id.iv_tips_remove_layout, "field 'mIvTipsRemoveLayout' and method 'onClick'");
    target.mIvTipsRemoveLayout = Utils.castView(view, R.id.iv_tips_remove_layout, "field 'mIvTipsRemoveLayout'", ImageView.class);
    ivTipsRemoveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTipsLabel = Utils.findRequiredViewAsType(source, R.id.ll_tips_label, "field 'mLlTipsLabel'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    // tvReceiverTel and tvAddressType are looked up under tv_tel and tv_type, ids that do not
    // match their field names.
    target.tvReceiverTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvReceiverTel'", TextView.class);
    target.tvDefaultTag = Utils.findRequiredViewAsType(source, R.id.tv_default_tag, "field 'tvDefaultTag'", TextView.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvAddressType'", TextView.class);
    target.ivLoc = Utils.findRequiredViewAsType(source, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddressContent = Utils.findRequiredViewAsType(source, R.id.rl_address_content, "field 'rlAddressContent'", RelativeLayout.class);
    target.ivAddIcon = Utils.findRequiredViewAsType(source, R.id.iv_add_icon, "field 'ivAddIcon'", ImageView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.tvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStorename'", TextView.class);
    // mProductsRecyclerView is bound to the id recyclerview. The second list, rvProductsGiveAway,
    // uses rv_products_give_away.
    target.mProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mProductsRecyclerView'", RecyclerView.class);
    target.tvPostTip = Utils.findRequiredViewAsType(source, R.id.tv_post_tip, "field 'tvPostTip'", TextView.class);
    // svEnableInvoice and svEnableIntegral are SwitchView widgets; they are bound without
    // listeners.
    target.svEnableInvoice = Utils.findRequiredViewAsType(source, R.id.sv_enable_invoice, "field 'svEnableInvoice'", SwitchView.class);
    // vInvoiceGap is looked up without a cast, so any view type under v_invoice_gap is accepted.
    target.vInvoiceGap = Utils.findRequiredView(source, R.id.v_invoice_gap, "field 'vInvoiceGap'");
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_invoice, "field 'llChooseInvoice' and method 'onClick'");
    target.llChooseInvoice = Utils.castView(view, R.id.ll_choose_invoice, "field 'llChooseInvoice'", LinearLayout.class);
    llChooseInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onClick'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svEnableIntegral = Utils.findRequiredViewAsType(source, R.id.sv_enable_integral, "field 'svEnableIntegral'", SwitchView.class);
    target.tvIntegralEdit = Utils.findRequiredViewAsType(source, R.id.tv_integral_edit, "field 'tvIntegralEdit'", TextView.class);
    target.tvIntegralTips = Utils.findRequiredViewAsType(source, R.id.tv_integral_tips, "field 'tvIntegralTips'", TextView.class);
    target.ivIntegralEdit = Utils.findRequiredViewAsType(source, R.id.iv_integral_edit, "field 'ivIntegralEdit'", ImageView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvCountShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_count_should_pay, "field 'tvCountShouldPay'", TextView.class);
    // The order-submit view is a TextView. It is both stored as a field and wired to onClick.
    view = Utils.findRequiredView(source, R.id.tv_post_order, "field 'tvPostOrder' and method 'onClick'");
    target.tvPostOrder = Utils.castView(view, R.id.tv_post_order, "field 'tvPostOrder'", TextView.class);
    tvPostOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvProductsGiveAway = Utils.findRequiredViewAsType(source, R.id.rv_products_give_away, "field 'rvProductsGiveAway'", RecyclerView.class);
    target.llSubtract = Utils.findRequiredViewAsType(source, R.id.ll_subtract, "field 'llSubtract'", LinearLayout.class);
    target.tvSubtract = Utils.findRequiredViewAsType(source, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount, "field 'tvCouponDiscount'", TextView.class);
    target.llIntegralDiscount = Utils.findRequiredViewAsType(source, R.id.ll_integral_discount, "field 'llIntegralDiscount'", LinearLayout.class);
    target.tvIntegralDiscount = Utils.findRequiredViewAsType(source, R.id.tv_integral_discount, "field 'tvIntegralDiscount'", TextView.class);
    // Only the click is bound for rl_address_enter; no activity field is set. The description
    // names just the method, so a failed lookup reports onClick alone.
    view = Utils.findRequiredView(source, R.id.rl_address_enter, "method 'onClick'");
    rlAddressEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: clears the activity's view fields and detaches all six click
   * listeners.
   */
  @Override
  public void unbind() {
    PayAgentOrderActivity target = this.target;
    // A second call throws IllegalStateException, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigns must be nulled here, or the activity keeps references to
    // its views after unbind.
    target.tvCouponTitle = null;
    target.llChooseCoupon = null;
    target.mIvTipsRemoveLayout = null;
    target.mLlTipsLabel = null;
    target.toolbar = null;
    target.centerTitle = null;
    target.tvReceiverName = null;
    target.tvReceiverTel = null;
    target.tvDefaultTag = null;
    target.tvAddressType = null;
    target.ivLoc = null;
    target.tvAddress = null;
    target.rlAddressContent = null;
    target.ivAddIcon = null;
    target.tvAddAddress = null;
    target.tvStorename = null;
    target.mProductsRecyclerView = null;
    target.tvPostTip = null;
    target.svEnableInvoice = null;
    target.vInvoiceGap = null;
    target.tvInvoiceTitle = null;
    target.llChooseInvoice = null;
    target.llIntegral = null;
    target.svEnableIntegral = null;
    target.tvIntegralEdit = null;
    target.tvIntegralTips = null;
    target.ivIntegralEdit = null;
    target.etRemark = null;
    target.tvAllprice = null;
    target.tvPostage = null;
    target.tvDiscount = null;
    target.scrollView = null;
    target.tvCountShouldPay = null;
    target.tvPostOrder = null;
    target.rvProductsGiveAway = null;
    target.llSubtract = null;
    target.tvSubtract = null;
    target.llDiscount = null;
    target.tvCouponDiscount = null;
    target.llIntegralDiscount = null;
    target.tvIntegralDiscount = null;

    // Listeners are detached through the kept references. This is the only path to
    // rlAddressEnterView, since the activity has no field for it.
    llChooseCouponView.setOnClickListener(null);
    llChooseCouponView = null;
    ivTipsRemoveLayoutView.setOnClickListener(null);
    ivTipsRemoveLayoutView = null;
    llChooseInvoiceView.setOnClickListener(null);
    llChooseInvoiceView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    tvPostOrderView.setOnClickListener(null);
    tvPostOrderView = null;
    rlAddressEnterView.setOnClickListener(null);
    rlAddressEnterView = null;
  }
}
