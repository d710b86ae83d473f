/*
 * Holds one product group's monthly and quarterly performance, targets and rebates as a
 * serializable record, and turns them into display text. Null numbers fall back to zero and null
 * strings to fixed placeholders before formatting, so every getter returns non-null text. Money
 * amounts are formatted by Utils.convertMoneyUnit with the arguments 18 and 12.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.isNull
import java.io.Serializable
import kotlin.math.abs

data class GroupListBean(
    /**
     * 组名
     */
    val groupName         :String?,
    /**
     *组id
     */
    val productGroupId    :String?,
    /**
     * 本月业绩
     */
    val groupCurrentMonthPerformance: Double?,
    /**
     * 月销售目标
     */
    val groupSaleGoalTarget:Double?,
    /**
     * 月销售目标返点
     */
    val groupSaleGoalTargetRebate:String?,
    /**
     * 月销售目标返点率
     */
    val groupSaleGoalTargetRebateRate:Double?,
    /**
     * 本季度业绩
     */
    val groupCurrentQuarterPerformance:Double?,
    /**
     *  季度度目标
     */
    val groupQuarterSaleGoalTarget:Double?,
    /**
     *  季度度目标返点
     */
    val groupQuarterSaleGoalTargetRebate: String?,
    /**
     * 季度目标返点率
     */
    val groupQuarterSaleGoalTargetRebateRate:Double?,
    /**
     * 部门
     */
    val branchName      :String?
):Serializable{
    fun getTabText():String{
        // A null name or branch becomes empty, so a record with no branch still yields text such
        // as "GroupA-".
        return (groupName?:"")+"-"+(branchName?:"")
    }

    fun getConvertGroupCurrentMonthPerformanceAmount(): SpannableStringBuilder {
        return Utils.getInstance().convertMoneyUnit(groupCurrentMonthPerformance?:0.0, 18, 12)
    }
    fun getConvertGroupSaleGoalTargetAmount(): SpannableStringBuilder {
        return Utils.getInstance().convertMoneyUnit(groupSaleGoalTarget?:0.0, 18, 12)
    }
    fun getConvertGroupQuarterSaleGoalTargetAmount(): SpannableStringBuilder {
        return Utils.getInstance().convertMoneyUnit(groupQuarterSaleGoalTarget?:0.0, 18, 12)
    }
    fun getTargetPerformance(perfor:Double?):SpannableString{
        // Null, zero and negative values all show "0.00"; only positive values reach
        // unitConversion with 14.
        if(isNull(perfor)||(perfor?:0.0)<=0.0){
            return SpannableString("0.00")
        }
        return unitConversion(perfor?:0.0,14)
    }
    fun getTargetRebate(rebate:String?):SpannableString{
        // A null or empty rebate shows "0%"; any other string is shown unchanged.
        if(rebate.isNullOrEmpty()){
            return SpannableString("0%")
        }
        return SpannableString(rebate)
    }

    fun getTargetPerformanceUnit(perfor:Double?):String{
        // Compares the absolute value, so -12000.0 and 12000.0 both get the 万 unit while 9999.0
        // gets an empty string.
        if(abs(perfor?:0.0)>=10000.0){
            return "万"
        }else{
            return ""
        }
    }
}
