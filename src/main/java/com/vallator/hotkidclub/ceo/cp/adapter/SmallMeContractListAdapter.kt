/*
 * Binds sections of a contract list. Each outer row shows a fixed title and tip and holds its own
 * nested RecyclerView. Type 0 fills that list with company contracts through ContractViewAdapter,
 * and type 1 with customer contracts through CustomerViewAdapter. The outer adapter's two
 * callbacks are handed to each company-contract adapter when it is built, so taps on a contract or
 * its update button reach whoever set them. Customer-contract taps open
 * SmallBContractSignProgressNavActivity directly. In both nested adapters a status value picks the
 * badge text, background and text colour.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBContractSignProgressNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContractBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.ContractorListBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.ShowContractorListBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * Each outer row is bound from a ShowContractorListBean, reading only its type,
 * companyContractList and listBean.
 */
class SmallMeContractListAdapter : BaseQuickAdapter<ShowContractorListBean, MyBaseViewHolder>(R.layout.item_contract_list_view) {

    /**
     * Receives the tapped company contract, but only when its contractCompanyType is 2. Set it
     * before rows bind, because each nested adapter copies the value it sees when it is created.
     */
    var callback: ((CompanyContractBean) -> Unit)? = null
    /**
     * Receives the contract number and member key from a contract's update button, with null
     * fields passed as empty strings. It is copied into nested adapters the same way as callback.
     */
    var updateBankCallback: ((String, String) -> Unit)? = null

    override fun convert(holder: MyBaseViewHolder, item: ShowContractorListBean?) {
        item?.let {
            // Types other than 0 and 1 set nothing, so a recycled row keeps the title, tip and
            // nested list it showed before.
            when (item.type) {
                0 -> {
                    holder.setText(R.id.tv_title, "费用承揽合同")
                    holder.setText(R.id.tv_tip, "您在平台获得的部分人民币收益将分别通过以下承揽公司发放，请及时完成相关公司的承揽合同签约，确保费用正常发放！")
                    // A new nested adapter and layout manager are made on every bind, so the
                    // callbacks captured here are the values at this moment. Changing them later
                    // only affects rows bound afterwards.
                    val adapter = ContractViewAdapter(callback, updateBankCallback)
                    val recycleView = holder.getView<RecyclerView>(R.id.recycle_view)
                    val layoutManager = LinearLayoutManager(holder.mContext)
                    recycleView.layoutManager = layoutManager
                    recycleView.adapter = adapter
                    adapter.setNewData(item.companyContractList)
                }
                1 -> {
                    holder.setText(R.id.tv_title, "经销合同")
                    holder.setText(R.id.tv_tip, "造旺产品经销合同")
                    val adapter = CustomerViewAdapter()
                    val recycleView = holder.getView<RecyclerView>(R.id.recycle_view)
                    val layoutManager = LinearLayoutManager(holder.mContext)
                    recycleView.layoutManager = layoutManager
                    recycleView.adapter = adapter
                    adapter.setNewData(item.listBean)
                }
            }
        }
    }

