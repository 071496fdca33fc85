// Stand-in for libphonenumber's obfuscated PhoneNumberDesc (compile-only): b = national number
// pattern.
package xb;

public class i_2 {
    public String b = "";
}
