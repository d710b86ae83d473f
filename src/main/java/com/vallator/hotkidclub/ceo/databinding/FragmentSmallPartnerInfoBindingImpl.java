/*
 * Supplies the concrete binding for fragment_small_partner_info. A static table maps each view id
 * to a slot, mapBindings walks the inflated tree once to fill an Object array by those slots, and
 * the private constructor casts each slot and hands it to the parent's constructor. The layout
 * binds no variables or observable fields, so the rebind cycle only tracks one dirty-flag word.
 * invalidateAll marks it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. Every access to that word happens under the instance's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentSmallPartnerInfoBindingImpl extends FragmentSmallPartnerInfoBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 never appears here because it holds
     * the root frame.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 76, and a view whose id is not in this table is never captured into
        // the array.
        sViewsWithIds.put(R.id.tv_open_type, 1);
        sViewsWithIds.put(R.id.tv_partner_type, 2);
        sViewsWithIds.put(R.id.tv_partner_name, 3);
        sViewsWithIds.put(R.id.tv_partner_phone, 4);
        sViewsWithIds.put(R.id.tv_partner_sex, 5);
        sViewsWithIds.put(R.id.tv_partner_img, 6);
        sViewsWithIds.put(R.id.tv_partner_img_empty, 7);
        sViewsWithIds.put(R.id.tv_partner_number, 8);
        sViewsWithIds.put(R.id.recycle_1, 9);
        sViewsWithIds.put(R.id.recycle_1_empty, 10);
        sViewsWithIds.put(R.id.tv_post_type, 11);
        sViewsWithIds.put(R.id.recycle_10, 12);
        sViewsWithIds.put(R.id.recycle_10_empty, 13);
        sViewsWithIds.put(R.id.tv_reconciler_type, 14);
        sViewsWithIds.put(R.id.ll_reconciler, 15);
        sViewsWithIds.put(R.id.tv_reconciler_name, 16);
        sViewsWithIds.put(R.id.tv_reconciler_phone, 17);
        sViewsWithIds.put(R.id.tv_reconciler_card, 18);
        sViewsWithIds.put(R.id.recycle_12, 19);
        sViewsWithIds.put(R.id.recycle_12_empty, 20);
        sViewsWithIds.put(R.id.recycle_13, 21);
        sViewsWithIds.put(R.id.recycle_13_empty, 22);
        sViewsWithIds.put(R.id.ll_partner_adder, 23);
        sViewsWithIds.put(R.id.tv_partner_adder, 24);
        sViewsWithIds.put(R.id.recycle_11, 25);
        sViewsWithIds.put(R.id.tv_partner_adder_img_empty, 26);
        sViewsWithIds.put(R.id.tv_partner_adder_empty, 27);
        sViewsWithIds.put(R.id.tv_company_name, 28);
        sViewsWithIds.put(R.id.tv_company_code, 29);
        sViewsWithIds.put(R.id.recycle_2, 30);
        sViewsWithIds.put(R.id.recycle_2_empty, 31);
        sViewsWithIds.put(R.id.ll_purchase_type, 32);
        sViewsWithIds.put(R.id.tv_purchase_type, 33);
        sViewsWithIds.put(R.id.ll_system_type, 34);
        sViewsWithIds.put(R.id.tv_system_type, 35);
        sViewsWithIds.put(R.id.ll_system_name, 36);
        sViewsWithIds.put(R.id.tv_system_name, 37);
        sViewsWithIds.put(R.id.ll_chain_system_type, 38);
        sViewsWithIds.put(R.id.tv_chain_system, 39);
        sViewsWithIds.put(R.id.ll_chain_system, 40);
        sViewsWithIds.put(R.id.tv_chain_system_name, 41);
        sViewsWithIds.put(R.id.tv_division_type, 42);
        sViewsWithIds.put(R.id.ll_division, 43);
        sViewsWithIds.put(R.id.tv_division_name, 44);
        sViewsWithIds.put(R.id.tv_view_28, 45);
        sViewsWithIds.put(R.id.recycle_9_empty, 46);
        sViewsWithIds.put(R.id.recycle_9, 47);
        sViewsWithIds.put(R.id.recycle_3, 48);
        sViewsWithIds.put(R.id.recycle_3_empty, 49);
        sViewsWithIds.put(R.id.tv_company_people, 50);
        sViewsWithIds.put(R.id.tv_company_car, 51);
        sViewsWithIds.put(R.id.tv_company_terminal, 52);
        sViewsWithIds.put(R.id.tv_company_system, 53);
        sViewsWithIds.put(R.id.recycle_4, 54);
        sViewsWithIds.put(R.id.recycle_4_empty, 55);
        sViewsWithIds.put(R.id.tv_product_name, 56);
        sViewsWithIds.put(R.id.tv_business, 57);
        sViewsWithIds.put(R.id.recycle_5_empty, 58);
        sViewsWithIds.put(R.id.ll_recycle_5, 59);
        sViewsWithIds.put(R.id.recycle_5, 60);
        sViewsWithIds.put(R.id.iv_fold, 61);
        sViewsWithIds.put(R.id.ll_sellable_sku, 62);
        sViewsWithIds.put(R.id.recycle_6, 63);
        sViewsWithIds.put(R.id.recycle_6_empty, 64);
        sViewsWithIds.put(R.id.ll_adder, 65);
        sViewsWithIds.put(R.id.recycle_8, 66);
        sViewsWithIds.put(R.id.recycle_8_empty, 67);
        sViewsWithIds.put(R.id.ll_reason_node, 68);
        sViewsWithIds.put(R.id.recycle_7, 69);
        sViewsWithIds.put(R.id.recycle_7_empty, 70);
        sViewsWithIds.put(R.id.ll_reason, 71);
        sViewsWithIds.put(R.id.btn_cancel, 72);
        sViewsWithIds.put(R.id.btn_confirm, 73);
        sViewsWithIds.put(R.id.ll_adapter, 74);
        sViewsWithIds.put(R.id.btn_adapter, 75);
        // The highest slot is 76, which is why mapBindings is asked for 77 entries.
        sViewsWithIds.put(R.id.download_view, 76);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * The root is scanned once with the id table, and the filled array is handed to the private
     * constructor.
     */
    public FragmentSmallPartnerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 77 is slot 0 for the root plus slots 1 to 76 from sViewsWithIds. A view added at slot 77
        // would need this size raised, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private FragmentSmallPartnerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never observing anything. Arguments
        // follow the parent's parameter order, not slot order. The first, btnAdapter, is
        // bindings[75] because R.id.btn_adapter was put at 75, and the second, btnCancel, is
        // bindings[72].
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[75]
            , (com.hjq.shape.view.ShapeTextView) bindings[72]
            , (com.hjq.shape.view.ShapeTextView) bindings[73]
            , (com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView) bindings[76]
            , (android.widget.ImageView) bindings[61]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[74]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[71]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[45]
            );
        // Slot 0 holds the layout root and is cast to FrameLayout, so the layout's root element
        // must stay a FrameLayout or this cast throws ClassCastException.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Drops any tag on the root frame before setRootTag below attaches this binding to the
        // root.
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Comes last so the first rebind is requested only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Assigning replaces the all-ones start
                // value, so after construction the word is 1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind leads to executeBindings, which takes the same
        // lock to clear the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending, including the all-ones start value. Once
            // executeBindings has run the word is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every id, known or not,
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so there is no field change to react to
     * and no rebind is requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the dirty word to 0
            // and leaves every view as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
