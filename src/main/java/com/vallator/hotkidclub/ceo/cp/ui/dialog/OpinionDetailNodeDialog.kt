/*
 * Shows a centered dialog, four fifths of the screen wide and half the screen tall, with a
 * vertical list of FeedBackNode items drawn by SmallOpinionDetailNodeAdapter. The builder sets up
 * the window and list in its constructor, and setData fills the adapter afterwards. The close
 * icon, a touch outside the dialog and the back key all dismiss it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallOpinionDetailNodeAdapter
import com.vallator.hotkidclub.ceo.cp.bean.FeedBackNode
import com.vallator.hotkidclub.ceo.databinding.DialogOpinionDetailNodeBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class OpinionDetailNodeDialog {
    @Suppress("DEPRECATION")
    class Builder(context: Context) :
            BaseDialog.Builder<Builder>(context) {

        /**
         * The layout is inflated against a temporary FrameLayout with attachToRoot false, so the
         * root gets layout params without being attached. The root is then passed to
         * setContentView.
         */
        private val mBinding: DialogOpinionDetailNodeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_opinion_detail_node, FrameLayout(context), false)

        /**
         * Although lazy, this adapter is first touched in init when it is attached to recycleView,
         * so it is created along with the builder.
         */
        private val mNodeAdapter: SmallOpinionDetailNodeAdapter by lazy { SmallOpinionDetailNodeAdapter() }

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            // Integer division runs first, so the width is rounded down. For example, a 1082 px
            // screen gives 1082 / 5 = 216, and 216 * 4 = 864.
            setWidth(ScreenUtils.getScreenWidth(activity) / 5 * 4)
            setHeight(ScreenUtils.getScreenHeight(activity) / 2)

            mBinding.ivClose.setOnClickListener {
                dismiss()
            }
            mBinding.recycleView.run {
                this.layoutManager = LinearLayoutManager(context)
                this.adapter = mNodeAdapter
            }
        }

        /**
         * A null list leaves the adapter's current items alone, while a non-null list replaces
         * them. Returns the builder so calls can be chained.
         */
        fun setData(list: MutableList<FeedBackNode>?): Builder {
            list?.let { mNodeAdapter.setNewData(it) }
            return this
        }

    }
}
