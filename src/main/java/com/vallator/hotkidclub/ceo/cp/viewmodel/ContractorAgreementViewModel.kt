/*
 * Holds the contractor agreement form and submits it. saveThirdContract uploads any local ID card
 * image through the passed ReportPriceViewModel and writes the returned URL back into the form.
 * For login type 2 it also fills in the business id. It then serializes the form and posts it
 * through the repository, reporting the outcome on a LiveData that callers can only observe.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.repository.ContractRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.ContractorBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.ContractorDetailBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import java.io.File
import kotlinx.coroutines.coroutineScope

class ContractorAgreementViewModel(app: Application) : BaseRepositoryViewModel<ContractRepository>(app, ContractRepository()) {
    /**
     * The form the caller fills in. Saving edits it in place, so after one upload the image fields
     * hold URLs and a repeated save skips those uploads.
     */
    val mSaveContractorInfo = ContractorBean()
    var mAuthenticationInfoBean: AuthenticationInfoBean? = null

    private val mSaveContractorLiveData by lazy {
        UnPeekLiveData<Lcee<ContractorDetailBean>>()
    }

    /**
     * Returns the same lazy instance under its protected type, so observers can't post values;
     * only saveThirdContract sets it.
     */
    fun getSaveContractLiveData(): ProtectedUnPeekLiveData<Lcee<ContractorDetailBean>> {
        return mSaveContractorLiveData
    }

    fun saveThirdContract(uploadViewModel: ReportPriceViewModel) {
        launch(true) {
            coroutineScope {
                // Images not yet starting with "http" are local files and get uploaded first
                if(!(mSaveContractorInfo.frontCardImage?:"").startsWith("http")){
                    val own = uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(mSaveContractorInfo.frontCardImage))))
                    // Only the first URL in the upload result is kept, since one file was sent.
                    mSaveContractorInfo.frontCardImage = own[0]
                }

                if(!(mSaveContractorInfo.nationalEmblemCardImage?:"").startsWith("http")){
                    val back = uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(mSaveContractorInfo.nationalEmblemCardImage))))
                    mSaveContractorInfo.nationalEmblemCardImage = back[0]
                }
                // For login type 2 the business id comes from the locally stored business info, or
                // an empty string when there is none.
                if (2 == BaseInfoManager.getLoginType()) {
                    mSaveContractorInfo.businessId = LocalBusinessInfoManager.getBusinessInfo()?.businessId?:""
                }
                // Built after the uploads so the body carries remote URLs rather than local file
                // paths.
                val body = OkhttpUtils.objToRequestBody(mSaveContractorInfo)
                // The server message on failure is wrapped as Lcee.error; the returned detail on
                // success is posted as Lcee.content.
                mRepo.saveThirdContract(body).response(
                    error = {
                        mSaveContractorLiveData.setValue(Lcee.error(Throwable(it.msg)))
                    },
                    result = {
                        mSaveContractorLiveData.setValue(Lcee.content(it.data))
                    }
                )
            }
        }
    }

}
