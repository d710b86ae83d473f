/*
 * Groups a type string and an id with a mutable list of strings, all nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class DictConfigBean(
	val dictType: String?,
	val dictId: String?,
	val dictList: MutableList<String>?
	)
