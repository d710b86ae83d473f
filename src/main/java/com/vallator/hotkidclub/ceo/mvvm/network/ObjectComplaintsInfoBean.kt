package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

//  商品投诉详情bean
data class ObjectComplaintsInfoBean(
    var id: String?,                        //  投诉平台Id
    var channel: Int?,                      //  渠道
    var channelName: String?,               //  渠道名称
    var complaintsBusiness: String?,        //商家投诉id
    var complaintsId: String?,              //  投诉单号
    var complaintsImges: MutableList<String>?,          //  投诉图片
    var complaintsPrice: Double?,           //  投诉价格
    var complaintsQuantity: String?,        //  投诉数量
    var contactAddress: String?,            //  联系地址
    var detailAddress: String?,             //  详细地址
    var flavor: String?,                    //  口味
    var fullCaseNum: String?,               // 入驻单量（箱）
    var fullCaseRetailPrice: Double?,       // 全箱零售价，单位/元（箱）
    var fullCaseSpec: String?,              // 入驻规格
    var fullCaseSupplyPrice: Double?,       //  全箱供货价，单位/元
    var memberKey: String?,                 //  会员Key
    var mobileNumber: String?,              //  电话
    var pileImages: String?,                //  垛图
    var productImages: String?,             //  商品图片
    var storeHeadImages: String?,           //  原店头
    var productionMonths: String?,          //  生产月份
    var purchaseExpenses: Double?,          //  购买费用
    var purchaseImages: MutableList<String>?,          //  购买图片
    var remark: String?,                    //  备注
    var saleLink: String?,                  //  销售链接
    var sku: String?,                       //  SKU
    var skuImages: String?,                 //  SKU图片
    var skuName: String?,                   //  SKU名称
    var userName: String?,                  //  用户名称
    var province: String?,                  //  省份
    var city: String?,                      //  城市
    var district: String?,                  //  区县
    var sheet: String?                      // 店铺表

) : Serializable
