/*
 * Makes enableMotors on a given service object callable as a suspending function value from an
 * EnableMotorsRequest to a SafetyStatus.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.enableMotors on the given service instance.
private class EnableMotorsReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "enableMotors",
        "enableMotors(Lkobot/robot/v1/RobotOuterClass\$EnableMotorsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.EnableMotorsRequest) -> RobotOuterClass.SafetyStatus {
    /**
     * The receiver is typed Any?, so a wrong object is caught by this cast, not by the
     * constructor.
     */
    override suspend fun invoke(p0: RobotOuterClass.EnableMotorsRequest): RobotOuterClass.SafetyStatus = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).enableMotors(p0)
}
