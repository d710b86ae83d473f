/*
 * Shows a rotating image carousel of ConfigureColumn entries and serves as the carousel's own
 * image loader. setData stores the columns in mList, sizes the carousel from the screen width and
 * passes their picture URLs to the carousel. Taps and page changes report a position back, which
 * is looked up in mList. The click is forwarded through commonLinkPopClickListener and the
 * selected page's background URL through changeImageBg.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureColumn
import com.vallator.hotkidclub.ceo.databinding.ItemCollegeBannerViewBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.youth.banner.loader.ImageLoaderInterface

class SmallCollegeBannerView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr), ImageLoaderInterface<ImageView> {

    /**
     * Inflated on first access, which is the init block below, and attached to this view as its
     * child.
     */
    private val mBinding by lazy {
        DataBindingUtil.inflate<ItemCollegeBannerViewBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_college_banner_view, this, true)
    }

    init {
        with(mBinding.imageBanner) {
            setImageLoader(this@SmallCollegeBannerView)
            // Auto-advance interval in milliseconds.
            setDelayTime(5000)
            setOnBannerListener {
                // safeGet makes a tap at a position with no stored column do nothing; a null
                // picture name or URL is sent to statistics as an empty string.
                mList.safeGet(it)?.let {
                    StatisticsUtil.onEventMap(
                        "ZW-XY-banner",
                        mutableMapOf(
                        "pictureName" to (it.pictureName ?: ""),
                        "pictureURL" to (it.pictureURL ?: "")))
                    commonLinkPopClickListener?.invoke(it)
                }
            }


            setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    val data = mList[position]
                    // A null singleBackgroundURL is passed on as an empty string.
                    changeImageBg?.invoke(data.singleBackgroundURL ?: "")
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }

    /**
     * Indexed by the positions the carousel reports; refilled only by setData.
     */
    private val mList = mutableListOf<ConfigureColumn>()
    var changeImageBg: ((String) -> Unit)? = null
    var commonLinkPopClickListener: ((ConfigureColumn) -> Unit)? = null

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        val options = ILoader.Options.defaultOptions()
        options.loadingResId = R.drawable.shape_component_banner_place_holder_rect_r10
        // The cast holds because setData passes only URL strings; the placeholder shows while
        // loading and corners are rounded by 10dp.
        ILFactory.getLoader().loadCorner(path as String, imageView, 10.dp.toInt(), options)
    }

    override fun createImageView(context: Context): ImageView = AppCompatImageView(context).apply {
        // These 12dp side paddings are the 24dp subtracted in the height calculation.
        setPadding(12.dp.toInt(), 0, 12.dp.toInt(), 0)
    }

    fun setData(carouselHeight:Int?,list: List<ConfigureColumn>?) {
        // A null or empty list leaves the previous columns and images in place.
        if (list.isNullOrEmpty()) return

        mList.clear()
        mList += list.filter { it.pictureURL != null }

        val bannerImages = mutableListOf<String>()

        val height = carouselHeight  ?: 400
        // banner height scales with the screen width minus the 12dp side paddings
        mBinding.imageBanner.apply {
            // For example, carouselHeight 400 with a screen width minus 24dp equal to 1008 px
            // gives a height of 400; a null height uses 400.
            layoutParams.height = (height * (MMKVUtils
                .getAndroidScreenWidth() - 24f.dip2px()))/1008
        }

        mList.forEach {
            // Columns without a pictureURL add no image.
            it.pictureURL?.let { it1 -> bannerImages.add(it1) }
        }
        mBinding.imageBanner.update(bannerImages)
    }
}
