/*
 * Holds one invited partner's record: profile fields, six monthly performance values and an
 * optional reward list. getBoundList reads only bonusInfos and builds a new list of per-status
 * reward summaries on each call.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvvm.isNotNull

data class RecruitPartnerBean(
    /**
    我邀请的合伙人 id
     */
    val applyId: Int = 0,
    val bonusStatus: String? = "",
    val mobileNumber: String = "",
    val name: String = "",
    val onBoardMonth: String? = "",
    val onboardStatus: String? = "",
    /**
     * 生效时间
     */
    val onboardTime: String = "",
    val registrationTime: String = "",
    /**
     * 奖励列表
     */
    val bonusInfos: List<BonusInfo>?,

    val customerResources: String = "",
    val industry: String = "",
    val personalDescription: String = "",
    val recommendedPartnerStatus: String = "",
    val salesExperience: String = "",
    val sex: String = "",
    val territory: String = "",

    /**
     * 月度绩效
     */
    val secondMonthPerformance: Double = 0.00,
    val firstMonthPerformance: Double = 0.00,
    val thirdMonthPerformance: Double = 0.00,
    val fourthMonthPerformance: Double = 0.00,
    val fifthMonthPerformance: Double = 0.00,
    val sixthMonthPerformance: Double = 0.00,
) {

    // 按解锁状态汇总奖励金额，每种状态一项
    val boundList: List<SimpleBoundInfo> get() {
        val boundList = ArrayList<SimpleBoundInfo>()
        val sbLock = StringBuffer()
        val sbFailure = StringBuffer()
        val sbUnLock = StringBuffer()

        // A null reward list returns an empty list. An empty list also ends empty, because no
        // buffer gets filled.
        if (bonusInfos == null) {
            return boundList
        }

        for (item in bonusInfos) {
            // Rewards with no status are skipped. Statuses other than the three matched labels
            // fall through the when and are also dropped.
            if (isNotNull(item.rewardUnlockStatus)) {
                when(item.rewardUnlockStatus) {
                    "已解锁" -> {
                        // Each reward becomes the currency sign, the amount and a trailing space.
                        // For example, rewards 100 and 50 give "¥100 ¥50 ".
                        sbLock.append("\u00A5" + item.reward + " ")
                    }
                    "解锁失败" -> {
                        sbFailure.append("\u00A5" + item.reward + " ")
                    }
                    "待解锁" -> {
                        sbUnLock.append("\u00A5" + item.reward + " ")
                    }
                }
            }
        }

        // Rows appear only for statuses that occurred. They are always ordered unlocked, failed,
        // pending, whatever the input order.
        if (sbLock.isNotEmpty()) {
            boundList.add(SimpleBoundInfo("已解锁", sbLock.toString()))
        }

        if (sbFailure.isNotEmpty()) {
            boundList.add(SimpleBoundInfo("解锁失败", sbFailure.toString()))
        }

        if (sbUnLock.isNotEmpty()) {
            boundList.add(SimpleBoundInfo("待解锁", sbUnLock.toString()))
        }

        return boundList
    }
}
