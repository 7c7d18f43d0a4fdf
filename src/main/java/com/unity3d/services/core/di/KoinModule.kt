/*
 * Builds the SDK's Koin graph: dispatchers and coroutine scopes, DataStore files, data sources,
 * repositories, use cases, the functions the ad player calls, and the initialization states. A
 * single definition gives one shared instance per Koin application, and the stores and the
 * in-memory repositories rely on that sharing; a factory runs its definition again on every
 * lookup. Qualifiers from named() separate definitions of the same type, so the dispatchers,
 * stores and exposed functions can only be found by their exact name. The helper methods build the
 * concrete stores, scopes and services, and several definition factories are handed this module
 * instance.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.di.definitions.AdAssetLoaderFactory
import app.di.definitions.AdRepositoryFactory
import app.di.definitions.CacheRepositoryFactory
import app.di.definitions.CampaignRepositoryFactory
import app.di.definitions.CommonTransactionRequestFactory
import app.di.definitions.ConfigFileFromLocalStorageFactory
import app.di.definitions.DefaultDispatcherFactory
import app.di.definitions.DiagnosticEventBatchRequestFactory
import app.di.definitions.FileCachedExposedFunctionFactory
import app.di.definitions.GatewayCacheDataStoreFactory
import app.di.definitions.GatewayDataStoreFactory
import app.di.definitions.GetInitRequestPolicyFactory
import app.di.definitions.GetInitializationStateFactory
import app.di.definitions.GetIsFileCacheFactory
import app.di.definitions.GetLatestWebViewConfigurationFactory
import app.di.definitions.GetOperativeEventRequestPolicyFactory
import app.di.definitions.GetPrivacyFactory
import app.di.definitions.GlInfoDataMigrationFactory
import app.di.definitions.HandleOpenUrlFactory
import app.di.definitions.IapTransactionDataStoreFactory
import app.di.definitions.InitializeSdkFactory
import app.di.definitions.InitializeStateNetworkErrorFactory
import app.di.definitions.InitializeStateResetFactory
import app.di.definitions.LegacyLoadUseCaseFactory
import app.di.definitions.MainDispatcherFactory
import app.di.definitions.MeasurementsServiceFactory
import app.di.definitions.OmFinishSessionExposedFunctionFactory
import app.di.definitions.OmFinishSessionFactory
import app.di.definitions.OmImpressionOccurredFactory
import app.di.definitions.OmStartSessionExposedFunctionFactory
import app.di.definitions.OmStartSessionFactory
import app.di.definitions.PrivacyDataStoreFactory
import app.di.definitions.RefreshFactory
import app.di.definitions.RemoteCacheDataSourceFactory
import app.di.definitions.SendDiagnosticEventFactory
import app.di.definitions.SetInitializationStateFactory
import app.di.definitions.SetPrivacyFactory
import app.di.definitions.SetPrivacyFsmFactory
import app.di.definitions.ShowCoroutineScopeFactory
import app.di.definitions.StaticDeviceInfoDataSourceFactory
import app.di.definitions.StoreMonitorFactory
import app.di.definitions.StoreWebViewEventSenderFactory
import app.di.definitions.TopicsServiceFactory
import app.di.definitions.UniversalRequestDataStoreFactory
import app.di.definitions.WriteStorageFactory
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.model.IapTransaction
import com.unity3d.ads.core.data.model.IapTransactionSerializer
import com.unity3d.ads.core.data.model.UniversalRequest
import com.unity3d.ads.core.data.model.UniversalRequestSerializer
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gateway.GatewayClient
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.SDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.network.HttpClient
import com.unity3d.services.store.core.StoreExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import java.io.File

/**
 * Registers every part of the SDK. The caller starts Koin with [module] and a module of its own
 * that registers the app's [Context].
 */
