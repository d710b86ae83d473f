/*
 * Wraps view-model coroutine work and API responses so the user gets uniform feedback. launch runs
 * a block on viewModelScope and maps any thrown exception to a toast. It toggles isDialogShow
 * around the block when showDialog is set, calls error after a failure, and always calls finish
 * last. response routes a BaseBean by its code to the success or error callback, and toasts the
 * server message when no error handler is given. The remaining helpers send a broadcast through
 * the application instance or show fixed toasts.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import android.accounts.NetworkErrorException
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.google.gson.stream.MalformedJsonException
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseViewModel
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import kotlinx.coroutines.launch

const val TAG = "CZF_NetUtil"
/**
 * Runs block on viewModelScope and turns any thrown Exception into a toast plus the optional
 * error callback.
 */
fun BaseViewModel.launch(showDialog: Boolean = true, finish: (suspend () -> Unit)? = null, error: (suspend () -> Unit)? = null, block: suspend () -> Unit) {
    viewModelScope.launch {
        try {
            // The dialog is set before block runs, and the finally step clears it, so it is hidden
            // again on success, failure or cancellation.
            dialogState(showDialog,true)
            block()
        } catch (e: Exception) {
            // Branch order matters because FileNotFoundException and SocketTimeoutException are
            // also IOExceptions. If the IOException case came first, they would get the generic
            // network toast instead.
            when(e){
                is FileNotFoundException ->{
                    fileNotFoundError(e.localizedMessage ?: "")
                }
                is SocketTimeoutException,is TimeoutException ->{
                    showToast("连接超时")
                }
                is MalformedJsonException,is NetworkErrorException,is UnknownHostException,is ConnectException,is SocketException,is EOFException,is SSLException,is IOException ->{
                    netError()
                }
                else ->{
                    // Coroutine cancellation is an Exception too, so it reaches this branch.
                    // netError then stays silent when the message is "Job was cancelled".
                    netError(e)
                }
            }
            if (isNotNull(error)) error?.invoke()
            e.printStackTrace()
        } finally {
            dialogState(showDialog,false)
            // finish runs after the dialog is cleared, even when block threw and error was called.
            finish?.invoke()
        }
    }
}

private fun BaseViewModel.dialogState(showDialog: Boolean, state: Boolean) {
    if (showDialog) isDialogShow.value = state
}

/**
 * 统一接口错误信息
 */
suspend fun <T : BaseBean> T.response(error: ((T) -> Unit)? = null, result: suspend (T) -> Unit) {
    // A code of 0 always succeeds. A code of 1 fails only when msg or message contains "error" in
    // any case, so a msg of "Error: x" goes to error and "ok" goes to result. Code 2000 shows a
    // toast and sends the login broadcast without calling either callback.
    when (this.code) {
        0 -> {
            result(this)
        }
        1 -> {
            if (truely(this.msg?.contains("error", true)) || truely(this.message?.contains("error", true))) {
                if (isNull(error)) (this.message ?: this.msg)?.let { showToast(it) }
                error?.invoke(this)
            } else {
                result(this)
            }
        }
        2000 ->{
            (this.message ?: this.msg)?.let { showToast(it) }
            boardCastAction("com.vallator.hotclub.ceo.LOGIN_DISPLAY")
        }
        else -> {
            // The toast is skipped whenever an error callback is supplied, so the caller then owns
            // the user message.
            if (isNull(error)) (this.message ?: this.msg)?.let { showToast(it) }
            error?.invoke(this)
        }
    }
}

/**
 * Call form of T.response: response(bean, error) { ... } hands the bean to the extension.
 */
@JvmName("responseOf")
suspend fun <T : BaseBean> response(bean: T, error: ((T) -> Unit)? = null, success: suspend (T) -> Unit) =
    bean.response(error, success)

fun boardCastAction(action:String){
    val intent = Intent()
    intent.action = action
    PApplication.mInstance.sendBroadcast(intent)
}

fun noMoreData() = showToast("没有更多数据了...")

fun loginFirst() = showToast("请先登录...")

fun netError(e: Exception) {
    // The comparison ignores case and tolerates a null message, which is compared as not equal and
    // so still toasted.
    if (!e.message.equals("Job was cancelled", true)) {
        showToast(e.message ?: e.toString())
    }
}

fun netError() {
    showToast("网络错误")
}

fun fileNotFoundError(msg:String) {
    showToast("文件错误：$msg")
}
