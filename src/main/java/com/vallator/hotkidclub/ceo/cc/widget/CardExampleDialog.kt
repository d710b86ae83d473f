/*
 * Builds a modal dialog that shows a title, one card example image and a three-column grid of
 * error examples, each an image with a caption. The Builder inflates its data-bound layout once at
 * construction. Its init block then sets the content view, styling, the dismiss button and the
 * grid adapter, so the setters called afterwards only fill views or adapter data. Each setter
 * returns the builder for chaining.
 */
package com.vallator.hotkidclub.ceo.cc.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.CardExampleDialogLayoutBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class CardExampleDialog {
    class Builder constructor(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Inflated with no parent; init later hands its root to setContentView.
         */
        private val mBinding: CardExampleDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_example_dialog_layout, null, false)
        private var baseQuickAdapter: BaseQuickAdapter<ExampleBean, BaseViewHolder>? = null
        fun setTitle(title: String): Builder {
            mBinding.tvTip.text = title
            return this
        }

        fun setCardExample(resourceId: Int): Builder {
            mBinding.imgExample.apply {
                // A resource id of zero or below is skipped, so the layout's own image stays.
                if (resourceId > 0){
                    setImageResource(resourceId)
                }
            }
            return this
        }

        fun setErrorExample(data: MutableList<ExampleBean>): Builder {
            // Replaces the grid rows with data; the adapter is already set here because init runs
            // during construction.
            baseQuickAdapter?.setNewData(data)
            return this
        }

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(false)
            // Integer division comes first, so a 1080-pixel screen gives 1080 / 4 * 3 = 810.
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)
            mBinding.apply {
                btnKnow.setOnClickListener {
                    // When doubleClick() returns true the click is ignored; otherwise the dialog
                    // closes.
                    if (it.doubleClick()) return@setOnClickListener else dismiss()
                }

                recycleView.layoutManager = GridLayoutManager(context, 3)
                baseQuickAdapter = object : BaseQuickAdapter<ExampleBean, BaseViewHolder>(R.layout.item_example_dialog) {
                    override fun convert(baseViewHolder: BaseViewHolder, item: ExampleBean) {
                        baseViewHolder.getView<ImageView>(R.id.iv_img).apply {
                            // An item id of zero or below leaves the image unset.
                            if (item.exampleId > 0){
                                setImageResource(item.exampleId)
                            }
                        }
                        baseViewHolder.getView<TextView>(R.id.tv_desc).text = item.desc
                    }
                }
                recycleView.adapter = baseQuickAdapter
                // Spacing is 7 dp converted to pixels by dip2px.
                recycleView.addItemDecoration(GridSpacingItemDecoration(dip2px(7f), false))
            }
        }
    }
}
