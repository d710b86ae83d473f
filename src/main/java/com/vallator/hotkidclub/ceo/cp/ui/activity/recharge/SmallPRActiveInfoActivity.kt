/*
 * Shows the details of a pre-recharge activity and sends the user to a recharge form for their own
 * account, a partner or a customer. The tab list arrives as a Serializable intent extra. Each tab
 * selection asks the view model for that activity's info, and the success callback stores it in
 * mRechargeActiveBean and fills the header and the rebate-currency list. The recharge button needs
 * a checked rebate item before it opens a recharge-type bottom sheet, whose allowed choices depend
 * on the user's job flags. Partner and customer choices go through a picker screen whose result
 * returns to startActivityLauncher, and every path ends in startRechargeActivity with an activity
 * code, rule codes and a non-participation flag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRActiveInfoAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrActiveInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import java.io.Serializable

/**
 * Implements View.OnClickListener itself, so the recharge button and the toolbar rule link share
 * onClick, which also filters double taps.
 */
class SmallPRActiveInfoActivity :
    BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPrActiveInfoBinding>(R.layout.activity_small_pr_active_info),
    View.OnClickListener {

    /**
     * Anonymous decoration with no overridden methods, so it adds no offsets and draws nothing
     * between rows.
     */
    val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}
    /**
     * Its data is the current activity's allRebateCoinList. The checked item is the rebate
     * selection that dialogCheck, openSelectPage and the result launcher all read.
     */
    private val mAdapter by lazy { SmallPRActiveInfoAdapter() }
    /**
     * Null until the first successful info load. Every later read falls back with ?:, so an
     * unloaded activity yields empty codes and a targetAudience of 0.
     */
    private var mRechargeActiveBean: RechargeActiveBean? = null
    /**
     * Read on first access and cast unchecked to a List. A missing extra gives an empty list,
     * which means no tabs are added and the tab listener never indexes into it.
     */
    private val mTabList: List<RechargeActiveBean> by lazy {
        (intent?.getSerializableExtra("data") ?: emptyList<RechargeActiveBean>()) as List<RechargeActiveBean>
    }

    /**
     * Evaluated once when the activity is constructed. The bottom sheet returns positions in this
     * list, so position 1 means the partner entry only in the three-entry manager list. In the
     * two-entry list, position 1 is the customer entry.
     */
    private val mRechargeType: ArrayList<SelectCommonBean> =
        if (LocalUserInfoManager.isManagerJob()) {
            arrayListOf(
                SelectCommonBean("给自己账户打款（仅自己下单可用）"),
                SelectCommonBean("代合伙人打款（仅给合伙人下单可使用）"),
                SelectCommonBean("代客户打款（仅分享客户下单时可使用）"),
            )
        } else {
            arrayListOf(
                SelectCommonBean("给自己账户打款（仅自己下单可用）"),
                SelectCommonBean("代客户打款（仅分享客户下单时可使用）"),
            )
        }

    override fun getViewModel(app: Application) = SmallPreRechargeViewModel(app)
    /**
     * Wires the title bar, the rebate list and the tab listener. Data is loaded only when a tab
     * becomes selected, not here.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.btnRecharge.setOnClickListener(this)
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mAdapter
        mBinding.recycleView.addItemDecoration(mDecoration)
        // Handles taps on rebate items. Taps that doubleClick() flags as repeats are ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!view.doubleClick()) {
                val bean = mAdapter.data[position]
                // Only items whose canSaleFlag equals 1 react; a null flag counts as 0, so the tap
                // is ignored.
                if ((bean.canSaleFlag ?: 0) == 1) {
                    // With a single item the tap toggles it, so the user can clear the selection
                    // and recharge without joining the activity.
                    if (mAdapter.data.size == 1) {
                        bean.isCheck = !(bean.isCheck ?: false)
                    } else {
                        // With several items the selection is exclusive. Example: three items and
                        // a tap at position 2 give flags false, false, true. Tapping an already
                        // checked item keeps it checked.
                        mAdapter.data.forEachIndexed { index, allRebateCoinBean ->
                            allRebateCoinBean.isCheck = index == position
                        }
                    }
                    // Re-submits the same list so the adapter redraws the changed check states.
                    mAdapter.setNewData(mAdapter.data)
                }
            }

        }
        mBinding.tabLayout.configTabLayoutConfig {
            // selectIndexList[0] is the newly selected tab. It can index mTabList because onEvent
            // adds exactly one tab view per entry, in the same order.
            this.setOnSelectIndexChange { fromIndex, selectIndexList, fromSelectIndexList, reselect ->
                val newChannel = mTabList[selectIndexList[0]]
                // Loads the activity by its code, with an empty string and an empty list for the
                // other arguments. The reply goes to success.
                mRealVM.getRechargeActivityInfo(
                    true,
                    newChannel.activityCode ?: "",
                    "",
                    arrayListOf(),
                    success
                )
            }
        }
    }

    /**
     * A null reply is ignored, so the previously shown activity stays on screen.
     */
    private val success: (rechargeActiveBean: RechargeActiveBean?) -> Unit = {
        it?.let {
            mRechargeActiveBean = it
            mBinding.tvActiveName.text = it.activityName
            mBinding.tvProductGroup.text = it.canJoinProductGroupNames
            // Start and end times are joined by a tilde exactly as the bean holds them.
            mBinding.tvActiveTime.text = "${it.startTime}~${it.endTime}"
            // The event notice appears only for managers when targetAudience is 1. The same
            // targetAudience value triggers the sign-in check before any recharge.
            if (LocalUserInfoManager.isManagerJob() && (it.targetAudience ?: 0) == 1) {
                mBinding.tvBindAct.visible()
                mBinding.tvBindAct.text = "仅限参与${it.relatedEventName ?: ""}活动并到场签到的客户可参与"
            } else {
                mBinding.tvBindAct.gone()
            }

            // A lone rebate item is checked before it reaches the adapter, so a one-item activity
            // starts already selected.
            if ((it.allRebateCoinList?.size ?: 0) == 1) {
                it.allRebateCoinList?.getOrNull(0)?.isCheck = true
            }
            mAdapter.setNewData(it.allRebateCoinList)
        }
    }

    private fun initTitle() {
        // Gives a white status bar with dark icons. The bar root is padded by the status-bar
        // height so the toolbar is not drawn under it.
        ImmersionBar.with(mActivity).statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        mBinding.includeBar.toolbar.run {
            this.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }
        mBinding.includeBar.centerTitle.text = "活动详情"
        mBinding.includeBar.centerTitle.setTypeface(null, Typeface.BOLD);
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )

        mBinding.includeBar.toolbarSmallTitle.text = "预打款规则"
        mBinding.includeBar.toolbarSmallTitle.visibility = View.VISIBLE
        mBinding.includeBar.toolbarSmallTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
        // The rule link is handled in onClick, which fetches the rule text for the current
        // activity.
        mBinding.includeBar.toolbarSmallTitle.setOnClickListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun onEvent() {
        super.onEvent()
        // Clears existing children first, so calling this again does not duplicate tabs.
        mBinding.tabLayout.removeAllViews()
        mTabList.forEachIndexed { index, rechargeActiveBean ->
            mBinding.tabLayout.addView(initTextView(rechargeActiveBean.activityTabName ?: ""))
        }
    }

    /**
     * Builds one tab with wrap-content width and full height. The shape builder supplies separate
     * selected and normal fill colors with a 15dp corner radius, so the tab's look follows its
     * selected state.
     */
    private fun initTextView(txt: String): AppCompatTextView {
        val params = DslTabLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ShapeTextView(mActivity).apply {
            text = txt
            setLayoutParams(params)
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(
                14f.dip2px(), 0, 14f.dip2px(), 0
            )

            shapeDrawableBuilder.setSolidSelectedColor(
                ContextCompat.getColor(context, R.color.color_416FFC)
            )
                .setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_F8F8F8
                    )
                ).setRadius(15f.dip2px(context))
                .intoBackground()
        }
    }

    /**
     * Wraps the view-model check and treats a null reply as false (not signed). A null reply
     * therefore also leads to the no-rebate dialog. rechargeType 0, 1 and 2 are the same codes
     * that startRechargeActivity uses for self, customer and partner.
     */
    private fun checkMemberSignedFlag(
        rechargeAccountNum: String, rechargeType: Int, relatedEventId: String,
        success: ((signedFlag: Boolean) -> Unit)? = null
    ) {
        mRealVM.checkMemberSignedFlag(
            rechargeAccountNum,
            rechargeType,
            relatedEventId
        ) {
            success?.invoke(it ?: false)
        }
    }

    /**
     * Gate behind the recharge button. The recharge-type sheet opens only when at least one rebate
     * item is checked.
     */
    private fun dialogCheck() {
        var checkFlag = false
        mAdapter.data.forEach {
            if (it.isCheck.truely()) {
                checkFlag = true
                // return@forEach only ends the current lambda call, so the loop keeps running, but
                // checkFlag stays true once it is set.
                return@forEach
            }
        }

        if (checkFlag) {
            openSelectType()
        } else {
            // With nothing checked, this reminder dialog is shown first. Confirming it opens
            // openSelectType without a rebate selection.
            SmallCommonDialog.Builder(mActivity)
                .setTitle("确认提醒")
                .setTips("您还未选择返利币种，如直接提交本次充值将视为不参与活动，不计算返利" + "\n" + "如需要参与活动请关闭后选择返利币种再提交", true)
                .setCancelText("取消").setCancelVisible(true)
                .setConformText("确认").setConformVisible(true)
                .setOnClick {
                    openSelectType()
                }
                .show()
        }
    }

    private fun openSelectType() {
        // The callback receives the selected positions in mRechargeType, and only the first one,
        // it[0], is used.
        SmallSelectCommonBottomDialog.Builder(mActivity) {
            // Managers in the sprint, special or direct group may pick position 1 or 2 (partner or
            // customer in the three-entry list). Any other position shows a toast.
            if (LocalUserInfoManager.isSprintOrSpecialOrDirectly()) {
                if (LocalUserInfoManager.isManagerJob()) {
                    when (it[0]) {
                        1 -> {
                            openSelectPage(it[0])
                        }
                        2 -> {
                            openSelectPage(it[0])
                        }
                        else -> {
                            "冲刺、零食、直营组仅支持给合伙人或客户储值".showToast()
                        }
                    }
                } else {
                    // Non-managers in either group may proceed only with position 0, their own
                    // account.
                    if (it[0] == 0) {
                        openSelectPage(it[0])
                    } else {
                        "合伙人暂不支持给客户储值".showToast()
                    }
                }
            } else {
                // Managers in the normal group may proceed only with position 1, the partner
                // entry.
                if (LocalUserInfoManager.isManagerJob()) {
                    if (it[0] == 1) {
                        openSelectPage(it[0])
                    } else {
                        "常态组${TypeMap.getIdentityString(LocalUserInfoManager.getIsPartJob())}角色，仅支持给合伙人储值".showToast()
                    }
                } else {
                    if (it[0] == 0) {
                        openSelectPage(it[0])
                    } else {
                        "合伙人暂不支持给客户储值".showToast()
                    }
                }
            }
        }
            .setTitle("请选择打款类型")
            .setData(mRechargeType)
            .show()
    }

    /**
     * type 0 goes straight to the form for the user's own account, 1 opens the partner picker, and
     * 2 opens the customer picker.
     */
    private fun openSelectPage(type: Int) {
        when (type) {
            // The branch `!in 1..2` catches 0 and any other out-of-range value, so they all follow
            // the own-account path.
            !in 1..2 -> {
                // Uses the rule codes of the first checked rebate item, or an empty list when none
                // is checked.
                val activityCodeList: List<String> =
                    if (mAdapter.data.none { it.isCheck.truely() }) emptyList()
                    else {
                        mAdapter.data.first { it.isCheck.truely() }.ruleCodeList ?: emptyList()
                    }
                val code =
                    if (mAdapter.data.none { it.isCheck.truely() }) ""
                    else mRechargeActiveBean?.activityCode ?: ""
                // The non-participation flag is "0" when no rebate is chosen and "" when the user
                // is joining. A third value, "1", is used after the user confirms the no-rebate
                // dialog.
                val disableFlag =
                    if (mAdapter.data.none { it.isCheck.truely() }) "0"
                    else ""
                // When targetAudience is 1, the user's own sign-in record is checked with type 0
                // before joining is allowed.
                if ((mRechargeActiveBean?.targetAudience ?: 0) == 1) {
                    checkMemberSignedFlag(
                        LocalUserInfoManager.getMemberKey(),
                        0,
                        mRechargeActiveBean?.relatedEventId ?: ""
                    ) {
                        if (!it) {
                            openSignedFlagDialog(
                                mRechargeActiveBean?.canJoinProductGroupNames ?: "",
                                mRechargeActiveBean?.relatedEventName ?: ""
                            ) {
                                // Confirming the dialog proceeds with no activity code, no rule
                                // codes and flag "1".
                                startMe("", arrayListOf(), "1")
                            }
                        } else {
                            startMe(code, activityCodeList, disableFlag)
                        }
                    }
                } else {
                    startMe(code, activityCodeList, disableFlag)
                }
            }
            2 -> {
                val intent = Intent()
                intent.setClass(mActivity, CustomerSelectActivity::class.java)
                intent.putExtra("onlyCustomerInfoKey", true)
                // page_source is 6 for the partner job and 1 otherwise. page_type is always 1
                // here.
                if (LocalUserInfoManager.isPartnerJob()) {
                    intent.putExtra("page_source", 6)
                } else {
                    intent.putExtra("page_source", 1)
                }
                intent.putExtra("page_type", 1)
                // The picked customer returns to startActivityLauncher and is handled under result
                // code 192.
                startActivityLauncher.launch(
                    intent
                )
            }
            1 -> {
                // The picker type travels as a Parcelable inside a Bundle under "BUNDLE". The
                // picked partner comes back under result code 198.
                val intent = Intent(mActivity, SelectPartnerRechargeActivity::class.java)
                val data = Bundle()
                data.putParcelable(
                    "TYPE",
                    PartnersSourceEnum.PartnersRecharge
                )
                intent.putExtra(
                    "BUNDLE",
                    data
                )
                startActivityLauncher.launch(
                    intent
                )
            }
        }
    }

    /**
     * Only the confirm button runs callback, so cancelling ends the recharge flow with nothing
     * started.
     */
    fun openSignedFlagDialog(
        canJoinProductGroupNames: String,
        relatedEventName: String,
        callback: () -> Unit
    ) {
        SmallCommonDialog.Builder(mActivity)
            .setTitle("返利说明")
            .setTips("本活动开放${canJoinProductGroupNames}内参与“${relatedEventName}”并且到场签到的客户参加，您当前选择的合伙人无活动签到记录，继续提交打款本客户将不享受返利", true)
            .setCancelText("取消")
            .setConformText("确认").setOnClick {
                callback.invoke()
            }.show()
    }

    /**
     * Recharges the user's own account: accountType 0, the user's member key and an empty name.
     */
    private fun startMe(
        activityCode: String, list: List<String>,
        notParticipateType: String
    ) {
        startRechargeActivity(
            0,
            LocalUserInfoManager.getMemberKey(),
            "",
            activityCode,
            list,
            notParticipateType
        )
    }

    /**
     * Recharges a customer with accountType 1, passing the customer id in the memberKey slot.
     */
    fun startCustomer(
        customerId: String, customerName: String, activityCode: String,
        list: List<String>,
        notParticipateType: String
    ) {
        startRechargeActivity(
            1,
            customerId,
            customerName,
            activityCode,
            list,
            notParticipateType
        )
    }

    /**
     * Recharges a partner with accountType 2.
     */
    fun startPartner(
        memberKey: String,
        memberCompanyName: String,
        activityCode: String,
        list: List<String>,
        notParticipateType: String
    ) {
        startRechargeActivity(
            2,
            memberKey,
            memberCompanyName,
            activityCode,
            list,
            notParticipateType
        )
    }

    /**
     * The common exit for every path. The "Recharge_Apply" tag, the empty string and the 0 are the
     * same for all callers.
     */
    private fun startRechargeActivity(
        accountType: Int,
        memberKey: String,
        customerName: String,
        activityCode: String,
        ruleCodeList: List<String>, notParticipateType: String = ""
    ) {
        SmallPreRechargeActivity.start(
            mActivity,
            "Recharge_Apply",
            accountType,
            memberKey, customerName, "", 0, activityCode,
            ruleCodeList, notParticipateType
        )
    }

    /**
     * Registered as a property initializer, so it runs during construction. This meets the
     * AndroidX rule that result launchers be registered before the activity is started.
     */
    private val startActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Despite its name, activityCode holds canJoinProductGroupIdList, the group ids that
            // are compared with the picked account's groups.
            val activityCode = mRechargeActiveBean?.canJoinProductGroupIdList
            // Computed before branching, so every result path uses the same checked item's rule
            // codes.
            val activityCodeList: List<String> = if (mAdapter.data.none { it.isCheck.truely() }) emptyList()
            else {
                mAdapter.data.first { it.isCheck.truely() }.ruleCodeList ?: emptyList()
            }
            when (it.resultCode) {
                // productGroupIdList holds the customerId string, productName holds the
                // customerName, and productIdList holds the CustomerBean.
                192 -> {
                    val productGroupIdList =
                        it.data?.getStringExtra("customerId") ?: ""
                    val productName = it.data?.getStringExtra("customerName") ?: ""
                    val productIdList =
                        (it.data?.getSerializableExtra("customer") as? CustomerBean)
                    // With no rebate chosen, the form opens with an empty activity code and flag
                    // "0", and no group check is done.
                    if (mAdapter.data.none { data -> data.isCheck.truely() }) {
                        startCustomer(productGroupIdList, productName, "", activityCodeList, "0")
                    } else {
                        // The customer is eligible when the two group sets share an id. Example:
                        // activity groups [a, b] and customer groups [b, c] give {b}, so the
                        // customer is eligible. Customer groups [c] give an empty set, which shows
                        // the explanation dialog.
                        if (activityCode?.intersect(
                                productIdList?.productGroupIdList?.toSet() ?: setOf()
                            )?.isNotEmpty().truely()
                        ) {
                            if ((mRechargeActiveBean?.targetAudience ?: 0) == 1) {
                                // Same sign-in gate as the own-account path, but with type 1 and
                                // the customer id.
                                checkMemberSignedFlag(
                                    productGroupIdList,
                                    1,
                                    mRechargeActiveBean?.relatedEventId ?: ""
                                ) {
                                    if (!it) {
                                        openSignedFlagDialog(
                                            mRechargeActiveBean?.canJoinProductGroupNames ?: "",
                                            mRechargeActiveBean?.relatedEventName ?: ""
                                        ) {
                                            startCustomer(
                                                productGroupIdList, productName, "",
                                                arrayListOf(), "1"
                                            )
                                        }
                                    } else {
                                        startCustomer(
                                            productGroupIdList,
                                            productName,
                                            mRechargeActiveBean?.activityCode ?: "",
                                            activityCodeList,
                                            ""
                                        )
                                    }
                                }
                            } else {
                                startCustomer(
                                    productGroupIdList,
                                    productName,
                                    mRechargeActiveBean?.activityCode ?: "",
                                    activityCodeList,
                                    ""
                                )
                            }
                        } else {
                            // Groups do not overlap. Confirming this dialog proceeds as
                            // non-participating, with flag "1" and no codes.
                            SmallCommonDialog.Builder(mActivity)
                                .setTitle("返利说明")
                                .setTips(
                                    "本活动开放产品组：${mRechargeActiveBean?.canJoinProductGroupNames ?: ""}" +
                                            "参与，您选择的客户为产品组：${productIdList?.productGroups}，" +
                                            " 此时确认打款将不享受返利政策",
                                    true
                                )
                                .setCancelText("取消")
                                .setConformText("确认").setOnClick {
                                    startCustomer(productGroupIdList, productName, "", arrayListOf(), "1")
                                }.show()

                        }
                    }
                }
                198 -> {
                    // If the extra is missing or of another type, the safe cast gives null and
                    // nothing is started.
                    val partnerBean = it.data?.getSerializableExtra("PartnerBean") as? PartnerBean
                    partnerBean?.let { bean ->
                        when {
                            // The when order matters: the no-selection case comes first, so the
                            // group-mismatch dialog appears only when the user is trying to join.
                            mAdapter.data.none { data -> data.isCheck.truely() } -> {
                                startPartner(
                                    bean.memberKey ?: "",
                                    bean.memberCompanyName ?: "",
                                    "",
                                    activityCodeList,
                                    "0"
                                )
                            }
                            // Eligible when the partner's productGroupIdList shares an id with the
                            // activity's groups.
                            activityCode?.intersect(bean.productGroupIdList?.toSet() ?: setOf())
                                ?.isNotEmpty().truely() -> {
                                if ((mRechargeActiveBean?.targetAudience ?: 0) == 1) {
                                    // Sign-in check for the partner, with type 2 and the partner's
                                    // memberKey.
                                    checkMemberSignedFlag(
                                        bean.memberKey ?: "",
                                        2,
                                        mRechargeActiveBean?.relatedEventId ?: ""
                                    ) {
                                        if (!it) {
                                            openSignedFlagDialog(
                                                mRechargeActiveBean?.canJoinProductGroupNames ?: "",
                                                mRechargeActiveBean?.relatedEventName ?: ""
                                            ) {
                                                startPartner(
                                                    bean.memberKey ?: "",
                                                    bean.memberCompanyName ?: "",
                                                    "",
                                                    arrayListOf(),
                                                    "1"
                                                )
                                            }
                                        } else {
                                            startPartner(
                                                bean.memberKey ?: "",
                                                bean.memberCompanyName ?: "",
                                                mRechargeActiveBean?.activityCode ?: "",
                                                activityCodeList,
                                                ""
                                            )
                                        }
                                    }
                                } else {
                                    startPartner(
                                        bean.memberKey ?: "",
                                        bean.memberCompanyName ?: "",
                                        mRechargeActiveBean?.activityCode ?: "",
                                        activityCodeList,
                                        ""
                                    )
                                }
                            }
                            else -> {
                                // Group mismatch for a partner. Confirming proceeds without a
                                // rebate, with flag "1".
                                SmallCommonDialog.Builder(mActivity)
                                    .setTitle("返利说明")
                                    .setTips(
                                        "本活动开放产品组：${mRechargeActiveBean?.canJoinProductGroupNames ?: ""}" +
                                                "参与，您选择的合伙人为产品组：${bean.groupNames}，" +
                                                " 此时确认打款将不享受返利政策",
                                        true
                                    )
                                    .setCancelText("取消")
                                    .setConformText("确认").setOnClick {
                                        startPartner(
                                            bean.memberKey ?: "",
                                            bean.memberCompanyName ?: "",
                                            "",
                                            arrayListOf(),
                                            "1"
                                        )
                                    }.show()

                            }
                        }
                    }

                }
            }

        }

    override fun onClick(v: View) {
        // Repeated taps that doubleClick() reports are dropped before any dispatch.
        if (v.doubleClick()) {
            return
        }
        when (v) {
            mBinding.btnRecharge -> {
                dialogCheck()
            }
            mBinding.includeBar.toolbarSmallTitle -> {
                // Fetches the rule text for the loaded activity's code, or an empty code if none
                // is loaded. The dialog opens only when the content is non-null.
                mRealVM.getRechargeActivityRuleDesc(
                    true,
                    mRechargeActiveBean?.activityCode ?: ""
                ) { content ->
                    content?.let {
                        GiveRidgeInfoDialog.Builder(mActivity)
                            .setTitle("【预打款规则】")
                            .setInfo1Visible(View.GONE)
                            .setData2(it).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The cast to Serializable throws if the list's runtime class is not Serializable.
         * mTabList reads the list back under the same "data" key.
         */
        fun start(
            context: Context, tab: List<RechargeActiveBean>
        ) {
            val intent = Intent(context, SmallPRActiveInfoActivity::class.java)
            intent.putExtra("data", tab as Serializable)
            context.startActivity(intent)
        }
    }
}
