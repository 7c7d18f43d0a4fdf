package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class MainDispatcherFactory(private val module: KoinModule) : (Scope, rj.a_2) -> CoroutineDispatcher {

    override fun invoke(
        scope: Scope,
        parametersHolder: rj.a_2
    ): CoroutineDispatcher {
        // Nothing is resolved from the scope; the module alone supplies the dispatcher.
        return module.mainDispatcher()
    }
}
