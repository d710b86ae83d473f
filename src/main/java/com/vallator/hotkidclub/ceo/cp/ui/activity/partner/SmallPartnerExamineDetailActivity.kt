/*
 * Shows the review detail of a partner's update application and lets the reviewer reject or
 * approve it. The code and member key arrive as intent extras written by start. onEvent loads the
 * detail for that code and also fetches the member's earlier approved codes; it appends the
 * current code to that list and builds one tab per entry. Selecting a tab reloads the detail
 * through requestData, which fills the text views and the three adapters and keeps the bean loaded
 * for mCode. Both buttons always act on mCode, and after a successful review sendMsg raises an
 * application-wide flag and closes the page.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerExamineDetailAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerExamineNodeAdapter
import com.vallator.hotkidclub.ceo.cp.bean.UpdateExamineBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPartnerReasonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerExamineDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class SmallPartnerExamineDetailActivity :
    BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivitySmallPartnerExamineDetailBinding>(
        R.layout.activity_small_partner_examine_detail),
    View.OnClickListener {

    companion object {


        /**
         * code picks the application shown first and the one the review buttons act on; memberKey
         * picks whose earlier records become tabs.
         */
        @JvmStatic
        fun start(context: Context, code: String, memberKey: String) {
            val intent = Intent(context, SmallPartnerExamineDetailActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("memberKey", memberKey)
            context.startActivity(intent)
        }
    }


    /**
     * Falls back to an empty string when the extra is missing; being lazy, it is read only after
     * the activity has its intent.
     */
    private val mCode by lazy { intent?.getStringExtra("code") ?: "" }

    private val mMemberKey by lazy { intent?.getStringExtra("memberKey") ?: "" }

    /**
     * Holds the reason image entries that requestData splits out of a comma-separated string.
     */
    private val mReasonAdapter by lazy { SelectOrderImageAdapter(null, false, false) }

    private val mNodeAdapter by lazy { SmallPartnerExamineNodeAdapter() }

    private val mAdapter by lazy { SmallPartnerExamineDetailAdapter(mutableListOf()) }

    /**
     * Application-scoped, so the flag set in sendMsg outlives this activity and stays readable
     * after finish.
     */
    private val msgChannel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    /**
     * Codes in tab order: the earlier ones from the server, then mCode appended last, so index
     * size - 1 is always the current application.
     */
    private val mMemberUpdateApproved = mutableListOf<String>()

    override fun getViewModel(app: Application) =
        SmallPartnerManagerViewModel(app)

    // Spacing between the horizontally listed reason images
    private val mImageDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = 8F.dip2px()
        }
    }

    // Spacing between the difference items
    private val mDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = 8F.dip2px()
        }
    }

    /**
     * Holds the bean loaded for mCode; confirm reads its type and balances, so until that load
     * finishes the confirm button does nothing.
     */
    private var mUpdateExamineBean: UpdateExamineBean? = null

    /**
     * Selected tab index, written only by the tab selection listener.
     */
    private var tabPosition = 0

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(mDecoration)
        }
        mBinding.recycleImgView.run {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            adapter = mReasonAdapter
            addItemDecoration(mImageDecoration)
        }
        mBinding.recycleNodeView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mNodeAdapter
        }
        mBinding.btnCancel.setOnClickListener(this)
        mBinding.btnConfirm.setOnClickListener(this)
        // Forwards download requests raised by items in the difference list to the download view.
        mAdapter.mOutDownLoadFile = {
            mBinding.downloadView.downLoad(it)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Loads the current application right away, so the page has content before the tab list
        // returns.
        requestData(mCode)
        // A null or empty result still leaves one entry, mCode, so at least one tab is always
        // built.
        mRealVM.queryMemberUpdateApprovedList(mMemberKey) {
            mMemberUpdateApproved.clear()
            if (!it.isNullOrEmpty()) {
                mMemberUpdateApproved.addAll(it)
            }
            mMemberUpdateApproved.add(mCode)
            initTabLayout()
        }

    }

    /**
     * Builds one tab view: wraps its text, fills the tab height, 14sp centred text, 10dp side
     * padding, 3dp corner radius, and a white background whether selected or not.
     */
    private fun initTextView(txt: String): AppCompatTextView {
        val params: DslTabLayout.LayoutParams = DslTabLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val view = ShapeTextView(mActivity)
        view.text = txt
        view.layoutParams = params
        view.textSize = 14F
        view.gravity = Gravity.CENTER
        view.setPadding(10F.dip2px(), 0, 10F.dip2px(), 0)
        view.shapeDrawableBuilder.setSolidColor(
            ContextCompat.getColor(
                view.context, R.color.white))
            .setSolidSelectedColor(ContextCompat.getColor(view.context, R.color.white))
            .setRadius(3F.dip2px(view.context)).intoBackground()
        return view
    }


    private fun initTabLayout() {
        // One tab per code, numbered from 1; three codes give tabs labelled 1, 2 and 3.
        mMemberUpdateApproved.forEachIndexed { index, _ ->
            mBinding.tabLayout.addView(initTextView("第${index + 1}次审核"))
        }
        mBinding.tabLayout.run {
            // Starts on the last tab, which is the current application already requested in
            // onEvent.
            setCurrentItem(mMemberUpdateApproved.size - 1)
            configTabLayoutConfig {
                // Takes the first selected index, reloads that code, and shows the reason and
                // partner sections only on the last tab; with three codes, index 2 shows them and
                // 0 or 1 hide them.
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    tabPosition = selectIndexList.first()
                    // An empty code is requested when safeGet returns null.
                    requestData(mMemberUpdateApproved.safeGet(tabPosition) ?: "")
                    if (tabPosition == mMemberUpdateApproved.size - 1) {
                        mBinding.llReason.visible()
                        mBinding.llPartner.visible()
                    } else {
                        mBinding.llReason.gone()
                        mBinding.llPartner.gone()
                    }
                }
            }
        }
    }


    /**
     * Fills the page from the callback's bean; a null bean leaves every view as it was.
     */
    private fun requestData(code: String) {
        (mRealVM).queryReviewUpdateApplyDetail(code) {
            mBinding.run {
                it?.let { bean ->
                    if (code == mCode) mUpdateExamineBean = bean
                    tvPartnerName.text = bean.memberCompanyName
                    tvPartnerPhone.text = bean.partnerName
                    tvReason.text = bean.updateReason
                    // Splits on commas and drops empty pieces, so "a.jpg,,b.jpg" yields two
                    // images; a null string or only commas hides the image row.
                    val split =
                        bean.updateReasonImage?.split(",")?.filter { it.isNotEmpty() }
                    if (split.isNullOrEmpty()) {
                        llImg.gone()
                    } else {
                        llImg.visible()
                        mReasonAdapter.setNewData(split)
                    }
                    tvOrganization.text = bean.getOrganization()
                    tvEntryTime.text = bean.workDate
                    // A null count is shown as 0.
                    tvOrderTimes.text = "${(bean.orderTotalCount ?: 0)}笔"
                    tvOrderAmount.text =
                        "${bean.orderTotalAmount.formatMoney(0)}元"
                    tvPayoutBalance.text =
                        "${bean.rechargeAvailableBalance.formatMoney(0)}元"
                    tvCoinBalance.text =
                        "${bean.goldCoinTotalAmount.formatMoney(0)}旺金币"
                    tvProductGroupName.text =
                        "当前审批组余额：\n（${bean.productGroupName}）"
                    tvProductGroupBalance.text =
                        "${bean.groupGoldCoinAmount.formatMoney(0)}旺金币"
                    mNodeAdapter.setNewData(bean.reviewDetailLogList)

                    // A null type counts as 0; type 4 switches both reason labels and hides the
                    // difference list, while any other type shows the list and refills it.
                    if ((bean.updateType
                            ?: 0) == 4) {
                        tvReasonView.text = "汰换原因"
                        tvReasonView1.text = "汰换原因："

                        recycleView.gone()
                    } else {
                        tvReasonView.text = "修改原因"
                        tvReasonView1.text = "修改原因："

                        recycleView.visible()
                        mAdapter.setNewData(bean.reviewDetailDifferentList)
                    }

                }
            }
        }
    }


    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true)
            .init()
        // Pads the bar by the status bar height so its content sits below the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { v ->
                if (v.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.run {
            text = "审核详情"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) return

        // Reject path: the dialog supplies the reason text, sent for mCode with type 4; success
        // goes straight to sendMsg without a toast.
        if (v == mBinding.btnCancel) {
            SmallPartnerReasonDialog.Builder(mActivity).setOnClick {
                mRealVM.reviewUpdateApply(mCode, it, 4) {
                    sendMsg()
                }
            }.show()
        } else if (v == mBinding.btnConfirm) {
            mUpdateExamineBean?.run {

                // The warning is needed only when the type is 3 or 4 and either balance is
                // positive, with nulls read as 0; type 3 with no payout balance and 12.5 coins
                // shows it, while type 1 with any balances skips it.
                var isShowTipDialog = setOf(3, 4).contains(updateType ?: 0)
                        && ((rechargeAvailableBalance ?: 0.0) > 0 || (goldCoinTotalAmount ?: 0.0) > 0)

                if (isShowTipDialog) {
                    SmallCommonDialog.Builder(mActivity).setTitle("减少产品组资产提醒").setTips(
                        "您当前减少/汰换的产品组还有旺金币或预打款账户余额确认审核前，请先和用户沟通好币种处理方案在操作",
                        true).setCancelText("取消").setConformText("确认审核").setOnClick {
                        reviewUpdateApply()
                    }.show()
                } else {
                    reviewUpdateApply()
                }
            }
        }
    }

    /**
     * Approves mCode with an empty reason and type 3, whichever tab is selected, then toasts and
     * calls sendMsg.
     */
    private fun reviewUpdateApply() {
        mRealVM.reviewUpdateApply(mCode, "", 3) {
            "操作成功".showToast()
            sendMsg()
        }
    }


    /**
     * Sets the shared state flag first, then finishes the activity after a 100 ms delay.
     */
    private fun sendMsg() {
        msgChannel.mPartnerState.updateEvaluateState(true)
        delay(100) {
            finish()
        }
    }


}
