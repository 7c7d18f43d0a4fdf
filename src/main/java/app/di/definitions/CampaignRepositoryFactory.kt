/*
 * Koin definition that builds an AndroidCampaignRepository and hands it the
 * GetSharedDataTimestamps instance that the current scope resolves by class, with no qualifier.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CampaignRepositoryFactory : Function2<Scope, ParametersHolder, AndroidCampaignRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidCampaignRepository {
    return AndroidCampaignRepository(
      getSharedDataTimestamps = scope.get<GetSharedDataTimestamps>(
        clazz = GetSharedDataTimestamps::class
      )
    )
  }
}
