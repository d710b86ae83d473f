/*
 * Hosts the contract-signing navigation flow. It reads a contract and an authentication object
 * from its launch intent, copies the authentication object and sign info onto the view model, and
 * in onEvent picks the nav graph's start fragment from the contract status, passing the contract
 * number as start arguments. Activity results for card-image and file-chooser requests go to the
 * currently shown nav fragment, but only if it has the matching type.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke.AnKeBankCardAuthenticationProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke.AnkeWebViewProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContractBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.AnkeSignViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityContainerViewBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBAnKeSignNavActivity :
    BaseVMRepositoryMActivity<AnkeSignViewModel, ActivityContainerViewBinding>(R.layout.activity_container_view) {

    /**
     * Null when the extra is missing or is not a CompanyContractBean, so later reads fall back to
     * defaults.
     */
    private val mData by lazy {
        intent.getSerializableExtra("data") as? CompanyContractBean
    }

    private val mAuthenticationInfoBean by lazy {
        intent.getParcelableExtra<AuthenticationInfoBean>("authentication")
    }

    companion object {

        /**
         * Either argument may be null; a null contract makes onEvent start at the real-name
         * certification step.
         */
        @JvmStatic
        fun start(context: Context, data: CompanyContractBean?, authentication: AuthenticationInfoBean?) {
            val intent = Intent(context, SmallBAnKeSignNavActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("authentication", authentication)
            context.startActivity(intent)
        }

        /**
         * Request codes matched in onActivityResult to choose which fragment type receives the
         * result.
         */
        val FILE_CHOOSER_RESULT_CODE = 10000
        val FILE_CHOOSER_FILE_CODE = 10001
        val REQUEST_CARD_FRONT_CODE_CHOOSE = 201
        val REQUEST_CARD_REVERSE_CODE_CHOOSE = 202
    }

    override fun getViewModel(app: Application): AnkeSignViewModel {
        return AnkeSignViewModel(app)
    }

    override fun onViewInit() {

       // Copies the authentication extra onto the view model, which may be null.
       mRealVM.mAuthenticationInfoBean = mAuthenticationInfoBean

    }

    override fun onEvent() {
        super.onEvent()
        val mBundle = Bundle()
        val navController = findNavController(R.id.nav_home)
        // The graph is inflated and edited before it is set, because the start destination is
        // chosen at runtime.
        val mNavController = navController.navInflater.inflate(R.navigation.nav_anke_sign_progress)
        mRealVM.mSaveSignInfo.apply {
            // Falls back to company type 2 when no contract was passed.
            contractCompanyType = mData?.contractCompanyType ?: 2
        }

        mRealVM.mSaveSignInfo.memberKey = LocalUserInfoManager.getMemberKey()

        // A missing contract or status counts as 0 and, like any status other than 4 or 1, starts
        // at certification; for example, status 4 starts the web view fragment with the contractNo
        // argument.
        when (mData?.status ?: 0) {
            4 -> {
                //网页签署
                mBundle.putString("contractNo", mData?.contractNo ?: "")
                mNavController.setStartDestination(R.id.ankeWebViewProgressFragment)
            }
            1 -> {
                //签署
                mBundle.putString("contractNo", mData?.contractNo ?: "")
                mNavController.setStartDestination(R.id.anKeSignProgressFragment)
            }
            else -> {
                //实名认证
                mNavController.setStartDestination(R.id.anKeCertificationProgressFragment)
            }
        }
        // The bundle becomes the start destination's arguments; in the certification branch it is
        // empty.
        navController.setGraph(mNavController, mBundle)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_home).navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // May be null when there is no nav host fragment or no primary child.
        val fragment = this.fragment
        when (requestCode) {
            // The result is dropped unless the shown fragment is the bank card fragment.
            REQUEST_CARD_FRONT_CODE_CHOOSE, REQUEST_CARD_REVERSE_CODE_CHOOSE -> {
                if (fragment is AnKeBankCardAuthenticationProgressFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            FILE_CHOOSER_RESULT_CODE, FILE_CHOOSER_FILE_CODE -> {
                if (fragment is AnkeWebViewProgressFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    private val fragment: Fragment?
        get() {
            val fragment = supportFragmentManager.findFragmentById(R.id.nav_home)
            // The nav host's child manager marks the visible destination as its primary navigation
            // fragment.
            return fragment?.childFragmentManager?.primaryNavigationFragment
        }
}
