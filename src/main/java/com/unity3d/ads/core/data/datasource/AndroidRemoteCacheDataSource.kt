/*
 * The cache source that holds an HttpClient; Koin resolves it under "remote".
 */
package com.unity3d.ads.core.data.datasource

import com.unity3d.services.core.network.HttpClient

class AndroidRemoteCacheDataSource(val httpClient: HttpClient) : CacheDataSource
