/*
 * Serializable record of one business's profile, identity-card picture URLs and examine state.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class Business(
    val businessId: String,
    val businessMobileNum: String,
    val businessName: String,
    val customers: String,
    val examineState: Int,
    val examineTime: String? = "",
    val headPictureUrl: String?="",
    val idCardNumber: String,
    val idCardPictureBackUrl: String,
    val idCardPictureFrontUrl: String,
    val idCardPictureHandheldUrl: String,
    val rejectReason: String,
    val workExperience: String,
    val createTime:String
):Serializable
