/*
 * Declares the typed view fields for the statement layout and the static ways to get a binding for
 * it. inflate builds a new view tree from R.layout.component_statement, and bind wraps a tree that
 * already exists. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that same layout id and casts the result to this type. The fields are final and are set once by
 * the protected constructor, which a concrete subclass calls with the views it has found in the
 * tree.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent;

/**
 * Abstract, so callers get an instance only through inflate or bind, never through the protected
 * constructor.
 */
public abstract class ComponentStatementBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clStatementCardNum;

  @NonNull
  public final ShapeConstraintLayout clStatementName;

  @NonNull
  public final ShapeConstraintLayout clStatementPhone;

  @NonNull
  public final AppCompatEditText edStatementCardNum;

  @NonNull
  public final AppCompatEditText edStatementName;

  /**
   * A project view class rather than a platform widget; the instance passed in must be of this
   * class or a subclass.
   */
  @NonNull
  public final ImageAdapterComponent imageAdapterComponent;

  @NonNull
  public final AppCompatImageView imgStatementCardFront;

  @NonNull
  public final AppCompatTextView imgStatementCardFrontChange;

  @NonNull
  public final AppCompatImageView imgStatementCardReverse;

  @NonNull
  public final AppCompatTextView imgStatementCardReverseChange;

  @NonNull
  public final LinearLayoutCompat llStatement;

  @NonNull
  public final ShapeRadioButton radioPersonal;

  @NonNull
  public final ShapeRadioButton radioStatement;

  @NonNull
  public final RadioGroup rgStatement;

  @NonNull
  public final AppCompatTextView tvCardNumTip;

  @NonNull
  public final AppCompatTextView tvCardPhotoTip;

  @NonNull
  public final AppCompatTextView tvChainRadioTip;

  @NonNull
  public final AppCompatTextView tvEnablePhone;

  @NonNull
  public final AppCompatTextView tvIdentityPhotoTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneTip;

  /**
   * Despite the tv prefix, this field holds an editable AppCompatEditText, like the ed fields.
   */
  @NonNull
  public final AppCompatEditText tvStatementPhone;

  /**
   * Passes _localFieldCount straight to ViewDataBinding and assigns each view reference once;
   * after construction these fields never change.
   */
  protected ComponentStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clStatementCardNum, ShapeConstraintLayout clStatementName,
      ShapeConstraintLayout clStatementPhone, AppCompatEditText edStatementCardNum,
      AppCompatEditText edStatementName, ImageAdapterComponent imageAdapterComponent,
      AppCompatImageView imgStatementCardFront, AppCompatTextView imgStatementCardFrontChange,
      AppCompatImageView imgStatementCardReverse, AppCompatTextView imgStatementCardReverseChange,
      LinearLayoutCompat llStatement, ShapeRadioButton radioPersonal,
      ShapeRadioButton radioStatement, RadioGroup rgStatement, AppCompatTextView tvCardNumTip,
      AppCompatTextView tvCardPhotoTip, AppCompatTextView tvChainRadioTip,
      AppCompatTextView tvEnablePhone, AppCompatTextView tvIdentityPhotoTitle,
      AppCompatTextView tvName, AppCompatTextView tvPhoneTip, AppCompatEditText tvStatementPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStatementCardNum = clStatementCardNum;
    this.clStatementName = clStatementName;
    this.clStatementPhone = clStatementPhone;
    this.edStatementCardNum = edStatementCardNum;
    this.edStatementName = edStatementName;
    this.imageAdapterComponent = imageAdapterComponent;
    this.imgStatementCardFront = imgStatementCardFront;
    this.imgStatementCardFrontChange = imgStatementCardFrontChange;
    this.imgStatementCardReverse = imgStatementCardReverse;
    this.imgStatementCardReverseChange = imgStatementCardReverseChange;
    this.llStatement = llStatement;
    this.radioPersonal = radioPersonal;
    this.radioStatement = radioStatement;
    this.rgStatement = rgStatement;
    this.tvCardNumTip = tvCardNumTip;
    this.tvCardPhotoTip = tvCardPhotoTip;
    this.tvChainRadioTip = tvChainRadioTip;
    this.tvEnablePhone = tvEnablePhone;
    this.tvIdentityPhotoTitle = tvIdentityPhotoTitle;
    this.tvName = tvName;
    this.tvPhoneTip = tvPhoneTip;
    this.tvStatementPhone = tvStatementPhone;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been installed.
   */
  @NonNull
  public static ComponentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the statement layout for root. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ComponentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentStatementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_statement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the new tree.
   */
  @NonNull
  public static ComponentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new tree is attached nowhere, and its root layout
    // parameters are not resolved against any container.
    return (ComponentStatementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_statement, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of creating a new tree.
   */
  @NonNull
  public static ComponentStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the statement layout id. The cast throws
    // ClassCastException if the binding returned is of another type.
    return (ComponentStatementBinding)bind(component, view, R.layout.component_statement);
  }
}
