/*
 * Runs one step of a customer entry form: it fills its views from `mRealVM.mSaveCustomerInfo`,
 * collects the user's edits, and `submitInfo` writes them back into that same object before the
 * caller's `mCallback` is told whether to go back or forward. The user can take a business licence
 * photo, which the helper lifecycle recognises and `mUploadImgModel` uploads. Store door, in-store
 * and retail photos go through the camera or gallery launchers, `uploadImage`, and then
 * `handlerPhotoView`, which picks the target list from `mCurrentStatementCode`. Selections made in
 * dialogs and adapters are held in the `mStore*` fields until `submitInfo` copies them.
 * `isOnActivityResultFlag` is set by every result path so the next `onResume` skips refilling
 * views from saved info once, which keeps results just returned from being overwritten.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeCheckBox
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.bean.CustomerDistributor
import com.vallator.hotkidclub.ceo.common.bean.CustomerPlacementImageInfo
import com.vallator.hotkidclub.ceo.common.bean.SystemRegionVo
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectChainSystemActivity
import com.vallator.hotkidclub.ceo.cp.adapter.DictBeans
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.lifecycle.SmallBCustomerHelperLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.LengthFilteredInput
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.UpperCaseFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StoreLocationBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallSkuViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerDetailInfoProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerRepeatInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import java.io.File
import kotlinx.coroutines.launch

/**
 * Bound to a `SmallBCustomerViewModel`; its `mSaveCustomerInfo` is the customer record every view
 * here reads from and `submitInfo` writes back to.
 */
