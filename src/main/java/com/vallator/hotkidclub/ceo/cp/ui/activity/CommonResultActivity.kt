/*
 * Shows a result screen built entirely from intent extras: a caller invokes start with a title, an
 * optional image resource, one or two lines of text and a button label. onViewInit sets up the
 * status bar and toolbar, then fills the layout from those extras, hiding the image and the second
 * line when they are absent. The button reads the locally stored user, sends them either to login
 * interception or to BMainActivity, and then closes this screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.databinding.ViewCommonResultBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class CommonResultActivity :
    BaseViewModelMActivity<BaseLayoutViewModel, ViewCommonResultBinding>(
        R.layout.view_common_result,
        BaseLayoutViewModel::class.java
    ) {
    /**
     * start writes these extra keys and onViewInit reads them, so both sides must use the same key
     * or that field shows nothing.
     */
    companion object {
        private const val RESULT_TITLE = "result_title"
        private const val RESULT_IMAGE = "result_image"
        private const val RESULT_CONTENT_1 = "result_content_1"
        private const val RESULT_CONTENT_2 = "result_content_2"
        private const val RESULT_BTN_CONTENT = "result_btn_content"
        /**
         * content2 defaults to an empty string, which onViewInit treats the same as having no
         * second line.
         */
        fun start(
            context: Context,
            title: String,
            image: Int,
            content1: String,
            content2: String = "",
            btnContent: String
        ) {
            val intent = Intent(context, CommonResultActivity::class.java)
                .apply {
                    putExtra(RESULT_TITLE, title)
                    putExtra(RESULT_IMAGE, image)
                    putExtra(RESULT_CONTENT_1, content1)
                    putExtra(RESULT_CONTENT_2, content2)
                    putExtra(RESULT_BTN_CONTENT, btnContent)
                }
            context.startActivity(intent)
        }
    }

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar)
            .init()
        // The toolbar shows the same title extra that onViewInit also puts into the body title.
        mBinding.constraintTitleBar.tvTitle.text = intent.getStringExtra(RESULT_TITLE)
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        // 0 is the getIntExtra default and is not a valid resource id, so calling start with image
        // = 0 hides the image view.
        if (intent.getIntExtra(RESULT_IMAGE, 0) != 0) {
            mBinding.image.visibility = View.VISIBLE
            mBinding.image.setImageResource(intent.getIntExtra(RESULT_IMAGE, 0))
        } else {
            mBinding.image.visibility = View.GONE
        }
        mBinding.title.text = intent.getStringExtra(RESULT_TITLE)
        mBinding.content1.text = intent.getStringExtra(RESULT_CONTENT_1)
        val content2 = intent.getStringExtra(RESULT_CONTENT_2)
        // A null or empty value hides the view, so callers that omit content2 get a single line of
        // text.
        if (!content2.isNullOrEmpty()) {
            mBinding.content2.visibility = View.VISIBLE
            mBinding.content2.text = intent.getStringExtra(RESULT_CONTENT_2)
        } else {
            mBinding.content2.visibility = View.GONE
        }
        mBinding.btnContent.text = intent.getStringExtra(RESULT_BTN_CONTENT)
        mBinding.btnContent.setOnClickListener {
            val mUserInfo: Member = LocalUserInfoManager.getUseInfo()
            // Users in dead status are handed to InterceptLoginUtils instead of being taken to
            // BMainActivity.
            if (mUserInfo.isDeadStatus) {
                InterceptLoginUtils.userIsDie(mActivity, mUserInfo)
            } else {
                BMainActivity.start(mActivity)
            }
            // finish is posted on the main looper 50 ms later, so this screen closes after the
            // click handler has returned and the navigation call has already been made.
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 50)
        }
    }
}
