/*
 * Renders one trial-employee task card with a reward amount, a progress bar, a claim button and a
 * toggle that opens a task-details dialog. The adapter calls requestData with its holder, a view
 * model and a WorkTrialTaskBean; the view keeps all three and passes the bean's taskInfo to
 * setData for display. The claim click checks the same condition that setData uses to colour the
 * button. On a successful claim it invokes the holder's refreshData, so the list can reload and
 * restyle the card.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TaskInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTrialTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WorkTryEmpTaskDialog
import com.vallator.hotkidclub.ceo.databinding.ItemWorkTryEmpManagerViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast

class WorkTryEmpManagerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, WorkDataCommunication {

    private val mContext: Context = context
    private var mHolder: SmallWorkToolsAdapter? = null
    /**
     * Inflated lazily and attached to this view (attachToRoot is true). The first access in init
     * creates the layout before any listener is set on it.
     */
    private val mBinding: ItemWorkTryEmpManagerViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_work_try_emp_manager_view,
            this,
            true
        )
    }
    /**
     * This is what the details dialog shows. It stays null until setData runs.
     */
    private var mTaskInfoBean: TaskInfoBean? = null
    /**
     * The claim uses this for its targetId. While it is null, a click falls through to the "not
     * yet eligible" toast.
     */
    private var mWorkTrialTaskBean: WorkTrialTaskBean? = null
    /**
     * Set only by requestData, together with mHolder.
     */
    private var mViewModel: SmallWorkBenchSubViewModel? = null

    init {
        // Fills the parent's width and wraps its content's height.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.btnCollectable.setOnClickListener(this)
        // Starts with the closed arrow.
        showDialogState()
        // The arrow flips to open while the dialog is up, and both cancel and dismiss flip it
        // back. The dialog reads mTaskInfoBean at click time, so it shows the latest data.
        mBinding.tvShowDialog.setOnClickListener {
            showDialogState(true)
            WorkTryEmpTaskDialog.Builder(mContext)
                .setData(mTaskInfoBean)
                .addOnCancelListener {
                    showDialogState(false)
                }
                .addOnDismissListener {
                    showDialogState(false)
                }
                .show()
        }
    }

    private fun showDialogState(open: Boolean = false) {
        if (open) {
            mBinding.tvShowDialog.setDrawable(R.mipmap.arrow_top_buy_and_send, 2)
        } else {
            mBinding.tvShowDialog.setDrawable(R.mipmap.arrow_bottom_buy_and_send, 2)
        }
    }

    override fun onClick(v: View) {
        // Returns early whenever doubleClick() is true, so no claim request is sent for that
        // click.
        if (v.doubleClick()) {
            return
        }
        if (v == mBinding.btnCollectable) {
            // Claimable only when the subsidy flag is 1 and the user is no longer a trial employee
            mWorkTrialTaskBean?.takeIf {
                // A null flag counts as 0, so it is not claimable. This test must stay the same as
                // the one in setData, or the button's look and its behaviour would disagree.
                it.taskInfo?.receiveTrialFoodSubsidiesFlag ?: 0 == 1 && !LocalUserInfoManager.isTryEmp()
            }?.let {
                // A null targetId is sent as an empty string. The callback runs after the reward
                // call succeeds.
                mViewModel?.getTargetRewards(it.targetId ?: "", "", 0) {
                    showToast("领取成功，已发放至旺金币余额", false)
                    mHolder?.refreshData?.invoke()
                }
            } ?: run {
                showToast("入职成功后可领试吃补贴", false)
            }
        }
    }

    fun setData(data: TaskInfoBean?) {
        mTaskInfoBean = data
        // Null data is stored but leaves the previous views unchanged.
        data?.apply {
            with(mBinding.btnCollectable) {
                if (receiveTrialFoodSubsidiesFlag ?: 0 == 1 && !LocalUserInfoManager.isTryEmp()) {
                    textColorBuilder.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                        .intoTextColor()
                    shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_416FFC
                        )
                    ).intoBackground()
                } else {
                    textColorBuilder.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color
                                .color_98989A
                        )
                    )
                        .intoTextColor()
                    shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_EDEDED
                        )
                    ).intoBackground()
                }
            }
            mBinding.tvCollectable.text = (data.trialJobTaskAmount.formatMoney() + "旺金币")
            with(mBinding.pgProgress) {
                // A null finishRate shows an empty bar.
                progress = data.finishRate ?: 0
            }
            // Shown as given; it is not derived from finishRate.
            mBinding.tvProgress.text = data.rate
        }
    }

    override fun requestData(
        holder: SmallWorkToolsAdapter,
        mViewModel: SmallWorkBenchSubViewModel,
        data: Any?
    ) {
        // Stored before the data check, so a null data call still updates the holder and view
        // model.
        mHolder = holder
        this.mViewModel = mViewModel

        data?.apply {
            // An unchecked cast, so any other non-null type throws ClassCastException.
            val workTrialTaskBean = data as WorkTrialTaskBean
            mWorkTrialTaskBean = workTrialTaskBean
            setData(workTrialTaskBean.taskInfo)
        }
    }
}
