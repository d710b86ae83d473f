/*
 * Shows one price report. The id stored by start is sent through the view model, and the returned
 * ReportBean fills in the product name, spec, prices, source, reporter number, optional unit,
 * cover image and a horizontal strip of report photos. The photo adapter is created with the
 * activity, attached to the list in onEvent, and refilled when the request succeeds. Tapping a
 * photo opens the full-size viewer at that position.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportdetail

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.databinding.ActivityReportPriceDetailBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class ReportDetailActivity : BaseVMRepositoryMActivity<ReportDetailViewModel, ActivityReportPriceDetailBinding>(R.layout.activity_report_price_detail) {

    companion object {
        /**
         * Kept in the companion, so the id is shared across instances until the next start call,
         * and onViewInit falls back to it when the intent carries no id.
         */
        var mId: Int = 0

        private const val EXTRA_ID = "id"

        fun start(context: Context, id: Int) {
            context.startActivity(Intent(context, ReportDetailActivity::class.java).putExtra(EXTRA_ID, id))
            mId = id
        }
    }

    private var mAdapter = ReportImageAdapter()

    override fun getViewModel(app: Application): ReportDetailViewModel {
        return ReportDetailViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.apply {
            includeBar.centerTitle.text = "价格举报"
            includeBar.ivWantWant.visibility = View.VISIBLE
            includeBar.ivWantWant.setImageResource(R.drawable.action_back)
            includeBar.ivWantWant.setOnClickListener { finish() }
        }
        mRealVM.queryReportDetail(true, intent.getIntExtra(EXTRA_ID, mId)) {
            mBinding.apply {
                tvCommodityName.text = it.commodityName
                tvCommodityStandard.text = "规格：${it.productName}"
                val rmbPrice = "¥${formatPrice(it.retailPrice)}"
                tvCommodityRetailPrice.text = Utils.getInstance().xTextSize(rmbPrice, 12, 0, 1)
                tvReportPrice.text = "¥${formatPrice(it.reportPrice)}"
                tvReportSource.text = it.reportSource
                tvReportMobile.text = it.reporterNumber
                // The unit label is made visible only when unit is non-null, and it is shown with
                // a slash in front, for example "/box".
                it.unit?.apply {
                    tvCommodityUnit.visibility = View.VISIBLE
                    tvCommodityUnit.text = "/$this"
                }
                val strImg = it.listImages
                // split always returns at least one element, so the first entry of the
                // comma-separated list is used as the cover image.
                val listImg = strImg.split(",")
                ivCommodityImage.loadNetUrl(listImg[0])
                mAdapter.setNewData(it.reportImages)
                // The listener reads the adapter's current data, so the viewer receives the same
                // list that is on screen, starting at the tapped index.
                mAdapter.setOnItemClickListener { _, _, pos ->
                    LookBigImgActivity.start(this@ReportDetailActivity, mAdapter.data, pos)
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.rvReportImage.apply {
            layoutManager = LinearLayoutManager(this@ReportDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
    }

    /**
     * Drops the decimal part for whole prices: 12.0 gives "12", while 12.5 stays "12.5".
     */
    fun formatPrice(price: Double): String {
        return if (price % 1 == 0.0) price.toInt().toString() else price.toString()
    }
}
