/*
 * Builds a centered dialog that shows a member's business card in one of two layouts and can save
 * a separate card layout as a JPEG. The card's job code picks the layout. setData must be called
 * after construction. It stores the card and a ContentResolver, fills both the visible layout and
 * the save layout, and then loads the business areas into two list adapters. The save buttons
 * render the save layout to a rounded bitmap through getViewBitmap, write it with ImageUtils, and
 * close the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class BusinessCardDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Feeds the area list in whichever visible layout initRecycler picks.
         */
        private val mAdapter by lazy {AreaAdapter(context)}
        /**
         * A separate adapter for the save layout's area list, so that list builds its own item
         * views.
         */
        private val cardAdapter by lazy {AreaAdapter(context)}
        /**
         * Both adapters use this list, which initCardInfo fills.
         */
        private val areas = mutableListOf<MemberVCard.BusinessAreas>()
        private var cardInfo: MemberVCard? = null
        /**
         * Inflated against a throwaway FrameLayout parent so layout params resolve, without
         * attaching it (attachToRoot is false).
         */
        private val mBinding = DataBindingUtil.inflate<DialogBusinessCardBinding>(LayoutInflater.from(context), R.layout.dialog_business_card,
                FrameLayout(context), false)
        /**
         * Stays null until setData. While it is null, the save buttons skip writing but still
         * dismiss.
         */
        private var mContentResolver: ContentResolver? = null

        init {
            //设置布局
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            // The integer division runs first: a 2340 px screen gives 2340 / 5 = 468, times 4 =
            // 1872 px.
            setHeight(ScreenUtils.getScreenHeight(activity) / 5 * 4)
            setWidth(ScreenUtils.getScreenWidth(activity))
            //合伙人名片
            mBinding.hhr.apply {
                cancelHhr.setOnClickListener {
                    dismiss()
                }
                saveHhr.setOnClickListener {
                    // The millisecond timestamp gives each saved file its own name.
                    mContentResolver?.let { ImageUtils.saveImage(it, getViewBitmap(mBinding.save.scroll), "${System.currentTimeMillis()}.jpg") }
                    dismiss()
                }
            }
            //总经理名片,区域经理名片
            mBinding.zj.apply {
                cancel.setOnClickListener {
                    dismiss()
                }
                save.setOnClickListener {
                    mContentResolver?.let { ImageUtils.saveImage(it, getViewBitmap(mBinding.save.scroll), "${System.currentTimeMillis()}.jpg") }
                    dismiss()
                }
            }
        }

        fun setData(card: MemberVCard, contentResolver: ContentResolver): Builder {
            cardInfo = card
            mContentResolver = contentResolver
            cardInfo?.let { initCardInfo(it) }
            initRecycler()
            return this
        }

        /**
         * 初始化名片信息
         */
        private fun initCardInfo(cardInfo: MemberVCard) {
            // Appends rather than replaces, so a second setData call lists each area twice.
            cardInfo.businessAreas?.let { areas.addAll(it) }
            //如果是区域或总经理名片
            if (cardInfo.isPartTimeJob == 2 || cardInfo.isPartTimeJob == 4) {
                mBinding.hhr.dialogHhr.visibility = View.GONE
                mBinding.zj.apply {
                    dialog.visibility = View.VISIBLE
                    ivAvater.setUserCircleImg(cardInfo.imageName)
                    name.text = cardInfo.name
                    tvMobile.text = cardInfo.mobileNumber
                    ivQr.loadNetUrl(cardInfo.linkUrl)
                    // Code 2 gets tag_manager and code 4 gets tag_director.
                    ivTag.setImageResource(if (cardInfo.isPartTimeJob == 2) R.drawable.tag_manager else R.drawable.tag_director)
                }
            } else {
                //如果是合伙人名片
                mBinding.zj.dialog.visibility = View.GONE
                mBinding.hhr.apply {
                    dialogHhr.visibility = View.VISIBLE
                    ivAvaterHhr.setUserCircleImg(cardInfo.imageName)
                    nameHhr.text = cardInfo.name
                    tvMobileHhr.text = cardInfo.mobileNumber
                    ivQrHhr.loadNetUrl(cardInfo.linkUrl)
                }
            }
            //保存的名片图
            mBinding.save.apply {
                // The saved image follows the card's code: the title is hidden for codes 2 and 4,
                // and any other code gets tag_member.
                tvTitle1.visibility = if (cardInfo.isPartTimeJob == 2 || cardInfo.isPartTimeJob == 4) View.GONE else View.VISIBLE
                ivTag1.setImageResource(if (cardInfo.isPartTimeJob == 2 || cardInfo.isPartTimeJob == 4)
                    if (cardInfo.isPartTimeJob == 2) R.drawable.tag_manager else R.drawable.tag_director
                else R.drawable.tag_member)
                ivAvater1.setUserCircleImg(cardInfo.imageName)
                name1.text = cardInfo.name
                tvMobile1.text = cardInfo.mobileNumber
                ivQr1.loadNetUrl(cardInfo.linkUrl)
            }
        }

        private fun initRecycler() {
            // Both adapters load the same list, after initCardInfo has filled it.
            mAdapter.setNewData(areas)
            cardAdapter.setNewData(areas)
            // This choice follows the card's job code, the same one used in initCardInfo.
            if (cardInfo?.isPartTimeJob == 2 || cardInfo?.isPartTimeJob == 4) {
                mBinding.zj.rvArea.apply {
                    adapter = mAdapter
                    layoutManager = LinearLayoutManager(context)
                }
            } else {
                mBinding.hhr.rvAreaHhr.apply {
                    adapter = mAdapter
                    layoutManager = LinearLayoutManager(context)
                }
            }
            mBinding.save.rvArea1.apply {
                adapter = cardAdapter
                layoutManager = LinearLayoutManager(context)
                // The cache size matches the item count just loaded, so every area row can be kept
                // as a built view.
                setItemViewCacheSize(cardAdapter.itemCount)
            }
        }

        /***
         * 将View转换为Bitmap
         * @param view
         * @return
         */
        private fun getViewBitmap(view : View) : Bitmap{
            // Raw pixel sizes carry no MeasureSpec mode bits, so they act as UNSPECIFIED specs and
            // the view reports its full content height.
            view.measure(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
            // The width is fixed at 380 dp whatever the screen width, while the height is whatever
            // measure produced.
            val width = DisplayUtil.dip2px(context, 380f)
            val height = view.measuredHeight
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            //画一个白色的底部
            canvas.drawColor(Color.WHITE)
            // Lays the view out at the bitmap size so it draws as one full-length image over the
            // white fill.
            view.layout(0, 0, width, height)
            view.draw(canvas)
            val radius = DisplayUtil.dip2px(context, 10f).toFloat()
            // Rounds the corners with a 10 dp radius. If the rounding call returns null, the
            // square bitmap is returned.
            return ImageUtils.getRoundBitmap(bitmap, radius, radius, radius, radius) ?: bitmap
        }

    }
}
