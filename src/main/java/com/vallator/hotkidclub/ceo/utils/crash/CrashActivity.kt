/*
 * Relaunches the main screen after a crash. start() opens this activity in a new task, and
 * onCreate at once calls BMainActivity.start and then closes itself, so this screen never shows
 * any content of its own.
 */
package com.vallator.hotkidclub.ceo.utils.crash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity

class CrashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BMainActivity.start(this)
        // Finishing right away keeps this activity off the back stack behind the main screen.
        finish()
    }

    // 屏蔽返回键
    override fun onBackPressed() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context, msg: String) {
            val intent = Intent(context, CrashActivity::class.java)
            // NEW_TASK lets the activity start even when start receives a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("CRASH", msg)
            context.startActivity(intent)
        }
    }
}
