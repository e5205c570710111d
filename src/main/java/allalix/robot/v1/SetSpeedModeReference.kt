/*
 * Exposes setSpeedMode on a service object as a suspending function value that maps a
 * SetSpeedModeRequest to a MotionState.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.setSpeedMode on the given service instance.
private class SetSpeedModeReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "setSpeedMode",
        "setSpeedMode(Lkobot/robot/v1/RobotOuterClass\$SetSpeedModeRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.SetSpeedModeRequest) -> RobotOuterClass.MotionState {
    /**
     * Arity 2 counts the Continuation parameter named in the signature string. The call forwards
     * the request unchanged.
     */
    override suspend fun invoke(p0: RobotOuterClass.SetSpeedModeRequest): RobotOuterClass.MotionState = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).setSpeedMode(p0)
}
