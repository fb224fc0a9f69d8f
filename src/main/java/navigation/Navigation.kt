package navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import nl.lornevio.pollie.R

/** The navigation controller of the drawer's content. */
fun Activity.findNavController(): NavController = findNavController(R.id.nav_host_fragment)
