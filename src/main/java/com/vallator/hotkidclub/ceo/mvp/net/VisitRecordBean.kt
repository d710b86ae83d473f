/*
 * One return-visit tag of saveReturnVisitTag (no page makes the call, so no field is read).
 */
package com.vallator.hotkidclub.ceo.mvp.net

import java.io.Serializable

class VisitRecordBean : Serializable
