/*
 * Serializable holder for a single nullable count field, surplusTimes.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class OrderPasswordBean(val surplusTimes: Int?): Serializable{

}
