/*
 * The college screen: hosts the nav_college graph (college home, classify report, manual and
 * report search fragments) in the nav host nav_home of activity_container_view, as the container
 * screen does for its types. The start destination gets businessCode as an argument.
 * startSourceView records which screen opened it in the "source" extra.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityContainerViewBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class CollegeNavActivity : BaseViewModelMActivity<BaseLayoutViewModel, ActivityContainerViewBinding>(
    R.layout.activity_container_view, BaseLayoutViewModel::class.java
) {

    override fun onEvent() {
        val bundle = Bundle()
        bundle.putString("businessCode", LocalUserInfoManager.getBusinessCode().toString())
        findNavController(R.id.nav_home).setGraph(R.navigation.nav_college, bundle)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_home).navigateUp()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CollegeNavActivity::class.java))
        }

        @JvmStatic
        fun startSourceView(context: Context, source: String) {
            val intent = Intent(context, CollegeNavActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
