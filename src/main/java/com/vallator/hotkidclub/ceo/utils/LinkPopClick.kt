/*
 * Turns a server-supplied LinkPOP record into a screen launch: its type string picks a family of
 * destinations, and its content string picks the exact screen, with subset, name and isDownload as
 * arguments. onClick handles in-app taps and mostly calls each destination's own start or open
 * helper. onNotifyClick covers the same codes but builds every Intent itself through Router, with
 * explicit extra keys and FLAG_ACTIVITY_NEW_TASK. onTaskClick is the shared router for task
 * entries, and onClick reaches it by parsing subset as JSON. No state is kept between calls; the
 * only outside reads are LocalUserInfoManager's role checks, channel id and member key, taken when
 * the link is handled.
 */
package com.vallator.hotkidclub.ceo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.bb.ui.activity.BClassifySecondPageActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BGetCouponCenterActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BHomeTopBannerActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BHotSaleActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BLabelSecondPageActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersStatementActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.ForgetPassWordActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebLuckDrawActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.cp.ui.activity.AuditsOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.BorrowGoodsAuditActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.BusinessBDPartnersListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.CollegeNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenVisitActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.PDFViewActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBLogisticsWebView
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMonthTargetDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBTransparentWebView
import com.vallator.hotkidclub.ceo.cp.ui.activity.TerminalCloseAuditActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.SmallBAdventAfterSaleActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallBarcodeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.SmallFleeOpenActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.course.SmallCourseClassActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.course.SmallStudyMedalActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.course.SmallStudyRecordActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallCustomerManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.exam.SmallExamResultActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition.SmallExhibitionListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBNewOpinionActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallOpinionDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallOffLineMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.SalesOfficeDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.SmallBNewProfitActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.SmallPartnerProfitActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRActiveActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler.SmallReconcilerManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recruit.SmallBMyRecruitListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallPartnerTerminalOrderManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallTerminalCloseListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallTerminalOrderManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.transfer.SmallSuperiorLevelActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.transfer.SmallSuperiorRatingActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinAmountActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinTransferHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallNewCustomersActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallOldCustomersActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallRebateDetailsActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallSaleTaskActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskCentreActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskNoviceActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallVehicleDeliveryActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ChooseUserTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.showToast
import org.json.JSONObject

/**
 * Stateless singleton that holds the three dispatch functions. It keeps no fields, so calls from
 * different screens are independent, and the outcome depends only on the LinkPOP passed in and on
 * LocalUserInfoManager's values at call time.
 */
