package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 解读页面的类型
 */
enum class AsseType(val value: Int) {
    //置顶页面
    ACT_TOP_INFO(1),

    //活动照片&视频
    ACT_PHOTO_VIDEO(2),

    //温馨提示（文字）
    ACT_TIP_TEXT(3),

    //活动费用
    ACT_COST(4),

    //预计效果
    ACT_EFFECT(5),

    //产品耗材明细
    ACT_PRODUCT_CONSUME_DETAIL(6),

    //关联报销与旺仔币
    ACT_REFUND_WANT_COIN(7),

    //默认页面
    ACT_DEFAULT_PAGE(8);
}
