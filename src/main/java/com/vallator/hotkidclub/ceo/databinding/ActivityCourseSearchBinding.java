/*
 * Declares typed handles for the course-search layout's eight views. These include the search
 * field, its back, search and delete icons, and the popular-tag area with its TagFlowLayout. The
 * static overloads either inflate activity_course_search or attach to an already-inflated view,
 * always through ViewDataBinding. When no component is supplied, they use
 * DataBindingUtil.getDefaultComponent. The layout has no include, so the constructor only assigns
 * the fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final EditText searchEdtv;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The TagFlowLayout comes from the com.zhy flow-layout library.
   */
  @NonNull
  public final TagFlowLayout tagFlowPopular;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTag;

  /**
   * Parameters arrive in field-name order, which is not the layout's slot order. The
   * implementation does the reordering.
   */
  protected ActivityCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteSearch, LinearLayout llPopular, ImageView searchBack, EditText searchEdtv,
      ImageView searchIcon, TagFlowLayout tagFlowPopular, TextView tvSearch, TextView tvSearchTag) {
    // The superclass stores the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteSearch = ivDeleteSearch;
    this.llPopular = llPopular;
    this.searchBack = searchBack;
    this.searchEdtv = searchEdtv;
    this.searchIcon = searchIcon;
    this.tagFlowPopular = tagFlowPopular;
    this.tvSearch = tvSearch;
    this.tvSearchTag = tvSearchTag;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityCourseSearchBinding>inflateInternal(inflater, R.layout.activity_course_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no parent layout params.
    return ViewDataBinding.<ActivityCourseSearchBinding>inflateInternal(inflater, R.layout.activity_course_search, null, false, component);
  }

  public static ActivityCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which assumes the view was inflated from
    // activity_course_search.
    return (ActivityCourseSearchBinding)bind(component, view, R.layout.activity_course_search);
  }
}
