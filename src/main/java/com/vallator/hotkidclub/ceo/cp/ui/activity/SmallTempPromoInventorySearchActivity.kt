/*
 * Lets the user search the SKUs of one temporary promotion and shows the matches in a list. Search
 * text goes through search and refresh to the view model, whose callback refills invInfoList and
 * hands it to invAdapter. When an item is changed or cleared in the adapter, GuideInventUtils is
 * updated and the last query runs again, so the list matches the stored data. A camera request
 * from an item keeps that item's dialog builder, launches the camera through registerActivity, and
 * passes the uploaded image back to that builder in handleImage.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.TempPromotionInventoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryBaseDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityInventorySearchBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.GuideInventUtils
import kotlinx.coroutines.launch

/**
 * 临时促销库存——搜索页面
 */

class SmallTempPromoInventorySearchActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivityInventorySearchBinding>(
    R.layout.activity_inventory_search
) {
    /**
     * Read from the "bean" extra that start puts in. When it is missing this is null, and every
     * later use falls back to a default.
     */
    private val mParamBean by lazy{ intent?.getSerializableExtra("bean") as InventoryParamBean? }
    private val mUploadImgModel: ReportPriceViewModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }
    private val mPhotoModel: ImageUploadAdapterViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    private var mDisplayDialog: InventoryBaseDialog.Builder? = null
    private var mMultipleDisplayDialog: InventoryBaseDialog.Builder? = null
    /**
     * One list is reused for every search. It is cleared before each refill, so results never pile
     * up across queries.
     */
    private val invInfoList = arrayListOf<GuideSkuBean>()
    private val invAdapter: TempPromotionInventoryAdapter by lazy {
        TempPromotionInventoryAdapter(this@SmallTempPromoInventorySearchActivity)
    }
    /**
     * Holds the last trimmed query. It stays null until the first search, so refresh does nothing
     * before then; the change and clean callbacks reuse it to query again.
     */
    private var search: String?=null


    override fun getViewModel(app: Application): SmallGuideMainViewModel = SmallGuideMainViewModel(app)

    companion object {
        @JvmStatic
        fun start(context: Context, bean: InventoryParamBean): Intent = Intent(context, SmallTempPromoInventorySearchActivity::class.java).apply {
            putExtra("bean", bean)
        }
    }



    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBar(R.id.top).init() //解决状态栏和布局重叠问题
        mBinding.tvCancel.text = "取消"

        invAdapter.run {
            // When the bean is missing these default to false and true. isStartInputDialogFlag
            // also decides later which saved builder gets the uploaded image.
            isStartInputDialogFlag = mParamBean?.isStartInput ?: false
            isEnableMode = mParamBean?.isEnableMode ?: true

            // Keeps the builder that asked for a photo so that handleImage can send the uploaded
            // image back to it.
            displayCallback = { dialog ->
                mDisplayDialog = dialog
                mPhotoModel.startSystemCameraX(this@SmallTempPromoInventorySearchActivity, registerActivity)
            }
            multipleDisplayCallback = { dialog ->
                mMultipleDisplayDialog = dialog
                mPhotoModel.startSystemCameraX(this@SmallTempPromoInventorySearchActivity, registerActivity)
            }
            // Saves the change first and then queries again, so the list shows the stored state.
            changeCallback = { sku, _ ->
                GuideInventUtils.updateSkuData(sku)
                refresh()
            }
            onCleanCallback = { sku ->
                GuideInventUtils.deleteSkuData(sku)
                refresh()

            }
        }

        mBinding.run {
            rvProduct.run {
                adapter = invAdapter
                layoutManager = LinearLayoutManager(this@SmallTempPromoInventorySearchActivity)
            }



            // Returning false still lets the default editor-action handling run after the search.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘，触发搜索
                    hiddenKeyBoard(v)
                    search()
                }
                false
            }


        }


    }

    override fun onEvent() {
        super.onEvent()
        // Sends system back through closeView, so it sets the same result code as the back icon
        // and the cancel button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeView()
            }
        })


        mBinding.etSearch.run {
            requestFocus()
            isFocusable = true
            setText(search)

        }


        mBinding.run {

            ivBack.setOnClickListener {
                // Returns early when doubleClick reports true, so the tap is ignored.
                if (doubleClick(it)) return@setOnClickListener

                closeView()
            }
            tvCancel.setOnClickListener {

                if (doubleClick(it)) return@setOnClickListener

                // The button text works as a mode. afterTextChanged sets it to "搜索" when the field
                // has text and to "取消" when it is empty, so one button either searches or closes.
                if ("搜索" == tvCancel.text) {
                    //触发搜索
                    hiddenKeyBoard(it)
                    search()
                } else {
                    closeView()
                }
            }

            etSearch.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        tvCancel.text = "取消"
                    } else {
                        tvCancel.text = "搜索"
                    }
                }

            })
        }




    }

    private fun search() {
        mBinding.etSearch.clearFocus()
        // Input made only of spaces trims to an empty string. refresh then skips the query, so the
        // earlier results stay on screen.
        search = mBinding.etSearch.text.trim().toString()
        refresh()
    }

    private fun refresh() {
        search?.run {
            if (isNotEmpty()) {
                mRealVM.queryActGuideCategorySkuSearch(
                    mParamBean?.actId ?: "",
                    mParamBean?.guideMemberKey ?: "",
                    mParamBean?.partnerMemberKey ?: "",
                    mParamBean?.clockDate ?: "",
                    mParamBean?.customName ?: "",
                    this
                ) {
                    // A null result is treated as an empty one. For example, three matches
                    // followed by an empty result leave the adapter with an empty list and show
                    // defaultView.
                    invInfoList.clear()
                    it?.run { invInfoList.addAll(this) }
                    invAdapter.setNewData(invInfoList)

                    if (invInfoList.isNotEmpty()) {
                        mBinding.run {
                            rvProduct.isVisible = true
                            defaultView.isVisible = false
                        }
                    } else {
                        mBinding.run {
                            defaultView.isVisible = true
                        }
                    }
                }
            }
        }

    }


    override fun onPause() {
        super.onPause()
        hiddenKeyBoard()
    }

    /**
     * Registered while the activity is being built, because the Activity Result API requires
     * registration before the activity starts. Only result code 500 is handled; a missing
     * imagePath passes "" to stringToUri.
     */
    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 500) {
                val stringExtra = result.data?.getStringExtra("imagePath")?:""
                handleImage(stringToUri(stringExtra))
            }
        }


    private fun handleImage(imageFile: Uri?) {
        // Runs on the activity's lifecycleScope, so the work is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            // Upload errors show a toast. The finally block always dismisses the loading dialog,
            // even on failure.
            try {
                showDialog()
                val img = mPhotoModel.uploadImage(imageFile, true)
                // If the chosen builder is null, the uploaded image is dropped and nothing else
                // happens.
                if (invAdapter.isStartInputDialogFlag) {
                    mDisplayDialog?.run { recognizeCover(arrayListOf(img)) }
                } else {
                    mMultipleDisplayDialog?.run { recognizeCover(arrayListOf(img)) }
                }

            } catch (e: Exception) {
                // 上传失败时提示用户
                Toast.makeText(this@SmallTempPromoInventorySearchActivity, "图片上传失败，请重试", Toast.LENGTH_SHORT).show()
            } finally {
                dismissDialog()
            }
        }
    }


    private fun closeView() {
        mBinding.etSearch.clearFocus()
        // Result 100 tells the caller that the page was closed.
        setResult(100)
        finish()
    }


}
