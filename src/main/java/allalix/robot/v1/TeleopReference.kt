/*
 * Adapts teleop on a service object into a function that takes a flow of TeleopCommand values and
 * returns a flow of TeleopAck values.
 */
package allalix.robot.v1

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.teleop on the given service instance.
private class TeleopReference(receiver: Any?) : FunctionReferenceImpl(1, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "teleop",
        "teleop(Lkotlinx/coroutines/flow/Flow;)Lkotlinx/coroutines/flow/Flow;", 0),
        Function1<Flow<RobotOuterClass.TeleopCommand>, Flow<RobotOuterClass.TeleopAck>> {
    /**
     * Arity is 1 because the whole command flow is the single argument, passed through
     * uncollected.
     */
    override fun invoke(p0: Flow<RobotOuterClass.TeleopCommand>): Flow<RobotOuterClass.TeleopAck> =
            (this.receiver as RobotGrpcKt.RobotCoroutineImplBase).teleop(p0)
}
