/*
 * Renders the product's name, spec description, production date, case size and a favourite
 * checkbox from the commodity bean each time onUpdate runs. CC users never see the date and
 * case-size row, and for other users each part appears only when it has data. ll_product_date is
 * shown if either of its children is visible, so that check must come after theirs. The checkbox
 * reports taps through onClickCollection, and it sends users who are not logged in to
 * LoginActivity and undoes the tick.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class DescribeComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_describe, context, attrs, defStyleAttr),
        ProductDetailContract {

    private val tv_product_short_name by lazy { findViewById<TextView>(R.id.tv_product_short_name) }
    private val cb_collection by lazy { findViewById<CheckBox>(R.id.cb_collection) }
    private val tv_product_short_spec by lazy { findViewById<TextView>(R.id.tv_product_short_spec) }
    private val ll_product_date by lazy { findViewById<LinearLayout>(R.id.ll_product_date) }
    private val tv_product_date by lazy { findViewById<TextView>(R.id.tv_product_date) }
    private val tv_product_shelf_life by lazy { findViewById<TextView>(R.id.tv_product_shelf_life) }

    //分隔线1
    private val splitLine1 by lazy { findViewById<TextView>(R.id.split_line_1) }

    override fun onUpdate() {
        this.commodityStandBean()?.run {

            tv_product_short_name?.text = "$name $displayName"
            tv_product_short_spec?.text = description
            // An empty description hides the spec line.
            if (description.isEmpty()) {
                tv_product_short_spec?.visibility = View.GONE
            } else {
                tv_product_short_spec?.visibility = View.VISIBLE
            }

            if (LocalUserInfoManager.isCC()) {
                splitLine1.visibility = View.GONE
                tv_product_date?.visibility = View.GONE
                tv_product_shelf_life?.visibility = View.GONE
            } else {
                // If there is no first batch or no date, toString yields the text "null", but the
                // check below hides the view in that case.
                tv_product_date?.text = this.commodityBatchList?.safeGet(0)?.productionDate.toString()

                if (commodityBatchList?.safeGet(0)?.productionDate.isNullOrEmpty().not()) {
                    tv_product_date?.visibility = View.VISIBLE
                    splitLine1.visibility = View.VISIBLE
                } else {
                    tv_product_date?.visibility = View.GONE
                    splitLine1.visibility = View.GONE
                }
                tv_product_shelf_life?.text = "$fullCaseNum$soldUnit/箱"
                tv_product_shelf_life?.isVisible = multiSkuNum == 1
                // This overrides the split-line state set just above. For example, a multiSkuNum
                // of 2 hides both the case size and the split line, even when a date is shown.
                splitLine1.isVisible = multiSkuNum == 1 && tv_product_date.isVisible
            }

            if (this@DescribeComponent.event?.eventContext?.isGift == true) {
                // INVISIBLE keeps the checkbox's space in the layout, unlike GONE.
                cb_collection.visibility=View.INVISIBLE

            }

            if (tv_product_date?.visibility == View.VISIBLE||tv_product_shelf_life?.visibility==View.VISIBLE){
                ll_product_date?.visibility=View.VISIBLE
            }else{
                ll_product_date?.visibility=View.GONE
            }

            // A null isCollectionIs counts as not collected.
            cb_collection?.isChecked = this@run.isCollectionIs ?: false
           cb_collection?.text = if (this@run.isCollectionIs ?: false) "已收藏"
              else
                "收藏"

            cb_collection?.setOnClickListener {
                this@DescribeComponent.event?.onClickCollection?.invoke()
            }

            // A tap toggles the box first, which fires this listener, and then runs the click
            // listener above. So a user who is not logged in triggers both onClickCollection and
            // the login screen.
            cb_collection?.setOnCheckedChangeListener { _, isSelected ->
                if (isSelected && LocalUserInfoManager.isLogin().not()) {
                    LoginActivity.start(context, "")
                    cb_collection?.isChecked = false
                    cb_collection?.text = "收藏"
                } else {
                    cb_collection?.text=if (isSelected) "已收藏" else "收藏"
                }
            }
        }
    }

    override fun init() {
    }

    override fun getTargetDataType(): List<Int> = arrayListOf(LinearLayoutManager.VERTICAL)
}
