/*
 * Packages getMotionState of one service object as a suspending function value, so a single
 * request yields one MotionState.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.getMotionState on the given service instance.
private class GetMotionStateReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "getMotionState",
        "getMotionState(Lkobot/robot/v1/RobotOuterClass\$GetMotionStateRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.GetMotionStateRequest) -> RobotOuterClass.MotionState {
    /**
     * Delegates straight to the service. The owner, name and signature passed above serve equality
     * and reflection, not this call.
     */
    override suspend fun invoke(p0: RobotOuterClass.GetMotionStateRequest): RobotOuterClass.MotionState = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).getMotionState(p0)
}
