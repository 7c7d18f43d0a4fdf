/*
 * Hands Koin the CoroutineDispatcher returned by the held KoinModule's mainDispatcher, without
 * consulting the scope; the module comes in through the constructor.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainDispatcherFactory(private val module: KoinModule) : (Scope, ParametersHolder) -> CoroutineDispatcher {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CoroutineDispatcher {
        return module.mainDispatcher()
    }
}
