/*
 * Feeds a two-column product list from a flat list of DataWrapper entries. Callers append entries
 * through the add methods: a top picture, full-width products, a recommendation header, half-width
 * recommendation products and a footer, or an empty placeholder. Each wrapper's type picks both
 * the holder built in onCreateDefViewHolder and the binding branch in convert or convertPayloads.
 * Product taps go to the host through clickToDetail and clickToAdd, or straight to the cart and
 * share helpers. firstGuessLikePosition is recorded when the header is appended, and Dec uses it
 * to alternate column margins; onAttachedToRecyclerView wires span sizes, pool limits and that
 * decoration.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.ActivityEmptyViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.utils.ShareUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.TagsController

class CLabelSecondPageAdapter constructor(val activity: AppCompatActivity): MyBaseQuickAdapter<CLabelSecondPageAdapter.Companion.DataWrapper, MyBaseViewHolder>(null) {

    /**
     * Called with the product's ptKey when a row's root is tapped; while null, the tap does
     * nothing.
     */
    var clickToDetail:((Int)->Unit)?=null
    /**
     * Called with ptKey when the cart button is tapped on a product whose multiPtKeyNum is not 1,
     * so the host handles the choice instead of a direct add.
     */
    var clickToAdd:((Int)->Unit)?=null

    /**
     * Read once when the adapter is built; a later login or role change shows in bindings only
     * after these are reassigned.
     */
    var isMember = LocalUserInfoManager.isCEO()
    var isLogin = LocalUserInfoManager.isLogin()
    /**
     * Used only to turn a TemplateVoBean into a CommodityStandardsBean for sharing, through a JSON
     * round trip.
     */
    val gson = Gson()
    /**
     * Adapter index of the first recommendation product, set in addListItem. Example: picture at
     * 0, three items at 1–3 and the header at 4 give a size of 5, so the first product lands at 5.
     */
    var firstGuessLikePosition = 0

    companion object {

        const val TYPE_PICTURE = 0

        const val TYPE_ITEM = 1

        const val TYPE_GUESSLIKE_PRODUCT = 2

        const val TYPE_GUESSLIKE_HEAD = 3

        const val TYPE_GUESSLIKE_FOOT = 4

        const val TYPE_EMPTY = 5

        /**
         * The payload must match the type: String for TYPE_PICTURE, CommodityInfo for TYPE_ITEM,
         * CommodityStandardsBean for TYPE_GUESSLIKE_PRODUCT. A mismatch makes the casts in convert
         * throw.
         */
        class DataWrapper(val type: Int, val data: Any?) : MultiItemEntity {
            override fun getItemType(): Int {
                return type
            }

        }
    }

    /**
     * Header and footer holders only inflate a layout; convert never binds them.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            TYPE_PICTURE -> TypePicture(parent)
            TYPE_ITEM -> TypeItem(parent)
            TYPE_GUESSLIKE_PRODUCT -> TypeGuessLikeItem(parent)
            TYPE_GUESSLIKE_HEAD -> TypeHeader(parent)
            TYPE_GUESSLIKE_FOOT -> TypeFoot(parent)
            TYPE_EMPTY -> ActivityEmptyViewHolder(mLayoutInflater, parent)
            else -> super.onCreateDefViewHolder(parent, viewType)!!
        }
    }

    /**
     * The type comes straight from the wrapper, so position must index into data.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    /**
     * Partial rebind keyed on the holder's layoutPosition: item rows refresh only the circular
     * view from their template, recommendation rows only convertPayload. Other types ignore
     * payloads.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: DataWrapper?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        when (getDefItemViewType(helper.layoutPosition)) {
            TYPE_ITEM -> {
                (helper as TypeItem).updatePayload((item?.data as CommodityInfo).template)
            }
            TYPE_GUESSLIKE_PRODUCT -> {
                (helper as TypeGuessLikeItem).updatePayload(item?.data as CommodityStandardsBean)
            }
        }
    }

    /**
     * Full bind for the three data-carrying types; empty, header and footer rows need nothing
     * here.
     */
    override fun convert(helper: MyBaseViewHolder?, item: DataWrapper?, position: Int) {
        when (getDefItemViewType(position)) {
            TYPE_PICTURE -> {
                (helper as TypePicture).update(item?.data as String)
            }
            TYPE_ITEM -> {
                (helper as TypeItem).update(item?.data as CommodityInfo)
            }
            TYPE_GUESSLIKE_PRODUCT -> {
                (helper as TypeGuessLikeItem).update(item?.data as CommodityStandardsBean)
            }
        }
    }

    fun addImageData(url: String) = addData(DataWrapper(TYPE_PICTURE, url))

    fun addEmptyData() = addData(DataWrapper(TYPE_EMPTY, ""))

    /**
     * Adds one TYPE_ITEM row per product. On the last page it also adds the header and stores the
     * size after it, which is the index the next appended row will take.
     */
    fun addListItem(bean: List<CommodityInfo>, booleanEnd: Boolean) {
        addData(bean.map { DataWrapper(TYPE_ITEM, it) })
        if (booleanEnd) {
            addData(DataWrapper(TYPE_GUESSLIKE_HEAD, null))
            firstGuessLikePosition = data.size
        }
    }

    /**
     * Must follow addListItem(..., true) so that firstGuessLikePosition points at the first
     * product added here; the footer marks the end of recommendations.
     */
    fun addGuessItem(bean: List<CommodityStandardsBean>, booleanEnd: Boolean) {
        addData(bean.map { DataWrapper(TYPE_GUESSLIKE_PRODUCT, it) })
        if (booleanEnd) {
            addData(DataWrapper(TYPE_GUESSLIKE_FOOT, null))
        }
    }

    inner class TypePicture(parent: ViewGroup): MyBaseViewHolder(mLayoutInflater.inflate(R.layout.vh_c_label_top_image, parent, false)) {
        fun update(url: String) {
            getView<ImageView>(R.id.image).loadNetUrl(url)
        }
    }

    inner class TypeItem(parent: ViewGroup): MyBaseViewHolder(mLayoutInflater.inflate(R.layout.vh_label_item, parent, false)) {

        @SuppressLint("SetTextI18n")
        fun update(item: CommodityInfo?) {
            item?.let {
                // A row without a template returns early and keeps whatever the recycled view
                // showed before.
                val templateVoBean = it.template ?: return
                // Copies the product name into the template object itself, so the share path below
                // serializes that name too.
                templateVoBean.name = it.name
                //名称
                setText(R.id.commodity_name, templateVoBean.name)
                //标签
                setText(R.id.commodity_des, it.description)
                //规格
                setText(R.id.commodity_stands, templateVoBean.displayName)
                // The same url serves as the row image and as the image handed to the cart
                // animation helper.
                val url = ImageURL.getTemplateURL(templateVoBean.ptKey, templateVoBean.listImages)
                //图片
                getView<ImageView>(R.id.commodity_image).loadNetUrl(url)
                setText(R.id.commodity_discount, "${templateVoBean.discountPercentage}折")
                setVisible(R.id.commodity_discount, templateVoBean.discountPercentage?.toDouble()?.let { false } ?: false)

                // Sets the circular view exactly as a payload rebind would, so full and partial
                // binds agree.
                updatePayload(templateVoBean)

                addOnClickListener(R.id.constraintRoot) { _->
                    clickToDetail?.invoke(templateVoBean.ptKey)
                }

                // Logged-out users are sent to login and nothing is added. With exactly one spec
                // the product goes straight into the cart, using its start-sale and step
                // quantities and a seckill flag taken from actTags; otherwise the host is asked.
                addOnClickListener(R.id.commodity_car){
                    if (isLogin.not()) {
                        LoginActivity.start(activity, "")
                        return@addOnClickListener
                    }
                    if(templateVoBean.multiPtKeyNum == 1){
                        Add2ShopCarManger(mContext, getView(R.id.commodity_image),url!!).add2ShopCar(templateVoBean.ptKey, templateVoBean.startSaleNum, templateVoBean.buyAddNum, templateVoBean.actTags?.isNotEmpty() ?: false && templateVoBean.actTags.contains("SECKILL"))
                    } else {
                        clickToAdd?.invoke(templateVoBean.ptKey)
                    }
                }

                // The share button is shown only to logged-in members.
                setVisible(R.id.commodity_share,isMember && isLogin)
                addOnClickListener(R.id.commodity_share){
                    if(isLogin.not()){
                        LoginActivity.start(activity, "")
                        return@addOnClickListener
                    }
                    try {
                        // The template is mapped to CommodityStandardsBean by field names through
                        // JSON. Any exception from the mapping or the share is printed and
                        // swallowed.
                        ShareUtil.getShareUtilInstance().share(activity, gson.fromJson(gson.toJson(templateVoBean), CommodityStandardsBean::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Missing prices count as 0.0. The first value fills the left price and the second
                // fills the comparison or member price views.
                val (s, price) = ProductUtils.simpleFormat(templateVoBean.supplyPrice?.toDouble() ?: 0.toDouble(), templateVoBean.retailPrice?.toDouble() ?: 0.toDouble(), templateVoBean.origPrice?.toDouble() ?: 0.toDouble())
                // The range handed to xTextSize starts at the decimal point. For "12.50", i is 2
                // and the range is ".50". Without a dot, i equals the length and the range is
                // empty.
                val index = s.indexOf('.')
                val i = if (index == -1) s.length else index
                val string = Utils.getInstance()
                        .xTextSize(s, 16, i, s.length)
                updateFormatPrice(getView(R.id.commodity_money_left), string.toString())
                // INVISIBLE rather than GONE keeps the layout fixed. Non-members see a
                // struck-through "¥price"; members see the bare price in a separate view.
                getView<TextView>(R.id.commodity_money_right).also { tv ->
                    tv.visibility = if(!isMember) View.VISIBLE else View.INVISIBLE
                    tv.text = "¥$price"
                    tv.paint.flags = tv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                getView<TextView>(R.id.commodity_money_right_ceo).also { tv ->
                    tv.visibility = if(isMember) View.VISIBLE else View.INVISIBLE
                    tv.text = "$price"
                }

                // Each tag check is null-safe: null or empty actTags counts as absent. The elvis
                // binds tighter than &&, so contains runs only on a non-empty list.
                if (templateVoBean.actTags?.isNotEmpty() ?: false && templateVoBean.actTags.contains("BUY")) {
                    setGone(R.id.buySendTag, true)
                } else {
                    setGone(R.id.buySendTag, false)
                }
                if (templateVoBean.actTags?.isNotEmpty() ?: false && templateVoBean.actTags.contains("FULLREDUCE")) {
                    setGone(R.id.fullReduceTag, true)
                }else{
                    setGone(R.id.fullReduceTag, false)
                }
                // The seckill branch must come after the general price block because it overwrites
                // it. The left price becomes the seckill price, the full-reduce tag, discount and
                // member price are hidden, and non-members see the retail price as the comparison.
                if (templateVoBean.actTags?.isNotEmpty() ?: false && templateVoBean.actTags.contains("SECKILL")) {
                    setGone(R.id.fullReduceTag, false)
                    updateFormatPrice(getView(R.id.commodity_money_left), DoubleMathUtils.formatDouble2(it.template.seckillPrice?.toDouble() ?: 0.toDouble()))
                    setGone(R.id.secKillTag, true)
                    setVisible(R.id.commodity_discount, false)
                    getView<TextView>(R.id.commodity_money_right_ceo).also { tv ->
                        tv.visibility = View.INVISIBLE
                    }
                    if(!isMember){
                        val view = getView<TextView>(R.id.commodity_money_right)
                        view.text = "¥${DoubleMathUtils.formatDouble2(it.template.retailPrice?.toDouble() ?: 0.toDouble())}"
                    }
                } else {
                    setGone(R.id.secKillTag, false)
                }

                //角标
                getView<View>(R.id.tags)?.let { view ->
                    TagsController(view, it.template.productPictureLabelResponseList).load()
                }
            }
        }

        /**
         * Only the circular view is refreshed, keyed by ptKey as a string; a null item passes the
         * text "null".
         */
        fun updatePayload(item: TemplateVoBean?) {
            updateCircularView("${item?.ptKey}")
        }
    }

    /**
     * Recommendation cells reuse CommonCommodityViewBindHelper for drawing. setWhole(false) is
     * called before convert, and listeners are registered again on every bind.
     */
    inner class TypeGuessLikeItem(parent: ViewGroup):CommonCommodityViewBindHelper(mLayoutInflater.inflate(R.layout.item_guess_ulike_product, parent, false)) {

        @SuppressLint("SetTextI18n")
        fun update(item: CommodityStandardsBean?) {
            if (item == null) return
            setWhole(false)
            convert(item)
            addOnClickListener(R.id.constraintRoot) { _ ->
                clickToDetail?.invoke(item.ptKey)

            }
            addOnClickListener(R.id.commodity_car,{
                // Rapid repeat taps are dropped before any cart work.
                if (DoubleCLickUtils.isFastDoubleClick(it)) return@addOnClickListener
                var imageUrl = item.listImages
                imageUrl = if(TextUtils.isEmpty(imageUrl)) imageUrl else imageUrl!!.split(",")[0]
                val url = ImageURL.getTemplateURL(item.ptKey, imageUrl)
                // Same rule as item rows: one spec adds directly, several defer to clickToAdd.
                if (item.multiPtKeyNum == 1) {
                    Add2ShopCarManger(mContext, getView(R.id.commodity_image),url!!).add2ShopCar(item.ptKey, item.startSaleNum, item.buyAddNum, item.actTags?.isNotEmpty() ?: false && item.actTags.contains("SECKILL"))
                } else {
                    clickToAdd?.invoke(item.ptKey)
                }
            })
            addOnClickListener(R.id.commodity_share){
                if(isLogin.not()){
                    LoginActivity.start(activity, "")
                    return@addOnClickListener
                }
                try{
                    // This bean is already a CommodityStandardsBean, so it is shared without
                    // conversion.
                    ShareUtil.getShareUtilInstance().share(activity,item)
                } catch (e:Exception){
                    e.printStackTrace()
                }
            }
            // Seckill-specific binding runs after the general convert and listener setup.
            convertSecKill(item)
        }

        fun updatePayload(item: CommodityStandardsBean?) {
            convertPayload(item)
        }
    }

    inner class TypeHeader(parent: ViewGroup):MyBaseViewHolder(mLayoutInflater.inflate(R.layout.shop_car_ulike_common_second_page_header_layout,parent,false))

    inner class TypeFoot(parent: ViewGroup):MyBaseViewHolder(mLayoutInflater.inflate(R.layout.layout_common_end_view,parent,false))

    /**
     * Computes offsets from StaggeredGridLayoutManager span data; any other layout manager gets no
     * offsets from this class.
     */
    inner class Dec2:RecyclerView.ItemDecoration() {
        val dp12=dp(12).toInt()

        val dp8=dp(8).toInt()

        val dp4=dp(4).toInt()

        val dp1=dp(1).toInt()

        val dp9=dp(9).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutParams = view.layoutParams
            kotlin.run {
                val pix = dp(12).toInt()
                // A top of 12dp is set first. Item rows and recommendation cells then replace the
                // whole rect, so only the other types keep it.
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    outRect.top = pix
                    when (getDefItemViewType(parent.getChildAdapterPosition(view))) {
                        TYPE_ITEM ->{
                            outRect.set(0,dp9,0,dp1)
                        }
                        TYPE_GUESSLIKE_PRODUCT->{
                            val spanIndex = layoutParams.spanIndex
                            // Span 0 is the left column: 12dp at the outer edge and 4dp inside.
                            // Adjacent cells thus leave an 8dp gap, with 12dp at both screen edges
                            // and 8dp below.
                            if (spanIndex == 0) outRect.set(dp12, 0, dp4, dp8) else outRect.set(dp4,0,dp12,dp8)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Computes the same offsets from the adapter position instead of layout params, for use
     * through BaseRecyclerViewDec.
     */
    inner class Dec:BaseRecyclerViewDec.IDec2 {
        val dp12=dp(12).toInt()

        val dp8=dp(8).toInt()

        val dp4=dp(4).toInt()

        val dp1=dp(1).toInt()

        val dp9=dp(9).toInt()

        override fun trans(adapterPosition: Int, rect: Rect?) {
            rect?.let { it ->
                when (getDefItemViewType(adapterPosition)) {
                    TYPE_ITEM ->{
                        it.set(0, dp9, 0, dp1)
                    }
                    TYPE_GUESSLIKE_PRODUCT->{
                        // Column comes from parity relative to firstGuessLikePosition. With 5,
                        // position 5 (offset 0) gets the left margins and position 6 (offset 1)
                        // the right. This holds only while recommendation cells are contiguous and
                        // each takes one span.
                        if ((adapterPosition - firstGuessLikePosition) % 2 == 0) it.set(dp12, 0, dp4, dp8) else it.set(dp4,0,dp12,dp8)
                    }
                    else -> {}
                }
            }

        }
    }

    override fun onViewAttachedToWindow(holder: MyBaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Recommendation products take 1 span and every other type takes 2, which fills a row of a
     * two-span grid.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setSpanSizeLookup { gridLayoutManager, position ->
            if (getDefItemViewType(position) == TYPE_GUESSLIKE_PRODUCT) 1 else 2
        }


        // Single-instance rows keep one spare view each and product types keep twelve. The
        // adjusted pool is then set back on the RecyclerView.
        recyclerView.recycledViewPool.apply {
            setMaxRecycledViews(TYPE_PICTURE,1)
            setMaxRecycledViews(TYPE_EMPTY,1)
            setMaxRecycledViews(TYPE_GUESSLIKE_HEAD,1)
            setMaxRecycledViews(TYPE_GUESSLIKE_FOOT,1)
            setMaxRecycledViews(TYPE_ITEM,12)
            setMaxRecycledViews(TYPE_GUESSLIKE_PRODUCT,12)
        }.also { recyclerView.setRecycledViewPool(it) }
        // Wraps Dec so its trans method supplies the item offsets.
        recyclerView.addItemDecoration(BaseRecyclerViewDec(Dec()))
    }
}
