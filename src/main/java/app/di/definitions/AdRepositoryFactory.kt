/*
 * Koin definition that builds an AndroidAdRepository through its no-argument constructor and takes
 * nothing from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidAdRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdRepositoryFactory : Function2<Scope, ParametersHolder, AndroidAdRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidAdRepository {
    return AndroidAdRepository()
  }
}
