/*
 * Named group of TargetInfo entries with an optional completion flag and content text, made
 * Serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TargetGroup(val groupName:String?,val targetInfos:List<TargetInfo>, val completeStatus: Boolean?,
val content: String?) :Serializable
