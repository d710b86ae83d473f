package com.vallator.hotkidclub.ceo.res;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.vallator.hotkidclub.ceo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The graphs live in res/xml and R.navigation names aliases of them (aapt1 has no navigation folder):
 * the graph the hosts inflate must come out with the destinations, actions and labels their fragments use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationGraphsTest {

    @Test
    public void navigationAliasInflatesTheGraphTheHostsUse() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = activity;
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(context, activity.getSupportFragmentManager(), android.R.id.content));
        NavInflater inflater = new NavInflater(context, provider);

        NavGraph preRecharge = inflater.inflate(R.navigation.nav_pre_recharge);
        assertEquals(R.id.smallPRActiveFragment,
                preRecharge.getAction(R.id.action_smallPRManagerFragment_to_smallPRActiveFragment).getDestinationId());
        assertEquals("com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge.SmallPRApplyEditFragment",
                ((FragmentNavigator.Destination) preRecharge.findNode(R.id.smallPRApplyEditFragment)).getClassName());

        // The contract hosts pick the start destination themselves when the graph has none.
        assertEquals(0, inflater.inflate(R.navigation.nav_progress).getStartDestinationId());

        // Visit fragments compare the current destination's label with these strings.
        NavGraph visit = inflater.inflate(R.navigation.nav_business_bd_visit_progress);
        assertEquals(context.getString(R.string.label_fragment_visitCustomer_first),
                visit.findNode(R.id.fragment_customer_ready_customer).getLabel().toString());
    }
}
