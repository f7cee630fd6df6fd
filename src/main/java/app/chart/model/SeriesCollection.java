/*
 * Ordered list of PlotSeries in which add, get and size each lock the instance.
 */
package app.chart.model;

import java.io.Serializable;
import java.util.ArrayList;

// Raccolta di serie per un grafico
public final class SeriesCollection implements Serializable {
    public final ArrayList series; // Lista interna serie

    public SeriesCollection() {
        series = new ArrayList();
    }

    public synchronized void add(PlotSeries plotSeries) {
        series.add(plotSeries);
    }

    /**
     * Casts back to PlotSeries and throws on an index outside 0 to size() - 1.
     */
    public synchronized PlotSeries get(int index) {
        return (PlotSeries) series.get(index);
    }

    public synchronized int size() {
        return series.size();
    }
}
