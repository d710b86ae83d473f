/*
 * Binds one shopping-cart product row from a DataWrapper holding a ShopCarItem: product group
 * line, image, name, price, spec, checkbox and discount hint. It wires the row, checkbox and
 * delete clicks to callbacks on the adapter's eventRegister. convert stores the adapter and item
 * in fields that the shared click listener reads later, so a click on this reused view acts on
 * whichever item was bound last. Clicks do nothing until convert has run. Subclasses add their own
 * binding through otherConvert, which runs after the base binding.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.IShopCarItemShowMenu
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.SmallShopCarContract
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.SmallCommonShopCarAdapter
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.addSpannable
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import com.vallator.hotkidclub.ceo.widget.easyswipemenu.EasySwipeMenuLayout

/**
 *  desc   : 基础item
 */
open class SmallBaseCommonShopCarItem(context: Context, layout: Int) : SimpleFrameLayoutToView(layout, context), SmallShopCarContract,
    IShopCarItemShowMenu {

    /**
     * Written by convert and read by clickEvent and the delete listener; while it is null, row and
     * checkbox clicks are ignored.
     */
    protected var currentData: ShopCarItem? = null  //记录当前item 对应的data
    protected var mAdapter: SmallCommonShopCarAdapter? = null
    val numDialog: ChangeQuartityDialog by lazy { ChangeQuartityDialog(context) }
    /**
     * Stays -1 until a ShopCarItem is bound, then holds the type for the holder's adapterPosition
     * at bind time.
     */
    var currentViewType: Int = -1  // 当前ViewType
    private val mConstraintRoot by lazy { mRootView.findViewById<ConstraintLayout>(R.id.constraintRoot) }
    private val mCbChoose by lazy { mRootView.findViewById<CheckBox>(R.id.cb_choose) }
    val mLimitStartNum: TextView by lazy { mRootView.findViewById(R.id.limit_startNum) }
    val mLimitAddNum: TextView by lazy { mRootView.findViewById(R.id.limit_addNum) }
    val mLimitCount: TextView by lazy { mRootView.findViewById(R.id.limit_count) }
    val mLimitNewcomers: TextView by lazy { mRootView.findViewById(R.id.limit_newcomers) }

    protected val dp7: Float = dp(7)
    /**
     * Quantity cap of 999 for isCC users and 9999 otherwise, evaluated once per view instance.
     */
    val productMaxNum: Int by lazy { if(LocalUserInfoManager.isCC())  999 else 9999 }

    override fun convert(adapter: SmallCommonShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        mAdapter = adapter
        val rawData = data?.data
        // A null wrapper or a non-ShopCarItem payload returns here, after mAdapter is already set,
        // leaving currentData and currentViewType from the previous bind.
        if(data?.data !is ShopCarItem) return
        // 当前的ViewType
        currentViewType = adapter.getItemViewType(vh.adapterPosition)
        val item = rawData as ShopCarItem
        this.currentData = item
        val wpProductTemplate = item.wpProductTemplate
        if (!item.groupNameList.isNullOrEmpty()) {
            val sb = StringBuilder()
            sb.append("产品组：")
            // Joins the names with "、" and skips it after the last one, so ["A","B"] gives
            // "产品组：A、B".
            item.groupNameList.forEachIndexed { index, s ->
                sb.append("$s")
                if (index != item.groupNameList.size - 1) {
                    sb.append("、")
                }
            }
            // setGone gets true only in the branch that fills the group text, and false when the
            // list is null or empty.
            vh.setGone(R.id.tv_product_group, true)
            vh.setText(R.id.tv_product_group, sb)
        } else {
            vh.setGone(R.id.tv_product_group, false)
        }
        wpProductTemplate?.run {
            // listImages is a comma-separated string, and only its first entry is used for the
            // thumbnail.
            val strings = listImages?.split(",")
            val imageUrl = strings?.safeGet(0)

            var templateURL = ImageURL.getTemplateURL(item.productTemplateKey, imageUrl)
            val imageView = vh.getView<View>(R.id.commodity_image) as ImageView
            loadNetUrl(imageView, templateURL, R.mipmap.default_loading)
            vh.getView<TextView>(R.id.commodity_name).let {
                addSpannable(it, name ?: "", item.commodityLabelUrl)
            }

            // priceList[0] is the displayed price and is also compared against the discount amount
            // below.
            val priceList = ProductUtils.calculatePrice(
                    supplyPrice,
                    retailPrice,
                    origPrice)

            vh.setText(R.id.tv_discount_forecast, "优惠后预计：¥${DoubleMathUtils.formatDouble2(item.singularDiscountAmount)}")
            vh.setText(R.id.commodity_money_left, priceList[0].formatDouble2(10))

            // isCC rows show displayName without the "规格：" prefix and hide the production date and
            // the "/unit" suffix; other rows take the date from the first batch when it has one.
            val cc = LocalUserInfoManager.isCC()
            vh.setGone(R.id.tv_product_date, !cc)
            vh.setGone(R.id.commodity_money_right, !cc)
            if(!cc) {
                vh.setText(R.id.commodity_stands,  "规格：${displayName}")
                vh.setGone(R.id.tv_product_date, item.commodityBatchList?.safeGet(0)?.productionDate != null)
                item.commodityBatchList?.safeGet(0)?.productionDate?.also {
                    vh.setText(R.id.tv_product_date,  "生产月份：${it}")
                }
                vh.setText(R.id.commodity_money_right,  "/${item.unit}")
            }else {
                vh.setText(R.id.commodity_stands,  displayName)
            }

            // One checkbox carries two states: isLocalCheckedLogic in edit mode, isSelect
            // otherwise.
            if(mAdapter?.eventRegister?.isEditStatus == true) { //处于编辑状态
                vh.setChecked(R.id.cb_choose, item.isLocalCheckedLogic)
            }else {
                // The forecast shows only for genuine users, on a selected item whose discount is
                // positive and differs from priceList[0]. For example, a discount of 8.5 against a
                // price of 10 shows it, and 10 against 10 hides it.
                vh.setChecked(R.id.cb_choose, item.isSelect)
                (if(LocalUserInfoManager.isGenuineUser()) vh.setGone(R.id.tv_discount_forecast, item.isSelect && item.singularDiscountAmount > 0.0 && item.singularDiscountAmount != priceList[0].toDouble())
                else vh.setGone(R.id.tv_discount_forecast, false))
            }

            val easyLayout = vh.getView<EasySwipeMenuLayout>(R.id.easy_menu)
            // The listener is replaced on every bind and passes currentData as it is at click
            // time, then closes the swipe menu.
            vh.getView<TextView>(R.id.btn_del).setOnClickListener(View.OnClickListener {
                mAdapter?.eventRegister?.clickItemDelete?.invoke(currentData!!)
                easyLayout.resetStatus()
            })
        }
        otherConvert(vh, item, data)
    }

    /**
     * Subclass hook that receives the same holder and item after the base fields are bound.
     */
    open fun otherConvert(vh: MyBaseViewHolder, data: ShopCarItem, dataWrapper: DataWrapper?) {}

    override fun show(visible: Int) {

    }

    /**
     * One listener serves both the row root and the checkbox and tells them apart by view
     * identity.
     */
    private val clickEvent :View.OnClickListener =  View.OnClickListener forOnClick@{ view ->
        when(view){
            mConstraintRoot ->  {
                 currentData?.run {
                    mAdapter?.eventRegister?.clickItemCallBack?.invoke(this, view)
                }

            }
            mCbChoose -> {
                //有些视图被复用,第一种情况是 编辑版本才能点击 第二种情况是 正常版本才能点击
                val data = currentData
                // Edit mode flips the local flag and reports only that item. Normal mode flips
                // isSelect and hands the adapter's whole mSmallShopCarData to
                // onOperationDataChangeCallBack.
                if (mAdapter?.eventRegister?.isEditStatus == true) {
                    data?.run {
                        isLocalCheckedLogic = !isLocalCheckedLogic
                        mAdapter?.eventRegister?.onLocalItemChooseChange?.invoke(this, view)
                    }
                }else  mAdapter?.let { adapter ->
                    data?.run {
                        setIsSelect(!isSelect)
                        adapter.onOperationDataChangeCallBack?.invoke( adapter.mSmallShopCarData)
                    }
                }
            }
        }

    }
    /**
     * Listeners are attached once per view rather than per bind, which is why clicks depend on the
     * currentData and mAdapter fields.
     */
    init {
        mConstraintRoot.setOnClickListener(clickEvent)
        mCbChoose.setOnClickListener(clickEvent)

    }

}
