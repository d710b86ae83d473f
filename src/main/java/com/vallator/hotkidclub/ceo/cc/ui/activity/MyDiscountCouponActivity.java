/*
 * Shows the member's coupons in three swipeable tabs (valid, used, expired), each a
 * MyDiscountCouponListFragment, plus a button that opens a coupon center. The presenter's
 * getCouponData result arrives in getConponDataSuccess. That method sends each list to its
 * fragment by looking up the list's type in mTypeOrder, and tab titles get their counts through
 * onCallback. A coupon code entered in the valid tab comes back through exchangeCouponCallback and
 * goes to the presenter; a successful exchange reloads all three lists. Bus events can also
 * trigger a reload, either at once or on the next onResume.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BGetCouponCenterActivity;
import com.vallator.hotkidclub.ceo.cc.presenter.MyDiscountCouponPresenter;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.MyDiscountCouponListFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc 我的优惠券
 **/
public class MyDiscountCouponActivity extends BaseActivity<MyDiscountCouponPresenter> implements View.OnClickListener, DataChangedCallback<Integer>, MyDiscountCouponListFragment.ExchangeCouponCallback {

    /**
     * Type codes passed to each fragment and used as keys for mTypeOrder and onCallback. Tab
     * positions come from their order in mTypeOrder, not from these values.
     */
    public static final int COUPON_TYPE_VALID = 0;
    public static final int COUPON_TYPE_USED = 1;
    public static final int COUPON_TYPE_INVALIED = 2;

    TextView mCenterTitle;
    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;
    TextView tv_coupon_center;

    /**
     * Holds the pages in tab order, so index i belongs to the type at mTypeOrder.get(i).
     */
    private List<Fragment> mFragments = new ArrayList<>();
    //Tab排列顺序
    private List<Integer> mTypeOrder = new ArrayList<>();

