/*
 * Builds and shows a filter popup anchored under a view. The popup lists groups of options, and
 * each group is a single-choice grid. The caller chains setContext, setGravityView, the optional
 * setters, setData, create and then showDialog. The outer adapter binds each ConditionFilterBean
 * and gives every group its own inner adapter. Those adapters change the shared isSelect flags of
 * ProductGroupVo items in place. Confirm, cancel and single-tap selection read those flags back
 * and pass them to the callback as one id per group.
 */
package com.vallator.hotkidclub.ceo.widget

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.databinding.ConditionFilterPopWindowBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

/**
 * Doubles as the click listener for the popup's background, cancel and confirm views.
 */
class ConditionFilterPopWindow : View.OnClickListener {
    private var mContext: Activity? = null
    /**
     * Anchor view: its visible bounds set the popup height, and the popup drops down from it.
     */
    private var view: View? = null
    private var mPopWindow: CustomPopWindow? = null
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    private var mBinding: ConditionFilterPopWindowBinding? = null
    private val mAdapter: ConditionFilterAdapter1 by lazy { ConditionFilterAdapter1() }
    /**
     * Receives one productGroupId per group, in adapter order, each time the selection is
     * collected.
     */
    private var callbackData: ((MutableList<String>) -> Unit)? = null

    private var mHeight: Int = 0
    /**
     * Sentinel that checkParam returns when validation passes; any other return value is a message
     * to show.
     */
    private val passState = "OK"

    fun setContext(context: Activity): ConditionFilterPopWindow {
        this.mContext = context
        return this
    }

    /**
     * When the group button is hidden, tapping an option commits it and closes the popup at once.
     */
    private var showGroupBtn: Boolean = true

    fun setShowGroupBtn(showGroupBtn: Boolean): ConditionFilterPopWindow {
        this.showGroupBtn = showGroupBtn
        return this
    }

    fun setGravityView(v: View): ConditionFilterPopWindow {
        this.view = v
        return this
    }

    fun setonDismissListener(dismissListener: PopupWindow.OnDismissListener): ConditionFilterPopWindow {
        this.onDismissListener = dismissListener
        return this
    }

    fun setCallback(dataSourceListener: (MutableList<String>) -> Unit): ConditionFilterPopWindow {
        callbackData = dataSourceListener
        return this
    }

