/*
 * Blurs an image for Glide by shrinking it, running the RenderScript intrinsic blur over the small
 * copy and returning that small bitmap. Because transform is overridden without calling super, the
 * CenterCrop crop itself is never applied.
 */
package com.vallator.hotkidclub.ceo.utils.transformation

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

class GlideBlurTransformation(
    val context: Context,
    private val blurRadius: Float = 25.0f,
    private val bitmapScale :Int = 56
) : CenterCrop() {

    /**
     * The pool is not used, so every call allocates new bitmaps. The output is 1/bitmapScale of
     * the requested size: for example, 1120x560 with scale 56 gives 20x10.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return blurBitmap(context, toTransform, blurRadius, outWidth, outHeight)
    }

    override fun equals(other: Any?): Boolean =
        other is GlideBlurTransformation && other.blurRadius == blurRadius && other.bitmapScale == bitmapScale

    override fun hashCode(): Int = (ID.hashCode() * 31 + blurRadius.hashCode()) * 31 + bitmapScale

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$blurRadius$bitmapScale".toByteArray(Charsets.UTF_8))
    }

    private companion object {
        private const val ID = "com.vallator.hotkidclub.ceo.utils.transformation.GlideBlurTransformation"
    }

    private fun blurBitmap(
        context: Context,
        image: Bitmap,
        blurRadius: Float,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        // 将缩小后的图片做为预渲染的图片
        val inputBitmap = Bitmap.createScaledBitmap(image, (outWidth / bitmapScale).coerceAtLeast(1), (outHeight / bitmapScale).coerceAtLeast(1), false)
        // 创建一张渲染后的输出图片
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        // 创建RenderScript内核对象
        val rs = RenderScript.create(context)
        // 创建一个模糊效果的RenderScript的工具对象
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

        // 使用Allocation类为输入和输出图片分配RenderScript内存
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        // The output allocation is backed by a copy of the input, so its size and config match
        // what the blur writes.
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)

        // 设置渲染的模糊程度, 25f是最大模糊度
        blurScript.setRadius(blurRadius)
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn)
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut)

        // 将Allocation中的数据复制到输出图片
        tmpOut.copyTo(outputBitmap)
        tmpIn.destroy()
        tmpOut.destroy()
        blurScript.destroy()
        rs.destroy()

        // The result stays at the shrunken size rather than outWidth x outHeight.
        return outputBitmap
    }
}
