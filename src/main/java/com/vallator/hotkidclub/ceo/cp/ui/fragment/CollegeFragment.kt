/*
 * Shows a four-column grid of top-level college categories and sends a tapped category to one of
 * two navigation destinations. initData sets up the toolbar and the list, then asks
 * WantCollegePresenter for the categories using the "businessCode" argument. The success block
 * fills the shared adapter, and a failure shows a toast. Each click packs the item's id, title and
 * isLast flag into a Bundle, and the next screen reads these from its arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.WantCollegeAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.WantCollegePresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class CollegeFragment : BaseFragment<WantCollegePresenter>() {
    /**
     * These views are looked up lazily from rootView on first access, so they must not be touched
     * before the layout is inflated.
     */
    private val mIncludeTitleBar by lazy { rootView.findViewById<FrameLayout>(R.id.include_title_bar) }
    private val imgBack by lazy { rootView.findViewById<ImageView>(R.id.iv_want_want) }
    private val centerTitle by lazy { rootView.findViewById<TextView>(R.id.center_title) }
    private val mRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.rv_college_list) }
    private val mAdapter by lazy { WantCollegeAdapter() }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbarView()
        initView()
        // A missing argument becomes an empty string, so the request is still sent.
        val businessCode = arguments?.getString("businessCode") ?: ""
        // The success lambda runs with the response as its receiver, which is why it reads
        // this.data.
        p.getOneCategoryInfo(businessCode, {
            mAdapter.addData(this.data)
        }, { ToastUtil.show(it?.message, 0) })
    }

    override fun newP(): WantCollegePresenter {
        return WantCollegePresenter()
    }

    private fun initView() {
        // A span count of 4 lays the categories out as four items per row.
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 4)
        mRecyclerView.adapter = mAdapter
        // The bundle keys "id" and "title" must match what the destination reads;
        // CollegeManualFragment reads both from its arguments.
        mAdapter.onClickListener = {id, title, isLast->

            val bundle = Bundle().apply {
                putString("id", id)
                putBoolean("childCategoryFlag", isLast)
                putString("title", title)
            }
            // A second quick tap is ignored, so the same destination is not pushed twice.
            if(!DoubleCLickUtils.isFastDoubleClick(view)) {
                // When isLast is true the tap goes to the classify report action; otherwise it
                // goes to the manual action.
                findNavController().navigate(
                    if (isLast) R.id.action_to_navClassifyReportFragment else R.id.action_to_navManualFragment,
                    bundle
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initToolbarView() {
        imgBack.setImageResource(R.drawable.action_back)
        // Back finishes the whole hosting activity instead of navigating up inside the graph.
        imgBack.setOnClickListener {
            activity?.finish()
        }
        imgBack.visibility = View.VISIBLE
        centerTitle.text = "旺铺学院"
    }


    override fun getLayoutId() = R.layout.fragment_want_college
}
