/*
 * Shows the user's stored name, email and email-update choice in an editable form, and signs the
 * user out. onCreateView inflates the binding and keeps the progress overlay. onViewCreated then
 * fills the fields from prefs, calls setupForm to make them editable and clear both password
 * fields, and attaches the submit and delete handlers. The sign-out menu item wipes the stored
 * user fields and the in-memory poll list before it navigates to the polls screen.
 */
package nl.lornevio.pollie.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.e_2
import analytics.AnalyticsHolder
import app.callbacks.UsersApiFactory
import app.polls.email.AccountActionCoroutine
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import nl.lornevio.pollie.R
import nl.lornevio.pollie.api.UsersApiClient
import nl.lornevio.pollie.data.NewsletterSubscription
import nl.lornevio.pollie.databinding.FragmentAccountBinding
import nl.lornevio.pollie.helper.App
import org.jetbrains.anko.sdk27.coroutines.onClick
import settings.prefs

class AccountFragment : Fragment() {

    /**
     * Built on the first read of value. The cast throws ClassCastException if the factory returns
     * another type.
     */
    @JvmField val  usersApi: Lazy<UsersApiClient> =  lazy { UsersApiFactory.INSTANCE.invoke() as UsersApiClient }

    private var _binding: FragmentAccountBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressOverlay: FrameLayout

    @JvmField var newsletterSubscription: NewsletterSubscription? = null

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the analytics instance in the shared holder
        context?.let {
            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAccountBinding.inflate(inflater, container, false)

        progressOverlay = binding.progressOverlayInclude.progressOverlay

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        App.stateFlag = false

        binding.userName.setText(prefs.userName)
        binding.userEmail.setText(prefs.userEmail)
        binding.receiveEmailUpdates.isChecked = prefs.receiveEmailUpdates

        // Runs after the fields are filled. It clears only the two password fields, so the
        // prefilled name and email stay.
        setupForm()

        // The form is checked, then sent as an update of the signed-in user.
        binding.submitButton.onClick(handler = AccountActionCoroutine(this, null, 0) as suspend CoroutineScope.(View?) -> Unit)

        // Uses the same handler class as the submit button, but built with 1 instead of 0.
        binding.deleteAccountButton.onClick(handler = AccountActionCoroutine(this, null, 1) as suspend CoroutineScope.(View?) -> Unit)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu, and with it the sign-out item, is inflated only when e_2.isSignedIn() is true.
        if (e_2.isSignedIn()) {
            inflater.inflate(R.menu.menu_account, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        R.id.actionSignOut -> {
            // Each stored user field is emptied and the logged-in flag is cleared. The poll list
            // is also reset, so the polls screen opens with no polls from the previous session.
            prefs.authenticationToken = ""
            prefs.userId = ""
            prefs.userName = ""
            prefs.userEmail = ""
            prefs.userLoggedIn = false
            App.polls = arrayListOf()
            findNavController().navigate(R.id.nav_polls)
            // Returning true marks the item as handled, and any other item returns false.
            true
        }
        else -> false
    }

    /**
     * Makes name and email editable as plain text and shows the password, confirmation and submit
     * controls. Both password fields are emptied each time it runs.
     */
    fun setupForm() {
        binding.userName.isFocusable = true
        binding.userName.isFocusableInTouchMode = true
        binding.userName.inputType = InputType.TYPE_CLASS_TEXT
        binding.userEmail.isFocusable = true
        binding.userEmail.isFocusableInTouchMode = true
        binding.userEmail.inputType = InputType.TYPE_CLASS_TEXT
        binding.receiveEmailUpdates.visibility = View.VISIBLE
        binding.userPassword.visibility = View.VISIBLE
        binding.userPasswordConfirmation.visibility= View.VISIBLE
        binding.submitButton.visibility = View.VISIBLE

        binding.userPassword.setText("")
        binding.userPasswordConfirmation.setText("")
    }
}
