package com.vallator.hotkidclub.ceo.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.BR
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.rv.QuickViewHolder
import com.vallator.hotkidclub.ceo.mvvm.rv.impl.RecyclerViewVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A binding with a variable, built the way the app's mapper builds it for its layout tag (the
 * mapper itself stays out of the build until all the bindings it names compile).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {

    private class Adapter : RecyclerView.Adapter<QuickViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuickViewHolder(View(parent.context))
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int) {}
        override fun getItemCount() = 0
    }

    @Test
    fun commonRecycleview_showsTheViewModelsListSettings_andFollowsItsAdapter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val root = LayoutInflater.from(app).inflate(R.layout.view_common_recycleview, null)
        assertEquals("layout/view_common_recycleview_0", root.tag)
        val binding = ViewCommonRecycleviewBindingImpl(null, root)
        val vm = RecyclerViewVM(app).apply {
            mLoadEnable = true
            mAdapterObservable.set(Adapter())
        }

        assertTrue(binding.setVariable(BR.rv, vm))
        assertFalse(binding.setVariable(BR.rv + 1000, vm))
        binding.executePendingBindings()

        val refresh = binding.root as SmartRefreshLayout
        val list = refresh.getChildAt(0) as RecyclerView
        assertSame(vm.mLayoutManager, list.layoutManager)
        assertSame(vm.mAdapterObservable.get(), list.adapter)
        assertTrue(refresh.isEnableLoadMore)

        // The adapter field is observed: a new adapter reaches the list on the next pass.
        val next = Adapter()
        vm.mAdapterObservable.set(next)
        binding.executePendingBindings()
        assertSame(next, list.adapter)
    }
}
