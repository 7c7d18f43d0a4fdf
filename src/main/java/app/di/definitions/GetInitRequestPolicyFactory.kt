/*
 * Koin definition that builds a GetInitRequestPolicy around the SessionRepository that the current
 * scope resolves by class, with no qualifier.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetInitRequestPolicyFactory : Function2<Scope, ParametersHolder, GetInitRequestPolicy> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetInitRequestPolicy {
    return GetInitRequestPolicy(
      sessionRepository = scope.get<SessionRepository>(
        clazz = SessionRepository::class
      )
    )
  }
}
