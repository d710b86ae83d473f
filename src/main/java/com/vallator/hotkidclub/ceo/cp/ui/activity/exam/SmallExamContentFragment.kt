/*
 * Shows one question of a self-test exam and writes the user's answer back into the question list
 * that the host activity's view model shares. onEvent reads the question index and a page type
 * from the fragment arguments, then binds either a text box (fill-in questions) or an option list
 * (all other types). Page types 0 and 2 let the user answer. Page type 1 shows the analysis and
 * correct-answer panel and, for fill-in questions, colours the saved answer against the correct
 * one. A click on an option updates the adapter's checked flags, then onCheckListener copies those
 * flags into the shared question and rebuilds its userAnswer string.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.exam

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallExamContentAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExamViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallExamContentBinding
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ExamQuestionBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 * 自测-考试答题详情界面
 */
class SmallExamContentFragment :
        BaseVMRepositoryMFragment<SmallExamViewModel, FragmentSmallExamContentBinding>(
                R.layout.fragment_small_exam_content
        ) {

    /**
     * Scoped to the host activity, so every question fragment in the exam reads and writes the
     * same shareData question list.
     */
    private val mShareViewModel by activityViewModels<SmallExamViewModel>()

    private var mAdapter: SmallExamContentAdapter? = null
    /**
     * Index of this fragment's question in shareData's questionList, taken from the "index"
     * argument in onEvent.
     */
    private var mPosition: Int = 0
    //页面类型
    private var mPageType: Int = 0

    /**
     * Copies the checked flags from examOptionList onto the shared question's options, matching
     * them by position, and joins the keys of the checked options with commas into userAnswer. For
     * example, if options A, B and C exist and A and C are checked, the result is "A,C"; if none
     * are checked, it is an empty string. examOptionList must be at least as long as the shared
     * option list.
     */
    var onCheckListener: ((position: Int, examOptionList: MutableList<ExamQuestionBean.OptionInfo>) -> Unit)? =
            { position, examOptionList ->
                val optionList = mutableListOf<String>()
                var questionList: ExamQuestionBean? =
                        mShareViewModel.shareData.value?.questionList?.get(position)
                questionList?.optionInfoList?.forEachIndexed { index, optionInfo ->
                    optionInfo.checked = examOptionList[index].checked
                    // A checked value of 1 means selected and 0 means not selected.
                    if (optionInfo.checked == 1) {
                        optionList.add(optionInfo.key)
                    }
                }
                val result = StringBuilder()
                result.append("")
                for ((i, value) in optionList.withIndex()) {
                    result.append(value)
                    // Commas go only between keys, so the string has no trailing separator.
                    if (i != optionList.size - 1) {
                        result.append(",")
                    }
                }
                questionList?.userAnswer = result.toString()
            }

    override fun getViewModel(app: Application): SmallExamViewModel {
        return SmallExamViewModel(app)
    }

    override fun onEvent() {
        super.onEvent()
        // Both arguments must be present and hold Ints, or the cast fails.
        mPosition = arguments?.getSerializable("index") as Int
        mPageType = arguments?.getSerializable("type") as Int
        // The review panel appears only on page type 1.
        mBinding.conReview.visibility = if (mPageType == 1) View.VISIBLE else View.GONE
        // Only page types 0 and 2 allow typing in the answer box.
        mBinding.evInputAnswer.isFocusable =
                mPageType == 0 || mPageType == 2
        mAdapter = SmallExamContentAdapter(mPageType)
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mAdapter
        mBinding.recycleView.addItemDecoration(
                SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12F), false)
        )

        // Touching the background hides the keyboard and moves focus onto the root view, away from
        // the answer box. Returning false leaves the touch for normal handling.
        mBinding.rootView.setOnTouchListener { v, _ ->
            hideKeyBoard()
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            v.requestFocus()
            false
        }

        // If shareData or its question list is missing, nothing is bound and the layout keeps its
        // defaults.
        mShareViewModel.shareData.value?.questionList?.get(mPosition)?.let { question ->
            //题目类型
            mBinding.tvTopicType.text = when (question.type) {
                0 -> "单选"
                1 -> "多选"
                2 -> "判断"
                3 -> "填空"
                4 -> "多项填空"
                else -> ""
            }

            //题目标签
            question.questionTag?.let {
                mBinding.tvTopicTag.text = it
                mBinding.tvTopicTag.visibility =
                        if (it.isEmpty()) View.GONE else View.VISIBLE
            } ?: let {
                // With no tag, the tag view is hidden.
                mBinding.tvTopicTag.visibility = View.GONE
            }


            //题目内容
            mBinding.tvTopicName.text = question.topic
            //题目解析
            mBinding.tvAnalysis.text = question.answerAnalysis
            //题目答案
            mBinding.tvAnswer.text = question.correctAnswer
            // Only type 3 uses the free-text box; every other type, including 4, falls through to
            // the option list.
            if (question.type == 3) {
                //填空题
                mBinding.recycleView.visibility = View.GONE
                mBinding.evInputAnswer.visibility = View.VISIBLE

                if (mPageType == 0 || mPageType == 2) {
                    mBinding.evInputAnswer.isFocusable = true
                    //可作答
                    question.userAnswer?.takeIf { it.isNotEmpty() }?.let { userAnswer ->
                        mBinding.evInputAnswer.setText(userAnswer ?: "")
                    } ?: let {
                        // With no saved answer, the box stays empty and shows a prompt hint
                        // instead.
                        mBinding.evInputAnswer.hint = "请输入正确答案"
                    }
                    var inputStr = ""
                    // Every edit is written straight into the shared question, so the answer is
                    // kept when the user moves to another question's fragment.
                    mBinding.evInputAnswer.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                        }

                        override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                        ) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            inputStr = s.toString()
                            // Text that contains emoji shows a toast and is not saved, so
                            // userAnswer keeps the last accepted text.
                            if (StringUtils.hasEmoji(inputStr)) {
                                "输入的内容不能含有特殊字符".showToast()
                                return
                            }
                            question.userAnswer = inputStr
                        }
                    })

                } else {
                    // In review mode the box is read-only and only displays the saved answer.
                    mBinding.evInputAnswer.isFocusable = false
                    //只读展示
                    val userAnswer = question.userAnswer ?: ""
                    mBinding.evInputAnswer.setText(userAnswer)
                    // Colour rule: an empty answer stays dark grey, an exact string match with
                    // correctAnswer is blue, and anything else is red. For example, "5" against a
                    // correct answer of "5.0" shows red, because the check is plain string
                    // equality.
                    if (userAnswer.isEmpty()) {
                        //未作答
                        mBinding.evInputAnswer.setTextColor(
                                ContextCompat.getColor(
                                        mActivity,
                                        R.color.color_343434
                                )
                        )
                    } else if (userAnswer == question.correctAnswer) {
                        //答对显示蓝色，答错显示红色
                        mBinding.evInputAnswer.setTextColor(
                                ContextCompat.getColor(
                                        mActivity,
                                        R.color.color_416FFC
                                )
                        )
                    } else if (userAnswer != question.correctAnswer) {
                        mBinding.evInputAnswer.setTextColor(
                                ContextCompat.getColor(
                                        mActivity,
                                        R.color.color_F12525
                                )
                        )
                    } else {
                        mBinding.evInputAnswer.setTextColor(
                                ContextCompat.getColor(
                                        mActivity,
                                        R.color.color_343434
                                )
                        )
                    }
                }

            } else {
                //显示选项
                mBinding.recycleView.visibility = View.VISIBLE
                mBinding.evInputAnswer.visibility = View.GONE
                // The adapter receives the correct answer (an empty string when it is null) and
                // the question's option list.
                mAdapter?.let { adapter ->
                    adapter.correctAnswer = question.correctAnswer ?: ""
                    adapter.setNewData(question.optionInfoList)
                    //选择监听
                    adapter.setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.checkBox -> {
                                when (question.type) {
                                    // Single choice: the clicked option becomes the only checked
                                    // one. Clicking the third of four options gives the flags
                                    // 0,0,1,0.
                                    0 -> {
                                        adapter.data.forEachIndexed { index, optionInfo ->
                                            optionInfo.checked = if (index == position) 1 else 0
                                        }
                                    }
                                    // Multiple choice flips only the clicked option, from 1 to 0
                                    // or from 0 to 1.
                                    1 -> {
                                        adapter.data[position].checked = if (adapter.data[position].checked == 1) 0 else 1
                                    }
                                    // True/false works the same way as single choice. Other type
                                    // codes leave the flags unchanged but still reach the listener
                                    // below.
                                    2 -> {
                                        adapter.data.forEachIndexed { index, questionItem ->
                                            questionItem.checked = if (index == position) 1 else 0
                                        }
                                    }
                                }
                                // Pushes the new flags into the shared question and rebuilds its
                                // userAnswer before the list redraws.
                                onCheckListener?.let {
                                    it.invoke(mPosition, adapter.data)
                                }
                                // Setting the same list again refreshes every row, so the
                                // checkboxes on screen match the updated flags.
                                adapter.setNewData(adapter.data)
                            }
                        }
                    }
                }
            }
        }
    }
}
