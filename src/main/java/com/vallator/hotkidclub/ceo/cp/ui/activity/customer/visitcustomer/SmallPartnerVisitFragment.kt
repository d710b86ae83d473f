/*
 * Shows a ranked list of partner performance records, with a header arrow that expands or
 * collapses the list and a sort toggle that fetches the list again. The full result is kept in
 * mSourceData, and the adapter is fed either all of it or its first three entries, depending on
 * mIsFull. mAscState is shared by the sort request and by the row numbering in Adapter. A row's
 * visit button loads that customer's details through CustomerManagerDetailViewModel, builds a
 * VisitInfo from them and opens SmallCustomerVisitRootActivity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerDetailViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentPartnerVisitInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class SmallPartnerVisitFragment :
    BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentPartnerVisitInfoBinding>(
        R.layout.fragment_partner_visit_info, true
    ) {


    /**
     * True while the list is expanded; the fetch callback reads it too, so a refresh keeps the
     * current expanded or collapsed state.
     */
    private var mIsFull = false


    /**
     * Created lazily and used only by the visit button to load a customer's details before the
     * visit screen opens.
     */
    private val mCustomerManagerDetailViewModel by lazy { getAppointViewModel(CustomerManagerDetailViewModel::class.java) }
    override fun getViewModel(application: Application): VisitCustomerRootViewModel =
        VisitCustomerRootViewModel(application)


    override fun onViewInit() {
        super.onViewInit()

        // The adapter starts with no data, so its empty view shows until the first fetch returns.
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            mAdapter.bindToRecyclerView(this)
            mAdapter.setEmptyView(getEmptyView())
            mAdapter.setNewData(emptyList())
        }

        // Toggles between the full list and the first three entries
        mBinding.imgArrow.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            mIsFull = !mIsFull
            // The arrow turns 180 degrees while the list is expanded and back to 0 when it is
            // collapsed.
            mBinding.imgArrow.rotation = if (mIsFull) 180F else 0F
            mAdapter.setNewData(
                if (mIsFull) {
                    mSourceData
                } else {
                    // The collapsed state shows a three-element subList view of mSourceData; the
                    // fetch callback only shows the arrow when there are more than three entries.
                    mSourceData.subList(0, 3)
                }
            )
        }

        mBinding.tvSort.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // When mAscState is true, the request asks for DESC, and when it is false, it asks for
            // ASC; each tap flips it, updates the label and fetches again.
            mAscState = !mAscState
            mBinding.tvSort.text = if (mAscState) "从高到到底" else "从低到高"
            getCumulativePerformanceRanking(if (mAscState) DESC else ASC)
        }

        mBinding.clAddress.visible()
    }

    override fun onEvent() {
        super.onEvent()
        dialogState(mLocationViewModel, mActivity)
        // mAscState starts true, so the first load requests DESC order.
        getCumulativePerformanceRanking(if (mAscState) DESC else ASC)
    }

    /**
     * Besides choosing the request order, this flag decides whether Adapter numbers rows upward or
     * downward.
     */
    private var mAscState = true
    private val ASC = "ASC"
    private val DESC = "DESC"
    /**
     * The callback replaces mSourceData entirely. With three or fewer entries, everything is shown
     * and the arrow is hidden. Otherwise mIsFull picks the full list or the first three, and the
     * arrow is shown. For example, 5 entries while collapsed shows 3 rows with the arrow visible.
     */
    private fun getCumulativePerformanceRanking(
        sortType: String = DESC
    ) {
        mRealVM.getCumulativePartnerPerformanceRanking(
            sortType
        ) {
            mSourceData.clear()
            mSourceData.addAll(it)
            if (mSourceData.size <= 3) {
                mAdapter.setNewData(mSourceData)
                mBinding.imgArrow.gone()
            } else {
                mAdapter.setNewData(
                    if (mIsFull) {
                        mSourceData
                    } else {
                        mSourceData.subList(0, 3)
                    }
                )
                mBinding.imgArrow.visible()
            }
        }
    }


    private fun getEmptyView(): View {
        // The view is inflated without a parent and handed to the adapter as its empty view.
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        val tv = emptyView.findViewById<TextView>(R.id.text)
        tv.text = "暂无客户"
        val icon = emptyView.findViewById<ImageView>(R.id.image)
        icon.setImageResource(R.mipmap.icon_partner_empty)
        return emptyView
    }


    private val mAdapter by lazy { Adapter() }


    /**
     * The whole fetched result. The adapter may hold this list itself or a subList view of it, so
     * clearing or refilling it changes the adapter's backing data as well.
     */
    private val mSourceData = arrayListOf<ObjectCumulativePerformanceRankingBean>()
    private val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }
    /**
     * This is an inner class so that it can read mAscState, mSourceData and the fragment's view
     * models while binding rows.
     */
    inner class Adapter :
        BaseQuickAdapter<ObjectCumulativePerformanceRankingBean, BaseViewHolder>(R.layout.item_partner_visit_info) {
        override fun convert(helper: BaseViewHolder, item: ObjectCumulativePerformanceRankingBean) {
            // When mAscState is true, the rank is position + 1. Otherwise it counts down from the
            // full list size. With 5 entries, position 0 shows 1 in the first case and 5 in the
            // second. The size comes from mSourceData even while only three rows are shown.
            helper.setText(
                R.id.tv_index,
                if (mAscState) {
                    helper.layoutPosition + 1
                } else {
                    mSourceData.size - helper.layoutPosition
                }.toString()
            )
            helper.setText(
                R.id.tv_name,
                item.name.orEmpty() + "  " + item.mobileNumber.orEmpty()
            )
            // Null amounts become 0.0 before convertMoneyUnit formats them.
            helper.setText(
                R.id.tv_accumulatedPerformance,
                Utils.getInstance()
                    .convertMoneyUnit(item.accumulatedPerformance ?: 0.0, 13)
                    .toString()
            )
            helper.setText(
                R.id.tv_monthPerformance,
                Utils.getInstance()
                    .convertMoneyUnit(item.monthPerformance ?: 0.0, 13)
                    .toString()
            )
            // Fee and rate values default to 0.0 when null, are formatted by formatDouble2 and are
            // given a suffix.
            helper.setText(
                R.id.tv_accumulatedDisplayFees,
                formatDouble2((item.accumulatedDisplayFees ?: 0.0).toDouble()) + "旺金币"
            )
            helper.setText(
                R.id.tv_monthDisplayFees,
                formatDouble2((item.monthDisplayFees ?: 0.0).toDouble()) + "旺金币"
            )
            helper.setText(
                R.id.tv_accumulatedDisplayFeesRate,
                formatDouble2((item.accumulatedDisplayFeesRate ?: 0.0).toDouble()) + "%"
            )
            helper.setText(
                R.id.tv_monthDisplayFeesRate,
                formatDouble2((item.monthDisplayFeesRate ?: 0.0).toDouble()) + "%"
            )

            helper.setText(
                R.id.tv_visit,
                "去拜访"
            )
            // The solid background colour is set again on every bind because row views are
            // recycled.
            helper.getView<ShapeTextView>(R.id.tv_visit).shapeDrawableBuilder.setSolidColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_416FFC
                )
            ).intoBackground()
            // The tag joins the TypeMap lookups of openType and customerType with a hyphen.
            val tagText =
                "${TypeMap.getOpenType(item.openType)}-${
                    TypeMap.getCustomerType(
                        item.customerType
                    )
                }"
            helper.setGone(R.id.tv_tag, true)
            helper.setText(R.id.tv_tag, tagText)
            helper.getView<ShapeTextView>(R.id.tv_visit).setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                // Rows whose visitFlag is true ignore the tap, as do rapid repeat taps.
                if (item.visitFlag) return@setOnClickListener
                var visitInfo: VisitInfo? = null
                dialogState(mCustomerManagerDetailViewModel, mActivity)
                mCustomerManagerDetailViewModel.getCustomerInfo(
                    isShowDialog = true,
                    customerId = item.customerId,
                    faildCallBack = {},
                    callBack = { customerInfo, _, _, _ ->
                        customerInfo?.customerInfoResponse?.let {
                            visitInfo = VisitInfo(
                                typeSource = 1,
                                customerId = it.customerId,
                                customerName = "${it.customerName} ",
                                detailAddress = (it.contactAddress ?: "") + (it.detailAddress ?: "") + (it.detailAddressHouseNumber ?: ""),
                                isVisit = "0",
                                intervalDays = 0,
                                openType = it.openType,
                                customerType = it.customerType,
                                id = it.id.orEmpty(),
                                partnerRole = "",
                                longitude = (it.longitude ?: "0.0").toDoubleOrNull(),
                                latitude = (it.latitude ?: "0.0").toDoubleOrNull(),
                            )
                        }
                        visitInfo?.let {
                            // The visit screen opens only if VisitInfo was built, and it receives
                            // the fragment's LocationViewModel.
                            SmallCustomerVisitRootActivity.start(
                                requireActivity(),
                                it,
                                mLocationViewModel
                            )
                        }
                    }
                )
            }
        }
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun start(): Fragment {
            return SmallPartnerVisitFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
