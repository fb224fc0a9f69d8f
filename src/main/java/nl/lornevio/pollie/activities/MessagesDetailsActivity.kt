/*
 * Shows a single message passed in through the intent. It fills the date, e-mail, name and content
 * views and attaches a click handler to the floating action button.
 */
package nl.lornevio.pollie.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.ui.DateTimeFormats
import nl.lornevio.pollie.data.Message
import nl.lornevio.pollie.databinding.ActivityMessagesDetailsBinding

class MessagesDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMessagesDetailsBinding

    /**
     * Public and assigned only in onCreate from the intent extra; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var message: Message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMessagesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        FirebaseAnalytics.getInstance(this)

        // The "message" extra must be present and must be a Message, or this cast fails inside
        // onCreate.
        message = intent.getSerializableExtra("message") as Message

        binding.date.text = DateTimeFormats.formatDateTime(message.createdAt)
        binding.email.text = message.email
        binding.name.text = message.name
        binding.content.text = message.content

        val fab: FloatingActionButton = binding.fab

        // Reply to the sender by e-mail
        fab.onClick(handler = app.callbacks.ActionCoroutine(this, null, 0) as suspend CoroutineScope.(View?) -> Unit)
    }

    /**
     * Up finishes the activity instead of navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()

        return false
    }
    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }
}
