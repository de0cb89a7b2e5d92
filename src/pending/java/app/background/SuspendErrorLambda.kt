package app.background

import kotlin.Unit

// One class carries two suspend lambda bodies; switchId picks the body that runs.
class SuspendErrorLambda : di.j_2, Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 after the suspending call; any other value means resume came
     * before invoke.
     */
    var label = 0
    val switchId: Int
    var argument: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        va: Any?
    ): Any? = when (switchId) {
        0 -> {
            // The new instance uses the stored holder; p1 and p2 are ignored.
            SuspendErrorLambda(argument as DatabaseHolder, va as bi.a_2).invokeSuspend(Unit)
        }

        else -> {
            // p1 becomes the awaited value and p2 is ignored.
            SuspendErrorLambda(3, va as bi.a_2).also { it.argument = p1 }.invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (switchId) {
            0 -> {
                val suspended = ci.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        a.a_2.J(result)
                        this.label = 1
                        // label is set before the call, so a resume continues at branch 1 instead
                        // of calling complete again.
                        if (DatabaseHolder.complete(argument as DatabaseHolder, this) == suspended) return suspended
                    }

                    1 -> a.a_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            else -> ci.a_2.COROUTINE_SUSPENDED.let { suspended ->
                when (label) {
                    0 -> {
                        a.a_2.J(result)
                        this.label = 1
                        (argument as ForwardLayoutLambda).await(this).let { if (it == suspended) suspended else it }
                    }

                    1 -> {
                        a.a_2.J(result)
                        result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    constructor(holder: DatabaseHolder, completion: bi.a_2?) : super(3, completion) {
        this.switchId = 0
        this.argument = holder
    }

    constructor(arity: Int, completion: bi.a_2?) : super(arity, completion) {
        this.switchId = 1
    }
}
