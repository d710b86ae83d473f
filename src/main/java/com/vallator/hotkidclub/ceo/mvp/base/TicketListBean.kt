/*
 * The reply of the ticket list calls (getTicketList, getTicketLisByLabel, screenByLabel) that the
 * presenters forward; no page reads a field of it.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import java.io.Serializable

class TicketListBean : Serializable
