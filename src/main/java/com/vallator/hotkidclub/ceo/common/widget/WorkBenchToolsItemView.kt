/*
 * Shows a grid of WorkbenchModel tools from a WorkBenchTools bean and turns a tap on a tool into
 * navigation. setData copies the bean's model list into mToolList, the list the adapter was built
 * on, and sets a grid whose span count is combinationMode. The click listener set in the
 * constructor branches on content.jumpMode, then on linkPOP.type and linkPOP.content, to open web
 * pages, file previews, routed screens or a sub-module screen. File downloads are not done here;
 * they go out through the downLoadFile callback the host assigns.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebLuckDrawActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.PDFViewActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialShopCarDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallWorkToolItemAdapter
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.WorkbenchModel
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class WorkBenchToolsItemView : SimpleFrameLayoutToView {

    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    /**
     * Kept so the Router calls can cast it to Activity. If the host context is not an Activity,
     * that cast throws ClassCastException when a type 1 tool is tapped.
     */
    private val mContext: Context
    private val mRecycleView by lazy {
        mRootView.findViewById<RecyclerView>(R.id.recycle_view)
    }
    /**
     * Spacing of 8 dp, converted to pixels for the current display.
     */
    private val mDecoration = GridSpacingItemDecoration( DisplayUtil.dip2px(context, 8f), false)



    /**
     * A single list instance shared with the adapter; setData changes its contents in place.
     */
    private val mToolList = arrayListOf<WorkbenchModel>()
    private var mAdapter: SmallWorkToolItemAdapter? = null
    /**
     * Property initializers run after the superclass constructor and before this body, so
     * mToolList and mDecoration already exist when the adapter is built here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(R.layout.work_bench_tools_view, context, attrs, defStyleAttr){
        mContext = context
        mAdapter = SmallWorkToolItemAdapter(mToolList)
        mRecycleView.adapter = mAdapter
        mRecycleView.addItemDecoration(mDecoration)
        /**
         * 1（在App内查看，传content内容）
         * 2（直接跳转下一级模块，传moduleName）
         */
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnItemClickListener
            }
            // The item is cast to WorkbenchModel, which matches the type of the list the adapter
            // was built with.
            val item = adapter.getItem(position) as WorkbenchModel
            // jumpMode is read through a safe call. A null content, or any jumpMode other than the
            // two handled here, falls to the empty else and does nothing.
            when (item.content?.jumpMode ) {
                "1" -> {
                    // Inside apply the receiver is linkPOP, so type, content, name and isDownload
                    // refer to its fields. A null linkPOP skips the whole block.
                    item.content?.linkPOP?.apply {
                        when (type) {
                            /**
                             * H5页面查看
                             */
                            "1" -> {
                                // A content URL containing lotterydraw goes to WebLuckDrawActivity
                                // under LOTTERY_URL. Any other URL, including a null content, goes
                                // to WebH5TGPageActivity under H5_URL with GONE_CAR set to true.
                                if(content?.contains("lotterydraw") == true){
                                    Router.newIntent(mContext as Activity?)
                                            .putString("LOTTERY_URL", this.content)
                                            .to(WebLuckDrawActivity::class.java)
                                            .launch()
                                }else{
                                    Router.newIntent(mContext as Activity?)
                                            .putString("H5_URL", this.content)
                                            .putBoolean("GONE_CAR", true)
                                            .to(WebH5TGPageActivity::class.java)
                                            .launch()
                                }

                            }

                            /**
                             * 资料下载 --传content内容
                             */
                            "6" -> {
                                // For type 6, content chooses how the file in name is shown: 1
                                // previews it in WebWantCollegeActivity and 2 goes through the
                                // download check. Any other value does nothing.
                                if(content == "1"){
                                    this.name?.apply {
                                        val fileName =
                                                this.substring(this.lastIndexOf("/") + 1)
                                        WebWantCollegeActivity.open(
                                                context,
                                                "预览",
                                                fileName,
                                                this.imageUrlToHtml(),
                                                this
                                        )
                                    }
                                }else if(content == "2"){
                                    // isDownload 0 asks for confirmation first. Any other value
                                    // opens name directly in PDFViewActivity.
                                    if (isDownload == "0") {
                                        TrialShopCarDialog.Builder(context)
                                                .setTitle("提示")
                                                .setTips("该文件需要下载后才能查看，是否确定下载？", true)
                                                .setCancelVisible(true)
                                                .setOnClick {
                                                    // On confirm, the name is handed to downLoadFile. If
                                                    // name is null or the host never assigned the
                                                    // callback, confirming does nothing.
                                                    this.name?.let {
                                                        downLoadFile?.invoke(it)
                                                    }
                                                }
                                                .show()
                                    } else if (isDownload == "1") {
                                        this.name?.apply {
                                            PDFViewActivity.open(context, this, 1)
                                        }
                                    }else{
                                        this.name?.apply {
                                            PDFViewActivity.open(context, this, 1)
                                        }
                                    }
                                }
                            }

                            /**
                             * 传content内容
                             */
                            "7" -> {
                                // Every matched content value except 1 passes a type key to
                                // WantContainerNavActivity. Value 1 opens a WebViewActivity page
                                // whose URL carries the channel id from LocalUserInfoManager.
                                // Unmatched values do nothing.
                                when (content) {
                                    /**
                                     * 销售预估页面
                                     */
                                    "7"-> {
                                        /**
                                         * 销售预估页面
                                         */
                                        WantContainerNavActivity.start(context,"type_sales_estimate")
                                    }

                                    /**
                                     * 产品手册
                                     */
                                   "1" -> {
                                       val url = "https://docs.example/manual/?" + "channelId=" + LocalUserInfoManager.getChannelId()
                                       WebViewActivity.start(context, "产品手册", url, true)
                                    }

                                    /**
                                     * 客户列表
                                     */
                                  "5" -> {
                                      /**
                                       * 客户列表
                                       */
                                      WantContainerNavActivity.start(context,"type_custmer_manager")
                                    }

                                    /**
                                     * 统计信息页面
                                     */
                                    "2" -> {
                                        /**
                                         * 统计信息页面
                                         */
                                        WantContainerNavActivity.start(context,"type_ranking")
                                    }

                                    /**
                                     * 产品列表
                                     */
                                   "6" -> {
                                       /**
                                        * 产品列表
                                        */
                                       WantContainerNavActivity.start(context,"type_product")
                                    }

                                    /**
                                     *  CEO英雄榜
                                     */
                                    "3" -> {
                                        /**
                                         *  CEO英雄榜
                                         */
                                        WantContainerNavActivity.start(context,"type_hero_ranking_ceo")
                                    }

                                    /**
                                     *  合伙人英雄榜
                                     */
                                    "4" -> {
                                        /**
                                         *  合伙人英雄榜
                                         */
                                        WantContainerNavActivity.start(context,"type_hero_ranking_partner")
                                    }

                                    /**
                                     *  今日商机
                                     */
                                    "8" -> {
                                        WantContainerNavActivity.start(context,"type_business_manager")
                                    }

                                }

                            }

                            else -> {

                            }
                        }
                    }
                }
                "2" -> {
                    // jumpMode 2 opens the sub-module screen with the item's id and moduleName,
                    // unless item.type is 3, in which case only a toast is shown.
                    if(item.type != 3){
                        SmallWorkBenchSubActivity.start(mContext,item.id,(item.content.moduleName))
                    }else{
                        showToast("没有下级子模块了")
                    }
                }
                else -> {

                }
            }

        }

    }





    private var mWorkBenchTools: WorkBenchTools? = null
    /**
     * The early return compares with ==, so the equals of WorkBenchTools decides whether a bean
     * counts as already shown. The first call always proceeds, because mWorkBenchTools starts as
     * null.
     */
    fun setData(bean: WorkBenchTools) {
       if (bean == mWorkBenchTools){
           return
       }
        this.mWorkBenchTools = bean
       // The list is cleared and refilled rather than replaced, so it stays the same instance the
       // adapter holds.
       mToolList.clear()
        mToolList.addAll(bean.workbenchModelList)
        // A new GridLayoutManager is set on each change, with combinationMode as the span count.
        // For example, 4 with 8 models gives 2 rows of 4, and a value below 1 makes
        // GridLayoutManager throw IllegalArgumentException.
        mRecycleView.layoutManager = GridLayoutManager(mContext, bean.combinationMode)
        mAdapter?.run {
            // The adapter receives the same list instance it was built on, now holding the new
            // models.
            setNewData(mToolList)
        }
    }

    /**
     * Assigned by the host; it receives the linkPOP name of a type 6 file that the user agreed to
     * download.
     */
    var downLoadFile: ((url: String) -> Unit)? = null
}
