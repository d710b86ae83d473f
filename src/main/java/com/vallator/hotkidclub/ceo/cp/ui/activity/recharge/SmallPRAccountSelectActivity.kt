/*
 * Shows a member's personal and enterprise payment accounts in two lists, lets the user check one
 * account, and returns the checked accounts to the caller. start() packs the account type, member
 * key and name into the Intent, and the lazy fields read them back. onViewInit wires both lists
 * and the three buttons, and each onResume reloads the data through requestData. selectPersonal
 * and selectEnterprise keep the selection inside one list at a time, with checkType recording
 * which list that is. The confirm button reads only that list and finishes with result code 196.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRAccountManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.AccountManagement
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPRAccountDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrAccountSelectBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * The activity is its own click listener for btnPersonalAdd, btnEnterpriseAdd and btnCheck, which
 * are dispatched in onClick.
 */
class SmallPRAccountSelectActivity : BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPrAccountSelectBinding>(R.layout.activity_small_pr_account_select), View.OnClickListener {

    companion object {

        @JvmStatic
        fun start(context: Context, type: Int, memberKey: String, name:String? = null) {
            val starter = Intent(context, SmallPRAccountSelectActivity::class.java)
            starter.putExtra("type", type)
            starter.putExtra("memberKey", memberKey)
            starter.putExtra("name", name)
            context.startActivity(starter)
        }

    }

    /**
     * Set only by selectPersonal and selectEnterprise. The confirm branch of onClick uses it to
     * pick which adapter's checked rows are returned.
     */
    private var checkType: Int = 0 // 0 个人， 1 企业

    /**
     * Falls back to 0 when the extra is missing. It is passed unchanged to the view model request
     * and to the edit and auth screens.
     */
    private val mAccountType by lazy { intent?.getIntExtra("type", 0) ?: 0 }

    private val memberKey by lazy { intent?.getStringExtra("memberKey") ?: "" }

    private val userName by lazy { intent?.getStringExtra("name") ?: "" }

    /**
     * The two lists use separate adapter instances, so each keeps its own data and isCheck flags.
     */
    private val mPersonalAdapter by lazy { SmallPRAccountManagerAdapter(0) }

    private val mEnterpriseAdapter by lazy { SmallPRAccountManagerAdapter(1) }

    /**
     * Passed to the view model so the refresh header and footer stop animating when a request
     * ends.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    /**
     * Holds the last non-null response. It is null until the first load, and in that case the
     * enterprise button in onClick falls through to the auth screen because activeState is not 3,
     * 5 or 6.
     */
    private var mAccountManagement: AccountManagement? = null

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        with(mBinding.refresh) {
            // 是否可刷新
            setEnableRefresh(true)
            // 是否可加载更多
            setEnableLoadMore(false)
            // A pull-to-refresh runs the same request as onResume.
            setOnRefreshListener {
                requestData()
            }
            // Load-more is disabled above, so this listener is left empty.
            setOnLoadMoreListener {

            }
        }

