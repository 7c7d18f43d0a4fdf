/*
 * Holds the GetOpenGLRendererInfo use case it is built with.
 */
package com.unity3d.ads.core.data.datasource

import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

class FetchGLInfoDataMigration(val getOpenGLRendererInfo: GetOpenGLRendererInfo)
