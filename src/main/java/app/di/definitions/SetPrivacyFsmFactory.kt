/*
 * Koin definition whose bound value is the ExposedFunction returned by calling setPrivacyFsm with
 * the SessionRepository that the current scope resolves by class.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.setPrivacyFsm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetPrivacyFsmFactory : Function2<Scope, ParametersHolder, ExposedFunction> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
    return setPrivacyFsm(
      sessionRepository = scope.get<SessionRepository>(
        clazz = SessionRepository::class
      )
    )
  }
}
