/*
 * Koin definition that builds a CommonGetInitializationState around the SessionRepository that the
 * current scope resolves by class, so reads go through that repository.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetInitializationStateFactory : Function2<Scope, ParametersHolder, CommonGetInitializationState> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CommonGetInitializationState {
    return CommonGetInitializationState(
      sessionRepository = scope.get<SessionRepository>(
        clazz = SessionRepository::class
      )
    )
  }
}
