/*
 * Shows the pre-payment management screen. It covers the account balances, the frozen and
 * activation state, the recharge activities and the payment records from the current month. Each
 * load runs requestData, which fires three separate view-model requests. Their callbacks fill the
 * views and the two adapters, and mAccountBalanceInfo keeps the latest balance for later clicks.
 * Every button goes through onClick. The recharge button opens a type picker whose choice is
 * limited by the user's organisation and job; the choice either opens SmallPreRechargeActivity
 * directly or goes through startActivityLauncher, whose result codes 192 and 198 lead there.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRActiveAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRRechargeRecordAdapter
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrActiveBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 *  description : 小预打款列表页
 */
class SmallPRActiveActivity : BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPrActiveBinding>(R.layout.activity_small_pr_active), View.OnClickListener {

    /**
     * Starts the screen with a plain Intent and no extras; nothing here reads the launching
     * Intent.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallPRActiveActivity::class.java))
        }
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    /**
     * Holds the balance from the latest successful response. It is only read for payType when
     * opening the authentication screen, and stays null (so 0 is passed) until the first response
     * arrives.
     */
    private var mAccountBalanceInfo: AccountBalanceInfo? = null

    /**
     * Lazy so that mActivity exists when the 8dp spacing is converted to pixels.
     */
    private val mDecoration by lazy {
        SpacesItemDecoration(8f.dip2px(mActivity), false)
    }

    private val mActiveAdapter: SmallPRActiveAdapter by lazy {
        SmallPRActiveAdapter()
    }

    private val mRecordAdapter: SmallPRRechargeRecordAdapter by lazy {
        SmallPRRechargeRecordAdapter()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onViewInit() {
        super.onViewInit()

        initTitle()

        mBinding.recycleActiveView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mActiveAdapter
            // Removing the same instance before adding it keeps exactly one copy if onViewInit
            // runs again.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRecordAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        // The tapped position is ignored; any item opens the detail screen with the whole activity
        // list, just like btnGotoActive.
        mActiveAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            SmallPRActiveInfoActivity.start(mActivity, mActiveAdapter.data)
        }

        mRecordAdapter.emptyView = getHistoryEmptyView()
        mRecordAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            // Reopens a past record in edit mode. Null fields fall back to rechargeType 0, empty
            // strings and orderState 1.
            val data = mRecordAdapter.data[position]
            SmallPreRechargeActivity.start(
                mActivity,
                "Recharge_Apply_Edit",
                data.rechargeType ?: 0,
                data.rechargeAccountNum ?: "",
                data.rechargeAccountName ?: "",
                data.rechargeOrderCode ?: "",
                data.orderState ?: 1,
                "",
                listOf()
            )
        }

