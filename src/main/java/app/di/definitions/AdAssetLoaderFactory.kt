/*
 * Supplies Koin with a GetAdAssetLoader by passing one dependency, resolved from the scope by the
 * parameter type of provideGetAdCacheAssetLoader, to that provider function.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdAssetLoaderFactory : (Scope, ParametersHolder) -> GetAdAssetLoader {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetAdAssetLoader {
        return provideGetAdCacheAssetLoader(scope.get(),
        )
    }
}
