package com.vallator.hotkidclub.ceo.common.ui.activity.shopcar

/**
 * # 购物数据预处理的一些结论
 * ## 购进送的资格
 */

interface ShopCarDataPretreatment
