/*
 * Builds a bottom sheet with a multi-select checklist whose first row is a synthetic "全选" (select
 * all) entry placed ahead of the caller's items. setData builds that list and sizes the
 * RecyclerView. The item click handler toggles a row and keeps row 0 in step with the rest.
 * setOnConformClick gathers the checked rows after row 0 and hands them to a callback.
 * SmallSelectCommonBottomAdapter draws each row from its isCheck and isEnable flags.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogSmallSelectAllBottomBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * @description: 选择列表-多选
 *
 */
class SmallAllSelectCommonBottomDialog {


    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * The throwaway FrameLayout parent with attachToRoot false lets the inflater build layout
         * params for the root without attaching it; init then makes the root the dialog's content
         * view.
         */
        private val mBinding = DataBindingUtil.inflate<DialogSmallSelectAllBottomBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_small_select_all_bottom,
            FrameLayout(context), false
        )

        /**
         * A LinkedHashSet drops duplicates and keeps adapter order. It is filled only when confirm
         * is pressed and is cleared first in setData and on every confirm.
         */
        private val mChooseList: MutableSet<SelectCommonBean> = LinkedHashSet()

        private val mAdapter: SmallSelectCommonBottomAdapter by lazy { SmallSelectCommonBottomAdapter() }

        init {
            setContentView(mBinding.root)
            this.setAnimStyle(R.style.BottomAnimStyle)
            this.setBackgroundDimEnabled(true)
            this.setCanceledOnTouchOutside(true)
            this.setCancelable(true)
            this.setGravity(Gravity.BOTTOM)
            this.setWidth(ScreenUtils.getScreenWidth(activity))

            // Turns on the check icons in the adapter, shows the confirm and cancel buttons, and
            // hides the close icon.
            setMultiple(true)

            mBinding.ivClose.setOnClickListener { dismiss() }
            mBinding.btnCancel.setOnClickListener { dismiss() }
            // Until setOnConformClick replaces this listener, confirm only dismisses the dialog.
            mBinding.btnConform.setOnClickListener { dismiss() }


            this.addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                }
            })

            mAdapter.setOnItemClickListener { _, view, position ->
                if (!view.doubleClick()) {
                    val s = mAdapter.data.safeGet(position)
                    s?.run {
                        isCheck = isCheck.not()
                        // Toggling row 0 copies its new state to every row, disabled rows
                        // included.
                        if (position == 0) {
                            mAdapter.data.forEach { selectCommonBean ->
                                selectCommonBean.isCheck = s.isCheck
                            }
                        } else {
                            if (isCheck) {//勾选
                                mAdapter.data.safeGet(0)?.apply {
                                    // A newly checked row turns row 0 on only if every row from 1
                                    // to lastIndex is now checked. For example, with three items
                                    // and two already checked, checking the third makes row 0
                                    // checked.
                                    isCheck = (1..mAdapter.data.lastIndex).all { index -> mAdapter.data.safeGet(index)?.isCheck ?: false }
                                }
                            } else {//取消勾选
                                // Unchecking any single row always clears row 0.
                                mAdapter.data.safeGet(0)?.apply { isCheck = s.isCheck }
                            }
                        }
                        // This needs a full refresh because row 0, and after a select all every
                        // row, may have changed.
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }


            mBinding.recycleView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
        }


        /**
         * Prepends the select-all row and checks it when every incoming item is checked. An empty
         * list therefore yields a single checked "全选" row.
         */
        fun setData(data: MutableList<SelectCommonBean>): Builder = apply {
            mChooseList.clear()
            val list = mutableListOf<SelectCommonBean>()
            val boolean = data.all { it.isCheck }
            list.add(SelectCommonBean("全选", isCheck = boolean))
            // The caller's bean instances are added, not copies, so toggling rows changes the
            // caller's isCheck values.
            list.addAll(data)
            // The count includes the header row. Twelve items make 13 rows, so the list is capped
            // at 60% of the screen height from MMKVUtils and scrolls. Eleven items make 12 rows
            // and the list wraps its content.
            if (list.size > 12) {
                mBinding.recycleView.layoutParams?.apply {
                    height = (MMKVUtils.getAndroidScreenHeight() * 0.6).toInt()
                }
            } else {
                mBinding.recycleView.layoutParams?.apply {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            }

            mAdapter.setNewData(list)
        }

        fun addDismissListener(listener: BaseDialog.OnDismissListener): Builder {
            addOnDismissListener(listener)
            return this
        }

        /**
         * Only the adapter flag follows the argument. The buttons are shown and the close icon
         * hidden whatever value is passed.
         */
        fun setMultiple(multiple: Boolean): Builder = apply {
            mAdapter.checkIsMultiple = multiple
            mBinding.btnConform.visibility = View.VISIBLE
            mBinding.btnCancel.visibility = View.VISIBLE
            mBinding.ivClose.visibility = View.GONE
        }

        /**
         * An empty title hides the title view instead of showing blank text.
         */
        fun setTitle(title: String): Builder = apply {
            if (title.isEmpty()) {
                mBinding.tvTitle.visibility = View.GONE
            } else {
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.tvTitle.text = title
            }
        }

        /**
         * Replaces the confirm listener set in init. It skips index 0 and collects checked rows in
         * list order. If none are checked, it shows a toast and keeps the dialog open. Otherwise
         * it passes a list copy of the set to the callback and then dismisses.
         */
        fun setOnConformClick(click: ((taskList: List<SelectCommonBean>) -> Unit)): Builder = apply {
            mBinding.btnConform.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                mChooseList.clear()
                mAdapter.data.forEachIndexed { i,c->
                    if(c.isCheck && i!=0){
                        mChooseList.add(c)
                    }
                }
                if (mChooseList.isEmpty()) {
                    "请选择任意一项".showToast()
                    return@setOnClickListener
                }
                click(mChooseList.toList())
                dismiss()
            }
        }


    }

    class SmallSelectCommonBottomAdapter : BaseQuickAdapter<SelectCommonBean, MyBaseViewHolder>(R.layout.item_dialog_common_select_bottom_item) {

        /**
         * When false, rows show no left drawable at all, only the text styling.
         */
        var checkIsMultiple = false

        /**
         * A checked row gets a tinted background, bold text and the checked colour. A disabled row
         * shows the disabled icon in multi mode and gray text whatever its check state.
         */
        override fun convert(holder: MyBaseViewHolder, data: SelectCommonBean?) {
            data?.let { t ->
                holder.itemView.let {
                    it.isEnabled = t.isEnable
                    it.setBackgroundColor(ContextCompat.getColor(holder.mContext, if (data.isCheck) R.color.color_1A416FFC else R.color.white))
                }
                holder.getView<TextView>(R.id.checkBox).let {
                    it.text = data.data
                    it.setTypeface(null, if (data.isCheck) Typeface.BOLD else Typeface.NORMAL)
                    if (checkIsMultiple) {
                        if (data.isEnable) it.setDrawable(if (data.isCheck) R.mipmap.icon_button_check else R.mipmap.icon_button_uncheck, 0)
                        else it.setDrawable(R.mipmap.icon_button_disable_check, 0)
                    } else it.setDrawable(0)
                    //判断当前item可选性
                    if (data.isEnable) it.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, if (data.isCheck) R.color.color_416FFC else R.color.color_343434
                        )
                    )
                    else it.setTextColor(ContextCompat.getColor(holder.mContext, R.color.action_color_gray))
                }

                holder.getView<TextView>(R.id.tv_subtitle).let {
                    it.text = data.subTitle
                    // The subtitle is hidden when it is null or empty, and its colour follows the
                    // check state.
                    it.visibility = if (data.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    it.setTextColor(ContextCompat.getColor(
                        holder.mContext, if (data.isCheck.not()) R.color.color_98989A else R.color.color_416FFC
                    )
                    )
                }
            }
        }
    }

}
