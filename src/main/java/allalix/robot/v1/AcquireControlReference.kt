/*
 * Wraps a service object so its acquireControl method can be passed around as a plain function
 * from request to a flow of ControlStatus values.
 */
package allalix.robot.v1

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.acquireControl on the given service instance.
private class AcquireControlReference(receiver: Any?) : FunctionReferenceImpl(1, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "acquireControl",
        "acquireControl(Lkobot/robot/v1/RobotOuterClass\$AcquireControlRequest;)Lkotlinx/coroutines/flow/Flow;",
        0), Function1<RobotOuterClass.AcquireControlRequest, Flow<RobotOuterClass.ControlStatus>> {
    /**
     * Returns the method's flow directly without collecting it. A null or wrongly typed receiver
     * fails here, at the cast.
     */
    override fun invoke(p0: RobotOuterClass.AcquireControlRequest): Flow<RobotOuterClass.ControlStatus> =
            (this.receiver as RobotGrpcKt.RobotCoroutineImplBase).acquireControl(p0)
}