    /**
     * Needs setContext and setGravityView first. If either is missing, a toast shows the message
     * and mPopWindow stays null, so later showDialog calls do nothing.
     */
    fun create(): ConditionFilterPopWindow {
        checkParam().apply {
            if (this != passState) {
                showToast(this)
                return this@ConditionFilterPopWindow
            }
        }
        mContext?.run activity@{
            val rect = Rect()
            // Fills rect with the anchor's on-screen bounds; its bottom edge is used for the
            // height below.
            view?.getGlobalVisibleRect(rect)
            mBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.condition_filter_pop_window, null, false)

            mBinding?.run {
                container.setOnClickListener(this@ConditionFilterPopWindow)
                btnCancel.setOnClickListener(this@ConditionFilterPopWindow)
                btnConfirm.setOnClickListener(this@ConditionFilterPopWindow)
                btnGroup.visibility = if (this@ConditionFilterPopWindow.showGroupBtn) View.VISIBLE else View.GONE

                recycleView.layoutManager = LinearLayoutManager(this@activity)

                recycleView.adapter = mAdapter
                recycleView.addItemDecoration(
                    SpacesItemDecoration(
                        30f.dip2px(), true, 12f.dip2px()
                    )
                )

                root.measure(0, 0)
                // The popup height is the screen height minus the bottom of the anchor's visible
                // bounds. For example, a 2400 px screen with rect.bottom 1900 gives 500.
                mHeight = ScreenUtils.getScreenHeight(this@activity) - rect.bottom
                // The width fills the parent and the height is the space under the anchor;
                // dismissing from outside touches still reaches the caller's listener.
                mPopWindow =
                    CustomPopWindow.PopupWindowBuilder(this@activity)
                        .setView(root).size(ViewGroup.LayoutParams.MATCH_PARENT, mHeight)
                        .setOutsideTouchable(true).setOnDissmissListener {
                            onDismissListener?.onDismiss()
                        }.create()
            }
        }
        return this
    }

    fun showDialog(): ConditionFilterPopWindow {
        // Shows only when create succeeded and the popup is not already visible, so repeated calls
        // do not stack.
        if (mPopWindow != null && mPopWindow?.isShowing() == false) {
            mPopWindow?.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
        }
        return this
    }


    fun setData(list: MutableList<ConditionFilterBean>): ConditionFilterPopWindow {
        mAdapter.setNewData(list)
        return this
    }

    fun isInit(): Boolean {
        // True once setData has supplied a non-empty group list.
        return mAdapter.data.isNotEmpty()
    }

    private fun checkParam(): String {
        return when {
            mContext == null -> {
                "上下文不能为空"
            }
            view == null -> {
                "view不能为空"
            }
            else -> {
                passState
            }
        }
    }

    /**
     * Returns one entry per group: the productGroupId of the first selected item, or "-1" if none
     * is selected. For example, a group with item "A" selected and a group with nothing selected
     * give ["A", "-1"].
     */
    fun getSelectItem(): MutableList<String> {
        return mutableListOf<String>().apply {
            mAdapter.data.forEach { bean ->
                this.add(
                    bean.data.filter {
                        it.isSelect
                    }.run {
                        if (this.isNotEmpty()) this[0].productGroupId else "-1"
                    } as String
                )
            }
        }
    }

    /**
     * Unlike getSelectItem, this flattens every selected item across all groups, and groups with
     * no selection add nothing.
     */
    fun getSelectItemInfo(): MutableList<ProductGroupVo> {
        return mutableListOf<ProductGroupVo>().apply {
            mAdapter.data.forEach { bean ->
                bean.data
                    .filter { it.isSelect }
                    .run {
                        if (this.isNotEmpty()) addAll(this)
                    }
            }
        }
    }

    private fun collectData() {
        callbackData?.run {
            this.invoke(getSelectItem())
        }
    }


    /**
     * 重置
     */
    private fun reset() {
        // Clears every flag, then selects the first item of each group if one exists, so each
        // group returns to its default choice.
        mAdapter.data.forEach { bean ->
            bean.data.forEach { g ->
                g.isSelect = false
            }
            bean.data.safeGet(0)?.run { this.isSelect = true }
        }
        mAdapter.notifyDataSetChanged()
        // Sends the restored defaults to the callback, so the caller's state matches the reset
        // view.
        collectData()
    }

    override fun onClick(v: View) {
        // Taps that doubleClick flags as repeats are ignored.
        if (v.doubleClick()) {
            return
        }
        when {
            // Tapping the background closes the popup without reporting anything.
            v == mBinding?.container -> {
                mPopWindow?.dissmiss()
            }

            v == mBinding?.btnCancel -> {
                // Cancel restores the defaults and reports them before closing.
                reset()
                mPopWindow?.dissmiss()
            }
            v == mBinding?.btnConfirm -> {
                // Confirm reports the current selection before closing.
                collectData()
                mPopWindow?.dissmiss()
            }
        }
    }

    inner class ConditionFilterAdapter1 :
        BaseQuickAdapter<ConditionFilterBean, MyBaseViewHolder>(R.layout.item_partner_screen_view_1) {

        /**
         * One decoration is shared by every inner grid this adapter binds.
         */
        private val mDecoration: GridSpacingItemDecoration by lazy {
            GridSpacingItemDecoration(12f.dip2px(), false)
        }

        override fun convert(holder: MyBaseViewHolder, data: ConditionFilterBean?) {
            data?.run bean@{
                holder.getView<TextView>(R.id.tv_type).run {
                    // The question icon appears only when the bean's resource is not -1.
                    this.setDrawable(
                        if (this@bean.resource != -1) R.mipmap.icon_question else 0,
                        2
                    )
                    this.text = this@bean.title
                    this.setOnClickListener { v ->
                        if (!v.doubleClick()) {
                            this@bean.onClickEvent?.invoke()
                        }
                    }
                }

                // The title view's visibility depends on whether the title is empty.
                holder.setGone(R.id.tv_type, title.isNotEmpty())

                // setList
                val mAdapter2 = ConditionFilterAdapter2()
                holder.getView<RecyclerView>(R.id.recycle_view).run {
                    this.layoutManager = GridLayoutManager(holder.mContext, 3)
                    this.adapter = mAdapter2
                    // Recycled holders reuse their RecyclerView, so the shared decoration is
                    // removed before it is added again. Otherwise its spacing would build up on
                    // each bind.
                    this.removeItemDecoration(mDecoration)
                    this.addItemDecoration(mDecoration)
                }
                // The inner adapter receives the bean's own list, so selection changes write
                // through to the data that getSelectItem reads.
                mAdapter2.setNewData(this@bean.data)
                mAdapter2.setOnItemClickListener { _, view, i ->
                    if (view.doubleClick()) {
                        return@setOnItemClickListener
                    }
                    // Single choice: only the tapped index stays selected and every other item in
                    // the group is cleared.
                    mAdapter2.data.forEachIndexed { index, bean ->
                        bean.isSelect = index == i
                    }
                    // Re-sets the same list to redraw the checked states.
                    mAdapter2.setNewData(mAdapter2.data)

                    if (!showGroupBtn) {
                        collectData()
                        mPopWindow?.dissmiss()
                    }
                }
            }
        }
    }

    inner class ConditionFilterAdapter2 :
        BaseQuickAdapter<ProductGroupVo, MyBaseViewHolder>(R.layout.item_partner_screen_view_2) {
        override fun convert(holder: MyBaseViewHolder, data: ProductGroupVo?) {
            data?.run vo@{
                holder.getView<ShapeCheckBox>(R.id.rb_name).run {
                    this.text = this@vo.productGroupName ?: ""
                    this.isChecked = this@vo.isSelect
                    // Names longer than 6 characters use 33 px, converted to sp, instead of 36 px.
                    // For example, a 7-character name gets the smaller size so it fits the
                    // three-column grid.
                    this.textSize = DisplayUtil.px2sp(
                        holder.mContext,
                        if ((this@vo.productGroupName ?: "").length > 6) 33f else 36f
                    ).toFloat()
                    // The selected option is drawn in bold to match its checked state.
                    setTypeface(null, if (this@vo.isSelect) Typeface.BOLD else Typeface.NORMAL)
                }
            }
        }
    }
}
