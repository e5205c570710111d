/*
 * Makes watchMotionState of a service object a plain function value from one request to a flow of
 * MotionState updates.
 */
package allalix.robot.v1

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.watchMotionState on the given service instance.
private class WatchMotionStateReference(receiver: Any?) : FunctionReferenceImpl(1, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "watchMotionState",
        "watchMotionState(Lkobot/robot/v1/RobotOuterClass\$WatchMotionStateRequest;)Lkotlinx/coroutines/flow/Flow;",
        0), Function1<RobotOuterClass.WatchMotionStateRequest, Flow<RobotOuterClass.MotionState>> {
    /**
     * The method does not suspend, so arity is 1. The caller decides when to collect the returned
     * flow, and a wrong receiver fails on this cast.
     */
    override fun invoke(p0: RobotOuterClass.WatchMotionStateRequest): Flow<RobotOuterClass.MotionState> =
            (this.receiver as RobotGrpcKt.RobotCoroutineImplBase).watchMotionState(p0)
}
