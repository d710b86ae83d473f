/*
 * Item model for one learning-space tile: holds the image, title and target URL bound to a tile,
 * and on tap opens that URL in WebViewActivity. The companion supplies the tile type keys and the
 * fixed page address for each course.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.space

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.rv.BaseItemViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class LearSpaceItemViewModel(val app: Application) : BaseItemViewModel(app) {

    companion object {
        const val TRIAL = "Trial"
        const val PRELIMINARY = "Preliminary"
        const val RETEST = "Retest"

        fun getTrialUrl(): String {
            return "https://srv.example/ceo/h5operating/?accountId=1&configId=YX2112291735051329#/"
        }

        fun getPreliminaryUrl(): String {
            // Picks the address by getIsPartJob(): only the exact string "2" takes the first
            // branch, and any other value, null included, gets the second. getRetestUrl below
            // follows the same rule.
            switchjob@ when (LocalUserInfoManager.getIsPartJob()) {
                "2"-> {
                    return "https://srv.example/ceo/h5operating/?accountId=1&configId=YX2112301106311253#/"
                }

                else -> {
                    return "https://srv.example/ceo/h5operating/?accountId=1&configId=YX2112301041081124#/"
                }
            }
        }

        fun getRetestUrl(): String {
            switchjob@ when (LocalUserInfoManager.getIsPartJob()) {
                "2"-> {
                    return "https://srv.example/ceo/h5operating/?accountId=1&configId=YX2112301108551778#/"
                }

                else -> {
                    return "https://srv.example/ceo/h5operating/?accountId=1&configId=YX2112301108001064#/"
                }
            }
        }
    }


    val mImage = ObservableField<Int>()
    val mTitle = ObservableField<String>()
    val mType = ObservableField<String>()
    val mJumpUrl = ObservableField<String>()
    val mTrial = ObservableField<Boolean>()


    override fun onItemClick(view: View) {
        // Taps that DoubleCLickUtils flags as a fast repeat are dropped, so a burst of taps opens
        // one page.
        if (DoubleCLickUtils.isFastDoubleClick(view)) return

        //使用 WebViewActivity
        startActivity(
            WebViewActivity::class.java,
            "title" to "${mTitle.get()}",
            "url" to "${mJumpUrl.get()}",
        )
    }


}
