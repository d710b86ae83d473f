package com.vallator.hotkidclub.ceo.mvp.model.response

/**
 * 赠品的购物车信息
 */
data class UpdateFreeCarBean(
    //购物车ID
    val id: String,
    //会员key
    val memberKey: String,
    //商户号
    val businessCode: String,
    //商品详细key
    val productTemplateKey: String,
    //采购数量
    val quantity: Int,
    //购物车商品总数量
    val totalCartQuantity: Int,
    //生产日期
    val productionDate: String,
    //到期日期
    val expireDate: String,
    //商品图片
    val ptImages: String,
    //供应商
    val scName: String,
    //供货价
    val supplyPrice: Double,
    //供货底价
    val lowestSupplyPrice: Double,
    //销量
    val saleNum: Int,
    //加购人数
    val buyAddNum: Int,
    //库存
    val ptInventory: String,
    //预计到货时间
    val expectListMonth: String,
    //上个月销量
    val lastMonthSaleNum: String,
    //销售单位
    val saleUnit: String,
    //名称
    val ptName: String,
    //sku
    var sku: String?,
    //sku 名称
    val skuName: String?,
    //sku  小名
    val skuTemplateName: String?,
    //sku图片
    val skuImages: String?,
    //分销价
    val thirdOrderPrice: Double?
)
