/*
 * Confirmation screen that offers two ways out after an appeal is sent. One opens the main screen
 * and closes this one after a short delay. The other simply closes this screen, going back to
 * whatever started it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.databinding.ActivityProfitAppealSuccessBinding
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class SmallBProfitSuccessActivity : BaseViewModelMActivity<BaseLayoutViewModel,ActivityProfitAppealSuccessBinding>(R.layout.activity_profit_appeal_success,BaseLayoutViewModel::class.java) {

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()

    }

    private fun initToolBar(){
        ImmersionBar.with(this).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "申诉结果"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    override fun onEvent() {
        super.onEvent()
        //返回首页
        mBinding.tvReturnMain.setOnClickListener {
            // The main screen is launched first and this activity closes 500 ms later, so the
            // switch happens before this screen is removed.
            BMainActivity.start(mActivity)
            delay(500){
                finish()
            }
        }
        //返回我的收益
        mBinding.tvReturnMyProfit.setOnClickListener {
            // Finishing alone goes back to the previous activity in the stack.
            finish()
        }
    }

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, SmallBProfitSuccessActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
