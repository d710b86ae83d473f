/*
 * Implements a search screen over guide inventory SKUs, configured by an InventoryParamBean passed
 * in the launching intent. The query is run when the IME search action fires or when the top-right
 * button is tapped while it reads "搜索". refresh() sends the trimmed text and the bean's fields to
 * SmallGuideMainViewModel, then loads the results into GuideInventoryListAdapter. Adapter
 * callbacks can open the system camera; the photo comes back through registerActivity, and
 * handleImage uploads it and passes the path to the dialog builder that asked for it. Every exit
 * path sets result code 100 before finishing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.GuideInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GuideBDInventoryDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.MultipleGuideBDInventoryDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityInventorySearchBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.GuideInventUtils
import kotlinx.coroutines.launch
import java.io.File

class SmallGuiBDInventorySearchActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivityInventorySearchBinding>(layoutId = R.layout.activity_inventory_search) {

    /**
     * This is null when the intent has no "bean" extra. Every use then falls back to an empty
     * string or to the adapter defaults.
     */
    private val mParamBean by lazy {
        intent?.getSerializableExtra("bean") as InventoryParamBean?
    }

    private val mUploadImgModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }
    // 图片上传
    private val mPhotoModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }

    /**
     * The camera callback sets this before the activity result arrives, and registerActivity reads
     * it when the result comes in.
     */
    private var mCameraFile: File? = null

    /**
     * This stays null until the first search. refresh() does nothing while it is null or empty.
     */
    private var search: String? = null // 输入的搜索内容

    private val invInfoList: MutableList<GuideSkuBean> = mutableListOf()// 商品信息
    private val invAdapter: GuideInventoryListAdapter by lazy {
        GuideInventoryListAdapter(this@SmallGuiBDInventorySearchActivity)
    }
    /**
     * These hold the builder that started the camera, so the uploaded photo path can be handed
     * back to it later.
     */
    private var mDisplayDialog: GuideBDInventoryDialog.Builder? = null
    private var mMultipleDisplayDialog: MultipleGuideBDInventoryDialog.Builder? = null

    override fun getViewModel(app: Application): SmallGuideMainViewModel {
        return SmallGuideMainViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBar(R.id.top).init()

        mBinding.tvCancel.text = "取消"

        invAdapter.apply {
            // Besides configuring the adapter, this flag later decides in handleImage which of the
            // two stored builders receives the upload.
            isStartInputDialogFlag = mParamBean?.isStartInput ?: false
            isEnableMode = mParamBean?.isEnableMode ?: true
            displayCallback = {
                mDisplayDialog = it
                mPhotoModel.startSystemCamera(
                    this@SmallGuiBDInventorySearchActivity,
                    registerActivity
                ) {
                    mCameraFile = it
                }
            }
            multipleDisplayCallback = {
                mMultipleDisplayDialog = it
                mPhotoModel.startSystemCamera(
                    this@SmallGuiBDInventorySearchActivity,
                    registerActivity
                ) {
                    mCameraFile = it
                }
            }
            // After the local SKU store is updated, the same search is run again so the list shows
            // fresh server data.
            changeCallback = { sku, qty ->
                GuideInventUtils.updateSkuData(sku)
                refresh()
            }
            onCleanCallback = {
                GuideInventUtils.deleteSkuData(it)
                refresh()
            }
        }
        mBinding.rvProduct.adapter = invAdapter
        mBinding.rvProduct.layoutManager = LinearLayoutManager(this)

        // The search runs only for IME_ACTION_SEARCH. Other editor actions pass through untouched.
        mBinding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hiddenKeyBoard(view)
                search()
            }
            return@setOnEditorActionListener false
        }
    }


    override fun onEvent() {
        super.onEvent()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeView()
            }
        })

        mBinding.etSearch.requestFocus()
        mBinding.etSearch.isFocusable = true
        mBinding.etSearch.setText(search)
        mBinding.ivBack.setOnClickListener {
            // When doubleClick() returns true, the tap is dropped so a quick repeat does not close
            // the screen twice.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            closeView()
        }
        mBinding.tvCancel.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The button label works as state here. afterTextChanged sets "搜索" whenever the field
            // has text, so a tap searches. With an empty field the tap closes the screen.
            if ("搜索" == mBinding.tvCancel.text) {
                hiddenKeyBoard(it)
                search()
            } else {
                closeView()
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mBinding.tvCancel.text = "取消"
                } else {
                    mBinding.tvCancel.text = "搜索"
                }
            }
        })

    }


    private fun search() {
        mBinding.etSearch.clearFocus()
        val str = mBinding.etSearch.text
        // Whitespace is trimmed, so "  abc " becomes "abc", and whitespace-only input becomes
        // empty and skips the query.
        search = str.trim().toString()
        refresh()
    }

    private fun refresh() {
        if (!search.isNullOrEmpty()) {
            mRealVM.queryActGuideCategorySkuSearch(
                mParamBean?.actId ?: "",
                mParamBean?.guideMemberKey ?: "",
                mParamBean?.partnerMemberKey ?: "",
                mParamBean?.clockDate ?: "",
                mParamBean?.customName ?: "",
                search ?: ""
            ) {
                // The result replaces the list instead of adding to it. A null response gives an
                // empty list.
                invInfoList.clear()
                it?.let { it1 -> invInfoList.addAll(it1) }
                invAdapter.setNewData(invInfoList)
                if (invInfoList.isNotEmpty()) {
                    mBinding.rvProduct.visibility = View.VISIBLE
                    mBinding.defaultView.visibility = View.GONE
                } else {
                    // Only the empty view is changed here. rvProduct keeps its earlier visibility,
                    // but its adapter already holds the empty list.
                    mBinding.defaultView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen goes to the background, for example when the
        // camera opens.
        hiddenKeyBoard()
    }

    //region 自定义拍照
    /**
     * 需要放在Oncreate里初始化
     */
    private val registerActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        //相机回调
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is handled. If no camera file was recorded, a failure toast is shown
            // instead.
            mCameraFile?.let {
                handleImage(it)
            } ?: apply { "处理拍照失败".showToast() }
        }
    }

    // 处理图片
    private fun handleImage(imageFile: File) {
        // The upload runs in lifecycleScope, so it is cancelled if the activity is destroyed. The
        // returned path is wrapped in a one-element list for the builder.
        lifecycleScope.launch {
            val path = mPhotoModel.uploadImage(imageFile, true)
            if (invAdapter.isStartInputDialogFlag) {
                mDisplayDialog?.recognizeCover(arrayListOf(path))
            } else {
                mMultipleDisplayDialog?.recognizeCover(arrayListOf(path))
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bean: InventoryParamBean): Intent {
            val intent = Intent(context, SmallGuiBDInventorySearchActivity::class.java)
            intent.putExtra("bean", bean)
            return intent
        }
    }

    private fun closeView() {
        mBinding.etSearch.clearFocus()
        // Result code 100 is set on every close path: system back, ivBack, and tvCancel with an
        // empty field.
        setResult(100)
        finish()
    }
}
