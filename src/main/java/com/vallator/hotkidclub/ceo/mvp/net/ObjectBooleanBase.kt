/*
 * Reply of the return-visit calls of WantClubService (no page makes them): the envelope with a flag.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean

data class ObjectBooleanBase(val data: Boolean? = null) : BaseBean()
