package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass.Action
import allalix.robot.v1.RobotOuterClass.ActionBlock
import allalix.robot.v1.RobotOuterClass.ActionClass
import allalix.robot.v1.RobotOuterClass.SpeedMode

// The Motion screen's safety logic, as pure functions of the published MotionState.

/** The robot's FSM state while running. */
internal const val FSM_RUN = "FLYING_TROT"

/** The knee mode Run needs before it engages. */
internal const val KNEE_ALL_ELBOW = "ALL_ELBOW"

/**
 * The groups to show, in display order: every advertised action except MOVE (which the
 * joystick owns) and not-enabled ones, grouped by class, each with its on-screen status.
 * Posture comes first, other classes follow in robot order, then Tricks and Advanced.
 * Returns empty when there is nothing to show.
 */
fun actionGroups(m: MotionView?, holds: Boolean, driving: Boolean): List<ActionGroup> {
    // A null view or null state shows nothing.
    val s = m?.state ?: return emptyList()
    val advertised = s.actionsList.filter {
        it.class_ != ActionClass.ACTION_CLASS_MOVE &&
            it.block != ActionBlock.ACTION_BLOCK_NOT_ENABLED
    }
    if (advertised.isEmpty()) return emptyList()
    // Running: the snapshot's running action while busy, else a non-final action update.
    val running: Action? = m.state?.takeIf { it.busy }?.runningAction
        ?: m.action?.takeIf { !it.final }?.action
    val fsm = m.state?.fsmState ?: ""
    val byClass = advertised.groupBy { it.class_Value }
    // Posture (1), Tricks (3) and Advanced (5) sit in fixed positions; other classes
    // go in the middle in robot order.
    val fixed = setOf(
        ActionClass.ACTION_CLASS_POSTURE_VALUE,
        ActionClass.ACTION_CLASS_TRICK_VALUE,
        ActionClass.ACTION_CLASS_ADVANCED_VALUE,
    )
    val order = buildList {
        add(ActionClass.ACTION_CLASS_POSTURE_VALUE)
        addAll(byClass.keys.filter { it !in fixed })
        add(ActionClass.ACTION_CLASS_TRICK_VALUE)
        add(ActionClass.ACTION_CLASS_ADVANCED_VALUE)
    }
    return order.mapNotNull { classValue ->
        val name = groupTitle(classValue)
        val items = byClass[classValue] ?: return@mapNotNull null
        ActionGroup(name, items.map { i ->
            val gate = when {
                // Only the first failing gate is shown: the robot's own refusal wins over the
                // lease, and the lease over Drive mode.
                !i.allowedNow -> i.reason.trim().ifEmpty { "not possible now" }
                !holds -> "Take control first"
                driving -> "Leave Drive mode first"
                else -> null
            }
            // Advanced actions and actions with a warning ask twice; Stand up with
            // needs_confirm is held; other needs_confirm actions and tricks confirm
            // once; the rest don't ask.
            val ask = when {
                // Order matters: Advanced and a warning are checked before the Stand up rule, so a
                // Stand up with a warning asks twice instead of being held.
                i.class_ == ActionClass.ACTION_CLASS_ADVANCED -> Ask.DOUBLE
                i.warning.isNotBlank() -> Ask.DOUBLE
                i.action == Action.ACTION_STAND_UP && i.needsConfirm -> Ask.HOLD
                i.needsConfirm || i.class_ == ActionClass.ACTION_CLASS_TRICK -> Ask.CONFIRM
                else -> Ask.NONE
            }
            // Already where the action would take the robot.
            val current = i.targetState.isNotEmpty() && i.targetState == fsm &&
                i.class_ != ActionClass.ACTION_CLASS_TRICK &&
                i.class_ != ActionClass.ACTION_CLASS_ADVANCED
            ActionTile(
                info = i,
                label = i.label.ifEmpty { Motion.label(i.action) },
                ready = gate == null,
                hint = gate,
                running = i.action == running,
                current = current,
                ask = ask,
                description = i.description.trim().takeIf { it.isNotEmpty() },
            )
        })
    }
}

// Title per known class value; unknown classes render as "Modes".
private fun groupTitle(classValue: Int): String = when (classValue) {
    ActionClass.ACTION_CLASS_POSTURE_VALUE -> "Posture"
    ActionClass.ACTION_CLASS_TRICK_VALUE -> "Tricks"
    ActionClass.ACTION_CLASS_GAIT_VALUE -> "Gait"
    ActionClass.ACTION_CLASS_ADVANCED_VALUE -> "Advanced"
    else -> "Modes"
}

/**
 * The confirmation dialog for ordinary actions. Recovery has its own text.
 */
fun confirmText(t: ActionTile): Confirm.Text {
    if (t.info.action == Action.ACTION_RECOVERY) return Confirm.recovery
    val risk = if (t.info.stoppable) {
        "STOP ends it early."
    } else {
        "Once started, STOP can't cancel it: only E-STOP stops it, and the dog may drop."
    }
    return Confirm.Text(
        title = "${t.label}?",
        body = "$risk Is there free space around the robot?",
        yes = "Yes, ${t.label.lowercase()}",
    )
}

/**
 * The two steps of a DOUBLE confirmation: step one carries the catalog warning (or a
 * default one when the robot sent none); step two is the point of no return.
 */
