/*
 * Holds the Context and the SDK dispatchers it is built with.
 */
package com.unity3d.services.ads.topics

import android.content.Context
import com.unity3d.services.core.domain.ISDKDispatchers

class TopicsService(val context: Context, val dispatchers: ISDKDispatchers)
