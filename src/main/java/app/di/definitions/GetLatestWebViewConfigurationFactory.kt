/*
 * Koin definition that builds a GetLatestWebViewConfiguration around the
 * WebviewConfigurationDataSource that the current scope resolves by class, with no qualifier.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetLatestWebViewConfigurationFactory : Function2<Scope, ParametersHolder, GetLatestWebViewConfiguration> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetLatestWebViewConfiguration {
    return GetLatestWebViewConfiguration(
      webviewConfigurationDataSource = scope.get<WebviewConfigurationDataSource>(
        clazz = WebviewConfigurationDataSource::class
      )
    )
  }
}
