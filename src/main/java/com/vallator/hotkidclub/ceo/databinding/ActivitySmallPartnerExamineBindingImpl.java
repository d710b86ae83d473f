/*
 * Connects the partner examine layout to its views using a 4-slot array: root at 0, the toolbar
 * include at 1, refresh at 2 and recycle_view at 3. There is one observed local field, the toolbar
 * binding, so mDirtyFlags bit 0 (0x1) marks toolbar changes and bit 1 (0x2) marks a full refresh
 * from invalidateAll. A pass clears the bits and runs only the toolbar binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallPartnerExamineBindingImpl extends ActivitySmallPartnerExamineBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 4 covers slots 0 to 3 and must equal the count passed to mapBindings.
    sIncludes = new IncludedLayouts(4);
    // The toolbar include is stored at slot 1 under root slot 0.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycle_view, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySmallPartnerExamineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySmallPartnerExamineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 because only includeBar is observed, as local field 0. Slots 1, 3 and 2
    // map to includeBar, recycleView and refresh, in the parent constructor's order.
    super(bindingComponent, root, 1
        , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    setContainedBinding(this.includeBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last because it uses includeBar, which is set by the parent constructor.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, the bit that belongs to no field, which forces a full
      // pass.
      mDirtyFlags = 0x2L;
    }
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if own bits are set or the toolbar binding has work left.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(ToolbarBinding IncludeBar, int fieldId) {
    // fieldId 0 sets 0x1 and returns true; other ids are ignored.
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
    synchronized(this) {
      // Cleared before the toolbar pass, so a change during the pass sets a bit again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeBar
      flag 1 (0x2L): null
  flag mapping end*/
}
