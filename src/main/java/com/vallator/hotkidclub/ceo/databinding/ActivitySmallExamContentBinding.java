/*
 * Holds the typed handles for the activity_small_exam_content layout: two buttons, a countdown, a
 * case area with an image, text and a video player, a TabLayout and a ViewPager2, plus the nested
 * ToolbarBinding. All fields are final and set once by the protected constructor, whose parameter
 * order a subclass must follow. Instances come only from the static inflate and bind methods.
 * These pass the layout resource to ViewDataBinding, so the library builds the matching subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.droidlover.xdroidmvp.countdownview.CountdownView;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.mx.oblenex.MXVideoStd;

public abstract class ActivitySmallExamContentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnBlack;

  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final ShapeConstraintLayout conExamCase;

  @NonNull
  public final LinearLayout countDown;

  @NonNull
  public final CountdownView countDownView;

  @NonNull
  public final FrameLayout frameCaseRes;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View headHome;

  /**
   * The included toolbar's own binding, not a view; its views sit inside this layout's tree.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ImageView ivCaseImage;

  @NonNull
  public final MXVideoStd mxCaseVideo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCaseText;

  @NonNull
  public final TextView tvCountTopic;

  @NonNull
  public final TextView tvCurrentTopic;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters are in alphabetical field order, and each argument is stored unchanged in the field
   * of the same name.
   */
  protected ActivitySmallExamContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnBlack, ShapeButton btnNext,
      ShapeConstraintLayout conExamCase, LinearLayout countDown, CountdownView countDownView,
      FrameLayout frameCaseRes, View headHome, ToolbarBinding includeBar, ImageView ivCaseImage,
      MXVideoStd mxCaseVideo, TabLayout tabLayout, TextView tvCaseText, TextView tvCountTopic,
      TextView tvCurrentTopic, TextView tvView1, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlack = btnBlack;
    this.btnNext = btnNext;
    this.conExamCase = conExamCase;
    this.countDown = countDown;
    this.countDownView = countDownView;
    this.frameCaseRes = frameCaseRes;
    this.headHome = headHome;
    this.includeBar = includeBar;
    this.ivCaseImage = ivCaseImage;
    this.mxCaseVideo = mxCaseVideo;
    this.tabLayout = tabLayout;
    this.tvCaseText = tvCaseText;
    this.tvCountTopic = tvCountTopic;
    this.tvCurrentTopic = tvCurrentTopic;
    this.tvView1 = tvView1;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySmallExamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default DataBindingComponent set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySmallExamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the exam content layout under root. With attachToRoot false, the tree is returned
    // detached and root supplies only layout params.
    return ViewDataBinding.<ActivitySmallExamContentBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_small_exam_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallExamContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySmallExamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySmallExamContentBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_small_exam_content, null, false, component);
  }

  /**
   * Wraps an already-inflated exam content root instead of inflating a new tree.
   */
  public static ActivitySmallExamContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySmallExamContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (ActivitySmallExamContentBinding)bind(component, view, com.vallator.hotkidclub.ceo.R.layout.activity_small_exam_content);
  }
}
