package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 认证信息
 */
@Parcelize
data class AuthenticationInfoBean(
    var bankAccount: String,
    var contact: String,
    var contactNumber: String,
    var frontCardImage: String,
    var isAuthentication: String,
    var legalPersonIdCard: String,
    var nationalEmblemCardImage: String
) : Parcelable
