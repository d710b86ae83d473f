/*
 * Hosts a FlutterBoost page in an activity that keeps the splash screen up until a task posted to
 * the decor view runs, and that task then runs FlutterTestSuite. Until onDestroy, every resource
 * lookup goes through FlutterDisplayMetricsManager: if its health check fails, its state is reset,
 * and then ensureFlutterDisplayMetrics is applied to the Resources that are returned. onResume
 * repeats the health check and, if it fails, also runs quickDiagnosis. The splash condition and
 * the posted task share the isFlutterReady flag.
 */
package com.vallator.hotkidclub.ceo.flutter

import android.content.res.Resources
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.vallator.hotkidclub.ceo.mvvm.log

/**
 * 自定义FlutterBoostActivity，在获取资源时维护DisplayMetrics状态
 */
class CustomFlutterBoostActivity : FlutterBoostActivity() {

    /**
     * Set only in onDestroy, before super.onDestroy, so lookups made during and after teardown
     * skip the metrics manager.
     */
    private var isDestroyed = false
    /**
     * The splash stays visible while this is false; only the posted task in onCreate sets it to
     * true.
     */
    private var isFlutterReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        log("=== CustomFlutterBoostActivity onCreate 开始 ===")
        
        // 安装SplashScreen，保持显示直到Flutter页面准备就绪
        installSplashScreen()
            .setKeepOnScreenCondition {
                // 只要Flutter页面没有准备就绪，就保持显示
                !isFlutterReady
            }
        
        // The splash screen is installed before super.onCreate, as the androidx splash API
        // requires.
        super.onCreate(savedInstanceState)

        // 在Flutter页面准备完成后，执行测试套件
        window.decorView.post {
            if (!isFlutterReady) {
                // 标记Flutter页面已准备好
                isFlutterReady = true
                // Once the flag is true, the splash condition above releases the splash the next
                // time it is checked.
                log("Flutter页面准备就绪")
                
                // 执行Flutter测试套件
                FlutterTestSuite.runCompleteTestSuite(this@CustomFlutterBoostActivity)
            }
        }
        log("CustomFlutterBoostActivity onCreate完成")
    }

    /**
     * The check and the adjustment run on every lookup until the activity is destroyed, including
     * lookups made from super.onCreate.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()

        // 在获取资源前确保DisplayMetrics状态正确
        if (!isDestroyed) {
            if (!FlutterDisplayMetricsManager.isStateHealthy(resources)) {
                log("检测到DisplayMetrics状态异常，执行重置")
                FlutterDisplayMetricsManager.resetState()
            }

            // 确保正确的DisplayMetrics
            FlutterDisplayMetricsManager.ensureFlutterDisplayMetrics(resources)
        }

        return resources
    }

    override fun onResume() {
        log("=== CustomFlutterBoostActivity onResume ===")

        super.onResume()

        // 额外的保护措施
        if (!isDestroyed) {
            // Reading resources calls the override above, which has already run the same check and
            // adjustment.
            val currentResources = resources
            if (!FlutterDisplayMetricsManager.isStateHealthy(currentResources)) {
                log("onResume检测到DisplayMetrics状态异常，执行重置和修复")
                FlutterDisplayMetricsManager.resetState()
                FlutterDisplayMetricsManager.ensureFlutterDisplayMetrics(resources)

                FlutterTestSuite.quickDiagnosis(this)
            } else {
                log("onResume检测DisplayMetrics状态正常")
            }
        }
    }

    override fun onDestroy() {
        log("=== CustomFlutterBoostActivity onDestroy ===")

        // Setting the flag first means lookups made inside super.onDestroy return plain resources.
        isDestroyed = true
        super.onDestroy()
    }
}
