/*
 * Wraps one nullable partnersMenuFlag Int, and is Serializable so Java serialization can carry it.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class MenuClickBean(val partnersMenuFlag: Int?) : Serializable
