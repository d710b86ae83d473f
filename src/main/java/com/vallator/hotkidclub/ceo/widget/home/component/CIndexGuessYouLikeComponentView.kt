/*
 * A FrameLayout card that shows one recommended product on the home page, filled from the first
 * configured attribute of a HomeDataBean: image, name, prices, activity tags and picture labels.
 * The list adapter binds it fully through communication and refreshes it partly through
 * payloadCommunication. communication stores the adapter and data that onClick later reads, so it
 * must run before clicks can act. Taps on the cart icon, share icon or card body lead to adding to
 * the cart or opening an attribute dialog, to sharing, or to the adapter's link callback. A
 * loading placeholder covers the card until the image load callback hides it.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.droidlover.xdroidmvp.imageloader.LoadCallback

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrlWithCallBack
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.safeParseInt
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.utils.ShareUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.TagsController
import com.vallator.hotkidclub.ceo.widget.home.PayloadDataCommunication

import kotlin.LazyThreadSafetyMode

/**
 * One instance both binds the adapter's data and handles all three click targets, which onClick
 * tells apart by view identity.
 */
class CIndexGuessYouLikeComponentView : FrameLayout, PayloadDataCommunication, View.OnClickListener {

    /**
     * Assigned together with dataBean in communication. onClick reads it only after finding a
     * non-null dataBean.
     */
    lateinit var adapter: HomePageAdapter

    var dataBean: HomeDataBean? = null

    /**
     * Inflated without a parent and added over the whole card in init. Because it is clickable, it
     * takes taps while visible, so the card's own click handler does not fire.
     */
    internal val emptyView: View by lazy {
        inflate(context, R.layout.layout_index_product_loading_place_holder, null)
    }

