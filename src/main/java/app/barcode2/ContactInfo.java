/*
 * Mutable holder of text, flag, number and extra fields; the constructor ignores its int argument
 * and leaves every field null.
 */
package app.barcode2;

public final class ContactInfo {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public Object extra;
    public String fifthText;
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean thirdFlag;
    public Integer number;

    public ContactInfo(int i) {
    }
}
