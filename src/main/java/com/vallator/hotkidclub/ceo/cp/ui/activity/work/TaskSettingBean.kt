/*
 * Holds one task setting as a mutable pair of title and value strings.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import java.io.Serializable

/**
 * As a data class, equality, hashing and copy use both fields.
 */
data class TaskSettingBean(
        var taskTitle: String,
        var taskValue: String
) : Serializable
