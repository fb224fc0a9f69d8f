/*
 * Ties a non-null answer id to its list of data points.
 */
package nl.lornevio.pollie.data

data class TimeSeriesAnswer(
        val answerId: String,
        val dataPoints: List<DataPoint>
) : java.io.Serializable
