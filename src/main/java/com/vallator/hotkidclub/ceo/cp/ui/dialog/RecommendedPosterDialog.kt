/*
 * Shows a centered poster dialog whose QR code is generated from a URL, and lets the user send a
 * snapshot of the poster to WeChat friends or Moments, save it to the gallery, or close. setData
 * must run first so the poster has a QR code to capture. Every share or save path renders conView
 * into a bitmap through saveViewAsBitmap, with the loading spinner shown around the work. Sharing
 * writes the snapshot to one fixed file and passes that file's path to ShareWXMiniProgram.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.ZXingUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import java.io.File
import java.io.FileOutputStream

class RecommendedPosterDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), View.OnClickListener{
        //缓存
        private val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath+"/recommended_poster.jpg"

        //转圈动画
        private val mDialog = LoadingDialog()

        //二维码
        private val mQrCode : ImageView
        //分享到微信好友
        private val shareWeChat : TextView
        //分享到朋友圈
        private val shareTimeLine : TextView
        //下载到本地
        private val shareDown : TextView
        //关闭按钮
        private val mIvClose :ImageView

        private val conView:ConstraintLayout
        init {

            setContentView(R.layout.dialog_recommended_poster)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(true)
            // The dialog takes 75% of the screen width; for example, a 1080 px screen gives 810
            // px.
            setWidth((ScreenUtils.getScreenWidth(getActivity() as Context) * 0.75).toInt())


            // conView is the region captured as the poster image. The other views are only
            // controls.
            conView = findViewById(R.id.con_view_1)
             mQrCode = findViewById(R.id.iv_qr_code)
            shareWeChat = findViewById(R.id.tv_share_wechat)
            shareTimeLine = findViewById(R.id.tv_share_time_line)
            shareDown = findViewById(R.id.tv_share_down)
            this.mIvClose = findViewById(R.id.iv_close)

            shareWeChat.setOnClickListener(this)
            shareTimeLine.setOnClickListener(this)
            shareDown.setOnClickListener(this)
             mIvClose.setOnClickListener(this)
        }

        /**
         * Encodes url as a QR bitmap with the app logo at 36dp converted to pixels, then shows it
         * in mQrCode through Glide. Returns the builder so calls can be chained.
         */
        fun setData(url:String): Builder {
            val logoSize = DisplayUtil.dip2px(getContext(),36f)
            val logo = (ContextCompat.getDrawable(context, R.mipmap.icon_want_30) as BitmapDrawable).bitmap
            val bitmap = ZXingUtils.createQRCodeWithLogo(url,logoSize,logo)
            Glide.with(getContext())
                .load(bitmap)
                .into(mQrCode)
            return this
        }


        /**
         * The base handler runs first, and repeated fast clicks are then ignored. Buttons are
         * matched by identity. Type 1 shares to friends and type 2 shares to Moments.
         */
        override fun onClick(v: View) {
            super.onClick(v)
            if (DoubleCLickUtils.isFastDoubleClick(v)) {
                return
            }
           if(v===shareWeChat){
               shareWeChat(1)
               dismiss()
           }else if(v===shareTimeLine){
                shareWeChat(2)
               dismiss()
           }else if(v===shareDown){
               // The snapshot is saved to the media store under a millisecond-timestamp name. If
               // the snapshot is null because the view has no size, nothing is saved, but the
               // spinner and the dialog still close.
               showDialog()
               val bitmap = saveViewAsBitmap(conView)
                if(bitmap!=null){
                    ImageUtils.saveImage(context.contentResolver, bitmap,"${System.currentTimeMillis()}.jpg")
                }
                dismissDialog()
                dismiss()
           }else if(v===mIvClose){
               dismiss()
           }
        }

        /**
         * Deletes any earlier file before writing a new one, and shares only when a snapshot
         * exists. The spinner is dismissed just before the path is handed to ShareWXMiniProgram.
         */
        private fun shareWeChat(type:Int){
            showDialog()
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            val bitmap = saveViewAsBitmap(conView)
            if (bitmap != null) {
                try {
                    FileOutputStream(file).use { fileOutputStream ->
                        // Uses JPEG at quality 100, the least compression Bitmap.compress allows.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    }
                    dismissDialog()
                    ShareWXMiniProgram.shareImage(getContext(),type,path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissDialog()
                }
            }
        }


        /**
         * 保存指定view到图片
         */
       private fun saveViewAsBitmap(view: View): Bitmap? {
            // Uses the laid-out size when there is one. Before layout, both sizes are 0, so the
            // view is measured with UNSPECIFIED on both axes and reports the size it wants. If
            // either side is still 0, the method returns null.
            var width = view.width
            var height = view.height
            //主动计算宽高
            if (width <= 0 || height <= 0) {
                log("size is unknown, maybe wrap_content, will measure")
                val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(widthSpec, widthSpec)
                width = view.measuredWidth
                height = view.measuredHeight
            }
            log("view size is w $width h $height")

            //判断宽高
            if (width <= 0 || height <= 0) {
                log("invalid size, do nothing, return null")
                return null
            }

            //创建一个bitmap
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            //创建画布
            val canvas = Canvas(bitmap)
            // A view that already has bounds is re-laid out in place, which does not move it.
            // Otherwise it is laid out at the origin with the computed size, so draw() has valid
            // bounds.
            if (view.right > 0 && view.bottom > 0) {
                //View可能在执行滑动操作, 使用方法layout重新布局后再测量(没有滑动时,该方法不会改变view的位置)
                view.layout(view.left, view.top, view.right, view.bottom)
                view.draw(canvas)
            } else {
                //View未执行滑动操作
                view.layout(0, 0, width, height)
                view.draw(canvas)
            }
            return bitmap
        }

        /**
         * The isShow check stops repeated calls from stacking spinners. The spinner appears only
         * when the current activity is an AppCompatActivity; otherwise the call is silently
         * skipped.
         */
        private fun showDialog() {
            if (!mDialog.isShow){
                try {
                    val build = AppManager.getAppManager().currentActivity()
                    if (build is AppCompatActivity) {
                        mDialog.showDialogForLoading(build)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        private fun dismissDialog() {
            if (mDialog.isShow) {
                mDialog.cancelDialogForLoading()
            }
        }
    }
}
