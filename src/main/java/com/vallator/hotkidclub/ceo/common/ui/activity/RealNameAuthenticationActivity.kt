/*
 * Collects a name, ID card number and phone number, checks them locally and then asks the
 * presenter to verify real-name authentication. The clear buttons and the custom ID input are
 * wired once in initData. Pressing the confirm button first requires all three fields to be
 * filled. It then runs fullLogicList in order and stops at the first failing check with its toast.
 * Only when every check passes does userRealAuthentication call the presenter, whose callback
 * either shows the failure dialog or finishes the screen and posts a MemberCenterEvent.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import cn.droidlover.xdroidmvp.event.BusProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.presenter.CashManagePresenter
import com.vallator.hotkidclub.ceo.common.presenter.RealUserAuthenticationPresenter
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.RealAuthenticationBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.IDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.widget.AppProtocolCheckBox

class RealNameAuthenticationActivity : BaseActivity<RealUserAuthenticationPresenter>() {
    override fun newP(): RealUserAuthenticationPresenter = RealUserAuthenticationPresenter()

    private val center_title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }

    private val mTvRightTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_right_title) }
    private val mToolbarBannerShareIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.toolbar_banner_share_icon) }
    private val mToolbarShoppingCartIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.toolbar_shopping_cart_icon) }
    private val mToolbarTvShopCount: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.toolbar_tv_shop_count) }
    private val mToolbarShopContainer: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.toolbar_shop_container) }
    private val mToolbarAskIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.toolbar_ask_icon) }
    private val mToolbarMsgSettingIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.toolbar_msg_setting_icon) }
    private val mEtSearchContent: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.et_search_content) }
    private val mLlSearchContainer: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_search_container) }
    private val mToolbar: Toolbar by lazy(LazyThreadSafetyMode.NONE) { findViewById<Toolbar>(R.id.toolbar) }
    private val mTop: FrameLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<FrameLayout>(R.id.top) }
    private val mTvTopTip: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvTopTip) }
    private val name: EditText by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.name) }
    private val idCardNumber: EditText by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.idCardNumber) }
    private val phoneNumber: EditText by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.phoneNumber) }
    private val checkBox: AppProtocolCheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppProtocolCheckBox>(R.id.checkBox) }

    private val nameClear: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.nameClear) }
    private val idCardNumberClear: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.idCardNumberClear) }
    private val phoneNumberClear: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.phoneNumberClear) }

    private val btnOk: Button by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.btnOk) }
    private val ok: CardView by lazy(LazyThreadSafetyMode.NONE) { findViewById<CardView>(R.id.ok) }
    private val cancel: Button by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.cancel) }

    //常见问题
    private val tv_common_problem by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_common_problem) }
    private val root by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.root) }

    /**
     * Created on first touch of the ID field and reused for every later touch, so it keeps one
     * dialog instance per activity.
     */
    private val idInput by lazy { IDNumberInputBottomDialog(this) }
    /**
     * Built once and reused, so each failed result only replaces the message before showing it
     * again.
     */
    private val showErrorMessageDialog by lazy {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("实名认证失败")
        builder.setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create()
    }

    /**
     * Order matters: the button handler toasts only the first failing message, so with the box
     * unchecked and a bad name only the agreement prompt appears, and the login-phone match is
     * checked only after the phone format passes.
     */
    private val fullLogicList: ArrayList<Pair<() -> Boolean, String>> by lazy {
        arrayListOf(
            this::isUserAgree to "请阅读并勾选协议",
            this::isNameSatisfy to "请输入正确的姓名",
            this::isIDNumberSatisfy to "请输入正确的身份证号码",
            this::isPhoneSatisfy to "请输入正确的手机号码",
            this::isPhoneEqualLoginPhoneSatisfy to "手机号与登录账号手机号不一致"
        )
    }

    /**
     * Mirrors the activity title into the centered toolbar text.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        center_title.text = title
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_name_authentication
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        // FLAG_SECURE keeps the window contents out of screenshots and screen recordings while
        // identity data is on screen.
        window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // TYPE_NULL stops the system soft keyboard from opening for this field, so text comes only
        // through idInput.
        idCardNumber.inputType = InputType.TYPE_NULL
        // Focus is requested by hand so the field still shows as active while idInput is shown
        // with it.
        idCardNumber.setOnTouchListener { v, event ->
            v.isFocusable = true
            v.requestFocus()
            idInput.show(idCardNumber)
            // Returning true consumes the touch, so the EditText's own touch handling, including
            // its keyboard request, never runs.
            true
        }
        btnOk.setOnClickListener {
            // An empty field ends the click silently with no toast; messages come only from
            // fullLogicList.
            if (!isAllHasInput()) {
                return@setOnClickListener
            }
            //验证多个条件依次
            fullLogicList.forEach {
                if (!it.first.invoke()) {
                    toast(it.second)
                    return@setOnClickListener
                }
            }

            //验证返回实名认证状态，后面不进行
            userRealAuthentication()
        }

        cancel.setOnClickListener {
            hideKeyBoard()
            finish()
        }

        // Tapping the background outside the inputs dismisses the keyboard.
        root.setOnClickListener { hideKeyBoard() }
        initEditClearBtns(name, nameClear)
        initEditClearBtns(idCardNumber, idCardNumberClear)
        initEditClearBtns(phoneNumber, phoneNumberClear)

        tv_common_problem.setOnClickListener {
            CommonQAActivity.start(
                context,
                R.layout.activity_common_qa_authentication
            )

        }
    }


    /**
     * Ties a clear button to an edit field: visible only while the field has text, and a tap
     * empties it.
     */
    private fun initEditClearBtns(edit: EditText, v: View) {
        // 输入内容变化时切换清除按钮的显示
        edit.addTextChangedListener(afterTextChanged = {
            v.visibility = if (it?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        })
        v.setOnClickListener { edit.text.clear() }
        // afterTextChanged fires only on later edits, so the starting visibility is set here from
        // the current text; INVISIBLE keeps the button's layout space.
        v.visibility = if (edit.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }

    /**
     *验证用户实名认证
     */
    private fun userRealAuthentication() {
        // Only the name and ID number are sent; the phone number was checked locally against the
        // login phone.
        val name = name.text
        val idCardNumber = idCardNumber.text

        // The ID number is the first argument and the name the second; if the presenter is null,
        // nothing is sent and no feedback appears.
        p?.checkUserRealAuthentication(idCardNumber.toString(),
            name.toString(),
            object :
                CashManagePresenter.CheckUserRealAuthenticationCallBack() {
                override fun onResult(
                    result: Boolean,
                    authenticationBean: RealAuthenticationBean?
                ) {
                    // A true result shows the dialog with the bean's remark, or an empty message
                    // when the bean or remark is null.
                    if (result) {
                        showErrorMessageDialog.setMessage(authenticationBean?.remark ?: "")
                        showErrorMessageDialog.show()
                    } else {
                        // Otherwise a success toast is shown, the activity finishes, and then a
                        // MemberCenterEvent with code 65540 is posted on the bus.
                        toast("实名认证通过")
                        finish()
                        //发布实名认证结果
                        BusProvider.getBus().post(MemberCenterEvent(65540))
                    }

                }

                override fun onException(throwable: Throwable?) {
                    // Shows the exception message, or an empty toast when there is none.
                    toast(throwable?.message ?: "")
                }

            })


    }

    //////////////////////  验证相关逻辑如下 /////
    internal fun isUserAgree() = checkBox.isChecked

    /**
     * Checks only that each field is non-empty; a single space counts as input here.
     */
    private fun isAllHasInput() =
        name.text.isNotEmpty() && idCardNumber.text.isNotEmpty() && phoneNumber.text.isNotEmpty()

    internal fun isPhoneSatisfy() = RegexUtils.isMobileSimple(phoneNumber.text)
    internal fun isNameSatisfy(): Boolean {
        val name = name.text
        // Both parts must hold: a one-character name fails on length before RegexUtils.isZh is
        // consulted, and a 26-character name fails too.
        return name.length in 2..25 && RegexUtils.isZh(name)
    }

    internal fun isIDNumberSatisfy(): Boolean {
        val length = idCardNumber.text.length
        // Only the length is checked, so any 15 to 18 characters pass, for example a 16-character
        // entry.
        return length in 15..18
    }

    internal fun isPhoneEqualLoginPhoneSatisfy(): Boolean {
        // Exact string comparison with the stored login mobile number, so any extra space or
        // prefix in the entered number fails.
        val loginPhone = LocalUserInfoManager.getUseInfo().mobileNumber
        return phoneNumber.text.toString() == loginPhone
    }
    //////////////////////  验证相关逻辑如上 /////
}
