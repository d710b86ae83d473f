/*
 * Binds the views of a CeoLevelCenterFragment's layout into the fragment's fields and sends clicks
 * on five of them (the reward card, the exclusive-vouchers card, the usable-point block, the
 * go-grow row and the point-store card) to one onClick method. Everything is resolved in the
 * constructor from a single root view, and that view must hold every id. A missing view, or one of
 * the wrong class, makes the constructor throw before any later field is set. unbind nulls every
 * field it set, removes the five listeners and rejects a second call.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.LevelProgressBar;

/**
 * Besides the fragment, it keeps one reference per clickable view, and unbind uses these to remove
 * the listeners the constructor added.
 */
public class CeoLevelCenterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null check in unbind depends on this.
     */
    private CeoLevelCenterFragment target;

    /**
     * These five fields hold the clickable views, in the order they are wired; each is used only
     * by unbind.
     */
    private View view7f0901dc;
    private View view7f0901d8;
    private View view7f090187;
    private View view7f09040a;
    private View view7f0901da;

    /**
     * Lookups run in source order. If one fails, the fields and listeners set before it stay on
     * the fragment, because nothing rolls them back.
     */
    public CeoLevelCenterFragment_ViewBinding(final CeoLevelCenterFragment target, View source) {
        this.target = target;

        View view;
        target.mRvMemberCenterQuickGetCouponList = Utils.findRequiredViewAsType(source, R.id.rv_member_center_quick_get_coupon_list, "field 'mRvMemberCenterQuickGetCouponList'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'tvToolbarCenterTitle'", TextView.class);
        target.mTvMemberCenterLevelName = Utils.findRequiredViewAsType(source, R.id.tv_member_center_level_name, "field 'mTvMemberCenterLevelName'", TextView.class);
        target.mTvMemberCenterPoint = Utils.findRequiredViewAsType(source, R.id.tv_member_center_point, "field 'mTvMemberCenterPoint'", TextView.class);
        target.mTvMemberCenterExperience = Utils.findRequiredViewAsType(source, R.id.tv_member_center_experience, "field 'mTvMemberCenterExperience'", TextView.class);
        // The view is fetched untyped, then cast to CardView for the field, and the same instance
        // is kept so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.cv_member_reward, "field 'cvMemberReward' and method 'onClick'");
        target.cvMemberReward = Utils.castView(view, R.id.cv_member_reward, "field 'cvMemberReward'", CardView.class);
        view7f0901dc = view;
        // Clicks pass through a debouncing listener, so a second tap that comes before the
        // listener re-enables itself on the main thread is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share onClick and pass the clicked view, so onClick has
                // to branch on v to know which one fired.
                target.onClick(v);
            }
        });
        target.ivMemberCenter = Utils.findRequiredViewAsType(source, R.id.iv_member_center, "field 'ivMemberCenter'", ImageView.class);
        // Exclusive-vouchers card, wired the same way as the reward card.
        view = Utils.findRequiredView(source, R.id.cv_exclusive_vouchers, "field 'cvExclusiveVouchers' and method 'onClick'");
        target.cvExclusiveVouchers = Utils.castView(view, R.id.cv_exclusive_vouchers, "field 'cvExclusiveVouchers'", CardView.class);
        view7f0901d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBalalaEnergy = Utils.findRequiredViewAsType(source, R.id.tv_balala_energy, "field 'tvBalalaEnergy'", TextView.class);
        target.toolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'toolbarShoppingCartIcon'", ImageView.class);
        target.toolbarShopContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_shop_container, "field 'toolbarShopContainer'", ConstraintLayout.class);
        target.toolbarAskIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_ask_icon, "field 'toolbarAskIcon'", ImageView.class);
        target.toolbarMsgSettingIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_setting_icon, "field 'toolbarMsgSettingIcon'", ImageView.class);
        target.bgMemberCenterBalala = Utils.findRequiredViewAsType(source, R.id.bg_member_center_balala, "field 'bgMemberCenterBalala'", ImageView.class);
        target.fgMemberCenterBalala = Utils.findRequiredViewAsType(source, R.id.fg_member_center_balala, "field 'fgMemberCenterBalala'", ImageView.class);
        target.iconLevel = Utils.findRequiredViewAsType(source, R.id.icon_level, "field 'iconLevel'", ImageView.class);
        target.icon_level_bg = Utils.findRequiredViewAsType(source, R.id.icon_level_bg, "field 'icon_level_bg'", ImageView.class);
        // This field is bound with ImageView as the requested class, so it must be declared as a
        // type that an ImageView can be assigned to, whatever its name suggests.
        target.tvMemberCenterPointLabelRight = Utils.findRequiredViewAsType(source, R.id.tv_member_center_point_label_right_, "field 'tvMemberCenterPointLabelRight'", ImageView.class);
        target.tvMemberCenterPointLeftLabel = Utils.findRequiredViewAsType(source, R.id.tv_member_center_point_left_label_, "field 'tvMemberCenterPointLeftLabel'", TextView.class);
        // The usable-point block is bound as a ConstraintLayout and is clickable as a whole, not
        // through one child view.
        view = Utils.findRequiredView(source, R.id.cl_usable_point, "field 'clUsablePoint' and method 'onClick'");
        target.clUsablePoint = Utils.castView(view, R.id.cl_usable_point, "field 'clUsablePoint'", ConstraintLayout.class);
        view7f090187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A Guideline is bound like any other view, so its id must also exist in the layout.
        target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
        target.tvMemberCenterCurrentPointIndicator = Utils.findRequiredViewAsType(source, R.id.tv_member_center_current_point_indicator_, "field 'tvMemberCenterCurrentPointIndicator'", TextView.class);
        // The go-grow row is cast to LinearLayout; if the layout declares a different class at
        // this id, the cast throws.
        view = Utils.findRequiredView(source, R.id.ll_go_grow, "field 'llGoGrow' and method 'onClick'");
        target.llGoGrow = Utils.castView(view, R.id.ll_go_grow, "field 'llGoGrow'", LinearLayout.class);
        view7f09040a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
        // Point-store card, the last of the five views that send clicks to onClick.
        view = Utils.findRequiredView(source, R.id.cv_member_center_point_store, "field 'cvMemberCenterPointStore' and method 'onClick'");
        target.cvMemberCenterPointStore = Utils.castView(view, R.id.cv_member_center_point_store, "field 'cvMemberCenterPointStore'", CardView.class);
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.colorTag2 = Utils.findRequiredViewAsType(source, R.id.color_tag2, "field 'colorTag2'", ImageView.class);
        target.relativeLayout4 = Utils.findRequiredViewAsType(source, R.id.relativeLayout4, "field 'relativeLayout4'", RelativeLayout.class);
        target.smartRefreshCeo = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ceo, "field 'smartRefreshCeo'", SmartRefreshLayout.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        // LevelProgressBar comes from the app's own widget package and is resolved by id like the
        // framework views.
        target.levelProgressBar = Utils.findRequiredViewAsType(source, R.id.levelProgressBar, "field 'levelProgressBar'", LevelProgressBar.class);
    }

    @Override
    public void unbind() {
        // Reads the fragment into a local, then nulls the field; the null check between them turns
        // a repeated unbind into an IllegalStateException.
        CeoLevelCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the fragment holds no views from this layout
        // after unbinding.
        target.mRvMemberCenterQuickGetCouponList = null;
        target.mToolbar = null;
        target.tvToolbarCenterTitle = null;
        target.mTvMemberCenterLevelName = null;
        target.mTvMemberCenterPoint = null;
        target.mTvMemberCenterExperience = null;
        target.cvMemberReward = null;
        target.ivMemberCenter = null;
        target.cvExclusiveVouchers = null;
        target.tvBalalaEnergy = null;
        target.toolbarShoppingCartIcon = null;
        target.toolbarShopContainer = null;
        target.toolbarAskIcon = null;
        target.toolbarMsgSettingIcon = null;
        target.bgMemberCenterBalala = null;
        target.fgMemberCenterBalala = null;
        target.iconLevel = null;
        target.icon_level_bg = null;
        target.tvMemberCenterPointLabelRight = null;
        target.tvMemberCenterPointLeftLabel = null;
        target.clUsablePoint = null;
        target.guideline = null;
        target.tvMemberCenterCurrentPointIndicator = null;
        target.llGoGrow = null;
        target.cardView2 = null;
        target.cvMemberCenterPointStore = null;
        target.colorTag2 = null;
        target.relativeLayout4 = null;
        target.smartRefreshCeo = null;
        target.llToolbar = null;
        target.levelProgressBar = null;

        // Listeners are removed only after the fields are cleared. Each removal drops the
        // anonymous listener that captured the fragment, and the stored view reference is then
        // nulled.
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
        view7f090187.setOnClickListener(null);
        view7f090187 = null;
        view7f09040a.setOnClickListener(null);
        view7f09040a = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
    }
}
