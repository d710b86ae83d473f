/*
 * Runs diagnostic checks on an activity's display metrics around calls to
 * FlutterDisplayMetricsManager and reports the outcome through the log. runCompleteTestSuite runs
 * up to three checks in order, each returning a TestResult, then gathers them into a TestReport
 * and prints it. The third check runs only for CustomFlutterBoostActivity. quickDiagnosis instead
 * logs screen info, resets the manager's state when it reports unhealthy, compares density with a
 * value derived from smallestScreenWidthDp, applies the manager's ensure call and logs whether
 * density changed. The object keeps no state of its own; every check reads and changes the
 * activity's shared Resources.
 */
package com.vallator.hotkidclub.ceo.flutter

import android.app.Activity
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import com.vallator.hotkidclub.ceo.mvvm.log

/**
 * Flutter测试套件
 * 
 * 验证：
 * 1. DisplayMetrics稳定性
 * 2. BaseActivity冲突解决
 * 3. Resources拦截
 */
object FlutterTestSuite {
    
    /**
     * 执行完整的测试套件
     */
    fun runCompleteTestSuite(activity: Activity): TestReport {
        log("🚀 === Flutter完整测试开始 ===")
        
        // Results are appended in run order; because each test catches its own exceptions, this
        // normally ends with two or three entries.
        val results = mutableListOf<TestResult>()
        
        try {
            // 测试1: DisplayMetrics稳定性
            results.add(testDisplayMetricsStability(activity))
            
            // 测试2: BaseActivity冲突解决
            results.add(testBaseActivityConflict(activity))
            
            // 测试3: Resources拦截测试
            if (activity is com.vallator.hotkidclub.ceo.flutter.CustomFlutterBoostActivity) {
                // Only CustomFlutterBoostActivity gets the third check, so a plain activity yields
                // a report of two tests.
                results.add(testResourcesInterception(activity))
            }
            
        } catch (e: Exception) {
            // Each test returns a failed result instead of throwing, so this entry appears only if
            // something outside those calls throws; results added before the throw are kept.
            results.add(TestResult("测试套件执行", false, "异常: ${e.message}"))
        }
        
        val totalTests = results.size
        val passedTests = results.count { it.passed }
        val failedTests = totalTests - passedTests
        
        val report = TestReport(totalTests, passedTests, failedTests, results)
        
        // 输出测试报告
        printTestReport(report)
        
        log("🏁 === 完整测试结束 ===")
        return report
    }
    
    /**
     * 测试1: DisplayMetrics稳定性
     */
    private fun testDisplayMetricsStability(activity: Activity): TestResult {
        return try {
            val densityHistory = mutableListOf<Float>()
            
            // 多次检查DisplayMetrics变化
            repeat(3) {
                // Each round re-applies the manager's metrics before reading density, so the check
                // passes when three consecutive applications leave density within 0.01 of one
                // another.
                FlutterDisplayMetricsManager.ensureFlutterDisplayMetrics(activity.resources)
                densityHistory.add(activity.resources.displayMetrics.density)
            }
            
            val maxVariation = if (densityHistory.size > 1) {
                // This is the spread of the three readings; for example 2.625, 2.625 and 2.63 give
                // 0.005, which passes.
                densityHistory.maxOrNull()!! - densityHistory.minOrNull()!!
            } else 0f
            
            val passed = maxVariation < 0.01f // 允许很小的浮点误差
            
            TestResult(
                testName = "DisplayMetrics稳定性",
                passed = passed,
                message = if (passed) "DisplayMetrics稳定" else "DisplayMetrics不稳定，变化: $maxVariation",
                details = mapOf("maxVariation" to maxVariation, "densityHistory" to densityHistory)
            )
            
        } catch (e: Exception) {
            TestResult("DisplayMetrics稳定性", false, "测试异常: ${e.message}")
        }
    }
    
