/*
 * Builds a Bluetooth message from a DSL block, or derives a new one from an existing message
 * through copy, leaving the original as it was.
 */
@file:kotlin.jvm.JvmName("BluetoothKtKt")

package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.Bluetooth`
 */
@kotlin.jvm.JvmName("-initializebluetooth")
public inline fun bluetooth(block: BluetoothKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.Bluetooth =
  BluetoothKt.Dsl._create(allalix.robot.v1.RobotOuterClass.Bluetooth.newBuilder()).apply { block() }._build()
public inline fun allalix.robot.v1.RobotOuterClass.Bluetooth.copy(block: BluetoothKt.Dsl.() -> kotlin.Unit):
    allalix.robot.v1.RobotOuterClass.Bluetooth =
  BluetoothKt.Dsl._create(this.toBuilder()).apply { block() }._build()
