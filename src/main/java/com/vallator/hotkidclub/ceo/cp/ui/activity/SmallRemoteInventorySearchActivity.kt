/*
 * Lets the user search a customer's SKUs, record inventory entries per SKU and attach watermarked
 * photos to them. Typed text is turned into a query by search(). refresh() then re-runs that query
 * through the view model and replaces the shared invInfoList that the adapter displays. Adapter
 * callbacks save or delete entries through RemoteInventUtils and then call refresh() again, so the
 * list always reflects stored data. Photo results come back through two registered launchers into
 * handleImage, which uploads the image and passes the URL to the dialog stored in mDisplayDialog.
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
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.NewInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallRemoteInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityInventorySearchBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.SubmitSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.RemoteInventUtils
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import java.io.File
import kotlinx.coroutines.launch

/**
 * 小程序陈列盘点商品列表页面
 */
class SmallRemoteInventorySearchActivity: BaseVMRepositoryMActivity<SmallRemoteInventoryViewModel, ActivityInventorySearchBinding>(R.layout.activity_inventory_search) {

    companion object{
        @JvmStatic
        fun start(
            context: Context,
            type: Int,
            customerId: String,
            partnerMemberKey: String,
        ): Intent {
            // Only builds the Intent and does not start it, so the caller launches it. The extra
            // keys must match the ones read lazily by mType, mCustomerId and mPartnerMemberKey.
            val intent = Intent(context, SmallRemoteInventorySearchActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("customerId",customerId)
            intent.putExtra("partnerMemberKey",partnerMemberKey)
            return intent
        }
    }

    override fun getViewModel(application: Application): SmallRemoteInventoryViewModel {
        return SmallRemoteInventoryViewModel(application)
    }

    private val mPhotoModel: ImageUploadAdapterViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    private val mChannel: String by lazy { LocalUserInfoManager.getChannelId() }
    private val mOpMemberKey: String by lazy { LocalUserInfoManager.getMemberKey() }
    private val invInfoList = mutableListOf<NewInventoryBean>()
    /**
     * The callback builds a SubmitSkuMonthInfoBean from the edited month entry plus the SKU's own
     * fields, passed positionally, so the argument order must match the constructor. It saves the
     * bean and then refresh() re-queries so the list shows the stored values.
     */
    private val invAdapter:NewInventoryListAdapter by lazy {
        NewInventoryListAdapter(this, invInfoList) { invSubData, invNewInfoBean ->
            val skuBean = SubmitSkuMonthInfoBean(
                invSubData.checkYearMonth,
                invSubData.boxNum,
                invSubData.unitNum,
                invSubData.skuDisplayImageUrls?.toMutableList(),
                invNewInfoBean.sku,
                invNewInfoBean.skuName,
                invNewInfoBean.singlePackUnit,
                invNewInfoBean.fullCaseNum,
                invNewInfoBean.skuImages)
            RemoteInventUtils.updateSkuData(skuBean)
            refresh()
        }
    }
    /**
     * Holds the dialog builder from the last displayCallback, so a later upload result goes back
     * to the dialog that asked for it. It stays null until a dialog is opened, and recognizeCover
     * is then skipped.
     */
    private var mDisplayDialog: InventoryDialog.Builder? = null
    /**
     * Set by the startSystemCamera callback before the camera result arrives, and read by
     * registerTakePhotoActivity to find the captured image.
     */
    private var mCameraFile: File? = null


    /**
     * Missing extras fall back to 0 and "", which are then sent as-is in every search request.
     */
    private val mType: Int by lazy { intent?.getIntExtra("type", 0)?:0 }
    private val mCustomerId: String by lazy { intent?.getStringExtra("customerId")?:"" }
    private val mPartnerMemberKey: String by lazy { intent?.getStringExtra("partnerMemberKey")?:"" }



    override fun onViewInit() {
        super.onViewInit()

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBar(R.id.top)
            .init()

        // Starting label; the TextWatcher in onEvent switches it between 取消 and 搜索 as the field
        // fills or empties.
        mBinding.tvCancel.text = "取消"

        //拍照记录展示
        invAdapter.displayCallback = {
            mDisplayDialog = it
            GallerySelectDialog.Builder(mActivity).setOnCallBack { position ->
                if (position == 1) {
                    // Gallery position 1 opens the camera; any other position opens the gallery
                    // picker.
                    mPhotoModel.startSystemCamera(
                        this@SmallRemoteInventorySearchActivity,
                        registerTakePhotoActivity
                    ) { cameraFile ->
                        mCameraFile = cameraFile
                    }
                } else {
                    mPhotoModel.pickFromGallery(this@SmallRemoteInventorySearchActivity, registerPhotoActivity)
                }
            }.show()
        }

        // Deletes the entry for the given month, then re-queries so the removed values disappear
        // from the list.
        invAdapter.onCleanCallback = { checkYearMonth, invNewInfoBean ->
            RemoteInventUtils.deleteSkuData(invNewInfoBean, checkYearMonth)
            refresh()
        }
        invAdapter.onCleanCallback = { checkYearMonth, invNewInfoBean ->
            RemoteInventUtils.deleteSkuData(invNewInfoBean, checkYearMonth)
            refresh()
        }

        mBinding.rvProduct.let {
            it.adapter = invAdapter
            it.layoutManager = LinearLayoutManager(this)
        }

        // Returns false, so the editor action is reported as not handled even after a search runs.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hiddenKeyBoard(v)
                search()
            }
            false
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

        //拿到搜索框上前一次搜索内容
        mBinding.etSearch.setText(search)

        mBinding.ivBack.setOnClickListener {
            if (it.doubleClick()){
                return@setOnClickListener
            }
            closeView()
        }

        // The same button either searches or closes, chosen by comparing its label with the exact
        // text the TextWatcher sets.
        mBinding.tvCancel.setOnClickListener {
            if (it.doubleClick()){
                return@setOnClickListener
            }
            if("搜索" == mBinding.tvCancel.text){
                hiddenKeyBoard(it)
                search()
            }else{
                closeView()
            }
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Whitespace counts as content here. For example, "  " shows 搜索, but search()
                // trims it to "", and refresh() then sends no request.
                if (editable!=null && editable.isNotEmpty()){
                    mBinding.tvCancel.text = "搜索"
                }else{
                    mBinding.tvCancel.text = "取消"
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

        })

    }

