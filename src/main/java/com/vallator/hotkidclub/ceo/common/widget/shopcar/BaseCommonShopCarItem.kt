/*
 * Renders one shopping-cart product row and sends its clicks back to the owning adapter. The
 * adapter calls convert. convert stores the adapter and the bound ShopCarItem in fields, fills the
 * shared image, name, price, spec, date, checkbox and stock-limit views, and then calls
 * otherConvert for fields specific to a subclass. The click listeners and long-press menu set up
 * in init read those stored fields, so they act on the item bound last. Before the first bind,
 * they do nothing. The checkbox toggles either a local edit-mode flag or the real selection,
 * depending on the adapter's edit state.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.IShopCarItemShowMenu
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

open class BaseCommonShopCarItem(
    context: Context,
    layout: Int
) : SimpleFrameLayoutToView(layout, context, null, 0), CommonShopCarContract, IShopCarItemShowMenu {

    /**
     * Holds the ShopCarItem bound last. When convert receives data that is not a ShopCarItem, this
     * keeps its old value, so the click handlers still target the previous item.
     */
    var currentData: ShopCarItem? = null
    /**
     * convert assigns this first, before its type check. Every click path goes through it to reach
     * eventRegister.
     */
    protected var mAdapter: CommonShopCarAdapter? = null

    val numDialog by lazy {
     ChangeQuartityDialog(context)
    }

    /**
     * Stays -1 until convert reads the adapter's view type for this holder's position.
     */
    var currentViewType: Int = -1

    private val mConstraintRoot by lazy {
        mRootView.findViewById<ConstraintLayout>(R.id.constraintRoot)
    }
    private val mCbChoose by lazy {
        mRootView.findViewById<CheckBox>(R.id.cb_choose)
    }

    val mLimitStartNum by lazy { mRootView.findViewById<TextView>(R.id.limit_startNum) }
    val mLimitAddNum by lazy { mRootView.findViewById<TextView>(R.id.limit_addNum) }
    val mLimitCount by lazy { mRootView.findViewById<TextView>(R.id.limit_count) }
    val mLimitNewcomers by lazy { mRootView.findViewById<TextView>(R.id.limit_newcomers) }

    protected val dp7 = 7.dp()

    /**
     * Computed once, on first access, from the user type: 999 when isCC() is true, otherwise 9999.
     * A later change of user type does not update it.
     */
    val productMaxNum by lazy {
        if (LocalUserInfoManager.isCC()) {
            999
        } else {
            9999
        }
    }

    /**
     * Menu click codes: 0 fires the adapter's delete callback with the current item and then hides
     * the menu, 1 only hides it, and other codes are ignored. Hiding uses INVISIBLE, so the menu
     * keeps its layout space.
     */
    private val mShopCarItemMenu by lazy {
        mRootView.findViewById<ShopCarItemMenusView>(R.id.shopCarItemMenu).apply {
            this.clickEvent = {
                when (it) {
                    0 -> {
                        currentData?.let { mAdapter?.eventRegister?.clickItemDelete?.invoke(it) }
                        visibility = View.INVISIBLE
                    }
                    1 -> {
                        visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shows the menu only when the view passed in is this row and hides it otherwise. When one
     * callback is shared across rows, at most one menu stays open.
     */
    protected val listMenuVisibleCallBack: ((View) -> Unit) = {
        mShopCarItemMenu?.visibility = if (it == this) View.VISIBLE else View.INVISIBLE
    }

    private val clickEvent = View.OnClickListener {
        when (it) {
            mConstraintRoot -> {

                mAdapter?.let { adapter ->
                    currentData?.let { itChild ->
                        adapter.eventRegister?.clickItemCallBack?.invoke(itChild, it)
                    }
                }
            }
            mCbChoose -> {
                // In edit mode the checkbox flips isLocalCheckedLogic, not isSelect, so marking
                // rows for editing leaves the purchase selection unchanged.
                if (mAdapter?.eventRegister?.isEditStatus == true) {
                    currentData?.let {child ->
                        child.isLocalCheckedLogic = !child.isLocalCheckedLogic
                        mAdapter?.eventRegister?.onLocalItemChooseChange?.invoke(child, it)
                    }
                } else {
                    // Outside edit mode the checkbox flips isSelect and reports the adapter's
                    // whole currentShopCarData rather than just this item.
                    mAdapter?.let { adapter ->
                        currentData?.let {
                            it.setIsSelect(!it.isSelect)
                            adapter.onOperationDataChangeCallBack?.invoke(adapter.currentShopCarData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners are attached once per view instance and read currentData at click time, so a
     * recycled view that is bound again needs no new listeners.
     */
    init {
        mConstraintRoot.setOnClickListener(clickEvent)
        mCbChoose.setOnClickListener(clickEvent)
        // A long press always ends with the menu visible and returns true to consume the event.
        mConstraintRoot.setOnLongClickListener {
            if (mShopCarItemMenu == null || mShopCarItemMenu?.visibility != View.VISIBLE) {
                mShopCarItemMenu?.visibility = View.VISIBLE
            }
            true
        }
    }

    /**
     * Declared final, so subclasses can only extend binding through otherConvert.
     */
    final override fun convert(adapter: CommonShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        mAdapter = adapter
        val wrap = data?.data
        if (wrap !is ShopCarItem) return
        currentViewType = adapter.getItemViewType(vh.adapterPosition)
        val child = wrap
        currentData = child
        val wpProductTemplate = child.wpProductTemplate
        if (wpProductTemplate != null) {
            // Only the first comma-separated entry of listImages is loaded.
            val image = wpProductTemplate.listImages?.split(",")?.safeGet(0)
            val options = ILoader.Options(
                R.mipmap.default_loading,
                R.mipmap.default_loading
            )
            val templateURL = ImageURL.getTemplateURL(child.productTemplateKey, image)
            ILFactory.getLoader()
                .loadCorner(
                    templateURL,
                    vh.getView<ImageView>(R.id.commodity_image),
                    adapter.dp4,
                    options
                )
            vh.setText(R.id.commodity_name, wpProductTemplate.name)
            // Element 0 of the returned array is the price shown here, and it is also compared
            // against the discount below.
            val calculatePrice = ProductUtils.calculatePrice(
                wpProductTemplate.supplyPrice,
                wpProductTemplate.retailPrice,
                wpProductTemplate.origPrice
            )
            val discountStr = "优惠后预计：¥${DoubleMathUtils.formatDouble2(child.singularDiscountAmount)}"
            vh.setText(
                R.id.tv_discount_forecast,
                discountStr
            )
            vh.setText(
                R.id.commodity_money_left,
                com.vallator.hotkidclub.ceo.mvp.utils.Utils.getInstance()
                    .formatPrice(calculatePrice[0], 15)
            )

            // isCc chooses the layout. The date and per-unit views are toggled by !isCc, and for
            // CC users the spec shows displayName without its label.
            val isCc = LocalUserInfoManager.isCC()
            vh.setGone(R.id.tv_product_date, !isCc)
            vh.setGone(R.id.commodity_money_right, !isCc)
            if (!isCc) {
                vh.setText(R.id.commodity_stands, "规格：${wpProductTemplate.displayName}")
                val ypsj =  child.commodityBatchList?.safeGet(0)?.productionDate
                vh.setGone(R.id.tv_product_date, ypsj != null)
                if (ypsj != null){
                    vh.setText(R.id.tv_product_date, "生产月份：$ypsj")
                }
                vh.setText(R.id.commodity_money_right, "/${child.unit}")
            } else {
                vh.setText(R.id.commodity_stands, wpProductTemplate.displayName)
            }
            if (adapter.eventRegister?.isEditStatus == true) {
                vh.setChecked(R.id.cb_choose, child.isLocalCheckedLogic)
            } else {
                vh.setChecked(R.id.cb_choose, child.isSelect)
                // The discount view's visibility changes only outside edit mode. Its condition
                // combines selection, a positive discount and a discount that differs from
                // calculatePrice[0].
                vh.setGone(
                    R.id.tv_discount_forecast,
                    child.isSelect && child.singularDiscountAmount > 0 && child.singularDiscountAmount != calculatePrice[0]
                )
            }
            // 库存要大于限购数量
            val inventory = wpProductTemplate.inventory
            /* 限购数量大于库存时，展示实际 */
            if (child.limitCount >= inventory || child.quantity >= inventory) {
                // This branch runs when limitCount or quantity reaches inventory. For example,
                // with inventory 5, a limitCount of 5 or a quantity of 6 both land here. The tip
                // shows inventory, and the bottom section is toggled by quantity >= inventory
                // alone.
                val bottomTips = "库存紧张，最多可单独购买${inventory}件"
                vh.setText(R.id.bottomTips, bottomTips)
                vh.setGone(R.id.constraintBottom, child.quantity >= inventory)
            } else {
                // Otherwise the limit label shows limitCount with the unit. It is visible only
                // when isLimit is "0" and limitCount > 0, so a limitCount of 0 hides it.
                vh.setGone(R.id.constraintBottom, false)
                mLimitCount.text = "限购${child.limitCount}${child.unit}"
                val isShow = (child.isLimit == "0" && child.limitCount > 0)
                mLimitCount.visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }
        // Runs for every ShopCarItem, even when wpProductTemplate is null and the shared views
        // above were skipped.
        otherConvert(vh, child, data)
    }

    /**
     * 新增加条目，请直接在此方法中给Adapter.Item填充数据
     */
    open fun otherConvert(
        vh: MyBaseViewHolder,
        data: ShopCarItem,
        dataWrapper: DataWrapper?
    ) {
    }

    /**
     * Lets the adapter set this row's menu visibility directly through IShopCarItemShowMenu.
     */
    override fun show(visible: Int) {
        mShopCarItemMenu?.visibility = visible
    }
}
