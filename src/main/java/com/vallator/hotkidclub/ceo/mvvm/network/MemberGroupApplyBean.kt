/*
 * Holds a nullable applyFlowId string, and is Serializable so Java serialization can carry it.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class MemberGroupApplyBean(val applyFlowId: String?) :
    Serializable
