/*
 * Shows up to four coupon images in one of three layouts chosen by couponType, each loaded with
 * 5dp rounded corners from the matching configureAttribute entry. communication stores the data
 * and adapter and attaches one shared click listener to every bound image. The listener finds the
 * entry by the tapped view's position in couponsList, records a coupon statistics event with its
 * name and URL, and forwards its linkPOP to the adapter's commonLinkPopClickListener.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.hjq.shape.view.ShapeImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

/**
 * couponType comes second, so with JvmOverloads the two-argument constructor takes a Context and a
 * coupon type, not an AttributeSet.
 */
class CouponView @JvmOverloads constructor(context: Context,
                 couponType:Int = 1,
                 attrs: AttributeSet? = null,
                 defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), DataCommunication {

    // 数据
    private var dataBean: HomeDataBean? = null
    // 点击事件适配器
    private var adapter: HomePageAdapter? = null

    private var coupon1Iv : ShapeImageView
    private var coupon2Iv : ShapeImageView
    private var coupon3Iv : ShapeImageView
    private var coupon4Iv : ShapeImageView
    private var couponsList: List<ShapeImageView>

    init {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 1 and 2 pick their own layouts; any other value, such as 0 or 3, falls back to
        // new_home_coupon3.
        val couponLayoutId = when(couponType){
            1-> R.layout.new_home_coupon1
            2-> R.layout.new_home_coupon2
            else->R.layout.new_home_coupon3
        }
        val rootView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(couponLayoutId, this, true)
        coupon1Iv = rootView.findViewById(R.id.coupon1Iv)
        coupon2Iv  = rootView.findViewById(R.id.coupon2Iv)
        coupon3Iv = rootView.findViewById(R.id.coupon3Iv)
        coupon4Iv = rootView.findViewById(R.id.coupon4Iv)
        couponsList = listOfNotNull(coupon1Iv, coupon2Iv, coupon3Iv, coupon4Iv)
    }

    /**
     * One listener serves all four images; it is initialized after the init block but only
     * attached in communication, so it exists by then.
     */
    private val onClickListener = View.OnClickListener {
        // indexOf gives the tapped image's slot, e.g. coupon2Iv yields 1, and that entry is read
        // from configureAttribute.
        val configureAttribute = dataBean?.configureAttribute?.safeGet(couponsList.indexOf(it))

        val linkPop = configureAttribute?.linkPOP
        // A missing name or URL becomes an empty string, so the statistics map always carries both
        // keys.
        val couponName =  configureAttribute?.pictureName ?: ""
        val couponUrl = configureAttribute?.pictureURL ?: ""

        StatisticsUtil.onEventMap("ZW-SY-Youhuiquan", mutableMapOf("couponName" to couponName,"couponUrl" to couponUrl))
        adapter?.commonLinkPopClickListener?.invoke(linkPop)
    }

    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        // Non-null data equal to the stored data skips rebinding and also keeps the old adapter; a
        // null dataBean always goes on.
        if(this.dataBean != null && this.dataBean == dataBean){
            return
        }

        this.dataBean = dataBean
        this.adapter = adapter

        // 优惠券
        dataBean?.configureAttribute?.run {
            // zip stops at the shorter list: three entries fill coupon1 to coupon3 and leave
            // coupon4 untouched, and entries past the fourth are ignored.
            couponsList.zip(this).forEach {
                val couponIv = it.first
                val configureAttribute = it.second
                couponIv.run {
                    loadCorner(configureAttribute?.pictureURL,dip2px(5f))
                    setOnClickListener(onClickListener)
                }
            }
        }
    }
}
