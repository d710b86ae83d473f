/*
 * After the user edits the name field, clears the stored statement account name and refreshes the
 * statement component, as long as the statement head image value is non-empty.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

class PartnerPersonalInfoProgressFragmentStatementNameWatcher(
    private val statementNameEditTextView: AppCompatEditText,
    private val fragment: PartnerPersonalInfoProgressFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        // Text changes made while the field is unfocused are ignored, so filling the field in code
        // does not clear the name.
        if (!statementNameEditTextView.isFocused) return

        val binding = fragment.mBinding

        binding.componentStatement.getStatementHeadImg()?.apply {
            if (length == 0) return
            fragment.mRealVM.mApplyAccountBean.statementAccountName = ""

            binding.componentStatement.setNewData()
        }
    }

}
