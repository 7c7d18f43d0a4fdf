/*
 * Gathers the SDK dispatchers, the local config reader and each initialization state, from reset
 * and error through config, create, cache and web loading to complete.
 */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class InitializeSDK(
  val dispatchers: ISDKDispatchers,
  val configLocalStorage: ConfigFileFromLocalStorage,
  val initStateReset: InitializeStateReset,
  val initStateError: InitializeStateError,
  val initStateConfig: InitializeStateConfig,
  val initStateCreate: InitializeStateCreate,
  val initStateLoadCache: InitializeStateLoadCache,
  val initStateLoadWeb: InitializeStateLoadWeb,
  val initStateComplete: InitializeStateComplete
)
