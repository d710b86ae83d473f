package com.vallator.hotkidclub.ceo.pickerview.listener;

import android.view.View;

/**
 * Called once with the view inflated from the builder's custom layout, so the caller can find its
 * title and buttons and wire them.
 */
public interface CustomListener {
    void customLayout(View v);
}
