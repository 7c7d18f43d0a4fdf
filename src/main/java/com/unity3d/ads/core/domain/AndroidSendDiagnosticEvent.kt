/*
 * The SendDiagnosticEvent implementation, holding an event repository and an event request
 * builder.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

class AndroidSendDiagnosticEvent(
  val diagnosticEventRepository: DiagnosticEventRepository,
  val getDiagnosticEventRequest: GetDiagnosticEventRequest
) : SendDiagnosticEvent
