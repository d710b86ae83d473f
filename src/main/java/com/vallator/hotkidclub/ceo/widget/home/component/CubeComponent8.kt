/*
 * Shows two tappable images from a home-page data bean and sizes each view to fit its loaded
 * picture. communication stores the bean and adapter, then loads entries 0 and 1 into iv1 and iv2
 * through Glide. Each load finishes in a posted task that sets the view's layout size before it
 * shows the drawable. Tapping an image looks up the entry at the same index, logs a statistics
 * event and passes that entry's linkPOP to the adapter's shared click callback.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.shape.view.ShapeImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvvm.image2webp
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class CubeComponent8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataCommunication, View.OnClickListener {
    lateinit var mView: View
    private var dataBean: HomeDataBean? = null
    private var adapter: HomePageAdapter? = null
    private val iv1 by lazy { mView.findViewById<ShapeImageView>(R.id.iv1) }
    private val iv2 by lazy { mView.findViewById<ShapeImageView>(R.id.iv2) }
    private val targets = HashMap<ImageView, SimpleTarget<Drawable>>()

    init {
        // inflate returns this component as mView, and the lazy iv1 and iv2 lookups first run here
        // against the inflated layout.
        mView = View.inflate(context, R.layout.layout_component_8_cube_2, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        iv1.setOnClickListener(this)
        iv2.setOnClickListener(this)
    }
    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        // An equal non-null bean is not rebound, so both image loads are not restarted. A null
        // bean always passes this check.
        if(this.dataBean != null && this.dataBean == dataBean){
            return
        }
        this.dataBean = dataBean
        this.adapter = adapter

        // loadImg also changes the view's layout size, so a slot with no entry or no pictureURL
        // keeps both its old image and its old size.
        dataBean?.configureAttribute?.safeGet(0)?.pictureURL?.let {
            loadImg(it, iv1)
        }
        dataBean?.configureAttribute?.safeGet(1)?.pictureURL?.let {
            loadImg(it, iv2)
        }
    }

    // Loads the image and resizes the view to the drawable's height once laid out
    private fun loadImg(path: String, imgView: ImageView) {
        // Because the target is an anonymous SimpleTarget, Glide hands the drawable to the
        // callback below instead of setting it on the view.
        // Clearing the earlier request releases its drawable to Glide, so the view stops showing it.
        targets[imgView]?.let { Glide.with(context).clear(it); imgView.setImageDrawable(null) }
        targets[imgView] = Glide.with(context).load(image2webp(path))
            .into(object : SimpleTarget<Drawable>(){
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Posting moves the sizing onto the UI queue, after any pending layout, so
                    // imgView.width is read outside the Glide callback.
                    mView.post {
                        if (targets[imgView] !== this) return@post
                        val width = imgView.width
                        val i = resource.minimumHeight
                        val layoutParams = imgView.layoutParams
                        // The height keeps the drawable's aspect ratio at the current width and is
                        // truncated to an int. The width stays at its measured value. A view or
                        // drawable with no width keeps its current size.
                        if (width > 0 && resource.minimumWidth > 0) {
                            layoutParams.width = width
                            layoutParams.height = (i / resource.minimumWidth.toFloat() * width).toInt()
                            imgView.layoutParams = layoutParams
                        }
                        // The drawable is set only after the new layout params are applied, so it
                        // appears in the resized view.
                        imgView.setImageDrawable(resource)
                    }
                }
            })
    }

    private fun statistics(link: Int) {
        // A missing name or URL is logged as an empty string, under the same event name that the
        // three-image cube uses.
        dataBean?.configureAttribute?.safeGet(link)?.let { configuration ->
            StatisticsUtil.onEventMap("ZW-SY-Mofang1", mutableMapOf("pictureName" to  (configuration.pictureName?:""), "pictureUrl" to (configuration.pictureURL?:"")))
        }
    }

    override fun onClick(v: View?) {
        // Only a matching entry with a non-null linkPOP reacts to a tap. Statistics are logged
        // before the adapter callback runs.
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
        }
    }
}
