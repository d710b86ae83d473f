/*
 * Builds one RecyclerView list for a label's second page out of typed DataWrapper rows: an
 * optional top picture, an empty placeholder, label commodity rows, then a guess-like header,
 * two-column guess-like products and a footer. Callers append rows through addImageData,
 * addEmptyData, addListItem and addGuessItem. onCreateDefViewHolder picks a holder class by row
 * type, and convert or convertPayloads pass the row's data to that holder. Detail and add-to-cart
 * taps leave through clickToDetail and clickToAdd, which carry a ptKey. firstGuessLikePosition is
 * written when the list section ends and is read by the Dec decoration to pick a guess-like card's
 * column, so list rows must be added before guess rows.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallator.hotkidclub.ceo.R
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
import com.vallator.hotkidclub.ceo.mvp.widgets.ActivityEmptyViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.TagsController

/**
 * Starts with no data because null is passed to the base adapter; every row arrives through the
 * add methods below.
 */
class BLabelSecondPageAdapter :
    MyBaseQuickAdapter<BLabelSecondPageAdapter.Companion.DataWrapper, MyBaseViewHolder>(null) {

    /**
     * Called with the tapped product's ptKey when a card body is tapped, from both TypeItem and
     * TypeGuessLikeItem; nothing happens while it is null.
     */
    var clickToDetail: ((Int) -> Unit)? = null
    /**
     * Called with the ptKey when the cart button is tapped on a product whose multiPtKeyNum is not
     * 1, leaving spec choice to the caller; single-spec products go straight to Add2ShopCarManger
     * instead.
     */
    var clickToAdd: ((Int) -> Unit)? = null

    companion object {

        /**
         * Each value serves as both the DataWrapper type and the RecyclerView view type, and the
         * recycled-pool limits in onAttachedToRecyclerView are keyed on them.
         */
        const val TYPE_PICTURE = 0
        const val TYPE_ITEM = 1
        const val TYPE_GUESSLIKE_PRODUCT = 2
        const val TYPE_GUESSLIKE_HEAD = 3
        const val TYPE_GUESSLIKE_FOOT = 4
        const val TYPE_EMPTY = 5

        /**
         * Pairs a row type with its payload: a URL String for TYPE_PICTURE, CommodityInfo for
         * TYPE_ITEM, CommodityStandardsBean for TYPE_GUESSLIKE_PRODUCT, and null or an empty
         * string for the rest. The payload class must match the type, since convert casts it
         * unchecked.
         */
        class DataWrapper(val type: Int, val data: Any?) : MultiItemEntity {
            override fun getItemType(): Int {
                return type
            }
        }
    }


    /**
     * Full-width holder that shows the page's top image from a URL.
     */
    inner class TypePicture(parent: ViewGroup) :
        MyBaseViewHolder(
            mLayoutInflater.inflate(
                R.layout.vh_b_label_top_image,
                parent,
                false
            ) as View
        ) {


        fun update(url: String) {


            val image = getView<ImageView>(R.id.image) as ImageView


            image.loadNetUrl(url)


        }
    }

    /**
     * Static footer row that closes the guess-like section and binds no data.
     */
    inner class TypeFoot(parent: ViewGroup) :
        MyBaseViewHolder(
            mLayoutInflater.inflate(
                R.layout.layout_common_end_view,
                parent,
                false
            ) as View
        )


    /**
     * Static header row placed between label products and guess-like products; it binds no data.
     */
    inner class TypeHeader(parent: ViewGroup) :
        MyBaseViewHolder(
            mLayoutInflater.inflate(
                R.layout.shop_car_ulike_common_second_page_header_layout,
                parent,
                false
            ) as View
        )

    inner class TypeItem(parent: ViewGroup) :
        MyBaseViewHolder(mLayoutInflater.inflate(R.layout.vh_label_item, parent, false)) {


        /**
         * A null item or a null template returns early, leaving the recycled view showing whatever
         * it last held.
         */
        fun update(item: CommodityInfo?) {
            if (item == null) {
                return
            }
            val template = item.template ?: return
            val se = this
            se.setText(R.id.commodity_name, item.name)
            se.setText(R.id.commodity_des, item.description)
            se.setText(R.id.commodity_stands, template.displayName)

            // p[0] from calculatePrice is the price shown; supply, retail and original prices
            // default to 0.0 when missing.
            val p = ProductUtils.calculatePrice(
                template.supplyPrice?.toDouble() ?: 0.0,
                template.retailPrice?.toDouble() ?: 0.0,
                template.origPrice?.toDouble() ?: 0.0
            )

            (se.getView<TextView>(R.id.commodity_money_left) as TextView).updateFormatPrice(
                DoubleMathUtils.formatDouble2(p[0]),
                template.unit
            )

            // The discount text is filled in, but the view is hidden right after and again in the
            // SECKILL branch.
            se.setText(R.id.commodity_discount, "${template.discountPercentage}折")

            val discount = template.discountPercentage?.toDouble() ?: 0.0

            se.setVisible(R.id.commodity_discount, false)
            // The same URL is reused by the cart click handler as the image source passed to
            // Add2ShopCarManger.
            val templateURL = ImageURL.getTemplateURL(template.ptKey, template.listImages)
            val string = templateURL

            (se.getView<ImageView>(R.id.commodity_image) as ImageView).loadNetUrl(string)
            // Applies the circular-view state keyed by ptKey; convertPayloads calls the same
            // method for partial refreshes.
            updatePayload(template)



            se.addOnClickListener(R.id.constraintRoot) {
                clickToDetail?.invoke(template.ptKey)
            }

            se.addOnClickListener(R.id.commodity_car) {
                // Rapid repeat taps are dropped before anything is added.
                if (DoubleCLickUtils.isFastDoubleClick(it)) {
                    return@addOnClickListener
                }
                // A single-spec product is added directly with the template's start-sale and step
                // quantities, plus a flag that is true when actTags contains SECKILL; any other
                // count hands off to clickToAdd.
                if (template.multiPtKeyNum == 1) {
                    // 单规格
                    val add2ShopCarManger = Add2ShopCarManger(
                        se.mContext, se.getView<View>(R.id.commodity_image),
                        string!!
                    )
                    add2ShopCarManger.add2ShopCar(
                        template.ptKey,
                        template.startSaleNum,
                        template.buyAddNum,
                        template.actTags != null && template.actTags.isNotEmpty() && template.actTags.contains(
                            "SECKILL"
                        )
                    )
                } else {
                    clickToAdd?.invoke(template.ptKey)
                }
            }


            // 满赠 / 满减 / 秒杀
            if (template.actTags != null && template.actTags.isNotEmpty() && template.actTags.contains(
                    "BUY"
                )
            ) {
                // Each tag's setGone flag is true only when actTags contains that tag; null or
                // empty actTags leave every flag false.
                se.setGone(R.id.buySendTag, true)
            } else {
                se.setGone(R.id.buySendTag, false)
            }

            if (template.actTags != null && template.actTags.isNotEmpty() && template.actTags.contains(
                    "FULLREDUCE"
                )
            ) {
                se.setGone(R.id.fullReduceTag, true)
            } else {
                se.setGone(R.id.fullReduceTag, false)
            }

            // This check runs last, so it overrides the earlier ones. A SECKILL product gets
            // fullReduceTag's flag set to false whatever FULLREDUCE said, and its price is
            // rewritten with seckillPrice (0.0 when missing) in place of p[0].
            if (template.actTags != null && template.actTags.isNotEmpty() && template.actTags.contains(
                    "SECKILL"
                )
            ) {
                se.setGone(R.id.fullReduceTag, false)
                se.setGone(R.id.secKillTag, true)
                (se.getView<TextView>(R.id.commodity_money_left) as TextView).updateFormatPrice(
                    DoubleMathUtils.formatDouble2(template.seckillPrice?.toDouble() ?: 0.0),
                    template.unit
                )
                se.setVisible(R.id.commodity_discount, false)
            } else {
                se.setGone(R.id.secKillTag, false)
            }


            // Picture labels are rebuilt on every bind through a fresh TagsController.
            se.getView<View>(R.id.tags)?.apply {
                TagsController(this, template.productPictureLabelResponseList)
                    .load()
            }

            se.setVisible(R.id.commodity_share, false)
        }

        /**
         * Payload path for partial refreshes; a null bean turns the key into the string "null".
         */
        fun updatePayload(item: TemplateVoBean?) {

            val se = this

            se.updateCircularView(item?.ptKey.toString())
        }
    }

    /**
     * Index in data just past the guess-like header, set when addListItem closes the list section;
     * it stays 0 if that never happens. Dec subtracts it from an item's position to find its
     * column.
     */
    var firstGuessLikePosition = 0

    /**
     * Unknown view types fall back to the base adapter's holder.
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

    override fun getDefItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: DataWrapper?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // The type is looked up by helper.layoutPosition, and only product rows refresh; picture,
        // header, footer and empty rows ignore payloads.
        when (getDefItemViewType(helper.layoutPosition)) {
            TYPE_ITEM -> {
                (helper as TypeItem).updatePayload((item?.data as CommodityInfo).template)
            }
            TYPE_GUESSLIKE_PRODUCT -> {
                (helper as TypeGuessLikeItem).updatePayload((item?.data as CommodityStandardsBean))
            }
            else -> {
            }
        }
    }

    override fun convert(helper: MyBaseViewHolder?, item: DataWrapper?, position: Int) {
        // Header, footer and empty rows have nothing to bind here.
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

    fun addImageData(url: String) {
        this.addData(DataWrapper(TYPE_PICTURE, url));
    }

    fun addEmptyData() {
        // Its payload is an empty string that no bind path reads.
        this.addData(DataWrapper(TYPE_EMPTY, ""));
    }


    /**
     * When booleanEnd is true, the list section is closed with the guess-like header and the next
     * index is recorded. Example: picture at 0, three items at 1–3 and the header at 4 give
     * firstGuessLikePosition 5.
     */
    fun addListItem(bean: List<CommodityInfo>, booleanEnd: Boolean) {
        addData(bean.map { DataWrapper(TYPE_ITEM, it) })
        if (booleanEnd) {
            addData(DataWrapper(TYPE_GUESSLIKE_HEAD, null))
            firstGuessLikePosition = this.data.size
        }
    }


    /**
     * booleanEnd appends the footer row, so any later call would place products after it.
     */
    fun addGuessItem(bean: List<CommodityStandardsBean>, booleanEnd: Boolean) {
        addData(bean.map { DataWrapper(TYPE_GUESSLIKE_PRODUCT, it) })
        if (booleanEnd) {
            addData(DataWrapper(TYPE_GUESSLIKE_FOOT, null))
        }
    }

    override fun onViewAttachedToWindow(holder: MyBaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Guess-like products take span 1 and every other row takes span 2, so products pair up in
        // columns while other rows fill a whole line.
        this.setSpanSizeLookup { _, position ->
            when (this.getDefItemViewType(position)) {
                TYPE_GUESSLIKE_PRODUCT -> 1
                else -> 2
            }
        }

        // Single-instance rows keep one spare view, while repeating product rows keep up to 12.
        val recycledViewPool = recyclerView.recycledViewPool
        recycledViewPool.setMaxRecycledViews(TYPE_PICTURE, 1)
        recycledViewPool.setMaxRecycledViews(TYPE_EMPTY, 1)
        recycledViewPool.setMaxRecycledViews(TYPE_GUESSLIKE_HEAD, 1)
        recycledViewPool.setMaxRecycledViews(TYPE_GUESSLIKE_FOOT, 1)
        recycledViewPool.setMaxRecycledViews(TYPE_ITEM, 12)
        recycledViewPool.setMaxRecycledViews(TYPE_GUESSLIKE_PRODUCT, 12)
        recyclerView.setRecycledViewPool(recycledViewPool)
        // Spacing comes from Dec, wrapped in BaseRecyclerViewDec.
        recyclerView.addItemDecoration(BaseRecyclerViewDec(Dec()))
    }

    /**
     * Gives BaseRecyclerViewDec per-position offsets, working from the adapter position alone.
     */
    inner class Dec : BaseRecyclerViewDec.IDec2 {

        /**
         * Pixel sizes are computed once for each decoration instance.
         */
        val dp12 = dp(12).toInt()
        val dp8 = dp(8).toInt()
        val dp4 = dp(4).toInt()
        val dp1 = dp(1).toInt()
        val dp9 = dp(9).toInt()

        override fun trans(adapterPosition: Int, rect: Rect?) {
            if (rect == null) return
            val adapter = this@BLabelSecondPageAdapter
            when (adapter.getDefItemViewType(adapterPosition)) {
                // Label products get 9dp above and 1dp below; types other than the two products
                // keep the rect they were given.
                TYPE_ITEM -> rect.set(0, dp9, 0, dp1)
                TYPE_GUESSLIKE_PRODUCT -> {

                    // column derived from the offset to the first guess-like item
                    val spanIndex = ((adapterPosition) - adapter.firstGuessLikePosition) % 2

                    // Example with firstGuessLikePosition 5: position 5 gives 0 and a 12dp left,
                    // 4dp right inset, while position 6 gives 1 and the mirrored 4dp left, 12dp
                    // right; both get 8dp below. The parity relies on every guess-like item
                    // spanning one column, as the span lookup sets.
                    when (spanIndex) {
                        0 -> {
                            rect.set(dp12, 0, dp4, dp8)
                        }
                        else -> {
                            rect.set(dp4, 0, dp12, dp8)
                        }
                    }


                }
            }
        }
    }


    /**
     * Reads the column from StaggeredGridLayoutManager's spanIndex instead of position arithmetic;
     * views with other layout params get no offset from it.
     */
    inner class Dec2 : RecyclerView.ItemDecoration() {

        val dp12 = dp(12).toInt()
        val dp8 = dp(8).toInt()
        val dp4 = dp(4).toInt()
        val dp1 = dp(1).toInt()
        val dp9 = dp(9).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Staggered items first get a 12dp top, then label and guess-like rows overwrite the
            // whole rect through set, so only the other types keep that 12dp top.
            val topOffset = dp(12).toInt()
            val find = view.layoutParams
            if (find is StaggeredGridLayoutManager.LayoutParams) {
                outRect.top = topOffset
                when (this@BLabelSecondPageAdapter.getDefItemViewType(
                    parent.getChildAdapterPosition(
                        view
                    )
                )) {
                    TYPE_ITEM -> outRect.set(0, dp9, 0, dp1)
                    TYPE_GUESSLIKE_PRODUCT -> {
                        when (find.spanIndex) {
                            0 -> {
                                outRect.set(dp12, 0, dp4, dp8)
                            }
                            else -> {
                                outRect.set(dp4, 0, dp12, dp8)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Guess-like product card whose field binding is delegated to CommonCommodityViewBindHelper.
     */
    inner class TypeGuessLikeItem(parent: ViewGroup?) :
        CommonCommodityViewBindHelper(
            mLayoutInflater.inflate(
                R.layout.item_guess_ulike_product,
                parent,
                false
            )
        ) {

        fun update(bean: CommodityStandardsBean?) {
            bean ?: return

            val item = this

            // setWhole(true) is applied before convert fills the card from the bean.
            item.setWhole(true)
            item.convert(bean)

            item.addOnClickListener(R.id.constraintRoot) {
                clickToDetail?.invoke(bean.ptKey)
            }


            item.addOnClickListener(R.id.commodity_car) {
                if (DoubleCLickUtils.isFastDoubleClick(it)) {
                    return@addOnClickListener
                }
                // Only the first entry of a comma-separated listImages feeds the template URL; an
                // empty or null value is passed through unchanged.
                var split: String? = bean.listImages
                if (!TextUtils.isEmpty(split)) {
                    split = split!!.split(",")[0]
                }

                val templateURL = ImageURL.getTemplateURL(bean.ptKey, split)
                // Same single-spec or clickToAdd split as TypeItem, with SECKILL read from the
                // bean's actTags.
                if (bean.multiPtKeyNum == 1) {

                    // 单规格
                    val add2ShopCarManger = Add2ShopCarManger(
                        item.mContext, item.getView<View>(R.id.commodity_image),
                        templateURL!!
                    )
                    add2ShopCarManger.add2ShopCar(
                        bean.ptKey,
                        bean.startSaleNum,
                        bean.buyAddNum,
                        bean.actTags != null && bean.actTags.isNotEmpty() && bean.actTags.contains("SECKILL")
                    )
                } else {
                    clickToAdd?.invoke(bean.ptKey)
                }
            }

            // Seckill display is applied last, after the click handlers are set.
            item.convertSecKill(bean)
        }

        /**
         * Partial refreshes go straight to the helper's convertPayload.
         */
        fun updatePayload(bean: CommodityStandardsBean) {
            convertPayload(bean)
        }
    }

}
