/*
 * Lambda that builds a new LoadingDialog on each call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog

val LoadingDialogFactory =
    { LoadingDialog() }
