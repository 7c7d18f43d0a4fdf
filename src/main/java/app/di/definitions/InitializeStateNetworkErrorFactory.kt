/*
 * Builds an InitializeStateNetworkError for Koin, resolving its single constructor argument from
 * the current scope by the parameter's declared type.
 */
package app.di.definitions

import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializeStateNetworkErrorFactory : (Scope, ParametersHolder) -> InitializeStateNetworkError {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InitializeStateNetworkError {
        return InitializeStateNetworkError(
            scope.get()
        )
    }
}
