/*
 * Sends app analytics events to the Umeng MobclickAgent and holds the string event IDs that
 * callers pass in. Each public entry point turns its input into a String-to-Any attribute map (or
 * no attributes) and writes a debug log line. Every path then ends in one of two private senders,
 * which call MobclickAgent only when PApplication.isRelease() is true, so logging happens in every
 * build but uploads happen only in release builds. The order methods add a gate on
 * LocalUserInfoManager.isCC() and keep a last-value record through MMKVUtils, which lets a
 * repeated payment-success report for the same order be dropped. Both order methods are
 * @Synchronized on this object, so they share one lock.
 */
package com.vallator.hotkidclub.ceo.utils

import cn.droidlover.xdroidmvp.log.LogHelper
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils

/**
 * 统计工具类
 */
object StatisticsUtil {

    /**
     * 事件传参：LinkPOP / String / 其他对象
     */
    @JvmStatic
    fun onEventObject(eventID: String, content: Any?) {
        // A fresh map is built per call; nothing is cached between events, so attributes from one
        // call never carry into the next.
        val map = mutableMapOf<String, Any>()

        // The branches are tried in order and exactly one fills the map. A LinkPOP always yields
        // the same four keys, and a null field is sent as an empty string rather than left out, so
        // a LinkPOP with a null name still reports name="". Anything else lands in the last branch
        // and is sent as its string form under a key equal to the event ID. That includes null and
        // a Map passed from outside this object, where the private Map overload is not visible.
        // For example, content 42 with eventID "X" gives {X="42"}, and null gives {X="null"}.
        if (content is LinkPOP) {
            map["type"] = content.type ?: ""
            map["content"] = content.content ?: ""
            map["subset"] = content.subset ?: ""
            map["name"] = content.name ?: ""
        } else if (content is String) {
            // 比如：ptKey
            map["ptKey"] = content
        } else {
            // 否则直接转String
            map[eventID] = "$content"
        }
        // Logged before the release check in the private sender, so non-release builds still show
        // what would have been sent.
        LogHelper.d("onEventObject: $eventID : $map")
        // map is a Map<String, Any>, a more specific type than Any?, so Kotlin resolves this call
        // to the private Map overload below instead of recursing into this method.
        onEventObject(eventID, map)
    }

    /**
     * 事件传参：埋点
     */
    @JvmStatic
    fun onEventMap(eventID: String) {
        // Sends the bare event ID with no attributes; the log text marks it as having none.
        LogHelper.d("onEventMap: $eventID : 无参")
        // Goes through the release-only sender, so nothing reaches the analytics SDK outside
        // release builds.
        onEvent(eventID)
    }

    /**
     * 事件传参：Map
     */
    @JvmStatic
    fun onEventMap(eventID: String, content: Map<String, Any>? = mutableMapOf()) {
        // The map is logged as passed, even when it is null or empty.
        LogHelper.d("onEventMap: $eventID : $content")
        // The isNullOrEmpty contract smart-casts content to a non-null Map in this branch, which
        // is why the next call binds to the private Map overload. A null or empty map is reported
        // as a plain event with no attributes, not as an event with an empty attribute set.
        if (!content.isNullOrEmpty()) {
            onEventObject(eventID, content)
        } else {
            // For example, onEventMap("SY-lunbotu", emptyMap()) ends here and sends only the ID.
            onEvent(eventID)
        }
    }

    /**
     * 事件传参：订单信息
     */
    @JvmStatic
    @Synchronized
    fun onEventOrder(eventID: String, content: String) {
        // Returns before anything is stored or logged, so for these users the last-order record
        // written below is also left untouched.
        if (LocalUserInfoManager.isCC()) return

        // Only the payment-success event is deduplicated, and only against the single value last
        // stored for it. Calls with "A1", "A1" send one event, while "A1", "A2", "A1" send three.
        // The literal equals the value of PAY_CHENGGONG_B, so changing either one alone turns the
        // check off. Because the method is synchronized, two threads cannot both pass this check
        // with the same content before the store below.
        if (eventID == "Pay-chenggong-b" && content == MMKVUtils.getOrderEvent(eventID)) {
            return
        }
        // Stored for every event that gets past the checks, not only payment success. It is also
        // stored before the send, so the record changes even in non-release builds, where the
        // upload is skipped.
        MMKVUtils.setOrderEvent(eventID, content)
        // The order code is the single attribute, under the key orderCode.
        val orderMap = mutableMapOf<String, Any>()
        orderMap["orderCode"] = content
        // Logged after the record is written, so a log line here means the stored value has
        // already changed.
        LogHelper.d("onEventOrder: $eventID : $orderMap")
        onEventObject(eventID, orderMap)
    }

