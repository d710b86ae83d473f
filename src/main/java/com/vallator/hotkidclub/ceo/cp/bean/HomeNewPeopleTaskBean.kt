/*
 * Serializable holder of two optional task target infos and an optional display flag.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class HomeNewPeopleTaskBean(
    val groupTrialSubsidyInfo: TaskTargetInfo?,
    val itemTrialSubsidyTargetInfo: TaskTargetInfo?,
    val showFlag: Boolean?
): Serializable
