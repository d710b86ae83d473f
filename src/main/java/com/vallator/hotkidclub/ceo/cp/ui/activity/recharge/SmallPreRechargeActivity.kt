/*
 * Hosts the pre-recharge navigation graph and picks its first screen from the "page" extra: the
 * apply screen for RECHARGE_APPLY and the edit screen for any other value. start packs all
 * arguments into Intent extras. The lazy properties read them back with defaults for missing
 * values, and onEvent copies them into a Bundle that becomes the start destination's arguments.
 * Touch events are also passed to the edit fragment whenever it is the current destination.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.navigation.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge.SmallPRApplyEditFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreRechargeBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import java.io.Serializable

/**
 * @description  预充
 */
class SmallPreRechargeActivity :
    BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPreRechargeBinding>(R.layout.activity_small_pre_recharge) {

    companion object {

        /** 打款申请 */
        const val RECHARGE_APPLY = "Recharge_Apply"

        /** 打款申请编辑 */
        const val RECHARGE_APPLY_EDIT = "Recharge_Apply_Edit"

        /**
         * page defaults to RECHARGE_APPLY and notParticipateType to an empty string. ruleCodeList
         * is cast to Serializable so it travels as a single extra and is read back under the same
         * key.
         */
        fun start(
            context: Context,
            page: String = RECHARGE_APPLY,
            accountType: Int,
            memberKey: String,
            customerName: String,
            serialNumber: String,
            pageState: Int,
            activityCode: String,
            ruleCodeList: List<String>,
            notParticipateType: String = ""
        ) {
            val starter = Intent(context, SmallPreRechargeActivity::class.java)
                .apply {
                    putExtra("page", page)
                    putExtra("type", accountType)//accountType
                    putExtra("memberKey", memberKey)
                    putExtra("customerName", customerName)//customerName
                    putExtra("serialNumber", serialNumber)//serialNumber
                    putExtra("state", pageState)//state
                    putExtra("activityCode", activityCode)//activityCode
                    putExtra("ruleCodeList", ruleCodeList as Serializable)//ruleCodeList
                    putExtra("notParticipateType", notParticipateType)
                }
            context.startActivity(starter)
        }
    }

    /**
     * Any value other than RECHARGE_APPLY, including RECHARGE_APPLY_EDIT, leads onEvent to the
     * edit start destination.
     */
    private val mPage by lazy {
        intent.getStringExtra("page") ?: RECHARGE_APPLY
    }
    /**
     * Missing int extras such as type and state read as 0, and missing strings as empty.
     */
    private val mAccountType by lazy {
        intent?.getIntExtra("type", 0) ?: 0
    }
    private val memberKey by lazy {
        intent?.getStringExtra("memberKey") ?: ""
    }
    private val mCustomerName by lazy {
        intent?.getStringExtra("customerName") ?: ""
    }
    private val mSerialNumber by lazy {
        intent?.getStringExtra("serialNumber") ?: ""
    }
    private val mPageState by lazy {
        intent?.getIntExtra("state", 0) ?: 0
    }

    private val mActivityCode by lazy {
        intent?.getStringExtra("activityCode") ?: ""
    }

    private val mNotParticipateType by lazy {
        intent?.getStringExtra("notParticipateType") ?: ""
    }

    /**
     * The extra is cast back to List<String>, and a missing extra gives an empty list.
     */
    private val mRuleCodeList by lazy {
        intent?.getSerializableExtra("ruleCodeList") as List<String>? ?: listOf()
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.fragment).navigateUp()
    }

    /**
     * The graph is inflated and its start destination chosen before setGraph, because the start
     * destination is only read when the graph is set. The apply branch sends notParticipateType
     * but not state or serialNumber. The edit branch sends state and serialNumber but not
     * notParticipateType.
     */
    override fun onEvent() {
        super.onEvent()
        val bundle = Bundle()
        val inflate = findNavController(R.id.fragment).navInflater.inflate(R.navigation.nav_pre_recharge)
        val graph = inflate.apply {
            if (mPage == RECHARGE_APPLY) {
                setStartDestination(R.id.smallPRApplyFragment)
                bundle.apply {
                    putInt("type", mAccountType)
                    putString("memberKey", memberKey)
                    putString("customerName", mCustomerName)
                    putString("notParticipateType", mNotParticipateType)
                    putString("activityCode", mActivityCode)
                    putSerializable("ruleCodeList", mRuleCodeList as Serializable)//ruleCodeList
                }
            } else {
                setStartDestination(R.id.smallPRApplyEditFragment)
                bundle.apply {
                    putInt("type", mAccountType)
                    putInt("state", mPageState)
                    putString("memberKey", memberKey)
                    putString("serialNumber", mSerialNumber)
                    putString("customerName", mCustomerName)
                    putString("activityCode", mActivityCode)
                    putSerializable("ruleCodeList", mRuleCodeList as Serializable)//ruleCodeList
                }
            }
        }
        // setGraph with the bundle delivers it as the arguments of the chosen start fragment.
        findNavController(R.id.fragment).setGraph(graph, bundle)
    }


    /**
     * Inside the NavHostFragment's child manager, primaryNavigationFragment is the destination now
     * shown. The edit fragment sees each event first and super then dispatches it as usual. Its
     * return value is ignored, so it cannot consume the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val supportFragment = supportFragmentManager.findFragmentById(R.id.fragment)
        val curFragment = supportFragment?.childFragmentManager?.primaryNavigationFragment
        return if (curFragment is SmallPRApplyEditFragment) {
            curFragment.dispatchTouchEvent(ev)
            super.dispatchTouchEvent(ev)
        } else super.dispatchTouchEvent(ev)
    }
}
