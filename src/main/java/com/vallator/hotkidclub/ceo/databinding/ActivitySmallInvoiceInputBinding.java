/*
 * Exposes each view of the small-invoice input screen as a typed, non-null final field, plus the
 * included toolbar binding, so activity code can reach the views without looking them up by id.
 * All static inflate and bind methods pass layout R.layout.activity_small_invoice_input to the
 * data binding library. The library supplies a concrete subclass whose constructor casts each
 * located view and hands it to the protected constructor here. That constructor only stores the
 * references and registers the toolbar binding as contained, so the class holds no data values of
 * its own.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract, so the library supplies the concrete subclass; the inflate and bind helpers return
 * this type.
 */
public abstract class ActivitySmallInvoiceInputBinding extends ViewDataBinding {
  /**
   * Filled from slot 57 of the mapped view array, the slot tied to R.id.btn_next.
   */
  @NonNull
  public final ShapeButton btnNext;

  /**
   * Each con field is the row container for one input, with matching tvTag, tv and ed fields; for
   * example conBank, tvTagBank, tvBank and edBank take slots 33 to 36 in that order.
   */
  @NonNull
  public final ConstraintLayout conBank;

  @NonNull
  public final ConstraintLayout conBankNum;

  @NonNull
  public final ConstraintLayout conDutyParagraph;

  @NonNull
  public final ConstraintLayout conEmail;

  @NonNull
  public final ConstraintLayout conPhone;

  @NonNull
  public final ConstraintLayout conRegAdder;

  @NonNull
  public final ConstraintLayout conRevAdder;

  @NonNull
  public final ConstraintLayout conRevArea;

  @NonNull
  public final ConstraintLayout conRevName;

  @NonNull
  public final ConstraintLayout conRevPhone;

  @NonNull
  public final ConstraintLayout conTitle;

  /**
   * The ed fields are EditText inputs except edRevArea, which is declared as a TextView.
   */
  @NonNull
  public final EditText edBank;

  @NonNull
  public final EditText edBankNum;

  @NonNull
  public final EditText edDutyParagraph;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edRegAdder;

  @NonNull
  public final EditText edRevAdder;

  /**
   * Declared as a plain TextView, unlike the other ed fields, so EditText-only methods are not
   * available on it without a cast.
   */
  @NonNull
  public final TextView edRevArea;

  @NonNull
  public final EditText edRevName;

  @NonNull
  public final EditText edRevPhone;

  @NonNull
  public final EditText edTitle;

  /**
   * Binding of the included toolbar layout, held in slot 1. The constructor registers it as
   * contained so its pending work runs with this binding's.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ShapeRadioButton radioDw;

  @NonNull
  public final ShapeRadioButton radioDzPt;

  @NonNull
  public final ShapeRadioButton radioDzZy;

  @NonNull
  public final ShapeRadioButton radioGr;

  /**
   * The two RadioGroup fields come from slots 9 (radioTitle) and 2 (radioType); the checked button
   * id of each group can be read from them.
   */
  @NonNull
  public final RadioGroup radioTitle;

  @NonNull
  public final RadioGroup radioType;

  @NonNull
  public final ShapeRadioButton radioZzZy;

  /**
   * The tip fields come from slots 4, 6 and 8. Each directly follows a radio button (slots 3, 5
   * and 7) in the slot order.
   */
  @NonNull
  public final TextView tipDzPt;

  @NonNull
  public final TextView tipDzZy;

  @NonNull
  public final TextView tipZzZy;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvDutyParagraph;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  /**
   * Taken from slot 12, right after radioDw in slot 11.
   */
  @NonNull
  public final TextView tvRadioTips;

  @NonNull
  public final TextView tvRegAdder;

  @NonNull
  public final TextView tvRevAdder;

  @NonNull
  public final TextView tvRevArea;

  @NonNull
  public final TextView tvRevName;

  @NonNull
  public final TextView tvRevPhone;

  @NonNull
  public final TextView tvTagBank;

  @NonNull
  public final TextView tvTagBankNum;

  @NonNull
  public final TextView tvTagDutyParagraph;

  @NonNull
  public final TextView tvTagEmail;

  @NonNull
  public final TextView tvTagPhone;

  @NonNull
  public final TextView tvTagRegAdder;

  @NonNull
  public final TextView tvTagRevAdder;

  @NonNull
  public final TextView tvTagRevArea;

  @NonNull
  public final TextView tvTagRevName;

  @NonNull
  public final TextView tvTagRevPhone;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Taken from slot 15, between tvTagTitle (14) and edTitle (16).
   */
  @NonNull
  public final TextView tvTitleText;

