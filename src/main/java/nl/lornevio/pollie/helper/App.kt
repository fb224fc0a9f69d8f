/*
 * Sets up process-wide state when the application starts. onCreate initializes Firebase and
 * Crashlytics, creates AppPreferences and stores the device's ANDROID_ID in it, and publishes this
 * object through the companion. It then sends an UnidentifiedUser to the server, may open an
 * install-referrer connection, and configures Picasso, tracking and the Unsplash picker. The
 * companion holds the preferences, current polls and loggers that other code reaches statically.
 * Registration and session restore read preferences, so they must run after it is created, and
 * onUserIdentified runs restoreSession again later.
 */
package nl.lornevio.pollie.helper

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

import app.animation.DispatchFunction
import app.callbacks.ActivityEventConsumer
import app.ui.AnalyticsLogger
import app.ui.AppPreferences
import app.ui.InstallReferrerFetcher
import app.ui.CrashLogger
import app.ui.ReferrersApiFactory
import app.ui.RetryReferrerAction
import app.ui.UnidentifiedUserApiFactory

import androidx.appcompat.app.AppCompatDelegate

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import io.reactivex.internal.observers.ConsumerSingleObserver

import com.android.installreferrer.api.InstallReferrerClient

import java.io.File
import java.util.Locale

import nl.lornevio.pollie.api.ReferrersApiClient
import nl.lornevio.pollie.api.UnidentifiedUserApiClient
import nl.lornevio.pollie.data.Poll
import nl.lornevio.pollie.data.RedirectPoll
import nl.lornevio.pollie.data.UnidentifiedUser
import nl.lornevio.pollie.data.UnidentifiedUserWrapper

import io.reactivex.schedulers.Schedulers

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.unsplash.pickerandroid.photopicker.UnsplashPhotoPicker

import io.reactivex.android.schedulers.AndroidSchedulers

