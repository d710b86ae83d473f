package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CustomerParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.WorkCustomerItemActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.databinding.ItemWorkCustomerInfoViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 工作台 - 客户统计小组件
 */
class WorkCustomerInfoItemView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SimpleFrameLayoutToView(R.layout.item_work_customer_info_view, mContext, attrs, defStyleAttr), View.OnClickListener, WorkDataCommunication {

    private val mAdapter by lazy {
        WorkCustomerInfoAdapter()
    }
    private val mDecoration by lazy {
        GridSpacingItemDecoration(0, 20F.dip2px(), false)
    }
    private val list = mutableListOf<WorkBenchItemBean>()
    private var mHolder: SmallWorkToolsAdapter? = null

    /**
     * Inflates with attach true, so the layout is added to this view as soon as the binding is
     * first used in init.
     */
    private val mBinding: ItemWorkCustomerInfoViewBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_work_customer_info_view, this, true)
    }

    /**
     * 页面类型
     * 0-当前产品组和当前营业所的客户统计
     * 1-组织层级下所有客户统计
     * 2-仅显示伙伴统计
     * 4-额外显示长促/临促活动终端统计
     */
    private var mPageType: Int = 0

    /**
     * Views are only made visible here; apart from tvDetails on type 1, nothing is hidden. Any
     * other type changes no view. The new type affects the next setData only; the list already
     * shown is not rebuilt.
     */
    fun setPageType(type: Int) {
        mPageType = type
        when (mPageType) {
            0 -> {
                mBinding.tvTitle.visible()
                mBinding.tvTip.visible()
                mBinding.llPartner.visible()
                mBinding.tvTip.text = "当前产品组和当前营业所的客户统计"
            }
            1 -> {
                mBinding.tvTitle.visible()
                mBinding.tvTip.visible()
                mBinding.llPartner.visible()
                // Directors get no details entry on type 1.
                if (LocalUserInfoManager.isDirector()) {
                    mBinding.tvDetails.gone()
                } else {
                    mBinding.tvDetails.visible()
                }
                mBinding.tvPartnerCountText.setDrawable(0)
                mBinding.tvLastNewPartnerText.setDrawable(0)
                mBinding.tvCurrentNewPartnerText.setDrawable(0)
                mBinding.tvTip.text = "组织层级下所有客户统计"
            }
            2 -> {
                mBinding.llPartner.visible()
            }
            4 -> {
                mBinding.tvTitle.visible()
            }
        }
    }

    init {
        mBinding.apply {

            // Three columns, so each category's total, last-month and this-month cells share one
            // row.
            val layoutManager = GridLayoutManager(context, 3)
            customerRecycleView.layoutManager = layoutManager
            customerRecycleView.adapter = mAdapter

            // Removing first keeps the decoration from being added twice, which would double the
            // 20dp spacing.
            customerRecycleView.removeItemDecoration(mDecoration)
            customerRecycleView.addItemDecoration(mDecoration)

            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (!view.doubleClick()) {
                    // Keys are adapter positions and must follow the order built in setData and
                    // initEmptyData: three rows per category (total, last month, this month). The
                    // pair holds terminalFlag and createMonth. Last-month rows map to 2 and
                    // this-month rows to 1, so positions 1 and 2 give createMonth 2 and 1.
                    val map = mapOf(
                            // 绑定终端
                            0 to Pair(3, null),
                            1 to Pair(3, 2),
                            2 to Pair(3, 1),
                            // 铺货终端
                            3 to Pair(1, null),
                            4 to Pair(1, 2),
                            5 to Pair(1, 1),
                            // 陈列终端
                            6 to Pair(2, null),
                            7 to Pair(2, 2),
                            8 to Pair(2, 1),
                            // 长促活动终端
                            9 to Pair(4, null),
                            10 to Pair(4, 2),
                            11 to Pair(4, 1),
                            // 临促活动终端
                            12 to Pair(5, null),
                            13 to Pair(5, 2),
                            14 to Pair(5, 1)
                    )
                    // A position with no map entry opens nothing.
                    val pair = map.get(position)
                    pair?.let {
                        val type = it.first
                        val createMonth = it.second
                        val bean = CustomerParamBean()
                        // Filters come from the last query passed to requestData or
                        // requestSaleData. Before any request they are all null.
                        bean.productGroupId = mQueryWorkCustomerBean?.productGroupId
                        bean.region = mQueryWorkCustomerBean?.regionName
                        bean.province = mQueryWorkCustomerBean?.provinceName
                        bean.company = mQueryWorkCustomerBean?.companyName
                        bean.branch = mQueryWorkCustomerBean?.branchName
                        bean.partnerMemberKey = mQueryWorkCustomerBean?.memberKey
                        bean.terminalFlag = type
                        // Total rows leave createMonth at the CustomerParamBean default instead of
                        // setting null.
                        createMonth?.let {
                            bean.createMonth = it
                        }
                        WantContainerNavActivity.start(
                                mContext,
                                "type_custmer_manager",
                                bean
                        )
                    }
                }
            }

            // Zero placeholders show until the first response arrives.
            initEmptyData()
            mAdapter.setNewData(list)

            tvTitle.setOnClickListener(this@WorkCustomerInfoItemView)
            tvDetails.setOnClickListener(this@WorkCustomerInfoItemView)
        }
    }

    // 当前查询条件
    private var mQueryWorkCustomerBean: QueryWorkCustomerBean? = null
    /**
     * Keeps the holder so later calls without a finish callback can fall back to its finish
     * dialog. This path always queries with queryType 1 for the current member.
     */
    override fun requestData(holder: SmallWorkToolsAdapter, mViewModel: SmallWorkBenchSubViewModel, data: Any?) {
        mHolder = holder
        val queryWorkCustomerBean = QueryWorkCustomerBean()
        queryWorkCustomerBean.queryType = 1
        queryWorkCustomerBean.memberKey = LocalUserInfoManager.getMemberKey()
        requestData(mViewModel, queryWorkCustomerBean)
    }

    /**
     * The finish callback falls back to mHolder's finish dialog, and to null if no holder was
     * stored yet. A null view model skips the request, but the query is still saved for item
     * clicks.
     */
    fun requestData(mViewModel: SmallWorkBenchSubViewModel?, bean: QueryWorkCustomerBean, finish: (() -> Unit)? = null) {
        bean.toString().log()
        mQueryWorkCustomerBean = bean
        mViewModel?.queryPartnerMemberAndCustomerInfoCount(bean, finish
            ?: mHolder?.finishDialog) {
            setData(it)
        }
    }


    fun requestSaleData(
        mViewModel: SmallWorkBenchSubViewModel?,
        bean: QueryWorkCustomerBean,
        finish: (() -> Unit)? = null,
        dataCallback: ((WorkCustomerBean) -> Unit)? = null
    ) {
        bean.toString().log()
        mQueryWorkCustomerBean = bean
        mViewModel?.queryPartnerMemberAndCustomerInfoCount(bean, finish
            ?: mHolder?.finishDialog) {
            // The caller's callback runs before the grid and partner counts are refreshed.
            dataCallback?.invoke(it)
            setData(it)
        }
    }

    /**
     * Null resets everything to zeros. The same list instance is cleared and refilled each time.
     */
    fun setData(bean: WorkCustomerBean?) {
        if (null != bean) {
            mBinding.tvPartnerCount.text = bean.partnerMemberCount.formatMoney()
            mBinding.tvLastNewPartner.text = bean.partnerMemberLastMonthCount.formatMoney()
            mBinding.tvCurrentNewPartner.text = bean.partnerMemberThisMonthCount.formatMoney()

            list.clear()
            list.add(WorkBenchItemBean(
                    "绑定终端", null,
                    bean.customerCount.formatMoney(), null, false
            ))
            list.add(WorkBenchItemBean(
                    "上月新增", null,
                    bean.customerLastMonthCount.formatMoney(), null, false
            ))
            list.add(WorkBenchItemBean(
                    "本月新增", null,
                    bean.customerThisMonthCount.formatMoney(), null, false
            ))
            list.add(WorkBenchItemBean(
                    "铺货终端", null,
                    bean.distributionCustomerCount.formatMoney(), null, false
            ))
            list.add(WorkBenchItemBean(
                    "上月新增", null,
                    bean.distributionCustomerLastMonthCount.formatMoney(), null, false
            ))
            list.add(WorkBenchItemBean(
                    "本月新增", null,
                    bean.distributionCustomerThisMonthCount.formatMoney(), null, false
            ))
            list.add(WorkBenchItemBean(
                    "陈列终端", null,
                    bean.displayCustomerCount.formatMoney(), null, false
            ))
            list.add(WorkBenchItemBean(
                    "上月新增", null,
                    bean.displayCustomerLastMonthCount.formatMoney(), null, false
            ))
            list.add(WorkBenchItemBean(
                    "本月新增", null,
                    bean.displayCustomerThisMonthCount.formatMoney(), null, false
            ))

            // Only page type 4 appends these six rows, at positions 9–14. On other types the list
            // has nine items, so the map entries for 9–14 are never reached.
            if (4 == mPageType) {
                list.add(WorkBenchItemBean(
                        "长促活动终端", null,
                        "${bean.longActCount ?: ""}", null, false
                ))
                list.add(WorkBenchItemBean(
                        "上月新增", null,
                        "${bean.longActLastMonthCount ?: ""}", null, false
                ))
                list.add(WorkBenchItemBean(
                        "本月新增", null,
                        "${bean.longActThisMonthCount ?: ""}", null, false
                ))
                list.add(WorkBenchItemBean(
                        "临促活动终端", null,
                        "${bean.shortActCount ?: ""}", null, false
                ))
                list.add(WorkBenchItemBean(
                        "上月新增", null,
                        "${bean.shortActLastMonthCount ?: ""}", null, false
                ))
                list.add(WorkBenchItemBean(
                        "本月新增", null,
                        "${bean.shortActThisMonthCount ?: ""}", null, false
                ))
            }
        } else {
            initEmptyData()
        }
        mAdapter.setNewData(list)
    }

    /**
     * Builds only the nine base rows. Activity rows appear only after setData runs with page type
     * 4.
     */
    private fun initEmptyData() {
        mBinding.tvPartnerCount.text = "0"
        mBinding.tvLastNewPartner.text = "0"
        mBinding.tvCurrentNewPartner.text = "0"

        list.clear()
        list.add(WorkBenchItemBean(
                "绑定终端", null,
                "0", null, false
        ))
        list.add(WorkBenchItemBean(
                "上月新增", null,
                "0", null, false
        ))
        list.add(WorkBenchItemBean(
                "本月新增", null,
                "0", null, false
        ))
        list.add(WorkBenchItemBean(
                "铺货终端", null,
                "0", null, false
        ))
        list.add(WorkBenchItemBean(
                "上月新增", null,
                "0", null, false
        ))
        list.add(WorkBenchItemBean(
                "本月新增", null,
                "0", null, false
        ))
        list.add(WorkBenchItemBean(
                "陈列终端", null,
                "0", null, false
        ))
        list.add(WorkBenchItemBean(
                "上月新增", null,
                "0", null, false
        ))
        list.add(WorkBenchItemBean(
                "本月新增", null,
                "0", null, false
        ))
    }

    override fun onClick(v: View) {
        // doubleClick filters repeated taps so a dialog or activity is not opened twice.
        if (!v.doubleClick()) {
            when (v) {
                mBinding.tvTitle -> {
                    WebExplainDialog.Builder(mContext)
                            .setLoadNewUrl("20260108267764")
                            .show()
                }
                mBinding.tvDetails -> {
                    WorkCustomerItemActivity.start(mContext)
                }
            }
        }
    }

}
