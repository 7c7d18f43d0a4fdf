/*
 * Koin definition that obtains a preferences DataStore from privacyDataStore() on the held
 * KoinModule. It passes the scope's Context and the dispatcher qualified "io_dispatcher".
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

class PrivacyDataStoreFactory(val module: KoinModule) : Function2<Scope, ParametersHolder, DataStore<Preferences>> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<Preferences> {
    // This produces the same DataStore<Preferences> type as the gateway store, so a separate
    // qualifier at the binding site must be what keeps them apart.
    return module.privacyDataStore(
      context = scope.get<Context>(clazz = Context::class),
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = StringQualifier(value = "io_dispatcher"),
        clazz = CoroutineDispatcher::class
      )
    )
  }
}
