/*
 * Koin definition that builds an InitializeStateReset and passes it the ISDKDispatchers instance
 * that the current scope resolves by class.
 */
package app.di.definitions

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializeStateResetFactory : Function2<Scope, ParametersHolder, InitializeStateReset> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeStateReset {
    return InitializeStateReset(dispatchers = scope.get<ISDKDispatchers>(clazz = ISDKDispatchers::class))
  }
}
