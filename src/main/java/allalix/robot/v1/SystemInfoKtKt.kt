/*
 * Builds a SystemInfo through SystemInfoKt.Dsl. systemInfo starts from an empty builder; copy
 * starts from toBuilder, so the receiver message stays unchanged. The OrNull properties return
 * null when the field is unset.
 */
@file:kotlin.jvm.JvmName("SystemInfoKtKt")

package allalix.robot.v1

@kotlin.jvm.JvmName("_initializesystemInfo")
@kotlin.jvm.JvmSynthetic
public inline fun systemInfo(block: SystemInfoKt.Dsl.() -> kotlin.Unit): RobotOuterClass.SystemInfo =
  SystemInfoKt.Dsl._create(RobotOuterClass.SystemInfo.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun RobotOuterClass.SystemInfo.copy(block: SystemInfoKt.Dsl.() -> kotlin.Unit): RobotOuterClass.SystemInfo =
  SystemInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val RobotOuterClass.SystemInfoOrBuilder.bluetoothOrNull: RobotOuterClass.Bluetooth?
  get() = if (hasBluetooth()) getBluetooth() else null

public val RobotOuterClass.SystemInfoOrBuilder.statusOrNull: RobotOuterClass.SystemStatus?
  get() = if (hasStatus()) getStatus() else null
