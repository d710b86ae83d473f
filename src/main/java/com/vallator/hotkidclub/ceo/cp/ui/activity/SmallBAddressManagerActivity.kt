/*
 * Shows the shipping addresses of either the signed-in user (page type 0) or a customer passed in
 * the intent (types 1 and 2), and routes each add, edit, delete, default change and selection to
 * the presenter or to SmallBAddUpdateAddressActivity. initData reads the intent extras, wires the
 * views and adapter callbacks, subscribes to a refresh event, then sends the first list request.
 * The presenter answers through updateAddressList, updateAddressState and onDeleteSuccess.
 * pageType, mCustomer and isLimitAddress are shared by all handlers and decide whether the user or
 * the customer requests are used. When the screen is opened for a result, a tapped address, or a
 * default that appears after an empty list, is returned with result code 10.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBAddressManagerAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBAddressManagerPresenter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.SelectAddressEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

import kotlin.LazyThreadSafetyMode

/**
 * describe：地址管理
 */
class SmallBAddressManagerActivity : BaseActivity<SmallBAddressManagerPresenter>(),
    View.OnClickListener {
    /**
     * Created in initData; the later !! uses rely on initData having run first.
     */
    private var addressManagerAdapter: SmallBAddressManagerAdapter? = null

    /**
     * Each view is looked up on first access rather than at construction, so findViewById runs
     * once the layout exists; NONE means no locking, so these must only be read on the main
     * thread.
     */
    private val centerTitle:TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.center_title)
    }

    private val recyclerViewAddress:RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.recyclerViewAddress)
    }

    private val btnAddAddress:Button by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<Button>(R.id.btnAddAddress)
    }

    private val addressState:RelativeLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RelativeLayout>(R.id.address_state)
    }

    private val mTip:View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.tip)
    }

    private val tvTipContent:TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_tip_content)
    }

    private val ivTipRemove:ImageView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.iv_tips_remove_layout)
    }

    /**
     * 收货地址是否受区域限制
     */
    private var isLimitAddress = false

    /**
     * 0 普通地址列表
     * 1 选择地址回退  无修改功能
     * 2 我的客户 地址列表   可以修改
     */
    var pageType: Int = 0

    /**
     * True when the caller asked for a result; it enables returning a tapped address and returning
     * a default automatically.
     */
    private var isStartActivityForResult = false
    /**
     * Set when a fetched list is null or empty; the next list that contains a default address then
     * returns that address to the caller, once.
     */
    private var replaceToDefaultAddress = false

    /**
     * Filled only for page types 1 and 2, from the "customer" extra; for type 0 it stays null, so
     * any customerId passed is null.
     */
    var mCustomer: CustomerBean? = null
    private var isCustomerManager = false
    override fun initData(savedInstanceState: Bundle?) {
        btnAddAddress.setOnClickListener(this)
        ivTipRemove.setOnClickListener(this)

        // A missing "from" extra gives 0. Any value other than 0 to 2 gives an empty title and
        // sends no initial list request.
        pageType = intent.getIntExtra("from", 0)
        //代表是否是订单初次选择地址跳转，如果是，默认地址变动需要更新默认地址
        isStartActivityForResult = intent.getBooleanExtra("Is_Start_Fro_Result", false)
        isLimitAddress = intent.getBooleanExtra("is_limit_address", false)
        initToolbar(R.id.toolbar, true)
        toolbar?.setNavigationIcon(R.drawable.action_back)
        centerTitle.setTextColor(Color.WHITE)
        centerTitle.text = when (pageType) {
            0 -> "我的地址"
            1 -> "选择地址"
            2 -> "收货地址"
            else -> ""
        }
        // The subscription is tied to this activity. Only a RefreshEvent with this tag reloads the
        // list, using the user or customer request that matches pageType.
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(absEvent: RefreshEvent) {
                absEvent.run {
                    when (tag) {
                        956698625 -> {
                            when (pageType) {
                                0 -> p.reqAddressList()
                                1, 2 -> {
                                    p.reqCustomerAddressList(mCustomer?.customerId)
                                }
                            }
                        }
                    }
                }
            }
        })

        recyclerViewAddress.layoutManager = LinearLayoutManager(this)
        addressManagerAdapter = SmallBAddressManagerAdapter()
        // The adapter is bound to the list, and the empty layout is shown whenever it holds no
        // data.
        addressManagerAdapter?.run {
            setLimtAdress(isLimitAddress)
            recyclerViewAddress.adapter = this
            bindToRecyclerView(recyclerViewAddress)
            setEmptyView(R.layout.address_manager_empty_fragment, recyclerViewAddress)
        }

        addressManagerAdapter!!.setEvent(object :
            SmallBAddressManagerAdapter.Event {
            override fun onUpdateDefaultAddress(addressBean: AddressBean) {
                // When addresses are area-limited, the user is in a large area and the address
                // does not match, the default is left unchanged; otherwise the user or customer
                // update request is sent.
                if (isLimitAddress && LocalUserInfoManager.isLargeArea() && !LocalUserInfoManager.isMatchAddress(
                        addressBean
                    )
                ) {
                } else {
                    when (pageType) {
                        0 -> p.updateDefaultAddress(addressBean)
                        1, 2 -> p.updateDefaultCustomerAdder(addressBean, mCustomer?.customerId)

                    }
                }
            }

            override fun onClickEditAddress(addressBean: AddressBean) {
                when (pageType) {
                    0 -> SmallBAddUpdateAddressActivity.open(
                        activity = this@SmallBAddressManagerActivity,
                        address = addressBean,
                        isLimtAdress = isLimitAddress
                    )
                    1, 2 -> {
                        SmallBAddUpdateAddressActivity.openWithCustomer(
                            this@SmallBAddressManagerActivity,
                            addressBean,
                            isLimitAddress,
                            mCustomer
                        )
                    }
                }
            }

            override fun onClickDelAddress(addressBean: AddressBean) {
                // Deletion only runs after the user confirms in the dialog; the presenter then
                // reports back through onDeleteSuccess.
                SmallCommonDialog.Builder(this@SmallBAddressManagerActivity)
                    .setCancelVisible(true)
                    .setTitle("温馨提示")
                    .setTips("您确定要删除该地址吗?", true)
                    .setOnClick {
                        when (pageType) {
                            0 -> p.delAddress(addressBean)
                            1, 2 -> p.delCustomerAddress(addressBean, mCustomer?.customerId)
                        }
                    }.show()
            }

            // The address status is passed as the screen type, falling back to 2 for a null
            // address; only page types 0 and 1 open the screen from here.
            override fun onClickShowAddress(addressBean: AddressBean?) {
                when (pageType) {
                    0 -> SmallBAddUpdateAddressActivity.open(
                        activity = this@SmallBAddressManagerActivity,
                        address = addressBean,
                        isLimtAdress = isLimitAddress,
                        type = addressBean?.status ?: 2
                    )
                    1 -> {
                        SmallBAddUpdateAddressActivity.openWithCustomer(
                            activity = this@SmallBAddressManagerActivity,
                            bean = addressBean,
                            isLimtAdress = isLimitAddress,
                            customer = mCustomer,
                            type = addressBean?.status ?: 2
                        )
                    }
                }
            }

        })

        // The tapped row is read from the adapter data at the given position.
        addressManagerAdapter?.setOnItemClickListener { adapter, view, position ->
            val addressBean = adapter.data[position] as AddressBean

            when (pageType) {
                0 -> {
                    //点击地址直接回传给上一个页面
                    if (isStartActivityForResult) {
                        // This is the same area check as the default update, except that a
                        // part-job value of "2" skips it. A blocked tap keeps the page open and
                        // sets no result.
                        if ("2" != LocalUserInfoManager.getIsPartJob() && isLimitAddress && LocalUserInfoManager.isLargeArea() && !LocalUserInfoManager.isMatchAddress(
                                addressBean
                            )
                        ) {
                            return@setOnItemClickListener
                        } else {
                            setAddressBeanResult(addressBean)
                            finish()
                        }
                    }
                }
                // Type 1 posts the selection on the bus instead of setting a result; mCustomer is
                // non-null here because initData fills it for type 1 before any tap can happen.
                1 -> {
                    selectAddress(addressBean)
                    finish()
                }
            }


        }
        // The first load runs after the adapter exists, so the response has somewhere to go. For
        // types 1 and 2 the cast needs the "customer" extra to be a CustomerBean.
        when(pageType){
            0 -> p.reqAddressList()//我的地址
            1 ,2 ->{
                mCustomer = intent.getSerializableExtra("customer") as CustomerBean
                isCustomerManager = intent.getBooleanExtra("isCustomer",false)
                p.reqCustomerAddressList(mCustomer?.customerId)
            }
        }
        // The review tip is hidden for directors and when the screen is opened with "isCustomer"
        // true; updateAddressList also hides it on an empty list.
        tvTipContent.text = "若修改收货地址，需审核，请妥善操作"
        //小哥&&不是我的客户  才显示提示  大区&&我的客户  都不显示
       mTip.visibility = if(LocalUserInfoManager.isDirector() || isCustomerManager) View.GONE else View.VISIBLE
    }


    /**
     *回传地址给其他页面
     */
    private fun setAddressBeanResult(addressBean: AddressBean) {
        // The launching intent is reused as the result data, so every extra it arrived with goes
        // back with "address" added. The result code is 10, not RESULT_OK, so callers must check
        // for 10.
        val intent = this.intent
        intent.run {
            putExtra("address", addressBean)
            setResult(10, this)
        }
    }

    companion object {
        private const val LIMIT_ADDRESS = "is_limit_address"
    }

    override fun newP(): SmallBAddressManagerPresenter {
        return SmallBAddressManagerPresenter()
    }

    /**
     * Taps inside the fast-double-click window are dropped. The add button opens the editor with
     * no address and type 101.
     */
    override fun onClick(v: View?) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return
        }
        when (v?.id) {
            R.id.btnAddAddress -> {
                when (pageType) {
                    0 -> SmallBAddUpdateAddressActivity.open(
                        activity = this@SmallBAddressManagerActivity,
                        address = null,
                        isLimtAdress = isLimitAddress,
                        type = 101
                    )
                    1, 2 -> {
                        SmallBAddUpdateAddressActivity.openWithCustomer(
                            this@SmallBAddressManagerActivity,
                            null,
                            isLimitAddress,
                            mCustomer,
                            101
                        )
                    }
                }
            }
            // This hides the tip only while this screen is open; the next visit shows it again.
            R.id.iv_tips_remove_layout -> mTip.visibility = View.GONE
        }

    }

    /**
     * Called with each fetched list. A null list leaves the adapter unchanged, while an empty list
     * clears it. For example, if the first fetch is empty the flag becomes true; after an address
     * is added and the refresh reloads a list whose entry is default, that entry is returned and
     * the flag resets.
     */
    fun updateAddressList(list: List<AddressBean>?) {
        if (list.isNullOrEmpty()) {
            replaceToDefaultAddress = true
            findViewById<View>(R.id.tip).visibility = View.GONE
        }
        if (list != null) {
            addressManagerAdapter!!.setNewData(list)
            if (isStartActivityForResult && replaceToDefaultAddress) {
                for (addressBean in list) {
                    // Only the first default in list order is returned, and the search stops
                    // there.
                    if (addressBean.isDefault) {
                        replaceToDefaultAddress = false
                        setAddressBeanResult(addressBean)

                        break
                    }
                }
            }
        }
    }

    /**
     * A state of 0 hides the address_state view; any other value shows it.
     */
    fun updateAddressState(state: Int) {
        addressState.visibility = if (state == 0) View.GONE else View.VISIBLE
    }

    /**
     * Posts EventAddress with code 1 and the deleted address code so other screens can react, then
     * reloads the list for the current page type.
     */
    fun onDeleteSuccess(addressInfo: AddressBean) {
        //删除成功通知订单收货地址  更新地址
        BusProvider.getBus().post(EventAddress(1, addressInfo.addressCode))
        when (pageType) {
            0 -> p.reqAddressList()
            1, 2 -> p.reqCustomerAddressList(mCustomer?.customerId)
        }
    }

    private fun selectAddress(address: AddressBean) {
        // The !! throws if mCustomer is null; only the type 1 tap path calls this.
        BusProvider.getBus().post(SelectAddressEvent(1, customerBean = mCustomer!!,addressBean = address))
    }

    /**
     * Opts this activity into the base class event bus handling.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_b_address_manager
    }

    /**
     * The light status bar font is set after super.onCreate, once the activity window exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }
}
