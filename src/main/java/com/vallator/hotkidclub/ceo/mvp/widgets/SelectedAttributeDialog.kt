/*
 * Shows a bottom-sheet picker for one product's variants, where the user picks a variant and a
 * count and then adds it to the cart or checks out at once. The constructor fetches the variant
 * list in getGoodData. When it arrives, a default variant is chosen and queryPtIsExit asks whether
 * it is already in the cart; both outcomes end in updateUI(true), which redraws prices, limits,
 * stock and the counter. Tag clicks repeat that query-then-redraw path, and an ON_START lifecycle
 * event redraws while keeping the current count. Cart adds go through add, which checks live stock
 * first, and buying goes through an optional threshold check and then checkout; registered
 * DialogAttributeOnClickListener instances hear each step.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.widget.Add2ShopCarBuyAndSendTipDialog
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBindWithOutLifecycle
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.DialogSkuAdapter
import com.vallator.hotkidclub.ceo.mvp.adapter.ItemProattributeAdapter
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.model.request.DialogDataParams
import com.vallator.hotkidclub.ceo.mvp.model.request.InventoryParams
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderCheckoutParams
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProattributeBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayAgentOrderActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayRetailOrderActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.TextFormat
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.CommodityStandsChangeListener
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.DialogAttributeOnClickListener
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.SimpleAddCarSuccessListener
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.Arrays
import kotlin.ranges.IntRange

class SelectedAttributeDialog : BottomSheetDialog,View.OnClickListener,LifecycleEventObserver{

    private val TAG = this::class.java.name

    private var te_skunumber: EditText? = null
    private var image_sku_prduct: ImageView? = null
    private var image_sku_delete: ImageView? = null
    private var te_sku_old_price: TextView? = null
    private var te_sku_new_price: TextView? = null
    private var te_sku_name: TextView? = null
    private var te_no_sku_product: TextView? = null
    private var linner_add_shop_car: LinearLayout? = null
    private var linner_buy_shop: LinearLayout? = null
    private var singleAdd: ViewGroup? = null
    private var id_flowlayout: TagFlowLayout? = null
    private var recy_item_dialog: RecyclerView? = null
    private var numView: CommonNumRegulatorView? = null
    private var tvDiscount: TextView? = null

    /**
     * Label for the purchase-limit text; updateUI fills it and makes it visible when one of its
     * limit branches applies.
     */
    private var status : TextView? = null // 限购
    private var standsChangeListener: CommodityStandsChangeListener? = null
    /**
     * The most recently registered listener; it is handed to Add2ShopCarManger on each add, while
     * the list below receives the other callbacks.
     */
    private var onAdd2CarSuccess: DialogAttributeOnClickListener? = null

    /**
     * Every listener registered through the constructor or setDialogAttributeOnClickListener; each
     * callback is sent to all of them in registration order.
     */
    private val dialogAttributeOnClickListeners: ArrayList<DialogAttributeOnClickListener> by lazy { ArrayList<DialogAttributeOnClickListener>() }

    private var name: String = ""
    /**
     * ptKey of the variant in use. It starts as the constructor id, then tag clicks and updateUI
     * replace it, and add, getInventory and buyRightAway read it.
     */
    private var key: Int? = 0
    /**
     * ptKey, as text, that getGoodData tries to preselect when the variant list arrives; it starts
     * as the constructor id.
     */
    private var defaultCheckKey : String? = ""
    /**
     * Stock of the current variant, floored at 0 by updateUI; the add-to-cart success handler
     * clamps the reported count to it.
     */
    private var inventory = 0

    /**
     * Counter ceiling when no purchase limit applies: 999 for CC users, 9999 otherwise. Step-sale
     * variants later round it down to whole sale units.
     */
    private val productMaxNum = if (LocalUserInfoManager.isCC()) 999 else 9999
    /**
     * Last chosen count per variant, keyed by ptKey text, so switching away from a variant and
     * back restores its count.
     */
    private val countCache = mutableMapOf<String, Int>()
    private var respBean: BoxBean<ProductPostageBean>? = null // 详情数据
    private var nowCheckedStandard: CommodityStandardsBean? = null // 商品样式
    /**
     * Backing list of the tag adapter; getGoodData clears and refills it in place, so the adapter
     * keeps the same list instance.
     */
    private val templateList: MutableList<CommodityStandardsBean> = ArrayList() // 商品样式集合
    /**
     * Set once from the constructor's mIsBB. It selects the layout, the price unit suffix, the
     * attribute list height, the request flags and which cart or pay screen opens.
     */
    private val isWholeSale: Boolean
    /**
     * Cart-membership answers from queryPtIsExit, keyed by ptKey; a missing key is read as not in
     * the cart.
     */
    private var exits: MutableMap<Int?, Boolean> = mutableMapOf() // 购物车是否存在该商品
    /**
     * The two sold-out texts are loaded lazily from resources, and updateUI picks one based on
     * whether the current variant is a seckill item.
     */
    private val no_sku_str_simple: CharSequence by lazy { context.getText(R.string.str_sku_no_product) }
    private val no_sku_str_seckill: CharSequence by lazy { context.getText(R.string.str_sku_no_product_seckill) }
    /**
     * Sent with the variant request, the direct cart add and Add2ShopCarManger.
     */
    var configId = ""
    private var addAndGoToCallBack: DialogAttributeOnClickListener? = null
    private var startView: View? = null // 用于加入购物车动画逻辑

    /**
     * Builder-style setter; a non-null view makes add2ShopCarAnimation use the Add2ShopCarManger
     * constructor that takes a view.
     */
    fun setStartView(view: View): SelectedAttributeDialog {
        this.startView = view
        return this
    }

    /**
     * Empty or null keys are ignored, so the constructor id stays the default; the value is only
     * read when getGoodData's response arrives.
     */
    fun setDefaultProductKey(key: String?): SelectedAttributeDialog {
        if (TextUtils.isEmpty(key)) return this
        this.defaultCheckKey = key
        return this
    }

    /**
     * The context passed to the constructor. It is cast to AppCompatActivity when the tip dialog
     * or the cart screens open, so callers that reach those paths must pass an activity.
     */
    var dialogContext: Context
    /**
     * Delegates first, so the variant request has already started, then stores the listener both
     * as onAdd2CarSuccess and in the listener list.
     */
    constructor(mContext: Context, id: Int, mIsBB: Boolean, listener: DialogAttributeOnClickListener?) : this(mContext, id, mIsBB) {
        onAdd2CarSuccess = listener
        listener?.let { dialogAttributeOnClickListeners.add(it) }
    }

    /**
     * Delegates with an empty configId.
     */
    constructor(mContext: Context, id: Int, mIsBB: Boolean) : this(mContext, id, mIsBB, "")

    /**
     * Does all the setup: inflates the wholesale or retail layout, binds the views, wires the
     * attribute list and starts the variant request. The tag adapter and click handler are
     * attached after the request starts, and its response is handled in a later callback.
     */
    constructor(mContext: Context, id: Int, mIsBB: Boolean, configId: String) : super(mContext, R.style.BottomSheetDialog) {
        dialogContext = mContext
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (mIsBB) setContentView(R.layout.item_dialog_sku_product_whole)
        else setContentView(R.layout.item_dialog_sku_product_retail)
        isWholeSale = mIsBB
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        this.configId = configId
        initVies()
        itemProattributeAdapter = ItemProattributeAdapter(ArrayList())
        recy_item_dialog!!.layoutManager = LinearLayoutManager(dialogContext)
        recy_item_dialog!!.adapter = itemProattributeAdapter
        key = id
        // The id doubles as the default selection, so the fetched variant whose ptKey matches it
        // is preselected.
        defaultCheckKey = id.toString()
        getGoodData(key!!, isWholeSale)
        // Binds each variant to a CheckBox label, checked only when it is the same instance as
        // nowCheckedStandard.
        tagAdapter = object : TagAdapter<CommodityStandardsBean>(templateList) {
            override fun getView(parent: FlowLayout, position: Int, boxBeanTemplateList: CommodityStandardsBean): View {
                val checkBox = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_attribute_label_text, id_flowlayout, false) as CheckBox
                checkBox.isChecked = nowCheckedStandard === boxBeanTemplateList
                checkBox.text = boxBeanTemplateList.displayName
                // Each bind also overwrites name, and for positive stock inventory, with the bound
                // item's values; updateUI sets both again from the current variant.
                name = boxBeanTemplateList.displayName
                if (boxBeanTemplateList.inventory > 0) {
                    inventory = boxBeanTemplateList.inventory
                    inventory = if (inventory >= 0) inventory else 0
                }
                return checkBox
            }
        }
        id_flowlayout!!.adapter = tagAdapter
        // A tag click switches the current variant. Listeners hear the change, with a flag for
        // whether the detail response carried seckill data. queryPtIsExit then refreshes cart
        // membership and redraws through updateUI(true), which restores any cached count for that
        // variant. Returning true consumes the click.
        id_flowlayout!!.setOnTagClickListener { view, position: Int, parent ->
            val bean = templateList[position]
            key = bean.ptKey

            standsChangeListener?.apply {
                onChange(bean, respBean?.secKillDetailResponse != null)
            }
            nowCheckedStandard = bean
            // 获取该商品是否存在在购物车中
            queryPtIsExit(bean.ptKey)
            true
        }
    }

    /**
     * Created in the constructor and fed parsed production_date rows, but updateUI later replaces
     * it as the list's adapter with DialogSkuAdapter.
     */
    lateinit var itemProattributeAdapter: ItemProattributeAdapter
    lateinit var tagAdapter : TagAdapter<CommodityStandardsBean>

    /**
     * Commits typed text to the counter. Empty or non-numeric text sets it to 0, and a number is
     * written only when it differs, e.g. typing 12 over 5 sets 12. The cursor always moves to the
     * end afterwards, on the error path too.
     */
    fun setMenuNum() {
        try {
            val count: String = te_skunumber?.text.toString()
            val countInt = count.toInt()
            if (numView?.num != countInt) numView?.num = countInt
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            numView?.num = 0
        } finally {
            te_skunumber?.setSelection(te_skunumber?.length() ?: 0)
        }
    }

    /**
     * On a down touch outside the focused view, as ViewUtils.isShouldHideInput decides, focus is
     * cleared, which fires the focus listener and so setMenuNum, and the keyboard is hidden before
     * normal dispatch. Other actions go to the window first and fall back to onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && ViewUtils.isShouldHideInput(v, ev)) {
                te_skunumber?.clearFocus()
                val imm = dialogContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }

        if (window != null && window!!.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    //初始化界面
    private fun initVies() {
        // Looks up every view in whichever layout was inflated; views later used with !! must
        // exist in both layouts.
        image_sku_prduct = findViewById<View>(R.id.image_sku_prduct) as ImageView?
        tvDiscount = findViewById<View>(R.id.btn_sku) as TextView?
        te_sku_new_price = findViewById<View>(R.id.te_sku_new_price) as TextView?
        te_sku_old_price = findViewById<View>(R.id.te_sku_old_price) as TextView?
        te_sku_name = findViewById<View>(R.id.te_sku_name) as TextView?
        linner_add_shop_car = findViewById<View>(R.id.linner_add_shop_car) as LinearLayout?
        singleAdd = findViewById<View>(R.id.singleAdd) as ViewGroup?
        linner_buy_shop = findViewById<View>(R.id.linner_buy_shop) as LinearLayout?
        id_flowlayout = findViewById<View>(R.id.id_flowlayout) as TagFlowLayout?
        te_skunumber = findViewById<View>(R.id.show_num) as EditText?
        recy_item_dialog = findViewById<View>(R.id.recy_item_dialog) as RecyclerView?
        image_sku_delete = findViewById<View>(R.id.image_sku_delete) as ImageView?
        te_no_sku_product = findViewById<View>(R.id.te_no_sku_product) as TextView?
        numView = findViewById<View>(R.id.numView) as CommonNumRegulatorView?

        numView!!.useButtonChangeInterceptor = false
        status = findViewById<View>(R.id.status) as TextView?

        te_skunumber?.setOnEditorActionListener { v, actionId, event ->
            setMenuNum()
            // Returning false leaves the editor action to its default handling after the count is
            // committed.
            false
        }

        // Leaving the field is the other point where a typed count is committed.
        te_skunumber?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) { //如果失去焦点
                setMenuNum()
            }
        }

        // Every counter change is stored under the current variant's ptKey; nothing is cached
        // while no variant is chosen.
        numView!!.mNumChangeCallBack = {
            nowCheckedStandard?.apply {
                countCache[this.ptKey.toString()] = it
            }
        }

        // For seckill variants with a purchase limit, a count above the limit only shows a warning
        // toast, e.g. limit 3 and count 4; the interceptor always returns null.
        numView?.mNumChangeInterceptor?.add { proKey, count ->
            if (isSecKillLimitLogic()) {
                //限购
                val limitCount = secKillLimitCount()
                if (count > limitCount) {
                    toast("该秒杀商品每人限购${limitCount}${nowCheckedStandard?.unit}")
                }
            }
            null
        }


        singleAdd?.setOnClickListener(this)
        image_sku_delete!!.setOnClickListener(this)
        linner_add_shop_car!!.setOnClickListener(this)
        linner_buy_shop!!.setOnClickListener(this)
    }


    /**
     * True when the current variant carries seckill info; false while no variant is chosen.
     */
    private fun isSecKillLogic(): Boolean {
        return nowCheckedStandard?.let {
            it.secKillCommodityInfo != null
        } ?: false
    }

    /**
     * A seckill variant counts as limited only when its isLimit flag is the string "0".
     */
    private fun isSecKillLimitLogic(): Boolean {
        return isSecKillLogic() && "0" == nowCheckedStandard?.secKillCommodityInfo?.isLimit
    }

    /**
     * Parses limitCount from text; a missing or non-numeric value gives 0, e.g. "5" gives 5 and
     * "abc" gives 0.
     */
    private fun secKillLimitCount(): Int {
        return nowCheckedStandard?.let {
            it.secKillCommodityInfo?.limitCount?.toIntOrNull() ?: 0
        } ?: 0
    }

    private fun secKillNowCanBuy(): Int {
        val sum = nowCheckedStandard?.let {
            it.secKillCommodityInfo?.seckillTotality ?: 0
        } ?: 0

        val buyCount = nowCheckedStandard?.let {
            it.secKillCommodityInfo?.seckillBought ?: 0
        } ?: 0

        return sum - buyCount
    }

    /**
     * Redraws everything from nowCheckedStandard. With init true, after a variant is chosen, it
     * restores that variant's cached count or falls back to the defaults below. With init false,
     * from ON_START, it keeps whatever the counter shows. With no variant chosen, only the
     * sold-out text shows, because isSellOut starts true.
     */
    private fun updateUI(init: Boolean) {
        te_sku_old_price?.visibility = View.GONE
        var isSellOut: Boolean = true // 是否售罄
        nowCheckedStandard?.let {

            key = it.ptKey
            name = it.name
            // Exactly one limit branch sets the counter maximum, checked in this order: seckill
            // limit, new-member limit, normal limit, none.
            val limit = isSecKillLimitLogic()
            status?.visibility = if (limit) View.VISIBLE else View.INVISIBLE
            // The single-add button shows for seckill or wholesale items; otherwise it stays
            // hidden unless the new-member branch below reveals it.
            singleAdd?.visibility = if (isSecKillLogic() || isWholeSale) View.VISIBLE else View.INVISIBLE
            //设置限购数量
            if (limit) {
                // 是否限购
                val count = secKillLimitCount()

                status?.apply {
                    text = "限购$count${nowCheckedStandard?.unit}"
                }
                // The seckill limit becomes the counter maximum, e.g. limitCount "3" caps the
                // counter at 3.
                numView?.maxValue = count
            } else if (it.isOnlyNewMember == ShopCarItem.IS_ONLY_NEW_MEMBER) {
                val count = nowCheckedStandard?.limitCount ?: 0

                // 限购数量
                if (0 < count) {
                    singleAdd?.visible()
                    status?.visible()
                }
                if (nowCheckedStandard != null) {
                    status?.text = "限购${nowCheckedStandard?.limitCount}${nowCheckedStandard?.unit}"
                    // A limit of 0 leaves only the productMaxNum cap. Otherwise the cap is the
                    // smaller of the limit and the stock, e.g. limit 5 with 2 in stock gives 2.
                    numView?.maxValue = if (count == 0) productMaxNum else minOf(count, nowCheckedStandard!!.inventory)
                }
            } else if (it.normalLimitCount > 0) {
                // The normal limit counts sale units: startSaleNum 6 with normalLimitCount 2 caps
                // the counter at 12.
                val limitCount = it.startSaleNum * it.normalLimitCount
                status?.text = "限购${limitCount}${nowCheckedStandard!!.unit}"
                status?.visible()
                numView?.maxValue = limitCount
            } else {
                numView?.maxValue = productMaxNum
            }


            //显示商品价格
            val array = ProductUtils.calculatePrice(it.supplyPrice,it.retailPrice,it.origPrice)
            // For normal items, index 0 of the calculated price array is the shown price and index
            // 1 the struck-through price. For seckill items, the seckill price is shown and index
            // 0 is struck through. Logged-out users see placeholder symbols instead of prices.
            if (isSecKillLogic()) {
                // 秒杀逻辑
                if (LocalUserInfoManager.isLogin()) {
                    val seckillPrice = nowCheckedStandard?.secKillCommodityInfo?.seckillPrice

                    // Wholesale prices carry the unit suffix; retail passes null.
                    te_sku_new_price?.setText(Utils.getInstance().formatPrice(seckillPrice?.toString() ?: "0.0", 12, if (isWholeSale) nowCheckedStandard?.unit else null))
                    te_sku_old_price?.text = "¥${DoubleMathUtils.formatDouble2(array[0])}"

                    te_sku_old_price?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    te_sku_new_price?.text = Utils.getInstance().getSymbolStr(20)
                    te_sku_old_price?.text = "¥${Utils.getInstance().getSymbolStr(14)}"
                    te_sku_old_price?.setPadding(0,0,0,2)
                }
                tvDiscount?.visibility = View.GONE
            } else {
                val discountPercentage = nowCheckedStandard!!.discountPercentage
                if (discountPercentage in 0.05..8.0) {
                }
                if (LocalUserInfoManager.isLogin()) {
                    te_sku_new_price!!.setText(Utils.getInstance().formatPrice(array[0].toString(), 12, if (isWholeSale) nowCheckedStandard?.unit else null))
                    te_sku_old_price!!.text = "¥${DoubleMathUtils.formatDouble2(array[1])}"
                } else {
                    te_sku_new_price?.text = Utils.getInstance().getSymbolStr(20)
                    te_sku_old_price?.text = "¥${Utils.getInstance().getSymbolStr(14)}"
                    te_sku_old_price?.setPadding(0,0,0,2)
                }
            }

            // Selects the current variant's tag by its index in templateList and redraws the tag
            // row.
            te_sku_name!!.text = nowCheckedStandard!!.name
            tagAdapter.setSelected(templateList.indexOf(nowCheckedStandard!!), nowCheckedStandard)
            tagAdapter.notifyDataChanged()
            val items = nowCheckedStandard!!.production_date
            val proattributeBeans: MutableList<ProattributeBean?> = TextFormat.getProattributeBean(items)
            val layoutParams = recy_item_dialog!!.layoutParams
            // Only wholesale layouts show the attribute list, at three rows of 46dp (138dp), and
            // retail gets height 0; the clamp below leaves both values unchanged.
            var itemNumber = 3
            if (!isWholeSale) itemNumber = 0

            itemNumber = if (itemNumber > 0) {
                if (itemNumber > 3) {
                    3
                } else itemNumber
            } else 0
            layoutParams.height = itemNumber * Kits.Dimens.dpToPxInt(dialogContext, 46f)
            recy_item_dialog!!.layoutParams = layoutParams
            if (!TextUtils.isEmpty(items)) {
                itemProattributeAdapter.setNewData(proattributeBeans)
            }
            // Only the first of a comma-separated image list is loaded, e.g. "a.jpg,b.jpg" loads
            // "a.jpg".
            var listImages = nowCheckedStandard!!.listImages
            if (!TextUtils.isEmpty(listImages)) {
                listImages = listImages.split(",".toRegex()).toTypedArray()[0]
            }
            val imageUrl = ImageURL.getTemplateURL(key!!, listImages)
            ILFactory.getLoader().loadNet(dialogContext, image_sku_prduct, imageUrl, ILoader.Options.defaultOptions())
            // Both values are captured before the defaults below reset the counter. With init
            // false the current count is kept. With init true only a cached count for this variant
            // is kept, e.g. a variant left at 5 comes back at 5, while a variant never seen keeps
            // the defaults.
            val keepCount = !init || countCache.containsKey(key.toString())
            val keptCount = (if (init) countCache[key.toString()] else numView?.num) ?: 0
            if (init) {
                val cachedCount = countCache[key.toString()]
                numView?.num = cachedCount ?: 1

                // 库存
                inventory = nowCheckedStandard!!.inventory
                inventory = if (inventory >= 0) inventory else 0
            }

            // Sold out means seckill status 2 for seckill items and a status string of "0"
            // otherwise; step-sale variants below are also sold out when stock is under one sale
            // unit.
            isSellOut = if (isSecKillLogic()) {
                nowCheckedStandard?.secKillCommodityInfo?.status?.let { return@let 2 == it }
                    ?: false
            } else "0" == it.status


            countCache[key.toString()] = numView?.num ?: 0
            // 规格
            val standardList = Utils.getInstance().dealStringToMap(items)
            standardList.forEach {
                val pre = if (LocalUserInfoManager.isCC()) "生产日期：" else "生产月份："
                val item = pre + it.value
                val spanString: SpannableString = SpannableString(item)
                spanString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#646A75")),
                        0,
                        5,
                        0
                )
                spanString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#646A75")),
                        5,
                        spanString.length,
                        0
                )
                it.value = spanString
            }

            // The list ends up on DialogSkuAdapter with these styled rows.
            recy_item_dialog!!.adapter = DialogSkuAdapter(R.layout.item_selected_attribute_dialog_shelflife, standardList)

            // Plain defaults are step 1, start 1, minimum 1 and count 1; the step-sale branch
            // below overrides them for normal items.
            numView?.buyAddNum = 1

            numView?.startSaleNum = 1

            numView?.minValue = 1

            numView?.num = 1

            val startSaleNum = nowCheckedStandard!!.startSaleNum
            val onlyNewMember = nowCheckedStandard!!.isOnlyNewMember == ShopCarItem.IS_ONLY_NEW_MEMBER
            // Seckill and new-member variants keep the plain defaults.
            if (!isSecKillLogic()
                            && !onlyNewMember) {
                // 非秒杀商品才显示
                numView?.buyAddNum = nowCheckedStandard!!.buyAddNum
                numView?.ptIsCarExist = exits[key] ?: false
                // In the step-sale case the maximum is rounded down to whole sale units, e.g. 9999
                // with startSaleNum 6 becomes 9996. The starting count is buyAddNum when the
                // variant is already in the cart, and startSaleNum otherwise.
                if (startSaleNum > 1 || nowCheckedStandard!!.buyAddNum > 1) {
                    numView?.startSaleNum = startSaleNum
                    var maxValue: Int = if (numView == null) startSaleNum else numView!!.maxValue
                    maxValue -= maxValue % startSaleNum
                    numView?.maxValue = maxValue
                    val defCount: Int = if (exits[key] == true) {
                        nowCheckedStandard!!.buyAddNum
                    } else startSaleNum
                    numView?.setMinNum(defCount)
                    numView?.num = defCount

                    if (nowCheckedStandard!!.inventory < startSaleNum) isSellOut = true
                }
            }
            // A restored or current count takes precedence over the defaults above.
            if (keepCount) numView?.num = keptCount
            // The cache always ends with the count actually shown.
            countCache[key.toString()] = numView?.num ?: 0
        }

        // The sold-out wording is the seckill text or the simple text, depending on the current
        // variant.
        te_no_sku_product?.visibility = if (isSellOut) View.VISIBLE else View.GONE
        te_no_sku_product?.text = if (isSecKillLogic()) no_sku_str_seckill else no_sku_str_simple
    }

    /**
     * Posts a direct cart add for the given ptKey and count. Listeners get onBeforeAdd2Car first,
     * then onAdd2CarSuccess or onFailed. On success it updates the local cart record, the cart
     * quantity and the stored total price, then closes the dialog.
     */
    private fun add2ShopCar(id: Int, num: Int, isWholeSale: Boolean) {
        val params = Add2ShopParams(id.toString(), num.toString(), "1", isWholeSale, LocalUserInfoManager.getChannelId(), LocalUserInfoManager.getUserType())
        params.configId = configId
        params.isOnlyNewMember = nowCheckedStandard?.isOnlyNewMember ?: 0
        dialogAttributeOnClickListeners.forEach { it.onBeforeAdd2Car(params, id, num, isWholeSale) }
        Api.getWantWantService().addGood2Car(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<IResponse.Add2ShipCarResult>(dialogContext, true) {
                    override fun on_Next(hotSearchData: IResponse.Add2ShipCarResult) {
                        // Missing data shows the server message and leaves the dialog open.
                        if (hotSearchData.data == null) {//异常数据
                            ToastUtil.showShort(hotSearchData.msg)
                            return
                        }
                        if (hotSearchData.data.isResponse) {
                            ToastUtil.showShort("加入购物车成功!")
                            dismiss()
                        }
                        GreenDaoUtils.updateOneShopCar(id.toString(), 3, hotSearchData.data.cartQuantity)
                        // Listeners get the count clamped to the stored stock, e.g. 8 requested
                        // with inventory 5 reports 5. Seckill items add the server's returnCount
                        // to the cart quantity instead.
                        val add2Car = if (num > inventory) inventory else num
                        dialogAttributeOnClickListeners.forEach { it.onAdd2CarSuccess(id, add2Car, isWholeSale) }
                        val msgData = if (isSecKillLogic()) hotSearchData.data.returnCount else add2Car
                        ShopCarEvent.UpdateShopCar()
                        ShopCarManager.getInstance().updateValidQuality(isWholeSale, ShopCarManager.getInstance().getQuality(isWholeSale) + msgData)
                        LocalUserInfoManager.setBBTotalPrice(LocalUserInfoManager.getBBTotalPrice() + hotSearchData.data.cartAddAmount)
                        dismiss()
                    }
                    override fun onFail(error: NetError) {
                        val message = error.message ?: ""
                        ToastUtil.showShort(message)
                        if (isSecKillLogic()) {
                            // 神抢手超过购买限制
                            if ("秒杀商品已达到购买限制，看看其他活动吧！" == message) {
                                dismiss()
                            } else {
                                //最多可购买(3)
                                try {
                                    // Reads the text after the phrase up to, but not including,
                                    // the last character, e.g. a message ending "最多可购买12件" sets
                                    // the counter to 12. Non-numeric text gives 0, and an index
                                    // error is caught.
                                    val indexHard = message.indexOf("最多可购买") + 5
                                    val value = message.substring(IntRange(indexHard, message.length - 2)).toIntOrNull() ?: 0
                                    numView?.num = value
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        dialogAttributeOnClickListeners.forEach { it.onFailed(error) }
                    }
                })
    }

    //加入购物车
    private fun add2ShopCarAnimation(startView: View?, num2: Int) {
        // Both branches hand the same values to Add2ShopCarManger and differ only in whether a
        // start view is passed. The count comes from the caller, and onAdd2CarSuccess is the
        // latest registered listener.
        if (startView == null) {
            Add2ShopCarManger(dialogContext, CommodityStandardsBean.getImageUrl(nowCheckedStandard)).run {
                configId = this@SelectedAttributeDialog.configId
                this.isOnlyNewMember = nowCheckedStandard?.isOnlyNewMember ?: 0
                add2ShopCar(nowCheckedStandard?.ptKey, num2, this@SelectedAttributeDialog, onAdd2CarSuccess)
            }
        } else {
            Add2ShopCarManger(dialogContext, startView, CommodityStandardsBean.getImageUrl(nowCheckedStandard)).run {
                configId = this@SelectedAttributeDialog.configId
                this.isOnlyNewMember = nowCheckedStandard?.isOnlyNewMember ?: 0
                add2ShopCar(nowCheckedStandard?.ptKey, num2, this@SelectedAttributeDialog, onAdd2CarSuccess)
            }
        }
    }

    /**
     * Builds a checkout request, with orderType 2 when mIsAgency is true and 1 otherwise;
     * buyRightAway passes isWholeSale here. The remaining fields are fixed channel and source
     * values plus the user's area code and channel id, and the caller's subscriber handles the
     * result.
     */
    fun checkAndShopAgain(mIsAgency: Boolean, list: List<ItemsBean>, subscriber: MyApiSubscriber<IResponse.CheckoutResult>) {
        val params = OrderCheckoutParams()
        params.items = list
        params.channel = "ANDROID"
        params.type = "3"
        params.orderType = if (mIsAgency) 2 else 1
        params.adid = PApplication.channelName
        params.contentType = 1
        params.applicationSource = "WP_MP"
        params.platform = "ANDROID"
        params.shareMode = "0"
        // 大区
        params.roleKey = LocalUserInfoManager.getAreaCode()
        params.channelId = LocalUserInfoManager.getChannelId()
        Api.getWantWantService().checkoutOrder(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .safeSubscribe(subscriber)
    }

    //获取商品规格
    private fun getGoodData(ptKey: Int, isHoesale: Boolean) {
        // Requests the variants of ptKey for wholesale or retail, together with the config, area
        // and channel.
        val params = DialogDataParams(ptKey.toString(), isHoesale)
        params.configId = configId
        params.areaCode = LocalUserInfoManager.getAreaCode()
        // 顾客渠道ID
        params.channelId = LocalUserInfoManager.getChannelId()
        Api.getWantWantService().getGoodCommodity(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<IResponse.GoodCommodityResult>(dialogContext) {
                    // Refills templateList in place and picks a default only when no variant is
                    // chosen yet, so a later response does not override the user's pick.
                    override fun on_Next(result: IResponse.GoodCommodityResult) {
                        respBean = result.data
                        templateList.clear()
                        templateList.addAll(result.data?.templateList ?: emptyList())
                        tagAdapter.notifyDataChanged()

                        if (nowCheckedStandard == null && templateList.size >= 1) {
                            var some = false
                            // Every matching ptKey is selected and queried; with duplicates, the
                            // last match stays current.
                            for (i in templateList.indices) { // 遍历id
                                val bean = templateList[i]
                                val ptKey = bean.ptKey
                                val s = ptKey.toString()
                                if (s == defaultCheckKey) {
                                    tagAdapter.setSelected(i, bean)
                                    nowCheckedStandard = bean
                                    queryPtIsExit(ptKey)
                                    some = true
                                }
                            }
                            // If no variant matches, the first one is used.
                            if (!some) {
                                // 未找到将使用默认第一个
                                val bean = templateList[0]
                                tagAdapter.setSelected(0, bean)
                                nowCheckedStandard = bean
                                queryPtIsExit(bean.ptKey)
                            }

                            if (nowCheckedStandard == null) nowCheckedStandard = result.data.templateInfo

                            // Listeners hear the initial choice, with the seckill flag taken from
                            // the detail response.
                            standsChangeListener?.apply {
                                onChange(nowCheckedStandard, respBean?.secKillDetailResponse != null)
                            }
                        }
                    }

                    // On failure the redraw runs with whatever variant is current; with none, only
                    // the sold-out text shows.
                    override fun onFail(error: NetError) {
                        ToastUtil.showShort(error.message)
                        updateUI(true)
                    }
                })
    }

    //查询商品是否在购物车中
    fun queryPtIsExit(ptKey: Int) {
        // Logged-out users skip the request and redraw at once, so exits stays empty and the
        // variant counts as not in the cart. Both an answer and a failure, which is stored as
        // false, end in updateUI(true).
        if (LocalUserInfoManager.isLogin()) {
            val map = mutableMapOf<String, String>()
            map["productTemplateKey"] = ptKey.toString()
            Api.getWantWantService().getPtIsExist(OkhttpUtils.objToRequestBody(map))
                    .compose(XApi.getScheduler())
                    .compose(XApi.getApiTransformer())
                    .safeSubscribe(object : MyApiSubscriber<IResponse.PtIsExits>(dialogContext, true) {
                        override fun onFail(error: NetError) {
                            ToastUtil.showShort(error.message?: "")
                            exits[ptKey] = false
                            updateUI(true)
                        }

                        override fun on_Next(data: IResponse.PtIsExits) {
                            exits[ptKey] = data.data
                            updateUI(true)
                        }
                    })
        } else updateUI(true)
    }

    //获取库存
    private fun getInventory(isSale: Boolean, ptKeys: String, inventoryCallBack: InventoryCallBack?) {
        // Sends the single ptKey as a one-element list and reports the first result's stock, or 0
        // if the result is missing. On failure only a toast appears and the callback never runs,
        // so add stops there.
        Api.getWantWantService().getInventoryByCodes(OkhttpUtils.objToRequestBody(InventoryParams().apply {
            setIsWholeSale(if (isSale) 1 else 0)
            // 顾客渠道ID
            channelId = LocalUserInfoManager.getChannelId()
            items = Arrays.asList(ptKeys)
            memberKey = LocalUserInfoManager.getMemberKey()
        })).compose(XApi.getScheduler()).compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<IResponse.InventoryResult>(dialogContext) {
                    override fun on_Next(result: IResponse.InventoryResult) {
                        inventoryCallBack?.onInventoryNum(result.data?.getOrNull(0)?.inventory ?: 0)
                    }

                    override fun onFail(error: NetError) {
                        ToastUtil.showShort(error.message)
                    }
                })
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Closing notifies every listener through onDismiss before dismissing.
            R.id.image_sku_delete -> {
                for (clickListener in dialogAttributeOnClickListeners) {
                    clickListener.onDismiss()
                }
                dismiss()
            }
            R.id.linner_add_shop_car -> {
                // Logged-out users are sent to login with a source tag; a missing counter or a
                // count of 0 stops the action.
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(dialogContext, "选择商品弹窗")
                    return
                }
                if (numView?.num ?: 0 == 0) return
                add()

            }
            R.id.linner_buy_shop -> {
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(dialogContext, "选择商品弹窗")
                    return
                }
                if (numView?.num ?: 0 == 0) return


                if (nowCheckedStandard == null) return
                val items = arrayListOf(ItemsBean(nowCheckedStandard!!.ptKey.toString(), numView?.num ?: 0))

                // Variants with a way-2 rule first ask the server's buy threshold. Over the
                // threshold, a tip dialog appears whose action adds to the cart and opens the
                // cart; under it, or when the check fails, the purchase proceeds at once.
                if (buyAndSendGoToShopCarIfCondition()) {
                    rightAwayBuyThreshold {
                        if (it == true) {
                            Add2ShopCarBuyAndSendTipDialog().apply {
                                this.call = { this@SelectedAttributeDialog.addAndGotoShopCar() }
                                this.show((dialogContext as AppCompatActivity).supportFragmentManager, "")
                            }
                        } else if (it == false) {
                            buyRightAway(items)
                        }
                    }
                } else {
                    buyRightAway(items)
                }
            }
            R.id.singleAdd -> {
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(dialogContext, "选择商品弹窗")
                    return
                }
                if (numView?.num ?: 0 == 0) return

                // Seckill items skip add's stock check and go straight to Add2ShopCarManger. Other
                // items reuse the add-to-cart button's handler, including its login and zero
                // checks.
                if (isSecKillLogic()) {
                    // 秒杀商品直接逻辑加购
                    add2ShopCarAnimation(startView, numView?.num ?: 0)
                } else {
                    linner_add_shop_car?.callOnClick()
                }
            }
        }
    }


    /**
     * Receives the stock count from getInventory.
     */
    internal interface InventoryCallBack {
        fun onInventoryNum(num: Int)
    }


    /**
     * The null check registers the open-cart listener only once, so repeated calls do not stack
     * listeners. It becomes onAdd2CarSuccess and opens the wholesale or retail cart screen after a
     * successful add; dialogContext must be an AppCompatActivity.
     */
    internal fun addAndGotoShopCar() {
        if (addAndGoToCallBack == null) {
            addAndGoToCallBack = object : SimpleAddCarSuccessListener() {
                override fun onAdd2CarSuccess(id: Int, num: Int, isWholeSale: Boolean) {
                    if (isWholeSale) {
                        BShopCarActivity.open(this@SelectedAttributeDialog.dialogContext as AppCompatActivity)
                    } else {
                        CShopCarActivity.open(this@SelectedAttributeDialog.dialogContext as AppCompatActivity)
                    }
                }
            }
            setDialogAttributeOnClickListener(addAndGoToCallBack!!)
        }
        add()
    }

    /**
     * Checks out only the given items. On success, listeners get onBuyNow with an item built from
     * key and the current count, then the wholesale or retail pay screen opens and the dialog
     * closes. Missing data shows the server message and stops there.
     */
    private fun buyRightAway(itemsBeans: List<ItemsBean>) {
        // 立即购买
        checkAndShopAgain(isWholeSale, itemsBeans, object : MyApiSubscriber<IResponse.CheckoutResult>(dialogContext) {
            override fun on_Next(checkoutResult: IResponse.CheckoutResult) {
                if (checkoutResult.data == null) {//异常数据
                    ToastUtil.showShort(checkoutResult.msg)
                    return
                }

                val bean = ItemsBean(key.toString(), numView?.num ?: 0, "", 0)

                dialogAttributeOnClickListeners.forEach {
                    it.onBuyNow(bean, key!!, numView?.num ?: 0, isWholeSale)
                }
                // 跳转支付
                if (isWholeSale) PayAgentOrderActivity.start(dialogContext, listOf(bean)) else PayRetailOrderActivity.start(dialogContext, listOf(bean))
                dismiss()
            }

            override fun onFail(error: NetError) {
                ToastUtil.showShort(error.message)
            }
        })
    }

    /**
     * Checks live stock before adding: a count above it is lowered to the stock with a toast, e.g.
     * 10 requested with 6 in stock adds 6. Add2ShopCarManger then runs, and listeners get
     * onAdd2CarClick with the final count.
     */
    private fun add(tempCall: DialogAttributeOnClickListener? = null) {
        getInventory(isWholeSale, key.toString(), object : InventoryCallBack {
            override fun onInventoryNum(inventory: Int) {
                if (inventory < (numView?.num ?: 0)) {
                    numView?.num = inventory
                    ToastUtil.showShort("库存紧张，最多可单独购买${numView?.num}${nowCheckedStandard?.unit}")
                }
                add2ShopCarAnimation(startView, numView?.num ?: 0)

                dialogAttributeOnClickListeners.forEach {
                    it.onAdd2CarClick(key!!, numView?.num ?: 0, isWholeSale)
                }
            }
        })
    }

    /**
     * 立即购买阈值
     */
    private fun rightAwayBuyThreshold(overThreshold: (Boolean) -> Unit){
        // Sends the variant, area, wholesale flag, CEO flag, count and channel. The callback gets
        // true only when the server returns data 1, and false for any other value or on failure.
        val ptKey = nowCheckedStandard?.ptKey
        val count = numView?.num ?: 0

        Api.getWantWantService().getRightAwayBuyThreshold(mapOf(
                "ptKey" to ptKey.toString(),
                "scope" to LocalUserInfoManager.getAreaCode(),
                "type" to (if (isWholeSale) 1 else 0),
                "ceoStatus" to (if (LocalUserInfoManager.isCEO()) 1 else 0),
                "quantity" to count,
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()).oneKeyBindWithOutLifecycle().safeSubscribe(dialogContext, true, CallBack(
            { overThreshold(it.data == 1) },
            { overThreshold(false) }
        ))
    }

    // 立即购买时判断该货品是否有 way 为 2 的规则
    private fun buyAndSendGoToShopCarIfCondition():Boolean {
        // True when any rule of the current variant has way 2; false when there is no variant or
        // no rule list.
        val result = this.nowCheckedStandard?.ruleResponseList?.filter { it.way == 2 }?.getOrNull(0)
        return result != null
    }


    /**
     * Runs after super.show, then sets a transparent background on the bottom-sheet container
     * found in the window.
     */
    override fun show() {
        super.show()
        window?.findViewById<View?>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Adds the listener to the list and makes it the one passed to Add2ShopCarManger.
     */
    fun setDialogAttributeOnClickListener(dialogAttributeOnClickListener: DialogAttributeOnClickListener): SelectedAttributeDialog {
        onAdd2CarSuccess = dialogAttributeOnClickListener
        dialogAttributeOnClickListeners.add(dialogAttributeOnClickListener)
        return this
    }

    /**
     * Only one change listener is kept; a new one replaces the old.
     */
    fun setStandsChangeListener(standsChangeListener: CommodityStandsChangeListener?): SelectedAttributeDialog {
        this.standsChangeListener = standsChangeListener
        return this
    }

    /**
     * Each ON_START redraws with init false, which keeps the count on screen.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            updateUI(false)
        }
    }

    /**
     * Observes the given lifecycle so that ON_START triggers updateUI(false).
     */
    fun registerLifecycle(lifecycle: Lifecycle): SelectedAttributeDialog {
        lifecycle.addObserver(this)
        return this
    }
}
