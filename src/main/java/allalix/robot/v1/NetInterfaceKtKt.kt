/*
 * Copies a NetInterface into Dsl through toBuilder, so the block edits a copy and the original
 * message is left unchanged.
 */
@file:kotlin.jvm.JvmName("NetInterfaceKtKt")
@file:kotlin.jvm.JvmMultifileClass
package allalix.robot.v1

inline fun allalix.robot.v1.RobotOuterClass.NetInterface.copy(block: allalix.robot.v1.NetInterfaceKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.NetInterface =
  allalix.robot.v1.NetInterfaceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
