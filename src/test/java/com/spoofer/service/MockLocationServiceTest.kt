/*
 * Drives MockLocationService under Robolectric through its intent actions. It checks the fixes on
 * the GPS and network providers, the notification text, the speed and distance flows, and the
 * history rows in Room. TestProviders routes the service's test-provider calls into the shadow
 * LocationManager, so fixes read back through getLastKnownLocation. start creates and starts the
 * service, then idles the main looper; send delivers a later intent to the same instance. ticks
 * advances the looper clock so that timed updates run, and until waits for results coming from
 * Room's threads.
 */
package com.spoofer.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.spoofer.service.MockLocationService.Companion as S
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MockLocationServiceTest.TestProviders::class])
class MockLocationServiceTest {
    /** Robolectric has no test providers: a pushed fix becomes the provider's last known location. */
    @Implements(LocationManager::class)
    class TestProviders : ShadowLocationManager() {
        @Implementation
        protected fun setTestProviderLocation(provider: String, location: Location) = simulateLocation(location)

        @Implementation
        protected fun removeTestProvider(provider: String) = removeProvider(provider)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locations = app.getSystemService(LocationManager::class.java)!!

    private fun intent(action: String, vararg extras: Pair<String, Number>) =
        Intent(app, MockLocationService::class.java).setAction(action).apply {
            // Doubles stay Double extras and every other number becomes a Float, so "speed" to 10f
            // arrives as a Float.
            for ((k, v) in extras) if (v is Double) putExtra(k, v) else putExtra(k, v.toFloat())
        }

    private fun start(action: String, vararg extras: Pair<String, Number>): ServiceController<MockLocationService> =
        Robolectric.buildService(MockLocationService::class.java, intent(action, *extras)).create().startCommand(0, 1)
            .also { ShadowLooper.idleMainLooper() }

    private fun send(c: ServiceController<MockLocationService>, action: String, vararg extras: Pair<String, Number>) =
        c.withIntent(intent(action, *extras)).startCommand(0, 2)

    /**
     * Advances the clock by n × 200 ms and runs every task due in that span. The tests count one
     * movement step per 200 ms, so ticks(10) is 2 s.
     */
    private fun ticks(n: Int) = ShadowLooper.idleMainLooper(200L * n, TimeUnit.MILLISECONDS)

    private fun fix(provider: String = LocationManager.GPS_PROVIDER) = locations.getLastKnownLocation(provider)

    private fun metres(a: Location, lat: Double, lng: Double) =
        FloatArray(1).also { Location.distanceBetween(a.latitude, a.longitude, lat, lng, it) }[0].toDouble()

    /** Room runs on its own threads: let them finish and the main looper take up what they hand back. */
    private fun until(condition: () -> Boolean) {
        // Polls up to 300 times about 10 ms apart, roughly 3 s in all, idling the looper each time
        // so callbacks posted from Room's threads run.
        repeat(300) { if (condition()) return; Thread.sleep(10); ShadowLooper.idleMainLooper() }
        assertTrue("timed out", condition())
    }

    private fun notificationText() = shadowOf(app.getSystemService(NotificationManager::class.java)!!)
        .getNotification(1001)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    private fun historyRow(service: MockLocationService, id: Long = service.historyEntryId) =
        runBlocking { service.historyRepo.dao.getAll().first() }.single { it.id == id }

    @Test
    fun staticSpoofHoldsThePointAndMovesWhenRetargeted() {
        val c = start(S.ACTION_START_STATIC, "latitude" to 48.8584, "longitude" to 2.2945)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            // A static spoof pushes the same point to both providers.
            assertEquals(48.8584, fix(provider)!!.latitude, 1e-9)
            assertEquals(2.2945, fix(provider)!!.longitude, 1e-9)
        }
        assertEquals("48.85840, 2.29450", notificationText())
        send(c, S.ACTION_START_STATIC, "latitude" to -33.8679, "longitude" to 151.2073)
        ticks(1)
        // The new target shows up after one tick.
        assertEquals(151.2073, fix()!!.longitude, 1e-9)
        assertEquals("-33.86790, 151.20730", notificationText())
        until { c.get().historyEntryId != 0L }
        // The current row still holds the first target, so retargeting keeps the same session row.
        val row = historyRow(c.get())
        assertEquals("STATIC", row.mode)
        assertEquals(48.8584, row.targetLatitude, 1e-9)
    }