object LinkPopClick {
    /**
     * Routes an in-app tap on linkPOP to one screen. A null linkPOP, or a type or content with no
     * matching branch, does nothing and raises no error. watermark only reaches the document
     * preview under type "6", and workDownload and downLoadFile only serve the download prompt
     * there, tried in that order. Many branches cast context to Activity, so callers must pass an
     * Activity; any other Context makes those casts throw ClassCastException.
     */
    fun onClick(context: Context, linkPOP: LinkPOP?, watermark: Boolean, workDownload: WorkDownloadView?, downLoadFile: ((String) -> Unit)? = null) {
        // run exposes type, content, subset, name and isDownload of linkPOP without qualifiers for
        // the whole dispatch. Every code is compared as an exact string, so "01" would not match
        // "1" and nothing trims or normalises the values first.
        linkPOP?.run {
            // Type "1" treats content as a web address, and "2" opens product detail with content
            // as its key, or nothing if content is null. Types "3" and "7" pick a fixed screen by
            // content, "4" returns at once, "5" opens promotion screens, "6" handles the document
            // address held in name, and "8" opens LandingClassActivity with content as the course
            // code. Under "3", content "6" turns subset into a Long: null or "" becomes "0", so
            // 0L, while "25" becomes 25L, so subset must be numeric there. Content "12" and "13"
            // both open order detail with subset as orderSn.
            when (type) {
                "1" -> {
                    //H5页面
                    if (content?.contains("lotterydraw") == true) {
                        // The lotterydraw test runs first, so an address containing both
                        // lotterydraw and questionnaire opens WebLuckDrawActivity. The full
                        // content string goes in under LOTTERY_URL.
                        Router.newIntent(context as Activity)
                                .putString("LOTTERY_URL", content)
                                .to(WebLuckDrawActivity::class.java)
                                .launch()
                    } else if (content?.contains("questionnaire") == true) {//调查问卷页面跳转
                        // The template copies content unchanged. It is non-null here because the
                        // contains check only passes for a non-null string. Unlike onNotifyClick,
                        // no memberKey is appended and SmallBLogisticsWebView is used instead of
                        // WebViewActivity.
                        val nextUrl = "$content"
                        SmallBLogisticsWebView.start(context, nextUrl)
                    } else {
                        // Any other address, including one with neither keyword, falls through to
                        // WebH5TGPageActivity under H5_URL. A null content also lands here,
                        // because both contains checks yield null, which is not equal to true.
                        Router.newIntent(context as Activity)
                                .putString("H5_URL", content)
                                .to(WebH5TGPageActivity::class.java)
                                .launch()
                    }
                }
                "2" -> content?.let { BProductDetailActivity.open(context, it) }//商品详情
                "3" -> when (content) {
                    "0" -> BGetCouponCenterActivity.start(context, 0)
                    "1" -> BLabelSecondPageActivity.open(context as Activity, null, subset)
                    "2" -> BClassifySecondPageActivity.start(context, null, subset)
                    "3" -> Router.newIntent(context as Activity).to(UnReadImageView.startMsgActivity()).launch()
                    "4" -> BoxSearchActivity.open(context as Activity, true, "")
                    "5" -> SmallBMainActivity.start(context,4)
                    "6" -> BHomeTopBannerActivity.launcher(context as Activity, "", "", subset.orEmpty().ifEmpty { "0" }.toLong())
                    "8" -> SmallBMainActivity.start(context,0)
                    "9" -> SmallCourseClassActivity.start(context)
                    "10" -> SmallStudyRecordActivity.start(context)
                    "11" -> SmallStudyMedalActivity.start(context)
                    "12" -> OpenOrderDetailActivityUtil.start(context,code = subset.orEmpty())
                    "13" -> OpenOrderDetailActivityUtil.start(context,code = subset.orEmpty())
                    "14" -> SmallBMainActivity.start(context,2)
                    "15" -> WantContainerNavActivity.start(context,"type_trial_shop_product")
                    "16" -> SmallTaskCentreActivity.start(context)
                    "17" -> {
                        // Any exception thrown while starting the profit screen is caught here.
                        // The tap then simply opens nothing, and the error is never seen by the
                        // caller.
                        try {
                            SmallBNewProfitActivity.start(context = context)
                        }catch (e:Exception){
                            // printStackTrace only writes the trace to the error log, and no
                            // message is shown to the user.
                            e.printStackTrace()
                        }
                    }
                    "18" -> SmallRebateDetailsActivity.start(context,1)
                    "19"->{
                        // subset carries a JSON object describing a task. Its fields are handed to
                        // onTaskClick, so taps and direct task calls share one routing table.
                        try {
                            // orEmpty turns a null subset into "", which JSONObject rejects with
                            // JSONException. The catch below absorbs that, so a missing or
                            // malformed subset opens nothing.
                            val jsonObject = JSONObject(subset.orEmpty())
                            // optString returns "" for absent keys rather than null, so
                            // onTaskClick never receives null from here. For example,
                            // {"activityStatus":"1","targetType":"17","ruleNumber":"R1","targetID":"T1"}
                            // reaches SmallTaskManagerActivity with id R1 and type T1. If
                            // activityStatus is absent, its "" value falls to the history screen.
                            onTaskClick(
                                context,
                                jsonObject.optString("activityStatus"),
                                jsonObject.optString("targetType"),
                                jsonObject.optString("labelCode"),
                                jsonObject.optString("targetID"),
                                jsonObject.optString("ruleNumber")
                            )
                        }catch (e:Exception){
                            // Catching Exception also covers anything thrown while the chosen task
                            // screen starts inside onTaskClick, not only JSON parsing errors.
                            e.printStackTrace()
                        }
                    }
                    "20" -> {
                        // The role is read when the link is tapped, so the same link opens
                        // different screens for different users: managers get
                        // SalesOfficeDetailActivity and everyone else gets
                        // SmallBMonthTargetDetailActivity.
                        if (LocalUserInfoManager.isManager()) {
                            SalesOfficeDetailActivity.start(context = context)
                        } else {
                            SmallBMonthTargetDetailActivity.start(context = context)
                        }
                    }
                    "21"-> AuditsOrderActivity.start(context = context)
                    "22" -> { WantCoinAmountActivity.start(context = context) }
                    "23" -> {
                        // Only the exact text "2" selects 2. Null, "", or any other value such as
                        // "3" lands on 1.
                        if (subset.orEmpty() == "2"){
                            SmallPartnerManagerActivity.start(context,2)
                        }else{
                            SmallPartnerManagerActivity.start(context,1)
                        }
                    }
                    "24" -> { WantCoinListActivity.start(context, 0) }
                }
                "5" -> {
                    // Content "3" returns from onClick without launching anything, which has the
                    // same effect as an unmatched code. Only "1" and "4" open screens, and "1"
                    // passes subset, or "", as the activityId.
                    when (content) {
                        "1" -> BuyAndSendActiviesActivity.open(context as Activity, activityId = subset.orEmpty())
                        "3" -> return
                        "4" -> {
                            BHotSaleActivity.start(context)
                        }
                    }
                }
                "4" -> return
                "6" -> {
                    // This type reads the document address from name, not content. Content picks
                    // either preview ("1") or file handling ("2"), and under "2" isDownload
                    // decides whether to prompt for download or open the viewer.
                    when (content) {
                        "1" -> name?.let {
                            // The file name is the text after the last slash. For
                            // "a/b/report.pdf", lastIndexOf gives 3, so substring(4) is
                            // "report.pdf". With no slash, -1 + 1 is 0 and the whole name is kept.
                            // The address is passed as a download link only when isDownload is
                            // "0", and as "" otherwise. watermark is forwarded unchanged.
                            WebWantCollegeActivity.open(context, "预览", it.substring(it.lastIndexOf("/") + 1), it.imageUrlToHtml(), if ("0" == isDownload) it else "", watermark)
                        }
                        "2" -> when (isDownload) {
                            "0" -> {
                                // For isDownload "0", nothing is fetched when the dialog appears.
                                // The download only starts from the confirm callback given to
                                // setOnClick, and setCancelVisible also offers a cancel button.
                                SmallCommonDialog.Builder(context).setTitle("提示")
                                        .setTips("该文件需要下载后才能查看，是否确定下载？", true)
                                        .setCancelVisible(true)
                                        .setOnClick {
                                            // The confirm callback closes over name. A null name
                                            // makes the press do nothing.
                                            val fileUrl = name
                                            fileUrl?.let {
                                                // workDownload is tried first. The elvis operator
                                                // falls back to the downLoadFile callback whenever
                                                // the left side is null, which includes a null
                                                // workDownload. With both absent, the press does
                                                // nothing.
                                                workDownload?.downLoad(fileUrl)
                                                        ?: downLoadFile?.run { this(fileUrl) }
                                            }
                                        }.show()
                            }
                            "1" -> {
                                // A null name opens nothing. Otherwise the file opens in
                                // PDFViewActivity with type 1, without any prompt.
                                name?.let { PDFViewActivity.open(context, it, type = 1) }
                            }
                            else -> {
                                // This is the same launch as the "1" branch, so a null or unknown
                                // isDownload still shows the file instead of being ignored.
                                name?.let { PDFViewActivity.open(context, it, type = 1) }
                            }
                        }
                    }
                }
                "7" -> {
                    // This type reaches fixed work screens. Most need no argument, some read
                    // subset or name as an identifier, and codes "11" and "43" pick a screen by
                    // the user's role at tap time.
                    when (content) {
                        "1" -> {
                            // The manual address is a fixed base ending in "?", onto which the
                            // channelId query parameter is appended.
                            val sb = StringBuilder("https://srv.vendor.example/ceo/manual/?")
                            // channelId comes from LocalUserInfoManager at the moment of the tap,
                            // so nothing here caches it between taps.
                            sb.append("channelId=${LocalUserInfoManager.getChannelId()}")
                            // The title and the true flag go to WebViewActivity.start.
                            // onNotifyClick opens the same page with the extra share set to true.
                            WebViewActivity.start(context, "产品手册", sb.toString(), true)
                        }
                        "2" -> WantContainerNavActivity.start(context,"type_ranking")
                        "3" -> WantContainerNavActivity.start(context,"type_hero_ranking_ceo")
                        "4" -> WantContainerNavActivity.start(context,"type_hero_ranking_partner")
                        "5" -> WantContainerNavActivity.start(context,"type_custmer_manager")
                        "6" -> WantContainerNavActivity.start(context, "type_trial_shop_product")
                        "7" -> WantContainerNavActivity.start(context, "type_sales_estimate")
                        "8" -> WantContainerNavActivity.start(context,"type_business_manager")
                        "9" -> WantContainerNavActivity.start(context,"type_arrange_activity")
                        "10" -> SmallBMyRecruitListActivity.start(context, 1)
                        "11" -> {
                            // Users for whom isDBJob is true get the partner list with PartnersDB
                            // as its source, and everyone else gets the inventory check container.
                            // onNotifyClick skips this test and always opens the inventory check.
                            if (LocalUserInfoManager.isDBJob())
                            {
                                BusinessBDPartnersListActivity.start(context, PartnersSourceEnum.PartnersDB)
                            }else {
                                WantContainerNavActivity.start(context, "type_inventory_check")
                            }
                        }
                        "12" -> WantContainerNavActivity.start(context, "type_gold_shop_product")
                        "13" -> CollegeNavActivity.start(context = context)
                        "14" -> LandingClassActivity.start(context, courseCode = name ?: "", isInnerClass = true)
                        "15" -> SmallFleeOpenActivity.start(context)
                        "16" -> SmallSuperiorRatingActivity.start(context = context)
                        "17" -> SmallExamResultActivity.start(context, courseCode = name ?: "", coursewareCode = subset.orEmpty())
                        "18" -> SmallTaskCentreActivity.start(context = context)
                        "19" -> SmallNewCustomersActivity.start(context = context)
                        "20" -> SmallOldCustomersActivity.start(context = context)
                        "21" -> SmallVehicleDeliveryActivity.start(context = context)
                        "22" -> SmallSaleTaskActivity.start(context = context)
                        "23" -> WantContainerNavActivity.start(context,"type_booking_manager_product")
                        "24" -> SmallBOpinionTypeActivity.start(context)
                        "25" -> SmallBTransparentWebView.start(context = context, name.orEmpty())
                        "26"->{
                            SmallBarcodeActivity.start(context = context)
                        }
                        "27" ->{
                            // A null subset shows a toast instead of opening the form. An empty
                            // string is not null, so it still opens the form with an empty
                            // categoryId.
                            val categoryId = subset
                            if (categoryId != null) {
                                SmallBNewOpinionActivity.start(context, categoryId, null)
                            } else {
                                "投诉ID不存在".showToast()
                            }
                        }
                        "28" -> SmallSuperiorLevelActivity.start(context)
                        "29" -> SmallCustomerManagerActivity.start(context)
                        "30" -> BMyOrderActivity.start(context,"ALL")
                        "31" -> SmallBAfterSaleListActivity.start(context,"0")
                        "32" -> SmallBAdventAfterSaleActivity.start(context,"0")
                        "33" -> ChooseUserTypeDialog.Builder(context).show()
                        "34" -> SmallTaskNoviceActivity.start(context)
                        "35" -> SmallRebateDetailsActivity.start(context,1)
                        "36" -> SmallPRDetailActivity.start(context,subset.orEmpty())
                        "37" -> OpenVisitActivityUtil.start(context)
                        "38" -> SmallPartnerProfitActivity.start(context)
                        "39" -> SmallPRActiveActivity.start(context)
                        "40" -> SmallBMyRecruitListActivity.start(context,1)
                        "41" -> SmallInvoiceHistoryActivity.start(context)
                        "42" -> SmallPartnerManagerActivity.start(context)
                        "43" -> {
                            // isPartnerJob chooses between the partner and the general terminal
                            // order manager each time this link is tapped.
                            if (LocalUserInfoManager.isPartnerJob()) {
                                SmallPartnerTerminalOrderManagerActivity.start(context)
                            } else {
                                SmallTerminalOrderManagerActivity.start(context)
                            }
                        }
                        "44" -> SmallExhibitionListActivity.start(context)
                        "45" -> WantCoinTransferHistoryActivity.start(context)
                        "46" -> {
                            // This branch builds a plain Intent and calls startActivity on context
                            // directly. It adds no extras and no flags, and it does not cast to
                            // Activity.
                            context.startActivity(Intent(context, ForgetPassWordActivity::class.java))
                        }
                        "47" -> SmallOffLineMainActivity.start(context = context,false)
                        "48" -> {
                            // subset, defaulting to "", is the only argument. onNotifyClick sends
                            // the same value under the key memberKey.
                            SmallReconcilerManagerActivity.start(context,subset.orEmpty())
                        }
                        "49" -> {
                           // subset, defaulting to "", is forwarded to the container as its
                           // argument. onNotifyClick sends it as work_args beside the work_key.
                           WantContainerNavActivity.start(context,"type_me_arrange_activity",subset.orEmpty())
                        }
                        "50" -> {
                            // subset, defaulting to "", identifies the audit to open.
                            // onNotifyClick sends it under applyId.
                            TerminalCloseAuditActivity.start(context,subset.orEmpty())
                        }
                        "51" -> {
                            SmallTerminalCloseListActivity.start(context)
                        }
                        "52" -> {
                            // subset, defaulting to "", identifies the record to open.
                            // onNotifyClick sends it under borrowId.
                            BorrowGoodsAuditActivity.start(context,subset.orEmpty())
                        }
                        "53" -> PartnersStatementActivity.start(context,true)
                        "54" -> SmallOpinionDetailActivity.start(context,subset.orEmpty())
                    }
                }
                "8" -> {
                    // This type uses content, not name, as the course code, with "" when content
                    // is null. Type "7" with content "14" opens the same screen but takes the code
                    // from name.
                    LandingClassActivity.start(context, courseCode = content ?: "", isInnerClass = true)
                }
            }
        }
    }

