/*
 * Carries user name, mobile number, identity card number, both card images, bank number and member
 * key, all nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class AuthenticationBean(
    val bankNo: String?,
    val frontCardImage: String?,
    val identityCard: String?,
    val memberKey: String?,
    val mobileNumber: String?,
    val nationalEmblemCardImage: String?,
    val userName: String?,
) : Serializable
