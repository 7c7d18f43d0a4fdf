/*
 * Koin definition whose bound value is the ExposedFunction returned by calling getPrivacy with the
 * scope's SessionRepository. The function is bound, not the repository.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetPrivacyFactory : Function2<Scope, ParametersHolder, ExposedFunction> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
    return getPrivacy(
      sessionRepository = scope.get<SessionRepository>(
        clazz = SessionRepository::class
      )
    )
  }
}
