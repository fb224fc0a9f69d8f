/*
 * Holds a voter who is not logged in and builds their label for a given poll from name, email and
 * custom input answers.
 */
package nl.lornevio.pollie.data

import android.content.Context
import java.io.Serializable
import nl.lornevio.pollie.R

data class UnidentifiedUser(val id: String,
                            val name: String?,
                            val email: String?,
                            val token: String,
                            val device_type: String,
                            var locale: String?,
                            var customInputValues: List<CustomInputValue>?) : Serializable {

    /**
     * Returns the anonymous string if the poll asks for nothing. Otherwise it adds name, then
     * email, then the matching custom answers. Example: name required and one live input answered
     * 'Room 4' gives the name and 'Room 4' joined.
     */
    fun voterLabel(poll: Poll, context: Context): String {

        val voterArray = arrayListOf<String?>()

        // Inputs marked for destruction or with an empty label are dropped, and a null list counts
        // as none.
        val customInputs = poll.customInputsAttributes?.filter { _customInput ->

            _customInput._destroy != true && _customInput.label != ""
        } ?: emptyList()

        if (!poll.nameRequired && !poll.emailRequired && customInputs.isEmpty()) {

            return context.getString(R.string.anonymous)
        }

        if (poll.nameRequired && this.name != null && this.name != "") {

            voterArray.add(this.name)
        }

        if (poll.emailRequired && this.email != null && this.email != "") {

            voterArray.add(this.email)
        }

        val customInputIds = customInputs.map { _customInput -> _customInput.id }

        // Only answers to inputs that passed the filter above count.
        val customInputValues = this.customInputValues?.filter { _customInputValue ->

            customInputIds.contains(_customInputValue.customInputId) && _customInputValue.value != ""
        } ?: emptyList()

        customInputValues.forEach { _customInputValue -> voterArray.add(_customInputValue.value) }

        // Removes entries that are only whitespace, which the empty-string checks above let
        // through.
        val nonNullValues = voterArray.filter { _voter ->

            _voter != null && !_voter.isBlank()
        }

        return nonNullValues.joinToString(separator = com.bumptech.glide.e_2.separator())
    }
}
