/*
 * Hosts the app's navigation drawer and ties it to a NavController. Drawer taps go either to
 * in-app destinations or, for the account and subscription entries, to separate activities started
 * for a result. onCreate sets up the toolbar, drawer and navigation, then makes this activity the
 * drawer listener, so onNavigationItemSelected decides every tap. A login-or-register result
 * returns through onActivityResult and opens the polls screen. The activity also registers a
 * BillingClientLifecycle observer and runs subscription validation once at start and again on each
 * purchases update.
 */
package nl.lornevio.pollie.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.callbacks.AndroidSubscriptionValidationClientFactory
import com.bumptech.glide.e_2
import com.google.android.material.navigation.NavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation.findNavController
import nl.lornevio.pollie.R
import nl.lornevio.pollie.api.AndroidSubscriptionValidationClient
import nl.lornevio.pollie.databinding.ActivityDrawerBinding
import nl.lornevio.pollie.helper.App
import nl.lornevio.pollie.helper.billing.BillingClientLifecycle

class DrawerActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var binding: ActivityDrawerBinding

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Returning true lets the drawer mark the tapped item as selected. The signed-out account
     * branch and the subscription branch return false because they open another activity instead
     * of changing destination. Unknown ids reach the empty else and still return true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = findNavController()
        when (item.itemId) {
            R.id.nav_polls -> {
                with(binding) {
                    drawerLayout.closeDrawers()
                }
                navController.navigate(R.id.nav_polls)
            }
            R.id.nav_account -> {
                // Without an account the user has to log in or register first
                if (!e_2.isSignedIn()) {
                    // Request code 10 is checked again in onActivityResult, which sends a
                    // successful login to the polls screen rather than to the account screen.
                    startActivityForResult(Intent(this, RegistrationsActivity::class.java), LOGIN_OR_REGISTER_INTENT)
                    return false
                }

                with(binding) {
                    drawerLayout.closeDrawers()
                }
                navController.navigate(R.id.nav_account)
            }
            R.id.nav_messages -> {
                with(binding) {
                    drawerLayout.closeDrawers()
                }
                navController.navigate(R.id.nav_messages)
            }
            R.id.nav_subscription -> {
                val intent: Intent

                // The request code here is either 17 or 16, and onActivityResult handles neither,
                // so coming back from these screens does not navigate.
                val requestCode: Int
                // Subscribers manage their subscription in the Play Store, others get the upgrade screen
                if (e_2.z(application)) {
                    intent = Intent(Intent.ACTION_VIEW)
                    // With the package nl.lornevio.pollie this gives
                    // ...subscriptions?sku=pro&package=nl.lornevio.pollie.
                    val url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", "pro", packageName as Any)
                    intent.data = Uri.parse(url)

                    requestCode = SUBSCRIPTION_SETTINGS_INTENT
                } else {
                    intent = Intent(this, SubscriptionActivity::class.java)
                    intent.putExtra("simpleUpgradeText", true)

                    requestCode = TRY_UPGRADE_INTENT
                }

                startActivityForResult(intent, requestCode)
                return false
            }
            R.id.nav_frequently_asked_questions -> {
                with(binding) {
                    drawerLayout.closeDrawers()
                }
                navController.navigate(R.id.nav_frequently_asked_questions)
            }
            R.id.nav_feature_request -> {
                with(binding) {
                    drawerLayout.closeDrawers()
                }
                navController.navigate(R.id.nav_feature_request)
            }
            else -> {
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val navController = findNavController()
        // Only RESULT_OK from the login/register flow (code 10) triggers navigation; a cancelled
        // flow or any other request code leaves the current destination unchanged.
        if (requestCode == LOGIN_OR_REGISTER_INTENT && resultCode == RESULT_OK) {
            navController.navigate(R.id.nav_polls)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val navController = findNavController()
        // On the destinations in this set the toolbar shows the drawer icon instead of an up
        // arrow. nav_subscription is left out because this activity never navigates to it.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_polls,
                R.id.nav_account,
                R.id.nav_messages,
                R.id.nav_frequently_asked_questions,
                R.id.nav_feature_request
            ),
            drawerLayout
        )

        setupActionBarWithNavController(navController, appBarConfiguration)
        navigationView.setupWithNavController(navController)
        // This call must come after setupWithNavController, which installs its own item listener.
        // Setting this listener afterwards replaces that one, so the branches in
        // onNavigationItemSelected handle every tap.
        navigationView.setNavigationItemSelectedListener(this)

        val app = application as App
        billingClientLifecycle = BillingClientLifecycle.getInstance(app)

        // As a lifecycle observer, the billing object receives this activity's lifecycle events;
        // the !! relies on getInstance having returned a non-null value.
        lifecycle.addObserver(billingClientLifecycle!!)

        validateSubscription()

        billingClientLifecycle?.purchases?.observe(this) {
            validateSubscription()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController()
        // navigateUp with this configuration opens the drawer on top-level destinations; the
        // default AppCompat handling runs only when it returns false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * The check runs on the IO scheduler and is observed on the main thread; both callbacks are
     * empty, so this class does not use the result.
     */
    private fun validateSubscription() {
        subscriptionValidationClient
            .validate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }
    companion object {
        private const val DEFAULT_VALUE: Int = 0
        private const val LOGIN_OR_REGISTER_INTENT: Int = 10
        private const val TRY_UPGRADE_INTENT: Int = 16
        private const val SUBSCRIPTION_SETTINGS_INTENT: Int = 17
    }
    /**
     * Created on first access, which is the validateSubscription call in onCreate; the cast
     * assumes the factory returns this concrete client type.
     */
    private val subscriptionValidationClient by lazy {
        AndroidSubscriptionValidationClientFactory.INSTANCE.invoke() as AndroidSubscriptionValidationClient
    }

    private var billingClientLifecycle: BillingClientLifecycle? = null
}
