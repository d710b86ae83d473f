package cn.droidlover.xdroidmvp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.droidlover.xdroidmvp.router.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    public static class Target extends Activity {
    }

    @Test
    public void launch_startsTheTargetWithTheExtrasAndFlags() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_KEY", "milk");

        Router.newIntent(from)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .data(bundle)
                .putInt("Is_WholeSale", 1)
                .putBoolean("flag", true)
                .to(Target.class)
                .launch();

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(Target.class.getName(), started.getComponent().getClassName());
        assertEquals("milk", started.getStringExtra("SEARCH_KEY"));
        assertEquals(1, started.getIntExtra("Is_WholeSale", 0));
        assertTrue(started.getBooleanExtra("flag", false));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
