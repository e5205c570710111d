/*
 * Binds setSpeedLevel of a service object as a suspending function value that takes a
 * SetSpeedLevelRequest and returns a MotionState.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.setSpeedLevel on the given service instance.
private class SetSpeedLevelReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "setSpeedLevel",
        "setSpeedLevel(Lkobot/robot/v1/RobotOuterClass\$SetSpeedLevelRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.SetSpeedLevelRequest) -> RobotOuterClass.MotionState {
    /**
     * Exceptions from the service method propagate to the caller. No wrapping or retry happens
     * here.
     */
    override suspend fun invoke(p0: RobotOuterClass.SetSpeedLevelRequest): RobotOuterClass.MotionState = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).setSpeedLevel(p0)
}
