/*
 * Holds a dispatcher, a refresh request builder, a request policy and a gateway client; the test
 * expects the dispatcher to be Dispatchers.Default.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.gateway.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

class AndroidRefresh(
  val dispatcher: CoroutineDispatcher,
  val getAdDataRefreshRequest: GetAdDataRefreshRequest,
  val getRequestPolicy: GetRequestPolicy,
  val gatewayClient: GatewayClient
)
