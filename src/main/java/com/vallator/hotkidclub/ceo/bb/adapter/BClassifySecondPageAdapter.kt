/*
 * Builds one RecyclerView list from mixed rows: an optional top picture or empty placeholder,
 * commodity rows, a "guess you like" header, a two-column grid of recommended products and a
 * footer. Each row is a DataWrapper whose type picks the view holder in onCreateDefViewHolder and
 * the binder in convert, while convertPayloads refreshes only partial state. Callers append
 * sections in display order through addImageData or addEmptyData, then addListItem, then
 * addGuessItem. addListItem records firstGuessLikePosition, which the Dec decoration needs to
 * alternate grid margins, and onAttachedToRecyclerView installs span sizes, pool limits and that
 * decoration.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifySecondPageAdapter.Companion.DataWrapper
import com.vallator.hotkidclub.ceo.cc.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.cc.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper
import com.vallator.hotkidclub.ceo.mvp.widgets.ActivityEmptyViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.TagsController

class BClassifySecondPageAdapter :
    MyBaseQuickAdapter<BClassifySecondPageAdapter.Companion.DataWrapper, MyBaseViewHolder>(null) {
    /**
     * Adapter index of the first guess-like product, set only when addListItem ends its list and 0
     * until then. Example: picture, 5 items and the header give 7 entries, so the first product
     * appended afterwards sits at index 7.
     */
    var firstGuessLikePosition = 0
    /**
     * Receives the ptKey when the cart button is tapped on a product whose multiPtKeyNum is not
     * exactly 1, instead of adding it to the cart here.
     */
    var clickToAdd: ((Int?) -> Unit)? = null
    /**
     * Receives the ptKey when the root of either product row type is tapped.
     */
    var clickToDetail: ((Int?) -> Unit)? = null

    /**
     * Full-width image row whose wrapper data is the image URL string.
     */
    inner class TypePicture(parent: ViewGroup) :
        MyBaseViewHolder(mLayoutInflater.inflate(R.layout.vh_b_label_top_image, parent, false)) {
        fun update(url: String) {
            getView<ImageView>(R.id.image).loadNetUrl(url)
        }
    }

    inner class TypeFoot(parent: ViewGroup) :
        MyBaseViewHolder(
            mLayoutInflater.inflate(
                R.layout.layout_common_end_view,
                parent,
                false
            )
        )

    inner class TypeHeader(parent: ViewGroup) :
        MyBaseViewHolder(
            mLayoutInflater.inflate(
                R.layout.shop_car_ulike_common_second_page_header_layout,
                parent,
                false
            )
        )

    inner class TypeItem(parent: ViewGroup) :
        MyBaseViewHolder(mLayoutInflater.inflate(R.layout.vh_label_item, parent, false)) {
        /**
         * Binds only when both bean and its template are non-null, otherwise returns without
         * touching the views; the order of the steps below matters because later tag checks
         * overwrite earlier price and tag state.
         */
        fun update(bean: CommodityInfo?) {
            if (bean != null) {
                val template = bean.template
                if (template != null) {
                    setText(R.id.commodity_name, bean.name)
                    setText(R.id.commodity_des, bean.description)
                    setText(R.id.commodity_stands, template.displayName)
                    // Missing prices are passed as 0.0; only the first element of the returned
                    // array is shown as the price.
                    val doubleArray = ProductUtils.calculatePrice(
                        template.supplyPrice ?: 0.0,
                        template.retailPrice ?: 0.0,
                        template.origPrice ?: 0.0
                    )
                    getView<TextView>(R.id.commodity_money_left).updateFormatPrice(
                        DoubleMathUtils.formatDouble2(doubleArray[0]),
                        template.unit
                    )
                    // The discount text is filled in but the view is hidden right after.
                    setText(R.id.commodity_discount, "${template.discountPercentage}折")
                    setVisible(R.id.commodity_discount, false)
                    // A null ptKey becomes 0 for the image URL; the same URL is reused for the
                    // cart call.
                    val image = ImageURL.getTemplateURL(template.ptKey ?: 0, template.listImages)
                    getView<ImageView>(R.id.commodity_image).loadNetUrl(image)
                    // Shares the payload path so a full bind and a partial refresh show the same
                    // circular view state.
                    updatePayload(template)
                    addOnClickListener(R.id.constraintRoot) {
                        clickToDetail?.invoke(template.ptKey)
                    }
                    addOnClickListener(R.id.commodity_car) {
                        if (DoubleCLickUtils.isFastDoubleClick(it)) return@addOnClickListener
                        // Only a product with exactly one specification goes straight to the cart
                        // from here, with the seckill flag taken from actTags; every other case,
                        // including a null count, is handed to clickToAdd.
                        if (template.multiPtKeyNum != null && template.multiPtKeyNum == 1) {
                            Add2ShopCarManger(
                                mContext, getView(R.id.commodity_image), image!!
                            ).add2ShopCar(
                                template.ptKey,
                                template.startSaleNum,
                                template.buyAddNum,
                                !template.actTags.isNullOrEmpty() && template.actTags.contains("SECKILL")
                            )
                        } else {
                            clickToAdd?.invoke(template.ptKey)
                        }
                    }
                    // Each tag is toggled on whether actTags contains its keyword; an empty or
                    // null actTags leaves every tag in its off state.
                    if (!template.actTags.isNullOrEmpty() && template.actTags.contains("BUY")) {
                        setGone(R.id.buySendTag, true)
                    } else {
                        setGone(R.id.buySendTag, false)
                    }
                    if (!template.actTags.isNullOrEmpty() && template.actTags.contains("FULLREDUCE")) {
                        setGone(R.id.fullReduceTag, true)
                    } else {
                        setGone(R.id.fullReduceTag, false)
                    }
                    // Seckill runs last so it overrides two earlier results: it turns off the
                    // full-reduce tag even when FULLREDUCE is present, and replaces the price set
                    // above with seckillPrice, shown as 0.0 when missing.
                    if (!template.actTags.isNullOrEmpty() && template.actTags.contains("SECKILL")) {
                        setGone(R.id.fullReduceTag, false)
                        setGone(R.id.secKillTag, true)
                        val priceSecKill =
                            DoubleMathUtils.formatDouble2(template.seckillPrice?.toDouble() ?: 0.0)
                        getView<TextView>(R.id.commodity_money_left).updateFormatPrice(
                            priceSecKill,
                            template.unit
                        )
                    } else {
                        setGone(R.id.secKillTag, false)
                    }
                    // The tag view is rebuilt from the picture-label list on every bind.
                    getView<View>(R.id.tags)?.apply {
                        TagsController(
                            this,
                            template.productPictureLabelResponseList
                        ).load()
                    }
                    setVisible(R.id.commodity_share, false)
                }
            }
        }

        fun updatePayload(template: TemplateVoBean?) {
            // If template or ptKey is null the key passed is the text "null".
            updateCircularView(template?.ptKey.toString())
        }
    }

    /**
     * Most binding is done by the helper's convert; this class adds click handling and the seckill
     * pass.
     */
    inner class TypeGuessLikeItem(parent: ViewGroup) :
        CommonCommodityViewBindHelper(mLayoutInflater.inflate(R.layout.item_guess_ulike_product,parent,false)) {
        fun update(bean: CommodityStandardsBean?) {
            // A null bean leaves the recycled view unchanged.
            bean?.let {
                setWhole(true)
                convert(bean)
                addOnClickListener(R.id.constraintRoot) {
                    clickToDetail?.invoke(bean.ptKey)
                }
                addOnClickListener(R.id.commodity_car) {
                    if (DoubleCLickUtils.isFastDoubleClick(it)) return@addOnClickListener
                    // only the first of the comma-separated images is used
                    val imageUrl = TextUtils.isEmpty(bean.listImages).let { isNull ->
                        if (!isNull) bean.listImages!!.split(",")[0] else bean.listImages
                    }
                    // Example: listImages "a.jpg,b.jpg" gives "a.jpg"; an empty or null value is
                    // passed through unchanged.
                    val image = ImageURL.getTemplateURL(bean.ptKey, imageUrl)
                    if (bean.multiPtKeyNum == 1) {
                        Add2ShopCarManger(
                            mContext, getView(R.id.commodity_image), image!!
                        ).add2ShopCar(
                            bean.ptKey,
                            bean.startSaleNum,
                            bean.buyAddNum,
                            !bean.actTags.isNullOrEmpty() && bean.actTags.contains("SECKILL")
                        )
                    } else {
                        clickToAdd?.invoke(bean.ptKey)
                    }
                }
                // Called after convert so the seckill display overrides the regular binding.
                convertSecKill(bean)
            }
        }

        fun updatePayload(bean: CommodityStandardsBean?) {
            convertPayload(bean)
        }
    }

    /**
     * Turns an adapter position into item offsets; view types not matched here keep the rect as
     * given.
     */
    inner class Dec : BaseRecyclerViewDec.IDec2 {
        val dp12 = 12.dp().toInt()
        val dp8 = 8.dp().toInt()
        val dp4 = 4.dp().toInt()
        val dp1 = 1.dp().toInt()
        val dp9 = 9.dp().toInt()

        override fun trans(adapterPosition: Int, rect: Rect?) {
            rect?.apply {
                // Example with firstGuessLikePosition 7: position 7 gives 0 and a left cell (12dp
                // left, 4dp right), position 8 a right cell; this holds only because the
                // full-width header sits directly before the first product.
                when (getDefItemViewType(adapterPosition)) {
                    // Commodity rows get 9dp above and 1dp below, with no side margins.
                    TYPE_ITEM -> set(0, dp9, 0, dp1)
                    TYPE_GUESSLIKE_PRODUCT -> {
                        // two-column grid: left and right cells get mirrored margins
                        if ((adapterPosition - firstGuessLikePosition) % 2 == 0) {
                            set(dp12, 0, dp4, dp8)
                        } else {
                            set(dp4, 0, dp12, dp8)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            TYPE_PICTURE -> TypePicture(parent)
            TYPE_GUESSLIKE_FOOT -> TypeFoot(parent)
            TYPE_GUESSLIKE_HEAD -> TypeHeader(parent)
            TYPE_ITEM -> TypeItem(parent)
            TYPE_GUESSLIKE_PRODUCT -> TypeGuessLikeItem(parent)
            TYPE_EMPTY -> ActivityEmptyViewHolder(mLayoutInflater, parent)
            else -> super.onCreateDefViewHolder(parent, viewType)!!
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // The decoration, the span lookup and both bind paths all read the row type through this
        // method.
        return data[position].itemType
    }

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: DataWrapper?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // The type is read from the holder's layout position, not from a passed index.
        val layoutPosition = helper.layoutPosition
        val itemViewType = getDefItemViewType(layoutPosition)
        val itemData = item?.data
        when (itemViewType) {
            // The casts assume the wrapper data matches its type; the commodity row refreshes from
            // its template only.
            TYPE_ITEM -> (helper as TypeItem).updatePayload((itemData as CommodityInfo).template)
            TYPE_GUESSLIKE_PRODUCT -> (helper as TypeGuessLikeItem).updatePayload(itemData as CommodityStandardsBean)
        }
    }

    override fun convert(helper: MyBaseViewHolder?, item: DataWrapper?, position: Int) {
        val itemViewType = getDefItemViewType(position)
        val itemData = item?.data
        // Header, footer and empty rows carry no data to bind, so they fall through.
        when (itemViewType) {
            TYPE_PICTURE -> {
                (helper as TypePicture).update(itemData as String)
            }
            TYPE_ITEM -> {
                (helper as TypeItem).update(itemData as CommodityInfo)
            }
            TYPE_GUESSLIKE_PRODUCT -> (helper as TypeGuessLikeItem).update(itemData as CommodityStandardsBean)
        }
    }

    fun addImageData(url: String) {
        addData(DataWrapper(TYPE_PICTURE, url))
    }

    fun addEmptyData() {
        // The data here is never read by convert.
        addData(DataWrapper(TYPE_EMPTY, ""))
    }

    /**
     * booleanEnd marks the last page of commodity rows: it closes the section with the guess-like
     * header.
     */
    fun addListItem(bean: List<CommodityInfo>, booleanEnd: Boolean) {
        val arrayList = ArrayList<DataWrapper>(bean.size)
        for (template in bean) {
            arrayList.add(DataWrapper(TYPE_ITEM, template))
        }
        addData(arrayList)
        if (booleanEnd) {
            addData(DataWrapper(TYPE_GUESSLIKE_HEAD, null))
            // Read after the header is added, so data.size is the index where the next appended
            // guess product lands.
            firstGuessLikePosition = data.size
        }
    }

    /**
     * booleanEnd closes the recommended grid with the footer row; later calls would append
     * products after it.
     */
    fun addGuessItem(bean: List<CommodityStandardsBean>, booleanEnd: Boolean) {
        val arrayList = ArrayList<DataWrapper>(bean.size)
        for (i in bean) {
            arrayList.add(DataWrapper(TYPE_GUESSLIKE_PRODUCT, i))
        }
        addData(arrayList)
        if (booleanEnd) {
            addData(DataWrapper(TYPE_GUESSLIKE_FOOT, null))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Products take one span and every other row takes two, so only products can share a row.
        setSpanSizeLookup { gridLayoutManager, position ->
            if (getDefItemViewType(position) == TYPE_GUESSLIKE_PRODUCT) {
                1
            } else {
                2
            }
        }
        // Rows that appear once keep a single spare view; the two list types keep up to 12 each.
        recyclerView.recycledViewPool.apply {
            setMaxRecycledViews(TYPE_PICTURE, 1)
            setMaxRecycledViews(TYPE_EMPTY, 1)
            setMaxRecycledViews(TYPE_GUESSLIKE_HEAD, 1)
            setMaxRecycledViews(TYPE_GUESSLIKE_FOOT, 1)
            setMaxRecycledViews(TYPE_ITEM, 12)
            setMaxRecycledViews(TYPE_GUESSLIKE_PRODUCT, 12)
        }.also {
            recyclerView.setRecycledViewPool(it)
        }
        // A new decoration is added on each attach.
        recyclerView.addItemDecoration(BaseRecyclerViewDec(Dec()))
    }

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_PICTURE = 0
        const val TYPE_GUESSLIKE_PRODUCT = 2
        const val TYPE_GUESSLIKE_HEAD = 3
        const val TYPE_GUESSLIKE_FOOT = 4
        const val TYPE_EMPTY = 5

        /**
         * Holds one row: data is a URL String for pictures, CommodityInfo for commodity rows,
         * CommodityStandardsBean for guess-like products and null for the header and footer.
         */
        class DataWrapper(val type: Int, val data: Any?) : MultiItemEntity {
            override fun getItemType(): Int {
                return type
            }
        }
    }
}
