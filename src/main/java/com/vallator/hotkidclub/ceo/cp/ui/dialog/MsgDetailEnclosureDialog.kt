/*
 * Builds a bottom sheet that lists message attachments as checkable rows and hands the checked
 * ones back to the caller. setData wraps each string in an unchecked EnclosureBean and loads the
 * adapter. Both row taps and checkbox taps go through changeSelect, which flips the bean's check
 * flag and redraws only that row. On confirm, onClick keeps the adapter's checked beans, passes a
 * non-empty result to the callback from setOnChooseClick and dismisses; with nothing checked it
 * only shows a toast.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 消息详情中的附件弹框
 */
class MsgDetailEnclosureDialog {

    class Builder constructor(context: Context) : BaseDialog.Builder<Builder>(context),
        View.OnClickListener {

        val mList: MutableList<EnclosureBean> = ArrayList()
        private val ivClose: ImageView
        private val mRecyclerView: RecyclerView
        private val btnConform: ShapeButton
        private val mAdapter: EnclosureAdapter = EnclosureAdapter()
        /**
         * Stays null until setOnChooseClick runs; if it is still null on confirm, the safe call
         * skips delivery but the dialog still dismisses.
         */
        private var mChoose: ((List<EnclosureBean?>) -> Unit)? = null
        init {
            setContentView(R.layout.dialog_msg_detail_enclosure)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            //宽度为屏幕宽度，高度为屏幕的1/3
            setWidth(ScreenUtils.getScreenWidth(activity))
            // Integer division gives a third of the screen height, e.g. 2400 px gives 800 px.
            setHeight(ScreenUtils.getScreenHeight(activity) / 3)
            ivClose = findViewById(R.id.iv_close)
            mRecyclerView = findViewById(R.id.recycle_view)
            btnConform = findViewById(R.id.btn_conform)
            ivClose.setOnClickListener(this)
            btnConform.setOnClickListener(this)
            //初始化RecyclerView
            mRecyclerView.layoutManager = LinearLayoutManager(context)
            mRecyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, _, position ->
                changeSelect(adapter, position)
            }
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view == view.findViewById<CheckBox>(R.id.cb_choose)) {
                    changeSelect(adapter, position)
                }
            }
        }

        private fun changeSelect(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
            // The cast assumes every row holds an EnclosureBean, which holds while rows come only
            // from setData.
            val item = adapter.data[position] as EnclosureBean
            //调整item的选中状态
            item.check = !item.check
            mAdapter.notifyItemChanged(position) //刷新界面
        }

        /**
         * 设置附件数据
         */
        fun setData(list: List<String>?): Builder {
            // Clearing first means a second call replaces the rows instead of appending; a null
            // list leaves the dialog empty.
            mList.clear()
            //添加数据
            list?.forEach {
                mList.add(EnclosureBean(it, false))
            }
            //更新adapter
            mAdapter.setNewData(mList)
            return this
        }

        fun setOnChooseClick(click: (List<EnclosureBean?>) -> Unit) : Builder {
            mChoose = click
            return this
        }

        override fun onClick(view: View) {
            super.onClick(view)
            // The double-click guard comes after super.onClick, so a rapid second tap skips both
            // the close and the confirm action.
            if (DoubleCLickUtils.isFastDoubleClick(view)) return
            if (view == ivClose) {
                dismiss()
            } else if (view == btnConform) {
                // The checked flags are read from the adapter's data, which changeSelect mutates
                // in place, so the result follows the current toggles in row order.
                val newList = mAdapter.data.filter { it.check }
                if (newList.isNotEmpty()) {
                    mChoose?.invoke(newList)
                    dismiss()
                } else {
                    "请选择要下载的附件".showToast()
                }
            }
        }

        inner class EnclosureAdapter : BaseQuickAdapter<EnclosureBean, MyBaseViewHolder>(
            R.layout.item_msg_detail_enclosure_dialog) {
            override fun convert(holder: MyBaseViewHolder, item: EnclosureBean?) {
                //赋值
                item?.let {
                    val checkBox: CheckBox = holder.getView(R.id.cb_choose)
                    // Labels are 1-based on the binding position, so the first row reads 附件1; the
                    // label never shows the attachment string itself.
                    checkBox.text = "附件${holder.bindingAdapterPosition + 1}"
                    checkBox.isChecked = it.check
                    // Registers cb_choose so that its taps reach the item-child click listener set
                    // up in init.
                    holder.addOnClickListener(R.id.cb_choose)
                }
            }
        }
    }
}
