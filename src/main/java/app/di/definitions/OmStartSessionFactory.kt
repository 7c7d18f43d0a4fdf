/*
 * Koin definition that builds an AndroidOmStartSession from the scope's OpenMeasurementRepository
 * and SendDiagnosticEvent, both resolved by class without a qualifier.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OmStartSessionFactory : Function2<Scope, ParametersHolder, AndroidOmStartSession> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidOmStartSession {
    return AndroidOmStartSession(
      omRepository = scope.get<OpenMeasurementRepository>(
        clazz = OpenMeasurementRepository::class
      ),
      sendDiagnosticEvent = scope.get<SendDiagnosticEvent>(
        clazz = SendDiagnosticEvent::class
      )
    )
  }
}
