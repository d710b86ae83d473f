/*
 * Renders a list of DictBeans as either an example row or photo slots, picking the layout from
 * each bean's type. The host sets mCallbackTake and mCallbackExample to hear taps. An empty slot
 * reports its position through mCallbackTake. A filled slot shows its image, opens it full screen
 * on tap, and can be cleared back to empty through its delete cover. With onlyLook true, that
 * delete cover stays hidden.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg

//零售铺货适配器
class RetailStockingAdapter(val onlyLook: Boolean = false) :
    BaseQuickAdapter<DictBeans, MyBaseViewHolder>(emptyList()) {

    /**
     * Receives the adapter position of a photo slot that has no image yet; while it is null, such
     * taps do nothing.
     */
    var mCallbackTake: ((Int) -> Unit)? = null

    var mCallbackExample: (() -> Unit)? = null

    /**
     * A missing item or a null type falls back to 1, so such rows render with the example layout.
     */
    override fun getDefItemViewType(position: Int): Int = data.safeGet(position)?.type ?: 1

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            1 -> {
                ExampleItemViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_want_exp, parent, false)
                )
            }
            2 -> {
                TakeItemViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.item_want_take, parent, false)
                )
            }
            else -> {
                // Any other type gets a bare View, which convert leaves unbound because it matches
                // neither holder class.
                MyBaseViewHolder(View(mContext))
            }
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: DictBeans?) {

        when (helper) {
            is ExampleItemViewHolder -> {
                helper.convert()
            }
            is TakeItemViewHolder -> {
                // layoutPosition is read at bind time and captured by the click listeners set
                // inside convert.
                helper.convert(helper.layoutPosition, item)
            }
        }
    }

    inner class TakeItemViewHolder(itemView: View) : MyBaseViewHolder(itemView) {

        fun convert(position: Int, item: DictBeans?) {

            val title = item?.typeDesc ?: ""

            setText(R.id.tv_title, title)

            getView<View>(R.id.delete_cover).setOnClickListener {

                if (!it.doubleClick()) {

                    // Clearing mutates the bean held in the adapter's data, so the rebind from
                    // notifyItemChanged takes the empty-slot branch.
                    item?.typeImg = ""

                    notifyItemChanged(position)
                }
            }

            val typeImg = item?.typeImg

            // Null and empty both count as no image, e.g. right after the delete cover sets
            // typeImg to "".
            if (typeImg.isNullOrEmpty()) {

                switchView(1)

                itemView.setOnClickListener {
                   mCallbackTake?.invoke(position)
                }
            } else {

                switchView(2)

                getView<ImageView>(R.id.img_cover).setLoadImg(typeImg)

                itemView.setOnClickListener {

                    if (!it.doubleClick()) {
                        LookBigImgActivity.start(
                            mContext,
                            arrayListOf(typeImg),
                            0
                        )
                    }
                }
            }
        }

        /**
         * Index 1 shows only the take button; any other index shows the image and its delete
         * cover, then hides the cover again when onlyLook is set. setGone shows a view when passed
         * true and hides it with GONE when passed false.
         */
        private fun switchView(index: Int) {
            when (index) {
                1 -> {
                    setGone(R.id.delete_cover, false)
                    setGone(R.id.img_cover, false)
                    setGone(R.id.img_take, true)
                }
                else -> {
                    setGone(R.id.delete_cover, true)
                    setGone(R.id.img_cover, true)
                    setGone(R.id.img_take, false)

                    if (onlyLook) setGone(R.id.delete_cover, false)
                }
            }
        }
    }

    inner class ExampleItemViewHolder(itemView: View) : MyBaseViewHolder(itemView) {

        fun convert() {
            itemView.setOnClickListener {
                mCallbackExample?.invoke()
            }
        }
    }
}
