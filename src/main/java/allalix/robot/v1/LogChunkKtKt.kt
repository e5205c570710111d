/*
 * Creates LogChunk messages by running a DSL block over either a fresh builder or one seeded from
 * an existing chunk.
 */
package allalix.robot.v1

@kotlin.jvm.JvmName("-initializelogChunk")
@kotlin.jvm.JvmSynthetic
public inline fun logChunk(block: allalix.robot.v1.LogChunkKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.LogChunk =
  allalix.robot.v1.LogChunkKt.Dsl._create(allalix.robot.v1.RobotOuterClass.LogChunk.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep the source chunk's values.
 */
public inline fun allalix.robot.v1.RobotOuterClass.LogChunk.copy(block: allalix.robot.v1.LogChunkKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.LogChunk =
  allalix.robot.v1.LogChunkKt.Dsl._create(this.toBuilder()).apply { block() }._build()