fun doubleConfirm(t: ActionTile): Pair<Confirm.Text, Confirm.Text> {
    // A blank or whitespace-only warning falls back to the default text.
    val warning = t.info.warning.trim().ifEmpty {
        "Only with lots of free space and flat, non-slippery ground. Once started it can't be stopped."
    }
    val first = Confirm.Text("${t.label}: read this first", warning, "Continue")
    val second = Confirm.Text(
        title = "Really ${t.label}?",
        body = "It can't be stopped once started. STOP does nothing, and an E-STOP during " +
            "it drops the dog mid-air.",
        yes = if (t.info.action == Action.ACTION_FRONT_FLIP) "Yes, flip" else "Yes, ${t.label.lowercase()}",
    )
    return first to second
}

/**
 * The two settings cards, as the robot reports them: Obstacle avoidance and Speed mode.
 * Empty without a snapshot or when the robot has no speed mode.
 */
fun settingTiles(m: MotionView?, holds: Boolean): List<SettingTile> {
    val s = m?.state ?: return emptyList()
    if (!Motion.hasSpeedMode(s)) return emptyList()
    val gate = if (holds) null else "Take control first"
    // Unknown wins first, then ON. The unavailable text only counts while avoidance is off.
    val avoid = when {
        !s.obstacleAvoidanceKnown -> SettingTile(
            "Obstacle avoidance", "?", false,
            "not known yet", false, null, null,
        )
        s.obstacleAvoidance -> SettingTile(
            "Obstacle avoidance", "ON", holds,
            gate ?: "tap: turn off (asks first)", false,
            Setting.AVOID_OFF, Confirm.avoidanceOff,
        )
        s.obstacleAvoidanceUnavailable.trim().isNotEmpty() -> SettingTile(
            "Obstacle avoidance", "unavailable", false,
            s.obstacleAvoidanceUnavailable.trim(), true, null, null,
        )
        else -> SettingTile(
            "Obstacle avoidance", "OFF", holds,
            gate ?: "the robot will not stop for obstacles \u00b7 tap: on", true,
            Setting.AVOID_ON, null,
        )
    }
    val high = s.speedMode == SpeedMode.SPEED_MODE_HIGH
    // The speed ceiling is shown only when the robot reports a positive max_vx.
    val ceiling = s.maxVx.takeIf { it > 0f }?.let { "\u2264 %.1f m/s".format(it) }
    val speed = if (high) {
        SettingTile(
            "Speed mode", "HIGH", holds,
            gate ?: listOfNotNull(ceiling, "tap: LOW").joinToString(" \u00b7 "), false,
            Setting.SPEED_LOW, null,
        )
    } else {
        SettingTile(
            "Speed mode", "LOW", holds,
            gate ?: listOfNotNull(ceiling, "tap: HIGH (asks first)").joinToString(" \u00b7 "),
            false, Setting.SPEED_HIGH, Confirm.speedHigh,
        )
    }
    return listOf(avoid, speed)
}

// The gait chip: while running it offers Walk; otherwise it offers Run, which needs WALK
// (or an unconfirmed action that reaches WALK first), the all-elbow knee mode, the lease
// and an idle robot. Null when Run is not enabled.
internal fun gaitChip(m: MotionView?, holds: Boolean): GaitChip? {
    val s = m?.state ?: return null
    val run = m.info(Action.ACTION_GAIT_RUN)
        ?.takeIf { it.block != ActionBlock.ACTION_BLOCK_NOT_ENABLED } ?: return null
    // Either a posture change in progress or the snapshot's busy flag blocks Run.
    val busy = m.postureChangeRunning || s.busy
    // While running, Walk is always offered. A missing lease is not shown as the reason, because
    // the hint says the tap takes control.
    if (s.fsmState == FSM_RUN) {
        // Why Walk is held back, if it is, for any reason other than a missing lease.
        val gate = m.info(Action.ACTION_GAIT_WALK)
            ?.takeIf { !it.allowedNow && it.block != ActionBlock.ACTION_BLOCK_NO_LEASE }
            ?.reason?.trim()?.takeIf { it.isNotEmpty() }
        val gaitHint = when {
            gate != null -> "$gate \u00b7 tap: try Walk"
            !holds -> "tap: back to Walk (takes control)"
            else -> "tap: back to Walk"
        }
        return GaitChip(true, "Run", Action.ACTION_GAIT_WALK, gaitHint, false)
    }
    val knee = s.kneeMode.trim()
    // Outside WALK, the first allowed unconfirmed action that reaches WALK leads there.
    val prep = if (s.fsmState == "WALK") null else listOf(Action.ACTION_GAIT_WALK, Action.ACTION_STAND_UP)
        .mapNotNull { m.info(it) }.firstOrNull { it.allowedNow && it.targetState == "WALK" && !it.needsConfirm }
        ?.action
    // The first failing rule is the one shown: state, then knee mode, then lease, then busy, then
    // the robot's refusal.
    val block = when {
        s.fsmState != "WALK" && prep == null ->
            "Run only from WALK (now ${s.fsmState.ifEmpty { "?" }})"
        knee != KNEE_ALL_ELBOW ->
            "Run needs the all-elbow legs (now ${knee.lowercase().replace('_', '-').ifEmpty { "unknown" }})"
        !holds -> "Take control first"
        busy -> "busy"
        // With a prep step, Run's own allowedNow is not consulted; it only blocks when Run is
        // tapped directly from WALK.
        prep == null && !run.allowedNow -> run.reason.trim().ifEmpty { "not possible now" }
        else -> null
    }
    val hint = block ?: when {
        prep != null -> "tap: Run via Walk (asks first)"
        else -> "tap: Run (asks first)"
    }
    // When blocked, both the action and the prep step are null, so tapping sends nothing.
    return GaitChip(
        false, "Walk", if (block == null) Action.ACTION_GAIT_RUN else null, hint, block == null,
        prep.takeIf { block == null },
    )
}
