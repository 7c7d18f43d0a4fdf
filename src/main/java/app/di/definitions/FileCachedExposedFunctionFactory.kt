/*
 * Produces the isFileCached ExposedFunction for Koin, passing it one dependency that the scope
 * resolves from the parameter type isFileCached declares.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.isFileCached
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FileCachedExposedFunctionFactory : (Scope, ParametersHolder) -> ExposedFunction {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ExposedFunction {
        return isFileCached(scope.get()
        )
    }
}
