/*
 * Extends the quick-adapter view holder with chainable helpers for network images, click wiring,
 * visibility, cart badges and price text. Image loads go through ILFactory's loader, and badge
 * counts come from GreenDaoUtils cart records. The overridden setters look views up null-safely,
 * so an id missing from the layout is a no-op. Each setter returns the holder for call chaining.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

open class MyBaseViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * Taken from the item view when the holder is constructed.
     */
    var mContext: Context = view.context

    fun setNetImageView(imageViewId: Int, url: String?): MyBaseViewHolder {
        val options: ILoader.Options = ILoader.Options.defaultOptions()
        return setNetImageView(imageViewId, url, options)
    }

    /**
     * Views that are not ImageViews are ignored, and the holder is still returned.
     */
    fun setNetImageView(imageViewId: Int, url: String?, options: ILoader.Options?): MyBaseViewHolder {
        val view = getView<View>(imageViewId)
        if (view is ImageView) {
            ILFactory.getLoader().loadNet(view, url, options)
        }
        return this
    }

    /**
     * Rounded-corner variant that loadCorner serves with the given radius, reached publicly
     * through the three-argument overload with default options.
     */
    private fun setNetImageView(imageViewId: Int, url: String?, radius: Int, options: ILoader.Options?): MyBaseViewHolder {
        val view = getView<View>(imageViewId)
        if (view is ImageView) {
            ILFactory.getLoader().loadCorner(url, view, radius, options)
        }
        return this
    }

    fun setNetImageView(imageViewId: Int, url: String, radius: Int): MyBaseViewHolder {
        val options: ILoader.Options = ILoader.Options.defaultOptions()
        setNetImageView(imageViewId, url, radius, options)
        return this
    }

    /**
     * Unlike the other overloads, this one fetches the view directly as an ImageView. It passes a
     * callback that applies width and height to Glide's RequestOptions, or yields null when the
     * loader hands it no options.
     */
    fun setNetImageView(imageViewId: Int, url: String?, radius: Int, options: ILoader.Options?, width: Int, height: Int): MyBaseViewHolder {
        val view = getView<ImageView>(imageViewId)
        ILFactory.getLoader().loadCustom(url, view, radius, options) { option: RequestOptions? -> option?.override(width, height) }
        return this
    }


    /**
     * A null listener returns at once without touching any view, and otherwise every id in the
     * array shares the same listener.
     */
    fun addOnClickListener(vararg viewId: Int, clickListener: ((View) -> Unit)?): MyBaseViewHolder {
        clickListener ?: return this
        for (id in viewId) {
            val view = getView<View>(id)
            view?.setOnClickListener { v: View -> clickListener.invoke(v) }
        }
        return this
    }

    fun addOnClickListener(viewId: Int, clickListener: ((View) -> Unit)?): MyBaseViewHolder {
        clickListener ?: return this
        val view = getView<View>(viewId)
        view?.setOnClickListener { v: View -> clickListener.invoke(v) }
        return this
    }


    fun addOnClickListener(viewId: Int, clickListener: View.OnClickListener?): MyBaseViewHolder {
        clickListener ?: return this
        val view = getView<View>(viewId)
        view?.setOnClickListener(clickListener)
        return this
    }

    /**
     * 控制条目的隐藏和显示
     */
    fun setVisibility(isVisible: Boolean) {
        val itemView = itemView
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            layoutParams.height = 0
            layoutParams.width = 0
            itemView.visibility = View.GONE
        }
        itemView.layoutParams = layoutParams
    }

    fun setEnable(id: Int, enable: Boolean): MyBaseViewHolder {
        val view = getView<View>(id)
        view?.isEnabled = enable
        return this
    }

    @JvmOverloads
    fun updateCircularView(ptKey: String?, viewIds: IntArray? = intArrayOf(R.id.tv_circular), type: Int = 3) {
        // A null id list means the default badge.
        val viewId = viewIds ?: intArrayOf(R.id.tv_circular)
        viewId.forEach {
            setGone(it,false)
        }
        val shopCarBean = GreenDaoUtils.selectOneShopCar(ptKey, type)
        if (shopCarBean != null && shopCarBean.count > 0) {
            viewId.forEach {
                setGone(it,true)
                setText(it,if (shopCarBean.count > 99) "99+" else shopCarBean.count.toString())
            }
        }
    }

    @JvmOverloads
    fun updateMenuCircularView(ptKey: String?, carType: Int = 3) = GreenDaoUtils.selectOneShopCar(ptKey, carType)?.count
            ?: 0


    @JvmOverloads
    fun updateFormatPrice(commodityMoneyLeft: TextView, value: String, unitString: String? = null) = apply {
        commodityMoneyLeft.text = Utils.getInstance().formatPrice(value, 11, unitString)
    }

    /**
     * The same, called on the price view from inside a holder.
     */
    @JvmName("updateFormatPriceOn")
    fun TextView.updateFormatPrice(value: String, unitString: String? = null) =
        updateFormatPrice(this, value, unitString)


    override fun setTag(viewId: Int, tag: Any): MyBaseViewHolder {
        getView<View>(viewId)?.also {
            it.tag = tag
        }
        return this
    }

    override fun setTag(viewId: Int, key: Int, tag: Any): MyBaseViewHolder {
        getView<View>(viewId)?.also {
            it.setTag(key, tag)
        }
        return this
    }

    override fun setText(viewId: Int, value: CharSequence?): MyBaseViewHolder {
        getView<TextView>(viewId)?.also {
            it.text = value
        }
        return this
    }

    override fun setText(viewId: Int, strId: Int): MyBaseViewHolder {
        getView<TextView>(viewId)?.also {
            it.setText(strId)
        }
        return this
    }

    /**
     * true maps to VISIBLE and false to GONE, so the flag means visible despite the method name.
     */
    override fun setGone(viewId: Int, visible: Boolean): MyBaseViewHolder {
        getView<View>(viewId)?.also {
            it.visibility = when (visible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
        return this
    }

    /**
     * false maps to INVISIBLE, so the view keeps its layout space, unlike setGone.
     */
    override fun setVisible(viewId: Int, visible: Boolean): MyBaseViewHolder {
        getView<View>(viewId)?.also {
            it.visibility = when (visible) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }
        return this
    }

    override fun setBackgroundColor(viewId: Int, color: Int): MyBaseViewHolder {
        getView<View>(viewId)?.also {
            it.setBackgroundColor(color)
        }
        return this
    }

    /**
     * These infix shortcuts let code in the holder's scope write, for example, R.id.tv_name text
     * "..." in place of setText calls.
     */
    infix fun Int.text(charSequence: CharSequence) {
        setText(this, charSequence)
    }

    infix fun Int.visible(isVisible: Boolean) {
        setVisible(this, isVisible)
    }

    /**
     * isGone is passed to setGone as its visible flag, so Int.gone(true) shows the view and
     * Int.gone(false) hides it.
     */
    infix fun Int.gone(isGone: Boolean) {
        setGone(this, isGone)
    }

    infix fun Int.checked(isChecked: Boolean) {
        setChecked(this, isChecked)
    }
}
