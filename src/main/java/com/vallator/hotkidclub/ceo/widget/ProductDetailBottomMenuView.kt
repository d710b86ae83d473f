/*
 * Builds the bottom action bar of a product detail screen from one inflated layout and shows one
 * status panel at a time for an integer status. It sends every tap through a single callback that
 * carries an item code and the status current at that moment. It also observes shop-car changes
 * and shows either an item count or a price on a badge over the shop-car area. Construction reads
 * the initial status from XML and applies it. Callers then switch panels with setStatus or
 * initDefaultStatus and set mData before the borrow or reserve buttons are used.
 */
package com.vallator.hotkidclub.ceo.widget

import android.text.TextUtils
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.BorrowGoodsApplyActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.NotifyOffDialog
import com.vallator.hotkidclub.ceo.extension.formatDouble2
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.widget.badgeview.QBadgeView

/**
 * 商品详情，底部view
 */
@SuppressLint("ViewConstructor")
class ProductDetailBottomMenuView @JvmOverloads constructor( //必须注解，否则异常
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.view_product_detail_bottom_menu_smallb, context, attrs, defStyleAttr),
    IShopCar.ShopObserver {
    /**
     * Each child view is found in mRootView on first access. mStatusMapping and init touch most of
     * them during construction, so those lookups happen before the constructor returns.
     */
    private val mService by lazy {
        mRootView.findViewById<ConstraintLayout>(R.id.serviceComponent)
    }

    private val mShopCarIv by lazy {
        mRootView.findViewById<ImageView>(R.id.shopCarIv)
    }
    private val mShopCarTv by lazy {
        mRootView.findViewById<TextView>(R.id.shopCarTv)
    }

    private val mTvDetailShopcar: TextView by lazy {
        mRootView.findViewById(R.id.tv_detail_shopcar)
    }
    private val mTvDetailShopcarBB: TextView by lazy {
        mRootView.findViewById(R.id.tv_detail_shopcar_b)
    }
    val mProductPreview by lazy {
        mRootView.findViewById<TextView>(R.id.product_preview)
    }
    private val mShopCar by lazy {
        mRootView.findViewById<ConstraintLayout>(R.id.shop_car)
    }

    private val mIvOk by lazy {
        mRootView.findViewById<ImageView>(R.id.ivOk)
    }
    private val mTvTitle by lazy {
        mRootView.findViewById<TextView>(R.id.tvTitle)
    }
    val mTvSalableTitle by lazy {
        mRootView.findViewById<ShapeTextView>(R.id.tv_apply_salable)
    }
    private val mStatusConstraintLayout by lazy {
        mRootView.findViewById<LinearLayoutCompat>(R.id.statusConstraintLayout)
    }

    private val mHasRemind by lazy {
        mRootView.findViewById<View>(R.id.hasRemind)
    }
    private val mRemind by lazy {
        mRootView.findViewById<View>(R.id.remind)
    }
    private val mFinish by lazy {
        mRootView.findViewById<View>(R.id.finish)
    }
    private val mAdd by lazy {
        mRootView.findViewById<View>(R.id.add)
    }
    private val mControl by lazy {
        mRootView.findViewById<View>(R.id.control)
    }
    private val mSalable by lazy {
        mRootView.findViewById<View>(R.id.salable)
    }
    val rootBottom by lazy {
        mRootView.findViewById<ConstraintLayout>(R.id.tv_bottom)
    }
    val mStopSale by lazy {
        mRootView.findViewById<View>(R.id.stopSale)
    }
    val mBorrowGood by lazy {
        mRootView.findViewById<View>(R.id.borrowGood)
    }
    private val mNotifySale by lazy {
        mRootView.findViewById<View>(R.id.notifySale)
    }

    val mProductNotify by lazy {
        mRootView.findViewById<ShapeTextView>(R.id.product_notify)
    }

    private val mCBtnGroup by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ConstraintLayout>(R.id.c_btn_group)
    }

    private val mTvLeftBtn by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<TextView>(R.id.tv_left_btn) }
    private val mTvRightBtn by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<TextView>(R.id.tv_right_btn) }

    /**
     * Maps each status to the single panel shown for it. STATUS_STOP_SALE maps to mNotifySale, not
     * mStopSale. STATUS_BORROW_GOODS has no entry, so with that status every mapped panel is
     * hidden.
     */
    private val mStatusMapping: Map<Int, View> = mapOf(
        STATUS_FINISH to mFinish,
        STATUS_HAS_REMIND to mHasRemind,
        STATUS_REMIND to mRemind,
        STATUS_ADD to mAdd,
        STATUS_STOP_SALE to mNotifySale,
        STATUS_C_ADD to mCBtnGroup,
        STATUS_CONTROL to mControl,
        STATUS_SALABLE to mSalable,
    )
    /**
     * Starts as STATUS_STOP_SALE, may be replaced by the XML attribute in init, and later by
     * setStatus.
     */
    private var statusNumber = STATUS_STOP_SALE
    /**
     * Receives one of the ITEM_* codes and the status that was current when the tap happened.
     */
    var onItemClick: ((viewId: Int, status: Int) -> Unit)? = null
    /**
     * Shared listener that finds the tapped view by identity against the lazily found views. Views
     * not listed here, such as mAdd or mControl, produce no callback even if a listener is
     * attached.
     */
    private val itemClick: (View) -> Unit = { it: View ->
        if (it == mService) {
            onItemClick?.invoke(ITEM_SERVICE, statusNumber)
        } else if (it == mShopCar) {
            onItemClick?.invoke(ITEM_SHOPCAR, statusNumber)
        } else if (it == mStatusConstraintLayout) {
            onItemClick?.invoke(ITEM_BUTTON, statusNumber)
        } else if (it == mStopSale) {
            onItemClick?.invoke(ITEM_BUTTON, statusNumber)
        } else if (it == mTvLeftBtn) {
            // Only the left button is debounced here, so a second tap within the utility's
            // interval is dropped without a callback.
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                //防止快速点击
            } else {
                onItemClick?.invoke(ITEM_BUTTON_LEFT, statusNumber)
            }
        } else if (it == mTvRightBtn) {
            onItemClick?.invoke(ITEM_BUTTON_RIGHT, statusNumber)
        } else if (it == mSalable) {
            onItemClick?.invoke(ITEM_BUTTON, statusNumber)
        } else if (it == mProductNotify) {
            // When system notifications are off, the dialog is shown instead and the callback
            // never fires for this tap.
            if (Utils.isOpenNotification(context)) {
                onItemClick?.invoke(ITEM_BUTTON, statusNumber)
            } else {
                NotifyOffDialog.Builder(context).show()
            }
        }
    }

    /**
     * Created lazily with the view's context. Init attaches it to mShopCar, so both update methods
     * below draw over that area.
     */
    private val mBadgeView by lazy {
        QBadgeView(context)
    }

    private val mCTvLimitText by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.tv_c_limit_text)
    }
    private val mBTvLimitText by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.tv_b_limit_text)
    }

    //-------------------------------------------------------------- 预约备货按钮 --------------------------------------------------------------/
    private val productReserve: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById(R.id.product_reserve)
    }

    /**
     * Read only at click time by the borrow listener and by updateReserveBottom, so it can be
     * assigned after construction.
     */
    var mData: CommodityStandardsBean? = null

    init {
        mStatusConstraintLayout.setOnClickListener {
            changeStatus()
        }
        mService.setOnClickListener(itemClick)
        mShopCar.setOnClickListener(itemClick)
        mStatusConstraintLayout.setOnClickListener(itemClick)
        mStopSale.setOnClickListener(itemClick)
        mProductNotify?.setOnClickListener(itemClick)
        mTvLeftBtn.setOnClickListener(itemClick)
        mTvRightBtn.setOnClickListener(itemClick)
        mBorrowGood.setOnClickListener {
            if (!doubleClick(it)) {
                // Passes the SKU of the first batch, or an empty string when mData, the batch list
                // or its first entry is missing.
                BorrowGoodsApplyActivity.start(context, mData?.commodityBatchList?.safeGet(0)?.sku ?: "")
            }
        }
        mSalable.setOnClickListener(itemClick)

        // Centres the badge horizontally at the top of the shop-car view, with white text on the
        // red background colour.
        mBadgeView.bindTarget(mShopCar)
            .setBadgeTextSize(9F, true)
            .setBadgePadding(3F, true)
            .setBadgeGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
            .setBadgeTextColor(getResColor(R.color.white))
            .setBadgeBackgroundColor(getResColor(R.color.color_FA2C19))


        // Only the first attribute of the styleable, the initial status, is read. It defaults to
        // STATUS_STOP_SALE, and the typed array is recycled right after the loop.
        context.obtainStyledAttributes(attrs, R.styleable.ProductDetailBottomMenuView).apply {
            for (i in 0 until indexCount) {
                val status = getIndex(i)
                when (status) {
                    // 第一个自定义属性：初始状态
                    0 -> statusNumber = this.getInt(status, STATUS_STOP_SALE)
                }
            }
        }.recycle()
        // Applies whichever status the attribute left so the panels match it from the first
        // layout.
        changeStatus()
    }

    /**
     * Accepts any Int, since the STATUS annotation is not applied to the parameter. A value
     * outside the mapping hides every mapped panel.
     */
    fun setStatus(status: Int) {
        statusNumber = status
        changeStatus()
    }

    private fun changeStatus() {
        // Visits every mapped panel so exactly one is visible. For example, status 3 shows mAdd
        // and hides the other seven.
        mStatusMapping.entries.forEach {
            it.value.visibility = if (statusNumber == it.key) View.VISIBLE else View.GONE
        }
        // mStopSale is outside the mapping, so this method shows or hides it separately.
        if (statusNumber == STATUS_STOP_SALE) {
            mStopSale.visible()
        } else {
            mStopSale.gone()
        }
    }


    /**
     * A null, empty or blank memberUpdateFlowId, including null data, gives the blue "apply" style
     * with white text. Any other value gives the grey "already applied" style.
     */
    fun handlerSalableView(data: CommodityStandardsBean?) {
        if (data?.memberUpdateFlowId.isNullOrBlank()) {
            mTvSalableTitle.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_416FFC)).intoBackground()
            mTvSalableTitle.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.white)).intoTextColor()
        } else {
            mTvSalableTitle.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_EDEDEE)).intoBackground()
            mTvSalableTitle.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_BBBBBC)).intoTextColor()
        }
        mTvSalableTitle.text = if (data?.memberUpdateFlowId.isNullOrBlank()) {
            "非可销，申请可销"
        } else {
            "已申请可销"
        }
    }

    fun updateReserveBottom() {
        // Hidden only when all three hold: manager identity, cultureFlag "0" and control flag 1. A
        // null flag counts as 0, so the button stays visible.
        if (LocalUserInfoManager.isManagerIdentity() && "0" == mData?.cultureFlag && 1 == (mData?.ptSkuSaleInvControlFlag ?: 0)) {
            productReserve.gone()
        } else {
            productReserve.visible()
        }
        // The listener is attached again on every call, and the new one replaces the previous one.
        productReserve.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            WantContainerNavActivity.start(context, "type_booking_manager_product")
        }
    }

    /**
     * Wholesale picks STATUS_ADD (3), otherwise STATUS_C_ADD (5). This does not set isWholeSale,
     * which the badge logic reads separately.
     */
    fun initDefaultStatus(isWholeSale: Boolean) {
        if (isWholeSale) {
            setStatus(STATUS_ADD)
        } else {
            setStatus(STATUS_C_ADD)
        }
    }

    /**
     * Sets the captions of the two buttons inside the panel shown for STATUS_C_ADD.
     */
    fun setCBtnText(left: CharSequence, right: CharSequence) {
        mTvLeftBtn.text = left
        mTvRightBtn.text = right
    }

    /**
     * Null hides the label. An empty string still shows the view, just with no text.
     */
    fun setCLimitText(text: String?) {
        if (text != null) {
            mCTvLimitText.visibility = View.VISIBLE
            mCTvLimitText.text = text
        } else {
            mCTvLimitText.visibility = View.GONE
        }
    }

    /**
     * Same rule as setCLimitText, applied to the label for the other mode.
     */
    fun setBLimitText(text: String?) {
        if (text != null) {
            mBTvLimitText.visibility = View.VISIBLE
            mBTvLimitText.text = text
        } else {
            mBTvLimitText.visibility = View.GONE
        }
    }

    //購物車數量更新
    //-------------------------------------------------------------- 购物车数量更新 --------------------------------------------------------------/
    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        // CC users see a count, the agency amount when isWholeSale is true and the retail amount
        // otherwise. All other users see the stored total price, and both arguments are ignored.
        if (LocalUserInfoManager.isCC()) {
            val num = when {
                isWholeSale -> agencyAmount
                else -> retailAmount
            }
            mBadgeView.setBadgeNumber(num)
        } else {
            handlerTrialShopCarNumBadge(LocalUserInfoManager.getBBTotalPrice())
        }
    }

    /**
     * Values above 999 show "¥999+". For example, 12.5 shows "¥" followed by formatDouble2's
     * output. Zero or negative totals set empty badge text.
     */
    fun handlerTrialShopCarNumBadge(totalPrice: Double) {
        if (totalPrice > 0.toDouble()) {
            mBadgeView.setBadgeText(if (totalPrice > 999.toDouble()) "¥999+" else "¥${totalPrice.formatDouble2()}")
        } else {
            mBadgeView.setBadgeText("")
        }
    }

    fun updateNotifyView(commodityNoticeFlag: Int) {
        // Flag 1 disables the button with the "reminder set" text. Every other value re-enables it
        // with the arrival-notice text.
        if (commodityNoticeFlag == 1) {
            mProductNotify.text = "已设置提醒"
            mProductNotify.isEnabled = false
        } else {
            mProductNotify.isEnabled = true
            mProductNotify.text = "到货通知"
        }
    }

    /**
     * Read only by onShopCarNumChange when choosing which count to badge.
     */
    var isWholeSale: Boolean = false

    companion object {
        /** 申领完成 */
        const val STATUS_FINISH = 0

        /** 已到货提醒 */
        const val STATUS_HAS_REMIND = 1

        /** 到货通知 */
        const val STATUS_REMIND = 2

        /** 申领按钮 */
        const val STATUS_ADD = 3

        /** 客满-控货（团采）*/
        const val STATUS_CONTROL = 6

        /** 客满-（非团采）*/
        const val STATUS_C_ADD = 5

        /** 停售*/
        const val STATUS_STOP_SALE = 4

        /** 可销*/
        const val STATUS_SALABLE = 7

        /** 借货 */
        const val STATUS_BORROW_GOODS = 8

        /**
         * Item codes passed as the first argument of onItemClick, showing which control was
         * tapped.
         */
        const val ITEM_SERVICE = 0
        const val ITEM_SHOPCAR = 1
        const val ITEM_BUTTON = 2
        const val ITEM_BUTTON_LEFT = 3
        const val ITEM_BUTTON_RIGHT = 4

        /**
         * Lists every status constant, including STATUS_BORROW_GOODS, which has no panel in
         * mStatusMapping.
         */
        @IntDef(
            STATUS_FINISH,
            STATUS_HAS_REMIND,
            STATUS_REMIND,
            STATUS_ADD,
            STATUS_STOP_SALE,
            STATUS_C_ADD,
            STATUS_CONTROL,
            STATUS_SALABLE,
            STATUS_BORROW_GOODS
        )
        /**
         * Source retention keeps the annotation for lint checks only, not in compiled classes.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class STATUS
    }
}

/*
 * Extension functions that decide how a ProductDetailBottomMenuView's bottom bar looks for one
 * CommodityStandardsBean, by writing the view's mData, status and bLimitText and by showing or
 * hiding its child views. updateBottomButton is the entry point and does nothing for a null bean.
 * It sends trial items to updateTrialButton and every other item to updateBBottomButton.
 */
/**
 * Description : ProductDetailBottomMenuView - 通过扩展函数转移特定方法
 */
fun ProductDetailBottomMenuView.updateBottomButton(
    sdBean: CommodityStandardsBean?,
    isSecKill: Boolean = false
) {
    sdBean?.let {
        // Trial handling applies only when cultureFlag is "1" or "2" and multiPtKeyNum is not 1;
        // for example cultureFlag "2" with multiPtKeyNum 1 falls through to the regular cart
        // button.
        when {
            ((it.cultureFlag == "1" || it.cultureFlag == "2")
                    && it.multiPtKeyNum != 1) -> {
                updateTrialButton(it)
            }
            else -> {
                updateBBottomButton(it,isSecKill)
            }
        }
    }
}

/**
 * 非试吃 非借云仓显示购物车按钮
 */
private fun ProductDetailBottomMenuView.updateBBottomButton(data: CommodityStandardsBean?,isSecKill:Boolean) {
    data ?: return
    mData = data
    rootBottom?.visible()
    mBorrowGood?.gone()
    mStopSale?.gone()
    // Controlled or ptSaleFlag items stop here with status 7 or 6, so the manager borrow button,
    // the limit text and the preview below are never touched for them.
    if (1 == data.controlFlag || 1 == data.ptSaleFlag) {
        if (1 == data.controlFlag && 1 == data.memberApplyProductGroupFlag) {
            handlerSalableView(data)
            setStatus(7)
        } else {
            setStatus(6)
        }
        return
    }

    // 经理身份显示借用云仓部分
    if (LocalUserInfoManager.isManagerIdentity()) {
        if ("0" == data.cultureFlag && 1 == data.ptSkuSaleInvControlFlag) {
            mBorrowGood.visible()
        }
    }
    if ("1" == data.status) {
        // 加入购物车按钮
        setStatus(3)
        if (data.isOnlyNewMember == 1||isSecKill) {
            setBLimitText(null)
        } else {
            // Builds the order-limit hint: startSaleNum 6, unit "box" and buyAddNum 3 give "6box起订
            // | 3倍购买", while a value of 1 or less drops its part.
            if (data.buyAddNum > 1 && data.startSaleNum > 1) {
                setBLimitText("${data.startSaleNum}${data.unit}起订 | ${data.buyAddNum}倍购买")
            } else if (data.buyAddNum > 1) {
                setBLimitText("${data.buyAddNum}倍购买")
            } else if (data.startSaleNum > 1) {
                setBLimitText("${data.startSaleNum}${data.unit}起订")
            } else {
                setBLimitText(null)
            }
        }

    } else {
        // Not orderable: trial items hide the whole bar, and a non-empty expectDate is shown in
        // parentheses in mProductPreview.
        if ("1" == data.cultureFlag || "2" == data.cultureFlag) {
            rootBottom?.gone()
        }
        // 不可订购
        setStatus(4)
        updateNotifyView(data.commodityNoticeFlag)
        if (TextUtils.isEmpty(data.expectDate)) {
            mProductPreview.visibility = View.GONE
        } else {
            mProductPreview.visibility = View.VISIBLE
            mProductPreview.text = "(${data.expectDate})"
        }

    }
}

/**
 * 试吃按钮
 */
private fun ProductDetailBottomMenuView.updateTrialButton(data: CommodityStandardsBean) {
    // 马上申请
    setStatus(3)
}
