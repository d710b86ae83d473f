/*
 * Runs a verification gate after login. If the member info marks liveness as required, password
 * logins pass a security-verify screen and then face liveness, and other login types go straight
 * to liveness; otherwise success fires at once. Screens report back through two host-owned
 * launchers, whose results the host must pass to handSecurityActivity and handRegisterActivity.
 * The captured face image is uploaded through the view model and its URL is posted to the
 * liveDetectionBinding endpoint, which triggers the success or fail callback. Instances come only
 * from Builder, which copies its settings once into the private fields.
 */
package com.vallator.hotkidclub.ceo.mvp.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.baidu.idl.face.platform.utils.Base64Utils
import com.luck.picture.lib.tools.DateUtils
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceNotTimeLivenessExpActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.CameraXActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.login.SecurityVerifyActivity
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.utils.FileUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.File

class LoginLiveDetection private constructor() {

    /**
     * Every launch path runs through let/run on this field, so a null context skips the step
     * silently and no callback fires.
     */
    private var context: ComponentActivity? = null
    private var loginType: Int? = null
    private var loginMobile: String? = null
    private var registerActivity: ActivityResultLauncher<Intent>? = null
    private var securityActivity: ActivityResultLauncher<Intent>? = null
    private var userInfoData: IResponse.MemberInfoResult? = null
    private var uploadViewmodel: ImageUploadAdapterViewModel? = null
    private var successCallback: (() -> Unit)? = null
    private var failCallback: ((NetError) -> Unit)? = null
    private var dialogCallback: ((Boolean) -> Unit)? = null
    /**
     * Set by openSystemCamera before the system camera intent starts, and read back by
     * handleSystemCamera when RESULT_OK arrives.
     */
    private var cameraFile: File? = null

    /**
     * 处理登录业务逻辑
     */
    fun handLoginBusiness() {
        // Only a flag of 1 requires verification. A null userInfoData, a null flag or any other
        // value counts as already verified.
        val isLivenessFlag = userInfoData?.data?.isLivenessFlag
        if (isLivenessFlag != null && 1 == isLivenessFlag) {
            // A null loginType becomes -1, which never matches the password type, so it goes to
            // face liveness.
            if ((loginType ?: -1) == LoginActivity.LOGIN_TYPE_PASSWORD) {
                // 需要安全验证
                handSecurityVerify()
            } else {
                // 需要活体检测
                handFaceLive()
            }
        } else {
            successCallback?.invoke()
        }
    }

    /**
     * Sent as loginCheckMethod. It stays 1 unless a security-verify result overwrites it, so
     * non-password flows always send 1.
     */
    private var mVerifyType: Int = 1

    /**
     * 处理安全验证结果
     */
    fun handSecurityActivity(activityResult: ActivityResult) {
        // Only code 1550 is handled. Any other code, such as the user backing out, is ignored and
        // neither callback fires.
        if (activityResult.resultCode == SECURITY_VERIFY_CODE) {
            val success = activityResult.data?.getBooleanExtra("SECURITY_VERIFY_CODE", false) ?: false

            // A missing extra or null data keeps the default of 1.
            mVerifyType = activityResult.data?.getIntExtra(
                "SECURITY_VERIFY_TYPE",
                1
            ) ?: 1
            if (success) {
                handFaceLive()
            } else {
                failCallback?.invoke(NetError("验证失败", 2))
            }
        }
    }

    /**
     * 处理活体检测及拍照结果
     */
    fun handRegisterActivity(activityResult: ActivityResult) {
        if (context == null) return

        // Runs in the activity's lifecycleScope so the suspend upload can run. The dialog is shown
        // first, and the finally block hides it after the branch ends, even on an exception.
        context?.lifecycleScope?.launch {
            try {
                dialogCallback?.invoke(true)
                // 189 goes to the liveness crop handler, RESULT_OK to the system camera file and
                // 500 to the custom camera path. Any other code only toggles the dialog.
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> handleSystemCamera()
                    189 -> handleFaceRecognition(activityResult)
                    CUSTOMER_CAMERA_CODE -> handleCustomCamera(activityResult)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a destroyed activity neither posts a binding
                // nor has the cancel swallowed.
                if (e is CancellationException) throw e
                "处理ActivityResult时发生异常: ${e.message}".log()
                // After any other exception, binding is still reported, using the placeholder image
                // and type 2.
                liveDetectionBinding(
                    WANT_WANT_IMAGE,
                    2,
                    convertLoginType(loginType)
                )
                e.printStackTrace()
            } finally {
                dialogCallback?.invoke(false)
            }
        }
    }