    /**
     * 事件传参：订单类型
     */
    @JvmStatic
    @Synchronized
    fun onEventOrderType(type: Int) {
        // Reports the order type as a text label on the fixed PAY_QUZHIFU_B event; the caller
        // passes only the type number.
        val orderMap = mutableMapOf<String, Any>()
        // The values 3, 999 and 9 each map to their own label. Every other value, including 0 and
        // negatives, gets the same label as 3, so type 5 is reported as 常态订单.
        val value = when (type) {
            // 常态订单
            3 -> "常态订单"
            // 预订单
            999 -> "预订单"
            // 试吃订单
            9 -> "试吃订单"
            else -> "常态订单"
        }
        // The label is stored under orderType, the only attribute this event carries.
        orderMap.put("orderType", value)

        // Uses the same onEventOrder log label as the method above, so in logs the two are told
        // apart by the orderType key versus orderCode.
        LogHelper.d("onEventOrder: $PAY_QUZHIFU_B : $orderMap")
        // The event ID is fixed to the PAY_QUZHIFU_B constant defined below. This method never
        // reads or writes the MMKVUtils record that onEventOrder uses, so repeated calls are
        // always sent.
        onEventObject(PAY_QUZHIFU_B, orderMap)
    }

    // 仅正式环境上报
    private fun onEvent(eventID: String) {
        // The only upload gate for attribute-free events: when isRelease() is false the call does
        // nothing, and nothing is kept for later.
        if (PApplication.isRelease()) {
            // Uses the application-wide context from PApplication, so callers need not hold an
            // Activity or other Context.
            MobclickAgent.onEvent(PApplication.getContext(), eventID)
        }
    }

    // 仅正式环境上报
    private fun onEventObject(eventId: String, map: Map<String, Any>) {
        // Same release gate as onEvent. Every attribute-bearing path in this object ends here, so
        // this is the single place where their upload behaviour is decided.
        if (PApplication.isRelease()) {
            // The map is handed to the SDK exactly as the caller built it; the value types it
            // holds are passed through unchanged here.
            MobclickAgent.onEventObject(PApplication.getContext(), eventId, map)
        }
    }

    /**
     * 首页常购清单点击 SY-changgouqingdan-b
     */
    const val SY_CHANGGOUQINGDAN_B: String = "SY-changgouqingdan-b"

    /**
     * 去结算 Cart-qujiesuan-b
     */
    const val CART_QUJIESUAN_B: String = "Cart-qujiesuan-b"

    /**
     * 提交订单 Order-tijiaodingd-b
     */
    const val ORDER_TIJIAODINGD_B: String = "Order-tijiaodingd-b"

    /**
     * 去支付 Pay-quzhifu-b
     */
    const val PAY_QUZHIFU_B: String = "Pay-quzhifu-b"

    /**
     * 去支付成功
     */
    const val PAY_QUZHIFU_SUCCESS: String = "Pay-quzhifu-success"

    /**
     * 取消支付 Pay-quxiao-b
     */
    const val PAY_QUXIAO_B: String = "Pay-quxiao-b"

    /**
     * 支付成功 Pay-chenggong-b
     */
    const val PAY_CHENGGONG_B: String = "Pay-chenggong-b"

    /**
     * 首页 SY-FinancialYearSummary
     */
    const val SY_FINANCIAL_YEAR_SUMMARY_ASSEMBLY = "SY-FinancialYearSummary-Assembly"
    /**
     * Shares the doc comment above and pairs with the Assembly ID, differing only in its suffix.
     */
    const val SY_FINANCIAL_YEAR_SUMMARY_POP = "SY-FinancialYearSummary-Pop"

    /**
     * 首页 SY-mofanger
     */
    const val SY_MOFANGER: String = "SY-mofanger"

    /**
     * 首页 SY-mofanger-b
     */
    const val SY_MOFANGER_B: String = "SY-mofanger-b"

    /**
     * 首页 SY-mofangyi
     */
    const val SY_MOFANGYI: String = "SY-mofangyi"

    /**
     * 首页 SY-mofangyi-b
     */
    const val SY_MOFANGYI_B: String = "SY-mofangyi-b"

