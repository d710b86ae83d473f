/*
 * A home-page card that shows a featured article from the first configureAttribute entry of a
 * HomeDataBean. The adapter calls communication, which stores the adapter and skips rebinding when
 * the same bean arrives again. Otherwise it fills the titles, loads the picture, sizes the picture
 * card from its aspect ratio and wires the click. The binding is inflated into this view on first
 * access.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.databinding.ItemHomeArticleLayoutBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

/**
 * @Description： 首页文章精选卡片样式
 */
class HomeItemArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), DataCommunication {

    private val mContext: Context

    private val mBinding: ItemHomeArticleLayoutBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext),
            R.layout.item_home_article_layout,
            this,
            true)
    }

    private var mDataBean: HomeDataBean? = null

    private var mAdapter: HomePageAdapter? = null

    init {
        this.mContext = context
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun communication(helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter) {
        mAdapter = adapter
        // mAdapter is updated before this check, so the click handler, which reads it at tap time,
        // uses the latest adapter even when binding is skipped.
        if (mDataBean == dataBean) {
            return
        }
        mDataBean = dataBean
        dataBean?.configureAttribute?.safeGet(0)?.run {
            mBinding?.run {
                tvMainTitle.text = mainTitle
                // Here context is the entry's text field, not the view's Context. Empty text hides
                // both text views.
                if (context.isNullOrEmpty()) {
                    tvTitle.gone()
                    tvContent.gone()
                } else {
                    // Text before the first newline becomes the title and the next segment becomes
                    // the content. With "A\nB\nC" the title is A, the content is B, and C is not
                    // shown.
                    if (context.contains("\n")) {
                        val split = context?.split("\n")
                        tvTitle.text = split.safeGet(0)
                        tvContent.text = split.safeGet(1)
                        tvTitle.visible()
                        tvContent.visible()
                    } else {
                        tvTitle.text = context
                        tvTitle.visible()
                        tvContent.gone()
                    }
                }

                ivContent.loadNetUrl(contextPicture)
                var pictureWidth = pictureWidth //宽高
                var pictureHeight = pictureHeight //宽高
                // The card width is the screen width minus dip2px(48f), and its height keeps the
                // picture's ratio. For example, a 750x500 picture on a 1080 px screen with a 144
                // px margin gives width 936, scale 1.5 and height 624. If either size is null, the
                // layout params are left unchanged.
                if (pictureHeight != null && pictureWidth != null) {
                    var margin = dip2px(48f)
                    var realWidth = MMKVUtils.getAndroidScreenWidth() - margin
                    var scale: Float = pictureWidth.toFloat() / pictureHeight.toFloat()
                    var realHeight = (realWidth / scale)

                    var layoutParams = cardRankRemark.layoutParams
                    layoutParams.width = realWidth
                    layoutParams.height = realHeight.toInt()
                    cardRankRemark.layoutParams = layoutParams
                }

                cardRankRemark.visibility = if (contextPicture.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // Logs a statistics event with the main title, or an empty string when it is null.
                // It then passes linkPOP to the adapter's link callback, if one is set.
                root.setOnClickListener {
                    StatisticsUtil.onEventMap("ZW-SY-NeiLongxuanchuan", mutableMapOf("title" to (mainTitle ?: "")))
                    mAdapter?.commonLinkPopClickListener?.invoke(linkPOP)
                }

            }
        }
    }

}
