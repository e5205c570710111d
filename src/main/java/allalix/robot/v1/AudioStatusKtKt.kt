/*
 * Creates or copies AudioStatus messages through the DSL and adds a nullable view of the talk
 * field.
 */
@file:kotlin.jvm.JvmName("AudioStatusKtKt")

package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.AudioStatus`
 */
@kotlin.jvm.JvmName("-initializeaudioStatus")
public inline fun audioStatus(block: AudioStatusKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.AudioStatus =
  AudioStatusKt.Dsl._create(allalix.robot.v1.RobotOuterClass.AudioStatus.newBuilder()).apply { block() }._build()
public inline fun allalix.robot.v1.RobotOuterClass.AudioStatus.copy(block: AudioStatusKt.Dsl.() -> kotlin.Unit):
    allalix.robot.v1.RobotOuterClass.AudioStatus =
  AudioStatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when talk is unset, instead of the default TalkStatus the getter gives, and works
 * on both messages and builders through AudioStatusOrBuilder.
 */
public val allalix.robot.v1.RobotOuterClass.AudioStatusOrBuilder.talkOrNull: allalix.robot.v1.RobotOuterClass.TalkStatus?
  get() = if (hasTalk()) getTalk() else null
