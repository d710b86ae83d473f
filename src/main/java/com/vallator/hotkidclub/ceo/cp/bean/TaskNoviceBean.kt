/*
 * Models a novice task package and builds display strings from it. Each getter recomputes its text
 * on every read, and taskTime also checks the current user's trial status through
 * LocalUserInfoManager.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

import java.io.Serializable

data class TaskNoviceBean(
        val endTime: String?,
        val invalidTime: String?,
        val showFlag: Boolean?,
        val startTime: String?,
        val targetGroups: List<TargetGroup>?,
        val targetPackageInfo: TargetPackageInfo?,
        val totalReward: Double?,
        val specialTargetInfos: TargetInfo?,
) : Serializable {
        /**
         * formatDouble2 takes the nullable totalReward directly, so the formatted text depends on
         * how it handles null.
         */
        val totalReward_2: String
                get() = "轻松得 ${formatDouble2(totalReward)} 旺金币见面礼～"
        val totalReward2: String
                get() = "+${formatDouble2(totalReward)}"
        /**
         * Trial users get a fixed message. For everyone else, a null startTime or endTime is
         * printed as the word null.
         */
        val taskTime:String
                get() = if (LocalUserInfoManager.isTryEmp()) "任务期间：试岗用户入职成功后可参与" else "任务期间：$startTime-$endTime"

        /**
         * A null invalidTime is also printed as null inside the sentence.
         */
        val endTimeText:String
                get() = "请于${invalidTime}前领取奖励，否则任务失效"
}
