/*
 * Extension functions on BaseProductDetailActivity that put the customer-service and shopping-cart
 * entry points behind a login check. When no user is logged in, both start LoginActivity with the
 * page name taken from mEventContext.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventContext
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.common.presenter.ProductDetailPresenter
import com.vallator.hotkidclub.ceo.common.widget.ProductDetailTopActionTab
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CombinationTagBean
import com.vallator.hotkidclub.ceo.cp.bean.DisplayAndBarcodeAct
import com.vallator.hotkidclub.ceo.cp.bean.FullDiscountInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.GoodsActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TrialShopBean
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.Contanst
import com.vallator.hotkidclub.ceo.mvp.widgets.CouponWindowBottomDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectAddressDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.SimpleAddCarSuccessListener
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem
import com.vallator.hotkidclub.ceo.mvvm.network.ExpectDeliverBean
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.ProductDetailBottomMenuView
import com.vallator.hotkidclub.ceo.widget.updateBottomButton
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

internal fun BaseProductDetailActivity.internalLaunchService(topViewHolder: BaseProductViewHolder = this.topViewHolder) {
    val standBean = topViewHolder.standBean
    val activity: AppCompatActivity = this
    val pageName : String = mEventContext.pageName
    if (LocalUserInfoManager.isLogin()) {
        startCustomerService()
    } else {
        LoginActivity.start(activity, pageName)
    }
}

internal fun BaseProductDetailActivity.internalLaunchShopCar() {
    val activity: AppCompatActivity = this
    val pageName : String = mEventContext.pageName
    if (LocalUserInfoManager.isLogin()) {
        // A wholesale page opens BShopCarActivity, and any other page opens CShopCarActivity.
        if (mEventContext.isWholeSalePage) {
            BShopCarActivity.open(this)
        } else {
            CShopCarActivity.open(this)
        }
    } else {
        LoginActivity.start(activity, pageName)
    }
}

/**
 * Base of every product detail screen (B, C, gift, trial and the small-business pages). The layout
 * (activity_product_detail) holds a SmartRefreshLayout whose RecyclerView shows the subclass's view
 * holder (createBaseProductViewHolder) as its only page, the top tab strip that follows the scroll
 * (ProductDetailTopActionTab with ProductDetailBehavior), the bottom menu (menu) and the download
 * view. initData builds the page and asks ProductDetailPresenter for the product under the
 * "Product_Key" extra; the presenter's callbacks below pass each answer on to the view holder,
 * which routes it to the components that take that data type. Bottom-menu taps go to menuEvent.
 */
abstract class BaseProductDetailActivity : BaseActivity<ProductDetailPresenter>() {

    /**
     * Built in initData by createBaseProductViewHolder.
     */
    lateinit var topViewHolder: BaseProductViewHolder

