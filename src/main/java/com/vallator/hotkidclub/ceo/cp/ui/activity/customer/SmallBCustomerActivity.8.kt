package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerWareHouses
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBCustomerActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>() {
    private val REQUEST_CODE_CHOOSE: Int //营业证
    private val REQUEST_SHOP_CODE_CHOOSE: Int //店铺照
    private val REQUEST_IN_STORE_CODE_CHOOSE: Int //店铺照

    private val REQUEST_ALCOHOLIC_CHOOSE: Int //酒类证件照

    private val finishCallback: suspend () -> Unit
    private val successCallback: (ObjectUploadFileBean) -> Unit

    private var partnerCheckAll = false
    private val uploadImgAdapter: ContractImageAdapter


    //店铺经营地址选择店铺照片
    private val REQUEST_STORE_CODE_CHOOSE: Int


    private fun initImgAdapter() {
        mBinding.imgUploadInStorePhoto.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = getMImgAdapter()
         // After a delete the adapter is reset to the remaining list, and the hint text is
         // cleared.
         getMImgAdapter().setClickDeleteImg {
                mBinding.edCustomerThingDetailAddress.clearFocus()
                getMImgAdapter().setNewData(it)
             mBinding.imgInStoreChange.text = ""
            }

           // At most four images are allowed, which matches the four-column grid.
           getMImgAdapter().setMaxImg(4,"最多4张")
        }
    }



   private fun updateImgVisibleStatusView(businessLicenseImgPath:String?){

       // A null or empty path leaves the view and the stored license image unchanged.
       if (!TextUtils.isEmpty(businessLicenseImgPath)) {
           mBinding.imgUploadPhoto.setBackgroundResource(R.color.black)
           mBinding.imgUploadPhoto.loadNetUrl(businessLicenseImgPath)

           mBinding.imgPhotoDel.visibility = View.VISIBLE
           mRealVM.mSaveCustomerInfo.businessLicenseImg = businessLicenseImgPath
          mBinding.imgChange.text = ""
       }
    }







    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no Intent is dropped before any branch runs, so a picker closed without
        // data never changes the form, whichever request it was.
        if (isNull(data)) {
            return
        }
        when {
            requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK -> {
                val pictures = PictureSelector.obtainMultipleResult(data)
                if (pictures.isNullOrEmpty()) {
                    return
                }
                val selectList = PictureSelector.obtainMultipleResult(data)
                recognizeBusinessLicense(selectList)
            }


            requestCode == REQUEST_SHOP_CODE_CHOOSE -> {
                // Intentionally ignored
            }
            // This branch does not check resultCode. Only the first selected item's compressPath
            // is used, and a null path is skipped.
            requestCode == REQUEST_ALCOHOLIC_CHOOSE -> {
                val selectList =
                    PictureSelector.obtainMultipleResult(data)
                selectList?.safeGet(0)?.compressPath?.run {
                    handlerAlcoholicPhotoView(this)
                }
            }
            // A missing extra yields an empty list, which clears the stored warehouses.
            requestCode == 110 && resultCode == RESULT_OK -> {
                (data?.getParcelableArrayListExtra<CustomerWareHouses>("RESULT_ID") ?: arrayListOf()).run {
                    handWareHouseView(this)
                }
            }
            // A missing extra yields an empty list, which clears the distribution range.
            requestCode == 111 && resultCode == RESULT_OK -> {
                (data?.getStringArrayListExtra("result_id") ?: arrayListOf()).run {
                    handSaleRangeView(this)
                }
            }


            // Unlike the license branch, this does not check resultCode. An empty selection adds
            // nothing.
            requestCode == 4097 -> {
                val pictures = PictureSelector.obtainMultipleResult(data)
                if (pictures.isNullOrEmpty()) {
                    return
                }
                val resultData: ArrayList<UploadImage> = ArrayList()
                // Every selected item is appended. A null compressPath becomes an empty-path
                // entry.
                PictureSelector.obtainMultipleResult(data).forEach { resultMedia ->
                    resultData.add(UploadImage(resultMedia.compressPath ?: "", false))
                }
                uploadImgAdapter.appendData(resultData)
            }

            requestCode == 4098 -> {
                // Intentionally ignored
            }
            requestCode == REQUEST_STORE_CODE_CHOOSE && resultCode == RESULT_OK -> {
              PictureSelector.obtainMultipleResult(data)?.safeGet(0)
                    ?.compressPath?.run {
                        updateStoreImgView(this)
                    }
            }
          requestCode == REQUEST_IN_STORE_CODE_CHOOSE && resultCode == RESULT_OK -> {
                    PictureSelector.obtainMultipleResult(data)?.safeGet(0)
                        ?.compressPath?.run {
                            // Only the first picked image is added here, in contrast to request
                            // 4097, which appends all of them.
                            getMImgAdapter().addImgData(
                              arrayListOf(this)
                            )
                            mBinding.imgInStoreChange.text = ""
                        }
                }

        }
    }

    private val customerBelongSelectRegisterActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (197 == it.resultCode) {
            //接收返回的用户数据
            it.data?.run {
                (getSerializableExtra("PartnerBean") as PartnerBean).apply {

                    // Picking a partner clears the distribution range and all five address fields,
                    // so choices made under the previous partner are not kept.
                    if (isNotNull()) {
                        mBinding.edCustomerBelong.setText("${roleTypeName}-${name}-${mobileNumber}")
                        mRealVM.mSaveCustomerInfo.partnerMemberKey = key
                        handSaleRangeView(arrayListOf())
                        handlerThingAddress("", "", "", "", "")
                    }
                }
            }
        }
    }

    private val registerActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.run {
            when (it.resultCode) {
                202 -> {
                    getStringArrayListExtra("array_id")?.run {
                        handSaleRangeView(this)
                    }
                    // The select-all flag comes from the same result. It is false when the extra
                    // is absent.
                    partnerCheckAll = getBooleanExtra("array_all", false)
                }
                206 -> {
                    val addressMap = getStringExtra("address_number_code")
                    // The extra is a JSON object of lists. Only the values are kept and flattened
                    // in map order, so {"a":["1","2"],"b":["3"]} becomes ["1","2","3"]. A missing
                    // extra parses to null, which clears the range. Malformed JSON leaves the
                    // current range untouched.
                    try {
                        val addressNumberCode: Map<String, ArrayList<String>>? =
                            GsonBuilder().create().fromJson(addressMap,
                                object : TypeToken<Map<String, ArrayList<String>>>() {}.type
                            )
                        val idsList = arrayListOf<String>()
                        addressNumberCode?.apply {
                            forEach { (_, value) ->
                                idsList.addAll(value)
                            }
                        }
                        handSaleRangeView(idsList)

                    } catch (e: Exception) {
                        // Malformed address data is ignored
                    }
                }

                else -> {}

            }
        }
    }

    private val customerSelectRegisterActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (192 == it.resultCode) {
            //接收返回的用户数据
            it.data?.apply {
                mRealVM.mSaveCustomerInfo.headStoreId = getStringExtra("customerId")
                mRealVM.mSaveCustomerInfo.headStoreName = getStringExtra("customerName")
                mBinding.edCustomers.setText(mRealVM.mSaveCustomerInfo.headStoreName)
            }
        }
    }

    private val locationCustomerSelectRegisterActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (193 == it.resultCode) {
            //接收返回的用户数据
            it.data?.apply {
                // Missing coordinates default to 0.0 and are stored as the string "0.0".
                val latitude = getDoubleExtra("latitude", 0.0)
                val longitude = getDoubleExtra("longitude", 0.0)
                val address = getStringExtra("address")
                mRealVM.mSaveCustomerInfo.latitude = latitude.toString()
                mRealVM.mSaveCustomerInfo.longitude = longitude.toString()
                mRealVM.mSaveCustomerInfo.detailAddress = address
                mBinding.edCustomerContactsDetailAddress.setText(address)
            }
        }
    }

    internal fun handRecognizeLicenseStateView(uri: Uri?, creditCode: String?, errorMsg: String?) {
        // The field is emptied, refilled and the cursor moved to the end. A null code leaves it
        // empty with the cursor at 0.
        mBinding.edCustomerBusinessNumber.setText("")
        mBinding.edCustomerBusinessNumber.setText(creditCode ?: "")
        mBinding.edCustomerBusinessNumber.setSelection((creditCode ?: "").length)
        // The license image is uploaded only when recognition returned a Uri. The error toast
        // shows whether or not a Uri came back.
        uri?.run {
            getMUploadImgModel().uploadImg(arrayListOf(this), successCallback, finishCallback)
        }
        errorMsg?.showToast()
    }

    private fun handlerAlcoholicPhotoView(compressPath: String) {
        // An empty path leaves the alcohol licence view and the stored value unchanged.
        if (compressPath.isEmpty()) {
            return
        }
        mBinding.imgAlcoholicPhoto.setBackgroundResource(R.color.black)
        mBinding.imgAlcoholicPhoto.loadNetUrl(compressPath)
        mRealVM.mSaveCustomerInfo.liquorLicense = compressPath
        mBinding.imgAlcoholicChange.text = ""

    }

    private fun handWareHouseView(parcelableArrayListExtra: ArrayList<CustomerWareHouses>) {
        mRealVM.mSaveCustomerInfo.customerWarehouses = parcelableArrayListExtra
        // The label reads "已填写" only when at least one warehouse is stored, and is blank
        // otherwise.
        mBinding.edWarehouseInfo.text =
            (mRealVM.mSaveCustomerInfo.customerWarehouses ?: arrayListOf()).run {
                if (isEmpty()) "" else "已填写"
            }
    }

    private fun handSaleRangeView(arrayId: ArrayList<String>) {
        mRealVM.mSaveCustomerInfo.distributionRange = arrayId
        // The label reads "已选择" only when the range is non-empty, so passing an empty list also
        // clears the label.
        mBinding.edDistributionScope.text =
            (mRealVM.mSaveCustomerInfo.distributionRange ?: arrayListOf()).run {
                if (isEmpty()) "" else "已选择"
            }
    }

 private fun updateStoreImgView(storeImgPath:String?){

     if (!TextUtils.isEmpty(storeImgPath)) {
         mBinding.imgUploadStorePhoto.setBackgroundResource(R.color.black)
         mBinding.imgUploadStorePhoto.loadNetUrl(storeImgPath)
         mRealVM.mSaveCustomerInfo.storeImg = storeImgPath
         mBinding.imgStoreChange.text = ""
     }
 }

    // 识别营业照片
    private fun recognizeBusinessLicense(selectList: MutableList<LocalMedia>?) {
        // Only the first selected picture is sent for recognition. A null compressPath is passed
        // as an empty string.
        if (selectList != null && selectList.size > 0) {
            // Callback type 1 opens the progress dialog. Type 3 shows msg as an error toast. Type
            // 2 treats msg as the recognised credit code.
            getMHelperLifecycle().recognizeBusinessLicense(selectList[0].compressPath ?: "",{type, msg, uri ->
                when (type) {
                    1 -> initProgressDialog()
                    3 -> handRecognizeLicenseStateView(uri, null, msg)
                    2 -> {
                        // With openType 1 the credit code is filled in directly and the server
                        // license check is skipped.
                        when (mRealVM.mSaveCustomerInfo.openType) {
                            1 -> handRecognizeLicenseStateView(uri, msg, null)
                            else -> {
                                mRealVM.checkCustomerLicense(msg?:""
                                ) { isOk, updateInfo ->
                                    if (isOk) {
                                        handRecognizeLicenseStateView(uri, msg, null)
                                    } else {
                                        MessageDialog.show(
                                            getString(R.string.hint), updateInfo,
                                            getString(R.string.determine),
                                            getString(R.string.cancel)
                                        )
                                            .setOkButton { baseDialog, v ->
                                                mRealVM.mSaveCustomerInfo.apply {
                                                    // Confirming switches to openType 1 and keeps the
                                                    // recognised code and image as tax number and income
                                                    // certificate. It then calls
                                                    // clearCustomerInfo(true).
                                                    openType = 1
                                                    taxNumber = msg ?: ""
                                                    incomeCertificate = uri.toString()
                                                }
                                                clearCustomerInfo(true)
                                                false
                                            }

                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
