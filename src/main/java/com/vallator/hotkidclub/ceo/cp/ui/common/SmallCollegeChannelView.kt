/*
 * Shows a white, rounded grid of channel icons built from ConfigureColumn entries. The grid is
 * paged horizontally and has a scroll bar. setData turns each column into a
 * SmallCollegeChannelItem and picks one or two rows from the item count. It then rebuilds the
 * TransformersOptions and loads the items with SmallCollegeChannelAdapter holders. A tap on an
 * item sends a statistics event and then passes the item's column to commonLinkPopClickListener.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureColumn
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.ui.transformerslayout.TransformersLayout
import com.vallator.hotkidclub.ceo.ui.transformerslayout.TransformersOptions
import com.vallator.hotkidclub.ceo.ui.transformerslayout.holder.Holder
import com.vallator.hotkidclub.ceo.ui.transformerslayout.holder.TransformersHolderCreator
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * 小学院-频道视图
 */
class SmallCollegeChannelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The items currently loaded; cleared and rebuilt on every setData call.
     */
    private val data = mutableListOf<SmallCollegeChannelItem>()

    private var transformersLayout: TransformersLayout<SmallCollegeChannelItem>
    /**
     * Null until setData runs setTransformersLayout, which replaces it on every call.
     */
    private var transformersOptions: TransformersOptions? = null

    var commonLinkPopClickListener: ((ConfigureColumn) -> Unit)? = null

    init {
        transformersLayout = TransformersLayout(context)
        // Here data is the tapped item, not the list field; an item whose linkPOP is null ignores
        // the tap.
        transformersLayout.addOnTransformersItemClickListener { data, position ->
            data.linkPOP?.let {
                StatisticsUtil.onEventMap(
                    "ZW-XY-daohang",
                    mutableMapOf(
                        "pictureName" to (it.pictureName ?: ""),
                        "pictureURL" to (it.pictureURL ?: "")
                    )
                )
                commonLinkPopClickListener?.invoke(it)
            }
        }
        addView(transformersLayout)

        // White rounded background, 14dp bottom padding, 12dp side margins and a 10dp top margin.
        transformersLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_corner7_solid_white)
        transformersLayout.setPadding(0, 0, 0, DisplayUtil.dip2px(context, 14f))
        transformersLayout.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val margin = DisplayUtil.dip2px(context, 12.0f)
            setMargins(margin, DisplayUtil.dip2px(context, 10.0f), margin, 0)
        }
    }

    /**
     * 配置数据
     * @param arrangement 每行个数，默认 4
     * @param data 频道数据
     *             data.size() <= arrangement，显示单行
     *             data.size() > arrangement，显示两行
     * */
    fun setData(arrangement: Int?, data: List<ConfigureColumn?>?) {
        this.data.clear()
        data?.forEach {
            if (it == null) return@forEach
            this.data.add(
                SmallCollegeChannelItem(
                    it.pictureURL,
                    it.pictureName,
                    it.newCoursewareFlag,
                    it
                )
            )
        }
        // For example, with the default of 4, six items give two rows and four items give one row.
        val arr = arrangement ?: 4
        if (this.data.size > arr) {
            setTransformersLayout(2, arr)
        }else {
            setTransformersLayout(1, arr)
        }

        // The options are applied before load, so the row and column counts match the data being
        // loaded.
        transformersLayout.apply(transformersOptions).load(
            this.data,
            object : TransformersHolderCreator<SmallCollegeChannelItem> {
                override fun createHolder(itemView: View): Holder<SmallCollegeChannelItem> =
                    SmallCollegeChannelAdapter(itemView)

                override fun getLayoutId(): Int = R.layout.item_small_college_channel
            }
        )
    }

    private fun setTransformersLayout(lines: Int, col: Int) {
        // Paging mode with a 36dp by 2dp scroll bar, 10dp below the grid, with a grey track and a
        // red thumb.
        transformersOptions = TransformersOptions.Builder()
            .lines(lines)
            .spanCount(col)
            .pagingMode(true)
            .scrollBarWidth(36.dp.toInt())
            .scrollBarHeight(2.dp.toInt())
            .scrollBarRadius(1.dp)
            .scrollBarTopMargin(10.dp.toInt())
            .scrollBarTrackColor(Color.parseColor("#DEDEDE"))
            .scrollBarThumbColor(Color.parseColor("#F73651"))
            .build()
    }
}