    val menu: ProductDetailBottomMenuView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.menu) }

    val mWorkDownloadView: WorkDownloadView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.workDownloadView) }

    private val mTopActionTab: ProductDetailTopActionTab by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.topActionTab) }

    private val mRecyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.recyclerView) }

    private val mRefreshLayout: SmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.refreshLayout) }

    /**
     * The product asked for, from the "Product_Key" extra.
     */
    protected val ptKey: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(Contanst.Product_Key) ?: "" }

    /**
     * The spec to show first, from the optional "Product_Default_Pt_Key" extra.
     */
    protected val defaultPtKey: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(Contanst.Product_Default_Pt_Key) }

    protected val configId: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("config_id") }

    /**
     * Coupons of the last coupon answer, the list the coupon dialog shows.
     */
    var couponResult: List<CouponBean>? = null
        private set

    /**
     * Delivery addresses of the last address answer, the list the address dialog offers.
     */
    private var addressList: List<AddressBean>? = null

    /**
     * The page's flags and show rules, read by the components through the event register.
     */
    abstract val mEventContext: EventContext

    abstract fun createBaseProductViewHolder(): BaseProductViewHolder

    /**
     * @param item ProductDetailBottomMenuView.ITEM_* of the tapped control
     * @param currentStatus the menu's status when it was tapped
     */
    abstract fun menuEvent(item: Int, currentStatus: Int)

    abstract fun share(commodityStandardsBean: CommodityStandardsBean?)

    /**
     * Activities of the product (queryActByPtInfo); pages that show none leave it empty.
     */
    open fun showActDialog(data: List<ChangeActivitiesItem>) {}

    override fun getLayoutId(): Int = R.layout.activity_product_detail

    override fun newP(): ProductDetailPresenter = ProductDetailPresenter()

    override fun initData(savedInstanceState: Bundle?) {
        topViewHolder = createBaseProductViewHolder()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = topViewHolder

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount(): Int = 1
        }
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setEnableLoadMore(false)
        mTopActionTab.setCaculateThreshold(topViewHolder)
        mTopActionTab.initTab(mEventContext.isGift)
        menu.isWholeSale = mEventContext.isWholeSalePage
        menu.initDefaultStatus(mEventContext.isWholeSalePage)
        menu.onItemClick = { item, status -> menuEvent(item, status) }
        getDetail()
    }

    /**
     * Asks for the product again; the answer replaces what the page shows.
     */
    fun getDetail() {
        p.getDetailByType(ptKey, mEventContext.isWholeSalePage, configId = configId)
    }

    //-------------------------------------------------------------- presenter callbacks --------------------------------------------------------------/

    /**
     * The product answer: the view holder and the menu show it, and on a first load (not
     * absoluteUpdate) the page asks for the rest of the product's data.
     */
    open fun onProductsDetail(data: BoxBean<ProductPostageBean>, absoluteUpdate: Boolean) {
        topViewHolder.updateData(data)
        // A default spec from the caller replaces the product's own when the product lists it.
        val defaultSpec = defaultPtKey?.let { key -> data.templateList?.firstOrNull { it.ptKey.toString() == key } }
        if (defaultSpec != null) {
            topViewHolder.updateData(defaultSpec)
        }
        menu.updateBottomButton(topViewHolder.standBean, data.secKillDetailResponse != null)
        if (absoluteUpdate) return
        val key = topViewHolder.standBean?.ptKey?.toString() ?: ptKey
        if (!mEventContext.isGift) {
            p.getCouponList(key, mEventContext.isWholeSalePage)
            p.queryActInfoByPtKey(arrayOf(key), "0")
            p.queryFullDiscountInfoByPtKey(key)
            p.queryGoodsActInfoByPtKey(key)
            p.queryDisplayAndBarcodeActByPtKey(key)
            p.queryActCombinationTagByPt(key)
            p.getActReserveInfoByNormalCommodity(key)
        }
        p.queryTastPtInfoByPt(key)
        if (LocalUserInfoManager.isLogin()) {
            p.queryDeliveryAddress()
            p.queryExpectDeliverDate()
        }
    }

    /**
     * The server has no product for the key: the page tells so and closes.
     */
    open fun onProductsDetailNotExist() {
        toast(getString(R.string.product_detail_not_exist))
        finish()
    }

    open fun onUpdateCouponList(promotionList: List<CouponBean>?, list: List<CouponBean>) {
        couponResult = list
        // Group 0 (promotion labels) is what the coupon rows show, group 1 what a tap opens.
        topViewHolder.updateCoupons(listOf(promotionList ?: emptyList(), list))
    }

    /**
     * Shows the default address, or the first one when none is marked default.
     */
    open fun onUpdateAddress(list: List<AddressBean>) {
        addressList = list
        topViewHolder.updateAddress(list.firstOrNull { it.isDefault } ?: list.firstOrNull())
    }

    open fun onAddressNotExist() {
        addressList = null
        topViewHolder.updateAddress(null)
    }

    open fun onUpdateExpectDeliver(bean: ExpectDeliverBean?) {
        topViewHolder.updateExpectDeliver(bean)
    }

    /**
     * After an address was chosen: the addresses and the expected delivery are asked for again.
     */
    open fun changeAddressResult() {
        p.queryDeliveryAddress()
        p.queryExpectDeliverDate()
    }

    open fun onProductsActInfoDetail(data: ActInfoBean?) {
        topViewHolder.updateData(data)
    }

    open fun onProductsFullDiscountInfoDetail(data: FullDiscountInfoBean?) {
        topViewHolder.updateData(data)
    }

    open fun onProductsGoodsActInfoDetail(data: GoodsActInfoBean?) {
        topViewHolder.updateData(data)
    }

    open fun onDisplayAndBarcodeActDetail(data: DisplayAndBarcodeAct?) {
        topViewHolder.updateData(data)
    }

    open fun onShopEatDetail(data: List<TrialShopBean>?) {
        topViewHolder.updateData(data)
    }

    open fun onActCombinationTagByPtDetail(data: CombinationTagBean?) {
        topViewHolder.updateData(data)
    }

    open fun onReserveActInfo(data: ActReserveInfoCommodityBean?) {
        topViewHolder.updateData(data)
    }

    open fun onGoodsRequiredInfo(data: List<ProductDetailBean>?) {
        topViewHolder.updateGoodsRequiredInfo(data)
    }

    /**
     * The arrival notice is set: the menu shows it as set.
     */
    open fun onProductNotifySuccess() {
        topViewHolder.standBean?.commodityNoticeFlag = 1
        menu.updateNotifyView(1)
    }

    /**
     * @param collectionStatus true when the product was collected, false when it was removed
     */
    open fun onCollectionResult(collectionStatus: Boolean) {
        topViewHolder.standBean?.let {
            it.isCollectionIs = collectionStatus
            topViewHolder.updateData(it)
        }
        toast(getString(if (collectionStatus) R.string.product_collection_success else R.string.product_collection_cancel))
    }

    //-------------------------------------------------------------- page actions --------------------------------------------------------------/

    /**
     * Adds the spec to the cart: a guest goes to login; a product with several specs opens the
     * spec dialog; otherwise the spec's start quantity is added. With isBuyNow the cart opens
     * once the add succeeded.
     */
    @JvmOverloads
    fun addToShopCar(commodityStandardsBean: CommodityStandardsBean?, isAddCar: Boolean = true, isBuyNow: Boolean = false) {
        val bean = commodityStandardsBean ?: return
        if (!LocalUserInfoManager.isLogin()) {
            LoginActivity.start(this, mEventContext.pageName)
            return
        }
        if (bean.multiPtKeyNum != 1) {
            showChooseDialog(bean)
            return
        }
        val manager = Add2ShopCarManger(this, ImageURL.getTemplateURL(bean.ptKey, bean.listImages) ?: "")
        manager.configId = configId
        if (isBuyNow) {
            manager.addShopCarListener(object : SimpleAddCarSuccessListener() {
                override fun onAdd2CarSuccess(id: Int, num: Int, isWholeSale: Boolean) {
                    launchShopCar()
                }
            })
        }
        manager.add2ShopCar(bean.ptKey, bean.startSaleNum, bean.buyAddNum, bean.secKillCommodityInfo != null)
    }

    /**
     * The spec dialog of the product; a spec picked there becomes the page's spec.
     */
    fun showChooseDialog(commodityStandardsBean: CommodityStandardsBean?) {
        val bean = commodityStandardsBean ?: topViewHolder.standBean ?: return
        SelectedAttributeDialog(this, bean.ptKey, mEventContext.isWholeSalePage, configId ?: "")
            .setDefaultProductKey(bean.ptKey.toString())
            .setStandsChangeListener { stand, _ ->
                if (stand != null) {
                    topViewHolder.updateData(stand)
                    menu.updateBottomButton(stand)
                }
            }
            .show()
    }

    fun showSkuDialog() {
        showChooseDialog(topViewHolder.standBean)
    }

    /**
     * The coupon dialog with the coupons of the last coupon answer.
     */
    fun getCouponForCommodity(coupons: List<CouponBean>?) {
        val list = coupons ?: couponResult ?: return
        if (list.isEmpty()) return
        CouponWindowBottomDialog(this, list).show()
    }

    fun getCoupon(coupons: List<CouponBean>?) = getCouponForCommodity(coupons)

    fun showCouponDialog(coupons: List<CouponBean>?) = getCouponForCommodity(coupons)

    /**
     * A guest goes to login; otherwise the delivery addresses are offered, and the one picked is
     * sent to the server (choiceDeliveryAddress), which then calls changeAddressResult.
     */
    fun productDetailClickAddressLogic() {
        if (!LocalUserInfoManager.isLogin()) {
            LoginActivity.start(this, mEventContext.pageName)
            return
        }
        SelectAddressDialog(this, addressList ?: emptyList()) { p.choiceDeliveryAddress(it) }.show()
    }

    fun showAddressDialog() = productDetailClickAddressLogic()

    /**
     * The product row of the cart dialog: the cart opens.
     */
    fun showCommodityDialog(commodityStandardsBean: CommodityStandardsBean?) = launchShopCar()

    fun launchShopCar() = internalLaunchShopCar()

    fun startCustomerService() = ToContactService.inToUnicorn()

    /**
     * Collects the product, or removes it from the collection when it is collected.
     */
    fun collecitonCommodity() {
        val bean = topViewHolder.standBean ?: return
        if (!LocalUserInfoManager.isLogin()) {
            LoginActivity.start(this, mEventContext.pageName)
            return
        }
        p.collection(arrayListOf(bean.ptKey), !bean.isCollectionIs)
    }

    /**
     * A reminder for the seckill is already set.
     */
    fun alreadyRemind() {
        toast(getString(R.string.product_seckill_already_remind))
    }

    /**
     * Sets a reminder for the coming seckill of the product; the menu then shows it as set.
     */
    fun remindMeLogic() {
        val bean = topViewHolder.standBean ?: return
        val activityId = bean.secKillCommodityInfo?.activityId ?: topViewHolder.dataBean?.secKillDetailResponse?.activityId ?: return
        p.getSecKillProductStatus(activityId, bean.ptKey.toString(), CallBack(successCallBack = {
            menu.setStatus(ProductDetailBottomMenuView.STATUS_HAS_REMIND)
            toast(getString(R.string.product_seckill_remind_set))
        }, failCallBack = { error -> error.message?.let { toast(it) } }))
    }

    /**
     * Records a tap on the seckill section of the product.
     */
    fun secKillBuryingPoint(ptKey: String) {
        GreenDaoUtils.insertDataStart("101", "商品${ptKey}详情页-秒杀", 3, beginTime, 0, 0, "")
    }

    /**
     * Reserve data of the product for the month picked in the batch section.
     */
    fun getGoodsRequiredInfoInfo(ptKey: String, queryYearMonth: String) {
        p.queryGoodsRequiredInfo(ptKey, queryYearMonth)
    }

    /**
     * Downloads the product video with the page's download view.
     */
    fun downLoadDialogShow(url: String?) {
        if (url.isNullOrEmpty()) return
        mWorkDownloadView.downLoad(url)
    }

    fun handlerSalableView(commodityStandardsBean: CommodityStandardsBean?) {
        menu.handlerSalableView(commodityStandardsBean)
    }

    fun updateMenuStatus(status: Int, menu: ProductDetailBottomMenuView) {
        menu.setStatus(status)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the address manager opened by the address dialog.
        if (requestCode == SelectAddressDialog.CHOOSE_ADDRESS_REQUEST_CODE_FREOM_DETAIL) {
            p.queryDeliveryAddress()
        }
    }
}
