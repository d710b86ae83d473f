/*
 * One page of estimate records with page count, size and an isFirstSubmit flag.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable
import java.util.ArrayList

data class SalesEstimateListBean(
        val records: ArrayList<SalesEstimateBean>,
        val pages: Int,
        val size: Int,
        val isFirstSubmit: Boolean
) : Serializable