class CustomerDetailInfoFragment :
    BaseVMRepositoryMFragment<SmallBCustomerViewModel, FragmentCustomerDetailInfoProgressBinding>(
        R.layout.fragment_customer_detail_info_progress, true
    ) {

    override fun getViewModel(app: Application): SmallBCustomerViewModel {
        return SmallBCustomerViewModel(app)
    }

    /**
     * Set to true by each activity-result path and read by `onResume`, which skips `updateView`
     * while it is true and then resets it, so exactly one resume is skipped per result; `onEvent`
     * also resets it.
     */
    private var isOnActivityResultFlag = false
    /**
     * Receives false from the back button with no validation, and true only after the next
     * button's parameter check and the optional company lookup pass.
     */
    var mCallback: ((Boolean) -> Unit)? = null
    /**
     * Receives the repeat-info response from `checkCustomerLicense`, after branch, product group
     * id and product group name from the saved info have been copied into it.
     */
    var mCheckCallback: ((CustomerRepeatInfoResponse) -> Unit)? = null
    /**
     * Holds the code of the latest `openCamera` call; `handlerPhotoView` reads it after the upload
     * finishes to decide whether URLs go to the door, in-store or retail images, so a later call
     * overrides an earlier one.
     */
    private var mCurrentStatementCode = 0 //当前上传图片的code

    /**
     * Reused on each submit: it is cleared and refilled, then assigned to `customerDistributors`,
     * so the saved info refers to this same list instance.
     */
    private val mCustomerDistributors: MutableList<CustomerDistributor> = mutableListOf()
    /**
     * Registers the helper as a lifecycle observer before views are set, so it is attached before
     * any licence recognition can run.
     */
    override fun beforeSetView() {
        lifecycle.addObserver(mHelperLifecycle)
    }

    /**
     * These limits are passed to the two image adapters; `inStoreMaxSelect` is also the in-store
     * grid span count and the base for the gallery selection count in `handlerPhotoDialog`.
     */
    private val doorMaxSelect = 1    //门头相册调用可选择几张图片
    private val inStoreMaxSelect = 4    //店内相册调用可选择几张图片
    /**
     * The only request code handed to the legacy activity-result path; `onActivityResult` matches
     * it to start licence recognition.
     */
    private val REQUEST_CODE_CHOOSE = 200
    /**
     * Created lazily with the host activity; used only for business licence recognition.
     */
    private val mHelperLifecycle by lazy {
        SmallBCustomerHelperLifecycle(mActivity)
    }

    /**
     * Used only to upload the recognised business licence image, with `successCallback` and
     * `finishCallback`.
     */
    private val mUploadImgModel by lazy {
        getAppointViewModel(mActivity, ReportPriceViewModel::class.java)
    }

    /**
     * Used to query distributors for the chosen chain system codes.
     */
    private val mSkuViewModel by lazy {
        getAppointViewModel(mActivity, SmallSkuViewModel::class.java)
    }

    /**
     * Supplies the placement image dictionary for the retail component and the level-by-level
     * store type categories for the store type dialog.
     */
    private val mCommonViewModel by lazy {
        getAppointViewModel(mActivity, SmallCommonViewModel::class.java)
    }

    /**
     * Obtained without passing the activity, unlike the others; it starts the camera, opens the
     * gallery and uploads each store or retail image.
     */
    private val mPhotoModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    override fun onViewInit() {
        super.onViewInit()
        // The group lists outlive the view binding, so clearing them first keeps a repeated
        // `onViewInit` from keeping views of an earlier binding or adding duplicates.
        groupAllView.clear()
        groupIntentDistributorsView.clear()
        groupIntentTerminalView.clear()
        groupPotentialDistributorsView.clear()
        groupPotentialTerminalView.clear()
        // Two input filters are applied to the business number field; the second is given a length
        // of 20.
        mBinding.edCustomerBusinessNumber.filters =
            arrayOf<InputFilter>(UpperCaseFilter(), LengthFilteredInput(20))
        // `groupAllView` is the union of every tip view; each of the four `*View` methods hides
        // all of them and then shows only its own subset.
        groupAllView.addAll(
            arrayListOf(
                mBinding.tvBusinessLicensePhotoTip,
                mBinding.edCustomerBusinessNumberTip,
                mBinding.edCustomerBusinessNameTip,
                mBinding.imgUploadStorePhotoTip,
                mBinding.imgUploadInStorePhotoTip,
                mBinding.recyclerStoreAreaTip,
                mBinding.recyclerStoreLocationTip,
                mBinding.edStoreTypeTip
            )
        )
        // Tip subset shown when `openType` is 0 and `customerType` is 2.
        groupIntentDistributorsView.addAll(
            arrayListOf(
                mBinding.tvBusinessLicensePhotoTip,
                mBinding.edCustomerBusinessNumberTip,
                mBinding.edCustomerBusinessNameTip,
                mBinding.imgUploadStorePhotoTip,
            )
        )
        // Tip subset shown when `openType` is 0 and `customerType` is 0.
        groupIntentTerminalView.addAll(
            arrayListOf(
                mBinding.imgUploadStorePhotoTip,
                mBinding.imgUploadInStorePhotoTip,
                mBinding.edStoreTypeTip,
                mBinding.recyclerStoreAreaTip,
                mBinding.recyclerStoreLocationTip
            )
        )
        // Tip subset shown when `openType` is 1 and `customerType` is 2: only the store photo tip.
        groupPotentialDistributorsView.addAll(
            arrayListOf(
                mBinding.imgUploadStorePhotoTip
            )
        )
        // Tip subset shown when `openType` is 1 and `customerType` is 0.
        groupPotentialTerminalView.addAll(
            arrayListOf(
                mBinding.imgUploadStorePhotoTip,
                mBinding.imgUploadInStorePhotoTip
            )
        )
        mBinding.apply {
            // Edits are saved into `mSaveCustomerInfo` even when going back, so returning to this
            // step shows them again.
            tvBack.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                submitInfo()
                mCallback?.invoke(false)
            }
            // Saves first so `checkParam2` validates the current view state rather than stale
            // saved values.
            tvNext.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                submitInfo()

                // The chain-system required flag from the select component is passed in; a return
                // equal to `PARAM_STATUS` counts as passing, and any other value is shown as a
                // toast.
                val tip = mRealVM.mSaveCustomerInfo.checkParam2(mBinding.componentSelect.getSystemRequired())
                if (tip == mRealVM.mSaveCustomerInfo.PARAM_STATUS) {
                    val businessLicenseId =
                        mRealVM.mSaveCustomerInfo.businessLicenseId ?: ""
                    val businessLicenseName =
                        mRealVM.mSaveCustomerInfo.businessLicenseName ?: ""
                    // If either the licence id or the name is filled in, moving forward waits for
                    // `queryCompanyInfo`; with both empty, the step advances at once.
                    if (businessLicenseId.isNotEmpty() || businessLicenseName.isNotEmpty()) {
                        queryCompanyInfo(businessLicenseId, businessLicenseName)
                        return@setOnClickListener
                    }
                    mCallback?.invoke(true)
                } else {
                    tip.showToast()
                }
            }

            // When the business number field has focus and `openType` is 0, the first tap only
            // hides the keyboard; only a later tap opens the camera, whose result arrives in
            // `onActivityResult`.
            imgBusinessLicensePhoto.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                if (edCustomerBusinessNumber.isFocused
                    && mRealVM.mSaveCustomerInfo.openType == 0
                ) {
                    hideKeyBoard()
                    return@setOnClickListener
                }
                ImageUtils.pickFromCamera(this@CustomerDetailInfoFragment, REQUEST_CODE_CHOOSE, 1)
            }
            // Leaving the field runs the duplicate licence check, so `clearFocus` calls elsewhere,
            // such as the store area click and `updateFocusView`, also trigger the check.
            edCustomerBusinessNumber.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    showKeyBoard(v)
                }
                if (!hasFocus) {
                    checkTxtLicense()
                }
            }

            // Store area options are laid out three per row and rendered by `ProductAdapter`.
            recyclerStoreArea.apply {
                layoutManager = GridLayoutManager(context, 3)
                mProductAdapter.bindToRecyclerView(this)
            }
            // Clearing focus here fires the duplicate check through the focus listener; only the
            // area code is kept, in `mStoreSize`.
            mProductAdapter.clickback = { code, name ->
                edCustomerBusinessNumber.clearFocus()
                mStoreSize = code
            }

            // The location dialog reports a selected index, which `mStoreLocalDialog` turns into a
            // code.
            edStoreLocation.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                mStoreLocalDialog.show()
            }

            // Uses the same keyboard guard as the licence photo, so the first tap while the number
            // field is focused only hides the keyboard.
            edStoreType.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                if (edCustomerBusinessNumber.isFocused
                    && mRealVM.mSaveCustomerInfo.openType == 0
                ) {
                    hideKeyBoard()
                    return@setOnClickListener
                }
                mOpenStoreAddressDialog.show()
            }

            // Passes the branch, product group and currently chosen first chain code to the
            // picker; the chosen list comes back through `registerActivity`.
            componentSelect.chinSystemCallback = {
                val selectCode = mBinding.componentSelect.getChainSystemInfo().safeGet(0)?.code
                    ?: ""
                registerActivity.launch(
                    SelectChainSystemActivity.startActivityForResult(
                        componentSelect.context, mRealVM.mSaveCustomerInfo.branch,
                        mRealVM.mSaveCustomerInfo.productGroupId ?: "", selectCode
                    )
                )
            }

            // Distributors depend on the chain systems, so with none selected the user gets a
            // toast and no query runs.
            componentSelect.chinDistributorCallback = setChinDistributorCallback@{
                val list = mBinding.componentSelect.getChainSystemInfo().map {
                    it.code
                }
                if (list.isEmpty()) {
                    "请选择所属连锁系统".showToast()
                    return@setChinDistributorCallback
                }

                // All selected chain codes are queried; each result becomes a dialog entry with
                // the company name, system region code, an unchecked flag and the distributor
                // member key.
                mSkuViewModel.queryMemberBySystemRegion(list) {
                    val distributor = it.map {
                        SelectCommonBean(
                            it.memberCompanyName ?: "",
                            it.systemRegionCode ?: "",
                            false,
                            it.distributorMemberKey ?: "",
                        )
                    }
                    mBinding.componentSelect.updateDistributorDialogData(distributor.toMutableList())
                    mBinding.componentSelect.showDistributorDialog()
                }
            }
        }
        // 初始化零售部分的逻辑处理
        initRetailComponent()


        // Both image adapters are reset to empty lists here; `setAllView` appends the saved images
        // afterwards.
        initDoorStoreAdapter()
        initInStoreAdapter()

        // The dialog returns up to three levels; missing levels fall back to "" through `safeGet`,
        // so a two-level pick of names "A" and "B" shows as "A-B-".
        mOpenStoreAddressDialog.callbackListAdapter = {
            val code1 = it.safeGet(0)?.code ?: ""
            val name1 = it.safeGet(0)?.name ?: ""
            val code2 = it.safeGet(1)?.code ?: ""
            val name2 = it.safeGet(1)?.name ?: ""
            val code3 = it.safeGet(2)?.code ?: ""
            val name3 = it.safeGet(2)?.name ?: ""
            updateStoreTypeView(code1, code2, code3, name1, name2, name3)
        }
    }

    /**
     * Fills all views from saved info, starting with the flag cleared so the following resume is
     * not skipped.
     */
    override fun onEvent() {
        super.onEvent()
        isOnActivityResultFlag = false
        setAllView()
    }

    /**
     * Reapplies visibility, store selections and chain data from saved info on each resume, except
     * the one right after an activity result.
     */
    override fun onResume() {
        super.onResume()
        if (!isOnActivityResultFlag) {
            updateView()
        }
        isOnActivityResultFlag = false
    }

    /**
     * Only non-empty saved values change the licence image and the photo lists; the two text
     * fields are always set, to "" when null.
     */
    private fun setAllView() {
        mRealVM.mSaveCustomerInfo.apply {
            updateImgVisibleStatusView(businessLicenseImg ?: "")
            mBinding.edCustomerBusinessNumber.setText(businessLicenseId ?: "")
            mBinding.edCustomerBusinessName.setText(businessLicenseName ?: "")
            updateDoorStoreImgView(storeImg ?: "")
            updateInStoreImgView(storeInsideImg ?: listOf())
        }
        // 读取零售模块的数据
        readRetailConfig()
    }

    /**
     * A null result or a status of 3 lets the step advance; any other status shows the returned
     * message and keeps the user here. For example, a status of 1 with a message shows that
     * message as a toast.
     */
    private fun queryCompanyInfo(businessLicenseId: String, businessLicenseName: String) {
        mRealVM.queryCompanyInfo(businessLicenseId, businessLicenseName) {
            if (it != null) {
                val status = it.status
                if (status != 3) {
                    (it.message ?: "").showToast()
                } else {
                    mCallback?.invoke(true)
                }
            } else {
                mCallback?.invoke(true)
            }
        }
    }

    /**
     * Selection flags are set directly on these items by `updateStoreAreaView` and
     * `ProductAdapter`.
     */
    private val mStoreAreaList: ArrayList<ProductGroupVo> by lazy {
        TypeMap.storeArea
    }

    /**
     * Mapped once per fragment, so the `isCheck` flags set by `updateStoreLocationView` persist
     * across showings of the location dialog.
     */
    private val mStoreLocationList: List<SelectCommonBean> by lazy {
        TypeMap.storeLocation.map {
            SelectCommonBean(
                it.productGroupName ?: "",
                it.productGroupId ?: ""
            )
        }
    }

    private val mProductAdapter by lazy {
        ProductAdapter()
    }

    /**
     * Set only by `updateImgVisibleStatusView` with a non-empty path, so an empty path never
     * clears it; `submitInfo` copies it to `businessLicenseImg`.
     */
    private var mBusinessLicenseImgPath = ""
    /**
     * Codes and display names of the three store type levels, written by `updateStoreTypeView` and
     * copied into the saved info by `submitInfo`.
     */
    var mStoreTypeLevel1 = ""
    var mStoreTypeLevel2 = ""
    var mStoreTypeLevel3 = ""
    var mStoreTypeLevel1Str = ""
    var mStoreTypeLevel2Str = ""
    var mStoreTypeLevel3Str = ""

    /**
     * `mStoreSize` holds the `productGroupId` of the chosen area; `mStoreLocation` holds the
     * chosen location code, or "" when the code is not in the list.
     */
    private var mStoreSize = ""
    private var mStoreLocation = ""

    /**
     * The dictionary is cached in `mRealVM.mDictBean`, so the query runs only while that list is
     * empty; later calls reuse it with the current `zaowangItemFlag`.
     */
    private fun readRetailConfig() {
        if (mRealVM.mDictBean.isNotEmpty()) {
            mBinding.retailComponent.setData(
                mRealVM.mSaveCustomerInfo.zaowangItemFlag,
                mRealVM.mDictBean
            )
            return
        }
        mCommonViewModel.queryCeoConfigDictList("customerPlacementImageType") { list ->
            val listEdit = mRealVM.mSaveCustomerInfo.placementImages
            // With no saved placement images, each dictionary entry becomes a bean with an empty
            // image and type 2; otherwise `handlerDictEditBean` builds the list from the saved
            // images and the dictionary.
            val listEditBean = if (listEdit.isNullOrEmpty()) {
                list?.map {
                    DictBeans(
                        it.typeValue ?: "",
                        it.typeDesc ?: "",
                        "",
                        2
                    )
                }?.toMutableList()
            } else {
                mCommonViewModel.handlerDictEditBean(listEdit, list)
            }
            // The cached list is rebuilt so that it always starts with one bean of type 1, ahead
            // of the dictionary-based entries.
            mRealVM.mDictBean.clear()
            mRealVM.mDictBean
                .add(DictBeans("", "", "", 1))
            mRealVM.mDictBean
                .addAll(listEditBean ?: arrayListOf())
            mBinding.retailComponent.setData(
                mRealVM.mSaveCustomerInfo.zaowangItemFlag,
                mRealVM.mDictBean
            )
        }
    }

    private fun updateView() {
        val customerInfo = mRealVM.mSaveCustomerInfo
        // Starts from in-store and store info shown and the retail component hidden; only the
        // branch for `openType` 0 with `customerType` 0 shows retail, and the distributor branches
        // hide the store sections.
        visible(mBinding.llInStore)
        visible(mBinding.clStoreInfo)
        gone(mBinding.retailComponent)
        // Covers four combinations of `openType` (0 or 1) and `customerType` (2 or 0); any other
        // combination runs no group method, and the tip views keep their earlier visibility.
        if (customerInfo.openType == 0
            && customerInfo.customerType == 2
        ) {
            // 已开户经销商
            controlDistributorsStateView(isDistributorsState = true)
            intentDistributorsView(customerInfo)

        } else if (customerInfo.openType == 0
            && customerInfo.customerType == 0
        ) {
            // 已开户终端
            visible(mBinding.retailComponent)
            controlDistributorsStateView(isDistributorsState = false)
            intentTerminalView(customerInfo)
        } else if (customerInfo.openType == 1
            && customerInfo.customerType == 2
        ) {
            // 未开户预经销商
            controlDistributorsStateView(isDistributorsState = true)
            potentialDistributorsView(customerInfo)
        } else if (customerInfo.openType == 1
            && customerInfo.customerType == 0
        ) {
            // 未开户预终端
            controlDistributorsStateView(isDistributorsState = false)
            potentialTerminalView(customerInfo)
        }
        // Store type, area and location are refilled from saved info on every non-skipped resume,
        // overwriting unsaved selections in the `mStore*` fields.
        updateStoreAreaView(
            customerInfo.storeTypeLevel1,
            customerInfo.storeTypeLevel2,
            customerInfo.storeTypeLevel3,
            customerInfo.storeTypeLevel1Str,
            customerInfo.storeTypeLevel2Str,
            customerInfo.storeTypeLevel3Str,
            customerInfo.storeSize,
            customerInfo.salesroomLocation
        )
        updateSystemView()
    }

    /**
     * Index of the retail item whose camera button was tapped; `updateRetailImgView` uses it to
     * place the uploaded URL.
     */
    private var mPosition = -1

    /**
     * 回填所属连锁系统和所属经销商，页面选择返回时跳过一次
     */
    private fun updateSystemView() {
        // When the flag is set, it is consumed here and the chain system and distributor data are
        // left untouched.
        if (isOnActivityResultFlag) {
            isOnActivityResultFlag = false
            return
        }
        val customerInfo = mRealVM.mSaveCustomerInfo
        // `isUpdate` is true only when `isUpdateFlag` is empty and the customer has `openType` 0
        // and `customerType` 0; a null `chainSystemFlag` is passed as "".
        val isUpdate = customerInfo.isUpdateFlag.isEmpty()
                && customerInfo.openType == 0
                && customerInfo.customerType == 0
        mBinding.componentSelect.initConfig(isUpdate, customerInfo.chainSystemFlag?.toString() ?: "")
        val systemRegionName = customerInfo.systemRegion?.systemRegionName
        val systemRegionCode = customerInfo.systemRegion?.systemRegionCode
        // The saved chain system is shown only when both its name and its code are non-empty;
        // otherwise the selection is cleared.
        if (systemRegionName.isNullOrEmpty() || systemRegionCode.isNullOrEmpty()) {
            mBinding.componentSelect.updateSystemData(arrayListOf())
        } else {
            mBinding.componentSelect.updateSystemData(
                mutableListOf(
                    SelectCommonBean(
                        customerInfo.systemRegion?.systemRegionName ?: "",
                        customerInfo.systemRegion?.systemRegionCode ?: ""
                    )
                )
            )
        }
        // Saved distributors are mapped to unchecked entries keyed by system region code and
        // member key; a null list gives no entries.
        val distributor = (customerInfo.customerDistributors ?: arrayListOf())
            .map {
                SelectCommonBean(
                    it.memberCompanyName ?: "",
                    it.systemRegionCode ?: "",
                    false,
                    it.distributorMemberKey
                )
            }
        mBinding.componentSelect.updateDistributorData(distributor)

    }

    /**
     * Copies all view state into `mSaveCustomerInfo`; called before both navigation buttons act,
     * so the saved info always matches the screen at that point.
     */
    fun submitInfo() {
        val customerInfo = mRealVM.mSaveCustomerInfo
        with(customerInfo) {
            businessLicenseImg = mBusinessLicenseImgPath
            businessLicenseId = mBinding.edCustomerBusinessNumber.text.toString().trim()
            businessLicenseName = mBinding.edCustomerBusinessName.text.toString().trim()
            // Only the first door image is kept, as "" when there is none; the in-store list is
            // replaced in place and stays null if it was null.
            val image = doorUploadImgAdapter.getImages().safeGet(0)
            storeImg = image?.img ?: ""
            storeInsideImg?.clear()
            storeInsideImg?.addAll(
                inDoorUploadImgAdapter.getImages().map {
                    it.img
                }
            )
            storeSize = mStoreSize
            salesroomLocation = mStoreLocation

            storeTypeLevel1 = mStoreTypeLevel1
            storeTypeLevel2 = mStoreTypeLevel2
            storeTypeLevel3 = mStoreTypeLevel3
            storeTypeLevel1Str = mStoreTypeLevel1Str
            storeTypeLevel2Str = mStoreTypeLevel2Str
            storeTypeLevel3Str = mStoreTypeLevel3Str
            // For any `openType` other than 0, chain system, distributor and retail placement data
            // are cleared rather than read from the views.
            if (openType != 0) {
                chainSystemFlag = null
                systemRegionCode = ""
                mCustomerDistributors.clear()
                zaowangItemFlag = null
                placementImages?.clear()
            } else {
                // Only the first selected chain system is used; a non-numeric chain flag from the
                // component becomes null through `toIntOrNull`.
                systemRegionCode = (mBinding.componentSelect.getChainSystemInfo()
                    .map { it.code }).safeGet(0) ?: ""
                this.chainSystemFlag = mBinding.componentSelect.getIsChainSystem().toIntOrNull()
                systemRegion = SystemRegionVo(
                    "",
                    (mBinding.componentSelect.getChainSystemInfo()
                        .map { it.code })
                        .safeGet(0) ?: "",
                    (mBinding.componentSelect.getChainSystemInfo()
                        .map { it.data })
                        .safeGet(0) ?: "",
                )
                // For `customerType` values other than 0, retail data are cleared and
                // `customerDistributors` is left as it was.
                if (customerType != 0) {
                    zaowangItemFlag = null
                    placementImages?.clear()
                } else {
                    // For `customerType` 0, the distributor list is rebuilt from the component's
                    // checked entries.
                    mCustomerDistributors.clear()
                    mCustomerDistributors.addAll(
                        mBinding.componentSelect.getChainDistributorInfo().map {
                            CustomerDistributor(
                                it.code ?: "",
                                it.subTitle ?: "",
                                it.data ?: ""
                            )
                        })
                    customerDistributors = mCustomerDistributors
                    zaowangItemFlag = mBinding.retailComponent.getWantItem()
                    placementImages?.clear()
                    // Placement images are saved only when `zaowangItemFlag` is 1, and only the
                    // entries whose `typeImg` is non-empty; with any other flag the list stays
                    // empty.
                    if (zaowangItemFlag == 1) {
                        placementImages?.addAll(
                            mBinding.retailComponent.getImgList().filter {
                                it.typeImg.isNotEmpty()
                            }.map {
                                CustomerPlacementImageInfo(it.typeValue, it.typeImg)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Filled in `onViewInit`; they hold views of the current binding for bulk show and hide.
     */
    private val groupAllView by lazy {
        arrayListOf<View>()
    }
    private val groupIntentDistributorsView by lazy {
        arrayListOf<View>()
    }
    private val groupIntentTerminalView by lazy {
        arrayListOf<View>()
    }
    private val groupPotentialDistributorsView by lazy {
        arrayListOf<View>()
    }
    private val groupPotentialTerminalView by lazy {
        arrayListOf<View>()
    }


    /**
     * Also hides the in-store and store info sections, which are shown for the terminal cases.
     */
    private fun intentDistributorsView(customerInfo: CustomerInfoBean) {
        groupAllView.forEach {
            gone(it)
        }
        groupIntentDistributorsView.forEach {
            visible(it)
        }
        gone(mBinding.llInStore)
        gone(mBinding.clStoreInfo)
    }

    /**
     * Leaves the in-store and store info sections visible as `updateView` set them.
     */
    private fun intentTerminalView(customerInfo: CustomerInfoBean) {
        groupAllView.forEach {
            gone(it)
        }
        groupIntentTerminalView.forEach {
            visible(it)
        }
    }

    /**
     * Same layout rule as `intentDistributorsView`, but with only the store photo tip visible.
     */
    private fun potentialDistributorsView(customerInfo: CustomerInfoBean) {
        groupAllView.forEach {
            gone(it)
        }
        groupPotentialDistributorsView.forEach {
            visible(it)
        }
        gone(mBinding.llInStore)
        gone(mBinding.clStoreInfo)
    }

    /**
     * Keeps the store sections visible and shows the store and in-store photo tips.
     */
    private fun potentialTerminalView(customerInfo: CustomerInfoBean) {
        groupAllView.forEach {
            gone(it)
        }
        groupPotentialTerminalView.forEach {
            visible(it)
        }
    }

    /**
     * Exactly one of the distributor and terminal state layouts is visible after each call.
     */
    private fun controlDistributorsStateView(isDistributorsState: Boolean) {
        if (isDistributorsState) {
            gone(mBinding.llTerminalState)
            visible(mBinding.llDistributionState)
        } else {
            gone(mBinding.llDistributionState)
            visible(mBinding.llTerminalState)
        }
    }

    /**
     * Constructed with `doorMaxSelect` (1), so the door adapter allows a single image.
     */
    private val doorUploadImgAdapter = OpinionContractImageAdapter(doorMaxSelect)

    /**
     * Backing list handed to the adapter by `setNewData`; it is cleared on each init so the list
     * starts empty.
     */
    private val doorUploadImages = mutableListOf<UploadImage> ()
    /**
     * Never sent to the system; it is stored in `mCurrentStatementCode` only to route the upload
     * result.
     */
    private val REQUEST_DOOR_CODE_CHOOSE = 208
    private fun initDoorStoreAdapter() {
        doorUploadImages.clear()
        doorUploadImgAdapter.setNewData(doorUploadImages)
        doorUploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
        doorUploadImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (mBinding.edCustomerBusinessNumber.isFocused && mRealVM.mSaveCustomerInfo.openType == 0) {
                hideKeyBoard()
                return@setOnItemClickListener
            }

            // A default placeholder item opens the camera; a real image opens a full-size viewer
            // holding just that one image.
            val isDefaultView = (adapter.data[position] as UploadImage).isDefault
            if (isDefaultView) {
                openCamera(REQUEST_DOOR_CODE_CHOOSE)
            } else {
                LookBigImgActivity.start(requireActivity(), arrayListOf((adapter.data[position] as UploadImage).img), 0)
            }
        }
        // The child click, used for deletion, removes the image at that position from the adapter.
        doorUploadImgAdapter.setOnItemChildClickListener { adapter, _, position ->
            doorUploadImgAdapter.deleteData(position)
        }
        mBinding.imgUploadStorePhoto.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            doorUploadImgAdapter.bindToRecyclerView(this)
        }
    }
    /**
     * The tapped position is stored before the camera opens, so the uploaded URL returns to the
     * same retail item.
     */
    private fun initRetailComponent() {
        mBinding.retailComponent.setCameraOnClick { position ->
            mPosition = position
            openCamera(REQUEST_RETAIL_CODE_CHOOSE)
        }
        mBinding.retailComponent.setExampleOnClick {
            AfterExampleDialog.Builder(mActivity, 18).show()
        }
    }

    /**
     * Constructed with `inStoreMaxSelect` (4), the in-store image limit.
     */
    private val inDoorUploadImgAdapter = OpinionContractImageAdapter(inStoreMaxSelect)

    private val uploadImages = mutableListOf<UploadImage> ()
    /**
     * Like the door code, this is used only to route the upload result and to size the gallery
     * selection.
     */
    private val REQUEST_IN_DOOR_CODE_CHOOSE = 206
    private fun initInStoreAdapter() {
        uploadImages.clear()
        inDoorUploadImgAdapter.setNewData(uploadImages)
        inDoorUploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
        inDoorUploadImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (mBinding.edCustomerBusinessNumber.isFocused && mRealVM.mSaveCustomerInfo.openType == 0) {
                hideKeyBoard()
                return@setOnItemClickListener
            }

            val isDefaultView = (adapter.data[position] as UploadImage).isDefault
            if (isDefaultView) {
                openCamera(REQUEST_IN_DOOR_CODE_CHOOSE)
            } else {
                LookBigImgActivity.start(requireActivity(), arrayListOf((adapter.data[position] as UploadImage).img), 0)
            }
        }
        inDoorUploadImgAdapter.setOnItemChildClickListener { adapter, _, position ->
            inDoorUploadImgAdapter.deleteData(position)
        }
        mBinding.imgUploadInStorePhoto.apply {
            // The span count equals the image limit, so all four in-store images fit on one row.
            layoutManager = GridLayoutManager(context, inStoreMaxSelect)
            inDoorUploadImgAdapter.bindToRecyclerView(this)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    /**
     * Uses the compressed path of the first selected file, so an item without a compressed path is
     * rejected with a toast.
     */
    private fun recognizeBusinessLicense(selectList: List<LocalMedia>) {
        if (selectList.size > 0) {
            val media = selectList.safeGet(0)
            val path = media?.compressPath ?: ""
            if (path.isEmpty()) {
                "图片路径为空".showToast()
                return
            }
            // For helper code 1, only a dialog is shown. Code 2 fills the number, uploads the
            // image and runs the duplicate check. Code 3 clears both fields, still uploads the
            // image, and shows the helper's message.
            mHelperLifecycle.recognizeBusinessLicense(path) { code, content ->
                when (code) {
                    1 -> {
                        showDialog()
                    }
                    2 -> {
                        // The helper reports the recognised credit code only; the name stays
                        // for the user to type.
                        val licenseNumber = content ?: ""
                        val licenseName: String? = null
                        handRecognizeLicenseStateView(
                            path,
                            licenseNumber,
                            licenseName ?: ""
                        )
                        checkCustomerLicense(licenseNumber)
                    }
                    3 -> {
                        handRecognizeLicenseStateView(path, null, null)
                        (content ?: "").showToast()
                    }
                }
            }
        }
    }

    /**
     * Sets each field and puts the cursor at its end; null values become empty fields.
     */
    private fun handRecognizeLicenseStateView(path: String, text: String?, name: String?) {
        mBinding.edCustomerBusinessNumber.setText(text ?: "")
        mBinding.edCustomerBusinessNumber.setSelection((text ?: "").length)
        mBinding.edCustomerBusinessName.setText(name ?: "")
        mBinding.edCustomerBusinessName.setSelection((name ?: "").length)

        // The image is uploaded even when recognition failed; `successCallback` shows the uploaded
        // URL and `finishCallback` dismisses the dialog.
        val uri = Uri.fromFile(File(path))
        if (uri != null) {
            mUploadImgModel.uploadImg(arrayListOf(uri), successCallback, finishCallback)
        }
    }

    /**
     * Null arguments become "", and the text joins the three names with "-" unless all three are
     * empty; for example "A", "" and "" give "A--".
     */
    private fun updateStoreTypeView(
        storeTypeLevel1: String?,
        storeTypeLevel2: String?,
        storeTypeLevel3: String?,
        storeTypeLevel1Str: String?,
        storeTypeLevel2Str: String?,
        storeTypeLevel3Str: String?
    ) {
        mStoreTypeLevel1 = storeTypeLevel1 ?: ""
        mStoreTypeLevel2 = storeTypeLevel2 ?: ""
        mStoreTypeLevel3 = storeTypeLevel3 ?: ""
        mStoreTypeLevel1Str = storeTypeLevel1Str ?: ""
        mStoreTypeLevel2Str = storeTypeLevel2Str ?: ""
        mStoreTypeLevel3Str = storeTypeLevel3Str ?: ""

        if (mStoreTypeLevel1Str.isEmpty() && mStoreTypeLevel2Str.isEmpty() && mStoreTypeLevel3Str.isEmpty()) {
            mBinding.edStoreType.setText("")
        } else {
            mBinding.edStoreType.setText("$mStoreTypeLevel1Str-$mStoreTypeLevel2Str-$mStoreTypeLevel3Str")
        }
    }

    /**
     * Shared by the resume refill: it sets the store type, then marks the area item whose
     * `productGroupId` equals the size, then sets the location.
     */
    private fun updateStoreAreaView(
        storeTypeLevel1: String?,
        storeTypeLevel2: String?,
        storeTypeLevel3: String?,
        storeTypeLevel1Str: String?,
        storeTypeLevel2Str: String?,
        storeTypeLevel3Str: String?,
        storeSize: String?,
        storeLocation: String?
    ) {
        updateStoreTypeView(
            storeTypeLevel1,
            storeTypeLevel2,
            storeTypeLevel3,
            storeTypeLevel1Str,
            storeTypeLevel2Str,
            storeTypeLevel3Str
        )

        mStoreSize = storeSize ?: ""
        // All flags are cleared first, so at most one item is selected; with a size that matches
        // no id, none is selected.
        mStoreAreaList.forEach {
            it.isSelect = false
        }
        mStoreAreaList.firstOrNull {
            it.productGroupId == mStoreSize
        }?.isSelect = true
        mProductAdapter.setNewData(mStoreAreaList)

        updateStoreLocationView(storeLocation ?: "")
    }

    /**
     * A code that matches no list entry resets `mStoreLocation` to "" and leaves every entry
     * unchecked.
     */
    private fun updateStoreLocationView(storeLocation: String) {
        this.mStoreLocation = storeLocation
        mStoreLocationList.forEach {
            it.isCheck = false
        }
        val location = mStoreLocationList.firstOrNull {
            it.code == storeLocation
        }
        if (location != null) {
            location.isCheck = true
            mBinding.edStoreLocation.setText(location.data)
        } else {
            mStoreLocation = ""
        }
    }

    /**
     * An empty path changes nothing; a non-empty path loads the image, shows the delete icon and
     * becomes the path `submitInfo` saves.
     */
    private fun updateImgVisibleStatusView(businessLicenseImgPath: String) {
        if (!TextUtils.isEmpty(businessLicenseImgPath)) {
            mBinding.imgBusinessLicensePhoto.setBackgroundResource(R.color.black)
            (mBinding.imgBusinessLicensePhoto.loadNetUrl(businessLicenseImgPath))
            mBinding.imgPhotoDel.visibility = View.VISIBLE
            mBusinessLicenseImgPath = businessLicenseImgPath
        }
    }

    /**
     * Empty paths are ignored; otherwise the URL goes to the retail item at `mPosition`.
     */
    private fun updateRetailImgView(retailImgPath: String) {
        if (!TextUtils.isEmpty(retailImgPath)) {
            mBinding.retailComponent.updateAdapterData(retailImgPath, mPosition)
        }
    }

    /**
     * Appends, not replaces, the door image; empty paths are ignored.
     */
    private fun updateDoorStoreImgView(storeImgPath: String) {
        if (!TextUtils.isEmpty(storeImgPath)) {
            doorUploadImgAdapter.appendData(arrayListOf(UploadImage(storeImgPath, false)))
        }
    }
    /**
     * Appends every path as a non-default image; an empty list changes nothing.
     */
    private fun updateInStoreImgView(storeImgPath: List<String>) {
        if (storeImgPath.isNotEmpty()) {
            inDoorUploadImgAdapter.appendData(storeImgPath.map { UploadImage(it, false) }.toMutableList())
        }
    }

    /**
     * 上传图片接口回调
     */
    private val finishCallback: suspend () -> Unit = {
        //关闭loading框
        dismissDialog()
    }

    /**
     * 上传图片成功
     */
    private val successCallback: (ObjectUploadFileBean?) -> Unit = {
        //各种处理前需要判空、提示用户
        if (it?.data == null) {
            "上传图片失败".showToast()
        } else {
            // A response whose data list is empty is also reported as a failure; otherwise only
            // the first URL is shown.
            if (it.data!!.isNotEmpty()) {
                updateImgVisibleStatusView(it.data!!.safeGet(0) ?: "")
            }else{
                "上传图片失败".showToast()
            }
        }
    }

    /**
     * Clearing focus fires the field's focus listener, which runs the duplicate licence check.
     */
    fun updateFocusView() {
        if(mBinding.edCustomerBusinessNumber.isFocused){
            mBinding.edCustomerBusinessNumber.clearFocus()
        }
    }

    /**
     * Checks the trimmed text currently in the number field.
     */
    private fun checkTxtLicense() {
        checkCustomerLicense(mBinding.edCustomerBusinessNumber.text.toString().trim())
    }

    // 校验营业执照重复
    private fun checkCustomerLicense(licenseNumber: String) {
        // No check runs for `openType` 1, when product group or branch is blank, or when the
        // number is empty.
        if (mRealVM.mSaveCustomerInfo.openType == 1) {
            return
        }
        if (mRealVM.mSaveCustomerInfo.productGroupId.isNullOrBlank()
            || mRealVM.mSaveCustomerInfo.branch.isNullOrBlank()
        ) {
            return
        }
        if (licenseNumber.isEmpty()) {
            return
        }
        // The customer id is sent only when `isUpdateFlag` is non-empty; otherwise "" is sent.
        val customerId =
            if (mRealVM.mSaveCustomerInfo.isUpdateFlag.isNullOrEmpty().not()) {
                mRealVM.mSaveCustomerInfo.customerId ?: ""
            } else {
                ""
            }
        // A non-null response is passed on to `mCheckCallback`; without one, a non-null message is
        // shown as a toast.
        mRealVM.checkCustomerLicense(
            licenseNumber,
            customerId,
            mRealVM.mSaveCustomerInfo.productGroupId ?: "",
            mRealVM.mSaveCustomerInfo.branch ?: ""
        ) { it, repeatInfoResponse ->
            if (repeatInfoResponse != null) {
                repeatInfoResponse.branch = mRealVM.mSaveCustomerInfo.branch
                repeatInfoResponse.productGroupId = mRealVM.mSaveCustomerInfo.productGroupId
                repeatInfoResponse.productGroupName = mRealVM.mSaveCustomerInfo.productGroupName
                mCheckCallback?.invoke(repeatInfoResponse)
            } else if (it != null) {
                it.showToast()
            }
        }
    }


    /**
     * Single-choice list: the checkbox is disabled, so taps reach the item view, which marks only
     * the tapped position and redraws every row.
     */
    inner class ProductAdapter : BaseQuickAdapter<ProductGroupVo, BaseViewHolder>(R.layout.item_common_wrap_check) {
        var clickback: ((code: String, name:String) -> Unit)? = null
        override fun convert(helper: BaseViewHolder, item: ProductGroupVo) {
            val rbName = helper.getView<ShapeCheckBox>(R.id.rb_name)
            rbName.text = item.productGroupName ?: ""
            rbName.isEnabled = false
            rbName.isChecked = item.isSelect
            helper.itemView.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                // Uses `layoutPosition` at click time rather than the position at bind time, so
                // the mark lands on the row actually tapped.
                for ((index, element) in data.withIndex()) {
                    element.isSelect = index == helper.layoutPosition
                }
                clickback?.invoke(item.productGroupId ?: "", item.productGroupName ?: "")
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The dialog reports an index; one outside the list gives the code "", which
     * `updateStoreLocationView` treats as no location.
     */
    private val mStoreLocalDialog by lazy {
        StoreLocationBottomDialog.Builder(mActivity)
            .setData(mStoreLocationList).setCallback {
                val code =
                    mStoreLocationList.safeGet(it)?.code ?: ""
                updateStoreLocationView(code)
            }
    }

    /**
     * Called by the store type dialog for each level; it queries that level's categories and
     * passes the data and the level back to the dialog.
     */
    private val salesroomTypeCallback: (code: String, parentCode: String, parentName: String, level: Int) -> Unit =
        { code, parentCode, parentName, level ->
            mCommonViewModel.queryLevelCategoryByCategoryType(
                code,
                parentCode,
                level
            ) { data, level ->
                mOpenStoreAddressDialog.updateView(data, level)
            }
        }

    /**
     * Created lazily, with "3" and `salesroomTypeCallback` as builder arguments, the first time it
     * is shown or wired up in `onViewInit`.
     */
    private val mOpenStoreAddressDialog by lazy {
        StructureAddressDialog.Builder(mActivity, "3", salesroomTypeCallback)
            .setTitle("门店类型")
    }

    private val registerActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // This is set even on cancel, so the next onResume still skips refilling the views
            // from the saved customer info once.
            isOnActivityResultFlag = true
            val data = it.data
            // Only a result code of 1002 with data applies the chosen chain systems; distributors
            // are cleared because they were selected for the earlier chain system.
            if (data != null && it.resultCode == 1002) {
                val chainSystemInfo =
                    (data.getSerializableExtra("SelectChainSystemActivity")
                        ?: arrayListOf<SelectCommonBean>()) as List<SelectCommonBean>
                mBinding.componentSelect.updateSystemData(chainSystemInfo.toMutableList())
                mBinding.componentSelect.updateDistributorData(arrayListOf())
            }
        }

    /**
     * Handles only the legacy request started by `ImageUtils.pickFromCamera`; the flag is set for
     * every result, even ones ignored here.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Like the launchers, this makes the next onResume skip the refill from the saved info once.
        isOnActivityResultFlag = true
        if (!data.isNull()) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                // Recognition starts only when the result is `RESULT_OK` and the selection list is
                // non-empty.
                if (resultCode == Activity.RESULT_OK) {
                    val l = PictureSelector.obtainMultipleResult(data)
                    if (!l.isNullOrEmpty()) {
                        recognizeBusinessLicense(PictureSelector.obtainMultipleResult(data))
                    }
                }
            }
        }
    }

    /**
     * Used only to route upload results to the retail component.
     */
    private val REQUEST_RETAIL_CODE_CHOOSE = 205
    /**
     * Only a result code of 500 is handled; its `imagePath` extra is uploaded with the delete flag
     * set to true.
     */
    private val mTakePhotoResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isOnActivityResultFlag = true
            if (it.resultCode == 500) {
                val data = it.data
                val imgPath: String = data?.getStringExtra("imagePath") ?: ""
                uploadImage(arrayListOf(imgPath), true) {
                    handlerPhotoView(it)
                }
            }
        }

    /**
     * In `mIsSpurtMode` the user chooses between camera and gallery; otherwise the camera opens
     * directly, and both paths finish in `handlerPhotoView`.
     */
    private fun openCamera(code: Int) {
        mCurrentStatementCode = code
        if (mRealVM.mIsSpurtMode) {
            handlerPhotoDialog(mCurrentStatementCode)
        } else {
            mPhotoModel.startSystemCameraX(
                mActivity,
                mTakePhotoResultLauncher
            )
        }
    }

    /**
     * Choice 1 opens the camera; any other choice opens the gallery.
     */
    private fun handlerPhotoDialog(currentCode: Int) {
        GallerySelectDialog.Builder(mActivity)
            .setOnCallBack {
                if (it == 1) {
                    mPhotoModel.startSystemCameraX(
                        mActivity,
                        mTakePhotoResultLauncher
                    )
                } else {
                    // For in-store images, the gallery limit is what remains of 4; with three
                    // images already added, one more can be picked. Every other target allows 1.
                    val selectNum = if (currentCode == REQUEST_IN_DOOR_CODE_CHOOSE) inStoreMaxSelect - inDoorUploadImgAdapter.getImages().size else 1
                    mPhotoModel.pickFromGallery(
                        this,
                        mPhotoResultLauncher,
                        selectNum
                    )
                }
            }.show()
    }

    /**
     * Gallery results are uploaded with the delete flag set to false; files whose path is null are
     * dropped.
     */
    private val mPhotoResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isOnActivityResultFlag = true
            if (it.data.isNotNull() && it.resultCode == Activity.RESULT_OK) {
                val localImages = PictureSelector.obtainMultipleResult(it.data)
                    .mapNotNull {
                        it.path
                    }
                uploadImage(localImages, false) {
                    handlerPhotoView(it)
                }
            }
        }

    /**
     * Door and retail targets take only the first URL; in-store takes all of them. An unrecognised
     * code drops the result.
     */
    private fun handlerPhotoView(path: List<String>) {
        if (mCurrentStatementCode == REQUEST_IN_DOOR_CODE_CHOOSE) {
            updateInStoreImgView(path)
        } else if (mCurrentStatementCode == REQUEST_DOOR_CODE_CHOOSE){
            updateDoorStoreImgView(path.safeGet(0) ?: "")
        } else if (mCurrentStatementCode == REQUEST_RETAIL_CODE_CHOOSE) {
            updateRetailImgView(path.safeGet(0) ?: "")
        }
    }

    /**
     * Uploads run one after another in the fragment's lifecycle scope, and blank URLs are dropped,
     * so three paths with one failed upload give the callback two URLs.
     */
    private fun uploadImage(
        localPath: List<String>,
        isDelete: Boolean,
        callback: (List<String>) -> Unit
    ) {
        lifecycleScope.launch {
            try {
                showDialog()
                val urlImage = mutableListOf<String>()
                localPath.forEach {
                    val url = mPhotoModel.uploadImage(it.stringToUri(), isDelete)
                    if (url.isNotBlank()) {
                        urlImage.add(url)
                    }
                }
                // The callback runs only if every upload call returned; if one throws, the
                // callback is skipped, but the `finally` block still dismisses the dialog.
                callback(urlImage)
            } finally {
                dismissDialog()
            }
        }
    }

}
