/*
 * Shows three tappable images from a home-page data bean as a three-slot cube. The host calls
 * communication with each bound bean, which stores the bean and adapter and loads the pictures of
 * entries 0 to 2 into iv1 to iv3. Tapping an image looks up the entry at the same index, logs a
 * statistics event and hands that entry's linkPOP to the adapter's shared click callback.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hjq.shape.view.ShapeImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class CubeComponent10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataCommunication, View.OnClickListener {
    lateinit var mView: View
    private var dataBean: HomeDataBean? = null
    private var adapter: HomePageAdapter? = null
    /**
     * These are looked up lazily from mView, so they must not be read before init assigns it; init
     * reads them right after inflating, when it wires the listeners.
     */
    private val iv1 by lazy { mView.findViewById<ShapeImageView>(R.id.iv1) }
    private val iv2 by lazy { mView.findViewById<ShapeImageView>(R.id.iv2) }
    private val iv3 by lazy { mView.findViewById<ShapeImageView>(R.id.iv3) }

    init {
        // With this view passed as the root, inflate attaches the layout to it and returns the
        // root, so mView is this component itself.
        mView = View.inflate(context, R.layout.layout_component_10_cube_3, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        iv1.setOnClickListener(this)
        iv2.setOnClickListener(this)
        iv3.setOnClickListener(this)
    }
    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        // An equal non-null bean arriving again is not rebound, so a recycled row does not reload
        // its images, and the adapter is then not replaced either. A null bean always passes this
        // check.
        if(this.dataBean != null && this.dataBean == dataBean){
            return
        }
        this.dataBean = dataBean
        this.adapter = adapter

        // Entry 0 feeds iv1, entry 1 feeds iv2 and entry 2 feeds iv3. A slot with no entry or no
        // pictureURL is left untouched and keeps any image it showed before.
        dataBean?.configureAttribute?.safeGet(0)?.pictureURL?.let {
            iv1.loadNetUrl(it)
        }
        dataBean?.configureAttribute?.safeGet(1)?.pictureURL?.let {
            iv2.loadNetUrl(it)
        }
        dataBean?.configureAttribute?.safeGet(2)?.pictureURL?.let {
            iv3.loadNetUrl(it)
        }
    }

    private fun statistics(link: Int) {
        // A null name or URL is sent as an empty string.
        dataBean?.configureAttribute?.safeGet(link)?.let { configuration ->
            StatisticsUtil.onEventMap("ZW-SY-Mofang1", mutableMapOf("pictureName" to  (configuration.pictureName?:""), "pictureUrl" to (configuration.pictureURL?:"")))
        }
    }

    override fun onClick(v: View?) {
        // A tap acts only if the matching entry has a linkPOP. The event is logged before the
        // adapter callback runs, and both use the tapped view's index.
        if (v == iv1) {
            dataBean?.configureAttribute?.safeGet(0)?.linkPOP?.let { linkPop ->
                statistics(0)
                adapter?.commonLinkPopClickListener?.invoke(linkPop)
            }
        } else if(v == iv2) {
            dataBean?.configureAttribute?.safeGet(1)?.linkPOP?.let { linkPop ->
                statistics(1)
                adapter?.commonLinkPopClickListener?.invoke(linkPop)
            }
        }else if(v == iv3) {
            dataBean?.configureAttribute?.safeGet(2)?.linkPOP?.let { linkPop ->
                statistics(2)
                adapter?.commonLinkPopClickListener?.invoke(linkPop)
            }
        }
    }
}
