/*
 * Lists four plain status values, Error, Empty, Toast and Content, that carry no data.
 */
package com.vallator.hotkidclub.ceo.mvp.base

enum class Status {
    Error, Empty, Toast, Content
}
