/*
 * Lets the user pick districts from a province, city and district list that is loaded one level at
 * a time, and hands the picks back to the caller as JSON. Tapping a province loads its cities, and
 * tapping a city loads its districts, each through requestAddressInfo. Checked districts are kept
 * in mCityMap, keyed by city code, so they survive switching between cities. onEvent seeds this
 * map from the incoming JSON before the provinces load. Confirming serializes the shown province
 * and city lists plus the map, while back returns -2 with no data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerLevelSaleMarketBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * desc : 经销范围（省-市-区三级选择）
 */

class SmallBPartnerLevelSaleMarketActivity :
    BaseVMRepositoryMActivity<SmallCommonViewModel, ActivityPartnerLevelSaleMarketBinding>(R.layout.activity_partner_level_sale_market) {

    companion object {

        @JvmStatic
        fun startActivityForResult(context: Activity, branchName: String, jsonNumberCode: String): Intent {
            val intent = Intent(context, SmallBPartnerLevelSaleMarketActivity::class.java)
            intent.putExtra("branchName", branchName)
            intent.putExtra("partner_json_number_code", jsonNumberCode)
            return intent
        }
    }

    private val mProvinceAdapter by lazy { DistributionClassifyStructureLeftAdapter(false) }
    private val mCityAdapter by lazy { DistributionClassifyStructureLeftAdapter(true)  }
    private val mDistrictAdapter by lazy { DistributionCheckRightAdapter()}

    /**
     * Maps each city code to its checked district beans and is the only selection record, because
     * the district list is refetched on every city tap; a city whose list is empty counts as
     * unselected.
     */
    private val mCityMap = HashMap<String, ArrayList<StructureBean>>()
    /**
     * Filled only at confirm, under keys "1" (province list) and "2" (city list).
     */
    private val mAddressMap = HashMap<String, List<StructureBean>>()

    /**
     * A missing extra becomes an empty string; this value is sent as orgCode on every address
     * query.
     */
    private val mBranch by lazy { intent?.getStringExtra("branchName") ?: "" }
    private val mJsonNumberCode by lazy { intent?.getStringExtra("partner_json_number_code") ?: "" }

    override fun getViewModel(app: Application): SmallCommonViewModel {
        return SmallCommonViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "经销范围"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { setResult(-2); finish() }
        mBinding.tvGoods.setOnClickListener { view ->
            if (view.doubleClick()) return@setOnClickListener
            // Takes the lists as currently loaded, so "2" holds only the cities of the province
            // opened last.
            mAddressMap["1"] = mProvinceAdapter.data
            mAddressMap["2"] = mCityAdapter.data
            val gson = GsonBuilder().create()
            val intent = Intent()
            intent.putExtra("address_level_name", gson.toJson(mAddressMap))
            intent.putExtra("address_number_code", gson.toJson(mCityMap))
            // Confirm uses result code 0xCE with both JSON extras; back uses -2 with no intent.
            setResult(0XCE, intent)
            finish()
        }

        // 全选
        mBinding.llAll.setOnClickListener { view ->
            if (view.doubleClick()) return@setOnClickListener
            val newState = !mBinding.tvTip.isChecked
            mBinding.tvTip.isChecked = newState
            // If no city is open, item is null and the map stays unchanged, but the confirm state
            // below is still recomputed.
            val item = mCityAdapter.data.safeGet(mCityAdapter.currentIndex)
            if (item != null) {
                mDistrictAdapter.data.forEach { it.isSelect = newState }
                mDistrictAdapter.notifyDataSetChanged()
                item.number = mDistrictAdapter.data.count { it.isSelect }
                mCityAdapter.notifyItemChanged(mCityAdapter.currentIndex, "")
                val selected = mDistrictAdapter.data.filter { it.isSelect }
                // Refills the existing list in place, or stores a new one for a first-time city;
                // e.g. checking all 3 districts of city "A" sets its number to 3 and stores three
                // beans under "A".
                mCityMap[item.code ?: ""]?.run {
                    clear(); addAll(selected)
                } ?: ArrayList<StructureBean>().also { it.addAll(selected) }.run {
                    mCityMap[item.code ?: ""] = this
                }
            }
            // Confirm is enabled only while at least one city holds a non-empty list.
            mBinding.tvGoods.isEnabled = mCityMap.filter { it.value.isNotEmpty() }.isNotEmpty()
        }

        mProvinceAdapter.requestNextLevelCall = { _, code -> requestCityClassifyData(code) }

        // 城市-下级区点击
        mCityAdapter.requestNextLevelCall = { _, code -> requestDistrictClassifyData(code) }

        // 区县勾选
        mDistrictAdapter.clickEvent = {
            val item = mCityAdapter.data.safeGet(mCityAdapter.currentIndex)
            if (item != null) {
                // Runs after the adapter has toggled a district, so this count already includes
                // the change and becomes the badge on the open city.
                item.number = mDistrictAdapter.data.count { it.isSelect }
                mCityAdapter.notifyItemChanged(mCityAdapter.currentIndex, "")
                val selected = mDistrictAdapter.data.filter { it.isSelect }
                mCityMap[item.code ?: ""]?.run {
                    clear(); addAll(selected)
                } ?: ArrayList<StructureBean>().also { it.addAll(selected) }.run {
                    mCityMap[item.code ?: ""] = this
                }
            }
            mBinding.tvGoods.isEnabled = mCityMap.filter { it.value.isNotEmpty() }.isNotEmpty()
            // Keeps the select-all box in step after a single district is toggled.
            updateCheckAllView()
        }
        mBinding.recycler1.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mProvinceAdapter
        }
        mBinding.recycler2.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mCityAdapter
        }
        mBinding.recycler3.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mDistrictAdapter
        }
    }

    override fun onEvent() {
        super.onEvent()
        try {
            // Restores earlier picks; invalid JSON or an empty map leaves mCityMap as it was, and
            // parsing runs before provinces load so later levels can read the cache.
            val nameCode: HashMap<String, ArrayList<StructureBean>>? = GsonBuilder().create().fromJson(
                mJsonNumberCode,
                object : TypeToken<HashMap<String, ArrayList<StructureBean>>>() {}.type
            )
            if (!nameCode.isNullOrEmpty()) {
                mCityMap.clear()
                mCityMap.putAll(nameCode)
            }
        } catch (_: Exception) { }
        requestProvinceClassifyData()
        mBinding.tvGoods.isEnabled = mCityMap.filter { it.value.isNotEmpty() }.isNotEmpty()
    }

    // 省份
    private fun requestProvinceClassifyData() {
        // An empty parentCode with level "1" asks for the top level.
        requestAddressInfo(parentCode = "", level = "1") {
            mProvinceAdapter.setNewData(it, true)
        }
    }
    // 城市
    private fun requestCityClassifyData(parentCode: String) {
        requestAddressInfo(parentCode = parentCode, level = "2") {
            // Only cities found in the cache get a count set; the rest keep the number that came
            // with the fetched bean.
            val child = it.filter { area -> mCityMap.containsKey(area.code) }
            for(area in child) {
                // 设置选中个数
                area.number = mCityMap[area.code ?: ""]?.size ?: 0
            }
            mCityAdapter.setNewData(it, false)
            (mBinding.recycler2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }
    }
    // 区县
    private fun requestDistrictClassifyData( parentCode: String) {
        requestAddressInfo(parentCode = parentCode, level = "3") {
            // 1 查询缓存中是否存在
            // 2 添加选中状态
            mCityMap[parentCode]?.run {
                it.forEach { area ->
                    if (any { cache -> cache.code == area.code }) {
                        area.isSelect = true
                    }
                }
            }
            mDistrictAdapter.setNewData(it)
            (mBinding.recycler3.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            // Updates the select-all box for the newly loaded district list.
            updateCheckAllView()
        }
    }

    private fun updateCheckAllView() {
        // all returns true on an empty list, so a city with no districts shows the box as checked.
        mBinding.tvTip.isChecked = mDistrictAdapter.data.all { it.isSelect }
    }

    // 查询
    private fun requestAddressInfo(parentCode: String, level: String, success: (List<StructureBean>) -> Unit) {
        // A null result becomes an empty list, so every success callback gets a list to work with.
        mRealVM.queryAddressInfo(code = "", parentCode, level, "", "0",
            organization = mBranch, 0) { result, _ ->
            success(result ?: emptyList())
        }
    }
}
