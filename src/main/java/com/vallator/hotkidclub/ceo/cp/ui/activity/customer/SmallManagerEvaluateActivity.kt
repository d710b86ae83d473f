/*
 * Shows one account manager's profile and lets the signed-in user submit a work evaluation of
 * them. Callers launch it through start, which packs a single manager into a serializable list
 * bean. onViewInit reads that first entry to fill the header and, based on the user's role, shows
 * either the manager form or the partner-job form. onEvent fetches popup config text to rebuild
 * the highlighted prompt, and it watches the submission result, closing the screen on success.
 * Tapping submit sends the visible form's data through the repository view model.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBEvaluateViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityManagerEvaluateBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallManagerEvaluateActivity: BaseVMRepositoryMActivity<SmallBEvaluateViewModel, ActivityManagerEvaluateBinding>(R.layout.activity_manager_evaluate) {

    companion object {
        @JvmStatic
        fun start(context: Context, data: AccountManagerListBean, bean: AccountManagerBean) {
            val intent = Intent(context, SmallManagerEvaluateActivity::class.java)
            // Wraps the single manager in a new list bean carrying the group name and id, so the
            // screen always receives exactly one entry in managerDetailList.
            intent.putExtra("managerInfo", AccountManagerListBean(data.groupName, data.groupId, arrayListOf(bean)))
            context.startActivity(intent)
        }
    }

    /**
     * The cast throws if the extra is missing or of another type; start is the only shown code
     * that supplies it.
     */
    private val mData by lazy { intent.getSerializableExtra("managerInfo") as AccountManagerListBean }
    private val mViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }
    /**
     * True for the manager, director and provincial director roles. It picks which form component
     * is visible and which flag goes with the submission.
     */
    val isManager by lazy { LocalUserInfoManager.isManager() || LocalUserInfoManager.isDirector() || LocalUserInfoManager.isProvincialDirector() }

    override fun getViewModel(app: Application): SmallBEvaluateViewModel = SmallBEvaluateViewModel(app)

    override fun onViewInit() {
        initToolBar()
        mData.managerDetailList?.run {
            // first() throws on an empty list; start always puts exactly one entry there.
            val it = this.first()
            it?.run {
                mBinding.ivImage.loadNetUrl(this.headImageUrl?:"")
                mBinding.tvName.text = "${mData.groupName?:""}-${username?:""}"
                mBinding.tvJob.text = this.userIdentity?:""
                // Content starts empty here; onEvent calls this again once the config text
                // arrives.
                setSpannableView(mBinding.tvContent, this.userIdentity?:"", this.username?:"",
                    mData.groupName?:"", "")
                mBinding.componentManager.visibility = if(isManager) View.VISIBLE else View.GONE
                mBinding.componentPartnerJob.visibility = if(isManager) View.GONE else View.VISIBLE
            }
        }
        mBinding.tvSubmit.setOnClickListener {
            // Repeated taps that doubleClick reports are ignored, which stops duplicate
            // submissions.
            if(it.doubleClick()) return@setOnClickListener
            //提交
            val data = if(isManager) { mBinding.componentManager.getSubmitData(mData)
            } else { mBinding.componentPartnerJob.getSubmitData(mData) }
            // A null result from getSubmitData sends nothing.
            data?.run {
                mRealVM.evaluateManager(this, isManager)
            }
        }
    }

    private fun setSpannableView(
        txtView: TextView,
        userIdentity: String,
        userName: String,
        groupName: String,
        content: String
    ) {
        // highlighted part: everything after the "请您对" prefix up to "进行评分"
        val name = "$userIdentity-$userName$groupName${content}工作支持"
        // The span starts at 3 because the prefix "请您对" is three characters long. For example,
        // identity "A", name "B", group "G" and empty content give name "A-BG工作支持", nine
        // characters, so the span covers offsets 3 to 12.
        val str = "请您对${name}"+ "进行评分，本次评价提交时间截止本月底，数据将会直接汇总至总部系统，如有问题我们将会认真核实，请放心认真填写"
        val spannable = SpannableStringBuilder(str)
        spannable.setSpan(object :ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.base_color_red)
                ds.isUnderlineText = false
            }
            // The click does nothing; the span only sets the red color and removes the underline.
            override fun onClick(widget: View) {
            }
        }, 3, 3+name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtView.text = spannable
        // ClickableSpans get touch events only under LinkMovementMethod.
        txtView.movementMethod = LinkMovementMethod.getInstance()
    }


    override fun onEvent() {
        super.onEvent()
        // Rebuilds the prompt with the config content inserted before "工作支持". A null bean gives
        // empty content, which is the same text as the initial prompt.
        mViewModel.queryEvaluatePopWindowConfig { bean ->
            mData.managerDetailList?.run {
                val it = this.first()
                it?.run {
                    setSpannableView(mBinding.tvContent, this.userIdentity?:"",
                        this.username?:"", mData.groupName?:"", bean?.content?:"")
                }
            }
        }

        mRealVM.getEvaluateManagerLiveData().observe(this) {
            // Status.Content means success. Any other status shows the error message, if there is
            // one, and the screen stays open.
            when(it.status) {
                Status.Content -> {
                    "本次评价提交成功".showToast()
                    finish()
                }
                else -> {
                    it.error?.run {
                        this.message?.showToast()
                    }
                }
            }
        }
    }

    fun initToolBar() {
        // Places the title bar below the status bar and switches the status bar icons to dark.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "工作评价"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

}
