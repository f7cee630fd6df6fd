package app.ui.state;

import java.util.ArrayList;

// Holder per una lista di elementi
public final class ItemListHolder {
    /**
     * items starts null; nothing in this class creates the list.
     */
    public ArrayList items; // Lista degli elementi
}
