/*
 * Renders the product-description section of a product detail page from the bean that
 * commodityStandBean() supplies. onUpdate fills the name and spec text, rebuilds a list of
 * title/content rows shown in a one-line grid, and fills two ranking tags through saleSplit.
 * Before each onUpdate hands the rows over with setNewData, it sets the stock and culture flags on
 * the adapter, because the adapter reads those flags when cells are bound and clicked. Tapping the
 * "生产月份" cell opens the shared ProductDateDialog builder. The dialog either opens directly or
 * opens after a batch-info request succeeds.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProductDateBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProductDateDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.saleSplit
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBEatDescribeComponent @JvmOverloads constructor(
   context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_describe_smallb, context, attrs, defStyleAttr), ProductDetailContract {

   /**
    * Reports 1 as the only data type this component renders.
    */
   override fun getTargetDataType() = arrayListOf(1)

   private val tv_product_short_name: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_product_short_name) }
   private val cb_collection: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cb_collection) }
   private val tv_product_short_spec: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_product_short_spec) }
   private val recycler_view: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.recycler_view) }
   private val tag1: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_tag1) }
   private val tag2: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_tag2) }
   /**
    * Cleared and refilled on every onUpdate, and the same list instance is passed to the adapter.
    */
   private val currentData = ArrayList<Product>()
   private val mAdapter = SimpleAdapter(R.layout.item_simple_multiple_text_layout)

   /**
    * Read once on first access, so a later change of user type is not picked up by init.
    */
   private val mIsMerchant by lazy { LocalUserInfoManager.isMerchant() }

   override fun onUpdate() {
      currentData.clear()
      commodityStandBean()?.apply {
         tv_product_short_name?.text = "${name} ${displayName}"
         tv_product_short_spec?.text = description
         tv_product_short_spec?.isVisible = !description.isNullOrEmpty()
         // Rows are built only for small or merchant users. For anyone else currentData stays
         // empty and the grid is hidden.
         if (LocalUserInfoManager.isSmallOrMerchant()) {
            if ("1" == status) {
               // Needs status "1" and a non-null productionDate on the first batch. With
               // cultureFlag "1" or "2" a fixed label replaces the date. Otherwise the date is
               // shown only when controlFlag is 0.
               commodityBatchList?.safeGet(0)?.productionDate?.let {
                  if ("1" == cultureFlag || "2" == cultureFlag) {
                     currentData.add(Product("批次先进先出", "生产月份"))
                  } else if (controlFlag == 0) {
                     currentData.add(Product(it, "生产月份"))
                  }
               }
            }
            // Zero stock still adds a row. With inventory 12 the content is "12" followed by unit.
            // A cultureFlag outside "1"–"3" adds no stock row.
            if (inventory >= 0) {
               if ("1" == cultureFlag || "2" == cultureFlag) {
                  currentData.add(Product("${inventory}${unit}", "库存"))
               } else if ("3" == cultureFlag) {
                  if (controlFlag == 0) {
                     currentData.add(Product("${inventory}${unit}", "库存"))
                  }
               }
            }
            // The adapter flags are set before setNewData so that convert and the click handler
            // see the current values. The stock flag needs inventory strictly above 0, so a
            // zero-stock product opens the plain dialog.
            mAdapter.setTriaProduct("1" == cultureFlag || "2" == cultureFlag)
            mAdapter.setInventory(inventory > 0)


            // This row appears only for single-SKU products with a positive fullCaseNum. For
            // example, 24 gives "24", then soldUnit, then "/箱".
            if (multiSkuNum == 1) {
               if (fullCaseNum > 0) {
                  currentData.add(Product("${fullCaseNum}${soldUnit}/箱", "箱规"))
               }
            }
         }
         recycler_view.isVisible = currentData.size > 0
         if (currentData.size > 0) {
            // The span count equals the row count, so every row sits in one line. For example, 3
            // rows give 3 equal columns.
            recycler_view.layoutManager = GridLayoutManager(context, currentData.size)
            recycler_view.adapter = mAdapter
            mAdapter.setNewData(currentData)
         }
         //公司 tag
         companyRankingName?.let {
            // Each entry's key becomes the tag text, and its value is a drawable id, or -1 for no
            // end icon. Every entry overwrites the same view, so the last entry is the one shown.
            saleSplit(it, false).forEach {
               tag1.run {
                  isVisible = true
                  text = it.key
                  setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (it.value == -1) null else context.getDrawable(it.value), null)
               }
            }
         }
         //产品线 tag
         lineRankingName?.let {
            saleSplit(it, true).forEach {
               tag2.run {
                  isVisible = true
                  text = it.key
                  setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (it.value == -1) null else context.getDrawable(it.value), null)
               }
            }
         }

         // The checkbox is kept invisible rather than gone, so it still takes up its layout space.
         cb_collection.isInvisible = true
         // Tags are hidden only here when their name is null or empty. The loops above only ever
         // make them visible.
         if (TextUtils.isEmpty(lineRankingName)) {
            tag2.isGone = true
         }
         if (TextUtils.isEmpty(companyRankingName)) {
            tag1.isGone = true
         }
      }

   }

   override fun init() {
      cb_collection.isInvisible = true
      if (mIsMerchant) {
         tag1.isGone = true
         tag2.isGone = true
      }
   }


   data class Product(val content: String, val title: String)

   /**
    * This is an inner class so that clicks can reach the outer bean and mDialog.
    */
   inner class SimpleAdapter(layout: Int) : BaseQuickAdapter<Product, MyBaseViewHolder>(layout) {
      private var mIsInventory = false
      private var mTriaProduct = false
      fun setInventory(isInventory: Boolean) {
         mIsInventory = isInventory
      }

      fun setTriaProduct(isTriaProduct: Boolean) {
         mTriaProduct = isTriaProduct
      }

      override fun convert(helper: MyBaseViewHolder, date: Product) {
         // Hides the divider on the first cell so dividers appear only between cells.
         helper.getView<View>(R.id.view1).isGone = helper.layoutPosition == 0
         helper.setText(R.id.tv_content, date.content)
         helper.setText(R.id.tv_title, date.title)
         // View holders are recycled, so other rows must clear the tip icon and the click listener
         // that a production-month binding may have left.
         if ("生产月份" != date.title) {
            helper.getView<TextView>(R.id.tv_title).setDrawable(0)
            helper.itemView.setOnClickListener(null)
            return
         }
         helper.getView<TextView>(R.id.tv_title).setDrawable(R.mipmap.icon_tip, 2)
         // Repeated taps are dropped by doubleClick. Trial products get the dialog in its second
         // mode, in-stock products query batch dates first, and all others open the dialog with no
         // data.
         helper.itemView.setOnClickListener { v ->
            if (doubleClick(v)) {
               return@setOnClickListener
            }
            if (mTriaProduct) {
               mDialog.setData(null, true).show()
            } else if (mIsInventory) {
               requestProductDate()
            } else {
               mDialog.setData(null).show()
            }
         }
      }

      /**
       * Sends ptKey and memberKey as a request body to queryPtBatchInfo.
       */
      private fun requestProductDate() {
         val map = HashMap<String, Any>().apply {
            put("ptKey", commodityStandBean()?.ptKey.toString())
            put("memberKey", LocalUserInfoManager.getMemberKey())
         }
         val bt = OkhttpUtils.objToRequestBody(map)
         Api.getWantWantService().queryPtBatchInfo(bt!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<ProductDateBean>>>(this@SmallBEatDescribeComponent.context, true) {
               // On failure only the error message is toasted, and no dialog opens.
               override fun onFail(error: NetError?) {
                  error?.message?.let { it.showToast() }
               }

               // On success the dialog opens with the returned batch list.
               override fun on_Next(t: BaseIModel<List<ProductDateBean>>) {
                  mDialog.setData(t.getData()).show()
               }
            })
      }
   }

   /**
    * A single lazily built builder is reused for every click, and setData replaces its content
    * before each show.
    */
   val mDialog: ProductDateDialog.Builder by lazy { ProductDateDialog.Builder(context) }
}
