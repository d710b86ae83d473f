/*
 * Contract for parameter objects that check themselves and report a status string.
 */
package com.vallator.hotkidclub.ceo.mvvm.interfaces

/**
 * 参数接口
 **/
interface Params{
     fun checkParam(): String?

     val PARAM_STATUS: String
          get() = "ok"
}
