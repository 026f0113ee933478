/*
 * Lets activities launch awardListAccount and withdrawalBindWx as ready-made blocks. Each block
 * holds its activity and, when run, calls the matching extension on the scope it was launched in.
 */
package app.mine.net

import com.jalvotix.totoroMealCard.ui.pages.mine.AwardListActivity
import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The suspend functions of this package in the form their callers use: a block (scope) -> Unit
 * built as `new X(args, null)` in Java or `X(args)` in Kotlin; the continuation is not used.
 */

/** [awardListAccount] as a block. */
class AwardListAccountCoroutine(
    private val activity: AwardListActivity,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.awardListAccount(activity)
}

/** [withdrawalBindWx] as a block. */
class WithdrawalBindWxCoroutine(
    private val activity: WithdrawalActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike AwardListAccountCoroutine, this constructor has no default for continuation, so
     * Kotlin callers write WithdrawalBindWxCoroutine(activity, null).
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.withdrawalBindWx(activity)
}
