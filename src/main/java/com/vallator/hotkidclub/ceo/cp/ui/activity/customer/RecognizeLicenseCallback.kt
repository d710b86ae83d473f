/*
 * Passes its stored uri and content, plus the returned name, to the activity and ignores the
 * success flag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.net.Uri

internal class RecognizeLicenseCallback(
    private val activity: SmallBCustomerActivity,
    private val uri: Uri,
    private val content: String
) : (Boolean, String?) -> Unit {
    override fun invoke(result: Boolean, name: String?) {
        activity.handRecognizeLicenseStateView(uri, content, name)
    }

}
