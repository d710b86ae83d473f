/*
 * Shows a non-cancellable update dialog that downloads a new APK, installs it, and falls back to a
 * browser when installing fails. The version notes, download URL and version name are read from
 * the mmkv store held by NetUrlManger. A download button starts a FileDownloader task into the
 * app's external Downloads folder. The task's callbacks drive the progress views and then call
 * installApk, which on Android 8.0 and later requests the install-packages permission before it
 * fires the system installer intent. Every failure path goes through saveCrashLogToFile, which
 * shows a toast and writes a device and user report under the external "crash" folder.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.databinding.DialogUpdateVersionBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.fileToUri
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.getDimensionOriginalValue
import com.vallator.hotkidclub.ceo.mvvm.getResDimen
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own and only namespaces the Builder below.
 */
class UpdateVersionDialog {

    /**
     * Builds and configures the dialog when it is constructed, so all views, listeners and the
     * old-APK cleanup are set up before show is called.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Inflated against a detached FrameLayout with attachToRoot false, so the root receives
         * FrameLayout layout params but is only attached when setContentView hands it to the
         * dialog.
         */
        private val mBinding: DialogUpdateVersionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), com.vallator.hotkidclub.ceo.R.layout.dialog_update_version,
                FrameLayout(context), false
            )

        /**
         * Set only when downloadApk starts a new download, and stays null when an existing file is
         * installed directly.
         */
        private var mTask: BaseDownloadTask? = null

        /**
         * Resolved on first use, so NetUrlManger.mmkv is not touched until the update text or a
         * download needs it.
         */
        private val mmkv by lazy {
            NetUrlManger.mmkv
        }

        /**
         * Target file path for the download, built from the Downloads directory and the version
         * name read at click time.
         */
        private var mApkPath: String? = null

        init {
            setContentView(mBinding.root)
            setAnimStyle(com.vallator.hotkidclub.ceo.R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Integer division comes before multiplication, so a 1080 px screen gives 1080 / 5 =
            // 216, then 216 * 4 = 864 px, which is four fifths rounded down.
            setWidth(ScreenUtils.getScreenWidth(activity) / 5 * 4)

            // Removes every .apk left in the Downloads folder on a background coroutine; the
            // constructor does not wait for it to finish.
            deleteApkFiles()

            mBinding.apply {
                // Lets long release notes scroll inside the TextView itself.
                tvVersionInfo.movementMethod = ScrollingMovementMethod.getInstance()
                tvVersionInfo.text = getUpdateInfo()
                // Clicks for which v.doubleClick() returns true are dropped and start no download.
                btnDownload.setOnClickListener { v: View ->
                    if (v.doubleClick()) {
                        return@setOnClickListener
                    }
                    downloadApk()
                }
            }

            // Pausing on dismiss stops a running download once the dialog closes; when no task was
            // created, mTask is null and nothing happens.
            addOnDismissListener {
                mTask?.pause()
            }
        }

        /**
         * 格式化显示提交信息
         */
        private fun getUpdateInfo(): String {
            // Any exception yields an empty string, and a null stored value also yields an empty
            // string because the buffer is never filled.
            return try {
                val versionID = mmkv.decodeString("APP_VERSION_CONTENT", "")
                // Turns the two-character sequence backslash-n into a comma, so both escaped line
                // breaks and commas split items. For example "A\\nB,,C" becomes pieces A, B, empty
                // and C, which render as "A\nB\nC\n".
                val replace = versionID?.replace("\\n", ",")
                val stringBuffer = StringBuffer()
                if (replace != null) {
                    val split = replace.split(",")
                    split.forEach {
                        // Pieces that are empty after trimming control characters and spaces are
                        // skipped, while the kept pieces are appended untrimmed.
                        val blank = it.trim { c -> c <= ' ' }.isNotEmpty()
                        if (blank) {
                            stringBuffer.append("${it}\n")
                        }
                    }
                    // A stored value that yields no non-blank piece shows a default "fixed some
                    // bugs" line instead of an empty box.
                    if (stringBuffer.isEmpty()) {
                        stringBuffer.append("修复了一些bug")
                    }
                }
                stringBuffer.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * 下载apk安装包
         */
        private fun downloadApk() {
            // A missing or blank URL closes the dialog after a toast, because there is nothing to
            // download or to open in a browser.
            val apkUrl = mmkv.decodeString("APP_UPDATE_URL", "") ?: ""
            if (apkUrl.isBlank()) {
                "upload url isEmpty".showToast()
                dismiss()
                return
            }
            // The file name depends only on the stored version name, so a file from an earlier
            // attempt at the same version is found again on the next click.
            val apkName =
                "hotkidclub_v${mmkv.decodeString("APP_VERSION_NAME", "")}_release.apk"
            val externalFilesDir: File? =
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            mApkPath = "${externalFilesDir?.absolutePath}/${apkName}"
            // An APK already at the target path is installed without downloading again, for
            // example after the install permission was denied and the user taps once more.
            if (!mApkPath.isNullOrBlank() && mApkPath?.let { pathToFile(it) }?.exists() == true) {
                mApkPath?.let { installApk(context, pathToFile(it), apkUrl) }
            } else {
                // The listener and path must be set before start, and the callbacks below update
                // the dialog's views.
                mTask = FileDownloader.getImpl().create(apkUrl)
                mTask?.setPath(mApkPath)?.setListener(object : FileDownloadSampleListener() {
                    // Pending swaps the download button for the progress row, so the user cannot
                    // start a second task while one is queued.
                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        mBinding.apply {
                            btnDownload.gone()
                            llProgress.visible()
                        }
                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        // When fewer than 5 bytes remain, the display snaps to 100. For example
                        // 995 of 1000 shows 99.5, while 997 of 1000 shows 100. A zero total also
                        // lands at 100 instead of the NaN that the division gives.
                        var progress = soFarBytes * 100.0 / totalBytes
                        if (totalBytes - soFarBytes < 5) {
                            progress = 100.0
                        }
                        try {
                            mBinding.apply {
                                tvProgress.text = "${progress.formatDouble2()}%"
                                progressBar.progress = progress.toInt()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // After the download finishes, the button comes back labelled "install now" so
                    // the user can retry, and the saved path is passed to installApk with the URL
                    // as the browser fallback.
                    override fun completed(task: BaseDownloadTask?) {
                        try {
                            mBinding.apply {
                                llProgress.gone()
                                btnDownload.visible()
                                btnDownload.text = "立即安装"
                            }
                            task?.path?.let {
                                installApk(context, pathToFile(it), apkUrl)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            handelDownloadFailure("文件下载出错，请检查后重试", "文件下载出错: ${e.message}", true)
                        }
                    }

                    // Download errors restore the button and delete all APK files, so a partial
                    // file is not mistaken for a finished one on the next click.
                    override fun error(task: BaseDownloadTask, e: Throwable?) {
                        handelDownloadFailure("文件下载出错，请检查后重试", "文件下载出错: ${e?.message}", true)
                    }
                })?.start()
            }

        }

        /**
         * 开始安装APK，兼容Android 8.0的安装权限
         */
        fun installApk(context: Context?, file: File, backupUrl: String) {
            // A missing file goes through the download-failure path, which deletes APKs and
            // re-enables the button, so the next tap downloads again.
            if (context == null) return
            if (!file.exists()) {
                handelDownloadFailure("安装包文件不存在，请检查后重试", "安装包文件不存在，请检查后重试", true)
                return
            }

            // 兼容Android 8.0的安装权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0 onward the permission request comes before installing; on
                // earlier versions the installer intent is started directly.
                PermissionsAdapter.with(context)
                    .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>) {
                            systemInstallApk(context, file, backupUrl)
                        }

                        // A denied permission keeps the downloaded file, so granting the
                        // permission later lets downloadApk install it without downloading again.
                        override fun onDenied(permissions: MutableList<String>) {
                            handelDownloadFailure("权限请求失败，请在设置中允许本应用安装 APK", "权限请求失败，请在设置中允许本应用安装 APK", false)
                        }
                    })
            } else {
                systemInstallApk(context, file, backupUrl)
            }
        }

        private fun systemInstallApk(context: Context, apkFile: File, uploadUrl: String) {
            try {
                // Uri.EMPTY from fileToUri is treated as a failed conversion and sends the user to
                // the browser fallback instead of the installer.
                val uri = apkFile.fileToUri()
                if (Uri.EMPTY == uri) {
                    handelInstallFailure(context, "获取安装包 Uri 失败", "获取安装包 Uri 失败", uploadUrl, true)
                    return
                }
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // 设置数据和类型
                    setDataAndType(uri, "application/vnd.android.package-archive")
                    // 添加必要的标志
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 非Activity环境必需
                    // From Android 7.0 onward the installer gets read and write grants on the URI,
                    // because the APK is passed as a content URI and not as a file path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
                }
                // 安全检查：确认系统安装程序可响应该Intent
                if (intent.resolveActivity(context.packageManager) != null) {
                    // The intent is started only when some activity can resolve it; otherwise, and
                    // on any exception, the browser fallback is used.
                    context.startActivity(intent)
                } else {
                    handelInstallFailure(context, "没有可用的应用程序来处理安装操作", "没有可用的应用程序来处理安装操作", uploadUrl, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                handelInstallFailure(context, "无法启动安装程序，请确认文件有效并重试", "无法启动安装程序，请确认文件有效并重试: ${e.message}", uploadUrl, true)
            }
        }

        /**
         * 通过浏览器，打开url安装apk
         */
        private fun handleInstallFailure(context: Context, uploadUrl: String) {
            // Opens the download URL with ACTION_VIEW so a browser can fetch the APK. When no app
            // resolves the URL, or starting it throws, only a log is saved.
            try {
                "无法启动安装程序，将为您跳转浏览器下载安装".showToast()
                // 跳转到浏览器下载最新版本
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // 添加必要的标志
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 非Activity环境必需
                    data = Uri.parse(uploadUrl)
                }
                // 安全检查：确认有应用可响应该Intent
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    // This also shows a toast, because saveCrashLogToFile always toasts its first
                    // argument.
                    saveCrashLogToFile("无法启动浏览器，无匹配应用", "无法启动浏览器，无匹配应用")
                }
            } catch (e: Exception) {
                saveCrashLogToFile("无法启动浏览器，无匹配应用", "无法启动浏览器，无匹配应用: ${e.message}")
            }
        }

        /**
         * 处理下载失败的逻辑
         */
        private fun handelDownloadFailure(
            msg: String,
            content: String,
            deleteApkFile: Boolean
        ) {
            // Brings the dialog back to its idle state, with the button visible and the progress
            // hidden, so the user can retry.
            mBinding.apply {
                btnDownload.visible()
                llProgress.gone()
            }
            saveCrashLogToFile(msg, content)
            // When deleteApkFile is true, every .apk in the Downloads folder is removed, not only
            // the file for this version.
            if (deleteApkFile) {
                deleteApkFiles()
            }
        }

        /**
         * 处理安装失败的逻辑
         */
        private fun handelInstallFailure(
            context: Context,
            msg: String,
            content: String,
            uploadUrl: String,
            skipInstall: Boolean
        ) {
            // The log is written before the fallback runs; every caller in this class passes true,
            // so the browser fallback always follows.
            saveCrashLogToFile(msg, content)
            if (skipInstall) {
                handleInstallFailure(context, uploadUrl)
            }
        }

        /**
         * 删除历史版本apk文件
         */
        private fun deleteApkFiles() {
            // Runs on the IO dispatcher in a fresh scope that is not tied to the dialog's
            // lifetime, and the results of the file deletions are ignored.
            CoroutineScope(Dispatchers.IO).launch {
                // 通过 Activity 获取外部文件目录
                var downloadsDir: File? = null
                // With no activity available, the coroutine returns and nothing is deleted.
                activity?.let {
                    downloadsDir = it.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                } ?: return@launch // 如果 Activity 为空，直接返回协程

                // 检查目录是否存在
                if (downloadsDir?.exists() != true || downloadsDir?.isDirectory != true) {
                    // A missing Downloads folder, or a path that is not a directory, leaves
                    // nothing to delete.
                    return@launch
                }

                // 过滤.apk文件并删除
                downloadsDir?.listFiles { file ->
                    file.name.endsWith(".apk", ignoreCase = true)
                }?.forEach { apkFile ->
                    apkFile.delete()
                }
            }
        }

        /**
         * 保存安装包发送失败的异常日志
         **/
        private fun saveCrashLogToFile(msg: String, content: String) {
            // The toast is shown on the calling thread before the background write starts, so the
            // user sees the message even if writing the log fails.
            msg.showToast()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The application context is used instead of the dialog's, so the write does
                    // not depend on the activity that is still alive.
                    val context = PApplication.getApplication() as Context
                    // 获取外部应用目录（不需要存储权限）
                    val baseDir = File(context.getExternalFilesDir(null), "crash")
                    // 创建目录（如果不存在）
                    if (!baseDir.exists()) {
                        // The result of mkdirs is not checked; if the folder cannot be created,
                        // writeText throws and the outer catch swallows it.
                        baseDir.mkdirs()
                    }

                    // Names have one-second resolution, so two failures in the same second share
                    // one file, and writeText keeps only the later report.
                    val dateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
                    val currentTime = dateFormat.format(Date())
                    // 创建文件，仅使用自定义前缀和扩展名
                    val logFile = File(baseDir, "crash_update_$currentTime.txt")
                    val errorInfo = StringBuilder()
                    try {
                        // 设备与应用信息
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // Install times are read in their own try block, so a failed package
                        // lookup drops only these three lines and the rest of the report is still
                        // written.
                        val pm: PackageManager = context.packageManager
                        val time = pm.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                        errorInfo.append(
                            "首次安装：\t${sdf.format(Date(time.firstInstallTime))}\n" +
                                    "最近安装：\t${sdf.format(Date(time.lastUpdateTime))}\n" +
                                    "崩溃时间：\t${sdf.format(Date())}\n"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 获取设备信息
                    errorInfo.append("设备品牌：\t")
                        .append(Build.BRAND).append("\n")
                        .append("设备型号：\t")
                        .append(Build.MODEL).append("\n")
                        .append("安卓版本：\t")
                        .append(Build.VERSION.RELEASE).append("\n")
                        .append("API 版本：\t")
                        .append(Build.VERSION.SDK_INT).append("\n")
                        .append("CPU 架构：\t")
                        .append(Arrays.toString(Build.SUPPORTED_ABIS))
                    // 获取屏幕参数
                    val metrics: DisplayMetrics = context.resources.displayMetrics
                    // Each comparison uses strict greater-than against the standard density
                    // constants. For example 480 dpi equals DENSITY_XXHIGH, so it is not above it,
                    // and it falls through to the next check, 480 > 320, giving "xxhdpi".
                    val densityName = when {
                        metrics.densityDpi > DisplayMetrics.DENSITY_XXHIGH -> "xxxhdpi"
                        metrics.densityDpi > DisplayMetrics.DENSITY_XHIGH -> "xxhdpi"
                        metrics.densityDpi > DisplayMetrics.DENSITY_HIGH -> "xhdpi"
                        metrics.densityDpi > DisplayMetrics.DENSITY_MEDIUM -> "hdpi"
                        metrics.densityDpi > DisplayMetrics.DENSITY_LOW -> "mdpi"
                        else -> "ldpi"
                    }
                    // 获取设备最小宽度
                    val configuration: Configuration = context.resources.configuration
                    // The smallest width in dp is logged next to the dp1 dimension values, so the
                    // report shows which resource bucket was resolved on this device.
                    val smallestWidth: Int = configuration.smallestScreenWidthDp
                    // 写入设备信息到日志
                    errorInfo.append("\n")
                        .append("屏幕宽高：\t").append(metrics.widthPixels).append(" x ").append(metrics.heightPixels).append("\n")
                        .append("屏幕密度：\t").append(metrics.densityDpi).append("\n")
                        .append("像素密度：\t").append(metrics.density).append("\n")
                        .append("目标资源：\t").append(densityName).append("\n")
                        .append("最小宽度：\t").append(smallestWidth).append("\n")
                        .append("1dp 原始值：\t").append(getDimensionOriginalValue(com.vallator.hotkidclub.ceo.R.dimen.dp1)).append("\n")
                        .append("1dp 对应：\t").append(getResDimen(com.vallator.hotkidclub.ceo.R.dimen.dp1))
                        .append("\n")
                        .append("应用渠道：\t").append(ChannelReaderUtil.getChannel(context) ?: "")
                        .append("\n")
                        .append("应用版本：\t").append(DevicesUtils.getAppVersionName(context) ?: "")
                        .append("\n")
                        .append("版本code：\t").append(DevicesUtils.getAppVersionCode(context))
                        .append("\n")
                    // 登录信息
                    if (LocalUserInfoManager.isLogin()) {
                        // User name, mobile number, identity and member key are added only while a
                        // user is logged in; null values are written as empty text.
                        val userName = LocalUserInfoManager.getUserName()
                        errorInfo
                            .append("姓名：\t\t" + (userName ?: ""))
                            .append('\n')
                            .append("手机号：\t\t" + (LocalUserInfoManager.getMobileNumber() ?: ""))
                            .append('\n')
                            .append("身份：\t\t" + TypeMap.getPersonalCenterString(LocalUserInfoManager.getIsPartJob() ?: ""))
                            .append('\n')
                            .append("memberKey：\t" + (LocalUserInfoManager.getMemberKey() ?: ""))
                            .append('\n')
                    }
                    // 设备信息
                    errorInfo
                        .append("设备ID：\t\t" + MMKVUtils.getAndroidUUID())
                        .append("\n")
                        .append("日志：\n")
                        .append(content)
                        .append("\n")

                    // 写入文件
                    logFile.writeText(errorInfo.toString())
                } catch (e: Exception) {
                    // Any failure while building or writing the report is only printed, so logging
                    // never raises an error back into the dialog.
                    e.printStackTrace()
                }
            }
        }
    }
}
