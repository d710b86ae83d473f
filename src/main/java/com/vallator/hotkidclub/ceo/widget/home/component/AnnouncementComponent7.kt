/*
 * Shows a single announcement image on the home page and opens its link when tapped. The adapter
 * binds data through communication, which keeps the bean and adapter, and onClick reads them back.
 * On a tap, onClick logs the link as a statistics event and then hands it to the adapter's link
 * callback.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class AnnouncementComponent7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, DataCommunication {


    var mView: View

    private var adapter: HomePageAdapter? = null
    private var dataBean: HomeDataBean? = null
    /**
     * Looked up lazily in the view inflated by init, so init must run before the first access.
     */
    val imageView: ImageView by lazy {
        mView.findViewById(R.id.iv)
    }

    init {
        mView = View.inflate(context, R.layout.layout_component_7_announcement, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setOnClickListener(this)
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        this.adapter = adapter
        // An equal bean returns early so the image is not reloaded, but the adapter set above is
        // still refreshed.
        this.dataBean?.let { if (it == dataBean) return }
        this.dataBean = dataBean
        dataBean?.configureAttribute?.safeGet(0)?.let {
            imageView.loadNetUrl(it.pictureURL)
        }
    }

    /**
     * Does nothing until a bean whose first configureAttribute entry holds a linkPOP has been
     * bound, and an adapter is present.
     */
    override fun onClick(v: View?) {
        this.dataBean?.let {
            it.configureAttribute?.safeGet(0)?.let { data ->
                data.linkPOP?.let { linkPOP ->
                    StatisticsUtil.onEventObject("SY-gonggao-b", linkPOP)
                    adapter?.commonLinkPopClickListener?.invoke(linkPOP)
                }
            }
        }
    }
}
