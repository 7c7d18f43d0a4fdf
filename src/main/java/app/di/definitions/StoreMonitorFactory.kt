/*
 * Koin definition that builds a StoreMonitor and passes it the StoreExceptionHandler that the
 * current scope resolves by class.
 */
package app.di.definitions

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreMonitorFactory : Function2<Scope, ParametersHolder, StoreMonitor> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): StoreMonitor {
    return StoreMonitor(
      storeExceptionHandler = scope.get<StoreExceptionHandler>(
        clazz = StoreExceptionHandler::class
      )
    )
  }
}
