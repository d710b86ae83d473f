/*
 * Shows a home-page feedback card: a background picture that opens the opinion-type screen when
 * tapped, and an optional marquee of avatar and comment rows. communication stores the host
 * adapter and skips data equal to what is already shown. From the first configureAttribute entry
 * it loads the picture, shows or hides the marquee, and resizes the card to match the picture's
 * aspect ratio. The inner adapter turns each ContentList item into one marquee row.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.hjq.shape.view.ShapeImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.common.bean.ContentList
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication
import com.vallator.hotkidclub.ceo.widget.marqueelib.EasyMarqueeView
import com.vallator.hotkidclub.ceo.widget.marqueelib.MarqueeAdapter

/**
 * @description 反馈组件
 */

class SmallFeedbackComponent : FrameLayout, View.OnClickListener, DataCommunication {

    /**
     * Inflated during construction so the lazy lookups below resolve when the constructor first
     * uses them.
     */
    var mView: View = View.inflate(context, R.layout.layout_component_feedback, this)
    private val mMsgAdapter by lazy { AnnouncementItemAdapter(context) }

    private val cardView by lazy { mView.findViewById<CardView>(R.id.card_rank_remark) }
    private val imgBackground by lazy { mView.findViewById<ShapeImageView>(R.id.img_feed_back) }
    private val msgMarqueeView by lazy { mView.findViewById<EasyMarqueeView>(R.id.msg_marquee_view) }

    private var dataBean: HomeDataBean? = null
    private var adapter: HomePageAdapter? = null

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        msgMarqueeView.setMarqueeAdapter(mMsgAdapter)

        // Only the background picture is clickable; the marquee rows have no click handling.
        imgBackground.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Repeat taps flagged by doubleClick are ignored.
        if (doubleClick(v)) return
        when (v) {
            imgBackground -> {
                StatisticsUtil.onEventMap("ZW-SY-feedback")
                SmallBOpinionTypeActivity.start(context)
            }
        }
    }

    inner class AnnouncementItemAdapter(context: Context) : MarqueeAdapter<ContentList>() {
        var mContext: Context
        /**
         * One parentless row view per item; the marquee attaches it.
         */
        override fun onCreateView(position: Int, data: ContentList): View {
            return LayoutInflater.from(mContext).inflate(
                R.layout.item_feedback_marquee_view, null, false
            )
        }

        override fun onBindView(position: Int, itemView: View, data: ContentList) {
            val icon = itemView.findViewById<RoundImageView>(R.id.img_avatar)
            val content = itemView.findViewById<TextView>(R.id.tv_msg_data)

            // A null head image URL is passed on as an empty string.
            icon.loadNetUrl(data.headImage ?: "")

            content.text = data.evaluateSuperiorContent ?: ""
        }

        init {
            mContext = context
        }
    }

    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        this.adapter = adapter
        // Identical data returns early, so the picture reload and card resize run only when the
        // bean changes.
        if (dataBean == this.dataBean) {
            return
        }
        this.dataBean = dataBean
        dataBean?.run {
            configureAttribute?.run {
                safeGet(0)?.run {
                    imgBackground.loadNetUrl(pictureURL ?: "")
                    // The marquee is hidden when there are no items or scrollState is "0".
                    // Otherwise it is shown and given the list.
                    if (contentList.isNullOrEmpty() || "0" == scrollState) {
                        msgMarqueeView.gone()
                    } else {
                        msgMarqueeView.visible()
                        mMsgAdapter.setData(contentList)
                    }

                    // The card keeps its existing size unless both picture dimensions are present.
                    if (pictureWidth != null && pictureHeight != null) {
                        // Card width is the screen width minus 24dp. For example, with a 1080px
                        // screen and a density of 3, 1080 − 72 = 1008px. A 750×300 picture gives a
                        // ratio of 2.5, so the height is 1008 / 2.5 = 403.2, which is truncated to
                        // 403px.
                        val wPx = MMKVUtils.getAndroidScreenWidth() - dip2px(24.0F)
                        // height keeps the picture's aspect ratio at the card width
                        val hPx = wPx / (pictureWidth!!.toFloat() / pictureHeight!!.toFloat())
                        val layoutParams = cardView.layoutParams
                        layoutParams.width = wPx
                        layoutParams.height = hPx.toInt()
                        cardView.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}
