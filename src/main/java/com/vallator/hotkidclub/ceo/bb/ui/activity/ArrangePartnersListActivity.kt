/*
 * Lists partners for a display (arrange) activity and opens the display upload screen for a chosen
 * partner once checks pass. Activity settings arrive as intent extras written by start and read
 * lazily. Tapping a partner first checks the activity's designated group, then stores the
 * partner's key and role and asks SmallBArrangeViewModel whether the partner is abnormal. The
 * LiveData observer registered in onEvent reacts to that answer, so onEvent must have run before a
 * click is handled.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vallator.hotkidclub.ceo.cp.adapter.PartnersAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.SmallBArrangeUploadActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.SmallBArrangeViewModel
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 陈列查询合伙人列表
 * 陈列上报前需要判断合伙人是否在活动指定人群范围内
 * */
class ArrangePartnersListActivity: PartnersListActivity() {

    private val mViewModel by lazy {
        getAppointViewModel(SmallBArrangeViewModel::class.java)
    }

    private val actId: String by lazy {
        intent.getStringExtra("actId") ?: ""
    }
    private val mActivityType by lazy {
        intent.getIntExtra("RESULT_ACTIVITY_TYPE", 0)
    }
    private val mStoreAreaControlFlag by lazy {
        intent.getIntExtra("RESULT_STORE_CONTROL_FLAG", 0)
    }
    /**
     * Defaults to -1 when the extra is missing, like mActJoinTypeFlag below, which then leaves the
     * group check unrestricted.
     */
    private val mInventoryCheckFlag by lazy {
        intent.getIntExtra("RESULT_INVENTORY_CHECK_FLAG", -1)
    }

    private val mActJoinTypeFlag by lazy {
        intent.getIntExtra("RESULT_ACT_JOIN_TYPE_FLAG", -1)
    }
    private val mMemberKeyListFlag by lazy {
        intent.getStringArrayListExtra("RESULT_MEMBER_KEY_LIST_FLAG")
    }

    /**
     * Hold the last clicked partner so the isAbnormalLiveData observer can pass them to the upload
     * screen; a later click overwrites them.
     */
    private var mPartnersMemberKey: String = ""
    private var mRoleType: String = ""

    override fun clickArrange(partnersMemberKey: String, roleType: String) {
        if (!handPartnerRang(partnersMemberKey)) {
            "当前陈列活动限制部分合伙人参与，该合伙人不在此指定人群范围内".showToast()
            return
        }
        mPartnersMemberKey = partnersMemberKey
        mRoleType = roleType
        mViewModel.queryIsAbnormal(actId, mPartnersMemberKey)
    }

    override fun onEvent() {
        super.onEvent()

        mViewModel.isAbnormalLiveData.observe(this) {
            // Only Status.Content opens the upload screen, and role type "4" is sent as true for
            // the final flag. Any other status shows the error message if one is present, else
            // nothing.
            if (it.status == Status.Content) {
                SmallBArrangeUploadActivity.start(
                    this,
                    actId,
                    mActivityType,
                    mStoreAreaControlFlag,
                    mInventoryCheckFlag,
                    null,
                    null,
                    null,
                    mPartnersMemberKey,
                    "4" == mRoleType
                )
            }else {
                it.error?.message?.let {message ->
                    message.showToast()
                }
            }
        }
        requestData()
    }

    override fun configAdapter(adapter: PartnersAdapter) {
        super.configAdapter(adapter)
        adapter.isQuotaViewVisibility = true
    }

    override fun clickSearchInfo(content: String) {
        super.clickSearchInfo(content)
        requestData(content)
    }

    fun requestData(queryContent: String = "") {
        if (LocalUserInfoManager.isDBJob()) {
            mRealVM.queryBusinessBDServicePersonnel("","0","1", queryContent) {
                adapter.setNewData(it)
            }
        } else {
            mRealVM.querySubordinateMemberInfo(0, queryContent) {
                adapter.setNewData(it)
            }
        }
    }

    companion object {

        fun start(
            context: Context, status: PartnersSourceEnum, actId: String,
            activityType: Int, storeAreaControlFlag: Int, inventoryCheckFlag: Int, actJoinType: Int, memberKeyList: ArrayList<String>
        ) {
            val intent = Intent(context, ArrangePartnersListActivity::class.java)
            intent.putExtra("actId", actId)
            intent.putExtra("RESULT_ACTIVITY_TYPE", activityType)
            intent.putExtra("RESULT_STORE_CONTROL_FLAG", storeAreaControlFlag)
            intent.putExtra("RESULT_INVENTORY_CHECK_FLAG", inventoryCheckFlag)
            intent.putExtra("RESULT_ACT_JOIN_TYPE_FLAG", actJoinType)
            intent.putExtra("RESULT_MEMBER_KEY_LIST_FLAG", memberKeyList)
            val bundle = Bundle()
            bundle.putParcelable("TYPE", status)
            intent.putExtra("BUNDLE", bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 判断当前合伙人是否在指定人群范围内
     */
    private fun handPartnerRang(memberKey: String): Boolean {
        // Only join type 1 restricts the group: then the key must equal an entry of the member key
        // list, and a missing list rejects every partner. Example: type 1 with list ["a", "b"] and
        // key "c" gives false and the click shows a toast; any other type gives true.
        var rang = true
        if (mActJoinTypeFlag == 1){
            rang = false
            mMemberKeyListFlag?.let {
                rang = it.any {member ->
                    memberKey == member
                }
            }
        }
        return rang
    }
}
