/*
 * Gives Dispatchers.Main as the main dispatcher; Koin keeps one shared instance.
 */
package com.unity3d.services.core.domain

import kotlinx.coroutines.Dispatchers

class SDKDispatchers : ISDKDispatchers {
  override val main = Dispatchers.Main
}
