/*
 * Shows the home-page channel grid: each call to communication rebuilds a list of ChannelItem from
 * the data bean's configureAttribute entries, picks the row and column layout, then reloads the
 * TransformersLayout child. Layout options come from either the paging branch
 * (setTransformersLayout) or a fixed two-row scrolling layout, and are always rebuilt before
 * apply. A click on any item with a linkPOP logs a statistics event and is forwarded to the
 * adapter's commonLinkPopClickListener, so clicks only navigate once communication has stored an
 * adapter.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.ui.transformerslayout.TransformersLayout
import com.vallator.hotkidclub.ceo.ui.transformerslayout.TransformersOptions
import com.vallator.hotkidclub.ceo.ui.transformerslayout.holder.Holder
import com.vallator.hotkidclub.ceo.ui.transformerslayout.holder.TransformersHolderCreator
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

/**
 * pagingMode is fixed at construction and decides both the layout branch and which statistics
 * event a click reports.
 */
class ScrollChannelView @JvmOverloads constructor(
    context: Context,
    pagingMode: Boolean = true,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataCommunication {

    private val transformersLayout: TransformersLayout<ChannelItem> = TransformersLayout(context)

    private var transformersOptions: TransformersOptions? = null

    private var mAdapter: HomePageAdapter? = null

    private var pagingMode = pagingMode

    private val data = ArrayList<ChannelItem>()

    private val mIsSmallRole: Boolean by lazy { LocalUserInfoManager.isSmallB() }

    private var mDataBean: HomeDataBean? = null

    init {
        // Items without a linkPOP are not clickable; the event name differs only by pagingMode,
        // while the name and url payload are the same.
        transformersLayout.addOnTransformersItemClickListener { channelItem, _ ->
            channelItem.linkPOP?.let { linkPOP ->
                if (this.pagingMode) {
                    StatisticsUtil.onEventMap(
                        "ZW-SY-jingangwei-Z", mutableMapOf(
                            "name" to channelItem.itemName.orEmpty(),
                            "url" to channelItem.pictureUrl.orEmpty()
                        )
                    )
                } else {
                    StatisticsUtil.onEventMap(
                        "ZW-SY-jingangwei-N", mutableMapOf(
                            "name" to channelItem.itemName.orEmpty(),
                            "url" to channelItem.pictureUrl.orEmpty()
                        )
                    )
                }
                mAdapter?.commonLinkPopClickListener?.invoke(linkPOP)

            }
        }
        addView(transformersLayout)
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        this.mAdapter = adapter
        // The adapter is refreshed before this check, so a repeated call with equal data still
        // updates the click target but skips the rebuild.
        if (this.mDataBean?.equals(dataBean) == true) return
        this.mDataBean = dataBean
        data.clear()
        dataBean?.configureAttribute?.forEach {
            if (it == null) return@forEach
            data.add(
                ChannelItem(
                    pictureUrl = it.pictureURL,
                    itemName = it.pictureName,
                    linkPOP = it.linkPOP
                )
            )
        }
        // Paging layouts use two rows only when the items overflow one row.
        if (pagingMode) {
            if (LocalUserInfoManager.isSmallB()){
                // Small-B users get a column count from arrangement, 5 when absent; for example,
                // arrangement 4 with 6 items gives 2 rows of 4, and 4 items give 1 row of 4.
                val count = dataBean?.arrangement ?: 5
                if (data.size > count) {
                    setTransformersLayout(2,count)
                }else{
                    setTransformersLayout(1,count)
                }
            }else {
                // Other users always get 5 columns; 10 or more items give 2 rows, so 9 items stay
                // on one row of 5.
                if (data.size >= 10) {
                    setTransformersLayout(2, 5)

                } else {
                    setTransformersLayout(1, 5)
                }
            }
        } else {
            // Without paging, the grid is always 2 rows of 5 and scrolls horizontally with the
            // scroll bar styled as below.
            transformersOptions = TransformersOptions.Builder()
                .lines(2)
                .spanCount(5)
                .scrollBarWidth(36.dp.toInt())
                .scrollBarHeight(2.dp.toInt())
                .scrollBarRadius(1.dp)
                .scrollBarTopMargin(10.dp.toInt())
                .scrollBarTrackColor(Color.parseColor("#DEDEDE"))
                .scrollBarThumbColor(Color.parseColor("#F73651"))
                .build()
        }
        // Only the small role changes the container: a white rounded background when not paging,
        // 10dp bottom padding, and a 10dp top margin in a match-parent, wrap-content frame.
        if (mIsSmallRole) {
            transformersLayout.background =
                if (pagingMode) null else ContextCompat.getDrawable(
                    transformersLayout.context,
                    R.drawable.shape_corner7_solid_white
                )
            transformersLayout.setPadding(0, 0, 0, dip2px(10f))
            val params = FrameLayout.LayoutParams(-1, -2)
            params.setMargins(0, dip2px(10f), 0, 0)
            transformersLayout.layoutParams = params
        }
        // apply must come before load so the new rows and columns are used; the item layout also
        // switches by role.
        transformersLayout
            .apply(transformersOptions)
            .load(
                data,
                object : TransformersHolderCreator<ChannelItem> {
                    override fun getLayoutId(): Int {
                        return if (mIsSmallRole) R.layout.small_home_scroll_channel_item_view else R.layout.home_scroll_channel_item_view
                    }

                    override fun createHolder(itemView: View): Holder<ChannelItem> {
                        return ScrollChannelItem(itemView)
                    }
                }
            )
    }

    /**
     * Stores paging options with the given rows and columns; it takes effect only at the apply in
     * communication.
     */
    private fun setTransformersLayout(line: Int, count: Int) {
        transformersOptions = TransformersOptions.Builder()
            .lines(line)
            .spanCount(count)
            .pagingMode(true)
            .scrollBarWidth(36.dp.toInt())
            .scrollBarHeight(2.dp.toInt())
            .scrollBarRadius(1.dp)
            .scrollBarTopMargin(10.dp.toInt())
            .scrollBarTrackColor(Color.parseColor("#DEDEDE"))
            .scrollBarThumbColor(Color.parseColor("#F73651"))
            .build()
    }

}
