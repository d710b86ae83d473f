/*
 * One display form (陈列形式) of queryDisplayTypeList.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class DisplayName(val displayName: String = "") : Serializable
