/*
 * Koin definition that builds a CommonGetIsFileCache from two unqualified lookups by class in the
 * current scope: the CacheRepository and the SendDiagnosticEvent use case.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetIsFileCacheFactory : Function2<Scope, ParametersHolder, CommonGetIsFileCache> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CommonGetIsFileCache {
    return CommonGetIsFileCache(
      cacheRepository = scope.get<CacheRepository>(
        clazz = CacheRepository::class
      ),
      sendDiagnosticEvent = scope.get<SendDiagnosticEvent>(
        clazz = SendDiagnosticEvent::class
      )
    )
  }
}
