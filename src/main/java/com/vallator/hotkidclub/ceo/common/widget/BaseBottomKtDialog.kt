/*
 * An abstract base that only passes its context to `BaseBottomDialog`.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import com.vallator.hotkidclub.ceo.mvp.base.BaseBottomDialog

abstract class BaseBottomKtDialog(context: Context) : BaseBottomDialog(context)
