/*
 * Holds one poll's settings, content and vote counters as a Serializable data class.
 * requiredDetailsLabel reads the name, email and custom-input settings to build a display string
 * of what a voter must fill in. The companion's new function builds a blank poll with default
 * settings for the editor to fill in.
 */
package nl.lornevio.pollie.data

import android.app.Application
import android.content.Context
import com.bumptech.glide.e_2
import java.io.Serializable
import java.util.Date
import java.util.Locale
import nl.lornevio.pollie.R

/**
 * Seven properties are val and fixed after construction: createdAt, the three URLs, locale and
 * both vote counts. Every other property is var and can be edited in place. Equality, hashCode and
 * copy cover all constructor properties.
 */
data class Poll(
    var id: String?,
    var title: String,
    var description: String?,
    var answersAttributes: List<Answer>,
    val createdAt: Date,
    val voteUrl: String?,
    val shortenedUrl: String?,
    val resultsShortenedUrl: String?,
    var votingClosesAt: Date?,
    var numberOfVotesVisibleAfterVotingCloses: Boolean?,
    var votersVisibleAfterVotingCloses: Boolean?,
    var resultsEnabled: Boolean?,
    var multipleVotes: Boolean,
    var votersVisible: Boolean,
    var numberOfVotesVisible: Boolean,
    var nameRequired: Boolean,
    var publicPoll: Boolean,
    var image: String?,
    var imageBase64: String?,
    var removeImage: Boolean?,
    var giphyAttributes: GiphyData?,
    var tenorAttributes: TenorData?,
    var unsplashAttributes: UnsplashData?,
    val locale: String?,
    var maximumNumberOfVotes: Int?,
    var fraudDetection: Boolean?,
    var nextPollId: String?,
    var emailRequired: Boolean,
    var redirectUrl: String?,
    var thanksAttributes: Thanks?,
    var themeAttributes: Theme?,
    val numberOfVotes: Int?,
    val numberOfPeopleVoted: Int?,
    var createdWhilePro: Boolean?,
    var allowAddingAnswers: Boolean?,
    var hasPassword: Boolean?,
    var password: String?,
    var attributeVerifiersAttributes: List<AttributeVerifier>?,
    var customInputsAttributes: List<CustomInput>?,
    var fromTemplateId: String?,
    var quiz: Boolean?,
    var allowChangingVote: Boolean?
) : Serializable {

    /**
     * Order of the result is fixed: name, then email, then custom input labels. Example: name and
     * email required plus one custom input "Phone" gives three entries joined by the separator
     * from e_2.separator(). Nothing required gives an empty result.
     */
    fun requiredDetailsLabel(context: Context): String {
        // Collects labels in insertion order, so the order of the checks below sets the order of
        // the output.
        val detailsList = mutableListOf<String>()

        if (nameRequired) {
            detailsList.add(context.getString(R.string.name))
        }

        if (emailRequired) {
            detailsList.add(context.getString(R.string.email))
        }

        // Custom inputs that are marked for removal or have no label are skipped
        customInputsAttributes?.filterNot { it._destroy == true || it.label == "" }?.forEach {
            detailsList.add(it.label)
        }

        // With a single entry the separator never appears, so name alone gives just the name
        // string.
        return detailsList.joinToString(e_2.separator())
    }

    companion object {
        /**
         * The name new is a Java keyword, so Java callers reach this function as new_.
         */
        @JvmName("new_")
        fun new(application: Application): Poll {
            // Name entry is on by default, and vote counts and voters are visible, so
            // requiredDetailsLabel on a fresh poll returns only the name label. Creation time is
            // the moment this runs, and locale is the device's default language code.
            // Server-supplied fields such as id, URLs and counts stay null until filled.
            return Poll(
                id = null,
                title = "",
                description = null,
                answersAttributes = ArrayList(),
                createdAt = Date(),
                voteUrl = null,
                shortenedUrl = null,
                resultsShortenedUrl = null,
                votingClosesAt = null,
                numberOfVotesVisibleAfterVotingCloses = null,
                votersVisibleAfterVotingCloses = null,
                resultsEnabled = null,
                multipleVotes = false,
                votersVisible = true,
                numberOfVotesVisible = true,
                nameRequired = true,
                publicPoll = false,
                image = null,
                imageBase64 = null,
                removeImage = null,
                giphyAttributes = null,
                tenorAttributes = null,
                unsplashAttributes = null,
                locale = Locale.getDefault().language,
                maximumNumberOfVotes = null,
                fraudDetection = false,
                nextPollId = null,
                emailRequired = false,
                redirectUrl = null,
                thanksAttributes = null,
                themeAttributes = null,
                numberOfVotes = null,
                numberOfPeopleVoted = null,
                createdWhilePro = e_2.z(application),
                allowAddingAnswers = false,
                hasPassword = null,
                password = null,
                attributeVerifiersAttributes = null,
                customInputsAttributes = null,
                fromTemplateId = null,
                quiz = null,
                allowChangingVote = null
            )
        }
    }
}
