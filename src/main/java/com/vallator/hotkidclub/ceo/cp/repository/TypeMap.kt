/*
 * Turns numeric and string codes used by the customer, store and staff screens into Chinese
 * display labels, and holds the fixed option lists those screens offer. Most members are
 * independent `when` lookups that return an empty string for an unknown code rather than throwing.
 * A few functions read the current user's role from LocalUserInfoManager and turn it into a
 * request code, so their result depends on who is logged in when they are called. mChannelType,
 * mSalesRoomMap and getStoreAreaList share one numbering: channel ids and salesroom ids decide
 * which storeArea classes getStoreAreaList keeps. The lists are properties of a singleton object,
 * so every caller gets the same instances.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.ExampleBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

object TypeMap {

    /**
     * Short form of the open type. getFullOpenType uses the same codes 0–2 with longer labels, so
     * the two must change together.
     */
    fun getOpenType(type: Int): String {
        return when (type) {
            0 -> "意向"
            1 -> "潜在"
            2 -> "陈列"
            else -> ""
        }
    }

    fun getFullOpenType(type: Int): String {
        return when (type) {
            0 -> "意向客户"
            1 -> "潜在客户"
            2 -> "陈列终端"
            else -> ""
        }
    }

    /**
     * Unlike the other lookups, an unknown code falls back to the same label as code 3 instead of
     * an empty string; for example 7 gives "其他".
     */
    fun getCustomerType(customerType: Int): String {
        return when (customerType) {
            0 -> "终端"
            1 -> "二批"
            2 -> "经销商"
            3 -> "其他"
            4 -> "连锁"
            else -> "其他"
        }
    }

    /**
     * Built lazily once, on first access. Entries keep this order, with id "2" first, and are not
     * sorted by id. Their names must match the keys of mSalesRoomMap exactly.
     */
    val mChannelType by lazy {
        listOf<StructureBean>(
            StructureBean("2", "传统渠道"),
            StructureBean("1", "直营渠道"),
            StructureBean("3", "特通渠道"),
            StructureBean("4", "电商渠道"),
            StructureBean("5", "餐饮渠道")

        )
    }

    /**
     * Keyed by channel name, not id, so a lookup must use a name taken from mChannelType; a name
     * that differs by even one character gets null from the map. Salesroom ids do not repeat
     * across channels, so an id alone points to one channel.
     */
    val mSalesRoomMap by lazy {
        mapOf<String, List<StructureBean>>(
            "传统渠道" to listOf(
                StructureBean("44", "便利店"),
                StructureBean("45", "综合超市"),
                StructureBean("46", "日杂店"),
                StructureBean("47", "生鲜店"),
                StructureBean("48", "折扣店"),
                StructureBean("49", "零食店"),
                StructureBean("50", "烟酒店"),
                StructureBean("51", "奶站")
            ),
            "直营渠道" to listOf(
                StructureBean("1", "社区"),
                StructureBean("2", "校园"),
                StructureBean("4", "写字楼/商圈"),
                StructureBean("7", "标超"),
                StructureBean("8", "量贩"),
                StructureBean("9", "零食系统"),
                StructureBean("10", "CVS连锁系统")

            ),
            "特通渠道" to listOf(
                StructureBean("12", "学校"),
                StructureBean("13", "娱乐场所"),
                StructureBean("14", "加油站"),
                StructureBean("15", "酒店"),
                StructureBean("3", "餐饮"),
                StructureBean("17", "洗浴"),
                StructureBean("18", "足疗&SPA"),
                StructureBean("19", "团购"),
                StructureBean("20", "酒吧"),
                StructureBean("21", "量贩KTV"),
                StructureBean("22", "夜场（俱乐部）"),
                StructureBean("23", "夜场（夜总会）"),
                StructureBean("24", "夜场（歌舞厅）"),
                StructureBean("25", "夜场（Livehouse）"),
                StructureBean("26", "综合清吧"),
                StructureBean("27", "夜店"),
                StructureBean("28", "棋牌室"),
                StructureBean("29", "台球室"),
                StructureBean("30", "私人影院"),
                StructureBean("31", "桌游店"),
                StructureBean("32", "音乐节"),
                StructureBean("16", "其他")
            ),
            "电商渠道" to listOf(
                StructureBean("33", "传统电商"),
                StructureBean("34", "本地生活"),
                StructureBean("35", "社交电商"),
                StructureBean("36", "垂直电商")

            ),
            "餐饮渠道" to listOf(
                StructureBean("37", "现代餐厅"),
                StructureBean("38", "西餐厅"),
                StructureBean("39", "日韩"),
                StructureBean("40", "大排档"),
                StructureBean("41", "火锅店"),
                StructureBean("42", "自助餐"),
                StructureBean("43", "饮品店")
            )

        )
    }

    /**
     * Valid codes are 1–7; 0 and every other value give an empty string.
     */
    fun getStoreType(type: Int): String {
        return when (type) {
            1 -> "综合卖场"
            2 -> "超市/便利"
            3 -> "小卖部"
            4 -> "烟酒杂货"
            5 -> "果摊奶站"
            6 -> "自贩机"
            7 -> "餐饮"
            else -> ""
        }
    }

    fun getArrangeCustomerType(displayCustomerType: Int): String {
        return when (displayCustomerType) {
            1 -> "量贩店"
            2 -> "便利店"
            3 -> "连锁卖场"
            4 -> "学校超市"
            5 -> "干杂店"
            6 -> "自贩机"
            else -> ""
        }
    }

    fun getShopAreaType(type: Int): String {
        return when (type) {
            1 -> "社区"
            2 -> "商场"
            3 -> "商务区"
            4 -> "学校"
            5 -> "军队"
            6 -> "休闲娱乐"
            7 -> "公共交通"
            8 -> "公共卫生"
            9 -> "机关单位"
            10 -> "其他"
            else -> ""
        }
    }

    /**
     * The code is matched as a whole String, so "01" or " 1" do not match and give an empty
     * string.
     */
    fun getIdentityString(isPartTimeJob: String): String {
        return when (isPartTimeJob) {
            "0" -> "全职合伙人"
            "1" -> "兼职合伙人"
            "2" -> "造旺总监"
            "3" -> "流通合伙人"
            "4" -> "区域经理"
            "5" -> "直营合伙人"
            "6" -> "战区督导"
            "7" -> "省区总监"
            "8" -> "全职业务BD"
            "9" -> "承揽业务BD"
            "10" -> "兼职业务BD"
            "11" -> "大区总监"
            "12" -> "导购BD"
            "13" -> "客户主任"
            else -> ""
        }
    }

    /**
     * Uses the same codes as getIdentityString, but "0", "1", "3" and "5" share one label here
     * while the other codes keep the same text. When a code is added, both functions need it.
     */
    fun getPersonalCenterString(isPartTimeJob: String): String {
        return when (isPartTimeJob) {
            "0" -> "造旺合伙人"
            "1" -> "造旺合伙人"
            "2" -> "造旺总监"
            "3" -> "造旺合伙人"
            "4" -> "区域经理"
            "5" -> "造旺合伙人"
            "6" -> "战区督导"
            "7" -> "省区总监"
            "8" -> "全职业务BD"
            "9" -> "承揽业务BD"
            "10" -> "兼职业务BD"
            "11" -> "大区总监"
            "12" -> "导购BD"
            "13" -> "客户主任"
            else -> ""
        }
    }

    fun getMemberGroupType(memberGroupType: Int): String {
        return when (memberGroupType) {
            0 -> "常态组"
            1 -> "冲刺组"
            2 -> "零食组"
            3 -> "直营组"
            4 -> "冲刺2组"
            5 -> "冲刺3组"
            6 -> "酒品组"
            7 -> "FB组"
            8 -> "乳品组"
            9 -> "膨化组"
            else -> ""
        }
    }

    fun getStoreAreaInfo(type: Int): String {
        return when (type) {
            1 -> "50㎡以下"
            2 -> "50-100㎡"
            3 -> "100-200㎡"
            4 -> "200-500㎡"
            5 -> "500-1000㎡"
            6 -> "1000-5000㎡"
            7 -> "5000-10000㎡"
            8 -> "10000㎡以上"
            else -> ""
        }
    }

    /**
     * Codes do not follow letter order: 0 is D, 3 is A and 4 is E.
     */
    fun getArrangeStandardType(type: Int): String {
        return when (type) {
            0 -> "D类门店陈列"
            1 -> "C类门店陈列"
            2 -> "B类门店陈列"
            3 -> "A类门店陈列"
            4 -> "E类门店陈列"
            else -> ""
        }
    }

    fun getApplyType(): String {
        // Role checks run top-down and the first true one wins, so a user for whom both isManager
        // and isDirector hold gets "1". A user matching none gets "0".
        return if (LocalUserInfoManager.isManager()) {
            "1"
        } else if (LocalUserInfoManager.isDirector()) {
            "2"
        } else if (LocalUserInfoManager.isFullDB()) {
            "3"
        } else if (LocalUserInfoManager.isContractDB()) {
            "4"
        } else if (LocalUserInfoManager.isPartDB()) {
            "5"
        } else {
            "0"
        }
    }

    fun getSubstituteType(): String {
        // The numbering differs from getApplyType. There is no director branch, full-time DB is
        // "2" here but "3" there, and the fallback is an empty string rather than "0".
        return if (LocalUserInfoManager.isManager()) {
            "1"
        } else if (LocalUserInfoManager.isFullDB()) {
            "2"
        } else if (LocalUserInfoManager.isContractDB()) {
            "3"
        } else if (LocalUserInfoManager.isPartDB()) {
            "4"
        } else {
            ""
        }
    }

    /**
     * Returns Any because a known page gives an Int while any other page gives an empty String, so
     * callers must handle both types. For example, pageType 2 yields 6 and pageType 9 yields "".
     */
    fun getTabListCultureFlag(pageType: Int): Any {
        return when (pageType) {
            0 -> 1
            1 -> 3
            2 -> 6
            3 -> 7
            4 -> 8
            else -> ""
        }
    }


    /**
     * Pages 0–4 pass through unchanged as Int and every other value becomes "", so the result
     * cannot be used as a number without a type check.
     */
    fun getLabelQueryFlag(pageType: Int): Any {
        return when (pageType) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> ""
        }
    }


    /**
     * Works like getLabelQueryFlag, but only pages 0–3 pass through; 4 already gives "".
     */
    fun getCartType(pageType: Int): Any {
        return when (pageType) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> ""
        }
    }

    /**
     * Keys are the strings "0"–"6", with ranges ascending and given in units of 万.
     */
    fun getRegisteredCapitalType(type: String): String {
        return when (type) {
            "0" -> "100万以下"
            "1" -> "100万-200万"
            "2" -> "200万-500万"
            "3" -> "500万-1000万"
            "4" -> "1000万-5000万"
            "5" -> "5000万-10000万"
            "6" -> "10000万以上"
            else -> ""
        }
    }

    fun getEvaluateJobType(): String {
        // Full-time and enterprise users share the first label. The checks run top-down, so the
        // first matching role decides.
        return if (LocalUserInfoManager.isFullJob() || LocalUserInfoManager.isEnterprise()) {
            "造旺合伙人"
        } else if (LocalUserInfoManager.isManager()) {
            "区域经理"
        } else if (LocalUserInfoManager.isDirector()) {
            "分公司总监"
        } else if (LocalUserInfoManager.isProvincialDirector()) {
            "省区总监"
        } else {
            ""
        }
    }

    /**
     * Readable message for an AMap SDK error code.
     */
    @JvmStatic
    fun getMapErrorCode(errorCode: Int): String {
        // Codes are grouped rather than sorted. Each branch returns at once, so the order between
        // branches only matters if a code were repeated.
        when (errorCode) {
            1008 -> return "MD5安全码未通过验证"
            1009 -> return "请求Key与绑定平台不符"
            1012 -> return "权限不足，服务请求被拒绝"
            1013 -> return "该Key被删除"
            2100 -> return "找不到对应的userid信息"
            2101 -> return "App Key未开通“附近”功能"
            1001 -> return "开发者签名未通过"
            1002 -> return "用户Key不正确或过期"
            1003 -> return "没有权限使用相应的接口"
            1100 -> return "引擎服务响应错误"
            1101 -> return "引擎返回数据异常"
            1102 -> return "高德服务端请求链接超时"
            1103 -> return "读取服务结果返回超时"
            1200 -> return "请求参数非法"
            1201 -> return "请求条件中，缺少必填参数"
            1202 -> return "服务请求协议非法"
            1203 -> return "服务端未知错误"
            1800 -> return "服务端新增错误"
            1801 -> return "协议解析错误"
            1802 -> return "socket 连接超时 - SocketTimeoutException"
            1803 -> return "url异常 - MalformedURLException"
            1804 -> return "未知主机 - UnKnowHostException"
            1806 -> return "http或socket连接失败 - ConnectionException"
            3000 -> return "规划点（包括起点、终点、途经点）不在中国陆地范围内"
            3001 -> return "规划点（包括起点、终点、途经点）附近搜不到路"
            3002 -> return "路线计算失败，通常是由于道路连通关系导致"
            3003 -> return "步行算路起点、终点距离过长导致算路失败"
            4000 -> return "短串分享认证失败"
            4001 -> return "短串请求失败"
            1900 -> return "未知错误"
            1901 -> return "参数无效"
            1902 -> return "IO 操作异常 - IOException"
            1903 -> return "空指针异常 - NullPointException"
            2000 -> return "Tableid格式不正确"
            2001 -> return "数据ID不存在"
            2002 -> return "云检索服务器维护中"
            2003 -> return "Key对应的tableID不存在"
            2200 -> return "在开启自动上传功能的同时对表进行清除或者开启单点上传的功能"
            2201 -> return "USERID非法"
            2202 -> return "NearbyInfo对象为空"
            2203 -> return "两次单次上传的间隔低于7秒"
            2204 -> return "Point为空，或与前次上传的相同"

        }
        // Any code not listed, including 0 or a negative value, falls through to an empty string.
        return ""
    }

    /**
     * These letters are both the productGroupId of the storeArea entries and the keys
     * getStoreAreaList filters on, so changing one changes the other.
     */
    val A = "A"
    val B = "B"
    val C = "C"
    val D = "D"
    val E = "E"
    /**
     * A single mutable ArrayList created with the object, listed from the largest class (A) to the
     * smallest (E). Adding to or removing from it affects every later caller.
     */
    val storeArea = arrayListOf<ProductGroupVo>(
        ProductGroupVo(A, "${A}类\n(1000m²以上)", false),
        ProductGroupVo(B, "${B}类\n(500m²-1000m²)", false),
        ProductGroupVo(C, "${C}类\n(200m²-500m²)", false),
        ProductGroupVo(D, "${D}类\n(100m²-200m²)", false),
        ProductGroupVo(E, "${E}类\n(100m²以下)", false)
    )

    /**
     * Keeps the area classes allowed for a channel id and salesroom id. For example, channelType 1
     * with salesroomType 7 keeps only B, 1 with 9 keeps all, and 4 gives an empty list whatever
     * the salesroom. Filtering branches build new lists; the other branches hand back the argument
     * itself.
     */
    fun getStoreAreaList(data: List<ProductGroupVo>, channelType: Int, salesroomType: Int) =
        //        如果是传统渠道 那么全部类别都支持
        if (2 == channelType || 3 == channelType || (1 == channelType && 9 == salesroomType) || 5 == channelType) {
            // Returns the caller's own list object, not a copy.
            data
        } else if (1 == channelType && (1 == salesroomType || 2 == salesroomType || 4 == salesroomType || 10 == salesroomType)) {
//        如果是直营渠道  并且是社区 或者 校园 或者写字楼/商圈 那么支持D ，E类别
            data.filter { D == it.productGroupId || E == it.productGroupId }
        } else if (1 == channelType && 7 == salesroomType) {
            //        如果是直营渠道  并且是标超 那么支持B类别
            data.filter { B == it.productGroupId }
        } else if (1 == channelType && 8 == salesroomType) {
            //        如果是直营渠道  并且是量贩 那么支持A 类别
            data.filter { A == it.productGroupId }
        } else if (4 == channelType) {
            //        如果是电商渠道  不支持
            arrayListOf<ProductGroupVo>()
        } else {
            // Any other combination keeps every class, for example channel 1 with a salesroom id
            // not tested above, or an unknown channel id.
            data
        }

    /**
     * Ids start at "7" and run consecutively to "23".
     */
    val storeLocation = arrayListOf(
        ProductGroupVo("7", "小学", false),
        ProductGroupVo("8", "中学", false),
        ProductGroupVo("9", "大专院校", false),
        ProductGroupVo("10", "幼儿园", false),
        ProductGroupVo("11", "培训机构", false),
        ProductGroupVo("12", "写字楼/商务楼", false),
        ProductGroupVo("13", "军队/警察/监狱机构", false),
        ProductGroupVo("14", "政府/企事业单位", false),
        ProductGroupVo("15", "旅游景点", false),
        ProductGroupVo("16", "交通场所", false),
        ProductGroupVo("17", "休闲娱乐场所", false),
        ProductGroupVo("18", "运动场所", false),
        ProductGroupVo("19", "健康场所", false),
        ProductGroupVo("20", "住宿场所", false),
        ProductGroupVo("21", "社区/居民区", false),
        ProductGroupVo("22", "购物中心", false),
        ProductGroupVo("23", "沿街/路边", false)

    )

    /**
     * Each entry pairs an image resource with its caption. The second entry uses the _3 resource,
     * so a caption follows its entry, not the resource number.
     */
    val cardFrontData = arrayListOf(
        ExampleBean(R.mipmap.image_card_front_error_1, "边框缺失"),
        ExampleBean(R.mipmap.image_card_front_error_3, "照片模糊"),
        ExampleBean(R.mipmap.image_card_front_error_2, "闪光强烈")
    )

    /**
     * Same captions in the same order as cardFrontData, with the reverse-side images and the same
     * _3/_2 pairing.
     */
    val cardReverseData = arrayListOf(
        ExampleBean(R.mipmap.image_card_reverse_error_1, "边框缺失"),
        ExampleBean(R.mipmap.image_card_reverse_error_3, "照片模糊"),
        ExampleBean(R.mipmap.image_card_reverse_error_2, "闪光强烈")
    )

    /**
     * Unlike the other page mappings this never returns "". Page 2 maps to 4, while page 3 and any
     * unknown page both map to 3.
     */
    fun getProductKey(pageType: Int) = when (pageType) {
        0 -> 1
        1 -> 2
        2 -> 4
        else -> 3
    }

    /**
     * Codes 0–3 map to follow-up outcomes; anything else gives an empty string.
     */
    fun getFollowupResultType(followupResult: Int) = when (followupResult) {
        0 -> "有合作意向，待进一步拜访沟通"
        1 -> "客户无合作意向"
        2 -> "非本产品组/区域客户，请分配其他人跟进"
        3 -> "客户有合作意向，待进一步完成客户建档"
        else -> ""
    }

    /**
     * 运营状态 详细
     */
    fun getOperatingStatus(operatingStatus: Int?) = mapOf(
        1 to "暂停营业",
        2 to "已关店"
    )[operatingStatus ?: 0] ?: ""

    /** Call form of the property: pages call getStoreArea(). */
    @JvmName("storeAreaCall")
    fun getStoreArea() = storeArea

    /** Call form of the property: pages call getStoreLocation(). */
    @JvmName("storeLocationCall")
    fun getStoreLocation() = storeLocation
}
