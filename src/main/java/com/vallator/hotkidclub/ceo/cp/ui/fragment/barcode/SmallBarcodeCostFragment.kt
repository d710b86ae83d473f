/*
 * Runs one form for applying for a barcode fee (条码费), for checking it while it is under review,
 * and for sending it again after a rejection. The "state" argument picks the mode. For any state
 * other than new input, lazyInit loads the saved application and mReViewSuccess fills the fields
 * and both lists. onClick sends each field to a dialog, a date picker, a view-model query or a
 * CustomerSelectActivity launch. The results go into mExpenseTypes, mCustomerId, mCostProduct,
 * mCosts1 (stores) and mCosts2 (SKUs with amounts), and every list change goes through
 * reduceAmount to refresh mTotalAmount. Submitting runs checkInput, then a SKU check, then
 * applyActBarcodeCost, which closes the activity on success.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.CostBean
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBarcodeCostAdapter
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CommitSkuBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.extension.requestEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode.SmallBarcodeDiffDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode.SmallBarcodeExpenseTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode.SmallBarcodeProgressiveSKUDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBarcodeViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeCostBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime

/**
 * 条码费
 */
class SmallBarcodeCostFragment : BaseVMRepositoryMFragment<SmallBarcodeViewModel,
        FragmentSmallBarCodeCostBinding>(R.layout.fragment_small_bar_code_cost), View.OnClickListener {

    /**
     * This view model is scoped to the application, so its state reaches beyond this fragment;
     * applyActBarcodeCost sets a flag on it after a successful submit.
     */
    private val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(
            GlobalViewModel::class.java
        )
    }

    /**
     * Used only for the product-group queries behind tvCostProduct; their results arrive in
     * mProductGroupList.
     */
    private val mCommonModel: SmallCommonViewModel by lazy {
        getAppointViewModel(
            SmallCommonViewModel::class.java
        )
    }

    //recycleview适配器
    private var mAdapter1: SmallBarcodeCostAdapter? = null
    /**
     * mAdapter1 shows mCosts1 (stores) and mAdapter2 shows mCosts2 (SKUs). Both are created in
     * initRecycleView and stay null until it runs, so the ?. calls before then do nothing.
     */
    private var mAdapter2: SmallBarcodeCostAdapter? = null

    //可进门店
    private val mCosts1 = mutableListOf<CostBean>()

    //SKU及条码费
    private val mCosts2 = mutableListOf<CostBean>()

    //费用产品组
    private val mProductGroups = mutableListOf<SelectCommonBean>()

    //费用类型
    private var mExpenseTypes: BarcodeConstTypeBean? = null

    //费用产品组
    private var mCostProduct: ProductGroupVo? = null

    //可进门店sku费用总金额
    private var mTotalAmount = 0.0

    //客户id
    private var mCustomerId: String? = null

    /**
     * 是否是代操作，代操作时使用partnersMemberKey
     */
    private val mProxy: Boolean by lazy { arguments?.getBoolean("proxy") ?: false }

    //状态 0-申请新增 1-审核中 3-审核不通过
    private val mState: Int by lazy { arguments?.getInt("state", STATE_INPUT) ?: STATE_INPUT }

    /**
     * These are the values of mState. Only STATE_INPUT skips the detail query in lazyInit and
     * leaves by navigateUp on back; any other value finishes the host activity instead.
     */
    companion object {
        const val STATE_INPUT = 0
        const val STATE_REVIEW = 1
        const val STATE_REJECT = 3
    }

    //协议id
    private val mCostID: String by lazy { arguments?.getString("costID") ?: "" }

    //代操作时使用的partnersMemberKey
    private val mPartnersMemberKey: String by lazy { arguments?.getString("partnersMemberKey") ?: "" }

    //角色类型，代操作时为"4"视为管理者
    private val mRoleType: String by lazy { arguments?.getString("roleType") ?: "" }

    //获取用户的memberKey来做相关操作
    private val mMemberKey: String by lazy { if (mProxy) mPartnersMemberKey else LocalUserInfoManager.getMemberKey() }

    //当前操作角色是否是管理者（管理者才需选择条码费归属营业所），代操作依据mRoleType，否则依据本地用户信息
    private val isManager: Boolean by lazy { if (mProxy) mRoleType == "4" else LocalUserInfoManager.isManager() }

    //回显申请详情
    private val mReViewSuccess: (BarcodeInfoBean?) -> Unit = {
        it?.let {
            //费用类型 外部以此作为查询sku使用直接赋值
            mExpenseTypes =
                BarcodeConstTypeBean(it.costType, it.costTypeId, it.costUpperLimit, null, false)
            mBinding.tvCostName.text = it.costType
            //客户names
            mCustomerId = it.customerId
            // mCustomerId is restored along with the shown name. tvCanStore will not open the
            // store picker while it is empty, and the submit sends it as the customer id.
            mBinding.tvCustomerName.text = it.customerName
            mBinding.tvStartTime.text = it.protocolStartDate
            mBinding.tvEndTime.text = it.protocolEndDate
            // Loaded stores carry a null price. Only mCosts2 rows hold the amounts that
            // reduceAmount sums.
            mCosts1.clear()
            it.storeCustomerList?.let { list ->
                list.forEach { item ->
                    mCosts1.add(CostBean(item.storeCustomerId, item.storeCustomerName, null))
                }
            }
            mAdapter1?.setNewData(mCosts1)

            //费用产品组
            mCostProduct = ProductGroupVo(it.productGroupId, it.productGroupName)
            mBinding.tvCostProduct.text = it.productGroupName


            // Each SKU row keeps costAmount as its price; reduceAmount and the CommitSkuBean list
            // built in applyActBarcodeCost both read it.
            mCosts2.clear()
            it.skuList?.let { list ->
                list.forEach {
                    mCosts2.add(
                        CostBean(
                            it.sku,
                            it.skuNameFlavorSpec,
                            it.costAmount
                        )
                    )
                }

            }
            //可进门店sku费用
            mAdapter2?.setNewData(mCosts2)

            //总金额
            mTotalAmount = it.totalAmount?:0.0
            // The server total is shown as it arrives (0.0 when null). It is only recomputed
            // locally once a list changes through reduceAmount.
            mBinding.tvTotal.text = mTotalAmount.formatDouble2()

            mBinding.editWithCount.setText(it.customerProfile)

            //审核状态 1-审核中 3-拒绝
            val state = it.barcodeCostStatus
            //审核中不可点击
            if (state == STATE_REVIEW) {
                // Under review the note field loses its click handler, so tapping it cannot reach
                // requestEditFocus. Every other status puts this fragment's onClick back.
                mBinding.editWithCount.setOnClickListener(null)
            } else {
                mBinding.editWithCount.setOnClickListener(this)

            }

            //营业所
            mBinding.tvVest.text = it.branchName?:""

            //如果是审核不通过则展示拒绝原因，否则隐藏
            if (state == STATE_REJECT) {
                // Visibility here follows the loaded status and replaces the choice initView made
                // from the state argument.
                mBinding.llReject.visible()
                mBinding.tvReject.text = it.rejectReason
            } else {
                mBinding.llReject.gone()
            }
        }
    }


    override fun getViewModel(app: Application): SmallBarcodeViewModel =
        SmallBarcodeViewModel(app)


    override fun onViewInit() {
        super.onViewInit()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It starts enabled (true) and catches back presses until it has run once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mState == 0) {
                findNavController().navigateUp()
            } else {
                mActivity.finish()
            }
            // Turning the callback off after one use lets a later back press reach the
            // dispatcher's other handlers instead of running this navigation again.
            isEnabled = false
        }
    }


    override fun onEvent() {
        super.onEvent()
        initTitle()
        initView()
    }

    override fun lazyInit() {
        super.lazyInit()
        //非新增申请时查询详情回显
        if (mState != STATE_INPUT) {
            // The query uses mMemberKey, which is the partnersMemberKey argument in proxy mode,
            // and mCostID (empty when no argument was given). The result goes to mReViewSuccess.
            mRealVM.queryApplyInfoDetail(true, mMemberKey, mCostID, mReViewSuccess)
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The top padding equals the status bar height, which keeps the title bar below the status
        // bar that ImmersionBar styles.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // This follows the same exit rule as backCallback, but this path leaves the
                // callback enabled.
                if (mState == 0) {
                    findNavController().navigateUp()
                } else {
                    mActivity.finish()
                }
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "条码费"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    //界面初始化操作
    private fun initView() {
        //设置可编辑状态
        mBinding.tvCostName.isEnabled = (mState != 1)

        // Each field is disabled only in the review state (1); new and rejected forms stay
        // editable. Listeners are attached in every state, but a disabled view does not deliver
        // touch clicks, so in review these fields never reach onClick.
        mBinding.tvCostName.setOnClickListener(this)

        mBinding.tvCustomerName.isEnabled = (mState != 1)
        mBinding.tvCustomerName.setOnClickListener(this)

        mBinding.tvStartTime.isEnabled = (mState != 1)
        mBinding.tvStartTime.setOnClickListener(this)

        mBinding.tvEndTime.isEnabled = (mState != 1)
        mBinding.tvEndTime.setOnClickListener(this)

        mBinding.tvCanStore.isEnabled = (mState != 1)
        mBinding.tvCanStore.setOnClickListener(this)

        mBinding.tvCanStoreSku.isEnabled = (mState != 1)
        mBinding.tvCanStoreSku.setOnClickListener(this)

        mBinding.tvCostProduct.isEnabled = (mState != 1)
        mBinding.tvCostProduct.setOnClickListener(this)

        mBinding.editWithCount.isEnabled = (mState != 1)

        mBinding.tvVest.isEnabled = (mState != 1)
        mBinding.tvVest.setOnClickListener(this)
        //营业所，只有管理者才展示
        mBinding.conVest.visibility = if (isManager) View.VISIBLE else View.GONE

        // This must run before detail data or any selection arrives, because mReViewSuccess and
        // every list change work through the adapters created here.
        initRecycleView()

        // Attached in every state here; mReViewSuccess removes it later when the loaded status is
        // under review.
        mBinding.editWithCount.setOnClickListener(this)
        //如果是审核不通过则展示拒绝原因，否则隐藏
        mBinding.llReject.visibility = if (mState == STATE_REJECT) View.VISIBLE else View.GONE

        mBinding.btnGoto.setOnClickListener(this)

        // The button text follows the state argument. In review the button is disabled, so a
        // submit cannot start.
        when (mState) {
            STATE_REVIEW -> {
                mBinding.btnGoto.text = "审核中"
                mBinding.btnGoto.isEnabled = false
            }
            STATE_REJECT -> {
                mBinding.btnGoto.text = "重新提交"
                mBinding.btnGoto.isEnabled = true
            }
            else -> {
                mBinding.btnGoto.text = "提交申请"
                mBinding.btnGoto.isEnabled = true
            }
        }
    }


    private fun initRecycleView() {
        //审核中以外的状态为可编辑状态
        mAdapter1 = SmallBarcodeCostAdapter(mState != 1)
        // Both adapters get the same editable flag, which is false only in review.
        mAdapter2 = SmallBarcodeCostAdapter(mState != 1)
        mBinding.apply {
            recycleCanStore.layoutManager = LinearLayoutManager(mActivity)
            recycleCanStore.adapter = mAdapter1
            recycleCanStore.addItemDecoration(SpacesItemDecoration(8f.dip2px(), false))

            recycleCanStoreSku.layoutManager = LinearLayoutManager(mActivity)
            recycleCanStoreSku.adapter = mAdapter2
            recycleCanStoreSku.addItemDecoration(SpacesItemDecoration(8f.dip2px(), false))
        }

        //添加点击事件
        mAdapter1?.let { adapter1 ->
            adapter1.setOnItemChildClickListener { _, view, position ->

                //删除
                if (R.id.iv_del == view.id) {
                    // A tap on the delete icon always opens a confirmation dialog first; the row
                    // goes only when the delete button is pressed.
                    deleteConfirm(adapter1, position)
                }
            }
        }
        mAdapter2?.let { adapter2 ->
            adapter2.setOnItemChildClickListener { _, view, position ->

                //删除
                if (R.id.iv_del == view.id) {
                    deleteConfirm(adapter2, position)
                }
            }
        }
    }

    /**
     * Removes the row at position from the adapter's own data list and sets that list again. It
     * then recomputes the total from mCosts1 and mCosts2. The position is the one captured when
     * the row's icon was tapped.
     */
    private fun deleteConfirm(adapter: SmallBarcodeCostAdapter, position: Int) {
        SmallCommonDialog
            .Builder(mActivity)
            .setTitle("删除确认")
            .setTips("是否确认删除该选项？", true)
            .setCancelVisible(true)
            .setCancelText("取消")
            .setConformText("删除")
            .setOnClick {
                adapter.data.removeAt(position)
                adapter.setNewData(adapter.data)
                //总金额
                reduceAmount()
            }
            .show()
    }

    /**
     * Kept as a field so the custom layout's finish and cancel buttons, which are wired inside the
     * builder, can reach the picker after build() returns. Each selectTime call replaces it.
     */
    private var mTimePickerView: TimePickerView? = null

    //选择协议日期 type 1-开始日期 其他-结束日期
    private fun selectTime(textView: TextView, type: Int) {
        //获取当前日历对象
        val selectedDate = Calendar.getInstance()

        //设置开始日期下限
        val startDate = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day) here, which fixes the earliest
        // date the picker allows.
        startDate[1970, 1] = 1

        //设置结束日期为2年后的当前月日
        val endDate = Calendar.getInstance()
        // The upper bound takes the year two years from now (via Joda DateTime) with today's month
        // and day. The range ends on that same calendar day two years ahead.
        endDate[DateTime().plusYears(2).year, selectedDate[Calendar.MONTH]] =
            selectedDate[Calendar.DAY_OF_MONTH]

        // The chosen date is written first and checked afterwards. For an end date, tvEndTime is
        // cleared again if there is no start date or if the end is earlier than the start.
        // Example: an end one day before the start makes calculationTime return true, so a toast
        // shows and the end is cleared; an end on the same day as the start is kept.
        mTimePickerView = TimePickerBuilder(mActivity) { date, _ ->
            textView.text = getTime(date!!)
            //选择结束日期时需先选择开始日期，且结束日期不能早于开始日期
            if (type != 1) {
                val startTime = mBinding.tvStartTime.text.toString()
                if (startTime.isEmpty()) {
                    "请先选择开始时间".showToast()
                    mBinding.tvEndTime.text = ""
                } else if (calculationTime()) {
                    "结束日期不能早于开始日期".showToast()
                    mBinding.tvEndTime.text = ""
                }
            }
        }
            .setLayoutRes(R.layout.dialog_pickerview_time2) {
                //标题
                val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                // type 1 marks the start picker. Any other value counts as the end picker, both
                // for this title and for the check above.
                tvTitle.text = if (type == 1) "协议开始日期" else "协议结束日期"
                // 确定
                it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    // returnData passes the wheel's current date to the selection callback above
                    // before the dialog closes.
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                }
                //取消
                it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    mTimePickerView?.dismiss()
                }
            }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)//滚轮文字大小
            .setTextColorCenter(
                ContextCompat.getColor(
                    mActivity, R.color.color_323234
                )
            )//滚轮选中文字颜色
            .setTextColorOut(
                ContextCompat.getColor(
                    mActivity, R.color.color_98989A
                )
            )//滚轮未选中文字颜色
            .setOutSideCancelable(false)//点击外部不dismiss
            .isCyclic(false)//是否循环滚动
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)//显示行数
            .setLineSpacingMultiplier(3.0f)
            .isAlphaGradient(false)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {
        // Produces yyyy-MM-dd text. calculationTime and checkInput read that text back, and
        // applyActBarcodeCost sends it unchanged.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    //判断开始日期是否晚于结束日期
    private fun calculationTime(): Boolean {
        // Dots are turned into dashes before Joda's DateTime(String) parses the text, so dotted
        // dates parse as well as getTime's output. In the shown code this is only called once both
        // fields hold text.
        val startTime =
            DateTime(mBinding.tvStartTime.text.toString().replace(".", "-"))
        val endTime =
            DateTime(mBinding.tvEndTime.text.toString().replace(".", "-"))
        //true 结束日期早于开始日期
        return startTime.isAfter(endTime)
    }

    //清除编辑框光标
    private fun clearEditFocus() {
        //隐藏软键盘
        hideKeyBoard()
        //输入框失去焦点
        mBinding.editWithCount.apply {
            // Making the field unfocusable stops it from taking focus again by itself; only the
            // editWithCount branch of onClick, through requestEditFocus, makes it editable again.
            isFocusable = false
            isFocusableInTouchMode = false
            clearFocus()
        }
    }


    /**
     * The total is the sum of SKU amounts (a null amount counts as 0.0) times the number of
     * stores. Example: SKUs at 1.5 and 2.0 with three stores give 3.5 × 3 = 10.5. With no stores
     * or no SKUs the total is 0.0.
     */
    private fun reduceAmount() {
        mTotalAmount = mCosts2.map { it.itemPrice ?: 0.0 }.sum() * mCosts1.size
        mBinding.tvTotal.text = mTotalAmount.formatDouble2()
    }

    override fun onClick(v: View) {
        // A repeated tap that doubleClick reports is dropped before any dialog or launch, so one
        // tap cannot open two pickers.
        if (v.doubleClick()) return
        // Every handled click first hides the keyboard and takes focus off the note field.
        clearEditFocus()
        when (v) {
            //选择费用类型
            mBinding.tvCostName -> {
                // The type dialog opens only when the query returns non-null; a null result leaves
                // the current type as it is.
                mRealVM.getActBarcodeCostType(true, mMemberKey) {
                    if (it != null) {
                        SmallBarcodeExpenseTypeDialog.Builder(mActivity)
                            .setData(it.toMutableList())
                            .setOnClick {
                                // The SKU dialog is built with mExpenseTypes, so a new type
                                // empties mCosts2 and recomputes the total, which becomes 0.0 with
                                // no SKUs.
                                mExpenseTypes = it
                                mBinding.tvCostName.text = it.costType

                                //可进门店sku费用,选择完之后需要清空
                                mCosts2.clear()
                                mAdapter2?.setNewData(mCosts2)
                                //总金额
                                reduceAmount()
                            }
                            .show()
                    }
                }
            }
            //选择客户
            mBinding.tvCustomerName -> {
                // The result comes back through startActivityLauncher, in the branch that reads
                // customerId and customerName.
                val intent = Intent(context, CustomerSelectActivity::class.java).apply {
                    putExtra("onlyCustomerInfoKey", true)
                    putExtra("partnersMemberKey", mMemberKey)
                    putExtra("page_source", 5)//条码费
                }
                startActivityLauncher.launch(intent)
            }
            //协议开始日期
            mBinding.tvStartTime -> selectTime(mBinding.tvStartTime, 1)
            //协议结束日期
            mBinding.tvEndTime -> selectTime(mBinding.tvEndTime, 0)
            //选择可进门店
            mBinding.tvCanStore -> {
                // Stores are picked per customer. The picker receives mCustomerId, so a customer
                // must be chosen first.
                if (mCustomerId.isNullOrEmpty()) {
                    "请选择客户名称".showToast()
                    return
                }
                val intent = Intent(context, CustomerSelectActivity::class.java).apply {
                    putExtra("onlyCustomerInfoKey", true)
                    putExtra("partnersMemberKey", mMemberKey)
                    putExtra("page_type", 2)
                    putExtra("customerId", mCustomerId)
                }
                startActivityLauncher.launch(intent)
            }
            //费用产品组
            mBinding.tvCostProduct -> {
                // Both queries report through mProductGroupList, which opens the selection dialog.
                if (LocalUserInfoManager.isDBJob()) {
                    mCommonModel.queryDBProductGroupList(mMemberKey, mProductGroupList)
                } else {
                    mCommonModel.queryProductGroupList(partnersMemberKey = mMemberKey, success = mProductGroupList)
                }
            }
            //选择SKU及条码费
            mBinding.tvCanStoreSku -> {
                // The SKU dialog needs the expense type, and the query needs the product group id,
                // so both must be set before the query runs.
                if (isNull(mExpenseTypes)) {
                    "请选择费用类型".showToast()
                    return
                }
                if (isNull(mCostProduct)) {
                    "请选择可进门店产品组".showToast()
                    return
                }
                val productGroupId = mCostProduct?.productGroupId ?: ""
                mRealVM.getActBarcodeCostSku(true, productGroupId, mMemberKey) {
                    if (it != null) {
                        mExpenseTypes?.let { types ->
                            SmallBarcodeProgressiveSKUDialog.Builder(mActivity)
                                .setData(it.toMutableList(), types)
                                .setOnClick { data ->
                                    //先对重复性进行判断,已经存在CostBean集合里面了
                                    if (mCosts2.any { it.itemID == data.sku }) {
                                        "当前选择的sku已存在".showToast()
                                        // A SKU already in mCosts2 (same itemID) is turned away,
                                        // so each SKU appears once and counts once in the total.
                                        return@setOnClick
                                    }
                                    mCosts2.add(
                                        CostBean(data.sku, data.skuNameFlavorSpec, data.costAmount)
                                    )
                                    mAdapter2?.setNewData(mCosts2)
                                    //总金额
                                    reduceAmount()
                                }
                                .show()
                        }
                    }
                }
            }
            //营业所
            mBinding.tvVest -> {
                // Branch options are looked up by product group, so a group must be chosen first.
                // Picking a new group clears tvVest in mProductGroupList.
                if (isNull(mCostProduct)) {
                    "请选择可进门店产品组".showToast()
                    return
                }
                val productGroupId = mCostProduct?.productGroupId ?: ""
                mRealVM.queryExDetailList(productGroupId, mMemberKey) { list ->
                    if (list != null) {
                        // Each string becomes one SelectCommonBean row. The dialog returns the
                        // selected indices, and position[0] points back into the original list.
                        val arrays = mutableListOf<SelectCommonBean>()
                        for (item in list) {
                            arrays.add(SelectCommonBean(item))
                        }
                        SmallSelectCommonBottomDialog.Builder(mActivity) { position ->
                            mBinding.tvVest.text = list[position[0]]
                        }
                            .setTitle("请选择条码费用归属营业所")
                            .setData(arrays)
                            .show()
                    }
                }
            }
            //客户相关信息
            mBinding.editWithCount -> {
                //软键盘弹出
                requestEditFocus(mBinding.editWithCount, mActivity.mInputMethodManager)
            }
            //提交
            mBinding.btnGoto -> {
                // checkInput stops at the first missing field and shows a single toast for it.
                if (!checkInput()) return
                // mCustomerId goes into the costId parameter along with every SKU id (a null id is
                // sent as an empty string).
                val costId = mCustomerId ?: ""
                val skus = mCosts2.map { it.itemID ?: "" }
                mRealVM.checkApplySku(true, mMemberKey, costId, skus) {
                    // A null or empty result submits at once. Otherwise SmallBarcodeDiffDialog
                    // shows the returned entries, and the submit happens only from its confirm
                    // click.
                    if (it.isNullOrEmpty()) {
                        applyActBarcodeCost()
                    } else {
                        SmallBarcodeDiffDialog
                            .Builder(mActivity)
                            .setData(it.toMutableList())
                            .setOnClick {
                                applyActBarcodeCost()
                            }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so it is registered while the fragment is being
     * created, as the Activity Result API requires before the fragment starts. One launcher serves
     * both the customer picker and the store picker; the result code chooses the branch, and any
     * other code is ignored.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                192 -> {
                    //客户
                    mCustomerId = it.data?.getStringExtra("customerId")
                    mBinding.tvCustomerName.text = it.data?.getStringExtra("customerName")
                    //可进门店，重新选择的时候需要清空
                    mCosts1.clear()
                    // The listed stores were chosen for the previous customer, so a new customer
                    // empties mCosts1, which drops the total to 0.0 until stores are added again.
                    mAdapter1?.setNewData(mCosts1)
                    //总金额
                    reduceAmount()
                }
                195 -> {
                    //可进门店
                    val partners = it.data?.getSerializableExtra("customer") as CustomerBean
                    //先对重复性进行判断
                    val isRepeat = mCosts1.any { item1 -> item1.itemID == partners.customerId }
                    // Stores are matched by customerId. A duplicate is dropped with a toast, and
                    // the list and total stay as they were.
                    if (isRepeat) {
                        "当前选择的门店已存在".showToast()
                        return@registerForActivityResult
                    }
                    mCosts1.add(CostBean(partners.customerId, partners.customerName, null))
                    mAdapter1?.setNewData(mCosts1)
                    //总金额
                    reduceAmount()
                }
            }

        }


    private fun applyActBarcodeCost() {
        // costAmount holds the customer-profile text from editWithCount, not a money value; the
        // amounts travel in the amount list and in mTotalAmount.
        val costAmount = mBinding.editWithCount.text.toString().trim() //客户相关信息
        val startTime = mBinding.tvStartTime.text.toString().trim() // "开始时间"
        val endTime = mBinding.tvEndTime.text.toString().trim() // "结束时间"
        // Non-managers send an empty branch. This matches checkInput, which requires tvVest only
        // for managers.
        val hoId =
            if (isManager) mBinding.tvVest.text.toString().trim() else ""//"营业所"
        // Null prices become 0.0 and null ids become empty strings, so no element of the SKU or
        // store lists is null.
        val amount = mCosts2.map { CommitSkuBean(it.itemPrice ?: 0.0, it.itemID ?: "") }//"sku及条码费用列表"
        val stores = mCosts1.map { it.itemID ?: "" } //可进门店id列表
        val costTypeId = mExpenseTypes?.costTypeId ?: ""//费用类型
        val costStoreId = mCustomerId ?: ""//客户id
        val costProductId = mCostProduct?.productGroupId ?: ""//可进门店产品组

        // Both mProxy and mMemberKey are passed, together with mCostID, which is empty when no
        // costID argument was given.
        mRealVM.applyActBarcodeCost(
            true, mProxy,
            mCostID, costTypeId, costStoreId, costAmount, startTime,
            endTime, amount, stores, mTotalAmount, costProductId, hoId, mMemberKey
        ) {
            //通知协议列表更新条码费状态
            globalViewModel.mCustomerState.updateBarcodeListState(true)
            // Runs only from the success callback. The global flag is set first, and then the host
            // activity closes.
            mActivity.finish()
        }
    }


    //提交前校验输入
    private fun checkInput(): Boolean {
        // The checks run in a fixed order, and that order decides which toast appears. The branch
        // is required only for managers, who are the only ones shown conVest.
        return when {
            mBinding.tvCostName.text.toString().trim().isEmpty() -> {
                "请选择费用类型".showToast()
                false
            }
            mBinding.tvCustomerName.text.toString().trim().isEmpty() -> {
                "请选择客户名称".showToast()
                false
            }
            mBinding.tvStartTime.text.toString().trim().isEmpty() -> {
                "请选择协议开始日期".showToast()
                false
            }
            mBinding.tvEndTime.text.toString().trim().isEmpty() -> {
                "请选择协议结束日期".showToast()
                false
            }
            mCosts1.isEmpty() -> {
                "请选择可进门店".showToast()
                false
            }
            isNull(mCostProduct) -> {
                "请选择可进门店产品组".showToast()
                false
            }
            isManager && mBinding.tvVest.text.toString().trim().isEmpty() -> {
                "请选择条码费用归属营业所".showToast()
                false
            }
            mCosts2.isEmpty() -> {
                "请选择可进门店SKU及条码费".showToast()
                false
            }
            mBinding.editWithCount.text.toString().trim().isEmpty() -> {
                "请输入客户相关信息".showToast()
                false
            }
            else -> {
                true
            }
        }

    }


    //查询 费用产品组 之后调用
    private val mProductGroupList: (List<ProductGroupVo>?) -> Unit = { list ->
        if (list != null) {
            // A null list does nothing. An empty list shows a message specific to proxy mode when
            // mProxy is set, because the query then runs with the partner's memberKey.
            if (list.isNotEmpty()) {
                // mProductGroups is rebuilt on every query, so the dialog rows and list indices
                // line up and position[0] points into both.
                mProductGroups.clear()
                list.forEach {
                    mProductGroups.add(SelectCommonBean(it.productGroupName ?: ""))
                }
                // Choosing a group replaces mCostProduct. It empties mCosts2 because SKUs are
                // queried per group, and it clears tvVest because branches are queried per group
                // too.
                SmallSelectCommonBottomDialog.Builder(mActivity) { position ->
                    mCostProduct = list[position[0]]
                    mBinding.tvCostProduct.text = mCostProduct?.productGroupName

                    //可进门店sku费用
                    mCosts2.clear()
                    //sku费用需要及时更新
                    mAdapter2?.setNewData(mCosts2)
                    //总金额
                    reduceAmount()
                    //营业所清空
                    mBinding.tvVest.text = ""
                }.setTitle("请选择可进门店产品组")
                    .setData(mProductGroups)
                    .show()
            } else if (mProxy) {
                "您不能为此用户代操作，请与您的上级联系".showToast()
            } else {
                "可进门店产品组为空".showToast()
            }
        }
    }


}
