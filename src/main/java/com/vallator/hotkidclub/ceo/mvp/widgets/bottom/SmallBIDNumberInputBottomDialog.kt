/*
 * Shows a bottom sheet with a custom key layout that types into the EditText passed to show, and
 * mirrors that field's text in textShow. The EditText is held only through a WeakReference, so
 * keys do nothing once it is collected, and nothing before show(editText) stores it. Every key
 * press arrives in onKey; the other listener callbacks are left empty.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.widget.EditText
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog
import java.lang.ref.WeakReference

class SmallBIDNumberInputBottomDialog(context: Context) : BaseBottomKtDialog(context),
    KeyboardView.OnKeyboardActionListener {
    private var editTextRef: WeakReference<EditText>? = null

    private val close by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.close) }
    private val keyboard by lazy(LazyThreadSafetyMode.NONE) { findViewById<KeyboardView>(R.id.keyboard) }
    private val textShow by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.textShow) }

    override fun layout(): Int {
        return R.layout.layout_keyboard
    }

    override fun onPress(primaryCode: Int) {
    }

    override fun onRelease(primaryCode: Int) {
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        editTextRef?.get()?.editableText?.let { editTable ->
            if (primaryCode == -1) {
                if (editTable.isNotEmpty()) {
                    editTable.delete(editTable.length - 1, editTable.length)
                }
            } else {
                editTable.append(primaryCode.toChar().toString())
            }
            // Re-reads the field after the edit so the preview shows exactly what the EditText now
            // holds.
            textShow?.text = editTextRef?.get()?.text
        }
    }

    override fun onText(text: CharSequence?) {
    }

    override fun swipeLeft() {
    }

    override fun swipeRight() {
    }

    override fun swipeDown() {
    }

    override fun swipeUp() {
    }

    init {
        keyboard?.keyboard = Keyboard(context, R.xml.myinput_method_keyboard)
        keyboard?.setOnKeyboardActionListener(this)
        close?.setOnClickListener {
            dismiss()
        }
        // With isHideable false the sheet cannot be swiped away, so the close view is the way out.
        behavior.isHideable = false
    }

    fun show(editText: EditText) {
        super.show()
        textShow?.text = editText.text
        // The reference is stored after super.show(), so the keyboard only starts editing once the
        // sheet is open.
        editTextRef = WeakReference(editText)
    }
}
