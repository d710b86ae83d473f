/*
 * Lets the user rate a feedback item as dissatisfied or satisfied, write an evaluation text and
 * submit both through SmallBOpinionViewModel. The caller launches the screen with start, and the
 * lazy properties read the feedback, type and state back from the intent. onViewInit builds the
 * title bar, resets the rating and sets up the 200-character editor. onEvent then decides whether
 * the form is editable, either at once or after loading an existing evaluation. mRating is the
 * state shared between the rating taps and the commit, and click listeners exist only once
 * updateUI(true) has run.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOpinionDetailEvaluateBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallOpinionDetailEvaluateActivity :
    BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivitySmallOpinionDetailEvaluateBinding>(R.layout.activity_small_opinion_detail_evaluate),
    View.OnClickListener {

    /**
     * Lazy, so the intent is read on first use, after the activity exists; the key must match the
     * one start writes.
     */
    private val mFeedback by lazy {
        intent?.getSerializableExtra("feedback") as FeedbackInfo
    }
    /**
     * Types 0 and 2 map to source 0 and every other type maps to source 1, both when querying and
     * when submitting.
     */
    private val mType by lazy {
        intent?.getIntExtra("type", 0) ?: 0
    }
    /**
     * State 0 means there is no evaluation to load, so onEvent opens the form directly.
     */
    private val mState by lazy {
        intent?.getIntExtra("state", 0) ?: 0
    }
    /**
     * Taps only ever set 1 or 5; a loaded score can be any value. inputCheck rejects 0, so a
     * rating must be picked before commit.
     */
    var mRating = 0f

    companion object {
        @JvmStatic
        fun start(context: Context, feedbackId: FeedbackInfo, type: Int, state: Int) {
            val intent = Intent(context, SmallOpinionDetailEvaluateActivity::class.java)
            // The extra keys here must stay identical to the ones the lazy properties read.
            intent.putExtra("feedback", feedbackId)
            intent.putExtra("type", type)
            intent.putExtra("state", state)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application) =
        SmallBOpinionViewModel(app = app)


    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Shows both rating buttons unselected and sets mRating to 0 before any loaded score
        // arrives.
        handlerRating(0f)
        mBinding.editFrame.apply {
            clBackground.layoutParams?.height  = 150f.dip2px()
            tvCount.text = "0/200"
            etEdit.apply {
                // The 200 limit here and the "/200" in the counter text must be changed together.
                filters = arrayOf(
                    InputFilter.LengthFilter(200),
                    EmojiRegexInputFilter()
                )
                hint = "描述具体情况，有利于我们改善对您的服务"
                // keeps the character counter in sync with the input
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        tvCount.text = "${s?.length ?: 0}/200"
                    }
                })
            }
        }


    }

    /**
     * Stops at the first failure with a toast, checking the rating before the text. The text
     * arrives trimmed, so whitespace-only input counts as empty.
     */
    private fun inputCheck(rating: Float, replyEvaluation: String): Boolean {
        if (rating <= 0) {
            "请进行评分".showToast()
            return false
        }
        if (replyEvaluation.isEmpty()) {
            "描述具体情况，有利于我们改善对您的服务".showToast()
            return false
        }
        return true
    }

    override fun onEvent() {
        super.onEvent()
        if (mState == 0) {
            updateUI(true)
        } else {
            mFeedback?.apply {
                // A non-null result goes through handlerRating, so mRating and the visuals agree.
                // Its text fills the editor and its updateFlag (null taken as false) decides
                // editability. A null result opens the form.
                mRealVM.queryFeedBackEvaluation(
                    id = id ?: "",
                    if (mType == 0 || mType == 2) 0 else 1
                ) {
                    if (it != null) {
                        handlerRating(it.feedbackScore?.toFloat() ?: 0f)
                        mBinding.editFrame.etEdit.setText(it.replyEvaluation ?: "")
                        updateUI(it.updateFlag ?: false)
                    } else {
                        updateUI(true)
                    }
                }
            }
        }

    }

    /**
     * Floors the score into a band: 4.5 gives 4 and highlights dissatisfied, 5 highlights
     * satisfied, and anything below 1 highlights neither. Bands 1 to 4 all share the dissatisfied
     * look.
     */
    private fun handlerRating(rating: Float) {
        this.mRating = rating
        val ratingStar =
            when {
                rating >= 5 -> 5
                rating >= 4 -> 4
                rating >= 3 -> 3
                rating >= 2 -> 2
                rating >= 1 -> 1
                else -> 0
            }

        mBinding.llRatingDissatisfied.shapeDrawableBuilder.setSolidColor(if (ratingStar in 1..4) getResColor(
            R.color.color_FFF7E5
        ) else getResColor(
            R.color.color_F5F5F5
        )).intoBackground()
        mBinding.llRatingSatisfied.shapeDrawableBuilder.setSolidColor(if (ratingStar == 5) getResColor(
            R.color.color_FFF7E5
        ) else getResColor(
            R.color.color_F5F5F5
        )).intoBackground()

        mBinding.ivRatingDissatisfied.setImageResource(
            if (ratingStar in 1..4)
        R.mipmap.ic_rating_dissatisfied_select else R.mipmap.ic_rating_dissatisfied
        )
        mBinding.ivRatingSatisfied.setImageResource(
            if (ratingStar == 5)
                R.mipmap.ic_rating_satisfied_select else R.mipmap.ic_rating_satisfied
        )

        mBinding.tvRatingDissatisfied.setTextColor(
            if (ratingStar in 1..4)
                getResColor(R.color.color_343434) else getResColor(R.color.color_989898)
        )
        mBinding.tvRatingSatisfied.setTextColor(
            if (ratingStar == 5)
                getResColor(R.color.color_343434) else getResColor(R.color.color_989898)
        )
    }

    override fun onClick(v: View) {
        // The click is skipped whenever v.doubleClick() returns true.
        if (!v.doubleClick()) {
            when (v) {
                mBinding.llRatingDissatisfied -> {
                    handlerRating(1f)
                }
                mBinding.llRatingSatisfied -> {
                    handlerRating(5f)
                }
                mBinding.btnCommit -> {
                    // Trimmed here, so inputCheck sees the text without surrounding spaces.
                    val string = mBinding.editFrame.etEdit.text.toString().trim()
                    val source =
                        if (mType == 0 || mType == 2) 0 else 1
                    if (inputCheck(mRating, string)) {
                        // The screen closes only when the result passes truely(); otherwise a
                        // toast is shown and the user can retry.
                        mRealVM.feedbackReplyScope(
                            string,
                            mRating.toInt(),
                            id = mFeedback?.id ?: "",
                            source
                        ) {
                            if (it.truely()) {
                                finish()
                            } else {
                                "提交评价失败！".showToast()
                            }
                        }
                    }
                }

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }

        // Pads the bar by the status bar height so the toolbar content sits below the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "反馈评价"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }


    }

    /**
     * The editable path shows the commit area, hints and counter, enables the editor and attaches
     * the click listeners. The read-only path hides and disables them, and since listeners were
     * never attached, taps do nothing. In this code it runs once per screen.
     */
    private fun updateUI(isSet: Boolean) {
        if (isSet.truely()) {
            mBinding.frameCommit.visible()
            mBinding.tvEvaluateFlag.visible()
            mBinding.tvFeedbackFlag.visible()
            mBinding.editFrame.tvCount.visible()
            mBinding.editFrame.etEdit.isEnabled = true
            //事件监听
            mBinding.apply {
                llRatingDissatisfied.setOnClickListener(this@SmallOpinionDetailEvaluateActivity)
                llRatingSatisfied.setOnClickListener(this@SmallOpinionDetailEvaluateActivity)
                btnCommit.setOnClickListener(this@SmallOpinionDetailEvaluateActivity)
            }

        } else {
            mBinding.frameCommit.gone()
            mBinding.tvEvaluateFlag.gone()
            mBinding.tvFeedbackFlag.gone()
            mBinding.editFrame.tvCount.gone()
            mBinding.editFrame.etEdit.isEnabled = false
        }
    }
}
