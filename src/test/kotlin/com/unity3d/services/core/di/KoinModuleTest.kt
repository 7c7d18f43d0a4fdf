/*
 * Checks under Robolectric that the Koin module resolves every definition and that the stores,
 * scopes and exposed functions behave as they are wired. Each test instance builds its own Koin
 * application from the SDK module plus a module that supplies the application Context, so singles
 * are shared within a test but not between tests. The store tests write through one lookup and
 * read through another, which proves both the single instances and the file paths. Exposed
 * functions are fetched by qualifier with an ad object parameter. The last test resolves each
 * class and checks which concrete source, dispatcher or shared byte-string source it was built
 * with.
 */
package com.unity3d.services.core.di

import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.IapTransaction
import com.unity3d.ads.core.data.model.UniversalRequest
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.domain.task.InitializeStateReset
import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.StoreWebViewEventSender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Robolectric supplies the application Context, its files and cache dirs, and a main Looper that
 * the test can drive.
 */
@RunWith(RobolectricTestRunner::class)
class KoinModuleTest {
  private val context: Context = RuntimeEnvironment.getApplication()
  /**
   * koinApplication builds a standalone application without starting global Koin, so each test
   * instance, one per test method under JUnit, has its own singles.
   */
  private val koin = koinApplication { modules(KoinModule().module, module { single { context } }) }.koin

  /**
   * Every exposed function is fetched with an ad object parameter. The default makes a new
   * AdObject on each call, and because AdObject compares by identity, each default object is
   * distinct.
   */
  private fun exposed(name: String, adObject: AdObject = AdObject()) =
    koin.get<ExposedFunction>(named(name)) { parametersOf(adObject) }

  @Test
  fun dispatchersAreDefaultMainAndIo() {
    // assertSame checks identity, so each name must give the exact shared dispatcher object.
    assertSame(Dispatchers.Default, koin.get<CoroutineDispatcher>(named("default_dispatcher")))
    assertSame(Dispatchers.Main, koin.get<CoroutineDispatcher>(named("main_dispatcher")))
    assertSame(Dispatchers.IO, koin.get<CoroutineDispatcher>(named("io_dispatcher")))
  }

  @Test
  fun preferenceStoresAndByteStringSourcesKeepWhatIsWritten() = runBlocking {
    val key = stringPreferencesKey("key")
    // The test writes through one lookup and reads through another, which works only because each
    // name resolves to the same single store.
    for (name in listOf("gateway_cache.pb", "privacy.pb")) {
      koin.get<DataStore<Preferences>>(named(name)).edit { it[key] = name }
    }
    for (name in listOf("gateway_cache.pb", "privacy.pb")) {
      // Each store must hold its own name under the shared key, so two names mapped to one store
      // would fail here.
      assertEquals(name, koin.get<DataStore<Preferences>>(named(name)).data.first()[key])
    }
    val names = listOf("gateway_cache.pb", "idfi.pb", "auid.pb", "glinfo.pb")
    // A source that nothing has set yet reads as ByteString.EMPTY rather than null.
    assertEquals(ByteString.EMPTY, koin.get<ByteStringDataSource>(named("idfi.pb")).get())
    // Round trip: each name is stored as UTF-8 bytes under the source's own key and read back and
    // decoded to the same string.
    names.forEach { koin.get<ByteStringDataSource>(named(it)).set(ByteString.copyFromUtf8(it)) }
    names.forEach { assertEquals(it, koin.get<ByteStringDataSource>(named(it)).get().toStringUtf8()) }
  }

  @Test
  fun iapTransactionAndUniversalRequestStoresKeepWhatIsWritten() = runBlocking {
    val iap = IapTransaction(data = ByteString.copyFromUtf8("iap"))
    val request = UniversalRequest(data = ByteString.copyFromUtf8("request"))
    // updateData replaces the whole stored value with the given object.
    koin.get<DataStore<IapTransaction>>(named("iap_transaction.pb")).updateData { iap }
    koin.get<DataStore<UniversalRequest>>(named("universal_request.pb")).updateData { request }
    // Data class equality compares the ByteString contents, so the value read back equals the one
    // written.
    assertEquals(iap, koin.get<DataStore<IapTransaction>>(named("iap_transaction.pb")).data.first())
    assertEquals(request, koin.get<DataStore<UniversalRequest>>(named("universal_request.pb")).data.first())
    // The serializer writes the bytes unchanged and the name gets no suffix, so the file holds
    // exactly "iap".
    assertEquals("iap", File(context.filesDir, "datastore/iap_transaction.pb").readText())
    assertEquals("request", File(context.filesDir, "datastore/universal_request.pb").readText())
  }

  @Test
  fun isFileCachedAndAssetLoaderSeeTheCacheDir() = runBlocking {
    // The cache repository looks names up directly in cacheDir, so a file written here counts as
    // cached.
    File(context.cacheDir, "ad.html").writeText("asset")
    // The file just written gives true, and a name never written gives false.
    assertEquals(true, exposed("isFileCached")(arrayOf("ad.html")))
    assertEquals(false, exposed("isFileCached")(arrayOf("other.html")))
    val loader = koin.get<GetAdAssetLoader>()
    // use closes the reader, and with it the stream, after reading.
    assertEquals("asset", loader("ad.html")!!.reader().use { it.readText() })
    // A name with no file gives null rather than an empty stream.
    assertNull(loader("other.html"))
  }

