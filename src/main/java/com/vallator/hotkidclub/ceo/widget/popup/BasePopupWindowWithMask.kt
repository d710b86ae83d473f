/*
 * Popup base that dims the screen behind itself. The constructor configures the window and takes
 * its content, width and height from the three abstract hooks. Each anchored show first adds a
 * full-screen mask view as a sub-window of the anchor's window. The mask stays until dismiss() or
 * the back key removes it, and removeMask clears the reference so each mask is removed at most
 * once.
 */
package com.vallator.hotkidclub.ceo.widget.popup

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

abstract class BasePopupWindowWithMask(var context: Context) : PopupWindow(context) {

    private var maskView: View? = null

    private var windowManager: WindowManager? = null

    /**
     * Subclass hooks run here, during base construction, so they cannot rely on subclass state
     * that is set later in construction. The empty ColorDrawable background is applied last.
     */
    init {
        windowManager =  context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        isOutsideTouchable = false
        isFocusable = false
        isTouchable = true
        contentView = initContentView()
        height = initHeight()
        width = initWidth()
        setBackgroundDrawable(ColorDrawable())
    }

    protected abstract fun initHeight(): Int

    protected abstract fun initWidth(): Int

    protected abstract fun initContentView(): View

    override fun showAsDropDown(anchor: View) {
        val token = anchor.windowToken
        addMask(token)
        super.showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        val token = anchor.windowToken
        addMask(token)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    /**
     * Unlike the drop-down overloads, this path adds no mask.
     */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
    }


    // Adds a translucent full-screen view behind the popup; back key closes both
    private fun addMask(token: IBinder) {
        // Using FIRST_SUB_WINDOW with the anchor's token attaches the mask to the anchor's window.
        // Because the mask is added before the popup is shown, the popup's window is placed over
        // it.
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.format = PixelFormat.TRANSLUCENT
        params.type = WindowManager.LayoutParams.FIRST_SUB_WINDOW
        params.token = token
        maskView = View(context).apply {
            setBackgroundColor(0x7f000000)
        }

        maskView?.apply {
            fitsSystemWindows = false
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeMask()
                    dismiss()
                }
                // Returning false leaves the key event unconsumed, so other handlers still receive
                // it.
                return@setOnKeyListener false
            }
        }
        windowManager?.addView(maskView, params)

    }

    private fun removeMask() {
        maskView?.let {
            windowManager?.removeViewImmediate(it)
            maskView = null
        }
    }

    /**
     * The mask is removed first so it disappears together with the popup. AreaPopupWindow calls
     * this both after a row tap and directly.
     */
    override fun dismiss() {
        removeMask()
        super.dismiss()
    }
}
