/*
 * Builds an AndroidHandleOpenUrl for Koin, resolving its one constructor argument from the scope
 * by its declared type.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HandleOpenUrlFactory : (Scope, ParametersHolder) -> AndroidHandleOpenUrl {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AndroidHandleOpenUrl {
        return AndroidHandleOpenUrl(scope.get()
        )
    }
}
