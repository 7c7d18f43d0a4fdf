/*
 * Koin definition that assembles an AndroidCacheRepository from four scope lookups: the dispatcher
 * qualified "io_dispatcher", two CacheDataSource bindings told apart only by their "local" and
 * "remote" qualifiers, and the unqualified Context.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object CacheRepositoryFactory : Function2<Scope, ParametersHolder, AndroidCacheRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidCacheRepository {
    return AndroidCacheRepository(
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = StringQualifier(value = "io_dispatcher"),
        clazz = CoroutineDispatcher::class
      ),
      localDataSource = scope.get<CacheDataSource>(
        qualifier = StringQualifier(value = "local"),
        clazz = CacheDataSource::class
      ),
      remoteDataSource = scope.get<CacheDataSource>(
        qualifier = StringQualifier(value = "remote"),
        clazz = CacheDataSource::class
      ),
      context = scope.get<Context>(clazz = Context::class)
    )
  }
}
