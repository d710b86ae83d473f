/*
 * Holds typed handles to every id'd view of the company-invoice details layout: guidelines, row
 * containers, a RecyclerView and many TextViews. Instances come only from the static inflate and
 * bind factories, which go through ViewDataBinding with
 * R.layout.activity_small_invoice_details_company. The concrete binding for that layout maps view
 * ids to array slots and passes the views through the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil's default component, and the overloads that take an
 * Object component are deprecated.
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

public abstract class ActivitySmallInvoiceDetailsCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gLeftLine1;

  @NonNull
  public final Guideline gLeftLine2;

  @NonNull
  public final LinearLayout llInvoiceNote;

  @NonNull
  public final LinearLayout llInvoiceReview;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  /**
   * This class sets no adapter or layout manager on the list; the caller must attach them before
   * items can show.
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
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceNote;

  @NonNull
  public final TextView tvInvoicePhone;

  @NonNull
  public final TextView tvInvoicePrice;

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

  @NonNull
  public final TextView tvLink;

  /**
   * Typed as a plain View, so only generic View members are reachable without a cast.
   */
  @NonNull
  public final View viewFlag1;

  @NonNull
  public final View viewFlag2;

  /**
   * The parameters follow field-name order, not slot or screen order, so tvInvoice10 through
   * tvInvoice13 come before tvInvoice2. Most arguments are TextViews, so a caller that passes two
   * of them in the wrong order compiles without error but silently swaps the two views.
   */
  protected ActivitySmallInvoiceDetailsCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gLeftLine1, Guideline gLeftLine2, LinearLayout llInvoiceNote,
      LinearLayout llInvoiceReview, LinearLayout llInvoiceTitle, RecyclerView recyclerView,
      TextView tvInvoice1, TextView tvInvoice10, TextView tvInvoice11, TextView tvInvoice12,
      TextView tvInvoice13, TextView tvInvoice2, TextView tvInvoice3, TextView tvInvoice4,
      TextView tvInvoice5, TextView tvInvoice6, TextView tvInvoice7, TextView tvInvoice8,
      TextView tvInvoice9, TextView tvInvoiceBank, TextView tvInvoiceBankCode,
      TextView tvInvoiceCompanyAdder, TextView tvInvoiceCompanyPhone, TextView tvInvoiceEmail,
      TextView tvInvoiceNote, TextView tvInvoicePhone, TextView tvInvoicePrice,
      TextView tvInvoiceState, TextView tvInvoiceTax, TextView tvInvoiceTime,
      TextView tvInvoiceTitle, TextView tvInvoiceType, TextView tvLink, View viewFlag1,
      View viewFlag2) {
    // _localFieldCount is the number of observable fields the concrete binding tracks. The
    // superclass receives it before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.gLeftLine1 = gLeftLine1;
    this.gLeftLine2 = gLeftLine2;
    this.llInvoiceNote = llInvoiceNote;
    this.llInvoiceReview = llInvoiceReview;
    this.llInvoiceTitle = llInvoiceTitle;
    this.recyclerView = recyclerView;
    this.tvInvoice1 = tvInvoice1;
    this.tvInvoice10 = tvInvoice10;
    this.tvInvoice11 = tvInvoice11;
    this.tvInvoice12 = tvInvoice12;
    this.tvInvoice13 = tvInvoice13;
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
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceNote = tvInvoiceNote;
    this.tvInvoicePhone = tvInvoicePhone;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceState = tvInvoiceState;
    this.tvInvoiceTax = tvInvoiceTax;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvLink = tvLink;
    this.viewFlag1 = viewFlag1;
    this.viewFlag2 = viewFlag2;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ActivitySmallInvoiceDetailsCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallInvoiceDetailsCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root with attach false means LayoutInflater applies no parent layout params, and
    // the result is cast to this type.
    return ViewDataBinding.<ActivitySmallInvoiceDetailsCompanyBinding>inflateInternal(inflater, R.layout.activity_small_invoice_details_company, null, false, component);
  }

  /**
   * If root is non-null and attachToRoot is true, the inflated root is added to root during
   * inflation. If root is null, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static ActivitySmallInvoiceDetailsCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallInvoiceDetailsCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed on as given, so a null component gets no default here; only the
    // overload above supplies the default.
    return ViewDataBinding.<ActivitySmallInvoiceDetailsCompanyBinding>inflateInternal(inflater, R.layout.activity_small_invoice_details_company, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example by setContentView,
   * instead of inflating a new one.
   */
  @NonNull
  public static ActivitySmallInvoiceDetailsCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallInvoiceDetailsCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view. The cast relies on
    // that id matching this class.
    return (ActivitySmallInvoiceDetailsCompanyBinding)bind(component, view, R.layout.activity_small_invoice_details_company);
  }
}
