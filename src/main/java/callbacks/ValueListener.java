/*
 * Listener that receives either a text value through onText or a selection flag through onFlag.
 */
package callbacks;

public interface ValueListener {
    void onText(String value);
    void onFlag(boolean isSelected);
}
