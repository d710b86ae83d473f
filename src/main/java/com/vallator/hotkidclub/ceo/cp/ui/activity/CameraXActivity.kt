/*
 * Runs a camera screen that shows a live preview through CameraXUtil, takes a photo, shows it in a
 * zoomable overlay with cancel and confirm buttons, and returns the file path to the caller.
 * onViewInit sets up the status bar, views and listeners, and onEvent then starts the camera once
 * the preview view has been laid out. Switching lenses disables the three camera controls, freezes
 * the last preview frame in preImage and spins the switch icon. The callback assigned to
 * onPreViewCallBack undoes all three. Confirming sets result code 500 with an "imagePath" extra
 * and closes the screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PointF
import android.media.ExifInterface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import androidx.camera.core.CameraSelector
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityCameraXLayoutBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.doubleTimeClick
import com.vallator.hotkidclub.ceo.mvvm.fileToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.utils.CameraXUtil
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import java.io.File
import kotlin.math.max
import kotlin.math.min

class CameraXActivity : BaseViewModelMActivity<BaseLayoutViewModel, ActivityCameraXLayoutBinding>(R.layout.activity_camera_x_layout, BaseLayoutViewModel::class.java){

    /**
     * Read once on first use; a missing extra or a null intent both fall back to the back lens.
     */
    private val mLensFacing by lazy {
        intent?.getIntExtra("lensFacing", CameraSelector.LENS_FACING_BACK) ?: CameraSelector.LENS_FACING_BACK
    }

    private var valueAnimator: ValueAnimator? = null
    private val mCameraXUtil by lazy {
        CameraXUtil(mActivity, this)
    }

    override fun onViewInit() {
        super.onViewInit()
        setupStatusBar()
        setupViews()
        setupListeners()
    }

    override fun onEvent() {
        super.onEvent()
        // post queues the start on the view's message queue, so it runs after the current layout
        // pass and the preview view has a size.
        mBinding.previewView.post {
            mCameraXUtil.startCamera(mBinding.previewView, mLensFacing)
        }
        mCameraXUtil.onFocused = { x, y ->
            showFocusIndicator(x, y)
        }

    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(false)
            .init()
        mBinding.frameImg.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
    }

    private fun setupViews() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Re-enables the controls, fades out the frozen frame and settles the switch icon, so it
        // undoes what the switch click started.
        mCameraXUtil.onPreViewCallBack = {
            stopRotationAnimation()
            flipImageViewRecycler(true)
        }
    }

    private fun setupListeners() {
        mBinding.captureButton.setOnClickListener {
            // 添加防重复点击检查
            if (it.doubleTimeClick(1000L)) return@setOnClickListener
            // 动画效果
            animateCaptureButton()
            // The dialog stays up until the capture callback runs; onDestroy also dismisses it, so
            // it does not outlive the screen.
            showDialog()
            mCameraXUtil.takePicture(mActivity) { savedFile ->
                dismissDialog()
                setPreviewImage(savedFile)
            }
        }
        mBinding.ivSwitch.setOnClickListener {
            // 添加防重复点击检查
            if (it.doubleTimeClick(1000L)) return@setOnClickListener
            // The order matters: flipImageViewRecycler(false) copies the current preview bitmap
            // before switchCamera runs, so the frozen frame comes from the old lens.
            startRotationAnimation()
            flipImageViewRecycler(false)
            mCameraXUtil.switchCamera(mBinding.previewView)
        }

        mBinding.ivFlash.setOnClickListener {
            // 添加防重复点击检查
            if (it.doubleTimeClick(1000L)) return@setOnClickListener
            // 闪光灯动画
            animateFlashButton(it)
        }
    }

    private fun animateCaptureButton() {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivCapture, scaleX, scaleY)
        animator.duration = 300
        animator.start()
    }

    private fun animateFlashButton(view: View) {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f)
        val rotation = PropertyValuesHolder.ofFloat("rotationY", 0f, 360f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation)
        animator.duration = 400
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Flash state and tint change only after the 400 ms spin ends: orange while the
                // flash is on, black while it is off.
                mCameraXUtil.toggleFlash()
                ImageViewCompat.setImageTintList(mBinding.ivFlash, ColorStateList.valueOf(Color.parseColor(if (mCameraXUtil.isFlashOn()) "#FF741A" else "#000000")))
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.start()
    }

    /**
     * A null file still opens the overlay and its buttons but loads no image; confirming then
     * returns an empty path.
     */
    private fun setPreviewImage(path: File?) {
        with(mBinding) {
            framePreview.visibility = View.VISIBLE

            // 确认按钮动画
            startPreviewAnim()

            // 取消与确认按钮的点击事件
            setupPreviewButtons(path)

            path?.let { file ->
                displayLongPic(file, imgPreview)
            }
        }
    }
    /**
     * Listeners are replaced on every capture, so they always act on the latest file.
     */
    private fun setupPreviewButtons(savedFile: File?) {
        mBinding.ivCancel.setOnClickListener {
            // 添加防重复点击检查
            if (it.doubleClick()) return@setOnClickListener
            // Cancel deletes the captured file and hides the overlay, which returns the user to
            // the live preview.
            savedFile?.delete()
            mBinding.framePreview.visibility = View.GONE
        }

        mBinding.ivConform.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            setResultAndFinish(savedFile)
        }
    }
    private fun setResultAndFinish(file: File?){
        val intent = Intent().apply {
            putExtra("imagePath", file?.path?:"")
        }
        // Result code 500 is used instead of RESULT_OK, so callers must check for 500.
        setResult(500, intent)
        finish()
    }

    private fun startPreviewAnim(){
        with(mBinding.ivCancel) {
            // The listener waits for a layout pass so v.width is known, and it removes itself on
            // the first call.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // 移除监听器以防重复触发
                    v.removeOnLayoutChangeListener(this)
                    // 按钮滑入的起始偏移量
                    val viewWidth = (ScreenUtils.getScreenWidth(mActivity) / 2f - v.getWidth())
                    val viewWidthEnd = -viewWidth
                    // 创建组合动画
                    val animatorSet = AnimatorSet()
                    // Alpha and offset are set before the views become visible, so the buttons
                    // never flash at their final positions.
                    mBinding.ivCancel.setAlpha(0f)
                    mBinding.ivCancel.setTranslationX(viewWidth)
                    mBinding.ivCancel.setVisibility(View.VISIBLE)
                    mBinding.ivConform.setAlpha(0f)
                    mBinding.ivConform.setTranslationX(viewWidthEnd)
                    mBinding.ivConform.setVisibility(View.VISIBLE)
                    animatorSet.playTogether(
                        createSlideInAnimation(mBinding.ivCancel, viewWidth),
                        createSlideInAnimation(mBinding.ivConform, viewWidthEnd)
                    )
                    // 启动动画
                    animatorSet.start()
                }
            })
        }
    }

    // 创建从边缘滑入并淡入的动画
    private fun createSlideInAnimation(view: View, startX: Float): ObjectAnimator {
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val translateX = PropertyValuesHolder.ofFloat("translationX", startX, 0f)

        return ObjectAnimator.ofPropertyValuesHolder(view, alpha, translateX).apply {
            // Both buttons share the same 500 ms duration, so the bounce ends on both sides
            // together.
            duration = ANIM_DURATION_500L
            interpolator = BounceInterpolator() // 弹跳效果
        }

    }

    private fun displayLongPic(path: File, longImg: SubsamplingScaleImageView) {
        try {
            // The EXIF rotation goes into ImageViewState, so a sideways JPEG is displayed upright.
            val orientation = getImageOrientation(path)
            longImg.apply {
                setMinScale(0.5f)
                setMaxScale(2f)
                setDoubleTapZoomScale(2f)
                setDoubleTapZoomDuration(100)
                setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
                setImage(
                    ImageSource.uri(path.fileToUri()),
                    ImageViewState(0f, PointF(0f, 0f), orientation.toInt())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while loading the image hides the overlay instead of showing an empty
            // preview.
            mBinding.framePreview.visibility = View.GONE
        }
    }

    /**
     * Only the three pure rotation tags map to degrees. Normal, flipped and transposed values, a
     * missing tag and any read error all give 0.
     */
    private fun getImageOrientation(file: File): Float {
        return try {
            val exifInterface = ExifInterface(file.path ?: "")
            when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        }
    }

    /**
     * 能不能点击拍照
     */
    private fun flipImageViewRecycler(state: Boolean) {
        mBinding.captureButton.isEnabled = state
        mBinding.ivSwitch.isEnabled = state
        mBinding.ivFlash.isEnabled = state
        if(state){
            onCameraSwitched()
        }else {
            mBinding.preImage.setImageBitmap(mBinding.previewView.bitmap)
        }
    }


    // 在相机切换后调用此方法
    private fun onCameraSwitched() {
        // After the 500 ms fade, the bitmap is cleared and alpha is reset to 1, so the next frozen
        // frame shows fully opaque.
        val fadeOut = ObjectAnimator.ofFloat(mBinding.preImage, "alpha", 1f, 0f).apply {
            duration = 500
        }
        fadeOut.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.preImage.setImageBitmap(null)
                mBinding.preImage.alpha = 1f
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        fadeOut.start()
    }

    private fun startRotationAnimation() {
        // The icon makes a single 600 ms turn (repeatCount 0) and is held at 1.2 scale on every
        // frame.
        valueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = ANIM_DURATION_600L
            repeatCount = 0

            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                mBinding.ivSwitch.apply {
                    rotation = value
                    scaleX = 1.2f
                    scaleY = 1.2f
                }
            }
            start()
        }
    }

    private fun stopRotationAnimation() {
        // Cancelling leaves the icon at whatever angle and scale it had reached; the set below
        // animates from those values back to 0 and 1. The null-safe call also covers the case
        // where no spin is running, as in onDestroy.
        valueAnimator?.cancel()
        valueAnimator = null

        val animatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(mBinding.ivSwitch, "rotation", mBinding.ivSwitch.rotation, 0f),
                ObjectAnimator.ofFloat(mBinding.ivSwitch, "scaleX", mBinding.ivSwitch.scaleX, 1f),
                ObjectAnimator.ofFloat(mBinding.ivSwitch, "scaleY", mBinding.ivSwitch.scaleY, 1f)
            )
            duration = ANIM_DURATION_300L
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorSet.start()
    }

    private fun showFocusIndicator(x: Float, y: Float) {
        with(mBinding.focusIndicator) {
            val metrics = resources.displayMetrics

            // 边界约束
            val finalX = max(0f, min(x - 30, metrics.widthPixels - width.toFloat()))
            val finalY = max(0f, min(y - 30, metrics.heightPixels - height.toFloat()))

            // 更新位置（约束布局专用）
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                leftMargin = finalX.toInt()
                topMargin = finalY.toInt()
            }

            // 动画效果
            visibility = View.VISIBLE
            val anim = ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.5f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f, 0f)
            ).apply {
                duration = ANIM_DURATION_500L
            }
            anim.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hidden again once the pulse has faded to alpha 0.
                    setVisibility(View.GONE)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            anim.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the dialog, the switch animation and the camera helper, in that order.
        dismissDialog()
        stopRotationAnimation()
        mCameraXUtil.onDestroy()
    }

    companion object {

        private const val ANIM_DURATION_300L = 300L
        private const val ANIM_DURATION_400L = 400L
        private const val ANIM_DURATION_500L = 500L
        private const val ANIM_DURATION_600L = 600L

        /**
         * Launches without asking for a result, so the returned "imagePath" is only received
         * through an intent from startIntent that is launched for a result.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CameraXActivity::class.java))
        }
        @JvmStatic
        fun startIntent(context: Context, lensFacing: Int = CameraSelector.LENS_FACING_BACK): Intent {
            return Intent(context, CameraXActivity::class.java).apply {
                putExtra("lensFacing", lensFacing)
            }
        }
    }
}
