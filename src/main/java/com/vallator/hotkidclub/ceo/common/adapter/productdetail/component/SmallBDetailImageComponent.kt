/*
 * Shows a product detail section with images, batch info cards, short videos, brand entries, a
 * case-share link and recommended trial products. The host calls init to hide the optional parts
 * and attach each adapter to its RecyclerView, and onUpdate to fill them from commodityStandBean()
 * and trialShopBean(). A part becomes visible only when its data is present. Nothing in onUpdate
 * hides a part again, so a part revealed by one update stays visible after later updates. When the
 * view leaves the window, any video players in the video list are stopped or taken out of full
 * screen.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.router.Router

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.mx.oblenex.MXVideo
import com.mx.oblenex.MXVideoStd
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.trialShopBean
import com.vallator.hotkidclub.ceo.common.bean.SkuBrandInfoList
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.adapter.VideoAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.VideoInfo
import com.vallator.hotkidclub.ceo.cp.bean.TrialShopBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallTrialProductActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.ProductDetailImageAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

import kotlin.LazyThreadSafetyMode

/**
 * The layout comes from vh_just_smallb_recyclerview through SimpleFrameLayoutToView. The
 * ProductDetailContract members are overridden so the product detail host can drive this view.
 */
class SmallBDetailImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_just_smallb_recyclerview, context, attrs, defStyleAttr),
    ProductDetailContract {

    /**
     * Views are looked up on first access without locking, so they must only be touched from the
     * UI thread after the layout is inflated.
     */
    private val recyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerView) }

    private val mRecycleBrand:RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recycle_brand) } //品牌

    private val mRView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.rv_p_view) }

    private val mRVideo:RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.rv_video) }  //小视频

    private val mEatView:RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.rv_eat) }  //推荐试吃

    private val imgShare:ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.img_share) } //高品质案例分享

    private val llShopEat:LinearLayoutCompat by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayoutCompat>(R.id.ll_shop_eat) }

    private val clRetailPriceLeft:ShapeConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cl_retail_price_left) }

    /**
     * Fills the horizontal batch card list in mRView. Each card reads the width of the image list
     * in recyclerView.
     */
    private val mProductAdapter: SimpleAdapter by lazy { SimpleAdapter(R.layout.item_product_list_info) }
    private val mAdapter: ProductDetailImageAdapter by lazy { ProductDetailImageAdapter(null) }
    private val mVideoAdapter: VideoAdapter by lazy { VideoAdapter() }
    private val mShopEatAdapter: TrialShopAdapter by lazy { TrialShopAdapter() }

    private val mBrandAdapter: BrandAdapter by lazy { BrandAdapter() } //品牌

    /**
     * Returns a new list of the two data type codes 1 and 11 on every read, as the contract
     * requires.
     */
    override fun getTargetDataType(): List<Int> =
        arrayListOf(1, 11)

    /**
     * Product fields are read only when commodityStandBean() is non-null. The trial shop part is
     * handled separately after that, either way.
     */
    override fun onUpdate() {
        commodityStandBean()?.let {
            if (!it.hignQualityCaseUrl.isNullOrEmpty()) {
                imgShare.visible()
                // The click listener keeps a reference to this update's bean, so the link opened
                // is the URL from the latest update that set it.
                imgShare.setOnClickListener { _ ->
                    Router.newIntent(context as Activity)
                        .putString("H5_URL", it.hignQualityCaseUrl)
                        .to(WebH5TGPageActivity::class.java)
                        .launch()
                }
            }
            //小视频
            val videoLink = it.detailVideoUrl?.split(Regex(",")) ?: emptyList()
            // The video URLs and cover URLs are parallel comma-separated lists. For example,
            // "v1,v2" with "c1,c2" gives two VideoInfo pairs in order.
            val videoCoverLink = it.detailVideoImageUrl?.split(Regex(",")) ?: emptyList()
            // The list is filled only when both lists have the same count, so each video has a
            // cover at the same index. If the counts differ, the previous video data stays as it
            // was.
            if (!it.detailVideoUrl.isNullOrEmpty() && videoLink.isNotEmpty() && videoLink.size == videoCoverLink.size
            ) {
                mRVideo.visibility = View.VISIBLE
                val videoInfo = ArrayList<VideoInfo>()
                videoLink.forEachIndexed { index, s ->
                    videoInfo.add(VideoInfo(s, videoCoverLink[index]))
                }
                mVideoAdapter.setNewData(videoInfo)
            }

            // Every batch bean gets the product's soldUnit copied onto it before it goes to the
            // card adapter.
            val commodityBatchList = it.commodityBatchList
            commodityBatchList?.let { list ->
                if (list.size > 0) {
                    var allEmpty = true
                    list.forEach { bean ->
                        allEmpty = allEmpty &&
                            bean.recommendRetailPriceDesc.isNullOrEmpty()
                        bean.soldUnit = it.soldUnit
                    }
                    // The left retail price header is hidden when allEmpty is true.
                    clRetailPriceLeft.visibility = if (allEmpty) View.GONE else View.VISIBLE
                    mProductAdapter.setNewData(list)
                }
            }

            // Each comma-separated image key is turned into a template URL built with the
            // product's ptKey.
            val detail = it.detailImages?.split(Regex(",")) ?: emptyList()
            val newList = detail.map { str ->
                ImageURL.getTemplateURL(it.ptKey, str)
            }
            // The adapter is reset only when the size or some URL differs, so repeated updates
            // with the same images do not rebind the list. For example, old [a,b] and new [a,c]
            // reset on the second index, while [a,b] and [a,b] leave the list untouched.
            if (mAdapter.data.size == newList.size) {
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i] != newList[i]) {
                        mAdapter.setNewData(newList)
                        break
                    }
                }
            } else {
                mAdapter.setNewData(newList)
            }
            //品牌
            mBrandAdapter.setNewData(it.skuBrandInfoList ?: emptyList())
            // The brand list is shown only when it has entries. A missing brand list is treated as
            // empty.
            mRecycleBrand.visibility = if (mBrandAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        }

        //是否推荐试吃
        val data = trialShopBean()
        // The trial shop part is revealed and filled only for a non-null, non-empty list. With an
        // empty list, the earlier state stays.
        if (!data.isNullOrEmpty()) {
            llShopEat.visible()
            mShopEatAdapter.setNewData(data)
        }
    }


    /**
     * Sets the starting visibility and layout managers. The image and batch lists keep up to 20
     * off-screen item views cached.
     */
    override fun init() {
        imgShare.gone()
        llShopEat.gone()
        mRecycleBrand.gone() //品牌
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setItemViewCacheSize(20)
            adapter = mAdapter
        }
        mRView.run {
            // A one-row horizontal grid, so batch cards scroll sideways.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            setItemViewCacheSize(20)
            mProductAdapter.bindToRecyclerView(this)
        }
        mRVideo.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mVideoAdapter
        }
        mEatView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mShopEatAdapter.bindToRecyclerView(this)
        }
        mRecycleBrand.run {  //品牌
            layoutManager = LinearLayoutManager(context)
            mBrandAdapter.bindToRecyclerView(this)
        }
    }

    /**
     * Walks the video list's children and hands each child's MXVideoStd player, or null, to
     * detachVideo.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val childCount = mRVideo.childCount
        for (index in 0 until childCount) {
            detachVideo(mRVideo.getChildAt(index)?.findViewById(R.id.mxVideoStd))
        }

    }

    /**
     * If MXVideo reports full screen, it only returns to normal screen. Otherwise it stops the
     * given player when there is one, then releases all MXVideo players.
     */
    private fun detachVideo(mxVideoStd: MXVideoStd?) {
        if (MXVideo.isFullScreen()) {
            MXVideo.gotoNormalScreen()
        } else {
            mxVideoStd?.onStop()
            MXVideo.releaseAll()
        }

    }

    inner class SimpleAdapter(layout: Int) :
        BaseQuickAdapter<CommodityBatchListBean, MyBaseViewHolder>(layout) {

        /**
         * Computed once on first bind as three quarters of the image list's width. If that list
         * has not been laid out yet, the value is 0 and stays 0.
         */
        private val width by lazy {
            (recyclerView.width * 0.75f).toInt()
        }

        override fun convert(helper: MyBaseViewHolder, data: CommodityBatchListBean) {
            // Cards get the fixed width only when there is more than one batch, so the next card
            // peeks in from the side. A single card keeps its layout width.
            if (mData.size > 1) {
                helper.itemView.layoutParams.width = width
            }
            // A missing factory name shows as "-".
            helper.setText(
                R.id.tv_production,
                if (data.supplyFactoryName.isNullOrEmpty()) "-" else data.supplyFactoryName
            )
            helper.setText(R.id.tv_product, data.name)
            // A null shelf life is shown as 0 months.
            helper.setText(R.id.tv_shelf_life, "${data.shelfLifeMonth ?: 0}个月")
            helper.setText(R.id.tv_taste, data.flavour) // 口味
            helper.setText(
                R.id.tv_specification,
                data.spec
            )
            helper.setText(R.id.tv_barcode, data.skuBarcode)
            // In this adapter's setGone, the boolean is visibility, so false hides the retail
            // price row and clears its text.
            if (data.recommendRetailPriceDesc.isNullOrEmpty()) {
                helper.setGone(R.id.cl_retail_price, false)
                helper.setText(R.id.tv_retail_price, "")
            } else {
                helper.setGone(R.id.cl_retail_price, true)
                helper.setText(R.id.tv_retail_price, data.recommendRetailPriceDesc ?: "")
            }

        }
    }

    inner class TrialShopAdapter :
        BaseQuickAdapter<TrialShopBean, MyBaseViewHolder>(R.layout.item_shop_eat_detail) {
        /**
         * The control tag shows when controlFlag is 1. Otherwise it shows only when ptSaleFlag is
         * 1, and a null ptSaleFlag counts as 0.
         */
        override fun convert(helper: MyBaseViewHolder, date: TrialShopBean) {
            // controlFlag 或 ptSaleFlag 为 1 时显示
            val tv_control: ShapeTextView = helper.getView(R.id.tv_control)
            if (date.controlFlag?.toInt() == 1) {
                tv_control.visible()
            } else {
                // The elvis operator binds tighter than the comparison, so this compares
                // (ptSaleFlag ?: 0) with 1.
                if (date.ptSaleFlag ?: 0 != 1) {
                    tv_control.gone()
                } else {
                    tv_control.visible()
                }
            }
            helper.getView<TextView>(R.id.tv_tag).visibility =
                if (date.ptTastTagDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            helper.getView<View>(R.id.tv_circular).gone()
            helper.getView<TextView>(R.id.tv_tag).text = (date.ptTastTagDesc)
            helper.getView<TextView>(R.id.tv_title).text = date.displayName
            // The supply price is formatted by DoubleMathUtils.formatDouble2, with a null price
            // shown as 0.0 and a null unit as an empty string.
            helper.updateFormatPrice(
                helper.getView(R.id.commodity_money_left),
                DoubleMathUtils.formatDouble2(date.supplyPrice?.toDouble() ?: 0.0),
                date.unit ?: ""
            )
            helper.getView<ImageView>(R.id.img_cover)
                .loadCorner(date.listImages, 5.dp().toInt())

            helper.getView<AppCompatImageView>(R.id.commodity_car).setOnClickListener {
                // The cart icon passes ptKey, using an empty string when it is null, plus the
                // start and add quantities to the shared event callback. If no callback is set,
                // nothing happens.
                event?.onClickTrialShopListener?.invoke(
                    date.ptKey ?: "",
                    date.startSaleNum,
                    date.buyAddNum
                )
            }

            helper.itemView.setOnClickListener {
                // Tapping the rest of the item opens the trial product page for that ptKey.
                SmallTrialProductActivity.open(helper.mContext, date.ptKey)
            }
        }

    }

    inner class BrandAdapter : BaseQuickAdapter<SkuBrandInfoList, MyBaseViewHolder>(R.layout.item_brand) {
        /**
         * Each brand row shows an image, name, slogan and introduction, with nulls shown as empty
         * strings.
         */
        override fun convert(helper: MyBaseViewHolder, date: SkuBrandInfoList) {
            helper.setNetImageView(R.id.img_circle, date.brandImage ?: "")
            helper.setText(R.id.tv_title,date.brandName ?: "")
            helper.setText(R.id.tv_desc,date.brandSlogan ?: "")
            helper.setText(R.id.tv_detail,date.brandIntroduction ?: "")
        }
    }

}
