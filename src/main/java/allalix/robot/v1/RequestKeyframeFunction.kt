/*
 * Wraps a RobotCoroutineImplBase as a suspending function from RequestKeyframeRequest to
 * RequestKeyframeResponse, giving the keyframe handler the shape of an ordinary function value.
 */
package allalix.robot.v1

// Bound reference to RobotCoroutineImplBase.requestKeyframe, used when binding the service.
internal class RequestKeyframeFunction(receiver: RobotGrpcKt.RobotCoroutineImplBase):
		kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase::class.java, "requestKeyframe", "requestKeyframe(Lkobot/robot/v1/RobotOuterClass\$RequestKeyframeRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
		suspend (RobotOuterClass.RequestKeyframeRequest) -> RobotOuterClass.RequestKeyframeResponse {

	/**
	 * Arity 2 in the constructor counts the request plus the Continuation that the suspend call
	 * receives on the JVM.
	 */
	override suspend fun invoke(p1: RobotOuterClass.RequestKeyframeRequest): RobotOuterClass.RequestKeyframeResponse = (this.receiver as allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase).requestKeyframe(p1)
}
