/*
 * Holds one shared box-borrowing review record, pairing the borrowing side's company, region and
 * product group with the lending side's. Every field is nullable, so readers must handle missing
 * values.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Implementing Serializable lets whole instances pass through Java serialization. This works only
 * while every property type, here String and Int, is serializable itself.
 */
data class BorrowReviewBean(                    //共享借箱
    val borrowBoxNumber: Int?,                  //庫存箱（箱）
    val borrowCompany: String?,                 //借入公司
    val borrowId: String?,
    val borrowProductGroupName: String?,        //借入商品群
    val borrowRegion: String?,                  //借入地區
    val clientType: Int?,
    val clientTypeDesc: String?,
    val companyReviewStatusCode: Int?,
    val createTime: String?,                    //起始日期
    val creator: String?,
    val lendCompany: String?,                   //借出公司
    val lendProductGroupName: String?,          //借出商品群
    val lendRegion: String?,                    //借出地區
    val status: String?,
    val statusCode: Int?,
    val reviewStatus: Int?,
) : Serializable