    /**
     * 测试2: BaseActivity冲突解决
     */
    private fun testBaseActivityConflict(activity: Activity): TestResult {
        return try {
            log("🔧 测试BaseActivity冲突解决...")
            
            // 记录重置前的状态
            FlutterDisplayMetricsManager.ensureFlutterDisplayMetrics(activity.resources)
            // The baseline is taken right after the manager has applied its metrics, so it is the
            // value the later repair must return to.
            val beforeDensity = activity.resources.displayMetrics.density
            val beforeDensityDpi = activity.resources.displayMetrics.densityDpi
            
            // 模拟BaseActivity.updateConfiguration的调用
            val config = Configuration()
            config.setToDefaults()
            // This pushes a default Configuration into the activity's Resources together with
            // their current metrics, which is the disturbance the test then expects the manager to
            // undo.
            activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
            
            // 检查重置后的状态
            val afterResetDensity = activity.resources.displayMetrics.density
            val afterResetDensityDpi = activity.resources.displayMetrics.densityDpi
            // A shift of more than 0.1 counts as a reset; any smaller drift counts as no reset.
            val wasActuallyReset = kotlin.math.abs(afterResetDensity - beforeDensity) > 0.1f
            
            // 重新确保Flutter DisplayMetrics
            FlutterDisplayMetricsManager.ensureFlutterDisplayMetrics(activity.resources)
            val afterFixDensity = activity.resources.displayMetrics.density
            val afterFixDensityDpi = activity.resources.displayMetrics.densityDpi
            // The repair is judged against the baseline, not the reset value: a baseline of 2.625,
            // a reset to 1.0 and a repaired 2.625 give wasFixed true.
            val wasFixed = kotlin.math.abs(afterFixDensity - beforeDensity) < 0.1f
            
            // Both conditions are needed, so if the defaults did not move density by more than
            // 0.1, the test fails even though the metrics were never disturbed.
            val actuallyPassed = wasActuallyReset && wasFixed
            // The not-reset case is checked first, so its message wins whenever both flags are
            // false.
            val message = when {
                !wasActuallyReset -> "DisplayMetrics未被重置，可能已经是正确状态"
                !wasFixed -> "DisplayMetrics被重置但修复失败"
                else -> "成功检测并修复BaseActivity冲突"
            }
            
            val details = mapOf(
                "beforeDensity" to beforeDensity,
                "beforeDensityDpi" to beforeDensityDpi,
                "afterResetDensity" to afterResetDensity,
                "afterResetDensityDpi" to afterResetDensityDpi,
                "afterFixDensity" to afterFixDensity,
                "afterFixDensityDpi" to afterFixDensityDpi,
                "wasActuallyReset" to wasActuallyReset,
                "wasFixed" to wasFixed
            )
            
            log("BaseActivity冲突测试详情:")
            log("  重置前: density=$beforeDensity, densityDpi=$beforeDensityDpi")
            log("  重置后: density=$afterResetDensity, densityDpi=$afterResetDensityDpi")
            log("  修复后: density=$afterFixDensity, densityDpi=$afterFixDensityDpi")
            log("  是否被重置: ${if (wasActuallyReset) "是" else "否"}")
            log("  是否修复成功: ${if (wasFixed) "是" else "否"}")
            log("BaseActivity冲突测试结果: ${if (actuallyPassed) "✅ 通过" else "⚠️ $message"}")
            
            TestResult("BaseActivity冲突解决", actuallyPassed, message, details)
            
        } catch (e: Exception) {
            TestResult("BaseActivity冲突解决", false, "冲突测试异常: ${e.message}")
        }
    }
    
    /**
     * 测试3: Resources拦截测试
     */
    private fun testResourcesInterception(activity: CustomFlutterBoostActivity): TestResult {
        return try {
            // 测试转发的Resources是否正常工作
            val densityHistory = mutableListOf<Float>()
            
            repeat(3) {
                // Density is read three times without calling the manager, so this only checks
                // that the activity's Resources return the same density on every read.
                val density = activity.resources.displayMetrics.density
                densityHistory.add(density)
            }
            
            // Every reading is compared with the first one, within 0.01.
            val isConsistent = densityHistory.all { kotlin.math.abs(it - densityHistory[0]) < 0.01f }
            
            TestResult(
                testName = "Resources拦截",
                passed = isConsistent,
                message = if (isConsistent) "Resources拦截正常" else "Resources拦截异常",
                details = mapOf("densityHistory" to densityHistory)
            )
            
        } catch (e: Exception) {
            TestResult("Resources拦截", false, "测试异常: ${e.message}")
        }
    }
    
    /**
     * 快速诊断
     */
    fun quickDiagnosis(activity: Activity) {
        log("🔍 === Flutter快速诊断 ===")
        
        try {
            // 1. 屏幕信息
            val screenInfo = getScreenInfo(activity)
            log(screenInfo)
            
            // 2. 检查稳定性
            val isHealthy = FlutterDisplayMetricsManager.isStateHealthy(activity.resources)
            log("状态健康度: ${if (isHealthy) "✅ 健康" else "⚠️ 异常"}")
            
            // 如果检测到异常，执行重置
            if (!isHealthy) {
                log("检测到状态异常，执行重置...")
                // The reset happens before the baseline is read, so the ensure call below starts
                // from the reset state.
                FlutterDisplayMetricsManager.resetState()
            }
            
            // 3. 当前DisplayMetrics
            val beforeDensity = activity.resources.displayMetrics.density
            val beforeDensityDpi = activity.resources.displayMetrics.densityDpi
            // This checks the metrics as they are before the ensure call, and its result is only
            // logged.
            val isPreviouslyConsistent = validateDisplayMetrics(activity)
            log("DisplayMetrics状态: ${if (isPreviouslyConsistent) "✅ 正常" else "❌ 异常"}")
            
            // 4. 确保正确状态
            FlutterDisplayMetricsManager.ensureFlutterDisplayMetrics(activity.resources)
            
            // 5. 最终验证
            val afterDensity = activity.resources.displayMetrics.density
            val afterDensityDpi = activity.resources.displayMetrics.densityDpi
            // Density uses a 0.01 tolerance and densityDpi an integer tolerance of 1, so a dpi
            // change of exactly 1 alone is not reported.
            val needsFix = kotlin.math.abs(afterDensity - beforeDensity) > 0.01f || 
                          kotlin.math.abs(afterDensityDpi - beforeDensityDpi) > 1
            
            if (needsFix) {
                log("DisplayMetrics已调整:")
                log("  调整前: density=$beforeDensity, densityDpi=$beforeDensityDpi")
                log("  调整后: density=$afterDensity, densityDpi=$afterDensityDpi")
            } else {
                log("DisplayMetrics无需调整，已是正确状态")
            }
            
            val finalStatus = validateDisplayMetrics(activity)
            val finalHealthy = FlutterDisplayMetricsManager.isStateHealthy(activity.resources)
            log("最终状态: ${if (finalStatus && finalHealthy) "✅ 正常" else "❌ 仍有问题"}")
            
            // 额外检测：可能的长时间锁屏恢复场景
            if (!isHealthy && finalHealthy) {
                log("🔒 检测到可能的长时间锁屏恢复场景，状态已自动修复")
            }
            
        } catch (e: Exception) {
            log("快速诊断异常: ${e.message}")
        }
        
        log("🔍 === 快速诊断完成 ===")
    }
    
