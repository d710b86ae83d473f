/*
 * Gives the concrete binding for fragment_my_arrange, which declares no variables. The constructor
 * maps the view tree into 14 slots, casts them into the base constructor's fields, clears the tags
 * on the root drawer and the inner ConstraintLayout, and then calls invalidateAll. The header is
 * the only observed field. Each executeBindings pass clears mDirtyFlags and runs only the header
 * binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallator.hotkidclub.ceo.R;

public class FragmentMyArrangeBindingImpl extends FragmentMyArrangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 slots: 0 is the DrawerLayout root, 1 an inner ConstraintLayout, 2 the title-bar binding,
    // and 3 to 13 the id'd views.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The header is registered under slot 1, the inner ConstraintLayout, not under the root
    // drawer, and it lands in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"common_head_view_white"},
        new int[] {2},
        new int[] {R.layout.common_head_view_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tl_tab, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.right, 6);
    sViewsWithIds.put(R.id.cl_top, 7);
    sViewsWithIds.put(R.id.rl_reset, 8);
    sViewsWithIds.put(R.id.iv_reset, 9);
    sViewsWithIds.put(R.id.fl_container, 10);
    sViewsWithIds.put(R.id.drawer_cancel, 11);
    sViewsWithIds.put(R.id.drawer_confirm, 12);
    sViewsWithIds.put(R.id.tab_layout, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * A value of -1 sets every bit; the constructor's call to invalidateAll then replaces it with
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyArrangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentMyArrangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, clTop comes
    // first but takes slot 7, and the root drawer takes slot 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[2]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.hjq.shape.view.ShapeTextView) bindings[11]
        , (com.hjq.shape.view.ShapeTextView) bindings[12]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.angcyo.tablayout.DslTabLayout) bindings[13]
        , (com.flyco.tablayout.CommonTabLayout) bindings[3]
        );
    // The drawer is the root, so its tag is cleared here before setRootTag stores this binding on
    // it.
    this.drawer.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidate bit is set; the header is invalidated separately so that it
        // rebinds too.
        mDirtyFlags = 0x2L;
    }
    constraintTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (constraintTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so this stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(
      com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar,
      int fieldId) {
    // Only field id 0 marks this binding dirty; other ids return false and leave the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared under the lock even though no expression reads them, so
      // hasPendingBindings reports false until the next change.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(constraintTitleBar);
  }
  /* flag mapping
      flag 0 (0x1L): constraintTitleBar
      flag 1 (0x2L): null
  flag mapping end*/
}
