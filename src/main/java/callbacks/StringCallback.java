/*
 * Callback that receives a single string value through onValue.
 */
package callbacks;

public interface StringCallback {
    void onValue(String str);
}
