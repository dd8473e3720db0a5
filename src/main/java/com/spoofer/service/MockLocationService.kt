/*
 * Holds the spoof parameters as mutable fields that onStartCommand writes and the loop coroutine
 * reads, both on the main thread, and publishes live values through the companion's flows. Each
 * start intent sets the state and coordinates; then startSpoofing closes any running session,
 * resets the flows, enters the foreground, registers both test providers and launches the loop,
 * which runs the speed simulation starter first for movement. STOP cancels the loop, removes the
 * providers and the notification, records the session and then stops the service. The flows live
 * in the companion, so they outlast any one instance and can be read without binding.
 */
package com.spoofer.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Criteria
import android.location.LocationManager
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.spoof.coroutines.HistoryRecorder
import app.spoof.coroutines.SpeedSimulationStarter
import app.spoof.coroutines.SpoofLoop
import com.google.android.gms.maps.model.LatLng
import com.spoofer.R
import com.spoofer.data.HistoryRepository
import com.spoofer.data.db.SpooferDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Foreground service that sets the device's location: it takes the screen's intents (see the ACTION_
 * constants), runs SpoofLoop in [scope], pushes each fix to the GPS and network test providers, keeps
 * notification 1001 up to date and records the session in the history.
 */
class MockLocationService : Service() {
    /**
     * START_MOVEMENT sets SIMULATION with a destination and START_JOYSTICK sets ROAMING;
     * stopSpeedSimulation turns SIMULATION into STATIC at the destination.
     */
    enum class State { STATIC, SIMULATION, ROAMING }

    var state = State.STATIC
    var latitude = 0.0
    var longitude = 0.0
    var destinationLatitude = 0.0
    var destinationLongitude = 0.0

    /** Joystick heading in degrees (0 north, 90 east). */
    var bearing = 0f

    /** Joystick speed in m/s. */
    var joystickSpeed = 0f

    /** Joystick deflection, 0..1. */
    var joystickMagnitude = 0f

    /** Route speed in m/s. */
    var targetSpeed = 0f

    /**
     * SupervisorJob keeps one failed child, such as a history write, from cancelling the scope and
     * the loop with it. The main dispatcher puts the loop on the thread that runs onStartCommand,
     * so the fields are not written from two threads at once.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    lateinit var historyRepo: HistoryRepository

    /** Id of the history row of the running session (set by LocationSaver). */
    var historyEntryId = 0L
    var lastNotificationText: String? = null

    /** The point a static spoof holds; SpoofLoop needs it set before it runs STATIC. */
    lateinit var staticTarget: LatLng
    /**
     * Built during construction, before onCreate runs, so its constructor must not use anything
     * that onCreate sets up.
     */
    val speedSimulationUseCase = SpeedSimulationUseCase(this)

    private lateinit var locationManager: LocationManager
    private lateinit var locationPusher: LocationPusher
    private var loop: Job? = null
    /**
     * A cancelled or finished loop counts as not spoofing, and so does no loop at all.
     */
    private val isSpoofing get() = loop?.isActive == true

