/*
 * Shows a home-page activity banner: an image from the first configureAttribute entry, sized to
 * its reported aspect ratio, with an optional relative update-time label in one of four labels
 * chosen by fontPosition. The adapter calls communication to bind, and that call stores the
 * adapter and bean. setTextStyle formats the label text. onClick later reads the stored bean to
 * log an event and pass the entry's link to the adapter's click callback. The view inflates its
 * own layout and registers itself as its click listener when it is constructed.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

class ActivityHeroView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DataCommunication, View.OnClickListener {

    private lateinit var imageView: ImageView
    private lateinit var cardView: ConstraintLayout
    /**
     * Kept from the last bind so onClick can forward links. It is null until communication runs,
     * so a click before that does nothing.
     */
    private var adapter: HomePageAdapter? = null

    /**
     * The last bound bean. onClick reads its first configureAttribute entry again instead of
     * keeping a copy of that entry.
     */
    private var dataBean: HomeDataBean? = null

    private lateinit var mTvLeftTop: TextView
    private lateinit var mTvRightTop: TextView
    private lateinit var mTvLeftBottom: TextView
    private lateinit var mTvRightBottom: TextView

    /**
     * Pixel sizes computed once per view: 4dp is the vertical label padding, and 10dp is the side
     * padding used when fontMargin is null.
     */
    private val dp4 = dip2px(4f)
    private val dp10 = dip2px(10f)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Inflating with this view as the root attaches the layout, so the returned view is this
        // FrameLayout and the lookups below search its children.
        val view = View.inflate(getContext(), R.layout.new_home_activity_hero_component, this)
        cardView = view.findViewById(R.id.card_view)
        imageView = view.findViewById(R.id.iv_rank_remark)

        mTvLeftTop = view.findViewById(R.id.tv_left_top)
        mTvRightTop = view.findViewById(R.id.tv_right_top)
        mTvLeftBottom = view.findViewById(R.id.tv_left_bottom)
        mTvRightBottom = view.findViewById(R.id.tv_right_bottom)

        // The whole component is the click target; see onClick.
        setOnClickListener(this)
    }

    /**
     * Labels are hidden again on each bind, so a reused view keeps no label from an earlier bean.
     * A null bean, null list or missing first entry leaves the image and labels as they were, but
     * the adapter and bean are still stored.
     */
    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        this.adapter = adapter
        this.dataBean = dataBean
        dataBean?.configureAttribute?.safeGet(0)?.let {
            imageView.loadNetUrl(it.pictureURL)

            val pictureWidth = it.pictureWidth
            val pictureHeight = it.pictureHeight
            if (pictureHeight != null && pictureWidth != null) {
                val set = ConstraintSet()
                set.clone(cardView)
                // The "h," prefix makes height the side derived from width. For a picture 750 wide
                // and 300 high, the image is 300/750 of its width tall. Cloning the current
                // constraints first keeps the other constraints intact.
                set.setDimensionRatio(R.id.iv_rank_remark, "h,$pictureWidth:$pictureHeight")
                set.applyTo(cardView)
            }

            // Hide all four labels; at most one is shown again below.
            mTvLeftTop.gone()
            mTvRightTop.gone()
            mTvLeftBottom.gone()
            mTvRightBottom.gone()

            val updateTimeContent = it.updateTimeContent
            // Null or empty content shows no label.
            if (updateTimeContent?.isNotEmpty() == true) {
                // Values 0 and 1 use the left labels with left padding, and 2 and 3 use the right
                // labels with right padding. Any other value, including null, shows no label.
                // fontMargin is applied as raw pixels, while its fallback is 10dp converted.
                when (it.fontPosition) {
                    0 -> {
                        mTvLeftTop.setPadding(it.fontMargin ?: dp10, dp4, 0, dp4)
                        setTextStyle(mTvLeftTop, it.updateTimeFontColor, it.updateTimeContent)
                    }
                    1 -> {
                        mTvLeftBottom.setPadding(it.fontMargin ?: dp10, dp4, 0, dp4)
                        setTextStyle(mTvLeftBottom, it.updateTimeFontColor, it.updateTimeContent)
                    }
                    2 -> {
                        mTvRightTop.setPadding(0, dp4, it.fontMargin ?: dp10, dp4)
                        setTextStyle(mTvRightTop, it.updateTimeFontColor, it.updateTimeContent)
                    }
                    3 -> {
                        mTvRightBottom.setPadding(0, dp4, it.fontMargin ?: dp10, dp4)
                        setTextStyle(mTvRightBottom, it.updateTimeFontColor, it.updateTimeContent)
                    }
                }
            }

        }
    }

    /**
     * Reads the content as epoch milliseconds and compares it with the current time. A non-numeric
     * string makes parseLong throw NumberFormatException, and a malformed color string makes
     * parseColor throw IllegalArgumentException.
     */
    private fun setTextStyle(textView: TextView, updateTimeFontColor: String?, updateTimeContent: String?) {

        val dateTime = DateTime(java.lang.Long.parseLong(updateTimeContent))
        val between = Duration(dateTime, DateTime())

        textView.visibility = View.VISIBLE
        //时间字体颜色
        textView.setTextColor(Color.parseColor(updateTimeFontColor ?: "#FFFFFF"))
        //时间显示逻辑
        //对比更新时间小于1h，1h~1天，1天~7天，7天以上
        val updateTimeShowContent = if (between.standardSeconds < 3600L) {
            val minute = between.standardSeconds / 60
            "更新于${minute.toInt()}分钟前"
        } else if (between.standardHours < 24L) {
            val hour = between.standardHours
            "更新于${hour}小时前"
        } else if (between.standardDays < 7L) {
            val days = between.standardDays
            "更新于${days}天前"
        } else {
            "更新于${DateTimeFormat.forPattern("MM-dd").print(dateTime)}"
        }
        textView.text = updateTimeShowContent

    }

    /**
     * Acts only when the first configureAttribute entry has a linkPOP. It logs the click with the
     * picture name and URL, using empty strings when they are null, then hands linkPOP to the
     * adapter's callback, which may be unset.
     */
    override fun onClick(p0: View?) {
        dataBean?.configureAttribute?.safeGet(0)?.let {
            it.linkPOP?.let { linkPOP ->
                StatisticsUtil.onEventMap("ZW-SY-HuoDong1", mutableMapOf("pictureName" to it.pictureName.orEmpty(), "pictureUrl" to it.pictureURL.orEmpty()))
                adapter?.commonLinkPopClickListener?.invoke(linkPOP)
            }
        }
    }
}
