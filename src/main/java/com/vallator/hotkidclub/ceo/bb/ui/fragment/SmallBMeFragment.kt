/*
 * Renders a user's "me" page: a profile header, monthly sales and commission, four order-status
 * tabs with count badges, and menu rows that open other screens. initData fixes the header layout
 * under the status bar, shows the locally stored profile, subscribes to login and user events,
 * builds the tabs and requests fresh user info when logged in. onResumeLazy refreshes badges and
 * sales each time the page shows. The public methods getUserInfoSuccess, getUserInfoFailed,
 * getOrderQuantity, getAnalySuccessful and onShowMsg take results and render them. Most navigation
 * helpers first check LocalUserInfoManager.isLogin() and send guests to LoginActivity with the
 * source "我的".
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import butterknife.OnClick
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.router.Router
import com.blankj.rxbus.RxBus
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.SmallBMePresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.common.ui.activity.AboutActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CMyAfterSaleListActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SystemSettingActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.UserInfoActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.MyInvoiceActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.plan.CEOIncomeDetailActivity
import com.vallator.hotkidclub.ceo.ui.qiyu.manager.UnicornManager
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.UIHelper

class SmallBMeFragment : BaseLazyFragment<SmallBMePresenter>(){
    /**
     * Each view is found in the root view on first access and then cached. NONE skips locking, so
     * these must only be touched from one thread.
     */
    private val mIvUserProfile by lazy(LazyThreadSafetyMode.NONE) { getRootView() .findViewById<ImageView>(R.id.iv_user_profile)}//头像
    private val mTvUserName by lazy(LazyThreadSafetyMode.NONE) { getRootView().findViewById<TextView>(R.id.tv_user_name) }// 昵称
    private val mTvUserMobileNumber by lazy(LazyThreadSafetyMode.NONE) { getRootView().findViewById<TextView>(R.id.tv_user_mobile_number) }// 手机号
    private val mTvUserCommission by lazy(LazyThreadSafetyMode.NONE) { getRootView().findViewById<AppCompatTextView>(R.id.tv_user_month_income) }// 本月佣金
    private val mTvUserAmount by lazy(LazyThreadSafetyMode.NONE) { getRootView().findViewById<AppCompatTextView>(R.id.tv_user_month_sales) }// 本月销售

    private val commonTabLayout by lazy(LazyThreadSafetyMode.NONE) { getRootView().findViewById<CommonTabLayout>(R.id.common_tab_layout) }
    private val mllUserTop by lazy(LazyThreadSafetyMode.NONE) { getRootView().findViewById<LinearLayout>(R.id.bg_user_top) }
    private val mCardView by lazy(LazyThreadSafetyMode.NONE) { getRootView(). findViewById<CardView>(R.id.cardview) }

    /**
     * Filled by index from mTitles and mIconUnselectIds in initData, then handed to
     * commonTabLayout.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Tab labels in order: to pay, to ship, to receive, received. This index order matches the
     * TAB_ constants and the badge positions 0–3 used in getOrderQuantity.
     */
    private val mTitles = arrayOf(
        "待付款",
        "待发货",
        "待收货",
        "已收货")
    /**
     * Must have at least as many entries as mTitles, or the loop in initData indexes past the end.
     */
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.order_dfk,
        R.mipmap.order_dfh,
        R.mipmap.order_dsh,
        R.mipmap.order_ysh
        )

    override fun newP(): SmallBMePresenter {
        return SmallBMePresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        val resources: Resources = mCardView.resources
        val dm: DisplayMetrics = resources.displayMetrics
        // Pads the header by the status bar height so its content starts below the bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        mllUserTop.setPadding(0, statusBarHeight, 0, 0)
        // The cast assumes the card's parent is a RelativeLayout. Any other parent would throw
        // ClassCastException here.
        val lp: ViewGroup.MarginLayoutParams = mCardView.layoutParams as  RelativeLayout.LayoutParams
        // Converts 168dp to pixels and adds the status bar. For example, statusBarHeight 72px at
        // density 3 gives 72 + 504 = 576px.
        lp.topMargin= (statusBarHeight+168*dm.density).toInt()

        // Shows cached local data at once, before any server reply arrives.
        showUserInfo()

        // The subscription is keyed to this fragment. Tags other than 0–3 are ignored.
        RxBusImpl.get().subscribe<LoginStatusEvent>(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(userStatus: LoginStatusEvent?) {
                if (userStatus != null) {
                    // tags 1 and 2 refresh from the local user, 0 and 3 reload from the server
                    when (userStatus.tag) {
                        1, 2 -> {
                            showUserInfo()
                        }
                        0, 3 -> {
                            p.getUserInfo()
                        }
                        else -> {
                        }
                    }
                }
            }
        })

        // Applies profile edits straight from the event's newValue, without asking the server
        // again.
        RxBusImpl.get().subscribe<UserEvent>(this, object : RxBus.Callback<UserEvent>() {
            override fun onEvent(tag: UserEvent?) {
                if (tag != null) {
                    when (tag.tag) {
                        // head image changed
                        8622081 -> {
                            // newValue is mapped to a drawable resource id by
                            // userHeadImageTranslate.
                            mIvUserProfile.setImageResource(Utils.getInstance().userHeadImageTranslate(tag.newValue))
                        }
                        // nickname changed
                        8622082 -> if (mTvUserName != null) {
                            mTvUserName.text = "昵称:" + tag.newValue
                        }
                        else -> {
                        }
                    }
                }
            }
        })
        // Guests skip the request, so the header stays as showUserInfo() left it.
        if (LocalUserInfoManager.isLogin()) {
            p.getUserInfo()
        }

        // The same icon id is passed for the selected and unselected states, so a tab's icon does
        // not change when it is picked.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconUnselectIds[i], mIconUnselectIds[i]))
        }
        commonTabLayout.setTabData(mTabEntities)
        // Reselect navigates too, so tapping the current tab again still opens the list.
        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                toMyOrderListPage(position)
            }

            override fun onTabReselect(position: Int) {
                toMyOrderListPage(position)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.small_b_fragment_me
    }

    /**
     * Runs each time the page becomes visible. For guests, every badge is given 0, which hides it.
     */
    override fun onResumeLazy() {
        super.onResumeLazy()
        if (LocalUserInfoManager.isLogin()) {
            p.getOrderStatusQuantity()
            p.getSalesVolume()
        } else {
            setMsgTipView(0, 0)
            setMsgTipView(1, 0)
            setMsgTipView(2, 0)
            setMsgTipView(3, 0)
        }
    }

    /**
     * num ≤ 0 hides the badge, and counts above 99 are capped. For example, 150 shows 99 and 5
     * shows 5. The text size and margin are reapplied on each show.
     */
    private fun setMsgTipView(position: Int, num: Int) {
        if (num <= 0) {
            commonTabLayout.hideMsg(position)
        } else {
            val msgNum = if (num > 99) 99 else num
            commonTabLayout.showMsg(position, msgNum)
            val msgView = commonTabLayout.getMsgView(position)
            msgView.textSize = ViewUtils.sp2px(context, 3.3f)
            commonTabLayout.setMsgMargin(position, -13f, 5f)
        }
    }

    /**
     * Maps a tab position to an order list. Position 4 opens the after-sale list, and any
     * unmatched value opens all orders.
     */
    private fun toMyOrderListPage(position: Int) {
        when (position) {
            TAB_DFK -> onClickOrderToBePaid()
            TAB_DFH -> onClickOrderToBeDispatched()
            TAB_DSH -> onClickToBeReceived()
            TAB_YSH -> onClickToBeCompleted()
            4 -> onClickToBeChanged()
            else -> onClickAllOrder()
        }
    }

    /**
     * Empty. Loading happens in initData and onResumeLazy instead.
     */
    override fun getNetData() {
    }

    /**
     * A returned phone number is first written into the stored local user so later local refreshes
     * show it. The !! throws if no local user is stored.
     */
    fun getUserInfoSuccess(member: Member?) {
        if (member != null && member.mobileNumber != null) {
            val bean = LocalUserInfoManager.getUseInfo()
            bean!!.mobileNumber = member.mobileNumber
            LocalUserInfoManager.update(bean)
        }
        showUserInfo(member)
    }

    /**
     * A logged-in user keeps the header already drawn from local data. Only guests are reset to
     * the default header.
     */
    fun getUserInfoFailed() {
        if (LocalUserInfoManager.isLogin()) {
            return
        }
        showDefaultInfo()
    }

    /**
     * Same rendering rules as the local variant, but from the server's Member. member!! throws
     * when logged in and member is null.
     */
    private fun showUserInfo(member: Member?) {
        if (LocalUserInfoManager.isLogin()) {
            if (member != null && member.headImage != null) {
                // The head image is replaced only when one is present; otherwise the current image
                // stays.
                mIvUserProfile.setImageResource(Utils.getInstance().userHeadImageTranslate(member.headImage))
            }
            if (member!!.nickname != null) {
                mTvUserName.text = "昵称: ${member.nickname}"
            } else {
                mTvUserName.text = "昵称: 旺粉"
            }
            if (member.mobileNumber != null) {
                // Keeps the first 3 and last 4 of an 11-digit run. For example, 12345678901
                // becomes 123****8901, while shorter numbers pass through unchanged.
                val phoneNum = member.mobileNumber?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
                // Made visible again because showDefaultInfo leaves it INVISIBLE.
                mTvUserMobileNumber.visibility = View.VISIBLE
                mTvUserMobileNumber.text = phoneNum
            }
        } else {
            showDefaultInfo()
        }
    }

    /**
     * Reads the profile from LocalUserInfoManager. user!! throws if logged in but nothing is
     * stored.
     */
    private fun showUserInfo() {
        if (LocalUserInfoManager.isLogin()) {
            val user = LocalUserInfoManager.getUseInfo()
            if (user != null && user.headImage != null) {

                mIvUserProfile.setImageResource(Utils.getInstance().userHeadImageTranslate(user.headImage))
            }
            if (user!!.nickname != null) {
                mTvUserName.text = "昵称: ${user.nickname}"
            } else {
                mTvUserName.text = "昵称: 旺粉"
            }
            if (user.mobileNumber != null) {
                val phoneNum = user.mobileNumber!!.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
                mTvUserMobileNumber.visibility = View.VISIBLE
                mTvUserMobileNumber.text = phoneNum
            }
        } else {
            showDefaultInfo()
        }
    }

    /**
     * Guest header with a placeholder image and a login/register label. INVISIBLE keeps the phone
     * row's space, so the layout does not shift.
     */
    private fun showDefaultInfo() {
        mIvUserProfile.setImageResource(R.mipmap.people_bg)
        mTvUserName.text = "登录/注册"
        mTvUserMobileNumber.visibility = View.INVISIBLE
    }

    /**
     * ButterKnife routes taps on these ids here. isFastDoubleClick drops a repeated tap on the
     * same view.
     */
    @OnClick(R.id.rl_my_setting, R.id.iv_user_profile, R.id.tv_user_name, R.id.tv_user_mobile_number, R.id.rl_all_order, R.id.bg_user_top, R.id.ll_address, R.id.ll_system_setting, R.id.ll_invoice, R.id.ll_about, R.id.ll_user_income_detail)
    fun onClick(view: View) {
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return
        }
        when (view.id) {
            // The five profile-area ids share one action. Some branches record an entry through
            // GreenDaoUtils.insertDataStart with the inherited beginTime before navigating. All
            // orders, system setting, about and income detail record nothing.
            R.id.rl_my_setting, R.id.iv_user_profile, R.id.tv_user_name, R.id.tv_user_mobile_number, R.id.bg_user_top -> {
                GreenDaoUtils.insertDataStart("101", "我的-查看个人信息", 3, beginTime, 0, 0, "")
                onClickMySetting()
            }
            R.id.rl_all_order -> {
                onClickAllOrder()
            }
            R.id.ll_address -> {
                GreenDaoUtils.insertDataStart("101", "我的-我的地址", 3, beginTime, 0, 0, "")
                onClickAddress()
            }
            R.id.ll_system_setting -> onClickSystemSetting()
            R.id.ll_invoice -> {
                GreenDaoUtils.insertDataStart("101", "我的-我的发票", 3, beginTime, 0, 0, "")
                onClickInvoice()
            }
            R.id.ll_about -> onClickAbout()
            R.id.ll_user_income_detail -> {
                // Opens without a login check.
                CEOIncomeDetailActivity.start(context)
            }
            else -> {
            }
        }
    }

    /**
     * Logged-in users go to the profile editor; guests go to login.
     */
    private fun onClickMySetting() {
        if (LocalUserInfoManager.isLogin()) {
            Router.newIntent(context)
                    .to(UserInfoActivity::class.java)
                    .launch()
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * Returns early if the fragment has no context. Otherwise it casts the context to Activity and
     * opens the order list unfiltered ("ALL").
     */
    private fun onClickAllOrder() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            BMyOrderActivity.start(context as Activity,"ALL")
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * Same guard pattern as onClickAllOrder. Each order helper differs only in the status string
     * it passes, here SUBMITTED for the to-pay tab.
     */
    private fun onClickOrderToBePaid() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            BMyOrderActivity.start(context as Activity,"SUBMITTED")
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * To-ship tab, status PROCESSING.
     */
    private fun onClickOrderToBeDispatched() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            BMyOrderActivity.start(context as Activity,"PROCESSING")
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * To-receive tab, status DELIVERING.
     */
    private fun onClickToBeReceived() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            BMyOrderActivity.start(context as Activity,"DELIVERING")
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * Received tab, status RECEIVED.
     */
    private fun onClickToBeCompleted() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            BMyOrderActivity.start(context as Activity,"RECEIVED")
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * Opens the after-sale list with the argument "0" instead of the order list.
     */
    private fun onClickToBeChanged() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            CMyAfterSaleListActivity.start(context as Activity, "0")
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * Opens the address manager for logged-in users.
     */
    private fun onClickAddress() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            BAddressManagerActivity.open(context as Activity)
        } else {
            LoginActivity.start(context, "我的")
        }
    }
    /**
     * Opens the invoice screen through Router for logged-in users.
     */
    private fun onClickInvoice() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            Router.newIntent(context)
                    .to(MyInvoiceActivity::class.java)
                    .launch()
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * Opens a UnicornManager session tagged "UserFragment" for logged-in users.
     */
    private fun onClickCall() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            UnicornManager.getInstance().inToUnicorn(getContext(), "UserFragment", "", "")
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * System settings also require login.
     */
    private fun onClickSystemSetting() {
        if (context == null) {
            return
        }
        if (LocalUserInfoManager.isLogin()) {
            Router.newIntent(context)
                    .to(SystemSettingActivity::class.java)
                    .launch()
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * Needs no login; it only checks that a context exists.
     */
    private fun onClickAbout() {
        if (context != null) {
            Router.newIntent(context)
                    .to(AboutActivity::class.java)
                    .launch()
        }
    }

    /***
     * 获取订单个数
     * @param data
     */
    fun getOrderQuantity(data: OrderStatusQuantityBean?) {
        // A null result leaves all badges unchanged. Each count feeds the badge at the matching
        // tab position.
        if (data == null) {
            return
        }
        setMsgTipView(0, data.submitted)
        setMsgTipView(1, data.processing)
        setMsgTipView(2, data.delivering)
        setMsgTipView(3, data.received)
    }

    /**
     * Both values are formatted by DoubleMathUtils.formatDouble2 before display.
     */
    fun getAnalySuccessful(result: AnalyTics) {
        mTvUserAmount.text = DoubleMathUtils.formatDouble2(result.monthAmount)
        mTvUserCommission.text = DoubleMathUtils.formatDouble2(result.commission)
    }

    /**
     * Shows the message as a toast on the host activity.
     */
    fun onShowMsg(message: String?) {
        UIHelper.toast(activity, message)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Tab indexes matching mTitles order. newInstance builds the fragment with no arguments.
     */
    companion object {
        const val TAB_DFK = 0
        const val TAB_DFH = 1
        const val TAB_DSH = 2
        const val TAB_YSH = 3
        fun newInstance(): SmallBMeFragment {
            return SmallBMeFragment()
        }
    }
}
