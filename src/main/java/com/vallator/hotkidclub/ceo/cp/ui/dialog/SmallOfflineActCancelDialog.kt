/*
 * Builds a centered, non-cancelable dialog that asks for a cancel reason picked from a list plus a
 * free-text remark. The caller supplies the reason options through setData and the receiver
 * through setCallBack before showing it. Tapping the reason row opens
 * SmallSelectCommonBottomDialog, and its selection fills mReason and the row text. The confirm
 * button checks both inputs and only then passes the reason code and trimmed remark to the
 * callback and dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiOnlyFilter
import com.vallator.hotkidclub.ceo.databinding.DialogSmallOfflineActCancelBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallOfflineActCancelDialog {


    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), View.OnClickListener {
        private val mBinding: DialogSmallOfflineActCancelBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_small_offline_act_cancel,
            FrameLayout(context),
            false
        )

        private var mOfflineActBean: OfflineActBean? = null

        /**
         * Holds a copy of the options given to setData, so later changes to the caller's list do
         * not affect the picker.
         */
        private var mReasonList: MutableList<SelectCommonBean> = mutableListOf()
        /**
         * Code of the chosen reason, sent to the callback. It stays null until a selection is
         * made, which blocks confirm.
         */
        private var mReason: String? = null
        private var callBack: ((reason: String, remark: String) -> Unit)? = null

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Integer math gives four fifths of the screen width; for example, 1080 / 5 = 216 and
            // 216 * 4 = 864 px.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4)

            mBinding.tvCancelReason.setOnClickListener(this)
            mBinding.btnCancel.setOnClickListener(this)
            mBinding.btnConform.setOnClickListener(this)
            // The length filter caps the remark at 200 characters, so the counter below never
            // shows more than 200 for typed input.
            mBinding.edReason.filters =
                arrayOf(InputFilter.LengthFilter(200), EmojiOnlyFilter())
            mBinding.edReason.hint = "请填写详细原因"
            mBinding.edReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Re-counts the whole field on every edit; a 37-character remark shows
                    // "37/200".
                    mBinding.tvReasonCount.text = "${mBinding.edReason.text.toString().length}/200"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        }

        /**
         * Clears the list before adding, so calling setData again replaces the options instead of
         * appending to them.
         */
        fun setData(
            bean: OfflineActBean?,
            reasonList: List<SelectCommonBean>
        ): Builder {
            this.mOfflineActBean = bean
            mReasonList.clear()
            mReasonList.addAll(reasonList)
            return this
        }


        fun setCallBack(callBack: (reason: String, remark: String) -> Unit): Builder {
            this.callBack = callBack
            return this
        }

        override fun onClick(view: View) {
            super.onClick(view)

            // Drops the tap when doubleClick reports true, so a fast second tap cannot open two
            // pickers or fire the callback twice.
            if (doubleClick(view)) {
                return;
            }


            if (view == mBinding.tvCancelReason) {
                // The first value of the picker's result is looked up in mReasonList with safeGet;
                // its code is kept for the callback and its data is shown on the row.
                SmallSelectCommonBottomDialog.Builder(context, { it ->
                    mReason = mReasonList.safeGet(it[0])?.code
                    mBinding.tvCancelReason.text = mReasonList.safeGet(it[0])?.data
                })
                    .setTitle("请选择取消原因")
                    .setData(mReasonList)
                    .show()
            } else if (view == mBinding.btnCancel) {
                dismiss()
            } else if (view == mBinding.btnConform) {

                // The remark is trimmed, so input made only of spaces counts as empty.
                val tvCancelReason = mBinding.tvCancelReason.text.toString()
                val edReason = mBinding.edReason.text.toString().trim()

                // Both the row text and the stored code must be present. An error is shown on the
                // row and the dialog stays open.
                if (tvCancelReason.isEmpty() || mReason.isNullOrEmpty()) {
                    mBinding.tvCancelReason.error = "请选择取消原因"
                    return
                }

                if (edReason.isEmpty()) {
                    mBinding.edReason.error = "请填写备注"
                    return
                }

                // mReason cannot be empty here because of the check above, so the fallback never
                // reaches the callback.
                callBack?.invoke(mReason ?: "", edReason)

                dismiss()
            }
        }
    }
}
