/*
 * Top-level Kotlin extension helpers for the app: toasts, main-thread delays, resource lookup,
 * unit conversion, money and date formatting, avatar selection and Glide loading, URL and
 * file-name handling, Uri metadata and copying, and HTML wrapping for web views. Most helpers read
 * resources and content through PApplication.getContext(), so they can only run once the
 * application context is available. The file-name helpers form a chain: createImageFile picks a
 * directory from the current activity, createOnlyName builds an MD5/Base64 name, and
 * getSafeFileName sanitizes it. The Uri helpers share queryFileMetadata, which
 * parseFileMetaFromUri uses, and uriToTempFile takes its temp-file extension from that result.
 */
package com.vallator.hotkidclub.ceo.mvvm

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.SpannableString
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.FileUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Avatar resources indexed by ranking code; index 0 and index 3 both hold info_icon3, so the
 * empty-input fallback in getRankingImage and the code "3" give the same image, while 1, 2, 4 and
 * 5 map to info_icon1, 2, 4 and 5.
 */
private val mUserIcon = arrayOf(
    R.mipmap.info_icon3,
    R.mipmap.info_icon1,
    R.mipmap.info_icon2,
    R.mipmap.info_icon3,
    R.mipmap.info_icon4,
    R.mipmap.info_icon5
)

/**
 * 吐司
 */
fun String.showToast(isLong: Boolean = false) = if (isLong) {
    Toaster.showLong(this)
} else {
    Toaster.show(this)
}

/**
 * 吐司
 */
fun Int.showToast(isLong: Boolean = false) = if (isLong) {
    Toaster.showLong(this)
} else {
    Toaster.show(this)
}

/**
 * 吐司
 */
fun Any.showToast(isLong: Boolean = false) = if (isLong) {
    // Takes any object; String and Int receivers resolve to the more specific overloads above,
    // because Kotlin picks the most specific extension receiver.
    Toaster.showLong(this)
} else {
    Toaster.show(this)
}

/**
 * Wraps the text in ToastParams with priorityType set to 1 and shows it through the params-based
 * Toaster overloads instead of the plain text ones.
 */
fun String.showCrossPageToast(isLong: Boolean = false) {
    val params = ToastParams().apply {
        text = this@showCrossPageToast
        priorityType = 1
    }
    if (isLong) {
        Toaster.showLong(params)
    } else {
        Toaster.show(params)
    }
}

/**
 * 生成0到this-1的随机数
 */
fun Int.randomInt(): Int = Random.nextInt(0, this)

/**
 * Upstream work is subscribed on the RxJava io scheduler and the observer receives results on the
 * Android main thread.
 */
fun <T> Observable<Any>.subIoObsMain(observer: Observer<Any>) {
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
}

/**
 * The receiver is the delay in milliseconds, so 500.delay(r) runs r on the main thread about 500
 * ms later; a new main-looper Handler is created per call and no reference is kept, so the post
 * cannot be cancelled through this helper.
 */
fun Int.delay(runnable: Runnable) {
    Handler(Looper.getMainLooper()).postDelayed(runnable, this.toLong())
}

fun Int.getDrawable(): Drawable? {
    return ActivityCompat.getDrawable(PApplication.getContext(), this)
}

fun Int.getResString(): String = ContextCompat.getString(PApplication.getContext(), this)
fun Int.getResDimen() = PApplication.getContext().resources.getDimension(this)
/**
 * Resolves the resource with resolveRefs set to true, so references are followed to the final
 * value, and coerceToString returns it as written with its unit (for example "16.0dip") rather
 * than the density-scaled pixels that getResDimen returns.
 */
fun Int.getDimensionOriginalValue(): String {
    val value = TypedValue()
    PApplication.getContext().resources.getValue(this, value, true)
    return value.coerceToString().toString()
}

fun Int.getResDrawable(): Drawable? =
    ContextCompat.getDrawable(PApplication.getContext(), this)

fun Int.getResColor(): Int {
    return ContextCompat.getColor(PApplication.getContext(), this)
}

/**
 * Lambda form of the Runnable overload above, with the same millisecond receiver and main-thread
 * delivery.
 */
fun Int.delay(action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ action.invoke() }, this.toLong())
}

/**
 * dp转px
 */
fun Float.dip2px(context: Context? = null): Int {
    // A given context is passed to DisplayUtil; without one, DisplayUtil's context-free overload
    // does the conversion. The same pattern applies to the three conversions below.
    return if (context.isNotNull()) {
        DisplayUtil.dip2px(context!!, this)
    } else {
        DisplayUtil.dip2px(this)
    }
}

/**
 * px转dp
 */
fun Float.px2dip(context: Context? = null): Int {
    return if (context.isNotNull()) {
        DisplayUtil.px2dip(context!!, this)
    } else {
        DisplayUtil.px2dip(this)
    }
}

/**
 * sp转px
 */
fun Float.sp2px(context: Context? = null): Int {
    return if (context.isNotNull()) {
        DisplayUtil.sp2px(context!!, this)
    } else {
        DisplayUtil.sp2px(this)
    }
}

/**
 * px转sp
 */
