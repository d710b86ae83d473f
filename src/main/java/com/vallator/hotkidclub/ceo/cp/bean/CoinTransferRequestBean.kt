/*
 * Collects the fields of a coin transfer request between two partners and validates them before
 * use. Validation returns the message for the first missing field, checked in a fixed order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import com.vallator.hotkidclub.ceo.mvvm.isNull
import java.io.Serializable

class CoinTransferRequestBean : Serializable, Params {
    var memberKey: String? = null
    var initiatorType: Int? = null
    var transferMemberKey: String? = null
    var transferInMemberKey: String? = null
    var transferCoinCurrency: List<CoinAmountBean?>? = null
    var remark: String? = null
    var agreementImage: String? = null
    var faceImage: String? = null
    var applyFaceImageType: Int? = null
    var systemFaceImage: String? = null
    var faceSimilarity: String? = null

    /**
     * The first failing check's message is returned. PARAM_STATUS comes back only when every check
     * passes, so callers compare against it. remark and the face fields (faceImage,
     * systemFaceImage, faceSimilarity, applyFaceImageType) are never checked.
     */
    override fun checkParam(): String {
        if (memberKey.isNullOrEmpty()) {
            return "发起人用户ID不能为空"
        } else if (isNull(initiatorType)) {
            return "发起人类别不能为空"
        } else if (transferMemberKey.isNullOrEmpty()) {
            return "请选择转出合伙人"
        } else if (transferInMemberKey.isNullOrEmpty()) {
            return "请选择转入合伙人"
        } else if (transferCoinCurrency.isNullOrEmpty()) {
            return "请选择转出旺金币币种"
        } else if (agreementImage.isNullOrEmpty()) {
            return "请上传协议照片"
        }
        return PARAM_STATUS
    }

    override fun toString(): String {
        return "GoldCoinTransferBean(transferMemberKey=$transferMemberKey, transferInMemberKey=$transferInMemberKey, transferCoinCurrency=$transferCoinCurrency, remark=$remark, agreementImage=$agreementImage, faceImage=$faceImage)"
    }


}
