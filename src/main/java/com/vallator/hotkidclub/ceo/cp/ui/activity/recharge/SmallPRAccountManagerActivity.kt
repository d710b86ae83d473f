/*
 * Shows a member's pre-payment accounts in two lists, personal and enterprise, along with the
 * enterprise's authentication status. onViewInit sets up pull-to-refresh, both RecyclerViews, the
 * item-child click handlers and the button listeners. Both onResume and pull-to-refresh call
 * requestData, which asks the view model for an AccountManagement, fills the header, counts and
 * lists, and stores the response in mAccountManagement. Later clicks read that stored freezeState
 * and activeState to decide whether to act. A deletion runs confirm dialog, then view model call,
 * then requestData again.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRAccountManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.AccountManagement
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPRAccountDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrAccountManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.setDrawableTint
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallPRAccountManagerActivity :
    BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPrAccountManagerBinding>(R.layout.activity_small_pr_account_manager),
    View.OnClickListener {

    /**
     * Read lazily from the intent on first use, so it defaults to 0 when the extra is absent. The
     * same value goes to the view model and to the edit and auth screens.
     */
    private val mAccountType by lazy { intent?.getIntExtra("type", 0) ?: 0 }
    private val memberKey by lazy { intent?.getStringExtra("memberKey") ?: "" }
    private val userName by lazy { intent?.getStringExtra("name") ?: "" }

    /**
     * The adapter arguments 0 and 1 mirror the 0 and 1 this class passes to
     * SmallPRAccountEditActivity.start when adding personal and enterprise accounts.
     */
    private val mPersonalAdapter by lazy { SmallPRAccountManagerAdapter(0) }
    private val mEnterpriseAdapter by lazy { SmallPRAccountManagerAdapter(1) }

    /**
     * Holds the last non-null response and stays null until one arrives. Every reader falls back
     * with elvis, so a null response counts as freezeState 0 and activeState 0.
     */
    private var mAccountManagement: AccountManagement? = null

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getViewModel(app: Application) = SmallPreRechargeViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // Only pull-to-refresh is active; load-more is disabled and its listener does nothing,
        // because requestData always reloads the whole result.
        mBinding.refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
            setOnLoadMoreListener { }
        }

        mBinding.recyclePersonalView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mPersonalAdapter
            addItemDecoration(SpacesItemDecoration(dip2px(8f), false))
        }

        mBinding.recycleEnterpriseView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mEnterpriseAdapter
            addItemDecoration(SpacesItemDecoration(dip2px(8f), false))
        }
        // Each adapter gets its own freshly inflated empty view from getAccEmptyView, since one
        // View instance cannot have two parents.
        mPersonalAdapter.emptyView = getAccEmptyView()
        mPersonalAdapter.setOnItemChildClickListener { _, view, pos ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            // pos indexes the adapter's current data, which is the personal list from the latest
            // setNewData.
            val item = mPersonalAdapter.data[pos]
            if (view.id == R.id.btn_update) {
                // Opens the edit screen in mode 0 with the tapped item. Adding a personal account
                // passes no item.
                SmallPRAccountEditActivity.start(mActivity!!, memberKey, mAccountType, 0, item)
            } else if (view.id == R.id.btn_info) {
                SmallPRAccountDialog.Builder(mActivity!!)
                    .setData(item)
                    .show()
            } else if (view.id == R.id.btn_delete) {
                payAccountManagementDelete(item)
            }
        }
        mEnterpriseAdapter.emptyView = getAccEmptyView()
        mEnterpriseAdapter.setOnItemChildClickListener { _, view, pos ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            // While the enterprise is frozen (freezeState 1), every child click in the enterprise
            // list is ignored, including delete.
            if ((mAccountManagement?.freezeState ?: 0) == 1) {
                return@setOnItemChildClickListener
            }
            val item = mEnterpriseAdapter.data[pos]
            // Delete works only for items whose own activeState is 3; every other child click on
            // enterprise items does nothing.
            if ((item.activeState ?: 0) == 3) {
                if (view.id == R.id.tv_delete) {
                    payAccountManagementDelete(item)
                }
            }
        }
        // 注册点击事件
        mBinding.btnPersonalAdd.setOnClickListener(this)
        mBinding.btnEnterpriseAdd.setOnClickListener(this)
        mBinding.ivEnterpriseImage.setOnClickListener(this)
    }

    /**
     * 删除支付账号
     * @param payAccountBean PayAccountBean
     */
    private fun payAccountManagementDelete(payAccountBean: PayAccountBean) {
        // Nothing is deleted until the user confirms. Null codes are sent as empty strings instead
        // of aborting.
        SmallCommonDialog.Builder(mActivity!!)
            .setTitle("提示")
            .setCancelVisible(true)
            .setCancelText("取消")
            .setConformText("确定")
            .setTips("您是否确认要删除？", true)
            .setOnClick {
                mRealVM.payAccountManagementDelete(true, payAccountBean.payAccountCode ?: "", payAccountBean.rechargeAccountNum ?: "") {
                    // Reloads after the delete callback, so the lists, counts and add-button
                    // visibility match the server.
                    requestData()
                }
            }
            .show()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onEvent() {
        super.onEvent()
        initTitle()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once at init means returning from the edit, auth or delete
        // flows always shows fresh data.
        requestData()
    }

    private fun requestData() {
        // finishLoad is passed in so the refresh indicator can be stopped by the view model call.
        mRealVM.payAccountManagement(true, finishLoad, mAccountType,memberKey) {
            // A null response leaves the previous views and mAccountManagement untouched.
            if (it == null) return@payAccountManagement
            mAccountManagement = it
            mBinding.apply {
                val enterpriseCount = it.enterprisePaymentAccountList?.size ?: 0
                tvPersonalCount.text = "个人打款账号(${it.personalPaymentAccountList?.size ?: 0}个)"
                tvEnterpriseCount.text = "企业银行卡(${enterpriseCount}个)"
                // The personal add button is shown only when the list is empty. For example, a
                // list of size 1 hides it, and a null list counts as 0 and shows it.
                btnPersonalAdd.visibility = if ((it.personalPaymentAccountList?.size ?: 0) > 0) View.GONE else View.VISIBLE
                // 设置 数据
                mPersonalAdapter.setNewData(it.personalPaymentAccountList)
                mEnterpriseAdapter.setNewData(it.enterprisePaymentAccountList)
                // The enterprise add button is shown only when the top-level activeState is 3.
                btnEnterpriseAdd.visibility = if ((it.activeState ?: 0) == 3) View.VISIBLE else View.GONE
                tvTips.apply {
                    visibility = if (it.topContent.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = it.topContent
                }
                // For 0, 1, 2 and 4, only the placeholder text shows and the license image is
                // hidden. For 3, 5 and 6, the image, name and license number show. Any other
                // value, such as 7, changes nothing in this header.
                when (it.activeState ?: 0) {
                    0, 2 -> {
                        tvEnterpriseImage.visible()
                        ivEnterpriseImage.gone()
                        btnEnterpriseAuthentication.setStatusStyle("创建企业账户", 0, R.color.color_416FFC, true)
                    }

                    1 -> {
                        tvEnterpriseImage.visible()
                        ivEnterpriseImage.gone()
                        btnEnterpriseAuthentication.setStatusStyle("账户审核中", R.mipmap.arrow_black_right3, R.color.color_FF8000, true)
                    }

                    4 -> {
                        tvEnterpriseImage.visible()
                        ivEnterpriseImage.gone()
                        btnEnterpriseAuthentication.setStatusStyle("账户审核被驳回", R.mipmap.arrow_black_right3, R.color.color_FA2C19, true)
                    }

                    5, 3, 6 -> {
                        tvEnterpriseImage.gone()
                        ivEnterpriseImage.visible()
                        ivEnterpriseImage.loadNetUrl(it.pictureList)
                        tvEnterpriseName.text = it.enterprisePayAccountName
                        tvEnterpriseName.gravity = Gravity.START
                        tvEnterpriseCode.text = it.businessLicenseNumber
                        tvEnterpriseCode.gravity = Gravity.START
                        // The else branch can only be state 3 here, since the outer branch admits
                        // only 3, 5 and 6.
                        when (it.activeState ?: 0) {
                            5 -> {
                                btnEnterpriseAuthentication.setStatusStyle("企业信息变更中", R.mipmap.arrow_black_right3, R.color.color_FF8000, true)
                            }
                            6 -> {
                                btnEnterpriseAuthentication.setStatusStyle("企业账号变更被驳回", R.mipmap.arrow_black_right3, R.color.color_FA2C19, true)
                            }
                            else -> {
                                btnEnterpriseAuthentication.setStatusStyle("申请变更企业账号", 0, R.color.color_416FFC, true)
                            }
                        }
                        // The freeze styling is set or reset only in the 3/5/6 branch. In other
                        // states, frameFreeze keeps whatever alpha it had before.
                        if (it.freezeState == 1) {
                            frameFreeze.alpha = 0.5f
                            tvFreezeInfo.visible()
                            tvAccountFreeze.visible()
                        } else {
                            frameFreeze.alpha = 1f
                            tvFreezeInfo.gone()
                            tvAccountFreeze.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * A property lambda created at construction, so it exists before onViewInit or onResume first
     * call requestData.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * Styles the status button and makes it clickable. It is the only place
     * btnEnterpriseAuthentication gets a listener, so the button does nothing until a response
     * with a handled state arrives.
     */
    private fun TextView.setStatusStyle(
        content: String,
        @DrawableRes res: Int,
        @ColorRes color: Int,
        click: Boolean,
    ) {
        visible()
        text = content
        // 2: drawable on the right side
        setDrawable(res, 2)
        // A color of 0 skips both the text color and the drawable tint. A drawable res of 0 is
        // still passed to setDrawable.
        if (color != 0) {
            setTextColor(getResColor(color))
            setDrawableTint(getResColor(color))
        }
        // Routing the click to the activity means onClick's btnEnterpriseAuthentication branch
        // handles it. Passing false would clear the listener.
        setOnClickListener(if (click) this@SmallPRAccountManagerActivity else null)
    }

    private fun initTitle() {
        ImmersionBar
            .with(mActivity!!)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the toolbar below the white status bar
        // that ImmersionBar sets.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this@SmallPRAccountManagerActivity), 0, 0)
        val toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity!!, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.apply {
            text = "预打款账号列表"
            setTypeface(null, Typeface.BOLD)
            setTextColor(getResColor(R.color.color_343434))
        }
    }

    override fun onClick(v: View) {
        // Repeated taps caught by doubleClick are dropped before any navigation.
        if (v.doubleClick()) return
        if (v == mBinding.btnPersonalAdd) {
            SmallPRAccountEditActivity.start(mActivity!!, memberKey, mAccountType, 0)
        } else if (v == mBinding.btnEnterpriseAdd) {
            // When frozen, adding an enterprise card is blocked. Otherwise the current enterprise
            // name is passed along, or an empty string if it is null.
            if ((mAccountManagement?.freezeState ?: 0) == 1) return
            SmallPRAccountEditActivity.start(mActivity!!, memberKey, mAccountType, 1, null, mAccountManagement?.enterprisePayAccountName ?: "")
        } else if (v == mBinding.btnEnterpriseAuthentication) {
            // States 5 and 6 open the auth screen directly with arguments 1, 1 and skip the
            // change-warning dialog.
            val list = setOf(5, 6)
            if (list.contains(mAccountManagement?.activeState ?: 0)) {
                SmallPRAuthActivity.start(mActivity!!, mAccountType, memberKey, userName, 1, 1)
                return
            }
            // Frozen accounts or activeState 3 must confirm a warning dialog before the auth
            // screen opens. Every other state opens it at once with arguments 1, 0, 1.
            if ((mAccountManagement?.freezeState ?: 0) == 1 || (mAccountManagement?.activeState ?: 0) == 3) {
                SmallCommonDialog.Builder(mActivity!!)
                    .setTitle("变更提醒")
                    .setTips("变更打款企业信息，本企业下历史已添加的银行卡号将不能继续使用，变更信息审核通过后，需使用新认证的企业下开户的银行卡打款", true)
                    .setCancelText("取消")
                    .setCancelVisible(true)
                    .setConformText("确认变更")
                    .setConformVisible(true)
                    .setOnClick {
                        SmallPRAuthActivity.start(mActivity!!, mAccountType, memberKey, userName, 1, 1)
                    }.show()
            } else {
                SmallPRAuthActivity.start(mActivity!!, mAccountType, memberKey, userName, 1, 0, 1)
            }
        } else if (v == mBinding.ivEnterpriseImage) {
            // The full-screen preview opens only when not frozen and pictureList is non-null,
            // wrapped as a single-item list starting at index 0.
            if ((mAccountManagement?.freezeState ?: 0) != 1) {
                mAccountManagement?.pictureList?.let { picture ->
                    LookBigImgActivity.start(mActivity!!, arrayListOf(picture), 0)
                }
            }
        }
    }

    private fun getAccEmptyView(): View {
        // The throwaway FrameLayout parent lets inflation produce layout params without attaching
        // the view, so the height change below has params to modify.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_btn_text_empty, FrameLayout(mActivity!!), false)
        // Fixes the empty view at 55dp and hides its add button, leaving only the text.
        view.layoutParams?.height = dip2px(55f)
        val tv: TextView = view.findViewById(R.id.text)
        tv.text = "暂无数据"
        view.findViewById<View>(R.id.btn_add).gone()
        return view
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int, memberKey: String, name: String? = null, isSelect: Boolean = false) {
            // The extra keys match the lazy reads above. A null name is stored as-is and becomes
            // "" in userName.
            val intent = Intent(context, SmallPRAccountManagerActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("memberKey", memberKey)
            intent.putExtra("name", name)
            intent.putExtra("isSelect", isSelect)
            context.startActivity(intent)
        }
    }
}
