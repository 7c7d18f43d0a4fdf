/*
 * Assembles InitializeSDK for Koin from nine scope lookups: the dispatchers, the local config
 * storage, and one object per initialization state, from reset and error through config, create,
 * cache loading and web loading to completion, each resolved by its parameter type.
 */
package app.di.definitions

import com.unity3d.services.core.domain.task.InitializeSDK
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializeSdkFactory : (Scope, ParametersHolder) -> InitializeSDK {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InitializeSDK {
        return InitializeSDK(
            dispatchers = scope.get(),
            configLocalStorage = scope.get(),
            initStateReset = scope.get(),
            initStateError = scope.get(),
            initStateConfig = scope.get(),
            initStateCreate = scope.get(),
            initStateLoadCache = scope.get(),
            initStateLoadWeb = scope.get(),
            initStateComplete = scope.get()
        )
    }
}
