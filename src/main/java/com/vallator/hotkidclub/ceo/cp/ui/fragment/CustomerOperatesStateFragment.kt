/*
 * Runs one step of a customer editing flow, showing and editing the operating details (warehouses,
 * counts, invoicing, monthly amount, brand, distribution category and liquor licence photo) of the
 * customer record held in mRealVM.mSaveCustomerInfo. Each onResume, setAllView copies that record
 * into the views, and submitInfo copies the views back before mCallback reports the direction. The
 * distribution category comes back from a launched activity through registerActivity, and the
 * licence photo comes from the camera through onActivityResult. Both result paths set
 * isOnActivityResultFlag, so the following onResume skips setAllView and keeps the value just
 * picked.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerWareHouses
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBDistributionRangeActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCustomerRepositoryDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerOperatesStateProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class CustomerOperatesStateFragment :
    BaseVMRepositoryMFragment<SmallBCustomerViewModel, FragmentCustomerOperatesStateProgressBinding>(
        R.layout.fragment_customer_operates_state_progress, true
    ) {

    override fun getViewModel(application: Application) = SmallBCustomerViewModel(application)

    /**
     * Called only after submitInfo has written the fields, so the host sees the updated record.
     */
    var mCallback: ((Boolean) -> Unit)? = null // true ---down, false ---up

    /**
     * Request code handed to the camera picker for the licence photo.
     */
    private val REQUEST_ALCOHOLIC_CHOOSE = 0x65

    /**
     * Set by both result paths and cleared by onResume or onEvent, so only one resume is skipped
     * per result.
     */
    private var isOnActivityResultFlag = false
    private var mSaleCategoryCode: String = ""


    /**
     * 仓库
     */
    private val repositoryData = arrayListOf<CustomerWareHouses>()
    private val mAdapter by lazy { RepositoryAdapter() }
    /**
     * Built once on first show, and each warehouse chosen in it is appended with no duplicate
     * check.
     */
    private val mDialog by lazy {
        SmallCustomerRepositoryDialog.Builder(
            requireContext()
        ).setOnClick { bean, _ ->
            repositoryData.add(bean)
            mAdapter.setNewData(repositoryData)
        }
    }

    /**
     * 酒烟许可证照
     */
    private val liquorMaxSelect = 1
    /**
     * Capped by liquorMaxSelect at one image; submitInfo reads only the image at index 0.
     */
    private val liquorUploadImgAdapter = OpinionContractImageAdapter(liquorMaxSelect)
    private val liquorUploadImages = ArrayList<UploadImage>()


    override fun onViewInit() {
        super.onViewInit()
        //单纯就限制两位小数
        mBinding.edMonthAmount.filters = arrayOf(SignedDecimalFilter(0, 2))
        mBinding.edBranding.filters = arrayOf(InputFilterTxt())
        // Back and next both save the form before moving, so no edits are lost in either
        // direction.
        mBinding.tvBack.setOnClickListener {
            if (!it.doubleClick()) {
                submitInfo()
                mCallback?.invoke(false)
            }
        }
        mBinding.tvNext.setOnClickListener {
            if (!it.doubleClick()) {
                submitInfo()
                mCallback?.invoke(true)
            }
        }
        mBinding.tvRepository.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mDialog.show()
        }
        mBinding.edDistributionCategory.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Passes the current code to the picker; the chosen value comes back in
            // registerActivity.
            registerActivity.launch(
                SmallBDistributionRangeActivity.startActivityForResult(mActivity, mSaleCategoryCode)
            )
        }

        //仓库
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        //酒烟许可证照
        initLiquorLicenseAdapter()
    }

    override fun onEvent() {
        super.onEvent()
        // Clears the flag so the next onResume refreshes unless a new result arrives first.
        isOnActivityResultFlag = false
    }

    override fun onResume() {
        super.onResume()
        // For example, after returning from the category picker with result code 207, the flag is
        // true, so this resume returns early and the newly chosen mSaleCategoryCode is kept. The
        // next resume reloads from the record.
        if (isOnActivityResultFlag) {
            isOnActivityResultFlag = false
            return
        }

        setAllView()

    }

    /**
     * Rebuilds every view from the record, replacing the warehouse list and the licence image
     * rather than merging them.
     */
    private fun setAllView() {
        val smallBInfo = mRealVM.mSaveCustomerInfo
        repositoryData.clear()
        repositoryData.addAll(smallBInfo.customerWarehouses ?: arrayListOf())
        mAdapter.setNewData(repositoryData)

        mSaleCategoryCode = smallBInfo.saleCategoryCode ?: ""
        mBinding.apply {
            edBusinessNumber.setText(smallBInfo.businessNumber)
            edCarNumber.setText(smallBInfo.vehicleNumber)
            edTerminalNumber.setText(smallBInfo.terminalNumber)
            // An invoicingSystem of 1 checks Yes, and any other value, including null, checks No.
            radioYes.isChecked = smallBInfo.invoicingSystem == 1
            radioNo.isChecked = smallBInfo.invoicingSystem != 1
            edMonthAmount.setText(smallBInfo.monthAccountMoney)
            edBranding.setText(smallBInfo.operatingBrand)
            // Shows the selected label only when a code is stored; the code itself is kept in
            // mSaleCategoryCode.
            edDistributionCategory.text = if (smallBInfo.saleCategoryCode?.isNotEmpty() == true) {
                "已选择"
            } else ""
        }
        // Empties the image list first so repeated resumes do not stack copies of the stored
        // licence.
        liquorUploadImgAdapter.setNewData(ArrayList())
        handlerAlcoholicPhotoView(smallBInfo.liquorLicense ?: "")
    }


    fun submitInfo() {
        val smallBInfo = mRealVM.mSaveCustomerInfo
        // Creates the list if it is missing, then replaces its contents with the on-screen
        // warehouses.
        if (smallBInfo.customerWarehouses == null) smallBInfo.customerWarehouses = arrayListOf()
        smallBInfo.customerWarehouses?.clear()
        smallBInfo.customerWarehouses?.addAll(repositoryData)
        smallBInfo.businessNumber = mBinding.edBusinessNumber.text.toString().trim()
        smallBInfo.vehicleNumber = mBinding.edCarNumber.text.toString().trim()
        smallBInfo.terminalNumber = mBinding.edTerminalNumber.text.toString().trim()
        smallBInfo.invoicingSystem = getRgSaleSystemChecked()
        smallBInfo.monthAccountMoney = mBinding.edMonthAmount.text.toString().trim()
        smallBInfo.operatingBrand = mBinding.edBranding.text.toString().trim()
        // Stores an empty string when no photo is present.
        smallBInfo.liquorLicense = liquorUploadImgAdapter.getImages().safeGet(0)?.img ?: ""
        smallBInfo.saleCategoryCode = mSaleCategoryCode
    }

    //酒烟许可证照

    private fun initLiquorLicenseAdapter() {
        liquorUploadImgAdapter.setNewData(liquorUploadImages)
        liquorUploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)

        //点击占位图拍照，否则查看大图
        liquorUploadImgAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as UploadImage
            // The placeholder tile opens the camera, and a real photo opens the full-size viewer.
            if (item.isDefault) {
                ImageUtils.pickFromCamera(this, REQUEST_ALCOHOLIC_CHOOSE, 1)
                return@setOnItemClickListener
            }

            val imgUrlList = arrayListOf(item.img)
            LookBigImgActivity.start(requireActivity(), imgUrlList, 0)
        }

        //删除照片
        liquorUploadImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            liquorUploadImgAdapter.deleteData(position)
        }
        mBinding.recyclerLiquor.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = liquorUploadImgAdapter
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            isOnActivityResultFlag = true
            val data = result.data
            // Only result code 207 with data is accepted; any other result leaves the code and
            // label unchanged.
            if (data != null && result.resultCode == 207) {
                val distributionCategoryId =
                    data.getStringExtra("distribution_category_id")
                // A missing extra stores an empty code, and the label then keeps its previous
                // text.
                mSaleCategoryCode = distributionCategoryId ?: ""
                if (distributionCategoryId?.isNotEmpty() == true) {
                    mBinding.edDistributionCategory.text = "已选择"
                }
            }
        }


    /**
     * Returns -1 only when neither radio button is checked.
     */
    private fun getRgSaleSystemChecked() = when (mBinding.rgSaleSystem.checkedRadioButtonId) {
        mBinding.radioYes.id -> 1
        mBinding.radioNo.id -> 0
        else -> -1
    }

    private fun handlerAlcoholicPhotoView(compressPath: String) {
        // An empty path adds nothing, leaving just the placeholder.
        if (!TextUtils.isEmpty(compressPath)) {
            liquorUploadImgAdapter.appendData(arrayListOf(UploadImage(compressPath, false)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isOnActivityResultFlag = true
        // The request code is not checked, so any result that carries data is read as a picker
        // result, and only its first compressed path is used.
        if (!isNull(data)) {
            val result = PictureSelector.obtainMultipleResult(data)
            result?.safeGet(0)?.compressPath?.let {
                handlerAlcoholicPhotoView(it)
            }
        }
    }

    /**
     * 仓库适配器
     */
    class RepositoryAdapter :
        BaseQuickAdapter<CustomerWareHouses, BaseViewHolder>(R.layout.item_repository_txt) {
        override fun convert(helper: BaseViewHolder, item: CustomerWareHouses) {
            // Numbers rows from one, for example position 0 shows "仓库1：".
            helper.setText(R.id.tv_txt, "仓库${helper.layoutPosition + 1}：")
            helper.setText(
                R.id.tv_desc,
                "${item.warehouseAddress ?: ""};面积${item.warehouseArea ?: ""}m²"
            )

            helper.getView<ImageView>(R.id.tv_del).setOnClickListener {
                val mLayoutPosition = helper.layoutPosition
                // The position is NO_POSITION while the row is being removed or laid out, and
                // removing at it would throw.
                if (mLayoutPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                data.removeAt(mLayoutPosition)
                notifyItemRemoved(mLayoutPosition)
                // Rebinds the rows after the removed one so their numbers shift down. For example,
                // deleting the first of three rows relabels the remaining two as 仓库1 and 仓库2.
                notifyItemRangeChanged(mLayoutPosition, data.size)
            }
        }
    }
}
