/*
 * Shows signing progress for the contract number passed in the arguments and steers the user
 * through authorization and signing. On view setup it wires the title bar, copy and submit
 * buttons, then fetches the sign link through the view model. Each fetch result is stored in
 * mContractBean and drives the button text, progress image and toasts. Submit either fetches again
 * or, once authorization is done, requests permissions and opens the in-app web view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke

import android.Manifest
import android.app.Application
import android.content.ClipData
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.AnkeSignViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSignAnkeProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

class AnKeSignProgressFragment :
    BaseVMRepositoryMFragment<AnkeSignViewModel, FragmentSignAnkeProgressBinding>(
        layoutId = R.layout.fragment_sign_anke_progress) {
    /**
     * Read once, on first access; a missing argument becomes an empty string, which is still sent
     * to the fetch.
     */
    private val mContractNo by lazy {
        arguments?.getString("contractNo") ?: ""
    }
    /**
     * Holds the latest successful fetch result and is null until then, so copy shows the failure
     * toast and submit fetches again.
     */
    private var mContractBean: ContractBean? = null

    override fun getViewModel(app: Application) = AnkeSignViewModel(app)
    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "合同签约"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Navigates up only when the back stack holds more than two entries; otherwise the
            // hosting activity is finished.
            if (findNavController().currentBackStack.value.size > 2) {
                findNavController().navigateUp()
            } else {
                mActivity.finish()
            }
        }
        mBinding.tvCopy.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // A bean with a null link still copies an empty string and shows the success toast.
            mContractBean?.let { result->
                PApplication.getClipboardManager().setPrimaryClip(
                    ClipData.newPlainText("copy",result.yztSignLinkUrl ?: "")
                )
                showToast("复制成功!")
            } ?: showToast("复制失败,请退出重新进入")
        }
        mBinding.tvSubmit.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Only status 1 with yztStatus 2 opens the web view, after a 500 ms delay. A null
            // bean, or status 1 with yztStatus 1, fetches again.
            with(mContractBean) {
                // Passing the clicked view makes the fetch result also show the per-state toast.
                if (this == null) autoGetYztSignLinkUrl(it)
                else {
                    if (status != 1 || yztStatus!= 2) autoGetYztSignLinkUrl(it)
                    //签约中 && 没有签约 状态下 跳转到我们自己app内置的链接
                    else delay(500) {
                        goToWebView(contractNo ?: "",status)
                    }
                }
            }
        }
        // The initial fetch passes no view, so loading the screen updates the state without the
        // per-state toast.
        autoGetYztSignLinkUrl()
    }

    /**
     * The view argument only marks the call as coming from a click.
     */
    private fun autoGetYztSignLinkUrl(view: View? = null){
        // A null result means the fetch failed and only the failure toast is shown.
        mRealVM.getYztSignLinkUrl(mContractNo, LocalUserInfoManager.getMemberKey()) {
            it?.let {
                mBinding.tvSign.text = HtmlCompat.fromHtml(it.yztSignLinkUrl ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                handlerYztSignLinkUrl(it,view)
            } ?: showToast("获取获取安可人力授权或签约链接失败")
        }
    }

    /**
     * Status 5 means signing failed and status 1 means signing is in progress. Any other value,
     * including null, is treated as already signed.
     */
    private fun handlerYztSignLinkUrl(bean: ContractBean,view: View? = null) = with(bean) {
        mContractBean = bean
        when {
            5 == status ->  showToast("该合同签约失败")
            1 == status -> {
                // A null yztStatus counts as 1, meaning authorization is not yet done.
                handlerViewState(yztStatus ?: 1)
                view?.let {
                    showToast(yztStatus ?: 1)
                }
            }
             else ->{
                    showToast("该合同已签约成功,请返回列表查看")
                    mBinding.tvSubmit.text = "该合同已签约成功"
                }
        }
    }

    /**
     * Only state 2 counts as authorized and shows the start-signing text with progress image 4.
     * Every other value shows progress image 3.
     */
    private fun handlerViewState(signState: Int) = with(mBinding) {
        if(signState == 2){
            tvSubmit.text  = "开始签约"
            imgProgress.setImageResource(R.mipmap.icon_progress_4)
        }else {
            tvSubmit.text  = "已完成授权，进入下一步"
            imgProgress.setImageResource(R.mipmap.icon_progress_3)
        }
    }

    /**
     * Overload taking an Int that uses the same rule, where 2 means authorized.
     */
    private fun showToast(signState : Int) {
        if(signState == 2){
            showToast("请开始签约")
        }else {
            showToast("请复制至浏览器打开并完成签约授权")
        }
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun goToWebView(contractNo : String,status : Int?){
        context?.let {
            PermissionsAdapter.with(it)
                .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                .request(object : PermissionsAdapter.OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>) {
                        // Skips navigation when another destination is current, for example if the
                        // grant arrives after the user has left this screen.
                        if (resources.getString(R.string.label_sign_certification) == findNavController().currentDestination?.label) {
                            val bundle = Bundle()
                            bundle.putString("contractNo", contractNo)
                            // The web view receives unSignState = true whenever status is not 4.
                            if(status != 4 ) bundle.putBoolean("unSignState", true)
                            findNavController().navigate(R.id.sign_goto_anke_web_view,bundle)
                        }
                    }
                    override fun onDenied(permissions: MutableList<String>) {
                        context?.getString(R.string.granted_faild)?.let {
                            showToast(it)
                        }
                    }
                })
        }
    }
}
