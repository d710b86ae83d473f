/*
 * Holds typed references to the views of the activity_superior_level layout: an included toolbar,
 * an info panel, a photo, an edit row, an empty-state group, a two-button radio group and a list.
 * The protected constructor stores the views that the concrete subclass passes in and registers
 * the toolbar's binding as contained. Each inflate overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that calls
 * inflateInternal with this layout's resource id. The bind pair does the same for a view that is
 * already inflated.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySuperiorLevelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGoto;

  @NonNull
  public final ShapeConstraintLayout conInfo;

  /**
   * A nested binding for the included toolbar layout, unlike the other fields, which are plain
   * views.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * radioJl and radioZj are fields of their own, so code can reach either button directly, without
   * searching the group's children.
   */
  @NonNull
  public final ShapeRadioGroup radioGroup;

  @NonNull
  public final ShapeRadioButton radioJl;

  @NonNull
  public final ShapeRadioButton radioZj;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * titleBar is kept separately from includeBar and is typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvEmpty;

  protected ActivitySuperiorLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnGoto, ShapeConstraintLayout conInfo,
      ToolbarBinding includeBar, ImageView ivEmpty, ImageView ivPhoto, LinearLayout llEdit,
      LinearLayout llEmpty, ShapeRadioGroup radioGroup, ShapeRadioButton radioJl,
      ShapeRadioButton radioZj, RecyclerView recycleView, FrameLayout titleBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoto = btnGoto;
    this.conInfo = conInfo;
    this.includeBar = includeBar;
    // Links the toolbar binding to this one so that its rebind requests are handled through this
    // parent.
    setContainedBinding(this.includeBar);
    this.ivEmpty = ivEmpty;
    this.ivPhoto = ivPhoto;
    this.llEdit = llEdit;
    this.llEmpty = llEmpty;
    this.radioGroup = radioGroup;
    this.radioJl = radioJl;
    this.radioZj = radioZj;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivitySuperiorLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to size the layout and the view is not added
    // to it; root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperiorLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout resource id is what makes the result an ActivitySuperiorLevelBinding.
    return ViewDataBinding.<ActivitySuperiorLevelBinding>inflateInternal(inflater, R.layout.activity_superior_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperiorLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperiorLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller receives a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ActivitySuperiorLevelBinding>inflateInternal(inflater, R.layout.activity_superior_level, null, false, component);
  }

  public static ActivitySuperiorLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperiorLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by this layout's resource id, then casts it to this type.
    return (ActivitySuperiorLevelBinding)bind(component, view, R.layout.activity_superior_level);
  }
}
