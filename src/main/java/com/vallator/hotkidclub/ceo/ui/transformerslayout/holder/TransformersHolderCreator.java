/*
 * Builds a Holder for an item view and supplies the layout resource id.
 */
package com.vallator.hotkidclub.ceo.ui.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {
        Holder<T> createHolder(View itemView);
        int  getLayoutId();
}
