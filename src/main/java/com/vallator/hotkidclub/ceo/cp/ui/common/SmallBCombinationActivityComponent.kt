/*
 * Shows the first combination-activity tag of a product and, when tapped, opens a bottom dialog
 * listing the combination infos, or opens the login screen for a user who is not logged in. `init`
 * hides the view and installs the click listener, and `onUpdate` then decides visibility from the
 * combination tag bean. Touch interception sends every tap inside the view to that single
 * listener.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.combinationTagBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallBCombinationActivityBottomDialog
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBCombinationActivityComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.view_product_combination_activity_small,
    context,
    attrs,
    defStyleAttr
), ProductDetailContract {
    private val tv_arrow by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_arrow)
    }
    private val tvDesc by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_desc)
    }

    override fun showCondition(): Boolean {
        return super.showCondition()
    }

    /**
     * The view is visible only when both the tag list and the info list are non-empty; a null
     * bean, or either list null or empty, hides it. With tags ["A","B"] the text becomes "A", and
     * it falls back to empty text if `safeGet` returns null.
     */
    override fun onUpdate() {
        this.combinationTagBean()?.apply {
            if (actCombinationTagList.isNullOrEmpty() || actCombinationInfoList.isNullOrEmpty()) {
                gone()
            } else {
                visible()
                tvDesc.text = actCombinationTagList?.safeGet(0) ?: ""
            }
        } ?: run {
            gone()
        }
    }

    /**
     * `gone` runs before any update, so the view stays hidden until `onUpdate` finds both lists
     * filled.
     */
    override fun init() {
        gone()
        this.setOnClickListener {
            showBottomDialog()
        }
    }

    /**
     * The bean is read again at click time, so the dialog gets the current data, and a null bean
     * does nothing. The cast requires the view's context to be an `AppCompatActivity`, and a null
     * info list is passed as an empty list.
     */
    private fun showBottomDialog() {
        if (LocalUserInfoManager.isLogin()) {
            this.combinationTagBean()?.let {
                SmallBCombinationActivityBottomDialog(
                    context as AppCompatActivity,
                    it.actCombinationInfoList ?: emptyList()
                ).show()
            }
        } else {
            LoginActivity.start(context, "")
        }
    }


    /**
     * Returns a new one-element list holding 12.
     */
    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(12)
    }

    // Intercept all touches so that the whole component handles the click
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
