/*
 * Home page carousel that shows images from a HomeDataBean and reports background changes. It acts
 * as its own image loader for the Banner, creating padded image views and loading each URL with
 * rounded corners. communication stores the bean and adapter, sizes the banner from the screen
 * width and carouselHeight, and passes the picture URLs to the banner. The click and page
 * listeners set up in init read those stored fields, so they do nothing until a bind has happened.
 * On a page change it passes a background URL to bannerUrlCallBack while the list is near its top.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoaderInterface

/**
 * bannerUrlCallBack has no default, so every generated constructor overload requires it, though it
 * may be null. It receives the background URL chosen in onPageSelected.
 */
class IndexBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val bannerUrlCallBack: ((String) -> Unit)?
) : FrameLayout(context, attrs, defStyleAttr), ImageLoaderInterface<ImageView>, DataCommunication {
    /**
     * Inflating with this as root attaches the layout into the FrameLayout. This runs before init,
     * so the lazy banner lookup there can find its view.
     */
    var mView: View = inflate(context, R.layout.layout_index_component_banner, this)
    private val mImageBanner: Banner by lazy {
        findViewById(R.id.image_banner)
    }
    /**
     * The last bound bean. It is compared in communication to skip rebinding and read by the click
     * and page listeners.
     */
    var dataBean: HomeDataBean? = null
    private var adapter: HomePageAdapter? = null

    init {
        with(mImageBanner) {
            setImageLoader(this@IndexBannerView)
            // Auto-play delay of 3000 ms between pages.
            setDelayTime(3000)
            // When safeGet yields no entry for the clicked position, nothing is logged or opened.
            // Otherwise the event code depends on isCC, and linkPOP is both logged and handed to
            // the adapter's listener.
            setOnBannerListener { position ->
                dataBean?.configureAttribute?.filter { bean -> bean?.pictureURL != null }?.safeGet(position)?.let {
                    val isCc = LocalUserInfoManager.isCC()
                    val code = if (isCc) "SY-lunbotu" else "SY-lunbotu-b"
                    StatisticsUtil.onEventObject(code, it.linkPOP)
                    adapter?.commonLinkPopClickListener?.invoke(it.linkPOP)
                }
            }
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // 设置背景
                    val singleBackgroundURL =
                        dataBean?.configureAttribute?.safeGet(position)?.singleBackgroundURL
                    val layoutManager = adapter?.recyclerView?.layoutManager
                    // The background changes only when there is no layout manager or the first
                    // visible item is 0 or 1. If item 3 is first visible, for example, no callback
                    // is made.
                    if (layoutManager == null || (layoutManager as GridLayoutManager).findFirstVisibleItemPosition() < 2) {
                        // The page's own singleBackgroundURL is preferred. If it is empty or null,
                        // the bean's backgroundURL is used, and if both are missing there is no
                        // callback.
                        if (!TextUtils.isEmpty(singleBackgroundURL)) {
                            singleBackgroundURL?.let {
                                bannerUrlCallBack?.invoke(it)
                            }
                        } else {
                            dataBean?.backgroundURL?.let {
                                bannerUrlCallBack?.invoke(it)
                            }
                        }
                    }
                }
            })

        }
    }

    override fun createImageView(context: Context): ImageView {
        return AppCompatImageView(context).apply {
            // 12dp of horizontal padding on each side and no vertical padding.
            val padding = 12.dp().toInt()
            setPadding(padding, 0, padding, 0)
        }
    }

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        val url = path as String
        val options = ILoader.Options.defaultOptions().apply {
            loadingResId = R.drawable.shape_component_banner_place_holder_rect_r10
        }
        // A placeholder shape is shown while loading, and the image is drawn with a 10dp corner
        // radius.
        ILFactory.getLoader().loadCorner(url, imageView!!, 10.dp().toInt(), options)
    }

    /**
     * 此处不使用payLoad类型
     */
    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        // An equal bean returns early, so rebinding does not reset the banner. When nothing has
        // been bound yet, the check yields null and binding proceeds.
        if (this.dataBean?.equals(dataBean) == true) {
            return
        }
        this.dataBean = dataBean
        this.adapter = adapter
        // The capacity of 10 is only an initial size and does not limit the number of pages.
        val images = ArrayList<String>(10)
        dataBean?.apply {
            mImageBanner.layoutParams.apply {
                // With a screen width of 1080 and carouselHeight 480, the height is 1050 * 480 /
                // 1008 + 10 = 510.
                val mMeasuredWidth = MMKVUtils.getAndroidScreenWidth() - 30
                height = (mMeasuredWidth * carouselHeight / 1008) + 10
            }
            // Null entries and null pictureURL values are skipped.
            configureAttribute?.forEach { bean ->
                bean?.pictureURL?.let {
                    images.add(it)
                }
            }
        }
        // When dataBean is null, the banner is updated with an empty list.
        mImageBanner.update(images)
    }

}