    @Test
    fun routeMovementGoesAtTheSpeedAndHoldsTheDestination() {
        // About 111 m east at 10 m/s.
        val c = start(S.ACTION_START_MOVEMENT, "latitude" to 0.0, "longitude" to 0.0,
            "dest_latitude" to 0.0, "dest_longitude" to 0.001, "speed" to 10f)
        // The start tick plus 24 more make 25 steps of 2 m each (10 m/s × 0.2 s), which is 50 m.
        ticks(24) // the first tick ran at the start
        assertEquals(50.0, metres(fix()!!, 0.0, 0.0), 4.0)
        assertEquals(50.0, S.distanceFlow.value, 3.0)
        assertEquals(10f, S.speedFlow.value)
        // 40 more ticks, 8 s at 10 m/s, go well past the remaining 61 m, so the fix must sit
        // exactly on the destination with speed 0.
        ticks(40)
        assertEquals(0.001, fix()!!.longitude, 1e-12)
        assertEquals(0.0, fix()!!.latitude, 1e-12)
        assertEquals(0f, S.speedFlow.value)
        c.destroy()

        // Speed 0 must keep the fix within 2 m of the start after ten ticks.
        start(S.ACTION_START_MOVEMENT, "latitude" to 1.0, "longitude" to 1.0,
            "dest_latitude" to 1.0, "dest_longitude" to 1.001, "speed" to 0f)
        ticks(10)
        assertTrue(metres(fix()!!, 1.0, 1.0) < 2.0)
    }

    @Test
    fun joystickMovesEastByTheExpectedMetres() {
        // At 60° latitude a degree of longitude is half as long as at the equator, so equal metres
        // there need twice the degrees.
        for (lat in listOf(0.0, 60.0)) {
            val c = start(S.ACTION_START_JOYSTICK, "latitude" to lat, "longitude" to 10.0, "speed" to 5f)
            send(c, S.ACTION_UPDATE_JOYSTICK, "angle" to 90f, "magnitude" to 1f, "speed" to 5f)
            ticks(10) // 1 m a tick
            assertEquals(10.0, metres(fix()!!, lat, 10.0), 0.05)
            assertEquals(lat, fix()!!.latitude, 1e-9)
            // An update carrying only a speed keeps the last angle and magnitude, so movement goes
            // on east at double pace: 10 + 10 × 2 = 30 m.
            send(c, S.ACTION_UPDATE_JOYSTICK, "speed" to 10f)
            ticks(10) // 2 m a tick, still east
            assertEquals(30.0, metres(fix()!!, lat, 10.0), 0.1)
            assertEquals(lat, fix()!!.latitude, 1e-9)
            c.destroy()
        }
    }

    @Test
    fun stopClosesTheHistoryRowAndEnds() {
        val c = start(S.ACTION_START_JOYSTICK, "latitude" to 10.0, "longitude" to 10.0, "speed" to 5f)
        send(c, S.ACTION_UPDATE_JOYSTICK, "angle" to 0f, "magnitude" to 1f)
        until { c.get().historyEntryId != 0L }
        // 12 ticks at 1 m each give the 12 m that the closed row must record.
        ticks(12)
        val service = c.get()
        val id = service.historyEntryId
        send(c, S.ACTION_STOP)
        until { shadowOf(service).isStoppedBySelf }
        val row = historyRow(service, id)
        assertTrue(row.endTime != null)
        assertEquals(12f, row.distanceTraveled!!, 0.01f)
        // After a stop the notification is gone and no fix is left on the provider.
        assertNull(notificationText())
        assertNull(fix())
    }

    @Test
    fun anotherStartClosesTheRunningSessionsRow() {
        val c = start(S.ACTION_START_JOYSTICK, "latitude" to 10.0, "longitude" to 10.0, "speed" to 5f)
        until { c.get().historyEntryId != 0L }
        val first = c.get().historyEntryId
        // A second start on the same instance must close the first row and open a fresh one with
        // no end time.
        send(c, S.ACTION_START_STATIC, "latitude" to 11.0, "longitude" to 11.0)
        until { historyRow(c.get(), first).endTime != null }
        until { c.get().historyEntryId !in listOf(0L, first) }
        assertNull(historyRow(c.get()).endTime)
    }
}
