/*
 * Serializable activity entry: ID, description, integer way and flags, and an optional jump
 * address.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ChangeActivitiesItem (val activityId:String,val activityDesc:String,val way:Int,val repeatFlag:Int,val activityJumpFlag:Int,val activityJumpAddr:String?):Serializable
