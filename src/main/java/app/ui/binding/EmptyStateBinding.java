/*
 * Groups the views of one screen state as final fields set once by the constructor: a root
 * ConstraintLayout, a header with icon and title, an action row, a container, a subtitle, and a
 * nested SearchBarBinding for the search bar inside the layout.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyStateBinding {
    public final ConstraintLayout rootView; // Root
    public final LinearLayoutCompat header; // Header
    public final AppCompatImageView icon; // Icona
    public final AppCompatTextView title; // Titolo
    public final LinearLayoutCompat actions; // Riga azioni
    public final FrameLayout container; // Container
    public final AppCompatTextView subtitle; // Sottotitolo
    public final SearchBarBinding searchBar; // Barra ricerca

    /**
     * Each argument is stored unchanged, so any null passed here stays null in the field.
     */
    public EmptyStateBinding(ConstraintLayout rootView, LinearLayoutCompat header, AppCompatImageView icon, AppCompatTextView title, LinearLayoutCompat actions, FrameLayout container, AppCompatTextView subtitle, SearchBarBinding searchBar) {
        this.rootView = rootView;
        this.header = header;
        this.icon = icon;
        this.title = title;
        this.actions = actions;
        this.container = container;
        this.subtitle = subtitle;
        this.searchBar = searchBar;
    }
}
