/*
 * Wraps a list of activity items in one object declared Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ChangeActivitiesList(
    val actList: List<ChangeActivitiesItem>,//活动列表
) : Serializable