  /**
   * The subclass's super call casts bindings[n] by position, so parameter order must match its
   * argument order exactly. Swapping two parameters of the same type would still compile and
   * silently wire the wrong views.
   */
  protected ActivitySmallInvoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnNext, ConstraintLayout conBank, ConstraintLayout conBankNum,
      ConstraintLayout conDutyParagraph, ConstraintLayout conEmail, ConstraintLayout conPhone,
      ConstraintLayout conRegAdder, ConstraintLayout conRevAdder, ConstraintLayout conRevArea,
      ConstraintLayout conRevName, ConstraintLayout conRevPhone, ConstraintLayout conTitle,
      EditText edBank, EditText edBankNum, EditText edDutyParagraph, EditText edEmail,
      EditText edPhone, EditText edRegAdder, EditText edRevAdder, TextView edRevArea,
      EditText edRevName, EditText edRevPhone, EditText edTitle, ToolbarBinding include,
      ShapeRadioButton radioDw, ShapeRadioButton radioDzPt, ShapeRadioButton radioDzZy,
      ShapeRadioButton radioGr, RadioGroup radioTitle, RadioGroup radioType,
      ShapeRadioButton radioZzZy, TextView tipDzPt, TextView tipDzZy, TextView tipZzZy,
      TextView tvBank, TextView tvBankNum, TextView tvDutyParagraph, TextView tvEmail,
      TextView tvPhone, TextView tvRadioTips, TextView tvRegAdder, TextView tvRevAdder,
      TextView tvRevArea, TextView tvRevName, TextView tvRevPhone, TextView tvTagBank,
      TextView tvTagBankNum, TextView tvTagDutyParagraph, TextView tvTagEmail, TextView tvTagPhone,
      TextView tvTagRegAdder, TextView tvTagRevAdder, TextView tvTagRevArea, TextView tvTagRevName,
      TextView tvTagRevPhone, TextView tvTagTitle, TextView tvTitleText) {
    // _localFieldCount is the number of observed fields the base class tracks. The subclass passes
    // 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.conBank = conBank;
    this.conBankNum = conBankNum;
    this.conDutyParagraph = conDutyParagraph;
    this.conEmail = conEmail;
    this.conPhone = conPhone;
    this.conRegAdder = conRegAdder;
    this.conRevAdder = conRevAdder;
    this.conRevArea = conRevArea;
    this.conRevName = conRevName;
    this.conRevPhone = conRevPhone;
    this.conTitle = conTitle;
    this.edBank = edBank;
    this.edBankNum = edBankNum;
    this.edDutyParagraph = edDutyParagraph;
    this.edEmail = edEmail;
    this.edPhone = edPhone;
    this.edRegAdder = edRegAdder;
    this.edRevAdder = edRevAdder;
    this.edRevArea = edRevArea;
    this.edRevName = edRevName;
    this.edRevPhone = edRevPhone;
    this.edTitle = edTitle;
    this.include = include;
    // Must come after the assignment above because it reads this.include. It makes this binding
    // the container of the toolbar binding, so that binding's rebind requests are handled through
    // this one.
    setContainedBinding(this.include);
    this.radioDw = radioDw;
    this.radioDzPt = radioDzPt;
    this.radioDzZy = radioDzZy;
    this.radioGr = radioGr;
    this.radioTitle = radioTitle;
    this.radioType = radioType;
    this.radioZzZy = radioZzZy;
    this.tipDzPt = tipDzPt;
    this.tipDzZy = tipDzZy;
    this.tipZzZy = tipZzZy;
    this.tvBank = tvBank;
    this.tvBankNum = tvBankNum;
    this.tvDutyParagraph = tvDutyParagraph;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvRadioTips = tvRadioTips;
    this.tvRegAdder = tvRegAdder;
    this.tvRevAdder = tvRevAdder;
    this.tvRevArea = tvRevArea;
    this.tvRevName = tvRevName;
    this.tvRevPhone = tvRevPhone;
    this.tvTagBank = tvTagBank;
    this.tvTagBankNum = tvTagBankNum;
    this.tvTagDutyParagraph = tvTagDutyParagraph;
    this.tvTagEmail = tvTagEmail;
    this.tvTagPhone = tvTagPhone;
    this.tvTagRegAdder = tvTagRegAdder;
    this.tvTagRevAdder = tvTagRevAdder;
    this.tvTagRevArea = tvTagRevArea;
    this.tvTagRevName = tvTagRevName;
    this.tvTagRevPhone = tvTagRevPhone;
    this.tvTagTitle = tvTagTitle;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static ActivitySmallInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. root supplies layout params for the new view, and
    // attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_small_invoice_input and returns its binding; the
    // type argument only fixes the declared return type.
    return ViewDataBinding.<ActivitySmallInvoiceInputBinding>inflateInternal(inflater, R.layout.activity_small_invoice_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallInvoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false means the new root view is not attached to any parent.
    return ViewDataBinding.<ActivitySmallInvoiceInputBinding>inflateInternal(inflater, R.layout.activity_small_invoice_input, null, false, component);
  }

  public static ActivitySmallInvoiceInputBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallInvoiceInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_small_invoice_input.
    return (ActivitySmallInvoiceInputBinding)bind(component, view, R.layout.activity_small_invoice_input);
  }
}
