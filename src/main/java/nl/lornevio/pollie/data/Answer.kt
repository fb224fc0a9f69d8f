/*
 * Carries one answer as plain data: title, position, vote lists and counts, image fields for
 * several sources, and quiz flags, with no behaviour of its own.
 */
package nl.lornevio.pollie.data

import java.io.Serializable
import java.util.Date

/**
 * As a data class, equals and hashCode cover every field; Java serialization of an instance also
 * needs each non-null nested object to be Serializable.
 */
data class Answer(
        val id: String?,
        var title: String?,
        var votes: List<Vote>,
        var recentVotes: List<Vote>,
        val selected: Boolean?,
        var position: Int,

        val shortenedUrl: String?,

        var image: String?,
        var imageBase64: String?,
        var imageBitmapPath: String?,
        var removeImage: Boolean?,
        var giphyAttributes: GiphyData?,
        var existingGiphyData: GiphyData?,

        var tenorAttributes: TenorData?,
        var existingTenorData: TenorData?,

        var unsplashAttributes: UnsplashData?,
        var existingUnsplashData: UnsplashData?,


        var date: Date?,

        val numberOfVotes: Int?,
        val percentageOfVotes: Int?,

        var correct: Boolean?,
        var quizModeEnabled: Boolean?,

        var _destroy: Boolean?) : Serializable
{}