        // Every listener is this activity, so all branching happens in onClick by comparing view
        // identity.
        mBinding.btnRecharge.setOnClickListener(this)
        mBinding.btnGotoActive.setOnClickListener(this)
        mBinding.tvHistory.setOnClickListener(this)
        mBinding.llAccount.setOnClickListener(this)
        mBinding.btnAccountManager.setOnClickListener(this)
        mBinding.btnWithdrawal.setOnClickListener(this)
        mBinding.btnDetail.setOnClickListener(this)
        mBinding.btnUrgentReview.setOnClickListener(this)
        mBinding.btnActivation.setOnClickListener(this)
    }

    /**
     * onEvent does the first load, and onNewIntent reloads when an Intent reaches the existing
     * instance.
     */
    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        requestData()
    }

    private fun requestData() {
        mRealVM.getBalanceInfo(false, "", finishLoad) {
            // A null response or null balance leaves whatever the views showed before.
            if (it == null || it.accountBalanceInfo == null) return@getBalanceInfo

            val info = it.accountBalanceInfo!!
            mAccountBalanceInfo = info

            mBinding.tvMeYue.text = formatMoney(info.totalBalance)
            mBinding.tvKyYue.text = formatMoney(info.availableBalance)
            mBinding.tvDjYue.text = formatMoney(info.blockedBalance)

            // 1是冻结，0是解冻
            mBinding.tvFreeze.visibility = if (info.enableState == 1) View.VISIBLE else View.GONE

            // 催促审核 以及“再次催审/一键催审”
            if (info.orderInfoUnderReview.isNullOrEmpty()) {
                // The button shows only while some order is under review, labelled 再次催审 when
                // urgentReview is 1 and 一键催审 otherwise.
                mBinding.btnUrgentReview.gone()
            } else {
                mBinding.btnUrgentReview.run {
                    visibility = View.VISIBLE
                    text = if (info.urgentReview == 1) "再次催审" else "一键催审"
                }
            }

            // A null showState counts as 0 (not activated). Values other than 0, 1 and 2 leave
            // both activation layouts as they were.
            when (info.showState ?: 0) {
                0 -> {
                    mBinding.llActivation.gone()
                    mBinding.llUnActivation.visible()
                    mBinding.tvUnTips.text = info.userNotActiveContent ?: "账户尚未激活/激活中，大额交易及开票将受限"
                }
                1 -> {
                    mBinding.llActivation.visible()
                    mBinding.llUnActivation.gone()
                    mBinding.tvUrgentReview.run {
                        visible()
                        // Builds a grey prefix, a blue link text and a placeholder token. The
                        // token is then swapped for a 6x10dp arrow image with a 5dp left margin.
                        text = "3月1日后未认证企业账户无法打款，".setSpan(ColorSpan("#98989A"))
                            .addSpan("去认证", arrayOf(ColorSpan("#416FFC")))
                            .addSpan("[晕]", arrayOf(ColorSpan("#416FFC")))
                            .replaceSpan("[晕]") {
                                CenterImageSpan(mActivity, R.mipmap.arrow_black_right3)
                                    .setDrawableSize(6.dp().toInt(), 10.dp().toInt())
                                    .setMarginHorizontal(5.dp().toInt(), 0)
                            }
                        // In state 1 a tap on this text opens the authentication screen through
                        // the last branch of onClick.
                        setOnClickListener(this@SmallPRActiveActivity)
                    }
                }
                2 -> {
                    mBinding.llActivation.visible()
                    mBinding.llUnActivation.gone()

                    // In state 2 the same TextView is reused for the review message in orange. Its
                    // listener is cleared so a tap no longer opens authentication.
                    mBinding.tvUrgentReview.run {
                        visibility = if (info.orderInfoUnderReview.isNullOrEmpty()) View.GONE else View.VISIBLE
                        text = info.orderInfoUnderReview
                        setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF741A))
                        setOnClickListener(null)
                    }
                }
                else -> {}
            }
        }
        // 请求活动数据
        mRealVM.getRechargeActivity(true, "") { list ->
            var dataList: List<RechargeActiveBean>? = list
            // Partner jobs only see activities with a null or 0 targetAudience, or with
            // targetAudience 1 and signedFlag 1. For example, an activity with targetAudience 1
            // and signedFlag 0 is dropped.
            if (LocalUserInfoManager.isPartnerJob()) {
                dataList = list?.filter {
                    if ((it.targetAudience ?: 0) == 0) {
                        true
                    } else if (it.targetAudience == 1 && it.signedFlag == 1) {
                        true
                    } else {
                        false
                    }
                }
            }

            // When activities exist, the activity section and the go-to-activity button replace
            // the recharge button. The recharge picker is therefore reachable only when the
            // filtered list is empty.
            if (!dataList.isNullOrEmpty()) {
                mBinding.llActive.visible()
                mBinding.btnRecharge.gone()
                mBinding.btnGotoActive.visible()
                mActiveAdapter.setNewData(dataList)
            } else {
                mBinding.llActive.gone()
                mBinding.btnRecharge.visible()
                mBinding.btnGotoActive.gone()
            }
        }
        // 请求历史打款列表
        mRealVM.getUserRechargeListInOneMonth(false) { list ->
            mRecordAdapter.setNewData(list)
        }
    }

    // 标题栏初始化
    private fun initTitle() {
        // White status bar with dark icons. The top padding equal to the status bar height keeps
        // the toolbar below the status bar.
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        with(mBinding.includeBar.toolbar) {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        with(mBinding.includeBar.centerTitle) {
            text = "预打款管理"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
        // The right-hand title opens the activity rules through onClick.
        with(mBinding.includeBar.toolbarSmallTitle) {
            text = "预打款规则"
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            setOnClickListener(this@SmallPRActiveActivity)
        }
    }

    // 空bg
    private fun getHistoryEmptyView(): View {
        // Inflating against a throwaway FrameLayout without attaching gives the root real
        // layoutParams. Without a parent, layoutParams would be null and the 300dp height below
        // would be skipped by the safe call.
        val emptyView = LayoutInflater.from(mActivity).inflate(
            R.layout.layout_btn_text_empty,
            FrameLayout(mActivity), false
        )
        emptyView.layoutParams?.height = 300f.dip2px()
        emptyView.findViewById<TextView>(R.id.text).text = "您本月还未打款过～"
        emptyView.findViewById<View>(R.id.image).visible()
        emptyView.findViewById<View>(R.id.btn_add).gone()
        return emptyView
    }

    private val finishLoad: () -> Unit = {

    }

    /**
     * Built once when the activity is constructed, from the job at that moment. The list position
     * is the type onClick receives: for managers 0 is self, 1 is partner and 2 is customer; for
     * others 0 is self and 1 is customer.
     */
    private val mRechargeType: ArrayList<SelectCommonBean> = if (LocalUserInfoManager.isManagerJob())
        arrayListOf(
            SelectCommonBean("给自己账户打款（仅自己下单可用）"),
            SelectCommonBean("代合伙人打款（仅给合伙人下单可使用）"),
            SelectCommonBean("代客户打款（仅分享客户下单时可使用）")
        )
    else
        arrayListOf(
            SelectCommonBean("给自己账户打款（仅自己下单可用）"),
            SelectCommonBean("代客户打款（仅分享客户下单时可使用）")
        )

    /**
     * Type 1 opens the partner picker and type 2 the customer picker, both through
     * startActivityLauncher. Any other value starts a self recharge with rechargeType 0 and the
     * user's own member key.
     */
    private fun openSelectPage(type: Int) {
        if (type == 1) { // 代合伙人打款
            val intent = Intent(mActivity, SelectPartnerRechargeActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable("TYPE", PartnersSourceEnum.PartnersRecharge)
            }
            intent.putExtra("BUNDLE", bundle)
            startActivityLauncher.launch(intent)
        } else if (type == 2) { // 代客户充值
            val intent = Intent()
            intent.setClass(mActivity, CustomerSelectActivity::class.java)
            intent.putExtra("onlyCustomerInfoKey", true)
            // The customer picker gets page_source 6 for partner jobs and 1 otherwise.
            if (LocalUserInfoManager.isPartnerJob()) {
                intent.putExtra("page_source", 6)
            } else {
                intent.putExtra("page_source", 1)
            }
            intent.putExtra("page_type", 1)
            startActivityLauncher.launch(intent)
        } else {
            // 打款给自己
            SmallPreRechargeActivity.start(
                mActivity,
                "Recharge_Apply",
                0,
                LocalUserInfoManager.getMemberKey(),
                "",
                "",
                0,
                "",
                listOf()
            )
        }
    }

    // 代客户充值 或者 代合伙人充值
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.resultCode
            // Result code 192 means a customer was picked, and leads to rechargeType 1. Missing
            // extras become empty strings, but the screen still opens.
            if (code == 192) {
                // 选择客户返回
                val customerId = result.data?.getStringExtra("customerId") ?: ""
                val customerName = result.data?.getStringExtra("customerName") ?: ""

                SmallPreRechargeActivity.start(
                    mActivity,
                    "Recharge_Apply",
                    1,
                    customerId,
                    customerName,
                    "",
                    0,
                    "",
                    listOf()
                )
            } else if (code == 198) {
                // Result code 198 means a partner was picked, and leads to rechargeType 2. A
                // missing or non-PartnerBean extra opens nothing. Any other result code is
                // ignored.
                val partnerBean = result.data?.getSerializableExtra("PartnerBean") as? PartnerBean
                if (partnerBean != null) {
                    SmallPreRechargeActivity.start(
                        mActivity,
                        "Recharge_Apply",
                        2,
                        partnerBean.memberKey ?: "",
                        partnerBean.memberCompanyName ?: "",
                        "",
                        0,
                        "",
                        listOf()
                    )
                }
            }
        }

    override fun onClick(v: View) {
        // Repeated taps caught by doubleClick are dropped before any branch runs.
        if (v.doubleClick()) return

        if (v == mBinding.llAccount) {
            SmallPRManagerActivity.start(mActivity)
        } else if (v == mBinding.tvHistory) {
            SmallPRRechargeHistoryActivity.start(mActivity)
        } else if (v == mBinding.btnRecharge) { // 去打款了
            SmallSelectCommonBottomDialog.Builder(mActivity) {
                // The first callback value is the picked list position. It is read as a Number so
                // any numeric boxing works.
                val type = (it[0] as Number).toInt()
                // Special-organisation managers may pick partner (1) or customer (2), so position
                // 2 calls openSelectPage(2) and position 0 shows a toast. Regular-organisation
                // managers may only pick partner (1). Non-managers in either organisation may only
                // pick self (0).
                if (LocalUserInfoManager.isSprintOrSpecialOrDirectly()) { // 特殊组织
                    if (LocalUserInfoManager.isManagerJob()) {
                        when (type) {
                            1, 2 -> openSelectPage(type)
                            else -> "冲刺、零食、直营组仅支持给合伙人或客户储值".showToast()
                        }
                    } else {
                        if (type == 0) {
                            openSelectPage(type)
                        } else {
                            "合伙人暂不支持给客户储值".showToast()
                        }
                    }
                } else { // 常态组组织
                    if (LocalUserInfoManager.isManagerJob()) {
                        if (type == 1) {
                            openSelectPage(type)
                        } else {
                            "常态组${TypeMap.getIdentityString(LocalUserInfoManager.getIsPartJob())}角色，仅支持给合伙人储值".showToast()
                        }
                    } else {
                        if (type == 0) {
                            openSelectPage(type)
                        } else {
                            "合伙人暂不支持给客户储值".showToast()
                        }
                    }
                }
            }
                .setTitle("请选择打款类型")
                .setData(mRechargeType)
                .show()
        } else if (v == mBinding.btnGotoActive) {
            SmallPRActiveInfoActivity.start(mActivity, mActiveAdapter.data)
        } else if (v == mBinding.includeBar.toolbarSmallTitle) {
            // The rules are fetched again on every tap, and no dialog appears when the result is
            // null.
            mRealVM.getRechargeActivityRuleDescByConfig(true) { ruleDesc ->
                if (ruleDesc != null) {
                    GiveRidgeInfoDialog.Builder(mActivity)
                        .setTitle("预打款活动规则")
                        .setInfo1Visible(View.GONE)
                        .setData2(ruleDesc)
                        .show()
                }
            }
        } else if (v == mBinding.btnAccountManager) {
            SmallPRAccountManagerActivity.start(mActivity, 0, LocalUserInfoManager.getMemberKey())
        } else if (v == mBinding.btnWithdrawal) {
        } else if (v == mBinding.btnDetail) {
            SmallPRDetailActivity.start(mActivity, LocalUserInfoManager.getMemberKey())
        } else if (v == mBinding.btnUrgentReview) {
            // After a successful reminder the whole screen reloads, so the button visibility and
            // label follow the new urgentReview value.
            mRealVM.urgentReview(LocalUserInfoManager.getMemberKey()) {
                "催审成功".showToast()
                requestData()
            }
        } else if (v == mBinding.btnActivation || v == mBinding.tvUrgentReview) {
            // payType comes from the cached balance, or 0 if no balance has loaded yet.
            SmallPRAuthActivity.start(mActivity,
                0,
                LocalUserInfoManager.getMemberKey(),
                payType = mAccountBalanceInfo?.payType ?: 0
            )
        }
    }
}
