/*
 * Looks up the child views of a CeoInterestFragment's layout, stores each one in the matching
 * field of the fragment, and sends clicks on two of those views to the fragment's onViewClicked.
 * The constructor does every lookup in one pass against the root view it is given, so that view
 * must already contain every listed id. A missing id, or a view of the wrong class, makes the
 * lookup throw. unbind undoes all of this exactly once: it nulls the fragment's view fields,
 * removes both click listeners and drops its own references. A second call to unbind throws.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.LevelProgressBar;

/**
 * Keeps the bound fragment and the two clickable views, so that unbind can remove exactly the
 * listeners the constructor attached.
 */
public class CeoInterestFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private CeoInterestFragment target;

    /**
     * Kept only so unbind can remove its click listener; the next field is kept for the same
     * reason.
     */
    private View view7f09081c;
    private View view7f0908eb;

    /**
     * source is the root view that is searched. Each lookup passes a description string, which
     * appears in the exception message when the view is missing or is not of the requested class.
     */
    public CeoInterestFragment_ViewBinding(final CeoInterestFragment target, View source) {
        this.target = target;

        View view;
        target.rvMemberInterestBanner = Utils.findRequiredViewAsType(source, R.id.rv_member_interest_banner, "field 'rvMemberInterestBanner'", RecyclerView.class);
        target.tabLayoutMemberInterest = Utils.findRequiredViewAsType(source, R.id.tab_layout_member_interest, "field 'tabLayoutMemberInterest'", CommonTabLayout.class);
        target.rvMemberInterest = Utils.findRequiredViewAsType(source, R.id.rv_member_interest, "field 'rvMemberInterest'", RecyclerView.class);
        target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'tvToolbarCenterTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvMemberInterestExperience = Utils.findRequiredViewAsType(source, R.id.tv_member_interest_experience, "field 'mTvMemberInterestExperience'", TextView.class);
        target.tvIndicatorPre = Utils.findRequiredViewAsType(source, R.id.tv_indicator_pre, "field 'tvIndicatorPre'", TextView.class);
        target.tvGiftPack = Utils.findRequiredViewAsType(source, R.id.tv_gift_pack, "field 'tvGiftPack'", TextView.class);
        // A clickable view is first fetched as a plain View so that one reference can be cast for
        // the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_gift_pack_receive, "field 'tvGiftPackReceive' and method 'onViewClicked'");
        target.tvGiftPackReceive = Utils.castView(view, R.id.tv_gift_pack_receive, "field 'tvGiftPackReceive'", TextView.class);
        view7f09081c = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread after a click, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views call the same handler with the clicked view, so
                // onViewClicked has to tell them apart from v, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.toolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'toolbarShoppingCartIcon'", ImageView.class);
        target.toolbarShopContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_shop_container, "field 'toolbarShopContainer'", ConstraintLayout.class);
        target.toolbarAskIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_ask_icon, "field 'toolbarAskIcon'", ImageView.class);
        target.toolbarMsgSettingIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_setting_icon, "field 'toolbarMsgSettingIcon'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.cvMemberInterest = Utils.findRequiredViewAsType(source, R.id.cv_member_interest, "field 'cvMemberInterest'", CardView.class);
        // Fetched without a cast because this field is typed only as View.
        target.vLineIndicator = Utils.findRequiredView(source, R.id.v_line_indicator, "field 'vLineIndicator'");
        target.tvGetPointMethod = Utils.findRequiredViewAsType(source, R.id.tv_get_point_method, "field 'tvGetPointMethod'", TextView.class);
        target.tvBottomIndicator = Utils.findRequiredViewAsType(source, R.id.tv_bottom_indicator, "field 'tvBottomIndicator'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", ConstraintLayout.class);
        target.ivWantWant = Utils.findRequiredViewAsType(source, R.id.iv_want_want, "field 'ivWantWant'", ImageView.class);
        target.toolbarSmallTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_small_title, "field 'toolbarSmallTitle'", TextView.class);
        // Second clickable view, wired the same way as the gift-pack receive view above.
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        view7f0908eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarBannerShareIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_banner_share_icon, "field 'toolbarBannerShareIcon'", ImageView.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", TextView.class);
        target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
        target.tvInterestExperience = Utils.findRequiredViewAsType(source, R.id.tv_interest_experience, "field 'tvInterestExperience'", TextView.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.smartRefreshCeo = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ceo, "field 'smartRefreshCeo'", SmartRefreshLayout.class);
        target.levelProgressBar = Utils.findRequiredViewAsType(source, R.id.levelProgressBar, "field 'levelProgressBar'", LevelProgressBar.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before the field is nulled, so the fragment's fields can
        // still be cleared below.
        CeoInterestFragment target = this.target;
        // Makes unbind run once per binding; a repeated call fails here and touches nothing else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references lets a discarded view tree be garbage-collected while the
        // fragment object stays alive; any code that reads these fields afterwards gets null.
        target.rvMemberInterestBanner = null;
        target.tabLayoutMemberInterest = null;
        target.rvMemberInterest = null;
        target.tvToolbarCenterTitle = null;
        target.mToolbar = null;
        target.mTvMemberInterestExperience = null;
        target.tvIndicatorPre = null;
        target.tvGiftPack = null;
        target.tvGiftPackReceive = null;
        target.toolbarShoppingCartIcon = null;
        target.toolbarShopContainer = null;
        target.toolbarAskIcon = null;
        target.toolbarMsgSettingIcon = null;
        target.ivBg = null;
        target.cvMemberInterest = null;
        target.vLineIndicator = null;
        target.tvGetPointMethod = null;
        target.tvBottomIndicator = null;
        target.relativeLayout = null;
        target.ivWantWant = null;
        target.toolbarSmallTitle = null;
        target.tvRightTitle = null;
        target.toolbarBannerShareIcon = null;
        target.etSearchContent = null;
        target.llSearchContainer = null;
        target.tvInterestExperience = null;
        target.llToolbar = null;
        target.smartRefreshCeo = null;
        target.levelProgressBar = null;

        // Each anonymous listener holds target, so removing it breaks the link from the view back
        // to the fragment; the stored view reference is dropped afterwards.
        view7f09081c.setOnClickListener(null);
        view7f09081c = null;
        view7f0908eb.setOnClickListener(null);
        view7f0908eb = null;
    }
}
