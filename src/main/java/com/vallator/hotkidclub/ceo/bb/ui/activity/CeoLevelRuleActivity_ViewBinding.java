/*
 * Binds fourteen views of the level rule screen to activity fields and nulls all of them on
 * unbind: a MyWebView, a progress bar, and the toolbar, icon and search views. No listeners are
 * attached, so unbinding only drops references.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

public class CeoLevelRuleActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; a null value marks the binding as
     * released.
     */
    private CeoLevelRuleActivity target;

    public CeoLevelRuleActivity_ViewBinding(CeoLevelRuleActivity target) {
        // Searches the decor view, so all fourteen ids must exist in the window's layout by then.
        this(target, target.getWindow().getDecorView());
    }

    public CeoLevelRuleActivity_ViewBinding(CeoLevelRuleActivity target, View source) {
        this.target = target;

        // Must be a MyWebView; a plain WebView or BridgeWebView with this id fails the type check.
        target.mX5webview = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'mX5webview'", MyWebView.class);
        // Every view below is required, so removing any of them from the layout makes construction
        // throw.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.ivWantWant = Utils.findRequiredViewAsType(source, R.id.iv_want_want, "field 'ivWantWant'", ImageView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.toolbarSmallTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_small_title, "field 'toolbarSmallTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.toolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'toolbarShoppingCartIcon'", ImageView.class);
        target.toolbarShopContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_shop_container, "field 'toolbarShopContainer'", ConstraintLayout.class);
        target.toolbarAskIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_ask_icon, "field 'toolbarAskIcon'", ImageView.class);
        target.toolbarMsgSettingIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_setting_icon, "field 'toolbarMsgSettingIcon'", ImageView.class);
        target.toolbarBannerShareIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_banner_share_icon, "field 'toolbarBannerShareIcon'", ImageView.class);
        // The search field only has to be a TextView; an EditText passes because it extends
        // TextView.
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", TextView.class);
        target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
        // The toolbar is bound last, after its child views; the order does not matter because each
        // lookup is independent.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        CeoLevelRuleActivity target = this.target;
        // A second call throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the web view field does not destroy the web view; it only drops the activity's
        // reference.
        target.mX5webview = null;
        target.mProgressBar = null;
        target.ivWantWant = null;
        target.centerTitle = null;
        target.toolbarSmallTitle = null;
        target.tvRightTitle = null;
        target.toolbarShoppingCartIcon = null;
        target.toolbarShopContainer = null;
        target.toolbarAskIcon = null;
        target.toolbarMsgSettingIcon = null;
        target.toolbarBannerShareIcon = null;
        target.etSearchContent = null;
        target.llSearchContainer = null;
        target.toolbar = null;
    }
}
