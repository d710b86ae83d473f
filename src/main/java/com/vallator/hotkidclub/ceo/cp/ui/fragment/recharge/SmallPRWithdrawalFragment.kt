/*
 * Shows the withdrawal application list and starts the flow into the edit screen. onViewInit
 * registers the back handler, styles the bars through initTitle, routes both buttons to this
 * fragment's onClick and attaches the lazily built adapter to a vertical RecyclerView. onClick
 * then either goes back with navigateUp or navigates forward to SmallPRWithdrawalEditFragment with
 * a Bundle. Item clicks and child-view clicks on the adapter are registered in onViewInit as well.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRWithdrawalAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrWithdrawalBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * Desc:申请提现页面
 */
class SmallPRWithdrawalFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentSmallPrWithdrawalBinding>(
        R.layout.fragment_small_pr_withdrawal
    ), View.OnClickListener {

    /**
     * Built on first access, which is the adapter assignment in onViewInit. setSelect(true) is
     * applied here but not to the edit screen's adapter.
     */
    private val mAdapter by lazy {
        SmallPRWithdrawalAdapter().apply {
            isSelect = true
        }
    }

    /**
     * onBackPressed
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        // After one navigateUp the callback disables itself, so repeated presses in the same view
        // lifecycle reach the next back handler.
        override fun handleOnBackPressed() {
            //返回
            findNavController().navigateUp()
            this.isEnabled = false
        }
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initTitle()

        mBinding.btnCancel.setOnClickListener(this@SmallPRWithdrawalFragment)
        mBinding.btnRecharge.setOnClickListener(this@SmallPRWithdrawalFragment)

        mBinding.recycleView.apply {
            layoutManager =
                LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            // The spacing is 8 converted with dip2px, so the gap between items scales with screen
            // density.
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), false))
        }

        // Child clicks pass through doubleClick() first and are then dispatched on the clicked
        // view's id.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_query_detail -> {


                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Offsets the toolbar by the status bar height so its content is not drawn under the
        // status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        val toolbar = mBinding.includeBar.toolbar

        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))

        //设置左边导航按钮，关闭
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        //标题
        val title = mBinding.includeBar.centerTitle
        title.text = "预打款余额提现"
        title.setTypeface(null, Typeface.BOLD)
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))

    }

    /**
     * Shared handler for btnCancel and btnRecharge. The view is compared with the binding's
     * buttons, so any other view passed in does nothing.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) return

        if (v == mBinding.btnCancel) findNavController().navigateUp()

        if (v == mBinding.btnRecharge) {
            // The edit screen gets its argument through this Bundle together with the raw action
            // id, because SmallPRWithdrawalFragmentDirections only offers an argument-free form of
            // the same action.
            val bundle = Bundle()
            bundle.putString("state", "")
            findNavController().navigate(
                R.id.action_smallPRWithdrawalFragment_to_smallPRWithdrawalEditFragment,
                bundle
            )
        }

    }

}
