package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass.Action

/**
 * The controller's inputs as one state machine: Safety decides, the screen
 * moves sticks and fires presses.
 * Pure Kotlin: lambdas for state and sinks, a clock for the chord window and
 * the hold-A timer. Every input method is synchronized.
 */
class Gamepad(
    private val state: () -> SafetyState?,
    private val videoActive: () -> Boolean,
    private val out: PadTarget,
    private val nowMs: () -> Long = { System.nanoTime() / 1_000_000 },
) {
    // Buttons are attributed per input device: chords, hold-A and the
    // disconnect stop only concern the pad they came from.
    private val pads = HashMap<Int, Pad>()

    private fun pad(id: Int) = pads.getOrPut(id) { Pad() }

    @Synchronized
    fun key(device: Int, b: PadButton, down: Boolean) {
        val p = pad(device)
        when (b) {
            PadButton.L2 -> trigger(device, p, p.l2, key = down)
            PadButton.R2 -> trigger(device, p, p.r2, key = down)
            else -> if (down) press(device, p, b) else release(p, b)
        }
    }

    @Synchronized
    fun triggers(device: Int, l2: Float, r2: Float) {
        val p = pad(device)
        // Each axis is judged against its own previous state. A value of 0.45 stays pressed if the
        // trigger was pressed, and stays released if it was not.
        trigger(device, p, p.l2, analog = hyst(p.l2.analog, l2))
        trigger(device, p, p.r2, analog = hyst(p.r2.analog, r2))
    }

    /**
     * The analog sticks only drive motion while video is flowing. A pad
     * that moves the sticks in drive mode is marked as the driver pad.
     */
    @Synchronized
    fun sticks(device: Int, lx: Float, ly: Float, rx: Float) {
        if (!videoActive()) return
        val p = pad(device)
        // Sticks are forwarded in any mode. Only the driver marking depends on drive mode.
        if (state()?.motion?.drive?.active == true) p.drivenWith = true
        out.sticks(lx, ly, rx)
    }

    /** Ticker: completes the hold-A detection. */
    @Synchronized
    fun tick() {
        val now = nowMs()
        for (p in pads.values) {
            // Without tick() calls a hold never completes. The flag is cleared before the checks,
            // so one hold fires at most once.
            if (p.aHolding && now - p.aDownAt >= HOLD_MS) {
                p.aHolding = false
                // Re-checked: the state may have changed during the hold.
                if (ok(Action.ACTION_STAND_UP) && needsConfirm())
                    out.runAction(Action.ACTION_STAND_UP, confirmed = true)
            }
        }
    }

    /** The pad vanished mid-grip: zero sticks and stop ONLY if this pad was
     *  what moved them. Trigger holds die with the device anyway. */
    @Synchronized
    fun deviceRemoved(device: Int) {
        // The Pad is removed before any check, so a reconnecting device starts fresh: no chord
        // latch, no hold, not marked as the driver.
        val p = pads.remove(device) ?: return
        if (!p.drivenWith) return
        // Nothing is sent once drive mode has already ended.
        val stillDriving = state()?.motion?.drive?.active == true
        if (stillDriving) {
            out.sticks(0f, 0f, 0f)
            out.stopDrive("gamepad disconnected")
        }
    }

    // Analog triggers arrive as axes: 0.6 press / 0.3 release.
    private fun hyst(was: Boolean, v: Float) = if (was) v > RELEASE else v >= PRESS

    // A trigger is down while either its key or its axis holds it. Only a change in that combined
    // state counts, so a key press during an analog pull fires nothing new.
    private fun trigger(device: Int, p: Pad, t: Trig, key: Boolean? = null, analog: Boolean? = null) {
        val before = t.down
        if (key != null) t.key = key
        if (analog != null) t.analog = analog
        if (!before && t.down) {
            t.downAt = nowMs()
            // Chord: both pulled within the window on the SAME pad fire
            // E-STOP. Debounced so a pull only fires once.
            val other = if (t == p.l2) p.r2 else p.l2
            // Only the pull that completes the pair checks the window, measured against the other
            // trigger's own press time. R2 at 1000 ms then L2 at 1120 ms gives 120 ≤ 150 and
            // fires. L2 at 1200 ms gives 200 and does not.
            if (other.down && !p.chordFired && t.downAt - other.downAt <= CHORD_MS) {
                p.chordFired = true
                out.estop("gamepad L2+R2 (device $device)")
            }
        } else if (before && !t.down && !p.l2.down && !p.r2.down) {
            // The chord re-arms only once both triggers are up, so letting one go and pulling it
            // again while the other is held never fires twice.
            p.chordFired = false   // both released: chord re-armed
        }
    }

    private fun press(device: Int, p: Pad, b: PadButton) {
        val s = state()
        when (b) {
            // X is STOP: any device, even without video. While a posture
            // change runs, the hint points at E-STOP instead.
            PadButton.X -> if (s?.motion?.postureChangeRunning == true)
                out.hint("A posture change runs: only E-STOP (L2+R2) stops it")
            else out.stopMotion()
            else -> if (!videoActive()) {}                 // nothing else works blind
            else {
                val drive = s?.motion?.drive?.active == true
                when (b) {
                    // Start does not gate through ok(), which demands drive mode.
                    PadButton.START -> if (drive) out.stopDrive("gamepad Start") else {
                        // Marked before any stick moves, so a disconnect can still stop a drive
                        // this pad only started.
                        p.drivenWith = true                // sticks exist from here
                        out.startDrive()
                    }
                    PadButton.A -> when {
                        !ok(Action.ACTION_STAND_UP) -> out.hint(why(Action.ACTION_STAND_UP))
                        // Hold-to-confirm when the motion view asks for it.
                        needsConfirm() -> { p.aDownAt = nowMs(); p.aHolding = true
                            out.hint("Hold A for 1 s to stand up") }
                        else -> out.runAction(Action.ACTION_STAND_UP, confirmed = false)
                    }
                    PadButton.B -> act(Action.ACTION_CROUCH)
                    PadButton.Y -> act(Action.ACTION_LIE_DOWN)
                    // The throttle keys, as buttons.
                    PadButton.DPAD_UP -> if (s?.holdsControl == true) out.changeSpeed(+10)
                    PadButton.DPAD_DOWN -> if (s?.holdsControl == true) out.changeSpeed(-10)
                    // When searchLight gives null, the light keys do nothing and show no hint.
                    PadButton.DPAD_LEFT, PadButton.DPAD_RIGHT ->
                        s.searchLight()?.let { l ->
                            if (s?.holdsControl != true) out.hint("Light: take control first")
                            else out.searchLight(!l.on)
                        }
                    PadButton.L1 -> out.camera(false)
                    PadButton.R1 -> out.camera(true)
                    else -> {}
                }
            }
        }
    }

    private fun release(p: Pad, b: PadButton) {
        // Letting go of A early cancels the confirmation.
        if (b == PadButton.A && p.aHolding) {
            p.aHolding = false
            out.hint("Stand up cancelled: hold A for 1 s")
        }
    }

    // Runs the action, or explains why it is not allowed.
    private fun act(a: Action) {
        if (ok(a)) out.runAction(a, confirmed = false) else out.hint(why(a))
    }

    // A missing state means not allowed.
    private fun ok(a: Action) = state()?.let {
        it.holdsControl && it.motion.allowed(a) && it.motion.drive?.active == true
    } ?: false

    private fun needsConfirm() = state()?.motion?.needsConfirm(Action.ACTION_STAND_UP) == true

    private fun why(a: Action): String {
        val s = state()
        val reason = when {
            // Only the first missing condition is reported: control, then drive mode, then the
            // motion reason.
            s == null || !s.holdsControl -> "take control first"
            s.motion.drive?.active != true -> "Drive mode first (Start)"
            else -> s.motion.whyNot(a) ?: "not allowed now"
        }
        return "${Motion.label(a)}: $reason"
    }

    private class Pad {
        val l2 = Trig()
        val r2 = Trig()
        var chordFired = false
        var aHolding = false
        /**
         * -1 means A has not been pressed yet.
         */
        var aDownAt = -1L
        var drivenWith = false   // this pad moved (or started) the sticks
    }

    private class Trig {
        var key = false
        var analog = false
        var downAt = -1L
        val down get() = key || analog
    }

    companion object {
        const val PRESS = 0.6f
        const val RELEASE = 0.3f
        const val CHORD_MS = 150L
        const val HOLD_MS = 1000L
    }
}
