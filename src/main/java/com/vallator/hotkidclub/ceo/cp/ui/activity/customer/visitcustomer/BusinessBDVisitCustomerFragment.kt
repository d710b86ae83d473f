/*
 * Shows a searchable, paged list of customers sorted around the device's location, and lets the
 * user start a visit or open navigation to a customer. The location view model drives the first
 * load: once a location result arrives, the coordinates are stored in fields and queryCustomerList
 * fetches page 1. Pull-to-refresh, the search box and the clear button restart from page 1.
 * Load-more reuses curPage. Each result is appended to the shared list that backs CustomerAdapter.
 * Row clicks come back through the adapter's child-click listener, which routes them to the visit
 * screen or to a map-selection dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerInfoBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import java.util.ArrayList

class BusinessBDVisitCustomerFragment :
    BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentVisitCustomerInfoBinding>(
        R.layout.fragment_visit_customer_info, true
    ) {

    companion object {
        /**
         * Builds the fragment with an empty argument bundle. Nothing is read from arguments here,
         * so all state comes from the view models and user input.
         */
        fun start(): Fragment {
            val bundle = Bundle()
            val businessBDVisitCustomerFragment = BusinessBDVisitCustomerFragment()
            businessBDVisitCustomerFragment.arguments = bundle
            return businessBDVisitCustomerFragment
        }
    }

    /**
     * Inflated once in onViewInit. It is attached below the list only when the last page has been
     * loaded, and removed again whenever page 1 is reloaded.
     */
    private var footer: View? = null
    /**
     * Both coordinates stay 0.0 until a location result is received. A query made after a location
     * failure therefore sends "0.0" for both.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private val mAdapter: CustomerAdapter by lazy { CustomerAdapter() }
    /**
     * Shared with SmallCustomerVisitRootActivity.start, which receives this same instance when a
     * visit is started.
     */
    private val mLocationViewModel: LocationViewModel by lazy {
        getAppointViewModel(LocationViewModel::class.java)
    }

    override fun getViewModel(app: Application): VisitCustomerRootViewModel {
        return VisitCustomerRootViewModel(app)
    }


    override fun onViewInit() {
        super.onViewInit()
        footer =
            LayoutInflater.from(mActivity).inflate(R.layout.view_member_manager_bottom_tip, null)
        mBinding.clMap.gone()
        // Load-more keeps the current curPage, while refresh resets it to 1. That difference is
        // the only thing separating the two paths in queryCustomerList.
        mBinding.refreshLayout.setOnLoadMoreListener {
            queryCustomerList(true)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            queryCustomerList(false)
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter.bindToRecyclerView(mBinding.recycleView)
        mAdapter.setEmptyView(getEmptyView())
        // Starts the adapter empty so that the empty view is shown until the first query returns.
        mAdapter.setNewData(emptyList())
        // Receives clicks only for the child view ids registered with addOnClickListener in
        // CustomerAdapter.convert. Fast repeated taps are dropped before the row item is read.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnItemChildClickListener
            }
            val item = adapter.data[i] as CustomerBean
            when (view.id) {
                R.id.cl_to_visit -> {
                    val visitInfo = VisitInfo(
                        1,
                        item.customerId,
                        item.customerName + " ",
                        (item.contactAddress ?: "") + (item.detailAddress ?: ""),
                        item.isVisit,
                        item.intervalDays,
                        item.openType,
                        item.customerType,
                        item.id ?: "",
                        "",
                        (item.longitude ?: "0.0").toDoubleOrNull(),
                        (item.latitude ?: "0.0").toDoubleOrNull()
                    )
                    activity?.let { it1 ->
                        SmallCustomerVisitRootActivity.start(
                            it1, visitInfo, mLocationViewModel
                        )
                    }
                }

                R.id.nav_flag -> {
                    // Joins the contact address and the detail address with "/" when the contact
                    // address is non-empty. For example, "A" and "B" give "A/B", and only "B"
                    // gives "B". The row's tv_loc text is built in the same way.
                    var addressStr = ""
                    if (!item.contactAddress.isNullOrEmpty()) {
                        addressStr = item.contactAddress + "/"
                    }
                    addressStr += item.detailAddress ?: ""
                    // The dialog hands back the selected indices, and only the first one is used
                    // to look up mMapDialogData. Code "1" selects the first map app, and any other
                    // code selects the second. The statistics event is sent before the install
                    // check, so it is recorded even when the app is missing.
                    val onSubmit: (List<Int>) -> Unit = {
                        val selectData = mMapDialogData[it[0]]
                        if ("1" == selectData.code) {
                            StatisticsUtil.onEventMap(
                                "ZW-GZT-CustomerMap-navigation",
                                mutableMapOf("name" to "百度地图")
                            )
                            if (DevicesUtils.isAppInstalled(
                                    mActivity, "com.baidu.BaiduMap"
                                )
                            ) {
                                // Every "/" is stripped before the address is handed to the map
                                // app, including any "/" inside the stored addresses. For example,
                                // "A/B" becomes "AB".
                                DevicesUtils.openBaiduMap(mActivity, addressStr.replace("/", ""))
                            } else {
                                "请前往应用市场下载百度地图".showToast()
                            }
                        } else {
                            StatisticsUtil.onEventMap(
                                "ZW-GZT-CustomerMap-navigation",
                                mutableMapOf("name" to "高德地图")
                            )
                            if (DevicesUtils.isAppInstalled(
                                    mActivity, "com.autonavi.minimap"
                                )
                            ) {
                                DevicesUtils.openGaoDeMap(mActivity, addressStr.replace("/", ""))
                            } else {
                                "请前往应用市场下载高德地图".showToast()
                            }
                        }
                    }
                    val mapDilog = SmallSelectCommonBottomDialog.Builder(mActivity, onSubmit)
                        .setTitle("请选择地图").setData(mMapDialogData)
                    mapDilog.show()
                }
            }
        }
        // Enter triggers the search only on ACTION_DOWN, so one key press runs one query rather
        // than two. Returning false leaves the key event unconsumed, so the edit text's default
        // handling still runs.
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                //按键处理代码
                search = mBinding.etSearch.text.toString().trim()
                queryCustomerList(false)
                hideKeyBoard()
            }
            false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Typing only updates the stored search term and the clear icon, and the query waits
            // for Enter. When the trimmed text becomes empty, the full list is reloaded from page
            // 1 at once.
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivClear.visibility =
                    if (mBinding.etSearch.text.trim().isNotNull()) View.VISIBLE else View.GONE
                search = mBinding.etSearch.text.trim().toString()
                if (mBinding.etSearch.text.trim().isEmpty()) {
                    search = ""
                    queryCustomerList(false)
                }
            }
        })
        //点击关闭按钮
        mBinding.ivClear.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty text, which resets the search
            // and reloads page 1. This handler therefore does not query by itself.
            mBinding.etSearch.text.clear()
            mBinding.ivClear.gone()
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Shows the location view model's dialog state before location is requested.
        dialogState(mLocationViewModel, mActivity)
        mLocationViewModel.locationLiveData.observe(this) {
            when (it.status) {
                // A successful fix stores the coordinates, with 0.0 for any missing value, and
                // then triggers the first list load.
                Status.Content -> {
                    it.data?.let { location ->
                        longitude = location.longitude ?: 0.0
                        latitude = location.latitude ?: 0.0
                        queryCustomerList()
                    }
                }

                // On a Toast status the message is shown and the list still loads, using whatever
                // coordinates are already stored (0.0 if none arrived yet).
                Status.Toast -> {
                    it.error?.message?.let { it1 ->
                        it1.showToast()
                    }
                    queryCustomerList()
                }

                // An Error status is only logged, so no customer query is started from here.
                Status.Error -> {
                    it.error?.message?.let { it1 -> it1.log() }
                }

                else -> {

                }
            }
        }
        // Starts the location request whose result is delivered to the observer above. Registering
        // the observer first ensures that result is not missed.
        mLocationViewModel.requestLocation(mActivity, "请开启定位权限", true)
    }

    /**
     * The next page to request. It is reset to 1 for refresh and search, and advanced by one after
     * every non-null response.
     */
    private var curPage = 1
    private var requestToken = 0
    private var search = ""
    private fun getEmptyView(): View {
        val viewEmpty = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        viewEmpty.findViewById<TextView>(R.id.text).text ="暂无客户信息"
        viewEmpty.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return viewEmpty
    }
    /**
     * Sends the current search term and coordinates along with curPage. The callback is given null
     * or a page result. On null, or when a newer query was sent since, the list is left unchanged,
     * but refresh and load-more are still finished, so the spinners always stop.
     */
    private fun queryCustomerList(isLoadMore: Boolean = false) {
        curPage = if (isLoadMore) {
            curPage
        } else {
            1
        }
        val token = ++requestToken
        mRealVM.queryCustomerList(
            search, latitude.toString(), longitude.toString(), "1", "", curPage
        ) {
            when (it.takeIf { token == requestToken }) {
                null -> {

                }

                else -> {
                    // The "nothing found" toast appears only while a search term is set. An empty
                    // result with no search term leaves only the empty view.
                    if (search.isNotEmpty() && it.records.isNullOrEmpty()) {
                        "未查询到任何信息".toast()
                    }
                    // Page 1 replaces the old rows and drops the end-of-list footer. Later pages
                    // append to the same list.
                    if (curPage == 1) {
                        list.clear()
                        mAdapter.removeFooterView(footer)
                    }
                    list.addAll(it.records)
                    curPage += 1
                    mAdapter.setNewData(list)
                    // The page count is compared after the increment. With pages = 3, loading page
                    // 3 makes curPage 4, so 3 < 4 disables load-more and shows the footer. With
                    // pages = 0, the first load does the same. Removing the footer before adding
                    // it keeps it from being attached twice.
                    if (it.pages < curPage) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        mAdapter.removeFooterView(footer)
                        mAdapter.addFooterView(footer)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    }
                }
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * The single backing list passed to setNewData on every response. Rows accumulate here across
     * pages until page 1 is loaded again.
     */
    private val list = ArrayList<CustomerBean>()

    /**
     * Codes "1" and "2" are what onSubmit compares against to pick the map app. The list order
     * must match the dialog indices.
     */
    private val mMapDialogData: ArrayList<SelectCommonBean> by lazy {
        arrayListOf(
            SelectCommonBean("百度地图", "1"),
            SelectCommonBean("高德地图", "2"),
        )
    }

    class CustomerAdapter :
        BaseQuickAdapter<CustomerBean, MyBaseViewHolder>(R.layout.item_visit_customer_manager_pass) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: MyBaseViewHolder, item: CustomerBean?) {
            item?.run {
                holder.setGone(R.id.nav_flag, customerAddress.isNotEmpty())
                holder.setText(R.id.tv_name, customerName)
                // The distance is formatted once for the text and again for the visibility check.
                // Visibility depends on whether the formatted value equals "0".
                holder.setText(R.id.tv_distance, formatDouble2(distance) + "km｜")
                holder.setGone(R.id.tv_distance, "0" != formatDouble2(distance))
                holder.setText(R.id.tv_customer_name, contact)
                holder.setText(R.id.tv_phone, contactPhone)
                holder.setGone(R.id.tv_customer_name, !contact.isNullOrEmpty())
                holder.setGone(R.id.tv_phone, !contactPhone.isNullOrEmpty())
                val tvType = holder.getView<ShapeTextView>(R.id.tv_type)
                // Sets the default colors first, and for openType 1 replaces them with the gray
                // pair. A recycled row that last showed openType 1 is thereby reset.
                tvType.text =
                    TypeMap.getOpenType(openType) + "-" + TypeMap.getCustomerType(customerType)
                tvType.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(mContext, R.color.color_ECF0FE)
                ).intoBackground()
                tvType.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_416FFC
                    )
                ).intoTextColor()

                if (openType == 1) {
                    tvType.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(mContext, R.color.seller_color_bg_gray)
                    ).intoBackground()
                    tvType.textColorBuilder.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.color_999999
                        )
                    ).intoTextColor()
                }

                holder.setGone(R.id.cl_to_drafts, false)
                holder.setVisible(R.id.tv_level, true)
                // Three cases: a null level with openType 0 shows the fixed text, an empty level
                // or a null level with any other openType hides the view, and any other value is
                // shown as-is.
                when {
                    customerLevel.isNullOrEmpty() -> {
                        if (isNull(customerLevel) && openType == 0) {
                            holder.setText(R.id.tv_level, "未下单")
                        } else {
                            holder.setGone(R.id.tv_level, false)
                        }
                    }

                    else -> {
                        holder.setText(R.id.tv_level, customerLevel)
                    }
                }

                // A missing order count shows as "0", and a missing amount is converted as 0.0.
                holder.setText(R.id.tv_order, "订单：" + (orderTotals ?: "0") + "次")
                holder.setText(
                    R.id.tv_amount,
                    "金额：" + Utils.getInstance().convertMoneyUnit(orderAmount?.toDouble() ?: 0.0, 12) + "元"
                )
                var addressStr = ""
                if (!contactAddress.isNullOrEmpty()) {
                    addressStr = contactAddress + "/"
                }
                addressStr += detailAddress ?: ""

                holder.setText(R.id.tv_loc, addressStr)

                holder.setGone(
                    R.id.cl_last_buy, openType == 0
                )

                // The last-order line shows the time with orderIntervalDays when the time is
                // non-empty, otherwise " -".
                if (!lastOrderTime.isNullOrEmpty()) {
                    holder.setText(
                        R.id.tv_last_buy, lastOrderTime + " 间隔" + orderIntervalDays + "天"
                    )
                } else {
                    holder.setText(
                        R.id.tv_last_buy, " -"
                    )
                }
                // Only customers whose isVisit is "1" get a last-visit time. Otherwise the row is
                // hidden and its text is set to "--".
                if ("1" == isVisit) {
                    holder.setVisible(R.id.last_visit, true)
                    if (!lastVisitTime.isNullOrEmpty()) {
                        holder.setText(R.id.tv_last_visit,
                            "${lastVisitTime ?: "--"} 间隔${intervalDays}天")
                    } else holder.setText(R.id.tv_last_visit,
                        " -")
                } else {
                    holder.setGone(R.id.last_visit, false)
                    holder.setText(
                        R.id.tv_last_visit, "--"
                    )
                }


                val tvOperatingStatus = holder.getView<ShapeTextView>(R.id.tv_operate)
                val operateModel = TypeMap.getOperatingStatus(operatingStatus)
                // The operating-status badge is shown only when TypeMap returns a non-empty label
                // for operatingStatus.
                tvOperatingStatus.visibility = if (operateModel.isEmpty()) View.GONE else View.VISIBLE
                tvOperatingStatus.text = operateModel

                val stateTv = holder.getView<ShapeTextView>(R.id.status)
                // Clears any gradient left from an earlier bind, blanks the text and sets the
                // status badge's visibility again, so recycled rows start from the same state.
                stateTv.shapeDrawableBuilder.clearSolidGradientColors()
                holder.setGone(R.id.status, false)
                stateTv.text = ""
                holder.setVisible(R.id.cl_to_visit, true)
                holder.setGone(R.id.status, false)

                // Registers these child views so their clicks reach the fragment's
                // item-child-click listener, which acts on cl_to_visit and nav_flag.
                holder.addOnClickListener(R.id.cl_to_detail)
                holder.addOnClickListener(R.id.cl_to_visit)
                holder.addOnClickListener(R.id.cl_to_drafts)
                holder.addOnClickListener(R.id.nav_flag)
            }
        }
    }

}
