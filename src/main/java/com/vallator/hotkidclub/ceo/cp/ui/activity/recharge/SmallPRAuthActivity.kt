/*
 * Hosts the navigation graph for a payment-account review flow and picks its first screen from the
 * account's review result. start packs the launch arguments into one ArgsAccountBean, which is
 * read back lazily as mData. onEvent asks the view model for the review result and hands it, or
 * null from the other callback, to setGraph when sourceView is 0, otherwise to updateGraph. Both
 * store the result in mData.dataAccount and pass mData as the "data" argument to the graph's
 * fragments. They also set the start destination before installing the graph, because setGraph
 * opens that destination at once.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ArgsAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewAccountResultBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrAuthBinding
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallPRAuthActivity : BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPrAuthBinding>(
    R.layout.activity_small_pr_auth) {

    companion object {
        const val SELECT_COVER = 101

        /**
         * @param context 上下文
         * @param memberKey memberKey
         * @param name 账户名称
         * @param isEnterpriseStateFlag 是否为企业标志
         */
        @JvmStatic
        fun start(
            context: Context,
            type: Int,
            memberKey: String,
            name: String? = null,
            payType: Int,
            sourceView: Int = 0,
            isEnterpriseStateFlag: Int = 0) {

            // The first ArgsAccountBean field is left null; setGraph and updateGraph later fill
            // dataAccount with the review result.
            context.apply {
                startActivity(
                    Intent(
                        this,
                        SmallPRAuthActivity::class.java
                    ).apply {
                        putExtra("data",
                            ArgsAccountBean(
                                null,
                                memberKey,
                                type,
                                name,
                                payType,
                                sourceView,
                                isEnterpriseStateFlag)
                        )
                    })
            }

        }
    }

    /**
     * Throws a cast exception if the activity is started without a "data" extra, since the cast is
     * non-null.
     */
    private val mData: ArgsAccountBean by lazy { intent.getSerializableExtra("data") as ArgsAccountBean }

    override fun getViewModel(app: Application) = SmallPreRechargeViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
    }

    override fun onEvent() {
        super.onEvent()
        // The first lambda gets no result and routes null; the second receives the review bean.
        // Both pick the same branch by sourceView.
        mRealVM.getReviewPaymentAccountExamineResult(
            mData.payType ?: 0,
            mData.sourceView,
            mData.memberKey, {
            if (mData.sourceView == 0) {
                setGraph(null)
            } else {
                updateGraph(null)
            }
        }) {
            if (mData.sourceView == 0) {
                setGraph(it)
            } else {
                updateGraph(it)
            }

        }
    }


    /**
     * Chooses the first screen when sourceView is 0. With no result it opens the description
     * screen. States 0 and 2 open an audit screen, chosen by payType 1 or other. State 1 opens the
     * success screen, and any other state falls back to the description screen.
     */
    private fun setGraph(data: ReviewAccountResultBean?) {
        val bundle = Bundle()
        mData.dataAccount = data
        // mData is serialized after dataAccount is set, so the fragments receive the review result
        // inside the same bean.
        bundle.putSerializable("data", mData)
        val graph = findNavController(R.id.nav_home).navInflater.inflate(R.navigation.nav_auth_progress)
        if (isNull(data)) {
            graph.setStartDestination(R.id.descriptionProgressFragment)
            findNavController(R.id.nav_home).setGraph(graph, bundle)
        } else {
            when (data?.examineState) {
                0, 2 -> {
                    if (data?.payType == 1)
                        graph.setStartDestination(R.id.accountAuditProgressFragment)
                    else graph.setStartDestination(R.id.accountAuditPersonProgressFragment)

                }
                1 -> {
                    graph.setStartDestination(R.id.accountSuccessProgressFragment)
                }
                else -> graph.setStartDestination(R.id.descriptionProgressFragment)

            }
            findNavController(R.id.nav_home).setGraph(graph, bundle)

        }
    }

    /**
     * Chooses the first screen when sourceView is not 0. States 0 and 2 open the audit screen
     * whatever the payType. A missing result or any other state opens the editor screen.
     */
    private fun updateGraph(data: ReviewAccountResultBean?) {
        val bundle = Bundle()
        mData.dataAccount = data
        bundle.putSerializable("data", mData)
        val graph = findNavController(R.id.nav_home).navInflater.inflate(R.navigation.nav_auth_progress)
        if (isNull(data)) {
            graph.setStartDestination(R.id.accountEditorProgressFragment)
            findNavController(R.id.nav_home).setGraph(graph, bundle)
        } else {
            when (data?.examineState) {
                0, 2 -> {
                    graph.setStartDestination(R.id.accountAuditProgressFragment)
                }
                else -> graph.setStartDestination(R.id.accountEditorProgressFragment)

            }
            findNavController(R.id.nav_home).setGraph(graph, bundle)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Lets the toolbar's up action pop within the nav graph.
        return findNavController(R.id.nav_home).navigateUp()
    }

    /**
     * Returns the fragment currently shown by the nav host, or null when the host fragment is not
     * found.
     */
    private fun getFragment(): Fragment? {
        val navHostFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.nav_home)
        navHostFragment?.let {
            val nav: Fragment? = it.childFragmentManager.primaryNavigationFragment
            return nav
        }
        return null
    }
}