    /**
     * 首页 SY-changgouqingdan
     */
    const val SY_CHANGGOUQINGDAN: String = "SY-changgouqingdan"

    /**
     * 新人专区
     */
    const val SY_XINRENZHUANQU: String = "SY-xinrenzhuanqu"

    /**
     * 新人专区点击
     */
    const val SY_XINRENZHUANQU_B: String = "SY-xinrenzhuanqu-b"

    /**
     * 轮播图
     */
    const val SY_LUNBOTU: String = "SY-lunbotu"

    /**
     * 轮播图点击
     */
    const val SY_LUNBOTU_B: String = "SY-lunbotu-b"

    /**
     * 金刚位 SY-jingangwei
     */
    const val SY_JINGANGWEI: String = "SY-jingangwei"

    /**
     * 金刚位点击 SY-jingangwei-b
     */
    const val SY_JINGANGWEI_B: String = "SY-jingangwei-b"

    /**
     * 消息入口
     */
    const val SY_XIAOXI: String = "SY-xiaoxi"

    /**
     * 消息入口点击
     */
    const val SY_XIAOXI_B: String = "SY-xiaoxi-b"

    /**
     * 搜索栏
     */
    const val SY_SOUSUOLAN: String = "SY-sousuolan"

    /**
     * 搜索栏点击
     */
    const val SY_SOUSUOLAN_B: String = "SY-sousuolan-b"

    /**
     * 公告
     */
    const val SY_GONGGAO: String = "SY-gonggao"

    /**
     * 公告点击
     */
    const val SY_GONGGAO_B: String = "SY-gonggao-b"

    /**
     * 优惠券
     */
    const val SY_YOUHUIQUAN: String = "SY-youhuiquan"

    /**
     * 优惠券点击
     */
    const val SY_YOUHUIQUAN_B: String = "SY-youhuiquan-b"

    /**
     * 商品列表
     */
    const val SY_SHANGPLIEBIAO: String = "SY-shangpliebiao"

    /**
     * 商品列表点击
     */
    const val SY_SHANGPLIEBIAO_B: String = "SY-shangpliebiao-b"

    /**
     * 首页 SY-huodongchuchuang
     */
    const val SY_HUODONGCHUCHUANG: String = "SY-huodongchuchuang"

    /**
     * 首页 SY-huodongchuchuang-b
     */
    const val SY_HUODONGCHUCHUANG_B: String = "SY-huodongchuchuang-b"

    /**
     * 限时活动
     */
    const val SY_XIANSHIHUODONG: String = "SY-xianshihuodong"

    /**
     * 限时活动点击
     */
    const val SY_XIANSHIHUODONG_B: String = "SY-xianshihuodong-b"

    /**
     * 底部
     */
    const val SY_DIBU: String = "SY-dibu"

    /**
     * 底部点击
     */
    const val SY_DIBU_B: String = "SY-dibu-b"

    /**
     * 推荐商品
     */
    const val SY_TUIJIANSHANGPIN: String = "SY-tuijianshangpin"

    /**
     * 推荐商品点击
     */
    const val SY_TUIJIANSHANGPIN_B: String = "SY-tuijianshangpin-b"

    /**
     * 首页 SY-huodong
     */
    const val SY_HUODONG: String = "SY-huodong"

    /**
     * 首页 SY-huodong-b
     */
    const val SY_HUODONG_B: String = "SY-huodong-b"

    /**
     * 新人专区 ZW-SY-Xinrenzhuanqu
     */
    const val ZW_SY_XINRENZHUANQU: String = "ZW-SY-Xinrenzhuanqu"

    /**
     * 首页 ZW-SY-Sousuo
     */
    const val ZW_SY_SOUSUO: String = "ZW-SY-Sousuo"

    /**
     * 首页 ZW-SY-Mofang1
     */
    const val ZW_SY_MOFANG1: String = "ZW-SY-Mofang1"

    /**
     * 首页 ZW-SY-Biaoti1
     */
    const val ZW_SY_BIAOTI1: String = "ZW-SY-Biaoti1"

    /**
     * 首页 ZW-SY-NeiLongxuanchuan
     */
    const val ZW_SY_NEILONGXUANCHUAN: String = "ZW-SY-NeiLongxuanchuan"

    /**
     * 首页 ZW-SY-Youhuiquan
     */
    const val ZW_SY_YOUHUIQUAN: String = "ZW-SY-Youhuiquan"

