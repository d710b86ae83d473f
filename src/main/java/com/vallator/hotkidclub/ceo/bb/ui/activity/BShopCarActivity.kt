/*
 * Hosts a single cart fragment and colors the status bar. The fragment is the small-B cart or the
 * regular B cart, chosen from the logged-in user's type. No presenter is created, because newP
 * returns null.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BShopCarFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.car.SmallCarFragment
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

/**
 * des:B端购物车-总/小
 */
class BShopCarActivity : BaseActivity<Presentor<*>>(){

    override fun newP(): Presentor<*>? {
        return null
    }

    override fun getLayoutId(): Int= R.layout.activity_simple_shop_car

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_416FFC)
                .init()
        // Both cart kinds are built with newInstance(true), and the choice is made once, when the
        // activity starts.
        val fragment: BaseLazyFragment<*>? = if (LocalUserInfoManager.isSmallB()) SmallCarFragment.newInstance(true)
        else BShopCarFragment.newInstance(true)
        // commitNowAllowingStateLoss adds the fragment at once and does not throw if state has
        // already been saved. The fragment is registered under the tag ShopCar.
        supportFragmentManager.beginTransaction().add(R.id.frame, fragment!!, "ShopCar").show(fragment).commitNowAllowingStateLoss()
    }
    /**
     * Both overloads start the same activity with no extras.
     */
    companion object{
       @JvmStatic
        fun open(activity: Activity){
            activity.startActivity(Intent(activity,BShopCarActivity::class.java))
        }

        @JvmStatic
        fun open(context: Context){
            context.startActivity(Intent(context,BShopCarActivity::class.java))
        }
    }
}
