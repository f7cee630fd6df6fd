/*
 * Stores a named series of labelled numbers in two parallel lists, each value at the same index as
 * its label. Every method locks the instance, so a label and its value are always appended
 * together.
 */
package app.chart.model;

import java.io.Serializable;
import java.util.ArrayList;

// Serie di label e valori etichettati per grafici
public final class LabeledSeries implements Serializable {
    public final String name; // Nome della serie
    public final ArrayList labels; // Lista etichette
    public final ArrayList values; // Lista valori

    public LabeledSeries(String name) {
        labels = new ArrayList();
        values = new ArrayList();
        this.name = name;
    }

    /**
     * Labels the value with its 1-based position; with two points already stored, the new label is
     * "3".
     */
    public synchronized void addValue(double value) {
        addPoint("" + (labels.size() + 1), value);
    }

    public synchronized void addPoint(String label, double value) {
        labels.add(label);
        values.add(value);
    }

    public synchronized String getLabel(int index) {
        return (String) labels.get(index);
    }

    public synchronized int size() {
        return labels.size();
    }

    /**
     * Values are kept boxed as Double by addPoint, so the cast unboxes what was stored there.
     */
    public synchronized double getValue(int index) {
        return (Double) values.get(index);
    }
}
