/*
 * Subclasses the push SDK's PushService without adding any behaviour.
 */
package com.vallator.hotkidclub.ceo.service

import com.igexin.sdk.PushService

class GeTuiService : PushService()
