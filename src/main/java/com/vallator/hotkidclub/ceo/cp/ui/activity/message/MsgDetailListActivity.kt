/*
 * The message list of one category, opened with the category code as the "type" extra. That
 * screen stands in the sources as common.ui.activity.MsgDetailActivity (it reads "type" and pages
 * the messages of that category), so this name points at it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.message

typealias MsgDetailListActivity = com.vallator.hotkidclub.ceo.common.ui.activity.MsgDetailActivity