    /**
     * 首页 ZW-SY-Yejibangdan
     */
    const val ZW_SY_YEJIBANGDAN: String = "ZW-SY-Yejibangdan"

    /**
     * 首页 ZW-SY-Shangpingbiao
     */
    const val ZW_SY_SHANGPINGBIAO: String = "ZW-SY-Shangpingbiao"

    /**
     * 首页 ZW-SY-HuoDong1
     */
    const val ZW_SY_HUODONG1: String = "ZW-SY-HuoDong1"

    /**
     * 首页 ZW-SY-Wenzang
     */
    const val ZW_SY_WENZANG: String = "ZW-SY-Wenzang"

    /**
     * 金刚位 ZW-SY-jingangwei-N
     */
    const val ZW_SY_JINGANGWEI_N: String = "ZW-SY-jingangwei-N"

    /**
     * 金刚位 ZW-SY-jingangwei-Z
     */
    const val ZW_SY_JINGANGWEI_Z: String = "ZW-SY-jingangwei-Z"

    /**
     * 秒杀 ZW-SY-Miaosha
     */
    const val ZW_SY_MIAOSHA: String = "ZW-SY-Miaosha"

    /**
     * 抽奖 ZW-SY-Choujianghuodong
     */
    const val ZW_SY_CHOUJIANGHUODONG: String = "ZW-SY-Choujianghuodong"

    /**
     * 轮播 ZW-SY-Lunbo
     */
    const val ZW_SY_LUNBO: String = "ZW-SY-Lunbo"

    /**
     * 首页 ZW-SY-feedback
     */
    const val ZW_SY_FEEDBACK: String = "ZW-SY-feedback"

    /**
     * 首页 ZW-SY-Huodongchuchuang
     */
    const val ZW_SY_HUODONGCHUCHUANG: String = "ZW-SY-Huodongchuchuang"

    /**
     * 搜索页 ZW-SSY-Sousuo
     */
    const val ZW_SSY_SOUSUO: String = "ZW-SSY-Sousuo"

    /**
     * 公告 ZW-shouye-gonggao
     */
    const val ZW_SHOUYE_GONGGAO: String = "ZW-shouye-gonggao"

    /**
     * 消息动态 ZW-shouye-message
     */
    const val ZW_SHOUYE_MESSAGE: String = "ZW-shouye-message"

    /**
     * 商品详情页 ZW-SPXQ-XCWLXZ
     */
    const val ZW_SPXQ_XCWLXZ: String = "ZW-SPXQ-XCWLXZ"

    /**
     * 商品详情页 ZW-SPXQ-jiagou
     */
    const val ZW_SPXQ_JIAGOU: String = "ZW-SPXQ-jiagou"

    /**
     * 商品详情页 ZW-SPXQ-ZLXZ
     */
    const val ZW_SPXQ_ZLXZ: String = "ZW-SPXQ-ZLXZ"

    /**
     * 商城页面 ZW-SCFLY-Jiagou
     */
    const val ZW_SCFLY_JIAGOU: String = "ZW-SCFLY-Jiagou"

    /**
     * 商城页面 ZW-SCFLY-PinXiang
     */
    const val ZW_SCFLY_PINXIANG: String = "ZW-SCFLY-PinXiang"

    /**
     * 商城页面 ZW-SCFLY-Pinglei
     */
    const val ZW_SCFLY_PINGLEI: String = "ZW-SCFLY-Pinglei"

    /**
     * 商城页面 ZW-SCFLY-Edushengqing
     */
    const val ZW_SCFLY_EDUSHENGQING: String = "ZW-SCFLY-Edushengqing"

    /**
     * 分类页面 ZW-FLY-Pinglei
     */
    const val ZW_FLY_Pinglei: String = "ZW-FLY-Pinglei"

    /**
     * 分类页面 ZW-FLY-PinXiang
     */
    const val ZW_FLY_PinXiang: String = "ZW-FLY-PinXiang"

    /**
     * 分类页面 ZW-FLY-Jiagou
     */
    const val ZW_FLY_Jiagou: String = "ZW-FLY-Jiagou"

    /**
     * 分类页面 ZW-FLY-Jiageshaixuan
     */
    const val ZW_FLY_Jiageshaixuan: String = "ZW-FLY-Jiageshaixuan"

    /**
     * 分类页面 ZW-FLY-shaixuan
     */
    const val ZW_FLY_SHAIXUAN: String = "ZW-FLY-shaixuan"

