/*
 * Builds a centred account-freeze dialog that shows the freeze text and either a list of superiors
 * to contact or an empty state with an opinion button. The Builder's init sets up layout, size,
 * scrolling and the list. setData then picks between the two states and fills SuperiorInfoAdapter,
 * whose rows turn each mobile number into a tappable link. Taps go to callPhone, which is read at
 * click time, so setCallPhone_2 may come before or after setData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.movement.ClickableMovementMethod
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AccountFreezeBean
import com.vallator.hotkidclub.ceo.cp.bean.FreezeSuperiorBean
import com.vallator.hotkidclub.ceo.databinding.DialogUserFreezeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class UserFreezeDialog {

    /**
     * 账号冻结
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val mBinding: DialogUserFreezeBinding
        private val mAdapter: SuperiorInfoAdapter
        init {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_user_freeze,
                FrameLayout(context),
                false
            )
            mAdapter = SuperiorInfoAdapter()
            setContentView(mBinding.root)

            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            // Neither back nor an outside tap closes the dialog; the close icon calls dismiss,
            // guarded by doubleClick.
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // The division happens first in Int arithmetic: a 1080 px wide screen gives 1080 / 5 *
            // 4 = 864 px.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4)

            //滚动文字
            mBinding.tvFreezeInfo.movementMethod = ScrollingMovementMethod.getInstance()

            mBinding.ivClose.setOnClickListener {
                if (!doubleClick(it)) dismiss()
            }


            mBinding.recycleView.run {
                layoutManager = LinearLayoutManager(getActivity())
                adapter = mAdapter
                addItemDecoration(SpacesItemDecoration(14f.dip2px(), false, 0, true, false))
            }

        }



        /**
         * btnOpinion is made visible only by setData's empty branch, but this listener is attached
         * in every case.
         */
        fun setOpinion(callback: (() -> Unit)? = null): Builder {
            mBinding.btnOpinion.setOnClickListener {
                if (!doubleClick(it)) callback?.invoke()
            }
            return this
        }

        /**
         * Public and mutable. Each row's ClickableSpan reads this field when tapped, so if it is
         * null at that moment the tap does nothing.
         */
        var callPhone : ((String) -> Unit)? = null
        fun setCallPhone_2(callback: ((String) -> Unit)?): Builder {
            callPhone = callback
            return this
        }

        fun setData(bean: AccountFreezeBean?):Builder {
            bean?.run {

                // The freeze text is set before the branch, so it shows in both the empty and the
                // list state; a null bean leaves every view as it was.
                mBinding.tvFreezeInfo.text = applyFreezeInfo
                if (superiorInfos.isNullOrEmpty()) {
                    mBinding.tvEmpty.visible()
                    mBinding.btnOpinion.visible()
                    mBinding.recycleView.gone()
                    // This labelled return leaves setData from inside run and skips the list
                    // setup.
                    return this@Builder
                }
                mBinding.tvEmpty.gone()
                mBinding.btnOpinion.gone()
                mBinding.recycleView.visible()
                // The height is fixed only when there are more than three superiors: on a 2400 px
                // screen this gives 2400 / 5 * 3 = 1440 px. With three or fewer, this class sets
                // no height.
                if (superiorInfos.size > 3) {
                    setHeight(ScreenUtils.getScreenHeight(getActivity()) / 5 * 3)
                }

                mAdapter.setNewData(superiorInfos)
            }
            return this
        }
        /**
         * Declared inner so each row's click handler can reach the Builder's callPhone field.
         */
        inner class SuperiorInfoAdapter : BaseQuickAdapter<FreezeSuperiorBean, MyBaseViewHolder>(R.layout.item_dialog_user_freeze) {
            override fun convert(holder: MyBaseViewHolder, bean: FreezeSuperiorBean?) {
                bean?.run {
                    holder.setText(R.id.tv_group,getGroupName())
                    holder.getView<TextView>(R.id.tv_contact).run {
                        movementMethod = ClickableMovementMethod.getInstance()
                        // All four spans go onto the appended number only, so the name and its
                        // trailing space stay plain while the number is coloured, underlined and
                        // tappable through ClickableMovementMethod.
                        val span :MutableList<Any> = mutableListOf()
                        span.add(ColorSpan(getResColor(R.color.color_416FFC)))
                        span.add(StyleSpan(Typeface.NORMAL))
                        span.add(UnderlineSpan())
                        span.add(object  : ClickableSpan() {
                            override fun onClick(widget: View) {
                                if (!doubleClick(widget)) {
                                    // A null number is passed on as an empty string, so the
                                    // callback always receives a non-null String.
                                    callPhone?.invoke(mobileNumber?:"")
                                }
                            }
                        })
                        text = (name + " ").addSpan(mobileNumber?:"",span)
                    }
                }
            }

        }
    }
}
