/*
 * Runs the five-tab main screen, where a tab strip and a pager are kept on the same index and the
 * TAB_ constants name the pages built in initData. A tab can change in three ways: a tap, a new
 * intent with a "DEFAULTTAB" extra, or a bus event, and each path sets both widgets to the same
 * index. oldPosition keeps the last tab chosen by a tap, an intent or a tab-change bus event, and onResume compares it
 * with the strip. initData also requests a permission and then runs pre-login, checks the minimum
 * app version, subscribes to cart count changes for the badge, and wires the home popup, which
 * initHomePageDialog requests and onHomePageSuccess shows.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.log.LogHelper;

import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.CMainPresenter;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CCEOContainerFragment;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CClassifyFragment;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CHomeFragment;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CMeFragment;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CShopCarFragment;
import com.vallator.hotkidclub.ceo.cc.widget.CouponWindowCenterDialog;
import com.vallator.hotkidclub.ceo.cc.widget.HomePageDialog;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.mvp.adapter.MyPagerAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;
import com.vallator.hotkidclub.ceo.mvp.model.response.HomePageDialogBean;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.CheckAppVersionUtil;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.VersionManagementUtil;
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils;
import com.vallator.hotkidclub.ceo.mvp.views.NoScorlViewPager;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter;
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor;

import java.util.ArrayList;
import java.util.List;

public class CMainActivity extends BaseActivity<CMainPresenter> implements IShopCar.ShopObserver, Add2ShopCarManagerEndViewAnchor {

    /**
     * Tab indices. They must match the order of pages added to mFragments and of mTitles and both
     * icon arrays, because one int drives both the strip and the pager.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CLASSIFY = 1;
    public static final int TAB_CEO = 2;
    public static final int TAB_SHOP_CAR = 3;
    public static final int TAB_ME = 4;
    CommonTabLayout commonTabLayout;
    NoScorlViewPager mViewPager;
    /**
     * Holds the instance assigned in initData; onDestroy clears it while it still points to this activity.
     */
    public static CMainActivity mainInstance;
    /**
     * Last tab chosen by a tap, by a DEFAULTTAB intent or by a MainActivityTabChangeEvent, starting
     * at 0 (home). RefreshEvent tab changes do not update it.
     */
    private int oldPosition;

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mViewPager = findViewById(R.id.view_pager);
        commonTabLayout = findViewById(R.id.common_tab_layout);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CMainActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isCEO) {
        Intent intent = new Intent(context, CMainActivity.class);
        context.startActivity(intent);
    }

    private String[] mTitles = {"首页", "分类", "CEO", "购物车", "我的"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconUnselectIds = {
            R.drawable.main_home_unselect, R.drawable.main_product_unselect, R.drawable.ic_want_want,
            R.drawable.ic_shop_car_unselect, R.drawable.main_mine_unselect};
    private int[] mIconSelectIds = {
            R.drawable.main_home_select, R.drawable.main_product_select, R.drawable.ic_want_want_select,
            R.drawable.ic_shop_car_select, R.drawable.main_mine_select};

    /**
     * The tab index travels as the DEFAULTTAB extra and is read only in onNewIntent. It applies
     * when the intent reaches an existing instance: start(ctx, TAB_ME) selects index 4, while a
     * fresh creation starts on the default tab.
     */
    public static void start(Context context, int defaultTab) {
        Intent intent = new Intent(context, CMainActivity.class);
        intent.putExtra("DEFAULTTAB", defaultTab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of any set-up the base class does; initData later
        // subscribes this activity to the same manager.
        ShopCarManager.getInstance().init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public CMainPresenter newP() {
        return new CMainPresenter();
    }

    /**
     * The request goes out only when the stored flag allows it and a user is logged in, and
     * putShowOwnedCouponInfo follows each request. initHomePageDialog uses the same check and put,
     * so the two share one flag. The presenter's answer arrives in getMyCouponsSuccess.
     */
    private void initCoupon() {
        if (MMKVUtils.getIsNeedShowCouponList() && LocalUserInfoManager.isLogin()) {
            getP().getMyCoupons();
            MMKVUtils.putShowOwnedCouponInfo();
        }
    }

    /**
     * Presenter callback. The dialog appears only when the valid list is non-null and non-empty;
     * null data or an empty list shows nothing.
     */
    public void getMyCouponsSuccess(IResponse.CouponListResult result) {
        CouponList data = result.getData();
        if (data != null && data.getValid() != null && data.getValid().size() > 0) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            CouponWindowCenterDialog.newInstance(data.getValid()).show(supportFragmentManager, "CouponWindowCenterDialog");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the strip's tab differs from oldPosition, a logged-in user is sent back to home (0)
        // and a logged-out user is put back on oldPosition. Example: logged out, oldPosition 2,
        // strip on 3, so both widgets return to 2. When the values match, nothing changes.
        if (oldPosition != commonTabLayout.getCurrentTab()) {
            if (LocalUserInfoManager.isLogin()) {
                commonTabLayout.setCurrentTab(0);
                mViewPager.setCurrentItem(0);
            } else {
                commonTabLayout.setCurrentTab(oldPosition);
                mViewPager.setCurrentItem(oldPosition);
            }
        }
    }

    /**
     * Time of the first back press of a pair; 0 means no press is pending.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms reports the process kill to MobclickAgent and moves the
        // task to the background without finishing the activity. Otherwise the exit hint is shown
        // and the window restarts. Example: presses at t and t+1500 ms leave; presses at t and
        // t+2500 ms only show the hint again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(context, R.string.home_exit_msg, Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            MobclickAgent.onKillProcess(PApplication.getApplication());
            moveTaskToBack(true);
            // Reset so that, after the app comes back, the next press only shows the hint again.
            exitTime = 0;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Skipped when the views have not been found yet. A missing extra falls back to TAB_HOME,
        // so any new intent without DEFAULTTAB returns to home and also sets oldPosition for
        // onResume.
        if (intent != null && commonTabLayout != null && mViewPager != null) {
            oldPosition = intent.getIntExtra("DEFAULTTAB", TAB_HOME);
            commonTabLayout.setCurrentTab(oldPosition);
            mViewPager.setCurrentItem(oldPosition);
        }
    }

    @Override
    public void onShopCarNumChange(int mainShopNum, int tempShopNum) {
        // Returns early while the strip or its cart badge view is not available.
        if (commonTabLayout == null || commonTabLayout.getMsgView(TAB_SHOP_CAR) == null) {
            return;
        }
        int sum = 0;
        // A logged-out user never sees a badge: sum stays 0 and the badge is hidden. Example:
        // logged in with 2 main and 1 temporary item, so the badge shows 3.
        if (LocalUserInfoManager.isLogin()) {
            sum = mainShopNum + tempShopNum;
        }
        if (sum == 0) {
            commonTabLayout.hideMsg(TAB_SHOP_CAR);
        } else {
            commonTabLayout.showMsg(TAB_SHOP_CAR, sum);
            // Text size and margin are applied again every time the badge is shown.
            commonTabLayout.getMsgView(TAB_SHOP_CAR).setTextSize(ViewUtils.sp2px(context, 3.3f));
            commonTabLayout.setMsgMargin(TAB_SHOP_CAR, -10, 5);
        }
    }

    /**
     * Reads APP_MIN_VERSION from NetUrlManger.mmkv and shows the upgrade dialog when
     * compareVersion(min, installed versionName) is positive. Any exception during the lookup or
     * the comparison is printed and the check is skipped.
     */
    private void upgradeApp() {
        MMKV mmkv = NetUrlManger.mmkv;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String minVersion = mmkv.decodeString("APP_MIN_VERSION");
            if (VersionManagementUtil.compareVersion(minVersion, packageInfo.versionName) > 0) {
                CheckAppVersionUtil.getInstance().showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for READ_PHONE_STATE. A grant runs etLogin; a denial only shows a toast. initData also
     * calls etLogin directly, so pre-login runs once in any case and again after a grant.
     */
    private void grantWritePermission() {
        PermissionsAdapter.with(context)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(new PermissionsAdapter.OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedList) {
                        Toast.makeText(context, R.string.granted_faild, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGranted(List<String> grantedList) {
                        etLogin();
                    }
                });
    }

    private void etLogin() {
        // 3000 is passed as the first argument. Both outcomes are only logged, and nothing else
        // here depends on them.
        GYManager.getInstance().ePreLogin(3000, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                LogHelper.e("提前预登录成功:" + gyResponse);
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                LogHelper.e("提前预登录失败:" + gyResponse);
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        grantWritePermission();
        etLogin();
        // Assigned before the pages are built, so the static reference exists while the fragments
        // are created.
        mainInstance = this;
        // This add order fixes what each TAB_ index shows in the pager.
        mFragments.add(CHomeFragment.newInstance());
        mFragments.add(CClassifyFragment.newInstance());
        mFragments.add(CCEOContainerFragment.newInstance());
        mFragments.add(CShopCarFragment.newInstance(false));
        mFragments.add(CMeFragment.newInstance());
        // One tab entry per title, using the same index into both icon arrays, so all three arrays
        // must have the same length (five).
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A logged-out tap on the cart opens login and returns before oldPosition and the
                // pager change, so the pager stays on its previous page.
                if (position == TAB_SHOP_CAR) {
                    if (!LocalUserInfoManager.isLogin()) {
                        LoginActivity.start(CMainActivity.this, "购物车");
                        return;
                    }
                }
                oldPosition = position;
                mViewPager.setCurrentItem(position);
                //日志埋点
                GreenDaoUtils.insertDataStart(
                        "101",  "顶部导航-" + mTitles[position], 3, beginTime, 0, 0, "");
                // The tracking record above reads beginTime before it is reset here, so each
                // record covers the time since the previous tab tap.
                beginTime = BuryingPointUtils.getTime();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Goes two levels up from the first tab's title view and attaches mGestureDetector there
        // only if that ancestor is a View; otherwise no gesture handling is added.
        ViewParent viewParent = commonTabLayout.getTitleView(0).getParent().getParent();
        if (viewParent instanceof View) {
            ((View) viewParent).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mGestureDetector.onTouchEvent(event);
                }
            });
        }
        // Keeps all five pages alive off screen, so switching tabs does not recreate fragments.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly while page 0 is involved in a scroll, so
                // initHomePageDialog can be called many times. The flag check inside it decides
                // whether a request goes out.
                if (position == TAB_HOME) {
                    initHomePageDialog();
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // User info is fetched only for a logged-in user.
        if (LocalUserInfoManager.isLogin()) {
            getP().getUserInfo();
        }
        // From here on, cart count changes reach onShopCarNumChange and update the badge.
        ShopCarManager.getInstance().subscribe(this);
        upgradeApp();
        //首页跳转效果
        RxBusImpl.get().subscribe(this, new RxBus.Callback<RefreshEvent>() {
            @Override
            public void onEvent(RefreshEvent refreshEvent) {
                // Known refresh tags move both widgets: 1048578 to TAB_CEO, and 1048579 or 1048580
                // to TAB_ME. Other tags are ignored, and oldPosition is left unchanged.
                switch (refreshEvent.getTag()) {
                    case 1048578:
                        commonTabLayout.setCurrentTab(TAB_CEO);
                        mViewPager.setCurrentItem(TAB_CEO);
                        break;
                    case 1048579:
                    case 1048580:
                        commonTabLayout.setCurrentTab(TAB_ME);
                        mViewPager.setCurrentItem(TAB_ME);
                        break;
                    default:
                        break;
                }
            }
        });

        //切换底部标签
        RxBusImpl.get().subscribe(this, new RxBus.Callback<MainActivityTabChangeEvent>() {
            @Override
            public void onEvent(MainActivityTabChangeEvent refreshEvent) {
                // Only tags 0 to 4 are honoured, so an out-of-range index never reaches
                // setCurrentTab or setCurrentItem.
                switch (refreshEvent.getTag()) {
                    case TAB_HOME:
                    case TAB_CLASSIFY:
                    case TAB_CEO:
                    case TAB_SHOP_CAR:
                    case TAB_ME:
                        oldPosition = refreshEvent.getTag();
                        commonTabLayout.setCurrentTab(refreshEvent.getTag());
                        mViewPager.setCurrentItem(refreshEvent.getTag());
                        break;
                    default:
                        break;
                }
            }
        });

        //登陆或退出登陆变化
        RxBusImpl.get().subscribe(this, new RxBus.Callback<LoginStatusEvent>() {
            @Override
            public void onEvent(LoginStatusEvent refreshEvent) {
                // Tag 0 runs the home popup check, but only while the home page is the current
                // item.
                switch (refreshEvent.getTag()) {
                    case 0:
                        if (mViewPager.getCurrentItem() == TAB_HOME) {
                            initHomePageDialog();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 首页弹框
     */
    private void initHomePageDialog() {
        // Same flag and login check as initCoupon; the presenter answers through
        // onHomePageSuccess.
        if (MMKVUtils.getIsNeedShowCouponList() && LocalUserInfoManager.isLogin()) {
            getP().getHomePageDialog();
            MMKVUtils.putShowOwnedCouponInfo();
        }
    }

    /**
     * The popup appears only when data is present, isShow is true and the image URL is non-null.
     * The link is passed on as it is, even if null.
     */
    public void onHomePageSuccess(IResponse.HomePageDialogResult result) {
        HomePageDialogBean data = result.getData();
        if (data != null) {
            String imageUrl = data.getImageUrl();
            if (data.isShow() && imageUrl != null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                HomePageDialog.newInstance(imageUrl, data.getLink()).show(supportFragmentManager, "HomePageDialog");
            }
        }
    }

    @Override
    public View endView() {
        // Supplies the cart tab's icon view as this anchor's end view.
        return commonTabLayout.getIconView(TAB_SHOP_CAR);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mainInstance == this) {
            mainInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * On the home tab, onDown returns true so the detector keeps receiving the gesture and can see
     * a double tap. On other tabs it returns the default false, so later events are not delivered
     * and double taps are not detected.
     */
    GestureDetector mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            if (commonTabLayout.getCurrentTab() == 0) {
                return true;
            }
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            // Posts a refresh event with tag 1048581. onDoubleTapEvent is called for the down,
            // move and up events of the second tap, so only the down event posts.
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                BusProvider.getBus().post(new RefreshEvent(1048581));
            }
            return super.onDoubleTapEvent(e);
        }
    });


}
