/*
 * Groups the task target lists of one history record into a Serializable bean, one list per target
 * kind; any list may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class NewTaskHistoryBean(
        val customerTargetResponseList: List<CustomerTaskBean>?,
        val saleEstimateTargetInfos: List<TargetInfo>?,
        val wpTargetInfos: List<TargetInfo>?,
        val vechicleTargetInfos: List<TaskVDDataBean>?,
        val companyTargetInfos: List<CompanyTargetInfoBean>?,
        val branchTargetInfos: List<TargetOrganizationInfoBean>?

) : Serializable