    /**
     * 分类页面 ZW-FLY-quyuding
     */
    const val ZW_FLY_QUYUDING: String = "ZW-FLY-quyuding"

    /**
     * 购物车页面 ZW-GWC-xiadanleixing
     */
    const val ZW_GWC_XIADANLEIXING: String = "ZW-GWC-xiadanleixing"

    /**
     * 购物车页面 ZW-GWC-Qujiesuan
     */
    const val ZW_GWC_QUJIAGOU: String = "ZW-GWC-Qujiesuan"

    /**
     * 我的页面 ZW-Wode-Tuichudenglu
     */
    const val ZW_WODE_TUICHUDENGLU: String = "ZW-Wode-Tuichudenglu"

    /**
     * 我的页面 ZW-Wode-Zhengcerukou
     */
    const val ZW_WODE_ZHENGCERUKOU: String = "ZW-Wode-Zhengcerukou"

    /**
     * 我的页面 ZW-Wode-Yuchuzhi
     */
    const val ZW_WODE_YUCHUZHI: String = "ZW-Wode-Yuchuzhi"

    /**
     * 我的页面 ZW-Wode-Jiageqiehuan
     */
    const val ZW_WODE_JIAGEQIEHUAN: String = "ZW-Wode-Jiageqiehuan"

    /**
     * 我的页面 ZW-Wode-Lianxikefu
     */
    const val ZW_WODE_LIANXIKEFU: String = "ZW-Wode-Lianxikefu"

    /**
     * 我的页面 ZW-Wode-Guanyuwomen
     */
    const val ZW_WODE_GUANYUWOMEN: String = "ZW-Wode-Guanyuwomen"

    /**
     * 我的页面 ZW-Wode-Shimingxinxi
     */
    const val ZW_WODE_SHIMINGXINXI: String = "ZW-Wode-Shimingxinxi"

    /**
     * 我的页面 ZW-Wode-Fankuizhongxin
     */
    const val ZW_WODE_FANKUIZHONGXIN: String = "ZW-Wode-Fankuizhongxin"

    /**
     * 我的页面 ZW-Wode-Wodefapiao
     */
    const val ZW_WODE_WODEFAPIAO: String = "ZW-Wode-Wodefapiao"

    /**
     * 我的页面 ZW-Wode-Wodedingdan
     */
    const val ZW_WODE_WODEDINGDAN: String = "ZW-Wode-Wodedingdan"

    /**
     * 我的页面 ZW-Wode-Jianchabanben
     */
    const val ZW_WODE_JIANCHABANBEN: String = "ZW-Wode-Jianchabanben"

    /**
     * 我的页面 ZW-Wode-Xiaoxishezhi
     */
    const val ZW_WODE_XIAOXISHEZHI: String = "ZW-Wode-Xiaoxishezhi"

    /**
     * 我的页面 ZW-Wode-Xitongshezhi
     */
    const val ZW_WODE_XITONGSHEZHI: String = "ZW-Wode-Xitongshezhi"

    /**
     * 我的页面 ZW-Wode-Gerenxinxi
     */
    const val ZW_WODE_GERENXINXI: String = "ZW-Wode-Gerenxinxi"

    /**
     * 我的页面 ZW-Wode-Zhanghaoanquan
     */
    const val ZW_WODE_ZHANGHAOANQUAN: String = "ZW-Wode-Zhanghaoanquan"

    /**
     * 我的页面 ZW-Wode-Xiaoxizhongxin
     */
    const val ZW_WODE_XIAOXIZHONGXIN: String = "ZW-Wode-Xiaoxizhongxin"

    /**
     * 我的页面 ZW-Wode-Wodedizhi
     */
    const val ZW_WODE_WODEDIZHI: String = "ZW-Wode-Wodedizhi"

    /**
     * 我的页面 ZW-Wode-Wodehetong
     */
    const val ZW_WODE_WODEHETONG: String = "ZW-Wode-Wodehetong"

    /**
     * 我的页面 ZW-Wode-wodezhaomu
     */
    const val ZW_Wode_wodezhaomu: String = "ZW-Wode-wodezhaomu"

    /**
     * 支付密码 ZW-WD-KQZFMM
     */
    const val ZW_WD_KQZFMM: String = "ZW-WD-KQZFMM"

