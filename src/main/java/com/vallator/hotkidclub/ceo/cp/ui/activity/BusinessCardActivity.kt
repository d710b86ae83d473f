/*
 * Shows the current user's business card from SmallCommonViewModel and lets the user save it as an
 * image. onViewInit sets up the transparent title bar and the save button. onEvent requests the
 * card data and fills the views in the callback, including the business-area line shown only for
 * some user types. Saving draws conView into a bitmap with rounded corners and writes it through
 * the ContentResolver under a timestamp name. The screen closes once the save callback runs.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCpCardBinding
import com.vallator.hotkidclub.ceo.extension.doubleTimeClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg

class BusinessCardActivity : BaseViewModelMActivity<SmallCommonViewModel, ActivityCpCardBinding>(R.layout.activity_cp_card,SmallCommonViewModel::class.java) {


    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.tvSave.setOnClickListener { view ->
            if (!view.doubleTimeClick(1000L) && !isFinishing) {
                // The file name is the current epoch milliseconds plus ".jpg", so saves made in
                // different milliseconds never share a name.
                ImageUtils.saveImage(contentResolver,getViewBitmap(mBinding.conView),"${System.currentTimeMillis()}.jpg"){
                    log("名片保存成功：$it")
                    finish()
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.getUserCardInfo {
            it?.let { data->
                mBinding.ivUserImg.setUserCircleImg(data.imageName)
                mBinding.tvUserName.text = data.name
                // A null isPartTimeJob is looked up as "0".
                mBinding.tvUserIdentity.text = TypeMap.getIdentityString("${data.isPartTimeJob?:0}")
                mBinding.tvUserPhone.text = data.mobileNumber?:""
                mBinding.ivQr.loadNetUrl(data.linkUrl)
                mBinding.tvUserDepartment.text = "造旺发展事业部"
                // full、part、contract BD 不显示业务区域
                if (!LocalUserInfoManager.isFullDB()
                    && !LocalUserInfoManager.isPartDB()
                    && !LocalUserInfoManager.isContractDB()
                    )
                {
                    visible(mBinding.llUserAdder)
                    // Each province is written as "province-city" pairs. Pairs are joined with "、"
                    // within a province and between provinces. For example, A with cities [x, y]
                    // and B with [z] gives "A-x、A-y、B-z".
                    val addAddress = StringBuilder()
                    data.businessAreas?.let { address->
                        address.forEachIndexed { index, area->
                            area.cities?.forEachIndexed { i, s ->
                                addAddress.append("${area.province}-${s}")
                                if (i<area.cities!!.size-1){
                                    addAddress.append("、")
                                }
                            }
                            if (index < address.size-1){
                                addAddress.append("、")
                            }
                        }
                    }
                    // If businessAreas is null, the builder stays empty and the label shows blank
                    // text.
                    mBinding.tvUserAdder.text = addAddress
                }else{
                    gone(mBinding.llUserAdder)
                }
            }

        }
    }
    private fun getViewBitmap(v: View): Bitmap {
        // The bitmap uses the view's measured size, so conView must already be laid out. Android's
        // createBitmap throws IllegalArgumentException for a zero width or height.
        val bitmap = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        v.draw(canvas)
        // 10dp is converted to pixels and used for all four corners. If rounding returns null, the
        // unrounded bitmap is returned instead.
        val round = dip2px(10f).toFloat()
        return ImageUtils.getRoundBitmap(bitmap,round,round,round,round)?:bitmap
    }

    private fun initTitle(){
        //沉浸式标题栏
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .init()
        //设置toolbar高
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent))
            setNavigationIcon(R.drawable.regester_back_white)
            setNavigationOnClickListener {
                finish()
            }

        }
        mBinding.includeBar.centerTitle.apply {
            text = "名片分享"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.white))
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,BusinessCardActivity::class.java))
        }
    }

}
