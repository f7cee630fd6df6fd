/*
 * Option type that passes a label, two ints and two flags unchanged to OptionBase.
 */
package app.ui.state;

import option.OptionBase;

public final class ParsedOption extends OptionBase {
    public ParsedOption(String label, int firstValue, int secondValue, boolean firstFlag, boolean secondFlag) {
        super(label, firstValue, secondValue, firstFlag, secondFlag);
    }

}