    /**
     * Binds one company contract: its name, a signed or unsigned badge, the completion date and an
     * update button. Taps go to the callbacks it was built with.
     */
    inner class ContractViewAdapter(var callback: ((CompanyContractBean) -> Unit)? = null, private val updateBankCallback: ((String, String) -> Unit)? = null) : BaseQuickAdapter<CompanyContractBean, MyBaseViewHolder>(R.layout.item_me_contract_view) {

        override fun convert(holder: MyBaseViewHolder, item: CompanyContractBean?) {
            item?.let {
                holder.setText(R.id.tv_title, it.contractName)
                val tvUpdate = holder.getView<ShapeTextView>(R.id.tv_update)
                val tvState = holder.getView<ShapeTextView>(R.id.tv_state)
                // Drops any gradient left on the recycled badge so the solid colour set below is
                // the one drawn.
                tvState.shapeDrawableBuilder.clearSolidGradientColors()
                // Status 4 counts as signed: the update button shows and the badge turns grey. Any
                // other value, null included, hides the button and uses the red unsigned style.
                if (it.status == 4) {
                    tvUpdate.visible()
                    tvState.text = "已签约"
                    tvState.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_EDEDEE))
                        .intoBackground()
                    tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_98989A))
                        .intoTextColor()
                } else {
                    tvUpdate.gone()
                    tvState.text = "未签约"
                    tvState.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_FEE9E8))
                        .intoBackground()
                    tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FA2C19))
                        .intoTextColor()
                }

                val tvDate = holder.getView<TextView>(R.id.tv_date)
                // With a null completion date the text is only the fixed suffix.
                tvDate.text = (it.signCompletionDate ?: "") + "签约完成"
                val tvTips = holder.getView<TextView>(R.id.tv_date)
                // The date line shows only when status is 4; a null status is treated as 0 and
                // hides it.
                tvTips.visibility = if ((it.status
                        ?: 0) == 4
                ) View.VISIBLE else View.GONE
                // A tap is ignored when doubleClick() returns true.
                tvUpdate.setOnClickListener { view ->
                    if (view.doubleClick()) return@setOnClickListener
                    updateBankCallback?.invoke(it.contractNo ?: "", it.memberKey ?: "")
                }
                // A row tap reports the contract only when contractCompanyType is 2. Any other
                // value, with null counted as 0, shows a toast instead and never reaches callback.
                // The signed status is not checked here.
                holder.itemView.setOnClickListener { view ->
                    if ((it.contractCompanyType ?: 0) != 2) {
                        "系统对接中，暂未开放线上签约".showToast()
                        return@setOnClickListener
                    }
                    callback?.invoke(it)
                }
            }
        }
    }

    /**
     * Binds one customer contract: its number, member names, optional substitute, product groups,
     * validity period and a review-status badge. A tap opens the sign-progress screen.
     */
    inner class CustomerViewAdapter : BaseQuickAdapter<ContractorListBean, MyBaseViewHolder>(R.layout.item_customer_contract) {

        override fun convert(holder: MyBaseViewHolder, item: ContractorListBean?) {

            item?.let { itr ->
                holder.itemView.setOnClickListener {
                    if (it.doubleClick()) return@setOnClickListener
                    // Taps are dropped when doubleClick() returns true. contractType 1 passes mode
                    // 1 with the customer id, and every other value passes mode 0 with an empty
                    // customer id. The contract number is passed in both cases.
                    if (itr.contractType == 1) {
                        SmallBContractSignProgressNavActivity.start(holder.mContext,1, itr.customerId, itr.contractNo)
                    } else {
                        SmallBContractSignProgressNavActivity.start(holder.mContext,0, "", itr.contractNo)
                    }
                }
                // Joins the group names with commas. For example, [A, B] builds A,B, and
                // removeSuffix below trims it to A,B. A null or empty list leaves the product text
                // empty.
                val contentBuilder = StringBuilder()
                itr.groupNameList?.forEach {
                    contentBuilder.append("$it,")
                }
                holder.setText(R.id.tv_contract_no, itr.contractNo ?: "")
                // Null name parts become empty, so a member with neither name shows just "-".
                holder.setText(R.id.tv_memberName, "${itr.memberExName ?: ""}-${itr.memberName ?: ""}")
                // The substitute block is visible only when substituteType is 1; its names below
                // are set even when it is hidden.
                holder.setGone(R.id.ll_substitute, itr.substituteType == 1)
                holder.setText(R.id.tv_substituteTypeName, "${itr.substituteTypeMemberExName ?: ""}-${itr.substituteTypeName ?: ""}")
                holder.setText(R.id.tv_title, itr.contractName)
                holder.setText(R.id.tv_product, contentBuilder.removeSuffix(",").toString())
                holder.setText(R.id.tv_time, "有效期：${itr.startTime} 至 ${itr.endTime}")

                val tvState = holder.getView<ShapeTextView>(R.id.tv_state)
                tvState.shapeDrawableBuilder.clearSolidGradientColors()
                // Status is a string here, unlike the integer status of company contracts. Values
                // 0 to 3 use blue, 4 green, 5 red, and 6 or 7 grey. Any other value, null
                // included, leaves the badge text and colours from the view's previous item.
                when (itr.status) {
                    "0" -> {
                        tvState.text = "待审核"
                        tvState.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_ECF0FE)).intoBackground()
                        tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_416FFC)).intoTextColor()
                    }
                    "1" -> {
                        tvState.text = "初审中"
                        tvState.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_ECF0FE)).intoBackground()
                        tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_416FFC)).intoTextColor()
                    }
                    "2" -> {
                        tvState.text = "待邮寄"
                        tvState.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_ECF0FE)).intoBackground()
                        tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_416FFC)).intoTextColor()
                    }
                    "3" -> {
                        tvState.text = "已邮寄"
                        tvState.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_ECF0FE)).intoBackground()
                        tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_416FFC)).intoTextColor()
                    }
                    "4" -> {
                        tvState.text = "终审通过"
                        tvState.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_EAFAF0)).intoBackground()
                        tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_2ED06F)).intoTextColor()
                    }
                    "5" -> {
                        tvState.text = "驳回"
                        tvState.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_FEE9E8)).intoBackground()
                        tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FA2C19)).intoTextColor()
                    }
                    "6" -> {
                        tvState.text = "取消"
                        tvState.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_EDEDEE)).intoBackground()
                        tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_98989A)).intoTextColor()
                    }
                    "7" -> {
                        tvState.text = "已过期"
                        tvState.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(holder.mContext, R.color.color_EDEDEE)).intoBackground()
                        tvState.textColorBuilder.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_98989A)).intoTextColor()
                    }
                }
            }
        }
    }
}