    /**
     * Lookups are lazy and cache their first result, so each must first be read after init has
     * inflated the item layout.
     */
    private val viewTop by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.view_top) }
    private val commodityImage by lazy(LazyThreadSafetyMode.NONE) { findViewById<RoundedImageView>(R.id.commodity_image) }
    private val flImg by lazy(LazyThreadSafetyMode.NONE) { findViewById<FrameLayout>(R.id.fl_img) }
    private val viewBottom by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.view_bottom) }
    private val commodityDiscount by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.commodity_discount) }
    private val tvProductCoupon by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_coupon) }
    private val commodityName by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.commodity_name) }
    private val commodityShare by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.commodity_share) }
    private val commodityDes by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.commodity_des) }
    private val commodityCar by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.commodity_car) }
    private val tvMoneySign by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_money_sign) }
    private val commodityMoneyLeft by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.commodity_money_left) }
    private val commodityMoneyRightCeo by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.commodity_money_right_ceo) }
    private val commodityMoneyRight by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.commodity_money_right) }
    private val clItemView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.constraintRoot) }

    private val buyAndSend by lazy {
        findViewById<ImageView>(R.id.buySendTag)
    }

    private val secKillTag by lazy {
        findViewById<ImageView>(R.id.secKillTag)
    }

    private val fullReduceTag by lazy {
        findViewById<TextView>(R.id.fullReduceTag)
    }

    private val tagsView by lazy {
        findViewById<View>(R.id.tags)
    }

    private val tvCircular by lazy { findViewById<TextView>(R.id.tv_circular) }

    /**
     * A payload refresh only updates the circular view for the first attribute's ptKey. Every
     * other field keeps what the last full bind set.
     */
    override fun payloadCommunication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        helper.updateCircularView(dataBean?.configureAttribute?.safeGet(0)?.ptKey)
    }

    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        this.adapter = adapter
        this.dataBean = dataBean
        // Re-read on each bind so that price and share visibility follow the current user rather
        // than the value captured at construction.
        isMember = LocalUserInfoManager.isCEO()
        val context = this.context
        // If dataBean, configureAttribute or its first element is null, nothing below runs and the
        // views keep whatever an earlier bind left in them.
        dataBean?.apply {
            configureAttribute?.run {
                safeGet(0)?.apply {
                    // Passing bitmapCallBack means the placeholder is hidden only once this image
                    // is ready. The default drawable shows in the meantime.
                    commodityImage.loadNetUrlWithCallBack(
                            ImageURL.getTemplateURL(this.ptKey, listImages), bitmapCallBack,
                            R.drawable.default_loading_with_w78dp_h78dp)
                    commodityName.text = name
                    commodityDes.text = displayName

                    helper.updateCircularView(this.ptKey)
                    Utils.getInstance().showGoodDiscount(
                            discountPercentage)
                    commodityDiscount.visibility = View.GONE
                    commodityDiscount.text = "${discountPercentage}折"

                    // A missing price becomes 0.0 before formatting. For example, a null
                    // retailPrice reaches simpleFormat as 0.0.
                    val retailPriceValue = retailPrice?.run { safeParseDouble() } ?: 0.0
                    val origPriceValue = origPrice?.run { safeParseDouble() } ?: 0.0
                    val supplyPriceValue = supplyPrice?.run { safeParseDouble() } ?: 0.0
                    val seckillPriceValue = seckillPrice?.run { safeParseDouble() } ?: 0.0

                    val childrenFormat =
                            ProductUtils.simpleFormat(supplyPriceValue, retailPriceValue, origPriceValue)

                    // Element 0 is the main formatted price. Element 1 is the secondary price,
                    // shown in one of two views depending on membership.
                    val leftPrice = childrenFormat[0]
                    val rightPrice = childrenFormat[1]
                    commodityShare.visibility = if (isMember) View.VISIBLE else View.INVISIBLE
                    helper.updateFormatPrice(commodityMoneyLeft, leftPrice)
                    // Non-members see commodityMoneyRight, which is struck through and prefixed
                    // with "¥". Members see commodityMoneyRightCeo with the bare value. For
                    // example, rightPrice "12.5" shows as a crossed-out "¥12.5" for a non-member.
                    commodityMoneyRight.visibility =
                            if (!isMember) View.VISIBLE else View.INVISIBLE
                    commodityMoneyRightCeo.visibility =
                            if (isMember) View.VISIBLE else View.INVISIBLE
                    commodityMoneyRight.text = "¥$rightPrice"
                    commodityMoneyRightCeo.text = rightPrice

                    if (!actTags.isNullOrEmpty() && actTags.contains("BUY")) {
                        buyAndSend.visibility = View.VISIBLE
                    } else {
                        buyAndSend.visibility = View.GONE
                    }
                    if (!actTags.isNullOrEmpty() && actTags.contains("FULLREDUCE")) {
                        fullReduceTag.visibility = View.VISIBLE
                    } else {
                        fullReduceTag.visibility = View.GONE
                    }

                    // This check runs after the full-reduce one, so it overrides it. With both
                    // FULLREDUCE and SECKILL present, only the seckill tag ends up visible. The
                    // member price view is hidden, and both prices are replaced by secKillFormat's
                    // pair, while commodityMoneyRight keeps the visibility set above.
                    if (!actTags.isNullOrEmpty() && actTags.contains("SECKILL")) {
                        fullReduceTag.visibility = View.GONE
                        secKillTag.visibility = View.VISIBLE
                        commodityDiscount.visibility = View.GONE
                        commodityMoneyRightCeo.visibility = View.INVISIBLE
                        val childrenSecKillFormat =
                                ProductUtils.secKillFormat(seckillPriceValue, supplyPriceValue,
                                        retailPriceValue)
                        val (left, right) = childrenSecKillFormat
                        helper.updateFormatPrice(commodityMoneyLeft, left)

                        commodityMoneyRight.text = right
                    } else {
                        secKillTag.visibility = View.GONE
                    }

                    // Picture labels are reloaded into the tags container on every full bind.
                    TagsController(tagsView, productPictureLabelResponseList).load()
                }
            }
        }
    }

    /**
     * Only the value at construction. communication overwrites it before each bind uses it.
     */
    var isMember = LocalUserInfoManager.isCEO()

    /**
     * Used only to convert the bound attribute into a CommodityStandardsBean for sharing.
     */
    val gson: Gson by lazy { Gson() }

    override fun onClick(v: View?) {
        // A rapid repeat tap is ignored before any data is read.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        dataBean?.apply {
            configureAttribute?.run {
                safeGet(0)?.apply {
                    // Any view other than the cart icon or share icon, including the card itself,
                    // falls through to the final branch.
                    if (v == commodityCar) {
                        if (!LocalUserInfoManager.isLogin()) {
                            // A logged-out user is sent to login with a source label instead of
                            // adding anything.
                            LoginActivity.start(this@CIndexGuessYouLikeComponentView.context, "首页商品")
                        } else {
                            // A product with exactly one ptKey variant is added directly, using
                            // its start-sale and step quantities and its seckill flag. Any other
                            // count opens the attribute picker, tied to the activity lifecycle,
                            // and an unparseable ptKey becomes 0 there.
                            if (multiPtKeyNum == 1) {
                                val isSecKill = !actTags.isNullOrEmpty() && actTags.contains("SECKILL")
                                val url = ImageURL.getTemplateURL(this.ptKey, listImages)
                                val shopManger =
                                        Add2ShopCarManger(this@CIndexGuessYouLikeComponentView.context, commodityImage, url)
                                shopManger.add2ShopCar(this.ptKey?.safeParseInt(),
                                        startSaleNum, buyAddNum, isSecKill)
                            } else {
                                SelectedAttributeDialog(this@CIndexGuessYouLikeComponentView.context, this.ptKey?.safeParseInt() ?: 0, false)
                                        .registerLifecycle(adapter.activity.lifecycle)
                                        .show()
                            }
                        }
                    } else if (v == commodityShare) {
                        try {
                            // The attribute is turned into JSON and back so that fields with
                            // matching names fill a CommodityStandardsBean. Any exception from the
                            // conversion or the share is only printed, so the tap then does
                            // nothing visible.
                            ShareUtil.getShareUtilInstance().share(
                                    adapter.activity,
                                    gson.fromJson(gson.toJson(this),
                                            CommodityStandardsBean::class.java))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        // A tap on the card body records a statistics event with the ptKey. The
                        // adapter's link callback is invoked only when linkPOP is non-null and a
                        // callback is set.
                        StatisticsUtil.onEventObject("SY-shangpliebiao", this.ptKey)
                        linkPOP?.apply {
                            adapter.commonLinkPopClickListener?.invoke(this)
                        }
                    }
                }
            }
        }
    }

    // Hides the loading placeholder once the product image is ready
    val bitmapCallBack: LoadCallback by lazy {
        object : LoadCallback {
            override fun onLoadReady(bitmap: Drawable?) {
                emptyView.visibility = View.GONE
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                emptyView.visibility = View.GONE
            }
        }
    }

    init {
        // Fills the parent's width and wraps content height when the card is added without its own
        // params.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // The item layout is attached directly to this view. It must come before any lazy view
        // lookup.
        inflate(context, R.layout.item_guess_ulike_product, this)

        run {
            // The non-member list price is drawn crossed out. This is set once here, and each bind
            // only changes the text.
            commodityMoneyRight.paint.flags = commodityMoneyRight.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Added after the item layout, so it is drawn on top and covers the card until the image
        // is ready.
        emptyView.visibility = View.VISIBLE
        emptyView.isClickable = true
        addView(emptyView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))

        // The card, cart icon and share icon all share this one listener.
        setOnClickListener(this)
        commodityCar.setOnClickListener(this)
        commodityShare.setOnClickListener(this)
    }

    /**
     * Generates the one-, two- and three-argument constructors used by code and XML inflation. The
     * init block runs after the super call in each of them.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)
}
