package app.di.definitions

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import org.koin.core.scope.Scope

object GlInfoDataMigrationFactory : (Scope, rj.a_2) -> FetchGLInfoDataMigration {

    override fun invoke(
        scope: Scope,
        parametersHolder: rj.a_2
    ): FetchGLInfoDataMigration {
        // The migration needs only the renderer info provider, resolved by its type.
        return FetchGLInfoDataMigration(
            getOpenGLRendererInfo = scope.get()
        )
    }
}
