/*
 * Shows and edits the member price-audit setting: a switch turns auditing on or off, and an amount
 * row appears only while it is on. onEvent loads the current config through
 * SmallTerminalViewModel, keeps it in mBean and sets the switch and amount from it. onViewInit
 * wires the back, cancel and commit buttons and the switch listener. Commit checks the amount only
 * when auditing is on, then saves the id, flag and amount and closes the screen in the view
 * model's callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.NumberInputFilter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAuditsSettingBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.PriceExamineConfigBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity

/**
 * 审核设置页面
 */
class AuditsSettingActivity : BaseViewModelMActivity<SmallTerminalViewModel, ActivityAuditsSettingBinding>(
        R.layout.activity_audits_setting, SmallTerminalViewModel::class.java
    ){

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, AuditsSettingActivity::class.java)
            context.startActivity(starter)
        }
    }
    /**
     * Config from the last load, or null if none has arrived; a save then sends a null id.
     */
    private var mBean : PriceExamineConfigBean? = null

    private fun initTitle(){
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.apply {
            tvTitle.text = "审核设置"
            ivBack.setOnClickListener { v ->
                if (doubleClick(v))return@setOnClickListener
                finish()
            }
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        mBinding.apply {
            // Limits what can be typed into the amount field.
            tvPrice.filters = arrayOf(NumberInputFilter())

            btnCancel.setOnClickListener {
                if (doubleClick(it))return@setOnClickListener
                finish()
            }
            btnCommit.setOnClickListener {  view ->
                if (doubleClick(view))return@setOnClickListener
                // Uses the same 1/0 encoding as bean.isAudit read in onEvent.
                val isAudit = if (switchOrderAudit.isChecked)1 else 0
                val amountStr = tvPrice.text.toString().trim()
                var id : Long? = mBean?.id
                mBean ?: let { id = null }

                // Stays null when auditing is off, so an off-state save sends no amount.
                var amount: Int? = null
                if (1 == isAudit){
                    if (amountStr.isEmpty()){
                        showToast("请填写订单盘价金额")
                        return@setOnClickListener
                    }
                    // Zero is refused as well as negatives: "0" shows the toast and nothing is
                    // saved.
                    if (amountStr.toInt() <= 0){
                        showToast("请输入大于0的数字")
                        return@setOnClickListener
                    }
                    amount = amountStr.toInt()
                }


                // finish() runs only when the view model calls back, so the page stays open until
                // then.
                mRealVM.saveMemberPriceExamineConfig(id, isAudit, amount){
                    finish()
                }
            }
            // Each toggle, by the user or from code in onEvent, shows or hides the amount row
            // through handlerState.
            switchOrderAudit.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    handlerState(1)
                }else{
                    handlerState(0)
                }
            }

        }
    }

    override fun onEvent() {
        super.onEvent()

        mBinding.apply {
            // Starts from off; the change listener only fires if this actually changes the switch.
            switchOrderAudit.isChecked = false
            mRealVM.getMemberPriceExamineConfig {
                mBean = it
                it?.let {bean ->
                    bean.isAudit?.let { amount ->
                        if (amount == 1){
                            // Turning the switch on here fires the listener, which shows the
                            // amount row before the saved amount is filled in.
                            mBinding.switchOrderAudit.isChecked = true
                            tvPrice.setText(bean.priceAmount.toString())
                        }
                    }
                }

            }
        }
    }


    /**
     * A flag of 1 shows the amount row; any other value clears the amount and hides it, so turning
     * auditing back on starts from an empty field.
     */
    private fun handlerState(enableFlag : Int){
        if (enableFlag == 1)mBinding.llPrice.apply {
            visible()
        } else{
            mBinding.tvPrice.setText("")
            mBinding.llPrice.apply {
                gone()
            }
        }
    }
}
