/*
 * Uses reflection to list the dex files loaded by the app's class loader. It reads the pathList
 * field of the loader's superclass, then that object's dexElements array, then each element's
 * dexFile, which is turned into a string. One method logs these paths and another tests them for
 * hot-fix or debug keywords. isMethodAvailable checks whether a class declares a given method.
 * Reflection failures are logged, not thrown.
 */
package com.vallator.hotkidclub.ceo.utils

import android.content.Context
import com.vallator.hotkidclub.ceo.mvvm.logWithTag

object DexDebugHelper {
    // 输出当前 ClassLoader 已加载的 dex 路径
    @JvmStatic
    fun logLoadedDexPaths(context: Context) {
        try {
            val classLoader = context.classLoader
            // The superclass is used because pathList is declared on BaseDexClassLoader, the
            // parent of the app's concrete loader class. A missing field throws and is caught
            // below.
            val pathListField = classLoader.javaClass.superclass?.getDeclaredField("pathList")
            pathListField?.isAccessible = true
            val pathList = pathListField?.get(classLoader)

            val dexElementsField = pathList?.javaClass?.getDeclaredField("dexElements")
            dexElementsField?.isAccessible = true
            val dexElements = dexElementsField?.get(pathList) as? Array<Any?>

            // Elements with a null dexFile are dropped, so the logged indexes count only the
            // remaining files.
            val dexPaths = dexElements?.mapNotNull {
                val dexFileField = it?.javaClass?.getDeclaredField("dexFile")
                dexFileField?.isAccessible = true
                val dexFile = dexFileField?.get(it)
                dexFile?.toString()
            }

            dexPaths?.forEachIndexed { index, path ->
                "Dex[$index]: $path".logWithTag("DexDebugHelper")
            }
        } catch (e: Exception) {
            "Failed to inspect loaded dex paths, error: $e".logWithTag("DexDebugHelper")
        }
    }


    // 检查是否存在热修复或外部注入的 dex 路径
    @JvmStatic
    fun detectSuspiciousDexPaths(context: Context): Boolean {
        // Matching is a case-insensitive substring test, so a path containing "Debug" anywhere,
        // for example an app-debug directory, returns true.
        val suspiciousKeywords = listOf("external", "hotfix", "patch", "tinker", "instant-run", "debug")
        val dexPaths = mutableListOf<String>()

        // If reflection fails partway, the paths already collected are still checked; a failure
        // before any are collected returns false.
        try {
            val classLoader = context.classLoader
            val pathList = classLoader.javaClass.superclass?.getDeclaredField("pathList")?.apply {
                isAccessible = true
            }?.get(classLoader)

            val dexElements = pathList?.javaClass?.getDeclaredField("dexElements")?.apply {
                isAccessible = true
            }?.get(pathList) as? Array<Any?>

            dexElements?.forEach { element ->
                val dexFile = element?.javaClass?.getDeclaredField("dexFile")?.apply {
                    isAccessible = true
                }?.get(element)

                dexFile?.toString()?.let { dexPaths.add(it) }
            }

        } catch (e: Exception) {
            "Error inspecting dex paths, error: $e".logWithTag("DexDebugHelper")
        }

        return dexPaths.any { path ->
            suspiciousKeywords.any { keyword -> path.contains(keyword, ignoreCase = true) }
        }
    }

    // 检查指定方法是否存在
    @JvmStatic
    fun isMethodAvailable(className: String, methodName: String, vararg parameterTypes: Class<*>): Boolean {
        // Class.forName initializes the class. getDeclaredMethod finds only methods declared on
        // that class itself, of any visibility, with exactly these parameter types. Only the two
        // exceptions below are caught.
        return try {
            val clazz = Class.forName(className)
            clazz.getDeclaredMethod(methodName, *parameterTypes)
            true
        } catch (e: ClassNotFoundException) {
            "Class not found: $className".logWithTag("DexDebugHelper")
            false
        } catch (e: NoSuchMethodException) {
            "Method not found: $methodName in $className".logWithTag("DexDebugHelper")
            false
        }
    }
}
