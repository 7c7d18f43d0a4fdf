/*
 * Builds a GetCommonTransactionRequest for Koin, resolving its single constructor argument from
 * the scope by its declared type, so that type must have a binding.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonTransactionRequestFactory : (Scope, ParametersHolder) -> GetCommonTransactionRequest {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetCommonTransactionRequest {
        return GetCommonTransactionRequest(
            scope.get()
        )
    }
}
