/*
 * Wraps a RobotCoroutineImplBase as a suspending function that takes a SetObstacleAvoidanceRequest
 * and returns a MotionState, so the handler can be passed around as a function value.
 */
package allalix.robot.v1

// Bound reference to RobotCoroutineImplBase.setObstacleAvoidance, used when binding the service.
internal class SetObstacleAvoidanceFunction(receiver: RobotGrpcKt.RobotCoroutineImplBase):
		kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase::class.java, "setObstacleAvoidance", "setObstacleAvoidance(Lkobot/robot/v1/RobotOuterClass\$SetObstacleAvoidanceRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
		suspend (RobotOuterClass.SetObstacleAvoidanceRequest) -> RobotOuterClass.MotionState {

	/**
	 * The receiver is typed Any in the base class, hence the cast back before calling
	 * setObstacleAvoidance.
	 */
	override suspend fun invoke(p1: RobotOuterClass.SetObstacleAvoidanceRequest): RobotOuterClass.MotionState = (this.receiver as allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase).setObstacleAvoidance(p1)
}
