package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.card.MaterialCardView;

// Binding della struttura principale del layout con drawer.
// Contiene le card, l'area contenuto e le immagini.
public final class MainLayoutBinding {
    /**
     * Fields are final and set once in the constructor. No argument is checked, so a null passed
     * in stays null here. content is a nested binding, so its views are reached through it.
     */
    public final DrawerLayout drawerLeft; // Root del layout
    public final DrawerLayout drawerRight; // Drawer
    public final AppCompatImageView avatarImage; // Immagine avatar
    public final AppCompatImageView closeImage; // Icona chiudi
    public final ContentBinding content; // Binding della sottovista contenuto
    public final MaterialCardView cardFirst; // Card prima
    public final MaterialCardView cardSecond; // Card seconda
    public final AppCompatImageView logoImage; // Logo
    public final MaterialCardView cardThird; // Card terza
    public final MaterialCardView cardFourth; // Card quarta

    /**
     * Stores each view reference exactly as given, in parameter order. Swapping two arguments of
     * the same type, such as the two drawers or the four cards, still compiles.
     */
    public MainLayoutBinding(DrawerLayout drawerLeft, DrawerLayout drawerRight, AppCompatImageView avatarImage, AppCompatImageView closeImage, ContentBinding content, MaterialCardView cardFirst, MaterialCardView cardSecond, AppCompatImageView logoImage, MaterialCardView cardThird, MaterialCardView cardFourth) {
        this.drawerLeft = drawerLeft;
        this.drawerRight = drawerRight;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.content = content;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.logoImage = logoImage;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
    }
}
