/*
 * Collects a support ticket from an email field, a message field and an optional picked image, and
 * sends it through the ticket API. The image path returned by the picker is stored in imagePath,
 * and the submit handler reads it later to attach a larger encoded copy. The submit click checks
 * the email, builds a Ticket with device and session data, and posts it off the main thread. The
 * results go to the success and error consumers. The running request is kept so it can be disposed
 * when the view is destroyed.
 */
package nl.lornevio.pollie.fragments

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import base.picker.options.PixOptions
import com.fxn.pix.Pix
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.Serializable
import lib.app.core.consumers.TicketErrorConsumer
import lib.app.core.consumers.TicketSuccessConsumer
import lib.app.core.network.TicketApiClient
import lib.app.core.session.Session
import lib.app.core.utils.encode
import lib.app.core.utils.isValidEmail
import lib.app.core.utils.makeApiRetrofit
import lib.app.core.utils.onClick
import lib.app.core.utils.resize
import lib.app.core.utils.show
import nl.lornevio.pollie.R
import nl.lornevio.pollie.data.Ticket
import nl.lornevio.pollie.data.TicketWrapper
import nl.lornevio.pollie.databinding.FragmentTicketBinding

class TicketFragment : Fragment(), Serializable {

    private lateinit var binding: FragmentTicketBinding
    private var submitSubscription: Disposable? = null
    private var previewBitmap: Bitmap? = null
    private var imagePath: String? = null
    private lateinit var pixOptions: PixOptions
    /**
     * Lazy, so the Retrofit client is created on first use, at the first submission.
     */
    private val ticketApi: TicketApiClient by lazy {
        makeApiRetrofit().create(TicketApiClient::class.java)
    }

    /**
     * Reads binding on each access, so it is usable only after onCreateView has assigned binding.
     */
    private val progressOverlay get(): FrameLayout? = binding.progressOverlayInclude.progressOverlay

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the requestCode set in pixOptions. A cancelled pick or missing data is ignored
        // and keeps any earlier image.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val returnValue = data.getStringArrayListExtra("image_results")
            // Only the first path is used, which matches count = 1. A null or empty list leaves
            // the preview and imagePath unchanged.
            returnValue?.firstOrNull()?.let { path ->
                val imageFile = File(path)
                // The preview is a 114 by 114 copy. The full path is kept so the submit handler
                // can resize it again at 1280 by 800.
                previewBitmap = resize(imageFile.absolutePath, 114, 114)
                binding.imagePreview.setImageBitmap(previewBitmap)
                imagePath = imageFile.absolutePath
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onActivityCreated(savedInstanceState)
        (if (Session.get().email() == "") binding.userEmail else binding.message).requestFocus()
        binding.userEmail.setText(Session.get().email())
        binding.submitButton.onClick {
            // An invalid email only shows an error and sends nothing, so the overlay stays hidden.
            if (!isValidEmail(binding.userEmail.text.toString()))
                binding.userEmail.error = getString(R.string.registrations_email_invalid_message)
            else {
                progressOverlay!!.show()
                val extraData = mutableMapOf<String, String>()
                extraData["last_order_id"] = Session.get().let { it.prefs.getString(it.lastOrderIdKey, "") as String }
                extraData["android_app_version"] = "4.4.1.3"
                extraData["android_device"] = Build.MODEL
                extraData["android_os_version"] = Build.VERSION.RELEASE
                // User name and last order id come from session prefs, defaulting to "" when
                // absent. The image is null when none was picked.
                val ticket = Ticket(binding.userEmail.text.toString(), Session.get().let { it.prefs.getString(it.userNameKey, "") as String }, Session.get().sessionToken(), binding.message.text.toString(),
                    imagePath?.let { encode(resize(it, 1280, 800)) }, extraData)

                // The request runs on the io scheduler and its callbacks on the main thread. The
                // disposable is stored for onDestroyView.
                submitSubscription = ticketApi
                    .submitTicket(TicketWrapper(ticket))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TicketSuccessConsumer(this@TicketFragment), TicketErrorConsumer(this@TicketFragment))
            }
        }
        pixOptions = PixOptions().apply {
            requestCode = 100
            count = 1
            mode = PixOptions.Mode.Picture
            columns = 1
        }
        // All three views open the same picker with the same options.
        binding.selectImageContainer.onClick { Pix.start(this@TicketFragment, pixOptions) }
        binding.imagePreview.onClick { Pix.start(this@TicketFragment, pixOptions) }
        binding.selectImageButton.onClick { Pix.start(this@TicketFragment, pixOptions) }
    }

    override fun onDestroyView() {
        // A submission still under way reports to no view once the screen is gone.
        submitSubscription?.dispose()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            9921 -> {
                // An empty grantResults counts as a denial and shows the toast instead of the
                // picker.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Pix.start(this, pixOptions)
                } else {
                    Toast.makeText(activity, getString(R.string.permissions_required), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
