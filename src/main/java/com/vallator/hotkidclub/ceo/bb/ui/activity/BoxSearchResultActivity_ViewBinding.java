/*
 * Connects the box search result screen's list, SmartRefreshLayout and cart container to activity
 * fields, and clears them on unbind.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public class BoxSearchResultActivity_ViewBinding implements Unbinder {
    private BoxSearchResultActivity target;

    public BoxSearchResultActivity_ViewBinding(BoxSearchResultActivity target) {
        // Looks up views under the window's decor view, so the content layout has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public BoxSearchResultActivity_ViewBinding(BoxSearchResultActivity target, View source) {
        this.target = target;

        // These ids follow a different naming style (recyclerView, refresh, shopcar_container)
        // from the other screens, so the layout must use exactly these names.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.shopCarContainer = Utils.findRequiredViewAsType(source, R.id.shopcar_container, "field 'shopCarContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        BoxSearchResultActivity target = this.target;
        // Guards against a second unbind; the target reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refresh = null;
        target.shopCarContainer = null;
    }
}
