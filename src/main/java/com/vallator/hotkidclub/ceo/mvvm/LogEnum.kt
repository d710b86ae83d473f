/*
 * Log severity levels, ordered from least to most severe by ordinal.
 */
package com.vallator.hotkidclub.ceo.mvvm

enum class LogEnum{
    VERBOSE,DEBUG, INFO, WARN, ERROR
}
