/*
 * Bundles helpers for a customer-entry screen that is tied to one Activity. They cover
 * business-licence OCR with a staged status callback, a single-image gallery or camera picker
 * gated by a permission request, and a year-month-day picker that writes into a TextView. They
 * also cover slash-joined address text and data-filter checks handed to a CustomerDataFilterImpl.
 * Constructing the helper initialises OCR, so setup always precedes recognition, and the lifecycle
 * callbacks only defer to the defaults.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.lifecycle

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.pickerview.listener.CustomListener
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener
import com.vallator.hotkidclub.ceo.utils.OCRUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class SmallBCustomerHelperLifecycle(val activity: Activity) : DefaultLifecycleObserver,
    DataFilterDelegate {

    /**
     * Holds the most recently built date picker, which showTime replaces on every call; the
     * finish-button listener reads this field when clicked rather than capturing it, because that
     * listener is created before build() returns.
     */
    var pvCustomTime: TimePickerView? = null

    /**
     * The single target that checkDataFilter forwards to, created once per helper instance.
     */
    private val customerDataFilter: CustomerDataFilterImpl = CustomerDataFilterImpl()

    /**
     * Runs during construction, so OCR is initialised with the activity before
     * recognizeBusinessLicense can be called.
     */
    init {
        initOCR()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * 初始化OCR
     */
    private fun initOCR() {
        OCRUtils.initOCR(activity)
    }

    /**
     * 识别营业执照
     */
    fun recognizeBusinessLicense(filePath: String, callback: (Int, String?) -> Unit) {
        // Status codes sent through callback: 1 is sent at once before recognition starts, then 3
        // with the error message on failure or 2 with the extracted text on success.
        callback.invoke(1, null)
        OCRUtils.recognizeBusinessLicense(activity, filePath, { errMessage ->
            callback.invoke(3, errMessage)
        }, { line1, _ ->
            val content = if ("无" == line1 || null == line1) {
                ""
            } else {
                line1
            }
            // Only the first recognised value is used; null or the placeholder "无" becomes an
            // empty string, so a success is reported as 2 with "" rather than null.
            callback.invoke(2, content)
        })
    }

    /**
     * 根据Uri获取Bitmap对象
     *
     * @param uri
     */
    private fun getBitmap(uri: Uri): Bitmap? {
        //图片解析成Bitmap对象
        val contentResolver = activity.contentResolver
        // Any failure while opening or decoding the stream yields null instead of throwing.
        return try {
            val imageStream: InputStream? = contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options()
            // Decodes at reduced resolution; BitmapFactory rounds inSampleSize down to a power of
            // two, so 3 acts as 2 and a 3000×2000 image decodes to about 1500×1000.
            options.inSampleSize = 3
            val bitmap = imageStream?.use { BitmapFactory.decodeStream(it, null, options) }
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * @param isEnableCrop 控制是否裁剪
     */
    fun onCamera(requestCode: Int, isEnableCrop: Boolean = false) {
        // The picker opens only after the permissions from getReadWritePermission for CAMERA are
        // granted; on denial a toast is shown and nothing is started for requestCode.
        PermissionsAdapter.with(activity)
            .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
            .request(object : PermissionsAdapter.OnPermissionCallback {

                override fun onGranted(granted: MutableList<String>) {
                    // The chosen image comes back through the activity's result handling under
                    // requestCode. Exactly one image in single mode, with camera capture offered
                    // in the gallery; isEnableCrop also drives the circular dimmed layer, so
                    // cropping always uses the circle overlay.
                    PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .maxSelectNum(1) //可以选择的照片数量
                        .imageSpanCount(4) //每行显示几张图片
                        .isPreviewImage(true)
                        .isCamera(true)
                        .imageFormat(".png") //PNG
                        .selectionMode(PictureConfig.SINGLE) //单张模式
                        .minimumCompressSize(100)
                        .compressQuality(50)
                        .cutOutQuality(80)
                        .isCompress(true)
                        .synOrAsy(false)
                        .isEnableCrop(isEnableCrop)
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(isEnableCrop)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框
                        .showCropGrid(false)// 是否显示裁剪矩形网格
                        .forResult(requestCode)
                }

                override fun onDenied(denied: MutableList<String>) {
                    activity.getString(R.string.granted_faild).showToast()
                }
            })
    }

    //时间选择器
    fun showTime(timerView: TextView) {
        val selectedDate = Calendar.getInstance()//系统当前时间
        // The lower bound is today's year, month and day, so earlier dates cannot be picked; set()
        // keeps the time of day that getInstance gave.
        val startDate = Calendar.getInstance()
        startDate.set(
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        )
        val endDate = Calendar.getInstance()

        endDate.set(2027, 2, 28)
        //时间选择器 ，自定义布局
        pvCustomTime =
            TimePickerBuilder(activity, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    // The selected date is written through getTime, e.g. day 5 of March appears as
                    // the year followed by -03-05.
                    timerView.text = getTime(date)
                }
            })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_pickerview_time2,
                    object : CustomListener {
                        override fun customLayout(v: View) {
                            v.findViewById<View>(R.id.tv_finish)
                                .setOnClickListener {
                                    // returnData pushes the current wheel selection to
                                    // onTimeSelect before the dialog closes; pvCustomTime has
                                    // already been assigned by build() by the time a click can
                                    // happen.
                                    pvCustomTime?.returnData()
                                    pvCustomTime?.dismiss()
                                }
                        }
                    }
                )
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(true)
                .setContentTextSize(13)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(-0xCBCBCC)
                .build()
        pvCustomTime?.show()
    }

    internal fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // A new formatter per call, using the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * 组合地址区域
     *
     * @param province
     * @param city
     * @param district
     * @param street   无街道 传空字符串即可
     * @return
     */
    fun formAddressArea(
        province: String, city: String, district: String,
        street: String
    ): String {
        var address = ""
        // Street alone does not count: when province, city and district are all empty the result
        // is empty even if street is set.
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
            return address
        }
        // Every part after province gets a leading slash, e.g. ("P","C","","S") gives "P/C/S"; an
        // empty province with a city gives a leading slash, as ("","C","D","") → "/C/D".
        address += if (TextUtils.isEmpty(province)) "" else province
        address += if (TextUtils.isEmpty(city)) "" else "/"
        address += if (TextUtils.isEmpty(city)) "" else city
        address += if (TextUtils.isEmpty(district)) "" else "/"
        address += if (TextUtils.isEmpty(district)) "" else district
        address += if (TextUtils.isEmpty(street)) "" else "/"
        address += if (TextUtils.isEmpty(street)) "" else street
        return address
    }

    override fun <T : Params> checkDataFilter(
        info: T,
        submitCallback: () -> Unit,
        enabledState: (Boolean) -> Unit,
        vararg view: TextView
    ) {
        // Forwards unchanged, spreading the vararg views back out so CustomerDataFilterImpl
        // receives them as separate arguments.
        customerDataFilter.checkDataFilter(info, submitCallback, enabledState, *view)
    }
}
