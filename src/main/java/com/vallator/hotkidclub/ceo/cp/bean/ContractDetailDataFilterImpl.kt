/*
 * Wires input views to a validation pass. When a radio button toggles or a text field's content
 * changes, it calls the submit callback, runs checkParam on the Params object, and tells
 * enabledState whether the returned status equals PARAM_STATUS.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.hjq.shape.view.ShapeRadioButton
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

class ContractDetailDataFilterImpl: DataFilterDelegate {

    override fun <T : Params> checkDataFilter(info: T, submitCallback: () -> Unit, enabledState: (Boolean) -> Unit, vararg view: TextView) {
        view.forEach {
            // ShapeRadioButton is passed in as a TextView, so it is singled out here to get a
            // checked-change listener instead of a text watcher.
            if(it is ShapeRadioButton){
                it.setOnCheckedChangeListener { buttonView, isChecked ->
                    submitCallback()
                    // submitCallback runs first, so anything it changes on info is already in
                    // place when checkParam runs.
                    val status = info.checkParam()
                    enabledState(info.PARAM_STATUS == status)
                }
            }else{
                it.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        submitCallback()
                        val status = info.checkParam()
                        enabledState(info.PARAM_STATUS == status)
                    }
                })
            }
        }
    }
}
