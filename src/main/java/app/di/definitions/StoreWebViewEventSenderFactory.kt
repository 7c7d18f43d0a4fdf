/*
 * Koin definition that builds a StoreWebViewEventSender through its no-argument constructor and
 * takes nothing from the scope.
 */
package app.di.definitions

import com.unity3d.services.store.StoreWebViewEventSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreWebViewEventSenderFactory : Function2<Scope, ParametersHolder, StoreWebViewEventSender> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): StoreWebViewEventSender {
    return StoreWebViewEventSender()
  }
}
