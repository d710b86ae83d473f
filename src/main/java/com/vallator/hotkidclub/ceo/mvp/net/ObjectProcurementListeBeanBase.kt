/*
 * Reply of a WantClubService call that no page makes: the envelope with its payload left untyped.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean

data class ObjectProcurementListeBeanBase(val data: Any? = null) : BaseBean()
