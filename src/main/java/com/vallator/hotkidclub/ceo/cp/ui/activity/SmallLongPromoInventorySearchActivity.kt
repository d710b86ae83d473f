/*
 * Screen for searching SKUs within one inventory activity and running photo capture for the
 * inventory dialogs that its list items open. The parameters come from the serialized "bean"
 * extra. A submitted query is trimmed, stored in search, and sent by refresh to the view model,
 * and the reply replaces the list contents. Adapter callbacks either keep the dialog that asked
 * for a photo and launch the camera, or change the stored SKU data and re-run the last query. A
 * camera result with code 500 is uploaded in handleImage, and the returned address is passed to
 * one of the two kept dialogs.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.LongPromoInventoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryBaseDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityInventorySearchBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.GuideInventUtils
import kotlinx.coroutines.launch

class SmallLongPromoInventorySearchActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivityInventorySearchBinding>(R.layout.activity_inventory_search) {

    /**
     * Last submitted query, already trimmed. It is read by refresh, not the live text in the box,
     * and stays null until the first search.
     */
    private var search: String? = null

    /** 当前盘点弹窗 */
    private var mDisplayDialog: InventoryBaseDialog.Builder? = null
    /**
     * Kept by multipleDisplayCallback. handleImage chooses between this and mDisplayDialog by
     * isStartInputDialogFlag, not by which callback fired last.
     */
    private var mMultipleDisplayDialog: InventoryBaseDialog.Builder? = null

    override fun getViewModel(app: Application): SmallGuideMainViewModel {
        return SmallGuideMainViewModel(app)
    }

    // 活动参数bean
    private val mParamBean: InventoryParamBean? by lazy {
        // Null when the extra is absent. Every query field then falls back to an empty string in
        // refresh.
        intent?.getSerializableExtra("bean") as InventoryParamBean?
    }

    /** 图片上传 **/
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    /** 盘点图片上传 **/
    private val mPhotoModel: ImageUploadAdapterViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    /** 搜索结果列表 */
    private val invInfoList = mutableListOf<GuideSkuBean>()

    /** 库存adapter */
    private val invAdapter: LongPromoInventoryAdapter by lazy {
        LongPromoInventoryAdapter(this@SmallLongPromoInventorySearchActivity)
    }

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBar(R.id.top)
            .init()
        mBinding.tvCancel.text = "取消"
        // 是否要盘点
        invAdapter.isStartInputDialogFlag = mParamBean?.isStartInput ?: false
        invAdapter.isEnableMode = mParamBean?.isEnableMode ?: true
        with(invAdapter) {
            displayCallback = { dialog ->
                mDisplayDialog = dialog // 保存 dialog 实例
                // 用户确认盘点图片操作 开始调用拍照
                mPhotoModel.startSystemCameraX(this@SmallLongPromoInventorySearchActivity, registerActivity)
            }
            multipleDisplayCallback = { dialog ->
                mMultipleDisplayDialog = dialog // 保存 dialog 实例
                // 用户确认盘点图片操作 开始调用拍照
                mPhotoModel.startSystemCameraX(this@SmallLongPromoInventorySearchActivity, registerActivity)
            }
            // The list is refreshed by re-running the last submitted query after the stored SKU
            // data changes, whatever the search box holds now.
            changeCallback = { sku, _ ->
                GuideInventUtils.updateSkuData(sku)
                refresh()
            }
            // Removes the stored data for the item, then repeats the last query so the list
            // matches it.
            onCleanCallback = {
                GuideInventUtils.deleteSkuData(it)
                refresh()
            }
        }
        // 盘点结果列表
        mBinding.rvProduct.apply {
            adapter = invAdapter
            layoutManager = LinearLayoutManager(this@SmallLongPromoInventorySearchActivity)
        }
        // Returning false lets the editor still run its default handling after the search starts.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hiddenKeyBoard(v)
                search()
            }
            false
        }

    }

    override fun onEvent() {
        super.onEvent()
        // 物理返回键
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeView()
            }
        })
        mBinding.etSearch.apply {
            requestFocus()
            isFocusable = true
            // The text watcher is added further down, so this initial setText does not switch the
            // button label.
            setText(search)
        }
        mBinding.ivBack.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            closeView()
        }
        mBinding.tvCancel.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // The same view acts as cancel or search depending on its label, which the watcher
            // sets. Typing "a" shows 搜索 and a click searches. Clearing the box shows 取消 and a
            // click closes.
            if ("搜索" == mBinding.tvCancel.text) {
                hiddenKeyBoard(it)
                search()
                return@setOnClickListener
            }
            closeView()
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(sequence: Editable?) {
                if (sequence.isNullOrEmpty()) {
                    mBinding.tvCancel.text = "取消"
                } else {
                    mBinding.tvCancel.text = "搜索"
                }
            }
        })
    }

    /**
     * 跳转activity注册
     */
    private val registerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == 500) {
            val imagePath = activityResult.data?.getStringExtra("imagePath") ?: ""
            handleImage(imagePath.stringToUri())
        }
    }

    /**
     * 搜索sku列表
     */
    private fun search() {
        mBinding.etSearch.clearFocus()
        // For example, "  milk " is stored as "milk".
        search = mBinding.etSearch.text.trim().toString()
        refresh()
    }

    private fun refresh() {
        // A query that is empty after trimming sends no request and leaves the previous results
        // shown. Focus is still cleared in search.
        if (search.isNullOrEmpty()) {
            return
        }
        // Each field missing from the bean is sent as an empty string, and search is known to be
        // non-empty here.
        mRealVM.queryActGuideCategorySkuSearch(
            mParamBean?.actId ?: "",
            mParamBean?.guideMemberKey ?: "",
            mParamBean?.partnerMemberKey ?: "",
            mParamBean?.clockDate ?: "",
            mParamBean?.customName ?: "",
            search ?: ""
        ) { data ->
            invInfoList.clear()
            // A null reply leaves the list cleared, so the empty view is shown.
            data?.let {
                invInfoList.addAll(data)
            }
            // 刷新adapter
            invAdapter.setNewData(invInfoList)
            // With no results only defaultView is shown, and rvProduct keeps whatever visibility
            // it had before.
            when {
                invInfoList.isNotEmpty() -> {
                    mBinding.rvProduct.visibility = View.VISIBLE
                    mBinding.defaultView.visibility = View.GONE
                }

                else -> {
                    mBinding.defaultView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen loses the foreground.
        hiddenKeyBoard()
    }

    /**
     * 解析图片结果
     */
    private fun handleImage(urls: Uri?) {
        // Runs in the activity's lifecycle scope, so the upload is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            try {
                showDialog()
                // Any exception from the upload goes to the toast below, and no dialog receives an
                // image.
                val success: String = mPhotoModel.uploadImage(urls, true)
                if (invAdapter.isStartInputDialogFlag) {
                    mDisplayDialog?.recognizeCover(arrayListOf(success))
                } else {
                    mMultipleDisplayDialog?.recognizeCover(arrayListOf(success))
                }
            } catch (e: Exception) {
                // 上传失败时提示用户
                Toast.makeText(this@SmallLongPromoInventorySearchActivity, "图片上传失败，请重试", Toast.LENGTH_SHORT).show()
            } finally {
                // Runs on success and on failure, so the loading dialog from showDialog is always
                // closed.
                dismissDialog()
            }
        }
    }

    /**
     * 关闭页面
     */
    private fun closeView() {
        mBinding.etSearch.clearFocus()
        // Code 100 tells the caller the screen was closed by the user through closeView.
        setResult(100)
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bean: InventoryParamBean): Intent {
            return Intent(context, SmallLongPromoInventorySearchActivity::class.java).apply {
                putExtra("bean", bean)
            }
        }

    }
}
