/*
 * Uploads a local file from a Uri to an OSS bucket and returns a presigned public URL, and looks
 * up the size of an object that is already stored. One lazily built OSS client is shared by every
 * call; building it fetches temporary credentials, and decode parses that reply and fills in the
 * endpoint and bucket name used afterwards. Uploads first compute the file's MD5 and make a HEAD
 * request, so a remote object with the same key and MD5 is returned without uploading it again.
 */
package com.vallator.hotkidclub.ceo.utils

import android.net.Uri
import android.util.Base64
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.HeadObjectRequest
import com.alibaba.sdk.android.oss.model.HeadObjectResult
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvvm.checkExists
import com.vallator.hotkidclub.ceo.mvvm.computeFileMD5
import com.vallator.hotkidclub.ceo.mvvm.getFormatCurrentTime
import com.vallator.hotkidclub.ceo.mvvm.getSafeFileName
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.parseFileMetaFromUri
import com.vallator.hotkidclub.ceo.mvvm.showToast
import java.net.URLEncoder
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Being a singleton AuthDecoder lets the object pass itself to the credentials provider, so each
 * credential reply also updates ENDPOINT and BUCKET_NAME here.
 */
object AliYunUploadHelper : OSSAuthCredentialsProvider.AuthDecoder {
    // Endpoint
    private var ENDPOINT = ""

    //  Bucket
    internal var BUCKET_NAME = ""
    /**
     * Built once by getOSSClient and then reused by every upload and lookup.
     */
    private var mOSSClient: OSS? = null

