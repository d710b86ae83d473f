/*
 * Shows a fixed image resource in a zoomable view, under a toolbar with a back icon and a
 * hard-coded Chinese title. No presenter is created, and all view setup happens in initData.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.Presentor

class AboutWebchatActivity : BaseActivity<Presentor<*>>() {

    /**
     * Returning null here means this screen runs without a presenter.
     */
    override fun newP(): Presentor<*>? {
        return null
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_about_webchat
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, false)

        toolbar?.setNavigationIcon(R.drawable.action_back)

        val centerTitle: TextView = findViewById(R.id.center_title)
        centerTitle.text = "微信服务号"

        val webchat:SubsamplingScaleImageView = findViewById(R.id.webchat)
        // ImageSource.resource loads the drawable from app resources, so the image can be
        // pinch-zoomed and panned.
        webchat.setImage(ImageSource.resource(R.drawable.company_webchat))

    }
}
