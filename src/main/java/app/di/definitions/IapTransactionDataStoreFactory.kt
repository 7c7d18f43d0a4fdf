/*
 * Produces the DataStore of IapTransaction records by delegating to the held KoinModule's
 * iapTransactionDataStore, giving it the context from the scope and the io_dispatcher dispatcher.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.model.IapTransaction
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class IapTransactionDataStoreFactory(private val module: KoinModule) : (Scope, ParametersHolder) -> DataStore<IapTransaction> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DataStore<IapTransaction> {
        return module.iapTransactionDataStore(
            context = scope.get(),
            dispatcher = scope.get<CoroutineDispatcher>(
                qualifier = StringQualifier(
                "io_dispatcher"
            )
            ))
    }
}