class KoinModule {
  val module = module {
    // The byte-string sources below resolve this dispatcher by name and run their stores' file
    // work on it.
    single<CoroutineDispatcher>(named("io_dispatcher")) { Dispatchers.IO }
    // Factories, so the definition runs on each lookup; the test expects Dispatchers.Default and
    // Dispatchers.Main under these names.
    factory(named("default_dispatcher"), definition = DefaultDispatcherFactory(module = this@KoinModule))
    factory(named("main_dispatcher"), definition = MainDispatcherFactory(module = this@KoinModule))
    // One shared instance, also bound to ISDKDispatchers so that classes asking for the interface
    // receive it.
    singleOf(::SDKDispatchers) bind ISDKDispatchers::class
    // One scope for the whole SDK on defaultDispatcher(), called directly rather than through the
    // named definition; the SupervisorJob keeps a failing child from cancelling its siblings or
    // the scope.
    single(named("sdk")) { CoroutineScope(SupervisorJob() + defaultDispatcher()) }
    // One shared parent job. showCoroutineScope gives each show scope a fresh SupervisorJob that
    // is a child of this job, and plus replaces the sdk scope's job and dispatcher. So cancelling
    // this job ends those scopes, while cancelling the sdk scope does not.
    single<Job>(named("public_job")) { SupervisorJob() }
    // A factory, so the definition runs again on every lookup instead of sharing one scope.
    factory(named("show"), definition = ShowCoroutineScopeFactory(module = this@KoinModule))

    // The stores are singles because DataStore allows only one active instance per file in a
    // process; building a second store for the same file fails once both are used.
    single(named("gateway_cache.pb"), definition = GatewayDataStoreFactory(module = this@KoinModule))
    single(named("privacy.pb"), definition = PrivacyDataStoreFactory(module = this@KoinModule))
    single(named("iap_transaction.pb"), definition = IapTransactionDataStoreFactory(module = this@KoinModule))
    single(named("universal_request.pb"), definition = UniversalRequestDataStoreFactory(module = this@KoinModule))
    // This definition has the same qualifier as the Preferences store above but a different type.
    // Koin keys definitions by type and qualifier, so both resolve, as the test checks.
    factory(named("gateway_cache.pb"), definition = GatewayCacheDataStoreFactory(module = this@KoinModule))
    // Each pass registers its own single. The loop variable is a fresh val on every pass, so each
    // lambda captures its own name; for example, "auid.pb" maps to
    // datastore/auid.pb.preferences_pb.
    for (name in listOf("idfi.pb", "auid.pb", "glinfo.pb")) {
      single<ByteStringDataSource>(named(name)) {
        // The first get() resolves the Context from the caller's module; without that module this
        // definition cannot be built.
        AndroidByteStringDataSource(dataStore = preferencesDataStore(get(), get(named("io_dispatcher")), name))
      }
    }

    // The "local" and "remote" qualifiers let consumers of the shared CacheDataSource type ask for
    // one or the other.
    factory<CacheDataSource>(named("local")) { AndroidLocalCacheDataSource() }
    factory<CacheDataSource>(named("remote"), definition = RemoteCacheDataSourceFactory)
    // The primary type comes from the factory's result, and the test fetches it as
    // AndroidCacheRepository; bind adds CacheRepository, so both kinds of lookup reach this
    // definition.
    factory(definition = CacheRepositoryFactory) bind CacheRepository::class
    factory(definition = AdAssetLoaderFactory)
    factory(definition = GetIsFileCacheFactory)
    // A single over the privacy.pb store, so the exposed privacy functions and every other session
    // user share one repository and one DataStore instance.
    single { AndroidSessionRepository(privacyDataStore = get(named("privacy.pb"))) } bind SessionRepository::class
    // This must stay a single, because the active-session set lives in this one object. A start
    // from one built function and a finish from another then see the same set; as a factory, every
    // finish would give false.
    singleOf(::AndroidOpenMeasurementRepository) bind OpenMeasurementRepository::class
    factory(definition = SendDiagnosticEventFactory) bind SendDiagnosticEvent::class
    // Only lookups that ask for "ad_req" find this definition; a plain get of GetRequestPolicy has
    // no unqualified definition to match.
    factory(named("ad_req")) { GetRequestPolicy(sessionRepository = get()) }

    // All seven exposed functions share the ExposedFunction type, so the qualifier string is their
    // only key; the test looks each one up by name and passes an ad object as a parameter.
    factory(named("isFileCached"), definition = FileCachedExposedFunctionFactory)
    factory(named("getPrivacy"), definition = GetPrivacyFactory)
    factory(named("setPrivacy"), definition = SetPrivacyFactory)
    factory(named("setPrivacyFsm"), definition = SetPrivacyFsmFactory)
    factory(named("omStartSession"), definition = OmStartSessionExposedFunctionFactory)
    factory(named("omFinishSession"), definition = OmFinishSessionExposedFunctionFactory)
    factory(named("writeStorage"), definition = WriteStorageFactory)

    // Unqualified factories: each is found by the result type of its definition and built anew on
    // every lookup.
    factory(definition = AdRepositoryFactory)
    factory(definition = CampaignRepositoryFactory)
    factory(definition = CommonTransactionRequestFactory)
    factory(definition = ConfigFileFromLocalStorageFactory)
    factory(definition = DiagnosticEventBatchRequestFactory)
    factory(definition = GetInitRequestPolicyFactory)
    factory(definition = GetInitializationStateFactory)
    factory(definition = GetLatestWebViewConfigurationFactory)
    factory(definition = GetOperativeEventRequestPolicyFactory)
    factory(definition = GlInfoDataMigrationFactory)
    factory(definition = HandleOpenUrlFactory)
    factory(definition = InitializeSdkFactory)
    factory(definition = InitializeStateNetworkErrorFactory)
    factory(definition = InitializeStateResetFactory)
    factory(definition = LegacyLoadUseCaseFactory)
    factory(definition = MeasurementsServiceFactory(module = this@KoinModule))
    factory(definition = OmFinishSessionFactory)
    factory(definition = OmImpressionOccurredFactory)
    factory(definition = OmStartSessionFactory)
    factory(definition = RefreshFactory)
    factory(definition = SetInitializationStateFactory)
    factory(definition = StaticDeviceInfoDataSourceFactory)
    factory(definition = StoreMonitorFactory)
    factory(definition = StoreWebViewEventSenderFactory)
    factory(definition = TopicsServiceFactory(module = this@KoinModule))

    // factoryOf calls the constructor and resolves each parameter with get(); these classes take
    // none, so each lookup builds a new instance.
    factoryOf(::Load)
    factoryOf(::AwaitInitialization)
    factoryOf(::GetAdDataRefreshRequest)
    factoryOf(::GetSharedDataTimestamps)
    factoryOf(::GetOpenGLRendererInfo)
    factoryOf(::GetDiagnosticEventRequest)
    factoryOf(::GatewayClient)
    factoryOf(::HttpClient)
    factoryOf(::DiagnosticEventRepository)
    factoryOf(::AnalyticsDataSource)
    factoryOf(::WebviewConfigurationDataSource)
    factoryOf(::StoreExceptionHandler)
    factoryOf(::InitializeStateError)
    factoryOf(::InitializeStateConfig)
    factoryOf(::InitializeStateCreate)
    factoryOf(::InitializeStateLoadCache)
    factoryOf(::InitializeStateLoadWeb)
    factoryOf(::InitializeStateComplete)
  }

