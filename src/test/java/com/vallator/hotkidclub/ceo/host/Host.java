package com.vallator.hotkidclub.ceo.host;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/** The tests' host: one API stand-in for the whole run, and a wait that lets the main looper work. */
public final class Host {

    private static ApiStandIn server;

    private Host() {
    }

    public static synchronized ApiStandIn server() {
        if (server == null) {
            // The JVM trusts the stand-in's TLS certificate (and no other: nothing outside is asked), before any
            // TLS context of the run takes the default trust.
            System.setProperty("javax.net.ssl.trustStore", new java.io.File(ApiStandIn.KEYSTORE).getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", ApiStandIn.PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            try {
                server = ApiStandIn.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Runs the main looper, its clock going on as real time does (requests answer on other threads), until
     * the condition holds or time is up. A condition that throws before then is taken as not holding yet.
     * The time given is that of a machine at rest; a busy one (a build beside the tests) gets three times it.
     */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + 3 * millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean holds;
            try {
                holds = condition.getAsBoolean();
            } catch (RuntimeException notYet) {
                // a view the answer brings (a list row, say) isn't there yet
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
                holds = false;
            }
            if (holds) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
