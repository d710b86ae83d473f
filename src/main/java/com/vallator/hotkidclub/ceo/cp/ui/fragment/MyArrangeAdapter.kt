/*
 * Binds each MyArrangeInfo record to a list row showing the customer, door photo, expense total,
 * product group and display lines, and colours a status badge by the record's status code. The
 * same status code decides what a tap does: codes "3" and "4" open the upload screen, and the
 * other listed codes open the detail screen. Before the upload screen opens, the tap handler
 * rewrites fields on the record itself and packs them into an ArrangeUploadActivityBean, together
 * with the login member key from LocalUserInfoManager. Both tap handlers ignore taps that
 * doubleClick() flags.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.ArrangeActivityDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.SmallBArrangeDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.SmallBArrangeUploadActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeUploadActivityBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo

/**
 * The adapter holds no state of its own; every value shown or sent comes from the bound
 * MyArrangeInfo, LocalUserInfoManager or TypeMap.
 */
class MyArrangeAdapter : BaseQuickAdapter<MyArrangeInfo, MyBaseViewHolder>(R.layout.item_my_arrange) {
    override fun convert(holder: MyBaseViewHolder, data: MyArrangeInfo) {
        val tvCustomerName = holder.getView<TextView>(R.id.tv_customer_name)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvStatus = holder.getView<ShapeTextView>(R.id.tv_status)
        val imgView = holder.getView<ImageView>(R.id.img_view)
        val tvProduct = holder.getView<TextView>(R.id.tv_product)
        val tvArrange = holder.getView<TextView>(R.id.tv_arrange)
        val tvPartnersCode = holder.getView<TextView>(R.id.tv_partners_code)
        val tvPartnersName = holder.getView<TextView>(R.id.tv_partners_name)
        val tvApplyName = holder.getView<TextView>(R.id.tv_apply_name)
        val linSubstitute = holder.getView<LinearLayoutCompat>(R.id.lin_substitute)
        val tvApplySubstitute = holder.getView<TextView>(R.id.tv_apply_substitute)
        val tvApplySubstituteName = holder.getView<TextView>(R.id.tv_apply_substitute_name)

        linSubstitute.gone()

        data.apply {
            tvPartnersCode.text = id ?: ""
            tvPartnersName.text = partnerMemberRoleAndName ?: ""
            // The substitute row is shown for any applyType other than "0", including null.
            linSubstitute.visibility = if ("0" == applyType) {
                View.GONE
            } else {
                View.VISIBLE
            }
            tvApplySubstituteName.text = applyMemberName ?: ""
            tvStatus.text = getStatusString()
            tvCustomerName.text = displayCustomerName
            imgView.loadNetUrl(displayDoorheadPhotos ?: "")
            tvContent.text = "申请费用：" + formatDouble2(totalDisplayExpenses) + "旺金币"
            tvProduct.text = productGroupName ?: ""
            // Each SKU line gets a trailing newline, so ["A", "B"] becomes "A\nB\n". A null list
            // leaves the text empty.
            val tempBuilder = StringBuilder()
            displayTypeSkuList?.run {
                for (item in this) {
                    tempBuilder.append(item).append('\n')
                }
            }
            tvArrange.text = tempBuilder.toString()
        }
        // Recycled rows keep their old listener, so it is cleared first. A status outside "0" to
        // "6", including null, then leaves the row with no click action. Its badge colours stay as
        // the view last had them.
        holder.itemView.setOnClickListener(null)
        when (data.status) {
            "0" -> {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFB600))
                tvStatus.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FFF7E5)).intoBackground()

                setClickDetailView(holder.itemView, data)
            }
            "1" -> {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFB600))
                tvStatus.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FFF7E5)).intoBackground()

                setClickDetailView(holder.itemView, data)
            }
            "2" -> {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                tvStatus.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_ECF0FE)).intoBackground()

                setClickDetailView(holder.itemView, data)
            }
            "3" -> {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_F13030))
                tvStatus.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8)).intoBackground()

                // Only statuses "3" and "4" route to the upload screen. Every other listed status
                // opens the read-only detail screen.
                setClickArrangeView(holder.itemView, data)
            }
            "4" -> {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
                tvStatus.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_F8F8F9)).intoBackground()

                setClickArrangeView(holder.itemView, data)
            }
            "5" -> {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
                tvStatus.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_F8F8F9)).intoBackground()

                setClickDetailView(holder.itemView, data)
            }
            "6" -> {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_F13030))
                tvStatus.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8)).intoBackground()

                setClickDetailView(holder.itemView, data)
            }
        }
    }

    private fun setClickDetailView(itemView: View, item: MyArrangeInfo) {
        itemView.setOnClickListener {
            // When doubleClick() reports true for this view, the tap is dropped, so one record
            // cannot open two screens at once.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The detail screen gets the record exactly as bound, with none of the rewriting done
            // in setClickArrangeView.
            SmallBArrangeDetailActivity.start(mContext, item)
        }
    }

    private fun setClickArrangeView(itemView: View, item: MyArrangeInfo) {
        itemView.setOnClickListener {

            // Taps are throttled the same way as in setClickDetailView.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            item.apply {
                uploadDisplaySublistResponses?.run {
                    for (model in this) {
                        // This listener changes the bound record in place on every tap. Clearing
                        // the list first keeps a second tap from doubling the SKU list: one info
                        // with sku "X" gives ["X"] each time, not ["X", "X"].
                        model.displayCommoditySku.clear()
                        model.displaySkuInfoList?.run {
                            for (info in this) {
                                // A null sku is stored as an empty string, so the list keeps one
                                // entry per info item.
                                model.displayCommoditySku.add(info.sku ?: "")
                            }
                        }
                        // Builds a new detail bean for each sublist on every tap. A null
                        // displayRequire or displayRows becomes "", and a null displayStandard
                        // becomes -1.
                        model.arrangeActivityDetailBean = ArrangeActivityDetailBean(
                            closeImage = model.closeImage,
                            displayAmount = model.displayAmount,
                            displayPosition = model.displayPosition,
                            displayRequire = model.displayRequire ?: "",
                            displayRows = model.displayRows ?: "",
                            standardType = model.displayStandard ?: -1,
                            disableFlag = model.disableFlag,
                            exclusiveSkuList = model.exclusiveSkuList,
                            displayAmountName = model.displayAmountName
                        )
                    }
                }

                // Applying for oneself counts as a direct application
                val uploadApplyType = if ("0" == applyType || LocalUserInfoManager.getMemberKey() == partnerMemberKey) {
                    "0"
                } else {
                    // TypeMap.applyType is read when the tap happens, not when the row is bound.
                    // So with applyType "1" and a partnerMemberKey that differs from the logged-in
                    // key, the shared value is sent. If the two keys match, "0" is sent.
                    TypeMap.getApplyType()
                }

                // A null inventoryInfoList gives null here rather than an empty list.
                val displayCommoditySkuListCore = inventoryInfoList?.map {
                    ArrangeSkuInfoBean(it.sku, it.productionMonth, it.boxNum, it.unitNum)
                }

                // Both null and an empty list give 0, and any entries give 1. The result is
                // written back onto the record and then passed as its own argument.
                inventoryCheckFlag = if (displayCommoditySkuListCore.isNullOrEmpty()) 0 else 1

                // Apart from the customer and partner choices below, most fields are copied
                // straight across. Null strings become "", and null coordinates become 0.0.
                // Whether the user is a partner is decided by partnerMemberRoleType being "4".
                SmallBArrangeUploadActivity.start(
                    mContext,
                    actId ?: "",
                    activityType,
                    storeAreaControlFlag,
                    inventoryCheckFlag ?: 0,
                    ArrangeUploadActivityBean(
                        actId = actId,
                        id = id,
                        filingCustomerId = filingCustomerId,
                        filingCustomerName = if (filingCustomerId.isNullOrEmpty().not()) {
                            // A filing customer is used only when filingCustomerId is non-null and
                            // non-empty. For example, filingCustomerId "" falls through to
                            // memberName.
                            filingCustomerName
                        } else {
                            // The fallback is memberName, not the row's displayCustomerName, which
                            // is passed separately as displayCustomerName.
                            memberName
                        },
                        displayCustomerId = displayCustomerId,
                        displayCustomerName = displayCustomerName,
                        displayDoorheadPhotos = displayDoorheadPhotos,
                        storeSize = storeSize,
                        salesroomLocation = salesroomLocation,
                        displayAgreementPhotos = displayAgreementPhotos,
                        memberKey = memberKey,
                        partnerMemberKey = if ("0" == applyType) {
                            // For applyType "0" the partner is the logged-in member, whatever
                            // partnerMemberKey holds.
                            LocalUserInfoManager.getMemberKey()
                        } else {
                            // For any other applyType the record's partner key is used, and null
                            // becomes "".
                            partnerMemberKey ?: ""
                        },
                        applyType = uploadApplyType,
                        uploadDisplaySublistRequests = uploadDisplaySublistResponses
                            ?: ArrayList(),
                        productGroupId = productGroupId ?: "",
                        productGroupName = productGroupName ?: "",
                        latitude = latitude?.toDouble() ?: 0.0,
                        longitude = longitude?.toDouble() ?: 0.0,
                        branchName = branchName,
                        applyMemberKey = LocalUserInfoManager.getMemberKey(),
                        contactAddress = contactAddress ?: "",
                        detailAddress = detailAddress ?: "",
                        displayCostReceiptPhotos = displayCostReceiptPhotos ?: "",
                        displayAgreementStartDate = displayAgreementStartDate ?: "",
                        displayAgreementEndDate = displayAgreementEndDate ?: "",
                        uploadDisplayInventoryList = displayCommoditySkuListCore,
                        storeTypeLevel1 = storeTypeLevel1,
                        storeTypeLevel2 = storeTypeLevel2,
                        storeTypeLevel3 = storeTypeLevel3,
                        storeTypeLevel1Str = storeTypeLevel1Str,
                        storeTypeLevel2Str = storeTypeLevel2Str,
                        storeTypeLevel3Str = storeTypeLevel3Str,
                        storeSizeBak = storeSizeBak
                    ),
                    status,
                    rejection,
                    partnerMemberKey,
                    partnersIsManager = "4" == partnerMemberRoleType
                )
            }
        }
    }
}
