/*
 * Declares the view handles for the opinion reconsideration layout and the static ways to get a
 * binding for it. The subclass constructor supplies every view, and each one is assigned once to a
 * public final field. The inflate overloads inflate the layout through inflateInternal, and bind
 * attaches to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallOpinionDetailReconsiderationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCommit;

  /**
   * Holds the nested binding of the edit-with-count include, not a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final WidgetEdittextWithCountBinding editFrame;

  /**
   * Nested binding of the toolbar include.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleVideoView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvUploadVideo;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the subclass
   * passes 2, one each for editFrame and includeBar.
   */
  protected ActivitySmallOpinionDetailReconsiderationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCommit, WidgetEdittextWithCountBinding editFrame,
      ToolbarBinding includeBar, RecyclerView recycleVideoView, RecyclerView rvImage,
      TextView tvUploadVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFrame = editFrame;
    this.includeBar = includeBar;
    this.recycleVideoView = recycleVideoView;
    this.rvImage = rvImage;
    this.tvUploadVideo = tvUploadVideo;
  }

  @NonNull
  public static ActivitySmallOpinionDetailReconsiderationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallOpinionDetailReconsiderationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed straight to inflation; with attachToRoot true, the new view
    // is added to root.
    return ViewDataBinding.<ActivitySmallOpinionDetailReconsiderationBinding>inflateInternal(inflater, R.layout.activity_small_opinion_detail_reconsideration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallOpinionDetailReconsiderationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallOpinionDetailReconsiderationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to the
    // hierarchy itself.
    return ViewDataBinding.<ActivitySmallOpinionDetailReconsiderationBinding>inflateInternal(inflater, R.layout.activity_small_opinion_detail_reconsideration, null, false, component);
  }

  public static ActivitySmallOpinionDetailReconsiderationBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallOpinionDetailReconsiderationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view to this layout's id and casts the result to this type.
    return (ActivitySmallOpinionDetailReconsiderationBinding)bind(component, view, R.layout.activity_small_opinion_detail_reconsideration);
  }
}
