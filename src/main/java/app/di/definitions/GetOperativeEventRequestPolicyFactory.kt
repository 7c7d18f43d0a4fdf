/*
 * Koin definition that builds a GetOperativeEventRequestPolicy around the SessionRepository that
 * the current scope resolves by class, the same repository other policies here use.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetOperativeEventRequestPolicyFactory : Function2<Scope, ParametersHolder, GetOperativeEventRequestPolicy> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetOperativeEventRequestPolicy {
    return GetOperativeEventRequestPolicy(
      sessionRepository = scope.get<SessionRepository>(
        clazz = SessionRepository::class
      )
    )
  }
}
