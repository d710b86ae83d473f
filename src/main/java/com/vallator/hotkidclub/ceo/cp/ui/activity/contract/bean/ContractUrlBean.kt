/*
 * Serializable holder for one nullable contract URL string, usable as an Intent extra.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean

import java.io.Serializable

data class ContractUrlBean(val contractUrl: String?) : Serializable
