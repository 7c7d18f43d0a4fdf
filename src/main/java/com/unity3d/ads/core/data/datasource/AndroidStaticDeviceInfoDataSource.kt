/*
 * Holds a Context, an analytics source and three byte-string sources, which the test expects to be
 * the shared idfi, auid and glinfo singles.
 */
package com.unity3d.ads.core.data.datasource

import android.content.Context

class AndroidStaticDeviceInfoDataSource(
  val context: Context,
  val idfiByteStringDataSource: ByteStringDataSource,
  val auidByteStringDataSource: ByteStringDataSource,
  val glInfoByteStringDataSource: ByteStringDataSource,
  val analyticsDataSource: AnalyticsDataSource
)
