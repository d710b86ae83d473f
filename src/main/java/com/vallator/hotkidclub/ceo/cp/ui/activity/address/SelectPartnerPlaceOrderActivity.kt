/*
 * Partner list screen used to pick a partner and address for an order. Tapping a partner remembers
 * it and opens the address picker for that partner's memberKey. When the picker reports result
 * code 192, this screen returns the chosen address and the remembered partner under the same code,
 * then finishes. The list reloads on start and after every search or level filter change.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersListActivity
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import java.io.Serializable

/**
 *describe：选择合作方下单
 */
class SelectPartnerPlaceOrderActivity : PartnersListActivity() {

    /**
     * Stays null until a partner is clicked, so the launcher callback returns the last clicked
     * partner alongside the address.
     */
    private var mPartnerBean: PartnerBean? = null


    override fun clickPartnerBean(bean: PartnerBean) {
        mPartnerBean = bean
        val intent = Intent(mActivity, SmallSelectPartnerAddressActivity::class.java)
        // A null memberKey is sent as an empty string.
        intent.putExtra("memberKey", bean.memberKey ?: "")
        startActivityLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it starts.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as a cancelled picker, leaves this screen open for
            // another choice.
            if (it.resultCode == 192) {
                val address = it.data?.getSerializableExtra("address") as AddressBean
                val intent = Intent()
                intent.putExtra("address", address)
                intent.putExtra("PartnerBean", mPartnerBean)
                setResult(192, intent)
                finish()
            }
        }


    override fun onEvent() {
        super.onEvent()
        // The level filter is shown only when isDBJob returns false.
        if (!LocalUserInfoManager.isDBJob()) {
            setLevelVisible(View.VISIBLE)
        }
        requestData()
    }


    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData()
    }

    override fun clickLevelInfo(productGroupId: String, branchName: String) {
        super.clickLevelInfo(productGroupId, branchName)
        requestData()
    }

    /**
     * Queries with the current branch name, product group id and search text, and the response
     * replaces the adapter's whole list.
     */
    fun requestData() {
        mRealVM.queryMemberInfoListByMemberKey(
            mBranchName,
            mProductGroupId,
            getSearchContent()
        ) {
            adapter.setNewData(it)
        }
    }

}
