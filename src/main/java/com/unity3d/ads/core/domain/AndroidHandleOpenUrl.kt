/*
 * Holds the app Context it is built with.
 */
package com.unity3d.ads.core.domain

import android.content.Context

class AndroidHandleOpenUrl(val context: Context)
