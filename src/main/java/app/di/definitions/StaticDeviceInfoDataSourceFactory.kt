/*
 * Builds AndroidStaticDeviceInfoDataSource for Koin from the context, three byte-string data
 * sources and an analytics data source, all taken from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object StaticDeviceInfoDataSourceFactory : (Scope, ParametersHolder) -> AndroidStaticDeviceInfoDataSource {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AndroidStaticDeviceInfoDataSource {
        return AndroidStaticDeviceInfoDataSource(
            context = scope.get(),
            idfiByteStringDataSource = scope.get(qualifier = StringQualifier(
                "idfi.pb"
            )),
            auidByteStringDataSource = scope.get(qualifier = StringQualifier(
                "auid.pb"
            )),
            glInfoByteStringDataSource = scope.get(qualifier = StringQualifier(
                "glinfo.pb"
            )),
            analyticsDataSource = scope.get()
        )
    }
}
