/*
 * Builds and submits a product complaint form in two modes picked by a radio group: online
 * (selectType 0) needs a sale link and up to three complaint photos, while offline (selectType 1)
 * needs an area, a detailed address, three named photo slots and purchase details. Both photo
 * grids use ComplaintImageAdapter over lists of ComplaintUploadImage, where items flagged
 * isDefault are empty add-tiles. Picking images goes through a permission request, the
 * PictureSelector gallery and onActivityResult, which writes compressed paths back into those
 * lists. Area choices flow from AddressDialog callbacks into the code fields, and the SKU list
 * loaded in onEvent feeds the product picker. On commit the form becomes an
 * ObjectComplaintsInfoBean, is checked locally, and is sent through the view model, whose callback
 * finishes the activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCreateComplaintBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsInfoBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.LimitWatcher
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SmallCreateComplaintActivity : BaseVMRepositoryMActivity<SmallComplaintViewModel, ActivitySmallCreateComplaintBinding>(R.layout.activity_small_create_complaint), View.OnClickListener {

    /**
     * The two request codes keep gallery results apart: onActivityResult sends
     * REQUEST_COMPLAINT_CODE to the complaint grid and REQUEST_INVOICE_CODE to the invoice grid.
     */
    companion object {
        const val REQUEST_COMPLAINT_CODE = 100
        const val REQUEST_INVOICE_CODE = 101

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallCreateComplaintActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Channel names offered while selectType is 0; the dialog callback indexes this same list with
     * the picked position.
     */
    private val mChannelNameUp = arrayListOf(
        SelectCommonBean("天猫"),
        SelectCommonBean("淘宝"),
        SelectCommonBean("拼多多")
    )

    /**
     * Channel names offered while selectType is 1, indexed the same way as the online list.
     */
    private val mChannelNameDown = arrayListOf(
        SelectCommonBean("综合卖场"),
        SelectCommonBean("超市/便利"),
        SelectCommonBean("小卖部"),
        SelectCommonBean("烟酒杂货"),
        SelectCommonBean("果摊奶站"),
        SelectCommonBean("自贩机"),
        SelectCommonBean("餐饮")
    )

    /**
     * Assigned in initView; the area lambdas below read it only when the dialog invokes them,
     * which happens after that assignment.
     */
    private lateinit var mAddressDialog: AddressDialog.Builder

    private val mAdderViewModel: SmallBCustomerViewModel by lazy {
        getAppointViewModel(SmallBCustomerViewModel::class.java)
    }

    private val mUploadViewModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    /**
     * The four area codes stay null until areaCodeCallback runs, and they are put into the
     * submitted bean as they are.
     */
    private var mProvinceCode: String? = null
    private var mCityCode: String? = null
    private var mDistrictCode: String? = null
    private var mSheetCode: String? = null
    private var mTimePickerView: TimePickerView? = null
    /**
     * Pattern used by getTime, so the production field always holds a year and month only.
     */
    private val TIME_FORMAT = "yyyy-MM"
    /**
     * Rebuilt from the adapter's data on every commit, so it never carries paths from an earlier
     * attempt.
     */
    private val mComplaintImages = arrayListOf<String>()
    /**
     * In online mode this path list is the source of truth; mComplaintList is rebuilt from it
     * after every add or delete, and preview positions line up with it.
     */
    private val mComplaintImageList = arrayListOf<String>()
    /**
     * List backing the complaint adapter. Online it mirrors mComplaintImageList plus a trailing
     * add-tile; offline it holds exactly three named slots that are edited in place.
     */
    private var mComplaintList = mutableListOf<ComplaintUploadImage>()
    private val mInvoiceImages = arrayListOf<String>()
    /**
     * Source of truth for invoice photo paths in both modes; mInvoiceList is always rebuilt from
     * it.
     */
    private val mInvoiceImageList = arrayListOf<String>()
    private var mInvoiceList = mutableListOf<ComplaintUploadImage>()
    /**
     * Slot tapped in offline mode, remembered so the single picked image lands in that slot when
     * the result arrives.
     */
    private var selectPosition = 0
    /**
     * 0 means online and 1 means offline; it drives updateView, picker limits, tile labels, and
     * which validation branch checkCommitData runs.
     */
    private var selectType = 0
    /**
     * SKU chosen in the product dialog. Its flavor, spec, sku and name go into the bean and stay
     * null until a pick is made.
     */
    private var mSkuBean: ObjectComplaintsBean? = null
    /**
     * Kept parallel to mSkuList, so a position picked in the dialog's label list selects the
     * matching bean here.
     */
    private val mSkuDataList = arrayListOf<ObjectComplaintsBean>()
    private val mSkuList = arrayListOf<SelectCommonBean>()
    override fun getViewModel(app: Application): SmallComplaintViewModel {
        return SmallComplaintViewModel(app)
    }

    /**
     * The adapters must exist before updateView runs, because updateView pushes the initial slot
     * data into mComplaintAdapter.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initView()
        initComplaintView()
        initInvoiceView()
        updateView(selectType)
    }

    override fun onEvent() {
        super.onEvent()

        val activity = this@SmallCreateComplaintActivity

        // A null result leaves the previous lists in place. Otherwise both lists are rebuilt
        // together so their indices match, each label joining skuName, flavor and fullCaseSpec
        // with no separator, for example "A", "B", "C" gives "ABC".
        mRealVM.queryFleeComplaintsSku { skuBean ->
            if (skuBean != null) {
                activity.mSkuDataList.clear()
                activity.mSkuDataList.addAll(skuBean)
                activity.mSkuList.clear()
                activity.mSkuDataList.forEach {
                    activity.mSkuList.add(SelectCommonBean("${it.skuName}${it.flavor}${it.fullCaseSpec}"))
                }
            }
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()
        mBinding.includeBar.toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        val activity = this@SmallCreateComplaintActivity
        mBinding.includeBar.toolbar.setNavigationOnClickListener { activity.finish() }
        mBinding.includeBar.centerTitle.text = "我要投诉"
        mBinding.includeBar.centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    private fun updateView(type: Int) {
        //清空渠道名称
        mBinding.tvChannelName.text = ""
        // The channel name is cleared first because the two modes offer different channel lists.
        // Offline mode marks its extra fields required with an asterisk and hides the link row and
        // tips.
        if (type == 1) {
            mBinding.tvAdderMust.text = "* "
            mBinding.tvComplaintDateMust.text = "* "
            mBinding.tvPayPriceMust.text = "* "
            mBinding.tvInvoicePhotoMust.text = "* "
            mBinding.conLink.visibility = View.GONE
            mBinding.tvComplaintTips.visibility = View.GONE
            mComplaintList.clear()
            // Three fixed, named slots filled through setNewData, so no extra add-tile is
            // appended. Commit later reads these slots by index 0, 1 and 2.
            mComplaintList.add(ComplaintUploadImage("", "门头照", true))
            mComplaintList.add(ComplaintUploadImage("", "堆头照", true))
            mComplaintList.add(ComplaintUploadImage("", "产品照(含暗码)", true))
            mComplaintAdapter?.setNewData(mComplaintList)
        } else {
            mBinding.tvAdderMust.text = ""
            mBinding.tvComplaintDateMust.text = ""
            mBinding.tvPayPriceMust.text = ""
            mBinding.tvInvoicePhotoMust.text = ""
            mBinding.conLink.visibility = View.VISIBLE
            mBinding.tvComplaintTips.visibility = View.VISIBLE
            mComplaintImageList.clear()
            mComplaintList.clear()
            // setCustomerData appends one placeholder to the emptied list, so online mode starts
            // with a single add-tile.
            mComplaintAdapter?.setCustomerData(mComplaintList)
        }

    }

    private fun initView() {
        // Free-text fields reject emoji through the shared input filter.
        mBinding.edStoreName.filters = arrayOf(EmojiRegexInputFilter())
        mBinding.edLinkName.filters = arrayOf(EmojiRegexInputFilter())
        mBinding.edAdder.filters = arrayOf(EmojiRegexInputFilter())
        mBinding.edComplaintSkuPrice.filters = arrayOf(SignedDecimalFilter(0, 2))
        mBinding.edPayPrice.filters = arrayOf(SignedDecimalFilter(0, 2))
        mBinding.edComplaintSkuPrice.addTextChangedListener(LimitWatcher(6, 2))
        mBinding.edPayPrice.addTextChangedListener(LimitWatcher(6, 2))

        // The dialog calls back three ways: to load the options of the next area level, to report
        // the chosen codes, and to report the chosen names.
        mAddressDialog = AddressDialog.Builder(this, areaInfoCallback, areaCodeCallback, areaStringCallback)

        mBinding.tvChannelName.setOnClickListener(this)
        mBinding.tvArea.setOnClickListener(this)
        mBinding.tvComplaintSkuName.setOnClickListener(this)
        mBinding.tvComplaintSkuDate.setOnClickListener(this)
        mBinding.btnCommit.setOnClickListener(this)

        val activity = this@SmallCreateComplaintActivity
        // The keyboard is hidden before the mode changes. Any id other than the two radio buttons
        // falls back to online mode (0).
        mBinding.rgChannelType.setOnCheckedChangeListener { group, checkedId ->
            if (mBinding.rgChannelType == group) {
                hiddenKeyBoard()
                val selectTypeNew = when (checkedId) {
                    R.id.radio_on_line -> {
                        "radio_on_line Checked".log()
                        0
                    }
                    R.id.radio_on_off -> {
                        "radio_on_off Checked".log()
                        1
                    }
                    else -> 0
                }
                activity.selectType = selectTypeNew
                activity.updateView(activity.selectType)
            }
        }

    }

    private lateinit var mComplaintAdapter: ComplaintImageAdapter
    private fun initComplaintView() {
        // Max 3 tiles; type 1 marks this as the complaint grid, the only one whose tiles show slot
        // names.
        mComplaintAdapter = ComplaintImageAdapter(3, 1, mComplaintList)

        val activity = this@SmallCreateComplaintActivity
        // An add-tile opens the gallery; a filled tile opens a full-screen preview.
        mComplaintAdapter.setOnItemClickListener { adapter, view, position ->
            if (mComplaintAdapter.data[position].isDefault) {
                // Offline allows one image and remembers the slot. Online allows the remaining
                // room, for example 2 stored paths give 3 - 2 = 1 more.
                val max = if (selectType == 1) {
                    selectPosition = position
                    1
                } else {
                    3 - mComplaintImageList.size
                }
                // The gallery opens only after the camera/storage permission request succeeds; a
                // denial only shows a toast.
                PermissionsAdapter.with(mActivity)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?) {
                            // Multiple selection of images with compression; onActivityResult
                            // reads each item's compressPath under REQUEST_COMPLAINT_CODE.
                            PictureSelector.create(activity.mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(max)
                                .imageSpanCount(4)
                                .isPreviewImage(true)
                                .isCamera(true)
                                .imageFormat(PictureMimeType.PNG)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .minimumCompressSize(100)
                                .compressQuality(100)
                                .isCompress(true)
                                .synOrAsy(false)
                                .forResult(REQUEST_COMPLAINT_CODE)
                        }

                        override fun onDenied(permissions: MutableList<String>?) {
                            activity.mActivity.getString(R.string.granted_faild).showToast()
                        }
                    })

            } else {
                // Offline previews just that slot's image, since the other slots may be empty.
                // Online passes the whole path list with the position, which matches because
                // mComplaintList keeps the same order with the add-tile last.
                if (selectType == 1) {
                    LookBigImgActivity.start(activity.mActivity, arrayListOf(mComplaintAdapter.data[position].img), 0)
                } else {
                    LookBigImgActivity.start(activity.mActivity, mComplaintImageList, position)
                }
            }
        }
        mComplaintAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delete_cover -> {
                    if (selectType == 1) {
                        // Offline delete empties the slot in place, so its name and position stay
                        // and it turns back into an add-tile.
                        var bean = mComplaintList[position]
                        bean.img = ""
                        bean.isDefault = true
                        mComplaintAdapter.setNewData(mComplaintList)
                    } else {
                        // Online delete removes the path from the source list, then rebuilds the
                        // adapter list from it.
                        if (mComplaintImageList.size >= position) {
                            mComplaintImageList.removeAt(position)
                        }
                        setComplaintImageData()
                    }
                }
            }
        }

        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.complaintRecycleView.layoutManager = layoutManager
        mBinding.complaintRecycleView.adapter = mComplaintAdapter
    }

    /**
     * Rebuilds the online complaint list as unnamed image tiles. setCustomerData then adds an
     * add-tile while there are fewer than 3, for example 2 paths give 3 items.
     */
    private fun setComplaintImageData() {
        mComplaintList.clear()
        mComplaintImageList.forEach {
            mComplaintList.add(ComplaintUploadImage(it, "", false))
        }
        mComplaintAdapter.setCustomerData(mComplaintList)
    }

    private lateinit var mInvoiceAdapter: ComplaintImageAdapter
    private fun initInvoiceView() {
        // Max 3 tiles; type 2 keeps name labels hidden in convert.
        mInvoiceAdapter = ComplaintImageAdapter(3, 2, mInvoiceList)

        val activity = this@SmallCreateComplaintActivity

        mInvoiceAdapter.setOnItemClickListener { adapter, view, position ->
            if (mInvoiceAdapter.data[position].isDefault) {
                // Invoice picking uses the same permission flow; the limit is the room left, 3
                // minus the stored paths.
                PermissionsAdapter.with(mActivity)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?) {
                            PictureSelector.create(activity.mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(3 - mInvoiceImageList.size)
                                .imageSpanCount(4)
                                .isPreviewImage(true)
                                .isCamera(true)
                                .imageFormat(PictureMimeType.PNG)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .minimumCompressSize(100)
                                .compressQuality(100)
                                .isCompress(true)
                                .synOrAsy(false)
                                .forResult(REQUEST_INVOICE_CODE)
                        }

                        override fun onDenied(permissions: MutableList<String>?) {
                            activity.mActivity.getString(R.string.granted_faild).showToast()
                        }
                    })

            } else {
                LookBigImgActivity.start(activity.mActivity, mInvoiceImageList, position)
            }

        }
        mInvoiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delete_cover -> {
                    if (mInvoiceImageList.size >= position) {
                        mInvoiceImageList.removeAt(position)
                    }
                    setInvoiceImageData()
                }
            }
        }

        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.invoiceRecycleView.layoutManager = layoutManager
        mBinding.invoiceRecycleView.adapter = mInvoiceAdapter
        // The invoice grid starts with one add-tile, added by setCustomerData to the empty list.
        mInvoiceList.clear()
        mInvoiceAdapter.setCustomerData(mInvoiceList)
    }

    private fun setInvoiceImageData() {
        mInvoiceList.clear()
        mInvoiceImageList.forEach {
            mInvoiceList.add(ComplaintUploadImage(it, "", false))
        }
        mInvoiceAdapter.setCustomerData(mInvoiceList)
    }

    /**
     * AddressDialog asks for the areas under parentId at the given level; the loaded list and its
     * level are pushed back into the dialog so it can show them.
     */
    private val areaInfoCallback = { level: String, parentId: String, complete: Int ->
        mAdderViewModel.queryAreaInfo(level, parentId, complete, false) { list, lev ->
            mAddressDialog.updateView(list?.toMutableList(), lev)
        }
    }

    /**
     * Only the codes are stored here. The display text comes from areaStringCallback and is what
     * validation checks as contactAddress.
     */
    private val areaCodeCallback = { _: String, provinceCode: String, cityCode: String, districtCode: String,
                                     sheetCode: String ->
        mProvinceCode = provinceCode
        mCityCode = cityCode
        mDistrictCode = districtCode
        mSheetCode = sheetCode
    }

    /**
     * The names are joined with slashes, for example "P", "C", "D", "S" gives "P/C/D/S".
     */
    private val areaStringCallback = { _: String, provinceStr: String, cityStr: String, districtStr: String,
                                       sheetStr: String ->
        mBinding.tvArea.text = "$provinceStr/$cityStr/$districtStr/$sheetStr"
    }


    /**
     * Only RESULT_OK is handled, so a cancelled gallery leaves every list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_COMPLAINT_CODE -> {
                    val selectList = data?.let { PictureSelector.obtainMultipleResult(it) }
                    if (selectList != null) {
                        for (item in selectList) {
                            // Offline, each result overwrites the remembered slot; the picker
                            // limit of 1 means normally one item arrives.
                            if (selectType == 1) {
                                var bean = mComplaintList[selectPosition]
                                bean.img = item.compressPath
                                bean.isDefault = false
                                mComplaintAdapter.setNewData(mComplaintList)
                            } else {
                                // Online, each path is appended and the list rebuilt, so the
                                // add-tile disappears once 3 paths exist.
                                mComplaintImageList.add(item.compressPath)
                                setComplaintImageData()
                            }
                        }
                    }
                }
                REQUEST_INVOICE_CODE -> {
                    val selectList = data?.let { PictureSelector.obtainMultipleResult(it) }
                    if (selectList != null) {
                        for (item in selectList) {
                            // Each invoice path is appended to the source list, and the adapter
                            // list is rebuilt after every one.
                            mInvoiceImageList.add(item.compressPath)
                            setInvoiceImageData()
                        }
                    }
                }

            }
        }
    }

    /**
     * 选择年月并填入 textView
     */
    private fun selectTime(textView: TextView) {
        // The picker opens on the current date, and the range ends at the current date, so later
        // months cannot be chosen.
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(1970, 0, 1)

        val endDate: Calendar = Calendar.getInstance()
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE))

        val activity = this@SmallCreateComplaintActivity

        // The selection callback writes the formatted year-month into the TextView passed to
        // selectTime.
        mTimePickerView = TimePickerBuilder(mActivity) { date, v -> //选中事件回调
            textView.text = getTime(date)
        }
            .setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
                val tvSubmit: View = v.findViewById(R.id.tv_finish)
                // returnData runs before dismiss, so the selection callback fills the text before
                // the picker closes.
                tvSubmit.setOnClickListener(View.OnClickListener {
                    activity.mTimePickerView?.returnData()
                    activity.mTimePickerView?.dismiss()
                })
                v.findViewById<View>(R.id.tv_cancel).setOnClickListener(View.OnClickListener { activity.mTimePickerView?.dismiss() })
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
            .setOutSideCancelable(false) //是否能点击外面取消弹窗
            .isCyclic(false) //是否循环滚动
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3.0f)
            .isAlphaGradient(true)
            .isCenterLabel(false) //是否只显示中间的label
            .setDividerColor(0x0D000000)
            .build()
        // The picker is shown right after build; it closes only through the two buttons, since
        // outside taps do not cancel it.
        if (mTimePickerView != null) {
            mTimePickerView?.show()
        }
    }


    //格式化选择的时间
    private fun getTime(date: Date): String {
        // A new formatter is made on each call with the default locale; the output is a four-digit
        // year, a dash, and a two-digit month.
        val format = SimpleDateFormat(TIME_FORMAT)
        return format.format(date)
    }

    /**
     * Rapid repeat clicks are ignored, and the keyboard is hidden before any dialog or picker
     * opens.
     */
    override fun onClick(v: View) {
        if (!DoubleCLickUtils.isFastDoubleClick(v)) {
            hiddenKeyBoard()
            when (v) {
                mBinding.tvChannelName -> {
                    val activity = this@SmallCreateComplaintActivity
                    // The list shown depends on the current mode, and the callback indexes the
                    // matching list with the first picked position.
                    SmallSelectCommonBottomDialog.Builder(mActivity,
                        {
                            mBinding.tvChannelName.text = if (activity.selectType == 0) {
                                activity.mChannelNameUp[it[0]].data
                            } else {
                                activity.mChannelNameDown[it[0]].data
                            }
                        })
                        .setTitle("请选择渠道名称")
                        .setData(if (selectType == 0) mChannelNameUp else mChannelNameDown)
                        .show()
                }

                mBinding.tvArea -> {
                    mAddressDialog.show()
                }

                // The picked position indexes mSkuDataList, which is valid because mSkuList was
                // built from it in the same order.
                mBinding.tvComplaintSkuName -> {
                    val activity = this@SmallCreateComplaintActivity
                    SmallSelectCommonBottomDialog.Builder(mActivity,
                        {
                            activity.mSkuBean = activity.mSkuDataList[it[0]]
                            mBinding.tvComplaintSkuName.text =
                                "${activity.mSkuBean?.skuName}${activity.mSkuBean?.flavor}${activity.mSkuBean?.fullCaseSpec}"
                        })
                        .setTitle("请选择投诉商品")
                        .setData(mSkuList)
                        .show()
                }

                mBinding.tvComplaintSkuDate -> {
                    selectTime(mBinding.tvComplaintSkuDate)
                }

                mBinding.btnCommit -> {
                    //提交投诉信息
                    mComplaintImages.clear()
                    // Add-tiles and emptied offline slots have an empty img, so only real paths
                    // are collected.
                    if (this::mComplaintAdapter.isInitialized) {
                        mComplaintAdapter.data?.let {
                            for (i in it) {
                                if (i.img.isNotEmpty()) {
                                    mComplaintImages.add(i.img)
                                }
                            }
                        }
                    }

                    mInvoiceImages.clear()
                    if (this::mInvoiceAdapter.isInitialized) {
                        mInvoiceAdapter.data?.let {
                            for (i in it) {
                                if (i.img.isNotEmpty()) {
                                    mInvoiceImages.add(i.img)
                                }
                            }
                        }
                    }

                    // A blank price becomes 0.0 in the bean, which the validation rule of greater
                    // than zero then rejects.
                    val complaintsPrice = mBinding.edComplaintSkuPrice.text.toString().trim()
                    val purchaseExpenses = mBinding.edPayPrice.text.toString().trim()

                    // Arguments are positional. In offline mode the named slots go in index order
                    // 1, 2, 0; in online mode empty strings are passed, and the index reads happen
                    // only for selectType 1.
                    val bean = ObjectComplaintsInfoBean(
                        "",
                        selectType,
                        mBinding.tvChannelName.text.trim().toString(),//渠道名称
                        mBinding.edStoreName.text.trim().toString(),//商家门店的名称

                        "",
                        mComplaintImages,
                        if (complaintsPrice.isEmpty()) 0.0 else complaintsPrice.toDouble(),
                        mBinding.edComplaintSkuNum.text.trim().toString(),//投诉商品数量
                        mBinding.tvArea.text.trim().toString(),//投诉的区域
                        mBinding.edAdder.text.trim().toString(),//详细地址（线下必填）
                        mSkuBean?.flavor,//投诉商品口味
                        "",
                        0.0,
                        mSkuBean?.fullCaseSpec,//投诉商品箱规
                        0.0,
                        LocalUserInfoManager.getMemberKey(),
                        LocalUserInfoManager.getMobileNumber(),//联系电话
                        if (selectType == 1) mComplaintList[1].img else "",
                        if (selectType == 1) mComplaintList[2].img else "",
                        if (selectType == 1) mComplaintList[0].img else "",
                        mBinding.tvComplaintSkuDate.text.trim().toString(),//生产日期
                        if (purchaseExpenses.isEmpty()) 0.0 else {
                            purchaseExpenses.toDouble()
                        },
                        mInvoiceImages,//购货凭证(发票扫描件)
                        mBinding.editWithCount.getText(),
                        mBinding.edLinkName.text.trim().toString(),
                        mSkuBean?.sku,//skuId
                        "",
                        mSkuBean?.skuName,//skuName
                        LocalUserInfoManager.getUserName(),
                        mProvinceCode,//省code
                        mCityCode,//市code
                        mDistrictCode,//区code
                        mSheetCode,
                    )

                    // checkCommitData returns true when something is missing, so the request is
                    // sent only when it returns false. The callback closes the screen without
                    // looking at checkState.
                    if (!checkCommitData(bean)) {
                        val activity = this@SmallCreateComplaintActivity
                        mRealVM.commitFleeComplaints(mUploadViewModel, bean) { checkState ->
                            activity.finish()
                        }
                    }
                }
            }
        }
    }


    /**本地校验提交参数**/
    private fun checkCommitData(data: ObjectComplaintsInfoBean): Boolean {
        // Rules run in order and stop at the first failure, which shows its toast and returns
        // true. Channel and shop name apply to both modes, and then selectType picks the
        // mode-specific rules.
        return if (data.channelName.isNullOrEmpty()) {
            "请选择渠道名称".showToast()
            true
        } else if (data.complaintsBusiness.isNullOrEmpty()) {
            "请输入商家店铺名称".showToast()
            true
        } else {
            // Offline requires area, detailed address, product, a positive price, production
            // month, all three slot photos, a positive purchase cost, and at least one invoice.
            if (selectType == 1) {
                //线下
                if (data.contactAddress.isNullOrEmpty()) {
                    "请选择发货地址".showToast()
                    true
                } else if (data.detailAddress.isNullOrEmpty()) { //详细地址
                    "请输入详细地址".showToast()
                    true
                } else if (mBinding.tvComplaintSkuName.text.isNullOrEmpty()) { //投诉商品
                    "请选择投诉商品".showToast()
                    true
                } else if (data.complaintsPrice ?: 0.0 <= 0.0) { //商品销售价格
                    "请输入您投诉的商品销售价格".showToast()
                    true
                } else if (data.productionMonths.isNullOrEmpty()) { //生产月份
                    "请选择生产月份".showToast()
                    true
                } else if (data.storeHeadImages.isNullOrEmpty()) { //门头图片
                    "请上传门头照片".showToast()
                    true
                } else if (data.pileImages.isNullOrEmpty()) { //堆头图片
                    "请上传堆头照片".showToast()
                    true
                } else if (data.productImages.isNullOrEmpty()) { //产品照片
                    "请上传产品照片".showToast()
                    true
                } else if (data.purchaseExpenses ?: 0.0 <= 0.0) { //购货费用
                    "请输入投诉商品的费用".showToast()
                    true
                } else if (data.purchaseImages.isNullOrEmpty()) { //购货凭证
                    "请至少上传一张购货凭证".showToast()
                    true
                } else {
                    false
                }
            } else {
                //线上
                if (data.saleLink.isNullOrEmpty()) {
                    "请输入商家销售的商品链接".showToast()
                    true
                } else if (mBinding.tvComplaintSkuName.text.isNullOrEmpty()) { //商品名称
                    "请选择投诉商品".showToast()
                    true
                } else if (data.complaintsPrice ?: 0.0 <= 0.0) { //商品销售价格
                    "请输入您投诉的商品销售价格".showToast()
                    true
                } else if (data.complaintsImges.isNullOrEmpty()) { //投诉图片
                    "请至少上传一张投诉商品照片".showToast()
                    true
                } else {
                    false
                }
            }
        }
    }


    /**
     * 投诉图片列表
     **/
    inner class ComplaintImageAdapter(val max: Int, val type: Int, data: MutableList<ComplaintUploadImage>) :
        BaseQuickAdapter<ComplaintUploadImage, MyBaseViewHolder>(data) {

        /**
         * 101 and 102 are two distinct view-type keys: add-tiles (isDefault) and image tiles.
         * onCreateDefViewHolder inflates the matching layout for each.
         */
        override fun getDefItemViewType(position: Int): Int {
            return if (this@ComplaintImageAdapter.data[position].isDefault) {
                101
            } else {
                102
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
            return when (viewType) {
                101 -> NormalViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_complaint_default_view, parent, false)
                )

                102 -> ContractViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_complaint_image_view, parent, false)
                )
                else -> super.onCreateDefViewHolder(parent, viewType)
            }
        }

        /**
         * The caller's list is changed in place: an add-tile is appended when there are fewer than
         * max items, for example 2 become 3; a full or null list is passed on unchanged.
         */
        fun setCustomerData(data: MutableList<ComplaintUploadImage>?) {
            if ((data?.size ?: 0) < max && data != null) {
                data.add(ComplaintUploadImage("", "", true))
            }
            super.setNewData(data)
        }

        /**
         * Slot names show only in the complaint grid (type 1) in offline mode, where the items
         * carry names. Registering delete_cover as a child click sends it to
         * setOnItemChildClickListener instead of the item click.
         */
        override fun convert(holder: MyBaseViewHolder, item: ComplaintUploadImage) {
            if (holder is ContractViewHolder) {
                if (type == 1 && selectType == 1) {
                    holder.setGone(R.id.tv_name, true)
                    holder.setText(R.id.tv_name, item.imageName)
                } else {
                    holder.setGone(R.id.tv_name, false)
                }
                holder.getView<ImageView>(R.id.delete_cover).visibility = View.VISIBLE
                holder.addOnClickListener(R.id.delete_cover)
                holder.getView<ImageView>(R.id.cover).loadNetUrl(item.img)

            } else if (holder is NormalViewHolder) {
                if (type == 1 && selectType == 1) {
                    holder.setGone(R.id.tv_name, true)
                    holder.setText(R.id.tv_name, item.imageName)
                } else {
                    holder.setGone(R.id.tv_name, false)
                }
            }
        }

    }

    /**
     * Two holder classes let convert tell the two layouts apart with a type check.
     */
    class NormalViewHolder(view: View) : MyBaseViewHolder(view)

    class ContractViewHolder(view: View) : MyBaseViewHolder(view)

}
