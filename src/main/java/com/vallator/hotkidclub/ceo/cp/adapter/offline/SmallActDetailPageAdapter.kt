/*
 * Builds the small activity detail page as a multi-type list. Each DetailDataBean's asseType picks
 * a component view, and that view binds its own data. The adapter holds the activity bean and two
 * callbacks where those views can reach them. Its setNewData overload stores the activity bean
 * together with the rows.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.cp.bean.AsseType
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActListBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.ComponentActiveBaseView
import com.vallator.hotkidclub.ceo.cp.ui.widget.ComponentActiveEmptyView
import com.vallator.hotkidclub.ceo.cp.ui.widget.ComponentActiveFeeView
import com.vallator.hotkidclub.ceo.cp.ui.widget.ComponentActiveHintView
import com.vallator.hotkidclub.ceo.cp.ui.widget.ComponentActivePerformanceView
import com.vallator.hotkidclub.ceo.cp.ui.widget.ComponentActiveView
import com.vallator.hotkidclub.ceo.cp.ui.widget.ComponentConsumeView
import com.vallator.hotkidclub.ceo.cp.ui.widget.ComponentWantTotalView
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.home.DataDiff

class SmallActDetailPageAdapter : MyBaseQuickAdapter<DetailDataBean, MyBaseViewHolder>(null) {

    var mOfflineActListBean: OfflineActListBean? = null
    var downCallBack: ((filePath: String) -> Unit)? = null
    var phoneCallBack: ((filePath: String) -> Unit)? = null


    /**
     * Only item views that implement DataDiff are filled, and they receive the adapter itself,
     * which gives them its public fields. Other views stay blank.
     */
    override fun convert(helper: MyBaseViewHolder, item: DetailDataBean?, position: Int) {
        if (helper.itemView is DataDiff) {
            val view = helper.itemView as DataDiff
            view.communication(helper, item, this)
        }
    }

    /**
     * Item views are built in code instead of being inflated, so each holder wraps the component
     * chosen for its type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        return MyBaseViewHolder(createViewByType(mContext, viewType, parent))
    }

    private fun createViewByType(t: Context, viewType: Int, parent: ViewGroup?): View {
        return when (viewType) {
            AsseType.ACT_TOP_INFO.value -> {
                ComponentActiveBaseView(t)
            }
            AsseType.ACT_PHOTO_VIDEO.value -> {
                ComponentActiveView(t)
            }
            AsseType.ACT_TIP_TEXT.value -> {
                ComponentActiveHintView(t)
            }
            AsseType.ACT_COST.value -> {
                ComponentActiveFeeView(t)
            }
            AsseType.ACT_EFFECT.value -> {
                ComponentActivePerformanceView(t)
            }
            AsseType.ACT_PRODUCT_CONSUME_DETAIL.value -> {
                ComponentConsumeView(t)
            }
            AsseType.ACT_REFUND_WANT_COIN.value -> {
                ComponentWantTotalView(t)
            }
            AsseType.ACT_DEFAULT_PAGE.value -> {
                ComponentActiveEmptyView(t)
            }
            else -> {
                // Unknown types get an empty plain View, which convert skips because it is not a
                // DataDiff.
                View(mContext)
            }
        }
    }

    /**
     * A null item or a null asseType yields 0, which falls through to the plain View unless an
     * AsseType value equals 0.
     */
    override fun getDefItemViewType(position: Int): Int {
        return getItem(position)?.asseType ?: 0

    }

    fun setNewData(offlineActListBean: OfflineActListBean?, data: MutableList<DetailDataBean>) {
        // The bean is stored before the base call, so it is already set when the rows are bound
        // again.
        mOfflineActListBean = offlineActListBean
        super.setNewData(data)
    }
}
