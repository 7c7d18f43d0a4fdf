/*
 * Builds a FetchGLInfoDataMigration for Koin, filling getOpenGLRendererInfo from the scope; the
 * lookup uses that parameter's declared type, with no qualifier.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GlInfoDataMigrationFactory : (Scope, ParametersHolder) -> FetchGLInfoDataMigration {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): FetchGLInfoDataMigration {
        return FetchGLInfoDataMigration(
            getOpenGLRendererInfo = scope.get()
        )
    }
}
