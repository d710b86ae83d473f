/*
 * Shows a full-screen, swipeable gallery of images given as URL strings, with one
 * LookBigImgFragment per URL inside a ViewPager. A two-part counter shows the current index and
 * the total, and a button closes the screen. Callers use one of the start overloads, which drop
 * empty input and pack the URLs and starting index into the intent. initData then reads them back,
 * builds the pager and keeps the index label in step through a page-change listener.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.droidlover.xdroidmvp.base.XFragmentAdapter
import cn.droidlover.xdroidmvp.mvp.IPresent
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.fragment.LookBigImgFragment
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity

/**
 * 查看大图
 */
class LookBigImgActivity : BaseActivity<IPresent<*>>() {
    companion object {
        /**
         * These intent keys are shared by start and initData, so renaming one side breaks the
         * hand-off.
         */
        private const val IMAGE_URLS = "IMAGES"
        private const val POSITION = "POSITION"

        @JvmStatic
        fun start(activity: Context, urls: ArrayList<String>?, position: Int) {
            // A null or empty list starts nothing, so the screen never opens with zero pages.
            if (urls.isNullOrEmpty()) {
                return
            }
            val intent = Intent(activity, LookBigImgActivity::class.java)
            intent.putStringArrayListExtra(IMAGE_URLS, urls)
            intent.putExtra(POSITION, position)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Context, urls: List<String>?, position: Int) {
            if (urls.isNullOrEmpty()) {
                return
            }
            // The intent extra needs an ArrayList. A one-element list is rebuilt with
            // safeGet(0).orEmpty(), so a null element becomes an empty string. A larger list is
            // reused as it is when it already is an ArrayList.
            val urlArr = when (urls.size) {
                1 -> arrayListOf(urls.safeGet(0).orEmpty())
                // a List that is not a java.util.ArrayList is copied instead of cast
                else -> urls as? ArrayList<String> ?: ArrayList(urls)
            }
            start(activity, urlArr, position)
        }
    }

    private var urls: ArrayList<String>? = null
    private var position: Int = 0
    private val ivClose by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_close) }
    private val tvImgPosition by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_img_position) }
    private val tvImgCount by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_img_count) }
    private val viewPager by lazy(LazyThreadSafetyMode.NONE) { findViewById<ViewPager>(R.id.view_pager) }

    private val mFragments = ArrayList<Fragment>()

    override fun initData(savedInstanceState: Bundle?) {
        hideStatusBar()

        urls = intent.getStringArrayListExtra(IMAGE_URLS)
        // The pager starts on the first page when the extra is absent.
        position = intent.getIntExtra(POSITION, 0)

        // This writes only the total, once: five URLs give "/5". The current index goes into a
        // separate TextView next to it, so the pair reads like "3/5".
        tvImgCount?.text = "/${urls?.size}"

        // Clearing first stops a repeated initData call from doubling the pages.
        mFragments.clear()
        urls?.forEach {
            mFragments.add(LookBigImgFragment.newInstance(it))
        }
        viewPager?.adapter = XFragmentAdapter(
                supportFragmentManager, mFragments, null)
        viewPager?.currentItem = position
        // The label is 1-based while pager indices are 0-based, so index 2 shows "3".
        tvImgPosition.text = "${position + 1}"
        // Every page stays attached, so swiping back does not rebuild fragments. With five URLs
        // the limit is five, and the fallback of 2 applies only when urls is null.
        viewPager?.offscreenPageLimit = urls?.size ?: 2

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tvImgPosition.text = "${position + 1}"
            }
        })

        ivClose?.setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_look_big_img
    }

    override fun newP(): IPresent<*>? {
        return null
    }
}
