/*
 * Holds the Context and the SDK dispatchers it is built with.
 */
package com.unity3d.services.ads.measurements

import android.content.Context
import com.unity3d.services.core.domain.ISDKDispatchers

class MeasurementsService(val context: Context, val dispatchers: ISDKDispatchers)
