/*
 * Checks whether the ordering member's account information is complete before an order goes ahead,
 * and sends the user to whatever screen or dialog can fill the gap. The single method builds a
 * request from the order type, the selected partner and the non-giveaway products. It passes that
 * request to the view model, then branches on both the caller's type and the flags in the
 * response. Types 0 and 1 either show an application dialog, or clear the deduction flag and retry
 * coin deduction after a short delay. Type 2 either shows a completion dialog with share options
 * or hands control back through the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.ClipData
import android.view.View
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallInfoCompletionApplyDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallInfoCompletionDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ShareSocialDialog
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

/**
 * Acts as pay-dialog callback, payment listener and click listener at once; the pre-order checks
 * below go through the view model typed in the base class.
 */
@Suppress("LocalVariableName", "RemoveExplicitTypeArguments", "FoldInitializerAndIfToElvis", "NestedLambdaShadowedImplicitParameter")
class SmallPreConfirmOrderActivity :
    BaseVMRepositoryMActivity<SmallPreOrderViewModel, ActivitySmallPreConfirmOrderBinding>(),
    SmallPayDialog.Builder.PayPopCallback, OperateHelper.PaymentListener<PayCompleteInfo>, View.OnClickListener {

    /**
     * When the order type is 3 and this is set, its memberKey replaces the logged-in user's key in
     * the check request, the dialogs, address management and urge-review calls.
     */
    private var mPartnerBean: PartnerBean? = null

    /**
     * Set back to false just before coin deduction is retried, which happens when the check
     * response has useGoldCoin other than 1.
     */
    private var isCheckDeduction = false

    /**
     * type picks the follow-up: 0 and 1 lead to the coin-deduction path and 2 to the
     * info-completion path. returnBack is invoked only for type 2 when fourthOrder is not 1, and
     * it receives that same type.
     */
    private fun clickType(type: Int, returnBack: ((type: Int) -> Unit)? = null) {
        // Maps the caller's type to the check flag sent to the view model: type 0 or 1 gives 1,
        // and type 2 gives 0.
        val check =
            when (type) {
                0, 1 -> 1
                else -> 0
            }
        // For order type 3 with a partner present, the partner's key is used, falling back to the
        // logged-in member's key if the partner has none; every other order type uses the
        // logged-in key.
        val memberKey =
            if (getMOrderType() == 3 && isNotNull(mPartnerBean)) {
                mPartnerBean?.memberKey ?: LocalUserInfoManager.getMemberKey()
            } else {
                LocalUserInfoManager.getMemberKey()
            }
        // Giveaway lines (isGiveaway == 1) are left out, so only purchased product template codes
        // are checked; if every line is a giveaway, an empty list is still sent.
        val productCodes =
            getProduceList()
                .filter { it.isGiveaway != 1 }
                .map { it.productTemplateCode }
        // The trailing lambda receives the response, which may be null; every field read from it
        // below falls back to 0 or null rather than failing.
        mRealVM.checkPlaceInfo(
            check,
            memberKey = memberKey!!,
            productCodes = productCodes
        ) {
            // A missing response or missing flag counts as 0, so type 2 then goes straight to
            // returnBack.
            val fourthOrder = it?.fourthOrder ?: 0
            when (type) {
                0, 1 -> {
                    // Only a useGoldCoin of 1 shows the check list to the user; any other value,
                    // including a null response, skips the dialog and continues with deduction.
                    if ((it?.useGoldCoin ?: 0) == 1) {
                        // The dialog reports which item was tapped along with its bindRecordId.
                        // Codes 1, 3 and 4 open partner info, open address management, or send an
                        // urge-review request; any other code does nothing.
                        SmallInfoCompletionApplyDialog
                            .Builder(mActivity)
                            .setData(it?.checkOrderPlaceInfoResponseList)
                            .setOnClick { clickType, bindRecordId ->
                                if (getMOrderType() == 3) {
                                    // For partner orders, the actions target the partner's
                                    // memberKey, or an empty string when the partner or its key is
                                    // absent.
                                    when (clickType) {
                                        1 ->
                                            SmallPartnerInfoActivity.start(
                                                mActivity,
                                                applyType = 0,
                                                bindRecordId = bindRecordId
                                            )
                                        3 ->
                                            SmallBAddressManagerActivity.start(
                                                mActivity,
                                                mPartnerBean?.memberKey ?: "",
                                                ""
                                            )
                                        4 ->
                                            mRealVM.urgeReviewMemberAccountCheck(
                                                mPartnerBean?.memberKey ?: ""
                                            ) { showToast("催审成功") } // 通知审核
                                    }
                                } else {
                                    // For the user's own orders, the partner info screen opens
                                    // with isUserAccount set, and the address screen opens without
                                    // a member key.
                                    when (clickType) {
                                        1 ->
                                            SmallPartnerInfoActivity.start(
                                                mActivity,
                                                applyType = 0,
                                                bindRecordId = bindRecordId,
                                                isUserAccount = true
                                            )
                                        3 -> {
                                            SmallBAddressManagerActivity.start(mActivity)
                                        }
                                        4 ->
                                            mRealVM.urgeReviewMemberAccountCheck(
                                                LocalUserInfoManager.getMemberKey()
                                            ) { showToast("催审成功") }
                                    }
                                }
                            }
                            .show()
                    } else {
                        isCheckDeduction = false
                        // Runs clickCoinDeduction with the original type after a 200 delay,
                        // instead of immediately within this callback.
                        delay(200) {
                            clickCoinDeduction(type)
                        }
                    }
                }
                2 -> {
                    // Only a fourthOrder of 1 stops the order with a completion dialog; any other
                    // value hands the original type back to the caller.
                    when (fourthOrder) {
                        1 -> {
                            SmallInfoCompletionDialog
                                .Builder(mActivity)
                                .setOrderMemberKey(
                                    if (getMOrderType() == 3 && isNotNull(mPartnerBean)) {
                                        mPartnerBean?.memberKey ?: ""
                                    } else {
                                        LocalUserInfoManager.getMemberKey()!!
                                    }
                                )
                                .setData(
                                    it?.checkOrderPlaceInfoResponseList
                                )
                                .setClickCallBack { clickType, bindRecordId ->
                                    when (clickType) {
                                        // Code 1 opens the account info screen with isUserAccount
                                        // set, while code 2 opens the same screen without that
                                        // flag.
                                        1 -> SmallPartnerInfoActivity.start(
                                            mActivity,
                                            applyType = 0,
                                            bindRecordId = bindRecordId,
                                            isUserAccount = true
                                        )
                                        2 -> {
                                            SmallPartnerInfoActivity.start(
                                                mActivity,
                                                applyType = 0,
                                                bindRecordId = bindRecordId
                                            )
                                        }
                                        // Code 3 builds one share link for the partner's info
                                        // page, and both share choices below reuse that same URL.
                                        3 -> {
                                            val partnerInfoShareUrl =
                                                OpenOrderDetailActivityUtil.getPartnerInfoShareUrl(
                                                    mPartnerBean?.memberKey ?: ""
                                                )
                                            ShareSocialDialog(
                                                mActivity,
                                                // share the partner info link to WeChat
                                                {
                                                    ShareWXMiniProgram.shareWebUrl(
                                                        mActivity,
                                                        partnerInfoShareUrl,
                                                        "您的账户基础信息缺失",
                                                        "完善以下信息后，才可继续下单"
                                                    )
                                                },
                                                // copy the partner info link
                                                {
                                                    // Puts the link on the system clipboard as plain
                                                    // text labelled "copy", then confirms with a toast.
                                                    PApplication.getClipboardManager()
                                                        .setPrimaryClip(ClipData.newPlainText("copy", partnerInfoShareUrl))
                                                    showToast("复制成功!")
                                                }
                                            ).show()
                                        }
                                    }
                                }
                                .show()
                        }
                        else -> returnBack?.invoke(type)
                    }
                }
            }
        }
    }

}