class App : Application() {
    companion object {
	    @JvmField var initialized = false
		@SuppressLint("StaticFieldLeak")
		@JvmField var preferences: AppPreferences? = null
		/**
		 * The Application lives as long as the process, so holding it in a static field keeps no
		 * Activity alive. The annotation only silences that lint check.
		 */
		@SuppressLint("StaticFieldLeak")
		@JvmField var instance: nl.lornevio.pollie.helper.App? = null
		@JvmField var currentPoll: Poll? = null
		@JvmField var currentRedirectPoll: RedirectPoll? = null
		@JvmField var currentApp: nl.lornevio.pollie.helper.App? = null
		@JvmField var polls: MutableList<Poll> = mutableListOf()
		@JvmField var redirectPolls: MutableList<RedirectPoll> = mutableListOf()
		@JvmField var stateFlag = false
		@JvmField var dialogShown = false
		/**
		 * Splits on & and then on =, keeping the first two parts of each pair; a later duplicate
		 * key overwrites an earlier one. For example, "a=1&b=&c=2=3&d" gives a=1, b empty and c=2,
		 * and d is dropped because it has no =. An empty string gives an empty map, and if an
		 * exception occurs it is logged and the pairs parsed so far are returned.
		 */
		@JvmStatic
        fun parseQuery(string: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            try {
                val strings = string.split("&".toRegex()).toTypedArray()
                for (string1 in strings) {
                    val query = string1.split("=".toRegex()).toTypedArray()
                    if (query.size > 1) map[query[0]] = query[1]
                }
            } catch (e: Exception) {
                crashLogger.logDeepLinkException(e)
            }
            return map
        }
        /**
         * Initialized along with the companion, before any of its functions run, so parseQuery can
         * log through crashLogger even though it is declared later.
         */
        @JvmField val logger = AnalyticsLogger()
        @JvmField val crashLogger = CrashLogger()
	}
	fun restoreSession() {
        // This test fails only when preferences is null, because getString with a non-null default
        // returns a String. The next test requires a stored, non-empty member id.
        if (preferences?.let {
                it.sharedPreferences.getString(
                    it.memberIdKey,
                    ""
                ) as String
            } != null
        ) {
            if (preferences?.let {
                    it.sharedPreferences.getString(
                        it.memberIdKey,
                        ""
                    ) as String
                } != ""
            ) {
                // Skipped when the slug flag is stored as true. A missing value counts as false.
                if (preferences?.let { it.sharedPreferences.getBoolean(it.isDeveloperSlugEqualToPlatformSlug, false) } != true)
                {
                    // Building or starting the client can throw. The exception is logged and
                    // startup continues.
                    try {
                        val client = InstallReferrerClient.newBuilder(this).build()
                        client.startConnection(InstallReferrerFetcher(client, this))
                    } catch (e: Exception) {
                        crashLogger.logRestoreSessionException(e)
                    }
                }
            }
        }
	}
	fun initTracking() {
	    val options = HashMap<String, Any>()
	    // The call happens while holding the lock on d6.b_2.a.
	    synchronized(d6.b_2.a) {
	        d6.b_2.a(this, false, options)
	    }
	}
	fun initPicasso() {
        val builder = Picasso.Builder(this)
        val cache = File(applicationContext.cacheDir, "picasso-cache")
        // mkdirs creates the folder on the first run; later runs reuse the cached files.
        if (!cache.exists()) {
            cache.mkdirs()
        }
        // 500 * 1024 is an Int, and multiplying by 1024L makes the product a Long: 524,288,000
        // bytes, or 500 MiB of disk cache.
        val downloader = OkHttp3Downloader(cache, 500 * 1024 * 1024.toLong())
        builder.downloader(downloader)
        val built = builder.build()
        // The singleton may be set only once per process, so a second initPicasso call throws
        // IllegalStateException.
        Picasso.setSingletonInstance(built)
	}
	/**
	 * Attempts are capped: a call with attempt 5 or more returns at once. When preferences is null
	 * the let yields null and the method recurses, so starting at 0 logs calls 0 to 4, and call 5
	 * stops.
	 */
	fun registerUnidentifiedUser(attempt: Int) {
	    if (attempt > 4) return
	    crashLogger.logRegisterUnidentifiedUserCall(attempt)
        if (preferences?.let { it.sharedPreferences.getString(it.unidentifiedUserTokenKey, "") as String } != null) {
            val token = preferences!!.sharedPreferences.getString(preferences!!.unidentifiedUserTokenKey, "") as String
            // The default locale's language code, such as "en", is sent along with the token.
            val language = Locale.getDefault().language
            val user = UnidentifiedUser(
                "",
                null,
                null,
                token,
                "android",
                language,
                null
            )
            // The request runs on the io scheduler and its result is handled on the main thread.
            // The first consumer receives the success value and the second the error, and the
            // retry action gets the current attempt.
            apiClient.createUnidentifiedUser(
                    UnidentifiedUserWrapper(user)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (
                    ConsumerSingleObserver(
                        ActivityEventConsumer(
                            22,
                            DispatchFunction(
                                this,
                                10
                            )
                        ),
                        ActivityEventConsumer(
                            23,
                            RetryReferrerAction(
                                this,
                                attempt
                            )
                        )
                    )
                )
        } else {
            registerUnidentifiedUser(attempt + 1)
        }
	}

    override fun onCreate() {
	    FirebaseApp.initializeApp(this)
		super.onCreate()
		// Switch the default night mode to 1 and re-apply it on every live delegate
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
		val crashlytics = FirebaseCrashlytics.getInstance()
		// Uploads crash reports kept from earlier runs.
		crashlytics.sendUnsentReports()
        // Must be created before registerUnidentifiedUser and restoreSession run below, since both
        // read preferences.
        preferences = AppPreferences(
            applicationContext
        )
        // apply writes to disk in the background but updates the in-memory values at once, so
        // reads later in this onCreate see the token.
        preferences!!.sharedPreferences.edit().putString(
            "unidentifiedUserToken",
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        ).apply()
        instance = this
        currentApp = instance
	    registerUnidentifiedUser(0)
		restoreSession()
        initPicasso()
        initTracking()
		val language = Locale.getDefault().language
        UnsplashPhotoPicker.init(this, "YOUR_ACCESS_KEY", language, 20)
		super.onCreate()
	}
    /**
     * Built on first use, which is the first registerUnidentifiedUser call.
     */
    private val apiClient: UnidentifiedUserApiClient by lazy { UnidentifiedUserApiFactory.INSTANCE.invoke() as UnidentifiedUserApiClient }
    /**
     * Not delegated: referrersApi is the Lazy itself, so callers read referrersApi.value, which
     * creates the client once.
     */
    @JvmField val referrersApi = lazy { ReferrersApiFactory.INSTANCE.invoke() as ReferrersApiClient }

    /** Called once the server knows this device: the install referrer can be reported now. */
    fun onUserIdentified() {
        restoreSession()
    }
}
