package settings

import app.ui.AppPreferences
import nl.lornevio.pollie.helper.App

/** The app's stored settings, once the app has started. */
val prefs: AppPreferences
    get() = App.preferences!!
