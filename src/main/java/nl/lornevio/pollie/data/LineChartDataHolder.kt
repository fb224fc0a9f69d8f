/*
 * Holds one answer, an on/off flag and the chart line data sets tied to that answer; all three
 * fields can be reassigned.
 */
package nl.lornevio.pollie.data

import com.github.mikephil.charting.data.LineDataSet

import java.io.Serializable

data class LineChartDataHolder(
    var answer: Answer,
    var enabled: Boolean,
    var lineDataSets: List<LineDataSet>
) : Serializable
