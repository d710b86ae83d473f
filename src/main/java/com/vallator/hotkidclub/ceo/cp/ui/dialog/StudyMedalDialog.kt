/*
 * Builds a centered dialog showing one medal: its name, how it is obtained, its count and whether
 * the user has it. setData copies an ObjectMedalBean into the bound views and returns the Builder
 * for chaining.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogSmallStudyMedalBinding
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalBean
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class StudyMedalDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        
        private val mBinding: DialogSmallStudyMedalBinding
        
        init {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_small_study_medal, null, false)
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // The width is three quarters of the screen, with integer division first: 1080 / 4 =
            // 270, and 270 * 3 = 810 px.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
        }
        
        fun setData(data: ObjectMedalBean): Builder {
            mBinding.apply {
                tvMedalName.text = data.name
                
                tvMedalDesc.text = data.acquisition
                
                tvMedalCount.text = data.hadNum
                
                // A null isHas counts as 0, so only the value 1 shows the obtained time in the
                // highlight color. Any other value shows the not-obtained text in the plain color.
                when (data.isHas ?: 0) {
                    1 -> { // 获得
                        tvMedalTime.text = "获得于：${data.hadTime}"
                        tvMedalTime.setTextColor(ContextCompat.getColor(tvMedalTime.context, R.color.color_416FFC))
                    }
                    else -> {
                        tvMedalTime.text = "未获得"
                        tvMedalTime.setTextColor(ContextCompat.getColor(tvMedalTime.context, R.color.color_343434))
                    }
                }
            }
            
            return this
        }
        
    }
}
