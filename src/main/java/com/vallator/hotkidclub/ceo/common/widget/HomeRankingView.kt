/*
 * Shows a home-page ranking card made of a header icon and a scrolling marquee of performance
 * records. The host list adapter calls communication on each bind. That call stores the
 * HomePageAdapter and returns early if the same bean arrives again. Otherwise it refreshes the
 * icon from the bean's first configured attribute and passes performanceList to the inner
 * RankItemAdapter. A click anywhere on the view reads the stored bean and adapter again to forward
 * that attribute's linkPOP.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication
import com.vallator.hotkidclub.ceo.widget.marqueelib.EasyMarqueeView
import com.vallator.hotkidclub.ceo.widget.marqueelib.MarqueeAdapter

/**
 * 首页运营区 排行榜样式
 */
class HomeRankingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DataCommunication,
        View.OnClickListener {
    /**
     * Created during init, because the marquee adapter is attached there, so one instance lasts as
     * long as the view.
     */
    private val mRankAdapter by lazy { RankItemAdapter(context) }

    private lateinit var ivRankRemark: ImageView
    private lateinit var easyMarqueeView: EasyMarqueeView

    /**
     * Last bean rendered. Incoming beans are compared with it to skip rebinding, and onClick reads
     * it.
     */
    private var dataBean: HomeDataBean? = null
    private var adapter: HomePageAdapter? = null

    private var mContext: Context? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val view = View.inflate(context, R.layout.item_home_ranking_layout, this)
        ivRankRemark = view.findViewById(R.id.iv_rank_remark)
        easyMarqueeView = view.findViewById(R.id.easy_marquee_view)

        mContext = context
        setOnClickListener(this)
        easyMarqueeView.setMarqueeAdapter(mRankAdapter)
    }

    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        // Stored before the equality check, so clicks always use the most recently bound host
        // adapter.
        this.adapter = adapter

        // Equal non-null beans return here, so repeated binds neither reload the icon nor reset
        // the marquee. A null bean is still stored, and the previous content stays on screen.
        if (this.dataBean != null && this.dataBean == dataBean) {
            return
        }
        this.dataBean = dataBean
        dataBean?.let { data ->
            // 刷新顶部标记icon样式
            data.configureAttribute?.safeGet(0)?.let { attr ->
                if (attr.pictureURL.isNullOrEmpty()) {
                    // A null or empty pictureURL falls back to the bundled rank icon.
                    ivRankRemark.setImageResource(R.mipmap.icon_home_rank_item)
                } else {
                    // The corner radius is 5dp converted to pixels.
                    ivRankRemark.loadCorner(attr.pictureURL, 5.dp().toInt())
                }
            }

            // 刷新榜单数据
            mRankAdapter.setData(data.performanceList)
        }
    }

    /**
     * Navigation fires only when the bean, its first configured attribute and that attribute's
     * linkPOP all exist. Otherwise the click does nothing.
     */
    override fun onClick(v: View) {
        // 顶部标题点击跳转
        dataBean?.let { data ->
            data.configureAttribute?.safeGet(0)?.let { attr ->
                attr.linkPOP?.let {
                    // The statistics event is logged before the callback runs, so it is recorded
                    // even when the adapter has no listener set.
                    StatisticsUtil.onEventMap("ZW-SY-Yejibangdan")

                    adapter?.commonLinkPopClickListener?.invoke(it)
                }
            }
        }
    }

    /**
     * Marquee adapter that builds one row per ranking record, showing the record's image, sub-area
     * name and formatted amount.
     */
    inner class RankItemAdapter(context: Context) : MarqueeAdapter<ObjectPerformanceBean.RecordBean.Records>() {
        var mContext: Context = context

        override fun onCreateView(position: Int, data: ObjectPerformanceBean.RecordBean.Records): View {
            return LayoutInflater.from(mContext).inflate(R.layout.item_home_ranking_item_layout, null, false)
        }

        override fun onBindView(position: Int, view: View, data: ObjectPerformanceBean.RecordBean.Records) {
            val userImg = view.findViewById<ImageView>(R.id.iv_user_img)
            val userName = view.findViewById<TextView>(R.id.tv_user_name)
            val userPrice = view.findViewById<TextView>(R.id.tv_user_price)
            userImg.setUserCircleImg(data.imageName)
            userName.text = data.getSubAreaName()
            userPrice.text = DoubleMathUtils.formatDouble2(data.performanceAmount)
        }
    }
}
