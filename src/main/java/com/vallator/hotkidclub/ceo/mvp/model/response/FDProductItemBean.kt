/*
 * Serializable data holder pairing two nullable, reassignable string fields.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * Equality and hashCode compare both fields by value.
 */
data class FDProductItemBean(var ptImage: String?, var fdDetailInfo: String?) : Serializable