fun Float.px2sp(context: Context? = null): Int {
    return if (context.isNotNull()) {
        DisplayUtil.px2sp(context!!, this)
    } else {
        DisplayUtil.px2sp(this)
    }
}

/**
 * double格式化两位字符串
 */
fun Double?.formatDouble2() = DoubleMathUtils.formatDouble2(this ?: 0.0)

/**
 * double格式化两位字符串
 * 浮点数分位(3)加千分位 例如 :12,345.56,且可对小数点缩放
 */
fun Double?.formatDouble2(decSize: Int) = Utils.getInstance().formatPrice(this ?: 0.0, decSize)

/**
 * 分割成在0.00数据，后给小数加千分位
 * @param [decSize] 小数部分尺寸
 */
fun Double?.formatSpitDouble2(decSize: Int) = this.formatMoney(decSize)

/**
 * The value is first formatted to a two-decimal string (null becomes 0.0), and that string is
 * passed to formatPrice together with decSize and unit.
 */
fun Double?.formatSpitDouble2Unit(decSize: Int, unit: String) =
    Utils.getInstance().formatPrice(this.formatDouble2(), decSize, unit)

fun String.spitByComma(): String {
    return Utils.getInstance().spitByComma(this)
}

/**
 * 后给小数加千分位,传入double类型数据
 */
fun Double?.formatMoney() = this.formatDouble2().spitByComma()

fun Double?.formatMoney(
    decimalFontSize: Int = 0, isConverter: Boolean = false
): SpannableString {
    // A null value is formatted as 0.0; the SpannableString result lets the decimal part use a
    // different font size.
    return Utils.getInstance().formatDoubleWithSeparator(this ?: 0.0, decimalFontSize, isConverter)
}

/**
 * 设置Drawable方向
 *
 * @param res ：如：R.drawable.icon
 * @param orientation ：左：0，上：1，右：2，下：3
 */
fun TextView.setDrawable(res: Int, orientation: Int = 0) {
    // A resource id of 0 clears all four compound drawables instead of loading anything.
    if (res == 0) {
        setCompoundDrawables(null, null, null, null)
    } else {
        val drawable = ContextCompat.getDrawable(context, res)
        // setCompoundDrawables draws nothing useful without explicit bounds, so the drawable's
        // minimum width and height are used as its bounds.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Orientation values outside 0..3 match no branch, so the existing compound drawables stay
        // as they were.
        when (orientation) {
            0 -> {
                setCompoundDrawables(drawable, null, null, null)
            }

            1 -> {
                setCompoundDrawables(null, drawable, null, null)
            }

            2 -> {
                setCompoundDrawables(null, null, drawable, null)
            }

            3 -> {
                setCompoundDrawables(null, null, null, drawable)
            }
        }
    }
}

fun TextView.setDrawableTint(color: Int) {
    // Applies one tint colour to all compound drawables of the TextView.
    compoundDrawableTintList = ColorStateList.valueOf(color)
}

