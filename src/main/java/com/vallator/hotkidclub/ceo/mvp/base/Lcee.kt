/*
 * Tags a result with a Status; the private constructor limits creation to the factories below,
 * which set data or error per status.
 */
package com.vallator.hotkidclub.ceo.mvp.base

class Lcee<T> private constructor(val status: Status, val data: T? = null, var error: Throwable? = null) {

    companion object {
        fun <T> content(data: T): Lcee<T> =
                Lcee(Status.Content, data, null)

        fun <T> error(error: Throwable): Lcee<T> =
                Lcee(Status.Error, null, error)

        fun <T> empty(): Lcee<T> =
                Lcee(Status.Empty, null, null)

        fun <T> toast(error: Throwable): Lcee<T> =
                Lcee(Status.Toast, null, error)
    }
}
