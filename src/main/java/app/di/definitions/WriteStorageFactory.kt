/*
 * Koin definition whose bound value is the ExposedFunction returned by writeStorage(), which takes
 * no arguments, so nothing is resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.writeStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WriteStorageFactory : Function2<Scope, ParametersHolder, ExposedFunction> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
    return writeStorage()
  }
}
