/*
 * Collects the first step of a distribution authorization request from three inputs: a product
 * line picked in a multi-select dialog, a market range that arrives through the shared
 * GlobalViewModel, and a typed distribution name. Each input updates its own field and then calls
 * refreshCommitBtn, which only swaps the commit button's background. The commit handler checks all
 * three fields again itself. When every field is non-empty and customerId is non-null, it saves
 * through the view model, posts a RefreshEvent and navigates back. The product line list is loaded
 * once at view init and is handed to the dialog when the dialog is first built.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.BusProvider
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.ApplyAuthorizationFirstViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentApplyAuthorizationFirstBinding
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.MultipartItem
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.widget.MultiSelectDialog

class ApplyAuthorizationFirstFragment :
    BaseVMRepositoryMFragment<ApplyAuthorizationFirstViewModel, FragmentApplyAuthorizationFirstBinding>(
        R.layout.fragment_apply_authorization_first
    ) {
    /**
     * Application-scoped, so this fragment observes the same GlobalViewModel instance as any other
     * screen that fetches it this way.
     */
    private val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }
    private val mAdapter: ListAdapter = ListAdapter()
    private var productLineDialog: MultiSelectDialog? = null
    private var distributionScopeDialog: MultiSelectDialog? = null
    private val lineList: MutableList<MultipartItem> = arrayListOf()
    /**
     * productLine, distributionScope and distributionName start empty, and commit does nothing
     * until all three are non-empty.
     */
    private var productLine: String = ""
    private var distributionScope: String = ""
    private var distributionName: String = ""
    private val marketRange: ArrayList<String> = arrayListOf()
    private var customerId: String? = null

    override fun getViewModel(app: Application): ApplyAuthorizationFirstViewModel {
        return ApplyAuthorizationFirstViewModel(app)
    }

    override fun onViewInit() {
        // This is null when the fragment has no arguments and an empty string when the key is
        // missing; commit later runs only for a non-null value.
        customerId = arguments?.getString("customerId", "")
        super.onViewInit()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(R.id.toolbar)
            .init()
        // The string resource is formatted with no arguments and then rendered as HTML.
        mBinding.explainContext.text = Html.fromHtml(String.format(resources.getString(R.string.apply_authorization_explain_one)))
        // The callback appends the loaded items to lineList, which is the same list object later
        // passed to the product line dialog.
        mRealVM.getLineList {
            lineList.addAll(it)
        }
        mBinding.rvMarketScope.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }


    override fun onEvent() {
        super.onEvent()
        // Each emission replaces marketRange and rebuilds distributionScope as a comma-terminated
        // join, e.g. [A, B] gives "A,B,". An empty range gives "", which blocks commit.
        globalViewModel.mCustomerState.geteMarketRangeViewModel().observe(this) {
            marketRange.clear()
            marketRange.addAll(it)
            val stringBuffer = StringBuffer()
            marketRange.forEach {
                stringBuffer.append("$it,")
            }
            distributionScope = stringBuffer.toString()
            // The placeholder text is hidden once at least one range is chosen.
            if (marketRange.isNotEmpty()) {
                mBinding.tvDistributionScope.visibility = View.GONE
            } else {
                mBinding.tvDistributionScope.visibility = View.VISIBLE
            }
            mAdapter.setNewData(marketRange)
            refreshCommitBtn()
        }
        mBinding.back.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            this.findNavController().navigateUp()
        }

        mBinding.productLine.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            showProductLineDialog()
        }

        mBinding.distributionScope.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            // Passes the current selection to the range screen; a null customerId is sent as an
            // empty string.
            AuthorizationSaleMarketRangeActivity.start(requireActivity(), marketRange, customerId ?: "")
        }
        mBinding.tvCommit.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            // The name is read again from the field here instead of relying on the value kept by
            // the text watcher.
            distributionName = mBinding.etDistributionName.text.trim().toString()
            // Missing input makes the tap silently do nothing, and the button's background is the
            // only hint.
            if (productLine.isEmpty()) return@setOnClickListener
            if (distributionScope.isEmpty()) return@setOnClickListener
            if (distributionName.isEmpty()) return@setOnClickListener
            // Nothing is saved when customerId is null. On success, the refresh event is posted
            // before leaving the screen.
            customerId?.run {
                mRealVM.saveAuthorization(this, distributionScope, productLine, distributionName) {
                    BusProvider.getBus().post(RefreshEvent(2097153))
                    this@ApplyAuthorizationFirstFragment.findNavController().navigateUp()
                }
            }
        }

        mBinding.back.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            this.findNavController().navigateUp()
        }

        mBinding.etDistributionName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Trimming means a name made only of spaces counts as empty.
            override fun afterTextChanged(s: Editable?) {
                distributionName = mBinding.etDistributionName.text.trim().toString()
                // 刷新提交按钮
                refreshCommitBtn()
            }

        })

    }


    private fun showProductLineDialog() {
        // The dialog is built once and then reused, so lineList is passed to it only on the first
        // open.
        if (productLineDialog.isNull()) {
            productLineDialog = MultiSelectDialog(
                activity as AppCompatActivity,
                lineList,
                "确定",
                "选择产线",
                {
                    // The dialog returns the selection as a single string, which is stored as is
                    // and shown in tvProductLine.
                    this.productLine = it
                    mBinding.tvProductLine.text = productLine
                    // 刷新提交按钮
                    refreshCommitBtn()
                },
            )
        }
        productLineDialog?.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is also set up in onViewInit with the same options.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(R.id.toolbar)
            .init()
    }


    private fun refreshCommitBtn() {
        // Only the background changes, and the button stays clickable either way. For example, a
        // typed name with no product line gives the 80fc556c drawable.
        if (productLine.length > 0 && distributionScope.length > 0 && distributionName.length > 0) {
            mBinding.tvCommit.setBackgroundResource(R.drawable.shape_corner18_solid_fc556c)
        } else {
            mBinding.tvCommit.setBackgroundResource(R.drawable.shape_corner18_solid_80fc556c)
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Dismisses both dialogs when the fragment detaches.
        productLineDialog?.dismiss()
        distributionScopeDialog?.dismiss()
    }
}
