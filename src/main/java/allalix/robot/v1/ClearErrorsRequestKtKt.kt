/*
 * Builds ClearErrorsRequest messages from a DSL block, either from scratch or as an edited copy of
 * an existing request.
 */
@file:kotlin.jvm.JvmName("ClearErrorsRequestKtKt")

package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.ClearErrorsRequest`
 */
@kotlin.jvm.JvmName("-initializeclearErrorsRequest")
public inline fun clearErrorsRequest(block: ClearErrorsRequestKt.Dsl.() -> kotlin.Unit):
    allalix.robot.v1.RobotOuterClass.ClearErrorsRequest =
  ClearErrorsRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.ClearErrorsRequest.newBuilder()).apply { block() }._build()
/**
 * The block runs on a builder from toBuilder, so an empty block yields a message equal to the
 * receiver.
 */
public inline fun allalix.robot.v1.RobotOuterClass.ClearErrorsRequest.copy(block: ClearErrorsRequestKt.Dsl.() -> kotlin.Unit):
    allalix.robot.v1.RobotOuterClass.ClearErrorsRequest =
  ClearErrorsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
