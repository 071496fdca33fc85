package transformations

import android.text.method.PasswordTransformationMethod

/** Masks a password field; the show/hide toggles swap it with a plain transformation. */
class HidePasswordTransformation : PasswordTransformationMethod()
