/*
 * Produces the DataStore of UniversalRequest records by delegating to the held KoinModule's
 * universalRequestDataStore, giving it the context from the scope and the io_dispatcher
 * dispatcher.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.model.UniversalRequest
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class UniversalRequestDataStoreFactory(private val module: KoinModule) : (Scope, ParametersHolder) -> DataStore<UniversalRequest> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DataStore<UniversalRequest> {
        return module.universalRequestDataStore(
            context = scope.get(),
            dispatcher = scope.get<CoroutineDispatcher>(
                qualifier = StringQualifier(
                "io_dispatcher"
            )
            ))
    }
}
