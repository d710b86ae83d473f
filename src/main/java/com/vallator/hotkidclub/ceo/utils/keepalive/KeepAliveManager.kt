package com.vallator.hotkidclub.ceo.utils.keepalive

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts and stops KeepAliveService, the foreground service that keeps a long input page alive
 * while the app is in the background. startTime ("yyyy-MM-dd HH:mm:ss") is when the work began;
 * empty means now.
 */
object KeepAliveManager {

    fun startForegroundService(context: Context, title: String, content: String, startTime: String = "") {
        val intent = Intent(context, KeepAliveService::class.java).apply {
            putExtra("title", title)
            putExtra("content", content)
            putExtra(KeepAliveService.EXTRA_START_TIME_STR, startTime)
        }
        ContextCompat.startForegroundService(context, intent)
    }

    fun stopForegroundService(context: Context) {
        context.stopService(Intent(context, KeepAliveService::class.java))
    }
}
