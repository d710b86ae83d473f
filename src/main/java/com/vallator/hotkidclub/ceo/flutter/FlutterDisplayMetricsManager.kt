/*
 * Rescales the app's DisplayMetrics so Flutter pages render at a density derived from smallest
 * screen width instead of the device's own. init must run first to capture the original density
 * values. ensureFlutterDisplayMetrics then recomputes cached targets whenever
 * smallestScreenWidthDp changes, and writes them into the given Resources' metrics when they drift
 * past tolerance. Writes are counted in one-second windows: more than 10 in a window, or a live
 * density outside 0.5–2x the original, sets a lock that skips calls for 2 seconds. getDebugInfo,
 * isStateHealthy and resetState read or clear this shared singleton state.
 */
package com.vallator.hotkidclub.ceo.flutter

import android.app.Application
import android.content.res.Resources
import android.util.DisplayMetrics
import com.vallator.hotkidclub.ceo.mvvm.log
import kotlin.math.abs

/**
 * Flutter DisplayMetrics 统一管理工具类
 * 
 * 用于Flutter页面的缩放问题：
 * 1. 初始化时记录原始DisplayMetrics
 * 2. 按smallestWidth检查并修正DisplayMetrics
 * 3. 修改过于频繁或缩放比例异常时暂时锁定
 */
object FlutterDisplayMetricsManager {

    /**
     * Captured once in init and never updated afterwards; every target and every scale ratio below
     * is computed against these.
     */
    private var originalDensity: Float = 0f
    private var originalScaledDensity: Float = 0f  
    private var originalDensityDpi: Int = 0
    /**
     * -1 forces the first ensure call to compute targets, since it never equals a real
     * smallestScreenWidthDp.
     */
    private var lastSmallestWidth: Int = -1
    
    // 目标DisplayMetrics
    private var lastTargetDensity: Float = 0f
    /**
     * Cached targets, recomputed only when smallestWidth changes but compared with the live
     * metrics on every call.
     */
    private var lastTargetScaledDensity: Float = 0f
    private var lastTargetDensityDpi: Int = 0

    // 智能降频策略相关变量
    private var modificationCount: Int = 0
    /**
     * Set both on a successful write and when a lock is taken, so it also marks the start of the
     * 2-second lock.
     */
    private var lastModificationTime: Long = 0
    /**
     * Starting at 0 makes the first call open a fresh window.
     */
    private var windowStartTime: Long = 0
    private var isLocked: Boolean = false
    private var isInitialized: Boolean = false
    
    /**
     * The counter grows only on calls that need a fix, so the 11th such call inside one window
     * takes the lock instead of writing.
     */
    private const val MAX_MODIFICATIONS_PER_SECOND = 10 // 每秒最大修改次数
    private const val LOCK_DURATION_MS = 2000L // 锁定时长2秒
    /**
     * Applies to density and scaledDensity; densityDpi is an Int and allows a difference of 1
     * instead.
     */
    private const val DENSITY_TOLERANCE = 0.001f // 密度误差容忍范围

    /**
     * 初始化管理器，记录原始DisplayMetrics
     */
    fun init(application: Application) {
        // A second call keeps the first-captured values, so originals are not replaced by metrics
        // this manager has already rewritten.
        if (isInitialized) return
        
        try {
            val originalMetrics = application.resources.displayMetrics
            originalDensity = originalMetrics.density
            originalScaledDensity = originalMetrics.scaledDensity
            originalDensityDpi = originalMetrics.densityDpi
            
            log("FlutterDisplayMetricsManager初始化完成")
            log("原始DisplayMetrics - density: ${originalDensity}, scaledDensity: $originalScaledDensity, densityDpi: $originalDensityDpi")
            
            // Set only after all three values are read; if reading throws, the manager stays
            // uninitialized and every other method returns early.
            isInitialized = true
        } catch (e: Exception) {
            e.printStackTrace()
            log("FlutterDisplayMetricsManager初始化失败: ${e.message}")
        }
    }

