/*
 * Immutable pair of a languageCode and a languageName, compared by value as a data class.
 */
package com.dalrorex.video.chat.model.loginsignup.signup

data class SignUpLanguage(
    val languageCode: String,
    val languageName: String
)
