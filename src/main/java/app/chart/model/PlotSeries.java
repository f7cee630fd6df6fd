/*
 * Stores a named series of x,y points in parallel lists and keeps a running bounding box in minX,
 * maxX, minY and maxY. Each addPoint appends both coordinates under the instance lock and then
 * widens the bounds.
 */
package app.chart.model;

import java.io.Serializable;
import java.util.ArrayList;

// Serie di punti cartesiani x,y per grafici
public final class PlotSeries implements Serializable {
    public final String name; // Nome della serie
    public final ArrayList xValues;  // Valori x
    public final ArrayList yValues; // Valori y
    public double minX; // Minimo x
    public double maxX; // Massimo x
    public double minY; // Minimo y
    public double maxY; // Massimo y

    public PlotSeries(String name) {
        this.xValues = new ArrayList();
        this.yValues = new ArrayList();
        this.name = name;
        // The bounds start inverted so the first point replaces all four; after addPoint(2, 5),
        // minX = maxX = 2 and minY = maxY = 5.
        this.minX = Double.MAX_VALUE;
        this.maxX = -Double.MAX_VALUE;
        this.minY = Double.MAX_VALUE;
        this.maxY = -Double.MAX_VALUE;

        for (int i = 0, l = this.size(); i < l; i++){
            final double x;
            final double y;
            synchronized (this) {
                x = (Double) this.xValues.get(i);
            }
            y = this.getY(i);

            updateBounds(x,y);
        }
    }

    public synchronized void addPoint(double x, double y) {
        xValues.add(x);
        yValues.add(y);
        this.updateBounds(x, y);
    }

    public synchronized int size() {
        return xValues.size();
    }

    public synchronized double getY(int index) {
        return (Double) yValues.get(index);
    }

    /**
     * The bounds only ever widen, and while there are no points they keep the inverted start
     * values.
     */
    public void updateBounds(double x, double y){
        minX = Math.min(minX,x);
        maxX = Math.max(maxX,x);
        minY = Math.min(minY,y);
        maxY = Math.max(maxY,y);
    }
}
