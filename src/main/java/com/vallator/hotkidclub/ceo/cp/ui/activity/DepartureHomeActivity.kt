/*
 * Home screen that shows a coin balance and a recharge balance, links to orders, invoices,
 * after-sales, tasks, feedback and a questionnaire page, and handles logout. onViewInit sets up
 * the title bar and click handlers and fills both balances with "0". Each onResume then asks
 * SmallBDepartureViewModel and SmallCommonViewModel for fresh figures, and their callbacks
 * overwrite those placeholders. onEvent connects loading-dialog state for three extra view models
 * and opens the opinion screen when the feedback-category query returns. Both the toolbar back
 * icon and the system back button open a confirmation sheet, and its confirm action runs the
 * logout flow in exit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.g.gysdk.GYResponse
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBNewOpinionActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRActiveActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.DepartureDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBDepartureViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityDepartureHomeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.interfaces.GyPreLoginInterface
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class DepartureHomeActivity :
    BaseVMRepositoryMActivity<SmallBDepartureViewModel, ActivityDepartureHomeBinding>(R.layout.activity_departure_home) {
    /**
     * The three view models are created lazily on first use. onEvent touches all three through
     * dialogState, so they exist once onEvent has run.
     */
    private val mUserInfoModel by lazy {
        getAppointViewModel(SmallBUserInfoViewModel::class.java)
    }
    private val mViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }
    private val mOpinionViewModel by lazy {
        getAppointViewModel(SmallBOpinionViewModel::class.java)
    }
    override fun getViewModel(app: Application): SmallBDepartureViewModel = SmallBDepartureViewModel(app)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DepartureHomeActivity::class.java))
        }
    }

    /**
     * The toolbar back icon and onBackPressed share this sheet. Its confirm callback is attached
     * in onViewInit, so exit can only be reached after onViewInit has run.
     */
    private val commonBottomDialog by lazy {
        CommonBottomDialog(this, "确认退出账号?")
    }
    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "首页"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)
        mBinding.constraintTitleBar.ivBack.setImageResource(R.drawable.gy_back)
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            commonBottomDialog.show()
        }
        // Partners see the task entry. Every other user loses the access row, the product link and
        // the task entry.
        if (LocalUserInfoManager.isPartnerJob()){
            mBinding.conTask.visible()
        }else{
            mBinding.llAccess.gone()
            mBinding.tvProduct.gone()
            mBinding.conTask.gone()
        }
    }

    override fun onViewInit() {
        initToolBar()
        setViewOnClickEvent()
        commonBottomDialog.setOnConfirm {
            exit()
        }
        // Passing null makes both balance fields show "0" until the requests in onResume call
        // back.
        updateWorkBenchCallBack(null)
        updateRechargeCallBack(null)
    }

    private val mDialog by lazy { DepartureDialog.Builder(this) }
    override fun onEvent() {
        super.onEvent()
        // The dialog is shown every time onEvent runs, before any observer is attached.
        mDialog.show()
        dialogState(mUserInfoModel,this)
        dialogState(mViewModel,this)
        dialogState(mOpinionViewModel,this)
        mOpinionViewModel.feedbackCategoryLiveData.observe(this){
            if (it.status==Status.Content){
                // Picks the first category whose id is "67". If none matches or the data is null,
                // null is passed on and the opinion screen still opens.
                val firstOrNull = it.data?.firstOrNull { (it.id=="67") }
                SmallBNewOpinionActivity.start(mActivity,null,firstOrNull,true)
            }else{
                // Any status other than Content shows a toast only when an error message exists;
                // otherwise nothing happens.
                it.error?.message?.let { it1 -> showToast(it1) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balances refresh after the user comes back from the coin or
        // recharge screens.
        mRealVM.getMemberProfitInfo(this){
            updateWorkBenchCallBack(it)
        }
        mViewModel.getShowFlag {
            updateRechargeCallBack(it)
        }
        mRealVM.getUserInfo(this)
    }

    private fun updateWorkBenchCallBack(data: GoldCoinBean?) {
        // A non-null bean with a null totalAmount sets the text to null through the safe call.
        // Only a null bean shows "0".
        data?.let {
            mBinding.tvWantCoin.text = it.totalAmount?.formatMoney(decimalFontSize = 0)
        } ?: let {
            mBinding.tvWantCoin.text = "0"
        }
    }

    private fun updateRechargeCallBack(data: PRActivityInfoBean?) {
        data?.let {
            // The currency sign gets a 12dp, regular-weight, #343434 style, and the formatted
            // balance is appended after it. The null branch below uses the same prefix with "0".
            mBinding.tvRecharge.text =
                "¥".setSpan(listOf(ColorSpan("#343434"), StyleSpan(Typeface.NORMAL), AbsoluteSizeSpan(12, true))).addSpan(
                    (it.userBalance?.formatMoney(decimalFontSize = 0) ?: "0").toString()
                )
        } ?: let {
            mBinding.tvRecharge.text =
                "¥".setSpan(listOf(ColorSpan("#343434"), StyleSpan(Typeface.NORMAL), AbsoluteSizeSpan(12, true))).addSpan(
                    "0"
                )
        }
    }

    private fun setViewOnClickEvent() {
        mBinding.tvProduct.setOnClickListener {
            // When doubleClick returns true the tap is dropped, so the screen is not opened twice
            // by rapid repeated taps. Every handler below uses the same guard.
            if (it.doubleClick()) return@setOnClickListener
            WantContainerNavActivity.start(
                this, "type_trial_shop_product"
            )
        }
        mBinding.tvInvoice.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SmallInvoiceHistoryActivity.start(this)
        }
        mBinding.tvOrder.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            BMyOrderActivity.start(this, "ALL")
        }
        mBinding.tvAfterSale.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SmallBAfterSaleListActivity.start(this,"0")
        }

        mBinding.conTask.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SmallTaskHistoryActivity.start(mActivity)
        }
        mBinding.conCoin.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            StatisticsUtil.onEventMap("ZW-GZT-Jinbi")
            WantCoinListActivity.start(mActivity,0)
        }
        mBinding.tvRecharge.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SmallPRActiveActivity.start(mActivity)
        }
        mBinding.conOpinion.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The member key and a fixed sendType are appended as query parameters to the fixed
            // questionnaire address.
            val str = "&memberKey=" + LocalUserInfoManager.getMemberKey()
            val sb = StringBuilder()
            sb.append("https://app.example/manual/#/pages/questionnaire/index/?questionnaireCode=2024061810091200583")
            sb.append(str)
            sb.append("&sendType=-1")
            WebViewActivity.start(mActivity,"",sb.toString())
        }
        mBinding.violationOpinion.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Only starts the query. Navigation happens later in the feedbackCategoryLiveData
            // observer set up in onEvent.
            mOpinionViewModel.queryFeedbackCategoryInfo()
        }
    }

    /**
     * Does not call super, so back never closes this screen directly and always asks for logout
     * confirmation first.
     */
    override fun onBackPressed() {
        commonBottomDialog.show()
    }
    private fun exit() {
        // These steps run in the callback of the view model's exit call. In order, they show the
        // loading dialog, finish AppManager's last activity, clear the login and then run a
        // pre-login check.
        mUserInfoModel.exit {
            showDialog()
            AppManager.getAppManager().finishLastActivity()
            InterceptLoginUtils.userLogout(mActivity)
            PApplication.getApplication().ePreLogin(object : GyPreLoginInterface {
                override fun preLoginResult(state: Boolean, gYResponse: GYResponse) {
                    dismissDialog()
                    // A successful pre-login opens LoginActivity through start; otherwise it opens
                    // it through startIntent.
                    if (state){
                        LoginActivity.start(mActivity)
                    }else{
                        LoginActivity.startIntent(mActivity)
                    }
                    // This screen finishes only after delay(500), once the login screen has been
                    // launched.
                    delay(500){
                        finish()
                    }
                }
            })

        }
    }
}