  @Test
  fun privacyIsKeptInThePrivacyStore() = runBlocking {
    // Before any set, the privacy key is absent, so the getter returns its fallback.
    assertEquals("", exposed("getPrivacy")(arrayOf()))
    exposed("setPrivacy")(arrayOf("privacy"))
    assertEquals("privacy", exposed("getPrivacy")(arrayOf()))
    // The FSM string goes to its own key, which is private, so the test searches all stored values
    // for it and then checks that the privacy string is unchanged.
    exposed("setPrivacyFsm")(arrayOf("fsm"))
    val stored = koin.get<DataStore<Preferences>>(named("privacy.pb")).data.first().asMap().values
    assertTrue(stored.contains("fsm"))
    assertEquals("privacy", exposed("getPrivacy")(arrayOf()))
  }

  @Test
  fun openMeasurementSessionStartsOnceAndFinishesOnce() = runBlocking {
    val adObject = AdObject()
    // A trace over one shared set: the first start adds the object (true), the second finds it
    // already there (false), a new default AdObject is a different element (true), the first
    // finish removes the original (true), and the second finds nothing (false).
    assertEquals(true, exposed("omStartSession", adObject)(arrayOf()))
    assertEquals(false, exposed("omStartSession", adObject)(arrayOf()))
    assertEquals(true, exposed("omStartSession")(arrayOf()))
    assertEquals(true, exposed("omFinishSession", adObject)(arrayOf()))
    assertEquals(false, exposed("omFinishSession", adObject)(arrayOf()))
  }

  @Test
  fun writeStorageWritesTheFile() = runBlocking {
    val file = File(context.filesDir, "storage.json")
    // The path is absolute under filesDir, and the text is written exactly as given.
    exposed("writeStorage")(arrayOf(file.path, "{\"a\":1}"))
    assertEquals("{\"a\":1}", file.readText())
  }

  @Test
  fun showScopeRunsOnMainAndEndsWithPublicJob() {
    // The show scope dispatches on Dispatchers.Main, which posts to the main Looper.
    val show = koin.get<CoroutineScope>(named("show"))
    var thread: Thread? = null
    // launch only posts the coroutine; under Robolectric's paused Looper it does not run until
    // idle() drains the queue.
    show.launch { thread = Thread.currentThread() }
    shadowOf(Looper.getMainLooper()).idle()
    // The coroutine recorded the thread it ran on, which must be the main Looper's thread.
    assertSame(Looper.getMainLooper().thread, thread)
    // Cancelling the public job also cancels its child, the show scope's job.
    koin.get<Job>(named("public_job")).cancel()
    assertTrue(show.coroutineContext[Job]!!.isCancelled)
  }

  @Test
  fun everyDefinitionResolvesWithItsQualifiedDependencies() {
    // Each class is resolved by type alone, and any constructor dependency without a matching
    // definition or qualifier makes get throw.
    listOf(
      GetAdAssetLoader::class, AndroidAdRepository::class, AndroidCampaignRepository::class,
      GetCommonTransactionRequest::class, ConfigFileFromLocalStorage::class, GetDiagnosticEventBatchRequest::class,
      GetInitRequestPolicy::class, CommonGetInitializationState::class, CommonGetIsFileCache::class,
      GetLatestWebViewConfiguration::class, GetOperativeEventRequestPolicy::class, FetchGLInfoDataMigration::class,
      AndroidHandleOpenUrl::class, InitializeSDK::class, InitializeStateNetworkError::class, InitializeStateReset::class,
      MeasurementsService::class, AndroidOmFinishSession::class, AndroidOmImpressionOccurred::class,
      AndroidOmStartSession::class, AndroidSendDiagnosticEvent::class, CommonSetInitializationState::class,
      StoreMonitor::class, StoreWebViewEventSender::class, TopicsService::class
    ).forEach { koin.get<Any>(it) }
    // The stores are looked up with a star projection because only their names matter here.
    listOf("gateway_cache.pb", "privacy.pb", "iap_transaction.pb", "universal_request.pb")
      .forEach { koin.get<DataStore<*>>(DataStore::class, named(it)) }
    koin.get<CoroutineScope>(named("show"))
    // Builds every exposed function with a default ad object.
    listOf("isFileCached", "getPrivacy", "setPrivacy", "setPrivacyFsm", "omStartSession", "omFinishSession", "writeStorage")
      .forEach { exposed(it) }

    // Checks which qualified sources and which dispatchers the cache repository was built with.
    val cacheRepository = koin.get<AndroidCacheRepository>()
    assertTrue(cacheRepository.localDataSource is AndroidLocalCacheDataSource)
    assertTrue(cacheRepository.remoteDataSource is AndroidRemoteCacheDataSource)
    assertTrue(koin.get<CacheDataSource>(named("remote")) is AndroidRemoteCacheDataSource)
    assertSame(Dispatchers.IO, cacheRepository.ioDispatcher)
    // LegacyLoadUseCase gets the main dispatcher, and AndroidRefresh gets the default one.
    assertSame(Dispatchers.Main, koin.get<LegacyLoadUseCase>().dispatcher)
    assertSame(Dispatchers.Default, koin.get<AndroidRefresh>().dispatcher)
    val deviceInfo = koin.get<AndroidStaticDeviceInfoDataSource>()
    // These must be the same instances as the named singles, so device info reads and writes the
    // very stores that other users of those names see.
    assertSame(koin.get<ByteStringDataSource>(named("idfi.pb")), deviceInfo.idfiByteStringDataSource)
    assertSame(koin.get<ByteStringDataSource>(named("auid.pb")), deviceInfo.auidByteStringDataSource)
    assertSame(koin.get<ByteStringDataSource>(named("glinfo.pb")), deviceInfo.glInfoByteStringDataSource)
    // This resolves even though the Preferences store shares its qualifier, because the two
    // definitions have different types.
    koin.get<ByteStringDataSource>(named("gateway_cache.pb"))
  }
}
