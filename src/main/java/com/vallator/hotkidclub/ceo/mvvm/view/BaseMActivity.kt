/*
 * Gives every screen that extends BaseMActivity shared lifecycle, UI and ViewModel helpers.
 * onCreate records the activity in AppManager and onDestroy removes it, while onResume and onPause
 * report to MobclickAgent and onDestroy drops the event-bus subscription when useEventBus is true.
 * A Gloading holder, built once by initLoadingStatusViewIfNeed, backs the show* status methods,
 * and a LoadingDialog backs showDialog and dismissDialog. startActivity and finish add slide
 * animations, the hiddenKeyBoard methods close the soft keyboard, the badge methods unbind the
 * previous BadgeView before binding a new one, and two ViewModel getters pick application or
 * activity scope.
 */
package com.vallator.hotkidclub.ceo.mvvm.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xdroidmvp.event.BusProvider

import com.allenliu.badgeview.BadgeView
import com.billy.android.loading.Gloading
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.utils.BadgeViewUtil
import com.vallator.hotkidclub.ceo.utils.KeyboardStatusDetector

import java.io.Serializable

/**
 * 父类，顶级父类
 */
open class BaseMActivity : AppCompatActivity() {
    /**
     * The badge last bound by setShopCarCount or setShopCarPrice; when no new badge is made it
     * keeps the old, already unbound reference.
     */
    private var badgeView: BadgeView? = null
    /**
     * Set to this in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AppCompatActivity

    /** Call form of the property: pages call getMActivity(). */
    @JvmName("mActivityCall")
    fun getMActivity(): AppCompatActivity = mActivity
    /**
     * Null until initLoadingStatusViewIfNeed runs, and until then the show* status methods do
     * nothing.
     */
    protected var mGloading: Gloading.Holder? = null
    /**
     * Its isShow state is checked by showDialog and dismissDialog, so repeated calls neither stack
     * dialogs nor cancel twice.
     */
    private val mDialog = LoadingDialog()
    val mInputMethodManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * APPlication作用域下的ViewModel
     */
    private val mApplicationProvider: ViewModelProvider by lazy {
        // The cast requires the application to be PApplication acting as the ViewModelStoreOwner,
        // so ViewModels fetched here are shared by all activities and outlive any one of them.
        ViewModelProvider(applicationContext as PApplication)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // Each created activity is registered here and removed again in onDestroy.
        AppManager.getAppManager().addActivity(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销eventbus
        if (useEventBus())
            // Registration is not done in this class; a subclass that returns true from
            // useEventBus must register itself.
            BusProvider.getBus().unregister(this)

        AppManager.getAppManager().finishActivity(this)
    }

    open fun useEventBus(): Boolean {
        return false
    }

    fun getGloading(): Gloading.Holder? {
        return mGloading
    }

    fun initLoadingStatusViewIfNeed(view: View) {
        // Only the first view is wrapped; later calls, even with another view, keep the first
        // holder. Its retry action calls onLoadRetry, which subclasses override.
        if (isNull(mGloading)) {
            mGloading = Gloading.getDefault().wrap(view).withRetry {
                onLoadRetry()
            }
        }
    }

    fun showLoading() {
        mGloading?.showLoading()
    }

    fun showLoadSuccess() {
        mGloading?.showLoadSuccess()
    }

    fun showLoadFailed() {
        mGloading?.showLoadFailed()
    }

    fun showEmpty() {
        mGloading?.showEmpty()
    }


    protected open fun onLoadRetry() {}


    /**
     * start
     */
    fun showDialog() {
        if (!mDialog.isShow) {
            mDialog.showDialogForLoading(this)
        }
    }

    /**
     * dismiss
     */
    fun dismissDialog() {
        if (mDialog.isShow) {
            mDialog.cancelDialogForLoading()
        }
    }


    /**
     * Copies each pair into the extras by runtime type; a value of any other type is skipped
     * without error. Order matters: String is checked before Serializable, so it is stored as a
     * string, and an object that is both Serializable and Parcelable is stored as Serializable.
     * For example startActivity(Foo::class.java, "id" to 3) puts an Int extra named id.
     */
    fun startActivity(clazz: Class<*>, vararg data: Pair<String, Any>) {
        val i = Intent(this, clazz)
        for ((first, second) in data) {
            when (second) {
                is Boolean -> i.putExtra(first, second)
                is Byte -> i.putExtra(first, second)
                is Int -> i.putExtra(first, second)
                is Short -> i.putExtra(first, second)
                is Long -> i.putExtra(first, second)
                is Float -> i.putExtra(first, second)
                is Double -> i.putExtra(first, second)
                is Char -> i.putExtra(first, second)
                is String -> i.putExtra(first, second)
                is Serializable -> i.putExtra(first, second)
                is Parcelable -> i.putExtra(first, second)
            }
        }

        // Goes to the override below, so this path also gets the slide-in animation.
        startActivity(i)
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // The new screen slides in from the right while the current one stays put; finish plays
        // the reverse.
        overridePendingTransition(R.anim.sdk_slide_right_in, R.anim.sdk_stay_orig)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.sdk_stay_orig, R.anim.sdk_slide_right_out)
    }


    open fun hiddenKeyBoard(view: View?) {
        val mInputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput would open a hidden keyboard, so it is only called while the keyboard is
        // shown. Search screens pass null when no view was tapped: the window's own view is read.
        if (KeyboardStatusDetector.isKeyBoardShow(view ?: window.decorView)) {
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    open fun hiddenKeyBoard() {
        val inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // With no focused view, or one without a window token, nothing is hidden.
        if (inputMethodManager.isActive && isNotNull(currentFocus)) {
            if (isNotNull(currentFocus?.windowToken)) {
                inputMethodManager
                    .hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }


    protected fun setShopCarCount(targetViewId: Int, count: Int) {
        // The old badge is removed first, so a count of 0 or less leaves no badge; for count 3 a
        // small red badge showing 3 is bound to the view with id targetViewId.
        badgeView?.unbind()
        if (count > 0) {
            badgeView = BadgeViewUtil.setRedSmallBadgeView(
                this,
                this.findViewById<View>(targetViewId),
                count
            )
        }
    }


    protected fun setShopCarPrice(targetViewId: Int) {
        badgeView?.unbind()
        // The price is read and the badge drawn 100 ms later on the main thread, after the old
        // badge has already been removed.
        Handler(Looper.getMainLooper()).postDelayed({
            val price = LocalUserInfoManager.getBBTotalPrice()
            // Only a positive total shows a badge; for 0.0 the target keeps none.
            if (price > 0.00) {
                // Unbinds again because another badge may have been bound during the delay.
                badgeView?.unbind()
                badgeView = BadgeViewUtil.setRedSmallBadgeViewBB(
                    baseContext,
                    this.findViewById<View>(targetViewId),
                    price
                )
            }
        }, 100L)

    }


    /**
     * 获取application作用域下的ViewModel
     */
    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        // The same class returns the same instance across activities while the application's store
        // lives.
        return mApplicationProvider.get(modelClass)
    }

    /**
     * Scoped to this activity, so a fragment passing this activity as owner gets the same
     * instance; a fresh provider per call still returns the stored one.
     */
    fun <T : ViewModel> getAppointViewModel(viewModel: Class<T>) =
        ViewModelProvider(this).get(viewModel)


}
