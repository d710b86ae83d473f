/*
 * Shows one guide activity's record for a chosen day, lets the user pick another day, opens an
 * item-entry screen and an inventory screen, and submits the record. onEvent builds the day list,
 * picks today if it is listed, and calls requestData. requestData asks the view model for that day
 * and redraws the status views from the returned GuideActPosBean, which it keeps in
 * mGuideActPosBean. Child screens report back through startActivityLauncher by result code.
 * commitData stamps the activity id, shown date and member key onto the held bean, saves it, then
 * reloads the same day.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuidePosBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import org.joda.time.DateTime

class SmallGuidePosActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel,ActivitySmallGuidePosBinding>(R.layout.activity_small_guide_pos),View.OnClickListener {

    companion object {
        /**
         * These values are matched against the child screen's resultCode, not a request code. 1
         * and 2 differ from RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val OPEN_PAGE_ITEM = 1
        const val OPEN_PAGE_COMPETITORS = 2

        @JvmStatic
        fun start(context: Context, bean: GuideActBean) {
            val starter = Intent(context, SmallGuidePosActivity::class.java)
                .putExtra("bean", bean)
            context.startActivity(starter)
        }
    }

    /**
     * Set by requestData from the activity's actId, with null becoming 0, and copied into the
     * record by commitData.
     */
    private var mActId = 0
    /**
     * Stays null until a query returns a non-null record; while null, the item entry and
     * commitData do nothing.
     */
    private var mGuideActPosBean : GuideActPosBean? = null
    /**
     * Points into both actDays and mTimeList, which share order because mTimeList is built from
     * actDays.
     */
    private var mTimeIndex = 0
    /**
     * Read once from the "bean" extra that start puts in; if it is absent, requestData never
     * queries.
     */
    private val mGuideActBean : GuideActBean? by lazy {
        intent?.getParcelableExtra("bean")
    }

    private val mTimeList:MutableList<SelectCommonBean> by lazy {
        mutableListOf()
    }

    override fun getViewModel(application: Application): SmallGuideMainViewModel =
        SmallGuideMainViewModel(application)

    override fun onViewInit() {
        super.onViewInit()

        initTitle()
        mBinding.tvTime.setOnClickListener(this)
        mBinding.tvItem.setOnClickListener(this)
        mBinding.tvCompetitors.setOnClickListener(this)
        mBinding.btnConfirm.setOnClickListener(this)
    }

    override fun onEvent() {
        super.onEvent()
        // Clearing first keeps a repeated onEvent from adding the days twice.
        mTimeList.clear()
        mGuideActBean?.actDays?.forEach {
            mTimeList.add(SelectCommonBean(it))
        }

        val dateString = DateTime().toString("yyyy-MM-dd")
        // If actDays holds three days and today is the second, the index is 1; if today is not
        // listed or actDays is null, the result is -1 and becomes 0, so the first day is shown.
        mTimeIndex = mGuideActBean?.actDays?.indexOf(dateString) ?: -1
        if (mTimeIndex == -1) mTimeIndex = 0

        mBinding.tvTime.text = mGuideActBean?.actDays?.safeGet(mTimeIndex)
        requestData(mTimeIndex)
    }

    /**
     * 提交方法
     */
    private fun commitData(){
        // Before any record has loaded, nothing is submitted.
        mGuideActPosBean?.let {
            it.actId = mActId
            // The date comes from the displayed text, so it is the day requestData last showed.
            it.actDate = mBinding.tvTime.text.toString()
            it.guideMemberKey = LocalUserInfoManager.getMemberKey()
            // On success, the reload uses the default full refresh, so the review status and
            // submit button reflect the new state.
            mRealVM.saveGuideActPossInfo(it) {
                "提交成功".showToast()
                requestData(mTimeIndex)
            }
        }
    }

    /**
     * 加载数据
     */
    private fun requestData(index:Int,isAll:Boolean = true){
        mGuideActBean?.apply {
            // The text is set before the query because the query reads its date back from this
            // text; a missing day gives an empty date.
            mBinding.tvTime.text = this.actDays?.safeGet(index) ?: ""
            mActId = this.actId ?: 0
            mRealVM.queryGuideActPossInfo(mBinding.tvTime.text.toString(),mActId,this.partnerMemberKey ?: ""){
                // A null result leaves every view and mGuideActPosBean as they were.
                if (it != null) {
                    // The partial path, used after the inventory screen returns, copies only
                    // inventoryCheckStatus into the held bean. This keeps locally entered
                    // actPossOrderInfo, which a full refresh would replace.
                    if (isAll) {
                        mGuideActPosBean = it

                        mBinding.tvDealer.text = this.partnerName ?: ""
                        mBinding.tvTerminal.text = it.customerName ?: ""
                        mBinding.tvVenue.text = it.actTime
                        mBinding.tvItem.text = if (it.actPossOrderInfo.isNotNull()) "已录入" else ""

                        mBinding.tvStateTip.text = it.actState
                        mBinding.tvStateTip.visibility = if (it.reviewNotice.isNullOrEmpty()) View.GONE else View.VISIBLE

                        // Status 1 (pending) and 2 (approved) hide the submit frame, 3 (rejected)
                        // shows the reason and a resubmit label, and anything else, including null
                        // read as 0, shows a plain submit.
                        when(it.reviewStatus ?: 0){
                            1 -> {
                                mBinding.tvExamine.visibility = View.VISIBLE
                                mBinding.tvExamine.text = "数据状态：已提交成功，待区域经理/总部审核中！"
                                mBinding.tvExamine.setDrawable(R.mipmap.icon_pr_state_review, 0)

                                mBinding.frameBtn.visibility = View.GONE
                            }

                            2 -> {
                                mBinding.tvExamine.visibility = View.VISIBLE
                                mBinding.tvExamine.text = "数据状态：已审核通过"
                                mBinding.tvExamine.setDrawable(R.mipmap.icon_pr_state_success, 0)

                                mBinding.frameBtn.visibility = View.GONE
                            }

                            3 -> {
                                mBinding.tvExamine.visibility = View.VISIBLE
                                mBinding.tvExamine.text = "数据状态：审核驳回\n驳回原因：${it.reviewContent}"
                                mBinding.tvExamine.setDrawable(R.mipmap.icon_pr_state_error, 0)

                                mBinding.frameBtn.visibility = View.VISIBLE

                                mBinding.btnConfirm.text = "重新提交"
                            }

                            else -> {
                                mBinding.tvExamine.visibility = View.GONE

                                mBinding.frameBtn.visibility = View.VISIBLE
                                mBinding.btnConfirm.text = "提交"
                            }
                        }
                    } else {
                        // The label is needed because inside apply the receiver is the
                        // GuideActBean, while the record field belongs to the activity.
                        this@SmallGuidePosActivity.mGuideActPosBean?.inventoryCheckStatus = it.inventoryCheckStatus ?: 0
                    }

                    // The text is reset first, so statuses other than 2 show only a hint, which is
                    // visible because the text is empty.
                    mBinding.tvCompetitors.text = ""
                    when (it.inventoryCheckStatus ?: 0) {
                        1 -> {
                            mBinding.tvCompetitors.hint = "部分录入"
                        }
                        2 -> {
                            mBinding.tvCompetitors.text = "已录入"
                        }
                        else -> {
                            mBinding.tvCompetitors.hint = "待录入"
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, as registerForActivityResult must run before the
     * activity is started.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        when(it.resultCode){
            OPEN_PAGE_ITEM -> {
                // The returned order info lives only in the held bean until commitData saves it.
                mGuideActPosBean?.actPossOrderInfo = it.data?.getParcelableExtra("bean")
                mBinding.tvItem.text = if (mGuideActPosBean?.actPossOrderInfo.isNotNull()) "已录入" else ""
            }

            OPEN_PAGE_COMPETITORS -> {
                // Only the inventory status is refreshed here, so order info entered but not yet
                // saved survives.
                requestData(mTimeIndex,false)
            }
        }
    }

    private fun initTitle(){
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // A click that doubleClick flags is ignored.
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "活动盘点及结案"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    private fun selectTime(){
        SmallSelectCommonBottomDialog.Builder(mActivity) {
            // The picker's callback passes the chosen position as the first element; it becomes
            // the new day index and triggers a full reload.
            mTimeIndex = (it[0] as Number).toInt()

            requestData(mTimeIndex)
        }
            .setTitle("请选择活动日期")
            .setData(mTimeList)
            .show()
    }

    override fun onClick(v: View) {
        // Clicks flagged by doubleClick are dropped before any action.
        if (v.doubleClick()) return

        when (v) {
            mBinding.tvTime -> {
                // 未提交审核且活动信息已录入时，提示切换日期会清空数据
                if ((mGuideActPosBean?.reviewStatus ?: 0) !in 1..2 && mGuideActPosBean?.actPossOrderInfo.isNotNull()) {
                    // The stored yyyy-MM-dd day is reformatted only for the warning text.
                    val date = TimeUtils.getInstance().timeByFormat(mBinding.tvTime.text.toString(),"yyyy-MM-dd","MM月dd日")
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setTips("您${date}填写的数据尚未提交，切换日期后当日填写的数据将被清空",true)
                        .setCancelText("取消")
                        .setConformText("确认")
                        .setOnClick {
                            // Only confirming opens the picker; cancelling keeps the current day.
                            selectTime()
                        }
                        .show()
                } else {
                    selectTime()
                }
            }

            mBinding.tvItem -> {
                mGuideActPosBean?.apply {
                    // The whole held record is passed on; the edited order info returns with
                    // OPEN_PAGE_ITEM.
                    startActivityLauncher.launch(Intent(mActivity,SmallGuideInputActivity::class.java).putExtra("bean",this))
                }
            }

            mBinding.tvCompetitors -> {
                startActivityLauncher.launch(SmallTempPromotionInventoryActivity.startIntent(mActivity, InventoryParamBean(
                    actId = "${mGuideActBean?.actId ?: 0}",
                    clockDate = mBinding.tvTime.text.toString(),
                    guideMemberKey = LocalUserInfoManager.getMemberKey(),
                    partnerMemberKey = mGuideActBean?.partnerMemberKey ?: "",
                    isEnableMode = (mGuideActPosBean?.reviewStatus ?: 0) !in setOf(1,2),

                    false
                )))
            }

            mBinding.btnConfirm -> {
                // Submission is gated in order: order info must exist, then the inventory status
                // must be nonzero.
                if (mGuideActPosBean?.actPossOrderInfo.isNull()) {
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setTips("活动信息未录入", true)
                        .setConformText("知道了")
                        .show()

                    return
                }

                // Only status 0 blocks; partial entry (1) is enough to submit.
                if ((mGuideActPosBean?.inventoryCheckStatus ?: 0) == 0) {
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setTips("请提交初始及结束库存盘点", true)
                        .setConformText("知道了")
                        .show()

                    return
                }

                commitData()
            }
        }
    }
}
