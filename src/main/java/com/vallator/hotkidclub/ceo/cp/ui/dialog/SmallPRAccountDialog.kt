/*
 * Builds a centered, non-cancelable dialog that shows one payment account and its authorization
 * agreement images. The Builder inflates the binding once, sets up the dialog's window and wires
 * the copy and close buttons. It also sets up a two-column image grid. setData fills the text
 * fields, masks the ID card number and flags a missing position in red. It also splits the
 * agreement list into images and grows the dialog when those images need more than one row.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.ClipData
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.databinding.DialogSmallPrAccountBinding
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.maskSensitiveInfo
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallPRAccountDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * The layout is inflated against a throwaway FrameLayout with attachToRoot false, so root
         * layout params resolve without attaching to a real parent.
         */
        private val mBinding: DialogSmallPrAccountBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_small_pr_account, FrameLayout(context), false)
        private val mIDCardAdapter by lazy { SelectOrderImageAdapter() }

        /**
         * The copy button reads this field at click time, so it copies an empty string until
         * setData has run.
         */
        private var mPayAccountBean: PayAccountBean? = null

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // The width is 80% of the screen, so a 1080 px wide screen gives an 864 px dialog.
            setWidth((ScreenUtils.getScreenWidth(activity) * 0.8).toInt())
            //点击复制账号
            mBinding.btnCopy.setOnClickListener {
                PApplication.clipboardManager.setPrimaryClip(
                    ClipData.newPlainText("bankNum", mPayAccountBean?.payBankNum ?: "")
                )
                "复制成功".showToast()
            }
            //关闭
            mBinding.btnClose.setOnClickListener {
                dismiss()
            }

            mBinding.recycleView.apply {
                layoutManager = GridLayoutManager(context, 2)
                adapter = mIDCardAdapter
                addItemDecoration(
                    GridSpacingItemDecoration(8f.dip2px(), true)
                )
            }
        }

        fun setData(data: PayAccountBean): Builder {
            mPayAccountBean = data
            mBinding.run {
                tvAccountName.text = data.payAccountName
                tvAccountBank.text = data.payBank
                tvAccountBankNum.text = data.payBankNum
                tvAccountNum.text = data.payAccountIdCardNum.maskSensitiveInfo(6, 3)
                tvAccountPhone.text = data.bankCardLinkMobileNum
                if (data.actualPositionName.isNullOrBlank()) {
                    tvAccountPost.text = "".addSpan("缺失", ColorSpan("#FA2C19"))
                } else {
                    // A null payerPosition counts as 0, and only position 3 adds the "其他 - "
                    // prefix. For example, position 3 with name "经理" shows "其他 - 经理".
                    tvAccountPost.text =
                            (if ((data.payerPosition ?: 0) == 3) "其他 - " else "") +
                                    data.actualPositionName
                }

                // The agreement is a comma-separated string, and each piece becomes one grid item.
                // A null agreement passes null to the adapter.
                mIDCardAdapter.setNewData(data.authorizationAgreement?.split(","))

                //2张以上扩展高
                if (mIDCardAdapter.data.size > 2) {
                    setHeight((ScreenUtils.getScreenHeight(activity) * 0.66).toInt())
                }

            }
            // Returns the same Builder so that setData can be chained with the other builder
            // calls.
            return this
        }

    }

}
