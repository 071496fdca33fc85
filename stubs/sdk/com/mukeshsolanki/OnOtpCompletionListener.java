// Stand-in for the OTP view library's OnOtpCompletionListener (com.mukeshsolanki, not served on Maven Central).
package com.mukeshsolanki;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
