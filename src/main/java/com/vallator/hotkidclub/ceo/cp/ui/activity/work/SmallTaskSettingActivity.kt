/*
 * Lets the user choose, for each task target, whether rebates are paid as 旺金币 or 人民币, and whether
 * they will supply invoices themselves. onViewInit builds a fixed tips list, wires the two lists
 * and the confirm button, and onEvent then loads the saved settings from the view model into the
 * adapter and the invoice radio group. Each reward-type click writes to the adapter's data and
 * calls setFormatRmb. setFormatRmb rebuilds mTargetSetting and shows or hides the invoice section.
 * On confirm, mTargetSetting, mTask and selectIfType together decide which invoice flag is sent
 * with updateTargetSetting, and the screen closes in that call's callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeRadioButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskSettingBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.TargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskTargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 返利发放形式与发票设置
 */
class SmallTaskSettingActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallTaskSettingBinding>(R.layout.activity_small_task_setting),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Rows for the tips list at the top. They are appended only in onViewInit and passed to
     * mTipsAdapter once.
     */
    private val mList: MutableList<TaskSettingBean> = ArrayList()
    /**
     * The items of the adapter data whose rewardType is 2, rebuilt by setFormatRmb. Whether this
     * is empty decides both whether the invoice section shows and which invoice flag is sent on
     * confirm.
     */
    internal val mTargetSetting: MutableList<TargetSettingBean> = ArrayList()
    private val mTipsAdapter: TaskTipsAdapter by lazy { TaskTipsAdapter() }
    internal val mAdapter: TaskSettingAdapter by lazy { TaskSettingAdapter() }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallTaskSettingActivity::class.java)
            context.startActivity(starter)
        }

        //是否自主提供发票 0:否 1:是
        const val CHECK_NO = 0
        const val CHECK_YES = 1

        //返利类型 1:旺金币 2:人民币
        const val CHECK_WANT = 1
        const val CHECK_RMB = 2
    }

    override fun getViewModel(app: Application) = SmallWorkBenchSubViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        //设置提示语
        mList.add(
            TaskSettingBean(
                "1、作用活动",
                "【自定义返利发放】只针对于平台开放为可自定义选择发放类型的任务，新手任务、平台设置的仅发放旺金币或仅发放人民币的任务不遵循此规则；"
            )
        )
        mList.add(
            TaskSettingBean(
                "2、自定义配置效期",
                "【自定义返利发放】每月只能编辑修改一次，编辑修改只针对未核算的任务，已核算的任务仍按之前设置的返利方式发放返利；"
            )
        )
        // The third tip depends on the user type: enterprise users see the invoice requirements,
        // and others see the note about the 人民币 versus 旺金币 difference.
        if (LocalUserInfoManager.isEnterprise()) {
            mList.add(
                TaskSettingBean(
                    "3、是否自主提供发票",
                    "选择自主提供发票的任务，需要提供返利等额的发票\n" +
                            "1）发票服务名称应为“现代服务*服务费”；\n" +
                            "2）发票抬头：\n" +
                            "公司名称：示例商贸有限公司\n" +
                            "纳税人识别号： 000000000000000000\n" +
                            "公司地址：示例市示例区示例路1号\n" +
                            "公司电话：00000000\n" +
                            "开户银行：示例银行示例支行\n" +
                            "开户账号：000000000000000\n" +
                            "3）创业补贴任务有效期延期2个月，超过2个月则视为自动放弃申请，后续不再接受补提申请。\n" +
                            "4）造旺经销协议签约乙方、服务费发票开票方、订单付款方、创业补贴收款方应保持一致"
                )
            )
        } else {
            mList.add(
                TaskSettingBean(
                    "3、人民币与旺金币发放差异",
                    "选择人民币与旺金币领取，实际到账的金额不一致，人民币与旺金币可领取金额以任务列表返利阶梯显示的值为准"
                )
            )
        }
        // The string resource holds HTML markup, so it is parsed in legacy mode before being set
        // on the text view.
        mBinding.tvInvoiceTips.text = HtmlCompat.fromHtml(
            String.format(
                resources.getString(R.string.task_invoice_tips),
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mTipsAdapter
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 13f), false))
        }
        mTipsAdapter.setNewData(mList)
        mBinding.rgInvoiceType.setOnCheckedChangeListener(this)
        // Child clicks come only from the two radio ids registered in TaskSettingAdapter.convert.
        // The chosen type is written into the data item at position i, and setFormatRmb runs again
        // so the invoice section stays in step. For example, switching one of three items to RMB
        // leaves one entry in mTargetSetting.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.radio_want -> {
                    mAdapter.data[i].rewardType = CHECK_WANT
                }
                R.id.radio_rmb -> {
                    mAdapter.data[i].rewardType = CHECK_RMB
                }
            }
            log(mAdapter.data.toString())
            setFormatRmb(mAdapter.data)
        }
        mBinding.settingRecycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    //除最后一项外，每项底部留出间距
                    val count = this@apply.adapter?.itemCount ?: 0
                    // The last position is compared against itemCount minus one. With three items,
                    // positions 0 and 1 get a 10dp bottom gap and position 2 gets none.
                    if (parent.getChildAdapterPosition(view) < count - 1) {
                        outRect.bottom = DisplayUtil.dip2px(mActivity, 10f)
                    }
                }
            })
        }
        // The fast-double-click check stops repeated taps from stacking several confirmation
        // dialogs.
        mBinding.btnConfirm.setOnClickListener {
            if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                SmallCommonDialog.Builder(mActivity).setTitle("提示")
                    .setTips("返利发放形式每月只能编辑修改一次，修改只对进行中任务生效，已结束任务无法修改", true)
                    .setCancelVisible(true).setCancelText("暂不修改").setConformText("确定修改")
                    .setOnClick {
                        // The current adapter data is sent as it stands. The invoice flag is the
                        // user's selectIfType only when at least one item is RMB and mTask's
                        // showFlag passes truely(), and CHECK_NO in every other case. The screen
                        // finishes when updateTargetSetting invokes the callback.
                        mRealVM.updateTargetSetting(
                            mAdapter.data,
                            if (mTargetSetting.isNotEmpty()) {
                                //是否支持修改发票
                                if (mTask?.showFlag.truely()) {
                                    selectIfType
                                } else {
                                    CHECK_NO
                                }
                            } else {
                                CHECK_NO
                            }
                        ) { finish() }
                    }.show()
            }
        }
    }

    /**
     * Set only by the query callback in onEvent. While it is null, the showFlag check fails, so
     * the invoice section stays hidden and CHECK_NO is sent.
     */
    internal var mTask: TaskTargetSettingBean? = null

    override fun onEvent() {
        super.onEvent()
        mRealVM.queryTargetSetting {
            it?.let { it1 ->
                mTask = it1
                // A missing invoiceFlag from the server is treated as CHECK_YES.
                val invoiceFlag = it1.invoiceFlag ?: CHECK_YES
                setChecked(invoiceFlag)
                // The server's target list replaces the adapter data. setFormatRmb then runs on
                // that same list so that visibility matches the loaded reward types.
                mAdapter.setNewData(it1.targetSettings)
                setFormatRmb(mAdapter.data)
            }
        }

    }

    /**
     * Keeps the items whose rewardType equals 2, the CHECK_RMB value. The invoice container is
     * visible only when such items exist and mTask's showFlag passes truely(), and it is GONE
     * otherwise, including before mTask is loaded.
     */
    private fun setFormatRmb(data: MutableList<TargetSettingBean>) {
        mTargetSetting.clear()
        mTargetSetting.addAll(data.filter { it.rewardType == CHECK_RMB })
        mBinding.conInvoice.visibility =
            if (mTargetSetting.isNotEmpty()) {
                //是否支持修改发票
                if (mTask?.showFlag.truely()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
    }

    private fun initTitle() {
        //沉浸式配置
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity, R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "返利发放设置"

        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity, R.color.color_343434
            )
        )
    }

    /**
     * Invoice choice sent on confirm. It starts as CHECK_YES and is overwritten by setChecked with
     * the server value, and later by onCheckedChanged when the user taps.
     */
    internal var selectIfType = CHECK_YES
    private fun setChecked(invoiceFlag: Int) {
        // selectIfType is assigned before the buttons are checked. The radio group's listener can
        // fire on these programmatic changes, and it then writes back the same value.
        selectIfType = invoiceFlag
        if (invoiceFlag == CHECK_YES) {
            mBinding.radioYes.isChecked = true
            mBinding.radioNo.isChecked = false
        } else {
            mBinding.radioYes.isChecked = false
            mBinding.radioNo.isChecked = true
        }
    }

    /**
     * Only rgInvoiceType is registered with this listener. Its checked id is mapped to CHECK_YES
     * or CHECK_NO.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (group) {
            mBinding.rgInvoiceType -> {
                when (checkedId) {
                    R.id.radio_yes -> {
                        log("radio_yes Checked")
                        selectIfType = CHECK_YES
                    }
                    R.id.radio_no -> {
                        log("radio_no Checked")
                        selectIfType = CHECK_NO
                    }
                    else -> {
                        // Any other id, including -1 when the group's check is cleared, falls back
                        // to CHECK_YES.
                        selectIfType = CHECK_YES
                    }
                }
            }
        }
    }


    inner class TaskSettingAdapter :
        BaseQuickAdapter<TargetSettingBean, MyBaseViewHolder>(R.layout.item_small_task_setting) {
        /**
         * A null item binds nothing. The label gets a trailing colon.
         */
        override fun convert(holder: MyBaseViewHolder, item: TargetSettingBean?) {
            item?.let { data ->
                holder.setText(R.id.tv_label, "${data.label}:")
                val view = holder.getView<ShapeRadioButton>(R.id.radio_want)
                // The radio buttons mirror rewardType, so any value other than 1 or 2 leaves both
                // buttons unchecked.
                view.isChecked = data.rewardType == CHECK_WANT

                val view1 = holder.getView<ShapeRadioButton>(R.id.radio_rmb)
                view1.isChecked = data.rewardType == CHECK_RMB
                val radioGroup = holder.getView<RadioGroup>(R.id.rg_rebate_type)
                // This listener only keeps the two buttons mutually exclusive on screen. The data
                // item itself is updated by the child click listener set in onViewInit.
                radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.radio_want -> {
                            view.isChecked = true
                            view1.isChecked = false
                        }
                        R.id.radio_rmb -> {
                            view.isChecked = false
                            view1.isChecked = true
                        }
                        else -> {
                        }
                    }
                }
                // These registrations route taps on both radio buttons to the adapter's child
                // click listener, which records the choice.
                holder.addOnClickListener(R.id.radio_want)
                holder.addOnClickListener(R.id.radio_rmb)
            }
        }
    }

    inner class TaskTipsAdapter :
        BaseQuickAdapter<TaskSettingBean, MyBaseViewHolder>(R.layout.item_work_task_setting_view) {
        /**
         * Binds the title and body of a tip row. Both come straight from the TaskSettingBean built
         * in onViewInit.
         */
        override fun convert(holder: MyBaseViewHolder, item: TaskSettingBean) {
            holder.getView<TextView>(R.id.tv_title).text = item.taskTitle
            holder.getView<TextView>(R.id.tv_value).text = item.taskValue
        }
    }
}
