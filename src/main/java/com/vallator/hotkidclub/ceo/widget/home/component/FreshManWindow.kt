/*
 * Shows one picture on the home page and sizes its card to the picture's aspect ratio.
 * communication stores the adapter and bean, loads configureAttribute entry 0 into imageView, and
 * resizes cardView. A tap anywhere on the frame reads the same entry, logs it and passes its
 * linkPOP to the adapter.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.hjq.shape.view.ShapeImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

/**
 * 新人专区
 */
class FreshManWindow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), DataCommunication, View.OnClickListener {


    private val cardView: CardView
    private val imageView: ShapeImageView

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val view = View.inflate(context, R.layout.new_home_fresh_main_window, this)
        cardView = view.findViewById(R.id.card_rank_remark)
        imageView = view.findViewById(R.id.iv_rank_remark)
        setOnClickListener(this)
    }


    private var dataBean: HomeDataBean? = null
    private var adapter: HomePageAdapter? = null

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        // The adapter is stored before the duplicate check, so it stays current even when an equal
        // bean skips the reload.
        this.adapter = adapter
        dataBean?.let {
            if (this.dataBean == it) {
                return
            }
        }
        this.dataBean = dataBean
        dataBean?.configureAttribute?.safeGet(0)?.let {
            imageView.loadNetUrl(
                it.pictureURL
            )

            val pictureWidth = it.pictureWidth
            val pictureHeight = it.pictureHeight
            // The card is resized only when both dimensions are present. Otherwise it keeps its
            // current size.
            if (pictureHeight != null && pictureWidth != null) {
                // Width is the screen width value minus 24dp, and height follows the picture's
                // ratio. For example, a width of 1008 with a 750 x 300 picture gives a ratio of
                // 2.5 and a height of 403.2, stored as 403.
                val width = MMKVUtils.getAndroidScreenWidth() - 24f.dip2px()
                val height =
                    width / (pictureWidth.toFloat() / pictureHeight.toFloat())
                cardView.layoutParams = cardView.layoutParams.apply {
                    this.width = width
                    this.height = height.toInt()
                }
            }
        }
    }


    override fun onClick(v: View?) {

        // Entry 0 is read at click time, so the tap uses the most recently bound bean.
        val safeGet = dataBean?.configureAttribute?.safeGet(0)

        safeGet?.linkPOP?.let {
            val pictureName = safeGet.pictureName
            val pictureURL = safeGet.pictureURL
            StatisticsUtil.onEventMap(
                "ZW-SY-Xinrenzhuanqu", mutableMapOf(
                    "pictureName" to (pictureName ?: ""),
                    "pictureUrl" to (pictureURL ?: "")
                )
            )
            // The fixed type code 20 is sent with the link after the event is logged.
            adapter?.commonTypeLinkPopClickListener?.invoke(20, it)

        }


    }
}
