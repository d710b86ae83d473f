/*
 * A partner-picking screen that combines three inputs: an organization-level popup, a search box
 * and a partner list. The launching intent's source type sets the title and decides which open
 * hook receives a tapped partner. Subclasses supply the data and actions by overriding
 * configAdapter, clickLevelInfo, clickSearchInfo and the click hooks. The base class itself only
 * records the chosen product group id and branch name. The user's role fixes how many levels the
 * popup shows and at which level it starts. The popup is built after the first layout pass, so it
 * exists only from then on.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.PartnersAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.PartnersViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnersListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow

open class PartnersListActivity :
    BaseVMRepositoryMActivity<PartnersViewModel, ActivityPartnersListBinding>(R.layout.activity_partners_list) {

    /**
     * Stays null until the block posted in initView runs, so every use goes through ?. and taps
     * made earlier do nothing.
     */
    private var mPopWindowUtils: HierarchicalPopWindow? = null

    /**
     * 层级弹窗的最大层级，按当前用户角色区分
     */
    private val mMaxLevel: Int by lazy {
        // Branches are tested top to bottom, so a user who matches several roles gets the first
        // match; for example, a director sees 2 levels, and an unmatched role falls back to 1.
        when {
            LocalUserInfoManager.isManager() || LocalUserInfoManager.isExecutive() ->
                1
            LocalUserInfoManager.isDirector() || LocalUserInfoManager.isProvincialDirector()->
                2
            LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isAreaGovernor() ->
                3
            else ->
                1
        }
    }

    /**
     * 层级弹窗的起始层级，按当前用户角色区分
     */
    private val mStartLevel: String by lazy {
        // Passed to showDialog together with mMaxLevel, so a manager starts at "5" with one level
        // and a supervisor starts at "1" with three levels.
        when {
            LocalUserInfoManager.isManager() || LocalUserInfoManager.isExecutive() ->
                "5"
            LocalUserInfoManager.isDirector() || LocalUserInfoManager.isProvincialDirector()->
                "4"
            LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isAreaGovernor() ->
                "1"
            else ->
                "5"
        }
    }

    /**
     * 查询下一层级的组织数据并刷新弹窗
     */
    private val queryCallback = { level: String, parentCode: String, parentName: String, nextLevel: Int ->
        mRealVM.queryMemberStructure(level, parentName, nextLevel, true, null) { data, _ ->
            mPopWindowUtils?.setData(data, level, true)
        }
    }

    /**
     * Receives the selected path from the popup, outermost entry first, and updates the level
     * label before calling clickLevelInfo.
     */
    private val dataCallback = fun(structureBeans: List<StructureBean>) {
        log(structureBeans.toString())
        // An entry with code 00000 named 全部 in first position resets the filter, and
        // clickLevelInfo then gets empty strings.
        if (structureBeans.safeGet(0)?.code == "00000" && structureBeans.safeGet(0)?.name == "全部") {
            mBinding.tvLevel.text = "全部"
            clickLevelInfo("", "")
            return
        }

        // Null names become empty text; for example, names A, null, C give "A--C-" here and "A--C"
        // after the trim.
        val sb = StringBuilder().apply {
            structureBeans.forEach {
                append(it.name ?: "")
                append("-")
            }
        }
        // Removes the separator left after the last name by the loop.
        mBinding.tvLevel.text = sb.removeSuffix("-")
        // The hook runs only when the last entry is a MemberStructureBean; any other type changes
        // the label but keeps the previous filter values.
        val key = structureBeans.safeGet(structureBeans.size - 1) as? MemberStructureBean
        if (key != null) {
            clickLevelInfo(key.productGroupId ?: "", key.organizationName ?: "")
        }
    }


    /**
     * Read from the "BUNDLE" extra under the key "TYPE". A missing value is null, which falls to
     * the else branches of the title and the click dispatch.
     */
    private val mViewType: PartnersSourceEnum? by lazy {
        intent.getBundleExtra("BUNDLE")?.getParcelable<PartnersSourceEnum>("TYPE")
    }

    /**
     * Written only by clickLevelInfo; an empty string is what the 全部 selection produces.
     */
    protected var mProductGroupId: String = ""
    protected var mBranchName: String = ""

    private val mPartnersAdapter: PartnersAdapter by lazy { PartnersAdapter() }

    override fun getViewModel(app: Application): PartnersViewModel {
        return PartnersViewModel(app)
    }

    /**
     * 子类可继承
     */
    open fun configAdapter(adapter: PartnersAdapter) {

    }

    /**
     * Gives subclasses the same lazily created instance that initView attaches to the
     * RecyclerView.
     */
    protected val adapter: PartnersAdapter
        get() {
            return mPartnersAdapter
        }

    /**
     * 子类可继承
     */
    open fun clickLevelInfo(productGroupId: String, branchName: String) {
        // Overrides that skip super leave these two fields unchanged.
        mProductGroupId = productGroupId
        mBranchName = branchName
    }

    open fun clickSearchInfo(content: String) {}

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        // A null or unlisted source type gets the default title.
        mBinding.constraintTitleBar.tvTitle.text = when (mViewType) {
            PartnersSourceEnum.PartnersQUOTADB,
            PartnersSourceEnum.PartnerRegionalMQuota -> "合伙人陈列额度"
            PartnersSourceEnum.PartnersCustomerBelong -> "客户归属人"
            PartnersSourceEnum.PartnersTerminal,
            PartnersSourceEnum.PartnersOrder,
            PartnersSourceEnum.PartnersRecharge,
            PartnersSourceEnum.PartnersDB,
            PartnersSourceEnum.PartnersContract,
            PartnersSourceEnum.PartnersTransfer,
            PartnersSourceEnum.PartnersArrange,
            PartnersSourceEnum.PartnersBarcode -> "选择合伙人"
            else -> "可代申请业务"
        }
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        // The toolbar is set up first, then the views and listeners.
        initToolBar()
        initView()
    }

    private fun initView() {
        // Runs after the current layout pass. The popup uses llLevel as its gravity view and calls
        // queryCallback when it needs the next level's rows.
        window.decorView.post {
            mPopWindowUtils = HierarchicalPopWindow().setQueryDataListener(queryCallback)
                .setCallback(dataCallback).setContext(mActivity)
                .setonDismissListener {
                    // Restores the down arrow, undoing the up arrow set when the popup opens.
                    mBinding.tvLevel.setDrawable(R.drawable.icon_check_grey_down, 2)
                }.setMaxRow(mMaxLevel).setGravityView(mBinding.llLevel)
                .create()
        }

        mBinding.tvLevel.apply {
            text = "全部"
            setDrawable(R.drawable.icon_check_grey_down, 2)
            setOnClickListener {
                // doubleClick filters out rapid repeat taps before the popup is shown.
                if (!it.doubleClick()) {
                    setDrawable(R.drawable.icon_check_grey_up, 2)
                    mPopWindowUtils?.apply {
                        // The first argument is true while the popup has not yet been initialized;
                        // mStartLevel sets where the hierarchy begins.
                        showDialog(!isInit(), mStartLevel)
                    }
                }
            }
        }

        mBinding.recycleView.also {
            it.layoutManager = LinearLayoutManager(mActivity)
            // The empty view is shown whenever the adapter has no partners.
            mPartnersAdapter.setEmptyView(getEmptyView())
            it.adapter = mPartnersAdapter
            // Called after the adapter is attached and before the item and phone callbacks are
            // set, so subclasses can prepare it first.
            configAdapter(mPartnersAdapter)
            mPartnersAdapter.clickItemCallback = {
                clickItemView(it)
            }
            mPartnersAdapter.clickPhoneCallback = {
                callPhone(it)
            }
        }
        mBinding.tvSearch.setOnClickListener {
            if (!it.doubleClick()) {
                searchContent(it)
            }
        }
        mBinding.etSearch.apply {
            hint = "请输入合伙人姓名/手机号"
            // Only the search action triggers a search. Returning false leaves the editor's
            // default handling of the action in place.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent(this)
                }
                false
            }
        }
    }

    private fun searchContent(view: View) {
        // The keyboard is hidden before the trimmed query reaches the subclass hook.
        hiddenKeyBoard(view)
        clickSearchInfo(getSearchContent())
    }


    fun setLevelVisible(visibility: Int) {
        // Lets callers hide the level row, for example with View.GONE, when level filtering does
        // not apply.
        mBinding.llLevel.visibility = visibility
    }

    fun getSearchContent(): String = mBinding.etSearch.text.toString().trim()

    private fun getEmptyView(): View {
        // Inflated without a parent because the adapter attaches it as the empty view.
        val emptyView = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "当前暂无可选择的合伙人"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_partner_empty)
        return emptyView
    }


    private fun clickItemView(data: PartnerBean) {
        // Maps the source type to a hook. Null keys and role types become empty strings. Types not
        // listed here, including the quota types, are ignored on tap.
        when (mViewType) {
            PartnersSourceEnum.PartnersArrange -> clickArrange(
                data.key ?: "",
                data.roleType ?: ""
            )
            PartnersSourceEnum.PartnersBarcode -> clickBarCode(
                data.key ?: "",
                data.roleType ?: ""
            )
            PartnersSourceEnum.PartnersContract -> clickContractPartnerBean(data.key ?: "")
            PartnersSourceEnum.PartnersTerminal,
            PartnersSourceEnum.PartnersOrder,
            PartnersSourceEnum.PartnersRecharge,
            PartnersSourceEnum.PartnersTransfer -> clickPartnerBean(data)
            PartnersSourceEnum.PartnersCustomerBelong -> clickCustomerBelongCode(data)
            PartnersSourceEnum.PartnersDB -> clickBusinessBDCode(data)
            // This source always passes the status "ALL".
            PartnersSourceEnum.PartnersAfterSales -> clickAfterSales(data.key ?: "", "ALL")
            PartnersSourceEnum.PartnersAdventAfterSale -> clickAdventAfterSales(data.key ?: "")
            else -> {
            }
        }

    }

    /**
     * 可代申请业务
     */
    open fun clickAfterSales(partnersMemberKey: String, status: String) {

    }

    /**
     * 可代申请业务
     */
    open fun clickAdventAfterSales(partnersMemberKey: String) {

    }

    /**
     * 陈列申请
     */
    open fun clickArrange(partnersMemberKey: String, roleType: String) {

    }

    /**
     * 条码申请
     */
    open fun clickBarCode(partnersMemberKey: String, roleType: String) {

    }

    /**
     * 通用点击合伙人
     */
    open fun clickPartnerBean(bean: PartnerBean) {

    }

    /**
     * 业务BD
     */
    open fun clickBusinessBDCode(bean: PartnerBean) {

    }

    /**
     * 客户归属人：已废弃
     */
    @Deprecated(message = "已废弃")
    open fun clickCustomerBelongCode(bean: PartnerBean) {

    }

    /**
     * 合同申请
     */
    open fun clickContractPartnerBean(partnersMemberKey: String) {
    }

    /**
     * Asks for confirmation first, then requests the CALL_PHONE runtime permission, and only after
     * the grant starts the call.
     */
    private fun callPhone(phoneNum: String) {
        SmallCommonDialog.Builder(mActivity)
            .setTips("拨打电话？", true)
            .setCancelText("取消")
            .setConformText("确认")
            .setOnClick {
                PermissionsAdapter.with(mActivity)
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(permissions: List<String>) {
                            // ACTION_CALL places the call directly instead of opening the dialer,
                            // which is why the permission is needed.
                            val intent = Intent(
                                Intent.ACTION_CALL
                            )
                            // The number is placed into the tel: URI exactly as the adapter
                            // supplied it.
                            intent.data = Uri.parse("tel:$phoneNum")
                            startActivity(intent)
                        }

                        override fun onDenied(permissions: List<String>) {
                            // A denial shows only a toast, and the dialog is not shown again.
                            getResString(R.string.granted_faild).showToast()
                        }
                    })
            }.show()
    }
}
