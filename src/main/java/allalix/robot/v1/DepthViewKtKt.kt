@file:JvmName("DepthViewKtKt")
package allalix.robot.v1

/**
 * Creates a DepthView from a Dsl block, either from scratch or, through copy, starting from this
 * message's current fields.
 */
@kotlin.jvm.JvmName("-initializedepthView")
inline fun depthView(block: DepthViewKt.Dsl.() -> Unit): RobotOuterClass.DepthView  =
  DepthViewKt.Dsl._create(RobotOuterClass.DepthView.newBuilder()).apply { block() }._build()

inline fun RobotOuterClass.DepthView.copy(block: DepthViewKt.Dsl.() -> kotlin.Unit): RobotOuterClass.DepthView =
  DepthViewKt.Dsl._create(this.toBuilder()).apply { block() }._build()
