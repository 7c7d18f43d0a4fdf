/*
 * Creates the omFinishSession ExposedFunction for Koin, giving it a finish-session dependency and
 * an ad object, both resolved from the scope by their declared parameter types.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.omFinishSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OmFinishSessionExposedFunctionFactory : (Scope, ParametersHolder) -> ExposedFunction {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ExposedFunction {
        return omFinishSession(
            finishSession = scope.get(),
            adObject = scope.get()
        )
    }
}