    private suspend fun handleFaceRecognition(activityResult: ActivityResult) {
        // Null result data ends the flow here with no binding and no callback.
        val data = activityResult.data ?: return
        IntentUtils.getInstance().release()
        val cropImage = data.getStringExtra("cropImg") ?: ""

        // The marker value means there is no usable crop. In that case the custom camera opens
        // through the same register launcher, so its result returns to handRegisterActivity.
        if (cropImage != WANT_WANT_IMAGE) {
            // The crop is decoded from base64, saved under a timestamped name ending in "1.jpeg",
            // and bound with type 1.
            val file = FileUtils.saveImg(
                context,
                base64ToBytes(cropImage),
                DateUtils.getCreateFileName("IMG_") + "1.jpeg"
            )
            handleImage(file, 1)
        } else {
            context?.let {
                registerActivity?.launch(
                    CameraXActivity.startIntent(
                        it, 0
                    )
                )
            }
        }
    }

    private suspend fun handleCustomCamera(activityResult: ActivityResult) {
        val data = activityResult.data
        val filePath = data?.getStringExtra("imagePath")

        // A missing or blank path falls back to the system camera. This gives the order liveness,
        // then custom camera, then system camera.
        if (filePath.isNullOrBlank()) {
            openSystemCamera()
        } else {
            handleImage(filePath, 2)
        }
    }

    private suspend fun handleSystemCamera() {
        // If no photo file was recorded, nothing is bound and only the dialog is toggled.
        cameraFile?.let { file ->
            handleImage(file.absolutePath, 2)
        }
    }

    /**
     * Type 1 marks a liveness crop and 2 a camera photo. A null or blank upload URL is replaced by
     * WANT_WANT_IMAGE, so the binding is still sent. For example, an upload returning "" sends
     * liveDetectionPhotos = "want-want-image".
     */
    private suspend fun handleImage(imageFile: String?, type: Int) {
        val faceImgUrl = uploadViewmodel?.uploadImage(imageFile?.stringToUri(), true)
        liveDetectionBinding(
            faceImgUrl?.takeIf { it.isNotBlank() } ?: WANT_WANT_IMAGE,
            type,
            convertLoginType(loginType)
        )
    }

    /**
     * Shows a toast, then waits 1000 ms before starting the camera.
     */
    private fun openSystemCamera() {
        "活体检测异常，请进行系统拍照".showToast()
        context?.let {
            delay(1000) {
                ImageUtils.takePhoto(it) { file, intent ->
                    cameraFile = null
                    // The file is stored before the intent launches so that the RESULT_OK handler
                    // reads this photo's path.
                    cameraFile = file
                    registerActivity?.launch(intent)
                }
            }
        }
    }

    private fun convertLoginType(loginType: Int?): Int {
        // Password maps to 1, phone to 2, one-login to 3 and both WeChat types to 4. Null or any
        // other type also maps to 1.
        return when (loginType ?: -1) {
            LoginActivity.LOGIN_TYPE_PASSWORD -> 1
            LoginActivity.LOGIN_TYPE_PHONE_NUMBER -> 2
            LoginActivity.LOGIN_TYPE_ONE_LOGIN -> 3
            LoginActivity.LOGIN_TYPE_BIND_WX, LoginActivity.LOGIN_TYPE_WX -> 4
            else -> 1
        }
    }

    private fun handSecurityVerify() {
        context?.let {
            // Passes an empty mobile when none was set on the builder.
            securityActivity?.launch(
                SecurityVerifyActivity.getStartIntent(
                    it, loginMobile ?: ""
                )
            )
        }
    }

