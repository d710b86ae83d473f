/*
 * Fills the describe block of a gift-mode product detail page with the product name and
 * description, a grid of label/value pairs, and two ranking tags. onUpdate rebuilds currentData
 * from commodityStandBean() on each call. It then gives that data to SimpleAdapter, shown in a
 * GridLayoutManager with one column per pair. Tag text and the optional trailing icon come from
 * saleSplit applied to companyRankingName and lineRankingName. The collection checkbox is kept
 * invisible in both init and onUpdate.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.saleSplit
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 *  礼品模式详情页
 */
class SmallBGiftDescribeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    layout = R.layout.vh_product_detail_item_type_describe_smallb,
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr,
), ProductDetailContract {

    private val tv_product_short_name by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_product_short_name)
    }
    private val cb_collection by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<CheckBox>(R.id.cb_collection)
    }
    private val tv_product_short_spec by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_product_short_spec)
    }
    private val recycler_view by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.recycler_view)
    }
    private val tag1 by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_tag1)
    }
    private val tag2 by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_tag2)
    }
    /**
     * Cleared at the start of each onUpdate, and the same list instance is handed to the adapter
     * every time.
     */
    private val currentData = mutableListOf<Product>()
    private val mAdapter = SimpleAdapter(R.layout.item_simple_multiple_text_layout)

    /**
     * Read once per view instance, so a later role change is not seen by this view.
     */
    private val mIsMerchant by lazy {
        LocalUserInfoManager.isMerchant()
    }


    override fun onUpdate() {
        currentData.clear()
        // When commodityStandBean() is null, nothing is rebound and currentData stays empty while
        // the views keep their old content.
        commodityStandBean()?.apply {
            tv_product_short_name?.text = "$name $displayName"
            tv_product_short_spec?.text = description
            tv_product_short_spec?.visibility = if (!description.isNullOrEmpty()) View.VISIBLE else View.GONE
            //小b端需要展示的信息
            if (LocalUserInfoManager.isSmallOrMerchant()) {
                //生产月份
                commodityBatchList?.safeGet(0)?.productionDate?.let {
                    // Uses only the first batch's production date, and adds a pair only when that
                    // date is non-null.
                    currentData.add(Product(it, "生产月份"))
                }
                //获取箱规
                if (multiSkuNum == 1 && fullCaseNum > 0) {
                    // Added only for a single-SKU product with a positive case count; for example,
                    // fullCaseNum 12 with soldUnit "袋" gives "12袋/箱".
                    currentData.add(Product("${fullCaseNum}${soldUnit}/箱", "箱规"))
                }
            }
            // Hides the grid when neither pair was added, which includes users who are not small
            // or merchant.
            recycler_view.visibility = if (currentData.size > 0) View.VISIBLE else View.GONE
            // GridLayoutManager needs a span count of at least 1
            recycler_view.layoutManager = (GridLayoutManager(context, maxOf(currentData.size, 1)))
            recycler_view.adapter = mAdapter
            // With two pairs the grid has two columns, so each pair fills one cell of a single
            // row.
            mAdapter.setNewData(currentData)

            //公司排名
            companyRankingName?.apply {
                // Each entry overwrites tag1, so when saleSplit yields several entries only the
                // last one stays shown.
                saleSplit(this, false).forEach {
                    tag1.visibility = View.VISIBLE
                    tag1.text = it.key
                    // A value of -1 means no icon; any other value is used as a drawable resource
                    // id and placed in the end slot.
                    val drawableLeft: Drawable? = if (it.value != -1) context.getDrawable(it.value) else null
                    tag1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawableLeft,
                        null
                    )
                }

            }
            //进货线排名
            lineRankingName?.apply {
                saleSplit(this, true).forEach {
                    tag2.visibility = View.VISIBLE
                    tag2.text = it.key
                    val drawableLeft: Drawable? = if (it.value != -1) context.getDrawable(it.value) else null
                    tag2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawableLeft,
                        null
                    )
                }

            }

            //收藏
            cb_collection.visibility = View.INVISIBLE

            //判空
            if (TextUtils.isEmpty(lineRankingName)) {
                // Runs after the ranking blocks, so an empty name still ends with a hidden tag
                // even if saleSplit produced an entry for it.
                tag2.visibility = View.GONE
            }
            if (TextUtils.isEmpty(companyRankingName)) {
                tag1.visibility = View.GONE
            }
        }
    }

    /**
     * Reports 1 as the only data type value for this component under ProductDetailContract.
     */
    override fun getTargetDataType(): MutableList<Int> {
        return mutableListOf(1)
    }

    override fun init() {
        cb_collection.visibility = View.INVISIBLE
        // Merchants start with both ranking tags hidden.
        if (mIsMerchant) {
            tag1.visibility = View.GONE
            tag2.visibility = View.GONE
        }
    }

    /**
     * An inner class, so it can reach the component's context and state.
     */
    inner class SimpleAdapter(layoutId: Int) :
        BaseQuickAdapter<Product, MyBaseViewHolder>(layoutId) {
        override fun convert(helper: MyBaseViewHolder, date: Product) {
            with(date) {
                // view1 is shown before every cell except the first, so position 0 has it GONE and
                // positions 1 and later have it VISIBLE.
                helper.getView<View>(R.id.view1).visibility =
                    if (helper.layoutPosition == 0) View.GONE else View.VISIBLE
                helper.setText(R.id.tv_content, content)
                helper.setText(R.id.tv_title, title)
            }
        }

    }

    /**
     * content is the value and title its label, for example Product("12袋/箱", "箱规").
     */
    data class Product(val content: String, val title: String)
}
