/*
 * Gives fragments hosted by a BaseMActivity the same loading-state, dialog, keyboard and ViewModel
 * helpers as that activity. onAttach stores the host cast to BaseMActivity, and the dialog and
 * keyboard methods all go through it, so they need the fragment to be attached. onResume and
 * onPause report page start and end to MobclickAgent under the class name, and onPause also hides
 * the keyboard. ViewModels come from the application store, the fragment itself or a given owner
 * such as the host activity.
 */
package com.vallator.hotkidclub.ceo.mvvm.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.billy.android.loading.Gloading
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvvm.isNull

/**
 *  Base基类Fragment
 */
open class BaseMFragment : Fragment() {

    lateinit var mActivity: BaseMActivity

    /** Call form of the property: pages call getMActivity(). */
    @JvmName("mActivityCall")
    fun getMActivity(): BaseMActivity = mActivity
    /**
     * Private here, unlike the activity's protected field; set once by
     * initLoadingStatusViewIfNeed.
     */
    private var mGloading: Gloading.Holder? = null
    private val mDialog = LoadingDialog()

    /**
     * APPlication作用域下的ViewModel
     */
    private val mApplicationProvider: ViewModelProvider by lazy {
        // Lazy, so first use must happen while attached, when activity is not null; it returns the
        // same ViewModels as the activity's getApplicationScopeViewModel.
        ViewModelProvider(activity?.applicationContext as PApplication)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseMActivity throws ClassCastException here.
        mActivity = context as BaseMActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * start
     */
    fun showDialog() {
        // The dialog belongs to this fragment, separate from the host activity's, and a second
        // call while it is shown is ignored.
        if (!mDialog.isShow) {
            mDialog.showDialogForLoading(mActivity as AppCompatActivity)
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

    fun getGloading(): Gloading.Holder? {
        return mGloading
    }

    fun initLoadingStatusViewIfNeed(view: View) {
        // Only the first view is wrapped; later calls keep that holder.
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

    /**
     * Called when the user taps retry on the status view, and does nothing here.
     */
    protected fun onLoadRetry() {

    }

    override fun onResume() {
        super.onResume()
        // The page name is the runtime class name, matched by onPageEnd in onPause.
        MobclickAgent.onPageStart(javaClass.name) //统计页面
    }

    open fun hideKeyBoard() {
        val inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Nothing happens unless the input method is active and the host has a focused view with a
        // window token.
        if (inputMethodManager.isActive && mActivity.currentFocus != null) {
            if (mActivity.currentFocus?.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    mActivity.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * Opens the soft keyboard for view, as a field that takes focus asks for it.
     */
    open fun showKeyBoard(view: View) {
        val inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
        // Runs on every pause, so the keyboard does not stay open once this fragment is paused.
        hideKeyBoard()
    }

    /**
     * 获取application作用域下的ViewModel
     */
    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mApplicationProvider.get(modelClass)
    }

    /**
     * Scoped to this fragment, so the instance lives as long as the fragment's own store.
     */
    fun <T : ViewModel> getAppointViewModel(viewModel: Class<T>) =
        ViewModelProvider(this).get(viewModel)

    /**
     * Scoped to owner (for example the host activity), so fragments of one screen share it.
     */
    fun <T : ViewModel> getAppointViewModel(owner: ViewModelStoreOwner, viewModel: Class<T>) =
        ViewModelProvider(owner).get(viewModel)


}
