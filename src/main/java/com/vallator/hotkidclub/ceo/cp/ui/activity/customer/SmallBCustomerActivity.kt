package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.ProgressDialog
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenBelongStoreTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenCustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StoreAreaTypeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBCustomerActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>() {

    /** 支持图片最大数量 */
    private val maxSelect = 5
    /**
     * The same limit goes to the constructor and to initMaxSelect, so change maxSelect rather than
     * either call.
     */
    private val uploadImgAdapter = ContractImageAdapter(mActivity, mutableListOf(), maxSelect).apply {
        initMaxSelect(maxSelect)
    }

    /**
     * Readable within the module so other classes in it can read and set it.
     */
    internal var partnerCheckAll = false

    private var mOpenCustomerDialog: OpenCustomerTypeDialog.Builder?=null
    lateinit var mBranchAddressDialog: StructureAddressDialog.Builder  //网点地址选择器
    lateinit var mAddressDialog: AddressDialog.Builder  //网点地址选择器
    lateinit var mThingAddressDialog:AddressDialog.Builder //所在地区
    private var mProgressDialog: ProgressDialog? = null

    private val customerBelongSelectRegisterActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data: Intent? = result.data
        if (result.resultCode == AppCompatActivity.RESULT_OK && data != null) {

        }
    }

    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            if (result.resultCode == RESULT_OK && data != null) {

            }
        }

    // 客户名称：小店名称
    private val customerSelectRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            if (result.resultCode == AppCompatActivity.RESULT_OK && data != null) {

            }
        }
    private val locationCustomerSelectRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            if (result.resultCode == AppCompatActivity.RESULT_OK && data != null) {

            }
        }

    /**
     * The shared salesroom type list is emptied when a customer type is chosen. childType is
     * stored as its decimal string, and customerType is both shown and stored as the key.
     */
    private val customerTypeCallback= { childType:Int, customerType:String -> //客户类型回调
        binding.groupCustomerTypeKey.setValue(customerType)
        viewModel.getGlobalViewModel().salesroomTypeListLiveData.value = emptyList()
        viewModel.updateCustomerTypeValue(childType.toString())
        viewModel.updateCustomerTypeKey(customerType)
    }
    /**
     * Kept mutable and visible within the module so other code in it can fill the organisation
     * list.
     */
    internal val mOrgList:MutableList<PartnerStructureBean> = mutableListOf()
    internal lateinit var mOpenStoreAddressDialog:StructureAddressDialog.Builder //开业地址选择器

    /**
     * Level 1 is the province, 2 the city, any other value the street. Picking a higher level
     * clears every level below it, in both the view model and the visible fields, so a city or
     * street from the previous province is never kept. For example, a new province on level 1
     * empties the city and street name and id.
     */
    private val branchInfoCallback={it:String,org:String,orgId:String,city:Int->//网点地址回调
        if (city==1){
            binding.groupOpenProvince.setValue(it)
            viewModel.updateOpenProvince(org)
            viewModel.updateOpenProvinceId(orgId)
            //市区重置
            viewModel.updateOpenCity("")
            viewModel.updateOpenCityId("")
            //街道重置
            viewModel.updateOpenProvinceName("")
            viewModel.updateOpenProvinceNameId("")
            binding.groupOpenCity.setValue("")
            binding.groupOpenProvinceName.setValue("")
        }else if(city==2){
            binding.groupOpenCity.setValue(it)
            viewModel.updateOpenCity(org)
            viewModel.updateOpenCityId(orgId)
            //街道重置
            viewModel.updateOpenProvinceName("")
            viewModel.updateOpenProvinceNameId("")
            binding.groupOpenProvinceName.setValue("")

        }else{
            binding.groupOpenProvinceName.setValue(it)
            viewModel.updateOpenProvinceName(org)
            viewModel.updateOpenProvinceNameId(orgId)
        }
    }

    private var mCustomerDialog: CustomerTypeDialog.Builder?=null
    /**
     * Same three-level rule as the opening address: a new province clears city and street, and a
     * new city clears street only.
     */
    private val salesroomTypeCallback={it:String,org:String,orgId:String,city:Int->//网点地址回调
        if (city==1){
            binding.groupLocalProvince.setValue(it)
            viewModel.updateProvince(org)
            viewModel.updateProvinceId(orgId)
            //市区重置
            viewModel.updateCity("")
            viewModel.updateCityId("")
            //街道重置
            viewModel.updateLocalProvinceName("")
            viewModel.updateLocalProvinceNameId("")
            binding.groupLocalCity.setValue("")
            binding.groupLocalProvinceName.setValue("")
        }else if(city==2){
            binding.groupLocalCity.setValue(it)
            viewModel.updateCity(org)
            viewModel.updateCityId(orgId)
            //街道重置
            viewModel.updateLocalProvinceName("")
            viewModel.updateLocalProvinceNameId("")
            binding.groupLocalProvinceName.setValue("")

        }else{
            binding.groupLocalProvinceName.setValue(it)
            viewModel.updateLocalProvinceName(org)
            viewModel.updateLocalProvinceNameId(orgId)
        }
    }
    private var mStoreAreaDialog: StoreAreaTypeDialog.Builder?=null
    /**
     * One pick fills three linked fields at once (salesroom type, business circle type and area),
     * each with its id and display name.
     */
    private val salesroomTypeSelectCallback={id:String,name:String,cId:String,cName:String,areaId:String,area:String->//营业区域回调

        binding.groupSalesroomTypeKey.setValue(name)
        viewModel.updateSalesroomTypeId(id)
        viewModel.updateSalesroomTypeName(name)
        //商圈类型
        binding.groupCustomerMovableTypeKey.setValue(cName)
        viewModel.updateCustomerMovableTypeId(cId)
        viewModel.updateCustomerMovableTypeName(cName)
        //面积
        binding.groupAreaTypeKey.setValue(area)
        viewModel.updateAreaTypeId(areaId)
        viewModel.updateAreaTypeName(area)

    }

    /**
     * Same level rule, but only names are stored here; this picker passes no ids.
     */
    private val areaInfoCallback={it:String,org:String,city:Int->//网点覆盖区域回调  门店覆盖区域
        if (city==1){
            binding.groupBranchProvince.setValue(it)
            viewModel.updateBranchProvince(org)
            //市区重置
            viewModel.updateBranchCity("")
            //街道重置
            viewModel.updateBranchProvinceName("")
            binding.groupBranchCity.setValue("")
            binding.groupBranchProvinceName.setValue("")
        }else if(city==2){
            binding.groupBranchCity.setValue(it)
            viewModel.updateBranchCity(org)
            //街道重置
            viewModel.updateBranchProvinceName("")
            binding.groupBranchProvinceName.setValue("")

        }else{
            binding.groupBranchProvinceName.setValue(it)
            viewModel.updateBranchProvinceName(org)
        }
    }
    /**
     * One pick fills local type, business circle type and area. The last argument is written to
     * the area field, the area id and the area name alike.
     */
    private val areaSelectCallback={id:String,name:String,cId:String,cName:String,city:String->//网点覆盖区域回调  门店覆盖区域
        binding.groupCustomerLocalTypeKey1.setValue(name)
        viewModel.updateCustomerLocalTypeId1(id)
        viewModel.updateCustomerLocalTypeName1(name)
        //商圈类型
        binding.groupOpenCommercialCircleType.setValue(cName)
        viewModel.upDateCommercialCircleTypeId(cId)
        viewModel.upDateCommercialCircleTypeName(cName)
        //面积
        binding.groupArea.setValue(city)
        viewModel.upDateAreaId(city)
        viewModel.updateAreaName(city)

    }

    /**
     * Same level rule; the view model keeps only region codes (province, city, district), with no
     * separate names.
     */
    private val thingInfoCallback={it:String,org:String,city:Int->//所在地区回调
        if (city==1){
            binding.groupThingProvince.setValue(it)
            viewModel.updateProvinceCode(org)
            //市区重置
            viewModel.updateCityCode("")
            //街道重置
            viewModel.updateDistrictCode("")
            binding.groupThingCity.setValue("")
            binding.groupThingCountry.setValue("")
        }else if(city==2){
            binding.groupThingCity.setValue(it)
            viewModel.updateCityCode(org)
            //街道重置
            viewModel.updateDistrictCode("")
            binding.groupThingCountry.setValue("")

        }else{
            binding.groupThingCountry.setValue(it)
            viewModel.updateDistrictCode(org)
        }
    }
    /**
     * Fills the area type and business circle type of the opening section; unlike the other
     * selectors there is no size field.
     */
    private val thingSelectCallback={id:String,name:String,cId:String,cName:String,area:String->//所在区域回调
        //区域类型
        binding.groupOpenTerminalTypeKey.setValue(name)
        viewModel.updateOpenAreaTypeId(id)
        viewModel.updateOpenAreaTypeName(name)
        //商圈类型
        binding.groupCustomerMovableOpenTypeKey.setValue(cName)
        viewModel.updateOpenCustomerMovableTypeId(cId)
        viewModel.updateOpenCustomerMovableTypeName(cName)

    }


    /**
     * The shared operating-type list is emptied before the chosen value is shown. The numeric
     * child type is stored separately as a string.
     */
    private val customerOpenTypeCallback={childType:Int,customerType:String->//营业方式回调
        viewModel.getGlobalViewModel().customerOpenTypeListLiveData.value= emptyList()

        binding.groupCustomerOpenTypeKey.setValue(customerType)
        viewModel.updateOperateType(customerType)
        viewModel.updateSelectOperateType(childType.toString())

    }

    private var mOpenBelongStoreTypeDialog: OpenBelongStoreTypeDialog.Builder?=null
    /**
     * Same pattern for the cluster: empty the shared list, show the label, store the label and the
     * numeric type as a string.
     */
    private val belongStoreTypeCallback={childType:Int,customerType:String->
        viewModel.getGlobalViewModel().beLongStoreTypeListLiveData.value= emptyList()

        binding.groupOpenCluster.setValue(customerType)
        viewModel.updateCluster(customerType)
        viewModel.updateSelectCluster(childType.toString())

    }

    //点击返回回调
    private val finishCallback: suspend () -> Unit = {
        this@SmallBCustomerActivity.onBackPressed()
    }
    private val successCallback: (ObjectUploadFileBean) -> Unit = {
    }
    /**
     * Same pattern for the operation type: the shared list is emptied and the numeric type is
     * stored as a string.
     */
    private val storeAreaCallback={childType:Int,customerType:String->
        viewModel.getGlobalViewModel().salesroomTypeSelectListLiveData.value= emptyList()
        binding.groupCustomerOperationTypeKey.setValue(customerType)
        viewModel.updateSalesroomTypeSelectId(childType.toString())
        viewModel.updateSalesroomTypeSelectName(customerType)
    }

}
