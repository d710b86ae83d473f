/*
 * Shows a customer statistics screen that can be narrowed by an organization hierarchy picked from
 * a popup. On start it builds the popup on a posted task, loads the first hierarchy level and
 * requests unfiltered data. When a level is expanded, queryCallback asks the partner view model
 * for the next level, and the result is fed back into the popup. A confirmed selection goes to
 * dataCallback, which stores the chosen group code and names in fields and then requests data.
 * Each request shows a loading dialog, and the lambda passed with the request dismisses it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.QueryWorkCustomerBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityWorkCustomerItemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow

class WorkCustomerItemActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivityWorkCustomerItemBinding>(R.layout.activity_work_customer_item) {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, WorkCustomerItemActivity::class.java))
        }

    }

    /**
     * Stays null until the task posted in onEvent runs, so a tap on tvOrganization before then
     * does nothing. With the safe call, the argument holding the non-null assertion is not
     * evaluated in that case.
     */
    private var mGroupPop: HierarchicalPopWindow? = null
    /**
     * The group code and names from the last popup selection, sent only with queryType 2 requests.
     * Empty means no value, and clearGroup resets all of them together.
     */
    private var mGroupId = ""
    private var mRegion = ""
    private var mProvince = ""
    private var mCompany = ""
    private var mBranch = ""

    private val mSubViewModel: SmallWorkBenchSubViewModel by lazy {
        getAppointViewModel(SmallWorkBenchSubViewModel::class.java)
    }

    private val mPartnerViewMode: SmallPartnerManagerViewModel by lazy {
        getAppointViewModel(SmallPartnerManagerViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel =
        SmallWorkBenchSubViewModel(app)

    override fun onViewInit() {
        super.onViewInit()

        initTitle()


        mBinding.run {
            tvOrganization.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                // The arrow turns upward while the popup is open, and the dismiss listener set in
                // onEvent turns it back down.
                tvOrganization.setDrawable(R.drawable.icon_check_grey_up, 2)
                mGroupPop?.showDialog(!mGroupPop!!.isInit())
            }
            customerInfo.setPageType(2)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Posting delays building the popup until the current main-thread work is done, so the
        // popup is created after tvOrganization has been laid out to serve as its anchor view.
        window.decorView.post {
            mGroupPop = HierarchicalPopWindow()
                .setQueryDataListener(queryCallback)
                .setCallback(dataCallback)
                .setContext(mActivity)
                .setShowBtnGroup(true)
                .setonDismissListener {
                    mBinding.tvOrganization.setDrawable(R.drawable.icon_check_grey_down, 2)
                }
                .setMaxRow(4)
                .setGravityView(mBinding.tvOrganization)
                .create()
        }
        // Level "1" takes the else branch in queryRegionByMemberKey, so the id and name sent are
        // both empty.
        queryRegionByMemberKey(true, "1", "", "", 0)
        requestData()
    }

    private val dataCallback: (List<StructureBean>) -> Unit = {
        log(it.toString())
        if (it.safeGet(0)?.code == "00000" && it.safeGet(0)?.name == "全部") {
            mBinding.tvOrganization.text = "全部";
            clearGroup();
            requestData()
        } else {
            clearGroup()
            // Names are joined with "-" and the trailing dash is removed later, so ["A", "B"]
            // becomes "A-B-" and then "A-B". A null name leaves an empty segment.
            var stringBuilder = StringBuilder()
            it.forEach { bean ->
                stringBuilder.append(bean.name ?: "").append("-")
            }
            // Index 0 supplies the group code. Index 1 is a province for a provincial director and
            // a region for anyone else. Indexes 2 and 3 are company and branch. When safeGet
            // yields null, the field stays empty.
            mGroupId = it.safeGet(0)?.code ?: ""
            if (LocalUserInfoManager.isProvincialDirector()) {
                mProvince = it.safeGet(1)?.name ?: ""
            } else {
                mRegion = it.safeGet(1)?.name ?: ""
            }
            mCompany = it.safeGet(2)?.name ?: ""
            mBranch = it.safeGet(3)?.name ?: ""
            mBinding.tvOrganization.text = stringBuilder.removeSuffix("-")
            // An empty selection runs the same queryType 1 request as "全部", so none of the
            // filter fields are sent.
            if (it.isNotEmpty()){
                requestData(isAll = false)
            }else {
                requestData()
            }
        }
    }

    /**
     * Passes a popup level request on with isAuto false, so it goes through the same level rules
     * as the first load.
     */
    private val queryCallback: (String, String, String, Int) -> Unit =
        { type, code, name, position ->
            queryRegionByMemberKey(false, type, code, name, position)
        }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the toolbar below the status bar, which
        // is drawn white with dark icons.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (it.doubleClick()) {
                    return@setNavigationOnClickListener
                }
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "我的客户统计"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    private fun clearGroup() {
        mGroupId = ""
        mRegion = ""
        mProvince = ""
        mCompany = ""
        mBranch = ""
    }

    /**
     * Level "2" keeps the id and clears the name. Levels "3" and "4" keep both. Any other level
     * clears both. For example, ("2", "X", "N") sends id "X" with an empty name. The result
     * replaces the popup's data for that level.
     */
    private fun queryRegionByMemberKey(
        isAuto: Boolean, level: String,
        structureId: String, name: String, position: Int
    ) {
        var mSerialId = structureId
        var mName = name
        when (level) {
            "2" -> {
                mName = ""
            }
            "3", "4" -> {
                mSerialId = structureId
                mName = name
            }
            else -> {
                mSerialId = ""
                mName = ""
            }
        }
        mPartnerViewMode.queryRegionByMemberKey(false, level, mSerialId, mName, position) { _, data, _ ->
            mGroupPop?.setData(data, level, true)
        }
    }

    /**
     * With isAll true, the request sends queryType 1 with only the member key. With isAll false,
     * it sends queryType 2 along with every stored filter field, including any that are empty.
     */
    private fun requestData(isAll: Boolean = true) {
        showDialog()
        if (isAll) {
            mBinding.customerInfo.requestData(
                mSubViewModel,
                QueryWorkCustomerBean().apply {
                    queryType =1
                    memberKey = LocalUserInfoManager.getMemberKey()
                }) {
                dismissDialog()
            }
            return
        }
        mBinding.customerInfo.requestData(
            mSubViewModel,
            QueryWorkCustomerBean().apply {
                queryType = 2
                memberKey = LocalUserInfoManager.getMemberKey()
                productGroupId = mGroupId
                regionName = mRegion
                provinceName = mProvince
                companyName = mCompany
                branchName = mBranch
            }) {
            dismissDialog()
        }
    }
}
