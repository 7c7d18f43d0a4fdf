/*
 * Builds LegacyLoadUseCase for Koin on the dispatcher named main_dispatcher, wiring in the load
 * step, diagnostic sending, initialization state lookup and awaiting, and the session and ad
 * repositories, all resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.LegacyLoadUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object LegacyLoadUseCaseFactory : (Scope, ParametersHolder) -> LegacyLoadUseCase {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LegacyLoadUseCase {
        return LegacyLoadUseCase(
            dispatcher = scope.get<CoroutineDispatcher>(
                qualifier = StringQualifier(
                "main_dispatcher"
            )
            ),
            load = scope.get(),
            sendDiagnosticEvent = scope.get(),
            getInitializationState = scope.get(),
            awaitInitialization = scope.get(),
            sessionRepository = scope.get(),
            adRepository = scope.get()
        )
    }
}
