/*
 * Shows a card of to-do rows on the home page, each a styled sentence with a highlighted count
 * that opens the matching list screen when tapped. The host home-page adapter calls communication
 * with a HomeDataBean, which is turned into ExhibitionBean rows and handed to the inner
 * SmallExhibitionAdapter. The init block must run first: it builds the binding, the list and the
 * click routing that later rows depend on. A row's countType is the single key that links how it
 * is built in communication to where a tap leads.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.AuditsOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.borrow.SmallBorrowReviewListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition.SmallExhibitionListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallPartnerTerminalOrderManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallTerminalCloseListActivity
import com.vallator.hotkidclub.ceo.databinding.ItemExhibitionViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class SmallExhibitionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DataCommunication {


    private val mContext = context

    /**
     * Lazy, so the layout is inflated on first access, which happens in init; the final true
     * attaches the inflated layout directly to this FrameLayout.
     */
    private val mBinding: ItemExhibitionViewBinding by lazy {
        DataBindingUtil.inflate<ItemExhibitionViewBinding>(LayoutInflater.from(mContext), R.layout.item_exhibition_view, this, true)
    }

    private val mExhibitionAdapter: SmallExhibitionAdapter by lazy {
        SmallExhibitionAdapter()
    }

    /**
     * The 10 passed to dip2px is in dp, converted to pixels for the gap between rows.
     */
    val mDecoration = SpacesItemDecoration(dip2px(10f),false,0,false,false)

    /**
     * The last bean that was rendered, kept so that communication can skip rebuilding rows when
     * the same data is delivered again.
     */
    private var dataBean: HomeDataBean? = null

    private var adapter: HomePageAdapter? = null

    init {

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the card spans its parent
        // and grows with the number of rows.
        layoutParams = FrameLayout.LayoutParams(-1, -2)

        mBinding.recycleView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        mBinding.recycleView.adapter = mExhibitionAdapter


        // Removing before adding keeps the same decoration from being applied twice, which would
        // double the spacing.
        mBinding.recycleView.removeItemDecoration(mDecoration)
        mBinding.recycleView.addItemDecoration(mDecoration)

        // Routing is fixed once here; every row built in communication must carry a countType that
        // one of these branches handles, or tapping it does nothing.
        mExhibitionAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) {
                return@setOnItemClickListener
            }
            val bean = (mExhibitionAdapter.data[position] as ExhibitionBean)
            when {//1线索跟进  2 终端审核 3 陈列审核  4 终端关闭审 5借货审核
                bean.countType == 1 -> SmallExhibitionListActivity.start(context)

                bean.countType == 2 ->
                    if (LocalUserInfoManager.isPartnerJob()) {
                        //跳转 - 终端审核列表（地推-终端部）
                        SmallPartnerTerminalOrderManagerActivity.start(context)
                    } else {
                        //跳转 - 待审核列表
                        AuditsOrderActivity.start(context)
                    }

                // Only this route needs extra data: the activity id stored in the row's params,
                // with an empty string passed when it is missing.
                bean.countType == 3 -> WantContainerNavActivity.start(mContext, "type_me_arrange_activity",bean.params?:"")

                bean.countType == 4 -> SmallTerminalCloseListActivity.start(context)

                bean.countType == 5 -> SmallBorrowReviewListActivity.start(context)

            }
        }

    }

    /**
     * The host adapter is stored on every call, even when the data is unchanged and the method
     * returns early.
     */
    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        this.adapter = adapter
        val dataBeanTemp = this.dataBean
        // A null previous bean never matches, so the first call, and any call after a null was
        // stored, always rebuilds; an equal bean leaves the current rows in place.
        if (dataBeanTemp != null && dataBeanTemp.equals(dataBean)) {
            return
        }
        this.dataBean = dataBean
        val list = mutableListOf<ExhibitionBean>()
        // All counts come from the first configureAttribute entry. If any step throws, the rows
        // added so far are still shown by setNewData below, because the catch lets the method
        // carry on.
        try {
            // 意向客
            val intentCustomerCount = str2int(dataBean?.configureAttribute?.safeGet(0)?.context)
            val spanSequence = "线索跟进：共 ".addSpan(intentCustomerCount.toString(),
                    listOf(ColorSpan("#FA2C19"),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(13, true)))
                    .addSpan(" 条客户线索待跟进")
            // The clue row is always added, even with a count of 0; every other row is added only
            // when its count is above 0.
            list.add(ExhibitionBean(1, spanSequence))

            // 待审核订单数
            val orderNum = str2int(dataBean?.configureAttribute?.safeGet(0)?.orderNum)
            if (orderNum > 0) {
                val orderSpanSequence = "订单审核：共 ".addSpan(orderNum.toString(),
                        listOf(ColorSpan("#FA2C19"),
                        StyleSpan(Typeface.BOLD),
                        AbsoluteSizeSpan(13, true)))
                        .addSpan(" 个" + (if (LocalUserInfoManager.isPartnerJob()) "终端" else "") + "订单待审核")
                list.add(ExhibitionBean(2, orderSpanSequence))
            }

            // 陈列待审核数
            val actDisplayPartnerReviewCount = str2int(dataBean?.configureAttribute?.safeGet(0)?.actDisplayPartnerReviewCount)
            // 陈列活动ID
            val actDisplayPartnerActId = dataBean?.configureAttribute?.safeGet(0)?.actDisplayPartnerActId
            // This row needs both a partner job and a positive count, so for other users it never
            // appears, whatever the count.
            if (LocalUserInfoManager.isPartnerJob() && actDisplayPartnerReviewCount > 0) {
                val actDisplayPartnerReviewCountSpanSequence = "陈列审核：共 ".addSpan(actDisplayPartnerReviewCount.toString(),
                        listOf(ColorSpan("#FA2C19"),
                        StyleSpan(Typeface.BOLD),
                        AbsoluteSizeSpan(13, true)))
                        .addSpan(" 个陈列申请待审核")
                list.add(ExhibitionBean(3, actDisplayPartnerReviewCountSpanSequence, actDisplayPartnerActId))
            }


            //终端关闭待审核数量
            val terminalCustomerClosureCount = str2int(dataBean?.configureAttribute?.safeGet(0)?.terminalCustomerClosureCount)
            if (terminalCustomerClosureCount > 0) {
                val terminalCloseCountSpanSequence = "终端关闭审核：共 ".addSpan(terminalCustomerClosureCount.toString(),
                        listOf(ColorSpan("#FA2C19"),
                        StyleSpan(Typeface.BOLD),
                        AbsoluteSizeSpan(13, true)))
                        .addSpan(" 个终端关闭申请待审核")
                list.add(ExhibitionBean(4, terminalCloseCountSpanSequence))
            }

            // 借货待审核
            val inventoryControlReviewCounts = str2int(dataBean?.configureAttribute?.safeGet(0)?.inventoryControlReviewCounts)
            if (inventoryControlReviewCounts > 0) {
                val inventoryControlReviewCountsSpanSequence = "借货审核：共 ".addSpan(inventoryControlReviewCounts.toString(),
                        listOf(ColorSpan("#FA2C19"),
                        StyleSpan(Typeface.BOLD),
                        AbsoluteSizeSpan(13, true)))
                        .addSpan(" 条借货申请待审核")
                list.add(ExhibitionBean(5, inventoryControlReviewCountsSpanSequence))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mExhibitionAdapter.setNewData(list)
    }

    /**
     * Turns a count string into an Int, using 0 for null or unparsable text: "12" gives 12, while
     * null, "" or "1.5" give 0, and a 0 count hides every row except the clue row.
     */
    private fun str2int(str: String?): Int {
        return try {
            str?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

}