    /**
     * 支付密码 ZW-WD-ZFMM
     */
    const val ZW_WD_ZFMM: String = "ZW-WD-ZFMM"

    /**
     * 订单页面 ZW-DD-KQZFMM
     */
    const val ZW_DD_KQZFMM: String = "ZW-DD-KQZFMM"

    /**
     * 订单页面 ZW-DD-ZFMM
     */
    const val ZW_DD_ZFMM: String = "ZW-DD-ZFMM"

    /**
     *提货二维码 ZW-GZT-Customer
     */
    const val ZY_GZT_CUSTOMER: String = "ZW-GZT-Customer"

    /**
     *提货码导航 ZW-GZT-CustomerMap
     */
    const val ZY_GZT_CUSTOMERMAP: String = "ZW-GZT-CustomerMap"

    /**
     *提货码地图导航 ZW-GZT-CustomerMap-navigation
     */
    const val ZY_GZT_CUSTOMERMAP_NAVIGATION: String = "ZW-GZT-CustomerMap-navigation"

    /**
     *工作台页面-本月任务 ZW-GZT-benyuerenwu
     */
    const val ZW_GZT_BENYUERENWU: String = "ZW-GZT-benyuerenwu"

    /**
     *工作台页面-新手任务 ZW-GZT-Xinshourenwu
     */
    const val ZW_GZT_XINSHOURENWU: String = "ZW-GZT-Xinshourenwu"

    /**
     *工作台页面 ZW-GZT-Renwuzhenxin
     */

    const val ZW_GZT_RENWUZHENXIN: String = "ZW-GZT-Renwuzhenxin"

    /**
     *工作台页面 ZW-GZT-Yuer
     */
    const val ZW_GZT_Yuer: String = "ZW-GZT-Yuer"

    /**
     *工作台页面 ZW-GZT-Jinbi
     */
    const val ZW_GZT_JINBI: String = "ZW-GZT-Jinbi"

    /**
     *工作台页面 ZW-GZT-fanlishezhi
     */
    const val ZW_GZT_FANLISHEZHI: String = "ZW-GZT-fanlishezhi"

    /**
     *工作台页面 ZW-GZT-leijifanli
     */
    const val ZW_GZT_LEIJIFANLI: String = "ZW-GZT-leijifanli"

    /**
     *工作台页面 ZW-GZT-Shichiedu
     */
    const val ZW_GZT_Shichiedu: String = "ZW-GZT-Shichiedu"

    /**
     *工作台页面 ZW-GZT-Xiaoshou
     */
    const val ZW_GZT_Xiaoshou: String = "ZW-GZT-Xiaoshou"

    /**
     * @ keywords:工作台 > 宫格组件
     */
    const val ZW_GZT_Gonggezujian1: String = "ZW-GZT-Gonggezujian1"
    /**
     * Numbered variants of the same grid component ID; the digit is part of the sent string, so
     * each value must stay distinct.
     */
    const val ZW_GZT_Gonggezujian2: String = "ZW-GZT-Gonggezujian2"
    const val ZW_GZT_Gonggezujian3: String = "ZW-GZT-Gonggezujian3"
    const val ZW_GZT_Gonggezujian4: String = "ZW-GZT-Gonggezujian4"

    /**
     * @ keywords:业绩数据-明细
     */
    const val ZW_GZT_YEJISHUJUMINGXI: String = "ZW-GZT-Yejishujumingxi"

    /**
     * 我的页面 工作证 ZW-Wode-Gongzuozheng
     */
    const val ZW_Wode_Gongzuozheng: String = "ZW-Wode-Gongzuozheng"

    /**
     * @ keywords:任务标签
     */
    const val ZW_RW_RENWUBIAOQIAN: String = "ZW-RW-renwubiaoqian"

    /**
     * @ keywords:任务规则
     */
    const val ZW_RW_RENWUGUIZE: String = "ZW-RW-renwuguize"

    /**
     * @ keywords:任务中心
     */
    const val ZW_RW_RENWUZHONGXIN: String = "ZW-RW-renwuzhongxin"

    /**
     * @ keywords:新客拓展
     */
    const val ZW_RW_XINKETUOZHAN: String = "ZW-RW-xinketuozhan"

    /**
     * @ keywords:老客激活
     */
    const val ZW_RW_LAOKEJIHUO: String = "ZW-RW-laokejihuo"

    /**
     * @ keywords:历史任务
     */
    const val ZW_RW_LISHIRENWU: String = "ZW-RW-lishirenwu"

