/*
 * Hosts a four-step customer filing form in a ViewPager2 with swiping turned off, so pages change
 * only through callbacks set on each fragment. onEvent seeds the view model's save object from
 * intent extras and the logged-in user, requests the customer record, and then builds the pages.
 * The last page submits the record; a duplicate result opens the update dialog, otherwise the
 * screen routes by the exhibition flag and the user's role. The title bar arrow gathers the
 * current page's input and may offer to save a draft, while the system back key is ignored.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.audit.CustomerAuditStatusActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition.SmallExhibitionListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerUpdateDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerBaseInfoFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerDetailInfoFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerDistributionInfoFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerOperatesStateFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerContainerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 客户建档
 */
class SmallBCustomerContainerActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivityCustomerContainerBinding>(R.layout.activity_customer_container) {
    /**
     * Set only by the single-argument start overload; handlerView uses it to return to the
     * exhibition list after a successful submit.
     */
    private val mTrackTig by lazy {
        intent.getBooleanExtra("TRACK_TIG", false)
    }

    /**
     * Read once and handed to the view model in onEvent before the record is requested.
     */
    private val mDraftsViewFlag by lazy {
        intent.getBooleanExtra("DRAFTS_VIEW", false)
    }


    /**
     * Copied into mSaveCustomerInfo.customerId in onEvent, with null becoming an empty string.
     */
    private val mCustomerId by lazy {
        intent.getStringExtra("RESULT_ID")
    }

    /**
     * A non-empty value switches the view model into update-intention mode in onEvent.
     */
    private val mUpdateId by lazy {
        intent.getStringExtra("UPDATE_ID")
    }

