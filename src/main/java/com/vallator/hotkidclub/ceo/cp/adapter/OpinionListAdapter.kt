/*
 * Binds user feedback entries to list rows. Each row shows the question and its images, any
 * platform reply, and an evaluation area where the user rates that reply. convert builds the whole
 * row, including a collapse toggle for long questions whose open state is kept on the item's
 * feedbackIsOpen. convertPayloads redraws only the evaluation area through handlerEvaluateView.
 * Ratings are submitted through callback, and the like count and reminder button are routed to the
 * adapter's child click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.StaticLayout
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleDetailImgAdapter
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar

class OpinionListAdapter :
    BaseQuickAdapter<FeedbackInfo, MyBaseViewHolder>(R.layout.item_opinion_list) {

    /**
     * Used as maxLines to show the question with no line limit.
     */
    private val maxLine = Int.MAX_VALUE
    /**
     * Collapsed height of the question; the lineCount > 3 check in convert assumes this same
     * value.
     */
    private val limitLine = 3
    /**
     * Receives the trimmed evaluation text, the feedback id (empty when null), the whole-number
     * rating and the row's layout position, only after submit passes the rating check.
     */
    var callback: ((feedback: String, id: String, rating: Int, position: Int) -> Unit)? = null
    private val openTxt = "展开查看详情"
    private val shrinkTxt = "收起"

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: FeedbackInfo,
        payloads: MutableList<Any>
    ) {
        // A payload refresh rebinds only the evaluation area, so a rating change is redrawn
        // without rebuilding the images and text.
        super.convertPayloads(helper, item, payloads)
        handlerEvaluateView(helper, item)

    }

    override fun convert(helper: MyBaseViewHolder, item: FeedbackInfo) {
        val rvPhoto = helper.getView<RecyclerView>(R.id.recycle_photo)

        val rvPlatformPhoto = helper.getView<RecyclerView>(R.id.recycle_platform_photo)
        val tvQuestion = helper.getView<TextView>(R.id.tv_question)
        val tvTrun = helper.getView<TextView>(R.id.tv_trun)
        val editText = helper.getView<AppCompatEditText>(R.id.ev_text)
        val ratingBar = helper.getView<AndRatingBar>(R.id.rating_bar_1)
        val tvHint = helper.getView<TextView>(R.id.tv_hint)
        val btnReminder = helper.getView<ShapeButton>(R.id.btn_reminder)
        // Input passes through InputFilterTxt and is capped at 200 characters.
        editText.filters = arrayOf(InputFilterTxt(), InputFilter.LengthFilter(200))
        (editText.getTag(R.id.ev_text) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The hint shows only while the box is empty; text set by handlerEvaluateView also
            // passes through here.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isEmpty()) {
                        tvHint.visible()
                    } else {
                        tvHint.gone()
                    }
                }
            }
        }
        editText.addTextChangedListener(textWatcher)
        editText.setTag(R.id.ev_text, textWatcher)

        helper.getView<TextView>(R.id.tv_type).text =
            item.feedbackType + "-" + item.feedbackCategory
        helper.getView<TextView>(R.id.tv_date).text = item.feedbackTime
        tvQuestion.text = item.feedbackContent
        // Lays out the question at screen width minus 40dp with the TextView's paint to count how
        // many lines it would take; the count is used only in the branch where the question can
        // collapse.
        val staticLayout = StaticLayout.Builder.obtain(
            item.feedbackContent ?: "",
            0,
            item.feedbackContent?.length ?: 0,
            tvQuestion.paint,
            ScreenUtils.getScreenWidth(helper.mContext) - dp(40)
                .toInt()
        ).build()

        val lineCount = staticLayout.lineCount
        // Each bind starts closed; the branches that show everything set it back to true, so the
        // toggle state matches what is drawn.
        item.feedbackIsOpen = false
        // With no platform reply, the question is shown in full, with its images if any. With
        // feedback images, it is also shown in full. Only a reply with no feedback images allows
        // collapsing: a question measuring 5 lines shows 3 lines and the expand label, while 3
        // lines or fewer show no toggle.
        if (item.handleContent.isNullOrEmpty() && item.handleImages.isNullOrEmpty()) {
            tvTrun.isVisible = false
            tvQuestion.maxLines = maxLine
            item.feedbackIsOpen = true
            rvPhoto.isGone = TextUtils.isEmpty(item.feedbackImages)
        } else if (!item.feedbackImages.isNullOrEmpty()) {
            tvTrun.isVisible = false
            tvQuestion.maxLines = maxLine
            item.feedbackIsOpen = true
            rvPhoto.isVisible = true
        } else {
            if (lineCount > 3) {
                tvTrun.text = openTxt
                tvTrun.isVisible = true
                tvQuestion.maxLines = limitLine
                rvPhoto.isVisible = false
                setOnClickListener(tvTrun, tvQuestion, rvPhoto, item)
            } else {
                tvTrun.isVisible = false
                tvQuestion.maxLines = limitLine
                rvPhoto.isVisible = false
            }
        }
        // Images arrive as one comma-separated string and empty pieces are dropped, so
        // "a.jpg,,b.jpg" gives two cells in a three-column grid, with a new adapter on every bind.
        if (!TextUtils.isEmpty(item.feedbackImages)) {
            val imgAdapter = AfterSaleDetailImgAdapter()
            rvPhoto.layoutManager =
                GridLayoutManager(rvPhoto.context, 3)
            imgAdapter.bindToRecyclerView(rvPhoto)
            item.feedbackImages?.split(",")?.filter { !it.isNullOrEmpty() }?.let {
                imgAdapter.setNewData(it)
            }
        }
        // The reply block and the evaluation block both appear only when there is reply text;
        // reply images alone do not show them.
        helper.getView<ShapeLinearLayout>(R.id.ll_platform).isVisible =
            !TextUtils.isEmpty(item.handleContent)

        helper.getView<ShapeConstraintLayout>(R.id.ll_platform_evaluate).isVisible =
            !TextUtils.isEmpty(item.handleContent)

        // Updates the label live as the stars change, using handlerRating.
        ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            helper.getView<TextView>(R.id.tv_evaluate).text = handlerRating(rating = rating)
        }

        helper.getView<TextView>(R.id.tv_submit).setOnClickListener {
            // A rating of zero or less is rejected with a toast, and nothing is sent.
            if (ratingBar.rating <= 0) {
                "请进行评分".showToast()
                return@setOnClickListener
            }
            // The rating is truncated to Int, so 3.5 stars is sent as 3.
            callback?.invoke(editText.text.toString().trim(), item.id ?: "", ratingBar.rating.toInt(), helper.layoutPosition)
        }

        // Runs after the text watcher is attached, so resetting the box to empty also brings the
        // hint back.
        handlerEvaluateView(helper, item)

        rvPlatformPhoto.isVisible = !TextUtils.isEmpty(item.handleImages)
        if (!TextUtils.isEmpty(item.handleContent)) {
            helper.getView<TextView>(R.id.tv_platform_reply).text = "平台回复：${item.handleContent}"
        }
        if (!TextUtils.isEmpty(item.handleImages)) {
            val imgAdapter = AfterSaleDetailImgAdapter()
            rvPlatformPhoto.layoutManager =
                GridLayoutManager(rvPlatformPhoto.context, 3)
            imgAdapter.bindToRecyclerView(rvPlatformPhoto)
            item.handleImages?.split(",")?.filter { !it.isNullOrEmpty() }?.let {
                imgAdapter.setNewData(it)
            }
        }

        //点赞
        if (!item.favorInfos.isNullOrEmpty()) {
            // Shows the like count and registers the view for the adapter's child click listener.
            helper.setGone(R.id.tv_reply, true)
            helper.setText(R.id.tv_reply, item.favorInfos.size.toString())
            helper.addOnClickListener(R.id.tv_reply)
        } else {
            helper.setGone(R.id.tv_reply, false)
        }

        //催单
        if (truely(item.urgeShowFlag)) {
            // Once urgeFlag is set, the button stays shown but is disabled and carries the done
            // label.
            helper.setGone(R.id.btn_reminder, true)
            helper.addOnClickListener(R.id.btn_reminder)
            btnReminder.isEnabled = truely(item.urgeFlag).not()
            btnReminder.text = if (truely(item.urgeFlag)) "已催单" else "催单"
        } else {
            helper.setGone(R.id.btn_reminder, false)
        }

    }

    /**
     * 处理评价
     */
    private fun handlerEvaluateView(helper: BaseViewHolder, item: FeedbackInfo) {
        val editText = helper.getView<TextView>(R.id.ev_text)
        val ratingBar = helper.getView<AndRatingBar>(R.id.rating_bar_1)
        val tvHint = helper.getView<TextView>(R.id.tv_hint)
        // A missing or non-positive score means not yet rated: the box is editable and cleared,
        // stars are zero and submit is shown. A positive score shows the saved text and score
        // read-only, and the box is hidden when no text was saved.
        if ((item.feedbackScore ?: 0) <= 0) {
            helper.getView<TextView>(R.id.tv_evaluate_state).text = "您对平台回复是否满意？"
            helper.getView<View>(R.id.tv_submit).visible()
            editText.text = ""
            editText.isVisible = true
            ratingBar.rating = 0f
            editText.isEnabled = true
            ratingBar.setIsIndicator(false)
        } else {
            helper.getView<TextView>(R.id.tv_evaluate_state).text = "您对平台评价"
            helper.getView<View>(R.id.tv_submit).gone()
            editText.text = item.replyEvaluation
            editText.isVisible = !item.replyEvaluation.isNullOrEmpty()
            // Set after the text assignment, because the watcher would otherwise show the hint for
            // an empty saved evaluation.
            tvHint.isVisible = false
            editText.isEnabled = false
            ratingBar.setIsIndicator(true)
            ratingBar.rating = item.feedbackScore?.toFloat() ?: 0f
        }
    }

    /**
     * 处理评分
     */
    private fun handlerRating(rating: Float): String {
        // The ranges overlap at whole numbers, and when takes the first match. So 1.0 gives 非常不满意,
        // 2.0 gives 不满意, 3.0 gives 一般, 4.0 gives 满意 and 5.0 gives 非常满意. Values between 0 and 1,
        // below 0 or above 5 give empty text.
        return when {
            rating == 0f -> {
                ""
            }
            rating == 1.0f -> {
                "非常不满意"
            }
            rating in 1.0f..2.0f -> {
                "不满意"
            }
            rating in 2.0f..3.0f -> {
                "一般"
            }
            rating in 3.0f..4.0f -> {
                "满意"
            }
            rating in 4.0f..5.0f -> {
                "非常满意"
            }
            else -> {
                ""
            }
        }
    }

    private fun setOnClickListener(
        tvTrun: TextView,
        tvQuestion: TextView,
        rvPhoto: RecyclerView,
        item: FeedbackInfo
    ) {
        // Each tap flips between the collapsed and the full question. feedbackIsOpen is kept on
        // the item so the next tap reads the current state, and images reappear on expand only if
        // the item has any.
        tvTrun.setOnClickListener {
            if (truely(item.feedbackIsOpen)) {
                tvQuestion.maxLines = limitLine
                tvTrun.text = openTxt
                rvPhoto.isVisible = false
                item.feedbackIsOpen = false
            } else {
                tvQuestion.maxLines = maxLine
                tvTrun.text = shrinkTxt
                rvPhoto.isVisible = !item.feedbackImages.isNullOrEmpty()
                item.feedbackIsOpen = true
            }
        }
    }
}
