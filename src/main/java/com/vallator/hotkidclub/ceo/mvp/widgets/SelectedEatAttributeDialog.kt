/*
 * A bottom-sheet dialog for choosing one product specification, its quantity, and then adding it
 * to the cart. On creation it loads the product's specification list from the network and shows
 * the specs as checkable tags. It preselects the spec whose ptKey matches the constructor id, or
 * else the first spec. Each selection looks up the local cart record through queryPtIsExit and
 * then redraws price, limits, images, production months and quantity rules in updateUI. Quantities
 * per spec are kept in countCache, so switching specs restores the earlier count. Tapping the add
 * button passes the count and key to eatCallBack and closes the dialog.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.content.Context
import android.graphics.Color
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
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.DialogSkuAdapter
import com.vallator.hotkidclub.ceo.mvp.adapter.ItemProattributeAdapter
import com.vallator.hotkidclub.ceo.mvp.model.request.DialogDataParams
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.TextFormat
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.CommodityStandsChangeListener
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.DialogAttributeOnClickListener
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * id is the ptKey of the spec to preselect and to request. isEatContent selects cart type 1 (true)
 * or 2 (false) for the local cart lookup, and controls whether the out-of-stock label may appear.
 */
class SelectedEatAttributeDialog(
    var dialogContext: Context,
    id: Int?,
    var configId: String,
    var isEatContent: Boolean = true,
) : BottomSheetDialog(dialogContext, R.style.BottomSheetDialog), View.OnClickListener, LifecycleEventObserver {
    /**
     * Holds the ptKey of the current spec; updateUI and the tag listener overwrite it, and
     * add2ShopCarAnimation reports it to eatCallBack.
     */
    private var key: Int? = null //模板key
    private val isWholeSale: Boolean = true
    /**
     * The constructor id as a string, compared with each ptKey after loading to choose the default
     * selection.
     */
    private lateinit var defaultCheckKey:String

    private var te_sku_name: TextView? = null
    private var te_sku_new_price: TextView? = null
    private var te_sku_old_price: TextView? = null
    private val no_sku_str_simple by lazy { context.getText(R.string.str_sku_no_product) }
    private var te_skunumber: EditText? = null
    private var recy_item_dialog: RecyclerView? = null
    private var image_sku_delete: ImageView? = null
    private var status: TextView? = null
    private var image_sku_prduct: ImageView? = null
    private var standsChangeListener: CommodityStandsChangeListener? = null
    private var linner_add_shop_car: LinearLayout? = null
    private var linner_buy_shop: LinearLayout? = null
    private var singleAdd:ViewGroup?=null
    private var tvDiscount: TextView? = null
    private var te_no_sku_product: TextView? = null
    private var name: String = "" //规格名称

    /**
     * Set from spec inventory when tags are drawn and when updateUI runs with init; negative
     * values are clamped to 0.
     */
    private var inventory = 0

    /**
     * Quantity last chosen for each spec, keyed by ptKey as a string, so a spec shows its previous
     * count when it is selected again; the default is 1.
     */
    private val countCache: MutableMap<String, Int> = HashMap()

    /**
     * Whether each ptKey already has a positive count in the local cart; updateUI reads it to
     * choose the minimum quantity step.
     */
    private var exits: MutableMap<Int?, Boolean> = mutableMapOf()

    private lateinit var tagAdapter: TagAdapter<CommodityStandardsBean>
    private var id_flowlayout: TagFlowLayout? = null
    private var templateList: MutableList<CommodityStandardsBean> = mutableListOf()
    /**
     * The spec that drives updateUI; tags are drawn checked by identity with this object.
     */
    private var nowCheckedStandard: CommodityStandardsBean? = null //当前选择规格

    /**
     * Listeners told onDismiss when the close icon is tapped; nothing in this class adds to this
     * list.
     */
    private val dialogAttributeOnClickListeners by lazy { arrayListOf<DialogAttributeOnClickListener>() }

    private lateinit var itemProattributeAdapter: ItemProattributeAdapter

    private var numView: CommonNumRegulatorView? = null

    /**
     * Last server response, kept to tell standsChangeListener whether a seckill detail is present.
     */
    private var respBean: BoxBean<ProductPostageBean>? = null

    /**
     * Upper quantity bound used when the spec has no purchase limit.
     */
    private val productMaxNum= 9999

    /**
     * Secondary constructor with an empty configId.
     */
    constructor(mContext: Context, id: Int?, isEatContent: Boolean = true) : this(mContext, id, "",isEatContent)

    /**
     * Order matters here: the adapter must exist before initVies attaches it, and initData must
     * create tagAdapter before getGoodData's response calls notifyDataChanged on it.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.item_dialog_sku_product_whole)
        // Back presses do not close the dialog, but touching outside the sheet does.
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        key = id
        defaultCheckKey = key.toString()

        // Placeholder adapter; updateUI later replaces the RecyclerView adapter with a
        // DialogSkuAdapter.
        itemProattributeAdapter = ItemProattributeAdapter(mutableListOf(), true)
        initVies()
        initData()
        getGoodData(key!!, true) // 获取一组数据
    }

    private fun initVies() {
        image_sku_prduct = findViewById(R.id.image_sku_prduct)
        tvDiscount = findViewById(R.id.btn_sku)
        te_sku_new_price = findViewById(R.id.te_sku_new_price)
        te_sku_old_price = findViewById(R.id.te_sku_old_price)
        te_sku_name = findViewById(R.id.te_sku_name)
        linner_add_shop_car = findViewById(R.id.linner_add_shop_car)
        singleAdd=findViewById(R.id.singleAdd)
        linner_buy_shop = findViewById(R.id.linner_buy_shop)
        id_flowlayout = findViewById(R.id.id_flowlayout)
        te_skunumber = findViewById(R.id.show_num)
        recy_item_dialog = findViewById(R.id.recy_item_dialog)
        image_sku_delete = findViewById(R.id.image_sku_delete)
        te_no_sku_product = findViewById(R.id.te_no_sku_product)
        numView = findViewById(R.id.numView)
        status = findViewById(R.id.status)
        // Turns off the regulator's button change interceptor, so the plus and minus buttons
        // change the count directly.
        numView!!.useButtonChangeInterceptor = false
        recy_item_dialog!!.layoutManager = LinearLayoutManager(dialogContext)
        recy_item_dialog!!.adapter = itemProattributeAdapter
        // Typed quantity is applied both on an editor action and when the field loses focus;
        // returning false keeps the default action handling.
        te_skunumber?.setOnEditorActionListener{ v, actionId, event ->
            setMenuNum()
            false
        }
        te_skunumber?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setMenuNum()
            }
        }
        // Each count change is written to countCache under the current spec's ptKey; if no spec is
        // selected yet, the change is not stored.
        numView!!.mNumChangeCallBack = { num ->
            val nowNum = num.toInt()
            val nowCheckedStandard = nowCheckedStandard
            nowCheckedStandard?.let { countCache[it.ptKey.toString()] = nowNum }
        }
        singleAdd?.setOnClickListener(this)
        image_sku_delete!!.setOnClickListener(this)
        linner_add_shop_car!!.setOnClickListener(this)
        linner_buy_shop!!.setOnClickListener(this)
    }


    /**
     * Binds templateList to the tag layout; the adapter shares the same list instance, so on_Next
     * refills it in place instead of replacing it.
     */
    fun initData() {
        tagAdapter = object : TagAdapter<CommodityStandardsBean>(templateList) {
            override fun getView(parent: FlowLayout, position: Int, boxBeanTemplateList: CommodityStandardsBean): View {
                val inflater = LayoutInflater.from(parent.context)
                val checkBox = inflater.inflate(R.layout.item_attribute_label_text, id_flowlayout, false) as CheckBox
                checkBox.isChecked = nowCheckedStandard === boxBeanTemplateList
                checkBox.text = boxBeanTemplateList.displayName
                // Drawing a tag overwrites name and inventory with the last drawn spec's values;
                // updateUI later resets name from the checked spec.
                name = boxBeanTemplateList.displayName

                // Inventory is updated only for specs with positive stock, so a zero-stock tag
                // leaves the previous value.
                if (boxBeanTemplateList.inventory > 0) {
                    //默认显示数量
                    inventory = boxBeanTemplateList.inventory
                    inventory = if (inventory >= 0) inventory else 0
                }
                return checkBox
            }
        }
        id_flowlayout!!.adapter = tagAdapter

        //选择listener
        id_flowlayout!!.setOnTagClickListener { view, position, parent ->

            val template: CommodityStandardsBean? = templateList[position]

            // A tap first records the new key and notifies standsChangeListener, then makes the
            // tapped spec current; queryPtIsExit then refreshes the UI.
            key = template?.ptKey

            standsChangeListener?.onChange(template, respBean?.secKillDetailResponse != null)

            nowCheckedStandard = template

            queryPtIsExit(template?.ptKey ?: 0)

            true  //return true 则监听

        }
    }

    /**
     * Requires eatCallBack to be set beforehand, because an unset lateinit throws when it is read.
     */
    private fun add2ShopCarAnimation(num: Int) {
        eatCallBack.invoke(num,key.toString())
        this.dismiss()
    }


    /**
     * 获取一组数据
     * @param temId
     */
    private fun getGoodData(temId: Int, isWholeSale: Boolean) {
        // The request carries the template id, the wholesale flag, configId and the user's area
        // and channel codes.
        val params = DialogDataParams(temId.toString(), isWholeSale)
        params.configId = configId
        params.areaCode = LocalUserInfoManager.getAreaCode()
        params.channelId = LocalUserInfoManager.getChannelId()

        // The request body is serialized from params; the stream is moved onto XApi's scheduler
        // and response transformer before subscribing.
        val flowable = Api.getWantWantService().getGoodCommodity(OkhttpUtils.objToRequestBody(params))
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())


        flowable.safeSubscribe(object : MyApiSubscriber<IResponse.GoodCommodityResult>(dialogContext) {
            override fun on_Next(infoResult: IResponse.GoodCommodityResult) {
                // Keeps the whole response for the seckill check, then refills the shared list and
                // redraws the tags.
                respBean = infoResult.data
                templateList.clear()
                // This local list shadows the field; it comes from the response, or is empty if
                // data is null.
                val templateList = (infoResult.data as BoxBean<ProductPostageBean>?)?.templateList ?: mutableListOf()
                this@SelectedEatAttributeDialog.templateList.addAll(templateList)
                tagAdapter.notifyDataChanged()
                // Default selection runs only on the first load, while nothing is selected; with
                // an empty list nothing is selected and no listener is notified.
                if (nowCheckedStandard == null) {
                    if (templateList.size >= 1) {

                        //默认选中的商品
                        var selected = false
                        // Every spec whose ptKey string equals defaultCheckKey is selected in
                        // turn, and each match calls queryPtIsExit.
                        for (k in templateList.indices) {
                            val template: CommodityStandardsBean = templateList[k]

                            //特殊处理指定规格选中
                            val ptKey = template.ptKey
                            if (ptKey.toString() == defaultCheckKey) {
                                selected = true
                                tagAdapter.setSelected(k, template)
                                nowCheckedStandard = template
                                queryPtIsExit(template.ptKey ?: 0)
                            }
                        }
                        // Falls back to the first spec, e.g. id 12 with specs keyed 30 and 31
                        // selects the spec keyed 30.
                        if (!selected) {
                            val template: CommodityStandardsBean = templateList[0]
                            tagAdapter.setSelected(0, template)
                            nowCheckedStandard = template
                            queryPtIsExit(template.ptKey ?: 0)
                        }
                        // Uses templateInfo from the response only if no spec was chosen above.
                        if (nowCheckedStandard == null) {
                            nowCheckedStandard = infoResult.data.templateInfo
                        }
                        standsChangeListener?.onChange(nowCheckedStandard, respBean?.secKillDetailResponse != null)
                    }
                }
            }

            // On failure a toast shows the message, and the UI is redrawn with whatever spec is
            // current.
            override fun onFail(error: NetError) {
                ToastUtil.showShort(error.message)
                updateUI(true)
            }
        })
    }


    /**
     * Reads the local cart row for ptKey and cart type 1 or 2; a missing row counts as 0. The
     * result is stored in exits before updateUI(true) reloads the count.
     */
    fun queryPtIsExit(ptKey: Int) {
        val localBean: ShopCarBean? = GreenDaoUtils.selectOneShopCar(ptKey.toString(),if (isEatContent) 1 else  2)
        val count: Int = localBean?.count ?: 0
        exits[ptKey] = count > 0
        updateUI(true)
    }

    /**
     * 刷新UI
     */

    private fun updateUI(init: Boolean) {

        // The old-price view is always hidden, although its text is still filled below.
        te_sku_old_price?.visibility = View.GONE

        val checkedStandard = nowCheckedStandard

        var flag = false

        // With no spec selected, only the out-of-stock label is updated; flag stays false, so that
        // label is shown for eat content.
        if (checkedStandard != null) {
            key = checkedStandard.ptKey
            name = checkedStandard.name

            singleAdd?.visibility = View.VISIBLE
            linner_buy_shop?.visibility = View.GONE
            linner_add_shop_car?.visibility = View.GONE


            // Limit is startSaleNum times normalLimitCount, e.g. 6 per lot and 3 lots gives a
            // maximum of 18 units.
            if (checkedStandard.normalLimitCount > 0) {
                val limitCount = checkedStandard.startSaleNum * checkedStandard.normalLimitCount
                status?.text = "限购$limitCount${checkedStandard.unit}"
                status?.visible()
                numView?.maxValue = limitCount
            } else {
                status?.visibility = View.GONE
                numView?.maxValue = productMaxNum
            }

            // Index 0 of the result is shown as the current price and index 1 as the old price.
            val array = ProductUtils.calculatePrice(checkedStandard.supplyPrice, checkedStandard.retailPrice, checkedStandard.origPrice)
            val isLogin = LocalUserInfoManager.isLogin()
            if (isLogin) {
                val formatPrice = array[0].toString()
                // isWholeSale is always true here, so the unit is always passed to the price
                // formatter.
                val s: String? = if (isWholeSale) checkedStandard.unit else null
                te_sku_new_price!!.text = Utils.getInstance().formatPrice("$formatPrice", 12, s)
                te_sku_old_price!!.text = "¥" + DoubleMathUtils.formatDouble2((array[1]))
            } else {
                te_sku_new_price?.text = Utils.getInstance().getSymbolStr(20)
                te_sku_old_price?.text = "¥" + Utils.getInstance().getSymbolStr(14)
                te_sku_old_price?.setPadding(0, 0, 0, 2)
            }

            te_sku_name!!.text = checkedStandard.name
            // Marks the current spec as selected again, because notifyDataChanged redraws every
            // tag from nowCheckedStandard.
            tagAdapter.setSelected(templateList.indexOf(checkedStandard), nowCheckedStandard) //设置当前选中
            tagAdapter.notifyDataChanged()

            val productionDate = checkedStandard.production_date

            val proattributeBean = TextFormat.getProattributeBean(productionDate)

            val layoutParams = recy_item_dialog!!.layoutParams

            // Because isWholeSale is always true, the list is fixed at 3 rows of 46dp, which is
            // 138dp converted to pixels.
            var recycleHeight = if (isWholeSale) 3 else 0

            layoutParams.height = if (recycleHeight > 0) recycleHeight * Kits.Dimens.dpToPxInt(dialogContext, 46f) else 0

            recy_item_dialog!!.layoutParams = layoutParams
            if (!TextUtils.isEmpty(productionDate)) {
                //数据加入Adapter
                itemProattributeAdapter.setNewData(proattributeBean)
            }
            // listImages may hold comma-separated names; only the first is used to build the
            // picture URL.
            var listImages = checkedStandard.listImages
            if (!TextUtils.isEmpty(listImages)) {
                listImages = listImages.split(",").toTypedArray()[0]
            }

            val templateURL = ImageURL.getTemplateURL(key!!, listImages)

            ILFactory.getLoader().loadNet(dialogContext, image_sku_prduct, templateURL, ILoader.Options.defaultOptions())

            // init is true when the spec changes or after a load failure. The lifecycle ON_START
            // redraw passes false, so the user's current count and the inventory value are kept.
            val keptCount = if (init) countCache[key.toString()] else numView?.num
            if (init) {
                numView?.num = countCache[key.toString()] ?: 1
                inventory = checkedStandard.inventory
                inventory = if (inventory >= 0) inventory else 0

            }

            //库存问题
            flag = checkedStandard.status != "0"
            // Saves the count now shown, so the cache matches the view even when it fell back to
            // the default.
            countCache[key.toString()] = numView?.num ?: 0

            // Each production date entry is shown as a label followed by its value; the first five
            // characters are the label, and both ranges get the same colour.
            val mutableList = Utils.getInstance().dealStringToMap(productionDate)
            mutableList.forEach {
                val s = "生产月份：${it.value}"
                val spannable = SpannableString(s)
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#646A75")), 0, 5, 0)
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#646A75")), 5, spannable.length, 0)
                it.value = spannable
            }

            // Replaces the adapter set at startup on every redraw.
            recy_item_dialog!!.adapter = DialogSkuAdapter(R.layout.item_selected_attribute_dialog_shelflife, mutableList,isEatContent)
            val startSaleNum = checkedStandard.startSaleNum
            val singPaddingNum = checkedStandard.buyAddNum
            numView?.buyAddNum = singPaddingNum
            // Tells the regulator whether this spec is already in the cart, as recorded by
            // queryPtIsExit.
            numView?.ptIsCarExist = exits[key] ?: false //设置存在购物车


            // Lot rules apply only when the minimum purchase or the step exceeds 1. For example,
            // startSaleNum 4 with a max of 9999 gives 9999 % 4 = 3, so the max becomes 9996.
            if (startSaleNum > 1 || singPaddingNum > 1) {
                //设置起购量
                numView?.startSaleNum = startSaleNum
                var maxValue: Int = numView?.maxValue ?: startSaleNum
                maxValue -= maxValue % startSaleNum
                //设置限购 去掉多与余数
                numView?.maxValue = maxValue
                //设置默认最小数量
                val dMinNum = if ((exits[key] == true)) singPaddingNum else startSaleNum
                // A spec already in the cart starts at the step size (buyAddNum); a new one starts
                // at startSaleNum. The count is then reset to that minimum, and a cached or current
                // count is put back over it.
                numView?.setMinNum(dMinNum)
                //重置一次
                numView?.num = dMinNum
                keptCount?.let { numView?.num = it }

                // Stock below one lot shows the out-of-stock label even when status is not "0".
                if (checkedStandard.inventory < startSaleNum) {
                    flag = false
                }
            }
        }

        // The label shows when status is "0", when there is no spec, or when there is too little
        // stock for one lot.
        te_no_sku_product?.visibility = if (flag) View.GONE else View.VISIBLE
        te_no_sku_product?.text = no_sku_str_simple

        // For non-eat content the out-of-stock label is always hidden.
        if (!isEatContent) {

            te_no_sku_product?.visibility = View.GONE
        }
    }

    /**
     * Copies typed text into the regulator unless it already equals the current count. Text that
     * is not a number sets the count to 0, and the add button then does nothing. The cursor always
     * ends up at the end of the text.
     */
    private fun setMenuNum() {
        try {
            val trim: String = te_skunumber?.text.toString()
            val parseInt = trim.toInt()
            if (numView != null && parseInt == numView!!.num) {
                return
            }
            numView?.num = parseInt
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            numView?.num = 0
        } finally {
            te_skunumber?.let { it1 -> it1.setSelection(it1.length()) }
        }
    }

    /**
     * Redraws on ON_START without resetting the count; this only fires after registerLifecycle has
     * added the dialog as an observer.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (event) {
            Lifecycle.Event.ON_START -> {
                //需要在Started状态干的事儿
                updateUI(false)
            }
            else -> {}
        }
    }

    /**
     * Returns the dialog so the call can be chained.
     */
    fun registerLifecycle(lifecycle: Lifecycle): SelectedEatAttributeDialog {
        lifecycle.addObserver(this)
        return this
    }

    override fun show() {
        super.show()
        // Clears the bottom-sheet container background so the layout's own shape shows through.
        window?.findViewById<View>(com.hjq.shape.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onClick(v: View) {
        // The two cart layouts are hidden by updateUI, so only the close icon and singleAdd are
        // handled here.
        when (v.id) {
            R.id.image_sku_delete -> {
                for (dialogAttributeOnClickListener in dialogAttributeOnClickListeners) {
                    dialogAttributeOnClickListener.onDismiss()
                }
                this.dismiss()
            }

            // Logged-out users are sent to login instead of adding; a count of 0 is ignored.
            R.id.singleAdd -> {
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(dialogContext, "选择商品弹窗")
                    return
                }
                val add_shop_car_num = numView?.num?:0
                if(add_shop_car_num==0) return
                add2ShopCarAnimation(add_shop_car_num)
            }
        }
    }

    /**
     * On a touch down, the quantity field loses focus and the keyboard is hidden when ViewUtils
     * says the touch warrants it; focus loss also applies the typed quantity. Other events go to
     * the window first, then to onTouchEvent if the window did not consume them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //Get the currently focused control
            val v: View? = currentFocus
            if (v != null && ViewUtils.isShouldHideInput(v, ev)) {
                te_skunumber?.clearFocus()
                val imm = dialogContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }

        val window = window
        return if (window != null && window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Receives the chosen count and ptKey string; it must be assigned before the add button is
     * tapped.
     */
    lateinit var eatCallBack: ((value:Int,key:String)->Unit)
}
