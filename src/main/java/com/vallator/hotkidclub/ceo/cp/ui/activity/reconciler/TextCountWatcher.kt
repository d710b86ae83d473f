/*
 * Keeps the character counter under the text field current: each text change writes the field's
 * length over a fixed limit of 500 to tvTextCount, for example "12/500".
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import android.text.Editable
import android.text.TextWatcher
import com.vallator.hotkidclub.ceo.databinding.ActivityReconcilerUploadBinding

class TextCountWatcher(
    private val binding: ActivityReconcilerUploadBinding,
    private val activity: SmallReconcilerUploadActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The length is read from mBinding.evText rather than from s, and null text shows "0/500".
        binding.tvTextCount.text = "${activity.mBinding.evText.text?.length ?: 0}/500"
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
