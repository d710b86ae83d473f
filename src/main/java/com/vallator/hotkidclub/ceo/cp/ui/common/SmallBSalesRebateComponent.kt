/*
 * Shows a product's sales-rebate activities as title and description rows, and opens a bottom
 * dialog with the same list when tapped. init hides the view and gives the RecyclerView its
 * adapter. onUpdate later reads saleRebateActList from goodsActInfoBean(), passes it to that
 * adapter and sets visibility, so init must run before onUpdate. The component intercepts every
 * touch, so a tap on any row reaches its own click listener.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.goodsActInfoBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.bean.TargetActResponse
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallBGoodsBottomDialog
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBSalesRebateComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): SimpleFrameLayoutToView(R.layout.view_product_sale_rebate_small, context, attrs, defStyleAttr),ProductDetailContract {

    private val tv_arrow: TextView by lazy(LazyThreadSafetyMode.NONE) {  findViewById<TextView>(R.id.tv_arrow) }
    private val recycle_view : RecyclerView by lazy(LazyThreadSafetyMode.NONE) {  findViewById<RecyclerView>(R.id.recycle_view) }

    override fun onUpdate() {
        goodsActInfoBean()?.apply {
            saleRebateActList?.apply {
                // This is the component's own visibility: an empty list hides it. A null list
                // hides it through the elvis branch below. A null bean leaves the visibility
                // unchanged.
                visibility = if(isEmpty()) View.GONE else View.VISIBLE
                (recycle_view.adapter as MyBaseQuickAdapter<TargetActResponse, *>).setNewData(this)
            }?:this@SmallBSalesRebateComponent.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // The component stays hidden until onUpdate finds a rebate list.
        gone()

        recycle_view.run {
            layoutManager = LinearLayoutManager(context)
            val adapter = object : MyBaseQuickAdapter<TargetActResponse, MyBaseViewHolder>(
                R.layout.item_full_view
            ) {
                /**
                 * 实现此方法，用于将数据绑定到Item View
                 *
                 * @param helper item view's helper, provide several useful method for
                 * manipulating views
                 * @param item   The item bind to view
                 */
                override fun convert(helper: MyBaseViewHolder, item: TargetActResponse, position: Int) {
                    // A null labelName or targetManualDesc is shown as empty text, so a recycled
                    // row never keeps old text.
                    helper.getView<TextView>(R.id.tv_title).text = item.labelName ?: ""
                    helper.getView<TextView>(R.id.tv_desc).text = item.targetManualDesc ?: ""
                }
            }
            adapter.bindToRecyclerView(this)
            // The adapter starts with an empty list, so nothing is drawn before the first
            // onUpdate.
            adapter.setNewData(listOf())
        }

        setOnClickListener { showBottomDialog() }
    }

    private fun showBottomDialog(){
        // Logged-out users are sent to the login screen and see no dialog.
        if (!LocalUserInfoManager.isLogin()) {
            LoginActivity.start(context,"")
        } else {
            goodsActInfoBean()?.apply {
                // The context must be an AppCompatActivity, or this cast throws. The dialog
                // receives the code 2 and the same list that the rows display.
                SmallBGoodsBottomDialog(context as AppCompatActivity,
                    2, this.saleRebateActList
                ).show()
            }
        }
    }

    /**
     * Returning true keeps touches away from the RecyclerView's children, so taps fall through to
     * the click listener set in init.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    override fun getTargetDataType(): List<Int> = arrayListOf(9)
}
