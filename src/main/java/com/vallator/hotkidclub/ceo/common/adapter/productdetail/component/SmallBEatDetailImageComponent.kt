/*
 * Shows a product's detail media and batch information as three lists: vertical detail images,
 * detail videos, and a horizontal row of batch cards. init() attaches the layout managers and
 * adapters that onUpdate() later fills. onUpdate() reads the bean from commodityStandBean(),
 * splits its comma-joined video, cover and image strings, and pushes the results into the three
 * adapters. The image list is reset only when its URLs change. When the view leaves the window,
 * any video in the video list is stopped or released.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.mx.oblenex.MXVideo
import com.mx.oblenex.MXVideoStd
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.cp.adapter.VideoAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.VideoInfo
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.adapter.ProductDetailImageAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

import kotlin.LazyThreadSafetyMode

/**
 * Describe:小B显示详情的组件，可以根据小B的商品详情sku规格来适配
 */

class SmallBEatDetailImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_just_smallb_recyclerview, context, attrs, defStyleAttr), ProductDetailContract {

    /**
     * Each view is found once on first use and then cached. NONE skips lazy's synchronization.
     */
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerView) }
    private val mRView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.rv_p_view) }
    private val mRVideo by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.rv_video) }
    private val imgShare by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.img_share) }
    private val clRetailPriceLeft by lazy(LazyThreadSafetyMode.NONE) { findViewById<ShapeConstraintLayout>(R.id.cl_retail_price_left) }

    /**
     * The adapter is bound to rv_p_view through bindToRecyclerView rather than assigned. This sets
     * the adapter's own recyclerView reference, which the card width below reads.
     */
    private val mProductAdapter by lazy { SimpleAdapter(R.layout.item_product_list_info) }
    val mAdapter by lazy { ProductDetailImageAdapter(null) }

    val mVideoAdapter by lazy { VideoAdapter() }

    override fun getTargetDataType(): List<Int> = arrayListOf(1)

    override fun init() {
        imgShare.gone()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SmallBEatDetailImageComponent.context)
            setItemViewCacheSize(20)
            adapter = mAdapter
        }

        mRView.apply {
            // A one-span horizontal grid lays the batch cards out in a single scrolling row.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            setItemViewCacheSize(20)
            mProductAdapter.bindToRecyclerView(this)
        }

        mRVideo.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mVideoAdapter
        }
    }

    override fun onUpdate() {
        commodityStandBean()?.let {
            // Videos and covers are paired by index, e.g. "v1,v2" with "c1,c2" gives (v1,c1) and
            // (v2,c2). If the counts differ, neither the visibility nor the video data changes.
            val videoList = it.detailVideoUrl?.split(Regex(",")) ?: emptyList()
            val videoCoverList = it.detailVideoImageUrl?.split(Regex(",")) ?: emptyList()
            if (!it.detailVideoUrl.isNullOrEmpty() && videoList.isNotEmpty() && videoList.size == videoCoverList.size) {
                mRVideo.visibility = View.VISIBLE
                val infoList = arrayListOf<VideoInfo>()
                videoList.forEachIndexed { index, s ->
                    infoList.add(VideoInfo(s, videoCoverList[index]))
                }
                mVideoAdapter.setNewData(infoList)
            }
            val commodityBatchList = it.commodityBatchList
            if (commodityBatchList != null && commodityBatchList.size > 0) {
                // The flag stays true after the loop only if no batch has a retail price.
                // Every batch also receives the bean's soldUnit before it reaches the
                // adapter.
                var isPriceEmpty = true
                commodityBatchList.forEach { commodityBatchListBean ->
                    isPriceEmpty = isPriceEmpty && commodityBatchListBean.recommendRetailPriceDesc.isNullOrEmpty()
                    commodityBatchListBean.soldUnit = it.soldUnit
                }
                clRetailPriceLeft.visibility = if (isPriceEmpty) View.GONE else View.VISIBLE
                mProductAdapter.setNewData(commodityBatchList)
            }
            val detailImagesList = it.detailImages?.split(Regex(",")) ?: emptyList<String>()
            // Each raw entry is expanded with the bean's ptKey before it is compared with the
            // adapter's current list.
            val images = detailImagesList.map { imageurl ->
                ImageURL.getTemplateURL(it.ptKey, imageurl)
            }
            // Lists of the same length are compared in order and reset at the first mismatch, e.g.
            // [a,b] against [a,c] resets at index 1. Identical lists leave the adapter untouched,
            // so the images are not reloaded.
            if (mAdapter.data.size == images.size) {
                for (i in 0 until mAdapter.data.size) {
                    //如果查询出来的url地址不一致就刷新，要不然不刷新
                    if (mAdapter.data[i] != images[i]) {
                        mAdapter.setNewData(images)
                        // Because let is inline, this returns from onUpdate itself. It is the last
                        // step, so nothing is skipped.
                        return
                    }
                }
            } else {
                mAdapter.setNewData(images)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val childCount = mRVideo.childCount
        // The range includes childCount, but getChildAt returns null there and ?.let skips it.
        for (index in 0..childCount) {
            mRVideo.getChildAt(index)?.let {
                val mxVideoStd: MXVideoStd? = it.findViewById(com.vallator.hotkidclub.ceo.R.id.mxVideoStd)
                detachVideo(mxVideoStd)
            }
        }
    }

    /**
     * 退出 Video
     * @param mxVideoStd MXVideoStd
     */
    private fun detachVideo(mxVideoStd: MXVideoStd?) {
        // In fullscreen the player is only returned to normal screen and the method exits, so that
        // call neither stops this view nor releases any players.
        if (MXVideo.isFullScreen()) {
            MXVideo.gotoNormalScreen()
            return
        }
        if (mxVideoStd != null) {
            mxVideoStd.onStop()
        }
        MXVideo.releaseAll()
    }

    inner class SimpleAdapter(layout: Int) : BaseQuickAdapter<CommodityBatchListBean, MyBaseViewHolder>(layout) {
        /**
         * Computed once, on the first bind, as 75% of the bound RecyclerView's width, e.g. 1080 px
         * gives 810. It is not recomputed if that width changes later.
         */
        private val width by lazy { (this@SimpleAdapter.recyclerView.width * 0.75F).toInt() }
        override fun convert(helper: MyBaseViewHolder, data: CommodityBatchListBean) {
            //只有多个才缩小宽度
            if (mData.size > 1) {
                helper.itemView.layoutParams.width = width
            }
            helper.setText(
                R.id.tv_production,
                if ((data.supplyFactoryName ?: "").isEmpty()) "-" else data.supplyFactoryName
            )
            helper.setText(R.id.tv_product, data.name)
            helper.setText(R.id.tv_shelf_life, "${data.shelfLifeMonth ?: 0}个月")
            helper.setText(R.id.tv_taste, data.flavour)
            helper.setText(R.id.tv_specification, data.spec)
            helper.setText(R.id.tv_barcode, data.skuBarcode)
            if ((data.recommendRetailPriceDesc).isNullOrEmpty()) {
                // Passing false hides the retail price row, and true shows it. The text is cleared
                // so a recycled holder keeps no old price.
                helper.setGone(R.id.cl_retail_price, false)
                helper.setText(R.id.tv_retail_price, "")
            } else {
                helper.setGone(R.id.cl_retail_price, true)
                helper.setText(R.id.tv_retail_price, data.recommendRetailPriceDesc ?: "")
            }
        }
    }
}
