/*
 * Koin definition that supplies a CoroutineDispatcher by calling defaultDispatcher() on the held
 * KoinModule, so that module alone decides which dispatcher is bound.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefaultDispatcherFactory(val module: KoinModule) : Function2<Scope, ParametersHolder, CoroutineDispatcher> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher {
    return module.defaultDispatcher()
  }
}
