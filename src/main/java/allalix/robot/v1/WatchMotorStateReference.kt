/*
 * Exposes watchMotorState on a service object as a one-argument function value returning a flow of
 * MotorStateUpdate values for a request.
 */
package allalix.robot.v1

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.watchMotorState on the given service instance.
private class WatchMotorStateReference(receiver: Any?) : FunctionReferenceImpl(1, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "watchMotorState",
        "watchMotorState(Lkobot/robot/v1/RobotOuterClass\$WatchMotorStateRequest;)Lkotlinx/coroutines/flow/Flow;",
        0), Function1<RobotOuterClass.WatchMotorStateRequest, Flow<RobotOuterClass.MotorStateUpdate>> {
    /**
     * Forwards the request and returns the service's flow as is. Two such references share owner,
     * name and signature, so whether they are equal depends on their receivers.
     */
    override fun invoke(p0: RobotOuterClass.WatchMotorStateRequest): Flow<RobotOuterClass.MotorStateUpdate> =
            (this.receiver as RobotGrpcKt.RobotCoroutineImplBase).watchMotorState(p0)
}
