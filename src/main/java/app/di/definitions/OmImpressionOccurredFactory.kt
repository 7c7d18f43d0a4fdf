/*
 * Koin definition that builds an AndroidOmImpressionOccurred from the OpenMeasurementRepository
 * and SendDiagnosticEvent that the current scope resolves by class, with no qualifiers.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OmImpressionOccurredFactory : Function2<Scope, ParametersHolder, AndroidOmImpressionOccurred> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidOmImpressionOccurred {
    return AndroidOmImpressionOccurred(
      omRepository = scope.get<OpenMeasurementRepository>(
        clazz = OpenMeasurementRepository::class
      ),
      sendDiagnosticEvent = scope.get<SendDiagnosticEvent>(
        clazz = SendDiagnosticEvent::class
      )
    )
  }
}
