/*
 * Shows the products of the chosen category with image, price, promotion tags and an add-to-cart
 * button, and can reorder them by price. setNewData keeps an unsorted copy in originalData and
 * then calls sort with the last strategy and type, which hands the chosen list to the base adapter
 * through internalSortSetNewData. convert binds each row, and for flash-sale items it overrides
 * the normal price and tags at the end. Taps go out through clickToDetail and clickToAdd with the
 * template ptKey. A footer view is attached at construction, and isHideFooterView sets its
 * visibility and text.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

/**
 * @property clickToDetail 模版 ptKey
 * @property clickToAdd 模版 ptKey
 */
class CClassifyRightAdapter(context: Context) : BaseQuickAdapter<CommodityInfo, MyBaseViewHolder>(
    R.layout.layout_classify_temp
) {

    /**
     * Both callbacks receive the template ptKey. clickToDetail fires on a row tap and on
     * constraintRoot; clickToAdd fires only when multiPtKeyNum is not 1.
     */
    var clickToDetail: ((Int?) -> Unit)? = null
    var clickToAdd: ((Int?) -> Unit)? = null

    private var type: String = ""

    /**
     * Last sort choice: 0 is the original order, 1 ascending, 2 descending. It is -1 until sort is
     * first called, which also shows the original order; any other value leaves the shown list
     * untouched.
     */
    private var strategy:Int = -1

    /**
     * Source-only markers on sort's parameters; nothing checks the values at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @kotlin.annotation.Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class SortType

    @Retention(AnnotationRetention.SOURCE)
    @kotlin.annotation.Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class SortValue

    /**
     * Unsorted copy of the last setNewData input; strategy 0 shows it again.
     */
    val originalData = arrayListOf<CommodityInfo>()

    init {
        setOnItemClickListener { _, _, position ->
            clickToDetail?.invoke(getItem(position)?.template?.ptKey)
        }
    }

    private var mFooterView = ClassifyFooterTipViewImpl(context)

    fun setFooterTxt(txt: String) {
        mFooterView.run {
            setTipTxt(txt)
        }
    }

    /**
     * Init blocks and property initializers run in source order, so this block must stay below
     * mFooterView's declaration.
     */
    init {
        addFooterView(mFooterView)
    }

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: CommodityInfo?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // Partial rebinds only refresh the circular view; a null ptKey becomes the string "null".
        helper.updateCircularView(item?.template?.ptKey.toString())
    }

    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        // Top shadow is shown only on the first adapter row.
        helper.setVisible(R.id.ivTopShadow, helper.adapterPosition == 0)
        if (item != null && item.template != null) {
            helper.apply {
                setText(R.id.commodity_name, item.name)
                setText(R.id.commodity_des, item.template?.displayName)
                item.template.apply template@{
                    val templateURL = ImageURL.getTemplateURL(ptKey ?: 0, listImages)
                    helper.getView<ImageView>(R.id.commodity_image).loadCorner(templateURL, 10)

                    helper.updateCircularView(ptKey.toString())
                    addOnClickListener(R.id.constraintRoot) {
                        clickToDetail?.invoke(ptKey)
                    }
                    addOnClickListener(R.id.commodity_car) {
                        // When the user is not logged in, this opens login and skips adding.
                        if (!LocalUserInfoManager.isLogin()) {
                            LoginActivity.start(helper.mContext, "分类")
                            return@addOnClickListener
                        }

                        // 单规格商品直接加入购物车 否则交给 clickToAdd 处理
                        if (multiPtKeyNum == 1) {
                            // A null actTags makes size null, which passes the first check, but
                            // contains then yields null and the result is false.
                            val seckill =
                                actTags?.size != 0 && actTags?.contains("SECKILL") == true

                            // A single-spec product is added directly with startSaleNum and
                            // buyAddNum; the image view and URL are handed to the cart helper.
                            Add2ShopCarManger(helper.mContext, helper.getView(R.id.commodity_image), templateURL)
                                .add2ShopCar(ptKey, startSaleNum, buyAddNum, seckill)
                            return@addOnClickListener
                        }
                        clickToAdd?.invoke(ptKey)
                    }
                    //CEO并且CC 显示赚多少钱
                    val originalPrice = ProductUtils.calculatePrice(
                        supplyPrice ?: 0.0,
                        retailPrice ?: 0.0,
                        origPrice ?: 0.0
                    )

                    // The earnings text is shown only when the user is both CC and CEO; INVISIBLE
                    // keeps its space in the row.
                    val isPurchaseDistribution =
                        LocalUserInfoManager.isCC() && LocalUserInfoManager.isCEO()

                    // calculatePrice returns an array: index 0 is shown as the price and index 2
                    // as the earnings, with safeGet falling back to 0.0.
                    val leftPrice = DoubleMathUtils.formatDouble2(originalPrice[0])
                    val rightMacallPrice =
                        "/ 赚${DoubleMathUtils.formatDouble2(originalPrice.safeGet(2) ?: 0.0)}元"

                    helper.getView<TextView>(R.id.commodity_money_left).let {
                        updateFormatPrice(it, leftPrice)
                    }

                    helper.getView<TextView>(R.id.commodity_money_right_ceo).apply {
                        visibility = if (isPurchaseDistribution) View.VISIBLE else View.INVISIBLE
                        text = rightMacallPrice
                    }
                    helper.setText(R.id.commodity_discount, "${discountPercentage}折")

                    // The discount text is filled but always hidden.
                    helper.setVisible(R.id.commodity_discount, false)
                    if (actTags?.size != 0 && actTags?.contains("BUY") == true) {
                        // Here true shows the tag and false sets it GONE.
                        setGone(R.id.buySendTag, true)
                    } else {
                        setGone(R.id.buySendTag, false)
                    }

                    if (actTags?.size != 0 && actTags?.contains("FULLREDUCE") == true) {
                        setGone(R.id.fullReduceTag, true)
                    } else {
                        setGone(R.id.fullReduceTag, false)
                    }
                    // Flash-sale handling runs last, so it overrides the earlier binding:
                    // seckillPrice replaces the calculated price, the full-reduction tag and
                    // earnings text are hidden, and the flash-sale tag is shown.
                    if(isSecKill(item.template.actTags)){//秒杀
                        helper.setGone(R.id.fullReduceTag, false)
                        val priceSec = DoubleMathUtils.formatDouble2(seckillPrice?.toDouble() ?: 0.0)
                        helper.updateFormatPrice(
                            helper.getView<TextView>(R.id.commodity_money_left),
                            priceSec
                        )
                        helper.setGone(R.id.secKillTag, true)
                        helper.setVisible(R.id.commodity_discount, false)
                        helper.getView<TextView>(R.id.commodity_money_right_ceo).visibility = View.INVISIBLE
                    }else{
                        helper.setGone(R.id.secKillTag, false)
                    }
                }
            }
        }


    }

    private fun isSecKill(actTags: Array<String>?): Boolean {
        // Null or empty tags give false.
        return actTags?.size != 0 && actTags?.contains("SECKILL") ?: false
    }

    /**
     * 排序
     *
     * @param strategy Int
     * @param type String
     */
    fun sort(@SortType strategy: Int, @SortValue type: String) {

        // Remembered so that setNewData can apply the same order again.
        this.strategy = strategy
        this.type = type
        val isMember = LocalUserInfoManager.isCEO()
        when (strategy) {
            -1, 0 -> internalSortSetNewData(originalData)
            1 -> {
                // sortedBy returns a new, stably sorted list, so equal keys keep their original
                // order; originalData itself is not reordered.
                originalData.sortedBy {
                    internalSort(type, it, isMember)
                }.let {
                    internalSortSetNewData(it)
                }
            }
            // Descending order comes from negating the key: prices 3.0 and 10.0 give -3.0 and
            // -10.0, so 10.0 comes first.
            2 -> {
                originalData.sortedBy {
                    -internalSort(type, it, isMember)
                }.let {
                    internalSortSetNewData(it)
                }
            }
        }

    }

    /**
     * Sort key: with SORT_TYPE_PRICE, flash-sale items use seckillPrice, CEOs supplyPrice and
     * others retailPrice. SORT_TYPE_SALE also uses retailPrice, and any other type gives 0.0 for
     * every item, keeping the order. Missing values count as 0.0.
     */
    private fun internalSort(type: String, data: CommodityInfo, isMember: Boolean): Double {
        return when (type) {
            SORT_TYPE_PRICE -> {
                if (data.template?.actTags?.contains("SECKILL") == true) {
                    data.template?.seckillPrice?.toDouble() ?: 0.0
                } else {
                    if (isMember) {
                        data.template?.supplyPrice ?: 0.0
                    } else {
                        data.template?.retailPrice ?: 0.0
                    }
                }
            }
            SORT_TYPE_SALE -> data.template?.retailPrice ?: 0.0
            else -> 0.0
        }
    }

    private fun internalSortSetNewData(data: List<CommodityInfo>?) {
        // Goes to the base class directly; calling the overridden setNewData would overwrite
        // originalData and call sort again without end.
        super.setNewData(data)
    }

    /**
     * Does not hand data to the base adapter itself; the display changes only through sort.
     */
    override fun setNewData(data: MutableList<CommodityInfo>?) {
        originalData.apply {
            clear()
            data?.let {
                addAll(it)
            }
        }

        // 按当前排序方式重新设置数据
        sort(strategy, type)
    }

    /**
     * block is only evaluated when the footer is shown; hiding just sets footerLayout to GONE.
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

    companion object {
        const val SORT_TYPE_PRICE = "price"
        const val SORT_TYPE_SALE = "sale"

    }
}
