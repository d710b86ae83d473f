package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke.SmallBAnKeSignNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContractBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The contract signing screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class ContractJobs7Test : ScreenTestBase() {

    private val gson = Gson()
    private val authentication = gson.fromJson("{\"bankAccount\":\"6222\",\"contact\":\"张三\"}", AuthenticationInfoBean::class.java)

    @Test
    fun signScreens_openOnTheirSigningTitle() = checkJobs(listOf(
        // The new-task page: SmallBContractorAgreementNavActivity.start(mActivity, "1", null, null, it)
        ScreenJob("contractorAgreement", R.id.tv_title to "合同签约") {
            SmallBContractorAgreementNavActivity.start(it, "1", null, null, authentication) },
        // SmallBMeContractActivity: SmallBAnKeSignNavActivity.start(mActivity, contract, authentication)
        ScreenJob("anKeSign", R.id.tv_title to "合同签约") {
            SmallBAnKeSignNavActivity.start(it, gson.fromJson("{\"contractNo\":\"CN1\",\"contractName\":\"合同\"}",
                CompanyContractBean::class.java), authentication) },
        // ApplyContractPartnersListActivity: SmallBContractSignProgressNavActivity.start(this, 0, partnerMemberKey = keys);
        // SmallBMeContractActivity: SmallBContractSignProgressNavActivity.start(this, 1, mCustomerId)
        ScreenJob("signProgress", path = "skuInfoApi/queryProductGroupList", shows = "提交审核") {
            SmallBContractSignProgressNavActivity.start(it, 1, "C1") },
    ))
}
