/* Library members that the app's decompiled code calls under this merged name: Anko's onClick (z) and
   Navigation's findNavController for a fragment (n); each hands on to the library or its replacement. */
package com.bumptech.glide

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.coroutines.Continuation

object c_2 {
    /** onClick with a handler class: a suspend lambda compiled to Function3(scope, view, continuation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(view: View, handler: Function3<CoroutineScope, View?, Continuation<Unit>, Any?>) =
        view.onClick(handler = handler as suspend CoroutineScope.(View?) -> Unit)

    @JvmStatic
    fun n(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
