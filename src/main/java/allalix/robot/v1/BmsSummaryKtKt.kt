/*
 * Creates BmsSummary messages from a DSL block. copy seeds the builder from an existing message,
 * so only the fields the block assigns or clears differ from it.
 */
@file:kotlin.jvm.JvmName("BmsSummaryKtKt")

package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.BmsSummary`
 */
@kotlin.jvm.JvmName("-initializebmsSummary")
public inline fun bmsSummary(block: BmsSummaryKt.Dsl.() -> kotlin.Unit):
    allalix.robot.v1.RobotOuterClass.BmsSummary =
  BmsSummaryKt.Dsl._create(allalix.robot.v1.RobotOuterClass.BmsSummary.newBuilder()).apply { block() }._build()
public inline fun allalix.robot.v1.RobotOuterClass.BmsSummary.copy(block: BmsSummaryKt.Dsl.() -> kotlin.Unit):
    allalix.robot.v1.RobotOuterClass.BmsSummary =
  BmsSummaryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
