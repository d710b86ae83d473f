/*
 * Shows a list of ContractorListBean rows in three layouts, chosen by each item's contractType.
 * Types 0 and 1 share the customer-contract layout and open the sign-progress screen when tapped.
 * Type 2 uses the signing layout and either opens the agreement viewer or reports the row's
 * position through callback. onCreateDefViewHolder picks a holder from the view type, and convert
 * calls that holder's update according to its runtime class. The host hears back only through the
 * nullable callback and updateBankCallback fields.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBContractSignProgressNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBContractorAgreementNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.ContractorListBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import kotlin.collections.emptyList

/**
 * Starts with an empty list, so rows appear only after data is handed to the base adapter later.
 */
@Deprecated("废弃")
class MeContractAdapter :
    BaseQuickAdapter<ContractorListBean, BaseViewHolder>(emptyList()) {

    /**
     * 点击未签约条目，回传条目位置
     */
    var callback: ((position: Int) -> Unit)? = null

    /**
     * 修改银行卡信息
     */
    var updateBankCallback: ((memberKey: String) -> Unit)? = null

    override fun getDefItemViewType(position: Int): Int {
        // The view type is contractType itself. A missing item or a null contractType gives -1,
        // which no holder claims.
        return getItem(position)?.contractType ?: -1
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                PartnerViewHolder(parent)
            }
            1 -> {
                CustomerViewHolder(parent)
            }
            2 -> {
                ContractViewHolder(parent)
            }
            else -> {
                // Any other type, -1 included, gets a bare View with no child ids. convert then
                // falls into its empty branch, so such rows show nothing.
                MyBaseViewHolder(View(mContext))
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ContractorListBean) {
        // Dispatching on the holder's class rather than on the item keeps the layout choice in one
        // place: the view type returned by getDefItemViewType.
        when (helper) {
            //合伙人
            is PartnerViewHolder -> {
                helper.update(item)
            }
            //会员
            is CustomerViewHolder -> {
                helper.update(item)
            }
            //合同
            is ContractViewHolder -> {
                helper.update(item)
            }
            else -> {}
        }
    }


    /**
     * 合伙人
     */
    inner class PartnerViewHolder(parent: ViewGroup) :
        MyBaseViewHolder(mLayoutInflater.inflate(R.layout.item_customer_contract, parent, false)) {
        fun update(item: ContractorListBean) {
            // The listener is set again on every bind. A recycled view therefore opens the
            // contract of the item it shows now. When doubleClick returns true, the repeated tap
            // is dropped.
            this@PartnerViewHolder.itemView.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                // Partner rows pass mode 0 and an empty customer id; only the contract number
                // identifies the contract.
                SmallBContractSignProgressNavActivity.start(
                    mContext, 0, "", item.contractNo
                )
            }
            commonViewHolder(this, item)
        }
    }

    /**
     * 会员
     */
    inner class CustomerViewHolder(parent: ViewGroup) :
        MyBaseViewHolder(mLayoutInflater.inflate(R.layout.item_customer_contract, parent, false)) {
        fun update(item: ContractorListBean) {
            this@CustomerViewHolder.itemView.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                // Member rows pass mode 1 and also pass the item's customerId.
                SmallBContractSignProgressNavActivity.start(
                    mContext, 1, item.customerId, item.contractNo
                )
            }
            commonViewHolder(this, item)
        }
    }

    /**
     * Fills the fields shared by the partner and member layouts, so the holder must contain every
     * id used here. Example: groupNameList ["A","B"] builds "A,B,", and removeSuffix trims it to
     * "A,B". A null or empty list gives an empty product text. When both name parts are null, the
     * name shows as "-".
     */
    fun commonViewHolder(helper: MyBaseViewHolder, item: ContractorListBean) {
        val sb = StringBuilder()
        item.groupNameList?.forEach {
            sb.append("$it,")
        }
        // Whether the substitute row is shown depends only on substituteType being 1. Its name
        // line is built the same way as the member name.
        helper.setText(R.id.tv_contract_no, item.contractNo ?: "")
            .setText(
                R.id.tv_memberName,
                "${item.memberExName ?: ""}-${item.memberName ?: ""}"
            )
            .setGone(R.id.ll_substitute, item.substituteType == 1)
            .setText(
                R.id.tv_substituteTypeName,
                "${item.substituteTypeMemberExName ?: ""}-${item.substituteTypeName ?: ""}"
            )
            .setText(R.id.tv_title, item.contractName.toString())
            .setText(R.id.tv_product, sb.toString().removeSuffix(","))
            .setText(R.id.tv_time, "有效期：${item.startTime} 至 ${item.endTime}")
        val tv_state = helper.getView<ShapeTextView>(R.id.tv_state)
        // ShapeView builders keep their state on the view. A recycled row would otherwise keep the
        // previous row's gradient under the new solid color.
        tv_state.shapeDrawableBuilder.clearSolidGradientColors()

        // Statuses "0" to "3" share one background and text color pair, "4" and "5" each have
        // their own, and "6" and "7" share another. Any other status, null included, matches no
        // branch and leaves the label and colors as the view last had them.
        when (item.status) {
            /** 0：待审核 */
            "0" -> {
                tv_state.text = "待审核"
                // setSolidColor only changes the builder. intoBackground applies it to the view,
                // and intoTextColor does the same for the text color; without these calls nothing
                // visible changes.
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_ECF0FE))
                    .intoBackground()
                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                    .intoTextColor()
            }
            /** 1：初审中 */
            "1" -> {
                tv_state.text = "初审中"
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_ECF0FE))
                    .intoBackground()
                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                    .intoTextColor()
            }
            /** 2：待邮寄 */
            "2" -> {
                tv_state.text = "待邮寄"
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_ECF0FE))
                    .intoBackground()
                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                    .intoTextColor()
            }
            /** 3：已邮寄 */
            "3" -> {
                tv_state.text = "已邮寄"
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_ECF0FE))
                    .intoBackground()

                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                    .intoTextColor()
            }
            /** 4：终审通过 */
            "4" -> {
                tv_state.text = "终审通过"
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_EAFAF0))
                    .intoBackground()
                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_2ED06F))
                    .intoTextColor()
            }
            /** 5：驳回 */
            "5" -> {
                tv_state.text = "驳回"
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8))
                    .intoBackground()
                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19))
                    .intoTextColor()
            }
            /** 6：取消 */
            "6" -> {
                tv_state.text = "取消"
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_EDEDEE))
                    .intoBackground()
                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
                    .intoTextColor()
            }
            /** 7：已过期 */
            "7" -> {
                tv_state.text = "已过期"
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_EDEDEE))
                    .intoBackground()
                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
                    .intoTextColor()
            }
        }
    }


    /**
     * 签约
     */
    inner class ContractViewHolder(parent: ViewGroup) : MyBaseViewHolder(
        mLayoutInflater.inflate(
            R.layout.item_me_contract_view,
            parent,
            false
        )
    ) {
        /**
         * Only status "4" counts as signed. It shows the bank-update button, the "已签约" label and
         * the completion date. Every other status shows "未签约" and hides both views.
         */
        fun update(item: ContractorListBean) {
            getView<TextView>(R.id.tv_title).text = item.contractName.toString()
            val tv_update = getView<ShapeTextView>(R.id.tv_update)
            val tv_state = getView<ShapeTextView>(R.id.tv_state)
            // Cleared for the same recycling reason as in commonViewHolder, because this holder
            // switches between two color pairs.
            tv_state.shapeDrawableBuilder.clearSolidGradientColors()
            if ("4" == item.status) {
                tv_update.visible()
                tv_state.text = "已签约"
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_EDEDEE))
                    .intoBackground()
                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
                    .intoTextColor()
            } else {
                tv_update.gone()
                tv_state.text = "未签约"
                tv_state.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8))
                    .intoBackground()
                tv_state.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19))
                    .intoTextColor()
            }

            // A null signCompletionDate leaves just the suffix text. The date line is visible only
            // for signed rows, as set just below.
            getView<TextView>(R.id.tv_date).text =
                "${item.signCompletionDate ?: ""}签约完成"

            getView<TextView>(R.id.tv_date).visibility =
                if ("4" == item.status) View.VISIBLE else View.GONE
            tv_update.setOnClickListener {
                if (!doubleClick(it)) {
                    // A null memberKey is sent as an empty string, so the receiver always gets a
                    // non-null key.
                    updateBankCallback?.invoke(item.memberKey ?: "")
                }
            }
            itemView.setOnClickListener {

                // This holder is created only for view type 2, which is contractType, so the check
                // holds for every row it binds. Signed rows open the viewer here. Unsigned rows
                // pass layoutPosition to callback, and do nothing if no callback is set.
                if (item.contractType == 2) {
                    if ("4" == item.status) {
                        gotoContractorAgreementView(item)
                    } else {
                        callback?.invoke(this.layoutPosition)
                    }
                }
            }
        }
    }

    /**
     * 跳转到查看页面
     */
    fun gotoContractorAgreementView(
        item: ContractorListBean,
        authentication: AuthenticationInfoBean? = null
    ) {
        // Only the first PDF is used. A null or empty pdfList sends a null url, and the viewer
        // still gets the status and signUrl. The row tap never passes authentication, so it
        // arrives as null unless another caller supplies it.
        val url = if (!item.pdfList.isNullOrEmpty()) {
            item.pdfList?.get(0)
        } else {
            null
        }
        SmallBContractorAgreementNavActivity.start(
            mContext,
            item.status,
            url,
            item.signUrl,
            authentication
        )
    }
}