    /**
     * Notification counterpart of onClick: the same type and content codes map to the same
     * screens, but each Intent is assembled here with Router, explicit extra keys and
     * FLAG_ACTIVITY_NEW_TASK. Every branch still casts context to Activity, so any other Context
     * throws ClassCastException. Some codes behave differently from onClick. For example, type "3"
     * content "19" opens SmallBMainActivity with DEFAULTTAB 0 instead of parsing task JSON. The
     * comments below note the other differences.
     */
    fun onNotifyClick(context: Context, linkPOP: LinkPOP?, watermark: Boolean, workDownload: WorkDownloadView?, downLoadFile: ((String) -> Unit)? = null) {
        // A null linkPOP, or a type or content with no matching branch, does nothing, as in
        // onClick.
        linkPOP?.run {
            // Intent extras are matched by string key, so every key written below must equal the
            // key the target activity reads. A spelling change on either side is not caught at
            // compile time.
            when (type) {
                "1" -> {
                    //H5页面
                    if (content?.contains("lotterydraw") == true) {
                        // Every Router launch in this function adds FLAG_ACTIVITY_NEW_TASK before
                        // its extras and target. As in onClick, lotterydraw is tested before
                        // questionnaire.
                        Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("LOTTERY_URL", content)
                                .to(WebLuckDrawActivity::class.java)
                                .launch()
                    } else if (content?.contains("questionnaire") == true) {
                        // Unlike onClick, the member key is appended with '&', so content is
                        // expected to already contain a query part. The page then opens in
                        // WebViewActivity with an empty title instead of SmallBLogisticsWebView.
                        val nextUrl = "$content&memberKey=${LocalUserInfoManager.getMemberKey()}"
                        Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("title", "")
                                .putString("url", nextUrl)
                                .to(WebViewActivity::class.java)
                                .launch()
                    } else {
                        // This is the default web branch, with the same target and H5_URL key as
                        // in onClick.
                        Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("H5_URL", content)
                                .to(WebH5TGPageActivity::class.java)
                                .launch()
                    }
                }
                "2" -> content?.run {
                    // content is sent under Product_Key. A null content skips the run block and
                    // opens nothing.
                    Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putString("Product_Key", this)
                            .to(BProductDetailActivity::class.java)
                            .launch()
                }//商品详情
                "3" -> when (content) {
                    "0" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .to(BGetCouponCenterActivity::class.java)
                            .launch()
                    "1" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putString("LABEL_NAME", null)
                            .putString("LABEL_CODE", subset)
                            .to(BLabelSecondPageActivity::class.java)
                            .launch()
                    "2" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putString("classifyName", null)
                            .putString("classifyCode", subset)
                            .to(BClassifySecondPageActivity::class.java)
                            .launch()
                    "3" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .to(UnReadImageView.startMsgActivity()).launch()
                    "4" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putBoolean("Is_WholeSale", true)
                            .putString("tagname", "")
                            .to(BoxSearchActivity::class.java)
                            .launch()
                    "5" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putInt("DEFAULTTAB", 4)
                            .to(SmallBMainActivity::class.java).launch()
                    "6" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putLong("key", subset.orEmpty().ifEmpty { "0" }.toLong())
                            .to(BHomeTopBannerActivity::class.java)
                            .launch()
                    "8" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putInt("DEFAULTTAB", 0)
                            .to(SmallBMainActivity::class.java)
                            .launch()
                    "9" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .to(SmallCourseClassActivity::class.java)
                            .launch()
                    "10" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .to(SmallStudyRecordActivity::class.java)
                            .launch()
                    "11" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .to(SmallStudyMedalActivity::class.java)
                            .launch()
                    "12" -> OpenOrderDetailActivityUtil.start(context,code = subset.orEmpty())
                    "13" -> OpenOrderDetailActivityUtil.start(context,code = subset.orEmpty())
                    "14" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putInt("DEFAULTTAB", 2)
                            .to(SmallBMainActivity::class.java).launch()
                    "15" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putString("work_key", "type_trial_shop_product")
                            .to(WantContainerNavActivity::class.java)
                            .launch()
                    "16" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .to(SmallTaskCentreActivity::class.java)
                            .launch()
                    "17" -> {
                        // Unlike onClick's code "17", this launch is not wrapped in try/catch, so
                        // an exception from launching reaches the caller.
                        Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .to(SmallBNewProfitActivity::class.java).launch()
                    }
                    "18" -> {
                        // PAGE_SOURCE is fixed at 1, the same number onClick passes to
                        // SmallRebateDetailsActivity.start for this code.
                        Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putInt("PAGE_SOURCE",1)
                            .to(SmallRebateDetailsActivity::class.java).launch()

                    }
                    "19" -> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putInt("DEFAULTTAB", 0)
                            .to(SmallBMainActivity::class.java)
                            .launch()
                    "20" -> {
                        // The target class is chosen inline with the same isManager test as
                        // onClick, evaluated when the notification is handled.
                        Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(if (LocalUserInfoManager.isManager()) SalesOfficeDetailActivity::class.java else SmallBMonthTargetDetailActivity::class.java).launch()
                    }
                    "21"-> Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .to(AuditsOrderActivity::class.java)
                            .launch()
                    "22" -> Router.newIntent(context as Activity)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .to(WantCoinAmountActivity::class.java)
                        .launch()
                    "23" -> {
                        // The same rule as onClick applies: only "2" gives infoState 2, and
                        // anything else, including null, gives 1.
                        if (subset.orEmpty() == "2"){
                            Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putInt("infoState",2)
                                .to(SmallPartnerManagerActivity::class.java).launch()
                        }else{
                            Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putInt("infoState",1)
                                .to(SmallPartnerManagerActivity::class.java).launch()
                        }
                    }
                    "24" -> {
                        // AMOUNT_TYPE 0 matches the 0 that onClick passes to
                        // WantCoinListActivity.start.
                        Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putInt("AMOUNT_TYPE",0)
                            .to(WantCoinListActivity::class.java).launch()
                    }
                }
                "4" -> return
                "5" -> {
                    // As in onClick, content "3" returns without launching and only "1" and "4"
                    // open screens. For "1", subset, or "", is sent as KEY_ACTIVITY_ID.
                    when (content) {
                        "1" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("KEY_ACTIVITY_ID", subset.orEmpty())
                                .to(BuyAndSendActiviesActivity::class.java)
                                .launch()
                        "3" -> return
                        "4" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(BHotSaleActivity::class.java)
                                .launch()
                    }
                }
                "6" -> {
                    // Document handling here has no download prompt, and the watermark extra is
                    // always false regardless of the watermark parameter.
                    when (content) {
                        "1" -> name?.run {
                            // The same rule as onClick keeps only the text after the last slash:
                            // "x/y.png" gives "y.png", and a name with no slash is kept whole.
                            val fileName = substring(lastIndexOf("/") + 1)
                            // file_url carries name only when isDownload is "0", and "" otherwise.
                            // file_content is name converted by imageUrlToHtml.
                            Router.newIntent(context as Activity)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putString("title", "预览")
                                    .putString("file_name", fileName)
                                    .putString("file_content", imageUrlToHtml())
                                    .putString("file_url", if ("0" == isDownload) this else "")
                                    .putBoolean("visible_watermark", false)
                                    .to(WebWantCollegeActivity::class.java).launch()
                        }
                        "2" -> when (isDownload) {
                            "0" -> {
                                // For isDownload "0" this path opens SmallBMainActivity with
                                // DEFAULTTAB 0 instead of offering a download. workDownload and
                                // downLoadFile are never used in this function.
                                Router.newIntent(context as Activity)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putInt("DEFAULTTAB", 0)
                                        .to(SmallBMainActivity::class.java)
                                        .launch()
                            }
                            "1" -> {
                                // URL, type 1 and VISIBLE true are the extras for PDFViewActivity.
                                // A null name skips the block and opens nothing.
                                name?.run {
                                    Router.newIntent(context as Activity)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .putString("URL", this)
                                            .putInt("type", 1)
                                            .putBoolean("VISIBLE", true)
                                            .to(PDFViewActivity::class.java)
                                            .launch()
                                }
                            }
                            else -> {
                                // This is the same launch as "1", so any other isDownload value,
                                // including null, still shows the file.
                                name?.run {
                                    Router.newIntent(context as Activity)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .putString("URL", this)
                                            .putInt("type", 1)
                                            .putBoolean("VISIBLE", true)
                                            .to(PDFViewActivity::class.java)
                                            .launch()
                                }
                            }
                        }
                    }
                }
                "7" -> {
                    // This is the same code table as onClick's type "7". A few codes differ: "33"
                    // opens SmallBMainActivity with DEFAULTTAB 0 rather than ChooseUserTypeDialog,
                    // "37" calls OpenVisitActivityUtil.startTaskActivity rather than start, and
                    // "40" sends no argument.
                    when (content) {
                        "1" -> {
                            // The manual address is built exactly as in onClick, then sent as url
                            // along with the title and share set to true.
                            val sb = StringBuilder("https://srv.vendor.example/ceo/manual/?")
                            sb.append("channelId=${LocalUserInfoManager.getChannelId()}")
                            Router.newIntent(context as Activity)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putString("title", "产品手册")
                                    .putString("url", sb.toString())
                                    .putBoolean("share", true)
                                    .to(WebViewActivity::class.java)
                                    .launch()
                        }
                        "2" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_ranking")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "3" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_hero_ranking_ceo")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "4" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_hero_ranking_partner")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "5" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_custmer_manager")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "6" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_trial_shop_product")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "7" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_sales_estimate")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "8" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_business_manager")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "9" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_arrange_activity")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "10" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallBMyRecruitListActivity::class.java)
                                .launch()
                        "11" -> {
                            // This code always opens the inventory check container. The isDBJob
                            // split that onClick applies to this code is not used here.
                            Router.newIntent(context as Activity)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putString("work_key", "type_inventory_check")
                                    .to(WantContainerNavActivity::class.java)
                                    .launch()
                        }
                        "12" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_gold_shop_product")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "13" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(CollegeNavActivity::class.java).launch()
                        "14" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("COURSE_CODE", name ?: "")
                                .putBoolean("IS_INNER_CLASS", true)
                                .to(LandingClassActivity::class.java)
                                .launch()
                        "15" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallFleeOpenActivity::class.java)
                                .launch()
                        "16" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallSuperiorRatingActivity::class.java)
                                .launch()
                        "17" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("COURSE_CODE", name ?: "")
                                .putString("COURSEWARE_CODE", subset ?: "")
                                .to(SmallExamResultActivity::class.java)
                                .launch()

                        "18" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallTaskCentreActivity::class.java)
                                .launch()
                        "19" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallNewCustomersActivity::class.java)
                                .launch()
                        "20" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallOldCustomersActivity::class.java)
                                .launch()
                        "21" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallVehicleDeliveryActivity::class.java)
                                .launch()
                        "22" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallSaleTaskActivity::class.java)
                                .launch()
                        "23" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("work_key", "type_booking_manager_product")
                                .to(WantContainerNavActivity::class.java)
                                .launch()
                        "24"->  Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallBOpinionTypeActivity::class.java)
                                .launch()
                        "25" ->{
                            // Unlike onClick, which passes name unchanged, the member key is
                            // appended with '&', so name is expected to already contain a query
                            // part. The result goes under webUrl.
                            val webUrl = name + "&memberKey=${LocalUserInfoManager.getMemberKey()}"
                            Router.newIntent(context as Activity)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putString("webUrl",webUrl)
                                    .to(SmallBTransparentWebView::class.java).launch()
                        }
                        "26"->{
                            Router.newIntent(context as Activity)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .to(SmallBarcodeActivity::class.java)
                                    .launch()
                        }
                        "27" ->{
                            // The same null rule as onClick applies: a null subset shows a toast,
                            // while any string, even "", is sent as categoryID.
                            val categoryId = subset
                            if (categoryId != null) {
                                Router.newIntent(context as Activity)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putString("categoryID",categoryId)
                                        .to(SmallBNewOpinionActivity::class.java).launch()
                            } else {
                                "投诉ID不存在".showToast()
                            }
                        }
                        "28" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallSuperiorLevelActivity::class.java)
                                .launch()
                        "29" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallCustomerManagerActivity::class.java)
                                .launch()
                        "30" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("orderType","ALL")
                                .to(BMyOrderActivity::class.java)
                                .launch()
                        "31" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("AFTER_SALE_TYPE","0")
                                .to(SmallBAfterSaleListActivity::class.java)
                                .launch()
                        "32" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("AFTER_SALE_TYPE","0")
                                .to(SmallBAdventAfterSaleActivity::class.java)
                                .launch()
                        "33" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putInt("DEFAULTTAB",0)
                                .to(SmallBMainActivity::class.java).launch()
                        "34" ->Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallTaskNoviceActivity::class.java).launch()
                        "35" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putInt("PAGE_SOURCE",1)
                                .to(SmallRebateDetailsActivity::class.java).launch()
                        "36" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("memberKey",subset.orEmpty())
                                .to(SmallPRDetailActivity::class.java).launch()
                        "37" -> OpenVisitActivityUtil.startTaskActivity(context)
                        "38" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallPartnerProfitActivity::class.java).launch()
                        "39" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallPRActiveActivity::class.java).launch()
                        "40" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallBMyRecruitListActivity::class.java).launch()
                        "41" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallInvoiceHistoryActivity::class.java).launch()
                        "42" -> Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallPartnerManagerActivity::class.java).launch()
                        "43" -> {
                            // This uses the same isPartnerJob split as onClick, read when the
                            // notification is handled.
                            if (LocalUserInfoManager.isPartnerJob()) {
                                Router.newIntent(context as Activity)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .to(SmallPartnerTerminalOrderManagerActivity::class.java).launch()
                            } else {
                                Router.newIntent(context as Activity)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .to(SmallTerminalOrderManagerActivity::class.java).launch()
                            }
                        }
                        "44"->Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallExhibitionListActivity::class.java).launch()
                        "45"->Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(WantCoinTransferHistoryActivity::class.java).launch()
                        "46" -> {
                            // Here the launch goes through Router with the new-task flag, whereas
                            // onClick starts a plain Intent on context.
                            Router.newIntent(context as Activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).to(ForgetPassWordActivity::class.java).launch()
                        }
                        "47" -> {
                            // No extras are sent here. onClick passes false as the second argument
                            // to SmallOffLineMainActivity.start.
                            Router.newIntent(context as Activity)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .to(SmallOffLineMainActivity::class.java).launch()
                        }
                        "48" -> {
                            // subset, or "", is sent under memberKey, the key onClick's helper
                            // call receives as its second argument.
                            Router.newIntent(context as Activity)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putString("memberKey", subset.orEmpty())
                                    .to(SmallReconcilerManagerActivity::class.java).launch()
                        }
                        "49" -> {
                            // work_key picks the container page, and work_args carries subset, or
                            // "", as its argument.
                            Router.newIntent(context as Activity)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putString("work_key", "type_me_arrange_activity")
                                    .putString("work_args", subset.orEmpty())
                                    .to(WantContainerNavActivity::class.java)
                                    .launch()
                        }
                        "50"->{
                            // subset, or "", is sent as applyId.
                            Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("applyId", subset.orEmpty())
                                .to(TerminalCloseAuditActivity::class.java)
                                .launch()
                        }
                        "51" ->{
                            Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .to(SmallTerminalCloseListActivity::class.java)
                                .launch()
                        }
                        "52"->{
                            // subset, or "", is sent as borrowId.
                            Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("borrowId", subset.orEmpty())
                                .to(BorrowGoodsAuditActivity::class.java)
                                .launch()
                        }
                        "53" -> {
                            // isCheck set to true matches the true that onClick passes to
                            // PartnersStatementActivity.start.
                            Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putBoolean("isCheck", true)
                                .to(PartnersStatementActivity::class.java)
                                .launch()
                        }
                        "54" -> {
                            // subset, or "", is sent as feedbackId.
                            Router.newIntent(context as Activity)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putString("feedbackId", subset.orEmpty())
                                .to(SmallOpinionDetailActivity::class.java)
                                .launch()
                        }
                    }
                }
                "8" -> {
                    // The course code comes from content, or "" when it is null, and
                    // IS_INNER_CLASS is true. This matches onClick's type "8".
                    Router.newIntent(context as Activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putString("COURSE_CODE", content ?: "")
                            .putBoolean("IS_INNER_CLASS", true)
                            .to(LandingClassActivity::class.java)
                            .launch()
                }
            }
        }
    }

    /**
     * Routes a task entry by status and target. activityStatus "0" or "1" picks a screen by
     * targetType. Any other value, including null or "", opens SmallTaskHistoryActivity filtered
     * by labelCode. Null strings become "" through orEmpty before reaching any screen. onClick
     * calls this with values parsed from JSON, and direct callers may rely on the null defaults.
     */
    fun onTaskClick(context: Context, activityStatus: String? = null,targetType:String? = null,labelCode:String? = null,targetID:String? = null,ruleNumber:String? = null){
        //活动状态 0、1 为进行中的任务，其余为已结束
        when(activityStatus){
            "0","1"->{
                // Several targetType values share a screen: "17", "18", "21" and "22" all open
                // SmallTaskManagerActivity. An unlisted value opens the task centre filtered by
                // labelCode. For example, targetType "99" with labelCode "A" opens
                // SmallTaskCentreActivity with code "A".
                when(targetType){
                    "12"->{//新客
                        // targetType "12", "13" and "16" open fixed screens and ignore labelCode,
                        // targetID and ruleNumber.
                        SmallNewCustomersActivity.start(context = context)
                    }
                    "13"->{//老客
                        SmallOldCustomersActivity.start(context = context)
                    }
                    "16"->{//车销
                        SmallVehicleDeliveryActivity.start(context = context)
                    }
                    "17"->{
                        // targetID and ruleNumber go to the parameters of the same names.
                        SmallTaskManagerActivity.start(context = context,targetID = targetID.orEmpty(),ruleNumber = ruleNumber.orEmpty())
                    }
                    "18"->{
                        SmallTaskManagerActivity.start(context = context,targetID = targetID.orEmpty(),ruleNumber = ruleNumber.orEmpty())
                    }
                    "20"->{
                        // targetType "20" returns without opening anything, even though the task's
                        // status is in progress.
                        return
                    }
                    "21"->{
                        SmallTaskManagerActivity.start(context = context,targetID = targetID.orEmpty(),ruleNumber = ruleNumber.orEmpty())
                    }
                    "22"->{
                        SmallTaskManagerActivity.start(context = context,targetID = targetID.orEmpty(),ruleNumber = ruleNumber.orEmpty())
                    }
                    "15"->{
                        // targetType "15" opens the sales task screen with no arguments.
                        SmallSaleTaskActivity.start(context = context)
                    }
                    else->{
                        // This is the fallback for every other targetType, including "" when the
                        // key was absent from the JSON.
                        SmallTaskCentreActivity.start(context = context, code = labelCode.orEmpty())
                    }
                }
            }
            else->{//已结束
                // labelCode, or "", filters the history screen. This branch ignores targetType,
                // targetID and ruleNumber.
                SmallTaskHistoryActivity.start(context = context , labelCode = labelCode.orEmpty())
            }
        }
    }

}
