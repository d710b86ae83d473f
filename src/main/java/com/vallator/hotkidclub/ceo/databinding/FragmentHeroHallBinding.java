/*
 * Exposes the three id-tagged views of the fragment_hero_hall layout as public final fields, and
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * Every factory ends in the library's inflateInternal or bind, called with
 * R.layout.fragment_hero_hall. The data binding library picks the concrete subclass, and that
 * subclass fills the fields through the protected constructor. The shorter overloads only add the
 * default binding component before they delegate.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentHeroHallBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so callers can keep this reference for the
   * binding's whole life.
   */
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ShapeRecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments arrive already cast from the subclass's slot array.
   */
  protected FragmentHeroHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTop, ShapeRecyclerView rvView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.rvView = rvView;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Passes DataBindingUtil's default component, so a component installed with setDefaultComponent
   * applies here without the caller naming it.
   */
  @NonNull
  public static FragmentHeroHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.fragment_hero_hall, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHeroHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroHallBinding>inflateInternal(inflater, R.layout.fragment_hero_hall, root, attachToRoot, component);
  }

  /**
   * Has no parent, so LayoutInflater inflates the tree detached and does not resolve the root's
   * XML layout parameters against any container.
   */
  @NonNull
  public static FragmentHeroHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.vallator.hotkidclub.ceo.R.layout.fragment_hero_hall, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHeroHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroHallBinding>inflateInternal(inflater, R.layout.fragment_hero_hall, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, so the view should come from
   * fragment_hero_hall.
   */
  public static FragmentHeroHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHeroHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is declared to return ViewDataBinding, hence the downcast. The cast
    // expects the layout id to resolve to this binding type.
    return (FragmentHeroHallBinding)bind(component, view, R.layout.fragment_hero_hall);
  }
}
