/*
 * Base for suspend lambdas that also serve as continuations, exposing their parameter count as
 * arity.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?,
) : InterceptedContinuation(completion), FunctionBase<Any?> {
    /**
     * There is no completion here, so reading context on such an instance throws.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
