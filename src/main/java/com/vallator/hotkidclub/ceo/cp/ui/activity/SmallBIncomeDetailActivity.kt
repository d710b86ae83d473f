/*
 * Hosts one SmallBIncomeDetailFragment for the WANT_SMALL_B income type. It adds the fragment to
 * the container during setup and passes back presses to it after the default handling.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBIncomeDetailFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.INCOME_TYPE
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager

class SmallBIncomeDetailActivity : BaseActivity<BasePager<*>>() {
  override fun initData(savedInstanceState: Bundle?) {
    // The synchronous commit attaches the fragment before initData returns. This first access also
    // creates the lazy fragment.
    supportFragmentManager.beginTransaction()
        .add(R.id.fl_container, mSmallBIncomeDetailFragment).commitNowAllowingStateLoss()
  }

  override fun newP(): BasePager<SmallBIncomeDetailActivity> {
    return BasePager<SmallBIncomeDetailActivity>()
  }


  /**
   * Lazy, so that setup and back handling share one fragment instance.
   */
  private val mSmallBIncomeDetailFragment by lazy {
    SmallBIncomeDetailFragment.newInstance(INCOME_TYPE.WANT_SMALL_B)
  }




  override fun onBackPressed() {
    // The default back handling runs first, and the fragment's backPressed is called only after
    // it.
    super.onBackPressed()
    mSmallBIncomeDetailFragment?.backPressed()
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_income_detail
  }

  companion object {
    @JvmStatic
    fun start(context: Context) {
      context.startActivity(Intent(context, SmallBIncomeDetailActivity::class.java))
    }
  }
}