    override fun onCreate() {
        super.onCreate()
        historyRepo = HistoryRepository(SpooferDatabase.getInstance(this).spoofHistoryDao())
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationPusher = LocationPusher(locationManager)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW),
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START_STATIC -> {
                // Unlike the other starts, a missing extra keeps the current coordinate instead of
                // falling back to 0.0.
                latitude = intent.getDoubleExtra("latitude", latitude)
                longitude = intent.getDoubleExtra("longitude", longitude)
                staticTarget = LatLng(latitude, longitude)
                // A running static spoof only moves: the loop pushes the new point on its next tick.
                if (!isSpoofing || state != State.STATIC) {
                    state = State.STATIC
                    startSpoofing()
                }
            }
            ACTION_START_MOVEMENT -> {
                state = State.SIMULATION
                latitude = intent.getDoubleExtra("latitude", 0.0)
                longitude = intent.getDoubleExtra("longitude", 0.0)
                destinationLatitude = intent.getDoubleExtra("dest_latitude", 0.0)
                destinationLongitude = intent.getDoubleExtra("dest_longitude", 0.0)
                // Missing extras become 0.0 and 0f, so an intent without them sets the destination
                // to 0.0, 0.0 and the speed to 0.
                targetSpeed = intent.getFloatExtra("speed", 0f)
                startSpoofing(movement = true)
            }
            ACTION_START_JOYSTICK -> {
                state = State.ROAMING
                latitude = intent.getDoubleExtra("latitude", 0.0)
                longitude = intent.getDoubleExtra("longitude", 0.0)
                joystickSpeed = intent.getFloatExtra("speed", 0f)
                // Heading and deflection are zeroed, so a new joystick session does not inherit
                // the last stick position.
                bearing = 0f
                joystickMagnitude = 0f
                startSpoofing()
            }
            ACTION_UPDATE_JOYSTICK ->
                // Sent with a plain startService: when nothing is spoofed, the instance it made ends.
                if (isSpoofing) {
                    // Each field keeps its current value when its extra is absent, so an update
                    // may carry only the angle.
                    bearing = intent.getFloatExtra("angle", bearing)
                    joystickMagnitude = intent.getFloatExtra("magnitude", joystickMagnitude)
                    joystickSpeed = intent.getFloatExtra("speed", joystickSpeed)
                } else {
                    // stopSelf with the start id stops the service only if no later start has
                    // arrived in the meantime.
                    stopSelf(startId)
                }
            ACTION_STOP -> stopSpoofing()
        }
        // If the process is killed, the service is not recreated until a new intent arrives.
        return START_NOT_STICKY
    }

    private fun startSpoofing(movement: Boolean = false) {
        if (isSpoofing) {
            // Another start ends the running session: its history row is closed as a STOP closes it.
            val recorder = HistoryRecorder(this, historyEntryId, distanceFlow.value.toFloat())
            scope.launch { recorder.record() }
        }
        // The old loop is cancelled before the fields and flows are reset for the new session.
        loop?.cancel()
        historyEntryId = 0L
        lastNotificationText = null
        resetFlows()
        // Called on every start; the same id replaces the notification, which then shows the new
        // coordinates.
        startForeground(NOTIFICATION_ID, buildNotification(latitude, longitude))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            // The flags say that no network, satellite, cell or monetary cost is needed and that
            // altitude, speed and bearing are supported, at low power and fine accuracy.
            locationManager.addTestProvider(
                provider, false, false, false, false, true, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE,
            )
            locationManager.setTestProviderEnabled(provider, true)
        }
        // SpeedSimulationStarter.start finishes before SpoofLoop begins, inside the same job, so
        // cancelling loop stops whichever of the two is running.
        loop = scope.launch {
            if (movement) SpeedSimulationStarter(this@MockLocationService).start()
            SpoofLoop(this@MockLocationService).run()
        }
    }

    private fun stopSpoofing() {
        if (!isSpoofing) {
            // A STOP with nothing running still ends the service, so an instance created just for
            // this intent does not stay.
            stopSelf()
            return
        }
        loop?.cancel()
        // Built before resetFlows clears distanceFlow, so the recorded distance is the session's.
        val recorder = HistoryRecorder(this, historyEntryId, distanceFlow.value.toFloat())
        resetFlows()
        locationManager.removeTestProvider(LocationManager.GPS_PROVIDER)
        locationManager.removeTestProvider(LocationManager.NETWORK_PROVIDER)
        stopForeground(STOP_FOREGROUND_REMOVE)
        // stopSelf waits until the history write is done; calling it at once would let onDestroy
        // cancel the scope, and the write with it.
        scope.launch {
            recorder.record()
            stopSelf()
        }
    }

    /** Called by SpoofLoop once the route's last point was pushed: the destination is then held. */
    fun stopSpeedSimulation() {
        // The destination becomes the held point, and from here the loop sees a STATIC session.
        latitude = destinationLatitude
        longitude = destinationLongitude
        staticTarget = LatLng(latitude, longitude)
        state = State.STATIC
    }

    fun locationManager(): LocationManager = locationManager

    fun locationPusher(): LocationPusher = locationPusher

    /**
     * Marked ongoing, so the user cannot swipe it away while the service is in the foreground.
     */
    fun buildNotification(lat: Double, lng: Double): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.notification_title))
            .setContentText(formatCoordinates(lat, lng))
            .setOngoing(true)
            .build()

    override fun onDestroy() {
        // Cancelling the scope ends the loop and any history write still pending.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_START_STATIC = "com.spoofer.action.START_STATIC"
        const val ACTION_START_MOVEMENT = "com.spoofer.action.START_MOVEMENT"
        const val ACTION_START_JOYSTICK = "com.spoofer.action.START_JOYSTICK"
        const val ACTION_UPDATE_JOYSTICK = "com.spoofer.action.UPDATE_JOYSTICK"
        const val ACTION_STOP = "com.spoofer.action.STOP"
        const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "spoofing"

        /** The spoofed position, null when nothing is spoofed. */
        val positionFlow = MutableStateFlow<LatLng?>(null)

        /** m/s */
        val speedFlow = MutableStateFlow(0f)

        /** Metres travelled in this session. */
        val distanceFlow = MutableStateFlow(0.0)
        val bearingFlow = MutableStateFlow(0f)
        val elapsedSecondsFlow = MutableStateFlow(0L)

        /** Five decimals (about a metre): the notification changes when the position does at that scale. */
        fun formatCoordinates(latitude: Double, longitude: Double): String =
            String.format(Locale.US, "%.5f, %.5f", latitude, longitude)

        /**
         * Puts every flow back to its idle value; it runs at each start and stop, so a new session
         * starts from zero.
         */
        private fun resetFlows() {
            positionFlow.value = null
            speedFlow.value = 0f
            distanceFlow.value = 0.0
            bearingFlow.value = 0f
            elapsedSecondsFlow.value = 0L
        }
    }
}
