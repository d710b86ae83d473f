/*
 * Shows a home-page announcement block: a notice line and, when the home data carries user
 * messages, a scrolling message marquee fed by the inner adapter. The host adapter pushes data
 * through communication, which keeps the HomePageAdapter for later clicks and fills both views
 * from the first configureAttribute entry. Tapping the notice row logs an event and passes that
 * entry's linkPOP to the host adapter's shared link handler. Tapping a message item opens the
 * message detail list for that message's type.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.hjq.shape.layout.ShapeLinearLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.common.bean.UserMessageBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.message.MsgCenterActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.message.MsgDetailListActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication
import com.vallator.hotkidclub.ceo.widget.marqueelib.EasyMarqueeView
import com.vallator.hotkidclub.ceo.widget.marqueelib.MarqueeAdapter
import com.vallator.hotkidclub.ceo.widget.marqueelib.MarqueeTextView
import org.joda.time.format.DateTimeFormat

/**
 * @description 公告组件
 */

class SmallAnnouncementComponent7 : FrameLayout, View.OnClickListener, DataCommunication {

    /**
     * Inflates the layout into this FrameLayout while the object is built, so the lazy view
     * lookups below can find their views when the constructor body first touches them.
     */
    var mView: View = View.inflate(context, R.layout.layout_component_7_announcement_small, this)
    /**
     * Created once, on first access in the constructor, and reused by every later setData call.
     */
    private val mMsgAdapter by lazy { AnnouncementItemAdapter(context) }

    private val imageView by lazy { mView.findViewById<ImageView>(R.id.iv) }
    private val easyMarqueeView by lazy { mView.findViewById<MarqueeTextView>(R.id.easy_marquee_view) }
    private val llNotice by lazy { mView.findViewById<ShapeLinearLayout>(R.id.ll_notice) }
    private val llMsg by lazy { mView.findViewById<ShapeLinearLayout>(R.id.ll_msg) }
    private val msgMarqueeView by lazy { mView.findViewById<EasyMarqueeView>(R.id.msg_marquee_view) }

    /**
     * Last bean shown; used to skip rebinding identical data and to read the notice link on click.
     */
    private var dataBean: HomeDataBean? = null
    /**
     * Host adapter from the latest communication call, whose commonLinkPopClickListener handles
     * notice taps.
     */
    private var adapter: HomePageAdapter? = null

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Puts the notice text view in the selected state so its text can scroll.
        easyMarqueeView.isSelected = true

        llNotice.setOnClickListener(this)
        msgMarqueeView.setMarqueeAdapter(mMsgAdapter)
    }

    override fun onClick(v: View) {
        // Taps that doubleClick reports as repeats are dropped before any branch runs.
        if (doubleClick(v)) return
        when (v) {
            llNotice -> {
                // Does nothing unless data has arrived and its first configured entry has a
                // linkPOP; the listener call is also skipped while adapter is still null.
                dataBean?.configureAttribute?.safeGet(0)?.linkPOP?.let { linkPop ->
                    StatisticsUtil.onEventObject("SY-gonggao-b", linkPop)
                    adapter?.commonLinkPopClickListener?.invoke(linkPop)
                }
            }
            llMsg -> {
                StatisticsUtil.onEventMap("ZW-shouye-gonggao")
                MsgCenterActivity.start(context)
            }
        }
    }

    inner class AnnouncementItemAdapter(context: Context) : MarqueeAdapter<UserMessageBean>() {
        var mContext: Context
        /**
         * Each marquee item gets a fresh view inflated with no parent, leaving attachment to the
         * marquee.
         */
        override fun onCreateView(position: Int, data: UserMessageBean): View {
            return LayoutInflater.from(mContext).inflate(R.layout.item_msg_marquee_view,
                null, false)
        }

        override fun onBindView(position: Int, itemView: View, data: UserMessageBean) {
            val title = itemView.findViewById<TextView>(R.id.tv_msg_title)
            val time = itemView.findViewById<TextView>(R.id.tv_msg_time)
            val content = itemView.findViewById<TextView>(R.id.tv_msg_data)
            // Send times arrive as full date-time text and are parsed, then reformatted to
            // month/day only.
            val dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            val dt = try {
                dtf.parseDateTime(data.messageSendTime ?: "")
            } catch (e: IllegalArgumentException) {
                null
            }
            title.text = data.messageTitle ?: ""
            time.text = dt?.toString("MM/dd") ?: ""
            // A messageFormat of "1" makes the content render as HTML in legacy mode; any other
            // value, including null, shows the raw text, with null content becoming empty.
            content.text = if ("1" == data.messageFormat) HtmlCompat.fromHtml(data.messageContent
                ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY) else data.messageContent
                ?: ""

            itemView.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener

                StatisticsUtil.onEventMap("ZW-shouye-gonggao")
                mContext.run {
                    val intent = Intent(this, MsgDetailListActivity::class.java)
                    // A missing messageType is sent as 0 under the "type" extra.
                    intent.putExtra("type", data.messageType?:0)
                    startActivity(intent)
                }
            }
        }

        init {
            mContext = context
        }
    }


    /**
     * The adapter is stored before the equality check, so it stays current even when the data is
     * unchanged and the method returns early. A null bean is stored but leaves the views as they
     * were.
     */
    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        this.adapter = adapter
        if (dataBean == this.dataBean) {
            return
        }
        this.dataBean = dataBean
        dataBean?.run {
            configureAttribute?.run {
                safeGet(0)?.run {

                    easyMarqueeView.text = context ?: ""

                    // The message row is hidden for a null or empty list, and shown and handed the
                    // list otherwise.
                    if (!userMessageList.isNullOrEmpty()) {
                        llMsg.visibility = View.VISIBLE
                        mMsgAdapter.setData(userMessageList)
                    } else {
                        llMsg.visibility = View.GONE
                    }
                }
            }
        }
    }
}
