/*
 * Builds AndroidSendDiagnosticEvent for Koin from the diagnostic event repository and the
 * diagnostic request builder, both resolved from the scope by their declared types.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SendDiagnosticEventFactory : (Scope, ParametersHolder) -> AndroidSendDiagnosticEvent {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AndroidSendDiagnosticEvent {
        return AndroidSendDiagnosticEvent(
            diagnosticEventRepository = scope.get(),
            getDiagnosticEventRequest = scope.get()
        )
    }
}
