/*
 * Shows a coupon centre with a horizontal row of monthly coupons and a vertical list of coupons
 * the member can claim, both filled from one member coupon list request sent through the
 * presenter. initData creates empty lists and adapters and then asks for the list, and
 * getMemberCouponListSuccessful swaps in the server lists when the answer arrives. Tapping a
 * claimable coupon stores its couponListKey and sends a single-coupon reward request. On success
 * the screen shows a toast, posts a refresh event and reloads the whole list, so the claim counts
 * shown always come from the server. The toolbar title depends on the static fromMain value set by
 * start.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.adapter.CeoMonthlyCouponsAdapter;
import com.vallator.hotkidclub.ceo.bb.adapter.CeoQuickGetCouponAdapter;
import com.vallator.hotkidclub.ceo.bb.presenter.CeoExclusiveVouchersPresenter;
import com.vallator.hotkidclub.ceo.cc.ui.activity.MyDiscountCouponActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCoupnLevelBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Description 领券中心
 */
public class BGetCouponCenterActivity extends BaseActivity<CeoExclusiveVouchersPresenter> implements View.OnClickListener {

    /**
     * Holds the code of the last coupon tapped for claiming; it is set in the claim click handler.
     */
    private String code = "";

    /**
     * Last member level name from getMemberCouponLevelSuccessful; a null name from the server is
     * stored as "", so it is never null after that call.
     */
    private String levelName = "";
    TextView tvToolbarCenterTitle;
    Toolbar toolbar;
    RecyclerView rvMonthlyCouponsList;
    RecyclerView rvMemberQuickGetCouponList;
    LinearLayout llLookMyCoupon;//查看我的优惠券
    LinearLayout labelRelativeMonth;//可领取本月优惠券
    private CeoMonthlyCouponsAdapter monthlyCouponsAdapter;
    private CeoQuickGetCouponAdapter couponAdapter;

    /**
     * The click handlers index these lists by adapter position. Each load replaces them with the
     * response lists, so they stay the same lists the adapters were given.
     */
    private List<CouponBean> monthlyCouponsBeans;
    private List<CouponBean> mMemberCenterQuickGetCouponBeans;

    /**
     * Static, so every instance shares it and sees whatever the most recent start call passed. 0
     * gives the title 领券中心, and any other value gives 专属券.
     */
    static int fromMain;

    /**
     * 点击跳转
     *
     * @param context context
     */
    public static void start(Context context,int from) {
        // Stored before startActivity so that initData, which runs later in the new activity, can
        // read it.
        fromMain = from;
        Intent starter = new Intent(context, BGetCouponCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        tvToolbarCenterTitle.setText(fromMain==0?"领券中心":"专属券");
        mToolbar.setNavigationIcon(R.drawable.action_back);
        tvToolbarCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        // The lists are created before initRecyclerView so the adapters and click handlers have
        // non-null lists before the first response arrives.
        monthlyCouponsBeans = new ArrayList<>();
        mMemberCenterQuickGetCouponBeans = new ArrayList<>();
        initRecyclerView();

        //优惠券列表
        getMemberCouponList();
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        // initData and initRecyclerView dereference these views, so they must be bound before
        // those run.
        tvToolbarCenterTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        rvMonthlyCouponsList = findViewById(R.id.rv_monthly_coupons_list);
        rvMemberQuickGetCouponList = findViewById(R.id.rv_member_quick_get_coupon_list);
        llLookMyCoupon = findViewById(R.id.ll_look_my_coupon);
        labelRelativeMonth = findViewById(R.id.labelRelativeMonth);
        llLookMyCoupon.setOnClickListener(this);
    }

    /**
     * Builds the body from the member's channel id and member key and hands it to the presenter.
     * The answer comes back through getMemberCouponListSuccessful.
     */
    private void getMemberCouponList() {
        Map<String, Object> map = new HashMap<>();
        map.put("channelId", LocalUserInfoManager.getChannelId());//渠道ID
        map.put("memberKey", LocalUserInfoManager.getMemberKey());//会员key
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        getP().getMemberCouponList(requestBody);
    }

    /**
     * Reads the couponListKey field rather than taking a parameter, so the caller must set the key
     * first. Quantity is always "1", one coupon per tap.
     */
    private void couponReward() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", LocalUserInfoManager.getCeoKey());//用户id
        map.put("couponListKey", couponListKey);
        map.put("quantity", "1");
        RequestBody requestBody= OkhttpUtils.objToRequestBody(map);
        getP().getCouponReward(requestBody);
    }

    /**
     * Stays -1 until a claimable coupon is tapped; after that it keeps the key of the most recent
     * tap.
     */
    private int couponListKey = -1;

