/*
 * Installs itself as the process-wide default uncaught exception handler and keeps the handler
 * that was default before. When a crash happens it first writes a text report to a "crash" folder
 * under the app's external files directory. The report holds install and crash times, device and
 * screen data, channel and version, some fields of the logged-in user, the device ID and the stack
 * trace. It then launches StartupActivity in a new task and passes the crash on to the previous
 * handler unless that handler lives in com.android.internal.os. Last, it kills its own process.
 * register must run before instance is read.
 */
package com.vallator.hotkidclub.ceo.utils.crash

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.StartupActivity
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.getDimensionOriginalValue
import com.vallator.hotkidclub.ceo.mvvm.getResDimen
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

class CrashHandler private constructor(private val application: Application) : Thread.UncaughtExceptionHandler{

    /**
     * Captured once at construction, so it is whatever handler was default when register ran.
     */
    private val nextHandler: Thread.UncaughtExceptionHandler?

    init {
        this.nextHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Throws IllegalStateException if the current default is already a CrashHandler, for
        // example when register is called twice. Without this check the handler would forward
        // crashes to another CrashHandler.
        check(javaClass.name != nextHandler?.javaClass?.name) { "are you ok?" }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // The report is written before the restart and the forwarding, because the handler after
        // this one may end the process before returning.
        saveCrashLogToFile(application, throwable)

        val intent = Intent(application, StartupActivity::class.java)
        // Needed because the activity is started from the Application context rather than from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)

        // 系统自带的处理器不再转交
        if (nextHandler != null) {
            val name = nextHandler.javaClass.name
            // Any other handler that was previously installed still receives the crash. Only the
            // platform's own handler is left out.
            if (!name.startsWith("com.android.internal.os")) {
                nextHandler.uncaughtException(thread, throwable)
            }
        }
        // Kills the process by pid, and exitProcess(10) exits with status 10 if execution ever
        // gets past killProcess.
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }

    private fun saveCrashLogToFile(application: Application, e: Throwable) {
        // Any failure is caught and only printed, so a broken report never stops the restart or
        // the kill that follow.
        try {
            val dir = File(application.getExternalFilesDir(null), "crash")
            if (!dir.exists()) dir.mkdirs()
            // The file name has one-second resolution, and writeText overwrites, so two crashes in
            // the same second leave only the later report.
            val fmt = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
            val time = fmt.format(Date())
            val file = File(dir, "crash_$time.txt")
            val sb: StringBuilder = StringBuilder()

            // A failed package lookup only drops the three time lines, and the rest of the report
            // is still written.
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val pi = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS)
                sb.append("首次安装：\t").append(dateFormat.format(Date(pi.firstInstallTime))).append("\n")
                sb.append("最近安装：\t").append(dateFormat.format(Date(pi.lastUpdateTime))).append("\n")
                sb.append("崩溃时间：\t").append(dateFormat.format(Date())).append("\n")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            sb.append("设备品牌：\t").append(Build.BRAND)
            sb.append("\n设备型号：\t").append(Build.MODEL)
            sb.append("\n安卓版本：\t").append(Build.VERSION.RELEASE)
            sb.append("\nAPI 版本：\t").append(Build.VERSION.SDK_INT)
            sb.append("\nCPU 架构：\t").append(Arrays.toString(Build.SUPPORTED_ABIS))

            val dm = application.resources.displayMetrics
            val screenWidth = dm.widthPixels
            val screenHeight = dm.heightPixels
            val swdp = application.resources.configuration.smallestScreenWidthDp
            // Buckets densityDpi with strict comparisons: 440 gives "xxhdpi", exactly 480 also
            // gives "xxhdpi", and 481 gives "xxxhdpi".
            val hdpi = if (dm.densityDpi > 480) {
                "xxxhdpi"
            } else if (dm.densityDpi > 320) {
                "xxhdpi"
            } else if (dm.densityDpi > 240) {
                "xhdpi"
            } else if (dm.densityDpi > 160) {
                "hdpi"
            } else if (dm.densityDpi > 120) {
                "mdpi"
            } else {
                "ldpi"
            }
            sb.append("\n屏幕宽高：\t").append(screenWidth)
                .append(" x ").append(screenHeight)
            sb.append("\n屏幕密度：\t").append(dm.densityDpi)
            sb.append("\n像素密度：\t").append(dm.density)
            sb.append("\n目标资源：\t").append(hdpi)
            sb.append("\n最小宽度：\t").append(swdp)
            sb.append("\n1dp 原始值：\t").append(getDimensionOriginalValue(R.dimen.dp1))
            sb.append("\n1dp 对应：\t").append(getResDimen(R.dimen.dp1))

            // A null channel or version name is written as an empty string, so the label line is
            // still present.
            sb.append("\n应用渠道：\t").append(ChannelReaderUtil.getChannel(application) ?: "")
            sb.append("\n应用版本：\t").append(DevicesUtils.getAppVersionName(application) ?: "")
            sb.append("\n版本code：\t").append(DevicesUtils.getAppVersionCode(application))
            sb.append("\n")


            // User fields appear only while logged in, and null values become empty strings. The
            // device ID below is written in every case.
            if (LocalUserInfoManager.isLogin()) {
                sb.append(
                    "姓名：\t\t" + (LocalUserInfoManager.getUserName() ?: "")
                ).append('\n')
                sb.append(
                    "手机号：\t\t" + (LocalUserInfoManager.getMobileNumber() ?: "")
                ).append('\n')
                sb.append(
                    "身份：\t\t" + TypeMap.getPersonalCenterString(
                        LocalUserInfoManager.getIsPartJob() ?: ""
                    )
                ).append('\n')
                sb.append(
                    "memberKey：\t" + (LocalUserInfoManager.getMemberKey() ?: "")
                ).append('\n')
            }

            sb.append("设备ID：\t\t" + MMKVUtils.getAndroidUUID())
                .append("\n").append("日志：\n")

            val stack = StringWriter()
            // printStackTrace writes the full trace, including the "Caused by" chains, into the
            // in-memory writer.
            e.printStackTrace(PrintWriter(stack))
            sb.append(stack.toString()).append('\n')

            file.writeText(sb.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        /**
         * Reading instance before register throws UninitializedPropertyAccessException.
         */
        private lateinit var mInstance: CrashHandler
        @JvmStatic
        val instance: com.vallator.hotkidclub.ceo.utils.crash.CrashHandler
        get() {
            return mInstance
        }

        @JvmStatic
        fun register(application: Application) {
            // Each call builds a new handler, which reads the current default. A second call
            // therefore fails the check in init.
            mInstance = CrashHandler(application)
            Thread.setDefaultUncaughtExceptionHandler(mInstance)
        }
    }


}
