/*
 * Translates Android gamepad key and motion events into calls on Gamepad, and reports the names of
 * attached gamepad or joystick devices through onDevices. start registers for hot-plug callbacks
 * on the main looper, begins a 50 ms tick loop and publishes the current device list once; stop
 * undoes the registration and the loop. onKey and onMotion return whether the event was consumed,
 * so a caller can fall back to default handling. Motion events feed triggers and sticks directly,
 * while the hat map remembers each device's last D-pad axes so changes become press and release
 * calls. Removing a device clears its hat entry, tells Gamepad, then republishes.
 */
package com.miralia.allalix

import android.content.Context
import android.hardware.input.InputManager
import android.os.Handler
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import com.miralia.allalix.safety.Gamepad
import com.miralia.allalix.safety.PadButton

/**
 * Feeds gamepad key/motion events into [Gamepad], and reports which
 * controllers are visible right now.
 */
class GamepadInput(
    context: Context,
    private val pad: Gamepad,
    private val onDevices: (List<String>) -> Unit,
) : InputManager.InputDeviceListener {

    /**
     * May be null; every use goes through ?., so the listener calls in start and stop then do
     * nothing.
     */
    private val inputManager = context.getSystemService(InputManager::class.java)
    /**
     * Hot-plug callbacks and ticks both run on the main thread through this handler.
     */
    private val main = Handler(Looper.getMainLooper())

    /** Last hat reading per device. */
    private val hat = HashMap<Int, Pair<Int, Int>>()

    /** Calls [Gamepad.tick] every 50 ms on the main thread. */
    private val ticker = object : Runnable {
        override fun run() {
            pad.tick()
            // The runnable reposts itself, so the loop runs until stop removes its pending post.
            main.postDelayed(this, 50)
        }
    }

    fun start() {
        inputManager?.registerInputDeviceListener(this, main)
        main.post(ticker)
        // Publishing at once gives the caller the current list without waiting for a hot-plug
        // event.
        publish()
    }

    fun stop() {
        inputManager?.unregisterInputDeviceListener(this)
        main.removeCallbacks(ticker)
    }

    // --- key events ----------------------------------------------------------

    /** Returns true when the event was ours (so Activity doesn't also handle it). */
    fun onKey(e: KeyEvent): Boolean {
        // Non-pad devices and unmapped keycodes return false, so the Activity keeps its own
        // handling.
        if (!isPad(e.device)) return false
        val btn = BUTTONS[e.keyCode] ?: return false
        when (e.action) {
            // repeatCount 0 skips auto-repeat, so a held button yields one press and one release.
            KeyEvent.ACTION_DOWN -> if (e.repeatCount == 0) pad.key(e.deviceId, btn, true)
            KeyEvent.ACTION_UP -> pad.key(e.deviceId, btn, false)
        }
        return true
    }

    fun onMotion(e: MotionEvent): Boolean {
        if (e.action != MotionEvent.ACTION_MOVE || !isPad(e.device)) return false
        val dev = e.device

        fun axis(vararg a: Int): Float {
            // Returns the first listed axis this device has a range for in the event's source,
            // else 0; a pad with BRAKE but no LTRIGGER reports its brake value as the left
            // trigger.
            for (x in a) if (dev.getMotionRange(x, e.source) != null) return e.getAxisValue(x)
            return 0f
        }

        // Triggers: prefer the trigger axes, fall back to brake/gas.
        pad.triggers(
            e.deviceId,
            axis(MotionEvent.AXIS_LTRIGGER, MotionEvent.AXIS_BRAKE),
            axis(MotionEvent.AXIS_RTRIGGER, MotionEvent.AXIS_GAS),
        )
        // The third stick value is Z when the device has it, otherwise RX.
        pad.sticks(
            e.deviceId,
            axis(MotionEvent.AXIS_X),
            axis(MotionEvent.AXIS_Y),
            axis(MotionEvent.AXIS_Z, MotionEvent.AXIS_RX),
        )

        // D-pad as a hat: turn its transitions into button events, so it
        // works however the pad reports direction.
        val hx = Math.round(axis(MotionEvent.AXIS_HAT_X))
        // Rounding maps hat readings onto -1, 0 or 1; negative X is left and negative Y is up.
        val hy = Math.round(axis(MotionEvent.AXIS_HAT_Y))
        // A device's first event compares against centred.
        val (ox, oy) = hat[e.deviceId] ?: (0 to 0)
        // The old direction is released before the new one is pressed: a hat moving from -1 to 1
        // releases DPAD_LEFT then presses DPAD_RIGHT, while 0 to -1 only presses DPAD_LEFT.
        if (hx != ox) {
            if (ox != 0) pad.key(e.deviceId, if (ox < 0) PadButton.DPAD_LEFT else PadButton.DPAD_RIGHT, false)
            if (hx != 0) pad.key(e.deviceId, if (hx < 0) PadButton.DPAD_LEFT else PadButton.DPAD_RIGHT, true)
        }
        if (hy != oy) {
            if (oy != 0) pad.key(e.deviceId, if (oy < 0) PadButton.DPAD_UP else PadButton.DPAD_DOWN, false)
            if (hy != 0) pad.key(e.deviceId, if (hy < 0) PadButton.DPAD_UP else PadButton.DPAD_DOWN, true)
        }
        // Stored so the next event sees only transitions.
        hat[e.deviceId] = hx to hy
        return true
    }

    // --- hot-plug ----------------------------------------------------------

    override fun onInputDeviceAdded(deviceId: Int) = publish()
    /**
     * A changed device may gain or lose pad sources, so the list is rebuilt.
     */
    override fun onInputDeviceChanged(deviceId: Int) = publish()
    override fun onInputDeviceRemoved(deviceId: Int) {
        // Clearing the entry means a later device reusing this id starts from centred.
        hat.remove(deviceId)
        pad.deviceRemoved(deviceId)
        publish()
    }

    private fun publish() {
        // getDevice can return null for an id that vanished meanwhile, hence mapNotNull.
        val pads = InputDevice.getDeviceIds().asList()
            .mapNotNull { InputDevice.getDevice(it) }
            .filter { isPad(it) }
        onDevices(pads.map { it.name })
    }

    private companion object {
        /**
         * Keycodes absent here are ignored by onKey.
         */
        val BUTTONS = mapOf(
            KeyEvent.KEYCODE_BUTTON_A to PadButton.A,
            KeyEvent.KEYCODE_BUTTON_B to PadButton.B,
            KeyEvent.KEYCODE_BUTTON_X to PadButton.X,
            KeyEvent.KEYCODE_BUTTON_Y to PadButton.Y,
            KeyEvent.KEYCODE_BUTTON_L1 to PadButton.L1,
            KeyEvent.KEYCODE_BUTTON_R1 to PadButton.R1,
            KeyEvent.KEYCODE_BUTTON_L2 to PadButton.L2,
            KeyEvent.KEYCODE_BUTTON_R2 to PadButton.R2,
            KeyEvent.KEYCODE_BUTTON_START to PadButton.START,
            KeyEvent.KEYCODE_BUTTON_SELECT to PadButton.SELECT,
            KeyEvent.KEYCODE_DPAD_UP to PadButton.DPAD_UP,
            KeyEvent.KEYCODE_DPAD_DOWN to PadButton.DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT to PadButton.DPAD_LEFT,
            KeyEvent.KEYCODE_DPAD_RIGHT to PadButton.DPAD_RIGHT,
        )

        fun isPad(d: InputDevice?): Boolean {
            if (d == null || d.isVirtual) return false
            val s = d.sources
            // Masks are compared whole because these source constants share class bits with other
            // sources, so a single shared bit is not enough to match.
            return (s and InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD ||
                (s and InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
        }
    }
}
