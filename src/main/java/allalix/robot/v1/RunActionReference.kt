/*
 * Exposes runAction of a service object as a one-argument function from a RunActionRequest to a
 * flow of ActionProgress values.
 */
package allalix.robot.v1

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.runAction on the given service instance.
private class RunActionReference(receiver: Any?) : FunctionReferenceImpl(1, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "runAction",
        "runAction(Lkobot/robot/v1/RobotOuterClass\$RunActionRequest;)Lkotlinx/coroutines/flow/Flow;",
        0), Function1<RobotOuterClass.RunActionRequest, Flow<RobotOuterClass.ActionProgress>> {
    /**
     * This call does not suspend: the caller collects the returned flow to receive progress. A
     * wrong receiver type fails on this cast.
     */
    override fun invoke(p0: RobotOuterClass.RunActionRequest): Flow<RobotOuterClass.ActionProgress> =
            (this.receiver as RobotGrpcKt.RobotCoroutineImplBase).runAction(p0)
}
