/*
 * Renders a product-detail description block: the name with a label icon, an optional description,
 * two ranking tags and a one-row grid of title/value cells. Data arrives through setData or the
 * contract's onUpdate; both clear currentData and call updateUI. updateUI picks one of three
 * helpers by the control flag and user role, and each helper appends Product cells to currentData
 * before the list goes to the adapter. The adapter turns taps on the production-month and
 * marketable-quantity cells into dialogs, fetching batch data from the network first when stock
 * exists. init hides the view until data arrives.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.span.GlideImageSpan
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.bean.PtSkuBatchResponse
import com.vallator.hotkidclub.ceo.cp.ui.dialog.MarketableQuantityDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProductDateBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProductDateDialog
import com.vallator.hotkidclub.ceo.extension.addSpannable
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.saleSplit
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * A self-inflating frame layout that takes part in the product-detail contract, which supplies
 * init, onUpdate, getTargetDataType and commodityStandBean().
 */
class SmallBDescribeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_describe_smallb, context, attrs, defStyleAttr),ProductDetailContract {


    private val tv_product_short_name by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_short_name) }
    private val cb_collection by lazy(LazyThreadSafetyMode.NONE) { findViewById<CheckBox>(R.id.cb_collection) }
    private val tv_product_short_spec by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_short_spec) }
    private val recycler_view by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recycler_view) }

    private val tag1 by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_tag1) }

    private val tag2 by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_tag2) }

    /**
     * Cells for the grid, rebuilt on every update; it must be cleared before the helpers append,
     * or cells from the previous product would stay.
     */
    private val currentData = mutableListOf<Product>()

    /**
     * One adapter instance is kept for the view's lifetime and handed new data on each update.
     */
    private val mAdapter = SimpleAdapter(R.layout.item_simple_multiple_text_layout)


    /**
     * The merchant check is read once, on first access in init, and cached for the view's
     * lifetime.
     */
    private val mIsMerchant by lazy { LocalUserInfoManager.isMerchant() }


    /**
     * A null argument only clears the cell list; the visible views keep whatever they last showed.
     */
    public fun setData(templateInfo: CommodityStandardsBean?) {
        currentData.clear()
        updateUI(templateInfo)
    }

    /**
     * Same as setData, but the bean comes from the contract's commodityStandBean().
     */
    override fun onUpdate() {
        currentData.clear()
        updateUI(commodityStandBean())
    }

    /**
     * Order matters here: the role helpers fill currentData, then the adapter flags are set, and
     * only then is the grid bound.
     */
    private fun updateUI(templateInfo: CommodityStandardsBean?) {
        templateInfo?.let {
            visible()
            tv_product_short_name.addSpannable(it.name + " " + it.displayName, it.commodityLabelUrl)
            tv_product_short_spec?.text = it.description
            tv_product_short_spec?.isVisible = !it.description.isNullOrEmpty()
            // Only a flag value of exactly 1 counts as controlled; any other value, including 0 or
            // 2, takes the non-controlled path.
            val boolean = it.ptSkuSaleInvControlFlag == 1
            if(!boolean){

                nonControlView(it)

            }else if (boolean && LocalUserInfoManager.isPartnerJob()){

                partnerControlView(it)

            }else if (boolean && LocalUserInfoManager.isManagerJob()){

                managerControlView(it)
            }
            // Stock above zero makes a production-month tap fetch batch data; at zero or below,
            // the tap opens the date dialog with null data.
            mAdapter.setInventory(it.inventory>0)
            mAdapter.setPtSkuBatch(it.ptSkuBatchList)
            // With an empty list, the grid is hidden.
            if (currentData.size > 0) {
                recycler_view.isVisible = true
                // The span count equals the cell count, so every cell sits in one row; three cells
                // give three equal columns.
                recycler_view.layoutManager = GridLayoutManager(context, currentData.size)
                recycler_view.adapter = mAdapter
                mAdapter.setNewData(currentData)
            } else {
                recycler_view.isVisible = false
                mAdapter.notifyDataSetChanged()
            }

            // Each entry from saleSplit sets the same text and replaces the start icon, so with
            // several entries only the last one's icon stays; a value of -1 means no icon.
            it.companyRankingName?.let { value ->
                value.saleSplit(false)?.forEach {
                    tag1.isVisible = true
                    tag1.text = value
                    tag1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (it.value == -1)
                            null
                        else
                            context.getDrawable(it.value),
                        null, null, null
                    )
                }
            } ?: run {
                // Reached only when companyRankingName is null.
                tag1.isVisible = false
            }
            // Same logic as tag1, but saleSplit is called with true.
            it.lineRankingName?.let { value ->
                value.saleSplit(true)?.forEach {
                    tag2.isVisible = true

                    tag2.text = value
                    tag2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (it.value == -1)
                            null
                        else
                            context.getDrawable(it.value),
                        null, null, null
                    )
                }
            } ?: run {
                tag2.isVisible = false
            }

            // The collection checkbox keeps its space in the layout but is never shown.
            cb_collection.visibility = View.INVISIBLE
            // An empty ranking name is not null, so the let block above may have shown the tag;
            // these checks hide it again.
            if (TextUtils.isEmpty(it.lineRankingName)) {
                tag2.isVisible = false
            }
            if (TextUtils.isEmpty(it.companyRankingName)) {
                tag1.isVisible = false
            }
        }
    }

    /**
     * The view starts gone, and updateUI makes it visible once a non-null bean arrives. Merchants
     * start with both tags hidden, but a later update can show them again.
     */
    override fun init() {
        gone()
        cb_collection.visibility = View.INVISIBLE
        if (mIsMerchant) {
            tag1.isVisible = false
            tag2.isVisible = false
        }
    }

    /**
     * Only data of type 1 is routed to this component.
     */
    override fun getTargetDataType(): List<Int> {
        return arrayListOf(1)//设置要接受的类型
    }

    /**
     * One grid cell: content is the value line, and title is the label that also decides the tap
     * behavior.
     */
    data class Product(val content: String, val title: String)


    /**
     * The literal "[晕] " prefix is a placeholder that replaceSpan swaps for a Glide-loaded image
     * from urlPath, center-cropped and drawn at 15dp.
     */
    private fun addSpannable(textview: TextView, name: String, urlPath: String): CharSequence? {
        return "[晕] $name".replaceSpan("[晕]") {
            GlideImageSpan(textview, urlPath)
                .setRequestOption(RequestOptions.centerCropTransform())
                .setDrawableSize(15.dp.toInt())
        }
    }

    /**
     * An inner class, so it can reach the host's context and dialogs and call commodityStandBean()
     * when building its request.
     */
    inner class SimpleAdapter(layout: Int) : BaseQuickAdapter<Product, MyBaseViewHolder>(layout) {

        /**
         * Set before each rebind; it is read when a production-month cell is tapped, not when the
         * cell is bound.
         */
        private var mIsInventory = false

        public fun setInventory(inventory: Boolean) {
            this.mIsInventory = inventory
        }

        private var mPtSkuBatch: MutableList<PtSkuBatchResponse>? = null

        public fun setPtSkuBatch(ptSkuBatch: MutableList<PtSkuBatchResponse>?) {
            this.mPtSkuBatch = ptSkuBatch
        }

        /**
         * Behavior is chosen by comparing the cell title with fixed labels, so these strings must
         * match the ones the role helpers add.
         */
        override fun convert(helper: MyBaseViewHolder, date: Product) {
            // The separator is hidden only in the first column, so dividers appear only between
            // cells.
            helper.getView<View>(R.id.view1).isVisible = helper.layoutPosition != 0
            helper.setText(R.id.tv_content, date.content)
            helper.setText(R.id.tv_title, date.title)
            helper.getView<TextView>(R.id.tv_title).apply {
                if ("生产月份" == date.title) {
                    setDrawable(R.mipmap.icon_tip, 2)
                    helper.itemView.setOnClickListener {
                        if (mIsInventory) {
                            requestProductDate()
                        } else {
                            mDialog.setData(null).show()
                        }
                    }
                } else if ("可销数量" == date.title) {
                    setDrawable(R.mipmap.icon_tip, 2)
                    helper.itemView.setOnClickListener {
                        // With no batch list, tapping gives a toast instead of a dialog.
                        mPtSkuBatch?.let { mMarketableQuantityDialog.setData(it).show() } ?: kotlin.run { "暂无可销数量".showToast() }

                    }
                } else {
                    // Recycled holders can carry the tip icon and click listener from an earlier
                    // special cell, so both are cleared here.
                    setDrawable(0)
                    helper.itemView.setOnClickListener(null)
                }

            }

        }

        /**
         * The request body holds the product's ptKey and the current member's key; on success the
         * returned batch dates fill the date dialog.
         */
        private fun requestProductDate() {
            val map = HashMap<String, String>()
            map["ptKey"] = commodityStandBean()?.ptKey.toString()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            val body = OkhttpUtils.objToRequestBody(map)
            // XApi supplies the threading and response transformers; the subscriber is built with
            // the host context, and failures only show the error message as a toast.
            Api.getWantWantService().queryPtBatchInfo(body).compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<ProductDateBean>>>(context, true) {
                    override fun onFail(error: NetError?) {
                        error?.message?.showToast()
                    }

                    override fun on_Next(t: BaseIModel<List<ProductDateBean>>) {
                        mDialog.setData(t.data).show()
                    }

                })
        }

    }


    /**
     * The builders are created on first tap and reused for every later tap.
     */
    private val mDialog by lazy {
        ProductDateDialog.Builder(context)
    }
    private val mMarketableQuantityDialog by lazy {
        MarketableQuantityDialog.Builder(context)
    }

    /**
     * 未控货操作
     * **/
    private fun nonControlView(commodity: CommodityStandardsBean){
        // A production-month cell is added only for status "1" with control flag 0, and only when
        // the first batch has a production date.
        if (commodity.status == "1" && commodity.controlFlag == 0) {
            commodity.commodityBatchList?.safeGet(0)?.productionDate?.let {
                currentData.add(Product(it.toString(), "生产月份"))
            }
        }

        // A case-size cell appears only for products with a single SKU and a positive per-case
        // count, for example "12" plus the sold unit plus "/箱".
        if (commodity.multiSkuNum==1&&commodity.fullCaseNum > 0){
            currentData.add(Product("${commodity.fullCaseNum}${commodity.soldUnit}/箱", "箱规"))
        }



        // A stock count of zero still gets a cell; only negative values are skipped.
        if (commodity.inventory >= 0 && commodity.controlFlag == 0) {
            currentData.add(Product("${commodity.inventory}${commodity.unit}", "库存"))
        }

        // Sales of 100 or fewer are not shown; 101 is the smallest count that gets a cell.
        if (commodity.sold>100)
            currentData.add(Product("${commodity.sold}${commodity.unit}", "已售数量"))
    }

    /**
     * 合作伙伴操作
     * **/
    private fun partnerControlView(commodity: CommodityStandardsBean){
        if (commodity.multiSkuNum==1&&commodity.fullCaseNum > 0){
            currentData.add(Product("${commodity.fullCaseNum}${commodity.soldUnit}/箱", "箱规"))
        }

        if (commodity.sold>100)
            currentData.add(Product("${commodity.sold}${commodity.unit}", "已售数量"))
    }

    /**
     * 管理岗操作
     * **/
    private fun managerControlView(commodity: CommodityStandardsBean){
        if (commodity.multiSkuNum==1&&commodity.fullCaseNum > 0){
            currentData.add(Product("${commodity.fullCaseNum}${commodity.soldUnit}/箱", "箱规"))
        }

        // Managers always get the marketable-quantity cell, even when ptBatchCaseTotalNum is zero,
        // and tapping it opens the batch dialog.
        currentData.add(Product("${commodity.ptBatchCaseTotalNum}箱", "可销数量"))

        if (commodity.sold>100)
            currentData.add(Product("${commodity.sold}${commodity.unit}", "已售数量"))
    }



}
