/*
 * Sends content from the app to WeChat through the WeChat open SDK: single images, mini-program
 * cards, web links and files, plus launching a mini program. Every public entry point first
 * rebuilds the shared wxApi from the configured WeChat app id and checks that the WeChat app is
 * installed; if it is not, it shows a toast instead. Image and file sharing switch to a content
 * URI granted to the WeChat package when both the WeChat API level and the Android version are
 * high enough. Thumbnails over 128 KB as PNG are shrunk by the private Bitmap helpers. Each
 * request is tagged by buildTransaction before sendReq.
 */
package com.vallator.hotkidclub.ceo.wxapi

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.social.PlatformFactory
import com.vallator.social.platform.IPlatform
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.URLDecoder
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ShareWXMiniProgram {
    /**
     * Shared by all entry points and reassigned at the start of each one, so it always holds the
     * instance from the most recent call.
     */
    internal var wxApi: IWXAPI? = null

    /**
     * Edge length in pixels of the square thumbnail that shareImage attaches to an image message.
     */
    private const val THUMB_SIZE = 150

    /**
     * 分享到微信
     * @param context 上下文
     * @param type 分享类型：1，聊天 2，朋友圈
     * @param path 分享单张图片
     */
    fun shareImage(context: Context, type: Int, path: String) {
        wxApi = WXAPIFactory.createWXAPI(context, PlatformFactory.getConfiguration(context, IPlatform.Name.WEIXIN_CHAT)["appid"] as String)
        val api = wxApi
        if (api != null && api.isWXAppInstalled) {
            var newPath = path

            var bmp = BitmapFactory.decodeFile(path)

            // On newer WeChat and Android N or later, the raw path is replaced by a content URI
            // granted to the WeChat package, and the bitmap is reloaded through that URI.
            if (checkVersionValid(wxApi) && checkAndroidNotBelowN()) {
                val file = File(path)
                val uri = Utils.getUriForFile(context, file, "com.tencent.mm")

                newPath = uri.toString()

                bmp = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }

            val wxIobject = WXImageObject()
            wxIobject.setImagePath(newPath)

            val msg = WXMediaMessage()
            msg.mediaObject = wxIobject

            // The scaled thumbnail is created before the source bitmap is recycled below;
            // reversing the order would scale a recycled bitmap.
            val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)

            msg.setThumbImage(thumbBmp)

            bmp.recycle()

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            // Only 1 selects a chat; every other value, including 2, goes to the timeline.
            req.scene = if (type == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            wxApi?.sendReq(req)
        } else {
            toast("请先安装微信客户端")
        }
    }


    fun share(context: Context, scope: CoroutineScope, imgUrl: String, orderCode: String, customerNo: String = "", title: String = "", description: String = "") {
        // Returns without any feedback when no user is logged in.
        if (!LocalUserInfoManager.isLogin()) return

        wxApi = WXAPIFactory.createWXAPI(context, PlatformFactory.getConfiguration(context, IPlatform.Name.WEIXIN_CHAT)["appid"] as String)
        scope.launch {
            val api = wxApi
            if (api != null && api.isWXAppInstalled) {
                val miniProgram = WXMiniProgramObject()
                miniProgram.webpageUrl = "https://srv.company.example/store/?" // 兼容低版本的网页链接

                //正式版:0，测试版:1，体验版:2
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE

                miniProgram.userName = "gh_placeholder"     // 小程序原始id
                miniProgram.path = "pages/share-order/main?orderCode=${orderCode}&orderType=smallMark&channelId=${LocalUserInfoManager.getChannelId()}&customerNo=${customerNo}"            //小程序页面路径;对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

                // The cover image is loaded on the IO dispatcher, and the coroutine resumes on the
                // scope's own dispatcher to build and send the message.
                val deferred = withContext(Dispatchers.IO) { loadImage(imgUrl) }
                val msg = WXMediaMessage(miniProgram)

                msg.title = title
                msg.description = description

                // A thumbnail whose PNG encoding exceeds 128 KB is replaced by a shrunk copy from
                // imageZoom; smaller ones are attached unchanged.
                if (deferred != null && deferred.isOverSize(128)) {
                    msg.setThumbImage(deferred.imageZoom())
                } else if (deferred != null) {
                    msg.setThumbImage(deferred)
                }

                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("miniProgram")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxApi?.sendReq(req)
            } else {
                toast("请先安装微信客户端")
            }
        }
    }

    fun shareWebUrl(context: Context, url: String, title: String, description: String) {
        wxApi = WXAPIFactory.createWXAPI(context, PlatformFactory.getConfiguration(context, IPlatform.Name.WEIXIN_CHAT)["appid"] as String)
        val api = wxApi
        if (api != null && api.isWXAppInstalled) {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url

            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description

            // The app launcher icon serves as the link thumbnail and gets the same 128 KB size
            // rule as share.
            val defaultImage = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)!!
            if (defaultImage.isOverSize(128)) {
                msg.setThumbImage(defaultImage.imageZoom())
            } else {
                msg.setThumbImage(defaultImage)
            }

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            wxApi?.sendReq(req)
        } else {
            toast("请先安装微信客户端")
        }
    }

    /**
     * 启动微信小程序
     */
    fun startWXMiniProgram(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, PlatformFactory.getConfiguration(context, IPlatform.Name.WEIXIN_CHAT)["appid"] as String)
        val api = wxApi
        if (api != null && api.isWXAppInstalled) {
            // Opens the mini program's home page directly instead of sending a message to a chat.
            val req = WXLaunchMiniProgram.Req()

            // 小程序原始id
            req.userName = "gh_placeholder"

            // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.path = "pages/home/home"

            //可选打开 开发版，体验版和正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE

            wxApi?.sendReq(req)
        } else {
            toast("请先安装微信客户端")
        }
    }

    /**
     * 调起微信分享文件
     */
    fun shareFile(context: Context, path: String) {
        wxApi = WXAPIFactory.createWXAPI(context, PlatformFactory.getConfiguration(context, IPlatform.Name.WEIXIN_CHAT)["appid"] as String)
        val api = wxApi
        if (api != null && api.isWXAppInstalled) {
            val file = File(path)
            if (file.exists()) {
                // WeChat is brought to the front before the send intent is started.
                wxApi?.openWXApp()

                try {
                    val uri = Utils.getUriForFile(context, file, "com.tencent.mm").toString()

                    // The provider URI string is decoded and parsed again, so percent-escapes in
                    // the file name reach WeChat in decoded form.
                    val uri2 = Uri.parse(Uri.decode(uri))

                    val intent = Intent("android.intent.action.SEND")
                    intent.putExtra(Intent.EXTRA_STREAM, uri2)
                    intent.type = Utils.getFileContentType(context, uri2)

                    // NEW_TASK lets the intent start from a Context that is not an Activity; any
                    // failure while sending, such as no matching activity, ends in the catch
                    // toast.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.setPackage("com.tencent.mm")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()

                    showToast("没有可分享的应用程序")
                }
            } else {
                showToast("文件地址不存在")
            }
        } else {
            showToast("请先安装微信客户端")
        }
    }

    fun shareFile(context: Context, scope: CoroutineScope, path: String) {
        wxApi = WXAPIFactory.createWXAPI(context, PlatformFactory.getConfiguration(context, IPlatform.Name.WEIXIN_CHAT)["appid"] as String)
        val api = wxApi
        if (api != null && api.isWXAppInstalled) {
            scope.launch {
                if (!withContext(Dispatchers.IO) { File(path).exists() }) {
                    showToast("文件地址不存在")
                    return@launch
                }
                // 文件大小（MB）
                if (withContext(Dispatchers.IO) { File(path).length() / 1024.0 / 1024.0 } < 10) {
                    val fileName = File(path).name
                    var shareFilePath = path
                    // 先读取文件，然后转换为byte数组
                    var fileByte: ByteArray? = withContext(Dispatchers.IO) { File(shareFilePath).readBytes() }

                    // The whole file is read up front; on newer WeChat and Android N or later,
                    // both the path and the bytes are replaced by the decoded content URI and the
                    // stream read through it.
                    if (checkVersionValid(wxApi) && checkAndroidNotBelowN()) {
                        val file = File(path)
                        val uri = Utils.getUriForFile(context, file, "com.tencent.mm")

                        shareFilePath = URLDecoder.decode(uri.toString(), "utf-8")
                        // The result is null when the provider returns no stream or readFile
                        // catches an exception, and the message is still sent with null data.
                        fileByte = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(Uri.parse(shareFilePath))?.use { it.readFile() } }
                    }

                    val wxFileObject = WXFileObject()

                    // This 10 MB limit matches the size check above, so a file that passes the
                    // check stays within the limit.
                    wxFileObject.setContentLengthLimit(10 * 1024 * 1024)

                    // 发送文件路径
                    wxFileObject.filePath = shareFilePath
                    // 发送文件字节数组
                    wxFileObject.fileData = fileByte

                    val msg = WXMediaMessage(wxFileObject)
                    msg.title = fileName
                    msg.description = fileName

                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("file")
                    req.message = msg
                    // WXSceneSession(0)：表示分享到会话。WXSceneTimeline(1)：表示分享到朋友圈。WXSceneFavorite(2):表示分享到收藏。
                    req.scene = SendMessageToWX.Req.WXSceneSession

                    wxApi?.sendReq(req)
                } else {
                    showToast("分享文件大小不能超过10M", true)
                }
            }
        } else {
            toast("请先安装微信客户端")
        }
    }

    //读取文件
    internal fun InputStream.readFile(): ByteArray? {
        // Copies the stream one byte at a time into memory; any exception is printed and turned
        // into a null result instead of being thrown.
        return try {
            val outStream = ByteArrayOutputStream()
            var data: Int
            while (this.read().also { data = it } != -1) {
                outStream.write(data)
            }
            val b = outStream.toByteArray()
            outStream.close()
            b
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Compares the installed WeChat's supported API level against a fixed minimum and requires a
     * non-null api; callers pass it right after creating it.
     */
    internal fun checkVersionValid(wxApi: IWXAPI?): Boolean {
        return wxApi!!.wxAppSupportAPI >= 0x27000D00
    }

    /**
     * Android N is the level from which the code switches from raw file paths to content URIs.
     */
    internal fun checkAndroidNotBelowN(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    // 压缩图片
    // 判断图片大小下是否超过某个值，超过则进行下面操作
    /**
     * Reads the cover image from its URL; null when it cannot be read.
     */
    private fun loadImage(url: String): Bitmap? {
        return try {
            java.net.URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal fun Bitmap.isOverSize(kbSize: Int): Boolean {
        // Size is measured as a lossless PNG at full quality, not as the bitmap's in-memory size.
        val os = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.PNG, 100, os)
        val bit = os.toByteArray()
        // Integer division truncates, so 131,999 bytes gives 128 KB, which is not over a 128
        // limit.
        val imageSize = bit.size / 1024
        return imageSize.toDouble() > kbSize
    }

    /**
     * Shrinks the image so that its PNG size falls near maxKbSize. Both sides are divided by the
     * square root of the size ratio, and the height is then multiplied by a further 0.8. Example:
     * a 600x400 image at 512 KB gives a ratio of 4 and a root of 2, so the target is 300x160. It
     * is reached only after isOverSize has returned true, so the ratio is above 1.
     */
    private fun Bitmap.imageZoom(maxKbSize: Double = 128.0): Bitmap {
        //将bitmap放至数组中，意在bitmap的大小
        val baos = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bitImage = baos.toByteArray()
        val imageSize = bitImage.size / 1024

        //缩放的比例
        val ratio = imageSize / maxKbSize

        //计算比例
        val ratioSqrt = sqrt(ratio)

        val d = this.width / ratioSqrt

        val e = this.height / ratioSqrt

        val newWidth = d

        // Only the height takes the extra 0.8 factor, so the aspect ratio is not kept.
        val newHeight = e * 0.8

        return zoomImage(this, newWidth, newHeight)
    }

    /**
     * Scales the whole bitmap by separate factors for width and height so that the output has the
     * requested size; for 600 to 300 the width factor is 0.5.
     */
    private fun zoomImage(bitmapImg: Bitmap, newWidth: Double, newHeight: Double): Bitmap {
        // 获取这个图片的宽和高
        val width = bitmapImg.width.toFloat()
        val height = bitmapImg.height.toFloat()
        // 创建操作图片用的matrix对象
        val matrix = Matrix()
        // 计算宽高缩放率
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight)

        // The filter flag asks for smoothed scaling.
        return Bitmap.createBitmap(bitmapImg, 0, 0, width.toInt(), height.toInt(), matrix, true)
    }

    private fun bitmap2Bytes(bitmap: Bitmap, maxKb: Int): ByteArray { // 将图片压缩
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var quality = 100
        while (baos.toByteArray().size > maxKb && quality != 10) { // 清空baos
            baos.reset()
            // 这里按quality压缩，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10 // 每次都减少10
        }
        return baos.toByteArray()
    }

    /**
     * Puts the type prefix in front of the current time in milliseconds, for example "img"
     * followed by the millis value; with a null type only the millis are returned.
     */
    internal fun buildTransaction(type: String?): String {
        val currentTimeMillis = System.currentTimeMillis()
        return if (type == null) currentTimeMillis.toString() else type + currentTimeMillis
    }

    const val FLAVOR_PREVIEW = "preview"
    const val FLAVOR_QA = "debug"
    const val FLAVOR_PRE_RELEASE = "prerelease"
    const val FLAVOR_RELEASE = "release"

    /**
     * 拼接地址
     */
    fun getGenderBuildShippingUrl(orderId: String): String {
        // The order id is inserted into the URL as given, without encoding.
        return "https://srv.company.example/ceo/generatePdf/#/?orderId=$orderId"
    }
}
