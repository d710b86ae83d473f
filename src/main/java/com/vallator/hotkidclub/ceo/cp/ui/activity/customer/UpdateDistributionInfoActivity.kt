/*
 * Shows one customer's distribution scope and submits it, either as a new record or as an update,
 * depending on the isUpdate extra. The caller builds the launch Intent with start and passes a
 * serialized DistributionBean. onEvent fills the header and the list from that bean and, in update
 * mode, encodes the listed districts into mOldNumberCode. Tapping the scope field opens the level
 * picker with that string, and its 206 result replaces both mOldNumberCode and the list. Submit
 * flattens the listed district codes and passes them to the view model's save or update call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerDistributionBranchBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistrictBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerLevelSaleMarketActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBDistributionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityDistributionUpdateBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import java.io.Serializable

class UpdateDistributionInfoActivity :
    BaseVMRepositoryMActivity<SmallBDistributionViewModel, ActivityDistributionUpdateBinding>
        (R.layout.activity_distribution_update) {

    override fun getViewModel(app: Application): SmallBDistributionViewModel = SmallBDistributionViewModel(app)

    companion object {
        @JvmStatic
        fun start(context: Context, data: DistributionBean, isUpdate: Boolean): Intent {
            return Intent(context, UpdateDistributionInfoActivity::class.java).apply {
                putExtra("DistributionBean", data as Serializable)
                putExtra("isUpdate", isUpdate)
            }
        }
    }

    /**
     * Null when the extra is absent, in which case the onEvent and submit blocks that run on mData
     * do nothing.
     */
    private val mData: DistributionBean? by lazy {
        intent.getSerializableExtra("DistributionBean") as DistributionBean?
    }

    /**
     * A missing flag means create mode, so submit calls saveCustomerDistrict.
     */
    private val mIsUpdate: Boolean by lazy {
        intent?.getBooleanExtra("isUpdate", false) ?: false
    }

    /**
     * JSON string of the current selection, handed to the picker so it can preselect. It stays
     * empty in create mode until the picker returns.
     */
    private var mOldNumberCode = ""

    private val mGson: Gson = GsonBuilder().create()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Only a result with code 206 and non-null data is handled; any other
     * result leaves the list untouched.
     */
    private val registerActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.takeIf { result.resultCode == 206 }?.let { data ->
            val newAddressLevelNameStr = data.getStringExtra("address_level_name") ?: ""
            // Stored before parsing, so the picker's string is kept for the next launch even if
            // parsing fails below.
            mOldNumberCode = data.getStringExtra("address_number_code") ?: ""

            try {
                // A string that cannot be parsed, including an empty one, which Gson turns into
                // null, ends the block and keeps the old list.
                val addressLevelNameMap = parseJsonToMap(newAddressLevelNameStr) ?: return@let
                val numberCodeMap = parseJsonToMap(mOldNumberCode) ?: return@let

                // Example: level "2" holds cities A (number 1) and B (number 0), and the code map
                // holds districts under A. The result is one row for A that carries those
                // districts.
                val allDistricts = collectDistricts(numberCodeMap)
                val filteredList = buildCustomerDistributionBranchBeans(addressLevelNameMap, allDistricts)

                mAdapter.setNewData(filteredList)
                mBinding.recycleView.visibility = if (mAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                //忽略解析错误
            }
        }
    }

    /**
     * Holds the rows that submit reads, so whatever is shown is exactly what gets sent.
     */
    private val mAdapter: DistributionRangeAdapter by lazy { DistributionRangeAdapter() }


    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = if (mIsUpdate) "经销范围修改" else "经销范围"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    override fun onViewInit() {
        initToolBar()
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(this@UpdateDistributionInfoActivity)
            adapter = mAdapter
        }

        mBinding.tvDistributionScope.setOnClickListener { view ->
            if (view.doubleClick()) return@setOnClickListener
            // With no branch, an empty string is sent to the picker.
            val branch = mData?.branch ?: ""
            registerActivity.launch(
                SmallBPartnerLevelSaleMarketActivity.startActivityForResult(
                    mActivity,
                    branch,
                    mOldNumberCode
                )
            )
        }

        mBinding.tvSubmit.setOnClickListener { view ->
            if (view.doubleClick()) return@setOnClickListener

            // Only customers of type 2 must pick at least one scope row; other types may submit an
            // empty list.
            if((mData?.customerType ==2) && mAdapter.data.isEmpty()){
                "请选择经销范围".showToast()
                return@setOnClickListener
            }
            // Example: rows [D1, D2] and [D3] give ["D1","D2","D3"]; rows or districts with null
            // codes are dropped.
            val data : MutableList<String> = mAdapter.data.filterNotNull()
                .flatMap { item ->
                    item.districtList.orEmpty().mapNotNull { it.districtCode }
                }.toMutableList()

            mData?.run {
                val branch = this.branch ?: ""
                val productGroupId = this.productGroupId ?: ""
                val customerId = this.customerId ?: ""
                // The member key must be non-null here, because the !! operator throws otherwise.
                val salesMan = LocalUserInfoManager.getMemberKey()!!
                if (mIsUpdate){
                    mRealVM.updateCustomerDistrict(branch, productGroupId, customerId, salesMan, data,
                        {
                            "更新建档失败".showToast()
                        }
                        , {
                            "更新建档成功".showToast()
                            finish()
                        })
                }else{
                    mRealVM.saveCustomerDistrict(branch, productGroupId, customerId, salesMan, data,
                        {
                            "建档失败".showToast()
                        }, {
                            "建档成功".showToast()
                            // Only the create path returns RESULT_OK to the caller; the update
                            // path finishes without setting a result.
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        })
                }
            }
        }
    }


    override fun onEvent() {
        super.onEvent()
        mData?.run {
            mBinding.tvDistributionTip.visibility = if (this.customerType==2) View.VISIBLE else View.GONE
            mBinding.tvProductId.text = productGroupName ?: ""
            mBinding.tvBranch.text = branch ?: ""
            // The bean's existing rows are shown first; a picker result later replaces them.
            mAdapter.setNewData(customerDistributionBranchList ?: ArrayList())
            mBinding.recycleView.visibility = if (mAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
            if (mIsUpdate) {
                // Rebuilds the picker's JSON shape from the existing rows. Example: row cityCode
                // "C1" with districts D1 and D2 becomes {"C1":[D1, D2]}, each marked selected at
                // level "3" with C1 as parent.
                val map = mutableMapOf<String, MutableList<StructureBean>>()
                val parentLevel = CityLevelUtil.filterParentLevel("3")
                val nextLevel = CityLevelUtil.filterNextLevel("3")
                mAdapter.data.forEach { item ->
                    val cityCode = item.cityCode ?: ""
                    val cityName = item.cityName ?: ""
                    map[cityCode] = item.districtList.orEmpty()
                        .map { district ->
                            StructureBean(
                                code = district.districtCode ?: "",
                                name = district.districtName ?: "",
                                isSelect = true,
                                parentCode = cityCode,
                                parentName = cityName,
                                currentLevel = "3",
                                parentLevel = parentLevel,
                                nextLevel = nextLevel
                            )
                        }
                        .toMutableList()
                }
                try {
                    // Without this step, in update mode the picker would open with no
                    // preselection.
                    mOldNumberCode = mGson.toJson(map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Turns the picker's level-name map into list rows. Level "1" gives the province and level "2"
     * gives the cities, and each city collects the districts whose parentCode equals its code.
     */
    private fun buildCustomerDistributionBranchBeans(
        addressMap: Map<String, List<StructureBean>>,
        districtList: List<StructureBean>
    ): List<CustomerDistributionBranchBean> {

        val provinceValue: StructureBean? = addressMap["1"]?.firstOrNull()
        // Only cities with a positive number are kept, so a city with number 0 produces no row.
        val cityList = addressMap["2"].orEmpty().filter { it.number > 0 }

        return cityList.map { city ->
            val districts = districtList
                .filter { district -> district.parentCode == city.code }
                .map { district -> DistrictBean(district.code, district.name) }

            // Every row shares the first level "1" entry's name as its province, or an empty
            // string if there is none.
            CustomerDistributionBranchBean(
                province = provinceValue?.name ?: "",
                provinceCode = "",
                cityName = city.name,
                cityCode = "",
                districtList = districts
            )
        }
    }

    /**
     * Flattens every list in the map regardless of key, in map order. Duplicates are kept.
     */
    private fun collectDistricts(numberCodeMap: Map<String, List<StructureBean>>): MutableList<StructureBean> {
        val allDistricts = mutableListOf<StructureBean>()
        numberCodeMap.values.forEach { list ->
            allDistricts.addAll(list)
        }
        return allDistricts
    }

    /** 将给定的JSON字符串解析成Map
     *
     * @param json 要解析的JSON字符串
     * @return 解析成功时返回Map，失败时返回null
     */
    private fun parseJsonToMap(json: String): Map<String, List<StructureBean>>? {
        return try {
            // The anonymous TypeToken keeps the generic Map and List types so Gson builds
            // StructureBean objects instead of plain maps.
            mGson.fromJson(json, object : TypeToken<Map<String, List<StructureBean>>>() {}.type)
        } catch (e: Exception) {
            "Error parsing JSON to map".log()
            null
        }
    }

    /**
     * Each row shows "province-city" and builds a district summary for tv_desc.
     */
    private class DistributionRangeAdapter :
    BaseQuickAdapter<CustomerDistributionBranchBean, MyBaseViewHolder>
        (R.layout.item_customer_detail) {
        override fun convert(holder: MyBaseViewHolder, item: CustomerDistributionBranchBean) {
            // Example: districts A, null and B give "A、、B" after the trailing separator is
            // removed, because a null name becomes an empty string.
            val list =  StringBuffer()
            item.districtList?.onEach {
                list.append("${it.districtName ?: ""}、")
            }
            val desc = list.removeSuffix("、").toString()
            holder.setText(R.id.text, "${item.province ?:""}-${item.cityName?:""}")
            holder.setText(R.id.tv_desc, "(${desc})" )
            holder.setGone(R.id.tv_desc, true)
        }
    }

}
