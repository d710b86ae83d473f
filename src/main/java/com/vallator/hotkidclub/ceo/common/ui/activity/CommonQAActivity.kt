/*
 * Shows a common-questions page whose layout the caller can choose. Passing a layout id to start
 * sends it under COMMON_QA_LAYOUT; without one, activity_common_qa is used. onCreate reads the id
 * first so that getLayoutId can return it.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager

import kotlin.jvm.JvmStatic

class CommonQAActivity : BaseActivity<BasePager<*>>() {

    private val centerTitle: TextView by lazy { findViewById<TextView>(R.id.center_title) }
    private var defaultLayoutId = 0

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, CommonQAActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context, layoutId: Int){
            var intent = Intent(context, CommonQAActivity::class.java)
            intent.putExtra("COMMON_QA_LAYOUT", layoutId)
            context.startActivity(intent)
        }
    }

    override fun newP(): BasePager<*>? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        centerTitle.text = "常见问题"
    }

    override fun getLayoutId(): Int {
        return defaultLayoutId
    }

    /**
     * defaultLayoutId is set before super.onCreate so that, if the base class reads getLayoutId
     * there, it gets the chosen layout instead of the initial 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        defaultLayoutId = intent.getIntExtra("COMMON_QA_LAYOUT", R.layout.activity_common_qa)
        super.onCreate(savedInstanceState)
    }
}
