/*
 * Builds the "me" tab for a business user. It first draws the profile from locally stored business
 * info in `initData`. On lazy start it re-queries that info by `businessId` and checks the login
 * device. Taps on the title bar, avatar or settings open the user-info screen, and the message
 * icon opens the message centre. All taps are ignored while the user is not logged in.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.business

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xdroidmvp.mvp.IPresent
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.presenter.SmallMePresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.SmallBusinessUserInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.message.MsgCenterActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg

class SmallBusinessMeFragment : BaseLazyFragment<IPresent<*>>(), View.OnClickListener {

    companion object {
        fun newInstance(): SmallBusinessMeFragment {
            return SmallBusinessMeFragment()
        }
    }

    /**
     * These views are looked up lazily from `rootView`, so the first access must come after the
     * root view exists; `bindUI` is where they are first used.
     */
    private val mTitleBar by lazy {
        rootView.findViewById<ConstraintLayout>(R.id.title_bar)
    }

    private val mUserImg by lazy {
        rootView.findViewById<ImageView>(R.id.iv_user_profile)
    }

    private val mUserMobile by lazy {
        rootView.findViewById<TextView>(R.id.tv_user_mobile_number)
    }

    private val mUserIdentity by lazy {
        rootView.findViewById<ShapeTextView>(R.id.tv_user_identity)
    }

    private val mSetting by lazy {
        rootView.findViewById<ImageView>(R.id.tv_my_setting)
    }
    private val mMessage by lazy {
        rootView.findViewById<ImageView>(R.id.img_msg)
    }

    private val mViewModel by lazy {
        ViewModelProvider(this).get(SmallBUserInfoViewModel::class.java)
    }
    private val mCommonModel : SmallCommonViewModel by lazy {
        ViewModelProvider(this).get(SmallCommonViewModel::class.java)
    }

    override fun onStartLazy() {
        super.onStartLazy()
        // Queries with the stored `businessId`, or an empty string when none is stored. A non-null
        // result is only saved; the callback does not redraw the profile.
        mViewModel.queryInfoByBusinessId(LocalBusinessInfoManager.getBusinessInfo()?.businessId?:""){
            if (it != null) LocalBusinessInfoManager.saveBusinessInfo(it)
        }
        // Passes the host activity's simple class name, or an empty string when the fragment is
        // detached.
        mCommonModel.checkLoginDevice(context, activity?.javaClass?.simpleName ?: "")

    }


    override fun bindUI(rootView: View) {
        super.bindUI(rootView)
        mTitleBar.setOnClickListener(this)
        mUserImg.setOnClickListener(this)
        mSetting.setOnClickListener(this)
        mMessage.setOnClickListener(this)
    }

    override fun newP(): SmallMePresenter {
        return SmallMePresenter()
    }

    override fun getNetData() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        showUserInfo(LocalBusinessInfoManager.getBusinessInfo())
    }

    fun initTitle() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
        // The status bar is transparent, so the title bar is padded by the status-bar height to
        // keep its content below it.
        mTitleBar.setPadding(0, ImmersionBar.getStatusBarHeight(context), 0, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_me_layout
    }

    override fun onClick(v: View) {
        // When not logged in, every click returns here before the double-click check or any
        // navigation.
        if (LocalUserInfoManager.isLogin().falsely()) return

        if (v.doubleClick()) return
        when (v) {
            // These three views share one destination.
            mTitleBar, mUserImg, mSetting-> {
                SmallBusinessUserInfoActivity.start(context)
            }
            mMessage->{
                MsgCenterActivity.start(context)
            }
        }
    }

    private fun showUserInfo(member: BusinessPeopleInfo?) {
        if (null != member) {
            // The regex masks the first run of 11 digits, e.g. "13812345678" becomes
            // "138****5678"; a number without 11 consecutive digits is left unchanged, and a null
            // number leaves the text null.
            mUserImg.setUserCircleImg(member.businessImage)
            // Mask the middle four digits of the phone number
            mUserMobile.text = member.mobileNumber?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            // The identity label and settings icon are shown only when stored info exists;
            // `showDefaultInfo` hides them otherwise.
            mUserIdentity.visible()
            mUserIdentity.text = "业务员"
                mSetting.visible()

        } else {
            showDefaultInfo()
        }
    }

    /**
     * The fallback when no business info is stored: a placeholder avatar, the login/register
     * prompt in place of the phone number, and the identity label and settings icon hidden.
     */
    private fun showDefaultInfo() {
        mUserImg.setImageResource(R.mipmap.people_bg)
        mUserMobile.text = "登录/注册"
        mUserIdentity.gone()
        mSetting.gone()
    }
}
