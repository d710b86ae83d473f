/*
 * Hosts a four-tab main screen in which a bottom CommonTabLayout and a fragment ViewPager are kept
 * on the same index, with oldPosition remembering the last tab chosen on purpose. Tab taps, RxBus
 * events, new intents and onResume all move both widgets together, and most of them also update
 * oldPosition. As a shop car observer, the activity turns count changes into a price badge on the
 * shop car tab. The presenter fetches user info and the home pop-up, and the result handlers show
 * dialogs. Start-up also runs a minimum-version check and a permission request.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.blankj.rxbus.RxBus
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.SmallBPresenter
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BClassifyFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BHomeFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BShopCarFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBMeFragment
import com.vallator.hotkidclub.ceo.bb.widget.BCouponWindowCenterDialog
import com.vallator.hotkidclub.ceo.cc.widget.HomePageDialog
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.mvp.adapter.MyPagerAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.VersionManagementUtil
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.mvp.views.NoScorlViewPager
import com.vallator.hotkidclub.ceo.mvp.widgets.VersionUpdateDialog
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import kotlin.LazyThreadSafetyMode

/**
 * The ShopObserver side delivers cart counts to onShopCarNumChange, and the anchor side is served
 * by endView.
 */
class SmallBMainActivity : BaseActivity<SmallBPresenter>(), IShopCar.ShopObserver, Add2ShopCarManagerEndViewAnchor {

