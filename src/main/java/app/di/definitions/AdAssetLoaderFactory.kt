package app.di.definitions

import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import org.koin.core.scope.Scope

object AdAssetLoaderFactory : (Scope, rj.a_2) -> GetAdAssetLoader {

    override fun invoke(
        scope: Scope,
        parametersHolder: rj.a_2
    ): GetAdAssetLoader {
        // Delegates to the provider function with one argument resolved by type.
        return provideGetAdCacheAssetLoader(scope.get(),
        )
    }
}
