/*
 * Shows a list of delivery addresses, either the signed-in user's own or those of a customer
 * passed in the intent, and lets the user add, edit, delete, set a default or pick one. The "from"
 * extra sets pageType. Every action branches on it to call either the user or the customer request
 * on the presenter, sending mCustomer's id in customer modes. The presenter reports back through
 * updateAddressList, updateAddressState and onDeleteSuccess. Picking an address closes the screen
 * with an activity result in for-result user mode, or posts a SelectAddressEvent on the bus in
 * order-detail mode.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.blankj.rxbus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BAddressManagerAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.BAddressManagerPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.SelectAddressEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import java.io.Serializable
import kotlin.LazyThreadSafetyMode

/**
 * 地址管理
 */
@Deprecated("废弃，仅作为中转类")
class BAddressManagerActivity : BaseActivity<BAddressManagerPresenter>(), View.OnClickListener {

    // 可选项包括我的地址、订单详情、客户详情
    private var pageType = 0
    private var addressManagerAdapter: BAddressManagerAdapter? = null
    /**
     * Taken from the "Is_Start_Fro_Result" extra, which only openForResult sets to true; item taps
     * in user mode do nothing unless it is set.
     */
    private var isStartActivityForResult = false

    /**
     * 是否必须选取合理地址选项标题（后台分配大区管理下单结算时）;
     * true:需要容错匹配地址逻辑、false：任意地址皆可
     */
    private var isLimitAddress = false
    /**
     * Read from the "customer" extra only in the two customer modes; in user mode it stays null
     * and is never used.
     */
    private var mCustomer: CustomerBean? = null
    /**
     * Set when a load returns no addresses, so that the next load can hand back its default
     * address as the result.
     */
    private var replaceToDefaultAddress = false
    /**
     * These views are found on first access. LazyThreadSafetyMode.NONE skips locking, so they must
     * only be read on the main thread.
     */
    private val centerTitle : TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.center_title) }
    private val recyclerViewAddress : RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.recyclerViewAddress) }
    private val btnAddAddress : Button by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btnAddAddress) }
    private val tvTipContent : ShapeTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_tip_content) }
    private val addressState : RelativeLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.address_state) }

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to FROM_ME. Neither companion opener puts "from", so the other modes come only
        // from callers that set the extra themselves.
        pageType = intent.getIntExtra("from", FROM_ME)
        isStartActivityForResult = intent.getBooleanExtra("Is_Start_Fro_Result", false)
        isLimitAddress = intent.getBooleanExtra("is_limit_address", false)
        initToolbar(R.id.toolbar, true)
        btnAddAddress.setOnClickListener(this)
        toolbar?.setNavigationIcon(R.drawable.action_back)
        centerTitle.setTextColor(Color.WHITE)
        var title = ""
        title = when (pageType) {
            FROM_ME -> "我的地址"
            FROM_ORDER_DETAIL -> "选择地址"
            FROM_CUSTOMER_DETAIL -> "收货地址"
            else -> ""
        }
        centerTitle.text = title

        // Reloads the list in the current mode when a matching RefreshEvent arrives, for example
        // after an address is added or edited on another screen.
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(absEvent: RefreshEvent) {
                // Only events carrying this exact tag trigger a reload; all other RefreshEvents
                // are ignored.
                if (absEvent.tag == 956698625) {
                    when (pageType) {
                        FROM_ME -> {
                            p.reqAddressList()
                        }
                        FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                            p.reqCustomerAddressList(mCustomer?.customerId)
                        }
                    }
                }
            }
        })
        recyclerViewAddress.layoutManager = LinearLayoutManager(this)
        addressManagerAdapter = BAddressManagerAdapter()
        addressManagerAdapter?.setLimtAdress(isLimitAddress)
        recyclerViewAddress.adapter = addressManagerAdapter
        addressManagerAdapter?.bindToRecyclerView(recyclerViewAddress)
        // The adapter shows this empty layout whenever its data list is empty.
        addressManagerAdapter?.setEmptyView(R.layout.address_manager_empty_fragment, recyclerViewAddress)
        addressManagerAdapter!!.setEvent(object : BAddressManagerAdapter.Event {
            override fun onUpdateDefaultAddress(addressBean: AddressBean) {
                // When the address limit is on and the user is a large-area user, a non-matching
                // address is silently ignored: no request is sent and no message is shown.
                if (isLimitAddress && LocalUserInfoManager.isLargeArea()) {
                    if (!LocalUserInfoManager.isMatchAddress(addressBean)) {
                        return
                    }
                }
                when (pageType) {
                    FROM_ME -> {
                        p.updateDefaultAddress(addressBean)
                    }
                    FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                        p.updateDefaultCustomerAdder(addressBean, mCustomer?.customerId)
                    }
                }
            }

            override fun onClickEditAddress(addressBean: AddressBean) {
                when (pageType) {
                    FROM_ME -> {
                        BAddUpdateAddressActivity.open(context, addressBean, isLimitAddress)
                    }
                    FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                        BAddUpdateAddressActivity.openWithCustomer(context, addressBean, isLimitAddress, mCustomer)
                    }
                }
            }

            override fun onClickDelAddress(addressBean: AddressBean) {
                SmallCommonDialog.Builder(this@BAddressManagerActivity)
                    .setCancelVisible(true)
                    .setTitle("温馨提示")
                    .setTips("您确定要删除该地址吗?", true).setOnClick {
                        when (pageType) {
                            FROM_ME -> {
                                p.delAddress(addressBean)
                            }
                            FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                                p.delCustomerAddress(addressBean, mCustomer?.customerId)
                            }
                        }
                    }.show()
            }
        })
        // Taps do nothing in FROM_CUSTOMER_DETAIL mode. In FROM_ME mode they act only when the
        // screen was opened for a result.
        addressManagerAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, i: Int ->
            val addressBean = adapter.data!![i] as AddressBean
            when (pageType) {
                FROM_ME -> {
                    if (isStartActivityForResult) {
                        // The match check is skipped entirely when getIsPartJob returns "2"; any
                        // other value applies the limit rule.
                        if ("2" != LocalUserInfoManager.getIsPartJob()) {
                            if (isLimitAddress && LocalUserInfoManager.isLargeArea()) {
                                if (!LocalUserInfoManager.isMatchAddress(addressBean)) {
                                    return@setOnItemClickListener
                                }
                            }
                        }
                        // The result must be recorded before finish() so the caller receives the
                        // address.
                        setAddressBeanResult(addressBean)
                        finish()
                    }
                }
                FROM_ORDER_DETAIL -> {
                    // Relies on mCustomer being set from the "customer" extra, because
                    // selectAddress unwraps it with !!.
                    selectAddress(addressBean)
                    finish()
                }
            }
        }
        when (pageType) {
            FROM_ME -> {
                p.reqAddressList()
            }
            FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> {
                // Assigned only here, after the listeners are attached. Customer-mode actions read
                // mCustomer when they run, so they see this value.
                mCustomer = intent.getSerializableExtra("customer") as CustomerBean
                p.reqCustomerAddressList(mCustomer?.customerId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_b_address_manager
    }

    override fun newP(): BAddressManagerPresenter {
        return BAddressManagerPresenter()
    }

    /**
     * 添加地址
     */
    override fun onClick(v: View?) {
        // Repeated fast taps on the same view are dropped so the add screen is not opened twice.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return
        }
        when (v?.id) {
            R.id.btnAddAddress -> {
                when (pageType) {
                    FROM_ME -> BAddUpdateAddressActivity.open(this, null, isLimitAddress)
                    FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL ->
                        BAddUpdateAddressActivity.openWithCustomer(this, null, isLimitAddress, mCustomer)
                }
            }
        }
    }

    /**
     * 更新地址列表
     * @param ls
     */
    fun updateAddressList(ls: List<AddressBean>?) {
        // A null or empty list hides the tip and arms replaceToDefaultAddress.
        if (ls == null || ls.isEmpty()) {
            replaceToDefaultAddress = true
            tvTipContent.visibility = View.GONE
        }
        // A null list leaves the adapter's data unchanged. An empty list clears it, so the empty
        // view shows.
        ls?.let {
            addressManagerAdapter!!.setNewData(it)
            if (isStartActivityForResult) {
                // Example: the first load returns [] and the flag is set. After the user adds
                // address A as default, the reload returns [A], so A becomes the result and the
                // flag clears. If no item is default, the flag stays set for later loads.
                if (replaceToDefaultAddress) {
                    for (addressBean in it) {
                        if (addressBean.getIsDefault()) {
                            replaceToDefaultAddress = false
                            setAddressBeanResult(addressBean)
                            return
                        }
                    }
                }
            }
        }
    }

    private fun setAddressBeanResult(addressBean: AddressBean?) {
        val intent: Intent = intent
        // Reuses the activity's own launch intent as the result data and adds the chosen address
        // under "address".
        intent.putExtra("address", addressBean as Serializable?)
        // Callers read the address from the "address" extra when the result code is 10. The screen
        // stays open until finish() is called.
        setResult(10, intent)
    }

    fun updateAddressState(status: Int) {
        // A status of 0 hides the address state area; any other value shows it.
        addressState.visibility = if (status == 0) View.GONE else View.VISIBLE
    }

    /**
     * 删除地址后
     * @param addressInfo
     */
    fun onDeleteSuccess(addressInfo: AddressBean) {
        // Broadcasts the deleted address code so other screens can react, then reloads the list
        // for the current mode.
        BusProvider.getBus().post(EventAddress(1, addressInfo.getAddressCode()))
        when (pageType) {
            FROM_ME -> p.reqAddressList()
            FROM_ORDER_DETAIL, FROM_CUSTOMER_DETAIL -> p.reqCustomerAddressList(mCustomer?.customerId)
        }
    }

    /**
     * 发送选择地址的消息
     * @param selAddress
     */
    private fun selectAddress(selAddress: AddressBean) {
        BusProvider.getBus().post(SelectAddressEvent(1, mCustomer!!, selAddress))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate so the status bar uses light text over this screen's
        // toolbar.
        ImmersionBar.with(this)
            .statusBarDarkFont(false).init()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Values of the "from" extra that set pageType and therefore which presenter requests and
         * click behaviour apply.
         */
        const val FROM_ME = 0
        const val FROM_ORDER_DETAIL = 1
        const val FROM_CUSTOMER_DETAIL = 2

        /**
         * 跳转地址列表(非选择)
         */
        @JvmStatic
        fun open(activity: Activity) {
            val intent: Intent
            // Small-B users are sent to SmallBAddressManagerActivity; all other users get this
            // screen in FROM_ME mode.
            intent = if (LocalUserInfoManager.isSmallB()) {
                Intent(activity, SmallBAddressManagerActivity::class.java)
            } else {
                Intent(activity, BAddressManagerActivity::class.java)
            }
            activity.startActivity(intent)
        }

        /**
         * 打开地址列表以选择地址
         * @param activity
         * @param requestCode
         * @param isLimitAddress
         */
        @JvmStatic
        fun openForResult(activity: Activity, requestCode: Int, isLimitAddress: Boolean) {
            val intent: Intent
            intent = if (LocalUserInfoManager.isSmallB()) {
                Intent(activity, SmallBAddressManagerActivity::class.java)
            } else {
                Intent(activity, BAddressManagerActivity::class.java)
            }
            // Both extras are read in initData. They enable tap-to-pick in user mode and the
            // large-area address match check.
            intent.putExtra("Is_Start_Fro_Result", true)
            intent.putExtra("is_limit_address", isLimitAddress)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
