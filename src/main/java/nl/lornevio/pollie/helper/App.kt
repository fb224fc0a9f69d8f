package nl.lornevio.pollie.helper

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

import app.animation.DispatchFunction
import app.callbacks.FunctionConsumer
import app.ui.AnalyticsLogger
import app.ui.AppPreferences
import app.ui.ConsumerWrapper
import app.ui.CrashLogger
import app.ui.ReferrersApiFactory
import app.ui.RetryReferrerAction
import app.ui.UnidentifiedUserApiFactory

import e.h0_2
import e.r

import gc.s_2
import gc.t_2
import gc.x_2

import gd.a_2

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

import nl.lornevio.pollie.api.UnidentifiedUserApiClient
import nl.lornevio.pollie.data.Poll
import nl.lornevio.pollie.data.RedirectPoll
import nl.lornevio.pollie.data.UnidentifiedUser
import nl.lornevio.pollie.data.UnidentifiedUserWrapper

import app.ui.defaults.e_2

import s9.g_2

import zc.c_2

class App : Application() {
    companion object {
	    @JvmStatic var initialized = false
		@SuppressLint("StaticFieldLeak")
		@JvmStatic var preferences: AppPreferences? = null
		@SuppressLint("StaticFieldLeak")
		@JvmStatic var instance: nl.lornevio.pollie.helper.App? = null
		@JvmStatic var currentPoll: Poll? = null
		@JvmStatic var currentRedirectPoll: RedirectPoll? = null
		@JvmStatic var currentApp: nl.lornevio.pollie.helper.App? = null
		@JvmStatic var polls: MutableList<Poll> = mutableListOf()
		@JvmStatic var answers: MutableList<Poll> = mutableListOf()
		@JvmStatic
        fun parseQuery(string: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            try {
                val strings = string.split("&".toRegex()).toTypedArray()
                for (string1 in strings) {
                    val query = string1.split("=".toRegex()).toTypedArray()
                    map[query[0]] = query[1]
                }
            } catch (e: Exception) {
                crashLogger.logDeepLinkException(e)
            }
            return map
        }
        val logger = AnalyticsLogger()
        val crashLogger = CrashLogger()
	}
	/**
	 * getString with a "" default never yields null, so the first check only fails when
	 * preferences is null. The session is restored only for a non-empty member id whose
	 * developer-slug flag is not true. Failures are logged so that onCreate carries on.
	 */
	fun restoreSession() {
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
                if (preferences?.let { it.sharedPreferences.getBoolean(it.isDeveloperSlugEqualToPlatformSlug, false) } != true)
                {
                    try {
                        val client = o2.b_2(this)
                        client.x(ConsumerWrapper(client, this))
                    } catch (e: Exception) {
                        crashLogger.logRestoreSessionException(e)
                    }
                }
            }
        }
	}
	fun initTracking() {
	    val options = HashMap<String, Any>()
	    // The assignment and the call both happen while holding the lock on d6.b_2.a.
	    synchronized(d6.b_2.a) {
	        d6.b_2.d = jf.r()
	        d6.b_2.a(this, false, options)
	    }
	}
	fun initPicasso() {
        val builder = t_2(this)
        // The cache directory is created on first run. The size limit is 500 * 1024 * 1024 =
        // 524,288,000 bytes; the Long operand keeps the product in Long.
        val cache = File(applicationContext.cacheDir, "picasso-cache")
        if (!cache.exists()) {
            cache.mkdirs()
        }
        val downloader = s_2(cache, 500 * 1024 * 1024.toLong())
        if (builder.b != null) {
            throw IllegalStateException("Downloader already set.")
        }
        builder.b = downloader
        val built = builder.a()
        // x_2.m may be set only once per process, so a second initPicasso call throws
        // IllegalStateException.
        synchronized(x_2::class.java) {
            if (x_2.m != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            x_2.m = built
        }
	}
	fun registerUnidentifiedUser(attempt: Int) {
	    // Attempts run from 0 to 4, so there are at most five tries. When preferences is null, the
	    // method recurses through every attempt, logging each one, without sending anything.
	    if (attempt > 4) return
	    crashLogger.logRegisterUnidentifiedUserCall(attempt)
        if (preferences?.let { it.sharedPreferences.getString(it.unidentifiedUserTokenKey, "") as String } != null) {
            // With no stored token this sends an empty string.
            val token = preferences!!.sharedPreferences.getString(preferences!!.unidentifiedUserTokenKey, "") as String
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
            apiClient.createUnidentifiedUser(
                    UnidentifiedUserWrapper(user)
                )
                .d(e_2.c)
                .a(c_2.a())
                .b (
                    a_2(
                        FunctionConsumer(
                            22,
                            DispatchFunction(
                                this,
                                10
                            )
                        ),
                        FunctionConsumer(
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
	    g_2.g(this)
		super.onCreate()
		// Switch the default night mode to 1 and re-apply it on every live delegate
		if (r.r_2 != 1) {
		    r.r_2 = 1
		    synchronized(r.y) {
		        for (reference in r.x as Iterable<WeakReference<*>>) {
		            val delegate = reference.get() as r?
		            if (delegate != null) {
		                (delegate as h0_2).n(true, true)
		            }
		        }
		    }
		}
		// Startup fails with NullPointerException when this component is not registered.
		val crashlytics = g_2.c().b(ba.c_2::class.java) as ba.c_2?
		    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
		crashlytics.a()
        preferences = AppPreferences(
            applicationContext
        )
        // The device ANDROID_ID is written on every launch, overwriting any earlier value. apply()
        // updates the in-memory preferences at once, before the calls below run.
        preferences!!.sharedPreferences.edit().putString(
            "unidentifiedUserToken",
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        ).apply()
        // Set before the helpers below run.
        instance = this
        currentApp = instance
	    registerUnidentifiedUser(0)
		restoreSession()
        initPicasso()
        initTracking()
		val language = Locale.getDefault().language
        r5.a_2.e = this
        r5.a_2.f = "YOUR_ACCESS_KEY"
        r5.a_2.g = language
        r5.a_2.h = 20
		super.onCreate()
	}
    /**
     * Created on first use, which is the first registerUnidentifiedUser call that finds a token.
     */
    private val apiClient: UnidentifiedUserApiClient by lazy { UnidentifiedUserApiFactory.create() }
    private val referrersApi by lazy { ReferrersApiFactory.create() }
}
