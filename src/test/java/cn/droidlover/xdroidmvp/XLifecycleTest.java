package cn.droidlover.xdroidmvp;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the base screens: a lazy page is built when first shown, and a screen on the bus
 * stops receiving events once destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XLifecycleTest {

    public static class Page extends XLazyFragment<IPresent<?>> {
        final List<String> calls = new ArrayList<>();

        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override public IPresent<?> newP() { return null; }
        @Override public void bindUI(View rootView) { calls.add("bindUI"); }
        @Override public void initData(Bundle savedInstanceState) { calls.add("initData"); }
        @Override protected void onStartLazy() { calls.add("onStartLazy"); }
        @Override protected void onStopLazy() { calls.add("onStopLazy"); }
        @Override protected void onResumeLazy() { calls.add("onResumeLazy"); }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void lazyPage_isBuiltWhenFirstShown_andStartsAndStopsWithItsVisibility() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        page.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();

        assertTrue(page.calls.isEmpty());

        page.setUserVisibleHint(true);
        assertEquals(java.util.Arrays.asList("bindUI", "initData", "onResumeLazy", "onStartLazy"), page.calls);
        assertTrue(page.getRootView() instanceof TextView);

        page.calls.clear();
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        assertEquals(java.util.Arrays.asList("onStopLazy", "onStartLazy"), page.calls);
    }

    static class Event extends IBus.AbsEvent {
        @Override public int getTag() { return 7; }
    }

    public static class Screen extends XActivity<IPresent<?>> {
        final List<Integer> tags = new ArrayList<>();

        @Override public int getLayoutId() { return 0; }
        @Override public IPresent<?> newP() { return null; }
        @Override public boolean useEventBus() { return true; }

        @Override
        public void initData(Bundle savedInstanceState) {
            BusProvider.getBus().subscribe(this, new RxBus.Callback<Event>() {
                @Override
                public void onEvent(Event event) {
                    tags.add(event.getTag());
                }
            });
        }
    }

    @Test
    public void screenOnTheBus_receivesEventsUntilDestroyed() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Screen screen = controller.setup().get();

        BusProvider.getBus().post(new Event());
        controller.pause().stop().destroy();
        BusProvider.getBus().post(new Event());

        assertEquals(java.util.Collections.singletonList(7), screen.tags);
    }
}
