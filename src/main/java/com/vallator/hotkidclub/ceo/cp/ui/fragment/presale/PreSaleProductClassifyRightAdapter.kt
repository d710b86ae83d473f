/*
 * Binds CategorySkuBean items as rows of a presale product list. Each row shows the name,
 * description, last-month sales, image, price, activity tags and a quantity regulator, and the
 * list has one shared footer tip view. The host learns of user actions through callback properties
 * it assigns: updateCarItem receives quantity changes and clickTagEvent receives tag taps. Rows
 * are recycled, so convert first resets the tag area and then fills the row from the item.
 * convertPayloads refreshes only the quantity when the list does a partial update.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CategorySkuBean
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * Description: 右侧产品分类列表
 */
class PreSaleProductClassifyRightAdapter(context: Context) :
    BaseQuickAdapter<CategorySkuBean, MyBaseViewHolder>(R.layout.layout_pre_sale_classify) {

    /**
     * Created on the first tap on a quantity number and then shared by all rows, so each tap
     * resets its quantity, step, bounds and listener.
     */
    private val numDialog: ChangeQuartityDialog by lazy { ChangeQuartityDialog(mContext) }
    private val mFooterView =
        ClassifyFooterTipViewImpl(
            context
        )
    var clickDialogToAdd: ((Int, Int) -> Unit)? = null
    var updateCarItem: ((Int, CategorySkuBean, Int) -> Unit)? = null
    var clickTagEvent:((String)->Unit)? = null

    init {
        // Added once at construction. isHideFooterView only toggles footerLayout visibility and
        // never adds or removes the view.
        addFooterView(mFooterView)
    }


    /**
     * 设置底部视图
     * @param isHide Boolean
     * @param block () -> String
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {

        // block runs only when the footer is shown, so the tip text is never computed for a hidden
        // footer.
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (!isHide) setFooterTxt(block())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: CategorySkuBean?,
        payloads: MutableList<Any>
    ) {
        // Ignores the payload contents and only resets the regulator's number from the sku string.
        // If item is null, that string is "null".
        helper.getView<CommonNumRegulatorView>(R.id.commodity_sold_num)
            .num = helper.updateMenuCircularView(item?.sku.toString(), 2)

    }

    override fun convert(helper: MyBaseViewHolder, item: CategorySkuBean?) {

        // Clears state left from the row's previous item: the tag row is hidden and its container
        // is emptied before any tags are added.
        helper.setGone(R.id.tv_circular, false)
        // Only the row at adapter position 0 shows the top shadow.
        helper.setVisible(R.id.ivTopShadow,helper.bindingAdapterPosition == 0)
        helper.setGone(R.id.product_tag,false)
        helper.getView<LinearLayout>(R.id.product_tag_view).removeAllViews()


        item?.let {

            // Adds one orange chip per activity tag. Tapping a chip passes that tag's detailImage
            // to clickTagEvent. The tag row becomes visible only when at least one tag exists.
            if (!it.skuActivityTagList.isNullOrEmpty()){
                for (list in it.skuActivityTagList){
                    val view = initTextView(list.activityTagName, Color.parseColor("#FF741A"),helper.mContext.getDrawable(R.drawable.shape_pre_products_limit_bg))

                    view.setOnClickListener {
                        clickTagEvent?.invoke(list.detailImage.orEmpty())
                    }
                    helper.getView<LinearLayout>(R.id.product_tag_view).addView(view)
                }
                helper.getView<View>(R.id.product_tag).setVisibility(View.VISIBLE)
            }


            helper.setText(R.id.commodity_name, it.skuName)
            helper.setText(R.id.commodity_des, it.skuTemplateName)
            helper.setText(R.id.tv_sale, "上月销量: ${it.lastMonthSaleNum}箱")
            helper.getView<ImageView>(R.id.commodity_image).loadCorner(it.skuImages, 10)
            helper.getView<TextView>(R.id.commodity_money_left)
                .apply {
                    // A null thirdOrderPrice is shown as the formatted value of 0.0.
                    val price = DoubleMathUtils.formatDouble2(it.thirdOrderPrice ?: 0.0)
                    helper.updateFormatPrice(this, price, "箱")
                }


            helper.getView<CommonNumRegulatorView>(R.id.commodity_sold_num)
                .apply menu@{
                    isCarPage = true
                    ignoreChangeCall = true
                    maxValue = 999
                    buyAddNum = 1
                    startSaleNum = 0
                    minValue = 0
                    // The displayed number comes from helper.updateMenuCircularView keyed by the
                    // sku string, not from a field of the item, and is set after the 0..999
                    // bounds.
                    num = helper.updateMenuCircularView(it.sku.toString(), 2)
                    // Here it is the callback's own Int argument, not the bound item.
                    // layoutPosition is read when the callback fires, not when the row was bound.
                    mNumChangeCallBack = {
                        updateCarItem?.invoke(it, item, helper.layoutPosition)
                    }
                    // Opens the shared dialog preloaded with the regulator's current number, step
                    // and bounds. Confirming writes the chosen value back to num, and cancelling
                    // changes nothing.
                    textClickCallBack = {
                        numDialog.apply {
                            setquartity(this@menu.num)
                            setBuyAddNum(this@menu.buyAddNum)
                            maxNum = this@menu.maxValue
                            minNum = this@menu.minValue
                            setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                                override fun onYesClick(currentQuartity: Int) {
                                    this@menu.num = currentQuartity
                                }

                                override fun onNoClick() {

                                }

                            })
                            show()
                        }
                    }
                }

            // A controlFlag of 1 replaces the regulator with tv_control, and any other value shows
            // the regulator. Both branches set both views, so a recycled row never keeps the wrong
            // one.
            if (it.controlFlag == 1) {
                helper.getView<View>(R.id.tv_control).visible()
                helper.getView<View>(R.id.commodity_sold_num).gone()
            } else {
                helper.getView<View>(R.id.tv_control).gone()
                helper.getView<View>(R.id.commodity_sold_num).visible()
            }
        }
    }


    /**
     * Builds one tag chip: wrap-content size, a right margin of 10 raw pixels, 7dp horizontal
     * padding, 11sp centered text, and a trailing triangle icon placed 4dp from the text.
     */
    private fun initTextView(txt : String, textColor: Int, background: Drawable?): AppCompatTextView {

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 10, 0)

        return AppCompatTextView(mContext).apply {

            text = txt
            layoutParams = params
            setPadding(7.dp.toInt(), 0, 7.dp.toInt(), 0)
            setTextColor(textColor)
            compoundDrawablePadding = DisplayUtil.dip2px(mContext, 4f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                mContext.getDrawable(R.mipmap.icon_triangles),
                null
            )
            textSize = 11f
            gravity = Gravity.CENTER
            setBackgroundDrawable(background)
        }
    }
}
