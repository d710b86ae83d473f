/*
 * Runs a timed, multi-step customer-visit flow inside a navigation container and submits the
 * collected visit record at the end. onViewInit records the start time and reads the VisitInfo
 * extra. onEvent then loads monthly display data when typeSource is 1, installs the navigation
 * graph, starts location, clears cached snapshot data, starts the timer and wires the buttons.
 * curStage and doActDisplayFlag choose between a three-step path and a four-step path, and
 * refreshBottom keeps the bottom buttons and navId in step with that choice. Photos picked in
 * onActivityResult are watermarked with the current address, kept as URIs and passed to the
 * fragment on screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DisplayVerification
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplay
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplayResponse
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerFirstFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerLastFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerThirdFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityVisitCustomerRootBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.photowatermask.ImageUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import com.vallator.hotkidclub.ceo.mvp.event.CustomerRefreshEvent
import cn.droidlover.xdroidmvp.event.BusProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The screen's view model is built in getViewModel and reached through mRealVM, which serves the
 * monthly query, snapshot clearing, submission and temporary storage.
 */
class VisitCustomerRootActivity :
    BaseVMRepositoryMActivity<VisitCustomerRootViewModel, ActivityVisitCustomerRootBinding>(
        R.layout.activity_visit_customer_root
    ) {

    /**
     * Zero-based step index. It runs from 0 to 2 when doActDisplayFlag is true and from 0 to 3
     * otherwise, and only the tvNext and tvLast handlers change it.
     */
    private var curStage = 0

    //拜访信息对象
    private var customerBean: VisitInfo? = null

    //第一步是否完成
    private var first_complete = false

    //月度店内活动进展的数据
    var monthActDisplayResponse: MonthActDisplayResponse? = null
        private set

    //门头照uri
    private var storeCover: Uri? = null

    //店内照uri
    private var storeInnerCover: Uri? = null

    /**
     * Assigned in initToolBar. refreshBottom reads it, so initToolBar must run before the first
     * refreshBottom call.
     */
    lateinit var tvRight: TextView

    //region #####################################定位###################################
    private val mLocationViewModel: LocationViewModel by lazy {
        ViewModelProvider(this)[LocationViewModel::class.java]
    }

    /**
     * Builds the watermark parameters passed to WaterMask.draw in onActivityResult.
     */
    private val mParam: WaterMaskParamFactory by lazy { WaterMaskParamFactory(this) }
    //endregion

    //图片上传
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        ViewModelProvider(this)[ReportPriceViewModel::class.java]
    }

    /**
     * Looked up through getApplicationScopeViewModel. After a successful submission its inventory
     * check state is updated.
     */
    val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    //时间格式化
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    //收集的数据
    private val collectionData by lazy {
        // Rebuilt by collectData just before submission and sent as the last argument of
        // inputVisitInfo.
        arrayListOf<DisplayVerification>()
    }

    /**
     * Lazy, so it is computed once on first read and then kept. If it is read before
     * monthActDisplayResponse is stored, it stays true even when data arrives later. It is true
     * when there is no response, or when both monthly lists are null or empty, and in that case
     * the display-verification step is left out.
     */
    private val doActDisplayFlag: Boolean by lazy {
        monthActDisplayResponse == null || (
                monthActDisplayResponse?.lastMonthActDisplayList.isNullOrEmpty()
                        && monthActDisplayResponse?.thisMonthActDisplayList.isNullOrEmpty())
    }

