package nl.lornevio.pollie.data

import o6.g_2

import java.io.Serializable

/**
 * Serializing this holder also serializes answer and every element of lineDataSets, so each must
 * be serializable at runtime.
 */
data class LineChartDataHolder(
    var answer: Answer,
    var enabled: Boolean,
    var lineDataSets: List<g_2>
) : Serializable
