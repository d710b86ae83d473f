/*
 * Shows a list of claimable coupons under a banner header, with pull-to-refresh, a link to the
 * user's own coupons and a cart shortcut whose badge follows the cart count. initData builds the
 * toolbar and list, then asks GetCouponCenterPresenter for the coupons. The presenter answers
 * through getCouponDataSuccess or getCouponDataError, which fill the adapter and keep mCouponList
 * so a tapped row can be looked up by position. Tapping a claim button stores that position and
 * sends the coupon code to the presenter. getOneCouponSuccess then marks that coupon received,
 * redraws its row and posts a RefreshEvent on the bus.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.mvp.adapter.GetCouponCenterAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;
import com.vallator.hotkidclub.ceo.mvp.model.response.GetCouponData;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.present.GetCouponCenterPresenter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;

import java.util.ArrayList;
import java.util.List;

public class CGetCouponCenterActivity extends BaseActivity<GetCouponCenterPresenter>
        implements
        OnRefreshListener,
        View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        IShopCar.ShopObserver {
    TextView mCenterTitle;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    ImageView mToolbarShoppingCartIcon;
    LinearLayout mMyCouponLayout;
    ConstraintLayout toolbarShopContainer;
    private GetCouponCenterAdapter mAdapter;
    /**
     * Holds the same list instance given to the adapter, so a data position indexes both. It is
     * set to null when the server returns no coupons.
     */
    private List<CouponBean> mCouponList = new ArrayList<>();
    private ImageView mHeaderImage;
    private View mHeaderView;
    private View mEmptyView;
    /**
     * Data index of the last tapped claim button, read back when the claim reply arrives. A newer
     * tap overwrites it, so only one pending claim is tracked.
     */
    private int mClickItemPosition;

    @Override
    public void initData(Bundle bundle) {
        // Views and adapter are prepared before the request so the success or error callback finds
        // mAdapter and mHeaderImage ready.
        initTitleBar();
        initRecyclerView();
        getP().getCouponData();
        // Records a page-entry event through GreenDaoUtils, using beginTime from the base class.
        GreenDaoUtils.insertDataStart("100", "领券中心页", 2, beginTime, 0, 0, "");
    }

    @Override
    public void bindUI(View rootView){
        super.bindUI(rootView);
        mCenterTitle = findViewById(R.id.center_title);
        mToolbarShoppingCartIcon = findViewById(R.id.toolbar_shopping_cart_icon);
        mMyCouponLayout = findViewById(R.id.ll_my_coupon_center);
        toolbarShopContainer = findViewById(R.id.toolbar_shop_container);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        // Both clickable areas go to onClick, which dispatches by view id.
        mMyCouponLayout.setOnClickListener(this);
        toolbarShopContainer.setOnClickListener(this);
    }

    @Override
    public GetCouponCenterPresenter newP() {
        return new GetCouponCenterPresenter();
    }

    private void initTitleBar() {
        initToolbar(R.id.toolbar, false);
        mToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.base_color_status_bg));
        mToolbar.setNavigationIcon(R.drawable.action_back);
        mCenterTitle.setText(R.string.voucher_center);
        mCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        mToolbarShoppingCartIcon.setVisibility(View.VISIBLE);
        toolbarShopContainer.setVisibility(View.VISIBLE);
        // Registers this activity as a cart observer, so later cart changes arrive in
        // onShopCarNumChange.
        ShopCarManager.getInstance().subscribe(this);
    }

    private void initRecyclerView() {
        mAdapter = new GetCouponCenterAdapter();
        mAdapter.setOnItemChildClickListener(this);
        // The header takes adapter position 0, so data rows sit after it. That is why
        // notifyItemChanged later adds getHeaderLayoutCount.
        mAdapter.addHeaderView(getHeaderView());
        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled; every refresh reloads the whole list, with no paging.
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Inflated once and cached, so repeated calls return the same view. The parent is passed only
     * for layout params, since attachToRoot is false. mHeaderImage is captured here for the banner
     * load.
     */
    private View getHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = getLayoutInflater().inflate(R.layout.vc_voucher_center_header_img, (ViewGroup) mRecyclerView.getParent(), false);
            mHeaderImage = mHeaderView.findViewById(R.id.vc_header_img);
        }
        return mHeaderView;
    }

    /**
     * Inflated once and reused for both an empty response and a failed request.
     */
    private View getEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = getLayoutInflater().inflate(R.layout.voucher_nothing_content, (ViewGroup) mRecyclerView.getParent(), false);
        }
        return mEmptyView;
    }

    public void getCouponDataSuccess(IResponse.CouponListResult result) {
        CouponList couponList = result.getData();
        ILFactory.getLoader().loadNet(mHeaderImage, ImageURL.getClubCouponCenterBannerIcon(couponList.getBanner()), null);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // When there are zero coupons, the placeholder is shown under the header, the adapter is
        // cleared and mCouponList becomes null.
        if (couponList.getCoupons().size() == 0) {
            mAdapter.setEmptyView(getEmptyView());
            mAdapter.setNewData(null);
            mCouponList = null;
        } else {
            // The adapter and mCouponList share one list, so setReceived on an element changes the
            // very object the row renders.
            mAdapter.setNewData(couponList.getCoupons());
            mCouponList = couponList.getCoupons();
        }
    }

    /**
     * On failure the list is cleared and the placeholder shown, and the refresh spinner is stopped
     * so the user can pull again.
     */
    public void getCouponDataError(NetError error) {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(getEmptyView());
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setNoMoreData(true);
    }

    public void onShowMsg(String msg) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // A second tap within the double-click window is ignored, so a screen is not opened twice.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_my_coupon_center:
                // A logged-out user goes to the login screen with a source label, and the return
                // skips both navigation and the event record.
                if (!LocalUserInfoManager.isLogin()) {
                    //去登陆
                    LoginActivity.start(context, "领券中心页-我的优惠券");
                    return;
                }
                // With CLEAR_TOP and SINGLE_TOP, an existing MyDiscountCouponActivity in the task
                // has the activities above it removed and is reused through onNewIntent instead of
                // being created again.
                Router.newIntent(this)
                        .to(MyDiscountCouponActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .launch();
                GreenDaoUtils.insertDataStart("101", "领券中心页-我的优惠券", 3, beginTime, 0, 0, "");
                break;
            case R.id.toolbar_shop_container:
                // The cart opens only for a logged-in user; otherwise the login screen opens.
                if (LocalUserInfoManager.isLogin()) {
                    CShopCarActivity.open(this);
                } else {
                    LoginActivity.start(this, "我的优惠券");
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-sends the same request. Both callbacks call finishRefresh to end the spinner.
        getP().getCouponData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_counpon_center;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_soon_get:
                // The position is saved before the request so the asynchronous reply updates the
                // same row.
                mClickItemPosition = position;
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(context, "首页");
                    return;
                }
                // The position from the item callback indexes mCouponList directly, and the
                // coupon's code identifies it to the presenter.
                getP().getOneCoupon(mCouponList.get(position).getCode());
                GreenDaoUtils.insertDataStart("101", "领券中心页-优惠券" + mCouponList.get(position).getCode() + "领取", 3, beginTime, 0, 0, "");
                break;
            default:
                break;
        }
    }


    public void getOneCouponSuccess(IResponse.GetCouponDataResult result) {
        GetCouponData data = result.getData();
        // Needs a reply body with a status and a non-empty local list before touching any row.
        if (data != null && data.getStatus() != null && mCouponList != null && mCouponList.size() != 0) {
            // Only the exact status "success" marks the coupon; any other status leaves the row
            // unchanged.
            if (data.getStatus().equals("success")) {
                mCouponList.get(mClickItemPosition).setReceived(true);
                // Converts the data index to an adapter position. For example, a tapped index 2
                // with one header gives notifyItemChanged(3).
                mAdapter.notifyItemChanged(mClickItemPosition + mAdapter.getHeaderLayoutCount());
                BusProvider.getBus().post(new RefreshEvent(1048583));
            }
        }
    }

    @Override
    public void onShopCarNumChange(int needNum, int commonNum) {
        // The badge shows the sum of both counts, for example 2 and 3 display as 5.
        setShopCarCount(R.id.toolbar_tv_shop_count, needNum + commonNum);
    }
}
