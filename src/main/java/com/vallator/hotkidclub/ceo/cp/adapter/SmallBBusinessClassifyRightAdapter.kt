/*
 * Shows commodity cards with a footer tip and can reorder them by price or sales. setNewData keeps
 * an unsorted copy in originalData, then reapplies the last strategy and type stored by sort. Sort
 * results reach the list through internalSortSetNewData, which calls the base setNewData directly.
 * This bypasses the override, so originalData is not touched again. A tap on a card logs a
 * statistics event and passes the template's ptKey to clickToDetail.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

open class SmallBBusinessClassifyRightAdapter(context: Context, layoutId: Int) :
    BaseQuickAdapter<CommodityInfo, MyBaseViewHolder>(layoutId) {

    var clickToDetail: ((Int) -> Unit)? = null

    /**
     * 底部显示
     */
    protected val mFooterView by lazy {
        ClassifyFooterTipViewImpl(context)
    }

    /**
     * Unsorted copy of the last list given to setNewData; strategy 0 shows it again.
     */
    val originalData = ArrayList<CommodityInfo>()

    /**
     * Builds the lazy footer view from context and attaches it once, at construction.
     */
    init {
        setFooterTextColor()
        addFooterView(mFooterView)
    }

    open fun setFooterTextColor() {
        mFooterView?.setDrawableTint(R.color.color_416FFC)
    }

    fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        if (item == null) {
            return
        }
        // Items without a template get no text, image or click binding.
        item.template?.let { bean ->
            helper.setText(R.id.commodity_name, item.name)
            helper.setText(R.id.commodity_des, item.template?.displayName)

            val imagePath = ImageURL.getTemplateURL(bean.ptKey, bean.listImages)
            val imageView = helper.getView<ImageView>(R.id.commodity_image)
            imageView.loadCorner(imagePath, 10)
            helper.addOnClickListener(R.id.constraintRoot) {
                StatisticsUtil.onEventMap(
                    "ZW-FLY-PinXiang",
                    mutableMapOf("productName" to "${item.name ?: ""}", "productKey" to bean.ptKey)
                )
                clickToDetail?.invoke(bean.ptKey)
            }
        }
    }

    /**
     * Last sort settings, kept so that setNewData can reapply them; strategy values other than 0,
     * 1 or 2 match no branch, so sort changes nothing.
     */
    private var type: String = ""
    private var strategy: Int = 0

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class SortValue

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class SortType

    fun sort(@SortValue strategy: Int, @SortType type: String) {
        this.strategy = strategy
        this.type = type
        when (strategy) {
            //不排序，恢复原始顺序
            0 -> {
                internalSortSetNewData(originalData)
            }

            //由低到高排序
            1 -> {
                // Sorts the unsorted copy in originalData; sortedWith is stable, so items with
                // equal keys keep their relative order.
                val data = originalData
                internalSortSetNewData(data.sortedWith(compareBy {
                    internalSort(type, it)
                }))
            }

            //由高到低排序
            2 -> {
                val data = originalData
                // Negating the key gives descending order: prices 3.0 and 5.0 become keys -3.0 and
                // -5.0, so 5.0 comes first.
                internalSortSetNewData(data.sortedWith(compareBy {
                    -internalSort(type, it)
                }))
            }
        }
    }

    private fun internalSort(
        @SortType type: String,
        data: CommodityInfo
    ): Double {
        // A template tagged SECKILL is ranked by its seckillPrice, all others by supplyPrice. A
        // missing value counts as 0.0, and any other type ranks every item at 0.0.
        if (type == SORT_TYPE_PRICE) {
            if (data.template?.actTags?.contains("SECKILL") == true) {
                return data.template?.seckillPrice?.toDouble() ?: 0.0
            }
            return data.template?.supplyPrice ?: 0.0
        } else if (type == SORT_TYPE_SALE) {
            return data.template?.sold?.toDouble() ?: 0.0
        }
        return 0.0
    }

    private fun internalSortSetNewData(newData: List<CommodityInfo>?) {
        // Calls the base setNewData so that the override, which would overwrite originalData and
        // sort again, is skipped.
        super.setNewData(newData)
    }

    /**
     * Replaces the saved original order, then runs sort with the stored strategy and type.
     */
    override fun setNewData(newData: MutableList<CommodityInfo>?) {
        originalData.clear()
        newData?.let { originalData.addAll(it) }
        sort(strategy, type)
    }

    //是否隐藏底部提示
    fun isHideFooterView(isHide:Boolean,block:()->String){
        // The text block is only evaluated when the footer is shown.
        if (isHide){
            footerLayout.visibility = View.GONE
        }else{
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide){
            return
        }
        setFooterTxt(block())
    }

    companion object {
        const val SORT_TYPE_PRICE = "price"
        const val SORT_TYPE_SALE = "sale"
    }
}
