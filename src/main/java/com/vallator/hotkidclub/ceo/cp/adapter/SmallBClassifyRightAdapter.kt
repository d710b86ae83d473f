/*
 * Shows a product list as a RecyclerView adapter that can be re-sorted and that carries a tip
 * footer. convert fills each row from the item's template: name, stock badge, price, promotion
 * rows, tags, ranking labels and a bottom action button. Taps are passed on to the public callback
 * fields, or handled directly for single-key add-to-cart. setNewData saves the unsorted list in
 * originalData and then runs sort again with the saved strategy and type, so the row order is
 * always set by sort. convertPayloads only refreshes the circular views, without rebinding the
 * whole row.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringDef
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.cp.ui.SalableComponent
import com.vallator.hotkidclub.ceo.extension.addSpannable
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.saleSplit
import com.vallator.hotkidclub.ceo.extension.sp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.ActBuyPartEveryResponse
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

open class SmallBClassifyRightAdapter(context: Context, layoutId: Int) :
    BaseQuickAdapter<CommodityInfo, MyBaseViewHolder>(layoutId) {

    /**
     * 排序方式
     */
    private var type: String = ""

    /**
     * 排序值
     */
    private var strategy: Int = 0

    /**
     * 点击整单优惠
     */
    var clickReductionEvent: ((ReductionRuleBean) -> Unit)? = null

    /**
     * 点击加购
     */
    var clickToAdd: ((Int) -> Unit)? = null

    /**
     * 点击预定
     */
    var clickToBookIng: ((Int) -> Unit)? = null

    /**
     * 点击查看详情
     */
    var clickToDetail: ((Int) -> Unit)? = null

    /**
     * 点击整单优惠规则
     */
    var clickToFullRule: ((ActBuyPartEveryResponse) -> Unit)? = null

    /**
     * Keeps the list in the order it was given to setNewData, so that strategy 0 can bring it back
     * after an ascending or descending sort.
     */
    private val originalData = arrayListOf<CommodityInfo>()


    /**
     * Made lazily on first use, which is the init block below, so it exists before addFooterView
     * gets it.
     */
    protected val mFooterView: ClassifyFooterTipViewImpl by lazy {
        ClassifyFooterTipViewImpl(context)
    }

    init {
        // The tint is applied before the footer is attached; subclasses can override
        // setFooterTextColor to change it.
        setFooterTextColor()
        addFooterView(mFooterView)
    }

    fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    open fun setFooterTextColor() {
        mFooterView?.setDrawableTint(R.color.color_416FFC)
    }

    /**
     * Partial refresh: only the circular views are updated, for tv_circular and tv_book_circular.
     * When template is null the key passed is the string "null", because Kotlin's toString on a
     * null value gives that.
     */
    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: CommodityInfo?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        val key = item?.template?.ptKey
        helper.updateCircularView(
            key.toString(),
            intArrayOf(R.id.tv_circular, R.id.tv_book_circular)
        )
    }


    /**
     * Rows whose item or template is null are left as they are. Every view that is shown only in
     * some cases is reset for each row, because rows are recycled.
     */
    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        item?.let { item ->
            item.template?.let { bean ->
                addSpannable(
                    helper.getView(R.id.commodity_name),
                    item.name ?: "",
                    bean.commodityLabelUrl
                )
                helper.setText(R.id.commodity_des, item.template?.displayName)

                (!item.template.normalWJBSupportTagDesc.isNullOrEmpty()).let {
                    helper.setGone(R.id.tv_wjb_flag, it)
                    helper.setText(R.id.tv_wjb_flag, item.template.normalWJBSupportTagDesc)
                }

                // Hidden first and then shown by either flag; when both newCommodityFlag and
                // categoryFlag are 1, the second icon wins because it is set last.
                helper.setGone(R.id.new_commodity, false)
                item.template.newCommodityFlag?.let {
                    if (it == 1) {
                        helper.setGone(R.id.new_commodity, true)
                        helper.setImageResource(
                            R.id.new_commodity,
                            R.mipmap.icon_new_product_tag2
                        )
                    }
                }
                //经书
                if (1 == item.template.categoryFlag) {
                    helper.setGone(R.id.new_commodity, true)
                    helper.setImageResource(
                        R.id.new_commodity,
                        R.mipmap.icon_new_scriptures_tag
                    )
                }
                // The badge is visible when status is 0 or lowInventoryFlag is 1, which matches
                // the two text branches below.
                helper.getView<ShapeTextView>(R.id.sts).visibility = when {
                    item.template.status == 0 || item.template.lowInventoryFlag == 1 -> View.VISIBLE
                    else -> View.GONE
                }
                val builder = SpannableStringBuilder()
                // Status 0 gets the first text plus an optional second line with the expected
                // date; any other status here means low inventory and gets the second text.
                when {
                    item.template.status == 0 -> {
                        builder.append("补货中")
                        item.template.expectDateDesc?.let { msg ->
                            if (msg.isNotEmpty()) {
                                builder.append("\n")
                                builder.append(item.template.expectDateDesc)
                                // lastIndexOf finds the date text that was just appended at the
                                // end, so the white colour and the 10dp size cover only that line.
                                val start = builder.lastIndexOf(msg)
                                val end = start + msg.length
                                builder.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                                    start,
                                    end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                builder.setSpan(
                                    AbsoluteSizeSpan(10, true),
                                    start,
                                    end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }

                    else -> {
                        builder.append("库存紧张")
                    }
                }
                helper.getView<ShapeTextView>(R.id.sts).text = builder
                helper.updateCircularView(
                    item.template.ptKey.toString(),
                    intArrayOf(R.id.tv_circular, R.id.tv_book_circular)
                )
                //底部操作栏
                updateCarBottom(helper, bean)
                val url = ImageURL.getTemplateURL(
                    bean.ptKey,
                    bean.listImages
                )
                helper.getView<ImageView>(R.id.commodity_image).loadCorner(url, 10)
                //产品组
                val tvProduct = helper.getView<TextView>(R.id.tv_product)
                tvProduct.visibility =
                    if (bean.groupNameList != null && bean.groupNameList.isNotEmpty()) View.VISIBLE else View.GONE
                // Joins names with "、" and none after the last; for ["A","B"] the text becomes
                // "产品组：A、B".
                if (bean.groupNameList != null && bean.groupNameList.isNotEmpty()) {
                    val builder = StringBuilder()
                    builder.append("产品组：")
                    bean.groupNameList.forEachIndexed { index, s ->
                        builder.append(
                            if (index < bean.groupNameList.size - 1) "${s}、" else s
                        )
                    }
                    helper.getView<TextView>(R.id.tv_product).text = builder.toString()
                }
                // Missing prices count as 0.0; only element 0 of the result is used, and only when
                // controlFlag is not 1.
                val prices = ProductUtils.calculatePrice(
                    bean.supplyPrice ?: 0.0,
                    bean.retailPrice ?: 0.0,
                    bean.origPrice ?: 0.0
                )
                //阶梯折扣 及折扣范围
                helper.setGone(R.id.ll_fd_tips, false)
                // Only the first reduction rule is shown, and a tap on the banner passes that same
                // rule object to clickReductionEvent.
                if (!bean.actReductionRuleList.isNullOrEmpty()) {
                    helper.setGone(R.id.ll_fd_tips, true)
                    safeGet(bean.actReductionRuleList, 0)?.let { detail ->
                        helper.setText(R.id.tv_fd_name, detail.actBuyLabelName ?: "")
                        helper.setText(R.id.tv_fd_tips, detail.actShowTagName ?: "")
                        helper.getView<FrameLayout>(R.id.ll_fd_tips).setOnClickListener {
                            clickReductionEvent?.invoke(detail)
                        }
                    }

                }
                // Controlled products (controlFlag 1) show their retail price; all others show the
                // first price from calculatePrice, formatted by formatDouble2.
                val formatPrice = if (item.template.controlFlag == 1) {
                    DoubleMathUtils.formatDouble2(item.template.retailPrice ?: 0.0)
                } else {
                    DoubleMathUtils.formatDouble2(prices[0])
                }
                val mTextView = helper.getView<TextView>(R.id.commodity_money_left)
                helper.updateFormatPrice(mTextView, formatPrice, item.template.unit)
                // The discount text is set but the view is then hidden for every row.
                helper.setText(R.id.commodity_discount, "${bean.discountPercentage}折")
                helper.setGone(R.id.commodity_discount, false)
                val mRecycler = helper.getView<RecyclerView>(R.id.ll_full)
                // A null list becomes empty, which hides the RecyclerView.
                initFlightAdapter(mRecycler, (bean.actBuyPartEveryList ?: listOf()))
                //第三行标签，数据来自actBuyPieceTags
                val tempTags = arrayListOf<TypeTag>()
                // Piece tags, each of type 3, are collected only when controlFlag is 0; for any
                // other value the list stays empty and the flow layout is hidden.
                if (item.template.controlFlag == 0) {

                    bean.actBuyPieceTags?.forEach {
                        tempTags.add(TypeTag(3, it))
                    }
                }
                val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tag_view)
                //最多显示两行
                tagFlowLayout.setMaxLine(2)
                tagFlowLayout.visibility = if (tempTags.isNotEmpty()) {
                    View.VISIBLE
                } else View.GONE
                initAdapter(bean.ptKey, tagFlowLayout, tempTags)
                // The salable component gets the ll_active and sts views as well, so it can change
                // them after the setup above.
                helper.getView<SalableComponent>(R.id.component_salable)
                    .updateSalableView(
                        helper,
                        item.template,
                        helper.getView(R.id.ll_active),
                        helper.getView(R.id.sts)
                    )
                //点击事件
                helper.addOnClickListener(R.id.constraintRoot) {
                    // The analytics event records the product name (empty when null) and ptKey
                    // before clickToDetail runs.
                    StatisticsUtil.onEventMap(
                        "ZW-FLY-PinXiang",
                        mutableMapOf(
                            "productName" to (item.name ?: ""),
                            "productKey" to bean.ptKey
                        )
                    )
                    clickToDetail?.invoke(bean.ptKey)
                }

                helper.addOnClickListener(
                    R.id.commodity_car,
                    R.id.tv_chain_car
                ) {
                    // A fast repeat tap returns early, so the item is not added twice.
                    if (DoubleCLickUtils.isFastDoubleClick(it)) return@addOnClickListener
                    StatisticsUtil.onEventMap("ZW-FLY-Jiagou")
                    // With exactly one ptKey the item goes straight to the cart with its
                    // start-sale and step quantities; the last argument is true only when actTags
                    // contains "SECKILL". Any other count lets the host handle it through
                    // clickToAdd.
                    when (item.template.multiPtKeyNum) {
                        1 -> {
                            Add2ShopCarManger(
                                helper.mContext,
                                helper.getView(R.id.commodity_image),
                                url
                            ).add2ShopCar(
                                item.template.ptKey,
                                item.template.startSaleNum,
                                item.template.buyAddNum,
                                item.template.actTags?.isNotEmpty() == true && item.template.actTags.contains(
                                    "SECKILL"
                                )
                            )
                        }
                        else -> clickToAdd?.invoke(bean.ptKey)
                    }
                }

                helper.addOnClickListener(
                    R.id.tv_reserve_flag, R.id.tv_chain_book
                ) {
                    // Repeat taps are filtered by doubleClick before the booking event and
                    // callback run.
                    if (doubleClick(it)) return@addOnClickListener

                    // The name value joins item.name and displayName with "+"; a null on either
                    // side appears as the text "null" in the string.
                    StatisticsUtil.onEventMap(
                        "ZW-FLY-quyuding", mutableMapOf(
                            "name" to (item.name + "+" + item.template?.displayName),
                            "phone" to LocalUserInfoManager.getMobileNumber().toString()
                        )
                    )
                    clickToBookIng?.invoke(bean.ptKey)
                }

                // Both ranking tags start hidden and appear only when their ranking name is
                // non-null and saleSplit returns at least one entry.
                helper.setGone(R.id.tv_tag1, false)
                helper.setGone(R.id.tv_tag2, false)
                item.template.companyRankingName?.let {
                    val map = saleSplit(it, false)
                    // Each entry shows the whole ranking name and uses the entry's value as a
                    // drawable resource, where -1 means no icon; with several entries the last one
                    // sets the icon.
                    for ((_, t) in map) {
                        helper.getView<TextView>(R.id.tv_tag1).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_tag1).text =
                            item.template.companyRankingName
                        helper.getView<TextView>(R.id.tv_tag1)
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                if (t == -1) null else helper.mContext.getDrawable(t),
                                null,
                                null,
                                null
                            )
                    }
                }
                item.template.lineRankingName?.let {
                    val map = saleSplit(it, true)
                    // Same rule as tv_tag1, but saleSplit is called with true for the line
                    // ranking.
                    for ((_, t) in map) {
                        helper.getView<TextView>(R.id.tv_tag2).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_tag2).text =
                            item.template.lineRankingName
                        helper.getView<TextView>(R.id.tv_tag2)
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                if (t == -1) null else helper.mContext.getDrawable(t),
                                null,
                                null,
                                null
                            )
                    }
                }

            }
        }
    }

    /**
     * Hides all four bottom controls and then shows exactly one of them. Priority: controlFlag 1
     * or ptSaleFlag 1 shows tv_control; otherwise supportReserveFlag 1 shows the reserve button
     * when status is 0 and the chain bar when it is not; everything else shows the cart.
     */
    private fun updateCarBottom(
        helper: MyBaseViewHolder,
        bean: TemplateVoBean?,
    ) {
        bean?.let {
            //clCar, clChain;加购，采购链，，tvReserveFlag,tvControl,、可售
            helper.setGone(R.id.cl_car, false)
            helper.setGone(R.id.tv_reserve_flag, false)
            helper.setGone(R.id.tv_control, false)
            helper.setGone(R.id.cl_chain, false)

            when {
                // The elvis operator binds before ==, so a null ptSaleFlag counts as 0 and does
                // not match.
                bean.controlFlag == 1 || bean.ptSaleFlag?:0 == 1 -> {
                    helper.setGone(R.id.tv_control, true)
                }
                bean.status == 0 && 1 == bean.supportReserveFlag -> {
                    helper.setGone(R.id.tv_reserve_flag, true)
                }
                bean.status != 0 && 1 == bean.supportReserveFlag -> {
                    helper.setGone(R.id.cl_chain, true)
                }
                else -> {
                    helper.setGone(R.id.cl_car, true)
                }
            }
        }
    }


    /**
     * Builds a new inner adapter every time a row is bound, and binds it to that row's
     * RecyclerView with a vertical LinearLayoutManager.
     */
    private fun initFlightAdapter(
        mRecycler: RecyclerView,
        data: List<ActBuyPartEveryResponse>
    ) {

        mRecycler.visibility = if (data.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE


        val mAdapter2 =
            object : BaseQuickAdapter<ActBuyPartEveryResponse, MyBaseViewHolder>(R.layout.item_filght_view) {
                override fun convert(
                    helper: MyBaseViewHolder,
                    item: ActBuyPartEveryResponse
                ) {
                    helper.setText(R.id.tv_title, item.actBuyLabelName ?: "")
                    val tvDesc = helper.getView<TextView>(R.id.tv_desc)
                    tvDesc.text = item.actShowTagName ?: ""
                    // The elvis operator binds before >, so a null rule list counts as size 0.
                    // Rows are tappable and show the triangle only when there are at least two
                    // rule descriptions; otherwise the listener and the drawable are cleared so a
                    // recycled row keeps neither.
                    if (item.actShowRuleDesc?.size ?: 0 > 1) {
                        helper.itemView.setOnClickListener {
                            // A fast second tap does nothing; only a normal tap passes the item to
                            // clickToFullRule.
                            if (doubleClick(it)) {
                                //双击
                            } else {
                                clickToFullRule?.invoke(item)
                            }
                        }
                        tvDesc.setDrawable(R.mipmap.icon_triangles, 2)
                    } else {
                        helper.itemView.setOnClickListener(null)
                        tvDesc.setDrawable(0)
                    }


                }
            }
        mRecycler.layoutManager = LinearLayoutManager(mRecycler.context)
        mAdapter2.bindToRecyclerView(mRecycler)
        mAdapter2.setNewData(data)
    }

    /**
     * Gives the flow layout a new TagAdapter over the list; every tag is drawn as red 12sp text on
     * the limit background, whatever its type. ptKey is not used by the adapter.
     */
    private fun initAdapter(
        ptKey: Int,
        tagFlowLayout: TagFlowLayout,
        list: List<TypeTag>
    ) {

        tagFlowLayout.adapter = object : TagAdapter<TypeTag>(
            list
        ) {
            override fun getView(parent: FlowLayout, position: Int, t: TypeTag): View {
                return initTextView(
                    t.msg,
                    Color.parseColor("#FF0000"),
                    mContext.getDrawable(R.drawable.shape_products_limit_bg)
                )
            }
        }
    }

    /**
     * type separates kinds of tag; convert only creates type 3.
     */
    data class TypeTag(val type: Int, val msg: String)

    /**
     * Builds a wrap-content tag view with a top and an end margin of 10px, 5dp side padding and
     * centred 12sp text.
     */
    private fun initTextView(
        txt: String,
        textColor: Int,
        background: Drawable?
    ): AppCompatTextView {
        val textLayout =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        textLayout.setMargins(0, 10, 10, 0)
        return AppCompatTextView(mContext).apply {
            text = txt
            layoutParams = textLayout
            val pad = dp(5).toInt()
            setPadding(pad, 0, pad, 0)
            setTextColor(textColor)
            paint.textSize = sp(12)
            gravity = Gravity.CENTER
            setBackgroundDrawable(background)
        }
    }


    /**
     * Same as initTextView, but adds the triangle icon at the end with a 4dp gap before it.
     */
    private fun initDrawablesTextView(
        txt: String,
        textColor: Int,
        background: Drawable?
    ): AppCompatTextView {
        val textLayout =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        textLayout.setMargins(0, 10, 10, 0)
        return AppCompatTextView(mContext).apply {
            text = txt
            layoutParams = textLayout
            val pad = dp(5).toInt()
            setPadding(pad, 0, pad, 0)
            setTextColor(textColor)
            //设置图标与选项文字间距
            compoundDrawablePadding = DisplayUtil.dip2px(mContext, 4F)
            //设置左侧图标、顶部、右侧和底部
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                mContext.getDrawable(R.mipmap.icon_triangles),
                null
            )
            paint.textSize = sp(12)
            gravity = Gravity.CENTER
            setBackgroundDrawable(background)
        }
    }

    /**
     * 排序
     */
    fun sort(@SortValue strategy: Int, @SortType type: String) {
        // Both values are saved so that setNewData can apply the same order to later lists.
        this.strategy = strategy
        this.type = type

        // 0 restores originalData; 1 sorts originalData by ascending key; 2 negates the keys to
        // sort descending. With prices 3.0 and 1.5, option 1 gives [1.5, 3.0] and option 2
        // compares -3.0 with -1.5 and gives [3.0, 1.5]. Any other value changes nothing.
        when (strategy) {
            0 -> {
                internalSortSetNewData(originalData)
            }
            1 -> {
                // sortedWith is stable, so items with equal keys keep their relative order from
                // originalData.
                internalSortSetNewData(originalData.sortedWith(Comparator { o1, o2 ->
                    compareValues(internalSort(type, o1), internalSort(type, o2))
                }))
            }
            2 -> {
                internalSortSetNewData(originalData.sortedWith(Comparator { o1, o2 ->
                    compareValues(-internalSort(type, o1), -internalSort(type, o2))
                }))
            }
        }
    }

    /**
     * For price, an item whose actTags contains "SECKILL" is ranked by seckillPrice and all others
     * by supplyPrice. For sale it is ranked by sold. A missing template or value, and any unknown
     * type, gives 0.0.
     */
    private fun internalSort(@SortType type: String, data: CommodityInfo): Double {
        return when (type) {
            SORT_TYPE_PRICE -> data.template?.let {
                when (it.actTags?.contains("SECKILL") == true) {
                    true -> data.template?.seckillPrice?.toDouble() ?: 0.0
                    else -> data.template?.supplyPrice ?: 0.0
                }
            } ?: 0.0
            SORT_TYPE_SALE -> data.template?.sold?.toDouble() ?: 0.0
            else -> 0.0
        }
    }

    /**
     * Calls the base setNewData directly, skipping the override below, which would save the sorted
     * list as originalData and call sort again.
     */
    private fun internalSortSetNewData(data: List<CommodityInfo>?) {
        super.setNewData(data)
    }

    /**
     * Saves a copy of the incoming list (a null list leaves it empty) and then sorts it with the
     * saved strategy and type.
     */
    override fun setNewData(data: MutableList<CommodityInfo>?) {
        originalData.clear()
        data?.let { originalData.addAll(it) }
        sort(strategy, type)
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class SortValue

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(SORT_TYPE_PRICE, SORT_TYPE_SALE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class SortType

    companion object {
        const val SORT_TYPE_PRICE = "price"
        const val SORT_TYPE_SALE = "sale"
    }

    /**
     * block runs only when the footer is shown, so the caller does not have to build the text
     * while the footer is hidden.
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide) return
        setFooterTxt(
            block.invoke()
        )
    }


}
