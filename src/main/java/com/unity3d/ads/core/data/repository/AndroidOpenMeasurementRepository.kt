/*
 * Tracks active sessions in an in-memory set. Add and remove report whether the set changed, so a
 * second start gives false, as does finishing an inactive object.
 */
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.model.AdObject

/** Keeps the ad objects with an active Open Measurement session in memory. */
class AndroidOpenMeasurementRepository : OpenMeasurementRepository {
  private val activeSessions = mutableSetOf<AdObject>()

  override fun startSession(adObject: AdObject) = activeSessions.add(adObject)

  override fun finishSession(adObject: AdObject) = activeSessions.remove(adObject)
}
