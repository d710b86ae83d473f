/*
 * Connects the views of the session layout to the fields of its binding base class and keeps one
 * dirty flag for it. The public constructor walks the root view once with mapBindings, which fills
 * an array of 42 slots. The private constructor then casts each slot to the view type the base
 * constructor expects and passes it on. Nothing is bound from data: executeBindings only clears
 * the flag that invalidateAll sets, so hasPendingBindings is true only between those two calls and
 * before the first rebind runs.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentSessionBindingImpl extends ComponentSessionBinding {

    /**
     * No included layouts are mapped, so mapBindings only places views it finds by id in this
     * tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; the slots run from 1 to 41
     * because slot 0 holds the root view, which is read at bindings[0] below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_morning, 1);
        sViewsWithIds.put(R.id.tv_morning, 2);
        sViewsWithIds.put(R.id.tv_morning_attendance, 3);
        sViewsWithIds.put(R.id.img_morning_go_work_clock, 4);
        sViewsWithIds.put(R.id.view_morning, 5);
        sViewsWithIds.put(R.id.img_morning_off_work_clock, 6);
        sViewsWithIds.put(R.id.tv_morning_go_work_tip, 7);
        sViewsWithIds.put(R.id.ll_morning_go_work_time, 8);
        sViewsWithIds.put(R.id.tv_morning_go_work_time, 9);
        sViewsWithIds.put(R.id.tv_morning_go_work_statue, 10);
        sViewsWithIds.put(R.id.tv_morning_clock_address, 11);
        sViewsWithIds.put(R.id.img_morning_go_work_photo, 12);
        sViewsWithIds.put(R.id.tv_morning_off_work_tip, 13);
        sViewsWithIds.put(R.id.ll_morning_off_work_time, 14);
        sViewsWithIds.put(R.id.tv_morning_off_work_time, 15);
        sViewsWithIds.put(R.id.tv_morning_off_work_statue, 16);
        sViewsWithIds.put(R.id.tv_morning_off_clock_address, 17);
        sViewsWithIds.put(R.id.img_morning_off_work_photo, 18);
        sViewsWithIds.put(R.id.tv_morning_go_work_clock, 19);
        sViewsWithIds.put(R.id.tv_morning_off_work_clock, 20);
        sViewsWithIds.put(R.id.cl_afternoon, 21);
        sViewsWithIds.put(R.id.tv_afternoon, 22);
        sViewsWithIds.put(R.id.tv_afternoon_attendance, 23);
        sViewsWithIds.put(R.id.img_afternoon_go_work_clock, 24);
        sViewsWithIds.put(R.id.view_afternoon, 25);
        sViewsWithIds.put(R.id.img_afternoon_off_work_clock, 26);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_tip, 27);
        sViewsWithIds.put(R.id.ll_afternoon_go_work_time, 28);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_time, 29);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_statue, 30);
        sViewsWithIds.put(R.id.tv_afternoon_clock_address, 31);
        sViewsWithIds.put(R.id.img_afternoon_go_work_photo, 32);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_tip, 33);
        sViewsWithIds.put(R.id.ll_afternoon_off_work_time, 34);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_time, 35);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_statue, 36);
        sViewsWithIds.put(R.id.tv_afternoon_off_clock_address, 37);
        sViewsWithIds.put(R.id.img_afternoon_off_work_photo, 38);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_clock, 39);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_clock, 40);
        sViewsWithIds.put(R.id.ll_empty, 41);
    }

    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    /**
     * mapBindings returns 42 slots, one more than the 41 ids mapped above, since slot 0 is the
     * root. If a mapping is added without raising this count, its index falls outside the array.
     */
    public ComponentSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real class of the view in the layout, or construction fails with
     * ClassCastException. For example, the first argument, bindings[21], is the view with id
     * cl_afternoon, because sViewsWithIds maps that id to 21. The 0 after root is the number of
     * observed local fields, which is why onFieldChange never has anything to react to.
     */
    private ComponentSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (com.hjq.shape.view.ShapeTextView) bindings[39]
            , (com.hjq.shape.view.ShapeTextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (com.hjq.shape.view.ShapeTextView) bindings[40]
            , (com.hjq.shape.view.ShapeTextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[5]
            );
        // Slot 0, the layout root, is not passed to the base constructor, so it is held here, and
        // its tag is cleared once mapping is done.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, then requests the first rebind only after every
        // field above has been set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind. The lock keeps this write from
     * interleaving with executeBindings clearing the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing and returns true for any variableId and any value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because the binding registered zero local fields, so no observed object can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag and binds nothing else, so hasPendingBindings returns false until
     * invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
