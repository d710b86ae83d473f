/*
 * Shows a bottom sheet that lists gift promotions, filled by one of two network queries started
 * from the secondary constructors. Each query's response is prepared by copying every activity's
 * way onto its rules and wrapping the activities as ActiveInfoListBean rows, then handed to the
 * adapter. A tap on a row opens a web page, the main screen or the buy-and-send page, and then
 * closes the dialog. factory groups the regular-query result into rows, and toTipString builds
 * each rule's condition-and-reward text, which differs by user type.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.router.Router
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity
import com.vallator.hotkidclub.ceo.common.adapter.SeeGiftEveryActivityAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.oneKeyBindWithOutLifecycle
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.ActiveInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ActiveInfoListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * showGotoLook is passed straight to the adapter. Both secondary constructors delegate here, so
 * the init block has already attached the adapter before their query runs.
 */
class SeeGiftBottomDialog(context: AppCompatActivity, var showGotoLook:Boolean) : BaseBottomKtDialog(context) {

    private val mMConsRoot: ConstraintLayout? by lazy { findViewById<ConstraintLayout>(R.id.mConsRoot) }
    private val mCancel: Button? by lazy { findViewById<Button>(R.id.cancel) }
    private val mRecyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    /**
     * The click callback routes on three cases. A non-empty URL opens the web page. Without a URL,
     * a regular activity opens tab index 1 of the CC or B main activity, chosen by isCC. Any other
     * activity opens the buy-and-send page with its id, or an empty string when the id is null.
     */
    private val mAdapter : SeeGiftEveryActivityAdapter by lazy {
        SeeGiftEveryActivityAdapter (
            this.showGotoLook
        ) { isRegular, activityId, activityUlr ->
            if (activityUlr.isNullOrEmpty()) {
                if (isRegular) {

                    if (LocalUserInfoManager.isCC()){
                        CMainActivity.start(context, 1)
                    }else{
                        BMainActivity.start(context, 1)
                    }

                } else {
                    BuyAndSendActiviesActivity.open(context, activityId ?: "")
                }
            } else {
                // The intent starts from the app's current foreground activity, not from the
                // dialog's context.
                Router.newIntent(AppManager.getAppManager().currentActivity())
                    .putString("H5_URL", activityUlr)
                    .to(WebH5TGPageActivity::class.java).launch();
            }
            // cancel() runs after every branch, so the dialog always closes once a row's action
            // fires.
            cancel()
        }
    }

    /**
     * 购买并赠送活动列表弹框
     */
    constructor(context: AppCompatActivity, activityID : String,  showGotoLook: Boolean = true) : this(context,showGotoLook){
        // The constructor body runs after init, so the response's setNewData reaches an adapter
        // already attached to the list.
        search_activity_gifts_by_activity_id(activityID)
    }

    /**
     * 常态化赠送活动列表弹框
     */
    constructor(ptKey: Int, context: AppCompatActivity,  showGotoLook: Boolean = true) : this(context,showGotoLook) {
        search_activitys_regulars_gifts_by_product_id(ptKey)
    }

