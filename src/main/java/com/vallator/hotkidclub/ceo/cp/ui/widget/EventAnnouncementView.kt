/*
 * Renders a home-page card announcing an offline event. communication() skips beans equal to the
 * last one shown, sets the title, and parses the JSON in the first configureAttribute's context
 * with Gson into an ActivityContextBean. That bean fills the styled content line, the time range
 * and the location. The parsed bean is kept in activeBean so the "more" click handler can choose
 * which list type to open.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ShapeSpan
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActivityContextBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.active.SmallOffLineActiveListActivity
import com.vallator.hotkidclub.ceo.databinding.ItemEventAnnouncementViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.sp2px
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class EventAnnouncementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), DataCommunication {

    private val mContext = context

    private val mBinding: ItemEventAnnouncementViewBinding by lazy {
        DataBindingUtil.inflate<ItemEventAnnouncementViewBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_event_announcement_view,
            this,
            true
        )
    }

    /**
     * Last bean rendered. Comparing against it lets repeated binds of an equal bean return before
     * any view work.
     */
    private var dataBean: HomeDataBean? = null
    /**
     * Stored on every call, before the equality check, so it holds the latest adapter even when
     * rendering is skipped.
     */
    private var adapter: HomePageAdapter? = null
    /**
     * Shared between rendering and the click handler. It keeps its previous value when the first
     * configureAttribute is absent, and it is set to null when parsing throws.
     */
    private var activeBean: ActivityContextBean? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mBinding.tvMore.setOnClickListener {
            // When doubleClick() reports true, the click is dropped before any navigation.
            if (it.doubleClick()) return@setOnClickListener
            // A null bean or a status of 0 or 1 gives type 1, status 2 gives type 2, and any other
            // status gives type 3. For example, status 5 opens the list with type 3.
            val type = when (activeBean?.actExhibitionStatus ?: 0) {
                0, 1 -> {
                    1
                }
                2 -> {
                    2
                }
                else -> {
                    3
                }
            }
            SmallOffLineActiveListActivity.start(context, type)
        }
    }

    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        this.adapter = adapter
        // The check uses equals. If the new bean is null, this.dataBean becomes null but nothing
        // below runs, so the views keep the previous card's texts.
        if (this.dataBean != null && this.dataBean == dataBean) return
        this.dataBean = dataBean

        dataBean?.apply {
            try {
                mBinding.tvTitle.text = this.asseName.orEmpty()

                // Only index 0 is read. When it yields null, the content, time and place texts
                // stay as the last render left them.
                this.configureAttribute.safeGet(0)?.apply {
                    // If parsing throws, the catch prints the error, clears activeBean and empties
                    // the content, time and place texts.
                    this@EventAnnouncementView.activeBean = Gson().fromJson<ActivityContextBean>(
                        this.context.orEmpty(),
                        ActivityContextBean::class.java
                    )

                    this@EventAnnouncementView.activeBean?.apply {
                        val productGroupName = this.productGroupNameRemark.orEmpty()
                        val activeName = this.actName.orEmpty()
                        updateContext(productGroupName, activeName)

                        val beginTime = this.msgStartDate.orEmpty()
                        val endTime = this.msgEndDate.orEmpty()
                        // Missing dates become empty strings, leaving one or both sides of the
                        // tilde blank rather than failing.
                        mBinding.tvTime.text = "时间：$beginTime～$endTime"

                        val address = this.location.orEmpty()
                        mBinding.tvAdder.text = "地点：$address"
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                this@EventAnnouncementView.activeBean = null
                mBinding.tvContent.text = ""
                mBinding.tvTime.text = ""
                mBinding.tvAdder.text = ""
            }

        }
    }

    /**
     * Turns the product group name into a rounded badge with a solid fill, white bold text and
     * sizes converted from dp and sp. The activity name is then appended as plain text, so an
     * empty group name leaves just the name after a tab.
     */
    private fun updateContext(productGroupName: String, activeName: String) {

        val productGroupNameSpans = productGroupName.setSpan(
            listOf(
                ShapeSpan(mContext).setMinHeight(dip2px(16f)).setCornerRadius(dip2px(2f))
                    .setSolidColor(getResColor(R.color.color_416FFC)).setPaddingHorizontal(dip2px(4f))
                    .setTextSize(sp2px(10f)).setOffsetY(dip2px(2f)), ColorSpan(Color.WHITE), StyleSpan(Typeface.BOLD)
            )
        )
        // The tab keeps the badge visually apart from the activity name that follows it.
        mBinding.tvContent.text = productGroupNameSpans.addSpan("\t$activeName")


    }
}
