package com.vallator.hotkidclub.ceo.host

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric's location manager as the device's GPS receiver, for the jobs that wait for a fix: the served AMap
 * location client asks it for `gps` updates, and the fix reaches the screens converted to AMap's coordinates.
 */
object GpsReceiver {

    private val gps: LocationManager
        get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

    /** Location on, the `gps` provider on, and the location, camera and photo permissions granted. */
    fun on() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(gps).setLocationEnabled(true)
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Gives a fix (WGS-84 31.2304, 121.4737, with the satellites a receiver reports along with it) each time the main
     * looper runs, until [done] holds or [millis] have passed.
     */
    fun fixesUntil(millis: Long = 10_000, done: () -> Boolean): Boolean = Host.idleUntil({
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2304
            longitude = 121.4737
            altitude = 12.0
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            extras = Bundle().apply { putInt("satellites", 9) }
        })
        done()
    }, millis)
}
