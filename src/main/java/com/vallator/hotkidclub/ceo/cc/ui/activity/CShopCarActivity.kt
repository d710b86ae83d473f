/*
 * Hosts CShopCarFragment as a standalone screen. initData sets up the immersive status bar against
 * head_home, then adds the fragment to the frame container under the tag "ShopCar". No presenter
 * is used, so newP returns null.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CShopCarFragment
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.Presentor

class CShopCarActivity : BaseActivity<Presentor<*>>() {

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, CShopCarActivity::class.java));
        }

        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, CShopCarActivity::class.java));

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(R.id.head_home)
            .init()
        val shopCarFragment = CShopCarFragment.newInstance(true)
        supportFragmentManager.beginTransaction().run {
            // The !! throws if newInstance returns null; the fragment is added and shown in a
            // single transaction.
            add(R.id.frame, shopCarFragment!!, "ShopCar").show(shopCarFragment)
            commit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_simple_shop_car
    }

    override fun newP(): Presentor<*>? {
        return null
    }
}
