/*
 * The same helpers in call form: many pages call f(x, ...) for x.f(...). Each one passes its
 * first argument on as the receiver and does nothing else.
 */
package com.vallator.hotkidclub.ceo.mvvm

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R

import java.io.File

fun showToast(text: CharSequence?, isLong: Boolean = false) {
    text?.toString()?.showToast(isLong)
}

fun showToast(strId: Int, isLong: Boolean = false) = strId.showToast(isLong)
fun delay(time: Int, action: () -> Unit) = time.delay(action)
fun delay(time: Int, runnable: Runnable) = time.delay(runnable)
fun getResString(id: Int) = id.getResString()
fun getResDimen(id: Int) = id.getResDimen()
fun getDimensionOriginalValue(id: Int) = id.getDimensionOriginalValue()
fun getResColor(id: Int) = id.getResColor()
fun dip2px(dp: Float, context: Context? = null) = dp.dip2px(context)
fun px2dip(px: Float, context: Context? = null) = px.px2dip(context)
fun sp2px(sp: Float, context: Context? = null) = sp.sp2px(context)
fun px2sp(px: Float, context: Context? = null) = px.px2sp(context)
fun formatDouble2(value: Double?) = value.formatDouble2()
fun formatDouble2(value: Double?, decSize: Int) = value.formatDouble2(decSize)
fun formatDoubleFixed(value: Double?) = value.formatDoubleFixed()
fun formatSpitDouble2Unit(value: Double?, decSize: Int, unit: String) = value.formatSpitDouble2Unit(decSize, unit)
fun spitByComma(value: String) = value.spitByComma()
fun formatMoney(value: Double?) = value.formatMoney()
fun formatMoney(value: Double?, decimalFontSize: Int, isConverter: Boolean = false) = value.formatMoney(decimalFontSize, isConverter)
fun setDrawable(textView: TextView, res: Int, orientation: Int = 0) = textView.setDrawable(res, orientation)
fun setDrawableTint(textView: TextView, color: Int) = textView.setDrawableTint(color)
fun setDrawableTint(imageView: ImageView, color: Int) = imageView.setDrawableTint(color)
fun isNotNull(any: Any?) = any.isNotNull()
fun isAnyNullOrEmpty(any: Any?) = any.isAnyNullOrEmpty()
fun truely(value: Boolean?) = value.truely()
fun falsely(value: Boolean?) = value.falsely()
fun isNull(any: Any?) = any.isNull()
fun log(msg: String, logEnum: LogEnum = LogEnum.ERROR) = msg.log(logEnum)
fun logWithTag(msg: String, tag: String, logEnum: LogEnum = LogEnum.ERROR) = msg.logWithTag(tag, logEnum)
fun getFormatCurrentTime(format: String) = format.getFormatCurrentTime()
fun setUserCircleImg(imageView: ImageView, img: String?) = imageView.setUserCircleImg(img)
fun setCircleImg(imageView: ImageView, img: Any?) = imageView.setCircleImg(img)
fun setRoundImg(imageView: ImageView, img: Any?, round: Float) = imageView.setRoundImg(img, round)
fun setLoadImg(imageView: ImageView, img: Any?, placeholder: Int = R.mipmap.default_loading) = imageView.setLoadImg(img, placeholder)
fun image2webp(url: String?) = url.image2webp()
fun scrollItemToTop(recyclerView: RecyclerView, position: Int) = recyclerView.scrollItemToTop(position)
fun isTouchPointInView(view: View, x: Int, y: Int) = view.isTouchPointInView(x, y)
fun urlToPDF(url: String?) = url.urlToPDF()
fun getRealFromUrl(url: String) = url.getRealFromUrl()
fun getFileNameFromUrl(url: String) = url.getFileNameFromUrl()
fun getFileExtension(name: String?) = name.getFileExtension()
fun getRealPathFromUri(uri: Uri, context: Context) = uri.getRealPathFromUri(context)
fun pathToFile(path: String?) = path.pathToFile()
fun stringToUri(path: String) = path.stringToUri()
fun addUnderline(textView: TextView, color: Int) = textView.addUnderline(color)
fun imageUrlToHtml(url: String) = url.imageUrlToHtml()
fun charToHtml(content: String) = content.charToHtml()
fun parseFileMetaFromUri(uri: Uri) = uri.parseFileMetaFromUri()
fun fileToUri(file: File, useFileProvider: Boolean = true) = file.fileToUri(useFileProvider)
fun getOutputDirectory(activity: Activity) = activity.getOutputDirectory()
fun getSafeFileName(name: String?) = name.getSafeFileName()
