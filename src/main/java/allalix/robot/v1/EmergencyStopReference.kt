/*
 * Exposes emergencyStop of a service object as a suspending one-argument function returning
 * SafetyStatus, with the receiver fixed when the reference is built.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.emergencyStop on the given service instance.
private class EmergencyStopReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "emergencyStop",
        "emergencyStop(Lkobot/robot/v1/RobotOuterClass\$EmergencyStopRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.EmergencyStopRequest) -> RobotOuterClass.SafetyStatus {
    /**
     * Suspends until the service method returns. Any exception it throws reaches the caller
     * unchanged.
     */
    override suspend fun invoke(p0: RobotOuterClass.EmergencyStopRequest): RobotOuterClass.SafetyStatus = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).emergencyStop(p0)
}
