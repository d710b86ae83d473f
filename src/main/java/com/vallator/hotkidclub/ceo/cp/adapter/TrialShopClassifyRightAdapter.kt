/*
 * Binds a list of CommodityInfo rows and lets the list be re-sorted by price or sales. Each row is
 * filled from its template: a restock badge, the image, the name and spec text, the product
 * groups, the price, the limit label, a control tag and the salable component. Taps go to the
 * caller through the three callback properties. setNewData keeps an unsorted copy in originalData
 * and then reapplies the last sort, so strategy 0 can restore the order it was given. A footer tip
 * view is added in init and shown or hidden through isHideFooterView.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.annotation.StringDef
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.cp.ui.SalableComponent
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class TrialShopClassifyRightAdapter(context: Context) :
    BaseQuickAdapter<CommodityInfo, MyBaseViewHolder>(R.layout.layout_smallb_trial_classify_temp) {
    /**
     * Multi-spec cart tap: receives the ptKey, the layout position and the image view.
     */
    var clickDialogToAdd: ((Int?, Int, View) -> Unit)? = null
    /**
     * Single-spec cart tap: receives the template, the layout position, the image view and the
     * resolved image URL.
     */
    var updateCarItem: ((TemplateVoBean, Int, View, String) -> Unit)? = null
    /**
     * Whole-row tap: receives the template ptKey.
     */
    var clickItemView: ((Int?) -> Unit)? = null

    /**
     * The last list passed to setNewData, in the order it arrived; sort strategy 0 restores the
     * rows from here.
     */
    private val originalData = ArrayList<CommodityInfo>()

    private var mFooterView = ClassifyFooterTipViewImpl(context)

    init {
        addFooterView(mFooterView)
    }

    /**
     * block is evaluated only when the footer is shown, so the caller's text is never built for a
     * hidden footer.
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide) {
            return
        }
        setFooterTxt(block())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        item?.apply {
            template?.apply {

                helper.getView<ShapeTextView>(R.id.sts).apply {
                    // The badge shows only when status is exactly 0; a null or any other status
                    // hides it.
                    visibility = if (status == 0) View.VISIBLE else View.GONE
                    text = "补货中"
                }

                val templateURL = ImageURL.getTemplateURL(ptKey, listImages)
                helper.getView<ImageView>(R.id.commodity_image).loadCorner(templateURL, 10)

                helper.setText(R.id.commodity_name, item.name)
                helper.setText(
                    R.id.commodity_des, when (multiPtKeyNum) {
                        1 -> {
                            //单规格
                            item.template?.displayName
                        }
                        else -> {
                            //多规格
                            "多规格可选"
                        }
                    }
                )
                when (multiPtKeyNum) {
                    1 -> {
                        // setGone(id, true) makes the view visible, so the flag appears only on
                        // single-spec items whose tastWJBFlag is 1.
                        helper.setGone(R.id.tv_wjb_flag, (tastWJBFlag ?: 0) == 1)
                    }
                    else -> {
                        helper.setGone(R.id.tv_wjb_flag, false)
                    }
                }
                // The same refresh runs in convertPayloads, so partial updates keep this view
                // current.
                helper.updateCircularView(ptKey.toString(), null, 1)

                helper.getView<TextView>(R.id.tv_product).apply {
                    visibility =
                        if (groupNameList != null && groupNameList.isNotEmpty()) View.VISIBLE else View.GONE
                }

                if (groupNameList != null && groupNameList.isNotEmpty()) {
                    StringBuilder().apply {
                        append("产品组：")
                        // Items are joined with a separator, with none after the last: ["A", "B",
                        // "C"] gives the prefix followed by A、B、C.
                        groupNameList.forEachIndexed { index, s ->
                            if (index < (groupNameList.size - 1)) {
                                append("$s、")
                            } else {
                                append(s)
                            }
                        }
                        helper.getView<TextView>(R.id.tv_product).text = toString()
                    }
                }

                // 价格
                val actPrice = DoubleMathUtils.formatDouble2(
                    ProductUtils.calculatePrice(
                        supplyPrice ?: 0.0,
                        retailPrice ?: 0.0,
                        origPrice ?: 0.0
                    )[0].toDouble()
                )
                // The displayed price is the first element of calculatePrice, formatted; any
                // missing supply, retail or original price counts as 0.0.
                helper.updateFormatPrice(helper.getView(R.id.commodity_money_left), actPrice, unit)

                // Branches are checked in order, so a positive limitQuantity wins over
                // monthLimitQuantity. If both are 5 and 10, only the first label with 5 appears. A
                // zero or null limit falls through to the next branch.
                when {
                    // 限购
                    isNotNull(limitQuantity) && (limitQuantity ?: 0) > 0 -> {
                        helper.setGone(R.id.tv_limit, true)
                        helper.setText(R.id.tv_limit, "限购：$limitQuantity$unit")
                    }
                    // 月限购
                    isNotNull(monthLimitQuantity) && (monthLimitQuantity ?: 0) > 0 -> {
                        helper.setGone(R.id.tv_limit, true)
                        helper.setText(R.id.tv_limit, "月限购：$monthLimitQuantity$unit")
                    }
                    else -> {
                        helper.setGone(R.id.tv_limit, false)
                    }
                }

                // The tag shows when controlFlag is 1 or ptSaleFlag is 1; it is hidden only when
                // neither flag is 1.
                if (controlFlag == 1) {
                    helper.getView<View>(R.id.tv_control).visible()
                } else if (ptSaleFlag != 1) {
                    helper.getView<View>(R.id.tv_control).gone()
                } else {
                    helper.getView<View>(R.id.tv_control).visible()
                }
                //判断库存个数
                helper.getView<SalableComponent>(R.id.component_salable).updateSalableView(
                    helper,
                    item.template,
                    helper.getView(R.id.cl_active),
                    helper.getView(R.id.sts),
                )

                helper.addOnClickListener(R.id.constraintRoot) {
                    // A null displayName is sent as an empty string.
                    StatisticsUtil.onEventMap("ZW-SCFLY-PinXiang", mutableMapOf("name" to (this.displayName ?: "")))
                    clickItemView?.invoke(this.ptKey)
                }

                helper.addOnClickListener(R.id.commodity_car) { v ->
                    if (DoubleCLickUtils.isFastDoubleClick(v)) {
                        return@addOnClickListener
                    }
                    // This uses the same single-spec test as the description text, so the callback
                    // matches the label the row shows.
                    when (this.multiPtKeyNum) {
                        1 -> {
                            //单规格
                            updateCarItem?.invoke(
                                this,
                                helper.layoutPosition,
                                helper.getView(R.id.commodity_image),
                                templateURL!!
                            )
                        }
                        else -> {
                            //多规格
                            clickDialogToAdd?.invoke(
                                this.ptKey,
                                helper.layoutPosition,
                                helper.getView(R.id.commodity_image)
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * These values are the type argument of sort and are matched in internalSort.
     */
    companion object {
        //按价格排序
        const val SORT_TYPE_PRICE = "price"

        //按销量排序
        const val SORT_TYPE_SALE = "sale"
    }

    /**
     * Marks the strategy argument as 0 (restore), 1 (ascending) or 2 (descending); it is checked
     * only at source level.
     */
    @IntDef(0, 1, 2)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class SortValue

    @StringDef(
        SORT_TYPE_PRICE,
        SORT_TYPE_SALE,
    )
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class SortType

    /**
     * Both fields remember the last sort request, so setNewData can apply it again to new data.
     */
    private var strategy = 0

    private var type: String = ""

    /**
     * Strategy 0 reloads originalData. Strategies 1 and 2 build a sorted copy of originalData
     * and hand it to the base class. Any other value leaves the rows untouched.
     */
    fun sort(@SortValue strategy: Int, @SortType type: String) {
        this.strategy = strategy
        this.type = type

        when (strategy) {
            0 -> { // 默认排序，恢复默认
                internalSortSetNewData(originalData)
            }
            1 -> { // 升序
                // sortedWith returns a new list and is stable, so rows with equal keys keep their
                // relative order.
                originalData.sortedWith { o1, o2 ->
                    internalSort(type, o1).compareTo(
                        internalSort(type, o2)
                    )
                }.apply {
                    internalSortSetNewData(this)
                }
            }
            2 -> { // 降序
                originalData.sortedWith { o1, o2 ->
                    (-internalSort(type, o1)).compareTo(
                        -internalSort(type, o2)
                    )
                }.apply {
                    internalSortSetNewData(this)
                }
            }
            else -> {

            }
        }
    }

    /**
     * The sort key is as follows. For price, an item tagged SECKILL uses its seckill price, and
     * any other item uses supplyPrice. For sales, the key is sold. A missing value, or an unknown
     * type, yields 0.0, which makes the rows tie.
     */
    private fun internalSort(@SortType type: String, data: CommodityInfo): Double {
        return when (type) {
            SORT_TYPE_PRICE -> { // 按照价格
                when {
                    data.template?.actTags?.contains("SECKILL") == true -> data.template?.seckillPrice?.toDouble() ?: 0.0
                    else -> data.template?.supplyPrice ?: 0.0
                }
            }
            SORT_TYPE_SALE -> { // 按照销量
                data.template?.sold?.toDouble() ?: 0.0
            }
            else -> 0.0
        }
    }

    private fun internalSortSetNewData(data: List<CommodityInfo>?) {
        // This calls super directly, skipping the override below, so a sort never overwrites
        // originalData.
        super.setNewData(data)
    }

    override fun setNewData(data: MutableList<CommodityInfo>?) {
        // The incoming list is copied into originalData; a null list leaves it empty.
        originalData.clear()
        if (data != null) {
            originalData.addAll(data)
        }
        sort(strategy, type)
    }

    /**
     * A payload bind refreshes only the circular view, leaving the rest of the row as it was
     * drawn.
     */
    override fun convertPayloads(
        helper: MyBaseViewHolder, item: CommodityInfo?,
        payloads: MutableList<Any>,
    ) {
        val uptKey = item?.template?.ptKey
        helper.updateCircularView(uptKey.toString(), null, 1)
    }

    private val numDialog by lazy {
        // The dialog is created on first access and needs mContext to be available at that point.
        ChangeQuartityDialog(mContext)
    }
}
