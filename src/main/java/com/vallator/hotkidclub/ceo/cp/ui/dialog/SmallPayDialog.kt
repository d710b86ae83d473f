/*
 * Shows a bottom payment sheet where the user picks WeChat, Alipay or the prepaid account for one
 * order, then reports the choice to a PayPopCallback. setData starts an async balance query whose
 * reply, or failure, feeds updateUI. updateUI decides whether the account row can be picked, sets
 * the tips and preselects a method. The pay button reads the shared companion PAY_TYPE, which
 * checkState writes. setOrderGroupFlag must run before the balance reply arrives, because updateUI
 * reads mOrderGroupFlag to choose the default selection.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.databinding.DialogSmallPayBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.ui.common.platform.WechatPlatform
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

import kotlinx.coroutines.launch

class SmallPayDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), View.OnClickListener {
        /**
         * Inflated against a throwaway FrameLayout with attachToRoot false, so the root gets
         * layout params but stays detached until setContentView adopts it.
         */
        private val mBinding = DialogSmallPayBinding.inflate(
            LayoutInflater.from(context),
            FrameLayout(context),
            false
        )

        //私有化
        private var mListener: PayPopCallback? = null
        private var mBalance: Double? = 0.0
        private var mOrderPrice: Double? = 0.0
        private var mOrderCode: String = ""
        private var mOrderType: Int = ORDER_TYPE_CUSTOMER
        private var mEnableState: Int = 0 // 是否可用状态 0:可用 1:不可用
        /**
         * Value 1 sends account payment to PaymentDialog; any other value goes through the
         * getConfigure switch lookup.
         */
        private var mEnableFlag: Int = 0
        private var mOrderGroupFlag: Int = 0 // order_group_flag
        private var mAccountName: String? = null // account_name
        /**
         * Only compared with TYPE_ORDER_NORMAL to pick the trial-order tip in updateUI.
         */
        private var mPayOrderType: Int = 1

        /**
         * The sheet cannot be closed by back or an outside tap, so the cancel icon and the pay
         * paths are the only ways out, and each of them notifies mListener.
         */
        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))

            mBinding.ivCancel.setOnClickListener(this)
            mBinding.btnPay.setOnClickListener(this)
            mBinding.llWechat.setOnClickListener(this)
            mBinding.llAlipay.setOnClickListener(this)
            // updateUI may remove this row listener later when the account cannot pay; the check
            // box keeps its listener but is disabled instead.
            mBinding.llAccount.setOnClickListener(this)
            mBinding.checkWechat.setOnClickListener(this)
            mBinding.checkAlipay.setOnClickListener(this)
            mBinding.checkAccount.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            super.onClick(view)
            // The click is ignored whenever view.doubleClick() returns true.
            if (!view.doubleClick()) {
                if (view === mBinding.ivCancel) {
                    mListener?.payCancel()
                    dismiss()
                } else if (view === mBinding.btnPay) {
                    // PAY_TYPE is the companion value last set by checkState; 0 (no selection)
                    // falls to the else toast.
                    when (PAY_TYPE) {
                        PAY_TYPE_WECHAT -> {
                            val wechat = WechatPlatform(context)
                            // Returns without dismissing, so the sheet stays open and the user can
                            // pick another method.
                            if (!wechat.isInstalled()) {
                                "请先安装微信客户端".showToast()
                                return
                            }
                            mListener?.payWay(TransactionMethod.WEIXIN_MOBILE)
                            dismiss()
                        }
                        PAY_TYPE_ALI -> {
                            mListener?.payWay(TransactionMethod.ALIPAY_MOBILE)
                            dismiss()
                        }
                        PAY_TYPE_ACCOUNT -> {
                            // enableFlag 1 closes this sheet and opens PaymentDialog with the same
                            // order code and listener; when that dialog is dismissed, close() is
                            // called.
                            if (1 == mEnableFlag) {
                                dismiss()
                                PaymentDialog.Builder(context)
                                    .setOrderCode(mOrderCode)
                                    .setPayPopListener(mListener)
                                    .addOnDismissListener {
                                        mListener?.close()
                                    }
                                    .show()
                            } else {
                                getConfigure()
                            }
                        }
                        else -> "请先选择支付方式".showToast()
                    }
                } else if (view === mBinding.llWechat || view === mBinding.checkWechat) {
                    checkState(PAY_TYPE_WECHAT)
                } else if (view === mBinding.llAlipay || view === mBinding.checkAlipay) {
                    checkState(PAY_TYPE_ALI)
                } else if (view === mBinding.llAccount || view === mBinding.checkAccount) {
                    // A frozen account (enableState not 0) ignores taps, so PAY_TYPE_ACCOUNT
                    // cannot be selected.
                    if (mEnableState == 0) {
                        checkState(PAY_TYPE_ACCOUNT)
                    }
                }
            }
        }

        // 获取配置项
        private fun getConfigure() {
            // Nothing happens if the dialog has not been created yet. The launch relies on the
            // dialog being a LifecycleOwner, so the coroutine is tied to the dialog's lifecycle.
            dialog?.let {
                (it as LifecycleOwner).lifecycleScope?.launch {
                    NetRepository.instance.api.getConfigure(
                        mutableMapOf(
                            "name" to "RechargeAndWantCoinAuthenticationSwitch"
                        )
                    ).response {
                        // A missing value becomes "", so only an exact "1" turns the switch on.
                        // For example, "1" with mOrderType 3 calls payFaceWay, while "1" with
                        // mOrderType 9 calls payWay.
                        val key = it.data?.value ?: ""
                        if (key == "1"
                            && setOf(
                                ORDER_TYPE_CUSTOMER,
                                TYPE_ORDER_BOOKING
                            ).contains(mOrderType)
                        ) {
                            mListener?.payFaceWay(TransactionMethod.ACCOUNT_MOBILE)
                        } else {
                            mListener?.payWay(TransactionMethod.ACCOUNT_MOBILE)
                        }
                    }
                    // Runs in the coroutine after the response call, whichever callback was
                    // chosen.
                    dismiss()
                }
            }
        }

        // 选中支付方式
        private fun checkState(type: Int) {
            // Writes the companion var, so the choice carries over to later instances until the
            // next checkState. checkState(0) unchecks all three boxes. checkState(2) checks only
            // Alipay and labels the button "支付宝支付¥" plus the formatted price.
            PAY_TYPE = type
            mBinding.checkWechat.isChecked = PAY_TYPE == PAY_TYPE_WECHAT
            mBinding.checkAlipay.isChecked = PAY_TYPE == PAY_TYPE_ALI
            mBinding.checkAccount.isChecked = PAY_TYPE == PAY_TYPE_ACCOUNT
            when (PAY_TYPE) {
                PAY_TYPE_WECHAT -> mBinding.btnPay.text =
                    "微信支付¥${mOrderPrice.formatMoney()}"
                PAY_TYPE_ALI -> mBinding.btnPay.text =
                    "支付宝支付¥${mOrderPrice.formatMoney()}"
                PAY_TYPE_ACCOUNT -> mBinding.btnPay.text =
                    "支付¥${mOrderPrice.formatMoney()}"
                else -> mBinding.btnPay.text =
                    "支付¥${mOrderPrice.formatMoney()}" // 初始化
            }
        }

        fun setOrderGroupFlag(orderGroupFlag: Int): Builder {
            mOrderGroupFlag = orderGroupFlag
            // Groups 6 and 7 hide both third-party rows and show the notice, leaving the account
            // as the only choice. Any other value restores the rows.
            if (setOf(6, 7).contains(mOrderGroupFlag)) { // 6:酒品，7:旺健康
                mBinding.llWechat.gone()
                mBinding.llAlipay.gone()
                mBinding.tvPayGroup.visible()
                (if (orderGroupFlag == 6) "酒品事业部" else "旺健康事业部").let {
                    mBinding.tvPayGroup.text = "${it}订单仅可使用预打款账户支付"
                }
            } else {
                mBinding.llWechat.visible()
                mBinding.llAlipay.visible()
                mBinding.tvPayGroup.gone()
            }
            return this
        }

        fun setOrderCode(orderCode: String?): Builder {
            // A null order code becomes "", which makes show() raise its toast.
            mOrderCode = orderCode ?: ""
            return this
        }

        fun setOrderType(orderType: Int): Builder {
            mOrderType = orderType
            return this
        }

        fun setPayOrderType(payType: Int): Builder {
            mPayOrderType = payType
            return this
        }

        /**
         * Returns at once; the balance arrives later. On failure, updateUI gets a 0.0 balance and
         * enableState 0, so the account row shows but can only be picked when the price is at most
         * 0.
         */
        fun setData(orderPrice: Double?): Builder {
            val params = LinkedHashMap<String, String>().apply {
                put("accountNum", LocalUserInfoManager.getMemberKey())
            }
            Api.getWantWantService()
                .rechargeQueryBalance(params.toRequestBody())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<AccountBalanceInfo>>(context, true) {
                    override fun onFail(error: NetError) {
                        updateUI(orderPrice, 0.0, 0, 0, 0, false)
                    }

                    override fun on_Next(t: BaseIModel<AccountBalanceInfo>?) {
                        updateUI(
                            orderPrice,
                            t?.data?.availableBalance ?: 0.0,
                            t?.data?.enableState ?: 0, // 是否可用状态 0:可用 1:不可用
                            t?.data?.enableFlag ?: 0,
                            t?.data?.canCredit ?: 0, // 是否赊账账户 1:是
                            t?.data?.allBalanceBlocked ?: false // 全部预打款账户使用状态冻结
                        )
                    }
                })
            return this
        }

        fun updateUI(
            orderPrice: Double?,
            balance: Double?,
            enableState: Int,
            enableFlag: Int,
            canCredit: Int,
            allBalanceBlocked: Boolean
        ) {
            // Stores the state that onClick and checkState read later, then rebuilds the account
            // row, tips and default selection.
            mEnableState = enableState
            mOrderPrice = orderPrice
            mBalance = balance
            mEnableFlag = enableFlag
            // UI：
            mAccountName = LocalUserInfoManager.getUserName()
            mBinding.tvAccount.text = "${mAccountName}的账户（余额：${mBalance.formatMoney()}）"
            mBinding.tvPayTips1.visibility = if (allBalanceBlocked) View.VISIBLE else View.GONE

            // 账户是否冻结
            if (mEnableState == 0) {
                mBinding.checkAccount.visible()
                mBinding.tvAccountFreeze.gone()
                // 账户是否可使用
                if ((mBalance ?: 0.0) >= (mOrderPrice ?: 0.0) && canCredit != 1) {
                    mBinding.llAccount.setOnClickListener(this)
                    mBinding.tvAccount.isEnabled = true
                    mBinding.checkAccount.isEnabled = true
                } else {
                    mBinding.llAccount.setOnClickListener(null)
                    mBinding.tvAccount.isEnabled = false
                    mBinding.checkAccount.isEnabled = false
                    mBinding.tvAccountFreeze.visible()
                    mBinding.tvAccountFreeze.text = "余额不足"
                }
                // 支付提示
                mBinding.tvPayTips.visible()
                // On a trial order, the tip shows only for a manager-job user whose pay order type
                // is 3; otherwise it is hidden.
                if (mOrderType == TYPE_ORDER_TRIAL) {
                    if (LocalUserInfoManager.isManagerJob() && mPayOrderType == TYPE_ORDER_NORMAL) {
                        mBinding.tvPayTips.text = "如需要使用客户余额支付，请在提交订单后，通知客户自主登录APP支付"
                    } else {
                        mBinding.tvPayTips.gone()
                    }
                } else {
                    // 是否赊账账户
                    if (canCredit == 1) {
                        mBinding.tvPayTips.text = "此账户为赊账账户，不可在APP支付订单"
                        mBinding.tvPayTips.setTextColor(R.color.color_FA2C19.getResColor())
                    }
                }
            } else {
                // 如果账户异常则提示不显示异常文案
                mBinding.tvPayTips.gone()
                mBinding.checkAccount.gone()
                mBinding.tvAccountFreeze.visible()
                mBinding.tvAccountFreeze.text = "账户已冻结"
            }
            // Groups 6 and 7 start with nothing selected, so the user must tap the account row;
            // other groups preselect WeChat.
            if (setOf(6, 7).contains(mOrderGroupFlag)) { // 6:酒品，7:旺健康
                checkState(0)
            } else {
                checkState(PAY_TYPE_WECHAT)
            }
        }

        fun setPayPopListener(listener: PayPopCallback): Builder {
            mListener = listener
            return this
        }

        override fun show() {
            // An empty order code only raises a toast; the sheet is still shown.
            if (mOrderCode == null || mOrderCode.isEmpty()) {
                "请传入订单号".showToast()
            }
            super.show()
        }

        /**
         * payWay gets the chosen method directly. payFaceWay is used for the account when the
         * config switch is "1" on customer or booking orders. close follows PaymentDialog's
         * dismissal, and payCancel follows the cancel icon.
         */
        interface PayPopCallback {

            fun payWay(payMethod: TransactionMethod)

            fun payFaceWay(payMethod: TransactionMethod)

            fun paymentPassword()

            fun close()

            fun payCancel()

        }
    }

    companion object {
        /**
         * 订单类型
         */
        const val ORDER_TYPE_AUTONOMY = 1
        const val ORDER_TYPE_SHARE = 2
        const val ORDER_TYPE_CUSTOMER = 3
        const val TYPE_ORDER_TRIAL = 9 // 试用期订单
        const val TYPE_ORDER_BOOKING = 999 // 预定订单
        /**
         * Shares the value 3 with ORDER_TYPE_CUSTOMER; updateUI compares it against mPayOrderType.
         */
        const val TYPE_ORDER_NORMAL = 3 // 正常订单。
        //订单支付类型
        const val PAY_TYPE_WECHAT = 1
        const val PAY_TYPE_ALI = 2
        const val PAY_TYPE_ACCOUNT = 3
        const val PAY_TYPE_UNKNOW = 0
        /**
         * A single process-wide selection, read by onClick and written only by checkState; it
         * starts as WeChat.
         */
        var PAY_TYPE = PAY_TYPE_WECHAT
    }
}
