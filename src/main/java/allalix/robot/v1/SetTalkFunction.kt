/*
 * Wraps a RobotCoroutineImplBase as a suspending function from SetTalkRequest to TalkStatus, so
 * the talk handler can be passed as a function value.
 */
package allalix.robot.v1

// Bound reference to RobotCoroutineImplBase.setTalk, used when binding the service.
internal class SetTalkFunction(receiver: RobotGrpcKt.RobotCoroutineImplBase):
		kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase::class.java, "setTalk", "setTalk(Lkobot/robot/v1/RobotOuterClass\$SetTalkRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
		suspend (RobotOuterClass.SetTalkRequest) -> RobotOuterClass.TalkStatus {

	/**
	 * Suspends for as long as setTalk does, then returns its TalkStatus unchanged.
	 */
	override suspend fun invoke(p1: RobotOuterClass.SetTalkRequest): RobotOuterClass.TalkStatus = (this.receiver as allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase).setTalk(p1)
}
