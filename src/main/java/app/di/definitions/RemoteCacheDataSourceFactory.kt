/*
 * Builds an AndroidRemoteCacheDataSource for Koin, supplying its httpClient from the scope by that
 * parameter's declared type, with no qualifier.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteCacheDataSourceFactory : (Scope, ParametersHolder) -> AndroidRemoteCacheDataSource {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AndroidRemoteCacheDataSource {
        return AndroidRemoteCacheDataSource(
            httpClient = scope.get()
        )
    }
}
