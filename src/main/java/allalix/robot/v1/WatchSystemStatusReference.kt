/*
 * Wraps watchSystemStatus of a service object into a plain function value that maps a request to a
 * flow of SystemStatus values.
 */
package allalix.robot.v1

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.watchSystemStatus on the given service instance.
private class WatchSystemStatusReference(receiver: Any?) : FunctionReferenceImpl(1, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "watchSystemStatus",
        "watchSystemStatus(Lkobot/robot/v1/RobotOuterClass\$WatchSystemStatusRequest;)Lkotlinx/coroutines/flow/Flow;",
        0), Function1<RobotOuterClass.WatchSystemStatusRequest, Flow<RobotOuterClass.SystemStatus>> {
    /**
     * Returns the flow without collecting it. The receiver is cast on each call, so a null or
     * other object fails here, not when the reference is made.
     */
    override fun invoke(p0: RobotOuterClass.WatchSystemStatusRequest): Flow<RobotOuterClass.SystemStatus> =
            (this.receiver as RobotGrpcKt.RobotCoroutineImplBase).watchSystemStatus(p0)
}
