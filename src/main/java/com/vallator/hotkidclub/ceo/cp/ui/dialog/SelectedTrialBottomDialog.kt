/*
 * Shows a bottom sheet where the user narrows a product down in three tiers, item then flavor then
 * specification, and then picks a quantity. Each tier is a tag row backed by a mutable list.
 * Clicking a tag checks it, refills the lower tiers from mData with their first entry preselected,
 * and refreshes the adapters. The three index fields record the current path through mData, and
 * every selection ends in getSelectData, which redraws price, stock, limits, quantity bounds and
 * the bottom button. Closing reports the chosen specification through switchCallback, and the
 * bottom button passes it with the quantity to callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseBottomDialog
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsResponse
import com.vallator.hotkidclub.ceo.mvp.model.response.PtItemFlavorResponse
import com.vallator.hotkidclub.ceo.mvp.model.response.PtItemNameResponse
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.mvvm.formatSpitDouble2Unit
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * mData holds the whole tree: each item carries its flavor list, and each flavor its specification
 * list. callback receives the specification, the quantity from numView, this dialog and the image
 * URL; the dialog does not dismiss itself after calling it.
 */
class SelectedTrialBottomDialog constructor(
    context: Context,
    val mData: List<PtItemNameResponse>,
    val switchCallback: ((CommodityStandardsBean) -> Unit)? = null,
    val callback: ((CommodityStandardsBean, Int, SelectedTrialBottomDialog, String) -> Unit)? = null,
) : BaseBottomDialog(context) {

    private val closeView by lazy { findViewById<ImageView>(R.id.image_sku_delete) }

    private val image by lazy { findViewById<ImageView>(R.id.image_sku_prduct) }

    private val skuNewPrice by lazy { findViewById<TextView>(R.id.te_sku_new_price) }

    private val skuName by lazy { findViewById<TextView>(R.id.te_sku_name) }

    private val skuLimit by lazy { findViewById<TextView>(R.id.te_sku_limt) }

    private val tvInvite by lazy { findViewById<TextView>(R.id.tv_invite) }

    private val te_skunumber by lazy { findViewById<EditText>(R.id.show_num) }

    private val flowlayoutItem by lazy { findViewById<TagFlowLayout>(R.id.flowlayout_item) }

    private val flowlayoutFlavors by lazy { findViewById<TagFlowLayout>(R.id.flowlayout_flavors) }

    private val flowlayoutSpecification by lazy { findViewById<TagFlowLayout>(R.id.flowlayout_specification) }

    private val numView by lazy { findViewById<CommonNumRegulatorView>(R.id.numView) }

    private val tvWJBFlag by lazy { findViewById<ShapeTextView>(R.id.tv_wjb_flag) }

    private val statusBottom by lazy { findViewById<ShapeTextView>(R.id.tv_status_bottom) }

    /**
     * Positions of the current item, flavor and specification. getFlavorsData and
     * getSpecificationData reset the lower two to 0, so a click on a higher tier always lands on
     * the first flavor and first specification.
     */
    var itemIndex = 0
    var flavorsIndex = 0
    var specIndex = 0

    /**
     * Backing lists for the three tag rows. They are refilled in place with clear and addAll, and
     * the adapters built in init receive these same list objects.
     */
    private val itemData: ArrayList<PtItemNameResponse> = ArrayList()
    private val itemFlavorsData: ArrayList<PtItemFlavorResponse> = ArrayList()
    private val itemSpecificationData: ArrayList<CommodityStandardsResponse> = ArrayList()

    init {
        // Pressing the keyboard action commits the typed number to numView; returning false leaves
        // the default editor action handling in place.
        te_skunumber?.setOnEditorActionListener { _, _, _ ->
            setMenuNum()
            false
        }
        // Losing focus also commits the typed number, which happens when dispatchTouchEvent clears
        // focus after a tap outside the field.
        te_skunumber?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setMenuNum()
            }
        }

        // Item click: uncheck all items, check the tapped one, then rebuild flavors for that item
        // and specifications for its first flavor before redrawing.
        flowlayoutItem?.setOnTagClickListener { view, position, parent ->
            itemData.forEach {
                it.isChecked = false
            }
            itemData.safeGet(position)?.apply {
                isChecked = true
            }
            itemIndex = position
            flowlayoutItem?.adapter?.notifyDataChanged()

            itemFlavorsData.clear()
            // getFlavorsData also resets flavorsIndex to 0, which matches the 0 passed as the
            // flavor on the next refill.
            itemFlavorsData.addAll(getFlavorsData(itemIndex))
            flowlayoutFlavors?.adapter?.notifyDataChanged()

            itemSpecificationData.clear()
            itemSpecificationData.addAll(getSpecificationData(itemIndex, 0))
            flowlayoutSpecification?.adapter?.notifyDataChanged()

            getSelectData()
            true
        }

        // Flavor click keeps itemIndex and rebuilds only the specification row, and
        // getSpecificationData resets specIndex to 0.
        flowlayoutFlavors?.setOnTagClickListener { view, position, parent ->
            itemFlavorsData.forEach {
                it.isChecked = false
            }
            itemFlavorsData.safeGet(position)?.apply {
                isChecked = true
            }
            flavorsIndex = position
            flowlayoutFlavors?.adapter?.notifyDataChanged()

            itemSpecificationData.clear()
            itemSpecificationData.addAll(getSpecificationData(itemIndex, flavorsIndex))
            flowlayoutSpecification?.adapter?.notifyDataChanged()

            getSelectData()
            true
        }

        // Specification click changes only specIndex and the checked flags, so no other row needs
        // rebuilding.
        flowlayoutSpecification?.setOnTagClickListener { view, position, parent ->
            itemSpecificationData.forEach {
                it.isChecked = false
            }
            itemSpecificationData.safeGet(position)?.apply {
                isChecked = true
            }
            specIndex = position
            flowlayoutSpecification?.adapter?.notifyDataChanged()

            getSelectData()
            true
        }

        // Initial fill: getItemData checks the first item and zeroes the lower indices, so the
        // opening state is item 0, flavor 0, specification 0, all preselected.
        itemData.addAll(getItemData())
        itemFlavorsData.addAll(getFlavorsData(itemIndex))
        itemSpecificationData.addAll(getSpecificationData(itemIndex, flavorsIndex))
        initItemAdapter(flowlayoutItem, itemData)
        initFlavorAdapter(flowlayoutFlavors, itemFlavorsData)
        initSpecAdapter(flowlayoutSpecification, itemSpecificationData)
        getSelectData()

        // Opens the sheet fully expanded rather than at its peek height.
        getBehavior().state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun layout() = R.layout.item_trial_sku_product


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reports the currently selected specification through switchCallback before dismissing;
        // with no specification at specIndex it only dismisses.
        closeView?.setOnClickListener {
            itemSpecificationData.safeGet(specIndex)?.let {
                switchCallback?.invoke(it)
            }
            dismiss()
        }

        // Outside taps do not cancel the dialog, and the sheet cannot be dragged into the hidden
        // state.
        setCanceledOnTouchOutside(false)
        getBehavior().setHideable(false)
    }

    /**
     * Redraws everything tied to the selected specification. When specIndex has no entry, for
     * example when the chosen flavor has no specifications, the bottom button stops responding
     * and the previous values stay on screen.
     */
    private fun getSelectData() {
        //选中sku
        val spec = itemSpecificationData.safeGet(specIndex)
        if (spec != null) {
            // Quantity bounds depend on whether the spec is sellable. With controlFlag 0,
            // saleStatus 1 and inventory 20 the range is 1 to 20, starting at 1. Any other
            // combination sets the max to 0, and when saleStatus is not 1 the min, start and
            // current value are also 0.
            numView?.maxValue = if (spec.controlFlag == 0 && spec.saleStatus == 1) spec.inventory else 0 //最大购买数量
            numView?.minValue = if (spec.saleStatus == 1) 1 else 0 //最小购买数量
            numView?.startSaleNum = if (spec.saleStatus == 1) 1 else 0 //起售数量
            numView?.buyAddNum = 1
            numView?.num = if (spec.saleStatus == 1) 1 else 0
            val imageURL = ImageURL.getTemplateURL(spec.ptKey, spec.listImages)
            image?.loadNetUrl(imageURL)
            tvWJBFlag?.visibility = if (spec.tastWJBFlag == 1) View.VISIBLE else View.GONE
            tvInvite?.text = "库存(" + spec.inventory + ")"
            val price = spec.supplyPrice
            // 价格后拼接单位，12 为显示风格
            skuNewPrice?.text = formatSpitDouble2Unit(price, 12, spec.unit)
            skuName?.text = spec.displayName
            // The overall limit takes priority: limitQuantity 5 with monthLimitQuantity 3 shows
            // only the overall limit. The monthly line appears only when the overall limit is
            // missing or not positive.
            if (isNotNull(spec.limitQuantity) && spec.limitQuantity > 0) {
                skuLimit?.visible()
                skuLimit?.text = "所有规格合计限购：" + spec.limitQuantity + spec.unit
            } else if (isNotNull(spec.monthLimitQuantity) && spec.monthLimitQuantity > 0) {
                skuLimit?.visible()
                skuLimit?.text = "此规格月限购：" + spec.monthLimitQuantity + spec.unit
            } else {
                skuLimit?.gone()
            }

            // A controlFlag other than 0 hides the stock text and shows a grey non-sellable
            // button. With controlFlag 0, saleStatus chooses between the blue add-to-cart style
            // and the grey restocking style.
            if (spec.controlFlag == 0) {//禁售标签
                tvInvite?.visible()
                if (spec.saleStatus == 1) {//正常状态
                    statusBottom?.text = "加入购物车"
                    statusBottom?.shapeDrawableBuilder
                        ?.setSolidColor(ContextCompat.getColor(mContext, R.color.color_416FFC))?.intoBackground()

                    statusBottom?.textColorBuilder?.setTextColor(ContextCompat.getColor(mContext, R.color.white))?.intoTextColor()
                } else {//缺货
                    statusBottom?.text = "补货中"
                    statusBottom?.shapeDrawableBuilder
                        ?.setSolidColor(ContextCompat.getColor(mContext, R.color.color_EDEDEE))?.intoBackground()

                    statusBottom?.textColorBuilder?.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))?.intoTextColor()
                }
            } else {
                tvInvite?.gone()
                statusBottom?.text = "非可销"
                statusBottom?.shapeDrawableBuilder
                    ?.setSolidColor(ContextCompat.getColor(mContext, R.color.color_EDEDEE))?.intoBackground()

                statusBottom?.textColorBuilder?.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))?.intoTextColor()
            }

            // The listener is replaced on every call and captures the current spec and imageURL. A
            // tap reaches callback only when doubleClick reports no repeat and the spec is
            // sellable, so the grey states do nothing.
            statusBottom?.setOnClickListener { view ->
                if (!view.doubleClick() && spec.controlFlag == 0 && spec.saleStatus == 1) {
                    // A null numView sends a quantity of 0.
                    callback?.invoke(spec, numView?.num ?: 0, this, imageURL)
                }
            }
        } else {
            statusBottom?.setOnClickListener(null)
        }
    }


    /**
     * The three adapter builders differ only in the model type and the label field they pass to
     * handlerItemView.
     */
    private fun initItemAdapter(flowLayout: TagFlowLayout?, list: List<PtItemNameResponse>) {
        flowLayout?.adapter =
            object : TagAdapter<PtItemNameResponse>(list) {
                override fun getView(parent: FlowLayout, position: Int, t: PtItemNameResponse): View {
                    return handlerItemView(flowLayout, parent, t.saleStatus, t.ptItemName, t.isChecked)
                }
            }
    }

    private fun initFlavorAdapter(flowLayout: TagFlowLayout?, list: List<PtItemFlavorResponse>) {
        flowLayout?.adapter =
            object : TagAdapter<PtItemFlavorResponse>(list) {
                override fun getView(parent: FlowLayout, position: Int, t: PtItemFlavorResponse): View {
                    return handlerItemView(flowLayout, parent, t.saleStatus, t.ptItemFlavor, t.isChecked)
                }
            }
    }

    private fun initSpecAdapter(flowLayout: TagFlowLayout?, list: List<CommodityStandardsResponse>) {
        flowLayout?.adapter =
            object : TagAdapter<CommodityStandardsResponse>(list) {
                override fun getView(parent: FlowLayout, position: Int, t: CommodityStandardsResponse): View {
                    return handlerItemView(flowLayout, parent, t.saleStatus, t.ptItemSpec, t.isChecked)
                }
            }
    }

    /**
     * Builds one tag as a CheckBox that is inflated without being attached to the row. saleStatus
     * 1 gets the normal selector styling; any other value gets the disabled styling with an
     * out-of-stock marker appended to the name. Such tags stay clickable, because the click
     * listeners never check saleStatus.
     */
    private fun handlerItemView(
        flowLayout: TagFlowLayout?,
        parent: FlowLayout,
        saleStatus: Int,
        name: String,
        ischeck: Boolean,
    ): View {
        val cb: CheckBox =
            LayoutInflater.from(parent.context).inflate(R.layout.item_attribute_label_text, flowLayout, false) as CheckBox
        when (saleStatus) {
            1 -> {
                cb.setBackgroundResource(R.drawable.selected_atttibute_sku)
                cb.setTextColor(ContextCompat.getColorStateList(mContext, R.color.selected_atttibute_color_sku))
                cb.text = name
            }
            else -> {
                cb.setBackgroundResource(R.drawable.selected_atttibute_enable_sku)
                cb.setTextColor(ContextCompat.getColorStateList(mContext, R.color.selected_atttibute_enable_color_sku))
                cb.text = name + " 缺货"
            }
        }
        // The visual selection follows the model's isChecked flag, which the click handlers and
        // the get*Data functions set.
        cb.isChecked = ischeck
        return cb
    }

    /**
     * Returns mData itself with its first item checked and flavorsIndex and specIndex zeroed; an
     * empty mData leaves every row empty.
     */
    private fun getItemData(): List<PtItemNameResponse> {
        mData.firstOrNull()?.let {
            it.isChecked = true
        }
        flavorsIndex = 0
        specIndex = 0
        return mData
    }

    /**
     * Returns the flavor list stored inside mData rather than a new list, after resetting its
     * flags so only the first flavor is checked. A missing item or flavor list yields an empty
     * list.
     */
    private fun getFlavorsData(itemPosition: Int): List<PtItemFlavorResponse> {
        val data = mData.safeGet(itemPosition)?.ptItemFlavorResponseList ?: ArrayList()
        data.forEach {
            it.isChecked = false
        }
        data.firstOrNull()?.let {
            it.isChecked = true
        }
        flavorsIndex = 0
        return data
    }

    private fun getSpecificationData(itemPosition: Int, flavorPosition: Int): List<CommodityStandardsResponse> {
        // Each lookup in the chain falls back to an empty list, so a missing item, flavor or
        // specification list all end the same way.
        val data = mData.safeGet(itemPosition)?.ptItemFlavorResponseList.safeGet(flavorPosition)?.templateDetailList ?: ArrayList()
        data.forEach {
            it.isChecked = false
        }
        data.firstOrNull()?.let {
            it.isChecked = true
        }
        specIndex = 0
        return data
    }

    /**
     * On a down event outside the focused view, as judged by ViewUtils.isShouldHideInput, the
     * quantity field loses focus, which commits its text through the focus listener, and the
     * keyboard is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //点击editText外隐藏软键盘
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val focusView = currentFocus
                if (focusView != null) {
                    if (ViewUtils.isShouldHideInput(focusView, ev)) {
                        te_skunumber?.clearFocus()
                        val inputMethodManager =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            focusView.windowToken, 0
                        )
                    }
                }
                return super.dispatchTouchEvent(ev)
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            else -> {
                // Other actions go straight to the window's view hierarchy and fall back to the
                // dialog's own onTouchEvent when no view consumes them.
                if (window != null) {
                    if (window!!.superDispatchTouchEvent(ev)) {
                        return true
                    }
                }
                return onTouchEvent(ev)
            }
        }
    }

    /**
     * Copies the field's number into numView only when it differs from the current quantity. Text
     * that fails to parse, including an empty field, sets the quantity to 0. In every case the
     * cursor then moves to the end of the text.
     */
    private fun setMenuNum() {
        try {
            te_skunumber?.text.toString().toInt().let {
                if (it != numView?.num) {
                    numView?.num = it
                }
            }

        } catch (e: NumberFormatException) {
            e.printStackTrace()
            numView?.num = 0
        } finally {
            te_skunumber?.setSelection(te_skunumber?.length() ?: 0)
        }
    }


}
