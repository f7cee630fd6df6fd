/*
 * Item type that passes its single int straight to BaseItem.
 */
package app.ui.state;

import base.BaseItem;

public final class TypefaceHolder extends BaseItem {

    public TypefaceHolder(int i) {
        super(i);
    }

}
