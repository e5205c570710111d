/*
 * Lets listActions on a service object be passed as a suspending function value that answers a
 * request with an ActionCatalog.
 */
package allalix.robot.v1

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RobotCoroutineImplBase.listActions on the given service instance.
private class ListActionsReference(receiver: Any?) : FunctionReferenceImpl(2, receiver,
        RobotGrpcKt.RobotCoroutineImplBase::class.java, "listActions",
        "listActions(Lkobot/robot/v1/RobotOuterClass\$ListActionsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0), suspend (RobotOuterClass.ListActionsRequest) -> RobotOuterClass.ActionCatalog {
    /**
     * Each call casts the stored receiver again, so a null receiver fails here rather than at
     * construction.
     */
    override suspend fun invoke(p0: RobotOuterClass.ListActionsRequest): RobotOuterClass.ActionCatalog = (this.receiver as
            RobotGrpcKt.RobotCoroutineImplBase).listActions(p0)
}
