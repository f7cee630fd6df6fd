/*
 * Groups the views of a list screen that shows loading as final fields, all set once by the
 * constructor. It holds a toolbar with a thumbnail, a progress spinner, the RecyclerView for
 * results, and a nested SearchBarBinding.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingListBinding {
    public final ConstraintLayout rootView; // Root
    public final LinearLayoutCompat toolbar; // Toolbar
    public final AppCompatImageView thumbnail; // Miniatura
    public final ProgressBar progress; // Spinner di caricamento
    public final RecyclerView recycler; // Lista risultati
    public final SearchBarBinding searchBar; // Barra ricerca

    /**
     * Each argument is stored unchanged, so the caller must pass views from the same inflated
     * layout.
     */
    public LoadingListBinding(ConstraintLayout rootView, LinearLayoutCompat toolbar, AppCompatImageView thumbnail, ProgressBar progress, RecyclerView recycler, SearchBarBinding searchBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.thumbnail = thumbnail;
        this.progress = progress;
        this.recycler = recycler;
        this.searchBar = searchBar;
    }
}
