/*
 * A labelled single-line entry row used in invoice forms. The row's title, hint, an optional top
 * spacer and an optional bottom divider are read from XML attributes when the view is constructed.
 * itemText exposes the EditText's Editable so callers can read what was typed.
 */
package com.vallator.hotkidclub.ceo.widget.invoice

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R

class InvoiceItemInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once at the end of init from tagEditText.text.
     */
    var itemText: Editable
    private var spaceView: View
    private var tagName: TextView
    private var tagEditText: EditText
    private var horizontalView: View

    private var needSpace = false
    private var itemTitle = ""
    private var itemHint = ""
    private var needHorizontalLine = true

    init {
        View.inflate(context, R.layout.view_edit_invoice_item, this).also {
            spaceView = it.findViewById(R.id._space)
            tagName = it.findViewById(R.id.tagName)
            tagEditText = it.findViewById(R.id.tagEdit)
            horizontalView = it.findViewById(R.id._horizontal)
        }

        // The numbers are positions in the InvoiceItemInputView styleable array. Index 3 is the
        // spacer flag (default false), 1 the title, 0 the hint, and 2 the divider flag (default
        // true).
        context.obtainStyledAttributes(attrs, R.styleable.InvoiceItemInputView, defStyleAttr, 0)
            .apply {
                needSpace =
                    getBoolean(3, false)
                itemTitle =
                    getString(1) ?: ""
                itemHint =
                    getString(0) ?: ""
                needHorizontalLine = getBoolean(
                    2,
                    true
                )
            }.recycle()

        // GONE rather than INVISIBLE, so a hidden spacer or divider takes no room.
        spaceView.visibility = if (needSpace) View.VISIBLE else View.GONE
        tagName.text = itemTitle
        tagEditText.hint = itemHint
        horizontalView.visibility = if (needHorizontalLine) View.VISIBLE else View.GONE

        itemText = tagEditText.text
    }
}
