/*
 * Wraps a RobotCoroutineImplBase as a suspending function from GetTimeRequest to GetTimeResponse,
 * letting the handler travel as an ordinary function value.
 */
package allalix.robot.v1

// Bound reference to RobotCoroutineImplBase.getTime, used when binding the service.
internal class GetTimeFunction(receiver: RobotGrpcKt.RobotCoroutineImplBase):
		kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase::class.java, "getTime", "getTime(Lkobot/robot/v1/RobotOuterClass\$GetTimeRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
		suspend (RobotOuterClass.GetTimeRequest) -> RobotOuterClass.GetTimeResponse {

	/**
	 * Suspends until getTime on the stored receiver returns. The cast cannot fail, since receiver
	 * came from the constructor.
	 */
	override suspend fun invoke(p1: RobotOuterClass.GetTimeRequest): RobotOuterClass.GetTimeResponse = (this.receiver as allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase).getTime(p1)
}
