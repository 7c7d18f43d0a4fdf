/*
 * Records which ad objects have an active Open Measurement session; each call reports whether it
 * changed anything.
 */
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.model.AdObject

interface OpenMeasurementRepository {
  /** True when a session for [adObject] was not active and now is. */
  fun startSession(adObject: AdObject): Boolean

  /** True when a session for [adObject] was active and now is not. */
  fun finishSession(adObject: AdObject): Boolean
}