    /**
     * 上传文件
     */
    suspend fun uploadFiles(
        fileType: String,
        path: Uri,
        progressCallBack: ((Int) -> Unit)? = null
    ): String {
        // A missing file gives a toast and an empty string, the same result the caller gets for
        // any failed upload.
        if (!path.checkExists()) {
            "文件不存在，请重新选择".showToast()
            return ""
        }
        try {
            val fileMeta = path.parseFileMetaFromUri()
            val fileName = fileMeta.name.orEmpty()
            val fileExtension = fileMeta.extension.orEmpty()
            // Falls back to a generic binary type when the Uri gives no MIME type, so the
            // Content-Type header always has a value.
            val mimeType = fileMeta.mimeType ?: "application/octet-stream"
            // Hashing reads the whole file, so it runs on the IO dispatcher.
            val fileMD5 = withContext(Dispatchers.IO) {
                path.computeFileMD5(true)
            }
            ("上传文件信息："+
                Uri.decode(path.toString())+"========="+fileName+"========="+fileExtension+
                "========="+mimeType+"========="+fileMD5).log()

            // The same file type, file name and day always give the same key, which is what allows
            // the cache check on the next line to match.
            val objectKey = getObjectKey(fileType, fileName)
            // A non-null result means the object already exists with a matching MD5, so progress
            // jumps to 100 and no upload is made.
            val existUrl = checkRemoteFileExists(objectKey, fileMD5 ?: "")
            if (existUrl != null) {
                "命中远程缓存，秒传成功：$existUrl".log()
                progressCallBack?.invoke(100)
                return existUrl
            }

            var uploadUrl = ""
            var number = 0
            val max = 5
            // At most five attempts in total; both a non-200 status and an exception use up one
            // attempt. The client's own retry limit applies inside each attempt.
            while (uploadUrl.isNullOrEmpty() && number < max) {
                try {
                    var lastPercent = -1
                    val ossClient = withContext(Dispatchers.IO){
                        getOSSClient()
                    }
                    val put = PutObjectRequest(BUCKET_NAME, objectKey, path)
                    put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                        val progress = (currentSize.toFloat() / totalSize * 100).toInt()
                        if (progress != lastPercent) {
                            "上传进度: $progress%".log()
                            progressCallBack?.invoke(progress)
                            lastPercent = progress
                        }
                    }
                    // 设置文件元数据
                    val metadata = ObjectMetadata()
                    metadata.contentType = mimeType
                    val safeFileName = getSafeFileName(fileName)
                    // The file name is URL-encoded so that non-ASCII names fit in the quoted
                    // filename of the Content-Disposition header.
                    val encodedFileName = URLEncoder.encode(safeFileName, "UTF-8")
                    // 设置内容配置
                    metadata.contentDisposition = "attachment; filename=\"$encodedFileName\""
                    metadata.setHeader("x-oss-storage-class", "Standard") //设置存储类型
                    // 设置元数据
                    put.metadata = metadata

                    // 上传文件。
                    val putResult = withContext(Dispatchers.IO){
                        ossClient.putObject(put)
                    }
                    ("上传结果："+putResult.eTag + ", "+putResult).log()
                    if (putResult.statusCode != 200) {
                        number++
                        ("文件上传失败，重试$number"+"中...").log()
                    } else {
                        // Setting a non-empty URL is what ends the retry loop.
                        uploadUrl = withContext(Dispatchers.IO) {
                            ossClient.presignPublicObjectURL(BUCKET_NAME, objectKey)
                        }
                        "文件上传成功: $uploadUrl".log()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    number++
                    "文件上传失败:${e.message}，重试${number}中...".log()
                }
            }

            // 循环结束后处理错误情况
            if (uploadUrl.isNullOrEmpty()) {
                "文件上传失败".log()
                "文件上传失败，请检查网络并重试".showToast()
            }
            return uploadUrl
        } catch (e: Exception) {
            // Any failure before the loop, such as reading metadata or hashing, also returns an
            // empty string.
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Returns a presigned URL only when the HEAD request finds a non-empty object whose
     * Content-MD5 exactly equals the local hash. A missing object, an error or a mismatch gives
     * null.
     */
    private suspend fun checkRemoteFileExists(objectKey: String, localFileMD5: String): String? {
        return try {
            val ossClient = withContext(Dispatchers.IO) { getOSSClient() }
            val objectMetadata = withContext(Dispatchers.IO) {
                getOssObjectMetadata(ossClient, BUCKET_NAME, objectKey)
            }
            val remoteContentLength = objectMetadata?.metadata?.contentLength ?: 0L
            val remoteContentMD5 = objectMetadata?.metadata?.contentMD5
            if (remoteContentLength > 0 && localFileMD5 == remoteContentMD5) {
                ossClient.presignPublicObjectURL(BUCKET_NAME, objectKey)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reports the size of an already uploaded object through the callback. On every failure path
     * it reports 未知大小 and 0.0.
     */
    suspend fun getObjectMeta(path: String, success: ((String, Double) -> Unit)? = null) {
        try {
            // The client is fetched first because building it runs decode, which sets the
            // BUCKET_NAME and ENDPOINT used in the prefix below.
            val ossClient = withContext(Dispatchers.IO){
                getOSSClient()
            }
            val url = "https://" + BUCKET_NAME + "." + ENDPOINT + "/"
            // Removing the https bucket.endpoint/ prefix turns a full object URL into its object
            // key. Other URLs pass through unchanged.
            val objectName = path.replace(url, "")
            "$objectName==========$path".log()
            val objectMetadata = withContext(Dispatchers.IO){
                getOssObjectMetadata(ossClient,BUCKET_NAME,objectName)
            }

            if (objectMetadata != null) {
                success?.invoke(FileUtils.FormetFileSize(objectMetadata.metadata.contentLength), FileUtils.FormetFileSize(objectMetadata.metadata.contentLength, 3))
            }else{
                success?.invoke("未知大小", 0.0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            success?.invoke("未知大小", 0.0)
        }
    }

    /**
     * Wraps headObject so that any exception, including a missing object, becomes null and the
     * callers treat it as not found.
     */
    internal suspend fun getOssObjectMetadata(oss: OSS, bucketName: String, objectKey: String): HeadObjectResult? {
        try {
            //创建请求对象
            val headObjectRequest = HeadObjectRequest(bucketName, objectKey)
            // 发起请求
            val result = withContext(Dispatchers.IO){
                oss.headObject(headObjectRequest)
            }
            "HeadObjectResult: $result".log()
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Builds the client only on first use. Later calls return the cached instance.
     */
    internal suspend fun getOSSClient(): OSS {
        if (mOSSClient == null) {
            mOSSClient = withContext(Dispatchers.IO){
                createOSSClient()
            }
        }
        return mOSSClient ?: throw IllegalStateException("mOSSClient should not be null.")
    }

    /**
     * The order matters: the token fetch below runs decode, which must set ENDPOINT before the
     * OSSClient is built with it.
     */
    internal suspend fun createOSSClient(): OSS {
        // 获取 OSS AccessKey 和 SecurityToken 参数，确保 decode 方法完整实现所有逻辑。
        val url = StringBuilder().apply {
            append(Api.API_BASE_URL.removeSuffix("/") + "/appapi/api/root-ceo-content/aliyunOssConfig/getAccessCredentialsV2")
        }
        val oosAuthCredentialsProvider = OSSAuthCredentialsProvider(url.toString())

        // 更换AuthDecoder
        oosAuthCredentialsProvider.setDecoder(this)
        try {
            // 在 IO 线程执行阻塞操作
            withContext(Dispatchers.IO) {
                oosAuthCredentialsProvider.validFederationToken
            }
        } catch (e: Exception) {
            // A failed first fetch is only logged; the client is still built.
            e.printStackTrace()
        }
        val conf = ClientConfiguration()
        // Connect and socket timeouts are both 15 000 ms. The limits of 5 concurrent requests and
        // 5 error retries apply inside the SDK.
        conf.setConnectionTimeout(15 * 1000)
        conf.setSocketTimeout(15 * 1000)
        conf.setMaxConcurrentRequest(5)
        conf.setMaxErrorRetry(5)
        return OSSClient(
            PApplication.getApplication(), ENDPOINT, oosAuthCredentialsProvider, conf
        )
    }

    /**
     * Turns the server's credential reply into the JSON shape the credentials provider reads. A
     * null or unparsable reply returns an empty object.
     */
    override fun decode(data: String?): String {
        val resJson = JSONObject()
        try {
            if (data != null) {
                val jsonObject = JSONObject(data)
                // Only codes 0 and 1 count as success. Any other code shows the server message and
                // returns it as ErrorCode and ErrorMessage.
                if (jsonObject.optInt("code") != 0 && jsonObject.optInt("code") != 1) {
                    val message = jsonObject.optString("msg")
                    message.showToast()
                    resJson.put("ErrorCode", jsonObject.optInt("code"))
                    resJson.put("ErrorMessage", message)
                } else {
                    resJson.put("StatusCode", 200)
                    // The data field holds Base64 text that decodes to a UTF-8 JSON object holding
                    // the credentials and the endpoint settings.
                    val dataStr: ByteArray = Base64.decode(jsonObject.optString("data"), Base64.DEFAULT)
                    val dataJSON = String(dataStr, Charsets.UTF_8)
                    val jsonObj = JSONObject(dataJSON)
                    // These values are stored as shared state here rather than returned, and they
                    // are read later when building the client and object URLs.
                    ENDPOINT = jsonObj.optString("EndPoint")
                    BUCKET_NAME = jsonObj.optString("BucketName")
                    resJson.put("AccessKeyId", jsonObj.optString("AccessKeyId"))
                    resJson.put("AccessKeySecret", jsonObj.optString("AccessKeySecret"))
                    resJson.put("SecurityToken", jsonObj.optString("SecurityToken"))
                    resJson.put("Expiration", jsonObj.optString("Expiration"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resJson.toString()
    }

    private fun getObjectKey(fileType: String, fileName: String): String {
        // Produces keys such as image/yyyyMMdd/name.png, with today's date, so uploads are grouped
        // by type and day.
        return "$fileType/${getDateString()}/${getSafeFileName(fileName)}"
    }

    // 获取当前日期字符串
    private fun getDateString(): String {
        return getFormatCurrentTime("yyyyMMdd")
    }
}