    /**
     * @ keywords:历史任务页
     */
    const val ZW_RW_LISHIRENWUYE: String = "ZW-RW-lishirenwuye"

    /**
     * @ keywords:老客激活历史页
     */
    const val ZW_RW_LKLISHIYE: String = "ZW-RW-LKlishiye"

    /**
     * @ keywords:新客拓展历史任务
     */
    const val ZW_RW_XKLISHIRENWU: String = "ZW-RW-XKlishirenwu"

    /**
     * @ keywords:ZW-RW-XSYG
     */
    const val ZW_RW_XSYG: String = "ZW-RW-XSYG"

    /**
     * @ keywords:新客拓展历史页
     */
    const val ZW_RW_XKLISHIYE: String = "ZW-RW-XKlishiye"

    /**
     * @ keywords:老客激活历史任务
     */
    const val ZW_RW_LKLISHIRENWU: String = "ZW-RW-LKlishirenwu"

    /**
     * @ keywords:历史任务规则
     */
    const val ZW_RW_LSRENWUGUIZE: String = "ZW-RW-LSrenwuguize"

    /**
     * @ keywords:返利设置
     */
    const val ZW_RW_FANLISHEZHI: String = "ZW-RW-fanlishezhi"

    /**
     * @ keywords:销售返利
     */
    const val ZW_RW_XIAOSHOUFANLI: String = "ZW-RW-xiaoshoufanli"

    /**
     * @ keywords:历史任务-业绩说明
     */
    const val ZW_LISHIRENWU_YEJISHUOMING: String = "ZW-LIShiRenWu-yejishuoming"

    /**
     * @ keywords:业绩数据说明
     */
    const val ZW_RENWU_YEJISHUOMING: String = "ZW-RenWu-yejishuoming"

    /**
     * @ keywords:历史任务>状态
     */
    const val ZW_LSRW_ZHUANGTAITAB: String = "ZW-LSRW-ZhuangTaiTAB"

    /**
     * 历史任务>任务
     */
    const val ZW_LSRW_RENWUTAB: String = "ZW-LSRW-RenWuTAB"

    /**
     * @ keywords:申诉
     */
    const val ZW_Shouyi_ShenSu: String = "ZW-Shouyi-ShenSu"

    /**
     * @ keywords:申诉结果
     */
    const val ZW_Shouyi_ShenSujieguo: String = "ZW-Shouyi-ShenSujieguo"

    /**
     * @ keywords:申诉详情
     */
    const val ZW_Shouyi_ShenSuxiangqing: String = "ZW-Shouyi-ShenSuxiangqing"

    /**
     * @ keywords:收益页>确认收益
     */
    const val ZW_Shouyi_QueRenshouyi: String = "ZW-Shouyi-QueRenshouyi"

    /**
     * @ keywords:收益页>我的收益
     */
    const val ZW_Wode_wodeshouyi: String = "ZW-Wode-wodeshouyi"

    /**
     * 日历
     */
    const val ZW_XY_RILI: String = "ZW-XY-Rili"

    /**
     * keywords:日历 ZW-Calendar-YSchedule
     */
    const val ZW_CALENDAR_YSCHEDULE: String = "ZW-Calendar-YSchedule"

    /**
     * keywords:日历 ZW-Calendar-ZSchedule
     */
    const val ZW_CALENDAR_ZSCHEDULE: String = "ZW-Calendar-ZSchedule"

    /**
     * 学苑
     */
    const val ZW_XY_TAB: String = "ZW-XY-TAB"

    /**
     * These share the 学苑 comment above and all use the ZW-XY- prefix. The strings are sent as
     * written, so case and spelling must match wherever the events are counted.
     */
    const val ZW_XY_BANNER: String = "ZW-XY-banner"
    const val ZW_XY_DAOHANG: String = "ZW-XY-daohang"
    const val ZW_XY_FENLEI: String = "ZW-XY-fenlei"
    const val ZW_XY_KECHENG: String = "ZW-XY-kecheng"
    const val ZW_XY_JILU: String = "ZW-XY-jilu"
    const val ZW_XY_LIANXI: String = "ZW-XY-lianxi"
    /**
     * This value capitalises Kaoshi while its neighbours start in lower case; it is sent exactly
     * as written, so keep the case unchanged.
     */
    const val ZW_XY_KAOSHI: String = "ZW-XY-Kaoshi"
    const val ZW_XY_XUNZHANG: String = "ZW-XY-xunzhang"

