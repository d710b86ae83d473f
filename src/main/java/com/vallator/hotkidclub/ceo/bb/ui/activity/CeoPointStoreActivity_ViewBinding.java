/*
 * Binds the point store screen's centered title and toolbar to activity fields and clears them on
 * unbind.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class CeoPointStoreActivity_ViewBinding implements Unbinder {
    private CeoPointStoreActivity target;

    public CeoPointStoreActivity_ViewBinding(CeoPointStoreActivity target) {
        // Uses the decor view as the root, so setContentView must come first.
        this(target, target.getWindow().getDecorView());
    }

    public CeoPointStoreActivity_ViewBinding(CeoPointStoreActivity target, View source) {
        this.target = target;

        // Throws if either view is missing or is of another type.
        target.mTvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mTvToolbarCenterTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        CeoPointStoreActivity target = this.target;
        // A repeat unbind throws once target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity must not use either field.
        target.mTvToolbarCenterTitle = null;
        target.mToolbar = null;
    }
}
