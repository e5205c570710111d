/*
 * Binds getSystemInfo of a service object into a suspending function value that maps a
 * GetSystemInfoRequest to SystemInfo.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.getSystemInfo on the given service instance.
private class GetSystemInfoReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "getSystemInfo",
        "getSystemInfo(Lkobot/robot/v1/RobotOuterClass\$GetSystemInfoRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.GetSystemInfoRequest) -> RobotOuterClass.SystemInfo {
    /**
     * Arity 2 reflects the request plus the Continuation added to suspending methods. The result
     * is returned as the service produced it.
     */
    override suspend fun invoke(p0: RobotOuterClass.GetSystemInfoRequest): RobotOuterClass.SystemInfo = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).getSystemInfo(p0)
}
