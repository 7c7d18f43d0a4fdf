/*
 * Koin definition that gets a MeasurementsService from measurementService() on the held
 * KoinModule. It passes the scope's Context and ISDKDispatchers, both resolved by class without
 * qualifiers.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MeasurementsServiceFactory(val module: KoinModule) : Function2<Scope, ParametersHolder, MeasurementsService> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MeasurementsService {
    return module.measurementService(
      context = scope.get<Context>(clazz = Context::class),
      dispatchers = scope.get<ISDKDispatchers>(clazz = ISDKDispatchers::class)
    )
  }
}
