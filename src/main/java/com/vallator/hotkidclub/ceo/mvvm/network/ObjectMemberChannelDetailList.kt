/*
 * Holds an immutable list of MemberChannelBean entries as one read-only value.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.MemberChannelBean

data class ObjectMemberChannelDetailList (
    val memberChannelDetailList : List<MemberChannelBean>
)
