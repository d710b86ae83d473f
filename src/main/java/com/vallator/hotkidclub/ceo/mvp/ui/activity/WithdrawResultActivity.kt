/*
 * Shows the result of a withdrawal request, with the outcome chosen by two extras in the launching
 * intent. TYPE picks the success or the failure panel, and MSG supplies the failure text. On
 * failure, a message that contains the contact-service phrase hides the reason text and shows a
 * link that opens the customer chat screen; any other message is shown as the reason. The views
 * are found lazily on first use, so initData can only touch them after the layout from getLayoutId
 * is in place.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.Presentor

class WithdrawResultActivity : BaseActivity<Presentor<*>>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these views must only be read on the main thread
     * after the content view is set.
     */
    private val contactServerTv: TextView by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<TextView>(R.id.contactServerTv)
    }

    private val failReasonTv: TextView by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<TextView>(R.id.failReasonTv)
    }

    private val failContent: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<ConstraintLayout>(R.id.failContent)
    }

    private val mImageView3: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<ImageView>(R.id.imageView3)
    }

    private val mTextView4: TextView by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<TextView>(R.id.textView4)
    }

    private val mTextView6: TextView by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<TextView>(R.id.textView6)
    }

    private val successContent: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<ConstraintLayout>(R.id.successContent)
    }

    private val mCardView3: CardView by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<CardView>(R.id.cardView3)
    }

    private val iKnowTv: TextView by lazy(LazyThreadSafetyMode.NONE) {
        this.findViewById<TextView>(R.id.iKnowTv)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, false)
        toolbar?.setNavigationIcon(R.drawable.action_back)
        findViewById<TextView>(R.id.center_title).text = "提现"
        contactServerTv.setOnClickListener {
            contactServer()
        }
        iKnowTv.setOnClickListener {
            finish()
        }
        // A missing TYPE extra defaults to -1, the same value as FAIL, so any value other than 0
        // shows the failure panel; for example, no extra gives -1 and the failure panel appears.
        val type: Int = intent.getIntExtra(TYPE, -1)
        // A null message becomes an empty string, which holds no phrase, so the reason text is
        // shown blank.
        val message: String = intent.getStringExtra(MSG) ?: ""
        if (type == SUCCESS ){
            successContent.visibility = View.VISIBLE
            failContent.visibility = View.GONE
        }else {
            successContent.visibility = View.GONE
            failContent.visibility = View.VISIBLE
            // The pattern has no regex special characters, so this is a plain substring test
            // anywhere in the message.
            if ("联系客服".toRegex().containsMatchIn(message)){ // 包含
                failReasonTv.visibility = View.GONE
                contactServerTv.visibility = View.VISIBLE
            }else {
                contactServerTv.visibility = View.GONE
                failReasonTv.visibility = View.VISIBLE
                failReasonTv.text = message
            }
        }
    }

    private fun contactServer() {
        HollyIMActivity.open(this@WithdrawResultActivity)
    }

    override fun newP(): Presentor<*>? {
        return null
    }

    /**
     * These are the extra keys and the TYPE values that callers must put in the intent to start
     * this screen.
     */
    companion object{
        const val TYPE: String = "type"
        const val MSG: String = "message"
        const val SUCCESS = 0
        const val FAIL = -1
    }
}
