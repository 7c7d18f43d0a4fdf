/*
 * Holds what a legacy load works with: a dispatcher, Load, a diagnostic sender, initialization
 * state and waiting, and the session and ad repositories. The test expects its dispatcher to be
 * Dispatchers.Main.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AndroidAdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher

class LegacyLoadUseCase(
  val dispatcher: CoroutineDispatcher,
  val load: Load,
  val sendDiagnosticEvent: SendDiagnosticEvent,
  val getInitializationState: CommonGetInitializationState,
  val awaitInitialization: AwaitInitialization,
  val sessionRepository: SessionRepository,
  val adRepository: AndroidAdRepository
)