        mBinding.recyclePersonalView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mPersonalAdapter
            // 创建间隔
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), false))
        }

        mBinding.recycleEnterpriseView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mEnterpriseAdapter
            // 创建间隔
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), false))
        }

        mPersonalAdapter.run {
            // Each adapter gets its own freshly inflated empty view, because one View can have
            // only one parent.
            setEmptyView(getAccEmptyView())
            // Tapping a row that is not selectable (canSelect not truthy) does nothing. Double
            // taps are dropped by doubleClick.
            setOnItemClickListener { _, view, position ->
                if (doubleClick(view)) return@setOnItemClickListener
                val bean = data[position]
                if (bean.canSelect.truely()) {
                    // 去选择个人的卡
                    selectPersonal(bean, position)
                }
            }

            setOnItemChildClickListener { _, view, position ->
                if (doubleClick(view)) return@setOnItemChildClickListener
                val bean = data[position]
                if (bean.canSelect.truely()) {
                    when (view.id) {
                        R.id.btn_check -> {
                            // 去选择个人的卡
                            selectPersonal(bean, position)
                        }
                        // Only the personal list offers the info dialog, which shows the tapped
                        // bean.
                        R.id.btn_info -> {
                            val builder = SmallPRAccountDialog.Builder(mActivity)
                            builder.setData(bean)
                                .show()
                        }
                        else -> {}
                    }
                }
            }
        }

        mEnterpriseAdapter.run {
            setEmptyView(getAccEmptyView())
            setOnItemClickListener { _, view, position ->
                if (doubleClick(view)) return@setOnItemClickListener
                val bean = data[position]
                if (bean.canSelect.truely()) {
                    selectEnterprise(bean, position)
                }
            }

            setOnItemChildClickListener { _, view, position ->
                if (doubleClick(view)) return@setOnItemChildClickListener
                val bean = data[position]
                if (bean.canSelect.truely()) {
                    when (view.id) {
                        R.id.btn_check -> {
                            selectEnterprise(bean, position)
                        }
                        else -> {}
                    }
                }
            }
        }

        mBinding.btnPersonalAdd.setOnClickListener(this)
        mBinding.btnEnterpriseAdd.setOnClickListener(this)
        mBinding.btnCheck.setOnClickListener(this)
    }

    /**
     * Toggles the tapped row and clears every other personal row, so at most one personal row ends
     * up checked. For example, with A checked and B unchecked, tapping B gives A=false and B=true,
     * and tapping A again gives A=false and B=false. When the selection was in the enterprise
     * list, all enterprise flags are cleared first, so only one list ever holds a checked row.
     */
    private fun selectPersonal(bean: PayAccountBean, position: Int) {
        val isCheck = bean.isCheck.truely()
        if (checkType != 0) {
            checkType = 0
            mEnterpriseAdapter.run {
                data.forEach {
                    // 重置企业账户的选择状态
                    it.isCheck = false
                }
                setNewData(data)
            }
        }
        mPersonalAdapter.run {
            data.forEachIndexed { index, payAccountBean ->
                payAccountBean.isCheck = if (position == index) !isCheck else false
            }
            // The same list is passed back so the adapter redraws with the changed isCheck flags.
            setNewData(data)
        }
    }

    /**
     * Mirror of selectPersonal, with the two adapters swapped and checkType set to 1.
     */
    private fun selectEnterprise(bean: PayAccountBean, position: Int) {
        val isCheck = bean.isCheck.truely()
        if (checkType != 1) {
            checkType = 1
            mPersonalAdapter.run {
                data.forEach {
                    // 重置个人打款账号
                    it.isCheck = false
                }
                setNewData(data)
            }
        }
        mEnterpriseAdapter.run {
            data.forEachIndexed { index, accountBean ->
                accountBean.isCheck = if (position == index) !isCheck else false
            }
            setNewData(data)
        }
    }

    override fun onEvent() {
        super.onEvent()

        initTitle()

        mPersonalAdapter.isSelect = true
        mEnterpriseAdapter.isSelect = true

    }

    /**
     * Reloading on every resume picks up accounts added in the edit or auth screens that onClick
     * opens.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    private fun requestData() {
        // A null result is ignored, so the lists and buttons keep their previous state.
        mRealVM.payAccountManagement(true, finishLoad, mAccountType, memberKey) {
            if (it != null) {
                mAccountManagement = it
                with(mBinding) {
                    val enterpriseAccountSize = it.enterprisePaymentAccountList?.size ?: 0
                    tvPersonalCount.text = "个人打款账号(${it.personalPaymentAccountList?.size ?: 0}个)"
                    tvEnterpriseTitle.text = "企业打款账号($enterpriseAccountSize" + "个)"

                    // 个人打款账户为空的情况 才展示添加按钮
                    btnPersonalAdd.isVisible = (it.personalPaymentAccountList?.size ?: 0) <= 0

                    mPersonalAdapter.setNewData(it.personalPaymentAccountList)
                    mEnterpriseAdapter.setNewData(it.enterprisePaymentAccountList)

                    // 可选择用户
                    btnCheck.isEnabled = mPersonalAdapter.data.isNotEmpty() or mEnterpriseAdapter.data.isNotEmpty()

                    tvTips.run {
                        visibility = View.VISIBLE
                        text = "*单次打款个人账户和企业账户只能选择一种"
                    }

                    // 冻结状态 1冻结的
                    when (it.freezeState ?: 0) {
                        1 -> {
                            visible(tvAccountFreeze)
                            gone(btnEnterpriseAdd)
                            visible(tvEnterpriseTips)
                            tvEnterpriseTips.text = "打款账号的“企业名称/营业执照编号”与客户档案中的信息不一致，请变更企业打款账号信息与客户档案中的公司主体信息一致后，才可继续使用此账户打款"
                        }
                        else -> {
                            gone(tvEnterpriseTips)
                            gone(tvAccountFreeze)
                            visible(btnEnterpriseAdd)
                            btnEnterpriseAdd.setTextColor(getResColor(R.color.color_416FFC))
                            // 企业账户状态
                            when (it.activeState ?: 0) {
                                0, 2 -> {
                                    btnEnterpriseAdd.text = "创建企业账户"
                                }

                                // 1：审核中
                                1 -> {
                                    btnEnterpriseAdd.text = "账户审核中"
                                    btnEnterpriseAdd.setTextColor(getResColor(R.color.color_FF8000))
                                }

                                3 -> {
                                    btnEnterpriseAdd.text = "添加银行卡"
                                }

                                // 4:账户审核被驳回
                                4 -> {
                                    btnEnterpriseAdd.text = "账户审核被驳回"
                                    btnEnterpriseAdd.setTextColor(getResColor(R.color.color_FA2C19))
                                }

                                // 对公账户变更中
                                5, 6 -> {
                                    btnEnterpriseAdd.text = "添加银行卡"
                                    visible(tvEnterpriseTips)
                                    tvEnterpriseTips.text = "企业账户变更中，审核通过后，可使用企业打款"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // The top padding equals the status bar height, which keeps the toolbar from sitting under
        // the white immersive status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.run {
            // 设置背景
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }

        mBinding.includeBar.centerTitle.run {
            text = "选择打款卡号"
            setTypeface(null, Typeface.BOLD)
            setTextColor(getResColor(R.color.color_343434))
        }

    }

    override fun onClick(v: View) {
        if (doubleClick(v)) return

        when (v) {
            mBinding.btnPersonalAdd -> { // 去添加个人打款账号
                SmallPRAccountEditActivity.start(mActivity, memberKey, mAccountType, type = 0)
            }
            mBinding.btnEnterpriseAdd -> {
                // 正常
                if ((mAccountManagement?.freezeState ?: 0) != 1) {
                    // States 3, 5 and 6 open the bank-card edit screen with the enterprise name
                    // (defaulting to ""). All other states, including null, open the auth screen
                    // with sourceView = 1.
                    if (mAccountManagement?.activeState == 3 || mAccountManagement?.activeState == 5 || mAccountManagement?.activeState == 6) {
                        SmallPRAccountEditActivity.start(mActivity, memberKey, mAccountType, 1
                            , enterprise = mAccountManagement?.enterprisePayAccountName ?: "")
                    } else {
                        SmallPRAuthActivity.start(mActivity, mAccountType, memberKey, userName, 1, sourceView = 1)
                    }
                }
            }
            mBinding.btnCheck -> {
                // Collects the checked beans from the list that checkType names. If checkType is 1
                // and no enterprise row is checked, the toast shows and the screen stays open.
                val data = ArrayList<PayAccountBean>()
                val list = if (checkType == 0) {
                    mPersonalAdapter.data
                } else {
                    mEnterpriseAdapter.data
                }
                list.forEach {
                    if (it.isCheck.truely()) {
                        data.add(it)
                    }
                }
                if (data.isEmpty()) {
                    "请先选择打款账号".showToast()
                    return
                }
                val intent = Intent().apply {
                    putExtra("account", data)
                }
                // The caller receives the ArrayList of beans under the key "account" together with
                // result code 196.
                setResult(196, intent)
                finish()
            }
        }
    }

    private fun getAccEmptyView(): View {
        // Inflating against a throwaway FrameLayout with attachToRoot=false creates the root's
        // LayoutParams, which is why the height can then be set to 55dp.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_btn_text_empty, FrameLayout(mActivity), false)
        view.layoutParams?.height = 55f.dip2px()
        view.findViewById<TextView>(R.id.text).text = "暂无数据"
        val btAdd = view.findViewById<View>(R.id.btn_add)
        // The layout's add button is hidden, so the empty view shows only the "no data" text.
        gone(btAdd)
        return view
    }

}
