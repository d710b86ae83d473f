/*
 * Hosts one of many Navigation graphs inside the nav host with id nav_home, chosen by a type
 * string the launcher puts in the intent. The companion start methods store that type under KEY
 * and an optional String or CustomerParamBean under KEY_ARGS. onEvent reads them back, picks a
 * graph, fills a start-argument bundle and attaches the graph to the controller. Later activity
 * results and the end-view anchor are passed on to whichever destination fragment is current. A
 * relaunch through startFlags with the customer manager type is handled in onNewIntent by stepping
 * back one destination or closing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerParamBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.TrialShopFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.ApplyAuthorizationSecondFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HERO_RANK
import com.vallator.hotkidclub.ceo.cp.ui.fragment.trial.TrialShopCarFragment
import com.vallator.hotkidclub.ceo.databinding.ActivityContainerViewBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor

/**
 * 每个主要功能模块的容器
 * 模块功能有：
 *  1、商学院
 *  2、我的客户经理
 *  3、总部安排的活动跟进
 *  4、促销活动
 *  5、定额
 *  6、战神榜
 */
class WantContainerNavActivity : BaseViewModelMActivity<BaseLayoutViewModel, ActivityContainerViewBinding>(
    R.layout.activity_container_view, BaseLayoutViewModel::class.java
), Add2ShopCarManagerEndViewAnchor {


    /**
     * Runs when an existing instance is reused, such as through startFlags. Only the customer
     * manager type reacts; any other type is ignored, and the current graph is never replaced
     * here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if ((WantContainerNavActivity.Type.TYPE_CUSTONMER_MANAGER
                    == intent.getStringExtra(KEY))
        ) {
            val mNavController = findNavController(R.id.nav_home)
            // The back stack list also holds the entry for the graph itself. With only the graph
            // and its start destination (size 2), there is nothing to navigate up to, so the
            // activity finishes instead.
            if ((mNavController.currentBackStack.value as List<*>).size > 2) {
                mNavController.navigateUp()
            } else {
                mActivity.finish()
            }
        }
    }

    override fun onEvent() {
        // Builds the graph from the launch intent; the code below it assumes the nav_home host
        // already exists.
        handlerNavigateUp()
    }

    /**
     * 根据启动类型加载对应的导航图
     */
    private fun handlerNavigateUp() {
        val bundle = Bundle()
        // Every graph receives businessCode as a start argument, whatever the type.
        bundle.putString("businessCode", LocalUserInfoManager.getBusinessCode().toString())
        val key = intent?.getStringExtra(KEY)
        val navGraphResId = getNavGraphResId(key,bundle)
        // A missing or unmatched type gives 0, and then this code sets no graph.
        if (navGraphResId != 0) {
            navigateToGraph(navGraphResId, bundle,key)
        }
    }

    /**
     * Returns 0 for a null or unknown key. For some types it also writes arguments into the
     * bundle, so the same bundle must be passed on to navigateToGraph afterwards.
     */
    private fun getNavGraphResId(key: String?, bundle: Bundle): Int {
        var navGraphResId = 0
        when (key) {
            //-------客户管理--------
            WantContainerNavActivity.Type.TYPE_CUSTONMER_MANAGER -> {
                navGraphResId = R.navigation.nav_customer_manager
                // Only the CustomerParamBean overload of start fills this extra; a launch without
                // it stores null.
                bundle.putParcelable("CustomerParamBean", intent.getParcelableExtra(KEY_ARGS))
            }
            //-----客户信息--------
            WantContainerNavActivity.Type.TYPE_CUSTONMER_MANAGER_INFO -> {
                // Uses the same graph as the customer manager type, but navigateToGraph moves its
                // start destination to the detail fragment, and fromPage tells that page it was
                // opened on its own.
                navGraphResId = R.navigation.nav_customer_manager
                val id = intent.getStringExtra(KEY_ARGS)
                bundle.putString("customerId", id)
                bundle.putString("fromPage", "finishActivity")
            }

            //-------总部安排的活动--------
            WantContainerNavActivity.Type.TYPE_ME_ARRANGE_ACTIVITY -> {
                navGraphResId = R.navigation.nav_me_arrange_activity
                // actId comes from the String overload of start.
                bundle.putString("actId", intent.getStringExtra(KEY_ARGS))
            }
            //-------促销活动--------
            WantContainerNavActivity.Type.TYPE_ARRANGE_ACTIVITY -> navGraphResId =
                R.navigation.nav_arrange_activity
            //-------定额--------
            WantContainerNavActivity.Type.TYPE_QUOTA -> navGraphResId = R.navigation.nav_quota
            //-------商学院--------
            WantContainerNavActivity.Type.TYPE_COLLEGE -> navGraphResId = R.navigation.nav_college
            //-------工作台--------
            WantContainerNavActivity.Type.TYPE_WORK -> navGraphResId = R.navigation.nav_work
            //-------战神榜CEO--------
            WantContainerNavActivity.Type.TYPE_HERO_RANK_CEO -> {
                navGraphResId = R.navigation.nav_hero_ranking
                // Both hero rank types open one graph and differ only in this KEY argument, which
                // holds the HERO_RANK id as a string.
                bundle.putString("KEY", HERO_RANK.CHIEF.id.toString())
            }
            //-------战神榜partner--------
            WantContainerNavActivity.Type.TYPE_HERO_RANK_PARTNER -> {
                navGraphResId = R.navigation.nav_hero_ranking
                bundle.putString("KEY", HERO_RANK.PARTNER.id.toString())
            }
            //----排行----
            WantContainerNavActivity.Type.TYPE_RANK -> navGraphResId = R.navigation.nav_ranking
            //---------试样商品------------
            WantContainerNavActivity.Type.TYPE_TRIAL_SHOP_PRODUCT ->
                navGraphResId= R.navigation.nav_product
            //---------销售预估-------
            WantContainerNavActivity.Type.TYPE_SALES_ESTIMSTE ->
                    navGraphResId= R.navigation.nav_sales_estimate
            //---------盘点任务-------
            WantContainerNavActivity.Type.TYPE_INVENTORY_CHECK ->
                navGraphResId= R.navigation.nav_inventory_task
            //-----金牌导入---
            WantContainerNavActivity.Type.TYPE_GOLD_SHOP_PRODUCT->
                navGraphResId= R.navigation.nav_gold_product
            //-----商务经理---
            WantContainerNavActivity.Type.TYPE_BUSINESS_MANAGER->{
                navGraphResId= R.navigation.nav_business_manager
            }

            //-----产品预订---
            WantContainerNavActivity.Type.TYPE_BOOKING_MANAGER_PRODUCT->{
                navGraphResId= R.navigation.nav_booking_manager_product
            }
        }
        return navGraphResId
    }

    /**
     * Inflates the graph instead of setting it by resource id, so the start destination can be
     * changed before the graph is attached.
     */
    private fun navigateToGraph(navGraphResId: Int, bundle: Bundle?,key: String?) {
        val mNavController = findNavController(R.id.nav_home)
        val navInflater = mNavController.navInflater
        val navGraph = navInflater.inflate(navGraphResId)
        if (WantContainerNavActivity.Type.TYPE_CUSTONMER_MANAGER_INFO == key) {
            navGraph.setStartDestination(R.id.fragment_customer_manager_detail)
        }
        // The bundle becomes the arguments of the start destination. For the customer info type
        // that is the detail fragment, which then gets customerId and fromPage.
        mNavController.setGraph(navGraph, bundle)
    }

    // 点击返回键
    override fun onSupportNavigateUp(): Boolean {
        val mNavController = findNavController(R.id.nav_home)
        // Returns false at the root of the graph, leaving the up action to the caller.
        return mNavController.navigateUp();
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Looked up before either branch, so both branches test the fragment that is on screen
        // when the result arrives.
        val fragment = getFragment()
        // 地址
        if (resultCode == 10 && requestCode == 10) {
         if( fragment is TrialShopCarFragment)    {
             val addressBean=data?.getSerializableExtra("address") as AddressBean
             fragment!!.updateAddressView.invoke(addressBean)
         }
        }
        // 选择合同图片
        if (requestCode == SELECT_CONTRACT_IMAGE && fragment is ApplyAuthorizationSecondFragment
            && resultCode == AppCompatActivity.RESULT_OK
        ) {
            // Every selected image's compressed path is passed to recognizeImage in turn, in
            // selection order.
            for (media in PictureSelector.obtainMultipleResult(data)) {
                fragment.recognizeImage(media.compressPath)
            }
        }
    }

    /**
     * The nav host's primaryNavigationFragment is the destination fragment now shown; the result
     * is null when the host is not found.
     */
    private fun getFragment(): Fragment?{
        return supportFragmentManager.findFragmentById(R.id.nav_home)?.childFragmentManager?.primaryNavigationFragment
    }

    /**
     * Always returns a view: the TrialShopFragment's end view when that fragment is current,
     * otherwise a new View that is not attached anywhere.
     */
    override fun endView(): View {
        val fragment = getFragment()
        var view:View = View(this)
        if(fragment is TrialShopFragment){
            view =fragment!!.getEndView()
        }
        return view
    }


    /**
     * SOURCE retention means the annotation only marks which String parameters take these
     * constants; nothing is checked at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Type {
        /**
         * These values are stored under KEY and matched in getNavGraphResId; a value with no
         * branch there opens no graph.
         */
        companion object {
            /**
             * 商学院
             */
            const val TYPE_COLLEGE = "type_college"

            /**
             * 我的客户经理
             */
            const val TYPE_CUSTONMER_MANAGER = "type_custmer_manager"

            /**
             * Opens the customer manager graph directly at the detail destination, using the id
             * passed as args.
             */
            const val TYPE_CUSTONMER_MANAGER_INFO = "type_custmer_manager_info"

            /**
             * 总部安排的活动跟进
             */
            const val TYPE_ME_ARRANGE_ACTIVITY = "type_me_arrange_activity"

            /**
             * 促销活动
             */
            const val TYPE_ARRANGE_ACTIVITY = "type_arrange_activity"

            /**
             * 定额
             */
            const val TYPE_QUOTA = "type_quota"

            /**
             * 排行榜
             */
            const val TYPE_RANK = "type_ranking"

            /**
             * 战神榜CEO(董事长)
             */
            const val TYPE_HERO_RANK_CEO = "type_hero_ranking_ceo"

            /**
             * 战神榜partner(事业合伙人)
             */
            const val TYPE_HERO_RANK_PARTNER = "type_hero_ranking_partner"

            /**
             * 工作台
             */
            const val TYPE_WORK = "type_work"

            /**
             * 试样模块
             * */
            const val TYPE_TRIAL_SHOP_PRODUCT="type_trial_shop_product"

            /**
             * 销售预估
             * */
            const val TYPE_SALES_ESTIMSTE="type_sales_estimate"

            /**
             * 盘点任务
             * */
            const val TYPE_INVENTORY_CHECK="type_inventory_check"

            /**
             * 金牌导入
             * */
            const val TYPE_GOLD_SHOP_PRODUCT="type_gold_shop_product"

            /**
             * 商务经理
             * */
            const val TYPE_BUSINESS_MANAGER="type_business_manager"

            /**
             * 产品预定
             * */
            const val TYPE_BOOKING_MANAGER_PRODUCT="type_booking_manager_product"
        }
    }

    companion object {
        /**
         * Extra names shared by the start methods and the readers in getNavGraphResId and
         * onNewIntent.
         */
        private const val KEY = "work_key"
        private const val KEY_ARGS = "work_args"

        /**
         * 选择合同图片
         */
        const val SELECT_CONTRACT_IMAGE = 0x66

        /**
         * Passes no args, so types that read KEY_ARGS get null.
         */
        @JvmStatic
        fun start(context: Context, @Type type: String) {
            val intent = Intent(context, WantContainerNavActivity::class.java)
            intent.putExtra(KEY, type)
            context.startActivity(intent)
        }

        /**
         * For types read with getStringExtra, such as customer info and the arranged activity.
         */
        @JvmStatic
        fun start(context: Context, @Type type: String, args: String) {
            val intent = Intent(context, WantContainerNavActivity::class.java)
            intent.putExtra(KEY, type)
            intent.putExtra(KEY_ARGS, args)
            context.startActivity(intent)
        }

        /**
         * Only the customer manager type reads this Parcelable argument.
         */
        @JvmStatic
        fun start(context: Context, @Type type: String, args: CustomerParamBean) {
            val intent = Intent(context, WantContainerNavActivity::class.java)
            intent.putExtra(KEY, type)
            intent.putExtra(KEY_ARGS, args)
            context.startActivity(intent)
        }

        /**
         * When an instance is already on top, CLEAR_TOP with SINGLE_TOP sends the intent to
         * onNewIntent instead of building a new screen. No KEY_ARGS is added.
         */
        @JvmStatic
        fun startFlags(context: Context, @Type type: String) {
            val intent = Intent(context, WantContainerNavActivity::class.java)
            intent.putExtra(KEY, type)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
