/*
 * Shows a home-page carousel of configured pictures and reports which one was tapped. The host
 * calls communication with a HomeDataBean and a HomePageAdapter, and the view keeps both. It sizes
 * the banner from the screen width, collects the picture URLs and hands them to the Banner. The
 * Banner then calls back into createImageView and displayImage for each page. A tap logs the
 * picture's name and URL, then passes its link to the adapter's click callback.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoaderInterface

class SmallIndexBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ImageLoaderInterface<ImageView>, DataCommunication {

    var mView: View

    /**
     * Resolved lazily on first use, which happens after inflate in init has added the layout as a
     * child.
     */
    private val mImageBanner: Banner by lazy { findViewById<Banner>(R.id.image_banner) }
    private val con_view: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.con_view) }

    var dataBean: HomeDataBean? = null
    private var adapter: HomePageAdapter? = null


    init {
        mView = inflate(context, R.layout.layout_index_component_banner, this)
        // The view acts as its own image loader, so the Banner builds and fills its pages through
        // createImageView and displayImage below.
        mImageBanner.setImageLoader(this)
        // Auto-scroll interval in milliseconds.
        mImageBanner.setDelayTime(3000)
        mImageBanner.setOnBannerListener { position ->
            this.dataBean?.let {
                // safeGet is used with the tapped position, so a tap with no matching
                // configureAttribute entry does nothing.
                it.configureAttribute?.filter { attr -> attr?.pictureURL != null }
                    ?.safeGet(position)?.let { configureAttribute ->
                    StatisticsUtil.onEventMap("ZW-SY-Lunbo", mutableMapOf<String, String>().apply {
                        put("pictureName", configureAttribute.pictureName.orEmpty())
                        put("pictureUrl", configureAttribute.pictureURL.orEmpty())
                    })
                    // The link goes through the adapter, so taps do nothing until communication
                    // has stored one.
                    this.adapter?.commonLinkPopClickListener?.invoke(configureAttribute.linkPOP)
                }

            }
        }
        mImageBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                (adapter?.recyclerView?.layoutManager as GridLayoutManager?)?.findFirstVisibleItemPosition()
            }

            override fun onPageScrollStateChanged(state: Int) {


            }
        })
    }

    override fun createImageView(context: Context): ImageView {
        return AppCompatImageView(context).apply {
            // Gives 12dp of horizontal inset on each page.
            setPadding(12.dp.toInt(), 0, 12.dp.toInt(), 0)
        }
    }

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        val options = ILoader.Options.defaultOptions().apply {
            loadingResId = R.drawable.shape_component_banner_place_holder_rect_r10
        }
        // Every path is cast to String, which matches the List<String> passed to update; corners
        // are rounded by 5dp.
        ILFactory.getLoader().loadCorner(path as String, imageView!!, 5.dp.toInt(), options)
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        // Rebinding with an equal bean returns early, so the banner is not rebuilt when the same
        // data arrives again. On the first call the stored bean is null, so the check fails and
        // binding goes ahead.
        if (this.dataBean?.equals(dataBean) == true) {
            return
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        con_view.layoutParams = LayoutParams(-1, -2)
        this.dataBean = dataBean
        this.adapter = adapter
        val mImageList: MutableList<String> = ArrayList()


        dataBean?.let {
            //根据详情图图纸尺寸 减去边框 算出高度
            val mImageBannerLayoutParams = mImageBanner.layoutParams
            // Integer arithmetic: with a screen width of 1080 and carouselHeight 400, (1050 * 400)
            // / 1008 = 416, plus 10 gives 426.
            mImageBannerLayoutParams.height =
                (MMKVUtils.getAndroidScreenWidth() - 30) * dataBean.carouselHeight / 1008 + 10

            // Entries that are null or have no pictureURL are left out of the list.
            dataBean.configureAttribute?.forEach { configureAttribute ->
                configureAttribute?.pictureURL?.let { mImageList.add(it) }
            }
        }

        // A null bean still reaches this line, and an empty list is passed.
        mImageBanner.update(mImageList)
    }
}
