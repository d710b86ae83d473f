/*
 * Supplies one shared service, created on first access.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService

object NetService {
  /**
   * Synchronized lazy, so concurrent first reads still build it once.
   */
  val api: WantClubService by lazy { Api.getWantWantService() }
}
