/*
 * The explanation pop-up behind the question marks of the work bench, profit and task screens.
 * Callers hand it a content id (the fixed codes such as "20220628848339"); when the dialog shows,
 * it fetches that content record and renders its HTML in the same web view layout as
 * WebViewDialog. setLoadUrl and setLoadNewUrl take the same kind of id and load it the same way.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogWebviewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.netError
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import kotlinx.coroutines.launch

class WebExplainDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context) {
        private val mBinding by lazy {
            DataBindingUtil.inflate<DialogWebviewBinding>(LayoutInflater.from(context), R.layout.dialog_webview, FrameLayout(context), false)
        }

        private var mContentId: String? = null

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.CENTER)
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 4 * 3)
            setWidth((ScreenUtils.getScreenWidth(getActivity()) * 0.9).toInt())
            mBinding.tvClose.setOnClickListener(View.OnClickListener { v ->
                if (doubleClick(v)) {
                    return@OnClickListener
                }
                dismiss()
            })
            val webSettings = mBinding.webview.settings
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.domStorageEnabled = true
            webSettings.setSupportZoom(false)
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            // The content is asked for once the dialog is up, so the request lives in its scope.
            addOnShowListener { loadContent() }
        }

        /** Content id of the explanation to show. */
        fun setLoadUrl(contentId: String): Builder {
            mContentId = contentId
            return this
        }

        /** Same as setLoadUrl: the newer pages are content records too. */
        fun setLoadNewUrl(contentId: String): Builder {
            return setLoadUrl(contentId)
        }

        /**
         * Shows rule text the caller already holds (plain or HTML) instead of fetching a record.
         * The layout has no title line, so title is not shown.
         */
        fun setCharUrl(title: String?, content: String?): Builder {
            mContentId = null
            mBinding.webview.loadDataWithBaseURL(null, charToHtml(content ?: ""), "text/html", "utf-8", null)
            return this
        }

        /** Opens a page address in the dialog's web view; title is not shown, as in setCharUrl. */
        fun setViewUrl(title: String?, url: String?): Builder {
            mContentId = null
            url?.let { mBinding.webview.loadUrl(it) }
            return this
        }

        private fun loadContent() {
            val contentId = mContentId ?: return
            getDialog()?.lifecycleScope?.launch {
                try {
                    NetRepository.getInstance().getApi()
                        .getInfoByContentId(mutableMapOf("contentId" to contentId))
                        .response {
                            mBinding.webview.loadDataWithBaseURL(null, charToHtml(it.data?.content ?: ""), "text/html", "utf-8", null)
                        }
                } catch (e: Exception) {
                    netError()
                }
            }
        }
    }
}
