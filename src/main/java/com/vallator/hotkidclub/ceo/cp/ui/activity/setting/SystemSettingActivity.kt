/*
 * Shows the system settings screen: a list of menu rows, a logout button, a filing-number link,
 * and a hidden developer entry. onEvent builds the rows. Two asynchronous queries may later insert
 * a payment row and append an identity row. initView sends each tapped row to a screen or dialog
 * according to its menuId. Switching identity posts the new type, unbinds the push alias and
 * clears the cart, then reloads the user, rebinds the alias and restarts the matching main screen.
 * Logout follows a similar path but ends on a login screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.setting

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallSettingManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCustomerMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ChooseUserTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonCenterDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySystemSettingBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.CheckAppVersionUtil
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.interfaces.GyPreLoginInterface
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.ui.common.global.GlobalBaseUrlActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.g.gysdk.GYResponse
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity

/**
 * 系统设置
 */
@SuppressLint("NonConstantResourceId")
class SystemSettingActivity
    : BaseVMRepositoryMActivity<SmallBUserInfoViewModel, ActivitySystemSettingBinding>(R.layout.activity_system_setting), View.OnClickListener {

    // Counts taps on tvChangeWork. It resets to 0 only after the fifth tap, so taps add up over
    // the activity's lifetime.
    private var inGlobalCount = 0
    // Logout confirmation dialog. It is created once in initView and shown from onClick.
    private var commonBottomDialog: CommonBottomDialog? = null

    // Backing rows for mAdapter. Every refresh passes this same list to setNewData, so changes to
    // it show only after that call.
    private val mList by lazy {
        mutableListOf<MeManagerBean>()
    }
    private val mAdapter by lazy {
        SmallSettingManagerAdapter()
    }
    // Second view model, used here only for the balance query that decides whether the payment row
    // appears.
    private val mCommonViewModel: SmallCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    override fun getViewModel(app: Application): SmallBUserInfoViewModel {
        return SmallBUserInfoViewModel(app)
    }


    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initView()
    }


    //导入数据
    override fun onEvent() {
        // The list is cleared first so that calling this method again rebuilds the rows instead of
        // duplicating them.
        super.onEvent()
        mList.clear()
        mList.add(MeManagerBean(null, "个人信息", menuId = 1))
        mList.add(MeManagerBean(null, "账号安全", menuId = 2))
        mList.add(MeManagerBean(null, "消息设置", menuId = 3))
        // The first constructor argument carries extra text for the row. Here it holds the app's
        // version name, and on the next row it holds the install channel.
        mList.add(
            MeManagerBean(
                PApplication.getApplication().appVersionName,
                "检查版本",
                menuId = 4
            )
        )
        mList.add(MeManagerBean(ChannelReaderUtil.getChannel(mActivity), "关于我们", menuId = 5))
        // Row 6 is added only when isDBJob is false.
        if (!LocalUserInfoManager.isDBJob()) {
            mList.add(MeManagerBean(null, "价格切换", menuId = 6))
        }
        // Both queries finish asynchronously and change mList after this first setNewData.
        queryRechargeQueryBalance()
        mAdapter.setNewData(mList)
        queryChangeIdentity()
    }

    private fun queryRechargeQueryBalance() {
        // Only the second callback changes the list. It inserts menuId 8 at index 3, which puts it
        // after the first three rows and ahead of the version row.
        mCommonViewModel.queryRechargeQueryBalance(this@SystemSettingActivity, {

        }, {
            mList.add(3,MeManagerBean(null, "支付设置", menuId = 8))
            mAdapter.setNewData(mList)
        })
    }

    private fun queryChangeIdentity() {
        mRealVM.queryChangeIdentity({
            // This callback only refreshes the adapter. The row itself is appended in the other
            // callback.
            mAdapter.setNewData(mList)
        }, {
            // The identity row is appended at the end and shows the current identity label from
            // getIdentity. Because the payment row is inserted at index 3, this row stays last,
            // and the confirm handler in initView relies on that.
            if (it.truely()) {
                mList.add(MeManagerBean(getIdentity(), "身份切换", menuId = 7))
            }
        })
    }

    private fun initTitle() {
        //状态栏颜色
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }
        mBinding.includeBar.centerTitle.setTypeface(null, Typeface.BOLD)

        mBinding.includeBar.centerTitle.apply {
            text = "系统设置"
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    fun initView() {
        // Rows are dispatched by menuId, not position, because the inserted payment row shifts
        // positions.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) {
                return@setOnItemClickListener
            }
            when (mAdapter.data[position].menuId) {
                1 -> {
                    StatisticsUtil.onEventMap("ZW-Wode-Gerenxinxi")
                    SmallBUserInfoActivity.start(mActivity)
                }

                2 -> {
                    StatisticsUtil.onEventMap("ZW-Wode-Zhanghaoanquan")
                    SystemAccountActivity.start(mActivity)
                }

                3 -> {
                    StatisticsUtil.onEventMap("ZW-Wode-Xiaoxishezhi")
                    SystemMsgActivity.start(mActivity)
                }

                4 -> {
                    StatisticsUtil.onEventMap("ZW-Wode-Jianchabanben")
                    CheckAppVersionUtil.getInstance().checkVersion(true)
                }

                5 -> {
                    StatisticsUtil.onEventMap("ZW-Wode-Guanyuwomen")
                    AboutActivity.start(mActivity)
                }

                6 -> {
                    ChooseUserTypeDialog.Builder(mActivity).show()
                }

                7 -> {
                    SmallSelectCommonCenterDialog.Builder(mActivity)
                        .setTitle("身份切换")
                        .setTips("切换成功后，登录当前账号的设备全部都会自动退出登录，请谨慎操作！")
                        .setData(initIdentity())
                        .setCancelVisible(true)
                        .setConformVisible(true)
                        .setOnConformClick {
                            // `it` holds the selected indices into mIdentity. Only the first one
                            // is used. It is mapped to a server type by switchIdentity, which
                            // updates the label on the last row once the change succeeds.
                            if (it.isNotEmpty()) {
                                switchIdentity(it[0])
                            }
                        }
                        .show()
                }
                8->{
                    PaymentSettingActivity.start(this@SystemSettingActivity)
                }
            }
        }

        // Sets up the list with a vertical linear layout.
        mBinding.recycleView
            .apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter

            }
        mBinding.btnGoto.setOnClickListener(this)
        mBinding.tvIpc.setOnClickListener(this)

        mBinding.tvChangeWork.setOnClickListener {
            // Pre-increment, so the fifth tap (count becomes 5) opens the base URL screen and sets
            // the count back to 0.
            if (++inGlobalCount == 5) {
                inGlobalCount = 0
                "你已进入开发模式".showToast()
                GlobalBaseUrlActivity.open(mActivity)
            }
        }
        commonBottomDialog = CommonBottomDialog(mActivity, "确认退出账号?")
        commonBottomDialog?.setOnConfirm {
            mRealVM.exit {
                showDialog()
                //关闭之前其他动作
                AppManager.getAppManager().finishLastActivity()
                InterceptLoginUtils.userLogout(mActivity)
                //是否可以调起一键登录
                PApplication.getApplication().ePreLogin(object : GyPreLoginInterface {
                    override fun preLoginResult(state: Boolean, gYResponse: GYResponse) {
                        dismissDialog()
                        if (state) {
                            LoginActivity.start(mActivity)
                        } else {
                            LoginActivity.startIntent(mActivity)
                        }

                        delay(500){
                            finish()
                        }
                    }

                })
            }
        }
    }

    // Shared handler for btnGoto and tvIpc, which both register this activity as their listener.
    override fun onClick(v: View) {
        if (v.doubleClick()) {
            return
        }
        if (v == mBinding.btnGoto) {
            StatisticsUtil.onEventMap("ZW-Wode-Tuichudenglu")
            // Shows the confirmation dialog only if it exists and is not already showing, so
            // repeated taps never stack it.
            if (commonBottomDialog != null && commonBottomDialog?.isShowing == false) {
                commonBottomDialog?.show()
            }
        } else if (v == mBinding.tvIpc) {//备案号

            // Hands a VIEW intent to whatever app handles the link.
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse("https://beian.miit.gov.cn/")
            startActivity(intent)

        }
    }


    // Options for the identity dialog. The indices 0–7 are the values that initIdentity checks and
    // that switchIdentity maps to a type.
    private val mIdentity = arrayListOf(
        SelectCommonBean("造旺合伙人"),
        SelectCommonBean("区域经理(试岗中)"),
        SelectCommonBean("区域经理(在职)"),
        SelectCommonBean("客户主任"),
        SelectCommonBean("区域总监"),
        SelectCommonBean("省区总监"),
        SelectCommonBean("大区总监"),
        SelectCommonBean("战区督导")
    )

    /**
     * 勾选当前用户所属的身份
     */
    private fun initIdentity(): MutableList<SelectCommonBean> {
        // Clears every check first, because the same list is reused each time the dialog opens.
        mIdentity.forEach {
            it.isCheck = false
        }
        when {
            // Only the first matching role is checked. If no role matches, the dialog opens with
            // nothing checked.
            LocalUserInfoManager.isExecutive() -> {
                mIdentity[3].isCheck = true
            }
            LocalUserInfoManager.isDirector() -> {
                mIdentity[4].isCheck = true
            }
            LocalUserInfoManager.isProvincialDirector() -> {
                mIdentity[5].isCheck = true
            }
            LocalUserInfoManager.isAreaGovernor() -> {
                mIdentity[6].isCheck = true
            }
            LocalUserInfoManager.isSupervisor() -> {
                mIdentity[7].isCheck = true
            }
            LocalUserInfoManager.isManager() -> {
                // For the manager role, index 1 is used while on trial (isTryEmp) and index 2
                // otherwise.
                mIdentity[if (LocalUserInfoManager.isTryEmp()) 1 else 2].isCheck = true
            }
            LocalUserInfoManager.isEnterprise() -> {
                mIdentity[0].isCheck = true
            }
        }
        // Returns mIdentity itself, not a copy.
        return mIdentity
    }


    /**
     * 根据身份字段返回身份名称
     */
    private fun getIdentity(): String {
        // Maps the stored code string to a label. Any code not listed, such as "12", falls through
        // to the default label at the end.
        when (LocalUserInfoManager.getIsPartJob()) {
            "0" -> {
                return "全职合伙人"
            }
            "1" -> {
                return "兼职合伙人"
            }
            "2" -> {
                return "造旺总监"
            }
            "3" -> {
                return "造旺合伙人"
            }
            "4" -> {
                // Code "4" adds the trial-status suffix from getTryEmp.
                return "区域经理${getTryEmp()}"
            }
            "5" -> {
                return "承揽合伙人"
            }
            "6" -> {
                return "战区督导"
            }
            "7" -> {
                return "省区总监"
            }
            "8" -> {
                return "全职业务BD"
            }
            "9" -> {
                return "承揽业务BD"
            }
            "10" -> {
                return "兼职业务BD"
            }
            "11" -> {
                return "大区总监"
            }
            "13" -> {
                return "客户主任"
            }

        }
        return "合伙人"
    }

    private fun getTryEmp(): String {
        if (LocalUserInfoManager.isTryEmp()) {
            return "(试岗中)"
        }
        return "(在职)"
    }

    /**
     * 将选中的身份下标转换为身份字段及试岗标记后提交切换
     */
    private fun switchIdentity(it: Int) {
        // type starts at 3, so an index outside 0–7 posts type 3. tryEmp stays 0 unless index 1 is
        // chosen.
        var type = 3
        var tryEmp = 0
        when (it) {
            0 -> {
                type = 3
            }
            // Indices 1 and 2 both post type 4 and differ only in tryEmp. For example, index 1
            // gives (4, 1) and index 2 gives (4, 0).
            1 -> {
                type = 4
                tryEmp = 1
            }
            2 -> {
                type = 4
            }
            3 -> {
                type = 13
            }
            4 -> {
                type = 2
            }
            5 -> {
                type = 7
            }
            6 -> {
                type = 11
            }
            7 -> {
                type = 6
            }

        }
        mRealVM.changeIdentity(type, tryEmp, { result ->
            if (result.truely()) {
                mList[mList.lastIndex].menuImage = mIdentity[it].data
                mAdapter.setNewData(mList)
                // The unbind uses the member key still stored before the switch, and the cart is
                // cleared as well. A thrown exception skips the user reload and shows its message
                // instead.
                kotlin.runCatching {
                    PushManager.getInstance()
                        .unBindAlias(mActivity, LocalUserInfoManager.getMemberKey(), true);
                    ShopCarManager.getInstance().clear()
                }.onSuccess {
                    getUserInfo()
                }.onFailure {
                    it.message?.showToast()
                }

            }
        })

    }

    // Reloads the member after a switch. Nothing happens if the result is null.
    private fun getUserInfo() {
        mRealVM.queryUserInfo {
            if (it != null) {
                //关闭之前其他动作
                AppManager.getAppManager().finishLastActivity()
                // The local user is updated before bindAlias, so the alias is bound with the new
                // member key.
                LocalUserInfoManager.update(it.member);
                PushManager.getInstance()
                    .bindAlias(mActivity, LocalUserInfoManager.getMemberKey());
                // isGenuineUser decides which main screen opens. Both are started at tab 0, and
                // this activity finishes after 500 ms.
                if (LocalUserInfoManager.isGenuineUser()) {
                    SmallBMainActivity.start(mActivity, 0)
                } else {
                    SmallCustomerMainActivity.start(mActivity, 0)
                }
                delay(500){
                    finish()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, SystemSettingActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }
}
