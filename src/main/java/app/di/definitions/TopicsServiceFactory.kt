/*
 * Koin definition that gets a TopicsService from topicsService() on the held KoinModule. It passes
 * the scope's Context and ISDKDispatchers, both resolved by class.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TopicsServiceFactory(val module: KoinModule) : Function2<Scope, ParametersHolder, TopicsService> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TopicsService {
    return module.topicsService(
      context = scope.get<Context>(clazz = Context::class),
      dispatchers = scope.get<ISDKDispatchers>(clazz = ISDKDispatchers::class)
    )
  }
}
