/*
 * Builds a centered dialog that lists SelectCommonBean rows as checkboxes and reports the chosen
 * rows as a list of Int positions. The Builder inflates the layout and wires the close, cancel and
 * confirm buttons to dismiss. It also gives the adapter a child-click handler that updates each
 * row's isCheck flag and the shared mChooseList, then rebinds the list. Callers chain setData,
 * setMultiple and the visibility and click setters. Each click setter replaces the button's
 * earlier listener, so the last call for a button wins. The adapter only draws the flags, and all
 * selection state lives in the Builder.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogSmallSelectCommonCenterBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallSelectCommonCenterDialog {
    /**
     * When selectCallBack is non-null, every checkbox tap reports the current positions and
     * dismisses the dialog, so that mode needs no confirm button.
     */
    class Builder(context: Context, selectCallBack: ((List<Int>) -> Unit)? = null) : BaseDialog.Builder<Builder>(context) {
        private val mAdapter: SmallSelectCommonCenterAdapter by lazy { SmallSelectCommonCenterAdapter() }
        private var isMultiple = false
        /**
         * Holds positions into the adapter's data, not the beans themselves. The LinkedHashSet
         * keeps tap order and drops repeats, e.g. taps on rows 2, 0, 2 give [2, 0]. setData clears
         * it because old positions would point into the new list.
         */
        private val mChooseList: LinkedHashSet<Int> = LinkedHashSet()
        private val mBinding: DialogSmallSelectCommonCenterBinding
        
        init {
            // The throwaway FrameLayout only lets the root's layout params be resolved.
            // attachToRoot is false, so the view is handed to setContentView instead of being
            // added to it.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_small_select_common_center, FrameLayout(context), false)
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            // Integer division runs first: a 1080 px screen gives 1080 / 5 = 216, and 216 * 4 =
            // 864 px.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4)
            mBinding.ivClose.setOnClickListener {
                dismiss()
            }
            
            mBinding.btnCancel.setOnClickListener { dismiss() }
            
            mBinding.btnConform.setOnClickListener { dismiss() }
            
            mAdapter.setOnItemChildClickListener { _, viewItem, position ->
                if (R.id.checkBox == viewItem.id) {
                    when (isMultiple) {
                        true -> {
                            mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
                            if (mAdapter.data[position].isCheck) mChooseList.add(position) else mChooseList.remove(position)
                        }
                        false -> {
                            // Single mode makes the tapped row the only checked one and resets the
                            // set to hold just its index.
                            mAdapter.data.forEachIndexed { index, infoSelectMapListBean ->
                                if (index == position) {
                                    infoSelectMapListBean.isCheck = true
                                    mChooseList.clear()
                                    mChooseList.add(index)
                                } else {
                                    infoSelectMapListBean.isCheck = false
                                }
                            }
                        }
                    }
                    // Rebinds every row so the checkbox state and bold text follow the updated
                    // isCheck flags.
                    mAdapter.setNewData(mAdapter.data)
                    if (selectCallBack.isNotNull()) {
                        selectCallBack?.let {
                            it(mChooseList.toList())
                        }
                        dismiss()
                    }
                }
            }
            
            mBinding.recycleView.let { recycleView ->
                recycleView.layoutManager = LinearLayoutManager(context)
                recycleView.adapter = mAdapter
                recycleView.addItemDecoration(SpacesItemDecoration(20f.dip2px(), false))
            }
            
        }
        
        fun setData(data: MutableList<SelectCommonBean>): Builder {
            mChooseList.clear()
            // Lists of more than six rows get a fixed height of 60% of the stored screen height,
            // e.g. 2000 px gives 1200 px. Shorter lists keep the default height.
            if (data.size > 6) {
                setHeight((MMKVUtils.getAndroidScreenHeight() * 0.6).toInt())
            }
            mAdapter.setNewData(data)
            return this
        }
        
        /**
         * Only a true value changes the confirm button, making it visible. A false value leaves
         * its visibility as it was.
         */
        fun setMultiple(multiple: Boolean): Builder {
            isMultiple = multiple
            if (multiple) {
                mBinding.btnConform.visibility = View.VISIBLE
            }
            return this
        }
        
        fun setTitle(title: String): Builder {
            // An empty string hides the title view instead of showing it blank.
            when (title.isEmpty()) {
                true -> mBinding.tvTitle.visibility = View.GONE
                false -> {
                    mBinding.tvTitle.visibility = View.VISIBLE
                    mBinding.tvTitle.text = title
                }
            }
            return this
        }
        
        fun setTips(tips: String): Builder {
            when (tips.isEmpty()) {
                true -> mBinding.tvTips.visibility = View.GONE
                false -> {
                    mBinding.tvTips.visibility = View.VISIBLE
                    mBinding.tvTips.text = tips
                }
            }
            return this
        }
        
        fun setCloseVisible(state: Boolean): Builder {
            mBinding.ivClose.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }
        
        /**
         * Replaces the default close listener. The callback runs before dismiss.
         */
        fun setOnCloseClick(click: () -> Unit): Builder {
            mBinding.ivClose.setOnClickListener {
                click.invoke()
                dismiss()
            }
            return this
        }
        
        fun setCancelVisible(state: Boolean): Builder {
            mBinding.btnCancel.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }
        
        fun setOnCancelClick(click: () -> Unit): Builder {
            mBinding.btnCancel.setOnClickListener {
                click.invoke()
                dismiss()
            }
            return this
        }
        
        fun setConformVisible(state: Boolean): Builder {
            mBinding.btnConform.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }
        
        /**
         * Skips the callback when no position has been chosen, but still dismisses.
         */
        fun setOnConformClick(click: (List<Int>) -> Unit): Builder {
            mBinding.btnConform.setOnClickListener {
                if (!mChooseList.isEmpty())
                    click.invoke(mChooseList.toList())
                dismiss()
            }
            return this
        }
        
        /**
         * Also replaces the confirm listener. It reports the list even when it is empty and does
         * not dismiss, so the caller decides when to close.
         */
        fun setDismissOnConformClick(click: (List<Int>) -> Unit): Builder {
            mBinding.btnConform.setOnClickListener {
                // ignore repeated taps
                if (it.doubleClick()) return@setOnClickListener
                click.invoke(mChooseList.toList())
            }
            return this
        }
    }
    
    class SmallSelectCommonCenterAdapter : BaseQuickAdapter<SelectCommonBean, MyBaseViewHolder>(R.layout.item_dialog_common_select_item_center) {
        override fun convert(holder: MyBaseViewHolder, data: SelectCommonBean) {
            holder.getView<ShapeCheckBox>(R.id.checkBox).apply {
                text = data.data
                isChecked = data.isCheck
                // Checked rows are drawn bold. Passing null as the typeface keeps the default
                // typeface in the chosen style.
                setTypeface(null, if (data.isCheck) Typeface.BOLD else Typeface.NORMAL)
                isEnabled = true
            }
            // The Builder's item-child-click handler only receives checkbox taps because of this
            // registration.
            holder.addOnClickListener(R.id.checkBox)
            holder.getView<TextView>(R.id.tv_subtitle).apply {
                text = data.subTitle
                // A null or empty subtitle collapses the view, so the row shows no gap.
                visibility = if (data.subTitle.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        
    }
}
