/*
 * Wraps a nullable list of update-flow ID strings and is Serializable so it can be passed whole.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class MemberUpdateApprovedBean(val memberUpdateFlowIdList: List<String>?):
    Serializable
