/*
 * Typed handle on the fragment_info_success_progress layout. It holds one final reference for each
 * of its id'd views and offers static factories that either inflate that layout or attach to a
 * tree that is already inflated. Every factory ends in ViewDataBinding, which builds the concrete
 * subclass; that subclass passes the found views to the protected constructor here. No variables
 * are declared, so callers read and change the views directly through the public fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

public abstract class FragmentInfoSuccessProgressBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so a reference stays tied to
   * the view found at bind time.
   */
  @NonNull
  public final ShapeConstraintLayout clReject;

  @NonNull
  public final WorkDownloadView downloadView;

  @NonNull
  public final LinearLayoutCompat linBottom;

  @NonNull
  public final ShapeTextView tvDownload1;

  @NonNull
  public final ShapeTextView tvDownload2;

  @NonNull
  public final ShapeTextView tvDownload3;

  @NonNull
  public final TextView tvPrecautions;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View viewBottom;

  /**
   * The binding component and _localFieldCount, the number of observable fields a subclass
   * watches, go straight to ViewDataBinding before the view fields are stored.
   */
  protected FragmentInfoSuccessProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clReject, WorkDownloadView downloadView,
      LinearLayoutCompat linBottom, ShapeTextView tvDownload1, ShapeTextView tvDownload2,
      ShapeTextView tvDownload3, TextView tvPrecautions, AppCompatTextView tvReject,
      ShapeTextView tvSubmit, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReject = clReject;
    this.downloadView = downloadView;
    this.linBottom = linBottom;
    this.tvDownload1 = tvDownload1;
    this.tvDownload2 = tvDownload2;
    this.tvDownload3 = tvDownload3;
    this.tvPrecautions = tvPrecautions;
    this.tvReject = tvReject;
    this.tvSubmit = tvSubmit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentInfoSuccessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
    // none was set. As with LayoutInflater, root must be non-null when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoSuccessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_info_success_progress through data binding and returns the typed
    // binding. Unless attachToRoot is true, root only supplies layout params.
    return ViewDataBinding.<FragmentInfoSuccessProgressBinding>inflateInternal(inflater, R.layout.fragment_info_success_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoSuccessProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no container layout params until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoSuccessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentInfoSuccessProgressBinding>inflateInternal(inflater, R.layout.fragment_info_success_progress, null, false, component);
  }

  public static FragmentInfoSuccessProgressBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoSuccessProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets data binding pick the matching binding class. The cast holds only if the
    // view really came from fragment_info_success_progress.
    return (FragmentInfoSuccessProgressBinding)bind(component, view, R.layout.fragment_info_success_progress);
  }
}
