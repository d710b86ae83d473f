/*
 * Shows a mixed grid list of one optional picture, a page of commodity cards, a guess-you-like
 * section (header, product cells, footer) and an empty placeholder. Each row is wrapped in a
 * DataWrapper whose type tag picks the view holder, the binding branch, the span width and the
 * item insets. The add methods must run in order: image, commodity pages (the last one appends the
 * header and records where products start), guess-like pages (the last one appends the footer).
 * Click handling goes to the clickToDetail and clickToAdd callbacks, or to login, cart and share
 * helpers, depending on isLogin and isMember.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.cc.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.ActivityEmptyViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.utils.ShareUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.TagsController

//数据类型：image/商品/[猜你喜欢标题][猜你喜欢item][猜你喜欢底部]/空布局
class CClassifySecondPageAdapter(val activity: AppCompatActivity) :
    MyBaseQuickAdapter<CClassifySecondPageAdapter.Companion.DataWrapper, MyBaseViewHolder>(null) {

    companion object {
        const val TYPE_PICTURE = 0
        const val TYPE_ITEM = 1
        const val TYPE_GUESSLIKE_PRODUCT = 2
        const val TYPE_GUESSLIKE_HEAD = 3
        const val TYPE_GUESSLIKE_FOOT = 4
        const val TYPE_EMPTY = 5

        /**
         * Each type tag implies the class of data: PICTURE carries a String URL, ITEM a
         * CommodityInfo, GUESSLIKE_PRODUCT a CommodityStandardsBean, and the other types carry
         * nothing that is read. A mismatched pair fails with a ClassCastException in convert.
         */
        class DataWrapper(val type: Int, val data: Any?) : MultiItemEntity {
            override fun getItemType() = type
        }
    }

    /**
     * Index of the first guess-like product row, set when the header is appended. Dec subtracts it
     * so that product cells alternate left and right starting at zero. It stays 0 until
     * addListItem is called with booleanEnd true.
     */
    var firstGuessLikePosition = 0

    /**
     * isMember and isLogin are read once when the adapter is built and never re-read here. After a
     * login change they keep the old state unless a caller reassigns them.
     */
    var isMember: Boolean = LocalUserInfoManager.isCEO()

    var isLogin: Boolean = LocalUserInfoManager.isLogin()

    val gson = Gson()
    /**
     * Types without a branch fall back to the base adapter, and the !! makes a null result from it
     * throw at once.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            TYPE_PICTURE -> TypePicture(parent!!)
            TYPE_ITEM -> TypeItem(parent!!)
            TYPE_GUESSLIKE_PRODUCT -> TypeGuessLikeItem(parent!!)
            TYPE_GUESSLIKE_HEAD -> TypeHeader(parent!!)
            TYPE_GUESSLIKE_FOOT -> TypeFoot(parent!!)
            TYPE_EMPTY -> ActivityEmptyViewHolder(mLayoutInflater,parent!!)
            else -> super.onCreateDefViewHolder(parent, viewType)!!
        }
    }

    /**
     * The row type comes from the wrapper's tag, not from the position. Span lookup, decoration
     * and both bind paths all rely on this.
     */
    override fun getDefItemViewType(position: Int): Int {
        return (data[position] as DataWrapper).itemType
    }

    inner class TypePicture(parent: ViewGroup) :
        MyBaseViewHolder(mLayoutInflater.inflate(R.layout.vh_c_label_top_image, parent, false)) {
        fun update(url: String) {
            getView<ImageView>(R.id.image).loadNetUrl(url)
        }
    }

    /**
     * Handles partial refreshes. The row type is looked up from layoutPosition, and only the
     * price/circular part of item and guess-like cards is rebound.
     */
    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: DataWrapper?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
            when (getDefItemViewType(helper.layoutPosition)) {
                TYPE_ITEM ->
                    (helper as TypeItem).updatePayload((item?.data as CommodityInfo).template)
                TYPE_GUESSLIKE_PRODUCT ->
                    (helper as TypeGuessLikeItem).updatePayload((item?.data as CommodityStandardsBean))
            }
    }

    /**
     * Picture, item and guess-like rows are bound here. Header, footer and empty rows are static
     * layouts, so they have no branch.
     */
    override fun convert(helper: MyBaseViewHolder?, item: DataWrapper?, position: Int) {
        when (getDefItemViewType(position)) {
            TYPE_PICTURE -> (helper as TypePicture).update(item?.data as String)
            TYPE_ITEM -> (helper as TypeItem).update(item?.data as CommodityInfo)
            TYPE_GUESSLIKE_PRODUCT -> (helper as TypeGuessLikeItem).update(item?.data as CommodityStandardsBean)
        }
    }

    fun addImageData(url: String) {
        addData(DataWrapper(TYPE_PICTURE, url))
    }

    fun addEmptyData(){
        addData(DataWrapper(TYPE_EMPTY, ""))

    }

    /**
     * Appends one page of commodity cards. booleanEnd marks the last page. Example: a picture plus
     * 5 cards gives 6 rows, the header becomes row 6, data.size is then 7, and the first
     * guess-like product will land at index 7.
     */
    fun addListItem(bean: List<CommodityInfo>, booleanEnd: Boolean) {
        val list = ArrayList<DataWrapper>(bean.size)
        for (commodityInfo in bean) {
            list.add(DataWrapper(TYPE_ITEM, commodityInfo))
        }
        addData(list)
        if (booleanEnd) {
            addData(DataWrapper(TYPE_GUESSLIKE_HEAD, null))
            firstGuessLikePosition = data.size
        }
    }

    /**
     * Appends guess-like products, which may be null. A null bean leaves its cell unbound because
     * update ignores null. booleanEnd appends the closing footer once.
     */
    fun addGuessItem(bean: List<CommodityStandardsBean?>, booleanEnd: Boolean) {
        val list = ArrayList<DataWrapper>(bean.size)
        for (commodityInfo in bean) {
            list.add(DataWrapper(TYPE_GUESSLIKE_PRODUCT, commodityInfo))
        }
        addData(list)
        if (booleanEnd) {
            addData(DataWrapper(TYPE_GUESSLIKE_FOOT, null))
        }
    }

    /**
     * Both callbacks receive the product ptKey. clickToAdd is used when a product has more than
     * one specification, so it cannot be added to the cart directly.
     */
    var clickToDetail: ((Int?) -> Unit)? = null
    var clickToAdd: ((Int?) -> Unit)? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Guess-like products take one span and every other row takes two. Dec's even/odd insets
        // assume the products fill two columns.
        setSpanSizeLookup { _, i ->
            if (getDefItemViewType(i) == TYPE_GUESSLIKE_PRODUCT) 1 else 2
        }

        // Caps the recycled holders per type: single-instance rows keep one, and the two repeating
        // card types keep twelve each.
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_PICTURE, 1)
        //没必要缓存空布局
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_EMPTY, 1)
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_GUESSLIKE_HEAD, 1)
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_GUESSLIKE_FOOT, 1)
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_ITEM, 12)
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_GUESSLIKE_PRODUCT, 12)
        recyclerView.setRecycledViewPool(recyclerView.recycledViewPool)

        recyclerView.addItemDecoration(BaseRecyclerViewDec(Dec()))

    }

    inner class Dec : BaseRecyclerViewDec.IDec2 {
        val dp12 = dp(12).toInt()
        val dp8 = dp(8).toInt()
        val dp4 = dp(4).toInt()
        val dp1 = dp(1).toInt()
        val dp9 = dp(9).toInt()
        /**
         * Only commodity cards and guess-like products get insets; other types keep the rect
         * unchanged.
         */
        override fun trans(adapterPosition: Int, rect: Rect?) {
            when (getDefItemViewType(adapterPosition)) {
                TYPE_ITEM -> {
                    rect?.set(0, dp9, 0, dp1)
                }
                TYPE_GUESSLIKE_PRODUCT -> {
                    (adapterPosition - firstGuessLikePosition).let {
                        if (it % 2 == 0) {
                            rect?.set(dp12, 0, dp4, dp8)
                        } else {
                            rect?.set(dp4, 0, dp12, dp8)
                        }
                    }
                }
            }
        }

    }

    inner class TypeItem(parent: ViewGroup) :
        MyBaseViewHolder(mLayoutInflater.inflate(R.layout.vh_label_item, parent, false)) {
        /**
         * Binds a commodity card from the bean's template; a bean without a template leaves the
         * holder as previously bound. The bean's name is copied onto the template so that the
         * shared template object also carries it.
         */
        fun update(bean: CommodityInfo?) {
            if (bean != null) {
                val template = bean.template
                if (template == null) return
                template.name = bean.name

                setText(R.id.commodity_name, template.name)
                setText(R.id.commodity_des, bean.description)
                setText(R.id.commodity_stands,template.displayName)
                // A null ptKey is passed as 0. The same URL is reused by the cart fly-in animation
                // below.
                val url = ImageURL.getTemplateURL(
                    template.ptKey?.toInt()?:0,
                    template.listImages
                )
                getView<ImageView>(R.id.commodity_image).loadNetUrl(url)
                setText(
                    R.id.commodity_discount,
                    ("${template.discountPercentage}折")
                )
                setVisible(R.id.commodity_discount, false)

                // Binds the circular part through the same path as payload refreshes, so full and
                // partial binds agree.
                updatePayload(template)
                addOnClickListener(R.id.constraintRoot) {
                    clickToDetail?.invoke(template.ptKey)
                }
                addOnClickListener(R.id.commodity_car) {
                    if (!isLogin) {
                        LoginActivity.start(activity, "")
                        return@addOnClickListener
                    }
                    // Only a product with exactly one specification is added to the cart directly,
                    // passing its sale minimums and whether it is in a SECKILL activity. A null
                    // count counts as 0 and goes to clickToAdd.
                    if ((template.multiPtKeyNum ?: 0) == 1)
                        Add2ShopCarManger(
                            mContext,
                            getView(R.id.commodity_image),
                            startViewUrl = url
                        ).add2ShopCar(
                            template.ptKey,
                            template.startSaleNum,
                            template.buyAddNum,
                            template.actTags.isNullOrEmpty().not() && template.actTags.contains(
                                "SECKILL"
                            )
                        )
                    else {
                        clickToAdd?.invoke(template.ptKey)
                    }
                }
                setVisible(R.id.commodity_share, isMember && isLogin)
                addOnClickListener(R.id.commodity_share) {
                    if (!isLogin) {
                        LoginActivity.start(activity, "")
                        return@addOnClickListener
                    }
                    // The template is turned into a CommodityStandardsBean by a Gson round trip,
                    // so only fields with matching JSON names carry over. Any exception from
                    // conversion or sharing is caught and printed.
                    try {
                        (ShareUtil.getShareUtilInstance()).share(
                            activity,
                            gson.fromJson(gson.toJson(template), CommodityStandardsBean::class.java)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val retailPrice = template.retailPrice?.toDouble() ?: 0.toDouble()
                val origPrice = template.origPrice?.toDouble() ?: 0.toDouble()
                val supplyPrice = template.supplyPrice?.toDouble() ?: 0.toDouble()

                // simpleFormat returns the displayed price as a String at index 0 and the
                // secondary price at index 1.
                val fullReduceResponse = (ProductUtils.simpleFormat(
                    supplyPrice, retailPrice, origPrice
                ))
                val price = fullReduceResponse[0]
                val priceM = fullReduceResponse[1]
                // The split point is the decimal point, or the string end when there is none.
                // Example: "12.50" gives 2, so ".50" is the range passed to xTextSize at 16; "12"
                // gives 2 and an empty range.
                val point = price.indexOf('.').let {
                    if (it == -1) {
                        price.length
                    } else it
                }

                val spannableString = Utils.getInstance()
                    .xTextSize(price, 16, point, price.length)
                updateFormatPrice(
                    getView(R.id.commodity_money_left),
                    spannableString.toString()
                )

                // Members see the secondary price as the CEO price; everyone else sees it with a ¥
                // sign and struck through.
                setVisible(R.id.commodity_money_right_ceo, isMember)
                setText(R.id.commodity_money_right_ceo, priceM.toString())
                setVisible(R.id.commodity_money_right, !isMember)
                getView<TextView>(R.id.commodity_money_right).text = "¥$priceM"
                getView<TextView>(R.id.commodity_money_right).paint.flags =
                    getView<TextView>(R.id.commodity_money_right).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

                // setGone(id, true) shows the tag and false hides it. BUY and FULLREDUCE each
                // toggle their own tag.
                if (template.actTags.isNullOrEmpty().not() && template.actTags.contains("BUY")) {
                    setGone(
                        R.id.buySendTag, true
                    )
                } else {
                    setGone(
                        R.id.buySendTag, false
                    )
                }

                if (template.actTags.isNullOrEmpty().not() && template.actTags.contains("FULLREDUCE")) {
                    setGone(
                        R.id.fullReduceTag, true
                    )
                } else {
                    setGone(
                        R.id.fullReduceTag, false
                    )
                }

                // This check runs after FULLREDUCE so that a seckill product overrides it: the
                // full-reduce tag is hidden and the main price becomes the seckill price, with
                // null treated as 0.
                if (template.actTags.isNullOrEmpty().not() && template.actTags.contains("SECKILL")) {
                    //隐藏满减
                    setGone(
                        R.id.fullReduceTag, false
                    )
                    updateFormatPrice(
                        getView(R.id.commodity_money_left),
                        DoubleMathUtils.formatDouble2(bean.template.seckillPrice?.toDouble() ?:0.toDouble())
                    )

                    setGone(
                        R.id.secKillTag, true
                    )
                    //隐藏折扣
                    setVisible(R.id.commodity_discount, false)
                    //修改CEO以外用户数据
                    if (!isMember) {
                        getView<TextView>(R.id.commodity_money_right).text =
                            "¥${DoubleMathUtils.formatDouble2(bean.template.retailPrice?.toDouble() ?:0.toDouble())}"
                    }
                    // INVISIBLE rather than GONE keeps the CEO price's space in the layout.
                    getView<TextView>(R.id.commodity_money_right_ceo).visibility =
                        View.INVISIBLE
                } else {
                    setGone(
                        R.id.secKillTag, false
                    )
                }

                //标签
                getView<View>(R.id.tags)?.let { TagsController(it,bean.template.productPictureLabelResponseList).load() }

            }
        }

        /**
         * Kotlin's toString on a null ptKey yields the text "null", which is what is passed on.
         */
        fun updatePayload(template: TemplateVoBean?) {
            updateCircularView(template?.ptKey.toString())
        }
    }

    inner class TypeHeader(parent: ViewGroup) : MyBaseViewHolder(
        (mLayoutInflater.inflate(
            R.layout.shop_car_ulike_common_second_page_header_layout,
            parent,
            false
        ))
    )

    inner class TypeFoot(parent: ViewGroup) : MyBaseViewHolder(
        (mLayoutInflater.inflate(
            R.layout.layout_common_end_view,
            parent,
            false
        ))
    )

    /**
     * The shared helper provides convert, convertPayload and convertSecKill for the product cell;
     * this class adds the clicks.
     */
    inner class TypeGuessLikeItem(parent: ViewGroup) :
        CommonCommodityViewBindHelper(
            mLayoutInflater.inflate(
                R.layout.item_guess_ulike_product,
                parent,
                false
            )
        ) {
        fun updatePayload(bean: CommodityStandardsBean?) {
            convertPayload(bean)
        }

        fun update(bean: CommodityStandardsBean?) {
            bean?.let {
                // setWhole(false) is set before convert, so the helper binds with that flag
                // already in place.
                setWhole(false)
                convert(it)
                addOnClickListener(R.id.constraintRoot) {
                    clickToDetail?.invoke(bean.ptKey)
                }
                addOnClickListener(R.id.commodity_car) {
                    if (!isLogin) {
                        LoginActivity.start(activity, "")
                        return@addOnClickListener
                    }
                    // 只取第一张图片
                    var listImages = bean.listImages
                    if (!TextUtils.isEmpty(listImages)) {
                        listImages = listImages!!.split(",")[0]
                    }
                    var url = ImageURL.getTemplateURL(
                        bean.ptKey,
                        listImages
                    )
                    // Same rule as commodity cards: exactly one specification adds directly, and
                    // anything else, including null, goes to clickToAdd.
                    if (bean.multiPtKeyNum==1)
                    Add2ShopCarManger(
                        this.mContext,
                        getView(R.id.commodity_image),
                        startViewUrl = url
                    ).add2ShopCar(
                        bean.ptKey,
                        bean.startSaleNum,
                        bean.buyAddNum,
                        bean.actTags.isNullOrEmpty().not() && bean.actTags.contains("SECKILL")
                    )
                    else
                    {
                        clickToAdd?.invoke(bean.ptKey)
                    }
                }
                addOnClickListener(R.id.commodity_share) {
                    if (!isLogin) {
                        LoginActivity.start(activity, "")
                        return@addOnClickListener
                    }
                    try {
                        (ShareUtil.getShareUtilInstance()).share(activity, bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Seckill display runs last, after the general bind and the listeners.
                convertSecKill(bean)

            }
        }
    }
}
