/*
 * Binds the CEO dashboard fragment's views into its fields and wires eight tappable views to the
 * single handler onViewClicked, which receives the clicked view and must branch on it. Clickable
 * views are found with findRequiredView and then cast, the rest with findRequiredViewAsType. Each
 * clickable view is also stored in a private ClickView field that exists only so unbind can detach
 * its listener. Unbind clears twenty fields, then removes and drops all eight listeners, and
 * throws if called again.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

/**
 * One instance serves one CCEOFragment and holds it until unbind.
 */
public class CCEOFragment_ViewBinding implements Unbinder {
    private CCEOFragment target;

    /**
     * Set once in the constructor; read only by unbind.
     */
    private View ivCeoHeaderImageClickView;
    private View tvCeoNameClickView;
    private View tvJifenDetailEntryClickView;
    private View llOnlineshareClickView;
    private View llWithdrawClickView;
    private View rlClickPromotionStoreClickView;
    private View rlClickInviteFriendClickView;
    private View tvShopAllClickView;

    /**
     * source must be the fragment's inflated root; unlike the activity bindings, no window view is
     * used as a fallback.
     */
    public CCEOFragment_ViewBinding(final CCEOFragment target, View source) {
        this.target = target;

        // Any missing id or wrong class throws IllegalStateException here, naming the field from
        // its description string.
        target.smartRefreshCeo = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ceo, "field 'smartRefreshCeo'", SmartRefreshLayout.class);
        View view;
        // Header image and name both call onViewClicked, so tapping either runs the same handler
        // with a different view argument.
        view = Utils.findRequiredView(source, R.id.iv_ceo_header_image, "field 'ivCeoHeaderImage' and method 'onViewClicked'");
        target.ivCeoHeaderImage = Utils.castView(view, R.id.iv_ceo_header_image, "field 'ivCeoHeaderImage'", ImageView.class);
        ivCeoHeaderImageClickView = view;
        // Debounced listener: a repeat tap arriving before it re-enables on the main thread is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ceo_name, "field 'tvCeoName' and method 'onViewClicked'");
        target.tvCeoName = Utils.castView(view, R.id.tv_ceo_name, "field 'tvCeoName'", TextView.class);
        tvCeoNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only fields between the clickable ones get no listener and no ClickView field.
        target.ivIconCeoLevel = Utils.findRequiredViewAsType(source, R.id.iv_icon_ceo_level, "field 'ivIconCeoLevel'", ImageView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jifen_detail_entry, "field 'tvJifenDetailEntry' and method 'onViewClicked'");
        target.tvJifenDetailEntry = Utils.castView(view, R.id.tv_jifen_detail_entry, "field 'tvJifenDetailEntry'", TextView.class);
        tvJifenDetailEntryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tipOnlineshare = Utils.findRequiredViewAsType(source, R.id.tip_onlineshare, "field 'tipOnlineshare'", TextView.class);
        target.tvMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_monthAmount, "field 'tvMonthAmount'", TextView.class);
        // Both LinearLayout rows are clickable as a whole, not just their text children.
        view = Utils.findRequiredView(source, R.id.ll_onlineshare, "field 'llOnlineshare' and method 'onViewClicked'");
        target.llOnlineshare = Utils.castView(view, R.id.ll_onlineshare, "field 'llOnlineshare'", LinearLayout.class);
        llOnlineshareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onViewClicked'");
        target.llWithdraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
        llWithdrawClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ceoCanGetMoney keeps its id's spelling rather than the tv prefix used elsewhere; the
        // field and id names must match exactly.
        target.ceoCanGetMoney = Utils.findRequiredViewAsType(source, R.id.ceoCanGetMoney, "field 'ceoCanGetMoney'", TextView.class);
        target.tvRecommendShopsCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_shops_count, "field 'tvRecommendShopsCount'", TextView.class);
        // The two RelativeLayout rows follow the same pattern: cast to the field type, store the
        // view, attach the debounced listener.
        view = Utils.findRequiredView(source, R.id.rl_click_promotion_store, "field 'rlClickPromotionStore' and method 'onViewClicked'");
        target.rlClickPromotionStore = Utils.castView(view, R.id.rl_click_promotion_store, "field 'rlClickPromotionStore'", RelativeLayout.class);
        rlClickPromotionStoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInviteFriendCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_count, "field 'tvInviteFriendCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_click_invite_friend, "field 'rlClickInviteFriend' and method 'onViewClicked'");
        target.rlClickInviteFriend = Utils.castView(view, R.id.rl_click_invite_friend, "field 'rlClickInviteFriend'", RelativeLayout.class);
        rlClickInviteFriendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last of the eight clickable views; adding another needs a ClickView field here and
        // matching cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.tv_shop_all, "field 'tvShopAll' and method 'onViewClicked'");
        target.tvShopAll = Utils.castView(view, R.id.tv_shop_all, "field 'tvShopAll'", TextView.class);
        tvShopAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ceoHeaderBg = Utils.findRequiredViewAsType(source, R.id.ceoHeaderBg, "field 'ceoHeaderBg'", ImageView.class);
        // Bound as UnReadImageView, so the layout at this id must use that class or a subclass; a
        // plain ImageView fails the type check.
        target.mToolbarMsgIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_unread_imageView, "field 'mToolbarMsgIcon'", UnReadImageView.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target first means a second unbind throws instead of clearing again.
        CCEOFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty view fields are nulled so the fragment holds no views after unbind.
        target.smartRefreshCeo = null;
        target.ivCeoHeaderImage = null;
        target.tvCeoName = null;
        target.ivIconCeoLevel = null;
        target.tvAmount = null;
        target.tvJifenDetailEntry = null;
        target.tipOnlineshare = null;
        target.tvMonthAmount = null;
        target.llOnlineshare = null;
        target.llWithdraw = null;
        target.ceoCanGetMoney = null;
        target.tvRecommendShopsCount = null;
        target.rlClickPromotionStore = null;
        target.tvInviteFriendCount = null;
        target.rlClickInviteFriend = null;
        target.tvShopAll = null;
        target.ceoHeaderBg = null;
        target.mToolbarMsgIcon = null;
        target.llToolbar = null;
        target.commonTabLayout = null;

        // Listeners capture the fragment, so each is removed before its view reference is dropped;
        // otherwise the views would keep the fragment reachable.
        ivCeoHeaderImageClickView.setOnClickListener(null);
        ivCeoHeaderImageClickView = null;
        tvCeoNameClickView.setOnClickListener(null);
        tvCeoNameClickView = null;
        tvJifenDetailEntryClickView.setOnClickListener(null);
        tvJifenDetailEntryClickView = null;
        llOnlineshareClickView.setOnClickListener(null);
        llOnlineshareClickView = null;
        llWithdrawClickView.setOnClickListener(null);
        llWithdrawClickView = null;
        rlClickPromotionStoreClickView.setOnClickListener(null);
        rlClickPromotionStoreClickView = null;
        rlClickInviteFriendClickView.setOnClickListener(null);
        rlClickInviteFriendClickView = null;
        tvShopAllClickView.setOnClickListener(null);
        tvShopAllClickView = null;
    }
}
