/*
 * Holds five LinearLayoutCompat children of a button row as final fields, set once by the
 * constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ButtonRowBinding {
    public final LinearLayoutCompat first; // Bottone 1
    public final LinearLayoutCompat second; // Bottone 2
    public final LinearLayoutCompat third; // Bottone 3
    public final LinearLayoutCompat fourth; // Bottone 4
    public final LinearLayoutCompat fifth; // Bottone 5

    /**
     * The fields take the arguments in order, first through fifth.
     */
    public ButtonRowBinding(LinearLayout rootView, LinearLayoutCompat first, LinearLayoutCompat second, LinearLayoutCompat third, LinearLayoutCompat fourth, LinearLayoutCompat fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
