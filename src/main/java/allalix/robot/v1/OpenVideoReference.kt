/*
 * Wraps openVideo on a service object as a non-suspending function value that hands back a flow of
 * VideoStatus for a request.
 */
package allalix.robot.v1

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.openVideo on the given service instance.
private class OpenVideoReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    RobotGrpcKt.RobotCoroutineImplBase::class.java,
    "openVideo",
    "openVideo(Lkobot/robot/v1/RobotOuterClass\$OpenVideoRequest;)Lkotlinx/coroutines/flow/Flow;",
    0,
), Function1<RobotOuterClass.OpenVideoRequest, Flow<RobotOuterClass.VideoStatus>> {
    /**
     * Arity is 1 because openVideo does not suspend. The flow is returned, not collected.
     */
    override fun invoke(p0: RobotOuterClass.OpenVideoRequest): Flow<RobotOuterClass.VideoStatus> = (this.receiver as RobotGrpcKt.RobotCoroutineImplBase).openVideo(p0)
}