    /**
     * Id of an existing record: it is sent to requestCustomerInfo, and when null or blank the save
     * object gets the current time as enterTime.
     */
    private val mId by lazy {
        intent.getStringExtra("ID")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, customerId: String?, id: String?,updateTig: String = "") {
            val intent = Intent(context, SmallBCustomerContainerActivity::class.java)
            intent.putExtra("RESULT_ID", customerId)
            intent.putExtra("ID", id)
            intent.putExtra("UPDATE_ID", updateTig)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, customerId: String?, id: String?,isDraftsView: Boolean = false) {
            val intent = Intent(context, SmallBCustomerContainerActivity::class.java)
            intent.putExtra("RESULT_ID", customerId)
            intent.putExtra("ID", id)
            intent.putExtra("DRAFTS_VIEW", isDraftsView)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, trackTig: Boolean = false) {
            val intent = Intent(context, SmallBCustomerContainerActivity::class.java)
            intent.putExtra("TRACK_TIG", trackTig)
            context.startActivity(intent)
        }
    }

    /**
     * Application-scoped, so its mCustomerState outlives this screen; it is set to
     * CUSTOEMR_DETAIL_STATE when leaving in update-intention mode.
     */
    private val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    /**
     * Passed to both the draft save and the final save so they can use its upload state.
     */
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallBCustomerViewModel {
        return SmallBCustomerViewModel(app)
    }


    /**
     * List index equals page index: 0 base info, 1 detail, 2 operates state, 3 distribution; all
     * navigation below relies on this order.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    private val mListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Starting at -1 makes the first layout pass always count as a change.
        var mPreviousKeyboardHeight = -1 //-1代表键盘默认没有弹出的高度

        /**
         * Callback method to be invoked when the global layout state or the visibility of views
         * within the view tree changes
         */
        override fun onGlobalLayout() {
            // 创建一个Rect以保存视图窗口的可见区域
            val r = Rect()
            // 检索此窗口中视图的可见显示框
            window.decorView.getWindowVisibleDisplayFrame(r)
            //屏幕高度和可视显示框底部之间的距离等于键盘高度
            val screenHeight: Int = ScreenUtils.getScreenHeight(this@SmallBCustomerContainerActivity)
            // Example: screen height 2000 and visible bottom 1200 give 800, which is open; a
            // bottom of 2000 gives 0, below the 300 threshold, so it counts as closed.
            val keyboardHeight = screenHeight - r.bottom
            //触发条件：前后两次键盘不同状态
            if (keyboardHeight != mPreviousKeyboardHeight) {
                //键盘已收起
                if (keyboardHeight < screenHeight * 0.15) {
                    // Only the two info pages get updateFocusView when the keyboard closes; the
                    // other pages are left alone.
                    val fragment = getCurrentFragment(mBinding.viewPager2.currentItem)
                    if (fragment is CustomerBaseInfoFragment) {
                        fragment.updateFocusView()
                    } else if (fragment is CustomerDetailInfoFragment) {
                        fragment.updateFocusView()
                    }
                }
                // Storing the height makes later layout passes with the same height do nothing.
                mPreviousKeyboardHeight = keyboardHeight
            }
        }
    }

    private val mUpdateDialog by lazy {
        CustomerUpdateDialog.Builder(this@SmallBCustomerContainerActivity) { info ->
            info?.let {
                // Builds the bean from the chosen info, with 0, an empty string and an empty list
                // filling the other fields; a result carrying data finishes this screen through
                // registerActivity.
                val bean= DistributionBean(it.branch, it.productGroupId, it.productGroupName, 0, it.customerType, it.customerId, "", ArrayList())
                registerActivity.launch( UpdateDistributionInfoActivity.start(this@SmallBCustomerContainerActivity,bean,false))
            } ?: let {
                showToast("信息缺失")
            }
        }
    }

    //暂存草稿对话框
    private val mDialog by lazy {
        // Cancel closes without saving; confirm saves the draft, finishes 100 ms after success,
        // and otherwise shows the returned message while staying open.
        SmallCommonDialog.Builder(this)
                .setTitle("温馨提示")
                .setTips("是否暂存草稿?", true)
                .setCancelVisible(true)
                .setOnCancelClick {
                    finish()
                }
                .setOnClick {
                    mRealVM.saveDraftCustomerInfo(mUploadImgModel) { isSave: Boolean, msg: String ->
                        if (isSave) {
                            //草稿保存成功后关闭页面
                            delay(100) {
                                finish()
                            }
                        } else {
                            showToast(msg)
                        }
                    }
                }
    }

    override fun onViewInit() {
        super.onViewInit()

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init()
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // A repeated tap is dropped so the submit and dialog steps run once.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            if (mRealVM.isUpdateIntentionState) {
                globalViewModel.mCustomerState.updateCustomerDetailState(globalViewModel.mCustomerState.CUSTOEMR_DETAIL_STATE)
            }
           // An empty isUpdateFlag means a fresh filing: the visible page writes its fields into
           // the save object first, so checkParamDrafts sees the latest input.
           if (mRealVM.mSaveCustomerInfo.isUpdateFlag.isNullOrEmpty()){
               val fragment = getCurrentFragment(mBinding.viewPager2.currentItem)
               if (fragment is CustomerBaseInfoFragment) {
                   fragment.submitInfo()
               } else if (fragment is CustomerDetailInfoFragment) {
                   fragment.submitInfo()
               } else if (fragment is CustomerOperatesStateFragment) {
                   fragment.submitInfo()
               } else if (fragment is CustomerDistributionInfoFragment) {
                   fragment.submitInfo()
               }
               // The draft prompt appears only when the check returns PARAM_STATUS; any other
               // result closes without saving.
               if (mRealVM.mSaveCustomerInfo.checkParamDrafts() == mRealVM.mSaveCustomerInfo.PARAM_STATUS) {
                   mDialog.show()
               } else {
                   finish()
               }
            }else{
               finish()
           }
        }
        mBinding.constraintTitleBar.tvTitle.text = "客户建档"
        // Registered here and removed in onDestroy.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)
    }

    override fun onEvent() {
        super.onEvent()
        // These fields are set before requestCustomerInfo so the fetched data copied in copyInfo
        // can overwrite them.
        mRealVM.mDraftsViewFlag = mDraftsViewFlag
        mRealVM.mSaveCustomerInfo.customerId = mCustomerId ?: ""
        mRealVM.mSaveCustomerInfo.creator = LocalUserInfoManager.getMemberKey()
        mRealVM.mSaveCustomerInfo.creatorEx = LocalUserInfoManager.getIsPartJob()
        mRealVM.mSaveCustomerInfo.updator = LocalUserInfoManager.getMemberKey()
        mRealVM.mSaveCustomerInfo.administratorsOrBDJob = mRealVM.administratorsOrBDJob
        if(mId.isNullOrBlank()){
            val nowTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            mRealVM.mSaveCustomerInfo.apply {
                enterTime= nowTime.toString()
            }
        }
        if (!TextUtils.isEmpty(mUpdateId)){
            // mUpdateId is non-empty here, so the fallback to an empty string never applies.
            mRealVM.setUpdateIntention(mUpdateId?:"")
        }
        // Both callbacks build the pages; only the second copies the returned bean first, so the
        // pages read filled data.
        mRealVM.requestCustomerInfo(mId ?: "", {
            initFragment()
        }) {
            copyInfo(it)
            initFragment()
        }
    }

    private fun copyInfo(bean: CustomerInfoBean?) {
        bean?.let {
            // A missing openType becomes -1, which handlerView treats differently from 0.
            mRealVM.mOpenType = it.openType ?: -1
            mRealVM.mCustomerPartners.clear()
            // Partners are replaced, not appended, so a repeated load does not duplicate them.
            mRealVM.mCustomerPartners.addAll(it.customerPartners ?: ArrayList())
            // An existing record whose fetched status is 2 is an approved customer.
            mRealVM.mSaveCustomerInfo.isApproved = !mId.isNullOrEmpty() && it.customerStatus == 2
            // Runs after isApproved is set, so the copy can see that flag.
            mRealVM.mSaveCustomerInfo.copyInfo(it)
        }
    }

    /**
     * Each page's mCallback takes a Boolean: true moves forward and false moves back; clearing
     * first keeps a second call from adding duplicate pages.
     */
    private fun initFragment() {
        mFragments.clear()
        mFragments.add(CustomerBaseInfoFragment().also { fragment ->
            fragment.mCallback = {
                mBinding.viewPager2.setCurrentItem(1, false)
            }
            // Shows the update dialog with whatever data the page passes.
            fragment.mCheckCallback = {
                mUpdateDialog.setData(it).show()
            }
        })
        // customerType 2 goes forward to the operates page (2); any other or null type skips to
        // distribution (3). Back always returns to base info.
        mFragments.add(CustomerDetailInfoFragment().also { fragment ->
            fragment.mCallback = {
                val customerType = mRealVM.mSaveCustomerInfo.customerType
                if (customerType != null) {
                    if (customerType == 2) {
                        mBinding.viewPager2.setCurrentItem(if (it) 2 else 0, false)
                    } else {
                        mBinding.viewPager2.setCurrentItem(if (it) 3 else 0, false)
                    }
                } else {
                    mBinding.viewPager2.setCurrentItem(if (it) 3 else 0, false)

                }
            }

            fragment.mCheckCallback = {
                mUpdateDialog.setData(it).show()
            }
        })
        // Reached only for customerType 2; forward goes to distribution and back to detail.
        mFragments.add(CustomerOperatesStateFragment().also { fragment ->
            fragment.mCallback = {
                mBinding.viewPager2.setCurrentItem(if (it) 3 else 1, false)
            }
        })
        // Back mirrors the detail page's routing, so type 2 returns to operates (2) and others to
        // detail (1); forward submits the whole record.
        mFragments.add(CustomerDistributionInfoFragment().also { fragment ->
            fragment.mCallback = {
                if (!it) {
                    val customerType = mRealVM.mSaveCustomerInfo.customerType
                    if (customerType != null && customerType == 2) {
                        mBinding.viewPager2.setCurrentItem(2, false)
                    } else {
                        mBinding.viewPager2.setCurrentItem(1, false)
                    }
                } else {
                    saveCustomerInfo()
                }
            }
        })
        setViewPageData(mFragments, supportFragmentManager, lifecycle)
    }

    //提交客户
    private fun saveCustomerInfo() {
        // On success, repeatFlag true means a matching customer exists; otherwise the flow
        // continues with commitTime, or an empty string if it is missing.
        mRealVM.saveCustomerInfo(mUploadImgModel) { isSave: Boolean, data: CustomerResponse? ->
            if (isSave) {
                if (data?.repeatFlag == true) {
                    // The branch and product group are copied from the form so the dialog's
                    // DistributionBean carries them; a null customerRepeatInfo shows nothing.
                    data.customerRepeatInfo?.apply {
                        this.branch=mRealVM.mSaveCustomerInfo.branch
                        this.productGroupId=mRealVM.mSaveCustomerInfo.productGroupId
                        this.productGroupName=mRealVM.mSaveCustomerInfo.productGroupName
                        mUpdateDialog.setData(this).show()
                    }
                } else {
                    handlerView(data?.commitTime?:"")
                }
            } else {
                showToast("客户录入失败")
            }
        }
    }

    private fun handlerView(commitTime: String) {
        // Coming from exhibition follow-up, the user returns to the exhibition list instead of any
        // audit screen.
        if (mTrackTig) {
            //展会跟进过来的
            SmallExhibitionListActivity.start(mActivity)
            finish()
        } else {
            if (LocalUserInfoManager.isPartnerJob() || LocalUserInfoManager.isDBJob()) {
                val openType = mRealVM.mSaveCustomerInfo.openType
                // Only partner or DB roles with openType 0 see the audit status page; type 3 marks
                // an update intention and 1 a new filing.
                if (openType == 0) {
                    //跳转审核状态页面
                    if (mRealVM.isUpdateIntentionState) {
                        globalViewModel.mCustomerState.updateCustomerDetailState(globalViewModel.mCustomerState.CUSTOEMR_DETAIL_STATE)
                    }
                    CustomerAuditStatusActivity.start(baseContext, if (mRealVM.isUpdateIntentionState) { 3 } else {1}, "", commitTime)
                }
            }
            // Finishes in every non-exhibition case, whether or not the audit page was opened.
            finish()
        }
    }


    private fun setViewPageData(mData: List<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) {
        val viewPager2 = mBinding.viewPager2
        // With swiping off, the page callbacks are the only way to move between steps.
        viewPager2.isUserInputEnabled = false
        val fragmentStateAdapter = FragmentAdapter(mData, fragmentManager, lifecycle)
        viewPager2.adapter = fragmentStateAdapter
    }

    private fun getCurrentFragment(viewPagerId: Int): Fragment? {
        val adapter: RecyclerView.Adapter<*>? = mBinding.viewPager2.adapter
        return if (adapter is FragmentStateAdapter) {
            // FragmentStateAdapter tags each fragment "f" plus its item id; the result is null if
            // that page has not been created yet.
            val f = supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(viewPagerId))
            f
        } else {
            null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops further keyboard callbacks into this finished activity.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)

    }

    /**
     * Created as a property so it is registered before the activity starts; any result with a data
     * Intent finishes this screen, whatever the result code.
     */
    private val registerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it?.takeIf { t ->
            t.data != null
        }?.run {
             finish()
        }
    }

    /**
     * Leaving out super is what blocks the key, so the title bar arrow with its draft prompt is
     * the user's way out.
     */
    override fun onBackPressed() {
        // 系统返回键不做处理
    }
}
