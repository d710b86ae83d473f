package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import kotlin.jvm.JvmStatic

// This file shows one part of the SmallBCustomerActivity class: the code that switches the
// displayed sections, fills the store and address fields, sets up the photo list and
// manages the progress dialog. The other members of the class are in other parts.
// Used here, declared elsewhere in the class:
//   private fun getGroupPotentialViewState(): ArrayList<ShapeConstraintLayout>
//   private fun getGroupNotTerminalViewState(): ArrayList<ViewGroup>
//   private fun handSaleRangeView(stringArrayListExtra: ArrayList<String>)
// Initialized by the class's init code elsewhere: maxSelect, uploadImgAdapter, customerTypeCallback
class SmallBCustomerActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>() {

    /**
     * 进度条
     */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * 最大选择数量
     */
    private val maxSelect: Int

    private val uploadImgAdapter: ContractImageAdapter

    companion object {
        @JvmStatic
        fun start(
                context: Context, customerId: String? = "", id: String? = "",
                updateTig: String = "",
                isDraftsView: Boolean = false
        ) {
            val intent = Intent(context, SmallBCustomerActivity::class.java)
            intent.putExtra("RESULT_ID", customerId)
            intent.putExtra("ID", id)
            intent.putExtra("UPDATE_ID", updateTig)
            intent.putExtra("DRAFTS_VIEW", isDraftsView)
            context.startActivity(intent)
        }
    }

    private val customerTypeCallback: ((Int, String) -> Unit)

    private fun switchView(viewType: Int, customerType: String) {
        mRealVM.mSaveCustomerInfo.openType = viewType
        mBinding.edCustomerOpenType.setText(customerType)
        // Only viewType 2 hands the callback 0 and "终端"; every other type hands it -1 and an empty
        // string.
        customerTypeCallback.invoke(if (viewType == 2) 0 else -1, if (viewType == 2) "终端" else "")
        when (viewType) {
            0 -> {
                getGroupNotTerminalViewState().forEach {
                    it.gone()
                }

                getGroupPotentialViewState().forEach {
                    it.gone()
                }
            }
            1 -> {
                getGroupNotTerminalViewState().forEach {
                    it.gone()
                }
                getGroupPotentialViewState().forEach {
                    it.visible()
                }
            }
            else -> {
                getGroupNotTerminalViewState().forEach {
                    it.visible()
                }

                getGroupPotentialViewState().forEach {
                    it.gone()
                }
            }

        }

        // The auditor section shows only for partner or DB jobs, and never for viewType 1,
        // whatever the job.
        if ((LocalUserInfoManager.isPartnerJob() || LocalUserInfoManager.isDBJob()) && viewType != 1) {
            mBinding.clAuditor.visible()
        } else {
            mBinding.clAuditor.gone()
        }

    }


    /**
     * 设置渠道类型和门店类型
     */
    private fun switchStoreView(channelType: String, salesroomType: String) {
        // A name with no match in TypeMap stores an empty code rather than keeping the old one.
        mRealVM.mSaveCustomerInfo.channelType = TypeMap.mChannelType.firstOrNull {
            it.name == channelType
        }?.code ?: ""

        // The store type list is looked up by the channel's display name, not its code; an unknown
        // channel or store name leaves the code empty.
        mRealVM.mSaveCustomerInfo.salesroomType =
            TypeMap.mSalesRoomMap[channelType]?.firstOrNull {
                it.name == salesroomType
            }?.code ?: ""

        // Both names are joined with no separator.
        mBinding.edStoreType.setText("$channelType$salesroomType")
    }

    /**
     * 所属门店类型
     * @param viewType 所属网点类型
     */
    private fun switchBelongStoreView(viewType: Int, storeType: String) {
        mRealVM.mSaveCustomerInfo.storeType = viewType
        mBinding.edBelongStoreType.setText(storeType)

        // Any change of store type drops the previously chosen head store.
        mRealVM.mSaveCustomerInfo.headStoreId = ""
        mRealVM.mSaveCustomerInfo.headStoreName  = ""

        // A viewType other than 0, 1 or 2 leaves the customer section as it was.
        when (viewType) {
            0, 1 -> {
                mBinding.clCustomer.visibility = View.GONE
            }
            2 -> {
                mBinding.clCustomer.visibility = View.VISIBLE
                // The distribution range is cleared only when switching to type 2.
                mRealVM.mSaveCustomerInfo.distributionRange?.clear()
                mBinding.edDistributionScope.setText("")
            }
        }
    }

    /**
     * 初始化图片选择View
     */
    private fun initUploadPhotoView() {
        uploadImgAdapter.also {
            it.setNewData(ArrayList<UploadImage>())
            it.setDefaultLayout(R.layout.item_image_default)
            it.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as UploadImage
                if (item.isDefault) {
                    // Caps the gallery pick at the remaining slots, e.g. if maxSelect were 9 with
                    // 4 images already added, at most 5 more can be chosen.
                    ImageUtils.pickFromGallery(this, maxSelectNum = maxSelect - uploadImgAdapter.imageNum)
                } else {
                    LookBigImgActivity.start(this, arrayListOf(item.img), 0)
                }
            }

            it.setOnItemChildClickListener { _, _, position ->
                uploadImgAdapter.deleteData(position)
            }
        }

        mBinding.rvImage.apply {
            adapter = uploadImgAdapter
            // Images are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
        }
    }

    /**
     * 更新分公司名称
     */
    private fun updateBranchName(
            productGroupCode: String,
            provinceStr: String?,
            cityStr: String?,
            districtStr: String?,
            sheetStr: String?,
            numberStr: String?
    ) {
        mRealVM.mSaveCustomerInfo.apply {
            areaName = provinceStr ?: ""
            regionName = cityStr ?: ""
            provinceName = districtStr ?: ""
            companyName = sheetStr ?: ""
            branch = numberStr ?: ""
        }

        // A new branch invalidates everything chosen under the old one, so the owner, partner key,
        // sale range and receiving address are reset below.
        mBinding.tvBranchBelong.setText(numberStr ?: "")
        mBinding.edCustomerBelong.setText("")
        mRealVM.mSaveCustomerInfo
                .partnerMemberKey = ""

        handSaleRangeView(arrayListOf())
        handlerThingAddress("", "", "", "", "")

    }


    /**
     * 收货地址
     */
    private fun handlerThingAddress(
            buffer: String, provinceStr: String, cityStr: String,
            districtStr: String, sheetStr: String
    ) {
        mRealVM.mSaveCustomerInfo.consigneeProvince = provinceStr
        mRealVM.mSaveCustomerInfo.consigneeCity = cityStr
        mRealVM.mSaveCustomerInfo.consigneeDistrict = districtStr
        mRealVM.mSaveCustomerInfo.consigneeSheet = sheetStr
        mBinding.edCustomerThingAddress.setText(buffer)
    }

    /**
     * 显示进度条
     */
    private fun initProgressDialog() {
        // The dialog is built once and reused; it cannot be cancelled, so it stays up until
        // closeProgressDialog runs.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog?.setCancelable(false)
        }
        // The message is set on every show, not only on creation.
        mProgressDialog?.setMessage("正在上传数据......")
        mProgressDialog?.show()
    }

    /**
     * 关闭进度条
     */
    private fun closeProgressDialog() {
        mProgressDialog?.let {
            // Dismissing only a showing dialog keeps repeated close calls harmless.
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a visible dialog from outliving the activity's window.
        closeProgressDialog()
    }

}
