/*
 * Renders the top of a product detail page: a swipeable banner built from the current commodity
 * data, an optional leading video that plays in an overlay player, a page counter, and back, share
 * and buy buttons. init wires the player, banner listeners and buttons once. onUpdate then
 * rebuilds bannerList and pushes it to the banner, and the image loader, page listener, page
 * transformer and click listener all read that same list. Player state drives the banner: playback
 * stops auto-scroll, and completion or error hides the overlay and resumes it. Leaving the window
 * stops and releases the player unless it is fullscreen.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.mx.oblenex.MXVideo
import com.mx.oblenex.MXVideoStd
import com.mx.oblenex.beans.MXPlaySource
import com.mx.oblenex.beans.MXState
import com.mx.oblenex.player.IMXPlayer
import com.mx.oblenex.player.MXIJKPlayer
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.widget.BannerTag
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import com.vallator.hotkidclub.ceo.widget.TagsController
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.loader.ImageLoaderInterface

class TopBannerComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleFrameLayoutToView(
        R.layout.vh_product_detail_item_type_banner,
        context,
        attrs, defStyleAttr
    ), ProductDetailContract {
    /**
     * Each view is found in the inflated layout on first access and then cached. NONE mode skips
     * locking, so these fields must be read on the main thread.
     */
    private val iv_back: ImageView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.iv_back)
    }

    private val iv_actionbar_product_share: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.iv_actionbar_product_share)
    }
    private val tv_banner_page_current: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.tv_banner_page_current)
    }
    private val buyCeoComponent by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<BuyCeoComponent>(R.id.buyCeoComponent)
    }
    private val label by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.label)
    }
    private val tv_buy_ceo by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView?>(R.id.tv_buy_ceo)
    }


    /**
     * The player implementation handed to mxVideoStd in init. Changing it swaps the playback
     * engine used for the banner video.
     */
    private val playerClass: Class<out IMXPlayer> = MXIJKPlayer::class.java
    private val banner: Banner by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.banner)
    }
    internal val mxVideoStd: MXVideoStd by lazy {
        findViewById(R.id.mxVideoStd)
    }
    internal val fragVideo: FrameLayout by lazy {
        findViewById(R.id.frag_video)
    }

    /**
     * Builds each banner page: createImageView inflates a fresh item layout, and displayImage
     * fills it from the BannerTag the banner passes as path. Type 1 shows a still image. Any other
     * type shows the cover with a play button, which reveals fragVideo and starts mxVideoStd using
     * the source set in onUpdate.
     */
    val IMAGE_LOADER: ImageLoaderInterface<View> by lazy {
        object : ImageLoaderInterface<View> {
            override fun displayImage(context: Context, path: Any, view: View) {
                // The cast throws ClassCastException for anything other than a BannerTag.
                val bannerBean = path as BannerTag
                val productImageView = view.findViewById<ImageView>(R.id.productImageView)
                val playImageView = view.findViewById<ImageView>(R.id.mxPlayPauseBtn)
                TagsController(view.findViewById(R.id.tags), bannerBean.tagsList).load()
                when (bannerBean.type) {
                    1 -> {
                        playImageView.visibility = View.GONE
                        productImageView.loadNetUrl(bannerBean.imageUrl)
                    }
                    else -> {
                        playImageView.visibility = View.VISIBLE
                        productImageView.loadNetUrl(bannerBean.coverUrl)
                        playImageView.setOnClickListener {
                            fragVideo.visibility = View.VISIBLE
                            mxVideoStd.startPlay()
                        }
                    }
                }
            }

            override fun createImageView(context: Context?): View =
                (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.layout_product_detail_banner_item,
                    null as ViewGroup?
                )
        }
    }

    /**
     * Shared by onUpdate, the page counter, the page transformer and the click listener. It is
     * cleared and refilled in place on every update, so those callbacks always read the latest
     * items.
     */
    val bannerList: MutableList<BannerTag> = mutableListOf()
    /**
     * Rebuilds the list with an optional video entry first, then one image entry per
     * comma-separated key. For example, a video URL plus bannerImages "a,b,c" gives [video, a, b,
     * c] with size 4, and only a carries the detail picture labels as tags. When
     * commodityStandBean is null, nothing changes.
     */
    override fun onUpdate() {
        val bannerImages = detailBean()?.productPictureLabelResponseList
        commodityStandBean()?.also { standBean ->
            val items = standBean.bannerImages.split(Regex(",")).filter { it.isNotEmpty() }
            bannerList.clear()
            // Without a video URL, no type 2 entry is added and mxVideoStd keeps whatever source
            // it already had.
            if (!standBean.rotateVideoUrl.isNullOrEmpty()) {
                bannerList.add(
                    BannerTag(
                        standBean.rotateVideoUrl,
                        tagsList = null,
                        type = 2,
                        coverUrl = standBean.rotateVideoImageUrl
                    )
                )
                mxVideoStd.setSource(MXPlaySource(Uri.parse(standBean.rotateVideoUrl), ""))
            }
            bannerList.addAll(items.mapIndexed { index, imgKey ->
                val url = ImageURL.getTemplateURL(standBean.ptKey, imgKey)!!
                BannerTag(
                    url,
                    tagsList = if (index == 0) bannerImages else null,
                    type = 1,
                    coverUrl = url
                )
            })
            banner?.update(bannerList)
        }
    }

    // Element-wise comparison of two lists of equal size
    private fun <E> List<E>.contentsEquals(another: List<E>): Boolean {
        // A null element in the receiver is not compared, so [null, 2] against [5, 2] gives true.
        // A size mismatch gives false at once.
        if (size == another.size) {
            forEachIndexed { index, e ->
                if (e != null && e != another[index]) return false
            }
            return true
        }
        return false
    }

    /**
     * Non-CC users get sizes tied to the screen width and both views are pushed below the status
     * bar. For example, a width of 1080 px gives a banner 810 px tall and a video frame 756 px
     * tall.
     */
    override fun init() {
        if (!LocalUserInfoManager.isCC()) {
            banner?.layoutParams?.also { _ ->
                banner?.layoutParams?.height = (MMKVUtils.getAndroidScreenWidth() * 0.75f).toInt()
            }
            fragVideo?.also { _ ->
                fragVideo.layoutParams.run {
                    height = (MMKVUtils.getAndroidScreenWidth() * 0.7f).toInt()
                }
            }
            context?.run {
                // The cast requires the view's context to be an Activity; any other context throws
                // here.
                val statusBarHeight = ImmersionBar.getStatusBarHeight(this as Activity)
                banner.setPadding(0, statusBarHeight, 0, 0)
                (fragVideo.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, statusBarHeight, 0, 0)
                }
            }
        }

        // The overlay starts hidden and is shown only when the play button on a video banner page
        // is tapped.
        fragVideo?.visibility = View.INVISIBLE
        mxVideoStd?.also { std ->
            std.setDimensionRatio(16 / 9.0)
            std.setPlayer(playerClass)
            std.config.canShowBatteryImg.set(false)
            std.config.canShowSystemTime.set(false)
            std.config.canShowBackView.set(false)
            std.config.canShowBackView2.set(false)
            std.config.showTipIfNotWifi.set(false)
            std.config.canShowDownLoad.set(false)  //是否开启下载
            std.setDownloadVideoListener {
                event?.onClickDownLoadVideoListener?.invoke(it)
            }
            // Keeps the banner and the player from moving at the same time. Playback halts
            // auto-scroll and enables download, while completion or error hides and resets the
            // player and resumes auto-scroll.
            std.setOnStateListener {
                when (it) {
                    MXState.COMPLETE,
                    MXState.ERROR -> {
                        fragVideo.visibility = View.INVISIBLE
                        std.reset()
                        banner?.isAutoPlay(true)
                        banner?.startAutoPlay()
                        std?.config?.canShowDownLoad?.set(false)
                    }
                    MXState.PLAYING -> {
                        banner?.isAutoPlay(false)
                        banner?.stopAutoPlay()
                        //标识当前视屏为正常播放状态，而不是轮播状态
                        std?.config?.canShowDownLoad?.set(true)
                    }
                    else -> {
                    }
                }
            }
        }
        banner?.also { banner ->
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR)
            banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The counter updates while scrolling rather than on selection. Position is
                    // zero-based, so the first page of a four-item list shows 1/4.
                    tv_banner_page_current.text =
                        "${position + 1}" + "/" + (bannerList.size)
                }

                override fun onPageSelected(position: Int) {
                }
            })
            // When the first entry is a video, swiping any page whose view holds a playing
            // MXVideoStd resets that player and resumes auto-scroll, so swiping away ends
            // playback.
            banner.setPageTransformer(true) { page, position ->
                when {
                    bannerList.isEmpty() -> {
                    }
                    bannerList[0].type == 2 -> {
                        if (page.findViewById<MXVideoStd>(R.id.mxVideoStd)?.state == MXState.PLAYING) {
                            page.findViewById<MXVideoStd>(R.id.mxVideoStd)?.reset()
                            banner.isAutoPlay(true)
                            banner.startAutoPlay()
                        }
                    }
                }
            }
            // The loader is set before start so the pages built by start use it.
            banner.setImageLoader(IMAGE_LOADER)
            banner.start()
            banner.setOnBannerListener {
                event?.onClickBanner?.invoke(bannerList, it)
            }
        }
        iv_back?.setOnClickListener {
            event?.onClickBack?.invoke()
        }
        event?.eventContext?.also { context ->
            iv_actionbar_product_share.visibility =
                if (context.isWholeSalePage || (context.isGift)) View.INVISIBLE else 0
            if (!context.isWholeSalePage)
                iv_actionbar_product_share.setOnClickListener {
                    event?.onClickToShare?.invoke(commodityStandBean())
                }
        }

        tv_buy_ceo?.setOnClickListener {
            CMainActivity.start(context, 2)
        }
    }
    fun pauseVideo() {
        mxVideoStd?.onStop()
    }
    /**
     * In fullscreen, the player is only returned to normal screen and kept alive. Otherwise it is
     * stopped and every MXVideo player is released.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (MXVideo.isFullScreen()) {
            MXVideo.gotoNormalScreen()
            return
        }
        mxVideoStd?.onStop()
        MXVideo.releaseAll()
    }

    /**
     * A new list is built on each read.
     */
    override fun getTargetDataType(): List<Int> =
        arrayListOf(1, 1, 4)
}