    /**
     * Description 获取优惠券列表成功
     */
    public void getMemberCouponListSuccessful(CouponList couponList) {
        monthlyCouponsBeans = couponList.getCouponMonths();
        mMemberCenterQuickGetCouponBeans = couponList.getCoupons();
        CeoCoupnLevelBean user = couponList.getUser();
        // The level name comes from the response's user object and is handed to the monthly
        // adapter together with its new list.
        monthlyCouponsAdapter.setLevelName(user.getLevelName(), monthlyCouponsBeans);
        couponAdapter.setNewData(mMemberCenterQuickGetCouponBeans);
        // The header and the row are hidden or shown together. For example, a response with a null
        // or empty monthly list hides both, and any later response with at least one monthly
        // coupon shows them again.
        if (monthlyCouponsBeans == null || monthlyCouponsBeans.size() == 0) {
            rvMonthlyCouponsList.setVisibility(View.GONE);
            labelRelativeMonth.setVisibility(View.GONE);
        } else {
            rvMonthlyCouponsList.setVisibility(View.VISIBLE);
            labelRelativeMonth.setVisibility(View.VISIBLE);
        }
    }

    public void getMemberCouponLevelSuccessful(CeoCoupnLevelBean couponLevelBean) {
        String levelName = couponLevelBean.getLevelName();
        this.levelName = levelName == null ? "" : levelName;
        // Passes the current monthly list together with the level name, so the adapter keeps
        // showing the same data.
        monthlyCouponsAdapter.setLevelName(this.levelName, monthlyCouponsBeans);
    }

    public void getCouponRewardSuccessful(CouponBean couponBean) {
        UIHelper.toast(context, "领取成功");
        // Tells other subscribers to refresh, then reloads this screen's list so the claimed
        // counts and statuses update.
        BusProvider.getBus().post(new RefreshEvent(1048583));
        getMemberCouponList();
    }

    public void onShowMsg(String msg) {
        UIHelper.toast(context, msg);
    }


    /**
     * Description 修改优惠券列表UI
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The monthly coupons scroll sideways, while the claim list below is vertical.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonthlyCouponsList.setLayoutManager(layoutManager);
        monthlyCouponsAdapter = new CeoMonthlyCouponsAdapter(monthlyCouponsBeans);
        rvMonthlyCouponsList.setAdapter(monthlyCouponsAdapter);
        monthlyCouponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated fast taps are dropped, so one tap opens the main screen only once.
                if (DoubleCLickUtils.isFastDoubleClick(view)) {
                    return;
                }
                CouponBean monthCouponBean = monthlyCouponsBeans.get(position);
                // Only a monthly coupon whose status is "valid" reacts to a tap by opening
                // BMainActivity; other statuses do nothing.
                if (monthCouponBean.getStatus().equals("valid")) {
                    BMainActivity.start(context);
                }
            }
        });

        //用户领券适配器初始化
        rvMemberQuickGetCouponList.setFocusable(false);
        rvMemberQuickGetCouponList.setFocusableInTouchMode(false);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvMemberQuickGetCouponList.setLayoutManager(mLinearLayoutManager);
        couponAdapter = new CeoQuickGetCouponAdapter(mMemberCenterQuickGetCouponBeans);
        rvMemberQuickGetCouponList.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleCLickUtils.isFastDoubleClick(view)) {
                    return;
                }
                CouponBean couponBean = mMemberCenterQuickGetCouponBeans.get(position);
                String status = couponBean.getStatus();
                // Remaining claims equal the available claims minus the claims already made. For
                // example, 3 available and 1 claimed gives 2, so a tap claims if the status is
                // "NONE"; 2 and 2 gives 0, and the tap does nothing.
                int i = couponBean.getAvaliableClaim() - couponBean.getClaimCount();
                if (i > 0 && status.equals("NONE")) {
                    code = couponBean.getCode();
                    // Stored before couponReward, which reads this field when it builds the
                    // request.
                    couponListKey = couponBean.getCouponListKey();
                    //单张券领取
                    couponReward();
                }
            }
        });
    }

    @Override
    public CeoExclusiveVouchersPresenter newP() {
        return new CeoExclusiveVouchersPresenter();
    }

    @Override
    public void onClick(View view) {
        // Ignores rapid repeated taps so the target screen is not opened twice.
        if (DoubleCLickUtils.isFastDoubleClick(view))
            return;
        switch (view.getId()) {
            case R.id.ll_look_my_coupon://点击查看我的优惠券
                // A logged-in user goes to their coupons with SINGLE_TOP and CLEAR_TOP, which
                // reuse an existing instance on the back stack instead of stacking a new one.
                // Anyone else is sent to login.
                if (LocalUserInfoManager.isLogin()) {
                    Router.newIntent(context)
                            .to(MyDiscountCouponActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .launch();
                } else {
                    LoginActivity.start(context, "首页");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ceo_exclusive_coupon;
    }

}
