/*
 * Adapts a RobotCoroutineImplBase instance into a suspending function from GetInfoRequest to
 * RobotInfo, so that handler can be passed as a function value.
 */
package allalix.robot.v1

// Bound reference to RobotCoroutineImplBase.getInfo, used when binding the service.
internal class GetInfoFunction(receiver: RobotGrpcKt.RobotCoroutineImplBase):
		kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase::class.java, "getInfo", "getInfo(Lkobot/robot/v1/RobotOuterClass\$GetInfoRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
		suspend (RobotOuterClass.GetInfoRequest) -> RobotOuterClass.RobotInfo {

	/**
	 * Arity is 2 because the hidden Continuation counts as a parameter at the JVM level.
	 */
	override suspend fun invoke(p1: RobotOuterClass.GetInfoRequest): RobotOuterClass.RobotInfo = (this.receiver as allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase).getInfo(p1)
}
