/*
 * Koin definition that builds a CommonSetInitializationState around the SessionRepository that the
 * current scope resolves by class, with no qualifier.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetInitializationStateFactory : Function2<Scope, ParametersHolder, CommonSetInitializationState> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CommonSetInitializationState {
    return CommonSetInitializationState(
      sessionRepository = scope.get<SessionRepository>(
        clazz = SessionRepository::class
      )
    )
  }
}
