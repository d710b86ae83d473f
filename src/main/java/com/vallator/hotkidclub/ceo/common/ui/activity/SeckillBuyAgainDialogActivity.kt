/*
 * Shows a dialog-style screen for buying a flash-sale order again, given two product lists: those
 * still available and those sold out. When nothing is available it turns into a plain notice whose
 * button only closes it. Otherwise it lists the sold-out items, and the add button sends the
 * available ones to the presenter's batchAddShopCar. batchAddSuccess then shows a toast, raises
 * the cached cart quantity, opens the B or C shopping cart depending on the user type and closes
 * this screen.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity
import com.vallator.hotkidclub.ceo.common.adapter.SeckillBuyAgainDialogProductAdapter
import com.vallator.hotkidclub.ceo.common.presenter.SeckillBuyAgainPresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil

class SeckillBuyAgainDialogActivity : BaseActivity<SeckillBuyAgainPresenter>() {

    companion object {
        /**
         * Lets Java callers leave out either list; each omitted list defaults to an empty one.
         */
        @JvmOverloads
        fun open(context: Context, dataValid: ArrayList<ProductBean> = ArrayList(), dataInvalid: ArrayList<ProductBean> = ArrayList()) {
            context.startActivity(Intent(context, SeckillBuyAgainDialogActivity::class.java).apply {
                // initData reads these keys back, so the names must match exactly.
                putExtra("PRODUCT_VALID", dataValid)
                putExtra("PRODUCT_INVALID", dataInvalid)
            })
        }
    }

    private var mProductsAdapter: SeckillBuyAgainDialogProductAdapter? = null
    private val mTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val mRecycleView by lazy { findViewById<RecyclerView>(R.id.recycle_product) }
    private val mClosed by lazy { findViewById<TextView>(R.id.tv_close) }
    private val mAdd by lazy { findViewById<TextView>(R.id.tv_add) }
    private val view_line by lazy { findViewById<View>(R.id.view_line) }

    private var mProducts: ArrayList<ProductBean> = ArrayList()

    override fun newP() = SeckillBuyAgainPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val dataValid: ArrayList<ProductBean> = ArrayList()
        val dataInvalid: ArrayList<ProductBean> = ArrayList()
        // Both extras are cast as non-null, so a start that skips open() and leaves them out
        // throws here; the items are copied into local lists that the click listener below keeps.
        dataValid.addAll(intent.getSerializableExtra("PRODUCT_VALID") as ArrayList<ProductBean>)
        dataInvalid.addAll(intent.getSerializableExtra("PRODUCT_INVALID") as ArrayList<ProductBean>)
        // When there are no available items the screen hides the list, the close button and the
        // divider, and shows a notice with a confirm button.
        if (dataValid.size == 0) {
            mRecycleView.visibility = View.GONE
            mClosed.visibility = View.GONE
            view_line.visibility = View.GONE
            mTitle?.text = "订单中的商品都卖光了，再看看其他商品吧。"
            mAdd?.text = "确定"
        } else {
            // The list shows the sold-out items; the available items are kept only for the add
            // action.
            initRecycle(dataInvalid)
        }
        mClosed?.setOnClickListener {
            finish()
        }
        mAdd?.setOnClickListener {
            // Same empty check as above, so in notice mode the button just closes the screen.
            if (dataValid.size == 0) {
                finish()
                return@setOnClickListener
            }
            p?.batchAddShopCar(dataValid)
        }
    }

    private fun initRecycle(mData: ArrayList<ProductBean>) {
        mTitle?.text = "以下商品卖光啦，先将其他有货商品加入购物车？"
        mAdd?.text = "加购物车"
        // The adapter is built on this same list object, so it has to be filled before the adapter
        // is created.
        mProducts.clear()
        mProducts.addAll(mData)
        mRecycleView?.let { recycleView ->
            mProductsAdapter = SeckillBuyAgainDialogProductAdapter(mProducts)
            mRecycleView?.layoutManager = LinearLayoutManager(recycleView.context)
            mRecycleView?.adapter = mProductsAdapter

            val inflate = LayoutInflater.from(recycleView.context).inflate(R.layout.layout_seckill_buy_again_dialog_end_view, null)
            mProductsAdapter?.addFooterView(inflate)
            // Forces the footer visible so the end view always shows under the items.
            mProductsAdapter?.footerLayout?.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_seckill_buy_again_dialog
    }

    /**
     * data is the number added, and it is added to the cached quantity; for example, a non-CC user
     * with getQuality(true) = 3 and data = 2 is stored as 5 under updateValidQuality(true, …).
     */
    fun batchAddSuccess(data: Int) {
        ToastUtil.showShort("加入购物车成功!")
        val cc = LocalUserInfoManager.isCC()
        ShopCarEvent.UpdateShopCar()
        ShopCarManager.getInstance().apply {
            updateValidQuality(!cc, getQuality(!cc) + data)
        }
        // Non-CC users go to the B cart and CC users to the C cart, and then this screen closes.
        if (!cc) {
            BShopCarActivity.open(context)
        } else {
            CShopCarActivity.open(context)
        }
        finish()
    }
}
