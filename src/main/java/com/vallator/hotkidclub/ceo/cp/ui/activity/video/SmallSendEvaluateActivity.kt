/*
 * Collects a course evaluation made of four star ratings and a free-text comment, then submits it.
 * Text edits and rating changes both call checkButton, which enables the commit button only when
 * all four ratings are above zero and the trimmed text has at least 10 characters. On commit,
 * checkInputData re-checks the input, the text is scanned for sensitive words off the main thread,
 * and then either a dialog lists the hits or the view model sends the comment. The result of a
 * successful send is stored in the application-scope GlobalViewModel before the screen closes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSendEvaluateBinding
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmallSendEvaluateActivity : BaseVMRepositoryMActivity<SmallVideoCourseViewModel, ActivitySmallSendEvaluateBinding>(R.layout.activity_small_send_evaluate),
        AndRatingBar.OnRatingChangeListener {


    /**
     * Falls back to an empty string when the activity was started without the "code" extra, so the
     * request is then sent with an empty course code.
     */
    private val mCourseCode: String by lazy { intent?.getStringExtra("code") ?: "" }

    /**
     * Application-scope, so the evaluate state updated after submitting outlives this activity and
     * can be read by any other screen that gets the same view model.
     */
    private val globalViewModel: GlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initOnClick()
    }

    override fun onEvent() {
        super.onEvent()
    }

    private fun initOnClick() {
        // Starts at zero to match the empty field; the watcher below keeps the counter updated.
        mBinding.tvTextCount.text = "0/300"
        mBinding.evText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the untrimmed length, while checkButton trims, so "  abc  " shows 7/300
                // but counts only 3 toward the 10-character minimum.
                mBinding.tvTextCount.text = "${mBinding.evText.text?.length ?: 0}/300"
                checkButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // All four bars share this activity as their listener; onRatingChanged tells them apart by
        // comparing the bar instance.
        mBinding.ratingBar.setOnRatingChangeListener(this)
        mBinding.ratingBar1.setOnRatingChangeListener(this)
        mBinding.ratingBar2.setOnRatingChangeListener(this)
        mBinding.ratingBar3.setOnRatingChangeListener(this)
        mBinding.btnCommit.setOnClickListener {
            // Read before validation so the same trimmed text is both checked for sensitive words
            // and sent.
            val inputStr = mBinding.evText.text.toString().trim()
            if (!checkInputData()) return@setOnClickListener

            lifecycleScope.launch {
                // The loading dialog covers the background scan and is dismissed before either
                // branch runs, so it never stays on top of the result dialog.
                showDialog()
                val findSensitiveWords = withContext(Dispatchers.IO) {
                    findSensitiveWords(inputStr)
                }
                dismissDialog()
                if (findSensitiveWords.isNotEmpty()) {
                    val stringBuilder = StringBuilder()
                    // Joins the hits with "、" and leaves no trailing separator, e.g. ["a", "b"]
                    // becomes "a、b".
                    findSensitiveWords.forEachIndexed { index, s ->
                        stringBuilder.append(s)
                        if (index != findSensitiveWords.size - 1) {
                            stringBuilder.append("、")
                        }
                    }
                    SmallCommonDialog.Builder(mActivity)
                            .setTitle("提醒")
                            .setTips("内容中含有敏感词汇：${stringBuilder}，请修改后重新提交！", true)
                            .setCancelVisible(false)
                            .setConformText("确定")
                            .show()
                } else {
                    // Ratings are sent as Float strings such as "4.5". The argument order is
                    // ratingBar, course code, ratingBar2, ratingBar1, ratingBar3, and it must
                    // match the view model's parameter order.
                    mRealVM.sendCoursewareComment(inputStr, "${mBinding.ratingBar.rating}", mCourseCode, "${mBinding.ratingBar2.rating}", "${mBinding.ratingBar1.rating}", "${mBinding.ratingBar3.rating}") {
                        // A null result is stored as "0", and the screen closes only after this
                        // callback runs.
                        globalViewModel.mEvaluateState.updateEvaluateState(it ?: "0")
                        finish()
                    }
                }
            }
        }
    }

    private fun initTitle() {
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.action_back)
        mBinding.includeBar.centerTitle.text = "课程评价"
        mBinding.includeBar.centerTitle.setTextColor(Color.WHITE)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * 检查数据是否齐备
     */
    private fun checkInputData(): Boolean {
        // Re-checks the ratings at click time; the 10-character minimum is enforced only through
        // checkButton's enabled state, not here.
        if (mBinding.ratingBar.rating <= 0 || mBinding.ratingBar1.rating <= 0 || mBinding.ratingBar2.rating <= 0 || mBinding.ratingBar3.rating <= 0) {
            "请先完成评分".showToast()
            return false
        }
        val content = mBinding.evText.text.toString().trim()
        // The emoji check is skipped for empty content, so an empty comment passes this method.
        if (!TextUtils.isEmpty(content) && StringUtils.hasEmoji(content)) {
            toast("评论内容不能包含特殊字符")
            return false
        }
        return true
    }

    private fun checkButton() {
        // Called from both the text watcher and the rating listener, so the button reflects
        // whichever input changed last.
        mBinding.btnCommit.isEnabled = mBinding.ratingBar.rating > 0 && mBinding.ratingBar1.rating > 0 && mBinding.ratingBar2.rating > 0 && mBinding.ratingBar3.rating > 0 && mBinding.evText.text.toString().trim().length >= 10
    }

    override fun getViewModel(app: Application) = SmallVideoCourseViewModel(app)

    /**
     * checkButton runs for every bar on each change, whether or not the user made it.
     */
    override fun onRatingChanged(ratingBar: AndRatingBar, rating: Float, fromUser: Boolean) {
        checkButton()
        when (ratingBar) {
            mBinding.ratingBar -> {
                mBinding.conType.visibility = if (rating > 0) View.VISIBLE else View.GONE
                mBinding.conType.visibility = if (rating > 0) View.VISIBLE else View.GONE
                // The ranges are closed and overlap at whole numbers, and when takes the first
                // match: 1.0 shows "太失望", 1.5 and 2.0 show "比较一般". A rating of 0 also hides
                // conType.
                when {
                    rating in 0.0f..1.0f -> mBinding.tvRatingProgress.text = "${rating}分，太失望"
                    rating in 1.0f..2.0f -> mBinding.tvRatingProgress.text = "${rating}分，比较一般"
                    rating in 2.0f..3.0f -> mBinding.tvRatingProgress.text = "${rating}分，值得一听"
                    rating in 3.0f..4.0f -> mBinding.tvRatingProgress.text = "${rating}分，十分精彩"
                    rating in 4.0f..5.0f -> mBinding.tvRatingProgress.text = "${rating}分，强烈推荐"
                }
            }
            mBinding.ratingBar1 -> {
                // Same boundary rule as the main bar: 3.0 gives "还行", while 3.5 and 4.0 give "同意".
                when (rating) {
                    in 0.0f..1.0f -> mBinding.tvRatingBar1.text = "很不同意"
                    in 1.0f..2.0f -> mBinding.tvRatingBar1.text = "不同意"
                    in 2.0f..3.0f -> mBinding.tvRatingBar1.text = "还行"
                    in 3.0f..4.0f -> mBinding.tvRatingBar1.text = "同意"
                    in 4.0f..5.0f -> mBinding.tvRatingBar1.text = "非常同意"
                }
            }
            mBinding.ratingBar2 -> {
                when (rating) {
                    in 0.0f..1.0f -> mBinding.tvRatingBar2.text = "很不同意"
                    in 1.0f..2.0f -> mBinding.tvRatingBar2.text = "不同意"
                    in 2.0f..3.0f -> mBinding.tvRatingBar2.text = "还行"
                    in 3.0f..4.0f -> mBinding.tvRatingBar2.text = "同意"
                    in 4.0f..5.0f -> mBinding.tvRatingBar2.text = "非常同意"
                }
            }
            mBinding.ratingBar3 -> {
                when (rating) {
                    in 0.0f..1.0f -> mBinding.tvRatingBar3.text = "很不同意"
                    in 1.0f..2.0f -> mBinding.tvRatingBar3.text = "不同意"
                    in 2.0f..3.0f -> mBinding.tvRatingBar3.text = "还行"
                    in 3.0f..4.0f -> mBinding.tvRatingBar3.text = "同意"
                    in 4.0f..5.0f -> mBinding.tvRatingBar3.text = "非常同意"
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, code: String) {
            val starter = Intent(context, SmallSendEvaluateActivity::class.java)
            starter.putExtra("code", code)
            context.startActivity(starter)
        }
    }
}
