/*
 * Each row binds an ActCombinationInfo and fills a nested vertical list of activity banners from
 * its actCombinationInfoList. Tapping a banner opens CombinationActivity with that detail's
 * actCombinationId. A footer tip view is added at construction, as in the other classify adapters.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.ActCombinationDetail
import com.vallator.hotkidclub.ceo.common.bean.ActCombinationInfo
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.cp.ui.activity.CombinationActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo

open class SmallBClassifyActivityRightAdapter(val context : Activity) :
    BaseQuickAdapter<ActCombinationInfo, MyBaseViewHolder>(R.layout.item_classify_activity) {
    var clickToAdd: ((Int) -> Unit)? = null

    var clickToDetail: ((Int) -> Unit)? = null

    /**
     * 底部显示
     */
    protected val mFooterView by lazy {
        ClassifyFooterTipViewImpl(context)
    }

    val originalData = ArrayList<CommodityInfo>()

    init {
        setFooterTextColor()
        addFooterView(mFooterView)
    }

    open fun setFooterTextColor() {
        mFooterView?.setDrawableTint(R.color.color_416FFC)
    }

    fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convert(holder: MyBaseViewHolder, bean: ActCombinationInfo) {
        holder.setGone(R.id.tv_product,false)

        // Each bind creates a new nested adapter and layout manager, so a recycled row drops the
        // previous listener and data.
        val bannerAdapter = BannerAdapter()
        val rvBanner = holder.getView<RecyclerView>(R.id.recycler_view)
        rvBanner.layoutManager = LinearLayoutManager(holder.mContext)
        bannerAdapter.bindToRecyclerView(rvBanner)
        // Child clicks arrive because BannerAdapter registers cl_root; a tap is ignored when
        // doubleClick returns true.
        bannerAdapter.setOnItemChildClickListener { _, view, position ->
            if (!view.doubleClick()) {
                when(view?.id) {
                    R.id.cl_root -> {
                        // position indexes the same list handed to bannerAdapter below; a missing
                        // entry or id opens the screen with an empty string.
                        CombinationActivity.open(holder.mContext,bean.actCombinationInfoList?.get(position)?.actCombinationId?:"")
                    }
                }
            }
        }
        bannerAdapter.setNewData(bean.actCombinationInfoList ?: listOf())
    }

    /**
     * Registers cl_root for child clicks even when the item is null, but loads a banner image only
     * for non-null items.
     */
    class BannerAdapter() : BaseQuickAdapter<ActCombinationDetail, MyBaseViewHolder>(R.layout.item_banner_act_activity) {

        override fun convert(holder: MyBaseViewHolder, data: ActCombinationDetail?) {
            holder.addOnClickListener(R.id.cl_root)
            data?.let { activity ->
                holder.getView<ImageView>(R.id.img_cover).loadNetUrl(activity.activityBanner ?: "")

            }
        }

    }

}