    /**
     * Set by a bus event and read once in onResume.
     */
    private boolean needRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_discount_coupon;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mCenterTitle = findViewById(R.id.center_title);
        mTabLayout = findViewById(R.id.tl_coupon_tab);
        mViewPager = findViewById(R.id.view_pager);
        tv_coupon_center = findViewById(R.id.tv_coupon_center);
        tv_coupon_center.setOnClickListener(this);
    }

    @Override
    public void exchangeCouponCallback(String couponCode) {
        // The exchange is sent with the stored member key, and the result comes back in
        // exchangeCouponCodeSuccess or exchangeCouponCodeError.
        String memberKey = LocalUserInfoManager.getMemberKey();
        getP().exchangeCouponCode(memberKey, couponCode);
    }

    /**
     * 兑换优惠券成功
     *
     * @param response
     */
    public void exchangeCouponCodeSuccess(String response) {
        //兑换成功后刷新列表
        Toast.makeText(context, "兑换成功", Toast.LENGTH_SHORT).show();
        // Reloads all three lists so the new coupon and the updated tab counts show.
        getP().getCouponData();
    }

    /**
     * 兑换优惠券失败
     *
     * @param error
     */
    public void exchangeCouponCodeError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxBusImpl.get().subscribe(this, refreshCallBack);
        initTitleBar();
        // The pager and fragments must exist before getCouponData runs, because its success
        // handler indexes into mFragments.
        initViewPager();
        getP().getCouponData();
    }

    @Override
    public MyDiscountCouponPresenter newP() {
        return new MyDiscountCouponPresenter();
    }

    private void initTitleBar() {
        initToolbar(R.id.toolbar, false);
        mToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.base_color_status_bg));
        mToolbar.setNavigationIcon(R.drawable.action_back);

        mCenterTitle.setText(R.string.my_discount_coupon);
        mCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    private void initViewPager() {
        // Sets tab positions as valid, used, expired. Titles in R.array.conpon_tab are read by the
        // same index, so that array must list them in this order and hold at least three entries.
        Integer[] typeOrder = {COUPON_TYPE_VALID, COUPON_TYPE_USED, COUPON_TYPE_INVALIED};
        mTypeOrder = Arrays.asList(typeOrder);
        String[] mTitles = getResources().getStringArray(R.array.conpon_tab);
        MyDiscountCouponListFragment couponListFragment;
        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < typeOrder.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i]));
            couponListFragment = MyDiscountCouponListFragment.newInstance(typeOrder[i]);
            // Only the valid tab gets the exchange callback, so it is the only tab that can submit
            // coupon codes here.
            if (typeOrder[i] == COUPON_TYPE_VALID) {
                couponListFragment.setExchangeCouponCallback(this);
            }
            mFragments.add(couponListFragment);
        }
        mViewPager.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // A limit equal to the page count (3) keeps every page alive, so list updates also reach
        // fragments that are off screen.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setViewPager(mViewPager);

    }

    public void getConponDataSuccess(IResponse.CouponListResult couponList) {
        CouponList couponlist = couponList.getData();
        if (couponlist != null) {
            MyDiscountCouponListFragment mMyCouponFragment;
            if (couponlist.getValid() != null) {
                // indexOf turns the type into its tab index: VALID gives 0, USED 1, INVALIED 2. A
                // null list leaves that tab unchanged.
                mMyCouponFragment = (MyDiscountCouponListFragment) mFragments.get(mTypeOrder.indexOf(COUPON_TYPE_VALID));
                mMyCouponFragment.updateListView(couponlist.getValid());
                // refreshTab receives this activity and the list size; the count reaches the tab
                // title through onCallback.
                mMyCouponFragment.refreshTab(this, couponlist.getValid().size());
            }
            if (couponlist.getInvalid() != null) {
                mMyCouponFragment = (MyDiscountCouponListFragment) mFragments.get(mTypeOrder.indexOf(COUPON_TYPE_INVALIED));
                mMyCouponFragment.updateListView(couponlist.getInvalid());
                mMyCouponFragment.refreshTab(this, couponlist.getInvalid().size());
            }
            if (couponlist.getUsed() != null) {
                mMyCouponFragment = (MyDiscountCouponListFragment) mFragments.get(mTypeOrder.indexOf(COUPON_TYPE_USED));
                mMyCouponFragment.updateListView(couponlist.getUsed());
                mMyCouponFragment.refreshTab(this, couponlist.getUsed().size());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view are dropped.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_coupon_center:
                // Users for whom isCC is true go to CGetCouponCenterActivity and all others to
                // BGetCouponCenterActivity. SINGLE_TOP with CLEAR_TOP reuses an existing instance
                // and closes the activities above it instead of stacking a new one.
                if (LocalUserInfoManager.isCC()) {
                    Router.newIntent(context).to(CGetCouponCenterActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).launch();

                } else {
                    Router.newIntent(this).to(BGetCouponCenterActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).launch();

                }
                break;
            default:
                break;
        }
    }


    /*************************处理优惠券使用情况回调******************************/
    @Override
    public void onCallback(int type, Integer total) {
        // Builds the tab title from a format string and the count; for example, total 3 on the
        // used tab fills R.string.tab_already_used with 3. An unknown type falls back to the
        // not-used format, but the contains check below then drops it, so no title changes.
        String formatStr = "";
        switch (type) {
            case COUPON_TYPE_VALID:
                formatStr = String.format(getResources().getString(R.string.tab_not_use), total);
                break;
            case COUPON_TYPE_USED:
                formatStr = String.format(getResources().getString(R.string.tab_already_used), total);
                break;
            case COUPON_TYPE_INVALIED:
                formatStr = String.format(getResources().getString(R.string.tab_out_of_date), total);
                break;
            default:
                formatStr = String.format(getResources().getString(R.string.tab_not_use), total);
                break;
        }
        if (TextUtils.isEmpty(formatStr)) {
            return;
        }

        // mTypeOrder turns the type into the position of the tab whose title view is rewritten.
        if (mTypeOrder.contains(type)) {
            mTabLayout.getTitleView(mTypeOrder.indexOf(type)).setText(formatStr);
        }
    }

    private RxBus.Callback<RefreshEvent> refreshCallBack = new RxBus.Callback<RefreshEvent>() {
        @Override
        public void onEvent(RefreshEvent event) {
            // 1048577: reload coupons now; 1048583: reload on next resume
            switch (event.getTag()) {
                case 1048577:
                    getP().getCouponData();
                    break;
                case 1048583:
                    // The reload waits for onResume, when the activity returns to the foreground.
                    needRefresh = true;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before reloading, so one event causes at most one reload.
            needRefresh = false;
            getP().getCouponData();
        }
    }
}
