/*
 * Creates a GetDiagnosticEventBatchRequest for Koin without any dependencies, so nothing is looked
 * up in the scope and each invocation constructs a new instance.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DiagnosticEventBatchRequestFactory : (Scope, ParametersHolder) -> GetDiagnosticEventBatchRequest {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetDiagnosticEventBatchRequest {
        return GetDiagnosticEventBatchRequest()
    }
}
