/*
 * Callback pair through which a view reports whether its image loading succeeded or failed.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share.callback;

public interface LoadImgListener {
    void loadSuccess();

    void loadFail();
}
