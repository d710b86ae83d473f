/*
 * Opens a screen and sets up its title bar. ImmersionBar gives it a white status bar with dark
 * icons, and the title area is padded down by the status bar height. The toolbar is white with a
 * dark back icon that finishes the activity, and the centered title is bold.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivitySuperiorLevelBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallSuperiorLevelActivity : BaseVMRepositoryMActivity<SmallTransferConfirmedViewModel, ActivitySuperiorLevelBinding>(
    R.layout.activity_superior_level
) {

    companion object {

        /**
         * Lets Java callers use SmallSuperiorLevelActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallSuperiorLevelActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application): SmallTransferConfirmedViewModel =
        SmallTransferConfirmedViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height makes the title content start below the
        // status bar area.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.apply {
            toolbar.run {
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                setNavigationIcon(R.drawable.gy_left_black)
                setNavigationOnClickListener { finish() }
            }
            centerTitle.run {
                text = "给上级主管评分"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }
}
