package app.di.definitions

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import org.koin.core.scope.Scope

object DiagnosticEventBatchRequestFactory : (Scope, rj.a_2) -> GetDiagnosticEventBatchRequest {

    override fun invoke(
        scope: Scope,
        parametersHolder: rj.a_2
    ): GetDiagnosticEventBatchRequest {
        // There are no dependencies, so each call builds a new instance from nothing.
        return GetDiagnosticEventBatchRequest()
    }
}