    private fun handFaceLive() {
        context?.run {
            // Requests the camera permission through the adapter's read/write helper. On grant,
            // the liveness screen opens via registerActivity.
            PermissionsAdapter
                .with(this)
                .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                .request(object : PermissionsAdapter.OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>) {
                        val intent =
                            FaceNotTimeLivenessExpActivity.startActivity(context, 0)
                        registerActivity?.launch(intent)
                    }

                    // Denial only shows a toast. Neither callback fires, so the login flow stops
                    // here.
                    override fun onDenied(permissions: MutableList<String>?) {
                        getString(R.string.granted_faild)?.let { it.showToast() }
                    }
                })
        }
    }

    companion object {
        /**
         * Result code expected from the security-verify screen. The boolean extra read in
         * handSecurityActivity shares this name as its key.
         */
        const val SECURITY_VERIFY_CODE = 1550
        /**
         * Used both as the crop value that signals fallback and as the placeholder photo sent to
         * the server.
         */
        const val WANT_WANT_IMAGE = "want-want-image"
        /**
         * Result code routed to handleCustomCamera.
         */
        const val CUSTOMER_CAMERA_CODE = 500
    }

    /**
     * Decodes with NO_WRAP flags.
     */
    private fun base64ToBytes(base64Data: String): ByteArray = Base64Utils.decode(base64Data, Base64.NO_WRAP)

    private fun liveDetectionBinding(
        liveDetectionPhotos: String?,
        liveDetectionPhotosType: Int,
        loginMethod: Int,
    ) {
        // memberKey and mobileNumber fall back to "" when member info is missing.
        // liveDetectionPhotos may be the placeholder.
        val params = mutableMapOf<String, Any?>()
        params["loginMethod"] = loginMethod
        params["memberKey"] = userInfoData?.data?.member?.memberKey ?: ""
        params["mobileNumber"] = userInfoData?.data?.member?.mobileNumber ?: ""
        params["liveDetectionPhotos"] = liveDetectionPhotos
        params["liveDetectionPhotosType"] = liveDetectionPhotosType
        params["loginCheckMethod"] = mVerifyType
        OkhttpUtils.objToRequestBody(params)!!.let {
            // The request is subscribed on XApi's scheduler and passed through its API
            // transformer. The result reaches the callbacks asynchronously, after
            // handRegisterActivity's finally has already run.
            Api.getWantWantService().liveDetectionBinding(it)
                .compose(XApi.getScheduler())
                .compose(
                    XApi.getApiTransformer()
                )
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(context, false) {
                    // Any response that passes the transformer counts as success. The Boolean
                    // payload itself is not read.
                    override fun on_Next(data: BaseIModel<Boolean>) {
                        successCallback?.invoke()
                    }

                    // Called for network or API errors, with the error passed unchanged to the
                    // fail callback.
                    override fun onFail(error: NetError) {
                        failCallback?.invoke(error)
                    }
                })
        }
    }

    // Builder 类
    class Builder {

        /**
         * Mirrors the detector's settings. cameraFile and mVerifyType are not set here and start
         * at null and 1.
         */
        private var context: ComponentActivity? = null
        private var loginType: Int? = null
        private var loginMobile: String? = null
        private var registerActivity: ActivityResultLauncher<Intent>? = null
        private var securityActivity: ActivityResultLauncher<Intent>? = null
        private var userInfoData: IResponse.MemberInfoResult? = null
        private var uploadViewmodel: ImageUploadAdapterViewModel? = null
        private var successCallback: (() -> Unit)? = null
        private var failCallback: ((NetError) -> Unit)? = null
        private var dialogCallback: ((Boolean) -> Unit)? = null

        fun setLoginType(loginType: Int): Builder {
            this.loginType = loginType
            return this
        }

        fun setLoginMobile(loginMobile: String): Builder {
            this.loginMobile = loginMobile
            return this
        }

        fun setContext(context: ComponentActivity): Builder {
            this.context = context
            return this
        }

        fun setUserInfoData(userInfoData: IResponse.MemberInfoResult): Builder {
            this.userInfoData = userInfoData
            return this
        }

        fun setUploadViewmodel(uploadViewmodel: ImageUploadAdapterViewModel): Builder {
            this.uploadViewmodel = uploadViewmodel
            return this
        }

        fun setRegisterActivityResultLauncher(registerActivity: ActivityResultLauncher<Intent>): Builder {
            this.registerActivity = registerActivity
            return this
        }

        fun setSecurityActivityResultLauncher(securityActivity: ActivityResultLauncher<Intent>): Builder {
            this.securityActivity = securityActivity
            return this
        }

        fun setSuccessCallback(callback: () -> Unit): Builder {
            this.successCallback = callback
            return this
        }

        fun setFailCallback(callback: (NetError) -> Unit): Builder {
            this.failCallback = callback
            return this
        }

        fun setDialogCallback(dialogCallback: (Boolean) -> Unit): Builder {
            this.dialogCallback = dialogCallback
            return this
        }

        /**
         * No setter is required. Any launcher or callback left unset turns its step into a silent
         * no-op through the safe calls.
         */
        fun builder(): LoginLiveDetection {
            return LoginLiveDetection().apply {
                context = this@Builder.context
                loginType = this@Builder.loginType
                loginMobile = this@Builder.loginMobile
                userInfoData = this@Builder.userInfoData
                registerActivity = this@Builder.registerActivity
                securityActivity = this@Builder.securityActivity
                uploadViewmodel = this@Builder.uploadViewmodel
                successCallback = this@Builder.successCallback
                failCallback = this@Builder.failCallback
                dialogCallback = this@Builder.dialogCallback
            }
        }
    }
}
