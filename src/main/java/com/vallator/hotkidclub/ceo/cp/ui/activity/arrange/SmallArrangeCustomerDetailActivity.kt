/*
 * Shows one customer's details. The companion start helper records the id. onEvent observes the
 * view model's detail LiveData and then asks the view model to query that id. updateUI fills the
 * text fields and photos whenever a Content result arrives, and for any other status it shows the
 * error message as a toast. Tapping the licence or store photo reads the latest value from the
 * same LiveData and opens that image in a preview page.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeCustomerInfoBean
import com.vallator.hotkidclub.ceo.databinding.ActivityArrangeCustomerDetailBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

@Suppress("DEPRECATION")
@Deprecated("已废弃")
class SmallArrangeCustomerDetailActivity : BaseVMRepositoryMActivity<SmallBArrangeCustomerViewModel,
        ActivityArrangeCustomerDetailBinding>(R.layout.activity_arrange_customer_detail) {
    companion object{
        /**
         * Shared across instances: start writes this field and onEvent reads it when issuing the
         * query, so it holds the id from the most recent start call.
         */
        private var businessId:String = ""
        fun start(context: Context, id:String){
            val intent = Intent(context, SmallArrangeCustomerDetailActivity::class.java)
            intent.putExtra("businessId", id)
            context.startActivity(intent)
            // The intent also carries the id, so it survives the process being recreated; this
            // companion field is kept as a fallback.
            businessId = id
        }
    }

    override fun getViewModel(app: Application): SmallBArrangeCustomerViewModel =
        SmallBArrangeCustomerViewModel(app)

    override fun onViewInit() {
        initToolBar()
        mBinding.imgLicensePhoto.setOnClickListener {
            // Fast repeated taps are dropped so the preview page does not open twice.
            if (DoubleCLickUtils.isFastDoubleClick(it)){
                return@setOnClickListener
            }
            // Reads whatever the LiveData holds at tap time. If no value has arrived yet, data is
            // null and the image URL falls back to an empty string.
            val arrangeCustomerInfoBaseBeanLcee:Lcee<ArrangeCustomerInfoBean>? =
                mRealVM.arrangeCustomerDetailLiveData.value
            val data:ArrangeCustomerInfoBean? = arrangeCustomerInfoBaseBeanLcee?.data
            val img = data?.businessLicenseImg
            WebWantCollegeActivity.open(this,"预览","",imageUrlToHtml(img.orEmpty()),"")
        }
        mBinding.imgStorePhoto.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)){
                return@setOnClickListener
            }
            val arrangeCustomerInfoBaseBeanLcee:Lcee<ArrangeCustomerInfoBean>? =
                mRealVM.arrangeCustomerDetailLiveData.value
            val data:ArrangeCustomerInfoBean? = arrangeCustomerInfoBaseBeanLcee?.data
            val img = data?.storeImg
            WebWantCollegeActivity.open(this,"预览","",imageUrlToHtml(img.orEmpty()),"")
        }
    }

    override fun onEvent() {
        super.onEvent()
        val arrangeCustomerDetailLiveData: ProtectedUnPeekLiveData<Lcee<ArrangeCustomerInfoBean>> =
            mRealVM.arrangeCustomerDetailLiveData
        // The observer is registered before the query is issued, so the query's result reaches
        // updateUI as soon as it arrives.
        arrangeCustomerDetailLiveData.observe(this){
            updateUI(it as Lcee<ArrangeCustomerInfoBean>)
        }
        mRealVM.queryCustomerDetailById(intent.getStringExtra("businessId") ?: businessId)
    }

    fun initToolBar(){
        // Light status-bar icons sit over the title bar, and titleBar lets ImmersionBar offset
        // that bar from the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "客户详情"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.WHITE)
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun updateUI(arrangeCustomerInfoBaseBeanLcee: Lcee<ArrangeCustomerInfoBean>) {
        // Every status other than Content goes to the else branch. That branch toasts only when
        // both the error and its message are non-null, so states without an error show nothing.
        when(arrangeCustomerInfoBaseBeanLcee.status){
            Status.Content -> {
                // A Content result with null data leaves the screen unchanged.
                val bean:ArrangeCustomerInfoBean = arrangeCustomerInfoBaseBeanLcee.data ?: return
                mBinding.tvCompanyName.text = bean.storeName
                mBinding.tvName.text = bean.contactName + "\t\t" +bean.contactPhone
                // The store address and detail address are joined directly, with no separator
                // between them.
                mBinding.tvAddress.text = bean.storeAddress + bean.detailAddress
                mBinding.tvCreateTime.text = bean.createTime
                mBinding.imgLicensePhoto.loadNetUrl(bean.businessLicenseImg)
                mBinding.imgStorePhoto.loadNetUrl(bean.storeImg)
                //客户类型
                mBinding.tvType.text = TypeMap.getStoreType(bean.displayCustomerType)
                // Only a businessNature of exactly 1 shows 非连锁; any other value shows 连锁.
                mBinding.tvBusinessNature.text = if (bean.businessNature == 1) "非连锁" else "连锁"
                mBinding.tvBusinessDistrictPosition.text = TypeMap.getShopAreaType(bean.businessDistrictPosition)
                mBinding.tvDisplayCustomerName.text = bean.displayCustomerName
                mBinding.tvStoreArea.text = bean.storeSize
            }
            else -> arrangeCustomerInfoBaseBeanLcee.error?.message?.let { it.showToast() }
        }
    }

}
