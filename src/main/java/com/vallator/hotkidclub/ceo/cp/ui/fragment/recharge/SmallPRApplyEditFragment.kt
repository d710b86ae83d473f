/*
 * Runs the pre-payment application screen in one of four states: input, under review, success and
 * rejected. The state starts from the "state" argument and can be replaced by the order state the
 * server returns. In input and rejected states the user edits the amount, picks payment accounts
 * in SmallPRAccountSelectActivity, attaches proof images from the camera or gallery, and submits
 * through rechargeSubmit. Review and success are read-only and filled from rechargeDetailInfo.
 * mPageState, mPayAccountList and mComplaintList are shared by the launchers, both adapters and
 * the submit handler, and mPageState decides which activity code, rule codes, buttons and image
 * controls apply.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRApplyAccountAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.SmallCreateComplaintActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.NumberValueFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.clearEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.requestEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRAccountSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRActiveActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrApplyEditBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isTouchPointInView
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.luck.picture.lib.PictureSelector
import kotlinx.coroutines.launch

/**
 * One onClick, guarded against double taps, serves the amount field, copy button, account editor
 * and confirm button; listeners are attached per state in initPageState.
 */
class SmallPRApplyEditFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentSmallPrApplyEditBinding>(R.layout.fragment_small_pr_apply_edit),
    View.OnClickListener {
    /**
     * Defaults to 0 when arguments are missing. 0, 1 and 2 choose the applicant text in input
     * state, and the value is forwarded unchanged to account selection.
     */
    private val mAccountType: Int by lazy { arguments?.getInt("type", 0) ?: 0 }
    /**
     * Used only as an extra for the account selection activity.
     */
    private val memberKey: String by lazy { arguments?.getString("memberKey") ?: "" }
    /**
     * Shown for account types 1 and 2 in input state and forwarded to account selection as "name".
     */
    private val mCustomerName: String by lazy { arguments?.getString("customerName") ?: "" }
    /**
     * Key for the detail query, activity query and submit. Shown as-is in input state until a
     * detail response replaces the text with rechargeOrderCode.
     */
    private val mSerialNumber: String by lazy { arguments?.getString("serialNumber") ?: "" }
    /**
     * Copied into mPageState by onEvent; after that only mPageState is read.
     */
    private val mState: Int by lazy { arguments?.getInt("state", 0) ?: 0 }
    /**
     * Read only while mPageState is input; every other state takes the activity code from the
     * detail bean.
     */
    private val mActivityCode: String by lazy { arguments?.getString("activityCode") ?: "" }
    /**
     * Read with getSerializable and cast to a list, falling back to an empty list. requestActive
     * queries only when both this list and the activity code are non-empty.
     */
    private val mRuleCodeList: List<String> by lazy {
        (arguments?.getSerializable("ruleCodeList") ?: emptyList<String>()) as List<String>
    }

    // 详情查询返回
    private var mRechargeDetailInfoBean: RechargeDetailInfoBean? = null
    /**
     * Not used for display; it is only handed to rechargeSubmit.
     */
    private val mUploadViewModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    /**
     * Builds a new SmallPreRechargeViewModel on each call, for the base fragment to hold.
     */
    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    // 进入页面状态0 输入页面 1 审核页 2 成功页 3 驳回页
    private var mPageState: Int = STATE_INPUT

    /**
     * Registered against viewLifecycleOwner in onViewInit. In input state it navigates up in the
     * navigation graph, otherwise it finishes the host activity. Afterwards it disables itself, so
     * a later back press in the same view lifecycle goes to the next dispatcher handler.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mPageState == STATE_INPUT) {
                findNavController().navigateUp()
            } else {
                mActivity.finish()
            }
            // Without this, a press that only navigates up would keep this callback catching every
            // later back press.
            isEnabled = false
        }
    }

    /**
     * Pads the bar by the status bar height so the toolbar sits below the white status bar. The
     * navigation icon repeats the back callback's state check but never disables that callback.
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(
            0, ImmersionBar.getStatusBarHeight(this), 0, 0
        )
        val toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            if (mPageState == STATE_INPUT) {
                findNavController().navigateUp()
            } else {
                mActivity.finish()
            }
        }
        val centerTitle = mBinding.includeBar.centerTitle
        centerTitle.text = "预打款申请"
        centerTitle.setTypeface(null, Typeface.BOLD)
        centerTitle.setTextColor(
            ContextCompat.getColor(mActivity, R.color.color_343434)
        )
    }

    /**
     * Registers back handling, then builds the bar and both adapters before attaching listeners;
     * state-specific wiring waits for onEvent.
     */
    override fun onViewInit() {
        super.onViewInit()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initTitle()
        initAccountAdapter()
        initImageAdapter()
        with(mBinding) {
            btnCopy.setOnClickListener(this@SmallPRApplyEditFragment)
            edPrPrice.setOnClickListener(this@SmallPRApplyEditFragment)
            // Runs only when the amount field loses focus. A trailing dot is cut, so "12." becomes
            // "12". A value that then parses to zero or less, such as "0.00", clears the field and
            // shows a toast.
            edPrPrice.setOnFocusChangeListener { v, hasFocus ->
                var toString = (v as EditText).text.toString().trim()
                if (!hasFocus) { //失去焦点
                    if (toString.isNotEmpty()) {
                        val charSequence: CharSequence =
                            toString.substring(toString.length - 1)
                        if (charSequence == ".") {
                            // Keeps everything before the first dot; with a trailing dot that is
                            // the integer part.
                            toString = toString.substring(0, toString.indexOf("."))
                            edPrPrice.setText(toString)
                        }
                        val i = toString.toDouble()
                        if (i <= 0) {
                            edPrPrice.setText("")
                            "打款金额需大于0".showToast()
                        }
                    }
                }
            }
        }
    }

    /**
     * mPageState must be set before initPageState, because that method branches on it and its data
     * requests may overwrite it.
     */
    override fun onEvent() {
        super.onEvent()
        mPageState = mState
        initPageState()
    }

    /**
     * Input state renders from arguments alone and queries the activity at once. The other states
     * hide or show controls, then call requestData, which may switch mPageState and call this
     * method again. Setting filters replaces any earlier ones with a single NumberValueFilter.
     */
    private fun initPageState() {
        with(mBinding) {
            when (mPageState) {
                STATE_INPUT -> {
                    imgProgress.setImageResource(R.mipmap.icon_progress_2)  // 进度
                    requestActive()

                    tvExamine
                        .gone() // 审核信息
                    edPrPrice.isEnabled = true  //打款金额
                    edPrPrice.filters = arrayOf(NumberValueFilter())
                    tvSerialNumber.text = mSerialNumber //串号
                    // Only types 0, 1 and 2 produce text; any other type leaves the applicant line
                    // blank.
                    tvApplyMemberInfo.text = when (mAccountType) {
                        0 -> "自主账户\t\t${LocalUserInfoManager.getUserName()}" +
                                "\t\t${LocalUserInfoManager.getMobileNumber()}" //申请人信息
                        1 -> "客户账户\t\t${mCustomerName}" //申请人信息
                        2 -> "合伙人账户\t\t${mCustomerName}" //申请人信息
                        else -> ""
                    }

                    tvEditAccount //添加/修改打款账号
                        .setOnClickListener(this@SmallPRApplyEditFragment)
                    tvEditAccount.visible()
                    btnConfirm.setOnClickListener(this@SmallPRApplyEditFragment)
                    btnConfirm.text = "确认提交" //提交按钮
                    frameBtn //提交按钮父布局
                        .visible()
                }
                // Review and success differ only in the progress image; both hide the account
                // editor and submit button and lock the amount.
                STATE_REVIEW -> {
                    imgProgress.setImageResource(R.mipmap.icon_progress_3)  // 进度
                    tvExamine.visible() // 审核信息
                    tvEditAccount.gone()  //添加/修改打款账号
                    frameBtn.gone() //提交按钮父布局
                    edPrPrice.isEnabled = false  //打款金额
                    requestData()
                }
                STATE_SUCCESS -> {
                    imgProgress.setImageResource(R.mipmap.icon_progress_4)  // 进度
                    tvExamine.visible() // 审核信息
                    tvEditAccount.gone()  //添加/修改打款账号
                    frameBtn.gone() //提交按钮父布局
                    edPrPrice.isEnabled = false  //打款金额
                    requestData()
                }
                // Rejected reuses the review progress image but turns editing back on, so the user
                // can change accounts, amount and proofs and submit again.
                STATE_REJECT -> {
                    imgProgress.setImageResource(R.mipmap.icon_progress_3)  // 进度
                    tvExamine.visible() // 审核信息
                    tvEditAccount
                        .setOnClickListener(this@SmallPRApplyEditFragment)
                    tvEditAccount.visible() //添加/修改打款账号

                    btnConfirm.setOnClickListener(this@SmallPRApplyEditFragment)
                    btnConfirm.text = "重新提交打款凭证" //提交按钮
                    edPrPrice.isEnabled = true  //打款金额
                    edPrPrice.filters = arrayOf(NumberValueFilter())
                    frameBtn
                        .visible() //提交按钮父布局
                    requestData()
                }
            }
        }
    }

    /**
     * Loads the order by serial number. If the server's orderState (null counts as 0) differs from
     * mPageState, the page adopts it and re-runs initPageState, discarding this response. In a
     * non-input state that issues a second request, whose matching state then falls through to
     * fill the views. Example: opened with state 1 while the server says 3, the page is redrawn as
     * rejected and the next response fills it.
     */
    fun requestData() {
        mRealVM.rechargeDetailInfo(showDialog = true, rechargeOrderCode = mSerialNumber) {
            it?.let { bean ->
                if (mPageState != bean.orderState ?: 0) {
                    mPageState = bean.orderState ?: 0
                    initPageState()
                    return@rechargeDetailInfo
                }
                // Stored before requestActive, which reads the activity code and rule codes from
                // this bean outside input state.
                mRechargeDetailInfoBean = bean
                requestActive()
                with(mBinding) {
                    // The copy button copies this label, so after loading it copies the order
                    // code, not the argument.
                    tvSerialNumber.text = bean.rechargeOrderCode
                    val tvExamine = tvExamine as ShapeTextView // 审核信息
                    tvExamine.text = bean.orderStateContent
                    // Success also appends the rebate text on a new line when present. Reject and
                    // success each get their own icon and colours, and every other state uses the
                    // review style.
                    when (bean.orderState) {
                        STATE_SUCCESS -> {
                            bean.rebateAmountContent.takeIf {
                                it.isNullOrEmpty().not()
                            }?.let {
                                tvExamine.text = "${bean.orderStateContent}\n${bean.rebateAmountContent}"
                            }
                            tvExamine.setDrawable(R.mipmap.icon_pr_state_success)
                            tvExamine.setTextColor(Color.parseColor("#2ED06F"))
                            tvExamine.shapeDrawableBuilder
                                .setSolidColor(Color.parseColor("#EAFAF0"))
                                .intoBackground()

                        }
                        STATE_REJECT -> {
                            tvExamine.setDrawable(R.mipmap.icon_pr_state_error)
                            tvExamine.setTextColor(Color.parseColor("#FA2C19"))
                            tvExamine.shapeDrawableBuilder
                                .setSolidColor(Color.parseColor("#FFEFEF"))
                                .intoBackground()
                        }
                        else -> {
                            tvExamine.setDrawable(R.mipmap.icon_pr_state_review)
                            tvExamine.setTextColor(Color.parseColor("#FFB600"))
                            tvExamine.shapeDrawableBuilder
                                .setSolidColor(Color.parseColor("#FFF7E5"))
                                .intoBackground()
                        }
                    }

                    // Only rechargeType 0 shows the local user's name and phone; any other value
                    // shows the server's account name as a customer account.
                    tvApplyMemberInfo.text = when (bean.rechargeType) {
                        0 -> "自主账户\t\t${LocalUserInfoManager.getUserName()}" +
                                "\t\t${LocalUserInfoManager.getMobileNumber()}"
                        else -> "客户账户\t\t${bean.rechargeAccountName}"
                    }
                    // 申请人信息
                    tvEditAccount.text = bean.paymentAccountInfoList.takeIf {
                        it.isNullOrEmpty().not()
                    }?.let { "修改打款账号" } ?: "添加打款账号"
                    // The local list is replaced only when the server list is non-null; a null
                    // list keeps whatever was there. The empty-list tip is shown exactly when no
                    // account remains.
                    bean.paymentAccountInfoList?.let {
                        mPayAccountList.clear()
                        mPayAccountList.addAll(it)
                        mBinding.tvEditTip.visibility = if (mPayAccountList.isEmpty()) View.VISIBLE else View
                            .GONE
                        mAdapter.setNewData(mPayAccountList)
                    } //添加/修改打款账号

                    // The amount field shows the server's userFillAmount after formatDouble2.
                    edPrPrice.setText(bean.userFillAmount.formatDouble2())
                    // Server pictures become non-default entries; setComplaintData then appends
                    // the add tile only outside review and success.
                    mComplaintList.clear()
                    bean.pictureList?.forEach {
                        mComplaintList.add(ComplaintUploadImage(it, "", false))
                    }
                    mImgAdapter.setComplaintData(mComplaintList) // 打款凭证

                }
            }
        }
    }

    /**
     * Input state takes the activity and rule codes from arguments, the others from the stored
     * detail bean, so before that bean arrives no query is sent. The rebate lines are joined with
     * ";" and the last separator removed: ["A", "B"] becomes "A;B". Tapping the row opens a dialog
     * with the start~end time and the full rebate list.
     */
    private fun requestActive() {
        val mActivityCode = when (mPageState) {
            STATE_INPUT -> this.mActivityCode
            else -> mRechargeDetailInfoBean?.activityCode ?: ""
        }
        val mRuleCodeList = when (mPageState) {
            STATE_INPUT -> this.mRuleCodeList
            else -> mRechargeDetailInfoBean?.ruleCodeList ?: arrayListOf()
        }
        if (mActivityCode.isNotEmpty() && mRuleCodeList.isNotEmpty()) {
            mRealVM.getRechargeActivityInfo(
                showDialog = true,
                rechargeActivityCode = mActivityCode,
                rechargeOrderCode = mSerialNumber,
                ruleCodeList = mRuleCodeList.toMutableList(),
            ) { bean ->
                bean?.let {
                    val builder = StringBuilder()
                    bean.selectRebateContent?.forEach {
                        builder.append(it).append(";")
                    }
                    mBinding.tvActiveName.text = builder.removeSuffix(";")
                    mBinding.llActive.visible()
                    mBinding.llActive.setOnClickListener {
                        if (!it.doubleClick()) {
                            val content = bean.selectRebateContent
                            content?.let {
                                GiveRidgeInfoDialog.Builder(mActivity).setInfo1Visible(View.VISIBLE)
                                    .setTitle("本次参与活动").setData1("活动时间：${bean.startTime}~${bean.endTime}")
                                    .setData2LineSpacing(1.5f).setData2(it).show()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The same instance is handed to mAdapter by setNewData and to rechargeSubmit, so clearing and
     * refilling it changes what both see.
     */
    private val mPayAccountList: MutableList<PayAccountBean> = mutableListOf()
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. Only result code 196 is handled: the list
     * is replaced by the "account" extra, then the tip, adapter and editor label are refreshed.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 196) {
                mPayAccountList.clear()
                mPayAccountList.addAll(
                    result.data?.getSerializableExtra("account") as MutableList<PayAccountBean>
                )
                mBinding.tvEditTip.visibility = if (mPayAccountList.isEmpty()) View.VISIBLE else View
                    .GONE
                mAdapter.setNewData(mPayAccountList)
                mBinding.tvEditAccount.text = mPayAccountList.takeIf { it.isNotEmpty() }
                    ?.let { "修改打款账号" } ?: "添加打款账号"
            }
        }
    /**
     * Created on first use by initAccountAdapter and reused for every later account refresh.
     */
    private val mAdapter: SmallPRApplyAccountAdapter by lazy {
        SmallPRApplyAccountAdapter()
    }

    /**
     * Vertical account list with an 8dp gap between items.
     */
    private fun initAccountAdapter() {
        with(mBinding.recycleView) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(
                SpacesItemDecoration(
                    8f.dip2px(), false
                )
            )
        }
    }

    // 打款凭证
    internal val mImgAdapter: ComplaintImageAdapter by lazy {
        ComplaintImageAdapter(mComplaintList)
    }

    /**
     * Holds only real image URLs. The adapter keeps its own copy plus an optional trailing add
     * tile, so adapter positions line up with this list for every image entry.
     */
    val mComplaintList: MutableList<ComplaintUploadImage> = mutableListOf()

    /**
     * Four-column proof grid. Tapping the add tile opens a source dialog where a callback value of
     * 1 starts the camera and any other value opens the gallery; tapping an image opens the
     * large-image viewer.
     */
    private fun initImageAdapter() {
        with(mBinding.imgRecycleView) {
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = mImgAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtil.dip2px(
                        mActivity, 8f
                    ), true
                )
            )
        }
        mImgAdapter.setComplaintData(mComplaintList)
        mImgAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (mImgAdapter.data[position].isDefault) {
                GallerySelectDialog.Builder(mActivity).setOnCallBack {
                    when (it) {
                        1 -> mImageViewModel.startSystemCameraX(
                            mActivity, registerCameraActivity
                        )
                        else -> mImageViewModel.pickFromGallery(
                            mActivity, resultGalleryLauncher, 9
                        )
                    }
                }.show()
                return@setOnItemClickListener
            }

            // The add tile is always last, so the tapped position also indexes this filtered URL
            // list.
            val params =
                mImgAdapter.data.filter {
                    it.isDefault.not()
                }.map {
                    it.img
                }
            LookBigImgActivity.start(mActivity, params, position)
        }
        // Removes the entry from mComplaintList by adapter position, then rebuilds the adapter
        // data so the add tile is appended again.
        mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_cover) {
                if (mComplaintList.size >= position) {
                    mComplaintList.removeAt(position)
                }
                mImgAdapter.setComplaintData(mComplaintList)
            }
        }
    }

    /**
     * Declared inner so it can read mPageState. setComplaintData replaces whatever list the
     * constructor received with its own list.
     */
    inner class ComplaintImageAdapter(
        list: List<ComplaintUploadImage>
    ) : BaseQuickAdapter<ComplaintUploadImage, MyBaseViewHolder>(list) {
        val list: MutableList<ComplaintUploadImage> = mutableListOf()

        /**
         * Copies the given images and appends one default entry as the add tile unless the page is
         * in review or success. Example: two images in rejected state give three items, the last
         * being the add tile.
         */
        fun setComplaintData(data: MutableList<ComplaintUploadImage>) {
            list.clear()
            list.addAll(data)
            if (mPageState != STATE_REVIEW && mPageState != STATE_SUCCESS) {
                list.add(ComplaintUploadImage("", "", true))
            }
            super.setNewData(list)
        }

        /**
         * 101 marks the add tile and 102 an uploaded image; onCreateDefViewHolder picks a layout
         * from these values.
         */
        override fun getDefItemViewType(position: Int): Int {
            return if (data[position].isDefault) {
                101
            } else {
                102
            }
        }

        /**
         * Reuses the view holder classes nested in SmallCreateComplaintActivity; any other type
         * goes to the base adapter.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MyBaseViewHolder {
            return when (viewType) {
                101 -> {
                    val inflate = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_bar_code_check_default_view, parent, false)
                    SmallCreateComplaintActivity.NormalViewHolder(inflate)
                }
                102 -> {
                    val inflate = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_bar_code_check_image_view, parent, false)
                    SmallCreateComplaintActivity.ContractViewHolder(inflate)
                }
                else -> {
                    return super.onCreateDefViewHolder(parent, viewType)
                }
            }
        }

        /**
         * The delete cover's visibility flag is true only outside review and success, the same
         * states in which setComplaintData adds the add tile.
         */
        override fun convert(
            holder: MyBaseViewHolder,
            data: ComplaintUploadImage
        ) {
            if (holder is SmallCreateComplaintActivity.ContractViewHolder) {
                holder.setGone(R.id.delete_cover, mPageState != STATE_REVIEW && mPageState != STATE_SUCCESS)
                holder.addOnClickListener(R.id.delete_cover)
                (holder.getView<View>(R.id.cover) as ImageView).loadNetUrl(data.img)
            } else if (holder is SmallCreateComplaintActivity.NormalViewHolder) {
                holder.setText(R.id.tv_count, "添加打款凭证")
            }
        }
    }

    /**
     * Checks run in a fixed order (accounts, then amount, then images), and only the first failure
     * shows a toast. An image list that held only the add tile arrives here empty.
     */
    private fun inputCheck(
        uploadImages: MutableList<ComplaintUploadImage>,
        prPrice: String
    ): Boolean {
        return when {
            mPayAccountList.isEmpty() -> {
                "请至少填写一个打款账户".showToast()
                false
            }
            prPrice.isEmpty() -> {
                "请输入本次打款金额".showToast()
                false
            }
            uploadImages.isEmpty() -> {
                "请上传付款凭证".showToast()
                false
            }
            else -> {
                true
            }
        }
    }

    // 相册
    private val resultGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                // Uploads each picked file one after another inside the coroutine and keeps only
                // non-blank results. The adapter is refreshed once after the loop, and finally
                // closes the loading dialog even if an upload throws.
                try {
                    showDialog()
                    PictureSelector.obtainMultipleResult(result.data).forEach { media ->
                        val uri = mImageViewModel.uploadImage(media.path.stringToUri())
                        if (uri.isNotBlank()) {
                            mComplaintList.add(ComplaintUploadImage(uri, "", false))
                        }
                    }
                    mImgAdapter.setComplaintData(mComplaintList)
                } finally {
                    dismissDialog()
                }
            }
        }
    /**
     * Created lazily and shared by the camera and gallery paths for starting pickers and
     * uploading.
     */
    internal val mImageViewModel: ImageUploadAdapterViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    // 拍照
    private val registerCameraActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 500) {
                // Only result code 500 is handled. The path comes from the "imagePath" extra, or
                // an empty string when it is missing, and the adapter is refreshed only when the
                // upload returned a non-blank URL.
                lifecycleScope.launch {
                    try {
                        showDialog()
                        val stringExtra = result.data?.getStringExtra(
                            "imagePath"
                        ) ?: ""
                        val uri = mImageViewModel.uploadImage(stringExtra.stringToUri(), true)
                        if (uri.isNotBlank()) {
                            mComplaintList.add(ComplaintUploadImage(uri, "", false))
                            mImgAdapter.setComplaintData(mComplaintList)
                        }
                    } finally {
                        dismissDialog()
                    }
                }
            }
        }

    /**
     * Taps that doubleClick reports as repeats are dropped before any branch runs.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when (v) {
            mBinding.edPrPrice -> {
                mBinding.edPrPrice.requestEditFocus(mActivity.mInputMethodManager)
            }
            // Copies the current serial label text, which is the order code once detail data has
            // loaded.
            mBinding.btnCopy -> {
                PApplication.getClipboardManager().setPrimaryClip(
                    ClipData.newPlainText(
                        "serialNumber", mBinding.tvSerialNumber.text.toString()
                    )
                )
                "复制成功".showToast()
            }
            // The selection screen's result comes back through startActivityLauncher.
            mBinding.tvEditAccount -> {
                val intent = Intent()
                intent.setClass(mActivity, SmallPRAccountSelectActivity::class.java)
                intent.putExtra("type", mAccountType)
                intent.putExtra("memberKey", memberKey)
                intent.putExtra("name", mCustomerName)
                startActivityLauncher.launch(intent)
            }
            // Submits the images in the adapter minus the add tile. inputCheck guarantees a
            // non-empty amount, so the last-character check cannot fail, and a trailing dot is
            // padded: "12." is sent as "12.0". Codes come from arguments in input state and from
            // the detail bean otherwise. On success, input state also opens SmallPRActiveActivity
            // before finishing.
            mBinding.btnConfirm -> {
                val uploadImages =
                    mImgAdapter.data.filter { it.isDefault.not() }.toMutableList()
                var prPrice = mBinding.edPrPrice.text.toString().trim()
                if (!inputCheck(uploadImages, prPrice)) {
                    return
                }
                val str: CharSequence = prPrice.substring(prPrice.length - 1)
                if (str == ".") {
                    prPrice += "0"
                }
                val activityCode = when (mPageState) {
                    STATE_INPUT -> mActivityCode
                    else -> mRechargeDetailInfoBean?.activityCode ?: ""
                }
                val mRuleCodeList = when (mPageState) {
                    STATE_INPUT -> this.mRuleCodeList
                    else -> mRechargeDetailInfoBean?.ruleCodeList ?: arrayListOf()
                }
                mRealVM.rechargeSubmit(
                    showDialog = true,
                    rechargeOrderCode = mSerialNumber,
                    payAccountList = mPayAccountList,
                    imageList = uploadImages,
                    userFillAmount = prPrice,
                    activityCode = activityCode,
                    ruleCodeList = mRuleCodeList.toMutableList(),
                    uploadViewModel = mUploadViewModel
                ) {
                    "提交成功".showToast()
                    if (mPageState == STATE_INPUT) {
                        SmallPRActiveActivity.start(mActivity)
                        mActivity.finish()
                    } else {
                        mActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * Compares raw screen coordinates against the amount field. A down or move outside it hides
     * the keyboard and clears focus, which in turn runs the field's lose-focus amount check.
     */
    fun dispatchTouchEvent(event: MotionEvent?) {
        event?.let {
            if (MotionEvent.ACTION_MOVE == it.action || MotionEvent.ACTION_DOWN == event.action) {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                if (!mBinding.edPrPrice.isTouchPointInView(x, y)) {
                    hideKeyBoard()
                    mBinding.edPrPrice.clearEditFocus()
                }
            }
        }
    }

    /**
     * requestData compares these values directly with the server's orderState, so they must stay
     * aligned with it.
     */
    companion object {
        const val STATE_INPUT: Int = 0
        const val STATE_REVIEW: Int = 1
        const val STATE_SUCCESS: Int = 2
        const val STATE_REJECT: Int = 3
    }
}
