/*
 * Provides the screen where one day's results of an offline activity are entered and submitted.
 * The user picks an activity day, ticks the distribution duty, the sales duty or both, and then
 * enters items, a day total, core indicator values, a remark and voucher photos. onEvent builds
 * the day list from the activity bean in the intent and calls requestData. requestData loads the
 * saved record for that day and address, keeps two deepCopy results (a baseline and an editable
 * bean) and fills the views and the two item lists. The validation, rebuild and save methods are
 * internal so other code in the module can reach them. A foreground service runs from view setup
 * until onDestroy.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallDayPerformanceMetricsAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.terminal.SmallGuideOptionalSkuInputAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.terminal.SmallGuideSalesSkuInputAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.CoreIndicatorsVosBean
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.clearEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.dialog.DayPerformanceSalesDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TerminalInputSpuDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityDayPerformanceBinding
import com.vallator.hotkidclub.ceo.extension.*
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.*
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.keepalive.KeepAliveManager
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Acts as its own click listener for the time, price, add-item and commit views, and as the
 * checked listener for the two duty checkboxes.
 */
class SmallDayPerformanceActivity :
    BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivityDayPerformanceBinding>
        (R.layout.activity_day_performance), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Creates a new SmallOffLineViewModel from the application on every call.
     */
    override fun getViewModel(app: Application): SmallOffLineViewModel {
        return SmallOffLineViewModel(app)
    }

    /**
     * 当前活动
     */
    internal val mActBean by lazy { intent?.getParcelableExtra<OfflineActBean>("bean") }

    /**
     * 是否是主号
     */
    private val isMain by lazy { intent?.getBooleanExtra("isMain", false) ?: false }

    /**
     * 基础数据
     */
    internal var mBaseActExhibitionPerformanceBean: ActExhibitionPerformanceBean? = null

    /**
     * 可编辑数据
     */
    private var mEditActExhibitionPerformanceBean: ActExhibitionPerformanceBean? = null

    /**
     * 时间列表
     */
    private val mTimeList = ArrayList<SelectCommonBean>()
    /**
     * Indexes both mTimeList and mActBean.actDays; onEvent fills mTimeList from actDays in the
     * same order, so one index addresses both lists.
     */
    private var mTimeIndex = 0//选择的时间下标

    /**
     * 核心指标标记
     * 1-是,0-不是
     */
    private var mWriteCoreIndicatorsFlag = 0

    /**
     * Wires lists, filters and listeners only; the activity bean is read later in onEvent, and
     * nothing here depends on loaded data.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        // 为避免终端数据丢失，切屏需要界面需要启动前台服务
        KeepAliveManager.startForegroundService(
            mActivity,
            "活动成果上传",
            "请勿清理后台，确保录入数据不丢失"
        )

        mBinding.tvSalesFlag.gone()
        // MaximumFilter caps the day total at 9999999.99, and SignedDecimalFilter(0, 2) is applied
        // as the second filter.
        mBinding.etPriceCount.filters = arrayOf<InputFilter>(
            MaximumFilter(9999999.99),
            SignedDecimalFilter(0, 2)
        )
        mBinding.etPriceCount.addTextChangedListener(PriceTextWatcher())

        // Voucher photos show in a four-column grid with 8 dp spacing.
        mBinding.recycleSceneImgView.apply {
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = mComplaintAdapter
            addItemDecoration(
                GridSpacingItemDecoration(DisplayUtil.dip2px(mActivity, 8f), false)
            )
        }

        // Core indicator rows get 30 dp spacing from SpacesItemDecoration.
        mBinding.recycleMetrics.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mMetricsAdapter
            addItemDecoration(
                SpacesItemDecoration(30f.dip2px(), false, 0, false, false)
            )
        }

        // The distribution and sales lists share mDecoration, which adds only a top gap above the
        // first card.
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mItemAdapter
            addItemDecoration(mDecoration)
        }

        mBinding.recycleSalesView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mSalesAdapter
            addItemDecoration(mDecoration)
        }

        mBinding.etPriceCount.setOnClickListener(this)
        mBinding.tvTime.setOnClickListener(this)
        mBinding.btnCommit.setOnClickListener(this)
        mBinding.tvAddItem.setOnClickListener(this)
        mBinding.tvSalesAddItem.setOnClickListener(this)
        mBinding.checkSales.setOnCheckedChangeListener(this)
        mBinding.checkDistribute.setOnCheckedChangeListener(this)

        // Deletion uses the same position for the adapter data and mImageList, so the two lists
        // must stay in step. After the removal, only entries that are not the default tile and
        // have a non-blank img go back to setComplaintData.
        mComplaintAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.delete_cover -> {
                    mComplaintAdapter.data.removeAt(position)
                    mImageList.removeAt(position)
                }
            }
            mComplaintAdapter.setComplaintData(mComplaintAdapter.data.filter { !it.isDefault && it.img.isNotBlank() } as MutableList<ComplaintUploadImage>)
        }
        mComplaintAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            // The default tile opens the source picker. Any other tile opens the full-screen
            // viewer over every mImageList path, starting at the tapped position.
            if (mComplaintAdapter.data[position].isDefault) {
                // Caps the total at 200 photos, at most 9 per gallery pick. For example, with 195
                // chosen remainImageSize is 5 and the gallery may return 5; with 100 chosen it is
                // 100, so the pick is limited to 9.
                val remainImageSize = 200 - mImageList.size
                GallerySelectDialog.Builder(mActivity)
                    .setOnCallBack {
                        // Choice 1 launches the camera through registerCameraActivity; any other
                        // value opens the gallery through resultGalleryLauncher.
                        if (it == 1) {
                            mImageViewModel.startSystemCameraX(
                                mActivity,
                                registerCameraActivity,
                            )
                        } else {
                            mImageViewModel.pickFromGallery(
                                mActivity,
                                resultGalleryLauncher,
                                if (remainImageSize > 9) 9 else remainImageSize
                            )
                        }
                    }.show()
            } else {
                LookBigImgActivity.start(mActivity, mImageList.map { it.img }, position)
            }
        }

        mItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_spu_input -> {//点击数量
                    // item is the list element itself, so the dialog starts from its current
                    // counts. On confirm, the box and unit counts are written back at the same
                    // position and the whole list is handed to the adapter again.
                    val item = mProductList[position]
                    TerminalInputSpuDialog
                        .Builder(mActivity)
                        .setData(item)
                        .setOnOptionalConfirmClickListener { selected, input ->
                            mProductList[position].saleBoxNum = selected
                            mProductList[position].saleUnitNum = input
                            mItemAdapter.setNewData(mProductList)
                        }.show()
                }

                // The item is removed only from the dialog's confirm callback, using the position
                // captured when the delete view was tapped.
                R.id.tv_delete -> {
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("温馨提示")
                        .setTips("确认删除该品项吗？", true)
                        .setCancelVisible(true)
                        .setCancelText("取消")
                        .setConformText("确认")
                        .setOnClick {
                            mProductList.removeAt(position)
                            mItemAdapter.setNewData(mProductList)
                        }.show()
                }
            }
        }
        mSalesAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_spu_input -> {
                    val item = mSalesProductList[position]
                    DayPerformanceSalesDialog.Builder(mActivity)
                        .setData(item)
                        .setOnOptionalConfirmClickListener { boxNum, unitNum, boxPrice, unitPrice ->
                            mSalesProductList[position].saleVolumeBoxNum = boxNum as Int
                            mSalesProductList[position].saleVolumeBoxPrice = boxPrice as Double
                            mSalesProductList[position].saleVolumeUnitNum = unitNum as Int
                            mSalesProductList[position].saleVolumeUnitPrice = unitPrice as Double
                            mSalesAdapter.setNewData(mSalesProductList)
                        }.show()
                }

                R.id.tv_delete -> {
                        SmallCommonDialog.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setTips("确认删除该品项吗？", true)
                            .setCancelVisible(true)
                            .setCancelText("取消")
                            .setConformText("确认")
                            .setOnClick {
                                mSalesProductList.removeAt(position)
                                mSalesAdapter.setNewData(mSalesProductList)
                            }.show()
                }
            }
        }
    }

    /**
     * Runs after onViewInit. It selects today when today is one of the activity days, otherwise
     * the first day. For example, if today's yyyy-MM-dd string is the third entry, index 2 is
     * chosen; if it is absent, indexOf returns -1 and index 0 is used.
     */
    override fun onEvent() {
        super.onEvent()
        mActBean?.let { bean ->
            bean.actDays?.forEach {
                mTimeList.add(SelectCommonBean(it))
            }
        }

        // The yyyy-MM-dd format must match the strings in actDays exactly, because indexOf
        // compares whole strings.
        val now = DateTime().toString("yyyy-MM-dd")
        val index = mActBean?.actDays?.indexOf(now) ?: -1
        mTimeIndex = if (index == -1) 0 else index

        // When safeGet yields null, for example with no activity days, the day text becomes empty.
        mBinding.tvTime.text = (mActBean?.actDays?.safeGet(mTimeIndex)?:"")
        // requestData reads the day and the address back from these two views, so both must be set
        // before it is called.
        mBinding.tvDealer.text = mActBean?.getTimeAddress(mBinding.tvTime.text.toString())

        requestData()
    }


    /**
     * Does nothing when no activity bean came with the intent. The mobile number comes from the
     * offline manager when isMain is true and from the user manager otherwise.
     */
    private fun requestData() {
        mActBean?.let {
            val date = mBinding.tvTime.text.toString()
            val address = mBinding.tvDealer.text.toString()
            val mobile = if (isMain) LocalOfflineInfoManager.getMobileNumber() else LocalUserInfoManager.getMobileNumber()

            // A stored mobile number is required here; the !! throws if the chosen manager returns
            // null.
            mRealVM.queryActExhibitionPerformanceInfo(address, date, it.actId ?: "", mobile!!) { bean ->
                mProductList.clear()
                // Both item lists are emptied first so that items from a previously selected day
                // do not remain.
                mSalesProductList.clear()

                // Base and edit each receive their own deepCopy result. base is kept for
                // isBaseEqualToEdit, while edit is later replaced by updateEditBean and sent by
                // commitAct.
                mBaseActExhibitionPerformanceBean = bean?.deepCopy()
                mEditActExhibitionPerformanceBean = bean?.deepCopy()
                mEditActExhibitionPerformanceBean?.let { edit ->
                    mWriteCoreIndicatorsFlag = edit.writeCoreIndicatorsFlag ?: 0
                    // The indicator section appears only when the flag is exactly 1. The same
                    // stored flag decides whether checkInput validates indicators and whether
                    // updateEditBean sends them.
                    if (mWriteCoreIndicatorsFlag == 1) {
                        mBinding.llMetrics.visible()
                        mMetricsAdapter.setNewData(edit.coreIndicatorsVos)
                    } else {
                        mBinding.llMetrics.gone()
                    }

                    // 无提交人时为待提交状态
                    if (edit.opMemberId.isNullOrBlank()) {
                        // A missing submitter id marks the record as pending. The status, button
                        // text, total and photos are reset, and the rest of the loaded bean is not
                        // applied.
                        mBinding.tvExamine.visibility = View.VISIBLE
                        mBinding.tvExamine.text = "待提交"
                        mBinding.tvExamine.setDrawable(R.mipmap.icon_pr_state_error, 0)
                        mBinding.tvExamine.setDrawableTint(getResColor(R.color.color_FA2C19))
                        mBinding.btnCommit.text = "提交"
                        mBinding.etPriceCount.setText("")

                        mImageList.clear()
                        mComplaintAdapter.setComplaintData(mImageList)
                        return@queryActExhibitionPerformanceInfo
                    }
                    else{
                        // opTime is reformatted with the yyyy-MM-dd'T'HH:mm:ss pattern given to
                        // convertDateFormat; a null name or time leaves that part blank.
                        mBinding.tvExamine.text = "已提交，提交人：${edit.opMemberName ?: ""} ${edit.opTime?.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss") ?: ""}"
                        mBinding.tvExamine.setDrawable(R.mipmap.icon_pr_state_error, 0)
                        mBinding.tvExamine.setDrawableTint(Color.parseColor("#FFB600"))
                        mBinding.btnCommit.text = "更新"

                        mBinding.evText.setText(edit.saleRemark?:"")

                        //判断是否有派发录入 visible-gone
                        if(edit.actResponsibilityDistribution == 1){
                            // Setting isChecked to a new state fires onCheckedChanged, which
                            // empties mProductList and its adapter. That is why the list is filled
                            // only after this line.
                            mBinding.checkDistribute.isChecked = true
                            animateVisible(mBinding.llDistribute, true)

                            edit.distributionData?.forEach {
                                // Each saved item enters the working list through deepCopy, and
                                // the list is then given to the adapter.
                                mProductList.add(it.deepCopy())
                            }
                            mItemAdapter.setNewData(mProductList)

                            // The item list is shown only when saved distribution items exist; the
                            // section itself stays visible while the box is ticked.
                            mBinding.recycleView.visibility = if(edit.distributionData?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        }else{
                            // This fires onCheckedChanged only if the box was ticked before, for
                            // example when a previous day's record had this duty.
                            mBinding.checkDistribute.isChecked = false

                            mItemAdapter.setNewData(mProductList)
                            mBinding.recycleView.gone()
                        }

                        //判断是否有销售录入 visible-gone
                        if(edit.actResponsibilitySale == 1){
                            // Checking the box fires onCheckedChanged, which clears the total,
                            // photos and sales items. The total, the list and the photos are
                            // therefore restored only after this line.
                            mBinding.checkSales.isChecked = true
                            animateVisible(mBinding.llSales, true)

                            // A null total leaves the field empty; otherwise formatDouble2 formats
                            // it.
                            mBinding.etPriceCount.setText(if(edit.totalPerformanceAmount.isNull()) "" else edit.totalPerformanceAmount.formatDouble2())

                            mSalesProductList.clear()
                            edit.saleItemsData?.forEach {
                                mSalesProductList.add(it.deepCopy())
                            }
                            mSalesAdapter.setNewData(mSalesProductList)

                            mBinding.recycleSalesView.visibility = if(edit.saleItemsData?.isNotEmpty() == true) View.VISIBLE else View.GONE

                            mImageList.clear()
                            // Voucher URLs arrive as one comma-separated string and blank pieces
                            // are skipped. For example, "a,,b" yields two images.
                            edit.receiptVoucherPhotoUrl?.split(",")?.forEach { s ->
                                if(s.isNotBlank()){
                                    mImageList.add(ComplaintUploadImage(s, "", false))
                                }
                            }
                            mComplaintAdapter.setComplaintData(mImageList)
                        }
                        else{
                            // A record without the sales duty shows an empty total and no photos.
                            mBinding.checkSales.isChecked = false
                            mBinding.etPriceCount.setText("")
                            mImageList.clear()
                            mComplaintAdapter.setComplaintData(mImageList)
                        }
                    }
                }?:run{
                    // A null response is treated like a pending record, with the indicator section
                    // hidden and its flag reset to 0.
                    mWriteCoreIndicatorsFlag = 0
                    mBinding.llMetrics.gone()

                    mBinding.tvExamine.visibility = View.VISIBLE
                    mBinding.tvExamine.text = "待提交"
                    mBinding.tvExamine.setDrawable(R.mipmap.icon_pr_state_error, 0)
                    mBinding.tvExamine.setDrawableTint(getResColor(R.color.color_FA2C19))
                    mBinding.btnCommit.text = "提交"
                    mBinding.etPriceCount.setText("")

                    mImageList.clear()
                    mComplaintAdapter.setComplaintData(mImageList)
                }
            }
        }
    }

    /**
     * Each toggle, on or off, wipes everything entered under that duty, so a freshly ticked box
     * starts from empty lists. requestData relies on this by filling the lists only after setting
     * a box.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(buttonView){
            mBinding.checkSales -> {
                animateVisible(mBinding.llSales, isChecked)
                mBinding.etPriceCount.setText("")
                mImageList.clear()
                mSalesProductList.clear()
                mSalesAdapter.setNewData(mSalesProductList)
                mComplaintAdapter.setComplaintData(mImageList)
                mBinding.recycleSalesView.gone()
            }

            mBinding.checkDistribute -> {
                animateVisible(mBinding.llDistribute, isChecked)
                mProductList.clear()
                mItemAdapter.setNewData(mProductList)
                mBinding.recycleView.gone()
            }
        }

    }

    /**
     * 以渐显/渐隐动画切换View的可见性
     */
    fun animateVisible(view: View, show: Boolean, duration: Long = 300) {
        // Showing starts from alpha 0 and fades in. Hiding fades out, then sets GONE and restores
        // alpha 1, so a later plain visible() call does not leave the view transparent.
        if (show) {
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.animate()
                .alpha(1f)
                .setDuration(duration)
                .start()
        } else {
            view.animate()
                .alpha(0f)
                .setDuration(duration)
                .withEndAction {
                    view.visibility = View.GONE
                    view.alpha = 1f  // 恢复透明度
                }
                .start()
        }
    }

    /**
     * A tap that doubleClick rejects never launches the coroutine. handleClick runs in
     * lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    override fun onClick(v: View) {
        if(v.doubleClick()) return
        lifecycleScope.launch {
            handleClick(v,this@SmallDayPerformanceActivity)
        }
    }


    /**
     * Compares the typed day total with the edit bean's totalSalesAmount using exact Double
     * equality; a null totalSalesAmount never equals the typed value, so the dialog appears. Only
     * the cancel button, labelled to submit anyway, calls commitAct. The confirm button leaves the
     * user on the form to correct it.
     */
    internal fun checkInputPrice(){
        val inputPrice = mBinding.etPriceCount.safeParseDouble()//输入总价
        val totalSalesAmount = mEditActExhibitionPerformanceBean?.totalSalesAmount //销售品项金额之和

        if(inputPrice != totalSalesAmount){
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setTips("所有销售品项销售金额之和${totalSalesAmount.formatMoney()}，不等于【今日总业绩】${inputPrice.formatMoney()}，请检查修改！", true)
                    .setCancelText("仍然提交")
                    .setConformText("去修改")
                    .setOnCancelClick {
                        commitAct()
                    }.show()
        }
        else{
            commitAct()
        }
    }

    /**
     * Sends the edit bean and does nothing without one. On success, the toast is the button text
     * plus a success suffix, so it reads as submit or update to match the record state, and the
     * screen closes. On failure the screen stays open.
     */
    internal fun commitAct(){
        mEditActExhibitionPerformanceBean?.let { bean ->
            mRealVM.saveActExhibitionPerformanceInfo(bean){ success->
                if(success){
                    "${mBinding.btnCommit.text}成功".showToast()
                    finish()
                }
            }
        }
    }


    /**
     * Rebuilds the edit bean entirely from the current views and lists rather than patching the
     * loaded copy; every field not gathered here is passed as null. The finally block dismisses
     * the loading dialog even if building throws.
     */
    internal suspend fun updateEditBean(){
        //更新可编辑数据

        try {
            showDialog()

            //申请人
            val memberKey = if (1 == BaseInfoManager.getLoginType()) {
                LocalUserInfoManager.getMemberKey()
            } else {
                LocalOfflineInfoManager.getUserId()
            }
            val mobileNumber = if (1 == BaseInfoManager.getLoginType()) {
                LocalUserInfoManager.getMobileNumber()
            } else {
                LocalOfflineInfoManager.getMobileNumber()
            }
            val userName = if (1 == BaseInfoManager.getLoginType()) {
                LocalUserInfoManager.getUserName()
            } else {
                LocalOfflineInfoManager.getUserName()
            }

            // 1.分销
            val applyItems = if (mProductList.isEmpty()) {
                // An empty list is sent as null rather than as an empty list; the sales list below
                // follows the same rule.
                null
            } else {
                mProductList
            }

            // 2.销售
            val saleItems = if (mSalesProductList.isEmpty()) {
                null
            } else {
                mSalesProductList
            }

            // 3.指标
            val coreIndicatorsList = ArrayList<CoreIndicatorsVosBean>()
            // Each metrics row is copied into a new CoreIndicatorsVosBean, and a null value
            // becomes an empty string.
            mMetricsAdapter.data.forEach {
                coreIndicatorsList.add(
                    CoreIndicatorsVosBean(
                        it.coreIndicatorsType,
                        it.coreIndicatorsTypeName,
                        it.coreIndicatorsApplyValue,
                        it.requiredFlag,
                        it.coreIndicatorsValue ?: ""
                    )
                )
            }

            // Address and date are read from the views, so they follow the latest day chosen in
            // selectTime.
            val address = mBinding.tvDealer.text.toString().trim()
            val date = mBinding.tvTime.text.toString().trim()
            val actId = mActBean?.actId
            val total = mBinding.etPriceCount.safeParseDouble()
            val imgs = mImageViewModel.formatImages(mImageList.map { it.img }) //凭证
            val text = mBinding.evText.text.toString().trim()
            // Checkbox states become 1 or 0, the same encoding requestData reads from
            // actResponsibilityDistribution and actResponsibilitySale.
            val responsibilityDistribution = if (mBinding.checkDistribute.isChecked) 1 else 0
            val responsibilitySale = if (mBinding.checkSales.isChecked) 1 else 0

            // 创建可编辑数据对象
            val bean =
                ActExhibitionPerformanceBean(
                    address,
                    date,
                    actId,
                    memberKey,
                    mobileNumber,
                    userName,
                    imgs,
                    text,
                    total,
                    null,
                    null,
                    responsibilityDistribution,
                    responsibilitySale,
                    applyItems,
                    null,
                    if (mWriteCoreIndicatorsFlag == 1) coreIndicatorsList else null,
                    saleItems
                )

             // Replaces the loaded edit bean, so isBaseEqualToEdit then compares the form contents
             // against the baseline.
             mEditActExhibitionPerformanceBean = bean
        }
        finally {
            dismissDialog()
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast: required indicators,
     * at least one duty, the sales fields, then the distribution items.
     */
    internal fun checkInput(): Boolean {
        // 校验提交前的输入
        if (mWriteCoreIndicatorsFlag == 1){
            // A row fails only when requiredFlag is 1 and its value is null or empty; a null
            // requiredFlag counts as not required.
            mMetricsAdapter.data.forEach {
                if (it.coreIndicatorsValue.isNullOrEmpty() && (it.requiredFlag?:0) == 1){
                    "请填写${it.coreIndicatorsTypeName?:""}指标".showToast()
                    return false
                }
            }
        }

        // At least one of the two duty boxes must be ticked.
        if(!mBinding.checkSales.isChecked && !mBinding.checkDistribute.isChecked){
            "请选择今日活动职责".showToast()
            return false
        }

        if(mBinding.checkSales.isChecked){//勾选才校验
            if (!mBinding.etPriceCount.editNotEmpty()){
                "请填写今日总业绩".showToast()
                return false
            }
            // Each sales item needs a non-zero box count or unit count. For example, box null and
            // unit 0 both read as 0 and fail, while box 0 and unit 3 passes. An empty sales list
            // passes this check.
            if(mSalesProductList.isNotEmpty()){
                mSalesProductList.forEach {
                    // 校验箱数和单数不能都为0
                    if ((it.saleVolumeBoxNum ?: 0) == 0 && (it.saleVolumeUnitNum ?: 0) == 0) {
                        "请填写${it.skuName}销售数量".showToast()
                        return false
                    }
                }
            }

            // Photos are required only when the total parses above 0, so a total of 0 can be
            // submitted without vouchers.
            if (mBinding.etPriceCount.safeParseDouble() > 0 && mImageList.isEmpty()) {
                "请上传入账凭证".showToast()
                return false
            }
        }
        if(mBinding.checkDistribute.isChecked){//勾选才校验
            // Unlike the sales duty, the distribution duty requires at least one item.
            if(mProductList.isEmpty()) {
                "请录入派发品项".showToast()
                return false
            }

            mProductList.forEach {
                // 校验箱数和单数不能都为0
                if ((it.saleBoxNum ?: 0) == 0 && (it.saleUnitNum ?: 0) == 0) {
                    "请填写${it.skuName}派发数量".showToast()
                    return false
                }
            }
        }
        return true
    }

    /**
     * The dialog callback receives the selected indices and only the first is used. Changing the
     * day clears the remark and both boxes before reloading. Unticking a box fires
     * onCheckedChanged, which empties that duty's items and, for sales, the total and photos.
     */
    internal fun selectTime() {
        SmallSelectCommonBottomDialog.Builder(mActivity) {
                mTimeIndex = it[0]
                val s = mActBean?.actDays?.safeGet(mTimeIndex)?:""
                mBinding.tvTime.text = s
                mBinding.tvDealer.text = mActBean?.getTimeAddress(s)

                //内容置空
                mBinding.evText.setText("")
                mBinding.checkSales.isChecked = false
                mBinding.checkDistribute.isChecked = false

                requestData()
            }
            .setTitle("请选择活动日期")
            .setData(mTimeList)
            .show()
    }

    /**
     * 判断基础数据与编辑数据是否一致
     */
    internal fun isBaseEqualToEdit(): Boolean {
        // Null numbers and strings are treated as 0.0 or empty. For example, a base total of null
        // and an edit total of 0.0 count as equal. Only the total, voucher string, remark and the
        // three lists are compared; the duty flags, address and date are not.
        val base = mBaseActExhibitionPerformanceBean
        val edit = mEditActExhibitionPerformanceBean

        // 空检查
        if (base.isNull() && edit.isNull()) return true
        if ((base?.totalPerformanceAmount ?: 0.0) != (edit?.totalPerformanceAmount ?: 0.0) ||
            (base?.receiptVoucherPhotoUrl ?: "") != (edit?.receiptVoucherPhotoUrl ?: "") ||
            (base?.saleRemark ?: "") != (edit?.saleRemark ?: "")
        ) return false

        // Distribution items are compared by counts only, while sales items also compare prices.
        // Item identity such as sku is not compared, and zip pairs items by index, so order
        // matters.
        if (!isDistributionListEqual(base?.distributionData, edit?.distributionData)) return false
        if (!isCoreIndicatorsListEqual(base?.coreIndicatorsVos, edit?.coreIndicatorsVos)) return false
        if (!isDistributionListEqual2(base?.saleItemsData, edit?.saleItemsData)) return false

        return true
    }


    /**
     * Two null lists are equal, but a null list and an empty list are not. With equal sizes, items
     * are compared pairwise by box and unit count, with null read as 0.
     */
    private fun isDistributionListEqual(oldList: List<DistributionSkuBean>?, newList: List<DistributionSkuBean>?):Boolean{
        return when {
            oldList == null && newList == null -> true
            oldList == null || newList == null -> false
            oldList.size != newList.size -> false
            else -> {
                oldList.zip(newList).all { (oldItem, newItem) ->
                    (oldItem.saleBoxNum ?: 0) == (newItem.saleBoxNum ?: 0) &&
                            (oldItem.saleUnitNum ?: 0) == (newItem.saleUnitNum ?: 0)
                }
            }
        }
    }
    /**
     * Same null and size rules as isDistributionListEqual, but compares the sales counts and
     * prices, with null read as 0 or 0.0.
     */
    private fun isDistributionListEqual2(oldList: List<DistributionSkuBean>?, newList: List<DistributionSkuBean>?):Boolean{
        return when {
            oldList == null && newList == null -> true
            oldList == null || newList == null -> false
            oldList.size != newList.size -> false
            else -> {
                oldList.zip(newList).all { (oldItem, newItem) ->
                    ((oldItem.saleVolumeBoxNum ?: 0) == (newItem.saleVolumeBoxNum ?: 0)) &&
                            ((oldItem.saleVolumeBoxPrice ?: 0.0) == (newItem.saleVolumeBoxPrice ?: 0.0)) &&
                            ((oldItem.saleVolumeUnitNum ?: 0) == (newItem.saleVolumeUnitNum ?: 0)) &&
                            ((oldItem.saleVolumeUnitPrice ?: 0.0) == (newItem.saleVolumeUnitPrice ?: 0.0))
                }
            }
        }
    }
    /**
     * A missing type or requiredFlag becomes -1 and missing text becomes empty before comparing,
     * so null and -1 match.
     */
    private fun isCoreIndicatorsListEqual(oldList: List<CoreIndicatorsVosBean>?, newList: List<CoreIndicatorsVosBean>?): Boolean {
        return when {
            oldList == null && newList == null -> true
            oldList == null || newList == null -> false
            oldList.size != newList.size -> false
            else -> {
                oldList.zip(newList).all { (oldItem, newItem) ->
                    (oldItem.coreIndicatorsType ?: -1) == (newItem.coreIndicatorsType ?: -1) &&
                            (oldItem.coreIndicatorsTypeName ?: "") == (newItem.coreIndicatorsTypeName ?: "") &&
                            (oldItem.coreIndicatorsApplyValue ?: "") == (newItem.coreIndicatorsApplyValue ?: "") &&
                            (oldItem.requiredFlag ?: -1) == (newItem.requiredFlag ?: -1) &&
                            (oldItem.coreIndicatorsValue ?: "") == (newItem.coreIndicatorsValue ?: "")
                }
            }
        }
    }

//============================================图片================================
    internal val mImageList = ArrayList<ComplaintUploadImage>()

    /**
     * The 200 passed here equals the photo limit the gallery pick is computed against in
     * onViewInit.
     */
    internal val mComplaintAdapter by lazy { SmallGuideImageAdapter(200, mImageList) }

    internal val mImageViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }

//==========================性能指标===================
    internal val mMetricsAdapter by lazy { SmallDayPerformanceMetricsAdapter() }


//======================分销====================
    private val mProductList = ArrayList<DistributionSkuBean>()

    internal val mSalesProductList = ArrayList<DistributionSkuBean>()

    private val mItemAdapter by lazy { SmallGuideOptionalSkuInputAdapter() }

    private val mSalesAdapter by lazy { SmallGuideSalesSkuInputAdapter() }

    // 品项卡片间距
    private val mDecoration = object : RecyclerView.ItemDecoration() {

        // Only the adapter's first item gets a 30 dp top offset. Any other position, including -1
        // for a view no longer bound to the adapter, keeps zero offsets.
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                // 第一个卡片加顶部 marginTop
                outRect.top = DisplayUtil.dip2px(parent.context, 30f)
            }
        }
    }


