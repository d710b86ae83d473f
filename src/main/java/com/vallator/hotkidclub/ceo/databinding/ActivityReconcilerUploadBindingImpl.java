/*
 * Fills in the reconciler upload binding: static tables assign the included toolbar and each view
 * with an id to a slot of a 30-entry array. mapBindings fills that array from the inflated tree,
 * and the constructor casts each slot into its field. The only mutable state is mDirtyFlags, read
 * and written while synchronized on this. The layout binds no variables or expressions, so
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner mainly pass work on to
 * the toolbar binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReconcilerUploadBindingImpl extends ActivityReconcilerUploadBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirty slots, matching the count given to mapBindings: slot 0 is the root, slot 1 the
    // toolbar, and slots 2 to 29 the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // The include tagged "toolbar" inside slot 0 is bound from R.layout.toolbar into slot 1, which
    // is why bindings[1] is cast to ToolbarBinding.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_partner_name, 2);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_partner_phone, 3);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_company_name, 4);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_1, 5);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_text_1, 6);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_img_tips_1, 7);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_image, 8);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_scene_example_1, 9);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_1, 10);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_scene_1, 11);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_2, 12);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_text_2, 13);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_img_tips_2, 14);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_image_2, 15);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_scene_example_2, 16);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_2, 17);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_scene_2, 18);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_4, 19);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_text_4, 20);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_img_tips_3, 21);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_image_3, 22);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_scene_example_3, 23);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_3, 24);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_scene_3, 25);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_3, 26);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ev_text, 27);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_text_count, 28);
    // Example: R.id.btn_submit goes to slot 29, so bindings[29] becomes btnSubmit. Adding a view
    // needs a new entry here, a larger count in both places and a cast in the matching constructor
    // position.
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_submit, 29);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityReconcilerUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityReconcilerUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the abstract constructor's parameter order, not slot order. The 1 reserves
    // one observed local field, which onFieldChange sees as id 0 for includeBar.
    super(bindingComponent, root, 1
      , (com.hjq.shape.view.ShapeButton) bindings[29]
      , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[27]
      , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
      , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[9]
      , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[16]
      , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[23]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[22]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[17]
      , (androidx.recyclerview.widget.RecyclerView) bindings[24]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[19]
      );
    // Registers the toolbar binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.includeBar);
    // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag stores
    // this binding on root so it can later be found from the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with 0x2, flag 1, which marks a full invalidation
        // rather than a change to includeBar.
        mDirtyFlags = 0x2L;
    }
    includeBar.invalidateAll();
    // The toolbar is invalidated before the rebind is requested, so the scheduled pass also finds
    // the toolbar's work pending.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
    // Only field id 0 sets flag 0x1 and returns true, which asks the base class for a rebind.
    // Other field ids, and other local fields in onFieldChange, return false.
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
    // Flags are cleared before the toolbar is bound, so a change that arrives mid-pass sets a flag
    // again and is caught on the next pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing; any id returns true with no effect.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeBar
      flag 1 (0x2L): null
    flag mapping end*/
}
