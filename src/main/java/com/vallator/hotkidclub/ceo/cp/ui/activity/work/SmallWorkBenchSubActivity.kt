/*
 * Opens a workbench sub-page that shows the passed title in its toolbar and lists the
 * WorkBenchTools returned for the passed ID. onViewInit sets up the toolbar and creates the
 * adapter and the list. onEvent then reads the ID and TITLE extras and asks the view model for the
 * data, which childInfoList puts into the adapter. The adapter receives downLoadFile, so a tool
 * row can pass a string to the workDownload view's downLoad.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolAdapter
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallWorkBenchSubBinding
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallWorkBenchSubActivity : BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallWorkBenchSubBinding>(R.layout.activity_small_work_bench_sub) {

    /**
     * Created in onViewInit; because it is nullable, childInfoList skips the update if data
     * arrives before it exists.
     */
    private var mToolItemAdapter: SmallWorkToolAdapter? = null

    companion object {

        @JvmStatic
        fun start(context: Context, id: String, title: String) {
            context.startActivity(Intent(context, SmallWorkBenchSubActivity::class.java).apply {
                // NEW_TASK lets callers start this from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("ID", id)
                putExtra("TITLE", title)
            })
        }
    }

    /**
     * Given to the adapter; it forwards the string it receives to workDownload's downLoad.
     */
    private val downLoadFile: (String) -> Unit = {
        mBinding.workDownload.downLoad(it)
    }

    /**
     * A null result leaves the current list untouched.
     */
    private val childInfoList: (List<WorkBenchTools>?) -> Unit = {
        if (it != null) {
            mToolItemAdapter?.setNewData(it)
        }
    }

    override fun getViewModel(app: Application) = SmallWorkBenchSubViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.action_back)
        mBinding.includeBar.centerTitle.setTextColor(Color.WHITE)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mToolItemAdapter = SmallWorkToolAdapter(downLoadFile)
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mToolItemAdapter
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(context, 8f)))
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The title can be null, but the request runs only when an ID extra is present.
        mBinding.includeBar.centerTitle.text = intent?.getStringExtra("TITLE")
        intent?.getStringExtra("ID")?.let {
            mRealVM.getParentOrChildInfo(true, it, "1", childInfoList)
        }
    }

    override fun onBackPressed() {
        // finish() runs after the default back handling.
        super.onBackPressed()
        finish()
    }
}
