/*
 * Turns selectStream on a service object into a suspending function value that resolves a
 * SelectStreamRequest to one VideoStatus.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.selectStream on the given service instance.
private class SelectStreamReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "selectStream",
        "selectStream(Lkobot/robot/v1/RobotOuterClass\$SelectStreamRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.SelectStreamRequest) -> RobotOuterClass.VideoStatus {
    /**
     * Arity 2 includes the Continuation. The call suspends for as long as the service method does.
     */
    override suspend fun invoke(p0: RobotOuterClass.SelectStreamRequest): RobotOuterClass.VideoStatus = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).selectStream(p0)
}
