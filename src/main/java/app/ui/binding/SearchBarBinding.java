/*
 * Wraps the views of a search bar layout and builds itself from an inflated view. bind looks up
 * each required child by id through ViewFinder and then calls the constructor, and the constructor
 * only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import state.ViewFinder;

public final class SearchBarBinding {
    public final FrameLayout rootView; // Root
    public final FrameLayout container; // Container
    public final AppCompatImageView backIcon; // Icona indietro
    public final AppCompatImageView clearIcon; // Icona clear
    public final AppCompatImageView micIcon; // Icona microfono
    public final SearchView searchView; // Campo ricerca
    public final AppCompatTextView hintText; // Testo hint

    public SearchBarBinding(FrameLayout rootView, FrameLayout container, AppCompatImageView backIcon, AppCompatImageView clearIcon, AppCompatImageView micIcon, SearchView searchView, AppCompatTextView hintText) {
        this.rootView = rootView;
        this.container = container;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.micIcon = micIcon;
        this.searchView = searchView;
        this.hintText = hintText;
    }

    /**
     * The lookups run in a fixed order, and id is updated before each one. When a lookup returns
     * null, id still holds that view's id, so the exception names the first missing view. For
     * example, if clearIcon is absent, the message names clearIcon and the later ids are not
     * checked.
     */
    public static SearchBarBinding bind(View view) {
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewFinder.find(id, view);
        if (container != null) {
            id = R.id.backIcon;
            AppCompatImageView backIcon = (AppCompatImageView) ViewFinder.find(id, view);
            if (backIcon != null) {
                id = R.id.clearIcon;
                AppCompatImageView clearIcon = (AppCompatImageView) ViewFinder.find(id, view);
                if (clearIcon != null) {
                    id = R.id.micIcon;
                    AppCompatImageView micIcon = (AppCompatImageView) ViewFinder.find(id, view);
                    if (micIcon != null) {
                        id = R.id.searchView;
                        SearchView searchView = (SearchView) ViewFinder.find(id, view);
                        if (searchView != null) {
                            // searchLayout must be present for binding to succeed, but it is not
                            // stored in the result.
                            id = R.id.searchLayout;
                            ConstraintLayout searchLayout = (ConstraintLayout) ViewFinder.find(id, view);
                            if (searchLayout != null) {
                                id = R.id.hintText;
                                AppCompatTextView hintText = (AppCompatTextView) ViewFinder.find(id, view);
                                if (hintText != null) {
                                    // The root passed in must itself be a FrameLayout, because it
                                    // is cast here to become rootView.
                                    return new SearchBarBinding((FrameLayout) view, container, backIcon, clearIcon, micIcon, searchView, hintText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
