/*
 * Runs as a foreground service that shows an ongoing custom notification with a title, a subtitle
 * and the time elapsed since a start time. onCreate gets the NotificationManager and, on API 26
 * and above, creates the channel. onStartCommand reads the extras, parses the start time, calls
 * startForeground and starts a runnable that repeats every second on the main looper. Each tick
 * rebuilds the whole notification and posts it under the same ID, which replaces the shown one.
 * setOnlyAlertOnce keeps these updates silent. onDestroy stops the ticking and removes the
 * notification.
 */
package com.vallator.hotkidclub.ceo.utils.keepalive

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.log
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatterBuilder

class KeepAliveService : Service() {

    companion object {
        const val CHANNEL_ID = "input_keep_alive"
        const val NOTIFICATION_ID = 1001
        const val EXTRA_START_TIME_STR = "start_time_str"
    }

    /**
     * Bound to the main looper, so each tick runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var updateTask: Runnable? = null
    private lateinit var notificationManager: NotificationManager

    /**
     * These three fields are read by every tick and are overwritten on each onStartCommand.
     */
    private var mainTitle: String = "作业中"
    private var subTitle: String = "正在作业中..."
    private var startTime: DateTime = DateTime.now()


    override fun onCreate() {
        super.onCreate()
        log("KeepAliveService::onCreate")
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("KeepAliveService::onStartCommand")
        // 获取入参（可选）
        mainTitle = intent?.getStringExtra("title") ?: "作业中"
        subTitle = intent?.getStringExtra("content") ?: "正在作业中..."
        // A missing, blank or unparseable start string falls back to now, so the timer starts at
        // 00:00:00.
        startTime = intent?.getStringExtra(EXTRA_START_TIME_STR)?.takeIf { it.isNotBlank() }?.let {
            try {
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                    .parseDateTime(it)
            } catch (e: Exception) {
                DateTime.now()
            }
        } ?: DateTime.now()
        // The channel already exists here because onCreate runs before the first onStartCommand.
        startForeground(NOTIFICATION_ID, createNotification(mainTitle, subTitle))
        startUpdatingElapsedTime()
        // START_STICKY lets the system restart the service with a null intent, which brings back
        // the default titles and resets the start time to now.
        return START_STICKY
    }

    /**
     * 作业的持续时间
     */
    private fun startUpdatingElapsedTime() {
        // Removes any earlier loop first. Without this, a second start would run two loops and
        // double the update rate.
        updateTask?.let { handler.removeCallbacks(it) }
        updateTask = object : Runnable {
            override fun run() {
                val elapsedFormatted = formatDuration()
                updateNotification("用时 $elapsedFormatted")
                // Reposts itself with no end condition. Only the removeCallbacks in onDestroy, or
                // a later restart of the loop, stops it.
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(updateTask!!)
    }

    /**
     * 通知详情的view
     */
    private fun createNotification(title: String, content: String): Notification {
        // Placeholder time shown by startForeground. The first tick replaces it at once, because
        // that tick is posted without a delay.
        return buildNotification(title, content, "用时 00:00:00")
    }

    private fun updateNotification(elapsedTime: String) {
        val notification = buildNotification(mainTitle, subTitle, elapsedTime)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun buildNotification(title: String, subtitle: String, elapsedTime: String): Notification {
        val remoteViews = RemoteViews(packageName, R.layout.notification_keep_server_view).apply {
            setTextViewText(R.id.notification_title, title)
            setTextViewText(R.id.notification_subtitle, subtitle)
            setTextViewText(R.id.notification_timer, elapsedTime)
            setImageViewResource(R.id.notification_icon, R.mipmap.ic_launcher)
        }

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(remoteViews)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name comes from mainTitle when onCreate runs, which is before any intent
            // has been read, so it is always the default title.
            val channel = NotificationChannel(
                CHANNEL_ID,
                mainTitle,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID)
    }

    /**
     * 格式化作业用时
     */
    private fun formatDuration(): String {
        val endTime = DateTime.now()
        // PeriodType.time() keeps only hours, minutes, seconds and millis. An elapsed 3725 seconds
        // prints as "01:02:05".
        val duration = Period(startTime, endTime, PeriodType.time())
        val formatter = PeriodFormatterBuilder()
            .printZeroAlways()
            .minimumPrintedDigits(2)
            .appendHours()
            .appendSeparator(":")
            .minimumPrintedDigits(2)
            .appendMinutes()
            .appendSeparator(":")
            .minimumPrintedDigits(2)
            .appendSeconds()
            .toFormatter()
        return formatter.print(duration.normalizedStandard(PeriodType.time()))
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loop before removing the notification, so a late tick cannot post the
        // notification again.
        updateTask?.let { handler.removeCallbacks(it) }
        stopForeground(true)
        cancelNotification()
    }
}