//#################################################入参###############################################

    //开始时间
    private var startTime = ""

    //备注
    private var mRemark: String? = ""

    //经度
    private var longitude: String? = ""

    //纬度
    private var latitude: String? = ""

    /**
     * Exposes the fixed flag to other classes, since the lazy property itself is private.
     */
    fun getActDisplayFlag(): Boolean {
        return doActDisplayFlag
    }

    /**
     * Type 0 clears the storefront photo and any other value clears the interior photo.
     * refreshBottom then disables tvNext on step 0 because first_complete becomes false.
     */
    fun clearCover(type: Int) {
        if (type == 0) {
            storeCover = null
        } else {
            storeInnerCover = null
        }
        refreshBottom()
    }

    /**
     * The non-null cast throws if the CustomerInfo extra is missing, so the activity must be
     * opened through start().
     */
    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        //开始拜访时间
        val date = Date()
        val format = dateFormat.format(date)
        startTime = format
        // The same key is written by start() and passed on to the navigation graph in onEvent.
        customerBean = this.intent.getSerializableExtra("CustomerInfo") as VisitInfo
    }

    fun getCustomerBean(): VisitInfo? {
        return customerBean
    }

    /**
     * The graph is installed only in this method, either immediately or after the monthly query
     * returns. Any navigation before that point has no graph to act on.
     */
    override fun onEvent() {
        super.onEvent()
        // For typeSource 1, refreshBottom runs only after monthActDisplayResponse is set, so the
        // lazy doActDisplayFlag is first read with the loaded data.
        if (customerBean?.typeSource == 1) {
            //请求月度数据
            mRealVM.queryActDisplayByCustomerId(customerBean?.customerId ?: "") {
                monthActDisplayResponse = it
                // The query callback may run off the main thread, so the UI and navigation updates
                // are posted back to it.
                runOnUiThread {
                    refreshBottom()
                    //设置导航栏
                    val bundle = Bundle()
                    bundle.putSerializable("CustomerInfo", customerBean)
                    // The bundle becomes the start destination's arguments, giving the first
                    // fragment the same VisitInfo.
                    findNavController(R.id.container).setGraph(R.navigation.nav_visit_customer, bundle)
                }
            }
        } else {
            refreshBottom()
            //设置导航栏
            val bundle = Bundle()
            bundle.putSerializable("CustomerInfo", customerBean)
            findNavController(R.id.container).setGraph(R.navigation.nav_visit_customer, bundle)
        }
        //region ***************************定位******************************
        mLocationViewModel.locationLiveData.observe(this) {
            // Only Content changes the coordinates. A null position or coordinate is stored as
            // "0.0", which later passes the empty-string checks on submission.
            when (it.status) {
                Status.Content -> {
                    val information = it.data as GeographicInformation?
                    longitude = (information?.longitude ?: 0.0).toString()
                    latitude = (information?.latitude ?: 0.0).toString()
                }
                Status.Error -> {
                    it.error?.message?.log()
                }
                Status.Toast -> {
                    it.error?.message?.showToast()
                }
                else -> {}
            }
        }
        this@VisitCustomerRootActivity.dialogState(
            mLocationViewModel,
            this@VisitCustomerRootActivity
        )
        mLocationViewModel.requestLocation(this, "请开启定位权限", true)
        //endregion
        //清空拜访实时数据库缓存数据
        customerBean?.customerId?.apply {
            // Runs only when customerId is non-null.
            mRealVM.clearSnapshotInfo(this)
        }
        //开始计时
        mBinding.fixedTimeWidget.startFixedThread()



        //region###############################点击事件####################################
        mBinding.tvNext.setOnClickListener {
            // doubleClick filters out repeated taps, so one tap advances at most one step.
            if (it.doubleClick()) return@setOnClickListener
            mBinding.tvNext.requestFocus()
            // A customer missing from the intent would already have failed the cast in onViewInit,
            // so this guard covers a null value that is cleared later.
            if (customerBean == null) {
                "拜访对象异常".showToast()
                return@setOnClickListener
            }
            //结束拜访
            if (if (doActDisplayFlag) curStage != 2 else curStage != 3) {
                // Without monthly data, taps at steps 0 and 1 advance and a tap at step 2 submits.
                // With monthly data, the submit tap is at step 3. For example, moving from step 1
                // to step 2 makes refreshBottom set navId to action_first_to_second in the first
                // case or to action_second_to_third in the second, and that action is then
                // navigated.
                curStage++
                refreshBottom()
                findNavController(R.id.container).navigate(navId)
                return@setOnClickListener
            }
            // Submission path: the remark is taken only when the last fragment is on screen, then
            // the role, remark and location checks run, and the data is collected and sent.
            val customerId = customerBean?.customerId
            val customerType = customerBean?.typeSource
            if (getFragment() is VisitCustomerLastFragment) {
                val fragment = getFragment() as VisitCustomerLastFragment
                mRemark = fragment.remark
            }
            val sup = LocalUserInfoManager.isSupervisor()
            // A remark is required only for these four roles. Other roles can submit with an empty
            // or null remark.
            if (sup || LocalUserInfoManager.isManager() || LocalUserInfoManager.isDirector() || LocalUserInfoManager.isProvincialDirector()) {
                if (mRemark.isNullOrEmpty()) {
                    "请填写拜访内容".showToast()
                    return@setOnClickListener
                }
            }
            // The coordinates start as empty strings and are filled only after a Content location
            // result, so a submit before the first fix is rejected.
            if (longitude.isNullOrEmpty()) {
                "请退出重新定位".showToast()
                return@setOnClickListener
            }
            if (latitude.isNullOrEmpty()) {
                "请退出重新定位".showToast()
                return@setOnClickListener
            }
            // Must run before inputVisitInfo, because collectionData is only filled here.
            collectData()
            // customerType 0 is sent as 1 and every other value, including null, is sent as 0. The
            // end time is taken at the moment of the tap.
            mRealVM.inputVisitInfo(
                true,
                mUploadImgModel,
                if (customerType == 0) 1 else 0,
                longitude ?: "",
                latitude ?: "",
                customerId,
                storeCover,
                storeInnerCover,
                mRemark,
                startTime,
                dateFormat.format(Date()),
                mBinding.fixedTimeWidget.getText(':'),
                collectionData
            ) {
                // Runs only after the submission callback. It tells listeners to refresh customer
                // data, refreshes the global inventory state, then closes the screen.
                BusProvider.getBus().post(CustomerRefreshEvent(1))
                globalViewModel.mInventoryCheckState.updateInventoryCheckState()
                finish()
            }
        }
        mBinding.tvLast.setOnClickListener {
            mBinding.tvLast.requestFocus()
            // Step 0 has no previous step. Otherwise the index drops by one and the back stack
            // pops by one, so the two stay aligned.
            if (curStage == 0) return@setOnClickListener
            curStage--
            refreshBottom()
            findNavController(R.id.container).navigateUp()

        }
        //endregion
    }

    /**
     * The navigation action that tvNext fires. refreshBottom rewrites it for steps 1 and above,
     * and the initial value covers the first move.
     */
    var navId = R.id.action_first_to_second

    //刷新
    private fun refreshBottom() {
        // Both photos must be present for step 0 to continue, and this recomputation runs on every
        // refresh.
        first_complete =
            isNotNull(storeCover) && isNotNull(storeInnerCover)
        // In both branches step 0 hides tvLast and enables tvNext only when first_complete is
        // true, step 1 shows tvRight, and the final step labels tvNext as ending the visit.
        if (doActDisplayFlag) {//无月度数据
            when (curStage) {
                0 -> {
                    tvRight.visibility = View.GONE
                    mBinding.tvLast.visibility = View.GONE
                    mBinding.tvNext.visibility = View.VISIBLE
                    mBinding.tvNext.text = "下一步"
                    mBinding.tvNext.isEnabled = first_complete
                }
                1 -> {
                    tvRight.visibility = View.VISIBLE
                    mBinding.tvLast.visibility = View.VISIBLE
                    mBinding.tvNext.visibility = View.VISIBLE
                    navId = R.id.action_first_to_second
                    mBinding.tvNext.text = "下一步"
                    mBinding.tvNext.isEnabled = true
                }
                2 -> {
                    tvRight.visibility = View.GONE
                    mBinding.tvLast.visibility = View.VISIBLE
                    mBinding.tvNext.visibility = View.VISIBLE
                    navId = R.id.action_second_to_last
                    mBinding.tvNext.text = "结束拜访"
                    mBinding.tvNext.isEnabled = true
                }
            }
        }else{//有月度数据
            // The four-step path adds a step at index 2 that leads to the third fragment, and the
            // last step moves to index 3.
            when (curStage) {
                0 -> {
                    tvRight.visibility = View.GONE
                    mBinding.tvLast.visibility = View.GONE
                    mBinding.tvNext.visibility = View.VISIBLE
                    mBinding.tvNext.text = "下一步"
                    mBinding.tvNext.isEnabled = first_complete
                }
                1 -> {
                    tvRight.visibility = View.VISIBLE
                    mBinding.tvLast.visibility = View.VISIBLE
                    mBinding.tvNext.visibility = View.VISIBLE
                    navId = R.id.action_first_to_second
                    mBinding.tvNext.text = "下一步"
                    mBinding.tvNext.isEnabled = true
                }
                2 -> {
                    tvRight.visibility = View.GONE
                    mBinding.tvLast.visibility = View.VISIBLE
                    mBinding.tvNext.visibility = View.VISIBLE
                    navId = R.id.action_second_to_third
                    mBinding.tvNext.text = "下一步"
                    mBinding.tvNext.isEnabled = true
                }
                3 -> {
                    tvRight.visibility = View.GONE
                    mBinding.tvLast.visibility = View.VISIBLE
                    mBinding.tvNext.visibility = View.VISIBLE
                    navId = R.id.action_second_to_last
                    mBinding.tvNext.text = "结束拜访"
                    mBinding.tvNext.isEnabled = true
                }
            }
        }
    }

    /**
     * 初始化ToolBar
     */
    private fun initToolBar() {
        // Makes the status bar transparent and uses constraint_title_bar as the title bar that
        // ImmersionBar adjusts for it.
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "录入拜访信息"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            returnPage()
        }
        mBinding.constraintTitleBar.constraintTitleBar.setBackgroundColor(Color.parseColor("#FC556C"))
        // Assigned here, after the binding is available, because the lateinit field is read by
        // refreshBottom.
        tvRight = mBinding.constraintTitleBar.tvRight
        tvRight.run {
            text = "库存数量"
            setOnClickListener {
                requestFocus()
                VisitCustomerInfoActivity.start(this@VisitCustomerRootActivity)
            }
        }
        // getDrawable can return null, hence the safe call. The drawable is sized from its
        // intrinsic width and minimum height.
        val drawable = getDrawable(R.drawable.icon_question_white)
        // 这一步必须要做,否则不会显示.
        drawable?.setBounds(
            0, 0,
            drawable.intrinsicWidth, drawable.minimumHeight
        )
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding = 5
        // 画在左边
        mBinding.constraintTitleBar.tvRight.setCompoundDrawables(
            drawable,
            null, null, null
        )
    }

    /**
     * Does nothing when there is no monthly data, so collectionData then stays empty. Clearing
     * first keeps a repeated submit tap from adding duplicate entries.
     */
    private fun collectData() {
        if (!doActDisplayFlag) {
            collectionData.clear()
            monthActDisplayResponse?.apply {
                val buffer = StringBuilder()
                // Last-month entries are tagged with displayMonth 1 and this-month entries with 0.
                // One StringBuilder is reused and cleared before each entry.
                lastMonthActDisplayList?.forEach {
                    buffer.clear()
                    collectionData.add(filterMonthActDisplayData(buffer, 1, it))
                }
                thisMonthActDisplayList?.forEach {
                    buffer.clear()
                    collectionData.add(filterMonthActDisplayData(buffer, 0, it))
                }
            }
        }
    }

    /**
     * Maps one MonthActDisplay to a DisplayVerification, replacing every null text field with an
     * empty string. uploadId is passed through unchanged.
     */
    private fun filterMonthActDisplayData(
        buffer: StringBuilder,
        displayMonth: Int,
        it: MonthActDisplay
    ): DisplayVerification {
        // Each commodity gets a trailing comma, for example ["A","B"] becomes "A,B,", and
        // removeSuffix then gives "A,B". A null or empty list gives an empty string.
        it.displayCommodityList?.forEach { s ->
            buffer.append("$s,")
        }
        return DisplayVerification(
            actDetailId = it.actDetailId ?: "",
            displayType = it.displayType ?: "",
            actId = it.actId ?: "",
            displayClosePhotos = it.displayClosePhotos ?: "",
            displayCommodityList = buffer.removeSuffix(",").toString(),
            displayMonth = displayMonth,
            displayPosition = it.displayPosition ?: "",
            displayRequire = it.displayRequire ?: "",
            displayRows = it.displayRows ?: "",
            standardTypeName = it.standardTypeName ?: "",
            displayCloseImage = it.displayCloseImage ?: "",
            uploadId = it.uploadId
        )
    }

    /**
     * The system back action goes through the same exit confirmation as the toolbar back icon.
     */
    override fun onBackPressed() {
        returnPage()
    }

    /**
     * Moves focus to the back icon before showing the dialog.
     */
    private fun returnPage() {
        //返回时确认弹窗
        mBinding.constraintTitleBar.ivBack.requestFocus()
        // Confirm closes the screen without saving anything. Cancel stores the inventory data
        // temporarily and closes only after that call reports back.
        SmallCommonDialog.Builder(this)
            .setCancelVisible(true)
            .setTitle("退出确认")
            .setTips("您尚未结束拜访，此时退出将导致盘点库存提交不成功，请确认是否暂存盘点数据，暂存数据仅当日有效，请及时操作结束拜访。", true)
            .setConformText("直接退出")
            .setOnClick {
                // Closes the screen without saving.
                finish()
            }.setCancelText("暂存盘点数据")
            .setOnCancelClick {
                //暂存盘点数据的逻辑
                mRealVM.temporaryInventoryCheckData(0, customerBean?.customerId ?: "") {
                    // Runs only after temporaryInventoryCheckData reports back.
                    finish()
                }
            }.show()
    }

    companion object {
        const val SELECT_COVER = 100
        const val SELECT_INNER_COVER = 101
        const val REQUEST_CODE_NEAR = 300

        /**
         * The only shown way to supply the CustomerInfo extra that onViewInit requires.
         */
        fun start(activity: Activity, bean: VisitInfo) {
            val intent = Intent(activity, VisitCustomerRootActivity::class.java)
            intent.putExtra("CustomerInfo", bean)
            activity.startActivity(intent)
        }
    }

    /**
     * Handles the picker result for the storefront photo, the interior photo and the nearby photo,
     * told apart by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 保存图片的路径
        if (PictureSelector.obtainMultipleResult(data).isNullOrEmpty()) {
            // A cancelled pick or a result without picker data ends the method here, leaving both
            // covers and the button state unchanged.
            return
        }

        // Only the first selected item is used, through its compressed file path.
        val compressPath = PictureSelector.obtainMultipleResult(data)[0].compressPath
        // 当前展示的fragment
        val fragment = getFragment()
        // 开始绘制水印
        mLocationViewModel.locationLiveData.value?.data?.run {
            // The watermark is drawn only when a location value is already present. It uses
            // province, city, district and street joined with number, and the same path is passed
            // to WaterMask.draw as the image source and as a separate argument.
            WaterMask.draw(
                this@VisitCustomerRootActivity,
                ImageUtil.getBitmap2(compressPath),
                compressPath,
                mParam
                    .create(
                        province,
                        city,
                        district,
                        street + number
                    )
            )
        }
        // Each cast assumes the matching fragment is on screen. For example, SELECT_COVER with any
        // other fragment throws a ClassCastException.
        when (requestCode) {
            SELECT_COVER -> {
                // The URI is taken from the compressed file, and the fragment is then passed the
                // same path with 0 for the storefront photo or 1 for the interior photo.
                storeCover = Uri.fromFile(File(compressPath))
                (fragment as VisitCustomerFirstFragment).apply {
                    recognizeCover(compressPath, 0)
                }
            }
            SELECT_INNER_COVER -> {
                storeInnerCover = Uri.fromFile(File(compressPath))
                (fragment as VisitCustomerFirstFragment).apply {
                    recognizeCover(compressPath, 1)
                }
            }
            REQUEST_CODE_NEAR -> {
                (fragment as VisitCustomerThirdFragment).apply {
                    recognizeCover(compressPath)
                }
            }
            else -> {}
        }
        // Recomputes completeness and refreshes, so step 0 enables tvNext once both photos are
        // present.
        first_complete =
            isNotNull(storeCover) && isNotNull(storeInnerCover)
        refreshBottom()
    }

    //获取navigation内的当前展示fragment
    private fun getFragment(): Fragment? {
        var f: Fragment? = null
        // Returns null when the navigation host is not found. Otherwise it returns the host's
        // primary navigation fragment, which is the destination on screen.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (navHostFragment != null) {
            val childFragmentManager = navHostFragment.childFragmentManager
            f = childFragmentManager.primaryNavigationFragment
        }
        return f
    }


    /**
     * Supplies the instance that the base class exposes as mRealVM.
     */
    override fun getViewModel(app: Application): VisitCustomerRootViewModel {
        return VisitCustomerRootViewModel(app)
    }

}
