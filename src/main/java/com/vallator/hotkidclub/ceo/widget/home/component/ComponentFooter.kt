/*
 * Footer banner that shows the picture of the first configureAttribute entry and, when tapped,
 * logs a statistics event and forwards that entry's linkPOP to the adapter's
 * commonLinkPopClickListener. Nothing is shown or clickable until communication is called, and
 * each call replaces the earlier click listener.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class ComponentFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    var mView: View = inflate(context, R.layout.layout_component_7_announcement_guess_you_like_footer, this)
    /**
     * Looked up lazily from the inflated layout on first use, which happens in communication.
     */
    val imageView: ImageView by lazy {
         mView.findViewById(R.id.iv)
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun communication(dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        dataBean?.configureAttribute?.run {
            // When safeGet(0) gives null, no image is loaded and any earlier picture stays.
            safeGet(0)?.let {
                imageView.loadNetUrl(it.pictureURL)
            }
        }

        // The listener is set even when dataBean or its list is null; a tap then does nothing.
        setOnClickListener {
            dataBean?.configureAttribute?.run {
                val linkPop = safeGet(0)?.linkPOP
                linkPop?.let {
                    // The event id depends on isCC() at tap time, not at bind time, and the
                    // linkPOP is sent as the event value.
                    StatisticsUtil.onEventObject(if(LocalUserInfoManager.isCC()) "SY-dibu" else "SY-dibu-b",linkPop)
                    adapter?.commonLinkPopClickListener?.invoke(linkPop)
                }
            }
        }
    }
}