fun ImageView.setDrawableTint(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/** 判断not空 */
fun Any?.isNotNull(): Boolean = !isNull()

/** 判断任意空*/
fun Any?.isAnyNullOrEmpty(): Boolean =
    isNull() || this?.toString()?.isEmpty().truely()

/**  判断属性结果非null且true */
fun Boolean?.truely(): Boolean = this == true

/**判断属性结果非null且false*/
fun Boolean?.falsely(): Boolean = !this.truely()

/** 判断空 */
fun Any?.isNull(): Boolean = this == null

fun String.log(logEnum: LogEnum = LogEnum.ERROR) {
}

fun String.logWithTag(tag: String, logEnum: LogEnum = LogEnum.ERROR) {
}

//获取当前格式化当前时间
//传参数类型：YYYY,年；MM,月；dd,天；HH,小时；mm,分钟；ss,秒。根据自己需要传相应的值，然后可对应是否分割
/**
 * 获取当前时间
 * "2024-12-12 14:52:30" = getCurrentTime("YYYY-MM-dd HH:mm:ss")
 * "2024-12-12"  = getCurrentTime("YYYY-MM-dd")
 */
fun getCurrentTime(format: String): String {
    return format.getFormatCurrentTime()
}

/**
 * 获取字符串时间
 * "2024-12-12 14:52:30" = "YYYY-MM-dd HH:mm:ss".getFormatCurrentTime()
 * "2024-12-12"  = "YYYY-MM-dd".getFormatCurrentTime()
 */
fun String.getFormatCurrentTime(): String {
    // DateTime() takes the current instant in the default time zone, and the receiver is read as a
    // Joda-Time pattern; forPattern throws IllegalArgumentException on an invalid pattern, and
    // that exception is not caught here.
    val date = DateTime() // 获取当前时间
    val formatter = DateTimeFormat.forPattern(this) // 定义日期格式
    val formattedDate = formatter.print(date) // 格式化日期
    return formattedDate
}

/**
 * 转换时间格式为现在无时区的格式
 * @param inputFormat 输入的格式
 * @param outputFormat 输出的格式
 */
fun String?.convertDateFormat(
    inputFormat: String? = null,
    outputFormat: String = "yyyy-MM-dd HH:mm:ss"
): String {
    // Null or blank input gives the current time in outputFormat rather than an empty string.
    if (this.isNullOrBlank()) return outputFormat.getFormatCurrentTime()
    // Starts as the input text, so if parsing fails the original text is returned unchanged.
    var formattedDate: String = this
    try {
        // 定义输入格式和输出格式
        val inputFormatter = if (inputFormat.isNullOrBlank()) {
            // Without an input format the default "yyyy-MM-dd HH:mm:ss" pattern is used, and
            // withOffsetParsed keeps any offset found while parsing; with outputFormat "HH:mm"
            // such an input is cut down to hour and minute.
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withOffsetParsed()
        } else {
            DateTimeFormat.forPattern(inputFormat)
        }
        val outputFormatter = DateTimeFormat.forPattern(outputFormat)
        // 解析输入字符串
        val dateTime: DateTime = inputFormatter.parseDateTime(this)
        // 格式化为输出格式
        formattedDate = outputFormatter.print(dateTime)
    } catch (e: Exception) {
        e.printStackTrace()
        e.printStackTrace()
        "时间格式转换失败: ${formattedDate}, $Unit".log()
    }
    return formattedDate
}

fun getRandomIcon(): Int {
    // mUserIcon.size is 6, so randomInt gives an index 0..5 with equal chance; because info_icon3
    // sits at two indexes, it is picked twice as often as each other icon.
    return mUserIcon[mUserIcon.size.randomInt()]
}

/**
 * 获取排行榜图片
 * 入参两种类型，一种是标准的图片链接地址，另一种为 1-5 的相应图片代号
 */
fun getRankingImage(img: String?): Any {
    // Null or empty input gives index 0, which is info_icon3.
    return if (img.isNullOrEmpty()) {
        mUserIcon[0]
    } else {
        // URLs starting with "http" come back as a String through image2webp, and codes come back
        // as an Int resource id; both work because the result is handed to Glide's load as Any.
        if (img.startsWith("http")) {
            img.image2webp()
        } else {
            try {
                // The codes "0" to "5" index mUserIcon directly, so "7" or "-1" falls back to
                // index 0; non-numeric text such as "abc" makes toInt throw and produces a random
                // icon instead.
                if (img.toInt() < mUserIcon.size && img.toInt() >= 0) {
                    mUserIcon[img.toInt()]
                } else {
                    mUserIcon[0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getRandomIcon()
            }
        }
    }
}

/**
 * 获取排行榜独角兽图片
 * 入参两种类型，一种是标准的图片链接地址，另一种为 1-5 的相应图片代号
 */
fun getUnicornImage(img: String?): String {
    // Builds an android.resource URI string from the package and mipmap name, so callers that need
    // a String rather than a resource id still get a loadable image.
    return if (img.isNullOrEmpty()) {
        Uri.parse("android.resource://com.vallator.hotkidclub.ceo/mipmap/info_icon3")
            .toString()
    } else {
        // Unlike getRankingImage, http URLs are returned unchanged, without the WebP conversion.
        if (img.startsWith("http")) {
            img
        } else {
            try {
                // Only 1..5 select their own icon; 0, 6 and non-numeric text all give info_icon3,
                // with no random choice.
                if (img.toInt() in 1..5) {
                    Uri.parse("android.resource://com.vallator.hotkidclub.ceo/mipmap/info_icon${img.toInt()}")
                        .toString()
                } else {
                    Uri.parse("android.resource://com.vallator.hotkidclub.ceo/mipmap/info_icon3")
                        .toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Uri.parse("android.resource://com.vallator.hotkidclub.ceo/mipmap/info_icon3")
                    .toString()
            }
        }
    }
}

fun ImageView.setUserCircleImg(img: String?) {
    // Resolves the image through getRankingImage, crops it to a circle and shows info_icon3 if
    // loading fails.
    Glide.with(this)
        .load(getRankingImage(img))
        .error(R.mipmap.info_icon3)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(this)
}

fun ImageView.setCircleImg(img: Any?) {
    // Null input, or input whose toString is empty, returns early and leaves the current image and
    // placeholder untouched.
    if (img.isAnyNullOrEmpty()) return
    Glide.with(this).load(img).placeholder(R.mipmap.default_loading)
        .error(R.mipmap.default_loading)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(this)
}

fun ImageView.setRoundImg(img: Any?, round: Float) {
    if (img.isAnyNullOrEmpty()) return
    // round is given in dp and converted to pixels by dip2px without a context before it is used
    // as the corner radius.
    Glide.with(this).load(img).placeholder(R.mipmap.default_loading)
        .error(R.mipmap.default_loading)
        .apply(RequestOptions().transform(RoundedCorners(round.dip2px()))).into(this)
}

fun ImageView.setLoadImg(img: Any?, placeholder: Int = R.mipmap.default_loading) {
    if (img.isAnyNullOrEmpty()) return
    Glide.with(this).load(img).placeholder(placeholder).error(placeholder).into(this)
}

fun String?.image2webp(): String {
    return if (this?.startsWith("http").truely() && this?.endsWith(".gif").falsely()) {
        "$this?x-oss-process=image/format,webp"
    } else {
        this ?: ""
    }
}

/**
 * 使用 LinearSmoothScroller 平滑地将指定位置的 Item 滚动到顶部
 */
fun RecyclerView.scrollItemToTop(position: Int) {
    // SNAP_TO_START aligns the target item's top with the RecyclerView's top, instead of the
    // default of scrolling only as far as needed to make the item visible.
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
    smoothScroller.targetPosition = position
    // If no layout manager is attached, the call does nothing.
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * 判断一个点是否在某一个View的范围内
 */
fun View.isTouchPointInView(x: Int, y: Int): Boolean {
    if (this.isNull()) return false
    val location = IntArray(2)
    // Bounds come from getLocationOnScreen and the measured size, so x and y must be raw screen
    // coordinates (such as MotionEvent rawX/rawY) and not view-local ones; both edges count as
    // inside.
    this.getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]
    val right = left + this.measuredWidth
    val bottom = top + this.measuredHeight
    return y in top..bottom && x in left..right
}

/**
 * 将PDF文件的URL地址转换为预览URL如果URL为null或空，则显示错误提示并返回空字符串如果设备品牌是OPPO或VIVO，则返回一个特定的预览URL
 *
 * @return 如果URL有效，返回预览URL；否则返回空字符串
 */
fun String?.urlToPDF(): String {
    this?.let {
        if (it.isNotEmpty()) {
            // The URL is decoded once, encoded again and placed as the file parameter of a hosted PDF.js viewer
            // page; device brands matching either of two names, compared case-insensitively, get
            // the legacy viewer page.
            val decode = URLDecoder.decode(it, "UTF-8")
            val deviceBrand = Utils.getDeviceBrand()
            val url = if (deviceBrand.contains("OPPO", ignoreCase = true) ||
                deviceBrand.contains("VIVO", ignoreCase = true)
            ) {
                "https://prd-static.example/pdfjs-dist/legacy_viewer.html?file=${URLEncoder.encode(decode, "UTF-8")}"
            } else {
                "https://prd-static.example/pdfjs-dist/viewer.html?file=${URLEncoder.encode(decode, "UTF-8")}"
            }
            url.log()
            return url
        }
    }
    "PDF文件链接地址错误".showToast()
    return ""
}

/**
 * 判断字符串是否已被 URL 编码
 */
fun String.isUrlEncoded(): Boolean {
    return try {
        // 解析 URL，获取文件名部分
        val url = java.net.URL(this)
        val filename = url.path

        val decodedName = URLDecoder.decode(filename, "UTF-8")
        if (filename == decodedName) {
            "文件名未被转义".log()
            false
        } else {
            // 文件名已被转义
            "文件名已被转义".log()
            true
        }
    } catch (e: Exception) {
        // Strings that are not valid URLs, such as ones without a scheme, make the URL constructor
        // throw and fall back to looking for a percent sign followed by two hex digits.
        e.printStackTrace()
        // 快速启发式判断：查找常见编码形式
        val encodedPattern = "%[0-9a-fA-F]{2}".toRegex()
        encodedPattern.containsMatchIn(this)
    }
}

/**
 * 尝试从 URL 字符串中提取纯文件名（不含路径）
 */
fun String.getRealFromUrl(): String {
    // 1. 检查是否编码：仅当编码时才解码
    var fileName = this
    // The whole string is decoded once, and only when isUrlEncoded reports encoding, so text
    // without encoding is returned unchanged.
    if (fileName.isUrlEncoded()) {
        fileName = URLDecoder.decode(fileName, "UTF-8")
    }
    return fileName
}

/**
 * 从 URL 中提取文件名，并自动处理编码和路径过滤
 */
fun String.getFileNameFromUrl(): String {
    // 解码后解析 URL，取最后一段路径作为文件名
    val uri = this.getRealFromUrl().toUri()
    // The last path segment of the decoded URL is the file name; for an empty path the index is
    // -1, and a null result becomes "".
    return uri.pathSegments.safeGet(uri.pathSegments.size - 1) ?: ""
}

/**
 * 获取文件的扩展名（不含点号）
 * @return 扩展名字符串，如 "jpg"、"pdf"；若无扩展名则返回空字符串
 */
fun String?.getFileExtension(): String {
    if (this.isNullOrEmpty()) return ""
    val dotIndex = lastIndexOf('.')
    // dotIndex > 0 rejects names whose only dot is the first character (".env" gives ""), and
    // dotIndex < length - 1 rejects a trailing dot ("a." gives ""); "archive.tar.gz" gives "gz".
    return if (dotIndex > 0 && dotIndex < length - 1) {
        substring(dotIndex + 1)
    } else {
        ""
    }
}

/**
 * 根据 Uri 获取实际文件路径（支持 content:// 和 file://）
 */

@Deprecated("不可靠方法")
fun Uri.getRealPathFromUri(context: Context): String? {
    when (scheme) {
        // A Uri without a scheme cannot be resolved and gives null.
        null -> return null

        ContentResolver.SCHEME_CONTENT -> {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = context.contentResolver.query(this, projection, null, null, null)
            cursor?.let {
                try {
                    // Reads the MediaStore DATA column; any failure, such as a missing column or
                    // an empty cursor, is caught, the cursor is closed in finally, and the method
                    // falls through to null.
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    it.moveToFirst()
                    return it.getString(columnIndex)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    it.close()
                }
            }
        }

        ContentResolver.SCHEME_FILE -> {
            return path
        }

        else -> {
            // Schemes other than content and file are handled by FileUtils.getPath.
            return FileUtils.getPath(context, this)
        }
    }
    return null
}

/**
 * A null receiver becomes File(""), an empty relative path.
 */
fun String?.pathToFile(): File = File(this ?: "")

/**
 * 支持以下类型：
 * - 文件路径（如 /storage/...）→ 通过 FileProvider 转为 content:// URI
 * - content:// URI → 直接解析
 * - http/https URI → 直接解析（用于网络图片）
 */
fun String.stringToUri(): Uri? {
    return when {
        this.startsWith("content://") || this.startsWith("http://") || this.startsWith("https://") -> {
            // 已经是标准 URI 格式
            this.toUri()
        }
        else -> {
            // 假设是本地文件路径
            val file = File(this)
            if (file.exists()) {
                // Goes through fileToUri's FileProvider path, which returns Uri.EMPTY instead of
                // null when it fails.
                file.fileToUri()
            } else {
                // 文件不存在
                null
            }
        }
    }
}

/**
 * 脱敏敏感信息，前面保留 [prefixLength] 位，后面保留 [suffixLength] 位
 * 中间用 "*" 替换，星号数量根据原字符串长度自动匹配
 */
fun String?.maskSensitiveInfo(prefixLength: Int = 6, suffixLength: Int = 3): String {
    if (this.isNullOrEmpty()) return ""
    // 如果字符串长度不足以脱敏，直接返回原字符串
    if (this.length <= prefixLength + suffixLength) return this

    // With the defaults, "1234567890123" (13 characters) keeps "123456", masks 4 characters and
    // keeps "123", giving "123456****123"; strings of 9 characters or fewer are returned unmasked.
    val head = this.substring(0, prefixLength)
    val tail = this.substring(this.length - suffixLength)
    val middle = "*".repeat(this.length - prefixLength - suffixLength) // 自动匹配中间部分的星号数量
    return head + middle + tail
}

/**
 * 格式化手机号码，按 3-4-4 分段插入分隔符
 * 例如："12345678901" -> "123 4567 8901"
 */
fun String.formatPhoneNumber(separator: String = " "): String {
    // Only the length is checked; the characters are not required to be digits.
    if (this.length != 11) {
        return this // 非11位手机号直接返回原字符串
    }

    val builder = StringBuilder()
    // The separator is inserted before indexes 3 and 7, which splits 11 characters into groups of
    // 3, 4 and 4.
    this.forEachIndexed { index, char ->
        if (index == 3 || index == 7) {
            builder.append(separator)
        }
        builder.append(char)
    }

    return builder.toString()
}

/**
 * 为TextView添加下划线
 *
 * @param color 下划线颜色
 */
fun TextView.addUnderline(color: Int) {
    // Assigning flags replaces every existing paint flag with UNDERLINE_TEXT_FLAG alone, so
    // anti-aliasing has to be switched back on afterwards.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
    paint.color = color
}

fun String.imageUrlToHtml(): String {
    // 美化图片，使图片在安卓手机上显示宽度充满容器
    val image = "<img src=${this} style=\"width:100%; max-width:500%;\">"
    val html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=5.0, user-scalable=yes\"> <style>img{max-width:500%; width:100%; height:auto;}*{margin:0px;}</style></head><body>$image</body></html>"
    return html
}

fun String.charToHtml(): String {
    // 美化正文，使正文在安卓手机上显示宽度充满容器
    var html = "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=5.0, user-scalable=yes\"> <style>body {  font-size: 12px !important;  overflow-wrap: break-word;  word-break: break-all;  white-space: normal;  max-width: 500%;}* {  font-size: 12px !important;  font-family: sans-serif !important;}</style><body>$this</body></html>"

    // The scripts are appended after the closing html tag, so they run once the body has been
    // parsed and getElementsByTagName finds every table and image; tables get a 1-pixel collapsed
    // border.
    html += "<script type=\"text/javascript\">var tables = document.getElementsByTagName('table');for(var i = 0; i<tables.length; i++){tables[i].border = '1';tables[i].style.borderCollapse = 'collapse';}</script>"

    html += "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}</script>"

    // Needs a JavaScript interface registered as "wv" that exposes getImage(array) and
    // onImageClick(src); getImage is called at once with every image src, and onImageClick is
    // called with the tapped image's src.
    html += "<script> " +
            "var imgs=document.getElementsByTagName('img');" +
            "var array = new Array();" +
            "for(var i=0;i<imgs.length;i++){" +
            "array[i] = imgs[i].src;" +
            "imgs[i].onclick=function(){" +
            "wv.onImageClick(this.src); " +
            "};" +
            "}" +
            "wv.getImage(array);" +
            "</script>"

    // Centres every element with class "image" as a block with automatic side margins.
    html += "<script> var doms = document.getElementsByClassName('image');" +
            "for (var dom of doms) {" +
            "dom.style.cssText = 'display: table; clear: both; text-align: center; margin: 1em auto;';" +
            "}" +
            "</script>"

    return html
}

fun Uri.parseFileMetaFromUri(): FileMeta {
    // Each field stays null when it cannot be resolved, and FileMeta receives those nulls as they
    // are.
    val context = PApplication.getContext()

    var fileName: String? = null
    var fileSizeBytes: Long? = null
    var mimeType: String? = null

    when (scheme) {
        // For content URIs the name and size come from the OpenableColumns query, and the MIME
        // type comes from the resolver.
        ContentResolver.SCHEME_CONTENT -> {
            // 查询文件名和大小
            queryFileMetadata(context)?.let {
                fileName = it.first
                fileSizeBytes = it.second
            }

            mimeType = context.contentResolver.getType(this)
        }

        ContentResolver.SCHEME_FILE -> {
            // For file URIs the resolver query is tried first; only if it throws does a
            // java.io.File built from the path supply name, length and MIME type, and a query that
            // returns null without throwing does not trigger this fallback.
            val file = try {
                queryFileMetadata(context)?.let {
                    fileName = it.first
                    fileSizeBytes = it.second
                }

                mimeType = context.contentResolver.getType(this)
                null
            } catch (_: Exception) {
                File(this.path ?: "")
            }
            file?.let {
                fileName = it.name
                fileSizeBytes = it.length()
                mimeType = context.contentResolver.getType(this)
            }
        }

        else -> {
            try {
                queryFileMetadata(context)?.let {
                    fileName = it.first
                    fileSizeBytes = it.second
                }


                mimeType = context.contentResolver.getType(this)

                // 若以上字段为空，从路径中提取
                if (fileName.isNullOrEmpty()) {
                    // For other schemes a missing display name is replaced by the Uri's last path
                    // segment.
                    fileName = this.lastPathSegment
                }

            } catch (_: Exception) {
                fileName = this.lastPathSegment
                mimeType = context.contentResolver.getType(this)
            }
        }
    }

    // 从文件名或 mimeType 推断扩展名
    val extension = when {
        // The extension comes from the text after the last dot in the name ("report.final.pdf"
        // gives "pdf"), otherwise from the MIME type through MimeTypeMap ("application/pdf" gives
        // "pdf").
        !fileName.isNullOrEmpty() && fileName?.contains('.') == true ->
            fileName?.substringAfterLast('.', "")

        !mimeType.isNullOrEmpty() ->
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

        else -> null
    }

    // 文件大小转换为 MB
    val sizeMB = fileSizeBytes?.let {
        // 保留两位小数
        String.format(Locale.US, "%.2f", it / 1024.0 / 1024.0).toDouble()
    }

    return FileMeta(fileName, extension, mimeType, sizeMB)
}

/**
 * 私有方法：从 content:// 或普通文件查询元数据（名称 + 大小）
 */
private fun Uri.queryFileMetadata(context: Context): Pair<String?, Long?>? {
    // A null projection returns all columns, and use closes the cursor; a missing column (index
    // -1) gives a null field, and no rows or a null cursor give a null result.
    context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

            val name = if (nameIndex != -1) cursor.getString(nameIndex) else null
            val size = if (sizeIndex != -1) cursor.getLong(sizeIndex) else null

            return Pair(name, size)
        }
    }
    return null
}

// --- 辅助函数 (移动到 IO 线程) ---

/**
 * 计算文件的 MD5 值（默认 Hex 格式）
 */
suspend fun Uri.computeFileMD5(base64: Boolean = false): String? = withContext(Dispatchers.IO) {
    // Runs on Dispatchers.IO and reads the stream in 8 KB chunks, so memory use does not grow with
    // file size.
    try {
        val inputStream: InputStream? =
            PApplication.getContext().contentResolver.openInputStream(this@computeFileMD5)
        inputStream ?: return@withContext null

        val digest = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(8192)
        var bytesRead: Int
        // read returns -1 at end of stream, which ends the loop; any read or open failure is
        // caught below and gives null.
        inputStream.use { stream ->
            while (stream.read(buffer).also { bytesRead = it } > 0) {
                digest.update(buffer, 0, bytesRead)
            }
        }

        val bytes = digest.digest()
        // The 16-byte MD5 digest becomes 24 Base64 characters with no line wrapping, or 32
        // lowercase hex characters by default.
        if (base64) {
            // Base64 编码
            Base64.encodeToString(bytes, Base64.NO_WRAP)  // no line breaks
        } else {
            bytes.toHexString()                          // 默认 Hex
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Formatter treats a Byte with %x as unsigned, so -1 becomes "ff" and every byte gives exactly two
 * characters.
 */
private fun ByteArray.toHexString(): String = joinToString(separator = "") { "%02x".format(it) }

/**
 * 将 content:// 的文件复制到缓存目录，并返回文件
 * 可作为中转来解决文件流读取失败的问题
 */
fun Uri.uriToTempFile(): File? {
    return try {
        val inputStream = PApplication.getContext().contentResolver.openInputStream(this)
            ?: return null

        inputStream.use { input ->
            // The temp file's extension comes from parseFileMetaFromUri, and the current milliseconds
            // in its name keep separate copies apart in the cache directory.
            val fileMeta = this.parseFileMetaFromUri()
            val tempFile = File(
                PApplication.getContext().cacheDir,
                "uri_copy_${System.currentTimeMillis()}.${fileMeta.extension}"
            )
            val outputStream = FileOutputStream(tempFile)

            // copyTo streams every byte from the resolver's stream into the temp file; any failure
            // gives null.
            outputStream.use { output ->
                input.copyTo(output)
            }
            tempFile
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Counts as existing whenever openInputStream does not throw, including when it returns a null
 * stream.
 */
fun Uri.checkExists(): Boolean {
    return try {
        val inputStream = PApplication.getContext().contentResolver.openInputStream(this)
        inputStream?.close()
        true
    } catch (e: Exception) {
        false
    }
}

fun File.fileToUri(useFileProvider: Boolean = true): Uri {
    // A missing file gives Uri.EMPTY instead of an exception.
    if (!this.exists()) {
        "文件不存在：${this.absolutePath}".log()
        return Uri.EMPTY
    }
    return try {
        // With the default useFileProvider of true, the FileProvider branch is always taken;
        // getUriForFile throws when the file is not under a path configured for that authority,
        // which shows a toast and returns Uri.EMPTY.
        if (useFileProvider || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 推荐方式：使用 FileProvider
            FileProvider.getUriForFile(
                PApplication.getContext(), PApplication.getContext().getFileProviderName(), this
            )
        } else {
            // 旧方式：file:// URI，不推荐
            "文件路径不受 FileProvider 支持：${this.absolutePath}".log()
            Uri.fromFile(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        "无法生成 Uri：${e.message}".showToast()
        Uri.EMPTY
    }
}

/**获取 MIME 类型根据文件扩展名 */
fun File.getMimeType(): String {
    // 根据文件扩展名获取MIME类型
    val fileExtension = this.extension.lowercase(Locale.getDefault())
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: "*/*"
}

fun Context.getFileProviderName(): String {
    // The authority is the package name plus ".fileprovider" and must match the provider authority
    // declared in the manifest.
    return "${this.packageName}.fileprovider"
}

fun Activity.getOutputDirectory(): File {
    // Uses an app-named folder inside the first external media directory, created on demand; if
    // that directory is absent or could not be created, the internal filesDir is used.
    val mediaDir = externalMediaDirs.firstOrNull()?.let {
        File(
            it, resources.getString(R.string.app_name)
        ).apply { mkdirs() }
    }
    return if (mediaDir != null && mediaDir.exists()) mediaDir
    else filesDir
}

/**
 * 创建一个图片文件用于保存图片
 * @param [extension] 文件扩展名
 */
fun String?.createImageFile(extension: String): File? {
    return runCatching {
        // The directory is resolved through the activity AppManager reports as current, and the
        // receiver string becomes the file-name prefix.
        val outputDirectory = AppManager.getAppManager().currentActivity().getOutputDirectory()
        // A blank extension, or one containing '/', is rejected with a toast so the name cannot
        // point into a subdirectory.
        if (extension.isNotBlank() && !extension.contains("/")) {
            File(
                outputDirectory, this.createOnlyName(extension)
            )
        } else {
            "文件扩展名不合法".log()
            "文件扩展名不合法".showToast()
            return null
        }
    }.onSuccess {
        return it
    }.onFailure { exception ->
        "创建图片文件时发生错误: ${exception.message}".log()
        "创建图片文件时发生错误".showToast()
        // Any exception, such as a missing current activity, is logged and shown as a toast, and
        // null is returned.
        return null
    }.getOrNull()
}

/**
 * 为文件生成一个唯一的名字
 * @param [extension] 文件扩展名
 */
fun String?.createOnlyName(extension: String = "jpg"): String {
    // The name is prefix + Base64(MD5(millis + "_" + device id)) + "." + extension; Base64 output
    // can contain '+', '/' and '=', which getSafeFileName then replaces with underscores.
    try {
        // 获取当前时间的毫秒表示，作为唯一标识的一部分
        val onlyId = "${System.currentTimeMillis()}_${DevicesUtils.getUdtId()}"

        // 使用MD5算法生成文件名
        val messageDigest = MessageDigest.getInstance("MD5")
        // 将onlyId字节化，并计算MD5摘要
        val digestBytes = onlyId.toByteArray()
        val digest = messageDigest.digest(digestBytes)

        // 将字节数组转化为Base64编码的字符串，作为文件名的一部分
        val fileName = Base64.encodeToString(digest, Base64.NO_WRAP)

        // 拼接前缀、文件名和扩展名
        var realFileName = (this ?: "") + fileName + "." + extension
        // getSafeFileName splits at the last dot, so the extension added here is kept while the
        // prefix and hash part are sanitized.
        realFileName = realFileName.getSafeFileName()
        return realFileName
    } catch (e: Exception) {
        // 发生异常时，先使用 [Throwable.printStackTrace] 打印异常信息
        e.printStackTrace()
        //如果发生异常，则拿当前时间作为后缀文件名
        var realFileName = (this ?: "") + "${System.currentTimeMillis()}.$extension"
        // If hashing fails, the current milliseconds stand in for the hash, and the result is
        // sanitized the same way.
        realFileName = realFileName.getSafeFileName()
        return realFileName
    }
}

/**
 * \ / : * ? " < > |\\ -# @ % & + =' ,;` ~！ [ ] $ ^ ( ) _
 * 验证文件名是否合规，主文件名只包含中文、字母、数字、下划线和连字符
 */
fun String?.isValidFileName(): Boolean {
    // Null or blank names are accepted as valid.
    if (this.isNullOrBlank()) return true // 空字符串视为合法（或根据需求调整）

    // 仅允许中文、字母、数字、下划线、连字符（点号只用于扩展名分隔）
    val regex = "[^\\u4e00-\\u9fa5a-zA-Z0-9_-]".toRegex()

    // 分割文件名和扩展名检查主文件名是否合规
    val lastDotIndex = this.lastIndexOf('.')
    // Allowed characters are CJK ideographs U+4E00 to U+9FA5, ASCII letters, digits, underscore
    // and hyphen, so "a b.txt" fails because of the space; with a dot only at index 0, as in
    // ".env", the whole string is checked and the dot makes it invalid.
    val fileNameWithoutExt = if (lastDotIndex > 0) {
        this.substring(0, lastDotIndex)
    } else {
        this
    }

    // 只检查主文件名部分，扩展名不参与校验
    val containsInvalidChars = regex.containsMatchIn(fileNameWithoutExt)

    return !containsInvalidChars
}

/**
 * \ / : * ? " < > |\\ -# @ % & + =' ,;` ~！ [ ] $ ^ ( ) _
 * 生成安全的文件名，将不合规的字符替换为下划线
 */
fun String?.getSafeFileName(): String {
    // Blank input gets a timestamp name with no extension.
    if (this.isNullOrBlank()) return "yyyy-MM-dd-HH-mm-ss-SSS".getFormatCurrentTime()

    // 分割文件名和扩展名
    val lastDotIndex = this.lastIndexOf('.')
    // The extension keeps its leading dot and is never sanitized; only the part before the last
    // dot is rewritten.
    val extension = if (lastDotIndex > 0) {
        this.substring(lastDotIndex)
    } else {
        ""
    }

    val fileNameWithoutExt = if (lastDotIndex > 0) {
        this.substring(0, lastDotIndex)
    } else {
        this
    }


    // 不允许字符的正则表达式
    val invalidCharRegex = "[^\\u4e00-\\u9fa5a-zA-Z0-9_-]".toRegex()

    // 检查主文件名是否需要修改
    val needsReplacement = invalidCharRegex.containsMatchIn(fileNameWithoutExt) ||
            (fileNameWithoutExt.length + extension.length > 255)

    // Names that are valid and no longer than 255 characters are returned unchanged; otherwise "my
    // file (1).jpg" becomes "my_file__1_", then "my_file_1_" after merging, then "my_file_1" after
    // trimming, and finally "my_file_1.jpg".
    if (!needsReplacement) {
        "文件名安全".log()
        return this
    }

    // 替换不合规的字符为下划线
    var safeFileName = fileNameWithoutExt.replace(invalidCharRegex, "_")

    // 合并连续的下划线
    safeFileName = safeFileName.replace("_+".toRegex(), "_")

    // 移除开头和结尾的下划线
    safeFileName = safeFileName.trim('_')

    // 防止主文件名为空
    if (safeFileName.isEmpty()) {
        // A name made only of invalid characters, such as "???.png", trims down to empty and is
        // replaced by a timestamp, so the result is "<timestamp>.png".
        safeFileName = "yyyy-MM-dd-HH-mm-ss-SSS".getFormatCurrentTime()
    }

    // 确保总长度不超过255字符（常见文件系统限制）
    val maxMainNameLength = 255 - extension.length
    // The base name is cut so that base plus extension fits within 255 characters; a trailing
    // underscore exposed by the cut is trimmed, and an empty result falls back to a timestamp.
    if (safeFileName.length > maxMainNameLength) {
        safeFileName = safeFileName.substring(0, maxMainNameLength)
        // 继续清理可能的尾部问题字符
        safeFileName = safeFileName.trimEnd('_')

        // 如果截断后为空，使用默认名称
        if (safeFileName.isEmpty()) {
            safeFileName = "yyyy-MM-dd-HH-mm-ss-SSS".getFormatCurrentTime()
        }
    }

    return safeFileName + extension
}

/**
 * 保留两位小数（补零），null 按 0 处理，例如 12.5 -> "12.50"
 */
fun Double?.formatDoubleFixed(): String = String.format(Locale.CHINA, "%.2f", this ?: 0.0)

/** 判断任意空或空白 */
fun Any?.isAnyNullOrBlack(): Boolean =
    isNull() || this?.toString()?.isBlank().truely()

