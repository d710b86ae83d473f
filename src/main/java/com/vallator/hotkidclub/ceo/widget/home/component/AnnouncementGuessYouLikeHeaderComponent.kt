/*
 * Shows one network image taken from the first configureAttribute entry of the bound bean, and on
 * a tap forwards that entry's linkPOP to the adapter's link callback. communication stores the
 * bean and adapter, and onClick reads them. No statistics event is recorded on a click.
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
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class AnnouncementGuessYouLikeHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, DataCommunication {


    var mView: View

    private var adapter: HomePageAdapter? = null
    private var dataBean: HomeDataBean? = null
    /**
     * Resolved on first use from the layout that init inflates into this view.
     */
    val imageView: ImageView by lazy {
        mView.findViewById(R.id.iv)
    }

    init {
        mView = View.inflate(context, R.layout.layout_component_7_announcement_guess_you_like_header, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setOnClickListener(this)
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        this.adapter = adapter
        // Rebinding an equal bean skips reloading the image, and the adapter is updated first so
        // clicks still use the latest one.
        this.dataBean?.let { if (it == dataBean) return }
        this.dataBean = dataBean
        dataBean?.configureAttribute?.safeGet(0)?.let {
            imageView.loadNetUrl(it.pictureURL)
        }
    }

    /**
     * A tap before any bind, or with no first entry, no linkPOP or no adapter, does nothing.
     */
    override fun onClick(v: View?) {
        this.dataBean?.let {
            it.configureAttribute?.safeGet(0)?.let { data ->
                data.linkPOP?.let { linkPOP ->
                    adapter?.commonLinkPopClickListener?.invoke(linkPOP)
                }
            }
        }
    }
}
