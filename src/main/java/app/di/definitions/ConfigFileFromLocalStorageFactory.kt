/*
 * Builds a ConfigFileFromLocalStorage for Koin, resolving its single constructor argument from the
 * current scope by the parameter's declared type, so a binding must exist.
 */
package app.di.definitions

import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigFileFromLocalStorageFactory : (Scope, ParametersHolder) -> ConfigFileFromLocalStorage {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ConfigFileFromLocalStorage {
        return ConfigFileFromLocalStorage(
            scope.get()
        )
    }
}