    override fun layout(): Int = R.layout.bottom_dialog_see_gift
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            // The height is taken from the system display metrics, not from this window.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val screenHeightF = screenHeight.toFloat()
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.BOTTOM
            // The window is given the full screen height, and the root's parent is then set to 70%
            // of it. For example, a 2000 px screen gives a 1400 px sheet.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeightF.toInt())
            val mConsRootParams = mMConsRoot?.parent as View
            mConsRootParams?.layoutParams?.height = (screenHeightF * 0.7).toInt()
        }
    }

    init {
        // ui
        mMConsRoot?.background = RectGradientDrawable(Color.WHITE, 7.dp, 7.dp)
        mCancel?.background = RectGradientDrawable(Color.parseColor("#FC566C"), 18.dp)

        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SeeGiftBottomDialog.mAdapter
        }
        mCancel?.setOnClickListener {
            cancel()
        }
        // The sheet opens fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 查询活动赠品（常态化活动）
     */
    fun search_activitys_regulars_gifts_by_product_id(ptKey:Int) {
        // ceoStatus is 1 only for CEO users and isWholeSale is 1 for every non-CC user. ptKeyList
        // carries just the one product key.
        val map = mapOf(
            "ceoStatus" to (if (LocalUserInfoManager.isCEO()) 1 else 0),
            "isWholeSale" to (if (!LocalUserInfoManager.isCC()) 1 else 0),
            "ptKeyList" to arrayOf(ptKey),
            "areaCode" to LocalUserInfoManager.getAreaCode(),
            "channelId" to LocalUserInfoManager.getChannelId(),
            "memberKey" to LocalUserInfoManager.getMemberKey()
        ).toRequestBody()
        Api.getWantWantService().getBuyAndSendActivityGiftByPtkeyResult(map)
                .oneKeyBindWithOutLifecycle().safeSubscribe(
            context = mContext,
            showDialog = true,
            callBack = CallBack(
                {
                    Log.e("TAG", "search_activitys_regulars_gifts_by_product_id: ${it.data}")
                    // toTipString reads way from each RuleResponse, so every rule takes its parent
                    // activity's way. This is done for both lists.
                    it.data!!.notRepeatList?.forEach { bean ->
                        bean.ruleResponseList?.let {
                            it.forEach {
                                it.way = bean.way
                            }
                        }
                    }

                    it.data!!.repeatList?.forEach { bean ->
                        bean.ruleResponseList?.let {
                            it.forEach {
                                it.way = bean.way
                            }
                        }
                    }
                    // factory turns the two lists into adapter rows: one row for the whole repeat
                    // list, then one row per non-repeating activity.
                    mAdapter.setNewData(factory(it.data!!))
                },
                { e ->
                    Log.e("TAG", "search_activitys_regulars_gifts_by_product_id_error: ${e}")
                },
                {

                }
            )
        )
    }

    /**
     * 根据活动id查询赠品列表（购买并赠送）
     */
    private fun search_activity_gifts_by_activity_id(activityId: String) {
        val isCC = LocalUserInfoManager.isCC()
        val map = hashMapOf<String, Any>()
        map["activityId"] = activityId
        // type is 1 for CC users and 2 otherwise. roleKey, filled from the area code, is sent only
        // for non-CC users.
        map["type"] = if (isCC) 1 else 2
        map["channelId"] = LocalUserInfoManager.getChannelId()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        if (!isCC) map["roleKey"] = LocalUserInfoManager.getAreaCode()
        Api.getWantWantService().getBuyAndSendActivityGiftResult(map.toRequestBody())
                .oneKeyBindWithOutLifecycle().safeSubscribe(
            context = mContext,
            showDialog = true,
            callBack = CallBack(
                { result ->

                    result.data!!.ruleResponseList?.let {
                        it.forEach {
                            // The same way propagation as the regular query, done here for the
                            // single returned activity.
                            it.way = result.data!!.way
                        }
                    }

                    // The single activity becomes one row of type 0, the same row type factory
                    // uses for non-repeating activities.
                    val listBean = ActiveInfoListBean(0, result.data)
                    mAdapter.setNewData(arrayListOf(listBean))
                },
                {

                },
                {

                }
            )
        )
    }
}

/**
 * When the repeat list is not empty, it becomes a single type-1 row placed first, followed by one
 * type-0 row per non-repeating activity. If both lists are empty, the result is an empty list.
 */
fun factory(infoBean:ActiveInfoBean): MutableList<ActiveInfoListBean> {
    var list = mutableListOf<ActiveInfoListBean>()
    if (infoBean.repeatList!!.size > 0) {
        list.add(ActiveInfoListBean(1, infoBean.repeatList))
    }
    if (infoBean.notRepeatList!!.size > 0) {
        infoBean.notRepeatList!!.forEach {
            list.add(ActiveInfoListBean(0, it))
        }
    }
    return list
}


fun RuleResponse.toTipString(): String {
    // The text always has the form "下单" + condition + formatted amount + unit + reward. A null
    // overAmount is formatted as 0, and an unmatched rule leaves the condition empty.
    return if (LocalUserInfoManager.isSmallB()) {
        var conditionTip = ""
        when (rule) {
            // Small-B users have four rules: 1 and 3 mean a single threshold, 2 and 4 a repeating
            // one.
            1, 3 -> conditionTip = "满"
            2, 4 -> conditionTip = "每满"
        }
        val price = DoubleMathUtils.formatDouble2(overAmount ?: 0.toDouble())
        val unit = when (rule) {
            1, 2 -> "元"
            // For rules 3 and 4, the unit becomes 件 only when way is 3. For example, rule 4, way 3
            // and overAmount 5.0 give "下单每满" + the formatted 5.0 + "件可获指定赠品1件".
            3, 4 -> if (way == 3) "件" else "元"
            else -> "元"
        }
        val rewardStr = when (way) {
            // Way 1 switches to the random, buy-more-get-more wording only when randomAdd is
            // exactly "1".
            1 -> if (randomAdd != "1") "可获赠品1件" else "可获随机赠品（多买多得）"
            2 -> "可领取赠品"
            3 -> "可获指定赠品1件"
            else -> ""
        }
        "下单${conditionTip}${price}${unit}" + rewardStr
    } else {
        var conditionTip = ""
        // Other users have only rules 1 and 2, and the amount is always in 元.
        when (rule) {
            1 -> conditionTip = "满"
            2 -> conditionTip = "每满"
        }
        val price = DoubleMathUtils.formatDouble2(overAmount ?: 0.toDouble())
        val rewardStr = when (way) {
            1 -> if (randomAdd != "1") "可获赠品1件" else "可获随机赠品（多买多得）"
            // Ways 2 and 3 share one text, which points the user to picking the gift in the cart.
            2 -> "可在购物车选取赠品1件"
            3 -> "可在购物车选取赠品1件"
            else -> ""
        }
        "下单${conditionTip}${price}元" + rewardStr
    }
}
