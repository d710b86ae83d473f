/*
 * Collects a tracking number, a province/city/district area and a street, then submits them
 * through saveAuthorization for the customer id from the arguments. The two text watchers and the
 * dialog listener write into the string fields below. refreshCommitBtn restyles the commit button
 * from those fields, and the commit click checks the same fields again before sending. When the
 * save callback runs, it posts a RefreshEvent on the bus and navigates up.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization

import android.app.Application
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import cn.droidlover.xdroidmvp.event.BusProvider
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.ApplyAuthorizationThirdViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentApplyAuthorizationThirdBinding
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 申请授权第三页
 *
 */
class ApplyAuthorizationThirdFragment :
    BaseVMRepositoryMFragment<ApplyAuthorizationThirdViewModel, FragmentApplyAuthorizationThirdBinding>(R.layout.fragment_apply_authorization_third) {

    private var customerId: String? = null

    /**
     * Empty means not yet provided. Each field holds either trimmed text from its input or the
     * value picked in the dialog.
     */
    private var expressNum = ""
    private var mProvince = ""
    private var mCity = ""
    private var mDistrict = ""
    private var mStreet = ""
    private var addressDialog: ChangeAddressDialog? = null

    override fun getViewModel(app: Application): ApplyAuthorizationThirdViewModel =
        ApplyAuthorizationThirdViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // If the fragment has no arguments this stays null, and the commit handler then skips the
        // request. If only the key is missing it becomes an empty string, which is still
        // submitted.
        customerId = arguments?.getString("customerId", "")
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.toolbar).init()

        mBinding.explainContext.text = Html.fromHtml(
            String.format(
                resources.getString(R.string.apply_authorization_explain_one)
            )
        )

        // The dialog is created here so that onEvent can attach its listener. If it is still null
        // there, the ?. calls silently skip both the listener and the click that shows it.
        if (activity != null) {
            addressDialog = ChangeAddressDialog(requireActivity())
            addressDialog?.showAddressDefault()
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.tvDistributionScope.setOnClickListener {
            if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                addressDialog?.show()
            }
        }
        mBinding.back.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            findNavController().navigateUp()
        }
        mBinding.commit.setOnClickListener {
            if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                // City and district are not required here. For example, expressNum "X1" with a
                // province set but an empty street returns without any request.
                if (expressNum.isEmpty()) return@setOnClickListener
                if (mProvince.isEmpty()) return@setOnClickListener
                if (mStreet.isEmpty()) return@setOnClickListener
                customerId?.let { id ->
                    mRealVM.saveAuthorization(
                        id,
                        expressNum,
                        mProvince,
                        mCity,
                        mDistrict,
                        mStreet
                    ) {
                        // This runs inside the callback given to saveAuthorization, so the event
                        // and the back navigation happen only when the view model invokes it, not
                        // on the click itself.
                        BusProvider.getBus().post(RefreshEvent(2097153))
                        findNavController().navigateUp()
                    }
                }
            }
        }

        mBinding.etProductLine.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit that leaves non-empty text starts a new getLogistics lookup, and its
                // callback overwrites tvDeliver. Clearing the field leaves the last result on
                // screen.
                expressNum = mBinding.etProductLine.text.trim().toString()
                if (expressNum.isNotEmpty()) {
                    mRealVM.getLogistics(expressNum) {
                        mBinding.tvDeliver.text = it
                    }
                }
                refreshCommitBtn()
            }

        })

        mBinding.etStreet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mStreet = mBinding.etStreet.text.trim().toString()
                refreshCommitBtn()
            }
        })

        addressDialog?.setAddresskListener(object : ChangeAddressDialog.OnAddressCListener{
            override fun onClick(province: String?, city: String?, area: String?) {
                mBinding.tvDistributionScope.text = formAddressArea(province, city, area)
                mProvince = province!!
                mCity = city!!
                mDistrict = area!!
                refreshCommitBtn()
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.toolbar).init()
        }
    }

    /**
     * This only swaps between two drawables, so the button's look does not block submission. The
     * text watchers and the area dialog call it after updating their field.
     */
    private fun refreshCommitBtn() {
        if (expressNum.isNotEmpty() && mProvince.isNotEmpty() && mStreet.isNotEmpty()) {
            mBinding.tvCommit.setBackgroundResource(R.drawable.shape_corner18_solid_fc556c)
        } else {
            mBinding.tvCommit.setBackgroundResource(R.drawable.shape_corner18_solid_80fc556c)
        }
    }

    /**
     * 格式化地区
     */
    private fun formAddressArea(province: String?, city: String?, district: String?): String =
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
            ""
        } else {
            // Empty parts become empty strings, but the separating spaces stay. For example, ("P",
            // null, "D") gives "P  D" with two spaces. The result is empty only when all three
            // parts are empty.
            StringBuilder()
                .append(if (TextUtils.isEmpty(province)) "" else province)
                .append(" ")
                .append(if (TextUtils.isEmpty(city)) "" else city)
                .append(" ")
                .append(if (TextUtils.isEmpty(district)) "" else district)
                .toString()
        }

}
