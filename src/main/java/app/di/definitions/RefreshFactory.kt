/*
 * Builds AndroidRefresh for Koin on the dispatcher named default_dispatcher, with the
 * refresh-request builder, the request policy registered under ad_req and the gateway client, each
 * pulled from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.AndroidRefresh
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object RefreshFactory : (Scope, ParametersHolder) -> AndroidRefresh {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AndroidRefresh {
        return AndroidRefresh(
            dispatcher = scope.get<CoroutineDispatcher>(
                qualifier = StringQualifier(
                "default_dispatcher"
            )
            ),
            getAdDataRefreshRequest = scope.get(),
            getRequestPolicy = scope.get(qualifier = StringQualifier(
                "ad_req"
            )),
            gatewayClient = scope.get()
        )
    }
}
