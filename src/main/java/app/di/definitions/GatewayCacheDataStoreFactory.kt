/*
 * Koin definition that turns a preferences DataStore into a ByteStringDataSource by passing it to
 * gatewayCacheDataStore() on the held KoinModule.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class GatewayCacheDataStoreFactory(val module: KoinModule) : Function2<Scope, ParametersHolder, ByteStringDataSource> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource {
    return module.gatewayCacheDataStore(
      dataStore = scope.get<DataStore<Preferences>>(
        qualifier = StringQualifier(value = "gateway_cache.pb")
      )
    )
  }
}