    /**
     * Message-area IDs with the ZW-XX- prefix; no comment here names their screens.
     */
    const val ZW_XX_XTTZ: String = "ZW-XX-XTTZ"
    const val ZW_XX_YWTZ: String = "ZW-XX-YWTZ"
    const val ZW_XX_DTTZ: String = "ZW-XX-DTTZ"
    const val ZW_XX_XYTZ: String = "ZW-XX-XYTZ"
    const val ZW_XX_ZYTZ: String = "ZW-XX-ZYTZ"
    const val ZW_XX_XXWDSX: String = "ZW-XX-XXWDSX"
    const val ZW_XX_XXDL: String = "ZW-XX-XXDL"

    /**
     * These join MSG with an underscore instead of the hyphen used in the other IDs. The strings
     * are sent verbatim, so any code matching them needs that exact form.
     */
    const val ZW_XX_XTTZ_MSG: String = "ZW-XX-XTTZ_MSG"
    const val ZW_XX_YWTZ_MSG: String = "ZW-XX-YWTZ_MSG"
    const val ZW_XX_DTTZ_MSG: String = "ZW-XX-DTTZ_MSG"
    const val ZW_XX_XYTZ_MSG: String = "ZW-XX-XYTZ_MSG"
    const val ZW_XX_ZYTZ_MSG: String = "ZW-XX-ZYTZ_MSG"

    /**
     * Further IDs in the ZW-XY- group above, combining the category and course parts of that
     * prefix family.
     */
    const val ZW_XY_FENLEI_KECHENG: String = "ZW-XY-fenlei-kecheng"
    const val ZW_XY_KECHENGSOUSUO: String = "ZW-XY-kechengsousuo"

    // 分享
    const val ZW_YQXZ_FENXIANG = "ZW-Wode-fenxiang"
    //下载
    const val ZW_YXY_DOWNLOAD = "ZW-YXY-download"

    // 合伙人列表-添加合伙人 ZW-Partnerlist-AddPartner
    const val ZW_PARTNERLIST_ADDPARTNER = "ZW-Partnerlist-AddPartner"
    // 合伙人列表-招募合伙人 ZW-Partnerlist-RecruitPartner
    const val ZW_PARTNERLIST_RECRUITPARTNER = "ZW-Partnerlist-RecruitPartner"
    // 招募-添加合伙人 ZW-Recruit-AddPartner
    const val ZW_RECRUIT_ADDPARTNER = "ZW-Recruit-AddPartner"
    // 招募-招募合伙人 ZW-Recruit-RecruitPartner
    const val ZW_RECRUIT_RECRUITPARTNER = "ZW-Recruit-RecruitPartner"
    // ZW-SaleDetail-MyBenefits-WJBTypeDetails
    const val ZW_SALEDETAIL_MYBENEFITS_WJBTYPEDETAILS = "ZW-SaleDetail-MyBenefits-WJBTypeDetails"
    // ZW-SaleDetail-MyBenefits-WJBDetails
    const val ZW_SALEDETAIL_MYBENEFITS_WJBDETAILS = "ZW-SaleDetail-MyBenefits-WJBDetails"
    // ZW-SaleDetail-MyBenefits-RMBTypeDetails
    const val ZW_SALEDETAIL_MYBENEFITS_RMBTYPEDETAILS = "ZW-SaleDetail-MyBenefits-RMBTypeDetails"
    // ZW-SaleDetail-CustomerDetails
    const val ZW_SALEDETAIL_CUSTOMERDETAILS = "ZW-SaleDetail-CustomerDetails"
    //ZW-SaleDetail-Orderdetails
    const val ZW_SALEDETAIL_ORDERDETAILS = "ZW-SaleDetail-Orderdetails"
    // ZW-SaleDetail-Monthly-sales-target
    const val ZW_SALEDETAIL_MONTHLY_SALES_TARGET = "ZW-SaleDetail-Monthly-sales-target"
    //ZW-SaleDetail-Small-label-market-target
    const val ZW_SALEDETAIL_SMALL_LABEL_MARKET_TARGET = "ZW-SaleDetail-Small-label-market-target"
    //ZW-SaleDetail-MonthlyEstimated-target
    const val ZW_SALEDETAIL_MONTHLYESTIMATED_TARGET = "ZW-SaleDetail-MonthlyEstimated-target"

}
