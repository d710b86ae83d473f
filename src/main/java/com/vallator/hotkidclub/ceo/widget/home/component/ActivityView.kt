/*
 * Shows one home-page activity banner: a network image in a card sized to the picture's aspect
 * ratio, with an optional update-time label in one of four corners. The list adapter calls
 * communication to bind a HomeDataBean, and the first configureAttribute entry supplies the image,
 * sizes, label text, colour, position and margin. setTextStyle turns the stored timestamp into the
 * label text. The bean and adapter kept by communication are read later by onClick to log a
 * statistics event and forward the entry's link to the adapter.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.hjq.shape.view.ShapeImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

class ActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataCommunication, View.OnClickListener {
    /**
     * Computed once at construction. dp4 is the label's vertical padding, and dp10 is its side
     * padding when no fontMargin is given.
     */
    private val dp4 = dip2px(4F)
    private val dp10 = dip2px(10F)
    private lateinit var cardView: CardView
    private lateinit var imageView: ShapeImageView
    private lateinit var mTvLeftTop: TextView // 左上角
    private lateinit var mTvRightTop: TextView // 右上角
    private lateinit var mTvLeftBottom: TextView // 左下角
    private lateinit var mTvRightBottom: TextView // 右下角
    private var dataBean: HomeDataBean? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
       // Inflating with this as root attaches the layout's children to this FrameLayout, so the
       // lookups below search inside it and fill the lateinit fields before any bind reads them.
       val parent =  View.inflate(context, R.layout.new_home_activity_component,this)
        cardView = parent.findViewById(R.id.card_rank_remark)
        imageView = parent.findViewById(R.id.iv_rank_remark)
        mTvLeftTop = parent.findViewById(R.id.tv_left_top)
        mTvRightTop = parent.findViewById(R.id.tv_right_top)
        mTvLeftBottom = parent.findViewById(R.id.tv_left_bottom)
        mTvRightBottom = parent.findViewById(R.id.tv_right_bottom)
        setOnClickListener(this)
    }
    /**
     * Set on every communication call, so clicks use the latest adapter. It stays null until the
     * first bind, so an earlier click does nothing.
     */
    private var adapter: HomePageAdapter? = null

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        this.adapter = adapter
        // An equal bean returns early, which skips reloading and relabelling when the list rebinds
        // the same data. The adapter was already refreshed above.
        this.dataBean?.let { if (it == dataBean) return }
        this.dataBean = dataBean
        dataBean?.configureAttribute?.safeGet(0)?.let { data ->
            //设置最新的比例
            imageView.loadNetUrl(data.pictureURL)
            val newWidth = data.pictureWidth
            val newHeight = data.pictureHeight
            if (null != newHeight && null != newWidth) {
                // The card is the stored screen width minus 24dp wide and keeps the picture's
                // ratio. For example, with a width of 1080px and 24dp equal to 72px, the card is
                // 1008 wide, and a 750x300 picture gives a ratio of 2.5 and a height of 403.2,
                // truncated to 403. If either size is missing, the card keeps its current params.
                val actualWidth = MMKVUtils.getAndroidScreenWidth() - dip2px(24F)
                val actualHeight = actualWidth / (newWidth.toFloat() / newHeight.toFloat())
                with(cardView) {
                    val layoutParams = this.layoutParams
                    layoutParams.width = actualWidth
                    layoutParams.height = actualHeight.toInt()
                    this.layoutParams = layoutParams
                }
            }
            //文案
            mTvLeftTop.gone()
            mTvRightTop.gone()
            mTvLeftBottom.gone()
            mTvRightBottom.gone()
            if (!data.updateTimeContent.isNullOrEmpty()) {
                //在左上角的时候 设置左内边距
                //在右上角的时候 设置右内边距
                when (data.fontPosition) {
                    0 -> {
                        mTvLeftTop.setPadding(data.fontMargin ?: dp10, dp4, 0, dp4)
                        setTextStyle(
                            mTvLeftTop,
                            data.updateTimeFontColor,
                            data.updateTimeContent
                        )
                    }
                    1 -> {
                        mTvLeftBottom.setPadding(data.fontMargin ?: dp10, dp4, 0, dp4)

                        setTextStyle(
                            mTvLeftBottom,
                            data.updateTimeFontColor,
                            data.updateTimeContent
                        )
                    }
                    2 -> {
                        mTvRightTop.setPadding(0, dp4, data.fontMargin ?: dp10, dp4)

                        setTextStyle(
                            mTvRightTop,
                            data.updateTimeFontColor,
                            data.updateTimeContent
                        )
                    }
                    3 -> {
                        mTvRightBottom.setPadding(0, dp4, data.fontMargin ?: dp10, dp4)
                        setTextStyle(
                            mTvRightBottom,
                            data.updateTimeFontColor,
                            data.updateTimeContent
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads updateTime as epoch milliseconds and picks the first unit that fits: minutes under an
     * hour, hours under a day, days under a week, otherwise the month and day. For example, an
     * update 7,500 seconds ago reports 2 hours, and one 30 seconds ago reports 0 minutes. The
     * colour falls back to white when fontColor is null.
     */
    private fun setTextStyle(textView: TextView, fontColor: String?, updateTime: String?) {
        val darUpdate = DateTime(updateTime!!.toLong())
        val darNow = DateTime()
        val duration  = Duration(darUpdate, darNow)//时间差
        textView.apply {
            visibility = View.VISIBLE
            setTextColor(Color.parseColor(fontColor ?: "#FFFFFF"))
            text = when {
                duration.standardSeconds < 3600 -> {
                    "更新于${duration.standardSeconds / 60}分钟前"
                }
                duration.standardHours < 24 -> {
                    "更新于${duration.standardHours}小时前"
                }
                duration.standardDays < 7 -> {
                    "更新于${duration.standardDays}天前"
                }
                else -> {
                    val fmt = DateTimeFormat.forPattern("MM-dd")
                    "更新于${darUpdate.toString(fmt)}"
                }
            }
        }
    }

    /**
     * Acts only when the first entry has a linkPOP. It logs the picture name and URL, using empty
     * strings for nulls, then passes the link to the adapter's callback.
     */
    override fun onClick(v: View?) {
        dataBean?.configureAttribute?.safeGet(0)?.linkPOP?.let { linkPOP ->
            val pictureName = dataBean?.configureAttribute?.safeGet(0)?.pictureName
            val  pictureURL = dataBean?.configureAttribute?.safeGet(0)?.pictureURL
            StatisticsUtil.onEventMap(
                "ZW-SY-HuoDong1",
                mutableMapOf("pictureName" to (pictureName ?: ""), "pictureUrl" to (pictureURL ?: ""))
            )
            adapter?.commonLinkPopClickListener?.invoke(linkPOP)
        }

    }


}
