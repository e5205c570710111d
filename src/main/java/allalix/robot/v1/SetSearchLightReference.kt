/*
 * Makes setSearchLight on a fixed service object usable as a suspending function from a request to
 * the resulting SearchLightState.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.setSearchLight on the given service instance.
private class SetSearchLightReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "setSearchLight",
        "setSearchLight(Lkobot/robot/v1/RobotOuterClass\$SetSearchLightRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.SetSearchLightRequest) -> RobotOuterClass.SearchLightState {
    /**
     * The receiver is stored untyped and cast on every call, so a null or foreign object fails
     * only here.
     */
    override suspend fun invoke(p0: RobotOuterClass.SetSearchLightRequest): RobotOuterClass.SearchLightState = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).setSearchLight(p0)
}
