/*
 * Fills each booking row from the item's template: name, spec, prices, first batch production
 * month, image, product groups, a quantity regulator and, for "NextMonth" only, the first reserve
 * tag. Quantity edits, made directly on the regulator or through the shared ChangeQuartityDialog,
 * are written into template.quantity and then passed out through updateCarItem with the row
 * position. A footer added once at construction is shown or hidden by isHideFooterView. Partial
 * rebinds through convertPayloads refresh only the regulator's number and leave the rest of the
 * row as it was.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.cp.ui.SalableComponent
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.ActBuyPartEveryResponse
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class BookingManagerCAPRightAdapter(
    context: Context,
    val monthType: String,
) : BaseQuickAdapter<CommodityInfo, MyBaseViewHolder>(R.layout.item_booking_combination) {

    var clickDetailEvent: ((String) -> Unit)? = null
    /**
     * Receives the first reserveSpuTagInfoList entry of the row whose tv_desc was tapped.
     */
    var clickSpuTagEvent: ((ActBuyPartEveryResponse) -> Unit)? = null
    /**
     * Called after template.quantity is already updated, with the holder's layoutPosition read
     * when the change happens.
     */
    var updateCarItem: ((num: Int, template: TemplateVoBean, position: Int) -> Unit)? = null
    /**
     * One dialog serves all rows; each text tap replaces its listener, so a confirm goes to the
     * row tapped last.
     */
    private val numDialog by lazy { ChangeQuartityDialog(mContext) }

    private var mFooterView: ClassifyFooterTipViewImpl = ClassifyFooterTipViewImpl(
        context
    )

    init {
        // The footer is added once here, so later calls only change its visibility and text.
        addFooterView(mFooterView)
    }

    /**
     * block is only called when the footer is shown, so the caller can build the text lazily; for
     * example isHideFooterView(true) { ... } hides it and never runs block.
     */
    fun isHideFooterView(isHide: Boolean = false, block: () -> String) {
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide) return
        setFooterTxt(block.invoke())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    /**
     * Ignores the payload contents and rewrites only the regulator count, using 0 when item or
     * template is null.
     */
    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: CommodityInfo?,
        payloads: MutableList<Any>
    ) {
        (helper.getView(R.id.commodity_sold_num) as CommonNumRegulatorView).num =
            item?.template?.quantity ?: 0
    }

    /**
     * With a null item or template nothing is rebound, so a recycled row keeps its previous
     * content.
     */
    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        item?.let {
            val template = it.template
            template?.apply {
                (normalWJBSupportTagDesc ?: "").isNotEmpty().let {
                    // The flag gets true only when the description is non-empty; a null
                    // description counts as empty.
                    helper.setGone(R.id.tv_wjb_flag, it)
                }
                helper.setText(R.id.tv_wjb_flag, normalWJBSupportTagDesc ?: "")
                helper.setText(R.id.tv_product_name, item.name)
                helper.setText(R.id.commodity_stands, template.displayName)
                helper.setText(R.id.tv_combination_money,formatDouble2(template.supplyPrice))
                helper.setText(R.id.tv_product_unit2, "/${template.unit}")
                helper.setGone(R.id.product_tag, false)
                helper.setGone(R.id.tv_product_date, false)
                helper.setText(
                    R.id.tv_product_date,
                    "生产月份：${template.commodityBatchList?.safeGet(0)?.productionDate}"
                )
                helper.setText(
                    R.id.commodity_money_left,
                    formatDouble2(template.origPrice)
                )
                helper.getView<ImageView>(R.id.iv_product_image).loadNetUrl(
                    ImageURL.getTemplateURL(
                        template.ptKey,
                        template.listImages
                    )
                )
                (helper.getView(R.id.sts) as ShapeTextView).apply {
                    // Reset on every bind; SalableComponent receives this same view at the end and
                    // may change it.
                    visibility = View.GONE
                    setText("补货中")
                }
                // A null ptSaleFlag counts as 0; either flag at 1 shows tv_control in place of the
                // regulator, otherwise the regulator shows only for a non-zero status.
                if ((template.controlFlag == 1) || ((template.ptSaleFlag ?: 0) == 1)) {
                    helper.getView<View>(R.id.tv_control).visible()
                    helper.getView<View>(R.id.commodity_sold_num).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.tv_control).gone()
                    if (template.status != 0) {
                        helper.getView<View>(R.id.commodity_sold_num).visibility = View.VISIBLE
                    } else {
                        helper.getView<View>(R.id.commodity_sold_num).visibility = View.GONE
                    }
                }
                (helper.getView(R.id.commodity_sold_num) as CommonNumRegulatorView).apply {
                    isCarPage = true
                    ignoreChangeCall = true
                    // Bounds are 0 to the template inventory, with steps of 1.
                    maxValue = template.inventory
                    buyAddNum = 1
                    startSaleNum = 0
                    minValue = 0
                    num = template.quantity
                    // Writing back into the template keeps the new count when the row is bound
                    // again.
                    mNumChangeCallBack = { num ->
                        template.quantity = num.toInt()
                        updateCarItem?.invoke(num.toInt(), template, helper.layoutPosition)

                    }
                    // The dialog is given the regulator's current count, step and bounds before it
                    // opens.
                    textClickCallBack = {
                        //点击
                        numDialog.setquartity(num.toInt())
                        numDialog.buyAddNum = buyAddNum
                        numDialog.setMaxNum(maxValue)
                        numDialog.setMinNum(minValue)
                        numDialog.setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                            override fun onYesClick(currentQuartity: Int) {
                                // Only a confirm changes the count; onNoClick leaves it unchanged.
                                num = currentQuartity
                            }

                            override fun onNoClick() {
                            }

                        })
                        numDialog.show()
                    }
                }
                (helper.getView(R.id.tv_product) as TextView).apply {
                    this.visibility = if (template.groupNameList.isNullOrEmpty())  View.GONE else View.VISIBLE
                    if (!template.groupNameList.isNullOrEmpty()) {
                        val spuTagString = StringBuilder().append("产品组：")
                        // A separator follows every element except the last; for example ["A",
                        // "B"] gives "产品组：A、B", and a single element adds none.
                        template.groupNameList?.forEachIndexed { idx, e ->
                            if (idx < template.groupNameList!!.size - 1) {
                                spuTagString.append("$e、")
                            } else {
                                spuTagString.append(e)
                            }
                        }
                        this.text = spuTagString.toString()
                    }

                }
                (helper.getView(R.id.commodity_sold_num) as CommonNumRegulatorView).apply {
                    // This block runs after the first one, so its 9999 cap and its visibility
                    // choice are the values the row ends with.
                    setMaxNum(9999)
                    num = template.quantity
                    if ((template.controlFlag == 1) || ((template.ptSaleFlag
                            ?: 0) == 1)
                    ) {
                        helper.getView<View>(R.id.tv_control).visible()
                        visibility = View.GONE
                    } else {
                        helper.getView<View>(R.id.tv_control).gone()
                        visibility = if (template.status != 0) View.VISIBLE else View.GONE
                    }
                }

                //默认不显示
                helper.setGone(R.id.product_tag, false)
                // For example, with monthType "ThisMonth" the tag stays hidden by the reset just
                // above it.
                if (monthType == "NextMonth" && template.reserveSpuTagInfoList?.isNotEmpty() == true) {
                    val actBuyPartEveryResponse = template.reserveSpuTagInfoList?.safeGet(0)
                    actBuyPartEveryResponse?.let {
                        helper.setGone(R.id.product_tag, true)
                        helper.setText(R.id.tv_title, it.actBuyLabelName ?: "")
                        helper.setText(R.id.tv_desc, it.actShowTagName ?: "")
                        // The listener is set again on each bind, so it captures the response of
                        // the row now shown.
                        helper.getView<TextView>(R.id.tv_desc).setOnClickListener {
                            clickSpuTagEvent?.invoke(actBuyPartEveryResponse)
                        }
                    }
                }
                //这是某一个组件处理不同状态
                val salableComponent = helper.getView<SalableComponent>(R.id.component_salable)
                val templateVoBean = item.template
                // Called last, so whatever it does to cl_active and sts comes after the resets
                // made above.
                salableComponent.updateSalableView(
                    helper,
                    templateVoBean,
                    helper.getView(R.id.cl_active),
                    helper.getView<TextView>(R.id.sts),
                )
            }
        }
    }

    /**
     * Builds a centered 11sp text view with a triangle icon at its end, 7dp side padding and a 4dp
     * gap before the icon.
     */
    private fun initDrawablesTextView(
        txt: String,
        textColor: Int,
        background: Drawable?
    ): AppCompatTextView {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // This right margin is 10 raw pixels, while the padding and icon gap are converted from
        // dp.
        layoutParams.setMargins(0, 0, 10, 0)
        val textView = AppCompatTextView(mContext)
        textView.text = txt
        textView.layoutParams = layoutParams
        textView.setPadding(7.dp.toInt(), 0, 7.dp.toInt(), 0)
        textView.setTextColor(textColor)
        textView.compoundDrawablePadding = DisplayUtil.dip2px(mContext, 4f)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            mContext.getDrawable(R.mipmap.icon_triangles),
            null
        )
        textView.textSize = 11f
        textView.gravity = Gravity.CENTER
        textView.background = background
        return textView
    }
}
