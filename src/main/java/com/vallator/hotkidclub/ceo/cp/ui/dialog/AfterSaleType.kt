/*
 * Fixed message texts for the after-sale dialog title, one per situation.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

enum class AfterSaleType(val value: String) {
    TIMEOUT("货物签收已超72小时无法申请，如有问题请联系客服"),
    TIME72("售后单即将撤销，您可在货物签收72小时内再次申请"),
    NOENABLE("不可重新编辑，该商品已在售后中或已经全部售后成功"),
    AFTERSALELIST("售后申请已提交，点击确认跳转到售后列表页"),
    CANCEL_ADVENT_AFTERSALELIST("确定要撤销此临期售后申请吗？"),
    UPDATE_AFTERSALE("确定提交修改售后申请？")
}
