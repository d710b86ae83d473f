/*
 * Layout view model that adds nothing to its base class.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.app.Application
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class SortViewModel(
    app: Application
) : BaseLayoutViewModel(app) {
}
