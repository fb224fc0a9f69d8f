/*
 * Holds an id, question, answer and answerWithoutHtml text, all fixed at construction; instances
 * are serializable.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class FrequentlyAskedQuestion(

        val id: String,

        val question: String,

        val answer: String,

        val answerWithoutHtml: String
): Serializable
