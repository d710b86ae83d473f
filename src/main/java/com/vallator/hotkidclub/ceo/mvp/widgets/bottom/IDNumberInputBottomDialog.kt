/*
 * Shows a bottom sheet with a custom on-screen keyboard that types into the EditText handed to
 * show. Key events arrive through onKey, which edits that field's text directly. The field is held
 * by a weak reference, so keys pressed before show, or after the field has been collected, change
 * nothing.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom

import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog

import java.lang.ref.WeakReference

class IDNumberInputBottomDialog(context: AppCompatActivity) : BaseBottomKtDialog(context), KeyboardView.OnKeyboardActionListener{

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val editor = editTextRef?.get()?.editableText ?: return
        // Code -1 removes the last character and does nothing when the text is empty. Every other
        // code is appended as the character with that numeric value.
        when (primaryCode) {
            -1 -> when {
                editor.isNotEmpty() -> {
                    //delete text
                    editor.delete(editor.length - 1, editor.length)
                }
                else -> return
            }
            else -> {
                editor.append(primaryCode.toChar().toString())
            }
        }
    }

    /**
     * Set only by show, after the sheet is displayed; until then onKey returns early.
     */
    private var editTextRef: WeakReference<EditText>? = null

    private val close: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.close)
    }

    private val keyboard: KeyboardView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<KeyboardView>(R.id.keyboard)
    }

    override fun onPress(primaryCode: Int) {
    }

    override fun onRelease(primaryCode: Int) {
    }

    override fun onText(text: CharSequence?) {
    }

    override fun swipeDown() {
    }

    override fun swipeLeft() {
    }

    override fun swipeRight() {
    }

    override fun swipeUp() {

    }

    init {
        keyboard?.setKeyboard(Keyboard(context, R.xml.myinput_method_keyboard))
        keyboard?.setOnKeyboardActionListener(this)
        close?.setOnClickListener {
            dismiss()
        }
        // Dragging the sheet down does not hide it, so the keyboard stays up until close or
        // dismiss.
        behavior.isHideable = false
    }

    fun show(editText: EditText) {
        super.show()
        this.editTextRef = WeakReference(editText)
    }

    override fun layout(): Int = R.layout.layout_keyboard
}
