/*
 * Shows four pictures in one home page block and sends a tap on any of them to the adapter's
 * shared link handler. The adapter calls communication with a HomeDataBean. Its configureAttribute
 * entries 0 to 3 feed iv1 to iv4, and the bean and adapter are kept for later taps. onClick maps
 * the tapped image back to the same index, logs it through statistics, and forwards that entry's
 * linkPOP. A tap before the first communication does nothing.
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

/**
 * 魔块1
 */
class CubeComponent9 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), DataCommunication, View.OnClickListener {


    /**
     * View.inflate is given this as the parent, so it returns this FrameLayout, and the lookups
     * below search the inflated children.
     */
    var mView: View

    /**
     * The image views are lazy because they read mView, which is assigned only in init. Touching
     * one before the inflate line would fail.
     */
    private val iv1 by lazy {
        mView.findViewById<ShapeImageView>(R.id.iv1)
    }

    private val iv2 by lazy {
        mView.findViewById<ShapeImageView>(R.id.iv2)
    }
    private val iv3 by lazy {
        mView.findViewById<ShapeImageView>(R.id.iv3)
    }
    private val iv4 by lazy {
        mView.findViewById<ShapeImageView>(R.id.iv4)
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mView = View.inflate(context, R.layout.layout_component_9_cube_4, this)
        iv1.setOnClickListener(this)
        iv2.setOnClickListener(this)
        iv3.setOnClickListener(this)
        iv4.setOnClickListener(this)
    }

    private var dataBean: HomeDataBean? = null
    private var adapter: HomePageAdapter? = null

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        // An equal bean (by ==) returns early, so the images are not reloaded on repeated binds,
        // and the stored adapter is left unchanged. A null bean passes through and clears the
        // stored bean.
        dataBean?.let {
            if (this.dataBean == it) {
                return
            }
        }
        this.dataBean = dataBean
        this.adapter = adapter

        // When an entry or its pictureURL is null, that image is not reloaded and keeps whatever
        // it showed before.
        dataBean?.configureAttribute?.safeGet(0)?.let {
            it?.pictureURL?.let { url ->
                iv1.loadNetUrl(
                    url
                )
            }

        }

        dataBean?.configureAttribute?.safeGet(1)?.let {
            it?.pictureURL?.let { url ->
                iv2.loadNetUrl(
                    url
                )
            }

        }

        dataBean?.configureAttribute?.safeGet(2)?.let {
            it?.pictureURL?.let { url ->
                iv3.loadNetUrl(
                    url
                )
            }

        }

        dataBean?.configureAttribute?.safeGet(3)?.let {
            it?.pictureURL?.let { url ->
                iv4.loadNetUrl(
                    url
                )
            }
        }


    }

    /**
     * Logs ZW-SY-Mofang1 for the entry at index link, with a null name or URL sent as an empty
     * string. Nothing is logged when the entry is absent.
     */
    private fun statistics(link: Int) {
        dataBean?.configureAttribute?.safeGet(link)?.let {
            val pictureName = it?.pictureName
            val pictureURL = it?.pictureURL
            StatisticsUtil.onEventMap(
                "ZW-SY-Mofang1", mutableMapOf(
                    "pictureName" to (pictureName ?: ""),
                    "pictureUrl" to (pictureURL ?: "")
                )
            )
        }
    }

    /**
     * A tap acts only when the tapped image's entry has a linkPOP. The event is logged first, then
     * the link goes to commonLinkPopClickListener. For example, tapping iv3 uses entry 2.
     */
    override fun onClick(v: View?) {
        if (v == iv1) {
            dataBean?.configureAttribute?.safeGet(0)?.linkPOP?.let {
                statistics(0)
                adapter?.commonLinkPopClickListener?.invoke(
                    it
                )
            }

            return
        }

        if (v == iv2) {
            dataBean?.configureAttribute?.safeGet(1)?.linkPOP?.let {
                statistics(1)
                adapter?.commonLinkPopClickListener?.invoke(
                    it
                )
            }

            return
        }


        if (v == iv3) {
            dataBean?.configureAttribute?.safeGet(2)?.linkPOP?.let {
                statistics(2)
                adapter?.commonLinkPopClickListener?.invoke(
                    it
                )
            }

            return
        }



        if (v == iv4) {
            dataBean?.configureAttribute?.safeGet(3)?.linkPOP?.let {
                statistics(3)
                adapter?.commonLinkPopClickListener?.invoke(
                    it
                )
            }

            return
        }


    }
}
