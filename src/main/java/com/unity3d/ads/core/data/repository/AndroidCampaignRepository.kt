/*
 * Holds the GetSharedDataTimestamps use case it is built with.
 */
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.domain.GetSharedDataTimestamps

class AndroidCampaignRepository(val getSharedDataTimestamps: GetSharedDataTimestamps)
