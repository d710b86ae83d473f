package com.vallator.hotkidclub.ceo.core

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Delivery rules of the pages' event live data: no replay to a late observer, every later value to
 * every observer, held back while the page is stopped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataRulesTest {

    private class Page : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aLateObserverGetsNoOldValue_butEveryLaterOne() {
        val data = UnPeekLiveData<String>()
        val early = mutableListOf<String>()
        data.observeForever { early.add(it) }
        data.value = "first"

        val late = mutableListOf<String>()
        data.observeForever { late.add(it) }
        data.value = "second"

        assertEquals(listOf("first", "second"), early)
        assertEquals(listOf("second"), late)
    }

    @Test
    fun aStoppedPageGetsTheValueWhenItStartsAgain_andNothingAfterRemoval() {
        val data = UnPeekLiveData<Boolean>()
        val page = Page().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seen = mutableListOf<Boolean>()
        val observer = Observer<Boolean> { seen.add(it) }
        data.observe(page, observer)

        page.registry.currentState = Lifecycle.State.CREATED
        data.value = true
        assertEquals(emptyList<Boolean>(), seen)
        page.registry.currentState = Lifecycle.State.STARTED
        assertEquals(listOf(true), seen)

        data.removeObserver(observer)
        data.value = false
        assertEquals(listOf(true), seen)
        assertEquals(false, data.hasObservers())
    }
}
