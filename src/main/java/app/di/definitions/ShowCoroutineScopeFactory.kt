/*
 * Obtains a CoroutineScope from the held KoinModule's showCoroutineScope, passing the dispatchers,
 * the coroutine scope named sdk and the job named public_job, each resolved from the current Koin
 * scope.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class ShowCoroutineScopeFactory(private val module: KoinModule) : (Scope, ParametersHolder) -> CoroutineScope {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CoroutineScope {
        return module.showCoroutineScope(
            dispatchers = scope.get(),
            sdkCoroutineScope = scope.get(
                qualifier = StringQualifier(
                "sdk"
            )
            ),
            publicJob = scope.get(qualifier = StringQualifier(
                "public_job"
            ))
        )
    }
}
