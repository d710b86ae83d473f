/*
 * Shows a full-width bottom sheet that lists SelectCommonBean rows and reports the indices of the
 * chosen rows. In single mode, which the constructor sets, a tap checks only that row, stores its
 * index in mChooseList, passes the index to the constructor callback and dismisses the sheet after
 * delay(50). In multiple mode a tap only toggles isCheck, and the indices reach the caller through
 * the confirm handler installed by setOnConformClick. setMultiple switches both the visible
 * buttons and the adapter's drawing. Every selection change rebinds the rows through setNewData,
 * so the adapter reads isCheck and isEnable afresh.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogSmallSelectCommonBottomBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallSelectCommonBottomDialog {

    class Builder : BaseDialog.Builder<Builder> {

        private val mAdapter by lazy {
            SmallSelectCommonBottomAdapter()
        }
        private var isMultiple = false
        private val mBinding: DialogSmallSelectCommonBottomBinding
        /**
         * Holds the selected row indices; mutableSetOf keeps insertion order and drops duplicates.
         * It is cleared by setData, by single-mode taps and by the multiple-mode confirm handler.
         */
        private val mChooseList = mutableSetOf<Int>()

        /**
         * selectCallBack is used only in single mode; multiple mode reports through
         * setOnConformClick.
         */
        constructor(context: Context, selectCallBack: ((List<Int>) -> Unit)? = null) : super(context) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_small_select_common_bottom, FrameLayout(context), false)
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true) // 当触摸屏幕外围取消Dialog
            setCancelable(true) // 设置点击屏幕或物理返回键关闭对话框
            setGravity(Gravity.BOTTOM)

            setWidth(ScreenUtils.getScreenWidth(getActivity()))

            // Calls setMultiple rather than relying on the field's default value, so the button
            // and close-icon visibility matches single mode from the start.
            setMultiple(false)

            mBinding.ivClose.setOnClickListener {
                dismiss()
            }

            mBinding.btnCancel.setOnClickListener {
                dismiss()
            }

            // Until setOnConformClick replaces this handler, confirm only dismisses and reports
            // nothing.
            mBinding.btnConform.setOnClickListener {
                dismiss()
            }

            addOnDismissListener {
            }

            // Item taps for which doubleClick returns true are ignored.
            mAdapter.onItemClickListener = OnItemClickListener { adapter, view, position ->
                if (view.doubleClick()) return@OnItemClickListener
                if (isMultiple) {
                    mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
                } else {
                    // Inside this else branch isMultiple is false, so only the false arm runs.
                    // Every row except position is unchecked, and mChooseList ends up holding just
                    // position: tapping row 3 gives [3].
                    when (isMultiple) {
                        true -> {
                        }
                        false -> {
                            mAdapter.data.forEachIndexed { index, data ->
                                if (index == position) {
                                    data.isCheck = true
                                    mChooseList.clear()
                                    mChooseList.add(index)
                                } else {
                                    data.isCheck = false
                                }
                            }
                        }
                    }
                }
                // Passes the same list back to the adapter so that every row is rebound with its
                // new isCheck state.
                mAdapter.setNewData(mAdapter.data)
                // In single mode the callback fires first, and the dismiss is posted through
                // delay(50), so the sheet stays on screen briefly with the new check drawn.
                if (!isMultiple) {
                    selectCallBack?.invoke(mChooseList.toList())
                    delay(50) {
                        dismiss()
                    }
                }
            }
            mBinding.recycleView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
        }

        fun setData(data: List<SelectCommonBean>): Builder {
            mChooseList.clear()
            // A list with more than 12 rows gets a fixed height of 60% of the screen height, so
            // 2000 px gives 1200; a shorter list wraps its content. The height is changed only if
            // the view already has layout params.
            if (data.size > 12) {
                mBinding.recycleView.layoutParams?.apply {
                    height = (MMKVUtils.getAndroidScreenHeight() * 0.6).toInt()
                }
            } else {
                mBinding.recycleView.layoutParams?.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            mAdapter.setNewData(data)
            return this
        }

        fun addDismissListener(listener: BaseDialog.OnDismissListener): Builder {
            addOnDismissListener(listener)
            return this
        }

        /**
         * True before setData is called, or after an empty list has been set.
         */
        val dataIsEmpty: Boolean get() {
            return mAdapter.data.isEmpty()
        }

        /**
         * Multiple mode shows confirm and cancel and hides the close icon, and single mode does
         * the reverse. Changing checkIsMultiple does not by itself rebind rows that are already
         * shown.
         */
        fun setMultiple(multiple: Boolean): Builder {
            isMultiple = multiple
            mAdapter.checkIsMultiple = multiple

            if (isMultiple) {
                mBinding.btnConform.visibility = View.VISIBLE
                mBinding.btnCancel.visibility = View.VISIBLE
                mBinding.ivClose.visibility = View.GONE
            } else {
                mBinding.btnConform.visibility = View.GONE
                mBinding.btnCancel.visibility = View.GONE
                mBinding.ivClose.visibility = View.VISIBLE
            }
            return this
        }

        /**
         * An empty title hides the title view instead of showing blank text; setTips below follows
         * the same rule.
         */
        fun setTitle(title: String): Builder {
            if (title.isEmpty()) {
                mBinding.tvTitle.visibility = View.GONE
            } else {
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.tvTitle.text = title
            }
            return this
        }

        fun setTips(tips: String): Builder {
            if (tips.isEmpty()) {
                mBinding.tvTips.visibility = View.GONE
            } else {
                mBinding.tvTips.visibility = View.VISIBLE
                mBinding.tvTips.text = tips
            }
            return this
        }

        /**
         * Adds the index of every checked row to mChooseList, then passes the set's contents in
         * insertion order, so rows 0 and 2 checked give [0, 2]. The set is cleared first, so only
         * rows checked at confirm time are reported.
         */
        fun setOnConformClick(click: (list: List<Int>) -> Unit): Builder {
            mBinding.btnConform.setOnClickListener {
                val datas = mAdapter.data
                mChooseList.clear()
                datas.forEachIndexed { index, t ->
                    if (t.isCheck) mChooseList.add(index)
                }
                click(mChooseList.toList())
                dismiss()
            }
            return this
        }
    }

    /**
     * Draws one row per SelectCommonBean; checkIsMultiple is set by the builder's setMultiple and
     * decides whether a check icon is drawn.
     */
    class SmallSelectCommonBottomAdapter :
        BaseQuickAdapter<SelectCommonBean, MyBaseViewHolder>(R.layout.item_dialog_common_select_bottom_item) {

        var checkIsMultiple = false

        /**
         * A null item leaves the recycled row as it was.
         */
        override fun convert(holder: MyBaseViewHolder, t: SelectCommonBean?) {
            t?.apply {
                // Disabled rows get gray text and, in multiple mode, the disabled icon whatever
                // isCheck is; their background and bold weight still follow isCheck.
                holder.itemView.isEnabled = isEnable
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.mContext, if (isCheck) R.color.color_1A416FFC else R.color.white))
                holder.getView<TextView>(R.id.checkBox).apply {
                    this.text = data
                    this.setTypeface(null, if (isCheck) Typeface.BOLD else Typeface.NORMAL)
                    // Multiple mode draws a checked, unchecked or disabled icon through
                    // setDrawable. Single mode clears the icon with setDrawable(0), so the
                    // selection shows only through background, weight and color.
                    if (checkIsMultiple) {
                        if (isEnable) {
                            setDrawable(
                                if (isCheck) {
                                    R.mipmap.icon_button_check
                                } else {
                                    R.mipmap.icon_button_uncheck
                                }, 0
                            )
                        } else {
                            setDrawable(R.mipmap.icon_button_disable_check, 0)
                        }
                    } else {
                        setDrawable(0)
                    }
                    this.setTextColor(
                        if (!isEnable) {
                            ContextCompat.getColor(holder.mContext, R.color.action_color_gray)
                        } else {
                            ContextCompat.getColor(holder.mContext, if (isCheck) R.color.color_416FFC else R.color.color_343434)
                        }
                    )
                }

                // The subtitle view is hidden when subTitle is null or empty; its color follows
                // isCheck only, not isEnable.
                holder.getView<TextView>(R.id.tv_subtitle).apply {
                    this.text = subTitle
                    this.isVisible = !subTitle.isNullOrEmpty()

                    this.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, if (!isCheck) R.color.color_98989A
                            else R.color.color_416FFC
                        )
                    )
                }
            }
        }
    }
}