    /**
     * 确保Flutter页面有正确的DisplayMetrics
     * 添加智能降频机制防止重复修改
     */
    fun ensureFlutterDisplayMetrics(resources: Resources) {
        if (!isInitialized) {
            log("FlutterDisplayMetricsManager未初始化")
            return
        }
        
        // 智能频率控制检查
        val currentTime = System.currentTimeMillis()
        // The lock is timed from lastModificationTime; the isLocked flag itself is cleared only by
        // the window reset below or by resetState.
        if (isLocked && (currentTime - lastModificationTime) < LOCK_DURATION_MS) {
            return // 被锁定时跳过
        }
        
        // 重置计数器（超过1秒）
        if ((currentTime - windowStartTime) > 1000) {
            modificationCount = 0
            isLocked = false
            windowStartTime = currentTime
        }
        
        try {
            val displayMetrics = resources.displayMetrics
            val currentConfig = resources.configuration
            val currentSmallestWidth = currentConfig.smallestScreenWidthDp
            
            // 检查配置是否有变更
            if (currentSmallestWidth != lastSmallestWidth) {
                val scaleFactor = calculateOptimalScaleFactor(currentSmallestWidth)
                lastSmallestWidth = currentSmallestWidth
                
                // 重新计算目标DisplayMetrics
                lastTargetDensity = originalDensity / scaleFactor
                lastTargetScaledDensity = originalScaledDensity / scaleFactor
                lastTargetDensityDpi = (originalDensityDpi / scaleFactor).toInt()
                
                log("配置变更，重新计算DisplayMetrics")
                log("smallestWidth: ${currentSmallestWidth}dp, scaleFactor: $scaleFactor")
            }
            
            // 检查DisplayMetrics是否需要修复
            val densityDifference = abs(displayMetrics.density - lastTargetDensity)
            val scaledDensityDifference = abs(displayMetrics.scaledDensity - lastTargetScaledDensity)
            // The tolerance of 1 absorbs the truncation applied when the target dpi was derived.
            val densityDpiDifference = abs(displayMetrics.densityDpi - lastTargetDensityDpi)

            val needsFix = densityDifference > DENSITY_TOLERANCE ||
                          scaledDensityDifference > DENSITY_TOLERANCE ||
                          densityDpiDifference > 1

            if (needsFix) {
                // 异常缩放比例检查
                val currentScaleRatio = displayMetrics.density / originalDensity
                // The ratio uses the live density before correction, not the target, so metrics
                // changed elsewhere to an extreme value lock the manager rather than being
                // overwritten.
                if (currentScaleRatio < 0.5f || currentScaleRatio > 2.0f) {
                    log("检测到异常缩放比例: ${currentScaleRatio}，跳过本次修改")
                    log("当前density: ${displayMetrics.density}, 原始density: $originalDensity")
                    isLocked = true
                    lastModificationTime = currentTime
                    return
                }

                // 应用修改并增加计数
                modificationCount++
                
                // 检查是否过度频繁
                if (modificationCount > MAX_MODIFICATIONS_PER_SECOND) {
                    log("检测到过度频繁的DisplayMetrics修改，暂时锁定")
                    isLocked = true
                    lastModificationTime = currentTime
                    return
                }
                
                // Writes straight into the metrics object held by this Resources, so every later
                // reader of these resources sees the rescaled values.
                displayMetrics.density = lastTargetDensity
                displayMetrics.scaledDensity = lastTargetScaledDensity
                displayMetrics.densityDpi = lastTargetDensityDpi
                
                lastModificationTime = currentTime
                
                log("DisplayMetrics已修复")
                log("修改详情 - density: ${displayMetrics.density} (差异: ${String.format("%.4f", densityDifference)}), " +
                    "scaledDensity: ${displayMetrics.scaledDensity}, " +
                    "densityDpi: ${displayMetrics.densityDpi}")
                log("修改次数: $modificationCount")
            }
            
        } catch (e: Exception) {
            e.printStackTrace()
            log("确保Flutter DisplayMetrics失败: ${e.message}")
        }
    }

    /**
     * 获取当前调试信息
     */
    fun getDebugInfo(resources: Resources): String {
        if (!isInitialized) return "未初始化"
        
        val displayMetrics = resources.displayMetrics
        val config = resources.configuration
        val currentTime = System.currentTimeMillis()
        
        return """
            |当前配置: smallestWidth=${config.smallestScreenWidthDp}dp
            |当前DisplayMetrics: density=${displayMetrics.density}, scaledDensity=${displayMetrics.scaledDensity}, densityDpi=${displayMetrics.densityDpi}
            |目标DisplayMetrics: density=$lastTargetDensity, scaledDensity=$lastTargetScaledDensity, densityDpi=$lastTargetDensityDpi
            |原始DisplayMetrics: density=$originalDensity, scaledDensity=$originalScaledDensity, densityDpi=$originalDensityDpi
            |状态信息: 修改次数=$modificationCount, 是否锁定=$isLocked, 距离上次修改=${currentTime - lastModificationTime}ms
            |缩放比例: ${displayMetrics.density / originalDensity}
        """.trimMargin()
    }
    
    /**
     * 重置状态
     */
    fun resetState() {
        // Originals, targets, lastSmallestWidth and windowStartTime are left as they are, so
        // targets are not recomputed by a reset.
        modificationCount = 0
        isLocked = false
        lastModificationTime = 0
        log("DisplayMetrics状态已重置")
    }

    /**
     * 检查当前状态是否正常
     */
    fun isStateHealthy(resources: Resources): Boolean {
        if (!isInitialized) return false

        val currentMetrics = resources.displayMetrics
        val currentScaleRatio = currentMetrics.density / originalDensity

        // 检查缩放比例是否在合理范围内
        val scaleRatioValid = (currentScaleRatio >= 0.5f && currentScaleRatio <= 2.0f) ||
                abs(currentMetrics.density - lastTargetDensity) <= DENSITY_TOLERANCE

        // 检查是否不在异常锁定状态
        val notLocked = !isLocked || (System.currentTimeMillis() - lastModificationTime) > LOCK_DURATION_MS

        return scaleRatioValid && notLocked
    }
    
    /**
     * 根据smallestWidth计算最优缩放比例
     */
    private fun calculateOptimalScaleFactor(smallestWidth: Int): Float {
        // Each branch covers widths up to its bound, e.g. 400dp gives 1.14167 and 600dp gives
        // 1.875; at 480, 600 and 720 the factor equals width/320, so the final branch continues
        // from 2.25 (800dp gives 2.5).
        return when {
            // 参考宽度 320dp
            smallestWidth <= 320 -> 1.0f
            // 小屏设备 (如 360dp宽度)
            smallestWidth <= 360 -> 1.125f  
            // 中屏设备 (如 411dp宽度)
            smallestWidth <= 411 -> 1.14167f
            // 大屏设备 (如 480dp宽度)
            smallestWidth <= 480 -> 1.5f
            // 超大屏/平板设备
            smallestWidth <= 600 -> 1.875f
            // 平板设备 (720dp以内)
            smallestWidth <= 720 -> 2.25f
            // 更宽的设备按320dp参考宽度等比缩放
            else -> {
                val targetScale = smallestWidth / 320f
                targetScale
            }
        }
    }
}
