/*
 * Shows a notice screen for a special account flow before its edit step, with one of two titles
 * chosen by the passed data's sourceView. The ArgsAccountBean is read from the arguments and
 * passed on unchanged to the editor destination when submit is tapped. Back closes the whole host
 * activity. On event setup, notice text is fetched by content id and rendered from HTML.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import android.app.Application
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ArgsAccountBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountDescProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * Des:特殊账户下进度页面的须知界面
 */
class DescriptionProgressFragment : BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentAccountDescProgressBinding>(R.layout.fragment_account_desc_progress, true) {

    /**
     * 数据
     */
    private val mData: ArgsAccountBean? by lazy {
        // Null when there are no arguments or no "data" entry; the nullable cast lets that null
        // flow on.
        arguments?.getSerializable("data") as ArgsAccountBean?
    }

    /**
     * 传递数据的类
     */
    private val mBundle: Bundle by lazy {
        // Built once, re-wrapping mData under the same "data" key so the editor reads it as this
        // screen did.
        Bundle().also { bt ->
            bt.putSerializable("data", mData)
        }
    }

    /**
     * 通用ViewModel
     */
    private val mCommonViewModel: SmallCommonViewModel by lazy {
        ViewModelProvider(this).get(SmallCommonViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBarMarginTop(R.id.constraint_title_bar).init()
        // sourceView 0 picks the first title; any other value, or null mData, picks the second.
        mBinding.constraintTitleBar.tvTitle.text = (if (mData?.sourceView == 0) "账户激活" else "变更打款企业")
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mActivity.finish()
        }

        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Navigating only while this screen is the current destination stops a repeated tap
            // from calling navigate again after leaving it.
            if (getString(R.string.label_description) == findNavController().currentDestination?.label) {
                findNavController().navigate(R.id.goto_account_editor_view, mBundle)
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Null content renders as empty text; legacy mode turns the HTML markup into styled text.
        mCommonViewModel.getInfoByContentId("20240228059249") {
            mBinding.tvPrecautions.text = HtmlCompat.fromHtml(it?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
