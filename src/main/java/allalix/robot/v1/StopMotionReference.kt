/*
 * Wraps stopMotion of a service object into a suspending function value that sends a
 * StopMotionRequest and returns a MotionState.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.stopMotion on the given service instance.
private class StopMotionReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "stopMotion",
        "stopMotion(Lkobot/robot/v1/RobotOuterClass\$StopMotionRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.StopMotionRequest) -> RobotOuterClass.MotionState {
    /**
     * Suspends until the service returns. The receiver cast fails on a null or wrongly typed
     * object.
     */
    override suspend fun invoke(p0: RobotOuterClass.StopMotionRequest): RobotOuterClass.MotionState = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).stopMotion(p0)
}
