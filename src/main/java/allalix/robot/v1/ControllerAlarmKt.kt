/*
 * Wraps a ControllerAlarm builder so a Kotlin block can set each alarm field as a property.
 * Getters read the builder's current value, so a field reads back what the block has assigned so
 * far. Fields the block never touches keep whatever the builder started with. For controllerAlarm
 * that is the default, and for copy it is the source message's value. _build is called once after
 * the block and freezes the result.
 */
package allalix.robot.v1

object ControllerAlarmKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: RobotOuterClass.ControllerAlarm.Builder
  ) {
    companion object {
      /**
       * Internal but PublishedApi, so the inline functions in ControllerAlarmKtKt can reach it
       * after inlining; JvmSynthetic keeps it out of Java code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RobotOuterClass.ControllerAlarm.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RobotOuterClass.ControllerAlarm = _builder.build()

    var code: kotlin.Int
      @JvmName("getCode")
      get() = _builder.getCode()
      @JvmName("setCode")
      set(value) {
        _builder.setCode(value)
      }
    /**
     * Resets code to its default. Through this getter, a cleared code reads the same as one
     * explicitly set to 0.
     */
    fun clearCode() {
      _builder.clearCode()
    }

    var group: kotlin.String
      @JvmName("getGroup")
      get() = _builder.getGroup()
      @JvmName("setGroup")
      set(value) {
        _builder.setGroup(value)
      }
    fun clearGroup() {
      _builder.clearGroup()
    }

    var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    fun clearText() {
      _builder.clearText()
    }

    var action: kotlin.String
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    fun clearAction() {
      _builder.clearAction()
    }

    /**
     * The level is stored as given, and nothing here checks its range.
     */
    var level: kotlin.Int
      @JvmName("getLevel")
      get() = _builder.getLevel()
      @JvmName("setLevel")
      set(value) {
        _builder.setLevel(value)
      }
    fun clearLevel() {
      _builder.clearLevel()
    }

    var actionShort: kotlin.String
      @JvmName("getActionShort")
      get() = _builder.getActionShort()
      @JvmName("setActionShort")
      set(value) {
        _builder.setActionShort(value)
      }
    fun clearActionShort() {
      _builder.clearActionShort()
    }
  }
}
