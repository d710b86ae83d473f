/*
 * Holds typed handles to every id'd view of the paper-invoice details layout,
 * R.layout.activity_small_invoice_details_paper. Compared with the company variant, it has no
 * email, phone, link or review row. Instead it adds recipient name, phone, address and code
 * fields, a receive-address row, a state tip and tvInvoice14 and tvInvoice15. The static inflate
 * and bind factories go through ViewDataBinding, which builds the concrete binding for this layout
 * and hands its mapped views to the protected constructor. Overloads that lack a component use
 * DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallInvoiceDetailsPaperBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gLeftLine1;

  @NonNull
  public final Guideline gLeftLine2;

  @NonNull
  public final LinearLayout llInvoiceNote;

  /**
   * The row container that holds the receive-address line. It stands where the company variant has
   * llInvoiceReview.
   */
  @NonNull
  public final LinearLayout llInvoiceReceiveAdder;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  /**
   * This class sets no adapter or layout manager; the caller supplies both before the list can
   * display items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInvoice1;

  @NonNull
  public final TextView tvInvoice10;

  @NonNull
  public final TextView tvInvoice11;

  @NonNull
  public final TextView tvInvoice12;

  @NonNull
  public final TextView tvInvoice13;

  @NonNull
  public final TextView tvInvoice14;

  @NonNull
  public final TextView tvInvoice15;

  @NonNull
  public final TextView tvInvoice2;

  @NonNull
  public final TextView tvInvoice3;

  @NonNull
  public final TextView tvInvoice4;

  @NonNull
  public final TextView tvInvoice5;

  @NonNull
  public final TextView tvInvoice6;

  @NonNull
  public final TextView tvInvoice7;

  @NonNull
  public final TextView tvInvoice8;

  @NonNull
  public final TextView tvInvoice9;

  @NonNull
  public final TextView tvInvoiceBank;

  @NonNull
  public final TextView tvInvoiceBankCode;

  @NonNull
  public final TextView tvInvoiceCompanyAdder;

  @NonNull
  public final TextView tvInvoiceCompanyPhone;

  @NonNull
  public final TextView tvInvoiceNote;

  @NonNull
  public final TextView tvInvoicePrice;

  /**
   * The four tvInvoiceReceive fields exist only in this paper variant. Shared code that handles
   * both variants cannot reach them through the company type.
   */
  @NonNull
  public final TextView tvInvoiceReceiveAdder;

  @NonNull
  public final TextView tvInvoiceReceiveCode;

  @NonNull
  public final TextView tvInvoiceReceiveName;

  @NonNull
  public final TextView tvInvoiceReceivePhone;

  @NonNull
  public final TextView tvInvoiceState;

  @NonNull
  public final TextView tvInvoiceTax;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Present only in this variant; the company layout has no matching field.
   */
  @NonNull
  public final TextView tvStateTip;

  /**
   * viewFlag1 and viewFlag2 are plain Views, so only generic View members are reachable on them
   * without a cast.
   */
  @NonNull
  public final View viewFlag1;

  @NonNull
  public final View viewFlag2;

  /**
   * Takes 39 view arguments in field-name order, so tvInvoice10 through tvInvoice15 precede
   * tvInvoice2. Most arguments are TextViews, so a wrong order still compiles and silently swaps
   * which views the fields point to.
   */
  protected ActivitySmallInvoiceDetailsPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gLeftLine1, Guideline gLeftLine2, LinearLayout llInvoiceNote,
      LinearLayout llInvoiceReceiveAdder, LinearLayout llInvoiceTitle, RecyclerView recyclerView,
      TextView tvInvoice1, TextView tvInvoice10, TextView tvInvoice11, TextView tvInvoice12,
      TextView tvInvoice13, TextView tvInvoice14, TextView tvInvoice15, TextView tvInvoice2,
      TextView tvInvoice3, TextView tvInvoice4, TextView tvInvoice5, TextView tvInvoice6,
      TextView tvInvoice7, TextView tvInvoice8, TextView tvInvoice9, TextView tvInvoiceBank,
      TextView tvInvoiceBankCode, TextView tvInvoiceCompanyAdder, TextView tvInvoiceCompanyPhone,
      TextView tvInvoiceNote, TextView tvInvoicePrice, TextView tvInvoiceReceiveAdder,
      TextView tvInvoiceReceiveCode, TextView tvInvoiceReceiveName,
      TextView tvInvoiceReceivePhone, TextView tvInvoiceState, TextView tvInvoiceTax,
      TextView tvInvoiceTime, TextView tvInvoiceTitle, TextView tvInvoiceType,
      TextView tvStateTip, View viewFlag1, View viewFlag2) {
    // The superclass receives the component, the root and the observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gLeftLine1 = gLeftLine1;
    this.gLeftLine2 = gLeftLine2;
    this.llInvoiceNote = llInvoiceNote;
    this.llInvoiceReceiveAdder = llInvoiceReceiveAdder;
    this.llInvoiceTitle = llInvoiceTitle;
    this.recyclerView = recyclerView;
    this.tvInvoice1 = tvInvoice1;
    this.tvInvoice10 = tvInvoice10;
    this.tvInvoice11 = tvInvoice11;
    this.tvInvoice12 = tvInvoice12;
    this.tvInvoice13 = tvInvoice13;
    this.tvInvoice14 = tvInvoice14;
    this.tvInvoice15 = tvInvoice15;
    this.tvInvoice2 = tvInvoice2;
    this.tvInvoice3 = tvInvoice3;
    this.tvInvoice4 = tvInvoice4;
    this.tvInvoice5 = tvInvoice5;
    this.tvInvoice6 = tvInvoice6;
    this.tvInvoice7 = tvInvoice7;
    this.tvInvoice8 = tvInvoice8;
    this.tvInvoice9 = tvInvoice9;
    this.tvInvoiceBank = tvInvoiceBank;
    this.tvInvoiceBankCode = tvInvoiceBankCode;
    this.tvInvoiceCompanyAdder = tvInvoiceCompanyAdder;
    this.tvInvoiceCompanyPhone = tvInvoiceCompanyPhone;
    this.tvInvoiceNote = tvInvoiceNote;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceReceiveAdder = tvInvoiceReceiveAdder;
    this.tvInvoiceReceiveCode = tvInvoiceReceiveCode;
    this.tvInvoiceReceiveName = tvInvoiceReceiveName;
    this.tvInvoiceReceivePhone = tvInvoiceReceivePhone;
    this.tvInvoiceState = tvInvoiceState;
    this.tvInvoiceTax = tvInvoiceTax;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvStateTip = tvStateTip;
    this.viewFlag1 = viewFlag1;
    this.viewFlag2 = viewFlag2;
  }

  /**
   * Inflates a detached copy of the paper layout using the default component. The caller must add
   * the root to a parent.
   */
  @NonNull
  public static ActivitySmallInvoiceDetailsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallInvoiceDetailsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<ActivitySmallInvoiceDetailsPaperBinding>inflateInternal(inflater, R.layout.activity_small_invoice_details_paper, null, false, component);
  }

  @NonNull
  public static ActivitySmallInvoiceDetailsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallInvoiceDetailsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged; attachToRoot has an effect only when root is non-null,
    // because LayoutInflater ignores it otherwise.
    return ViewDataBinding.<ActivitySmallInvoiceDetailsPaperBinding>inflateInternal(inflater, R.layout.activity_small_invoice_details_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallInvoiceDetailsPaperBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the paper layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallInvoiceDetailsPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The paper layout id tells the base bind which binding to create. The cast holds only if the
    // view really came from that layout.
    return (ActivitySmallInvoiceDetailsPaperBinding)bind(component, view, R.layout.activity_small_invoice_details_paper);
  }
}
