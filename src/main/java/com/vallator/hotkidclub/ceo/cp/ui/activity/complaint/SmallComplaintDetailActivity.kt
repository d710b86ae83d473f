/*
 * Shows the details of one complaint, identified by an ID that start passes as an Intent extra.
 * onViewInit sets up the toolbar, then attaches the two horizontal image lists and their click
 * handlers, and only then sends the request, so the adapters are ready when results arrive. The
 * ViewModel callback passes a non-null ObjectComplaintsInfoBean to updateView, which fills the
 * text fields and rebuilds both image lists. Both lists use ComplaintImageAdapter, and tapping a
 * tile opens all of that list's images in LookBigImgActivity at the tapped index.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallComplaintDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsInfoBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * describe: 投诉详情
 */
class SmallComplaintDetailActivity :
    BaseVMRepositoryMActivity<SmallComplaintViewModel, ActivitySmallComplaintDetailBinding>(R.layout.activity_small_complaint_detail) {

    /**
     * Read lazily from the "complaintID" extra that start sets. A missing extra becomes an empty
     * string, and that empty string is still sent to the query.
     */
    private val mComplaintID by lazy {
        intent.getStringExtra("complaintID") ?: ""
    }

    /**
     * Backing list for the complaint photos. updateView clears and refills it on every call, then
     * hands it to mComplaintAdapter.
     */
    private val mComplaintList = mutableListOf<ComplaintUploadImage>()
    private val mComplaintAdapter by lazy { ComplaintImageAdapter() }
    /**
     * Backing list for the purchase images. It is rebuilt in every updateView call, whichever
     * channel the complaint has.
     */
    private val mInvoiceList = mutableListOf<ComplaintUploadImage>()
    private val mInvoiceAdapter by lazy { ComplaintImageAdapter() }

    override fun getViewModel(app: Application): SmallComplaintViewModel {
        return SmallComplaintViewModel(app)
    }

    /**
     * The order matters: the title is set first, then the adapters are attached, then the request
     * is sent, so updateView never runs before the RecyclerViews have their adapters.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initView()
        requestData()
    }

    private fun initView() {
        // A fast second tap is dropped by the doubleClick check. Otherwise the viewer opens with
        // this list's images only.
        mComplaintAdapter.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) {
                return@setOnItemClickListener
            }
            // The URL list is rebuilt on each tap from the adapter's current data, in adapter
            // order, so the tapped position points to the same image in the viewer.
            val imgs = mutableListOf<String>()
            mComplaintAdapter.data.forEach {
                imgs.add(it.img)
            }
            LookBigImgActivity.start(mActivity, imgs, position)
        }
        // This does the same for the invoice list, but reads mInvoiceAdapter's data, so the viewer
        // shows only purchase images.
        mInvoiceAdapter.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) {
                return@setOnItemClickListener
            }
            val imgs = mutableListOf<String>()
            mInvoiceAdapter.data.forEach {
                imgs.add(it.img)
            }
            LookBigImgActivity.start(mActivity, imgs, position)
        }

        mBinding.complaintRecycleView.apply {
            // The list is horizontal and not reversed, so tiles run left to right in the order
            // they were added.
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            adapter = mComplaintAdapter
        }

        mBinding.invoiceRecycleView.apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            adapter = mInvoiceAdapter
        }
    }

    private fun initTitle() {
        // ImmersionBar uses dark status-bar text and the head_home view for the status-bar area.
        // This matches the white toolbar set below.
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()

        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "投诉详情"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
    }

    private fun requestData() {
        // A null result is ignored, so the screen keeps its initial layout.
        mRealVM.queryFleeComplaintsById(mComplaintID) {
            it?.let { data ->
                updateView(data)
            }
        }
    }

    private fun updateView(data: ObjectComplaintsInfoBean) {
        // Elvis binds tighter than ==, so this reads as (channel ?: 0) == 1. Channel 1 takes the
        // offline branch; null or any other value, such as 2, takes the online branch and shows
        // the link row.
        if (data.channel ?: 0 == 1) { //线下门店
            mBinding.tvChannel.text = "线下门店"
            mBinding.llLink.visibility = View.GONE
            mComplaintList.clear()
            // Offline complaints always show exactly three captioned slots in a fixed order. A
            // missing URL becomes an empty string, but its slot and caption still appear.
            mComplaintList.add(ComplaintUploadImage(data.storeHeadImages ?: "", "门头照"))
            mComplaintList.add(ComplaintUploadImage(data.pileImages ?: "", "堆头照"))
            mComplaintList.add(ComplaintUploadImage(data.productImages ?: "", "产品照(含暗码)"))
            mComplaintAdapter.setNewData(mComplaintList)
        } else {// 线上平台
            mBinding.tvChannel.text = "线上平台"
            mBinding.llLink.visibility = View.VISIBLE
            mBinding.tvLink.text = data.saleLink ?: ""
            mComplaintList.clear()
            // Online complaints get one tile per URL with an empty caption, so convert hides the
            // label. A null list leaves the gallery empty.
            data.complaintsImges?.forEach {
                mComplaintList.add(ComplaintUploadImage(it, ""))
            }
            mComplaintAdapter.setNewData(mComplaintList)
        }

        mBinding.ivSkuImage.loadNetUrl(data.skuImages)
        // The three parts are joined with no separator. The same text is also used for
        // tvComplaintName below.
        mBinding.tvSkuName.text = data.skuName + data.flavor + data.fullCaseSpec
        // The retail price has no "¥" prefix, unlike the complaint and purchase prices. A null
        // price counts as 0.0 before formatDouble2 formats it.
        mBinding.tvSkuPrice.text = DoubleMathUtils.formatDouble2(data.fullCaseRetailPrice ?: 0.0)
        mBinding.tvChannelName.text = data.channelName ?: ""
        mBinding.tvStore.text = data.complaintsBusiness ?: ""
        mBinding.tvSendArea.text = data.contactAddress ?: ""
        mBinding.tvSendAdder.text = data.detailAddress ?: ""
        mBinding.tvComplaintName.text = data.skuName + data.flavor + data.fullCaseSpec
        mBinding.tvComplaintPrice.text = "¥" + DoubleMathUtils.formatDouble2(data.complaintsPrice ?: 0.0)
        mBinding.tvSkuDate.text = data.productionMonths ?: ""
        mBinding.tvComplaintNum.text = data.complaintsQuantity ?: ""
        mBinding.tvPayPrice.text = "¥" + DoubleMathUtils.formatDouble2(data.purchaseExpenses ?: 0.0)
        mBinding.tvNote.text = data.remark ?: ""

        mInvoiceList.clear()
        // Invoice tiles have no caption. A null purchaseImages gives an empty list.
        data.purchaseImages?.forEach {
            mInvoiceList.add(ComplaintUploadImage(it, ""))
        }
        mInvoiceAdapter.setNewData(mInvoiceList)
    }

    /**
     * One tile holds an image URL and a caption. An empty caption hides the label.
     */
    data class ComplaintUploadImage(var img: String, var imgName: String)

    /**
     * Both galleries share this adapter. It binds the caption and image, and always hides
     * delete_cover.
     */
    inner class ComplaintImageAdapter :
        BaseQuickAdapter<ComplaintUploadImage, MyBaseViewHolder>(R.layout.item_complaint_image_view) {
        override fun convert(holder: MyBaseViewHolder, data: ComplaintUploadImage?) {
            // A null item leaves the recycled holder unchanged.
            data?.let {
                holder.getView<TextView>(R.id.tv_name).apply {
                    // The label is shown only for non-empty captions, which here means only the
                    // three offline slots.
                    isVisible = it.imgName.isNotEmpty()
                    text = it.imgName
                }

                holder.setGone(R.id.delete_cover, false)
                holder.setNetImageView(R.id.cover, it.img)
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, complaintID: String) {
            val intent = Intent(context, SmallComplaintDetailActivity::class.java)
            intent.putExtra("complaintID", complaintID)
            context.startActivity(intent)
        }

    }
}
