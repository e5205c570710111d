/*
 * Turns clearErrors on a service object into a suspending function value that takes a request and
 * yields a SafetyStatus.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.clearErrors on the given service instance.
private class ClearErrorsReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "clearErrors",
        "clearErrors(Lkobot/robot/v1/RobotOuterClass\$ClearErrorsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.ClearErrorsRequest) -> RobotOuterClass.SafetyStatus {
    /**
     * Arity 2 counts the hidden Continuation parameter. The receiver cast fails only when invoked.
     */
    override suspend fun invoke(p0: RobotOuterClass.ClearErrorsRequest): RobotOuterClass.SafetyStatus = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).clearErrors(p0)
}
