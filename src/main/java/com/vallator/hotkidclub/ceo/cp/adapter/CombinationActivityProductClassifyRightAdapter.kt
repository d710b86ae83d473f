/*
 * Binds the right-hand product list of a combination activity, showing each product's template
 * price, unit, tags, first batch date and image. The product also gets a quantity regulator
 * bounded by the template's inventory. Quantity edits are written straight into the bound template
 * and passed on through updateCarItem with the row position. Tapping the number opens one shared
 * dialog for typing an exact quantity. convertPayloads handles partial refreshes by re-reading
 * only the quantity, and the same show/hide footer as the other right-hand lists is added in init.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.cp.ui.SalableComponent
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog

open class CombinationActivityProductClassifyRightAdapter(context: Context) : BaseQuickAdapter<CommodityInfo, MyBaseViewHolder>(R.layout.item_combination_activity) {
    var clickDetailEvent: ((id: String) -> Unit)? = null
    /**
     * Receives (new count, the product's template, the row's layout position) after the template's
     * quantity has already been set to the count.
     */
    var updateCarItem: ((Int, TemplateVoBean,Int) -> Unit)? = null

    private val mFooterView: ClassifyFooterTipViewImpl
    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }
    init {
        mFooterView = ClassifyFooterTipViewImpl(context)
        addFooterView(mFooterView)
    }
    fun isHideFooterView(isHide: Boolean,block:()-> String) {
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide) return
        setFooterTxt(block.invoke())
    }

    /**
     * Built lazily and reused for every row, so each opening must reseed its values and listener,
     * as the text-click callback does.
     */
    private val numDialog by lazy {
        ChangeQuartityDialog(mContext)
    }
    /**
     * Payload refreshes only re-read the template's quantity into the regulator, showing 0 when
     * the product or template is null, and leave the rest of the row untouched.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: CommodityInfo?, payloads: MutableList<Any>) {
        val commoditySoldNum = helper.getView<CommonNumRegulatorView>(R.id.commodity_sold_num)
        commoditySoldNum.num = item?.template?.quantity ?: 0

    }
    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        // Rows are bound only when the product has a template; every field below comes from it.
        item?.template?.let {
            helper.apply {
                val wjbStr = it.normalWJBSupportTagDesc ?: ""
                // setGone shows the view when its second argument is true, so the tag appears only
                // for a non-empty description, and the two calls below always hide their views.
                setGone(R.id.tv_wjb_flag,wjbStr.isNotEmpty())
                setText(R.id.tv_wjb_flag, wjbStr)
                setText(R.id.tv_product_name, item.name)
                setText(R.id.commodity_stands, it.displayName)
                setText(R.id.tv_combination_money,formatDouble2(it.supplyPrice))

                setText(R.id.tv_product_unit2, "/${it.unit}")

                setGone(R.id.product_tag,false)
                setGone(R.id.tv_product,false)
                // The date comes from the first batch only; safeGet is used to read index 0.
                val productTime = it.commodityBatchList?.safeGet(0)
                val productiondate =  productTime?.productionDate
                setText(R.id.tv_product_date,"生产月份：${productiondate ?: ""}")
                setText(R.id.commodity_money_left, formatDouble2(it.origPrice))

                val url1 = ImageURL.getTemplateURL(it.ptKey, it.listImages)
                getView<ImageView>(R.id.iv_product_image).loadNetUrl(url1)
                val tvCont = getView<View>(R.id.tv_control)


                val sts = getView<ShapeTextView>(R.id.sts)
                // A status of 0 shows the restocking label; the branch below also hides the
                // regulator then.
                sts.visibility = if (it.status == 0) View.VISIBLE else View.GONE
                sts.text = "补货中"
                // A control flag or a sale flag of 1, with a null sale flag counted as 0, shows
                // the control view and always hides the regulator. Example: controlFlag 0,
                // ptSaleFlag null and status 1 fall to the else branch and show the regulator.
                if ((it.controlFlag == 1) || (it.ptSaleFlag ?: 0) == 1) {
                    tvCont.visible()
                    getView<CommonNumRegulatorView>(R.id.commodity_sold_num).visibility = View.GONE

                } else {
                    tvCont.gone()
                    if (it.status == 0) {
                        getView<CommonNumRegulatorView>(R.id.commodity_sold_num).visibility = View.GONE
                    } else {
                        getView<CommonNumRegulatorView>(R.id.commodity_sold_num).visibility = View.VISIBLE
                    }

                }

                val commoditySoldNum = getView<CommonNumRegulatorView>(R.id.commodity_sold_num)
                commoditySoldNum.apply {
                    isCarPage = true
                    ignoreChangeCall = true
                    // 以上设置完可以设置最大最小购买数量
                    maxValue = it.inventory
                    // Bounds for this row: minimum and start quantity 0, step 1, maximum equal to
                    // the template's inventory.
                    buyAddNum = 1
                    startSaleNum = 0
                    minValue = 0
                    num = it.quantity
                    // The template is updated in place before the callback, so later binds and
                    // payload refreshes read the new count.
                    this.mNumChangeCallBack = { count ->
                        it.quantity = count
                        // layoutPosition is read when the change fires, not when the row is bound,
                        // so it follows the row if it has moved since.
                        updateCarItem?.invoke(count, it,helper.layoutPosition)
                    }
                    textClickCallBack = { _ ->
                        numDialog.run{
                            // The dialog is reseeded from the regulator's current values each
                            // time, because it is shared across rows.
                            setquartity(commoditySoldNum.num)
                            setBuyAddNum(commoditySoldNum.buyAddNum)
                            setMaxNum(commoditySoldNum.maxValue)
                            setMinNum(commoditySoldNum.minValue)
                            setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                                override fun onYesClick(currentQuartity: Int) {
                                    // Confirming only sets the regulator's number; cancelling
                                    // leaves it unchanged.
                                    commoditySoldNum.num = currentQuartity
                                }

                                override fun onNoClick() {

                                }

                            })
                            show()
                        }
                    }
                }
                val componentSalable = getView<SalableComponent>(R.id.component_salable)
                // The salable component gets the holder, the template and two views of this row
                // for the rest of the sale-state display.
                componentSalable.updateSalableView(helper, item.template, getView(R.id.cl_active), getView(R.id.sts))
            }
        }

    }

}
