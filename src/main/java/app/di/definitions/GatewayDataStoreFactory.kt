/*
 * Koin definition that obtains a preferences DataStore from gatewayDataStore() on the held
 * KoinModule. It supplies the scope's Context and the dispatcher registered under the
 * "io_dispatcher" qualifier.
 */
package app.di.definitions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class GatewayDataStoreFactory(val module: KoinModule) : Function2<Scope, ParametersHolder, DataStore<Preferences>> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<Preferences> {
    return module.gatewayDataStore(
      context = scope.get<Context>(clazz = Context::class),
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = StringQualifier(value = "io_dispatcher"),
        clazz = CoroutineDispatcher::class
      )
    )
  }
}
