/*
 * Binds commodity rows in a BaseQuickAdapter list with image, price, badges and add-to-cart, and
 * lets the owner re-sort the shown rows by price or sales. setNewData copies the incoming list
 * into originalData and then calls sort with the last strategy and type; sort hands the chosen
 * ordering to the base adapter through internalSortSetNewData. Row taps and cart taps are logged
 * through StatisticsUtil and passed on as a ptKey to the clickToDetail or clickToAdd callbacks.
 * Products with multiPtKeyNum of 1 are instead added to the cart directly through
 * Add2ShopCarManger. A footer is attached in init, and its text and visibility are set through
 * isHideFooterView and setFooterTxt.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.NewCommodityView
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.saleSplit
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

open class BClassifyRightAdapter(
    context: Context,
    layoutId: Int
) : BaseQuickAdapter<CommodityInfo, MyBaseViewHolder>(layoutId) {

    /**
     * Accepted values for the type argument of sort; any other string gives every row a key of
     * 0.0.
     */
    companion object {
        const val SORT_TYPE_PRICE = "price"
        const val SORT_TYPE_SALE = "sale"
    }

    /**
     * Both annotations have SOURCE retention, so they only mark the parameters of sort and have no
     * effect at runtime.
     */
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SortType

    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SortValue

    /**
     * Both callbacks receive the template's ptKey, which may be null.
     */
    var clickToAdd: ((Int?) -> Unit)? = null
    var clickToDetail: ((Int?) -> Unit)? = null

    /**
     * Last sort choice, kept so that setNewData can reapply it; it starts at 0, so a list set
     * before any sort call is shown unsorted.
     */
    private var type = ""
    private var strategy = 0
    /**
     * Evaluated on first use and then cached for the life of the adapter.
     */
    private val mSmallB by lazy { LocalUserInfoManager.isSmallB() }
    /**
     * Unsorted copy of the latest list, restored when sort is called with strategy 0.
     */
    val originalData = ArrayList<CommodityInfo>()
    private val mFooterView: ClassifyFooterTipViewImpl

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: CommodityInfo?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // On a payload-only rebind, this refreshes just the circular view; a missing ptKey becomes
        // the string "null".
        helper.updateCircularView((item?.template?.ptKey).toString())
    }

    init {
        // The name and ptKey are read from data at the tapped position, with empty strings sent to
        // statistics when they are missing.
        this.setOnItemClickListener { _, _, position ->
            val name = data[position].name
            val template = data[position].template
            StatisticsUtil.onEventMap(
                "ZW-FLY-PinXiang",
                mutableMapOf(
                    "productName" to (name ?: ""), "productKey" to (template?.ptKey ?: "")
                )
            )
            clickToDetail?.invoke(getItem(position)?.template?.ptKey)
        }

        // Created here because mFooterView is a val that must be set in init and needs the
        // constructor's context.
        mFooterView = ClassifyFooterTipViewImpl(context)
        this.addFooterView(mFooterView)
    }

    protected override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        if (null == item) return
        // Rows without a template are left unbound.
        val template = item.template ?: return

        // product_tag starts hidden and is shown at the end only if one of the promotion badges
        // became visible.
        helper.setGone(R.id.product_tag, false)
        helper.setText(R.id.commodity_name, item.name)
        helper.setText(R.id.commodity_des, item.template?.displayName)
        helper.setText(R.id.commodity_sold_num, "已售:${item.template?.sold ?: 0}")

        val newCommodityFlag = item.template?.newCommodityFlag
        // A flag of 1 shows the new-product badge and suppresses the restocking badge; otherwise
        // the restocking badge shows only when status is 0.
        if (newCommodityFlag != null && 1 == newCommodityFlag) {

            helper.getView<NewCommodityView>(R.id.new_commodity)
                .showLogic(item.template?.newCommodityFlag == 1, "新品");
            helper.getView<SoleOrInventoryOutView>(R.id.sts).showLogic(false, "")
        } else {

            helper.getView<NewCommodityView>(R.id.new_commodity).showLogic(false, "");
            helper.getView<SoleOrInventoryOutView>(R.id.sts)
                .showLogic(item.template?.status == 0, "补货中")
        }


        // The same URL is also given to Add2ShopCarManger together with the image view when the
        // cart button is tapped.
        val imageUrl =
            ImageURL.getTemplateURL(template.ptKey, template.listImages)

        helper.getView<ImageView>(R.id.commodity_image)
            .loadCorner(urlStr = imageUrl, radius = 10)

        helper.updateCircularView((item.template?.ptKey).toString())

        helper.addOnClickListener(R.id.constraintRoot) {

            StatisticsUtil.onEventMap(
                "ZW-FLY-PinXiang",
                mutableMapOf(
                    "productName" to (item.name ?: ""), "productKey" to (item.template?.ptKey ?: "")
                )
            )

            clickToDetail?.invoke(item.template?.ptKey)
        }

        helper.addOnClickListener(R.id.commodity_car) {

            // A fast repeat tap is ignored, and nothing is logged or added.
            if (DoubleCLickUtils.isFastDoubleClick(it)) {

            } else {
                StatisticsUtil.onEventMap("ZW-FLY-Jiagou")

                // With exactly one ptKey, the product is added directly using its start and step
                // quantities and is flagged as a snap-up when actTags contains SECKILL; any other
                // count, including null, defers to clickToAdd.
                if (item.template?.multiPtKeyNum == 1) {
                    Add2ShopCarManger(helper.mContext, helper.getView(R.id.commodity_image) ,imageUrl )
                        .add2ShopCar(
                        id = template.ptKey,
                        _startNum = template.startSaleNum,
                        _buyAddNum = template.buyAddNum,
                        _isSecKill = (item.template?.actTags?.isNotEmpty() == true) && item.template?.actTags?.contains(
                            "SECKILL"
                        ) == true
                    )
                } else {
                    clickToAdd?.invoke(item.template?.ptKey)
                }

            }
        }
        // The displayed price is the first entry from ProductUtils.calculatePrice, with missing
        // template prices passed as 0.0, formatted to two decimals.
        val commodityMoneyLeft = DoubleMathUtils.formatDouble2(
            ProductUtils.calculatePrice(
                supplyPrice = item.template?.supplyPrice ?: 0.0,
                retailPrice = item.template?.retailPrice ?: 0.0,
                origPrice = item.template?.origPrice ?: 0.0
            )[0].toDouble()
        )
        helper.updateFormatPrice(
            helper.getView(R.id.commodity_money_left),
            commodityMoneyLeft,
            unitString = item.template?.unit
        )

        // The discount text is filled but the view is hidden here and again in the seckill branch.
        helper.setText(R.id.commodity_discount, ("${item.template?.discountPercentage}折") )
        helper.setGone(R.id.commodity_discount, false)
        // Each badge follows its actTags entry: BUY shows buySendTag and FULLREDUCE shows
        // fullReduceTag.
        if (item.template?.actTags?.isNotEmpty() == true && item.template?.actTags?.contains("BUY") == true) {
            helper.setGone(R.id.buySendTag, true)
        } else {
            helper.setGone(R.id.buySendTag, false)

        }
        if (item.template?.actTags?.isNotEmpty() == true && item.template?.actTags?.contains(
                "FULLREDUCE"
            ) == true
        ) {
            helper.setGone(R.id.fullReduceTag, true)
        } else {
            helper.setGone(R.id.fullReduceTag, false)

        }

        // Seckill overrides the earlier bindings: it hides the full-reduce badge, replaces the
        // price with seckillPrice (0.0 if missing) and hides commodity_money_right_ceo.
        if (isSecKill(item.template?.actTags)) {
            helper.setGone(R.id.fullReduceTag, false)

            helper.updateFormatPrice(
                helper.getView(R.id.commodity_money_left),
                DoubleMathUtils.formatDouble2(item.template?.seckillPrice?.toDouble() ?: 0.0),
                unitString = item.template?.unit
            )

            helper.setGone(R.id.secKillTag, true)
            helper.setGone(R.id.commodity_discount, false)
            helper.getView<TextView>(R.id.commodity_money_right_ceo).visibility = View.GONE

        } else {
            helper.setGone(R.id.secKillTag, false)
            helper.getView<TextView>(R.id.commodity_money_right_ceo).visibility = View.VISIBLE
        }

        // Ranking tags are hidden by default and can only be shown for small-B users.
        helper.setGone(R.id.tv_tag1, false)
        helper.setGone(R.id.tv_tag2, false)

        if (mSmallB) {
            // Each entry of the map from saleSplit overwrites the same TextView, so the last entry
            // wins; a value of -1 means no end drawable, and any other value is used as a drawable
            // resource id.
            item.template?.companyRankingName?.saleSplit(false)?.let {
                for (mutableEntry in it) {
                    helper.getView<TextView>(R.id.tv_tag1).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_tag1).text = mutableEntry.key
                    helper.getView<TextView>(R.id.tv_tag1)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            if (mutableEntry.value == -1) null else helper.mContext.getDrawable(
                                mutableEntry.value
                            ),
                            null
                        )
                }

            }
            item.template?.lineRankingName?.saleSplit(true)?.let {
                for (mutableEntry in it) {
                    helper.getView<TextView>(R.id.tv_tag2).visibility = View.VISIBLE

                    helper.getView<TextView>(R.id.tv_tag2).text = mutableEntry.key
                    helper.getView<TextView>(R.id.tv_tag2)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            if (mutableEntry.value == -1) null else helper.mContext.getDrawable(
                                mutableEntry.value
                            ),
                            null
                        )
                }

            }

        }

        // These checks rely on the badge visibility set above, so they must stay after all badge
        // bindings.
        if (helper.getView<View>(R.id.fullReduceTag).visibility == View.VISIBLE ) {
            helper.setVisible(R.id.product_tag, true)
        }

        if (helper.getView<View>(R.id.secKillTag).visibility == View.VISIBLE ) {
            helper.setVisible(R.id.product_tag, true)
        }

        if (helper.getView<View>(R.id.buySendTag).visibility == View.VISIBLE ) {
            helper.setVisible(R.id.product_tag, true)
        }


    }

    private fun isSecKill(actTags: Array<String>?): Boolean {
        // The non-empty test is redundant with contains, but a null array yields false.
        return actTags?.isNotEmpty() == true && actTags.contains("SECKILL")
    }

    /**
     * 0: 原始顺序，1: 升序，2: 降序
     */
    fun sort(@SortValue strategy: Int, @SortType type: String) {
        // Strategies 1 and 2 sort originalData rather than the adapter's current data, and
        // sortedWith is stable, so rows with equal keys keep their order. Descending negates the
        // keys, so prices 3.0 and 5.0 compare as -3.0 and -5.0 and 5.0 comes first. Any other
        // strategy leaves the list unchanged.
        this.strategy = strategy
        this.type = type
        when (strategy) {
            0 -> internalSortSetNewData(originalData)
            1 -> {
                internalSortSetNewData(originalData.sortedWith { o1, o2 ->
                    compareValues(
                        internalSort(type, o1),
                        internalSort(type, o2)
                    )
                })
            }
            2 -> {
                internalSortSetNewData(originalData.sortedWith { o1, o2 ->
                    compareValues(
                        -internalSort(type, o1),
                        -internalSort(type, o2)
                    )
                })
            }
        }

    }

    /**
     * For price, a template tagged SECKILL sorts by seckillPrice and others by supplyPrice. The
     * returns inside let exit the whole function, which works because let is inline. Missing
     * templates or values sort as 0.0.
     */
    private fun internalSort(@SortType type: String, data: CommodityInfo): Double =
        when (type) {
            SORT_TYPE_PRICE -> data.template?.let {
                if (it.actTags?.contains("SECKILL") == true) {
                    return data.template?.seckillPrice?.toDouble() ?: 0.0
                }
                return data.template?.supplyPrice ?: 0.0
            } ?: 0.0
            SORT_TYPE_SALE -> data.template?.sold?.toDouble() ?: 0.0
            else -> 0.0
        }

    private fun internalSortSetNewData(newData: List<CommodityInfo>) {
        // This calls the base implementation directly, so originalData is not overwritten by the
        // sorted list and setNewData and sort do not recurse into each other.
        super.setNewData(newData)
    }

    override fun setNewData(data: MutableList<CommodityInfo>?) {
        // A null list clears originalData, so the next sort with strategy 0 shows an empty list.
        originalData.clear()
        data?.let {
            originalData.addAll(it)
        }

        sort(strategy, type)
    }

    /**
     * 控制footerView的显示
     * @param isHide true 隐藏、false 显示
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        if (isHide) {
            // footerLayout is the base adapter's container holding mFooterView.
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        // The text supplier is only invoked when the footer is being shown.
        if (isHide) return

        setFooterTxt(block())
    }

    fun setFooterTxt(txt: String) {
        // This updates the text without changing the footer's visibility.
        mFooterView.setTipTxt(txt)
    }

}
