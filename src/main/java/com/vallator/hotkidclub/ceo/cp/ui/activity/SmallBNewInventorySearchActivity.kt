/*
 * Lets a user search one customer's inventory items by keyword, edit or clear the stock snapshot
 * recorded for each item, and attach a display photo to an item. The launch intent supplies the
 * starting keyword, the type and the customer id. search() reads the edit box, asks the view model
 * for matches and refills the list that the adapter shares. The adapter's callbacks save or clear
 * a snapshot and then search again. The display callback stores a dialog and opens the camera;
 * onActivityResult uploads the photo and passes the result back to that stored dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.NewInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityInventorySearchBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import java.io.File

class SmallBNewInventorySearchActivity :
    BaseVMRepositoryMActivity<CustomerVisitInventoryViewModel, ActivityInventorySearchBinding>(R.layout.activity_inventory_search) {

    private val globalViewModel: GlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }
    private val mUploadImgModel by lazy {  getAppointViewModel(ReportPriceViewModel::class.java) }
    /**
     * The adapter is built over this same list, and search() clears and refills it in place, so
     * the adapter always shows what the last search returned.
     */
    private val invInfoList = mutableListOf<NewInventoryBean>()
    private var invAdapter: NewInventoryListAdapter? = null
    /**
     * Holds the starting keyword from the intent; search() overwrites it with the trimmed text of
     * the edit box.
     */
    private var search: String? = null
    /**
     * type and customerId go unchanged to every view-model call, and a null customerId is sent as
     * an empty string.
     */
    private var type: Int = 0
    private var customerId: String? = null
    /**
     * Set by the takePhoto callback and read back in onActivityResult once the camera returns.
     */
    private var cameraFile: File? = null
    /**
     * Links the takePhoto request to the matching branch in onActivityResult.
     */
    private val REQUEST_CODE_NEAR = 200
    /**
     * The dialog that asked for a photo; the uploaded image result is handed to it through
     * recognizeCover.
     */
    private var mDisplayDialog: InventoryDialog.Builder? = null

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).titleBar(R.id.top).init()
        search = intent.getStringExtra("SEARCH") ?: ""
        // An empty keyword shows the cancel label and any other keyword shows the search label.
        // afterTextChanged uses the same rule, and the tvCancel click handler depends on it.
        if (search.isNullOrEmpty()) {
            mBinding.tvCancel.text = "取消"
        } else {
            mBinding.tvCancel.text = "搜索"
        }
        type = intent.getIntExtra("TYPE", 0)
        customerId = intent.getStringExtra("CustomerId") ?: ""
        // Save callback: sku carries the box count, unit count, check month and display images for
        // one entry, and bean carries the product-level fields. The display name joins name, spec
        // and flavor. The list is searched again after the save so it shows the saved values.
        invAdapter = NewInventoryListAdapter(this@SmallBNewInventorySearchActivity,invInfoList){ sku, bean ->
            mRealVM?.saveInventorySnapshotInfo(
                type,
                customerId ?: "",
                bean.singlePackUnit,
                bean.sku,
                bean.skuName + bean.skuSpec + bean.flavor,
                sku.boxNum,
                sku.unitNum,
                bean.fullCaseNum,
                bean.skuImages,
                sku.checkYearMonth ?: "",
                sku.skuDisplayImageUrls
            ) {
                refresh()
            }
        }.also {
            // Clearing an entry re-runs the search and also refreshes the total inventory count
            // for this customer and type.
            it.onCleanCallback = { checkYearMonth, sku ->
                mRealVM?.clearInventorySnapshotInfo(checkYearMonth,sku,customerId?:"",type){
                    refresh()
                    mRealVM?.querySkuInvTotalCount(type,customerId?:"")
                }
            }
            // The dialog is kept before the camera opens, because the photo result arrives later
            // in onActivityResult.
            it.displayCallback = { dialog ->
                mDisplayDialog = dialog
                ImageUtils.takePhoto(mActivity, REQUEST_CODE_NEAR) { file1 ->
                    cameraFile = file1
                }
            }
        }
        mBinding.rvProduct.adapter = invAdapter
        mBinding.rvProduct.layoutManager = LinearLayoutManager(this)
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hiddenKeyBoard(v)
                search()
            }
            // Returning false leaves the editor event unconsumed, so the default IME handling
            // still runs.
            false
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Back presses go through closeView, so leaving by gesture also schedules the global state
        // update.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeView()
            }
        })
        mBinding.etSearch.setText(search)
        search()
        mBinding.etSearch.requestFocus()
        mBinding.etSearch.setFocusable(true)
        mBinding.ivBack.setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            closeView()
        }
        mBinding.tvCancel.setOnClickListener {
            // The label text, not the field content, decides the action: the search label runs a
            // search, and the cancel label leaves the screen the same way closeView does.
            if (("搜索" == mBinding.tvCancel.text)) {
                hiddenKeyBoard(it)
                search()
            } else {
                mBinding.etSearch.requestFocus()
                // The update is posted 500 ms later on the main looper and runs after finish() has
                // been called.
                Handler(Looper.getMainLooper()).postDelayed({
                    globalViewModel.mInventoryCheckState.updateProductSetState()
                }, 500)
                finish()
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

    /**
     * A blank or whitespace-only keyword sends no request and leaves the current results as they
     * are.
     */
    private fun search() {
        mBinding.etSearch.clearFocus()
        // Trimming means input such as "  abc " is sent as "abc".
        search = mBinding.etSearch.text.trim().toString()
        refresh()
    }

    private fun refresh() {
        if (!search.isNullOrEmpty()) {
            mRealVM?.skuInvInfoSearch(customerId, type, search ?: "") {
                invInfoList.clear()
                it?.let {
                    invInfoList.addAll(it)
                }
                invAdapter?.setNewData(invInfoList)
                // On an empty result only the default view is made visible; the list is emptied
                // but its own visibility is not changed.
                if(invInfoList.isNotEmpty()){
                    mBinding.rvProduct.visibility = View.VISIBLE
                    mBinding.defaultView.visibility = View.GONE
                }else{
                    mBinding.defaultView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        hiddenKeyBoard()
    }

    /**
     * Shared exit path for the back arrow and the back gesture: request focus, schedule the
     * delayed global state refresh, then finish.
     */
    private fun closeView() {
        mBinding.etSearch.requestFocus()
        Handler(Looper.getMainLooper()).postDelayed({
            globalViewModel.mInventoryCheckState.updateProductSetState()
        }, 500)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_NEAR) {
            // An empty capture is discarded; otherwise the photo is compressed, uploaded and its URL passed to the dialog
            mRealVM?.handlerUploadUrl {
                // If no file was recorded there is nothing to upload.
                if (cameraFile == null) {
                    return@handlerUploadUrl
                }
                cameraFile?.let { file ->
                    if (file.length() <= 0) {
                        file.delete()
                        cameraFile = null
                        return@handlerUploadUrl
                    }
                    // The compressed copy is made from the file's absolute path, and its callback
                    // value is wrapped in a one-element list for the dialog.
                    val url = cameraFile?.absolutePath ?: ""
                    UploadImageUtil.compressRatioAndSavePhoto(mActivity,mUploadImgModel, url.pathToFile(), true) { s ->
                        mDisplayDialog?.recognizeCover(arrayListOf(s))
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, search: String? = null, type: Int, customerId: String? = null) {
            val intent = Intent(context, SmallBNewInventorySearchActivity::class.java)
            intent.putExtra("SEARCH", search)
            intent.putExtra("TYPE", type)
            intent.putExtra("CustomerId", customerId)
            context.startActivity(intent)
        }
    }
}
