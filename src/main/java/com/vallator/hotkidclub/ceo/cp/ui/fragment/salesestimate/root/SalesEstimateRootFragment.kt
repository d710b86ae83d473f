/*
 * Shows a titled toolbar, six pageable estimate lists with one per status tab, and two buttons
 * that start a new sales estimate. Each button sets estimateStatus and calls toEstimate, which
 * asks the view model whether that estimate type may be submitted. Code 0 opens the presale screen
 * with that type, and any other code shows a dialog. Pages are built in tab order, so an index
 * into fragments matches both the tab and the pager item.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.root

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialShopCarDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.CollegePresaleProductFragmentArgs
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.SalesViewAdapter
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.list.SalesEstimateListFragment
import com.vallator.hotkidclub.ceo.databinding.FragmentSalesEstimateRootBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 销售预估列表
 */
class SalesEstimateRootFragment:BaseVMRepositoryMFragment<SalesEstimateRootViewModel, FragmentSalesEstimateRootBinding>
    (R.layout.fragment_sales_estimate_root){

    override fun getViewModel(app: Application): SalesEstimateRootViewModel =
        SalesEstimateRootViewModel(app)

    /**
     * The check callback reads this field when the result arrives, not at tap time, and then
     * passes it on as the estimate type.
     */
    private var estimateStatus = FIRST_ESTIMATE

    private lateinit var mAdapter:SalesViewAdapter

    private val ivBack:ImageView by lazy {
        mBinding.root.findViewById<ImageView>(R.id.iv_want_want)
    }


    private val centerTitle:TextView by lazy {
        mBinding.root.findViewById<TextView>(R.id.center_title)
    }

    /**
     * There are six titles, so six list pages are created, and title i labels page i.
     */
    private val tabs = arrayOf("全部", "待审核", "审核中", "审核通过", "驳回", "取消")

    private val fragments = arrayListOf<Fragment>()

    override fun onViewInit() {
        super.onViewInit()
        initToolbar()
        initViePager()
        initTab()
    }

    override fun onEvent() {
        super.onEvent()

        mBinding.tvAdd.setOnClickListener {
            // Taps that come too quickly are dropped, so only one check starts.
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnClickListener

            estimateStatus = PLUS_ESTIMATE
            toEstimate()

        }

        mBinding.tvFirst.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnClickListener
            estimateStatus = FIRST_ESTIMATE
            toEstimate()

        }

    }

    private fun toEstimate(){
        var content = ""
        mRealVM.checkEstimate(false, estimateStatus){ code, msg->
            if (code == 0){
                findNavController().navigate(R.id.action_to_presaleFragment,
                    CollegePresaleProductFragmentArgs.Builder().setEstimateType(estimateStatus).build().toBundle())
            }else{
                // A null or empty message falls back to the fixed error text, so the dialog is
                // never blank.
                if (msg?.isNotEmpty() == true){
                    content = msg
                }else{
                    content = "提报错误"
                }

                TrialShopCarDialog.Builder(mActivity).setCancelVisible(false).setTips(content,true).show()
            }

        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Runs the current page's onResume again when this fragment is shown, picking the page
            // by the pager's current item.
            fragments[mBinding.vpContainer.currentItem].onResume()
        }
    }

    private fun initToolbar(){
        ImmersionBar.with(this).transparentStatusBar().titleBar(R.id.include_bar).init()
        centerTitle.text = "销售预估单列表"

        ivBack.visibility = View.VISIBLE
        ivBack.setImageResource(R.drawable.action_back)
        ivBack.setOnClickListener {
            // Back finishes the whole host activity instead of popping the navigation stack.
            activity?.finish()
        }


    }


    private fun initViePager(){
        repeat(tabs.size) {
            // The outer it is the page index from 0 to 5. The lambda's it is an estimate number,
            // sent under "EstimateNo" to the detail screen.
            fragments.add(SalesEstimateListFragment(it){
                val bundle = Bundle()
                bundle.putString("EstimateNo", it)
                findNavController().navigate(
                    R.id.action_to_nav_detail_fragment,
                    bundle
                )
            })
        }
        mAdapter = SalesViewAdapter(childFragmentManager, fragments, tabs)
        mBinding.vpContainer.adapter = mAdapter

    }

    private fun initTab(){
        mBinding.slidingTabLayout.apply {
            this.setViewPager(mBinding.vpContainer)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Runs the selected page's onResume on every tab switch. Reselecting the same
                    // tab does nothing.
                    fragments[position].onResume()
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }


    companion object{
        /**
         * These values go to checkEstimate and become the presale screen's estimate type argument.
         */
        const val FIRST_ESTIMATE = 0
        const val PLUS_ESTIMATE = 1

    }

}
