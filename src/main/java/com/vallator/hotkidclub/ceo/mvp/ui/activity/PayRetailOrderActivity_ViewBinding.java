/*
 * Binds 33 views from PayRetailOrderActivity's window to its fields and sends taps on four of
 * them, the address entry, the coupon chooser, the invoice chooser and the post-order text, to the
 * activity's onClick. The constructor runs the lookups in a fixed order and fails on the first
 * missing or mistyped view. The four clickable views are cached in private fields so unbind can
 * detach their listeners after clearing all of the activity's fields. unbind may be called only
 * once.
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

public class PayRetailOrderActivity_ViewBinding implements Unbinder {
  private PayRetailOrderActivity target;

  /**
   * These four fields hold the clickable views only for unbind; the constructor fills them in a
   * different order from their declaration, which is harmless since all are set before unbind can
   * run.
   */
  private View view7f0903fa;

  private View view7f0905a0;

  private View view7f0903f9;

  private View view7f0908ac;

  public PayRetailOrderActivity_ViewBinding(PayRetailOrderActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  public PayRetailOrderActivity_ViewBinding(final PayRetailOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both presence and class; for example, an EditText under tv_tel
    // would still pass as a TextView because it extends TextView, but an ImageView there would
    // throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    // Field name and id differ here (tvReceiverTel and tv_tel); the quoted description uses the
    // field name, so an error points at the field.
    target.tvReceiverTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvReceiverTel'", TextView.class);
    target.tvDefaultTag = Utils.findRequiredViewAsType(source, R.id.tv_default_tag, "field 'tvDefaultTag'", TextView.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvAddressType'", TextView.class);
    target.ivLoc = Utils.findRequiredViewAsType(source, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddressContent = Utils.findRequiredViewAsType(source, R.id.rl_address_content, "field 'rlAddressContent'", RelativeLayout.class);
    target.ivAddIcon = Utils.findRequiredViewAsType(source, R.id.iv_add_icon, "field 'ivAddIcon'", ImageView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    // Fetched with findRequiredView and cast separately, so the one View instance becomes the
    // field, the listener host and the cached reference view7f0905a0.
    view = Utils.findRequiredView(source, R.id.rl_address_enter, "field 'rlAddressEnter' and method 'onClick'");
    target.rlAddressEnter = Utils.castView(view, R.id.rl_address_enter, "field 'rlAddressEnter'", RelativeLayout.class);
    view7f0905a0 = view;
    // The anonymous listener holds the final target parameter, so it keeps the activity reachable
    // until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStorename'", TextView.class);
    // Field name and id differ here (mOrderRecyclerView and recyclerview).
    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mOrderRecyclerView'", RecyclerView.class);
    target.tvPostTip = Utils.findRequiredViewAsType(source, R.id.tv_post_tip, "field 'tvPostTip'", TextView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_coupon, "field 'llChooseCoupon' and method 'onClick'");
    target.llChooseCoupon = Utils.castView(view, R.id.ll_choose_coupon, "field 'llChooseCoupon'", LinearLayout.class);
    view7f0903f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The class check means the layout must use this SwitchView from the ch.ielse.view package, or
    // a subclass of it, under this id.
    target.svEnableInvoice = Utils.findRequiredViewAsType(source, R.id.sv_enable_invoice, "field 'svEnableInvoice'", SwitchView.class);
    // Bound as a plain View with no class check, so any view type with this id is accepted.
    target.vInvoiceGap = Utils.findRequiredView(source, R.id.v_invoice_gap, "field 'vInvoiceGap'");
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_invoice, "field 'llChooseInvoice' and method 'onClick'");
    target.llChooseInvoice = Utils.castView(view, R.id.ll_choose_invoice, "field 'llChooseInvoice'", LinearLayout.class);
    view7f0903fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    // Although only a TextView, this view gets a click listener like the layouts above, and
    // onClick receives it as v.
    view = Utils.findRequiredView(source, R.id.tv_post_order, "field 'tvPostOrder' and method 'onClick'");
    target.tvPostOrder = Utils.castView(view, R.id.tv_post_order, "field 'tvPostOrder'", TextView.class);
    view7f0908ac = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread runs a posted reset, so a quick double tap here gives a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last five get no listeners; as with every lookup above, a missing id throws and ends
    // binding.
    target.rvProductsGiveAway = Utils.findRequiredViewAsType(source, R.id.rv_products_give_away, "field 'rvProductsGiveAway'", RecyclerView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount, "field 'tvCouponDiscount'", TextView.class);
    target.llSubtract = Utils.findRequiredViewAsType(source, R.id.ll_subtract, "field 'llSubtract'", LinearLayout.class);
    target.tvSubtract = Utils.findRequiredViewAsType(source, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
  }

  @Override
  public void unbind() {
    PayRetailOrderActivity target = this.target;
    // Clearing this.target first makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.rlAddressEnter = null;
    target.tvStorename = null;
    target.mOrderRecyclerView = null;
    target.tvPostTip = null;
    target.tvCouponTitle = null;
    target.llChooseCoupon = null;
    target.svEnableInvoice = null;
    target.vInvoiceGap = null;
    target.tvInvoiceTitle = null;
    target.llChooseInvoice = null;
    target.etRemark = null;
    target.tvAllPrice = null;
    target.tvDiscount = null;
    target.tvPostage = null;
    target.scrollView = null;
    target.tvShouldPay = null;
    target.tvPostOrder = null;
    target.rvProductsGiveAway = null;
    target.llDiscount = null;
    target.tvCouponDiscount = null;
    target.llSubtract = null;
    target.tvSubtract = null;

    // Listeners are removed in the order they were attached, after the fields are cleared; each
    // cached view is then dropped so the binder holds no views.
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f0903fa.setOnClickListener(null);
    view7f0903fa = null;
    view7f0908ac.setOnClickListener(null);
    view7f0908ac = null;
  }
}
