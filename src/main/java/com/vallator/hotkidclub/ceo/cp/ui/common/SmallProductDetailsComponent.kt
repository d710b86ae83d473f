/*
 * A product-detail view that shows a demand-overview list with a collapse toggle and a month
 * picker. The contract calls init once to wire listeners, then onUpdate whenever data arrives.
 * onUpdate shows the first row, or hides the view when there is no data, and loads the month list
 * from the network once. The loaded months feed a bottom dialog; picking one updates the label and
 * passes the chosen code to the event listener from getEvent. The month list and the isFold flag
 * are the shared state between these paths.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.actProductDetailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallMonthRequiredActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 商品详情页的货需概览模块
 */
class SmallProductDetailsComponent
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_describe_info, context, attrs, defStyleAttr)
    , ProductDetailContract {
    private val tvTips: TextView by lazy { findViewById(R.id.tv_tips) }
    private val tvMonth: TextView by lazy { findViewById(R.id.tv_month) }
    private val ivFold: ImageView by lazy { findViewById(R.id.iv_fold) }
    private val mRecycleView: RecyclerView by lazy { findViewById(R.id.recycle_view) }

    // Always starts with one placeholder entry, so a size of one means months have not been loaded
    // yet. After a successful load, index 0 is a summary entry with an empty code.
    private val mMonthList = mutableListOf<SelectCommonBean>()
    private val mAdapter: SmallProductDetailsComponentAdapter by lazy { SmallProductDetailsComponentAdapter() }
    private val mItemDecoration = object : RecyclerView.ItemDecoration() {}
    // The selection callback receives the chosen indices and uses only the first to index
    // mMonthList. When the dialog is dismissed, the arrow on the month label is reset to point
    // down.
    private val mDialog: SmallSelectCommonBottomDialog.Builder by lazy {
        SmallSelectCommonBottomDialog.Builder(context) {
            if (mMonthList.isNotEmpty()) {
                val bean = mMonthList[it[0]]
                tvMonth.text = bean.data
                event?.onClickBatchListener?.invoke(bean.code)
            }
        }
            .addOnDismissListener {
                setDrawable(tvMonth, R.drawable.icon_check_grey_down, 2)
            }
            .setTitle("请选择月份")
    }

    // True means the full list is shown and false means only the first row is shown.
    private var isFold = false
    override fun getTargetDataType(): MutableList<Int> {
        return mutableListOf(14)
    }

    // Hides the view until onUpdate has data and seeds the placeholder month that
    // generateMonthList checks.
    override fun init() {
        gone()
        mMonthList.clear()
        mMonthList.add(SelectCommonBean("全部月份"))
        tvTips.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            TrialPayTypeDialog.Builder(context, R.layout.dialog_order_rebat_desc)
                .setTitle("货需概览")
                .setTextData("货需月份：货需对应的生产月份；\n" +
                        "货需总量：预估箱数+预订单箱数；\n" +
                        "累计分配：货需到仓后分配给分公司的可销箱数；\n" +
                        "剩余可用：“累计分配+借入-借出”后的实际可下单箱数；\n" +
                        "分配达成：达成箱数/累计分配；")
                .show()
        }
        tvMonth.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            setDrawable(tvMonth, R.drawable.icon_check_grey_up, 2)
            // With only the placeholder present, a click starts the month request instead of
            // opening the dialog. The user has to click again once the months have loaded.
            if (mMonthList.size <= 1) {
                //判断是否请求过
                generateMonthList()
                return@setOnClickListener
            }
            mDialog.show()
        }
        mRecycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Removing the decoration before adding it keeps a repeated init from stacking
            // duplicate decorations.
            removeItemDecoration(mItemDecoration)
            addItemDecoration(mItemDecoration)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val adapter = mAdapter
            when (view.id) {
                R.id.tv_company_detail -> {
                    //用户点击分公司明细
                    if (view.doubleClick()) return@setOnItemChildClickListener
                    // safeGet skips the click when the position is outside the current data.
                    adapter.data.safeGet(position)?.let {
                        SmallMonthRequiredActivity.start(context , commodityStandBean(), it.companyGoodsRequiredList)
                    }
                }
            }
        }

        ivFold.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Passes the complete list so updateListView can choose between one row and all rows.
            updateListView(actProductDetailBean())
        }
    }

    // Every update resets the view to collapsed. For example, three rows show only the first row
    // with a down arrow, while a single row hides the toggle. A null list hides the whole view.
    override fun onUpdate() {
        actProductDetailBean()?.let {
            visible()
            if (it.size > 1) {
                isFold = false
                ivFold.visible()
                ivFold.setImageResource(R.mipmap.arrow_bottom_buy_and_send)
                mAdapter.setNewData(it.take(1))
            } else {
                ivFold.gone()
                mAdapter.setNewData(it)
            }

            generateMonthList()
        }?: let {
            gone()
        }
    }

    // Does nothing for null or single-row data. For three rows with isFold false, it sets isFold
    // to true, shows the up arrow and displays all three rows. The next call goes back to showing
    // one row.
    private fun updateListView(data: List<ProductDetailBean>?) {
        data?.apply {
            if (size > 1) {
                //超过一个 才有展开和收起
                if (isFold) {
                    isFold = false
                    ivFold.setImageResource(R.mipmap.arrow_bottom_buy_and_send)
                    mAdapter.setNewData(this.take(1))
                } else {
                    isFold = true
                    ivFold.setImageResource(R.mipmap.arrow_top_buy_and_send)
                    mAdapter.setNewData(this)
                }
            }
        }
    }

    private fun generateMonthList() {
        // Returns early once months are loaded, so repeated onUpdate calls send only one request.
        if (mMonthList.size > 1) return

        val map = hashMapOf<String, Any?>().apply {
            put("ptKey", commodityStandBean()?.ptKey.toString())
            put("memberKey", LocalUserInfoManager.getMemberKey())
            put("ex", LocalUserInfoManager.getIsPartJob())
            put("channelId", LocalUserInfoManager.getChannelId())
        }
        // The non-null assertion throws if objToRequestBody returns null.
        Api.getWantWantService().queryYearMonthList(OkhttpUtils.objToRequestBody(map)!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<String>>>(context, true) {
                // If three month strings are returned, the list becomes four entries: a summary
                // entry with an empty code, then each string used as both label and code. When
                // data is null the list keeps its previous contents, but it is still handed to the
                // dialog.
                override fun on_Next(t: BaseIModel<List<String>>) {
                    t.data?.let {
                        tvMonth.text = "最近${it.size}个月"
                        mMonthList.clear()
                        mMonthList.add(SelectCommonBean("最近${it.size}个月", ""))
                        mMonthList.addAll(it.map { sign ->
                            SelectCommonBean(sign, sign)
                        })
                    }

                    mDialog.setData(mMonthList)
                }
                // Only shows the error message. The list keeps just the placeholder, so the next
                // tap on the month label retries the request.
                override fun onFail(error: NetError?) {
                    error?.apply {
                        message?.showToast()
                    }
                }
            })
    }

    // Each row is bound from one ProductDetailBean.
    inner class SmallProductDetailsComponentAdapter : BaseQuickAdapter<ProductDetailBean, MyBaseViewHolder>(R.layout.item_vh_product_detail_describe_info) {
        override fun convert(helper: MyBaseViewHolder, item: ProductDetailBean?) {
            // Registering the child click here is what lets the listener set in init receive taps
            // on tv_company_detail.
            helper.addOnClickListener(R.id.tv_company_detail)
            item?.apply {
                // A null organizationName is shown as an empty label instead of being passed to
                // setText as null.
                helper.setText(R.id.tv_scope, organizationName ?: "")
                helper.setText(R.id.tv_report, estimateBoxNumber_2)
                helper.setText(R.id.tv_sale, allocationBoxNumber_2)
                helper.setText(R.id.tv_available, availableBoxNumber_2)
                helper.setText(R.id.tv_in_transit, totalAchieveRate_2)
            }
        }
    }
}
