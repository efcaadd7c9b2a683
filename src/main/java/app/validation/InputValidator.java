/*
 * Decides whether a view is a text field whose content counts as sensitive. A TextView qualifies
 * if any of these holds, checked in order: its input type is 128 or it uses a password
 * transformation; its text passes the card-number check; its input type is 96, 112, 3 or 32; or
 * its text matches the platform email pattern. Every check is wrapped by CrashGuard. A class or
 * instance marked as crashed makes a check report false, and any Throwable is recorded and turned
 * into false instead of being thrown.
 */
package app.validation;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.codeless.internal.ViewHierarchy;

import kotlin.text.Regex;

import crashguard.CrashGuard;

public final class InputValidator {
    /**
     * This shared instance is the CrashGuard key for the individual checks, while the static entry
     * point is keyed on the class.
     */
    public static final InputValidator instance = new InputValidator();

    public static final boolean isSensitiveInput(View view) {
        boolean validCardNumber = false;
        InputValidator validator = instance;
        // When the class is marked as crashed, every view is reported as not sensitive.
        if (CrashGuard.isCrashed(InputValidator.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                TextView view1 = (TextView) view;
                boolean isPassword = false;
                // Each check repeats this pattern. A crashed instance skips the check with false,
                // and a Throwable inside it is recorded on the instance and leaves the flag false.
                if (!CrashGuard.isCrashed(validator)) {
                    try {
                        if (view1.getInputType() == 128 || (view1.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            isPassword = true;
                        }
                    } catch (Throwable th) {
                        CrashGuard.recordError(validator, th);
                    }
                }
                else {
                    isPassword = false;
                }
                if (isPassword) {
                    // A password field skips the card check, and validCardNumber here only carries
                    // "already sensitive".
                    validCardNumber = true;
                } else {
                    validCardNumber = validator.isValidCardNumber((TextView) view);
                }
                // The remaining checks run only while nothing has matched yet, and each match
                // returns true at once.
                if (!validCardNumber) {
                    view1 = (TextView) view;
                    boolean isNumPass = false;
                    if (!CrashGuard.isCrashed(validator)) {
                        try {
                            // The whole input type is compared with ==, so 96 with any class or
                            // flag bits added does not match. The same holds for 112, 3 and 32
                            // below.
                            if (view1.getInputType() == 96) {
                                isNumPass = true;
                            }
                        } catch (Throwable th) {
                            CrashGuard.recordError(validator, th);
                        }
                    }
                    else {
                        isNumPass = false;
                    }
                    if (isNumPass) {
                        return true;
                    }
                    view1 = (TextView) view;
                    boolean isWebPass = false;
                    if (!CrashGuard.isCrashed(validator)) {
                        try {
                            if (view1.getInputType() == 112) {
                                isWebPass = true;
                            }
                        } catch (Throwable th) {
                            CrashGuard.recordError(validator, th);
                        }
                    }
                    else {
                        isWebPass = false;
                    }
                    if (isWebPass) {
                        return true;
                    }
                    view1 = (TextView) view;
                    boolean isPhone = false;
                    if (!CrashGuard.isCrashed(validator)) {
                        try {
                            if (view1.getInputType() == 3) {
                                isPhone = true;
                            }
                        } catch (Throwable th) {
                            CrashGuard.recordError(validator, th);
                        }
                    }
                    else {
                        isPhone = false;
                    }
                    if (isPhone) {
                        return true;
                    }
                    boolean isEmail = false;
                    view1 = (TextView) view;
                    if (!CrashGuard.isCrashed(validator)) {
                        try {
                            if (view1.getInputType() == 32) {
                                isEmail = true;
                            } else {
                                String string = ViewHierarchy.getTextOfView(view1);
                                if (string.length() != 0) {
                                    isEmail = Patterns.EMAIL_ADDRESS.matcher(string).matches();
                                }
                                else {
                                    isEmail = false;
                                }
                            }
                        } catch (Throwable th) {
                            CrashGuard.recordError(validator, th);
                        }
                    }
                    else {
                        isEmail = false;
                    }
                    if (!isEmail) {
                        return false;
                    }
                }
                return true;
            }
            // A view that is not a TextView is never sensitive.
            return false;
        } catch (Throwable th) {
            // A Throwable that escapes the per-check guards is recorded against the class and
            // reported as false.
            CrashGuard.recordError(InputValidator.class, th);
            return false;
        }
    }


    // Luhn checksum over 12 to 19 digits, whitespace ignored.
    public final boolean isValidCardNumber(TextView textView) {
        if (CrashGuard.isCrashed(this)) {
            return false;
        }
        try {
            String textValue = ViewHierarchy.getTextOfView(textView);
            // All whitespace is removed before counting, so "4111 1111 1111 1111" becomes 16
            // digits.
            String replace = new Regex("\\s").replace(textValue, "");
            int length = replace.length();
            // A stripped length outside 12 to 19 returns false without scanning.
            if (length >= 12 && length <= 19) {
                int accumulated = 0;
                boolean shouldAccumulate = false;

                // The digits are walked from the rightmost one. shouldAccumulate starts false, so
                // the last digit is added as it is and every second digit to its left is doubled.
                for (int i = length - 1; -1 < i; i--) {
                    char currentCharacter = replace.charAt(i);
                    // Any non-digit, such as a dash, makes the number fail.
                    if (!Character.isDigit(currentCharacter)) {
                        return false;
                    }
                    int digit = Character.digit((int) currentCharacter, 10);
                    if (digit < 0) {
                        throw new IllegalArgumentException("Char " + currentCharacter + " is not a decimal digit");
                    }
                    if (shouldAccumulate) {
                        digit *= 2;
                        if (digit > 9) {
                            // A doubled digit above 9 is reduced to the sum of its two digits. For
                            // example, 7 doubled is 14, and 14 % 10 + 1 gives 5, the same as 1 +
                            // 4.
                            digit = (digit % 10) + 1;
                        }
                    }
                    accumulated += digit;
                    shouldAccumulate = !shouldAccumulate;
                }
                // For example, "4111111111111111" gives 8 from the undoubled ones and 14 + 8 from
                // the doubled ones, a total of 30, so it passes.
                if (accumulated % 10 == 0) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            CrashGuard.recordError(this, th);
            return false;
        }
    }


}
