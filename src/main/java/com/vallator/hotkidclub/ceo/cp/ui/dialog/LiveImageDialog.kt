/*
 * Shows one image, loaded by Glide, in a centred dialog three quarters of the screen wide and two
 * thirds high. A tap on the image dismisses it, and setOnSaveListener adds a long press that runs
 * the caller's action and then dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogLiveImageBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class LiveImageDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {


        private val mBinding: DialogLiveImageBinding

        init {
            // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's
            // layout parameters resolve without attaching it anywhere.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_live_image, FrameLayout(context), false
            )

            setContentView(mBinding.root)

            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            // 设置点击外部可消失
            setCanceledOnTouchOutside(true)
            // 设置可取消
            setCancelable(true)
            // 设置重力
            setGravity(Gravity.CENTER)

            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            // Integer division comes first: a height of 1920 gives 1920 / 3 * 2 = 1280.
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 3 * 2)

            mBinding.ivImage.setOnClickListener {
              dismiss()
            }

        }

        fun setData(path: Any): Builder {
            // path is typed Any, so any model that Glide.load accepts can be passed.
            Glide.with(context).load(path).into(mBinding.ivImage)
            return this
        }

        fun setOnSaveListener(click: () -> Unit): Builder {
            mBinding.ivImage.setOnLongClickListener {
                click.invoke()
                dismiss()
                // Returning true consumes the long press, so the tap listener does not also fire.
                true
            }

            return this
        }


    }
}
