/*
 * Shows one home-page "guess you like" product card and sends taps on it to add-to-cart, share or
 * a product link. The adapter calls communication with a holder, a HomeDataBean and itself; that
 * call stores both, skips if the bean is unchanged, and fills the card from the first
 * configureAttribute entry. payloadCommunication does a lighter refresh that only updates the
 * circular view. onClick reads the stored dataBean and adapter, and a placeholder overlay covers
 * the card until the product image has loaded.
 */
package com.vallator.hotkidclub.ceo.bb.widget.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.droidlover.xdroidmvp.imageloader.LoadCallback
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrlWithCallBack
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.safeParseInt
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.utils.ShareUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.TagsController
import com.vallator.hotkidclub.ceo.widget.home.PayloadDataCommunication

class BIndexGuessYouLikeComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PayloadDataCommunication, View.OnClickListener {

    /**
     * Last bound bean, used both to skip rebinding an equal bean and as the source of data for
     * clicks.
     */
    var dataBean: HomeDataBean?=null
    /**
     * Assigned on every communication call, even when the bean is unchanged. dataBean is only set
     * right after it, so onClick never reaches the adapter before it is assigned.
     */
    lateinit var adapter: HomePageAdapter
    // 占位的icon图
    private val emptyView : View by lazy {
        // Inflated with no parent and added in init as a full-size layer over the item layout.
        // Because it is clickable, it absorbs taps while it is visible.
        View.inflate(context, R.layout.layout_index_product_loading_place_holder,null)
    }
    //商品图片
    private val viewTop by lazy(LazyThreadSafetyMode.NONE) {
        // These lazy lookups must first run after init has inflated the item layout, because lazy
        // keeps whatever findViewById returns the first time.
        this.findViewById<View>(R.id.view_top)
    }
    private val commodityImage by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.commodity_image)
    }
    private val flImg by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<FrameLayout>(R.id.fl_img)
    }
    private val viewBottom by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<View>(R.id.view_bottom)
    }
    /**
     * 商品折扣
     */
    private val commodityDiscount by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.commodity_discount)
    }
    /***
     * 品牌特惠
     */
    private val tvProductCoupon by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_product_coupon)
    }


    //商品名称
    private val commodityName by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.commodity_name)
    }
    //分享
    private val commodityShare by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.commodity_share)
    }
    //商品描述信息
    private val commodityDes by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.commodity_des)
    }
    //添加购物车图标
    private val commodityCar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.commodity_car)
    }
    //商品零售价，¥符号
    private val tvMoneySign by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_money_sign)
    }

    //商品零售价
    private val commodityMoneyLeft by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.commodity_money_left)
    }
    // 采购价
    private val commodityMoneyRightCeo by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.commodity_money_right_ceo)
    }
    //商品吊牌价
    private val commodityMoneyRight by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.commodity_money_right)
    }
    private val clItemView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ConstraintLayout>(R.id.constraintRoot)
    }
    //买赠
    private val buyAndSend : ImageView by lazy {
        findViewById<ImageView>(R.id.buySendTag)
    }
    // 秒杀标签
    private val secKillTag : ImageView by lazy {
        findViewById<ImageView>(R.id.secKillTag)
    }
    // 满减标签
    private val fullReduceTag : TextView by lazy {
        findViewById<TextView>(R.id.fullReduceTag)
    }
    /***
     * 商品标签
     */
    private val tagsView : View by lazy {
        findViewById<View>(R.id.tags)
    }
    // 商品描述
    private val tvCircular : TextView by lazy {
        findViewById<TextView>(R.id.tv_circular)
    }

    // Gson
    val gson by lazy { Gson() }
    /**
     * Selects the pricing branch in communication: with true, the supply or retail price is shown
     * and the share icon and tag prices are made invisible.
     */
    var isMember = true
    /**
     * One callback is shared by every image load. Only init makes the placeholder visible, so once
     * any image has loaded it stays hidden on later rebinds.
     */
    val bitmapCallBack: LoadCallback by lazy {
        object : LoadCallback {
            override fun onLoadReady(bitmap: Drawable?) {
                // 图片加载完成后隐藏占位图
                emptyView.visibility = View.GONE
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                emptyView.visibility = View.GONE
            }
        }
    }
    init {
        // Fills the parent's width and wraps the content's height.
        this.layoutParams =LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.item_guess_ulike_product, this)
        // Draws the tag price with a strike-through.
        commodityMoneyRight.paint.flags = commodityMoneyRight.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        emptyView.visibility = View.VISIBLE
        emptyView.isClickable = true
        // Added after the inflate, so the placeholder sits on top of the inflated content.
        addView(emptyView , LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The card, the cart icon and the share icon share this listener; onClick tells them apart
        // by comparing the clicked view.
        setOnClickListener(this)
        commodityCar.setOnClickListener(this)

        commodityShare.setOnClickListener(this)


    }



    override fun payloadCommunication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        // A partial refresh only updates the circular view with the first attribute's ptKey,
        // without rebinding the rest of the card.
        helper.updateCircularView( dataBean?.configureAttribute?.safeGet(0)?.ptKey)
    }
    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        this.adapter = adapter
        // Skips a full rebind when the same non-null bean (by equals) is passed again, so the
        // image is not reloaded. A null bean is stored, but the let below does nothing, so the
        // views keep their old values.
        if(this.dataBean != null && this.dataBean == dataBean){
            return
        }
        this.dataBean =dataBean

        isMember = true
        val context = context
        // Only the first configureAttribute entry drives the card. If the list is null or empty,
        // nothing below runs.
        dataBean?.configureAttribute?.safeGet(0)?.let { temp->
            val listImages = ImageURL.getTemplateURL(temp.ptKey,temp.listImages)
            commodityImage.loadNetUrlWithCallBack(listImages,bitmapCallBack,placeHolder = R.drawable.default_loading_with_w78dp_h78dp)
            // 商品名称
            commodityName.text = temp.name

            // 商品描述
            commodityDes.text = temp.displayName
            helper.updateCircularView( temp.ptKey)
            // 商品折扣
            Utils.getInstance().showGoodDiscount(temp.discountPercentage)
            // The discount text is set but the label stays gone; the seckill branch also hides it.
            commodityDiscount.visibility = View.GONE
            commodityDiscount.text = "${temp.discountPercentage}折"

            // A null price string becomes 0.0, so a missing supply price falls into the `<= 0`
            // case below.
            val retailPrice: Double = temp.retailPrice?.safeParseDouble() ?: 0.0
            val origPrice: Double = temp.origPrice?.safeParseDouble() ?: 0.0
            val tmpSupplyPrice: Double = temp.supplyPrice?.safeParseDouble() ?: 0.0
            val secKillPrice: Double = temp.seckillPrice?.safeParseDouble() ?: 0.0

            val supplyPrice: String
            val productDetailPriceMrsp: String
            // Members see the supply price when it is above zero, otherwise the retail price. For
            // example, supplyPrice null with retailPrice "12.5" gives tmpSupplyPrice 0.0, so the
            // retail value 12.5 is formatted. The tag price always comes from origPrice.
            if (isMember) { // 已认证
                if (tmpSupplyPrice <= 0) {
                    supplyPrice = context.getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(retailPrice))
                    productDetailPriceMrsp = context.getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(origPrice))
                } else {
                    supplyPrice = context.getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(tmpSupplyPrice))
                    productDetailPriceMrsp = context.getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(origPrice))
                }
            } else { // 未认证
                supplyPrice = context.getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(retailPrice))
                productDetailPriceMrsp = context.getString(R.string.seller_product_detail_price_mrsp_without_Y, DoubleMathUtils.formatDouble2(origPrice))
            }
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            commodityShare.visibility = if (isMember) View.INVISIBLE else View.VISIBLE
            // 会员且有供货价时显示供货价，否则显示零售价
            helper.updateFormatPrice(commodityMoneyLeft,supplyPrice ,temp.unit)
            // 吊牌价，非会员时显示
            commodityMoneyRight.visibility = if (!isMember) View.VISIBLE else View.INVISIBLE
            commodityMoneyRightCeo.visibility = if (!isMember) View.VISIBLE else View.INVISIBLE
            commodityMoneyRight.text = productDetailPriceMrsp
            commodityMoneyRightCeo.text = productDetailPriceMrsp

            // 如果是买赠的话
            if (!temp.actTags.isNullOrEmpty() && temp.actTags.contains("BUY")) {
                buyAndSend.visibility = View.VISIBLE
            } else {
                buyAndSend.visibility = View.GONE
            }
            // 满减标签
            if (!temp.actTags.isNullOrEmpty() && temp.actTags.contains("FULLREDUCE")) {
                fullReduceTag.visibility = View.VISIBLE
            } else {
                fullReduceTag.visibility = View.GONE
            }
            // 秒杀标签-显示
            if (!temp.actTags.isNullOrEmpty() && temp.actTags.contains("SECKILL")) {
                fullReduceTag.visibility = View.GONE
                secKillTag.visibility = View.VISIBLE
                commodityDiscount.visibility = View.GONE
                // The pair's first value replaces the price on the left; the second replaces the
                // struck-through tag price text.
                val (leftPrice, rightPrice) = ProductUtils.secKillFormat(secKillPrice, tmpSupplyPrice, retailPrice)
                // 秒杀价
                helper.updateFormatPrice(commodityMoneyLeft, leftPrice,temp.unit)
                // 原零售价
                commodityMoneyRight.text = rightPrice
            } else {
                secKillTag.visibility = View.GONE
            }
            // 商品标签
            TagsController(tagsView, temp.productPictureLabelResponseList).load()
        }
    }


    override fun onClick(v: View?) {
        // Repeated taps that come too quickly are dropped before any action runs.
        if(DoubleCLickUtils.isFastDoubleClick(v)){
            return
        }
        // If no bean or attribute is bound, every click is ignored.
        dataBean?.configureAttribute?.safeGet(0)?.let {
            //加购
            if (v == commodityCar) {
                // A product with a single spec is added to the cart directly, using the product
                // image as the animation source. Otherwise the attribute dialog opens so the user
                // can pick a spec.
                if (it.multiPtKeyNum == 1) {
                    val secKill = !it.actTags.isNullOrEmpty() && it.actTags.contains("SECKILL")
                    Add2ShopCarManger(
                        context,
                        commodityImage,
                        ImageURL.getTemplateURL(it.ptKey,it.listImages)
                    ).add2ShopCar(
                        it.ptKey?.let { it1 -> it1.safeParseInt() },
                        it.startSaleNum,
                        it.buyAddNum,
                        secKill
                    )
                } else {
                    // The ptKey is parsed to an int, and the dialog gets 0 when it is null. The
                    // dialog is tied to the adapter's activity lifecycle, and `!!` throws if that
                    // activity is null.
                    SelectedAttributeDialog(
                        context,
                        it.ptKey?.let { it1 -> it1.safeParseInt() }?:0,
                        true,
                    ).registerLifecycle(adapter.activity!!.lifecycle).show()
                }

            } //分享
            else if (v == commodityShare) {
                // The attribute is turned into a CommodityStandardsBean by a JSON round trip,
                // which copies fields whose names match. Any exception is caught and printed so a failed share does not crash the list.
                try {
                    ShareUtil.getShareUtilInstance()
                        .share(adapter.activity, gson.fromJson<CommodityStandardsBean?>(gson.toJson(it), CommodityStandardsBean::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else {
                // Any other click, such as on the card itself, logs an event with the ptKey. It
                // then opens linkPOP through the adapter's listener, but only when both the link
                // and the listener are non-null.
                StatisticsUtil.onEventObject("SY-shangpliebiao-b",it?.ptKey)
                it?.linkPOP?.let { linkPop ->
                    adapter?.commonLinkPopClickListener?.invoke(linkPop)
                }
            }
        }
    }
}
