/*
 * Lists the addresses of a member, a proxied member or a customer, and lets the user add, edit,
 * view, delete, revoke or set a default address, or pick one and return it to the caller. The
 * presenter loads the data and calls back into updateAddressList, updateTopTip, updateAddressState
 * and onDeleteSuccess. updateAddressList splits the list between two adapters that share one event
 * handler. The intent extra "from" sets pageType, and pageType picks which presenter call runs for
 * every action. A bus RefreshEvent, a successful delete or a revoke reloads the list the same way.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.download.WorkDownloadUtil
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBAddressManagerAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBAddressManagerPresenter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.SelectAddressEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.addUnderline
import com.vallator.hotkidclub.ceo.mvvm.getRealFromUrl
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

import java.io.Serializable

/**
 * The presenter is reached through p and is created by newP; clicks on the add button and the two
 * template links go to onClick.
 */
class SmallBAddressManagerActivity : BaseActivity<SmallBAddressManagerPresenter>(), View.OnClickListener {
    /**
     * The views are looked up lazily with no synchronisation, so they must only be touched on the
     * main thread after the layout from getLayoutId is set.
     */
    private val centerTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_title) }
    private val imgBack by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_back) }
    private val recyclerViewAddress by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerViewAddress) }
    private val recyclerViewChainSystem by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerViewChainSystem) }
    private val btnAddAddress by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.btnAddAddress) }
    private val addressState by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.address_state) }
    private val tvStandDown1 by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_stand_down_1) }
    private val tvStandDown2 by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_stand_down_2) }
    private val llStand1 by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_stand_1) }
    private val llStand2 by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_stand_2) }
    private val defaultImage by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.image) }
    private val defaultText by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.text) }
    private val defaultView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.include_view) }
    private val llContent by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayoutCompat>(R.id.ll_content) }
    private val llDistributionAddress by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayoutCompat>(R.id.ll_distribution_address) }
    private val tvDistributionAddressTip by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_distribution_address_tip) }
    private val llChainSystemAddress by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayoutCompat>(R.id.ll_chain_system_address) }
    private val llChainSystemAddressTip by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayoutCompat>(R.id.ll_chain_system_address_tip) }
    private val llTipDesc by lazy(LazyThreadSafetyMode.NONE) { findViewById<ShapeLinearLayout>(R.id.ll_tip) }
    private val llChainSystemDesc by lazy(LazyThreadSafetyMode.NONE) { findViewById<ShapeLinearLayout>(R.id.ll_chain_system_desc) }
    private val llSelectEmpty by lazy(LazyThreadSafetyMode.NONE) { findViewById<ShapeLinearLayout>(R.id.ll_select_empty) }
    private val tvTipContent by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_tip_content) }
    private val tvRemark by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_remark) }
    /**
     * Set from the "isCustomer" extra and only passed to the first adapter, in customer pages.
     */
    private var isCustomerManager = false
    /**
     * One of FROM_ME, FROM_ORDER_DETAIL or FROM_CUSTOMER_DETAIL, read from "from" with 0 as
     * default, so the two start overloads always open FROM_ME.
     */
    private var pageType = 0
    private val addressManagerAdapter by lazy { SmallBAddressManagerAdapter() }
    private val chainSystemAddressManagerAdapter by lazy { SmallBAddressManagerAdapter() }
    /**
     * Only filled for customer pages; in FROM_ME it stays null, and the customer calls then
     * receive a null customerId.
     */
    private var mCustomer: CustomerBean? = null
    private val mPartnerJob by lazy { LocalUserInfoManager.isPartnerJob() }

    /**
     * Read from the "is_limit_address" extra and passed to both adapters and to the edit screen;
     * it also gates onUpdateDefaultAddress.
     */
    private var isLimitAddress = false
    /**
     * Read from "Is_Start_Fro_Result"; when true, tapping an address in FROM_ME sets it as the
     * result and closes the screen.
     */
    private var isStartActivityForResult = false
    /**
     * Holds info.customerAddressType from the last load and starts at 1; updateTopTip and
     * updateDefaultList read it, so they depend on updateAddressList having run first.
     */
    private var mCustomerAddressMode = 1
    /**
     * An empty string means the screen shows the signed-in member rather than acting for another
     * member.
     */
    private val partnerMemberKey by lazy { intent?.getStringExtra("memberKey") ?: "" }
    private val memberRoleType by lazy { intent?.getStringExtra("memberRoleType") ?: "" }
    /**
     * Key for all member requests: the passed memberKey when present, else the local member key.
     * For example, start(ctx, "k1", role) uses "k1", while start(activity) falls back to
     * LocalUserInfoManager.getMemberKey().
     */
    private val mMemberKeyOrProxyKey by lazy {
        if (partnerMemberKey.isNotEmpty()) {
            partnerMemberKey
        } else {
            LocalUserInfoManager.getMemberKey()
        }
    }
    /**
     * Scoped to this activity and only used to revoke a pending address change.
     */
    private val mUndoViewModel: SmallPartnerManagerViewModel by lazy {
        ViewModelProvider(this@SmallBAddressManagerActivity).get(SmallPartnerManagerViewModel::class.java)
    }
    private var mConfigReceiptSeal2 = false
    private var mReceiptSealRequiredFlag = false
    /**
     * Passed to the add, edit and view screens in FROM_ME. It stays 1 until updateTopTip derives 2
     * or 3 from the receipt seal flags.
     */
    private var mConfigReceiptSeal2Value = 1

    /**
     * These values are compared against pageType; "from" = 1 turns on returning a picked address
     * with result code 50.
     */
    companion object {
        const val FROM_ME = 0
        const val FROM_ORDER_DETAIL = 1
        const val FROM_CUSTOMER_DETAIL = 2

        @JvmStatic
        fun start(context: Context, memberKey: String, memberRoleType: String) {
            val intent = Intent(context, SmallBAddressManagerActivity::class.java)
            intent.putExtra("memberKey", memberKey)
            intent.putExtra("memberRoleType", memberRoleType)
            context.startActivity(intent)
        }

        /**
         * 外部调用入口
         */
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SmallBAddressManagerActivity::class.java))
        }

        /**
         * from 0-我的地址 2-在 客户详情中点编辑或者查看地址
         */
        fun openWithCustomerInfo(activity: Activity, customer: CustomerBean, fromPage: Int): Intent {
            // The caller must start this intent itself, usually for a result; "customer" must be a
            // CustomerBean, because initData casts it without a null check in customer pages.
            val intent = Intent(activity, SmallBAddressManagerActivity::class.java)
            intent.putExtra("from", fromPage)
            intent.putExtra("isCustomer", true)
            intent.putExtra("customer", customer)
            return intent
        }
    }

    override fun newP(): SmallBAddressManagerPresenter {
        return SmallBAddressManagerPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_b_address_manager
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Hides every list section and tip first, so only what updateAddressList and updateTopTip
     * later turn visible is shown.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        gone(llDistributionAddress)
        gone(tvDistributionAddressTip)
        gone(llChainSystemAddress)
        gone(llChainSystemAddressTip)
        gone(llTipDesc)
        gone(llChainSystemDesc)
        addUnderline(tvStandDown1, ContextCompat.getColor(context, R.color.color_416FFC))
        addUnderline(tvStandDown2, ContextCompat.getColor(context, R.color.color_416FFC))

        pageType = intent.getIntExtra("from", 0)
        isStartActivityForResult = intent.getBooleanExtra("Is_Start_Fro_Result", false)
        isLimitAddress = intent.getBooleanExtra("is_limit_address", false)

        // Any "from" value outside 0 to 2 leaves the title empty, and no load request is sent
        // further down.
        centerTitle.text = when (pageType) {
            FROM_ME -> {
                "我的地址"
            }
            FROM_ORDER_DETAIL -> {
                "选择地址"
            }
            FROM_CUSTOMER_DETAIL -> {
                "收货地址"
            }
            else -> {
                ""
            }
        }

        btnAddAddress.setOnClickListener(this)
        tvStandDown1.setOnClickListener(this)
        tvStandDown2.setOnClickListener(this)

        defaultImage.setImageResource(R.mipmap.write_address_error_img)
        defaultText.text = "您还未添加过地址"

        // Any RefreshEvent with this exact tag reloads the list for the current pageType; events
        // with other tags are ignored.
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(absEvent: RefreshEvent) {
                if (absEvent.tag == 956698625) {
                    when (pageType) {
                        FROM_ME -> {
                            p.reqAddressList(mMemberKeyOrProxyKey)
                        }

                        FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                            p.reqCustomerAddressList(mCustomer?.customerId)
                        }
                    }
                }
            }
        })
        // Both adapters get the same limit and proxy flags before setConfigAdapter attaches the
        // shared event handler, so both lists behave the same.
        recyclerViewAddress.layoutManager = LinearLayoutManager(this)
        addressManagerAdapter.setLimtAdress(isLimitAddress)
        addressManagerAdapter.setProxyMemberKey(partnerMemberKey.isNotEmpty())
        recyclerViewAddress.adapter = addressManagerAdapter
        recyclerViewChainSystem.layoutManager = LinearLayoutManager(this)
        chainSystemAddressManagerAdapter.setLimtAdress(isLimitAddress)
        chainSystemAddressManagerAdapter.setProxyMemberKey(partnerMemberKey.isNotEmpty())
        recyclerViewChainSystem.adapter = chainSystemAddressManagerAdapter
        setConfigAdapter(addressManagerAdapter)
        setConfigAdapter(chainSystemAddressManagerAdapter)

        // mCustomer must be read here before the request, because reqCustomerAddressList sends its
        // customerId.
        when (pageType) {
            FROM_ME -> {
                p.reqAddressList(mMemberKeyOrProxyKey)
            }

            FROM_CUSTOMER_DETAIL, FROM_ORDER_DETAIL -> {
                mCustomer = intent.getSerializableExtra("customer") as (CustomerBean)
                isCustomerManager = intent.getBooleanExtra("isCustomer", false)
                addressManagerAdapter.setCustomerSource(isCustomerManager)
                p.reqCustomerAddressList(mCustomer?.customerId)
            }
        }
        // The tip shows only for a partner job or when acting for another member.
        tvTipContent.text = "若修改收货地址，需审核，请妥善操作"
        // 代客下单显示提示
        tvTipContent.isVisible = mPartnerJob || partnerMemberKey.isNotEmpty()

    }

    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()

        // doubleClick filters repeated taps so a quick second tap does not run finish again.
        imgBack.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            finish()
        }
    }

    /**
     * Called once for each adapter, so each gets its own Event object, but both route to the same
     * presenter calls chosen by pageType. The item click handler only acts in FROM_ME and
     * FROM_ORDER_DETAIL.
     */
    private fun setConfigAdapter(addressManagerAdapter: SmallBAddressManagerAdapter) {
        addressManagerAdapter.setEvent(object : SmallBAddressManagerAdapter.Event {
            override fun onUpdateDefaultAddress(addressBean: AddressBean) {
                // The default is changed unless all three hold: the limit flag is on, the user is
                // in a large area, and the address does not match. In that case the tap is dropped
                // without a message.
                if (!isLimitAddress || !LocalUserInfoManager.isLargeArea() || LocalUserInfoManager.isMatchAddress(addressBean)) {
                    when (pageType) {
                        FROM_ME -> {
                            p.updateDefaultAddress(addressBean, mMemberKeyOrProxyKey)
                        }

                        FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                            p.updateDefaultCustomerAdder(addressBean, mCustomer?.customerId)
                        }
                    }
                }
            }


            // The literal 2 is the mode passed for editing an existing address, as opposed to 101,
            // which onClick passes to add a new one.
            override fun onClickEditAddress(addressBean: AddressBean) {
                when (pageType) {
                    FROM_ME -> {
                        SmallBAddUpdateAddressActivity.open(
                            this@SmallBAddressManagerActivity,
                            false,
                            partnerMemberKey,
                            memberRoleType,
                            addressBean,
                            isLimitAddress,
                            2,
                            mConfigReceiptSeal2Value
                        )
                    }

                    FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                        SmallBAddUpdateAddressActivity.openWithCustomer(
                            this@SmallBAddressManagerActivity,
                            false,
                            addressBean,
                            isLimitAddress,
                            mCustomer,
                            2
                        )
                    }
                }
            }

            // The presenter delete runs only after the user confirms the dialog; onDeleteSuccess
            // then posts the event and reloads.
            override fun onClickDelAddress(addressBean: AddressBean) {
                val smallCommonDialog = SmallCommonDialog.Builder(this@SmallBAddressManagerActivity)
                    .setCancelVisible(true)
                    .setTitle("温馨提示")
                    .setTips("您确定要删除该地址吗?", true)
                smallCommonDialog.setOnClick {
                    when (pageType) {
                        FROM_ME -> {
                            p.delAddress(addressBean, mMemberKeyOrProxyKey)
                        }

                        FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                            p.delCustomerAddress(addressBean, mCustomer?.customerId)
                        }
                    }
                }.show()
            }

            override fun onClickShowAddress(addressBean: AddressBean?) {
                // Picks the mode for the detail screen. An address from the chain system with
                // readOnlyInterlockSystemAddress gives 1; otherwise the address status is used,
                // and a null address gives 2.
                var type = when {
                    addressBean?.hasInterlockSystem == true && addressBean.readOnlyInterlockSystemAddress == true -> {
                        // 连锁系统配置过来的地址有编辑权限，但是地址不予编辑
                        1
                    }
                    else -> {
                        addressBean?.status ?: 2
                    }
                }
                when (pageType) {
                    FROM_ME -> {
                        SmallBAddUpdateAddressActivity.open(
                            this@SmallBAddressManagerActivity,
                            false,
                            partnerMemberKey,
                            memberRoleType,
                            addressBean,
                            isLimitAddress,
                            type,
                            mConfigReceiptSeal2Value
                        )
                    }

                    FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                        SmallBAddUpdateAddressActivity.openWithCustomer(
                            this@SmallBAddressManagerActivity, false,
                            addressBean, isLimitAddress, mCustomer, type
                        )
                    }
                }
            }

            // A null memberUpdateFlowId is sent as an empty string. On success a toast is shown
            // and the member list is reloaded with reqAddressList.
            override fun onClickUndoAddress(addressBean: AddressBean?) {
                mUndoViewModel.revokeUpdateApply(addressBean?.memberUpdateFlowId ?: "") {
                    "撤销成功".showToast()
                    p.reqAddressList(mMemberKeyOrProxyKey)
                }
            }
        })
        // Only the first adapter handles item taps, so chain system rows cannot be picked by
        // tapping.
        addressManagerAdapter.setOnItemClickListener { adapter, view, position ->
            val addressBean = adapter.data[position] as AddressBean
            when (pageType) {
                FROM_ME -> {
                    // An address with updateType 7 and status 1 or 4 is not returned. For example,
                    // updateType 7 with status 4 is ignored, while updateType 7 with status 2 is
                    // returned as the result.
                    val updated = addressBean.updateType == 7 && (addressBean.status == 1 || addressBean.status == 4)
                    if (isStartActivityForResult && updated.not()) {
                        setAddressBeanResult(addressBean)
                        finish()
                    }
                }
                FROM_ORDER_DETAIL -> {
                    selectAddress(addressBean)
                    finish()
                }
            }
        }
    }

    /**
     * Puts the address into the intent that started this screen, so the caller gets back its own
     * extras plus "address", with result code 10.
     */
    private fun setAddressBeanResult(addressBean: AddressBean) {
        val intent: Intent = getIntent()
        intent.putExtra("address", addressBean as Serializable)
        setResult(10, intent)
    }

    /**
     * A repeated quick tap on any of the three views returns before any action.
     */
    override fun onClick(view: View?) {
        view?.let {
            if (it.doubleClick()) {
                return
            }
        }
        when (view?.id) {
            R.id.btnAddAddress -> {
                when (pageType) {
                    FROM_ME -> {
                        // A null address with mode 101 opens the shared edit screen to create a
                        // new address.
                        SmallBAddUpdateAddressActivity.open(
                            this@SmallBAddressManagerActivity,
                            false,
                            partnerMemberKey,
                            memberRoleType,
                            null,
                            isLimitAddress,
                            101,
                            mConfigReceiptSeal2Value
                        )
                    }
                    FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                        SmallBAddUpdateAddressActivity.openWithCustomer(
                            this@SmallBAddressManagerActivity,
                            false,
                            null,
                            isLimitAddress,
                            mCustomer, 101
                        )
                    }
                }
            }
            R.id.tv_stand_down_1 -> {
                // The first template link offers a local download or a share through the
                // mini-program helper. The share passes the link through getRealFromUrl, while the
                // download uses it as written.
                ShareFileDialog.Builder(view.context)
                    .setTitle("分享到")
                    .setLocalCallback {
                        WorkDownloadUtil.download(
                            this@SmallBAddressManagerActivity,
                            this@SmallBAddressManagerActivity,
                            "https://files.example/ceoT/content_prd/2024-08-19/20240819113755/星禾客户收货印鉴卡模板.pdf"
                        )
                    }
                    .setWxCallback {
                        ShareWXMiniProgram.shareWebUrl(
                            view.context,
                            "https://files.example/ceoT/content_prd/2024-08-19/20240819113755/星禾客户收货印鉴卡模板.pdf".getRealFromUrl(),
                            "分享文件",
                            "星禾客户收货印鉴卡模板"
                        )
                    }
                    .show()
            }
            R.id.tv_stand_down_2 -> {
                // The same flow as the first link, for the second template file, which
                // updateTopTip shows when the seal flag is 2.
                ShareFileDialog.Builder(view.context)
                    .setTitle("分享到")
                    .setLocalCallback {
                        WorkDownloadUtil.download(
                            this@SmallBAddressManagerActivity,
                            this@SmallBAddressManagerActivity,
                            "https://files.example/ceoT/content_prd/2025-09-23/20250923165248/客户收货印鉴卡模板V2.docx"
                        )
                    }
                    .setWxCallback {
                        ShareWXMiniProgram.shareWebUrl(
                            view.context,
                            "https://files.example/ceoT/content_prd/2025-09-23/20250923165248/客户收货印鉴卡模板V2.docx".getRealFromUrl(),
                            "分享文件",
                            "星禾客户收货印鉴卡模板"
                        )
                    }
                    .show()
            }
        }
    }

    /**
     * Entry point after a load; info.addresses must not be null in any branch.
     */
    fun updateAddressList(info: AddressBeanList) {
        val addresses = info.addresses
        mCustomerAddressMode = info.customerAddressType

        // Mode 1 and unknown modes put every address in the first list. Mode 2 splits by
        // hasInterlockSystem into a distribution list and a chain system list. Mode 3 also shows
        // the chain system description to partner jobs and proxies.
        when (mCustomerAddressMode) {
            1 -> {
                updateDefaultList(addresses!!)
            }
            2 -> {
                updateDistribution(addresses!!)
                updateChainSystem(addresses)
            }
            3 -> {
                gone(llTipDesc)
                val linkageVisible = when (mPartnerJob) {
                    true -> {
                        true
                    }
                    else -> {
                        partnerMemberKey.isNotEmpty()
                    }
                }
                llChainSystemDesc.isVisible = linkageVisible
                // When picking from the member's own addresses in mode 3, only chain system
                // addresses are filled and shown. The distribution adapter keeps whatever data it
                // had before.
                if (isStartActivityForResult && pageType == FROM_ME) {
                    updateChainSystem(addresses!!)
                    handlerStartActivityForResultFromMe(info.regionSystemManager ?: "")
                } else {
                    updateDistribution(addresses!!)
                    updateChainSystem(addresses)
                }
            }
            else -> {
                updateDefaultList(addresses!!)
            }
        }

        // Toggles the empty view after the lists are filled. The seal query then runs after every
        // load, so updateTopTip always sees the current mCustomerAddressMode.
        loadDefaultView(addresses.isEmpty())
        queryMemberAddressUseWantReceiptSeal()
        // 选择地址时，默认地址可用则作为返回结果
        if (addresses.isNotEmpty() && isStartActivityForResult && replaceToDefaultAddress) {
            // Picks the first default address that is not waiting on a type 7 change. For example,
            // an empty list sets replaceToDefaultAddress; after a new address is added and the
            // list reloads with it as default, it becomes the result with code 10 and the flag
            // clears.
            addresses.firstOrNull {
                it.isDefault && !(it.updateType == 7 && (it.status == 1 || it.status == 4))
            }?.let {
                replaceToDefaultAddress = false
                setAddressBeanResult(it)
            }
        }
    }

    /**
     * Set only by loadDefaultView when a load comes back empty, and cleared once a default address
     * is returned, so the automatic result is set at most once per empty-then-filled cycle.
     */
    private var replaceToDefaultAddress = false

    /**
     * True shows the shared empty view in place of the list content.
     */
    private fun loadDefaultView(isShowDefaultView: Boolean) {
        if (isShowDefaultView) {
            gone(llContent)
            visible(defaultView)
            // 返回默认地址
            replaceToDefaultAddress = true
        } else {
            visible(llContent)
            gone(defaultView)
        }
    }

    /**
     * Hides every tip and the distribution section so that only the chain system list and the
     * manager name remain.
     */
    private fun handlerStartActivityForResultFromMe(regionSystemManager: String) {
        if (isStartActivityForResult && pageType == FROM_ME) {
            gone(llTipDesc)
            gone(llChainSystemDesc)
            gone(llDistributionAddress)
            visible(llChainSystemAddress)
            tvRemark.text = "系统负责人：$regionSystemManager"
            // Reads the adapter data, so it must run after updateChainSystem has set the filtered
            // list.
            llSelectEmpty.isVisible = chainSystemAddressManagerAdapter.data.isNullOrEmpty()
        }
    }

    /**
     * Shows the whole list in the first adapter without filtering.
     */
    private fun updateDefaultList(list: List<AddressBean>) {
        visible(llDistributionAddress)
        if (mCustomerAddressMode == 2) {
            if (list.isNotEmpty()) {
                visible(tvDistributionAddressTip)
            }
        }
        addressManagerAdapter.setNewData(list)
    }

    private fun updateDistribution(data: List<AddressBean>) {
        // Keeps only entries whose hasInterlockSystem is exactly false. Combined with
        // updateChainSystem, entries where that flag is null appear in neither list.
        data.filter { it.hasInterlockSystem == false }.apply {
            visible(llDistributionAddress)
            if (isNotEmpty()) visible(tvDistributionAddressTip)
            addressManagerAdapter.setNewData(this)
        }
    }

    private fun updateChainSystem(data: List<AddressBean>) {
        // Keeps only entries where hasInterlockSystem is exactly true. The section is shown even
        // when empty, but its tip only appears if at least one entry is left.
        data.filter { it.hasInterlockSystem == true }.apply {
            visible(llChainSystemAddress)
            if (isNotEmpty()) visible(llChainSystemAddressTip)
            chainSystemAddressManagerAdapter.setNewData(this)
        }
    }

    /**
     * State 0 hides the status bar view; any other value shows it.
     */
    fun updateAddressState(state: Int) {
        addressState.visibility = if (state == 0) View.GONE else View.VISIBLE
    }

    /**
     * Posts an EventAddress with code 1 and the deleted address code, so other screens can react,
     * then reloads the current list.
     */
    fun onDeleteSuccess(addressInfo: AddressBean) {
        BusProvider.getBus().post(EventAddress(1, addressInfo.addressCode))
        when (pageType) {
            FROM_ME -> {
                p.reqAddressList(mMemberKeyOrProxyKey)
            }

            FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                p.reqCustomerAddressList(mCustomer?.customerId)
            }
        }
    }

    /**
     * Returns the address and the customer with result code 50. When a customer is set, it also
     * posts a SelectAddressEvent, so listeners that did not start this screen are updated too.
     */
    private fun selectAddress(selAddress: AddressBean) {
        val intent = Intent()
        intent.putExtra("address", selAddress as Serializable)
        intent.putExtra("customer", mCustomer as Serializable?)
        setResult(50, intent)
        mCustomer?.let {
            BusProvider.getBus().post(SelectAddressEvent(1, it, selAddress))
        }
    }

    /**
     * Always uses the member or proxy key, even on customer pages; the answer comes back through
     * updateTopTip.
     */
    private fun queryMemberAddressUseWantReceiptSeal() {
        p.queryMemberAddressUseWantReceiptSeal(mMemberKeyOrProxyKey)
    }

    /**
     * Derives the receipt seal mode that is passed to the edit screens and picks which seal
     * template link to show.
     */
    fun updateTopTip(useWantReceiptSealFlag: Int?, receiptSealRequiredFlag: Int?) {
        // Without a partner job or a proxy key, nothing changes and mConfigReceiptSeal2Value stays
        // 1.
        if (!mPartnerJob && partnerMemberKey.length <= 0) {
            return
        }
        mConfigReceiptSeal2 = useWantReceiptSealFlag == 2
        mReceiptSealRequiredFlag = receiptSealRequiredFlag == 1

        // A flag of 2 with required 1 gives 3, a flag of 2 alone gives 2, and anything else,
        // including null, gives 1. For example, (2, 0) gives 2 and (1, 1) gives 1.
        mConfigReceiptSeal2Value = if (useWantReceiptSealFlag == 2 && receiptSealRequiredFlag == 1) {
            3
        } else if (useWantReceiptSealFlag == 2) {
            2
        } else {
            1
        }
        // In mode 3 the value above is kept, but the tip views are left as updateAddressList set
        // them.
        if (mCustomerAddressMode == 3) {
            return
        }
        gone(llStand1)
        gone(llStand2)
        gone(llChainSystemDesc)
        visible(llTipDesc)
        // Only one of the two template links is shown: the second one for flag 2, otherwise the
        // first.
        if (useWantReceiptSealFlag == 2) {
            visible(llStand2)
        } else {
            visible(llStand1)
        }
    }
}
