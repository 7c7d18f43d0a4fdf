/*
 * Koin definition that builds an AndroidOmFinishSession from the scope's OpenMeasurementRepository
 * and SendDiagnosticEvent, the same pair the start-session and impression definitions use.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OmFinishSessionFactory : Function2<Scope, ParametersHolder, AndroidOmFinishSession> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidOmFinishSession {
    return AndroidOmFinishSession(
      omRepository = scope.get<OpenMeasurementRepository>(
        clazz = OpenMeasurementRepository::class
      ),
      sendDiagnosticEvent = scope.get<SendDiagnosticEvent>(
        clazz = SendDiagnosticEvent::class
      )
    )
  }
}