    /**
     * The last trimmed query. refresh() re-runs it after every save or delete, and an empty value
     * makes refresh() do nothing.
     */
    private var search = ""

    private fun search() {
        mBinding.etSearch.clearFocus()
        search = mBinding.etSearch.text.trim().toString()
        refresh()
    }

    /**
     * The list is replaced only inside the view model callback. A null result is treated like an
     * empty one: the list is cleared and the default view is shown.
     */
    private fun refresh() {
        if (search.isNotEmpty()) {
            mRealVM.queryRemoteCategorySkuSearch(
                mChannel,
                mCustomerId,
                mOpMemberKey,
                mPartnerMemberKey,
                search,
                mType,
                ) {
                invInfoList.clear()
                it?.let {
                    invInfoList.addAll(it)
                }
                // Passes the same list instance the adapter was constructed with, after it has
                // been cleared and refilled.
                invAdapter.setNewData(invInfoList)
                if (invInfoList.isNotEmpty()){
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
        // Hides the keyboard whenever the screen leaves the foreground, since the search field
        // requests focus in onEvent.
        hiddenKeyBoard()
    }

    /**
     *  注册拍照返回事件
     * */
    private val registerTakePhotoActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == RESULT_OK){
            // Camera images are handled with isDelete true and gallery images with false. If no
            // camera file was recorded, only a toast is shown.
            mCameraFile?.apply {
                handleImage(this,true)
            } ?: let {
                showToast("处理拍照失败")
            }
        }
    }

    /**
     * 注册相册返回事件
     * */
    private val registerPhotoActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data.isNotNull() && result.resultCode == Activity.RESULT_OK) {
            // Runs only when the picker returned data. The first selected item's path is resolved
            // to a real path and wrapped in a File.
            handleImage(
                handlerIntent(result.data).pathToFile(),
                false
            )
        }
    }

    /**
     * 处理返回的图片
     * */
    private fun handleImage(imageFile: File, isDelete: Boolean) {
        // Runs in lifecycleScope, so the steps stop if the activity is destroyed. The order is:
        // show progress, watermark, upload, send the URL to the dialog, hide progress.
        lifecycleScope.launch {
            showDialog()
            val file = getWaterMaskParam(imageFile, isDelete
            )
            val url = mPhotoModel.uploadImage(file, true)
            mDisplayDialog?.recognizeCover(
                arrayListOf(
                    url
                )
            )
            dismissDialog()
        }
    }

    /**
     * 处理相册返回数据
     * */
    private fun handlerIntent(data: Intent?): String {
        val medias = PictureSelector.obtainMultipleResult(data)
        // Takes only the first selected media. If the selection is empty, "" is passed on to
        // getRealPathFromUri.
        val medium = medias.safeGet(0)?.path ?: ""
        return mPhotoModel.getRealPathFromUri(this, medium)
    }

    /**
     * 获取加水印后得图片
     * */
    private suspend fun getWaterMaskParam(
        file: File,
        isDelete: Boolean,
    ): File?  {
        // The parameter type is non-null, so this check only guards against a null passed from
        // Java.
        if (file.isNull()) return null
        // The watermark parameters carry only the current time, built fresh for each image. The
        // result and the value 80 are handed to setWaterMask together.
        val mWaterMaskParam = WaterMaskParamFactory(this)
            .createTime()
        return mPhotoModel.setWaterMask(file,isDelete,mWaterMaskParam!!,80)
    }

    private fun closeView() {
        mBinding.etSearch.clearFocus()
        // Result code 100 is returned without a data Intent, both from the back button and from
        // the cancel path.
        setResult(100)
        finish()
    }
}
