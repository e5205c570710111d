/*
 * Wraps a RobotCoroutineImplBase as a suspending function from SetAudioRequest to VideoStatus, so
 * the audio handler can be passed as a function value.
 */
package allalix.robot.v1

// Bound reference to RobotCoroutineImplBase.setAudio, used when binding the service.
internal class SetAudioFunction(receiver: RobotGrpcKt.RobotCoroutineImplBase):
		kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase::class.java, "setAudio", "setAudio(Lkobot/robot/v1/RobotOuterClass\$SetAudioRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
		suspend (RobotOuterClass.SetAudioRequest) -> RobotOuterClass.VideoStatus {

	/**
	 * Each call forwards to setAudio on the same receiver; the wrapper holds no state of its own.
	 */
	override suspend fun invoke(p1: RobotOuterClass.SetAudioRequest): RobotOuterClass.VideoStatus = (this.receiver as allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase).setAudio(p1)
}
