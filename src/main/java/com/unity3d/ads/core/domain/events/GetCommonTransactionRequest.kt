/*
 * Holds the session repository it is built with.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.repository.SessionRepository

class GetCommonTransactionRequest(val sessionRepository: SessionRepository)
