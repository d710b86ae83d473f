/*
 * Builds a centered, non-cancelable task-list dialog that shows the steps a user still has to
 * finish for a trial role, real-name checks or novice tasks. One of the setData overloads fills a
 * shared TryBean list and sets the page type and header texts. A click on an item's go button is
 * later dispatched on that page type and the item's id. Each click runs in a coroutine on the
 * dialog's lifecycle scope, because some branches first call the suspend queryAuthenticationInfo
 * before opening a screen. The view model and force-check flag should be set before the user
 * clicks, because the click handler reads them at click time.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBMeContractActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallRealNameActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRAuthActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.DialogSmallTryBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.YrialAccomplishBean
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; all behaviour lives in the nested Builder.
 */
class SmallTryDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Created on first use; the init block wires it to the RecyclerView, so it exists from
         * construction on.
         */
        private val mAdapter: TryAdapter by lazy {
            TryAdapter(1)
        }

        /**
         * Shared by both setData overloads, which clear and refill it on every call before handing
         * it to the adapter.
         */
        private val mList = mutableListOf<TryBean>()

        /**
         * Lazy, so the tip dialog is built only when queryAuthenticationInfo finds the user is not
         * yet authenticated.
         */
        private val mDialog by lazy {
            AuthenticationTipDialog.Builder(context)
        }

        private val mBinding: DialogSmallTryBinding
        /**
         * Written by the second callback passed to getShowFlag and read for payType when the PR
         * auth screen opens; while it is null, payType falls back to 0.
         */
        var mPRActivityInfoBean: PRActivityInfoBean? = null
        /**
         * Selects both the texts and tasks in setData and the branch taken on click; it is read at
         * click time, so the latest setData call wins.
         */
        var mPageType: Int = 0
        var mCommonViewModel: SmallCommonViewModel? = null
        /**
         * When true, a go click leaves the dialog open, and the close button is hidden.
         */
        var mRealNameForceCheckFlag: Boolean = false
        /**
         * Builds the trial or real-name task rows; type 2 and any other type fill nothing here,
         * and a null bean leaves the list empty and the header texts unchanged.
         */
        fun setData(type: Int, bean: YrialAccomplishBean?): Builder {
            mPageType = type
            mList.clear()
            bean?.apply {
                when (mPageType) {
                    0 -> {
                        mBinding.tvTitle.text = "造旺合伙人试岗"
                        mBinding.tvView1.text =
                            "恭喜您通过面试，进入试岗环节\n请在试岗阶段完成以下任务"
                        mBinding.ivBg.setImageResource(R.mipmap.icon_try_img_3)
                        // Missing values become 0, so a null orderStandard shows as a 0.0
                        // threshold and a null accomplish count shows as not done.
                        mList.add(
                            TryBean(
                                "完成一笔${formatDouble2(orderStandard ?: 0.0)}元以上的订单",
                                orderAccomplish ?: 0,
                                id = "0"
                            )
                        )
                        mList.add(
                            TryBean(
                                "完成实名任务",
                                realNameAccomplish ?: 0,
                                id = "1"
                            )
                        )
                        mList.add(
                            TryBean(
                                "完成承揽签约",
                                signAccomplish ?: 0,
                                id = "2"
                            )
                        )
                    }
                    1 -> {
                        mBinding.tvTitle.text = "区域经理试岗"
                        mBinding.tvView1.text =
                            "恭喜您通过面试，进入试岗环节\n请在试岗阶段完成以下任务"
                        mBinding.ivBg.setImageResource(R.mipmap.icon_try_img_3)
                        // A null trialPeriod prints 0 days; the amount is passed to formatMoney as
                        // it stands.
                        mList.add(
                            TryBean(
                                "${(trialPeriod ?: 0)}天内业绩≥${formatMoney(accumulatedOrderPlacementAmount)}万元",
                                accumulatedOrderPlacement ?: 0,
                                id = "0"
                            )
                        )
                        mList.add(
                            TryBean(
                                "完成实名认证",
                                realNameAccomplish ?: 0,
                                id = "1"
                            )
                        )
                        // Ids stay fixed per task while rows may be skipped, so the click handler
                        // matches on id rather than position; for example, without this row the
                        // activation row sits at position 2 but keeps id "3".
                        if (signAccomplishFlag == 1)
                            mList.add(
                                TryBean(
                                    "完成承揽签约",
                                    signAccomplish ?: 0,
                                    (if (costBearingCompanyShow == 1) "因费用承揽公司变更，请及时完成新的承揽公司签约，确保您的费用能及时发放" else null), id = "2"
                                )
                            )
                        if (rechargeUserAccountShow == 1) {
                            mList.add(
                                TryBean(
                                    "完成账户激活",
                                    rechargeUserAccountActiveState ?: 0,
                                    id = "3"
                                )
                            )
                        }
                    }
                    3 -> {
                        mBinding.tvTitle.text = "实名认证"
                        // The wording depends on LocalUserInfoManager.isGuideBD(); both variants
                        // list the same two tasks.
                        mBinding.tvView1.text = if (LocalUserInfoManager.isGuideBD()) {
                            "为了确保您的薪资及时发放到账，请尽快完成\"实名认证\"和\"承揽签约\""
                        } else {
                            "请及时完成\"实名认证\"和\"承揽签约\"，否则会影响您的薪资发放"
                        }
                        mBinding.ivBg.setImageResource(R.mipmap.icon_try_img_2)
                        mList.add(
                            TryBean(
                                "完成实名认证",
                                realNameAccomplish ?: 0,
                                id = "0"
                            )
                        )
                        // Here the sign row gets id "1", matching the type 3 click branch, not the
                        // "2" used for types 0 and 1.
                        if (signAccomplishFlag == 1)
                            mList.add(
                                TryBean(
                                    "完成承揽签约",
                                    signAccomplish ?: 0,
                                    if (costBearingCompanyShow == 1) "因费用承揽公司变更，请及时完成新的承揽公司签约，确保您的费用能及时发放" else null,
                                    id = "1"
                                )
                            )
                    }
                }
            }
            mAdapter.setNewData(mList)
            return this
        }

        fun setViewModel(viewModel: SmallCommonViewModel): Builder {
            mCommonViewModel = viewModel
            return this
        }

        //设置是否实名强制查询
        fun setRealNameForceCheckFlag(realNameForceCheckFlag: Boolean): Builder {
            mRealNameForceCheckFlag = realNameForceCheckFlag
            if (realNameForceCheckFlag) {
                mBinding.imageClose.gone()
            } else {
                mBinding.imageClose.visible()
            }
            return this
        }

        /**
         * Used for novice tasks; every target group becomes a row whose id is its index, so the
         * third group gets id "2", which the type 2 click branch relies on when the caller passes
         * type 2.
         */
        fun setData(type: Int, bean: TaskNoviceBean?): Builder {
            mPageType = type
            mList.clear()
            bean?.apply {
                mBinding.tvTitle.text = "新手任务"
                mBinding.tvView1.text = "萌新上路，完成以下任务以便您顺利开展业务"
                mBinding.ivBg.setImageResource(R.mipmap.icon_try_img_1)
                targetGroups?.forEachIndexed { index, targetGroup ->
                    mList.add(
                        TryBean(
                            targetGroup.groupName ?: "",
                            if (truely(targetGroup.completeStatus)) 1 else 0,
                            id = "$index",
                            content = targetGroup.content ?: ""
                        )
                    )
                }
            }
            mAdapter.setNewData(mList)
            return this
        }

        init {
            // Inflating against a throwaway FrameLayout without attaching lets the root's layout
            // params resolve as FrameLayout params before the dialog takes the view.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_small_try,
                FrameLayout(context), false
            )
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            // With back and outside touch disabled, the close button, a go click or another child
            // click is the only way out of the dialog.
            setCancelable(false)
            setGravity(Gravity.CENTER)
            val width = ScreenUtils.getScreenWidth(activity)
            // Integer division runs first, so a 1080 px screen gives 1080 / 5 * 4 = 864 px, and
            // 1082 px also gives 864.
            setWidth(width / 5 * 4)

            mBinding.imageClose.setOnClickListener {
                dismiss()
            }
            val recyRecyclerView = mBinding.recycleView


            recyRecyclerView?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                // Adds 8 dp, converted to pixels, of spacing around items.
                addItemDecoration(SpacesItemDecoration(dip2px(8f, context), true))
            }

            // Every child click runs in a coroutine on the dialog's lifecycle scope, so the
            // suspend authentication query can run inside it; with no dialog yet, the click does
            // nothing.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                dialog?.let {
                    (it as LifecycleOwner).lifecycleScope.launch {
                        when (view.id) {
                            R.id.btn_goto -> {
                                // The id, not the position, decides the action, because
                                // conditional rows shift positions.
                                val id = (mAdapter.data[position] as TryBean).id ?: ""
                                when (mPageType) {
                                    //合伙人试岗
                                    0 -> {
                                        when (id) {
                                            //去下单
                                            "0" -> SmallBMainActivity.start(context, 1)
                                            //实名
                                            "1" -> SmallRealNameActivity.start(context, 0)
                                            //承揽签约
                                            "2" -> SmallBMeContractActivity.start(context)
                                        }
                                    }
                                    //实名认证
                                    3 -> {
                                        when (id) {
                                            //实名
                                            "0" -> SmallRealNameActivity.start(context, 0)
                                            //承揽签约
                                            "1" -> queryAuthenticationInfo {
                                                SmallBMeContractActivity.start(context)
                                            }
                                            else -> SmallRealNameActivity.start(context)
                                        }
                                    }
                                    //区域经理
                                    1 -> {
                                        when (id) {
                                            //去下单
                                            "0" -> SmallBMainActivity.start(context, 1)
                                            //实名
                                            "1" -> SmallRealNameActivity.start(context, 0)
                                            //承揽签约
                                            "2" -> queryAuthenticationInfo {
                                                SmallBMeContractActivity.start(context)
                                            }
                                            //去完成账户激活
                                            "3" -> {
                                                // With no view model set this does nothing, but the
                                                // dialog is still dismissed below unless force-check
                                                // is on.
                                                mCommonViewModel?.getShowFlag({
                                                    SmallPRAuthActivity.start(
                                                        context,
                                                        0,
                                                        memberKey = LocalUserInfoManager.getMemberKey(),
                                                        payType = mPRActivityInfoBean?.payType ?: 0,
                                                    )
                                                }, {
                                                    mPRActivityInfoBean = it
                                                })
                                            }

                                        }
                                    }
                                    2 -> {
                                        when (id) {
                                            "0" -> {
                                                // The partner info screen takes no business
                                                // description, so the novice group's content string
                                                // is not passed on.
                                                val content1 = mAdapter.data[position].content ?: ""
                                                SmallPartnerInfoActivity.start(
                                                    context, 0,
                                                    memberApplyId = ""
                                                )
                                            }

                                            //实名
                                            "1" -> SmallRealNameActivity.start(context, 0)
                                            "2" -> {
                                                mCommonViewModel?.getShowFlag({
                                                    SmallPRAuthActivity.start(
                                                        context,
                                                        0,
                                                        memberKey = LocalUserInfoManager.getMemberKey(),
                                                        payType = mPRActivityInfoBean?.payType ?: 0,
                                                    )
                                                }, {
                                                    mPRActivityInfoBean = it
                                                })
                                            }
                                        }
                                    }
                                }
                                // Runs after the branch has only launched its work, so without
                                // force-check the dialog closes right away, even while a
                                // queryAuthenticationInfo launched from this coroutine is still
                                // pending.
                                if (!mRealNameForceCheckFlag) {
                                    dismiss()
                                }
                            }
                            else -> {
                                // Any child view other than the go button closes the dialog
                                // regardless of the force-check flag.
                                dismiss()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Posts the member key to queryAuthenticationInfo and branches on isAuthentication inside
         * the lambda passed to response as success; a null value is treated as "0".
         */
        suspend fun queryAuthenticationInfo(success: (() -> Unit)? = null) {
            val params = mutableMapOf<String, String?>().apply {
                put("memberKey", LocalUserInfoManager.getMemberKey())
            }
            val requestBody = OkhttpUtils.objToRequestBody(params)
            val baseBean = NetRepository.getInstance().api.queryAuthenticationInfo(requestBody!!)
            response(baseBean, success = {
                when (it.data.isAuthentication ?: "0") {
                    "0" -> {
                        // The tip dialog's callback leads to the real-name screen, and the
                        // caller's success action is skipped.
                        mDialog.setCallback {
                            SmallRealNameActivity.start(context)
                        }.show()
                    }
                    else -> {
                        // Any value other than "0" counts as authenticated; a null success just
                        // does nothing.
                        success?.invoke()
                    }
                }
            })
        }
    }
}
