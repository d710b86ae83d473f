/*
 * Gives typed, non-null access to every view of the activity_reconciler_upload layout, and holds
 * the included toolbar as its own binding. It also offers static ways to get an instance. The two
 * inflate paths and the two bind paths each fill in the default binding component, then hand off
 * to the ViewDataBinding base keyed on R.layout.activity_reconciler_upload. The constructor sets
 * each field once, from values the subclass has already pulled out of the view tree, in a fixed
 * positional order.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;

public abstract class ActivityReconcilerUploadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final EditTextWithScrollView evText;

  /**
   * This is a whole binding rather than a view. The toolbar's own views are reached through it,
   * and the subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RoundImageView ivSceneExample1;

  @NonNull
  public final RoundImageView ivSceneExample2;

  @NonNull
  public final RoundImageView ivSceneExample3;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llImage2;

  @NonNull
  public final LinearLayout llImage3;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final RecyclerView recycle3;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvImgTips1;

  @NonNull
  public final TextView tvImgTips2;

  @NonNull
  public final TextView tvImgTips3;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPartnerPhone;

  @NonNull
  public final TextView tvScene1;

  @NonNull
  public final TextView tvScene2;

  @NonNull
  public final TextView tvScene3;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  /**
   * Only stores what it is given. The subclass passes _localFieldCount as 1, for the toolbar
   * binding it observes. Arguments are positional and many share the TextView type, so a swapped
   * pair still compiles but wires fields to the wrong views.
   */
  protected ActivityReconcilerUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSubmit, EditTextWithScrollView evText, ToolbarBinding includeBar,
      RoundImageView ivSceneExample1, RoundImageView ivSceneExample2,
      RoundImageView ivSceneExample3, LinearLayout llImage, LinearLayout llImage2,
      LinearLayout llImage3, RecyclerView recycle1, RecyclerView recycle2, RecyclerView recycle3,
      TextView tvCompanyName, TextView tvImgTips1, TextView tvImgTips2, TextView tvImgTips3,
      TextView tvPartnerName, TextView tvPartnerPhone, TextView tvScene1, TextView tvScene2,
      TextView tvScene3, TextView tvText1, TextView tvText2, TextView tvText4,
      TextView tvTextCount, TextView tvView1, TextView tvView2, TextView tvView3, TextView tvView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.evText = evText;
    this.includeBar = includeBar;
    this.ivSceneExample1 = ivSceneExample1;
    this.ivSceneExample2 = ivSceneExample2;
    this.ivSceneExample3 = ivSceneExample3;
    this.llImage = llImage;
    this.llImage2 = llImage2;
    this.llImage3 = llImage3;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.recycle3 = recycle3;
    this.tvCompanyName = tvCompanyName;
    this.tvImgTips1 = tvImgTips1;
    this.tvImgTips2 = tvImgTips2;
    this.tvImgTips3 = tvImgTips3;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerPhone = tvPartnerPhone;
    this.tvScene1 = tvScene1;
    this.tvScene2 = tvScene2;
    this.tvScene3 = tvScene3;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText4 = tvText4;
    this.tvTextCount = tvTextCount;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
  }

  @NonNull
  public static ActivityReconcilerUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() explicitly. The result is not
    // attached, so the caller must still put getRoot() on screen, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReconcilerUploadBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false means the root gets no layout params from any
    // container at inflation time.
    return ViewDataBinding.<ActivityReconcilerUploadBinding>inflateInternal(inflater, R.layout.activity_reconciler_upload, null, false, component);
  }

  /**
   * With a parent, the root's layout params are built for that parent. Pass false for
   * attachToParent when the container adds the view itself, as RecyclerView adapters and fragments
   * do.
   */
  @NonNull
  public static ActivityReconcilerUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReconcilerUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityReconcilerUploadBinding>inflateInternal(inflater, R.layout.activity_reconciler_upload, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout. The lookup is keyed on
   * R.layout.activity_reconciler_upload and the result is cast to this type, so the view must be
   * that layout's root.
   */
  public static ActivityReconcilerUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReconcilerUploadBinding bind(@NonNull View view, Object component) {
    return (ActivityReconcilerUploadBinding)bind(component, view, R.layout.activity_reconciler_upload);
  }
}