    private var mainInstance: SmallBMainActivity? = null
    /**
     * These lazy lookups run on first access without locking, so the first use must come after the
     * layout is inflated and must happen on the main thread.
     */
    private val mViewPager by lazy(LazyThreadSafetyMode.NONE) { findViewById<NoScorlViewPager>(R.id.view_pager) }
    private val commonTabLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<CommonTabLayout>(R.id.common_tab_layout)
    }
    /**
     * Fragments are added in TAB_* order, so each constant indexes the pager, the tab layout and
     * mTitles alike.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Holds the tab index last chosen by the user or set by an event or intent. onResume compares
     * it with the tab that is currently showing.
     */
    private var oldPosition: Int = 0
    /**
     * Time of the last back press that showed the exit toast, or 0 after an exit.
     */
    private var exitTime: Long = 0

    companion object {
        const val TAB_HOME = 0
        const val TAB_CLASSIFY = 1
        const val TAB_SHOP_CAR = 2
        const val TAB_ME = 3

        /**
         * The titles, the unselected icons and the selected icons are read by the same index in
         * initView, so all three arrays must keep the same length and order.
         */
        private val mTitles = arrayOf("首页", "分类", "购物车", "我的")

        // 未选中icon
        private val mIconUnselectIds = intArrayOf(
                R.drawable.main_home_unselect, R.drawable.main_product_unselect,
                R.drawable.ic_shop_car_unselect,
                R.drawable.main_mine_unselect
        )
        // 选中时icon
        private val mIconSelectIds = intArrayOf(
                R.drawable.main_home_select, R.drawable.main_product_select,
                R.drawable.ic_shop_car_select,
                R.drawable.main_mine_select
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun newP(): SmallBPresenter {
        return SmallBPresenter()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The manager is initialised first, ahead of the subscribe call in initData that relies on
        // it.
        ShopCarManager.getInstance().init(this@SmallBMainActivity)
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initView must run before the subscriptions below, because every callback touches
        // commonTabLayout and mViewPager.
        initView()
        if (LocalUserInfoManager.isLogin()) {
            p?.getUserInfo()
        }
        ShopCarManager.getInstance().subscribe(this@SmallBMainActivity)
        upgradeApp()
        RxBusImpl.get().subscribe(this@SmallBMainActivity, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(t: RefreshEvent?) {
                // The event is force-unwrapped, so a null event throws here. Both listed tags jump
                // to the me tab, and every other tag is ignored.
                when (t!!.tag) {
                    1048579, 1048580 -> {
                        oldPosition = TAB_ME
                        commonTabLayout.currentTab = TAB_ME
                        mViewPager.currentItem = TAB_ME
                    }
                    else -> {
                    }
                }
            }
        })

        RxBusImpl.get().subscribe(this@SmallBMainActivity, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(t: LoginStatusEvent?) {

                // Only tag 0 reloads user info, and any other tag does nothing.
                if (t!!.tag == 0) {
                    p?.getUserInfo()
                }

            }
        })

        RxBusImpl.get().subscribe(this@SmallBMainActivity, object : RxBus.Callback<MainActivityTabChangeEvent>() {
            override fun onEvent(t: MainActivityTabChangeEvent?) {
                // The tag is used directly as a tab index with no range check, so only values from
                // 0 to 3 map to a tab.
                val tag = t!!.tag
                oldPosition = tag
                commonTabLayout.currentTab = tag
                mViewPager.currentItem = tag
            }
    })}

    fun initView() {
        ImmersionBar.with(this).transparentBar().init()
        grantWritePermission()
        mainInstance = this
        mFragments.add(BHomeFragment.newInstance())
        mFragments.add(BClassifyFragment.newInstance())
        mFragments.add(BShopCarFragment.newInstance(false))
        mFragments.add(SmallBMeFragment.newInstance())
        // For i from 0 to 3, each TabEntity pairs mTitles[i] with the select and unselect icons at
        // the same index.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))

        }
        mViewPager.adapter = MyPagerAdapter(supportFragmentManager, mTitles, mFragments)
        commonTabLayout.setTabData(mTabEntities)
        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A logged-out tap on the shop car opens login and returns before oldPosition or
                // the pager change, so the pager stays on its previous page.
                if (position == TAB_SHOP_CAR && !LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(context, "购物车")
                    return
                }
                oldPosition = position
                mViewPager.currentItem = position
                // The record is written with the previous beginTime, and beginTime is then reset,
                // so the next record starts from this tap.
                GreenDaoUtils.insertDataStart("101", "顶部导航-" + mTitles[position], 3, beginTime, 0, 0, "")
                beginTime = BuryingPointUtils.getTime()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        //双击简单效果
        val titleView = commonTabLayout.getTitleView(0)
        val parent = titleView.parent
        // Two levels up from the first title view is the container that holds the tabs. The touch
        // listener is attached only if that container is a View, and touches go to
        // mGestureDetector.
        val parent1 = parent.parent
        if (parent1 is View) {
            parent1.setOnTouchListener { view, event -> mGestureDetector.onTouchEvent(event) }
        }
        // With a limit of 4, every page lies within range of any other page, so the pager keeps
        // all four fragments alive.
        mViewPager.offscreenPageLimit = mFragments.size
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //首页弹图
                if (position == 0) {
                    // onPageScrolled fires many times during a scroll, so repeat requests are held
                    // back only by the MMKV flag check inside initHomePageDialog.
                    initHomePageDialog()
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    //双击首页tab发送刷新事件
    private var mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // On the home tab, returning true from onDown keeps the detector tracking the gesture so
        // it can see a double tap. On other tabs the default answer applies.
        override fun onDown(e: MotionEvent): Boolean {
            return if (commonTabLayout.currentTab == 0) true else super.onDown(e)
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            // onDoubleTapEvent also fires for move and up events of the second tap, so filtering
            // on ACTION_DOWN posts one refresh per double tap.
            if (e.action == MotionEvent.ACTION_DOWN) {
                BusProvider.getBus().post(RefreshEvent(1048581))
            }
            return super.onDoubleTapEvent(e)
        }
    })

    //显示首页弹图
    private fun initHomePageDialog() {
        // The request needs both the MMKV flag and a login. The MMKV write runs right after the
        // request is issued and does not wait for its result.
        if (MMKVUtils.getIsNeedShowCouponList() && LocalUserInfoManager.isLogin()) {
            p.let { p?.getHomePageDialog() }
            MMKVUtils.putShowOwnedCouponInfo()
        }
    }

    //首页弹图接口调用成功
    fun onHomePageSuccess(result: IResponse.HomePageDialogResult) {
        // The dialog appears only when data is non-null, isShow is true and imageUrl is non-null.
        val data = result.data
        if (null != data) {
            val imageUrl = data.imageUrl
            // When an image is shown without a link, a null link is passed.
            if (data.isShow && null != imageUrl) {
                HomePageDialog.newInstance(imageUrl, data.link).show(supportFragmentManager, "HomePageDialog")
            }
        }
    }

    fun getMyCouponsSuccess(couponListResult: IResponse.CouponListResult) {
        // The coupon dialog is shown only when the valid list exists and holds at least one
        // coupon.
        if (couponListResult.data != null && couponListResult.data!!.valid != null && couponListResult.data!!.valid!!.size > 0) {

            BCouponWindowCenterDialog.newInstance(couponListResult.data!!.valid)
                .show(supportFragmentManager, "BCouponWindowCenterDialog")
        }
    }

    /**
     * 防止从其他地方切换回来时tab选中需求被冲掉
     */
    override fun onResume() {
        super.onResume()
        // If the showing tab differs from oldPosition, a logged-in user is sent to home, while a
        // logged-out user is put back on oldPosition. For example, with oldPosition 3 and tab 1
        // showing, a logged-in user lands on tab 0.
        if (oldPosition != commonTabLayout!!.currentTab) {
            if (LocalUserInfoManager.isLogin()) {
                commonTabLayout!!.currentTab = TAB_HOME
                mViewPager!!.currentItem = TAB_HOME
            } else {
                commonTabLayout!!.currentTab = oldPosition
                mViewPager!!.currentItem = oldPosition
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        if (commonTabLayout == null || mViewPager == null) return
        // When the extra is missing, the activity falls back to tab 0. The value is not
        // range-checked and also becomes oldPosition.
        val extra = intent.getIntExtra("DEFAULTTAB", 0)
        oldPosition = extra
        commonTabLayout!!.currentTab = extra
        mViewPager!!.currentItem = extra
    }

    override fun onBackPressed() {
        // The first press, or any press more than 2000 ms after the last toast, shows the toast.
        // For example, a toast at 10000 followed by a press at 11500 gives a gap of 1500, which
        // counts as an exit. The app then moves to the back instead of finishing, and exitTime
        // resets so the next exit again needs two presses.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(context, R.string.home_exit_msg, Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            MobclickAgent.onKillProcess(PApplication.getApplication())
            moveTaskToBack(true)
            exitTime = 0L
        }
    }

    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        if (commonTabLayout == null || commonTabLayout!!.getMsgView(TAB_SHOP_CAR) == null) return
        // Logged-out users always get a count of 0. Logged-in users get the retail and agency
        // amounts added together.
        val finalNum = if (!LocalUserInfoManager.isLogin()) {
            0
        } else {
            retailAmount + agencyAmount
        }
        //隐藏小红点 显示金钱数额
        val handler = Handler()
        // After 100 ms, the badge reads the stored total price at the moment the runnable runs. A
        // price of 0.0 hides the badge. Otherwise showMsg sets the count, and the text is then
        // replaced by the price: 1234.5 shows "¥999+", while 999 itself goes through
        // formatDouble2.
        handler.postDelayed({
            val bbTotalPrice = LocalUserInfoManager.getBBTotalPrice()
            if (commonTabLayout != null) {
                if (bbTotalPrice == 0.0) {
                    commonTabLayout!!.hideMsg(TAB_SHOP_CAR)
                } else {
                    commonTabLayout!!.showMsg(TAB_SHOP_CAR, finalNum)
                    val msgView = commonTabLayout!!.getMsgView(TAB_SHOP_CAR)
                    if (bbTotalPrice > 999) {
                        msgView?.text = "¥999+"
                    } else {
                        msgView?.text = "¥" + DoubleMathUtils.formatDouble2(bbTotalPrice)
                    }
                    msgView.textSize = (ViewUtils.sp2px(context, 3.3f)).toFloat()
                    // The cast only works when the badge sits in a RelativeLayout, and any other
                    // parent type throws here.
                    val params = msgView.layoutParams as RelativeLayout.LayoutParams
                    val resources = msgView.getResources()
                    val displayMetrics = resources.getDisplayMetrics()
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The padding is 6 dp on the left and right, converted with the screen
                    // density.
                    msgView.setPadding((6 * displayMetrics.density).toInt(), 0, (6 * displayMetrics.density).toInt(), 0)
                    params.height = DisplayUtil.dip2px(context, 15f)
                    msgView.layoutParams = params
                    commonTabLayout!!.setMsgMargin(TAB_SHOP_CAR, -25f, 5f)
                }
            }
        }, 100)
    }

    /**
     * APP更新相关判断
     */
    private fun upgradeApp() {
        val mmkv = NetUrlManger.mmkv
        try {
            val getPackageInfo = packageManager.getPackageInfo(packageName, 0)
            // The stored minimum version is compared with the installed versionName, and a
            // positive result shows the update dialog. Any exception, such as the package lookup
            // failing, is printed and no dialog is shown.
            val version = VersionManagementUtil.compareVersion(mmkv.decodeString("APP_MIN_VERSION"), getPackageInfo.versionName)
            if (version > 0) {
                VersionUpdateDialog.getInstance().show(this@SmallBMainActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun grantWritePermission() {
        // The three permissions are requested together, and the toast appears whenever the
        // combined result is false.
        rxPermissions?.request(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE)!!.subscribe { granted ->
            if (!granted!!) {
                Toast.makeText(context, R.string.granted_faild, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun endView(): View {
        // The shop car tab's icon view serves as the anchor view returned to the interface.
        return commonTabLayout!!.getIconView(TAB_SHOP_CAR)
    }
}
