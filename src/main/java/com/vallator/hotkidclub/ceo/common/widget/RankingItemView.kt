/*
 * Shows a workbench card with two optional rotating lists, area performance rankings and hero
 * entries, plus a scrolling strip of quotes. setData decides which panels appear and attaches a
 * marquee adapter to each non-empty list. When both panels are shown, each adapter gets a
 * side-specific row layout. Tapping a panel opens WantContainerNavActivity with a type string, so
 * setData must run first to supply the activity. stop pauses the quote strip and clears both
 * marquees.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HeroInfoBean
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFamousQuoTesInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean.RecordBean.Records
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.ScrollTextView
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import com.vallator.hotkidclub.ceo.widget.marqueelib.EasyMarqueeView
import com.vallator.hotkidclub.ceo.widget.marqueelib.MarqueeAdapter

class RankingItemView @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleFrameLayoutToView(R.layout.item_ranking_view, context, attrs, defStyleAttr),
    View.OnClickListener {

  private val mConRankView: ShapeConstraintLayout by lazy { findViewById(R.id.con_rank_view) }
  private val mRankViewItem: EasyMarqueeView by lazy { findViewById(R.id.view_rank_item) }
  private val mConHeroView: ShapeConstraintLayout by lazy { findViewById(R.id.con_hero_view) }
  private val mHeroViewItem: EasyMarqueeView by lazy { findViewById(R.id.view_hero_item) }
  private val mViewFlag: View by lazy { findViewById(R.id.view_flag) }
  // Set only by setData; until then taps on either panel do nothing.
  private var mActivity: Activity? = null
  /** 批语(名言警句) */
  private val mConWorkBenchRemark: ShapeLinearLayout by lazy { findViewById(R.id.con_work_bench_remark) }
  private val mWorkBenchRemark: ScrollTextView by lazy { findViewById(R.id.tv_famous_remark) }
  // Reused buffer for the quote text; cleared at the start of every non-null setScrollText call so
  // earlier quotes never pile up.
  private val mMark = StringBuilder()
  private var mRankAdapter: RankAdapter? = null
  private var mHeroAdapter: HeroAdapter? = null

  init {
    mConRankView.setOnClickListener(this)
    mConHeroView.setOnClickListener(this)
  }

  override fun onClick(v: View) {
    if (mActivity != null) {
      // Maps the tapped panel to the type string WantContainerNavActivity opens; any other view
      // yields an empty string.
      val type = if (v == mConRankView) "type_ranking" else if (v == mConHeroView) "type_hero_ranking_ceo" else ""
      WantContainerNavActivity.start(mActivity!!, type)
    }
  }

  //设置滚动文字
  fun setScrollText(bean: ObjectFamousQuoTesInfo.RecordBean?) {
    // A null bean, an empty list or a list that builds no text all hide the quote strip.
    if (bean != null) {
      mMark.clear()
      if (bean.list != null && bean.list!!.isNotEmpty()) {
        for (listBean in bean.list!!) {
          // Each quote becomes maxim, four tabs, a dash, the name, then eight tabs, so entries
          // stay apart in one continuous scroll; two quotes give two such runs back to back.
          mMark.append(listBean.maxim).append("\t\t\t\t").append("— ").append(listBean.name)
            .append("\t\t\t\t\t\t\t\t")
        }
      }
      if (mMark.isNotEmpty()) {
        mConWorkBenchRemark.visibility = View.VISIBLE
        // Clears the pause that stop() sets, so new text scrolls again.
        mWorkBenchRemark.pauseScroll = false
        mWorkBenchRemark.text = mMark.toString()
      } else {
        mConWorkBenchRemark.visibility = View.GONE
      }
    } else {
      mConWorkBenchRemark.visibility = View.GONE
    }
  }

  fun setData(activity: Activity, data: WorkBenchRankHero) {
    mActivity = activity
    // Each panel is shown only when its list is non-null and non-empty.
    mConRankView.visibility = if (data.rankList != null && data.rankList!!.isNotEmpty()) View.VISIBLE else View.GONE
    mConHeroView.visibility = if (data.heroList != null && data.heroList!!.isNotEmpty()) View.VISIBLE else View.GONE
    // The divider appears only when both panels are visible together.
    mViewFlag.visibility = if (mConRankView.visibility == View.VISIBLE && mConHeroView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    if (data.rankList.isNotEmpty()) {
      // With three rank records and two hero entries this picks work_ranking_left_item; with an
      // empty hero list it picks the plain work_ranking_item.
      mRankAdapter = RankAdapter(activity, if (data.heroList != null && data.heroList!!.isNotEmpty()) R.layout.work_ranking_left_item else R.layout.work_ranking_item)
      mRankViewItem.setMarqueeAdapter(mRankAdapter)
      mRankAdapter?.setData(data.rankList)
    }
    if (data.heroList.isNotEmpty()) {
      // Mirror of the rank choice: work_hero_right_item when ranking records are also shown,
      // otherwise work_hero_item.
      mHeroAdapter = HeroAdapter(activity, if (data.rankList != null && data.rankList!!.isNotEmpty()) R.layout.work_hero_right_item else R.layout.work_hero_item)
      mHeroViewItem.setMarqueeAdapter(mHeroAdapter)
      mHeroAdapter?.setData(data.heroList)
    }
  }

  // Pauses the quote scroll and removes the marquee item views; setScrollText and setData are what
  // fill them again.
  fun stop() {
    mWorkBenchRemark.pauseScroll = true
    mRankViewItem.removeAllViews()
    mHeroViewItem.removeAllViews()
  }


  // Inflates the layout id passed as view for every record and fills the image, area name and
  // amount from it.
  inner class RankAdapter(var mContext: Context, var view: Int) :
    MarqueeAdapter<Records>() {
    override fun onCreateView(position: Int, data: Records): View {
      return LayoutInflater.from(mContext).inflate(view, null, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(position: Int, view: View, data: Records) {
      val ivRankImage: ImageView = view.findViewById(R.id.iv_rank_image)
      val tvRankName: TextView = view.findViewById(R.id.tv_rank_name)
      val tvRankPrice: TextView = view.findViewById(R.id.tv_rank_price)
      ivRankImage.setUserCircleImg(data.imageName)
      tvRankName.text = data.areaName
      // The performance amount is shown as text produced by DoubleMathUtils.formatDouble2.
      tvRankPrice.text = DoubleMathUtils.formatDouble2(data.performanceAmount)
    }
  }

  // Same pattern as RankAdapter for hero entries: avatar, name, a fixed label and the entry's
  // theme.
  inner class HeroAdapter(var mContext: Context, var view: Int) :
    MarqueeAdapter<HeroInfoBean>() {
    override fun onCreateView(position: Int, data: HeroInfoBean): View {
      return LayoutInflater.from(mContext).inflate(view, null, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(position: Int, view: View, data: HeroInfoBean) {
      val ivHeroImage: ImageView = view.findViewById(R.id.iv_hero_image)
      val tvHeroName: TextView = view.findViewById(R.id.tv_hero_name)
      val tvHeroShare: TextView = view.findViewById(R.id.tv_hero_share)
      val tvHeroShareText: TextView = view.findViewById(R.id.tv_hero_share_text)
      ivHeroImage.setUserCircleImg(data.imageAvatar)
      tvHeroName.text = data.name
      // Fixed label text; the entry-specific text comes from theme on the next view.
      tvHeroShare.text = "优秀分享"
      tvHeroShareText.text = data.theme
    }
  }
}
