/*
 * Builds ApConfig messages through the DSL, either fresh from a new builder or as a modified copy
 * of an existing message.
 */
@file:kotlin.jvm.JvmName("ApConfigKtKt")

package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.ApConfig`
 */
@kotlin.jvm.JvmName("-initializeapConfig")
public inline fun apConfig(block: ApConfigKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ApConfig =
  ApConfigKt.Dsl._create(allalix.robot.v1.RobotOuterClass.ApConfig.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep this message's values, and the receiver stays unchanged.
 */
public inline fun allalix.robot.v1.RobotOuterClass.ApConfig.copy(block: ApConfigKt.Dsl.() -> kotlin.Unit):
    allalix.robot.v1.RobotOuterClass.ApConfig =
  ApConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
