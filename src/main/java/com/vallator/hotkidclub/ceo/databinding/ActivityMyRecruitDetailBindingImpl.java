/*
 * Resolves every view of activity_my_recruit_detail into the typed fields and runs the binding
 * pass, which here only forwards work to the included title bar because the layout binds no
 * variables. The static tables tell mapBindings which slot of a 38-entry array each tagged view or
 * include lands in. The private constructor then casts those slots into the parent constructor's
 * arguments. A dirty-flag word, guarded by synchronizing on this, records pending work:
 * invalidateAll and onFieldChange set bits, and executeBindings clears them and rebinds the child.
 * Lifecycle owner and invalidation are pushed down to the title bar so both bindings stay in step.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyRecruitDetailBindingImpl extends ActivityMyRecruitDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 38 slots: index 0 is the root layout, 1 is the included head binding, and 2 to 37 are the
    // views with ids listed below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
    // Says the view at index 0 contains one include, common_head_view, whose binding goes to slot
    // 1 and whose layout is R.layout.common_head_view; the three arrays are parallel, one entry
    // per include.
    sIncludes.setIncludes(0, 
        new String[] {"common_head_view"},
        new int[] {1},
        new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view});
    // Maps each view id to its slot in the bindings array; for example R.id.cl_partner_sales goes
    // to 7, and bindings[7] is the first view argument passed to the parent constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recruit_state, 2);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_recruit_state, 3);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recruit_reward, 4);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rv_partner_bound, 5);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_more, 6);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_partner_sales, 7);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.partner_sales, 8);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.work_time, 9);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_work_time, 10);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.entry_date, 11);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_entry_date, 12);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rv_sales, 13);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.partner_info, 14);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_identity_tag, 15);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_name, 16);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.name, 17);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_name, 18);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_gender, 19);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_mobile, 20);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.mobile, 21);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_mobile, 22);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_trade, 23);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.trade, 24);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_trade, 25);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_experience, 26);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.experience, 27);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_experience, 28);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_resources, 29);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.resources, 30);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_resources, 31);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_region, 32);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.region, 33);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_region, 34);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_profile, 35);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.profile, 36);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_profile, 37);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMyRecruitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree under root once and returns the filled 38-entry array
    // that the private constructor consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private ActivityMyRecruitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positional: each cast picks the slot whose id matches the parameter, e.g. bindings[11] is
    // entry_date and bindings[27] is experience. The 1 is the single observed field, the title bar
    // binding, with local field id 0.
    super(bindingComponent, root, 1
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
        , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[27]
        , (android.widget.CheckBox) bindings[19]
        , (android.widget.ImageView) bindings[6]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[35]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[36]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[30]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[28]
        , (com.hjq.shape.view.ShapeTextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // Slot 0 holds the root ConstraintLayout, which has no public field; clearing its tag removes
    // the marker mapBindings used to find it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root view's tag, so a later DataBindingUtil lookup on that view
    // returns this object instead of building a new one.
    setRootTag(root);
    // Runs after all fields are assigned because it calls into constraintTitleBar; it schedules
    // the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Until this runs, mDirtyFlags holds all ones from its initializer; setting it to 0x2, the
        // full-rebind flag, replaces both that value and any title bar bit.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass rebind its views, not only this
    // binding's.
    constraintTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writers, so a flag set on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child counts as pending here because executeBindings is what runs the child.
    if (constraintTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so nothing is stored; true is returned for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes LiveData with the same lifecycle as this
    // one.
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title bar binding, matching the count of 1 passed to the parent
    // constructor; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding ConstraintTitleBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the whole object changed; only then is flag 0x1 set, and true tells the
      // base class to request a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed in one locked step, so a change arriving during the pass sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No view in this layout has a binding expression, so the pass only runs the title bar's
    // pending bindings.
    executeBindingsOn(constraintTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): constraintTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
