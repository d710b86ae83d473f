/*
 * Fills the product description block: the name line, an optional spec line, a horizontal strip of
 * short tag strings, and a collection checkbox. onUpdate clears and rebuilds currentData from
 * commodityStandBean() on every call, using addSplit to put separator strings between tags, then
 * gives the list to the inner SimpleAdapter, which writes each string into one text view. init
 * wires the checkbox, so it should run before any user interaction: clicks go to event's
 * collection callback, and checked changes update the label or, for a logged-out user, open login
 * and uncheck the box.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import kotlin.LazyThreadSafetyMode

/**
 * 描述区域组件
 */
class BDescribeComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.vh_product_detail_item_type_describe_b,
    context, attrs, defStyleAttr
), ProductDetailContract {

    private val tv_product_short_name by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView?>(R.id.tv_product_short_name)
    }
    private val cb_collection by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<CheckBox>(R.id.cb_collection)
    }
    private val tv_product_short_spec by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView?>(R.id.tv_product_short_spec)
    }

    private val recycler_view by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    /**
     * Tag strings shown in the strip, separators included. It is shared by onUpdate and addSplit
     * and emptied at the start of each update.
     */
    private val currentData = ArrayList<String>()

    private val mAdapter = SimpleAdapter(R.layout.item_simple_text_layout)

    override fun onUpdate() {
        currentData.clear()
        // The layout manager and adapter are set again on each update, so the strip is always
        // horizontal and backed by mAdapter.
        recycler_view.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recycler_view.adapter = mAdapter
        commodityStandBean()?.run {
            tv_product_short_name?.text = "${name} ${displayName}"
            tv_product_short_spec?.text = description
            // The spec line takes no space when the description is null or empty.
            tv_product_short_spec?.visibility = if (description.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
            // The production-date and case-count tags are added only when isCC() returns false.
            if (!LocalUserInfoManager.isCC()) {
                commodityBatchList?.safeGet(0)?.productionDate?.let {
                    currentData.add(it)
                }
                // The case tag needs multiSkuNum to be exactly 1 and a positive fullCaseNum. For
                // example, fullCaseNum 12 becomes "12" + soldUnit + "/箱".
                if (multiSkuNum == 1 && fullCaseNum > 0) {
                    addSplit()
                    currentData.add("${fullCaseNum}${soldUnit}/箱")
                }
            }
            // For a gift the checkbox is hidden but keeps its space, and the limit and sold tags
            // are skipped.
            if (event?.eventContext?.isGift == true) {
                // 赠品隐藏算了
                cb_collection.visibility = View.INVISIBLE
            } else {
                cb_collection.visibility = View.VISIBLE
                // normalLimitCount takes precedence over limitCount. For example, normalLimitCount
                // 3 with startSaleNum 6 gives "限购18" + unit, and a non-positive product adds no
                // tag.
                if (normalLimitCount > 0) {
                    val sum = normalLimitCount * startSaleNum
                    if (sum > 0) {
                        addSplit()
                        currentData.add("限购${sum}${unit}")
                    }
                } else if (limitCount > 0) {
                    addSplit()
                    currentData.add("限购$limitCount${unit}")
                }
                // Sales appear only above 100, so exactly 100 shows nothing.
                if (sold > 100) {
                    addSplit()
                    currentData.add("已售$sold$unit")
                }
            }
            recycler_view.visibility = if (currentData.size > 0) VISIBLE else GONE
            mAdapter.setNewData(currentData)
            // When this changes the checked state, it also runs the change listener set in init.
            cb_collection?.isChecked = isCollectionIs
            cb_collection?.text = if (isCollectionIs) "已收藏" else "收藏"
        }
    }

    /**
     * A separator is added only after an existing item, so the strip never starts with one. For
     * example, [date] becomes [date, separator, case tag].
     */
    private fun addSplit() {
        if (currentData.size > 0) {
            currentData.add("\t\t|\t\t")
        }
    }

    override fun init() {
        cb_collection?.setOnClickListener {
            event?.onClickCollection?.invoke()
        }
        // This listener also fires for programmatic changes, and it resets the label to match
        // isChecked.
        cb_collection?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !LocalUserInfoManager.isLogin()) {
                LoginActivity.start(context, "")
                cb_collection?.isChecked = false
                cb_collection?.text = "收藏"
            } else {
                cb_collection?.text = if (isChecked) "已收藏" else "收藏"
            }
        }
    }

    /**
     * Declares that this component takes data type 1.
     */
    override fun getTargetDataType(): List<Int> {
        return arrayListOf(1)
    }

    inner class SimpleAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, MyBaseViewHolder>(layoutResId) {
        override fun convert(helper: MyBaseViewHolder, item: String?) {
            helper.setText(R.id.tv_textview, item)
        }

    }

}
