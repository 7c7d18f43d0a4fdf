/*
 * Koin definition whose bound value is the ExposedFunction returned by calling setPrivacy with the
 * scope's SessionRepository, resolved by class.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.setPrivacy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetPrivacyFactory : Function2<Scope, ParametersHolder, ExposedFunction> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
    return setPrivacy(
      sessionRepository = scope.get<SessionRepository>(
        clazz = SessionRepository::class
      )
    )
  }
}
