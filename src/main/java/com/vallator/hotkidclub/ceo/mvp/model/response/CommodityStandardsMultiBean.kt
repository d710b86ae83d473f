/*
 * Carries a mutable list of PtItemNameResponse entries as one value.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

/**
 * As a data class, its equality and hash code follow the list's current contents, which holders of
 * the list can change.
 */
data class CommodityStandardsMultiBean(val ptItemNameResponseList: MutableList<PtItemNameResponse>)
