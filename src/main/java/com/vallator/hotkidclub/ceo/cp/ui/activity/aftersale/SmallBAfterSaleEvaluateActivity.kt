/*
 * Runs the after-sale service rating screen, which has two sub-views inflated from view stubs: a
 * form for entering or editing a rating, and a read-only display of an existing rating. The launch
 * mode comes from the intent and picks the first sub-view; mCurrentMode tracks which sub-view is
 * showing now. Submissions and detail queries go through the view model, and onEvent routes its
 * three LiveData results to the matching sub-view. backView uses both modes to decide whether to
 * leave the screen or switch back from the form to the display.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.EvaluateBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBEvaluateViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAfterSaleEvaluateBinding
import com.vallator.hotkidclub.ceo.databinding.ActivityAfterSaleEvaluateContainBinding
import com.vallator.hotkidclub.ceo.databinding.ActivityAfterSaleEvaluateUpdateBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import java.io.Serializable

class SmallBAfterSaleEvaluateActivity :
    BaseVMRepositoryMActivity<SmallBEvaluateViewModel, ActivityAfterSaleEvaluateContainBinding>(
        R.layout.activity_after_sale_evaluate_contain
    ) {


    companion object {
        @JvmStatic
        fun start(
            context: Context,
            afterSaleNo: String,
            evaluationEditFlag: String,
            evaluationId: String,
            type: Int
        ) {
            Intent(context, SmallBAfterSaleEvaluateActivity::class.java).apply {
                // The boolean extra is true only when the caller passes exactly "0".
                putExtra("evaluationEditFlag", "0" == evaluationEditFlag)
                putExtra("evaluationId", evaluationId)
                putExtra("afterSaleNo", afterSaleNo)
                putExtra("type", type)
                // An empty evaluationId opens the new-rating form; any other value opens the
                // display of the existing rating.
                putExtra(
                    "mode",
                    if (evaluationId.isEmpty()) EVALUATE_MODE.EVALUATE else EVALUATE_MODE.UPDATE
                )
            }.also {
                context.startActivity(it)
            }
        }
    }

    enum class EVALUATE_MODE : Serializable {
        EVALUATE, UPDATE
    }

    private var mEvaluateView: ActivityAfterSaleEvaluateBinding? = null
    private var mUpdateEvaluateView: ActivityAfterSaleEvaluateUpdateBinding? = null
    /**
     * Mode the screen was launched in; it never changes, unlike mCurrentMode, and backView
     * compares the two.
     */
    private val mModeView: EVALUATE_MODE by lazy {
        intent.getSerializableExtra("mode") as EVALUATE_MODE
    }

    //评价跟显示评价
    private var mCurrentMode: EVALUATE_MODE? = null

    private val mAfterSaleNo by lazy {
        intent.getStringExtra("afterSaleNo")
    }

    private val mEvaluationId by lazy {
        intent.getStringExtra("evaluationId")
    }

    private val mSourceType: Int by lazy {
        // Falls back to -1 when the caller gave no type; the value is passed straight to
        // addEvaluate.
        intent.getIntExtra("type", -1)
    }

    private val mEvaluationEditFlag: Boolean by lazy {
        intent.getBooleanExtra("evaluationEditFlag", false)
    }

    //应用级
    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallBEvaluateViewModel {
        return SmallBEvaluateViewModel(app)
    }

    fun initToolBar() {
        //适配沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "售后服务评价"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)

        mBinding.constraintTitleBar.ivBack.apply {
            setImageResource(R.drawable.gy_back)
            setOnClickListener {
                backView()

            }
        }
    }

    /**
     * Default back handling runs only when the visible sub-view matches the launch mode, then
     * backView applies the same mode check as the toolbar back arrow.
     */
    override fun onBackPressed() {
        if (mModeView == mCurrentMode) {
            super.onBackPressed()
        }
        backView()
    }

    override fun onViewInit() {
        initToolBar()
        when (mModeView) {
            EVALUATE_MODE.EVALUATE -> setEvaluateView()
            else -> setEvaluateUpdateView()

        }
    }

    override fun onEvent() {
        super.onEvent()
        // A successful submit goes through backView. Launched as EVALUATE, that finishes the
        // screen. Launched as UPDATE, it returns to the display, which queries the saved rating
        // again. Any other status shows the error message only when one is present.
        mRealVM.getEvaluationLiveData().observe(this, Observer {
            when (it.status) {

                Status.Content -> {
                    backView()
                }
                else -> {
                    it.error?.message?.let { it1 -> showToast(it1) }
                }
            }
        })


        // Detail data for the form when the user chose to edit an existing rating.
        mRealVM.getReEditEvaluationDetailLiveData().observe(this, Observer {
            updateReEditEvaluateDetail(it)

        })
        // Detail data for the read-only display.
        mRealVM.getEvaluationDetailLiveData().observe(this, Observer {
            updateEvaluateDetail(it)
        })
    }

    //新增服务评价
    private fun setEvaluateView() {
        mCurrentMode = EVALUATE_MODE.EVALUATE
        // The listener is set on every call, but it only runs on the first inflation; later calls
        // reuse the bound view and just show it again.
        mBinding.viewStubEvaluate.setOnInflateListener { stub, inflated ->
            mEvaluateView = DataBindingUtil.bind(inflated)
            mEvaluateView?.apply {
                // Submit stays disabled until the rating is above zero, so a form with no stars
                // cannot be sent.
                ratingBar1.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                    tvSubmit.isEnabled = rating > 0
                    tvEvaluate.text = handlerRating(rating)
                }

                evText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        tvTextCount.text = "${p0?.length}/200"
                    }
                })

                tvSubmit.setOnClickListener {
                    if (doubleClick(it)) return@setOnClickListener

                    // The rating is truncated to an Int, so 3.5 is sent as 3. Missing extras
                    // become empty strings, and a new rating sends an empty evaluationId.
                    mRealVM.addEvaluate(
                        mAfterSaleNo ?: "",
                        ratingBar1.rating.toInt(),
                        mEvaluationId ?: "",
                        evText.text.toString(),
                        mSourceType
                    )
                }
            }
        }

        if (!mBinding.viewStubEvaluate.isInflated) {
            mBinding.viewStubEvaluate.viewStub?.inflate()
        } else {
            mEvaluateView?.root?.visible()

        }
    }

    //展示服务评价
    private fun setEvaluateUpdateView() {
        mCurrentMode = EVALUATE_MODE.UPDATE
        mBinding.viewStubEvaluateUpdate.setOnInflateListener { stub, inflated ->
            mUpdateEvaluateView = DataBindingUtil.bind(inflated)
            mUpdateEvaluateView?.apply {
                // The edit entry is shown only when the launch flag was "0".
                groupView.visibility = if (mEvaluationEditFlag) View.VISIBLE else View.GONE

                // Hides the display, shows the form (mCurrentMode becomes EVALUATE), and hands the
                // last loaded detail to the view model so the form can be filled for editing.
                tvSubmit.setOnClickListener {
                    root.gone()
                    setEvaluateView()
                    mRealVM.sendUpdateInfo(mRealVM.getEvaluationDetailLiveData().value?.data)
                }
            }
        }

        if (!mBinding.viewStubEvaluateUpdate.isInflated) {
            mBinding.viewStubEvaluateUpdate.viewStub?.inflate()
        } else {
            mUpdateEvaluateView?.root?.visible()
        }
        // Runs on every switch to the display, so returning from the form reloads the saved
        // rating.
        mRealVM.queryEvaluateBySaleNo(mAfterSaleNo ?: "")
    }

    //新增服务评价 编辑模式
    private fun updateReEditEvaluateDetail(it: Lcee<EvaluateBean>) {
        if (it.status == Status.Content) {
            it.data?.let { data ->
                mEvaluateView?.apply {
                    ratingBar1.rating = data.evaluation.toFloat()
                    evText.setText(data.remark)
                }
            }
        } else {
            it.error?.message?.let { it1 -> showToast(it1) }
        }
    }

    //显示服务评价
    private fun updateEvaluateDetail(it: Lcee<EvaluateBean>) {
        if (it.status == Status.Content) {
            it.data?.let { data ->
                mUpdateEvaluateView?.apply {
                    // "0" is a rating the user entered, shown with its remark or a placeholder
                    // when the remark is empty. "1" is the automatic rating given after 72 hours,
                    // and its remark is not shown. Any other value leaves the views unchanged.
                    when (data.defaultEvaluation) {
                        "0" -> {
                            tvTitle.text = "已对本次服务做出评价"
                            tvEvaluate.text = handlerRating(data.evaluation.toFloat())
                            evText.setText(
                                if (data.remark.isNullOrEmpty()) "无" else data.remark
                            )
                        }
                        "1" -> {
                            tvTitle.text = "超出72小时未评价，系统默认评价"
                            tvEvaluate.text = handlerRating(data.evaluation.toFloat())
                            evText.setText("无")
                        }
                    }
                }
            }
        } else {
            it.error?.message?.let { it1 -> showToast(it1) }
        }
    }

    private fun backView() {
        // When the visible sub-view matches the launch mode, the global after-sale state is
        // refreshed and the screen closes. Otherwise the user is in the form opened from the
        // display, so the form is hidden and the display comes back.
        if (mModeView == mCurrentMode) {
            //重置售后单结果
            globalViewModel.mAfterSaleRequest.updateAfterSaleState()
            finish()
            return
        }

        mEvaluateView?.root?.gone()
        setEvaluateUpdateView()
    }

    /**
     * Maps a star value to a text label. The ranges share their end points, and the first matching
     * branch wins: 1.0 falls in the first band and 2.0 in the second, while 3.5 falls in the 3..4
     * band. Values outside 0..5 give an empty string.
     */
    private fun handlerRating(rating: Float) =
        when (rating) {
            in 0f..1f -> "非常不满意"
            in 1f..2f -> "不满意"
            in 2f..3f -> "一般"
            in 3f..4f -> "满意"
            in 4f..5f -> "非常满意"
            else -> ""
        }


}