    // === 工具方法 ===
    
    private fun validateDisplayMetrics(activity: Activity): Boolean {
        return try {
            val resources = activity.resources
            val currentMetrics = resources.displayMetrics
            val configuration = resources.configuration
            
            // 获取系统原始DisplayMetrics
            val systemMetrics = DisplayMetrics()
            val windowManager = activity.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager
            // The display's metrics are read into a fresh object, kept apart from the activity's
            // possibly adjusted Resources metrics.
            windowManager.defaultDisplay.getMetrics(systemMetrics)
            
            // 计算预期的密度
            val smallestWidthDp = configuration.smallestScreenWidthDp
            val targetScaleFactor = calculateExpectedScaleFactor(smallestWidthDp)
            // For example, a system density of 3.0 with smallestWidthDp 400 gives a factor of
            // 1.14167 and an expected density of about 2.628, which the activity's density must
            // match within 0.01.
            val expectedDensity = systemMetrics.density / targetScaleFactor
            
            kotlin.math.abs(currentMetrics.density - expectedDensity) < 0.01f
        } catch (e: Exception) {
            // Any failure, including the service lookup or the cast, is reported as inconsistent.
            false
        }
    }
    
    private fun getScreenInfo(activity: Activity): String {
        return try {
            val resources = activity.resources
            val configuration = resources.configuration
            val displayMetrics = resources.displayMetrics
            
            "📱 屏幕: ${configuration.smallestScreenWidthDp}dp, " +
            "density: ${displayMetrics.density}, " +
            "分辨率: ${displayMetrics.widthPixels}×${displayMetrics.heightPixels}"
        } catch (e: Exception) {
            "获取屏幕信息失败: ${e.message}"
        }
    }
    
    /**
     * Branches are upper bounds and the first match wins: 360 gives 1.125 while 361 gives 1.14167.
     * Above 720 the factor grows linearly, so 800 gives 2.5. Zero or negative widths fall into the
     * first branch.
     */
    private fun calculateExpectedScaleFactor(smallestWidthDp: Int): Float {
        return when {
            smallestWidthDp <= 320 -> 1.0f
            smallestWidthDp <= 360 -> 1.125f
            smallestWidthDp <= 411 -> 1.14167f
            smallestWidthDp <= 480 -> 1.5f
            smallestWidthDp <= 600 -> 1.875f
            smallestWidthDp <= 720 -> 2.25f
            else -> smallestWidthDp / 320.0f
        }
    }
    
    private fun printTestReport(report: TestReport) {
        log("📋 测试报告: 总数${report.totalTests}, 通过${report.passedTests}, 失败${report.failedTests}")
        // For example, 2 passes out of 3 gives 0.6667, which prints as 66.7%.
        log("成功率: ${"%.1f".format(report.successRate * 100)}%")
        
        report.results.forEach { result ->
            val status = if (result.passed) "✅" else "❌"
            log("$status ${result.testName}: ${result.message}")
        }
    }
    
    // === 数据类 ===
    
    data class TestResult(
        val testName: String,
        val passed: Boolean,
        val message: String,
        val details: Map<String, Any> = emptyMap()
    )
    
    /**
     * The counts come from the caller and are not checked against results.
     */
    data class TestReport(
        val totalTests: Int,
        val passedTests: Int,
        val failedTests: Int,
        val results: List<TestResult>
    ) {
        /**
         * An empty report gives 0 instead of dividing by zero.
         */
        val successRate: Float get() = if (totalTests > 0) passedTests.toFloat() / totalTests else 0f
    }
}
