/*
 * Collects one terminal order (partner, terminal customer, order date, products with
 * per-production-date batch entries, and up to eight photos) and submits it through
 * SmallTerminalViewModel. The partner must be chosen first: its result clears the terminal and
 * product list, and the terminal and product pickers refuse to open without it. Picker screens
 * report back through startActivityLauncher using custom result codes, while camera and gallery
 * photos come back through the legacy onActivityResult. Each photo is compressed and uploaded,
 * then listed in mImageList and shown by ComplaintImageAdapter. A global layout listener scrolls
 * the focused edit field above the soft keyboard.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.terminal.SmallTerminalOrderInputAdapter
import com.vallator.hotkidclub.ceo.cp.bean.BatchRequestBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalProductBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.SmallCreateComplaintActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TerminalInputSpuDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalOrderInputBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getCurrentTime
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the order form and handles clicks for the partner, terminal, date, product and submit
 * views. The view model comes from getViewModel and the binding from
 * activity_terminal_order_input.
 */
class SmallTerminalOrderInputActivity :
    BaseVMRepositoryMActivity<SmallTerminalViewModel, ActivityTerminalOrderInputBinding>(R.layout.activity_terminal_order_input),
    View.OnClickListener {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SmallTerminalOrderInputActivity::class.java
                )
            )
        }
    }

    /**
     * Selected partner; set by result code 197. Its key is passed to the terminal and product
     * pickers.
     */
    private var mPartnerBean: PartnerBean? = null
    /**
     * Selected terminal customer; set by result code 195 and reset to null whenever the partner
     * changes.
     */
    private var mCustomerBean: CustomerBean? = null
    private var mTimePickerView: TimePickerView? = null
    /**
     * Scratch list reused for each product-picker result before the new rows are appended to
     * mAdapter.
     */
    private val mProductList = mutableListOf<TerminalProductBean>()

    override fun getViewModel(app: Application) = SmallTerminalViewModel(app)

    /**
     * Wires every view, adapter and dialog callback. The keyboard listener is registered first so
     * it covers edit fields created later by the adapter.
     */
    override fun onViewInit() {
        super.onViewInit()
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)
        initTitle()
        with(mBinding) {
            // Defaults the order date to today, in the same yyyy-MM-dd pattern that getTime uses
            // for picked dates.
            tvOrderTime.text = getCurrentTime("yyyy-MM-dd")
            tvPartnersName.setOnClickListener(this@SmallTerminalOrderInputActivity)
            tvTerminalName.setOnClickListener(this@SmallTerminalOrderInputActivity)
            tvOrderTime.setOnClickListener(this@SmallTerminalOrderInputActivity)
            tvOrderItem.setOnClickListener(this@SmallTerminalOrderInputActivity)
            btnAddOrder.setOnClickListener(this@SmallTerminalOrderInputActivity)
            recycleView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(SpacesItemDecoration(dip2px(8f), false))
                // Dragging or touching the list hides the keyboard and drops focus, so mListener
                // stops scrolling for a field that is gone. Returning false lets the RecyclerView
                // still scroll.
                setOnTouchListener { _, event ->
                    if (MotionEvent.ACTION_MOVE == event.action || MotionEvent.ACTION_DOWN == event.action) {
                        hiddenKeyBoard()
                        mFocusView?.clearFocus()
                    }
                    false
                }
            }
            recycleImgView.layoutManager =
                GridLayoutManager(mActivity, 4)
            recycleImgView.adapter = mComplaintAdapter
            recycleImgView.addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtil.dip2px(mActivity, 8f), false
                )
            )

            with(mComplaintAdapter) {
                // Shows the initial grid, which holds only the add tile because mImageList starts
                // empty.
                setComplaintData(mImageList)
                // The delete cover sits at the same position in the adapter data and in
                // mImageList, because the add tile is always last. Rebuilding from the filtered
                // data re-adds the add tile once the count drops below the maximum.
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.delete_cover -> {
                            data.removeAt(position)
                            mImageList.removeAt(position)
                        }
                    }
                    val collection =
                        data.filter { !it.isDefault && it.img.isNotEmpty() }
                    setComplaintData(collection as MutableList<ComplaintUploadImage>)
                }
                // The add tile opens the camera or the gallery, and a real image opens the
                // full-size viewer at that position.
                setOnItemClickListener { _, _, position ->
                    if (data[position].isDefault) {
                        // Remaining slots out of eight. For example, with 3 photos the gallery may
                        // return up to 5.
                        val max: Int = 8 - mImageList.size
                        GallerySelectDialog.Builder(mActivity)
                            .setOnCallBack { type ->
                                if (type == 1) {
                                    // The callback stores the capture target file so that request
                                    // 1001 in onActivityResult can compress it.
                                    ImageUtils.takePhoto(mActivity, 1001) {
                                        cameraFile = it
                                    }
                                } else {
                                    ImageUtils.pickFromGallery(mActivity, 1002, max, false)
                                }
                            }
                            .show()
                    } else {
                        LookBigImgActivity.start(mActivity, mImageList.map { it.img }, position)
                    }
                }
            }
        }

        // Row actions are ignored on rapid repeat taps through doubleClick.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (!view.doubleClick()) {
                when (view.id) {
                    R.id.tv_delete -> {
                        // Deletes the row only after the user confirms.
                        SmallCommonDialog.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setTips("确认删除该品项吗？", true)
                            .setCancelVisible(true)
                            .setCancelText("取消")
                            .setConformText("确认")
                            .setOnClick {
                                removeProduct(position, view, mAdapter)
                            }
                            .show()
                    }
                    R.id.tv_spu_input -> {
                        // Edits one batch entry for this product. The confirm callback merges it
                        // into the row's batch list, keyed by production date.
                        TerminalInputSpuDialog.Builder(mActivity)
                            .setData(mAdapter.data[position])
                            .setOnConfirmClickListener {
                                //如果新增日期没有匹配项, 就往追加集合中添加.
                                //如果有修改的就覆盖
                                mAdapter.data[position].terminalOrderSkuBatchListVOList.apply {
                                    if (isNullOrEmpty()) {
                                        mAdapter.data[position].terminalOrderSkuBatchListVOList = mutableListOf(it)
                                    } else {

                                        // For example, with entries dated A and B, a new entry
                                        // dated B replaces index 1, and one dated C is appended.
                                        val findIndex =
                                            indexOfFirst { schedule -> schedule.productionDate == it.productionDate }
                                        if (findIndex !in 0 until size) {
                                            mAdapter.data[position].terminalOrderSkuBatchListVOList?.add(it)
                                        } else {
                                            set(findIndex, it)
                                        }
                                    }
                                }
                                // Posted so the refresh runs after the dialog callback returns.
                                // The "play" payload allows a partial rebind of the row.
                                view.post {
                                    mAdapter.notifyItemChanged(position, "play")
                                }
                            }
                            .addOnDismissListener {
                                hiddenKeyBoard()
                            }
                            .show()
                    }
                }
            }
        }
        // Tracks the currently focused edit field for mListener and for the touch handler on the
        // list.
        mAdapter.onEditTextFocus = { v, hasFocus ->
            mFocusView = if (hasFocus) {
                v
            } else {
                null
            }
        }
        // Carries loose units into whole cases after a quantity edit.
        mAdapter.onCalculatedProfit = {position ,view->
            val productPosition = mAdapter.data[position]
            if (productPosition != null) {
                val saleUnitNum = productPosition.saleUnitNum ?: 0

                // Only convert loose units into full cases when the case size is known
                if ((productPosition.fullCaseNum ?: 0) > 0 && saleUnitNum >= (productPosition.fullCaseNum ?: 0)) {
                    // For example, with fullCaseNum 12, saleQuantity 2 and saleUnitNum 27,
                    // saleQuantity becomes 2 + 27/12 = 4 and saleUnitNum becomes 27 % 12 = 3.
                    mAdapter.data[position].saleQuantity =
                        (mAdapter.data[position].saleQuantity ?: 0) + ((productPosition.saleUnitNum
                            ?: 0) / (productPosition.fullCaseNum ?: 0))

                    mAdapter.data[position].saleUnitNum =
                        (productPosition.saleUnitNum ?: 0) % (productPosition.fullCaseNum ?: 0)
                }
            }
            // Refreshes the row even when no carry happened.
            view.post {
                mAdapter.notifyItemChanged(position, "play")
            }
        }
    }

    /**
     * Removes a product row. The adapter argument is mAdapter, so both names refer to the same
     * data.
     */
    private fun removeProduct(
        it: Int,
        view: View,
        adapter: SmallTerminalOrderInputAdapter
    ) {
        mAdapter.data.removeAt(it)
        view.post {
            // Resetting the whole data set after the post rebinds every row, so later rows get
            // their shifted positions.
            mAdapter.setNewData(adapter.data)
        }
    }

    /**
     * Gives a white status bar with dark icons. The bar's root is padded by the status bar height
     * so the toolbar sits below it.
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)//状态栏颜色
            .statusBarDarkFont(true)//状态栏字体颜色
            .init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon((R.drawable.gy_left_black))
            setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "订单录入"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    /**
     * Opens a year/month/day picker that defaults to now. Its range ends today, so future order
     * dates can't be chosen.
     */
    private fun selectTime() {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(1970, 0, 1)
        val endDate: Calendar = Calendar.getInstance()
        endDate.set(
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        )
        // The selection callback writes the formatted date into tvOrderTime.
        mTimePickerView =
            TimePickerBuilder(
                mActivity,
            ) { date, v ->
                mBinding.tvOrderTime.text = getTime(date);
            }
                .setLayoutRes(R.layout.dialog_pickerview_time2) { view ->
                    view.findViewById<TextView>(R.id.tv_title).text = "选择时间"
                    // The custom layout's finish button must call returnData to fire the selection
                    // callback before the picker is dismissed.
                    view.findViewById<View>(R.id.tv_finish).setOnClickListener {
                        mTimePickerView?.returnData()
                        mTimePickerView?.dismiss()
                    }
                    view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        mTimePickerView?.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15)
                .setTextColorCenter(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_323234
                    )
                )
                .setTextColorOut(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_98989A
                    )
                )
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(selectedDate) //此日期为选择框的默认展示
                .setRangDate(
                    startDate,
                    endDate
                )
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3f) //item之间缩放
                .isAlphaGradient(false)
                .isCenterLabel(false)
                .setDividerColor(0x0D000000)
                .build()
        mTimePickerView?.show()
    }

    /**
     * Formats a picked date in the same pattern as the initial order date.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Routes clicks by comparing the view with each bound view. Each branch returns, so only one
     * branch runs.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) {
            return
        }
        //选择合伙人
        if (v == mBinding.tvPartnersName) {
            // The partner picker gets the PartnersTerminal source inside a bundle and answers with
            // result code 197.
            val intent = Intent(mActivity, TerminalPartnersListActivity::class.java)

            val bundle = Bundle()
            bundle.putParcelable(
                "TYPE",
                PartnersSourceEnum.PartnersTerminal
            )
            intent.putExtra("BUNDLE", bundle)
            startActivityLauncher.launch(intent)
            return
        }
        //选择终端名称
        if (v == mBinding.tvTerminalName) {
            // Terminals are filtered by partner, so one must be chosen first.
            if (isNull(mPartnerBean)) {
                showToast("请选择合伙人")
                return
            }
            // Extras configure the customer picker for this flow and limit it to the chosen
            // partner's key. It answers with result code 195.
            val intent = Intent(mActivity, CustomerSelectActivity::class.java)
            intent.putExtra("page_source", 0)
            intent.putExtra("page_type", 3)  //进入终端订单录入3
            intent.putExtra("onlyCustomerInfoKey", true)
            intent.putExtra("partnersMemberKey", mPartnerBean?.key ?: "")
            startActivityLauncher.launch(intent)
            return
        }
        // 选择下单时间
        if (v == mBinding.tvOrderTime) {
            selectTime()
            return
        }
        //选择下单商品
        if (v == mBinding.tvOrderItem) {
            if (isNull(mPartnerBean)) {
                showToast("请选择合伙人")
                return
            }
            // The product list is scoped to the partner key and answers with result code 191.
            val intent = Intent(mActivity, SmallTerminalOrderListActivity::class.java)
            intent.putExtra("partnersMemberKey", mPartnerBean?.key ?: "")
            startActivityLauncher.launch(intent)
            return
        }
        //订单录入
        if (v == mBinding.btnAddOrder) {

            // Submission runs only after checkInput passes.
            if (checkInput()) {
                val time = mBinding.tvOrderTime.text.toString()
                // Excludes the add tile, so only real photo references (uploaded names or local
                // paths) are sent.
                val imgs = mImageList.filter { it.img.isNotEmpty() && !it.isDefault }.map { it.img }
                // One request entry per product: its SKU plus all of its production-date batch
                // entries.
                val entrys = mAdapter.data.map {
                    BatchRequestBean(it.sku, it.terminalOrderSkuBatchListVOList)
                }.toMutableList()
                lifecycleScope.launch {
                    // Image formatting runs on the IO dispatcher. The order call then goes out
                    // with the formatted result.
                    val formatImages = withContext(Dispatchers.IO) {
                        ImageUtils.formatImages(mUploadViewModel, imgs)
                    }
                    mRealVM.addManagerTerminalOrder(
                        0,
                        time,
                        mPartnerBean,
                        mCustomerBean,
                        entrys,
                        formatImages
                    ) {
                        // Runs only from the view model's success callback, closing the form after
                        // a successful submission.
                        showToast("订单录入成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Checks the required fields in form order. Only the first failure shows its toast, and the
     * method returns false for it.
     */
    private fun checkInput(): Boolean {
        return when {
            isNull(mPartnerBean) -> {
                showToast("请选择合伙人")
                false
            }
            isNull(mCustomerBean) -> {
                showToast("请选择终端名称")
                false
            }
            mBinding.tvOrderTime.text.toString().isEmpty() -> {
                showToast("请选择下单时间")
                false
            }
            mAdapter.data.isEmpty() -> {
                showToast("请至少选择一个订单品项")
                false
            }
            // Every chosen product needs at least one batch entry from TerminalInputSpuDialog.
            mAdapter.data.filter { it.terminalOrderSkuBatchListVOList.isNullOrEmpty() }
                .isNotEmpty() -> {
                showToast("已选订单品项销售录入不能为空")
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Product rows, including their batch lists and the quantities edited in place by the adapter.
     */
    private val mAdapter: SmallTerminalOrderInputAdapter by lazy {
        SmallTerminalOrderInputAdapter()
    }

    /**
     * Must be registered as a field initializer, before the activity starts. Any result code other
     * than 197, 195 or 191, including a cancel, is ignored.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                197 -> {
                    //Partner Name
                    mPartnerBean = it.data?.getSerializableExtra("partner") as PartnerBean
                    mBinding.tvPartnersName.apply {
                        text = mPartnerBean?.name
                        setTypeface(null, Typeface.BOLD)
                    }
                    //清空订单品项中的数据
                    mCustomerBean = null
                    // The old terminal and products belong to the previous partner, so they are
                    // cleared.
                    mBinding.tvTerminalName.text = ""
                    mAdapter.setNewData(null)
                }
                195 -> {
                    //终端名
                    mCustomerBean = it.data?.getSerializableExtra("customer") as CustomerBean
                    mBinding.tvTerminalName.apply {
                        text = mCustomerBean?.customerName
                        setTypeface(null, Typeface.BOLD)
                    }
                }
                191 -> {
                    //订单品项
                    mProductList.clear()
                    // Takes the full selection returned by the product picker.
                    mProductList.addAll(
                        it.data?.getSerializableExtra("products") as MutableList<TerminalProductBean>
                    )
                    // Drops SKUs that are already listed. For example, with rows A and B, a
                    // returned selection of A and C adds only C.
                    mProductList.removeAll {
                        mAdapter.data.filter { bean -> bean.sku == it.sku }.isNotEmpty()
                    }
                    mAdapter.addData(mProductList)
                }
            }
        }

    private var mFocusView: View? = null
    /**
     * Runs on every layout pass. It acts only while a field has focus and the visible frame is
     * more than 100 px shorter than the root view, which is taken as the keyboard being open.
     */
    val mListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (mFocusView != null) {
            val rect = Rect()
            mFocusView?.getWindowVisibleDisplayFrame(rect)
            if (mFocusView?.rootView?.height!! - rect.bottom > 100) {
                mFocusView?.let {
                    val local = IntArray(2)
                    mFocusView?.getLocationInWindow(local)
                    // Distance by which the field's bottom lies below the visible area. For
                    // example, a field at y=1500 that is 120 tall, with the visible bottom at
                    // 1400, scrolls the root by 220.
                    val i = local[1] + it.height - rect.bottom
                    mBinding.rootView.scrollBy(0, i)
                }
            }
        }
    }

    /**
     * Used both to upload each photo and to format the image list at submission.
     */
    private val mUploadViewModel: ReportPriceViewModel by lazy {
        getAppointViewModel(
            ReportPriceViewModel::class.java
        )
    }

    //ImageUrl
    private val mImageList: MutableList<ComplaintUploadImage> = mutableListOf()
    /**
     * Capped at 8 images. The add tile is shown only while fewer are present.
     */
    private val mComplaintAdapter: ComplaintImageAdapter by lazy {
        ComplaintImageAdapter(8, mImageList)
    }
    /**
     * Camera output target, set before the camera opens and read when result 1001 arrives.
     */
    private var cameraFile: File? = null
    /**
     * Compresses one photo, uploads it and adds the result to the grid, showing a progress dialog
     * meanwhile. isDelete is true for camera captures and false for gallery picks.
     */
    private fun compressRatioAndSavePhoto(photoFile: File?, isDelete: Boolean) {
        lifecycleScope.launch {
            if (photoFile == null){
                return@launch
            }
            "path:$photoFile".log()
            showDialog()
            // Rebuilds mImageList from the images currently displayed, without the add tile, so it
            // matches the grid before the new entry is appended.
            val collection =
                mComplaintAdapter.data.filter { !it.isDefault && it.img.isNotEmpty() }

            mImageList.clear()
            if (collection.isNotEmpty()) {
                mImageList.addAll(collection)
            }

            // The compressed copy is written to the app's output directory.
            val outPutDirectory = getOutputDirectory(mActivity)
            val compressImage =
                ImageUtils.compressRatioAndSavePhoto(outPutDirectory, isDelete, photoFile)
            if (compressImage !== null) {
                val imageApiName = ImageUtils.uploadImg(mUploadViewModel, compressImage.absolutePath)
                // Stores the returned server name when the upload gives one. Otherwise it stores
                // the compressed file's local path.
                if (imageApiName.isNullOrEmpty().not()) {
                    "img:$imageApiName".log()
                    mImageList.add(ComplaintUploadImage(imageApiName, "", false))
                } else {
                    "图片上传失败".log()
                    mImageList.add(ComplaintUploadImage(compressImage.absolutePath, "", false))
                }

                mComplaintAdapter.setComplaintData(mImageList)
                dismissDialog()
                return@launch
            }
            "图片压缩失败".log()
            // Used when compression returned no file: the original photo's path is listed instead.
            mImageList.add(ComplaintUploadImage(photoFile.absolutePath, "", false))
            mComplaintAdapter.setComplaintData(mImageList)
            dismissDialog()
        }

    }

    /**
     * Handles only the camera (1001) and gallery (1002) request codes started from the image grid,
     * and only for RESULT_OK.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    compressRatioAndSavePhoto(cameraFile, true)
                }
                1002 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    selectList.forEach {
                        // Each picked image uses its compressPath and gets its own
                        // compress-and-upload coroutine.
                        val pathToFile = pathToFile(it.compressPath)
                        compressRatioAndSavePhoto(pathToFile, false)
                    }
                }
            }
        }
    }

    /**
     * Photo grid adapter with an add tile. Its displayed data is the internal list field, which
     * setComplaintData fills from the given images.
     */
    inner class ComplaintImageAdapter(
        val max: Int,
        list: MutableList<ComplaintUploadImage>
    ) : BaseQuickAdapter<ComplaintUploadImage, MyBaseViewHolder>(list) {
        /**
         * Backing list handed to setNewData. It holds the images plus, at most, one trailing add
         * tile.
         */
        val list: MutableList<ComplaintUploadImage> = mutableListOf()

        /**
         * Type 101 is the add tile and 102 is an image.
         */
        override fun getDefItemViewType(position: Int): Int {
            return if (data[position].isDefault) {
                101
            } else {
                102
            }
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
            when (viewType) {
                101 -> { // 普通布局
                    val contractView: View = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_bar_code_check_default_view, parent, false)
                    return SmallCreateComplaintActivity.NormalViewHolder(contractView)
                }
                102 -> { // 条约一体布局
                    val contractView: View = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_bar_code_check_image_view, parent, false)
                    return SmallCreateComplaintActivity.ContractViewHolder(contractView)
                }
            }
            // Fallback for any view type other than 101 or 102.
            return super.onCreateDefViewHolder(parent, viewType) as MyBaseViewHolder
        }

        /**
         * Image cells register delete_cover as a child click target so the delete handler in
         * onViewInit receives it. Image cells then load item.img.
         */
        override fun convert(holder: MyBaseViewHolder, item: ComplaintUploadImage) {
            if (holder is SmallCreateComplaintActivity.ContractViewHolder) {
                // 条约一体布局数据绑定
                holder.setGone(R.id.delete_cover, true)
                    .addOnClickListener(R.id.delete_cover)
                val ivImage = holder.getView<ImageView>(R.id.cover)
                ivImage.loadNetUrl(item.img)
            } else if (holder is SmallCreateComplaintActivity.NormalViewHolder) {
                holder.setGone(R.id.tv_count, false)
            }
        }
        /**
         * Copies the given images and appends an add tile while below max. For example, 7 images
         * give 8 cells with the tile last, and 8 images give no tile.
         */
        fun setComplaintData(data: MutableList<ComplaintUploadImage>) {
            list.clear()
            list.addAll(data)
            if (list.size < max) {
                list.add(ComplaintUploadImage("", "", true))
            }
            super.setNewData(list)
        }
    }
}
