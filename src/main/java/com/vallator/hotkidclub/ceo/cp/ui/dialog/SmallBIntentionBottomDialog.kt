/*
 * Shows a bottom sheet with a searchable, paged list of checkable SelectCommonBean rows and hands
 * the checked rows back on confirm. The dialog does not load data itself. A search submit, an
 * emptied search box or a load-more gesture each call callback with the current query and a flag
 * that is true only for load-more. The caller answers through updateAdapter, which appends or
 * replaces to match. Tapping a row flips its isCheck. Confirm collects the checked rows into
 * callBackData, unchecks everything and dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.shape.layout.ShapeFrameLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setDrawable

/**
 * callback receives the query text and whether the request is for a further page; callBackData
 * receives the rows that were checked when confirm was tapped.
 */
class SmallBIntentionBottomDialog
    (
    context: Context,
    callback: ((String, Boolean) -> Unit)? = null,
    callBackData: ((List<SelectCommonBean>) -> Unit)? = null
) : BaseBottomKtDialog(context) {

    private val mMConsRoot by lazy { findViewById<LinearLayoutCompat>(R.id.ll_root) }
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tv_confirm) }
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val flRoot by lazy { findViewById<ShapeFrameLayout>(R.id.fl_root)}
    private val etSearch by lazy { findViewById<EditText>(R.id.et_search)}
    private val ivClear by lazy { findViewById<ImageView>(R.id.iv_clear)}
    private val mRefreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refresh_layout)}

    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val mSelectAdapter by lazy { Adapter() }

    // Last query submitted with Enter, or empty after the box is cleared; load-more reuses it so
    // further pages follow the same filter.
    private var mSearch= ""
    private val pageSize = 10

    /**
     * 选择返回
     */
    private val backArray = arrayListOf<SelectCommonBean>()

    init {
        mMConsRoot?.background =
            RectGradientDrawable(Color.WHITE, 7.dp(), 7.dp())
        // Opens fully expanded rather than at the sheet's peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mSelectAdapter.bindToRecyclerView(this)
        }

        tvConfirm?.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The list is rebuilt from the checked rows. Every row's isCheck is reset, and the
            // adapter is refreshed before dismissing so that reopening the dialog shows nothing
            // selected.
            backArray.clear()
            mSelectAdapter.data.forEach {
                if (it.isCheck) {
                    backArray.add(it)
                }
                it.isCheck = false
            }
            callBackData?.invoke(backArray)
            mSelectAdapter.notifyDataSetChanged()
            dismiss()
        }
        tvCancel?.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            dismiss()
        }

        // Reached through the checkbox registered with addOnClickListener in Adapter.convert. It
        // toggles the bean's flag and then rebinds the list so the row's bold text and icon follow
        // the new state.
        mSelectAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.checkBox -> {
                    mSelectAdapter.data[position].isCheck =
                        !mSelectAdapter.data[position].isCheck
                }

            }
            mSelectAdapter.setNewData(mSelectAdapter.data)

        }

        // Requests the next page with the current query; the loading footer stays until the caller
        // answers via updateAdapter with loadMore true or calls finishLoadMore.
        mRefreshLayout?.setOnLoadMoreListener {
            callback?.invoke(mSearch, true)
        }

        etSearch?.apply {
            // Enter on key-down submits the trimmed text as a fresh search with loadMore false;
            // returning false leaves the key event to the EditText's default handling.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    mSearch = text.toString().trim()
                    callback?.invoke(mSearch, false)
                }
                false
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                // The clear icon shows only while there is text. When the box becomes empty, by
                // deleting or through ivClear, the query resets and an unfiltered fresh search is
                // requested: deleting "ab" down to "" calls callback("", false).
                override fun afterTextChanged(editable: Editable) {
                    ivClear?.visibility = if (text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                    if (etSearch?.text.isNullOrEmpty()) {
                        mSearch = ""
                        callback?.invoke(mSearch, false)
                    }
                }
            })
        }
        // Clearing the text also fires afterTextChanged above, which issues the empty search.
        ivClear?.setOnClickListener {
            etSearch?.text?.clear()
            ivClear?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (null != window) {
            // The window spans the full screen height, pinned to the bottom, and the sheet's
            // container gets 80% of it; for example, a 2000 px screen gives a 1600 px sheet.
            val screenHeight =
                (Resources.getSystem().displayMetrics.heightPixels * 1.0f).toInt()
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight
            )
            val parent =
                mMConsRoot?.parent as View
            parent?.layoutParams?.height = (screenHeight * 0.8).toInt()
        }
        // The sheet cannot be swiped down to hide.
        behavior.isHideable = false
    }

    // With loadMore true, a page is appended and the footer's loading state ends. With false, the
    // whole list is replaced, which drops any checks made on the old rows.
    fun updateAdapter(data: MutableList<SelectCommonBean>, loadMore: Boolean) {
        if (loadMore) {
            mRefreshLayout?.finishLoadMore()
            mSelectAdapter.addData(data)
        } else {
            mSelectAdapter.setNewData(data)
        }

    }

    // For short fixed lists, this hides the search bar and turns off pull-to-refresh and
    // load-more, so callback is no longer triggered by those gestures.
    fun setHideSearchView(){
        flRoot?.gone()
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setEnableRefresh(false)
        mRefreshLayout?.setEnableScrollContentWhenRefreshed(false)
    }


    fun setTitle(title: String) {
        tvTitle?.text = title
    }

    fun hasEmptyData(): Boolean {
        return mSelectAdapter.data.isNullOrEmpty()
    }

    fun isLoadMoreEnabled(isLoadMoreEnabled:Boolean) {
        mRefreshLayout?.setEnableLoadMore(isLoadMoreEnabled)
    }

    fun finishLoadMore() {
        mRefreshLayout?.finishLoadMore()
    }

    class Adapter :
        BaseQuickAdapter<SelectCommonBean, MyBaseViewHolder>(R.layout.dialog_select_bottom_item) {
        /**
         * Checked rows render bold with the checked icon and unchecked rows render normal with the
         * unchecked icon. Registering the checkbox as a child click target routes taps to the
         * item-child listener set up in init.
         */
        override fun convert(holder: MyBaseViewHolder, data: SelectCommonBean) {
            holder.getView<CheckBox>(R.id.checkBox).let {
                it.text = data.data
                it.isChecked = data.isCheck
                it.setTypeface(null, if (data.isCheck) Typeface.BOLD else Typeface.NORMAL)
                it.setDrawable(
                    if (data.isCheck) R.mipmap.icon_button_check else R.mipmap.icon_button_uncheck,
                    0
                )
                it.setEnabled(true)
                holder.addOnClickListener(R.id.checkBox)
            }

        }
    }

    override fun layout(): Int = R.layout.intention_dialog
}
