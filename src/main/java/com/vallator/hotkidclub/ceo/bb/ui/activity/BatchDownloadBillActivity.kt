/*
 * Collects the filters for a batch bill download and sends them to the view model. The product
 * button loads the full organization tree, then opens a two-level dialog: product groups first,
 * then the chosen group's organizations. Picking an organization fills the branch list and clears
 * earlier branch choices. The month picker writes a year-month into tvTime. The download button
 * sends checked branches, company, product group id and that text.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BillOrganizationInfo
import com.vallator.hotkidclub.ceo.cp.bean.Organizations
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.BillStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallAllSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBatchDownloadBillBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.doubleTimeClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime

open class BatchDownloadBillActivity : BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivityBatchDownloadBillBinding>(R.layout.activity_batch_download_bill) {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BatchDownloadBillActivity::class.java))
        }
    }

    override fun getViewModel(app: Application) =
        SmallPartnerManagerViewModel(app)

    private var mTimePickerView: TimePickerView? = null
    var mOrganization: List<Organizations>? = null
    var mFullOrganizationalInfo: List<BillOrganizationInfo>? = null
    var mBillStructureBean: BillStructureBean? = null
    val mCheckedBranch = mutableListOf<String>()
    /**
     * Rebuilt on every organization pick; an empty list makes the branch button show a toast
     * instead of the dialog.
     */
    val mBranchData = mutableListOf<SelectCommonBean>()

    /**
     * Lazy because areaInfoCallback is declared below; an eager initializer would run first and
     * pass null.
     */
    private val mOriginsDialog: StructureAddressDialog.Builder by lazy {
        StructureAddressDialog.Builder(this@BatchDownloadBillActivity, "2", areaInfoCallback)
    }

    /**
     * The dialog calls this for each level it needs. It builds a list for that level and hands it
     * back through updateView, which gets an empty list when the level is neither "1" nor "2".
     */
    private val areaInfoCallback = { currentLevel: String, parentId: String, parentName: String, checkedPosition: Int, ->

        val list: List<BillStructureBean>? = when (currentLevel) {
            "1" -> {
                // Reads the tree the view model loaded in queryFullOrganizationalInformation; it
                // is null if that load has not yielded data.
                mFullOrganizationalInfo = mRealVM.mFullOrganizationalInfo
                mFullOrganizationalInfo?.map { item ->
                    BillStructureBean(item.productGroupId ?: "", item.productGroupName ?: "").apply {
                        this.currentLevel = currentLevel
                        parentLevel = CityLevelUtil.filterParentLevel(currentLevel)
                        nextLevel = CityLevelUtil.filterNextLevel(currentLevel)
                    }
                }
            }
            "2" -> {
                // A negative position keeps the previous mOrganization, so returning to this level
                // reuses the last group's organizations.
                if (checkedPosition >= 0) {
                    // safeGet returns null for an out-of-range position, which leaves level "2"
                    // empty.
                    mOrganization = mFullOrganizationalInfo.safeGet(checkedPosition)?.organization
                }
                mOrganization?.map { item ->
                    BillStructureBean(item.organizationName ?: "", item.organizationName ?: "").apply {
                        this.currentLevel = currentLevel
                        parentLevel = CityLevelUtil.filterParentLevel(currentLevel)
                        nextLevel = CityLevelUtil.filterNextLevel(currentLevel)
                        productGroupId = item.productGroupId
                        productGroupName = item.productGroupName
                        company = item.organizationName
                        branchList = item.childrenOrganization?.map { it.organizationName ?: "" }
                    }
                }
            }
            "3" -> {
                null
            }
            else -> null
        }
        mOriginsDialog.updateView(list ?: emptyList(), checkedPosition)
    }


    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "批量下载账单"

        mBinding.constraintTitleBar.tvRight.text = "批量下载记录"
        mBinding.constraintTitleBar.tvRight.visible()
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            BatchDownloadRecordActivity.start(mActivity)
        }
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        initToolBar()
        initView()
    }

    private fun initView() {
        mBinding.tvDownload.setOnClickListener {
            // Uses doubleTimeClick with 5000 rather than doubleClick, so repeat taps are ignored
            // over a longer window than on other buttons.
            if (it.doubleTimeClick(5000)) return@setOnClickListener
            val companyName = mBillStructureBean?.company ?: ""
            val productId = mBillStructureBean?.productGroupId ?: ""

            // Sends whatever tvTime shows, whether or not a month was picked; the toast runs only
            // from the success callback.
            mRealVM.batchDownloadOrderStatement(mCheckedBranch, companyName, productId, mBinding.tvTime.text.toString()) {
                showToast("下载成功，请至“批量下载记录”中获取账单", true)
            }
        }

        //选择产品组
        mBinding.tvProduct.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Reloads the tree on every tap and shows the dialog only after the callback, so level
            // "1" reads fresh data.
            mRealVM.queryFullOrganizationalInformation {
                mOriginsDialog.show()
            }

        }

        //选择营业所
        mBinding.tvBranch.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            if(mBranchData.isEmpty()){
                showToast("请选择带有营业所的分公司")
                return@setOnClickListener
            }
            SmallAllSelectCommonBottomDialog.Builder(mActivity)
                .setMultiple(true)
                .setTitle("请选择营业所")
                .setData(mBranchData)
                .setOnConformClick {
                    // Replaces the previous selection instead of adding to it.
                    mCheckedBranch.clear()
                    mCheckedBranch += it.map { item -> item.data }
                    mBinding.tvBranch.text = "已选择"
                }
                .show()

        }
        //选择时间
        mBinding.tvTime.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            selectTime(mBinding.tvTime)
        }

    }

    override fun onEvent() {
        super.onEvent()
        mOriginsDialog.setTitle("请选择产品组-分公司")
        // Runs when an organization is picked. It sets the product text to "group-company", then
        // resets branch data, checked branches and branch text before rebuilding them.
        mOriginsDialog.callbackAdapter = {
            mBillStructureBean = (it as? BillStructureBean)
            mBinding.tvProduct.text = "${mBillStructureBean?.productGroupName ?: ""}-${mBillStructureBean?.company ?: ""}"

            mBranchData.clear()
            mCheckedBranch.clear()
            mBinding.tvBranch.text = ""
            mBillStructureBean?.branchList?.takeIf { list ->
                list.isNotEmpty()
            }?.run {
                // With several branches the user chooses. With exactly one, it is added disabled
                // and checked at once, so the user can't deselect it. A null or empty list leaves
                // both lists empty.
                if (size > 1){
                    mBranchData.addAll(map { name -> SelectCommonBean(name) })
                }else{
                    mBranchData.addAll(map { name ->
                        SelectCommonBean(name, isEnable = false)
                    })
                    mCheckedBranch.add(mBranchData.firstOrNull()?.data.orEmpty())
                    mBinding.tvBranch.text = "已选择"
                }
            }
        }
    }


    /**
     * 设置dateTime数据
     */
    @SuppressLint("WrongConstant")
    private fun selectTime(textView: TextView) {
        // Stops if the activity reference is null, since the builder and colors need it.
        mActivity ?: return
        val calendar = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(2000, 0, 1), making the earliest choice the
        // first day of January 2000.
        calendar[2000, 0] = 1
        // One month before now is both the preselected value and the latest choice, so the current
        // month can't be picked.
        val dateTime =
            DateTime().minusMonths(1).toCalendar(Locale.getDefault())
        mTimePickerView = TimePickerBuilder(mActivity
        ) { date: Date, _: View ->
            textView.text = getTime(date)
        }
            .setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
                v.findViewById<TextView>(R.id.tv_title).text = "请选择账单月份"
                v.findViewById<View>(R.id.tv_finish)
                    .setOnClickListener {
                        mTimePickerView?.dismiss()
                        // The custom layout replaces the picker's buttons, so returnData is called
                        // here to pass the selection to the callback that fills the TextView.
                        mTimePickerView?.returnData()
                    }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mTimePickerView?.dismiss() }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_323234))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_98989A))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(dateTime).isDialog(true)
            .setRangDate(calendar, dateTime)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3F)
            .isAlphaGradient(false)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()

    }

    private fun getTime(date: Date): String {
        // Keeps only year and month: picking March gives a four-digit year followed by "-03".
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }


}
