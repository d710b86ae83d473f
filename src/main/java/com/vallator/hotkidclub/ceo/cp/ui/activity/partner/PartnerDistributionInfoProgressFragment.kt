/*
 * Runs one step of a partner account application, where the user picks a dealer branch, a
 * small-market range, an optional chain system and the matching purchase-type attachments. On
 * entry, setAllView copies the view model's mApplyAccountBean into private fields and views. Click
 * handlers and result callbacks then edit only those fields. submitInfo writes them back to the
 * bean before either navigation button moves on. Pickers return through registerActivity, which
 * switches on result codes 202, 206 and 1002. Camera and file picks for the cooperation rows
 * return through onActivityResult, which switches on request codes instead.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectChainSystemActivity
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailMarket2Response
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailSystemCooperateBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentDistributionInfoProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

/**
 * The base fragment builds its main view model through getViewModel, exposed as mRealVM, and
 * inflates the layout into mBinding. All state that outlives this screen sits in
 * mRealVM.mApplyAccountBean, mOldNumberCode and mMapCountyRangType.
 */
class PartnerDistributionInfoProgressFragment :
    BaseVMRepositoryMFragment<SmallPartnerManagerViewModel, FragmentDistributionInfoProgressBinding>(
        R.layout.fragment_distribution_info_progress, true
    ) {

    /**
     * Serves the configuration lookup that decides whether a chain system is required, and the
     * address query in distributionNetWorkCallback.
     */
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    /**
     * Built in onEvent, so it is null until then. The branch click calls it with ?., so a click
     * before onEvent does nothing.
     */
    private var mAddressDialog: StructureAddressDialog.Builder? = null

    /**
     * Loaded from memberGroupType. Together with memberRoleType "5", it routes the small-market
     * click to the range picker.
     */
    private var mGroupType: Int = 0

    /// 经销商品组
    private var mProductGroupCode: String = ""
    /**
     * Placed in front of the branch name in the tvBranchName label by updateBranchName, so it must
     * be loaded before that call.
     */
    private var mProductGroupName: String = ""

    private var mAreaName: String = ""
    private var mRegionName: String = ""
    private var mProvinceName: String = ""
    private var mBranchCompany: String = ""
    private var mBranch: String = ""


    /// 采购方式
    private var mPurchaseType: String = "0"
    /**
     * Rows shown in componentSystem; they are filled only when the purchase type is "2".
     * submitInfo copies them into the bean's systemCooperateList, so for any other type an empty
     * list is saved.
     */
    private var mSystemCooperateList: MutableList<MemberAccountApplyDetailSystemCooperateBean> =
        mutableListOf()

    // 市场级别
    private var mMarketLevel: Int = -1

    // 小市场
    private val mMarketBean: ArrayList<String> = arrayListOf()

    /**
     * Passed to the branch dialog's show call as the starting level, and compared with each
     * requested level in areaInfoCallback. It resolves the role checks in order, so the first
     * matching role wins, and it falls back to "5" when none match.
     */
    private val mLevel: String by lazy {
        when {
            LocalUserInfoManager.isManager() -> "5"
            LocalUserInfoManager.isDirector() -> "4"
            LocalUserInfoManager.isProvincialDirector() -> "3"
            LocalUserInfoManager.isAreaGovernor() -> "2"
            LocalUserInfoManager.isSupervisor() -> "1"
            else -> "5"
        }
    }

    /**
     * Handed to componentSystem's photo and attachment handlers, which upload the picked files.
     */
    private val mUploadViewModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }


    /**
     * Supplies the view model that the base class exposes as mRealVM.
     */
    override fun getViewModel(context: Application): SmallPartnerManagerViewModel =
        SmallPartnerManagerViewModel(context)

    /**
     * Wires the buttons, pickers and the two selection components; the loading of saved data
     * happens later in setAllView.
     */
    override fun onViewInit() {
        super.onViewInit()
        // Next saves the screen first, so checkParamNext3 validates the values just edited rather
        // than the ones loaded on entry.
        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            submitInfo()
            // Returns PARAM_STATUS when everything is valid, otherwise a message that is shown as
            // a toast. The flag passed in is componentSelect's current required state, which
            // setAllView may have changed asynchronously.
            val checkError = mRealVM.mApplyAccountBean.checkParamNext3(
                mBinding.componentSelect.getSystemRequired()
            )
            if (checkError != mRealVM.mApplyAccountBean.PARAM_STATUS) {
                checkError.showToast()
                return@setOnClickListener
            }
            findNavController().navigate(R.id.goto_harvest_address_view)
        }

        // Back also saves, so the previous step sees these edits and returning here restores them
        // through setAllView.
        mBinding.tvBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            submitInfo()
            findNavController().navigateUp()
        }

        // The organisation query in areaInfoCallback sends mProductGroupCode, so a product group
        // must exist before the dialog opens.
        mBinding.tvBranchName.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            if (mProductGroupCode.isEmpty()) {
                "请选择经销产品组".showToast()
                return@setOnClickListener
            }
            mAddressDialog?.show(mLevel)
        }
        // Both market pickers are scoped by the branch, so one must be chosen first.
        mBinding.tvSmallMarketName.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            if (mBranch.isEmpty()) {
                "请选择经销营业所".showToast()
                return@setOnClickListener
            }
            // True only for group types 3, 11 or 12 combined with role "5". For example, group 11
            // with role "5" opens the range picker even when the branch is not in BRANCH_TAG.
            val dive =
                mGroupType in setOf(3, 11, 12) && mRealVM.mApplyAccountBean.memberRoleType == "5"
            // The range picker returns result 202 and gets isAdd when the current level is 0
            // (everything chosen), plus the chosen ids. The level picker returns 206 and receives
            // mOldNumberCode, the JSON city-to-district map, so it can reopen with the earlier
            // choice.
            if (mRealVM.BRANCH_TAG.contains(mBranch) || dive) {
                registerActivity.launch(
                    SmallBPartnerSaleMarketRangeActivity.startActivityForResult(
                        context = mActivity as Activity, isCheckAll = mMarketLevel == 0,
                        checkSkuId = mMarketBean
                    )
                )
            } else {
                registerActivity.launch(
                    SmallBPartnerLevelSaleMarketActivity.startActivityForResult(
                        context = mActivity as Activity,
                        branchName = mBranch,
                        jsonNumberCode = mRealVM.mOldNumberCode
                    )
                )
            }
        }


        // Chain system selector; setAllView later sets whether it is required.
        val selectComponent = mBinding.componentSelect
        selectComponent.visible()
        selectComponent.initConfig(true)
        // Removing the chain system also resets the purchase type to "0", which hides and empties
        // the cooperation rows.
        selectComponent.delCallback = {
            handlerPurchaseType("0", listOf())
        }
        // The chooser needs both branch and product group. It is given the code of the first
        // selected system, or an empty string when nothing is selected, and its result arrives in
        // registerActivity as code 1002.
        selectComponent.chinSystemCallback = {
            if (mProductGroupCode.isNotEmpty() && mBranch.isNotEmpty()) {
                val systemBean = mBinding.componentSelect.getChainSystemInfo().safeGet(0)
                val systemRegionCode = systemBean?.code ?: ""
                registerActivity.launch(
                    SelectChainSystemActivity.startActivityForResult(
                        mActivity as Context,
                        mBranch,
                        mProductGroupCode,
                        systemRegionCode
                    )
                )
            } else if (mProductGroupCode.isEmpty()) {
                "请先选择经销产品组".showToast()
            } else if (mBranch.isEmpty()) {
                "请先选择营业所".showToast()
            }
        }


        // Hidden until handlerPurchaseType receives "2".
        val selectSystem = mBinding.componentSystem
        selectSystem.gone()
        // Both callbacks use startActivityForResult, so their results come back through
        // onActivityResult with request code 1002 (camera, allowed up to the photos still free) or
        // FILE_CHOOSER_FILE_CODE, not through registerActivity.
        selectSystem.initCallback(
            photoCallback = { _, index ->
                ImageUtils.pickFromCamera(
                    this@PartnerDistributionInfoProgressFragment,
                    1002,
                    index
                )
            },
            attachmentCallback = {
                selectSystem.startActivityChooser(selectSystem.context) {
                    startActivityForResult(
                        Intent.createChooser(
                            it,
                            "File Browser"
                        ), selectSystem.FILE_CHOOSER_FILE_CODE
                    )
                }
            }
        )
    }

    /**
     * Builds the branch dialog before setAllView runs, so the dialog exists whenever the saved
     * data is shown.
     */
    override fun onEvent() {
        super.onEvent()
        // The dialog asks areaInfoCallback for each level of the organisation tree as the user
        // drills down.
        mAddressDialog = StructureAddressDialog.Builder(requireActivity(), "5", areaInfoCallback)
            .apply { setTitle("请选择营业所") }
        // Only a PartnerStructureBean counts as a final branch choice. Everything that depends on
        // the branch is then reset: receiver addresses, mOldNumberCode, the market selection, the
        // chain system and the purchase type. Without this, markets from the old branch would be
        // submitted.
        mAddressDialog?.callbackAdapter = {
            if (it is PartnerStructureBean) {
                updateBranchName(
                    it.areaName,
                    it.regionName,
                    it.provinceName,
                    it.companyName,
                    it.branchName
                )
                mRealVM.mApplyAccountBean.memberReceiverAddressList?.clear()
                mRealVM.mOldNumberCode = ""
                updateMarketView(-1, null)
                mBinding.componentSelect.updateSystemData(arrayListOf())
                handlerPurchaseType("0", listOf())
                updateSkuView(null)
            }
        }
        setAllView()
    }

    /**
     * Copies mApplyAccountBean into fields and views; it is run on every onEvent, so it also
     * restores state when navigating back here.
     */
    private fun setAllView() {
        val mdata = mRealVM.mApplyAccountBean
        mBinding.tvSmallMarketNameTip.visible()
        // Account type 1 hides the small-market tip; any other type shows it.
        if (mdata.memberAccountType == 1) {
            mBinding.tvSmallMarketNameTip.gone()
        }
        // The product group fields are set before updateBranchName because that call builds the
        // label from mProductGroupName.
        mProductGroupCode = mdata.productGroupId ?: ""
        mProductGroupName = mdata.productGroupName ?: ""
        mGroupType = mdata.memberGroupType ?: 0
        updateBranchName(
            mdata.areaName,
            mdata.regionName,
            mdata.provinceName,
            mdata.companyName,
            mdata.branchName
        )

        // A missing market level becomes -1, and a null id list leaves mMarketBean empty.
        updateMarketView(mdata.marketLevel ?: -1, mdata.smallMarketIdList)
        // Rebuilds mOldNumberCode and mMapCountyRangType from the saved markets, so the pickers
        // reopen with the earlier selection.
        updatePartnerRang(mdata.smallMarketList2 ?: arrayListOf())
        updatePartnerAddressRang(mdata.smallMarketList2 ?: arrayListOf())

        val selectComponent = mBinding.componentSelect
        val systemBeanSelect = arrayListOf<SelectCommonBean>()
        // A saved chain system is shown only when both its name and its code are non-empty.
        val useName = mdata.interlockSystemRegionName?.isNotEmpty() ?: false
        val useCode = mdata.interlockSystemRegionCode?.isNotEmpty() ?: false
        if (useName && useCode) {
            val systemBean = SelectCommonBean(
                mdata.interlockSystemRegionName ?: "",
                mdata.interlockSystemRegionCode ?: ""
            )
            systemBeanSelect.add(systemBean)
            selectComponent.updateSystemData(systemBeanSelect)
        }
        // Required stays false unless the configuration below says otherwise.
        mBinding.componentSelect.updateRequired(false)

        // Only account type 0 fetches the comma-separated list of product group ids. For example,
        // the list "A,B" with productGroupId "B" makes the selector required. A null value gives
        // an empty list, so the selector stays optional.
        if (mRealVM.mApplyAccountBean.memberAccountType == 0) {
            mCommonViewModel.getConfigure("partnerMemberSystemRegionGroupIdList") {
                val systemGroupList = it?.split(",") ?: listOf()
                mBinding.componentSelect.updateRequired(
                    systemGroupList.contains(mRealVM.mApplyAccountBean.productGroupId)
                )
            }
        }
        // A missing purchase type becomes "0"; the saved cooperation rows are kept only when it is
        // 2.
        handlerPurchaseType(
            (mdata.purchaseType ?: 0).toString(),
            mdata.systemCooperateList ?: arrayListOf()
        )
    }

    /**
     * Writes the screen's fields back into mApplyAccountBean. Lists are cleared and refilled in
     * place, so a null list on the bean stays null and receives nothing.
     */
    fun submitInfo() {
        val data = mRealVM.mApplyAccountBean
        data.areaName = mAreaName
        data.regionName = mRegionName
        data.provinceName = mProvinceName
        data.companyName = mBranchCompany
        data.branchName = mBranch
        data.marketLevel = mMarketLevel
        // A value that is not numeric is stored as 0.
        data.purchaseType = mPurchaseType.toIntOrNull() ?: 0
        data.systemCooperateList?.clear()
        data.systemCooperateList?.addAll(mSystemCooperateList)
        data.smallMarketIdList?.clear()
        data.smallMarketIdList?.addAll(mMarketBean)
        // Only the first selected chain system is kept; with none, both the code and the name
        // become empty strings.
        data.interlockSystemRegionCode = mBinding.componentSelect
            .getChainSystemInfo().safeGet(0)?.code ?: ""
        data.interlockSystemRegionName = mBinding.componentSelect
            .getChainSystemInfo().safeGet(0)?.data ?: ""
        // For example, code "X1" gives flag 1, and an empty or null code gives 0.
        data.interlockSystemCustomerFlag = if (data.interlockSystemRegionCode.isNullOrEmpty()) {
            0
        } else {
            1
        }

    }


    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed. A result without a data Intent is dropped whatever its code.
     */
    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data ?: return@registerForActivityResult
            when (it.resultCode) {
                // Range picker result: array_all true stores level 0, otherwise level 2, with the
                // returned ids. Receiver addresses are cleared because they depend on the market
                // range.
                202 -> {
                    mRealVM.mApplyAccountBean.memberReceiverAddressList?.clear()
                    val isAll = data.getBooleanExtra("array_all", false)
                    updateMarketView(
                        if (isAll) 0 else 2,
                        data.getStringArrayListExtra("array_id")
                    )
                }

                // Level picker result. address_level_name is a JSON map of level to beans and
                // becomes mMapCountyRangType. address_number_code is the JSON city-to-district map
                // and is kept as mOldNumberCode for reopening the picker.
                206 -> {
                    val jsonLevel = data.getStringExtra("address_level_name")
                    val numberCode = data.getStringExtra("address_number_code") ?: ""
                    mRealVM.mOldNumberCode = numberCode
                    mRealVM.mApplyAccountBean.memberReceiverAddressList?.clear()
                    // mOldNumberCode and the address clearing happen before parsing. If either
                    // parse throws, they stay changed while the market view keeps its old value.
                    try {
                        val map = mGson.fromJson<HashMap<String, ArrayList<StructureBean>>>(
                            jsonLevel, object : TypeToken<
                                    HashMap<String, ArrayList<StructureBean>>>() {}.type
                        )

                        //这段代码的主要作用是将 numberCode 解析成一个 Map<String, ArrayList<StructureBean>> 类型的对象。
                        //这段代码首先调用 mGson.fromJson 方法将 numberCode 解析成一个 Map 对象，其中 numberCode 是一个字符串类型的变量，表示需要解析的 JSON 字符串。
                        //其中 mGson 是一个 Gson 对象，用于实现 JSON 解析和生成。
                        val innerMap = mGson.fromJson<Map<String, ArrayList<StructureBean>>?>(
                            numberCode,
                            object : TypeToken<Map<String, ArrayList<StructureBean>>?>() {}.type
                        )

                        //innerMap： 是上一步获取到的内部Map。
                        //values： 获取内部Map的所有值，即ArrayList<StructureBean>的集合。
                        //flatten()：将所有元素展平为一个列表。
                        //map { it.code }： 对每个StructureBean对象进行转换，只保留其code属性。

                        val list =
                            innerMap?.values?.flatten()?.map { it.code } ?: arrayListOf()
                        mRealVM.mMapCountyRangType?.clear()
                        // Level 3 is stored with the flattened district codes. For example,
                        // {"c1":[d1,d2],"c2":[d3]} yields the ids d1, d2, d3.
                        mRealVM.mMapCountyRangType = map
                        updateMarketView(3, list)
                    } catch (_: Exception) {
                    }

                }

                // Chain system chooser result; the cast expects a list of SelectCommonBean under
                // that extra.
                1002 -> {

                    val item = data
                        .getSerializableExtra("SelectChainSystemActivity")
                            as MutableList<SelectCommonBean>
                    mBinding.componentSelect.updateSystemData(item)
                    //// 更新系统合作的数据
                    val bufferId = item.firstOrNull()?.buffer ?: ""
                    // The first item's buffer becomes the purchase type. For example, "2" shows
                    // the cooperation rows with one blank entry, and no item gives an empty type
                    // that hides them.
                    handlerPurchaseType(bufferId, arrayListOf())
                    updateSkuView(arrayListOf())
                }
            }

        }

    /**
     * Any value other than "2" leaves mSystemCooperateList empty and componentSystem hidden.
     */
    private fun handlerPurchaseType(
        situation: String,
        systemCooperateList: List<MemberAccountApplyDetailSystemCooperateBean>
    ) {
        this@PartnerDistributionInfoProgressFragment.mPurchaseType = situation
        mBinding.componentSystem.visibility = if ("2" == situation) View.VISIBLE else View.GONE
        mSystemCooperateList.clear()
        if (situation == "2") {
            mSystemCooperateList.addAll(systemCooperateList)
            // One blank bean is added so that there is always a row to fill in when the type is
            // "2".
            if (mSystemCooperateList.isEmpty()) {
                mSystemCooperateList.add(MemberAccountApplyDetailSystemCooperateBean(null, null))
            }
            // The second argument to setNewData is VISIBLE only for account type 0.
            val update = mRealVM.mApplyAccountBean.memberAccountType == 0
            mBinding.componentSystem.setNewData(
                mSystemCooperateList,
                if (update) View.VISIBLE else View.GONE
            )
        }
    }

    /**
     * The arguments are assigned in order to area, region, province, company and branch name.
     */
    private fun updateBranchName(
        provinceStr: String?,
        cityStr: String?,
        districtStr: String?,
        sheetStr: String?,
        numberStr: String?
    ) {
        mAreaName = provinceStr ?: ""
        mRegionName = cityStr ?: ""
        mProvinceName = districtStr ?: ""
        mBranchCompany = sheetStr ?: ""
        mBranch = numberStr ?: ""
        // The label stays blank unless all five names are present. Otherwise it is the product
        // group name joined directly to the branch; for example, "G" and "B" give "GB".
        mBinding.tvBranchName.text = if (
            mAreaName.isEmpty() || mProvinceName.isEmpty() ||
            mRegionName.isEmpty() || mBranchCompany.isEmpty() ||
            mBranch.isEmpty()
        ) "" else mProductGroupName + mBranch
    }

    /**
     * 小市场显示
     */
    private fun updateMarketView(marketLevel: Int, smallMarketIdList: List<String>?) {
        // Replaces the whole selection. The label shows a fixed marker when any id is present and
        // is blank otherwise, so a non-empty selection shows the marker whatever its level.
        mMarketBean.clear()
        mMarketBean.addAll(smallMarketIdList ?: arrayListOf())
        mMarketLevel = marketLevel
        mBinding.tvSmallMarketName.text = if (mMarketBean.isEmpty()) "" else "已填写"
    }

    /**
     * 将 [smallMarketList2] 按城市分组构建区县数据，写入 mOldNumberCode，
     * 用于展示下次编辑数据
     */
    private fun updatePartnerRang(smallMarketList2: List<MemberAccountApplyDetailMarket2Response>) {
        // Has the same shape the 206 result parses from address_number_code, so the level picker
        // can read it back through mOldNumberCode.
        val jsonObject: MutableMap<String, MutableList<StructureBean>> = mutableMapOf()

        val cityLevelParent = CityLevelUtil.filterParentLevel("3")
        val cityLevelNext = CityLevelUtil.filterNextLevel("3")


        // Markets without a city code are grouped under the empty key. Each one becomes a level
        // "3" bean whose third argument is true, where the province and city beans below use
        // false.
        val groupedByCityCode = smallMarketList2.groupBy { it.cityCode ?: "" }
        groupedByCityCode.forEach { (cityCode, responses) ->
            val resultList = mutableListOf<StructureBean>()
            responses.forEach { detailResponse ->
                val structureBean = StructureBean(
                    detailResponse.districtCode ?: "",
                    detailResponse.districtName ?: "",
                    true,
                    detailResponse.cityCode ?: "",
                    detailResponse.cityName ?: "",
                    "3",
                    cityLevelParent,
                    cityLevelNext
                )
                resultList.add(structureBean)
            }
            jsonObject[cityCode] = resultList
        }
        // If serialisation fails, mOldNumberCode keeps its previous value.
        try {
            mRealVM.mOldNumberCode = mGson.toJson(jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据 [smallMarketList2] 构建省、市两级范围，写入 mMapCountyRangType，
     * 用于展示下次编辑数据
     * */
    private fun updatePartnerAddressRang(smallMarketList2: List<MemberAccountApplyDetailMarket2Response?>) {
        // An empty list leaves mMapCountyRangType as it was.
        if (smallMarketList2.isNotEmpty()) {
            val mapCountyRang: HashMap<String, ArrayList<StructureBean>> = hashMapOf()
            val listAdd1 = arrayListOf<StructureBean>()
            val listAdd2 = arrayListOf<StructureBean>()

            // Taking the first entry of each group gives one bean per distinct code. For example,
            // three markets in two cities of one province give one level "1" bean and two level
            // "2" beans.
            val provincial = smallMarketList2.groupBy { it?.provinceCode ?: "" }
            val city = smallMarketList2.groupBy { it?.cityCode ?: "" }

            ///--------1-------------
            val cityLevelParent1 = CityLevelUtil.filterParentLevel("1")
            val cityLevelNext1 = CityLevelUtil.filterNextLevel("1")

            // map is used only for its side effect of filling listAdd1.
            provincial.entries.map { entry ->
                entry.value.firstOrNull()?.let { response ->
                    listAdd1.add(
                        StructureBean(
                            response.provinceCode ?: "",
                            response.provinceName ?: "",
                            false,
                            "",
                            "",
                            "1",
                            cityLevelParent1,
                            cityLevelNext1
                        )
                    )
                }
            }

            ///--------2-------------
            val cityLevelParent2 = CityLevelUtil.filterParentLevel("2")
            val cityLevelNext2 = CityLevelUtil.filterNextLevel("2")

            city.entries.map { entry ->
                entry.value.firstOrNull()?.let { response ->
                    listAdd2.add(
                        StructureBean(
                            response.cityCode ?: "",
                            response.cityName ?: "",
                            false,
                            response.provinceCode ?: "",
                            response.provinceName ?: "",
                            "2",
                            cityLevelParent2,
                            cityLevelNext2
                        )
                    )
                }
            }

            // The keys are level strings, the same scheme the 206 result stores into
            // mMapCountyRangType.
            mapCountyRang["1"] = listAdd1
            mapCountyRang["2"] = listAdd2
            mRealVM.mMapCountyRangType = mapCountyRang
        }
    }

    /**
     * 营业所选择弹窗的组织架构查询回调
     */
    private val areaInfoCallback: (String, String, String, Int) -> Unit =
        { level, parentCode, parentName, index ->
            val productGroupCode = mProductGroupCode
            var areaName = ""
            var regionName = ""
            var provinceName = ""
            var companyName = ""
            if (mLevel != level && mOrgList.isNotEmpty()) {
                // Names from the previous level's row at index narrow the query. They are used
                // only when the requested level differs from mLevel and an earlier list exists. At
                // the user's own level all four stay empty.
                areaName = mOrgList.safeGet(index)?.areaName ?: ""
                regionName = mOrgList.safeGet(index)?.regionName ?: ""
                provinceName = mOrgList.safeGet(index)?.provinceName ?: ""
                companyName = mOrgList.safeGet(index)?.companyName ?: ""
            }
            mRealVM.getMemberOrganization(
                areaName = areaName,
                regionName = regionName,
                provinceName = provinceName,
                companyName = companyName,
                productGroupCode = productGroupCode,
                level = level,
                parentName = parentName,
                position = index
            ) { list, nextIndex ->
                mAddressDialog?.updateView(list, nextIndex)
                // Replaced after each response, so the next index refers to the list the dialog is
                // currently showing.
                mOrgList.clear()
                mOrgList.addAll(list ?: listOf())
            }
        }

    /**
     * Filled only by areaInfoCallback responses; it is lazy, and the callback reads it only when
     * invoked, after construction.
     */
    private val mOrgList by lazy { mutableListOf<PartnerStructureBean>() }

    /**
     * Parses the 206 result extras and serialises mOldNumberCode in updatePartnerRang.
     */
    private val mGson by lazy { GsonBuilder().create() }


    //---------------------------------------------- 系统合作 ↓ -----------------------------------------------


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera result from a cooperation row. A progress dialog covers compression and upload,
        // and finally dismisses it even when an exception is printed and toasted.
        if (requestCode == 1002) {
            lifecycleScope.launch {
                try {
                    showDialog()
                    mBinding.componentSystem.handlerCompressRatioAndSavePhotoAdapter(
                        mUploadViewModel = mUploadViewModel,
                        outputDirectoryFile = (mActivity as Activity).getOutputDirectory(),
                        data = data
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    showToast("图片上传失败，请重试")
                } finally {
                    dismissDialog()
                }
            }
        } else if (requestCode == mBinding.componentSystem.FILE_CHOOSER_FILE_CODE) {
            // File chooser result: the attachment is uploaded under the same dialog as the camera
            // path; errors are only printed.
            lifecycleScope.launch {
                try {
                    showDialog()
                    mBinding.componentSystem.handlerAttachment(
                        context = mActivity as Context,
                        mUploadViewModel = mUploadViewModel,
                        data = data
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    dismissDialog()
                }
            }
        }
    }

    /**
     * Takes a map keyed by level. Level "3" codes become market ids, and the whole map replaces
     * mMapCountyRangType.
     */
    @Deprecated("废弃，走二级界面")
    private val distributionDataCallback: (HashMap<String, ArrayList<StructureBean>>) -> Unit =
        {
            val listMarketCode = arrayListOf<String>()
            it["3"]?.forEach { item ->
                listMarketCode.add(item.code)
            }
            mRealVM.mMapCountyRangType?.clear()
            mRealVM.mMapCountyRangType = it
            updateMarketView(3, listMarketCode)
        }

    /**
     * Queries addresses under the current branch with recruit status "0" for role "3" and "1" for
     * any other role.
     */
    @Deprecated("废弃，走二级界面")
    private val distributionNetWorkCallback: (String, String, String, Int) -> Unit =
        { level, parentCode, _, index ->
            val status = if (mRealVM.mApplyAccountBean.memberRoleType == "3") "0" else "1"
            mCommonViewModel.queryAddressInfo(
                code = "",
                parentCode = parentCode,
                level = level,
                memberKey = "",
                source = status,
                organization = mBranch,
                position = index
            ) { _, _ ->
            }
        }

    private fun updateSkuView(skuList: MutableList<String>?) {
    }

}
