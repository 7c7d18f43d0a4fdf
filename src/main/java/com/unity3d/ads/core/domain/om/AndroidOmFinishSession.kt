/*
 * Finishes an ad object's Open Measurement session through the repository, returning true only if
 * that session was active.
 */
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

class AndroidOmFinishSession(
  val omRepository: OpenMeasurementRepository,
  val sendDiagnosticEvent: SendDiagnosticEvent
) {
  suspend operator fun invoke(adObject: AdObject): Boolean = omRepository.finishSession(adObject = adObject)
}
