/*
 * Creates the omStartSession ExposedFunction for Koin, giving it a start-session dependency and an
 * ad object, both resolved from the scope by their declared parameter types.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.omStartSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OmStartSessionExposedFunctionFactory : (Scope, ParametersHolder) -> ExposedFunction {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ExposedFunction {
        return omStartSession(
            startSession = scope.get(),
            adObject = scope.get()
        )
    }
}