//===============================图片加载活动拉起===========================
    private val resultGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Every gallery result, including a cancelled one, is passed on because the result code is
        // not checked here.
        lifecycleScope.launch {
            handleGalleryResult(this@SmallDayPerformanceActivity, it)
        }
    }
    private val registerCameraActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only result code 500 is handled; any other code, including a cancel, is ignored.
        if (it.resultCode == 500) {
            lifecycleScope.launch {
                handleCameraResult(this@SmallDayPerformanceActivity, it)
            }
        }
    }
    internal val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result code 191 appends distribution items and 200 appends sales items; any other
            // code is ignored.
            when (it.resultCode) {
                191 -> {//派发品项
                    mBinding.recycleView.visible()
                    //得到品项
                    val products = ArrayList<DistributionSkuBean>().apply {
                        // The products extra must hold a serialized list of DistributionSkuBean; a
                        // missing extra makes the cast throw.
                        addAll(it.data?.getSerializableExtra("products") as MutableList<DistributionSkuBean>)
                    }
                    // Incoming items that match an existing one on sku, skuSupplier and
                    // partnerMemberKey are dropped, so picking again keeps the entered counts. For
                    // example, picking A and B when A already exists appends only B.
                    products.removeAll { new ->
                        // 检查 mProductList 中是否已存在相同sku、供应商和合伙人的品项
                        mProductList.any { exist ->
                            exist.sku == new.sku &&
                                    exist.skuSupplier == new.skuSupplier &&
                                    exist.partnerMemberKey == new.partnerMemberKey
                        }
                    }
                    mProductList.addAll(products)
                    mItemAdapter.setNewData(mProductList)
                }
                200 -> {//销售品项
                    // The sales list is made visible, then incoming items are deduplicated against
                    // mSalesProductList with the same three-key match used for distribution.
                    mBinding.recycleSalesView.visible()
                    //得到销售品项
                    val products = ArrayList<DistributionSkuBean>().apply {
                        addAll(it.data?.getSerializableExtra("products") as MutableList<DistributionSkuBean>)
                    }
                    products.removeAll { new ->
                        // 检查 mSalesProductList 中是否已存在相同sku、供应商和合伙人的品项
                        mSalesProductList.any { exist ->
                            exist.sku == new.sku &&
                                    exist.skuSupplier == new.skuSupplier &&
                                    exist.partnerMemberKey == new.partnerMemberKey

                        }
                    }
                    mSalesProductList.addAll(products)
                    mSalesAdapter.setNewData(mSalesProductList)

                }
            }
        }

    private fun initTitle() {

        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))

            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // 防止连续点击
                if (it.doubleClick()) {
                    return@setNavigationOnClickListener
                }
                finish()
            }
        }

        mBinding.includeBar.centerTitle.apply {
            // 设置标题
            text = "活动成果上传"
            setTypeface(null, Typeface.BOLD)
            setTextColor(
                ContextCompat.getColor(mActivity, R.color.color_343434)
            )
        }
    }

    private class PriceTextWatcher() : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Stops the foreground service started in onViewInit.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeepAliveManager.stopForegroundService(mActivity)
    }

    /**
     * On each finger lift anywhere in the window, the price field is checked first. The event is
     * then passed to super, so normal touch handling still runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_UP -> {
                    handleFocusAndFormatting(mBinding.etPriceCount, ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A lift outside the field hides the keyboard, clears focus and, if the field has text,
     * rewrites that text through safeFormatString. A hidden or disabled field is left alone.
     */
    private fun handleFocusAndFormatting(editText: EditText, event: MotionEvent) {
        // 只处理可见的、启用的EditText
        if (!editText.isShown || !editText.isEnabled) return

        // 获取事件在屏幕、页面上的坐标并判断点击事件是否在当前EditText的区域内
        if (!editText.isTouchPointInView(event.rawX.toInt(),event.rawY.toInt())) {
            // 隐藏键盘并失去焦点
            hiddenKeyBoard()
            editText.clearEditFocus()
            // 如果有内容，就对EditText内容进行处理
            if (editText.editNotEmpty()) {
                // Runs on every outside lift while the field has text, not only after the text
                // changes.
                editText.setText(editText.safeFormatString())
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            bean: OfflineActBean,
            isMain: Boolean
        ) {
            // Both extras must be set: onEvent reads "bean" for the activity days, and requestData
            // reads "isMain" to choose which mobile number to send.
            Intent(context, SmallDayPerformanceActivity::class.java).apply {
                putExtra("bean", bean)
                putExtra("isMain", isMain)
            }.let {
                context.startActivity(
                    it
                )
            }

        }
    }
}