  /**
   * Used directly by the sdk scope above, not through the named definition.
   */
  fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

  fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

  /**
   * preferencesDataStore appends the suffix, so the file is
   * datastore/gateway_cache.pb.preferences_pb under filesDir.
   */
  fun gatewayDataStore(context: Context, ioDispatcher: CoroutineDispatcher): DataStore<Preferences> =
    preferencesDataStore(context, ioDispatcher, name = "gateway_cache.pb")

  /**
   * The file is datastore/privacy.pb.preferences_pb, and both privacy keys of the session
   * repository live in it.
   */
  fun privacyDataStore(context: Context, ioDispatcher: CoroutineDispatcher): DataStore<Preferences> =
    preferencesDataStore(context, ioDispatcher, name = "privacy.pb")

  /**
   * The store is serializer-backed, so the file is datastore/iap_transaction.pb with no suffix,
   * and it holds the raw transaction bytes.
   */
  fun iapTransactionDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<IapTransaction> =
    dataStore(context, dispatcher, IapTransactionSerializer, name = "iap_transaction.pb")

  /**
   * The file is datastore/universal_request.pb, and it holds the raw request bytes as the
   * serializer writes them.
   */
  fun universalRequestDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<UniversalRequest> =
    dataStore(context, dispatcher, UniversalRequestSerializer, name = "universal_request.pb")

  /**
   * Creates no DataStore of its own; it reads and writes under a single key of whatever store it
   * is handed.
   */
  fun gatewayCacheDataStore(dataStore: DataStore<Preferences>): ByteStringDataSource =
    AndroidByteStringDataSource(dataStore = dataStore)

  fun measurementService(context: Context, dispatchers: ISDKDispatchers) =
    MeasurementsService(context = context, dispatchers = dispatchers)

  fun topicsService(context: Context, dispatchers: ISDKDispatchers) =
    TopicsService(context = context, dispatchers = dispatchers)

  /** The SDK scope on the main dispatcher, under a job that ends with [publicJob]. */
  fun showCoroutineScope(dispatchers: ISDKDispatchers, sdkCoroutineScope: CoroutineScope, publicJob: Job): CoroutineScope =
    sdkCoroutineScope + dispatchers.main + SupervisorJob(parent = publicJob)

  // Android keeps a named Preferences store in datastore/<name>.preferences_pb under the files dir.
  private fun preferencesDataStore(context: Context, dispatcher: CoroutineDispatcher, name: String) =
    PreferenceDataStoreFactory.create(scope = CoroutineScope(dispatcher + SupervisorJob())) {
      // PreferenceDataStoreFactory requires the preferences_pb extension and throws otherwise, and
      // this lambda must return the same path every time.
      File(context.filesDir, "datastore/$name.preferences_pb")
    }

  /**
   * Each store gets its own scope on the given dispatcher, and its SupervisorJob keeps one failing
   * child from cancelling the rest.
   */
  private fun <T> dataStore(context: Context, dispatcher: CoroutineDispatcher, serializer: Serializer<T>, name: String) =
    DataStoreFactory.create(serializer = serializer, scope = CoroutineScope(dispatcher + SupervisorJob())) {
      // The name is used as it is, so the file name matches the qualifier; for example,
      // "universal_request.pb" becomes datastore/universal_request.pb.
      File(context.filesDir, "datastore/$name")
    }
}
