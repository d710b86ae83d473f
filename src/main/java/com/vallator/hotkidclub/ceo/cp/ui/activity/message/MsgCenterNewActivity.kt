/*
 * The newer message center that MsgCenterActivity.start and the me page open. No separate screen
 * of that name stands in the sources, so the name points at MsgCenterActivity, the fullest message
 * center here (all category rows, the service row and the notification check).
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.message

typealias MsgCenterNewActivity = MsgCenterActivity
