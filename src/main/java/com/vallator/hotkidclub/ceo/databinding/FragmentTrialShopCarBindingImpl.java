/*
 * Binds the fragment_trial_shop_car layout. At construction, mapBindings walks the inflated tree
 * once and fills a 55-slot array: slot 0 is the root LinearLayout, slot 1 is the included toolbar
 * binding, and slots 2 to 54 are the views keyed by id in sViewsWithIds. The private constructor
 * casts those slots into the base class fields, registers the toolbar as a contained binding and
 * marks everything dirty. No expressions are bound to this layout's own views, so the dirty flags
 * only record that a pass is due. invalidateAll, onFieldChange and executeBindings all forward to,
 * or react to, includeBar, and every access to the flags is synchronized on this.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentTrialShopCarBindingImpl extends FragmentTrialShopCarBinding  {

    /**
     * Describes includes for each parent slot: the view in slot 0 contains one include tagged
     * "toolbar", whose binding is inflated from R.layout.toolbar and stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 55 matches the slot count passed to mapBindings; both must cover the highest slot in
        // use, 54.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps a view id to its slot. Apart from the root and the include, only views whose ids
        // appear here get a slot, so adding a field needs an entry here and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_tips, 2);
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.iv_car_type, 4);
        sViewsWithIds.put(R.id.tv_car_type, 5);
        sViewsWithIds.put(R.id.constrain_add_tips, 6);
        sViewsWithIds.put(R.id.tv_add_adder_tips, 7);
        sViewsWithIds.put(R.id.constrain_add_content, 8);
        sViewsWithIds.put(R.id.iv_view_1, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.iv_view_2, 11);
        sViewsWithIds.put(R.id.tv_ceo_name, 12);
        sViewsWithIds.put(R.id.tv_ceo_phone, 13);
        sViewsWithIds.put(R.id.tv_user_identity, 14);
        sViewsWithIds.put(R.id.tv_default_tag, 15);
        sViewsWithIds.put(R.id.tv_adder_mark_tag, 16);
        sViewsWithIds.put(R.id.iv_adder, 17);
        sViewsWithIds.put(R.id.iv_view_3, 18);
        sViewsWithIds.put(R.id.tv_ceo_adder, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.tv_shop_flag_4, 21);
        sViewsWithIds.put(R.id.tv_shop_flag_11, 22);
        sViewsWithIds.put(R.id.tv_shop_price, 23);
        sViewsWithIds.put(R.id.radio_want, 24);
        sViewsWithIds.put(R.id.radio_want_text, 25);
        sViewsWithIds.put(R.id.radio_want_img, 26);
        sViewsWithIds.put(R.id.radio_rmb, 27);
        sViewsWithIds.put(R.id.radio_rmb_img, 28);
        sViewsWithIds.put(R.id.tv_shop_flag_1, 29);
        sViewsWithIds.put(R.id.tv_shop_joyou, 30);
        sViewsWithIds.put(R.id.con_invoice, 31);
        sViewsWithIds.put(R.id.tv_shop_flag_2, 32);
        sViewsWithIds.put(R.id.sv_enable_invoice, 33);
        sViewsWithIds.put(R.id.ll_choose_invoice, 34);
        sViewsWithIds.put(R.id.tv_invoice_title, 35);
        sViewsWithIds.put(R.id.tv_shop_flag_3, 36);
        sViewsWithIds.put(R.id.ll_mark, 37);
        sViewsWithIds.put(R.id.et_mark, 38);
        sViewsWithIds.put(R.id.tv_mark_length, 39);
        sViewsWithIds.put(R.id.tv_shop_flag_13, 40);
        sViewsWithIds.put(R.id.et_reason, 41);
        sViewsWithIds.put(R.id.tv_reason_length, 42);
        sViewsWithIds.put(R.id.tv_shop_flag_5, 43);
        sViewsWithIds.put(R.id.tv_shop_freight, 44);
        sViewsWithIds.put(R.id.ck_view1, 45);
        sViewsWithIds.put(R.id.tv_shop_flag_6, 46);
        sViewsWithIds.put(R.id.tv_shop_surplus, 47);
        sViewsWithIds.put(R.id.ll_shop_flag_7, 48);
        sViewsWithIds.put(R.id.tv_view_4, 49);
        sViewsWithIds.put(R.id.tv_shop_gold, 50);
        sViewsWithIds.put(R.id.tv_shop_flag_8_1, 51);
        sViewsWithIds.put(R.id.tv_shop_flag_8, 52);
        sViewsWithIds.put(R.id.tv_shop_count_price, 53);
        sViewsWithIds.put(R.id.tv_post_order, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used with a root that is already inflated: mapBindings makes a single pass over root and
     * returns the 55-entry array that the private constructor unpacks.
     */
    public FragmentTrialShopCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentTrialShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable field, the toolbar at local field id 0,
        // which onFieldChange routes to onChangeIncludeBar. Each cast reads the slot recorded for
        // that view id; for example, ckView1 comes from slot 45 because sViewsWithIds maps
        // R.id.ck_view1 to 45. A slot that holds a different widget type would throw
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeCheckBox) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[38]
            , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[41]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[48]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (cn.droidlover.xdroidmvp.library.SwitchView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (com.hjq.shape.view.ShapeButton) bindings[54]
            , (android.widget.TextView) bindings[42]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[49]
            );
        // Marks includeBar as contained in this binding, so its rebinds are driven from this
        // binding's passes instead of running on their own.
        setContainedBinding(this.includeBar);
        // Slot 0 is the outer LinearLayout, kept only so that the tag mapBindings used to find it
        // can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance.
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run after super returned, so this call
        // replaces the all-ones start value with 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the flag mapping lists with no field, so the binding
                // counts as dirty without claiming that the toolbar changed; the toolbar is
                // invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so LiveData in both bindings is observed against one
        // lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, the only local field allowed by the count of 1 passed to
        // super; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 and returns true, which tells the library to schedule a rebind. A fieldId other
     * than 0 returns false and sets no flag.
     */
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // field id 0 means the whole included binding changed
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
        // All flags are cleared under the lock before any work, so a change flagged while the
        // toolbar executes sets a fresh bit and is not wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This is the whole of a pass: the toolbar's pending bindings run here, and the cleared
        // flags are never read, because this binding writes to none of its own views.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
