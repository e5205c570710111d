/*
 * Adds a copy builder and null-returning getters for MotorStateUpdate. copy seeds Dsl from
 * toBuilder, so the original message stays untouched and only the fields the block writes differ.
 */
@file:kotlin.jvm.JvmName("MotorStateUpdateKtKt")
@file:kotlin.jvm.JvmMultifileClass
package allalix.robot.v1

inline fun allalix.robot.v1.RobotOuterClass.MotorStateUpdate.copy(block: allalix.robot.v1.MotorStateUpdateKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.MotorStateUpdate =
  allalix.robot.v1.MotorStateUpdateKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when bms is unset, instead of the default instance that getBms would return.
 */
@get:kotlin.jvm.JvmName("getBmsOrNull")
val allalix.robot.v1.RobotOuterClass.MotorStateUpdateOrBuilder.bmsOrNull: allalix.robot.v1.RobotOuterClass.BmsSummary?
  get() = if (hasBms()) getBms() else null

@get:kotlin.jvm.JvmName("getSearchLightOrNull")
val allalix.robot.v1.RobotOuterClass.MotorStateUpdateOrBuilder.searchLightOrNull: allalix.robot.v1.RobotOuterClass.SearchLightState?
  get() = if (hasSearchLight()) getSearchLight() else null
