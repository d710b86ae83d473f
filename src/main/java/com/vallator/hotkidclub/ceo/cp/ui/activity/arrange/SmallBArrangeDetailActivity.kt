/*
 * Shows the details of one display submission, which arrives as a Parcelable extra through start()
 * and is read lazily into mData. onViewInit attaches the SKU and inventory lists. onEvent then
 * fills the header, the SKU rows, the agreement and fee photo strips, and the inventory grouped by
 * SKU. It also picks which bottom buttons and tip to show from the record's status, its
 * partnerReviewStatus and the current user. Reject, Pass and Cancel each call the view model and
 * close the screen when the call succeeds.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleDetailImgAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeUploadProductBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.InventorySku
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.MyArrangeViewModel
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.databinding.ActivityArrangeDetailBinding

class SmallBArrangeDetailActivity : BaseVMRepositoryMActivity<MyArrangeViewModel, ActivityArrangeDetailBinding>(R.layout.activity_arrange_detail) {

    override fun getViewModel(app: Application): MyArrangeViewModel = MyArrangeViewModel(app)

    private val mDialog by lazy {
    }

    /**
     * The key "Parcelable" must match the one used in start(). If the extra is missing, mData is
     * null, onEvent's whole apply block is skipped and the layout stays unfilled.
     */
    private val mData by lazy {
        intent.getParcelableExtra<MyArrangeInfo>("Parcelable")
    }

    private val mAdapter by lazy {
        Adapter()
    }

    private val mInventoryAdapter by lazy {
        InventoryAdapter()
    }

    fun initToolBar() {
        // Gives the status bar dark icons and offsets the custom title bar so it sits below the
        // status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "陈列详情"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    /**
     * Only attaches layout managers and adapters here; the rows are filled later in onEvent.
     */
    override fun onViewInit() {
        initToolBar()
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }

        mBinding.recycleInventoryView.apply {
            layoutManager = LinearLayoutManager(context)
            mInventoryAdapter.bindToRecyclerView(this)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The tip starts hidden; only the status branches below show it again with text.
        mBinding.tvTip.gone()
        //初始化数据
        mData?.apply {
            //陈列封面
            mBinding.imgView.loadNetUrl(displayDoorheadPhotos ?: "")
            // The cover image opens full screen only when a cover URL exists, so an empty image
            // cannot be tapped.
            if (displayDoorheadPhotos.isNullOrEmpty().not()) {
                mBinding.imgView.setOnClickListener {
                    LookBigImgActivity.start(
                            this@SmallBArrangeDetailActivity, arrayListOf(this.displayDoorheadPhotos
                            ?: ""), 0
                    )
                }
            }
            //陈列产品
            mBinding.tvProduct.text = productGroupName ?: ""
            //建档客户
            mBinding.tvCustomerName.text = "建档客户：" + ((if (filingCustomerName.isNullOrEmpty().not()) filingCustomerName else memberName) ?: "")
            //店铺信息
            mBinding.tvCustomerCompany.text = displayCustomerName ?: ""
            //陈列sku
            mAdapter.activityType=activityType
            // activityType is set before the rows are handed over, so every row is bound with the
            // right expense text and standard visibility.
            mAdapter.setNewData(this.uploadDisplaySublistResponses ?: ArrayList())

            //合作协议
            val afterSaleImgAdapter = AfterSaleDetailImgAdapter()
            mBinding.recycleAgreementPhotos.apply {
                layoutManager = LinearLayoutManager(this@SmallBArrangeDetailActivity, RecyclerView.HORIZONTAL, false)
                adapter = afterSaleImgAdapter
            }
            // Reuses the row adapter's helper to split the comma-separated photo string, so
            // "a.jpg,b.jpg" fills the strip with two images.
            mAdapter.handlerPhotoView(
                    afterSaleImgAdapter,
                    this.displayAgreementPhotos?.takeIf { it.isNotBlank() }
            )

            //合作协议开始时间
            mBinding.tvStartTime.text = this.displayAgreementStartDate ?: ""
            //合作协议截至时间
            mBinding.tvEndTime.text = this.displayAgreementEndDate ?: ""
            //activityType 为0时显示合作协议栏
            mBinding.llAgreement.visibility = if(this.activityType==0) View.VISIBLE else View.GONE

            //陈列费用
            mBinding.llFees.visibility = if (this.displayCostReceiptPhotos.isNullOrBlank()) View.GONE else View.VISIBLE
            // This strip is filled even when the fee section above is hidden, so it has no visible
            // effect in that case.
            val feesAdapter = AfterSaleDetailImgAdapter()
            mBinding.recycleFeePhotos.apply {
                layoutManager = LinearLayoutManager(this@SmallBArrangeDetailActivity, RecyclerView.HORIZONTAL, false)
                adapter = feesAdapter
            }
            mAdapter.handlerPhotoView(
                    feesAdapter,
                    this.displayCostReceiptPhotos ?: ""
            )

            // Inventory records arrive one per SKU and production month; here they are merged into
            // one card per SKU.
            val inventoryList = this.inventoryInfoList ?: ArrayList()
            if (inventoryList.isNotEmpty()){
                mBinding.llInventory.visible()
                val skuList = ArrayList<InventorySku>()
                // groupBy keeps the order in which each SKU first appears. The first record of a
                // group supplies the image and name, and every record becomes one line. For
                // example, boxNum 3, unitNum 2 and singlePackUnit "袋" give "<month>：3箱2袋".
                inventoryList.groupBy { it.sku }.forEach { map ->
                    val info=map.value.safeGet(0)
                    info?.apply{
                        skuList.add(InventorySku(skuImages,skuName,skuSpec,flavor,map.value.map {
                            "${it.productionMonth}：${it.boxNum}箱${it.unitNum}${it.singlePackUnit}"
                        }))
                    }
                }
                // addData appends to whatever the adapter already holds rather than replacing it.
                mInventoryAdapter.addData(skuList)
            }else{
                mBinding.llInventory.gone()
            }
            //------------------------以下取决于陈列状态------------------------

            switchButtonView()

            // isPartnerReview is true only when partnerReviewStatus equals 1; together with
            // isPartner it decides the status "0" buttons.
            val isPartnerReview = this.partnerReviewStatus == 1

            val isPartner = LocalUserInfoManager.isPartnerJob()
            //申请人展示
            mBinding.tvCancel.visibility = if ("0" == this.status && LocalUserInfoManager.getMemberKey() == (this.applyMemberKey ?: "")) {
                View.VISIBLE
            } else {
                View.GONE
            }
            //待审核（非合伙人复审）或状态为1、2、5时展示返回
            mBinding.tvBack.visibility = if (("0" == this.status && (!isPartner || !isPartnerReview)) || "1" == this.status || "2" == this.status || "5" == this.status) View.VISIBLE else View.GONE
            //合伙人复审的待审核状态展示通过、驳回
            mBinding.tvPass.visibility = if ("0" == this.status && isPartner && isPartnerReview) View.VISIBLE else View.GONE
            // For status "0", Back and Pass/Reject exclude each other: a partner looking at a
            // partner-review record gets Pass and Reject, and everyone else gets Back. Cancel
            // depends only on the applicant's member key matching the current user, so it can
            // appear alongside either.
            mBinding.tvReject.visibility = if ("0" == this.status && isPartner && isPartnerReview) View.VISIBLE else View.GONE


            // Any status other than "0", "1", "2" or "5" leaves the tip hidden.
            when (this.status) {
                //待审核
                "0" -> {
                    // In partner review, the reviewer's name is already in the record, so no
                    // request is made; otherwise it is fetched.
                    if (isPartnerReview) {
                        mBinding.tvTip.visible()
                        mBinding.tvTip.text = "当前审核人：${partnerMemberRoleAndName ?: ""}"
                    }else{
                        // A null id is sent as an empty string. A failed lookup hides the tip
                        // instead of showing partial text.
                        mRealVM.getReviewerInfo(this.id?:"",{
                            mBinding.tvTip.text = "当前审核人：${it.roleType}-${it.userName}"
                            mBinding.tvTip.visible()
                        },{
                            mBinding.tvTip.gone()
                        })
                    }
                }
                "1" -> {
                    // Status "1" always fetches the reviewer, whatever partnerReviewStatus is.
                    mRealVM.getReviewerInfo(this.id?:"",{
                        mBinding.tvTip.text = "当前审核人：${it.roleType}-${it.userName}"
                        mBinding.tvTip.visible()
                    },{
                        mBinding.tvTip.gone()
                    })
                }
                //全员通过
                "2" -> {
                    mBinding.tvTip.text = "审核已通过，陈列费用预计次月16日发放"
                    mBinding.tvTip.visible()
                }
                //已发放
                "5" -> {
                    // A null reward leaves the amount blank after the colon.
                    mBinding.tvTip.text = "陈列费用已发放至您的账户，发放旺金币：${this.reward ?: ""}"
                    mBinding.tvTip.visible()
                }

            }

        }
    }


    /**
     * 设置底部按钮点击事件
     */
    private fun switchButtonView() {
        // Reject asks for confirmation first; only the confirm button sends the request.
        mBinding.tvReject.apply {
            setOnClickListener { view ->
                if (view.doubleClick()) return@setOnClickListener
                SmallCommonDialog.Builder(this@SmallBArrangeDetailActivity)
                    .setTitle("温馨提示")
                    .setCancelText("取消")
                    .setConformText("确认")
                    .setTips("是否确认驳回当前陈列申请？", true)
                    .setOnClick {
                        //驳回
                        mRealVM.actDisplayPartnerReviewOp(mData?.id ?: "", LocalUserInfoManager.getMemberKey(), "3") {
                            "已驳回该申请".showToast()
                            finish()
                        }
                    }
                    .show()
            }
        }
        // Pass has no confirmation dialog; a double tap is ignored, and a single tap sends the
        // request at once.
        mBinding.tvPass.setOnClickListener { view ->
            if (view.doubleClick()) return@setOnClickListener
            mRealVM.actDisplayPartnerReviewOp(mData?.id ?: "", LocalUserInfoManager.getMemberKey(), "2") {
                "已通过该申请".showToast()
                finish()
            }
        }
        mBinding.tvBack.setOnClickListener {
            finish()
        }

        //陈列取消（陈列申请人有效）
        mBinding.tvCancel.setOnClickListener {
            //取消
            SmallCommonDialog.Builder(mActivity).setCancelVisible(true).setOnClick {
                // Cancels using TypeMap.applyType and the record's partner member key, with a
                // missing key sent as an empty string. This button has no double-click guard.
                mRealVM.cancelDisplayActivity(mData?.id, TypeMap.getApplyType(),mData?.partnerMemberKey?:"") {
                    "已取消该陈列上传".showToast()
                    finish()
                }
            }.setTips("确认取消该陈列上传吗？", true).show()
        }



    }


    companion object {
        /**
         * The Parcelable is read back in mData as MyArrangeInfo, so callers must pass that type.
         */
        fun start(context: Context, parcelable: Parcelable) {
            val intent = Intent(context, SmallBArrangeDetailActivity::class.java)
            intent.putExtra("Parcelable",parcelable)
            context.startActivity(intent)
        }
    }


    /**
     * Binds one displayed product per row, with its SKU list, audit remark, standard, expense and
     * two photo strips.
     */
    class Adapter : BaseQuickAdapter<ArrangeUploadProductBean, MyBaseViewHolder>(R.layout.item_arrange_detail) {

        /**
         * Activity type 0 shows the display standard and the amount name; 1 shows only the amount.
         */
        var activityType=0

        override fun convert(holder: MyBaseViewHolder, data: ArrangeUploadProductBean) {

            // Collects one line per SKU as name, spec and flavor joined together.
            val builder = StringBuilder()
            data.displaySkuInfoList?.apply {
                forEach { info ->
                    val nameForCate = info.skuName ?: ""
                    builder.append(nameForCate + info.skuSpec + info.flavor)
                    builder.append("\n")
                }
            }
            val auditExplanationRemark = data.auditExplanationRemark
            // The audit remark row is shown only when a remark exists.
            holder.setGone(R.id.tv_explanationRemark,auditExplanationRemark.isNullOrEmpty().not())
            holder.setText(R.id.tv_explanationRemark,"稽核说明：${auditExplanationRemark ?: ""}")

            holder.getView<TextView>(R.id.tv_display_type).text = data.displayType ?: ""
            // A missing standard is passed as -1 to TypeMap.getArrangeStandardType.
            holder.getView<TextView>(R.id.tv_display_standard).text = TypeMap.getArrangeStandardType(data.displayStandard
                    ?: -1)

            // For activityType 1 the text is just the formatted amount; for any other type, the
            // amount name is appended in parentheses.
            holder.getView<TextView>(R.id.tv_display_expenses).text = "${formatDouble2(data.displayExpenses)} ${if(activityType==1) "" else " (${data.displayAmountName}) "}"
            // removeSuffix drops the trailing newline, so the last SKU does not leave an empty
            // line.
            holder.getView<TextView>(R.id.tv_display_sku).text = builder.removeSuffix("\n")

            builder.clear()

            //activityType 非0时隐藏陈列标准部分
            holder.setGone(R.id.ll_stand,activityType==0)
            //陈列近景照片
            val closeAdapter = AfterSaleDetailImgAdapter()
            // A fresh image adapter is created on every bind, because row views are recycled
            // between products.
            val closeRecycle = holder.getView<RecyclerView>(R.id.recycle_close_photos)
            closeRecycle.apply {
                layoutManager = LinearLayoutManager(holder.mContext, RecyclerView.HORIZONTAL, false)
                adapter = closeAdapter
            }
            handlerPhotoView(closeAdapter, data.displayClosePhotos)

            //陈列透视照片
            val perspectiveAdapter = AfterSaleDetailImgAdapter()
            val perspectiveRecycle = holder.getView<RecyclerView>(R.id.recycle_perspective_photos)
            perspectiveRecycle.apply {
                layoutManager = LinearLayoutManager(holder.mContext, RecyclerView.HORIZONTAL, false)
                adapter = perspectiveAdapter
            }
            handlerPhotoView(perspectiveAdapter, data.displayPerspectivePhotos)

        }

        /**
         * A null string leaves the adapter untouched. Otherwise the string is split on commas, and
         * a string with no comma becomes a one-element list.
         */
        fun handlerPhotoView(adapter: AfterSaleDetailImgAdapter, compressPath: String?) {
            compressPath?.let {
                if (it.contains(",")) {
                    adapter.setNewData(it.split(","))
                } else {
                    adapter.setNewData(arrayListOf(it))
                }
            }
        }


    }

    /**
     * Shows one inventory card per SKU, built from the grouped InventorySku list.
     */
    class InventoryAdapter : BaseQuickAdapter<InventorySku, MyBaseViewHolder>(R.layout.item_arrange_inventory_detail) {
        override fun convert(holder: MyBaseViewHolder, data: InventorySku) {
            holder.setText(
                    R.id.tv_inventory,
                    if (data.inventoryDetail.isNullOrEmpty()){
                        ""
                    }else{
                        // A header line comes first, then each month's count followed by a
                        // newline. An empty or null detail list gives an empty text instead.
                        StringBuilder("盘点数量：\n").apply {
                            data.inventoryDetail?.forEach {
                                append(it)
                                append("\n")
                            }
                        }.toString()
                    }
            )
            holder.setNetImageView(R.id.iv_cover, data.skuImages)
            // Name, spec and flavor are joined with no separator, as in the SKU rows.
            holder.setText(R.id.tv_name, "${data.skuName}${data.skuSpec}${data.flavor}")
        }
    }


}
