package app.ui.state;

// Holder dello stato di posizione con indice e flag visibilità
public final class PositionState {
    /**
     * Plain mutable fields with no locking. They start at 0, 0 and false.
     */
    public int position; // Posizione corrente
    public int count; // Conteggio elementi
    public boolean visible; // Flag di visibilità
}
