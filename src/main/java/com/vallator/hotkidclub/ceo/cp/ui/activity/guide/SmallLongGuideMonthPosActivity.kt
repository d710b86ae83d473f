/*
 * Shows the monthly closing screen for one guide activity. Each terminal row can open a POS entry
 * screen or an inventory check screen, and all rows are submitted together. onEvent calls
 * requestData, which stores the review info, fills the adapter and sets the banner and submit
 * button from reviewStatus. Row clicks launch child screens through startActivityLauncher; the
 * result code chosen there decides which row field is updated, matched by customerName. The
 * confirm button validates every row, saves, then calls requestData again to reload.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallLongGuideMonthPosAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActLongMonthInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalMonthlyCustomerInfo
import com.vallator.hotkidclub.ceo.cp.bean.TerminalMonthlyInfo
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallLongGuideMonthPosBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallLongGuideMonthPosActivity :
    BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivitySmallLongGuideMonthPosBinding>(R.layout.activity_small_long_guide_month_pos),
    View.OnClickListener {

    /**
     * The two codes are result codes that child screens return; the startActivityLauncher callback
     * switches on them to know which row field to update.
     */
    companion object {

        @JvmStatic
        fun start(context: Context, bean: GuideActBean) {
            val intent = Intent(context, SmallLongGuideMonthPosActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }

        const val LONG_GUIDE_MONTH_POS_CODE = 1001
        const val LONG_GUIDE_MONTH_INVENTORY_CODE = 1002
    }

    /**
     * Set only by requestData. Row clicks read its reviewStatus and submit reads its possFlowId,
     * so before the first load these fall back to null and "".
     */
    private var mActLongMonthInfoBean: ActLongMonthInfoBean? = null //审核状态及门店月度信息
    /**
     * Read lazily from the "bean" extra that start puts in. If the screen is opened without it,
     * this is null and requestData loads nothing.
     */
    private val mGuideActBean: GuideActBean? by lazy { intent?.getParcelableExtra<GuideActBean>("bean") }

    override fun getViewModel(app: Application): SmallGuideMainViewModel {
        return SmallGuideMainViewModel(app)
    }

    private val mAdapter: SmallLongGuideMonthPosAdapter by lazy { SmallLongGuideMonthPosAdapter() }
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.btnConfirm.setOnClickListener(this)
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 12f.dip2px()))
        }
        // Clicks that doubleClick reports as repeats are dropped before any screen is launched.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (!doubleClick(view)) {
                val item = mAdapter.data[position]
                when (view.id) {
                    R.id.ll_inventory -> {
                        // The boolean is true only when reviewStatus is neither 1 nor 2 and the
                        // row's canCheck is true. For example, status 3 with canCheck true gives
                        // true, while status 1 gives false whatever canCheck is. A missing actId
                        // is sent as "0".
                        val data = InventoryParamBean(
                            (mGuideActBean?.actId ?: 0).toString(),
                            "",
                            LocalUserInfoManager.getMemberKey(),
                            mGuideActBean?.partnerMemberKey ?: "",
                            !setOf(1, 2).contains(mActLongMonthInfoBean?.reviewStatus ?: 0) && item.canCheck == true,
                            false,
                            item?.customerName ?: ""
                        )
                        startActivityLauncher.launch(SmallGuideInventoryLongActivity.startIntent(mActivity, data))
                    }
                    R.id.ll_pos -> {
                        // The child screen gets a new TerminalMonthlyCustomerInfo built from this
                        // row's name, photo URL and amount, plus reviewStatus, which is null if
                        // data has not loaded yet.
                        startActivityLauncher.launch(Intent(mActivity, SmallGuideMonthInputActivity::class.java).apply {
                            putExtra("bean", mGuideActBean)
                            putExtra("reviewStatus", mActLongMonthInfoBean?.reviewStatus)
                            putExtra("TerminalMonthlyCustomerInfo", TerminalMonthlyCustomerInfo(
                                item.customerName,
                                item.terminalMonthlyCustomerInfo?.orderVoucherPhotoUrl,
                                item.terminalMonthlyCustomerInfo?.totalPerformanceAmount
                            ))
                        })
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Created as a property initializer, so it is registered before the activity starts, as
     * registerForActivityResult requires. Result codes other than the two constants are ignored.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                LONG_GUIDE_MONTH_POS_CODE -> {
                    val bundle = it.data
                    val bean = bundle?.getParcelableExtra<TerminalMonthlyCustomerInfo?>("bean")
                    // Rows are matched by customerName and only the first match is updated, so two
                    // rows with the same name would leave the second unchanged.
                    val index = mAdapter.data.indexOfFirst { d -> d.customerName == bean?.customerName }
                    if (index != -1) {
                        mAdapter.data.safeGet(index)?.let { d ->
                            d.terminalMonthlyCustomerInfo = bean
                        }
                        // Only the matched position is refreshed, with the "POS" payload, instead
                        // of reloading the whole list.
                        mAdapter.notifyItemChanged(index,"POS")
                    }
                }
                LONG_GUIDE_MONTH_INVENTORY_CODE -> {
                    val customerName = it.data?.getStringExtra("customerName") ?: ""
                    // Missing extras become "" and 0. A status of 0 still counts as unfinished
                    // when isValidCustomerInfo checks the row.
                    val inventoryCheckStatus = it.data?.getIntExtra("inventoryCheckStatus",0) ?: 0
                    val index = mAdapter.data.indexOfFirst { d -> d.customerName == customerName }
                    if (index != -1) {
                        mAdapter.data.safeGet(index)?.let { d ->
                            d.inventoryCheckStatus = inventoryCheckStatus
                        }
                        mAdapter.notifyItemChanged(index,"INVENTORY")
                    }
                }
            }
        }

    override fun onEvent() {
        super.onEvent()
        mBinding.tvTime.text = mGuideActBean?.actMonth ?: ""

        // The month label comes from the launch bean; the rows come from the server through
        // requestData.
        requestData()
    }

    /**
     * Also called as the save callback, so after a submit the list and review banner are rebuilt
     * from fresh server data.
     */
    private fun requestData() {
        mGuideActBean?.let { bean ->
            mRealVM.queryLongActShoppingMonthlyInfo(bean.actId?.toString() ?: "", bean.partnerMemberKey ?: "") {
                it?.let { data ->
                    mActLongMonthInfoBean = data
                    // Replaces the whole list, so any edits made in child screens that were not
                    // saved are discarded on reload.
                    mAdapter.setNewData(data.terminalMonthlyInfos)
                    // A null status counts as 0 and falls into the else branch, showing the submit
                    // button with no banner.
                    when (data.reviewStatus ?: 0) {
                        1 -> {
                            mBinding.tvExamine.run {
                                visibility = View.VISIBLE
                                text = "数据状态：已提交成功，待区域经理/总部审核中！"
                                setDrawable(this, R.mipmap.icon_pr_state_review, 0)
                            }
                            // Statuses 1 and 2 hide the submit button, so no new submission can
                            // start from this screen.
                            mBinding.frameBtn.visibility = View.GONE
                        }
                        2 -> {
                            mBinding.tvExamine.run {
                                visibility = View.VISIBLE
                                text = "数据状态：已审核通过"
                                setDrawable(this, R.mipmap.icon_pr_state_success, 0)
                            }
                            mBinding.frameBtn.visibility = View.GONE
                        }
                        3 -> {
                            mBinding.tvExamine.run {
                                visibility = View.VISIBLE
                                text = "数据状态：审核驳回\n驳回原因：${data.reviewContent}"
                                setDrawable(this, R.mipmap.icon_pr_state_error, 0)
                            }
                            mBinding.frameBtn.visibility = View.VISIBLE
                            mBinding.btnConfirm.text = "重新提交"

                            // For a rejected submission, each returned row's customerName is
                            // copied into the nested customer info of the adapter row at the same
                            // index. The indexes line up because setNewData just loaded this same
                            // list. Rows whose nested info is null are left unchanged.
                            data.terminalMonthlyInfos?.forEachIndexed { oi,oo ->
                                if (oo != null) {
                                    mAdapter.data.safeGet(oi)?.let { ac ->
                                        ac.terminalMonthlyCustomerInfo?.let { td ->
                                            td.customerName = oo.customerName ?: ""
                                        }
                                    }
                                    mAdapter.notifyItemChanged(oi, "POS")
                                }
                            }
                        }
                        else -> {
                            mBinding.tvExamine.visibility = View.GONE
                            mBinding.frameBtn.visibility = View.VISIBLE
                            mBinding.btnConfirm.text = "确认提交"
                        }
                    }
                }
            }
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        // The bar is padded by the status bar height so the toolbar sits below the status bar that
        // ImmersionBar sets up.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (doubleClick(it)) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.run {
            text = "月度结案"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onClick(v: View) {
        if (doubleClick(v)) return

        when (v) {
            mBinding.btnConfirm -> { //确认提交
                // all stops at the first invalid row, so only that row's toast is shown.
                if (!mAdapter.data.all { isValidCustomerInfo(it) }) return
                // Only rows whose nested customer info is not null are sent. Validation has
                // already required it on every row, so in practice all rows are included.
                mRealVM.saveLongActShoppingMonthlyInfo(
                    mGuideActBean?.actId?.toString() ?: "",
                    mActLongMonthInfoBean?.possFlowId ?: "",
                    mGuideActBean?.partnerMemberKey ?: "",
                    mAdapter.data.mapNotNull { it.terminalMonthlyCustomerInfo }

                ) { requestData() }
            }
            else -> {}
        }
    }

    /**
     * Returns false and shows a toast when the POS data is missing, meaning the nested info or its
     * photo URL is null. Otherwise the row fails only when inventoryCheckStatus is null or 0. For
     * example, a row with a photo URL and status 2 passes.
     */
    private fun isValidCustomerInfo(customerInfo: TerminalMonthlyInfo): Boolean {
        return customerInfo.run {
            val cName = customerInfo.customerName ?: ""
            if (customerInfo.terminalMonthlyCustomerInfo == null || customerInfo.terminalMonthlyCustomerInfo?.orderVoucherPhotoUrl == null) {
                "$cName 月POS未录入".showToast()
                return false
            }else {
                when (customerInfo.inventoryCheckStatus ?: 0) {
                    0 -> {
                        "$cName 月库存盘点未录入完整".showToast()
                        return false
                    }
                    else -> {
                        return true
                    }
                }
            }
        }
    }
}
