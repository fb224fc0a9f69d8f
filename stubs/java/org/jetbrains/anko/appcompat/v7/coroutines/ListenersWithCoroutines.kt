/* Replacement for Anko's coroutine SearchView close listener (anko-appcompat-v7-coroutines), which is
   not served here: closing the search runs the handler in a coroutine on the main thread. */
package org.jetbrains.anko.appcompat.v7.coroutines

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun SearchView.onClose(context: CoroutineContext = Dispatchers.Main, returnValue: Boolean = false, handler: suspend CoroutineScope.() -> Unit) {
    setOnCloseListener {
        GlobalScope.launch(context, CoroutineStart.DEFAULT, handler)
        returnValue
    }
}
