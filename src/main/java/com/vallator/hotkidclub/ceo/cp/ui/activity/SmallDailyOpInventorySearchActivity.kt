/*
 * Runs an inventory SKU search screen: the trimmed text from the search field is sent through
 * SmallGuideMainViewModel, together with the ids held in the passed InventoryParamBean, and the
 * results fill a DailyOperationAuditAdapter list. Edits and clears made in the adapter are written
 * through StockInventUtils, and then the last query is run again so the list shows the stored
 * change. When the adapter asks for a photo, its dialog is kept and the camera is opened through
 * the result launcher. A result code of 500 uploads the image and passes the result to that kept
 * dialog. Every exit path here sets result 100 before finishing.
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
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.DailyOperationAuditAdapter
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
import com.vallator.hotkidclub.ceo.utils.StockInventUtils
import kotlinx.coroutines.launch

/**
 * 库存盘点-搜索
 */
class SmallDailyOpInventorySearchActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivityInventorySearchBinding>(R.layout.activity_inventory_search) {

    /**
     * Read lazily from the "bean" extra; when it is absent, every query argument falls back to an
     * empty string and isEnableMode falls back to true.
     */
    private val mParamBean: InventoryParamBean? by lazy { intent?.getSerializableExtra("bean") as InventoryParamBean? }

    private val mUploadImgModel: ReportPriceViewModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }
    /**
     * Set by displayCallback before the camera opens and read later by handleImage; it keeps the
     * last requesting dialog until the next photo request.
     */
    private var mDisplayDialog: InventoryBaseDialog.Builder? = null

    companion object {
        @JvmStatic
        fun start(context: Context, bean: InventoryParamBean): Intent {
            val intent = Intent(context, SmallDailyOpInventorySearchActivity::class.java)
            intent.putExtra("bean", bean)
            return intent
        }
    }

    /**
     * Last submitted query; while it is null (before the first search) refresh does nothing, and
     * onEvent's setText shows an empty field.
     */
    private var search: String? = null

    /**
     * ViewModel
     */
    override fun getViewModel(app: Application) = SmallGuideMainViewModel(app)

    /**
     * 点击照相 ViewModel
     */
    private val mPhotoModel: ImageUploadAdapterViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }

    private val invInfoList = mutableListOf<GuideSkuBean>()

    private val invAdapter by lazy { DailyOperationAuditAdapter(this) }

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).titleBar(R.id.top).init()
        mBinding.tvCancel.text = "取消"
        invAdapter.isEnableMode = mParamBean?.isEnableMode ?: true
        // The dialog is stored before the camera starts, so the result callback can find the
        // dialog that asked for the photo.
        invAdapter.displayCallback = { mDisplayDialog = it;mPhotoModel.startSystemCameraX(this, registerActivity) }
        // After the change is stored, refresh re-runs the last query so the rows reload from the
        // updated data.
        invAdapter.changeCallback = { it, _ -> StockInventUtils.updateSkuData(it);refresh() }
        invAdapter.onCleanCallback = { StockInventUtils.deleteSkuData(it);refresh() }

        mBinding.rvProduct.adapter = invAdapter
        mBinding.rvProduct.layoutManager = LinearLayoutManager(this)

        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hiddenKeyBoard(v)
                search()
            }
            // Returning false leaves the default editor action handling in place after the search.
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
            if (it.doubleClick()) return@setOnClickListener
            closeView()
        }

        mBinding.tvCancel.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The button label doubles as a mode flag: afterTextChanged sets it to "搜索" when the
            // field has text and "取消" when it is empty, so the same button either searches or
            // closes.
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
        // Trimming means "  milk " is searched as "milk"; input of only spaces becomes empty, and
        // refresh then skips the query.
        search = mBinding.etSearch.text.trim().toString()
        refresh()
    }

    private fun refresh() {
        search?.let {
            if (it.isNotEmpty()) {
                mRealVM.queryActGuideCategorySkuSearch(mParamBean?.actId ?: "", mParamBean?.guideMemberKey ?: "", mParamBean?.partnerMemberKey ?: "", mParamBean?.clockDate ?: "", mParamBean?.customName ?: "", it) {
                    // The same list instance is reused and handed to the adapter, so it is cleared
                    // first; a null result leaves the list empty.
                    invInfoList.clear()
                    it?.run { invInfoList.addAll(this) }
                    invAdapter.setNewData(invInfoList)
                    // With no results, the default view is shown.
                    if (invInfoList.isNotEmpty()) {
                        mBinding.rvProduct.visibility = View.VISIBLE
                        mBinding.defaultView.visibility = View.GONE
                    } else {
                        mBinding.defaultView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        //强制隐藏键盘
        this@SmallDailyOpInventorySearchActivity.let { hiddenKeyBoard() }
    }

    private val registerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only code 500 is handled; any other code, including a cancelled camera, is ignored.
        if (it.resultCode == 500) {
            val imagePath = it.data?.getStringExtra("imagePath") ?: ""
            handleImage(stringToUri(imagePath))
        }
    }

    /**
     * 识别商品图片
     */
    private fun handleImage(imageFile: Uri?) {
        // Any upload failure is logged and reported to the user and recognizeCover is skipped, but
        // the loading dialog is always dismissed.
        lifecycleScope.launch {
            try {
                showDialog()
                // The uploaded result is wrapped in a one-element list for the dialog's
                // recognizeCover; nothing happens if no dialog was stored.
                val s = mPhotoModel.uploadImage(imageFile, isCompress = true)
                mDisplayDialog?.recognizeCover(arrayListOf(s))
            } catch (e: Exception) {
                Log.e("InventorySearch", "image upload failed", e)
                Toast.makeText(applicationContext, "图片上传失败", Toast.LENGTH_SHORT).show()
            } finally {
                dismissDialog()
            }
        }
    }

    private fun closeView() {
        mBinding.etSearch.clearFocus()
        // Result 100 tells the launching screen that the search screen closed, whichever exit was
        // used.
        setResult(100)
        finish()
    }
}
